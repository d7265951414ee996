/*
 * Message object for one calendar entry: country, track code and the weekend's start and end as
 * text, each kept as set.
 */
package com.fenvario.android.messageobjects;

/**
 * One race weekend of the calendar. Dates are text such as "2010-03-12 10:00:00 +0000".
 */
public class F1TrackCountry extends FenvarioMessage {

    private String country;
    private String trackCode;
    /**
     * Dates stay strings; nothing here parses them or checks that endDate is not before startDate.
     */
    private String startDate;
    private String endDate;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
