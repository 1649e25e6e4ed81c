/*
 * Data holder for one feature row: a heading that groups it, the feature name and its value, all
 * strings with getters and setters.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class FeaturesBean {
    private String feature_head;
    private String feature_name;
    private String feature_val;

    public FeaturesBean() {
    }

    /**
     * Arguments map in order to heading, name and value.
     */
    public FeaturesBean(String feature_head, String feature_name, String feature_val) {
        this.feature_head = feature_head;
        this.feature_name = feature_name;
        this.feature_val = feature_val;
    }

    public String getFeature_head() {
        return feature_head;
    }

    public void setFeature_head(String feature_head) {
        this.feature_head = feature_head;
    }

    public String getFeature_name() {
        return feature_name;
    }

    public void setFeature_name(String feature_name) {
        this.feature_name = feature_name;
    }

    public String getFeature_val() {
        return feature_val;
    }

    public void setFeature_val(String feature_val) {
        this.feature_val = feature_val;
    }
}
