/*
 * Message object holding one driver's F1DriverTrackResult rows; the setter stores the given list
 * as is and the getter returns that same list, uncopied.
 */
package com.fenvario.android.messageobjects;

import java.util.List;

/**
 * Race by race results of one driver.
 */
public class F1DriverResult extends FenvarioMessage {

    private List<F1DriverTrackResult> f1DriverTrackResults;

    public List<F1DriverTrackResult> getF1DriverTrackResults() {
        return f1DriverTrackResults;
    }

    public void setF1DriverTrackResults(List<F1DriverTrackResult> f1DriverTrackResults) {
        this.f1DriverTrackResults = f1DriverTrackResults;
    }
}
