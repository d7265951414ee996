package com.fenvario.android.messageobjects;

/**
 * One race won, as listed in a driver's career.
 */
public class F1DriverCareerWinsRace extends FenvarioMessage {
}
