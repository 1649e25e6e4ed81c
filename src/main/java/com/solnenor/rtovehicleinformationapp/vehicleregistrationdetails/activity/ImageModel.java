package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

// One slide of SlidingImage_Adapter: the link a tap opens and the image the slide shows
public class ImageModel {

    private String linkUrl;
    private String imageUrl;

    /**
     * Both values are stored as given; neither is checked.
     */
    public ImageModel(String link, String image) {
        this.linkUrl = link;
        this.imageUrl = image;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
