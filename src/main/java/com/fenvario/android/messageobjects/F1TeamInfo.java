/*
 * Message object with one team's details, each held as a String exactly as set, with a getter and
 * setter per field and no checks.
 */
package com.fenvario.android.messageobjects;

/**
 * Details of one team.
 */
public class F1TeamInfo extends FenvarioMessage {

    /**
     * A teamId field also appears on F1StandingTeam and F1TimingDriverData; nothing in these
     * classes links the rows, so matching them up means comparing these strings.
     */
    private String teamId;
    private String teamName;
    /**
     * carModel, chassis, engine, tire and sponsor are free text with no format enforced here.
     */
    private String carModel;
    private String chassis;
    private String engine;
    private String tire;
    private String sponsor;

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

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getChassis() {
        return chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getTire() {
        return tire;
    }

    public void setTire(String tire) {
        this.tire = tire;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }
}
