/*
 * Message object for one driver standings row, every value a String kept as set, with plain
 * getters and setters and no validation.
 */
package com.fenvario.android.messageobjects;

/**
 * One row of the driver standings.
 */
public class F1StandingDriver extends FenvarioMessage {

    /**
     * pos is text, so sorting rows by it as a string puts "10" before "9"; parse it before
     * ordering.
     */
    private String pos;
    private String driverId;
    private String firstName;
    private String lastName;
    private String country;
    private String teamName;
    /**
     * points is also text; summing or comparing totals needs a numeric parse, which fails if it is
     * null or empty.
     */
    private String points;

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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
