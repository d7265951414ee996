/*
 * Holds one year's statistics as strings, with the same totals as the career object, plus a year
 * field and ten fixed lastWinRace slots in place of a list. Every field has a plain getter and
 * setter. Nothing is parsed or validated, and no value is derived from another, so null, empty or
 * non-numeric text is kept exactly as set.
 */
package com.fenvario.android.messageobjects;

public class F1DriverENCYear extends FenvarioMessage {
    private String clazz;
    /**
     * year is text, so sorting several instances by getYear orders them by characters; four-digit
     * years sort correctly, but values of mixed widths would not.
     */
    private String year;
    /**
     * The totals below are not linked: setting wins does not change topFinishWin, and the finish
     * buckets are not checked against starts.
     */
    private String starts;
    private String polePositions;
    private String wins;
    private String topFinishWin;
    private String topFinishSecond;
    private String topFinishThird;
    private String topFinishTop5;
    private String topFinsihTop10;
    private String topFinsihTop15;
    private String topFinsihTop20;
    private String topFinsihDidNotFinish;
    private String lapCompleted;
    private String lapLed;
    private String avgStartPos;
    private String avgFinishPos;
    /**
     * lapsLedPct is not recomputed when lapLed or lapCompleted changes.
     */
    private String lapsLedPct;
    /**
     * The ten lastWinRace slots are separate fields, not an array, so nothing records how many are
     * filled. A reader has to check each of the ten for null or empty, and an eleventh win has
     * nowhere to go without a new field and accessor pair.
     */
    private String lastWinRace1;
    private String lastWinRace2;
    private String lastWinRace3;
    private String lastWinRace4;
    private String lastWinRace5;
    private String lastWinRace6;
    private String lastWinRace7;
    private String lastWinRace8;
    private String lastWinRace9;
    private String lastWinRace10;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    /**
     * The accessors for slots 1 through 10 are independent, so setting one slot never shifts the
     * others, and filling them in order is left to the caller.
     */
    public String getLastWinRace1() {
        return lastWinRace1;
    }

    public void setLastWinRace1(String lastWinRace1) {
        this.lastWinRace1 = lastWinRace1;
    }

    public String getLastWinRace2() {
        return lastWinRace2;
    }

    public void setLastWinRace2(String lastWinRace2) {
        this.lastWinRace2 = lastWinRace2;
    }

    public String getLastWinRace3() {
        return lastWinRace3;
    }

    public void setLastWinRace3(String lastWinRace3) {
        this.lastWinRace3 = lastWinRace3;
    }

    public String getLastWinRace4() {
        return lastWinRace4;
    }

    public void setLastWinRace4(String lastWinRace4) {
        this.lastWinRace4 = lastWinRace4;
    }

    public String getLastWinRace5() {
        return lastWinRace5;
    }

    public void setLastWinRace5(String lastWinRace5) {
        this.lastWinRace5 = lastWinRace5;
    }

    public String getLastWinRace6() {
        return lastWinRace6;
    }

    public void setLastWinRace6(String lastWinRace6) {
        this.lastWinRace6 = lastWinRace6;
    }

    public String getLastWinRace7() {
        return lastWinRace7;
    }

    public void setLastWinRace7(String lastWinRace7) {
        this.lastWinRace7 = lastWinRace7;
    }

    public String getLastWinRace8() {
        return lastWinRace8;
    }

    public void setLastWinRace8(String lastWinRace8) {
        this.lastWinRace8 = lastWinRace8;
    }

    public String getLastWinRace9() {
        return lastWinRace9;
    }

    public void setLastWinRace9(String lastWinRace9) {
        this.lastWinRace9 = lastWinRace9;
    }

    public String getLastWinRace10() {
        return lastWinRace10;
    }

    public void setLastWinRace10(String lastWinRace10) {
        this.lastWinRace10 = lastWinRace10;
    }
}
