/*
 * Bundles a season string with lists of track countries, team standings, driver standings and race
 * schedules, plus a single driver profile. Each setter stores the given reference and each getter
 * returns that same reference, so the lists are shared with the caller rather than copied.
 */
package com.fenvario.android.messageobjects;

import java.util.List;

public class F1SportsData extends FenvarioMessage {

    private String clazz;
    private String season;
    /**
     * Any of these lists, or the profile, is null until its setter is called, so callers should
     * check before iterating.
     */
    private List<F1TrackCountry> f1TrackCountries;
    private List<F1StandingTeam> f1StandingTeams;
    private List<F1StandingDriver> f1StandingDrivers;
    private List<F1RaceSchedule> f1RaceSchedules;
    /**
     * Only one driver profile is held here, unlike the lists above it.
     */
    private F1DriverProfile f1DriverProfile;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public List<F1TrackCountry> getF1TrackCountries() {
        return f1TrackCountries;
    }

    public void setF1TrackCountries(List<F1TrackCountry> f1TrackCountries) {
        this.f1TrackCountries = f1TrackCountries;
    }

    public List<F1StandingTeam> getF1StandingTeams() {
        return f1StandingTeams;
    }

    public void setF1StandingTeams(List<F1StandingTeam> f1StandingTeams) {
        this.f1StandingTeams = f1StandingTeams;
    }

    public List<F1StandingDriver> getF1StandingDrivers() {
        return f1StandingDrivers;
    }

    public void setF1StandingDrivers(List<F1StandingDriver> f1StandingDrivers) {
        this.f1StandingDrivers = f1StandingDrivers;
    }

    public F1DriverProfile getF1DriverProfile() {
        return f1DriverProfile;
    }

    public void setF1DriverProfile(F1DriverProfile f1DriverProfile) {
        this.f1DriverProfile = f1DriverProfile;
    }

    public List<F1RaceSchedule> getF1RaceSchedules() {
        return f1RaceSchedules;
    }

    public void setF1RaceSchedules(List<F1RaceSchedule> f1RaceSchedules) {
        this.f1RaceSchedules = f1RaceSchedules;
    }
}
