package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

// One slide of SlidingImage_Adapter: the link a tap opens and the image the slide shows
public class ImageModel {

    private String imgUrl;
    private String imgLinkUrl;

    public ImageModel(String link, String image) {
        this.imgUrl = link;
        this.imgLinkUrl = image;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgLinkUrl() {
        return imgLinkUrl;
    }
}
