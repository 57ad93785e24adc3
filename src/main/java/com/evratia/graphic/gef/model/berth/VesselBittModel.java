/*
 * Holds a vessel call's bitt placement on the LayoutNode base: vessel, voyage, stern and stem
 * bitts, fore and aft bitts, status, berth and departure times and its berth voyage domain,
 * alongside the berth's bitt positions and two lookup maps. A flag marks when only the bitt
 * placement changed. All lists, maps and arrays are stored and returned by reference, so edits
 * made through a getter's result change the model.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;

import java.util.ArrayList;
import java.util.HashMap;

public class VesselBittModel extends LayoutNode {
    private String vessel;
    private String voyage;
    private String sternBitt;
    private String stemBitt;
    private String status;
    private BerthVoyageDomain domain;

    /**
     * Null until set; its length is not checked, so index use depends on what the caller supplied.
     */
    private String[] foreAftBitt;

    /**
     * Times are kept as strings; no accessor parses or validates them.
     */
    private String berthTime;
    private String departureTime;

    /**
     * False until setOnlyBittChange(true) is called, and only that setter changes it.
     */
    private boolean isOnlyBittChange = false;

    /**
     * Defaults to 0.0 until setScaleMeterUnit is called.
     */
    private double scaleMeterUnit;
    /**
     * Bitt positions of the berth, in chart pixels, in bitt order.
     */
    private ArrayList<Integer> bittList;
    /**
     * Bitt number by chart position, and bitt name by bitt number.
     */
    private HashMap<Integer, String> intervalBittMap;
    /**
     * Its String keys match the String values of intervalBittMap, so a value found there can serve
     * directly as a key here.
     */
    private HashMap<String, String> intervalBittNameMap;

    public String getVessel() {
        return vessel;
    }

    public void setVessel(String vessel) {
        this.vessel = vessel;
    }

    public String getVoyage() {
        return voyage;
    }

    public void setVoyage(String voyage) {
        this.voyage = voyage;
    }

    public String getSternBitt() {
        return sternBitt;
    }

    public void setSternBitt(String sternBitt) {
        this.sternBitt = sternBitt;
    }

    public String getStemBitt() {
        return stemBitt;
    }

    public void setStemBitt(String stemBitt) {
        this.stemBitt = stemBitt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BerthVoyageDomain getDomain() {
        return domain;
    }

    public void setDomain(BerthVoyageDomain domain) {
        this.domain = domain;
    }

    public String[] getForeAftBitt() {
        return foreAftBitt;
    }

    public void setForeAftBitt(String[] foreAftBitt) {
        this.foreAftBitt = foreAftBitt;
    }

    public String getBerthTime() {
        return berthTime;
    }

    public void setBerthTime(String berthTime) {
        this.berthTime = berthTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public boolean isOnlyBittChange() {
        return isOnlyBittChange;
    }

    public void setOnlyBittChange(boolean isOnlyBittChange) {
        this.isOnlyBittChange = isOnlyBittChange;
    }

    public double getScaleMeterUnit() {
        return scaleMeterUnit;
    }

    public void setScaleMeterUnit(double scaleMeterUnit) {
        this.scaleMeterUnit = scaleMeterUnit;
    }

    public ArrayList<Integer> getBittList() {
        return bittList;
    }

    /**
     * Stores the caller's list, not a copy; a later change to that list is seen through
     * getBittList.
     */
    public void setBittList(ArrayList<Integer> bittList) {
        this.bittList = bittList;
    }

    /**
     * Returns null until setIntervalBittMap has been called.
     */
    public HashMap<Integer, String> getIntervalBittMap() {
        return intervalBittMap;
    }

    public void setIntervalBittMap(HashMap<Integer, String> intervalBittMap) {
        this.intervalBittMap = intervalBittMap;
    }

    public HashMap<String, String> getIntervalBittNameMap() {
        return intervalBittNameMap;
    }

    public void setIntervalBittNameMap(HashMap<String, String> intervalBittNameMap) {
        this.intervalBittNameMap = intervalBittNameMap;
    }

}
