/*
 * Holds one vehicle variant's eleven values as strings, set only in the constructor. Getters
 * expose the name, price, engine, mileage and fuel, which VehicleVariantAdapter puts on a card.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class VehicleVariantBean {

    private String variant_name;
    private String variant_id;
    private String model_id;
    private String brand_id;
    private String variant_price;
    private String variant_engine;
    private String variant_mileage;
    private String variant_fuel;
    private String variant_features;
    private String variant_bspace;
    private String vh_type;

    /**
     * Eleven string parameters in a fixed order: swapping two of them still compiles but puts the
     * wrong value on the card.
     */
    public VehicleVariantBean(String variant_name, String variant_id, String model_id, String brand_id, String variant_price,
                              String variant_engine, String variant_mileage, String variant_fuel, String variant_features,
                              String variant_bspace, String vh_type) {
        this.variant_name = variant_name;
        this.variant_id = variant_id;
        this.model_id = model_id;
        this.brand_id = brand_id;
        this.variant_price = variant_price;
        this.variant_engine = variant_engine;
        this.variant_mileage = variant_mileage;
        this.variant_fuel = variant_fuel;
        this.variant_features = variant_features;
        this.variant_bspace = variant_bspace;
        this.vh_type = vh_type;
    }

    public String getVariant_name() {
        return variant_name;
    }

    public String getVariant_price() {
        return variant_price;
    }

    public String getVariant_engine() {
        return variant_engine;
    }

    public String getVariant_mileage() {
        return variant_mileage;
    }

    public String getVariant_fuel() {
        return variant_fuel;
    }
}
