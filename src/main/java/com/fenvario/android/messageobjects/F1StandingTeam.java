/*
 * Message object for one team standings row, each value a String stored as set with a plain getter
 * and setter.
 */
package com.fenvario.android.messageobjects;

/**
 * One row of the team standings.
 */
public class F1StandingTeam extends FenvarioMessage {

    /**
     * pos, wins and points are text, so order or add them only after parsing; as strings "10"
     * sorts before "9".
     */
    private String pos;
    private String teamId;
    private String teamName;
    private String wins;
    private String points;

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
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

    public String getWins() {
        return wins;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
