/*
 * Holds career totals as strings plus a list of F1DriverCareerWinsRace entries, and each field has
 * a getter and setter that pass the value through unchanged. Counts, averages and the percentage
 * are kept as text, so adding or averaging them needs parsing first, and a null or non-numeric
 * value fails at that point rather than here.
 */
package com.fenvario.android.messageobjects;

import java.util.List;

public class F1DriverCareer extends FenvarioMessage{

    private String clazz;
    /**
     * starts, wins and the finish counters below are independent strings, so nothing checks that
     * topFinishWin equals wins or that the finish buckets add up to starts.
     */
    private String starts;
    private String polePositions;
    private String wins;
    private String topFinishWin;
    private String topFinishSecond;
    private String topFinishThird;
    /**
     * topFinishTop5 and the topFinsih fields that follow are separate values as set; no field is
     * derived from another, so whether a top-10 count includes the top-5 finishes is not decided
     * here.
     */
    private String topFinishTop5;
    private String topFinsihTop10;
    private String topFinsihTop15;
    private String topFinsihTop20;
    private String topFinsihDidNotFinish;
    private String lapCompleted;
    private String lapLed;
    /**
     * avgStartPos and avgFinishPos keep whatever decimal text they were given, so "7.5" and "7.50"
     * are unequal as strings.
     */
    private String avgStartPos;
    private String avgFinishPos;
    /**
     * lapsLedPct is stored apart from lapLed and lapCompleted, and setting either of those leaves
     * it unchanged rather than recomputing it.
     */
    private String lapsLedPct;
    private String grandPrixPoints;
    /**
     * The list is stored and returned by reference, so changes a caller makes to the returned list
     * show up in this object, and an unset list stays null.
     */
    private List<F1DriverCareerWinsRace> f1DriverCareerWinsRaces;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getStarts() {
        return starts;
    }

    public void setStarts(String starts) {
        this.starts = starts;
    }

    public String getPolePositions() {
        return polePositions;
    }

    public void setPolePositions(String polePositions) {
        this.polePositions = polePositions;
    }

    public String getWins() {
        return wins;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    public String getTopFinishWin() {
        return topFinishWin;
    }

    public void setTopFinishWin(String topFinishWin) {
        this.topFinishWin = topFinishWin;
    }

    public String getTopFinishSecond() {
        return topFinishSecond;
    }

    public void setTopFinishSecond(String topFinishSecond) {
        this.topFinishSecond = topFinishSecond;
    }

    public String getTopFinishThird() {
        return topFinishThird;
    }

    public void setTopFinishThird(String topFinishThird) {
        this.topFinishThird = topFinishThird;
    }

    public String getTopFinishTop5() {
        return topFinishTop5;
    }

    public void setTopFinishTop5(String topFinishTop5) {
        this.topFinishTop5 = topFinishTop5;
    }

    public String getTopFinsihTop10() {
        return topFinsihTop10;
    }

    public void setTopFinsihTop10(String topFinsihTop10) {
        this.topFinsihTop10 = topFinsihTop10;
    }

    public String getTopFinsihTop15() {
        return topFinsihTop15;
    }

    public void setTopFinsihTop15(String topFinsihTop15) {
        this.topFinsihTop15 = topFinsihTop15;
    }

    public String getTopFinsihTop20() {
        return topFinsihTop20;
    }

    public void setTopFinsihTop20(String topFinsihTop20) {
        this.topFinsihTop20 = topFinsihTop20;
    }

    public String getTopFinsihDidNotFinish() {
        return topFinsihDidNotFinish;
    }

    public void setTopFinsihDidNotFinish(String topFinsihDidNotFinish) {
        this.topFinsihDidNotFinish = topFinsihDidNotFinish;
    }

    public String getLapCompleted() {
        return lapCompleted;
    }

    public void setLapCompleted(String lapCompleted) {
        this.lapCompleted = lapCompleted;
    }

    public String getLapLed() {
        return lapLed;
    }

    public void setLapLed(String lapLed) {
        this.lapLed = lapLed;
    }

    public String getAvgStartPos() {
        return avgStartPos;
    }

    public void setAvgStartPos(String avgStartPos) {
        this.avgStartPos = avgStartPos;
    }

    public String getAvgFinishPos() {
        return avgFinishPos;
    }

    public void setAvgFinishPos(String avgFinishPos) {
        this.avgFinishPos = avgFinishPos;
    }

    public String getLapsLedPct() {
        return lapsLedPct;
    }

    public void setLapsLedPct(String lapsLedPct) {
        this.lapsLedPct = lapsLedPct;
    }

    public String getGrandPrixPoints() {
        return grandPrixPoints;
    }

    public void setGrandPrixPoints(String grandPrixPoints) {
        this.grandPrixPoints = grandPrixPoints;
    }

    public List<F1DriverCareerWinsRace> getF1DriverCareerWinsRaces() {
        return f1DriverCareerWinsRaces;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later edits to that list show up here.
     */
    public void setF1DriverCareerWinsRaces(List<F1DriverCareerWinsRace> f1DriverCareerWinsRaces) {
        this.f1DriverCareerWinsRaces = f1DriverCareerWinsRaces;
    }
}
