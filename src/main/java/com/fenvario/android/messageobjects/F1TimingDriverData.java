/*
 * Message object with one driver's timing in a session, every value a String kept as set; it
 * carries driver and team ids and names side by side, with no checks.
 */
package com.fenvario.android.messageobjects;

/**
 * Timing of one driver in a session.
 */
public class F1TimingDriverData extends FenvarioMessage {

    /**
     * pos is text, so ordering rows by it as a string puts "10" before "2"; parse it first.
     */
    private String pos;
    private String driverId;
    /**
     * Names are stored beside driverId, so a row can be shown without a separate driver lookup.
     */
    private String firstName;
    private String lastName;
    private String teamId;
    private String teamName;
    /**
     * laps and raceTime stay unparsed; anything doing arithmetic on them must parse them and cope
     * with null or empty values.
     */
    private String laps;
    private String raceTime;
    /**
     * qualifySession and driverRaceStatus are free strings; no set of allowed values is enforced
     * here.
     */
    private String qualifySession;
    private String driverRaceStatus;

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getLaps() {
        return laps;
    }

    public void setLaps(String laps) {
        this.laps = laps;
    }

    public String getRaceTime() {
        return raceTime;
    }

    public void setRaceTime(String raceTime) {
        this.raceTime = raceTime;
    }

    public String getQualifySession() {
        return qualifySession;
    }

    public void setQualifySession(String qualifySession) {
        this.qualifySession = qualifySession;
    }

    public String getDriverRaceStatus() {
        return driverRaceStatus;
    }

    public void setDriverRaceStatus(String driverRaceStatus) {
        this.driverRaceStatus = driverRaceStatus;
    }
}
