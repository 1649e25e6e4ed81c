package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

// an upcoming model carries the same values as a listed one
public class UpcomingModelsBean extends VehicleModelsBean {

    public UpcomingModelsBean(String model_name, String model_id, String model_image, String brand_id, String model_price,
                              String model_hp, String model_milage, String model_fuel, String vh_type) {
        super(model_name, model_id, model_image, brand_id, model_price, model_hp, model_milage, model_fuel, vh_type);
    }
}
