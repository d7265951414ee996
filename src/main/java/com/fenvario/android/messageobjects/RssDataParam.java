package com.fenvario.android.messageobjects;

/**
 * Request parameter of the RSS news services: which feed and, for an article, which item.
 */
public class RssDataParam extends FenvarioMessage {

    private String dataType;
    private String newsType;
    private String refId;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}
