/*
 * Holds a set of string fields on a FenvarioMessage subclass, each read and written through a
 * plain getter and setter pair. No setter checks, trims or converts its argument, so null and
 * empty strings are stored and returned unchanged.
 */
package com.fenvario.android.messageobjects;

public class F1CountDownInfo extends FenvarioMessage {

    private String clazz;
    private String trackCode;
    private String gameCode;
    private String raceType;
    private String eventType;
    /**
     * The countdown date is kept as raw text that nothing here parses, so its format is whatever
     * the caller set, and comparing two values with equals or compareTo works on the characters,
     * not on the dates they spell.
     */
    private String nextCountDownDate;
    /**
     * countryId and countryName are set separately, so nothing keeps them consistent with each
     * other.
     */
    private String countryId;
    private String countryName;
    private String raceMonth;
    private String raceDayPeriod;
    /**
     * status is free text, and this class enforces no set of allowed values for it.
     */
    private String status;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public String getRaceType() {
        return raceType;
    }

    public void setRaceType(String raceType) {
        this.raceType = raceType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getNextCountDownDate() {
        return nextCountDownDate;
    }

    public void setNextCountDownDate(String nextCountDownDate) {
        this.nextCountDownDate = nextCountDownDate;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getRaceMonth() {
        return raceMonth;
    }

    public void setRaceMonth(String raceMonth) {
        this.raceMonth = raceMonth;
    }

    public String getRaceDayPeriod() {
        return raceDayPeriod;
    }

    public void setRaceDayPeriod(String raceDayPeriod) {
        this.raceDayPeriod = raceDayPeriod;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
