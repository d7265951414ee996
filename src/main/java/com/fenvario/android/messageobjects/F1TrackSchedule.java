/*
 * Carries one track's schedule as text: a track code plus qualifying and race dates, each held in
 * two forms, one of them named local. Like F1TimingData it keeps its own clazz, so getClazz
 * returns null when unset instead of the base class's simple-name fallback.
 */
package com.fenvario.android.messageobjects;

public class F1TrackSchedule extends FenvarioMessage {
	private String clazz;
	private String trackCode;
	/**
	 * Dates are plain Strings with no parsing here, so their format is whatever the sender wrote.
	 */
	private String qualifyDate;
	private String localQualifyDate;
	private String raceDate;
	private String localRaceDate;
	/* (non-Javadoc)
	 * @see com.fenvario.android.messageobjects.FenvarioMessage#getClazz()
	 */
	public String getClazz() {
		return clazz;
	}
	/* (non-Javadoc)
	 * @see com.fenvario.android.messageobjects.FenvarioMessage#setClazz(java.lang.String)
	 */
	public void setClazz(String clazz) {
		this.clazz = clazz;
	}
	public String getTrackCode() {
		return trackCode;
	}
	public void setTrackCode(String trackCode) {
		this.trackCode = trackCode;
	}
	public String getQualifyDate() {
		return qualifyDate;
	}
	public void setQualifyDate(String qualifyDate) {
		this.qualifyDate = qualifyDate;
	}
	public String getLocalQualifyDate() {
		return localQualifyDate;
	}
	public void setLocalQualifyDate(String localQualifyDate) {
		this.localQualifyDate = localQualifyDate;
	}
	public String getRaceDate() {
		return raceDate;
	}
	public void setRaceDate(String raceDate) {
		this.raceDate = raceDate;
	}
	public String getLocalRaceDate() {
		return localRaceDate;
	}
	public void setLocalRaceDate(String localRaceDate) {
		this.localRaceDate = localRaceDate;
	}
}
