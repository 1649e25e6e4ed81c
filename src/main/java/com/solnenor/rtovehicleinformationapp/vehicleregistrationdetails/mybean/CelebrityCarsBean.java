package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

// A celebrity and the registration number of their vehicle
public class CelebrityCarsBean {

    private String name;
    private String number;

    public CelebrityCarsBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
