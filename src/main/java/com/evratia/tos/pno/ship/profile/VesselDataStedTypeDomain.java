/*
 * Keeps ten float settings: start and interval pairs for hydro, kn, bonjean and sValue, plus
 * maxDraft and maxDZ. Getters return primitive floats, while every setter takes a String and
 * converts it through CvpCommonUtils.parseFloat. The class has no float-typed setters, so the
 * rules of that helper decide what blank or malformed text becomes.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

public class VesselDataStedTypeDomain {
    /**
     * Each start value is paired with the interval that follows it; they are stored separately,
     * and nothing checks that an interval is positive or that a start lies below maxDraft.
     */
    private float hydroStart;
    private float hydroInterval;
    private float knStart;
    private float knInterval;
    private float bonjeanStart;
    private float bonjeanInterval;
    private float sValueStart;
    private float sValueInterval;
    private float maxDraft;
    private float maxDZ;

    public float getHydroStart() {
        return hydroStart;
    }

    public float getHydroInterval() {
        return hydroInterval;
    }

    public float getKnStart() {
        return knStart;
    }

    public float getKnInterval() {
        return knInterval;
    }

    public float getBonjeanStart() {
        return bonjeanStart;
    }

    public float getBonjeanInterval() {
        return bonjeanInterval;
    }

    public float getSValueStart() {
        return sValueStart;
    }

    public float getSValueInterval() {
        return sValueInterval;
    }

    public float getMaxDraft() {
        return maxDraft;
    }

    public float getMaxDZ() {
        return maxDZ;
    }

    public void setHydroStart(String hydroStart) {
        this.hydroStart = CvpCommonUtils.parseFloat(hydroStart);
    }

    public void setHydroInterval(String hydroInterval) {
        this.hydroInterval = CvpCommonUtils.parseFloat(hydroInterval);
    }

    public void setKnStart(String knStart) {
        this.knStart = CvpCommonUtils.parseFloat(knStart);
    }

    public void setKnInterval(String knInterval) {
        this.knInterval = CvpCommonUtils.parseFloat(knInterval);
    }

    public void setBonjeanStart(String bonjeanStart) {
        this.bonjeanStart = CvpCommonUtils.parseFloat(bonjeanStart);
    }

    public void setBonjeanInterval(String bonjeanInterval) {
        this.bonjeanInterval = CvpCommonUtils.parseFloat(bonjeanInterval);
    }

    /**
     * The parameter drops the s prefix yet still fills sValueStart; the same holds for
     * setSValueInterval.
     */
    public void setSValueStart(String valueStart) {
        sValueStart = CvpCommonUtils.parseFloat(valueStart);
    }

    public void setSValueInterval(String valueInterval) {
        sValueInterval = CvpCommonUtils.parseFloat(valueInterval);
    }

    public void setMaxDraft(String maxDraft) {
        this.maxDraft = CvpCommonUtils.parseFloat(maxDraft);
    }

    public void setMaxDZ(String maxDZ) {
        this.maxDZ = CvpCommonUtils.parseFloat(maxDZ);
    }
}
