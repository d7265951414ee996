/*
 * Holds one race result on a track as strings: where it ran, the season, lap counts, distances in
 * miles and kilometres, qualifying speed, start and finish positions, time and car make. Each
 * getter and setter passes its value through unchanged.
 */
package com.fenvario.android.messageobjects;

public class F1DriverTrackResult extends FenvarioMessage{

    private String clazz;
    private String trackCountry;
    private String raceName;
    private String trackName;
    private String season;
    /**
     * laps, totalLaps and lapCompleted are three separate values, and no check keeps lapCompleted
     * at or below totalLaps.
     */
    private String laps;
    private String totalLaps;
    /**
     * distanceMiles and distanceKM are set independently and never converted into each other, so
     * one may be set while the other stays null, and the two can disagree.
     */
    private String distanceMiles;
    private String distanceKM;
    private String qualifyingSpeed;
    /**
     * startingPosition and racePlace are text, so comparing them as strings puts "10" before "9";
     * parse them to int before ranking.
     */
    private String startingPosition;
    private String racePlace;
    /**
     * finishingTime is stored in whatever format it arrives in, and nothing here splits it into
     * units.
     */
    private String finishingTime;
    private String lapCompleted;
    private String carMake;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getTrackCountry() {
        return trackCountry;
    }

    public void setTrackCountry(String trackCountry) {
        this.trackCountry = trackCountry;
    }

    public String getRaceName() {
        return raceName;
    }

    public void setRaceName(String raceName) {
        this.raceName = raceName;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getLaps() {
        return laps;
    }

    public void setLaps(String laps) {
        this.laps = laps;
    }

    public String getTotalLaps() {
        return totalLaps;
    }

    public void setTotalLaps(String totalLaps) {
        this.totalLaps = totalLaps;
    }

    public String getDistanceMiles() {
        return distanceMiles;
    }

    public void setDistanceMiles(String distanceMiles) {
        this.distanceMiles = distanceMiles;
    }

    public String getDistanceKM() {
        return distanceKM;
    }

    public void setDistanceKM(String distanceKM) {
        this.distanceKM = distanceKM;
    }

    public String getQualifyingSpeed() {
        return qualifyingSpeed;
    }

    public void setQualifyingSpeed(String qualifyingSpeed) {
        this.qualifyingSpeed = qualifyingSpeed;
    }

    public String getStartingPosition() {
        return startingPosition;
    }

    public void setStartingPosition(String startingPosition) {
        this.startingPosition = startingPosition;
    }

    public String getRacePlace() {
        return racePlace;
    }

    public void setRacePlace(String racePlace) {
        this.racePlace = racePlace;
    }

    public String getFinishingTime() {
        return finishingTime;
    }

    public void setFinishingTime(String finishingTime) {
        this.finishingTime = finishingTime;
    }

    public String getLapCompleted() {
        return lapCompleted;
    }

    public void setLapCompleted(String lapCompleted) {
        this.lapCompleted = lapCompleted;
    }

    public String getCarMake() {
        return carMake;
    }

    public void setCarMake(String carMake) {
        this.carMake = carMake;
    }
}
