/*
 * Data holder for one city's fuel prices: the city name and its petrol and diesel prices, stored
 * as strings rather than numbers, with getters, setters and a toString.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class FuelPriceBean {

    private String city_name;
    private String petrol_price;
    private String diesel_price;

    public FuelPriceBean() {

    }

    /**
     * Arguments map in order to city, petrol price, diesel price.
     */
    public FuelPriceBean(String city_name, String petrol_price, String diesel_price) {
        this.city_name = city_name;
        this.petrol_price = petrol_price;
        this.diesel_price = diesel_price;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPetrol_price() {
        return petrol_price;
    }

    public void setPetrol_price(String petrol_price) {
        this.petrol_price = petrol_price;
    }

    public String getDiesel_price() {
        return diesel_price;
    }

    public void setDiesel_price(String diesel_price) {
        this.diesel_price = diesel_price;
    }

    /**
     * Prints all three fields with quoted values; for example a city with petrol price 100 gives
     * petrol_price='100'.
     */
    @Override
    public String toString() {
        return "FuelPriceBean{" +
                "city_name='" + city_name + '\'' +
                ", petrol_price='" + petrol_price + '\'' +
                ", diesel_price='" + diesel_price + '\'' +
                '}';
    }
}
