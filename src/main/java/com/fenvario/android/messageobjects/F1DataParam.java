/*
 * Carries seven string fields, among them refKey, driverId and dataType, each behind a getter and
 * setter that store and return the value unchanged, including null.
 */
package com.fenvario.android.messageobjects;

public class F1DataParam extends FenvarioMessage {

    private String clazz;
    /**
     * refKey is held as given, and no setter ties it to trackCode, driverId or the other fields,
     * so the caller decides which combination is filled before the object is used.
     */
    private String refKey;
    private String trackCode;
    private String driverId;
    private String dataType;
    private String gameCode;
    private String raceType;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getRefKey() {
        return refKey;
    }

    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }

    public String getTrackCode() {
        return trackCode;
    }

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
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
}
