/*
 * Message object with one driver's personal details; every field is a String stored exactly as
 * set, with one getter and setter each and no checks, parsing or conversion.
 */
package com.fenvario.android.messageobjects;

/**
 * Personal details of one driver.
 */
public class F1DriverProfile extends FenvarioMessage {

    /**
     * First and last name are kept apart; a caller wanting a full name joins them itself, and
     * either may be null if never set.
     */
    private String firstName;
    private String lastName;
    /**
     * The birth date is text rather than a Date, so anything comparing or formatting it must parse
     * it first.
     */
    private String birthDate;
    private String birthCity;
    private String birthState;
    private String birthCountry;
    /**
     * year1 and yearLast are strings, so compare them after parsing; as text, ordering is right
     * only while both have the same number of digits.
     */
    private String year1;
    private String yearLast;
    /**
     * Height and weight each have two unit fields that are set independently; setting one never
     * updates the other, so set both to keep them consistent.
     */
    private String heightCM;
    private String heightInches;
    private String weightKG;
    private String weightPounds;
    private String car;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public String getBirthState() {
        return birthState;
    }

    public void setBirthState(String birthState) {
        this.birthState = birthState;
    }

    public String getBirthCountry() {
        return birthCountry;
    }

    public void setBirthCountry(String birthCountry) {
        this.birthCountry = birthCountry;
    }

    public String getYear1() {
        return year1;
    }

    public void setYear1(String year1) {
        this.year1 = year1;
    }

    public String getYearLast() {
        return yearLast;
    }

    public void setYearLast(String yearLast) {
        this.yearLast = yearLast;
    }

    public String getHeightCM() {
        return heightCM;
    }

    public void setHeightCM(String heightCM) {
        this.heightCM = heightCM;
    }

    public String getHeightInches() {
        return heightInches;
    }

    public void setHeightInches(String heightInches) {
        this.heightInches = heightInches;
    }

    public String getWeightKG() {
        return weightKG;
    }

    public void setWeightKG(String weightKG) {
        this.weightKG = weightKG;
    }

    public String getWeightPounds() {
        return weightPounds;
    }

    public void setWeightPounds(String weightPounds) {
        this.weightPounds = weightPounds;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }
}
