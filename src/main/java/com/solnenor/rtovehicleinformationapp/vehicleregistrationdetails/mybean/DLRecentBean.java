/*
 * Read-only record of one driving-licence lookup: number, holder name, date, validity ranges for
 * non-transport and transport use, hazardous and hill endorsements, class of vehicle and status.
 * Values are set only through the full constructor and read through getters; toString prints every
 * field.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class DLRecentBean {

    private String dl_number;
    private String dl_tranact_at;
    private String dl_name;
    private String dl_date;
    /**
     * Start and end of the non-transport validity period, as a pair.
     */
    private String dl_nontrans,dl_nontrans_to;
    /**
     * Start and end of the transport validity period, as a pair.
     */
    private String dl_trans_from,dl_trans_to;
    private String dl_hazor;
    private String dl_hill;
    private String dl_cov;
    private String dl_status;


    /**
     * Leaves every field null; there are no setters, so such an instance stays empty.
     */
    public DLRecentBean() {
    }

    /**
     * Twelve strings are taken positionally in field order, so callers must pass the non-transport
     * and transport ranges as from-then-to pairs.
     */
    public DLRecentBean(String dl_number, String dl_tranact_at, String dl_name, String dl_date, String dl_nontrans, String dl_nontrans_to, String dl_trans_from, String dl_trans_to, String dl_hazor, String dl_hill, String dl_cov, String dl_status) {
        this.dl_number = dl_number;
        this.dl_tranact_at = dl_tranact_at;
        this.dl_name = dl_name;
        this.dl_date = dl_date;
        this.dl_nontrans = dl_nontrans;
        this.dl_nontrans_to = dl_nontrans_to;
        this.dl_trans_from = dl_trans_from;
        this.dl_trans_to = dl_trans_to;
        this.dl_hazor = dl_hazor;
        this.dl_hill = dl_hill;
        this.dl_cov = dl_cov;
        this.dl_status = dl_status;
    }

    public String getDl_number() {
        return dl_number;
    }

    public String getDl_tranact_at() {
        return dl_tranact_at;
    }

    public String getDl_name() {
        return dl_name;
    }

    public String getDl_date() {
        return dl_date;
    }

    public String getDl_nontrans() {
        return dl_nontrans;
    }

    public String getDl_nontrans_to() {
        return dl_nontrans_to;
    }

    public String getDl_trans_from() {
        return dl_trans_from;
    }

    public String getDl_trans_to() {
        return dl_trans_to;
    }

    public String getDl_hazor() {
        return dl_hazor;
    }

    public String getDl_hill() {
        return dl_hill;
    }

    public String getDl_cov() {
        return dl_cov;
    }

    public String getDl_status() {
        return dl_status;
    }

    /**
     * Lists all twelve fields by name with quoted values; a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "DLRecentBean{" +
                "dl_number='" + dl_number + '\'' +
                ", dl_tranact_at='" + dl_tranact_at + '\'' +
                ", dl_name='" + dl_name + '\'' +
                ", dl_date='" + dl_date + '\'' +
                ", dl_nontrans='" + dl_nontrans + '\'' +
                ", dl_nontrans_to='" + dl_nontrans_to + '\'' +
                ", dl_trans_from='" + dl_trans_from + '\'' +
                ", dl_trans_to='" + dl_trans_to + '\'' +
                ", dl_hazor='" + dl_hazor + '\'' +
                ", dl_hill='" + dl_hill + '\'' +
                ", dl_cov='" + dl_cov + '\'' +
                ", dl_status='" + dl_status + '\'' +
                '}';
    }
}
