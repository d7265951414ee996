package com.fenvario.android.messageobjects;

/**
 * One session of a race weekend. raceDate is text such as "2010-03-14 12:00:00 GMT", raceLocalDate the same
 * time at the track without a zone; either may be empty.
 */
public class F1RaceSchedule extends FenvarioMessage {

    private String raceType;
    private String raceDate;
    private String raceLocalDate;
    private String gameCode;

    public String getRaceType() {
        return raceType;
    }

    public void setRaceType(String raceType) {
        this.raceType = raceType;
    }

    public String getRaceDate() {
        return raceDate;
    }

    public void setRaceDate(String raceDate) {
        this.raceDate = raceDate;
    }

    public String getRaceLocalDate() {
        return raceLocalDate;
    }

    public void setRaceLocalDate(String raceLocalDate) {
        this.raceLocalDate = raceLocalDate;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }
}
