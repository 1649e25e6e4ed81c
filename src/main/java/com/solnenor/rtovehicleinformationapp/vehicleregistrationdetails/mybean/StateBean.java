/*
 * Holds one state name for RTOStates and StateAdapter; the value is never changed after
 * construction.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class StateBean {

    private String state;

    public StateBean(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
