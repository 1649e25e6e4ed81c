/*
 * Holds one vehicle model's values as strings, set only in the constructor and read through one
 * getter each. VehicleModelsAdapter reads them to fill a model card and to build the extras for
 * VehicleVariant. UpcomingModelsBean passes its arguments here unchanged.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class VehicleModelsBean {

    private String model_name;
    private String model_id;
    private String model_image;
    private String brand_id;
    /**
     * Stored and shown as text, so the price can carry any formatting the data source supplies.
     */
    private String model_price;
    private String model_hp;
    private String model_milage;
    private String model_fuel;
    private String vh_type;

    /**
     * All nine parameters are strings, so swapping two of them compiles and goes unnoticed;
     * UpcomingModelsBean depends on this same order.
     */
    public VehicleModelsBean(String model_name, String model_id, String model_image, String brand_id, String model_price,
                             String model_hp, String model_milage, String model_fuel, String vh_type) {
        this.model_name = model_name;
        this.model_id = model_id;
        this.model_image = model_image;
        this.brand_id = brand_id;
        this.model_price = model_price;
        this.model_hp = model_hp;
        this.model_milage = model_milage;
        this.model_fuel = model_fuel;
        this.vh_type = vh_type;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getModel_image() {
        return model_image;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getModel_price() {
        return model_price;
    }

    public String getModel_hp() {
        return model_hp;
    }

    public String getModel_milage() {
        return model_milage;
    }

    public String getModel_fuel() {
        return model_fuel;
    }

    public String getVh_type() {
        return vh_type;
    }
}
