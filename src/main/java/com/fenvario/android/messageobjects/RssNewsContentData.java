/*
 * Message object with one article's image address and HTML body, both plain Strings stored as set
 * with no parsing or checks.
 */
package com.fenvario.android.messageobjects;

/**
 * Body of one news article, as HTML, with its image.
 */
public class RssNewsContentData extends FenvarioMessage {

    private String imageURL;
    private String newsContent;

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }
}
