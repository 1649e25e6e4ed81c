/*
 * Carries thirteen strings describing one record as a value object whose fields are private, set
 * only by the full constructor and read back through one getter per field. With no setters, an
 * instance built by the thirteen-argument constructor keeps its values for its whole life. An
 * instance built by the no-argument constructor keeps every field null.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class RCGarrageBean {

    private String garrage_rc_number;
    private String garrage_rc_name;
    private String garrage_rc_type;
    private String garrage_rc_class;
    private String garrage_rc_ins;
    private String garrage_rc_model;
    private String garrage_rc_reg;
    private String garrage_rc_chasis;
    private String garrage_rc_engine;
    private String garrage_rc_authority;
    private String garrage_rc_incorrect;
    private String garrage_rc_steps;
    private String garrage_rc_extrainput;

    /**
     * Leaves all thirteen fields null, and since the class has no setters, its own methods cannot
     * fill them afterwards.
     */
    public RCGarrageBean(){}
    /**
     * Parameter order must match field order, from garrage_rc_number through
     * garrage_rc_extrainput. All are Strings, so passing two in the wrong order compiles without
     * error and stores each value under the other's getter.
     */
    public RCGarrageBean(String garrage_rc_number, String garrage_rc_name, String garrage_rc_type, String garrage_rc_class, String garrage_rc_ins, String garrage_rc_model,
                         String garrage_rc_reg, String garrage_rc_chasis, String garrage_rc_engine, String garrage_rc_authority,
                         String garrage_rc_incorrect, String garrage_rc_steps, String garrage_rc_extrainput) {
        this.garrage_rc_number = garrage_rc_number;
        this.garrage_rc_name = garrage_rc_name;
        this.garrage_rc_type = garrage_rc_type;
        this.garrage_rc_class = garrage_rc_class;
        this.garrage_rc_ins = garrage_rc_ins;
        this.garrage_rc_model = garrage_rc_model;
        this.garrage_rc_reg = garrage_rc_reg;
        this.garrage_rc_chasis = garrage_rc_chasis;
        this.garrage_rc_engine = garrage_rc_engine;
        this.garrage_rc_authority = garrage_rc_authority;
        this.garrage_rc_incorrect = garrage_rc_incorrect;
        this.garrage_rc_steps = garrage_rc_steps;
        this.garrage_rc_extrainput = garrage_rc_extrainput;
    }


    /**
     * Getters return the stored references unchanged, including null. The class defines no equals,
     * so two instances with identical values are still unequal under equals.
     */
    public String getGarrage_rc_number() {
        return garrage_rc_number;
    }


    public String getGarrage_rc_name() {
        return garrage_rc_name;
    }

    public String getGarrage_rc_type() {
        return garrage_rc_type;
    }

    public String getGarrage_rc_class() {
        return garrage_rc_class;
    }

    public String getGarrage_rc_ins() {
        return garrage_rc_ins;
    }

    public String getGarrage_rc_model() {
        return garrage_rc_model;
    }

    public String getGarrage_rc_reg() {
        return garrage_rc_reg;
    }

    public String getGarrage_rc_chasis() {
        return garrage_rc_chasis;
    }

    public String getGarrage_rc_engine() {
        return garrage_rc_engine;
    }

    public String getGarrage_rc_authority() {
        return garrage_rc_authority;
    }

    public String getGarrage_rc_incorrect() {
        return garrage_rc_incorrect;
    }

    public String getGarrage_rc_steps() {
        return garrage_rc_steps;
    }

    public String getGarrage_rc_extrainput() {
        return garrage_rc_extrainput;
    }

}
