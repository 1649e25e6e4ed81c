package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

// The entries of the celebrity list that CelebrityCars builds from its own names and numbers
public class NewCelebBean extends CelebrityCarsBean {

    public NewCelebBean(String name, String number) {
        super(name, number);
    }
}
