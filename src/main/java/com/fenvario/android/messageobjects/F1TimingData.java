/*
 * Holds one snapshot of race timing as plain text values: session type and status, lap counts, the
 * best driver, time and lap, weather, track state and a list of per-driver rows. Every value is a
 * String, so callers parse any number themselves, and each getter and setter only reads or writes
 * its own field. It extends FenvarioMessage but keeps its own clazz field, and its getClazz
 * override returns that field as it stands.
 */
package com.fenvario.android.messageobjects;

import java.util.List;

public class F1TimingData extends FenvarioMessage {
	/**
	 * Shadows the private clazz of FenvarioMessage; because getClazz below is overridden, an unset
	 * value comes back as null instead of the base class's fallback to the simple class name.
	 */
	private String clazz;
	private String raceType;
	private String raceStatus;
	/**
	 * Lap numbers are kept as text, for example "12" of "58", so comparing or counting them needs
	 * parsing first.
	 */
	private String currentLap;
	private String totalLap;
	private String bestDriverFirstName;
	private String bestDriverLastName;
	private String bestRaceTime;
	private String bestLap;
	private String bestDriverTeam;
	private String weatherDesc;
	private String temperature;
	private String humidity;
	private String trackCondition;
	private String practiceSessionStatus;
	private String raceLapStatus;
	/**
	 * Per-driver rows; null until set, and the setter keeps the caller's list itself, so later
	 * changes to that list show through here.
	 */
	private List<F1TimingDriverData> f1TimingDriverDatas;
	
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
	public String getRaceType() {
		return raceType;
	}
	public void setRaceType(String raceType) {
		this.raceType = raceType;
	}
	public String getRaceStatus() {
		return raceStatus;
	}
	public void setRaceStatus(String raceStatus) {
		this.raceStatus = raceStatus;
	}
	public String getCurrentLap() {
		return currentLap;
	}
	public void setCurrentLap(String currentLap) {
		this.currentLap = currentLap;
	}
	public String getTotalLap() {
		return totalLap;
	}
	public void setTotalLap(String totalLap) {
		this.totalLap = totalLap;
	}
	public String getBestDriverFirstName() {
		return bestDriverFirstName;
	}
	public void setBestDriverFirstName(String bestDriverFirstName) {
		this.bestDriverFirstName = bestDriverFirstName;
	}
	public String getBestDriverLastName() {
		return bestDriverLastName;
	}
	public void setBestDriverLastName(String bestDriverLastName) {
		this.bestDriverLastName = bestDriverLastName;
	}
	public String getBestRaceTime() {
		return bestRaceTime;
	}
	public void setBestRaceTime(String bestRaceTime) {
		this.bestRaceTime = bestRaceTime;
	}
	public String getBestLap() {
		return bestLap;
	}
	public void setBestLap(String bestLap) {
		this.bestLap = bestLap;
	}
	public String getBestDriverTeam() {
		return bestDriverTeam;
	}
	public void setBestDriverTeam(String bestDriverTeam) {
		this.bestDriverTeam = bestDriverTeam;
	}
	public String getWeatherDesc() {
		return weatherDesc;
	}
	public void setWeatherDesc(String weatherDesc) {
		this.weatherDesc = weatherDesc;
	}
	public String getTemperature() {
		return temperature;
	}
	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	public String getHumidity() {
		return humidity;
	}
	public void setHumidity(String humidity) {
		this.humidity = humidity;
	}
	public String getTrackCondition() {
		return trackCondition;
	}
	public void setTrackCondition(String trackCondition) {
		this.trackCondition = trackCondition;
	}
	public String getPracticeSessionStatus() {
		return practiceSessionStatus;
	}
	public void setPracticeSessionStatus(String practiceSessionStatus) {
		this.practiceSessionStatus = practiceSessionStatus;
	}
	public String getRaceLapStatus() {
		return raceLapStatus;
	}
	public void setRaceLapStatus(String raceLapStatus) {
		this.raceLapStatus = raceLapStatus;
	}
	public List<F1TimingDriverData> getF1TimingDriverDatas() {
		return f1TimingDriverDatas;
	}
	public void setF1TimingDriverDatas(List<F1TimingDriverData> timingDriverDatas) {
		// Stores the reference as passed, without copying it or checking it for null.
		f1TimingDriverDatas = timingDriverDatas;
	}	
	
}
