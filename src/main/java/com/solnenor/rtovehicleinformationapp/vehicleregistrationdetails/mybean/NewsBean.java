/*
 * Holds one news item's title, id, image address and content, all set in the constructor and never
 * changed afterwards.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.mybean;

public class NewsBean {

    private String news_title;
    private String news_id;
    private String news_image;
    private String news_content;

    public NewsBean(String news_title, String news_id, String news_image, String news_content) {
        this.news_title = news_title;
        this.news_id = news_id;
        this.news_image = news_image;
        this.news_content = news_content;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getNews_image() {
        return news_image;
    }

    public String getNews_content() {
        return news_content;
    }
}
