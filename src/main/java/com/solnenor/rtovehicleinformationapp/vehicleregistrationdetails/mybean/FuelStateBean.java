/*
 * Holds one state name, which FuelStateAdapter shows and passes to FuelCityList.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class FuelStateBean {

    private String state_name;

    public FuelStateBean(String state_name) {
        this.state_name = state_name;
    }

    public String getState_name() {
        return state_name;
    }
}
