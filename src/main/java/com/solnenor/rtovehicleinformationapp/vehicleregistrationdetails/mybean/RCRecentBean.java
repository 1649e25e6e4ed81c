/*
 * Holds the same thirteen string fields, in the same order, as RCGarrageBean under an rc_ prefix,
 * plus an int rcNO. The strings are private and fixed by the constructor, while rcNO alone can be
 * changed later through setRcNO. toString lists all fourteen values.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class RCRecentBean {


    private String rc_number;
    private String rc_name;
    private String rc_type;
    private String rc_class;
    private String rc_ins;
    private String rc_model;
    private String rc_reg;
    private String rc_chasis;
    private String rc_engine;
    private String rc_authority;
    private String rc_incorrect;
    private String rc_steps;
    private String rc_extrainput;

    /**
     * Package-private, so classes in this package can also assign it directly. As an int it
     * defaults to 0 when the no-argument constructor is used, and nothing here checks its range or
     * uniqueness.
     */
    int rcNO;

    /**
     * Leaves the thirteen strings null and rcNO at 0; only rcNO can be changed afterwards.
     */
    public RCRecentBean(){}
    /**
     * rcNO comes last, after the thirteen Strings in field order. A misordered String pair
     * compiles silently because the types match.
     */
    public RCRecentBean(String rc_number, String rc_name, String rc_type, String rc_class, String rc_ins, String rc_model, String rc_reg,
                        String rc_chasis, String rc_engine, String rc_authority, String rc_incorrect, String rc_steps, String rc_extrainput, int rcNO) {
        this.rc_number = rc_number;
        this.rc_name = rc_name;
        this.rc_type = rc_type;
        this.rc_class = rc_class;
        this.rc_ins = rc_ins;
        this.rc_model = rc_model;
        this.rc_reg = rc_reg;
        this.rc_chasis = rc_chasis;
        this.rc_engine = rc_engine;
        this.rc_authority = rc_authority;
        this.rc_incorrect = rc_incorrect;
        this.rc_steps = rc_steps;
        this.rc_extrainput = rc_extrainput;
        this.rcNO = rcNO;
    }

    public String getRc_number() {
        return rc_number;
    }

    public String getRc_name() {
        return rc_name;
    }

    public String getRc_type() {
        return rc_type;
    }

    public String getRc_class() {
        return rc_class;
    }

    public String getRc_ins() {
        return rc_ins;
    }

    public String getRc_model() {
        return rc_model;
    }

    public String getRc_reg() {
        return rc_reg;
    }

    public String getRc_chasis() {
        return rc_chasis;
    }

    public String getRc_engine() {
        return rc_engine;
    }

    public String getRc_authority() {
        return rc_authority;
    }

    public String getRc_incorrect() {
        return rc_incorrect;
    }

    public String getRc_steps() {
        return rc_steps;
    }

    public String getRc_extrainput() {
        return rc_extrainput;
    }

    public int getRcNO() {
        return rcNO;
    }

    /**
     * Overwrites rcNO with any int, including a negative value or one another instance already
     * holds.
     */
    public void setRcNO(int rcNO) {
        this.rcNO = rcNO;
    }

    /**
     * Quotes each string field, so a null shows as 'null', but prints rcNO bare. An instance with
     * rc_number AB12 and rcNO 3 yields text starting RCRecentBean{rc_number='AB12' and ending ,
     * rcNO=3}.
     */
    @Override
    public String toString() {
        return "RCRecentBean{" +
                "rc_number='" + rc_number + '\'' +
                ", rc_name='" + rc_name + '\'' +
                ", rc_type='" + rc_type + '\'' +
                ", rc_class='" + rc_class + '\'' +
                ", rc_ins='" + rc_ins + '\'' +
                ", rc_model='" + rc_model + '\'' +
                ", rc_reg='" + rc_reg + '\'' +
                ", rc_chasis='" + rc_chasis + '\'' +
                ", rc_engine='" + rc_engine + '\'' +
                ", rc_authority='" + rc_authority + '\'' +
                ", rc_incorrect='" + rc_incorrect + '\'' +
                ", rc_steps='" + rc_steps + '\'' +
                ", rc_extrainput='" + rc_extrainput + '\'' +
                ", rcNO=" + rcNO +
                '}';
    }
}
