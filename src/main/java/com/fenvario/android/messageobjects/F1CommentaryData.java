package com.fenvario.android.messageobjects;

/**
 * One commentary line, at a lap (race) or minute (qualifying); 9999 marks the end.
 */
public class F1CommentaryData extends FenvarioMessage {

    private String lap;
    private String minute;
    private String comment;

    public String getLap() {
        return lap;
    }

    public void setLap(String lap) {
        this.lap = lap;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
