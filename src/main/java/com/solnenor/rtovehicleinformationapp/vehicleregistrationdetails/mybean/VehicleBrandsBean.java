/*
 * Holds one brand's name, id, image address and type, set only in the constructor.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class VehicleBrandsBean {

    private String brand_name;
    private String brand_id;
    private String brand_image;
    private String brand_type;

    public VehicleBrandsBean(String brand_name, String brand_id, String brand_image, String brand_type) {
        this.brand_name = brand_name;
        this.brand_id = brand_id;
        this.brand_image = brand_image;
        this.brand_type = brand_type;
    }

    public String getBrand_name() {
        return brand_name;
    }

    /**
     * VehicleBrandsAdapter sends this value to VehicleModels under the extra key "type".
     */
    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_image() {
        return brand_image;
    }

    public String getBrand_type() {
        return brand_type;
    }
}
