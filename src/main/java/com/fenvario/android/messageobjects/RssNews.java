/*
 * Message object holding a feed's index as RssNewsIndexData headlines; the setter stores the given
 * list as is and the getter returns it uncopied.
 */
package com.fenvario.android.messageobjects;

import java.util.List;

/**
 * Index of one news feed.
 */
public class RssNews extends FenvarioMessage {

    private List<RssNewsIndexData> rssNewsIndexDatas;

    public List<RssNewsIndexData> getRssNewsIndexDatas() {
        return rssNewsIndexDatas;
    }

    public void setRssNewsIndexDatas(List<RssNewsIndexData> rssNewsIndexDatas) {
        this.rssNewsIndexDatas = rssNewsIndexDatas;
    }
}
