/*
 * Message object for one index headline, each value a String kept exactly as set with a plain
 * getter and setter.
 */
package com.fenvario.android.messageobjects;

/**
 * One headline of a news feed index.
 */
public class RssNewsIndexData extends FenvarioMessage {

    private String title;
    private String description;
    /**
     * publishedDate is text, so sorting headlines by it as a string is only correct if every date
     * shares one fixed-width format.
     */
    private String publishedDate;
    /**
     * thumbnail, contentId and sourceCredit are stored unchecked and stay null until set.
     */
    private String thumbnail;
    private String contentId;
    private String sourceCredit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getSourceCredit() {
        return sourceCredit;
    }

    public void setSourceCredit(String sourceCredit) {
        this.sourceCredit = sourceCredit;
    }
}
