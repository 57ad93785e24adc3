/*
 * Holds yard figures for one zone as a plain bean: a location, an occupancy rate and several slot
 * and container counts. Each field is set and read on its own through its accessor pair, and
 * nothing here derives one value from another or checks them against each other. toString prints
 * every field for logging.
 */
package com.evratia.tos.plan;

import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;

public class Statistics extends OpusObject {

    private static final long serialVersionUID = -2618137508249496897L;
    /**
     * Null until setZoneId is called, and toString then prints null for it.
     */
    private Location          zoneId;
    /**
     * Stored exactly as given. Nothing here computes it from occupiedSlots and capacitySlots, so
     * it keeps its last set value even after the slot counts change.
     */
    private double            occupancyRate;
    private int               capacitySlots;
    private int               occupiedSlots;
    private int               balancedSlots;
    /**
     * Held separately from the per-category counts (export, tslocal, import, empty, refer). No sum
     * is enforced, so the categories need not add up to this total.
     */
    private int               numberOfCntrs;
    private int               exportCntrs;
    private int               tslocalCntrs;
    private int               importCntrs;
    private int               emptyCntrs;
    private int               referCntrs;

    public Location getZoneId() {
        return zoneId;
    }

    public void setZoneId(Location zoneId) {
        this.zoneId = zoneId;
    }

    public double getOccupancyRate() {
        return occupancyRate;
    }

    public void setOccupancyRate(double occupancyRate) {
        this.occupancyRate = occupancyRate;
    }

    public int getCapacitySlots() {
        return capacitySlots;
    }

    public void setCapacitySlots(int capacitySlots) {
        this.capacitySlots = capacitySlots;
    }

    public int getOccupiedSlots() {
        return occupiedSlots;
    }

    public void setOccupiedSlots(int occupiedSlots) {
        this.occupiedSlots = occupiedSlots;
    }

    public int getBalancedSlots() {
        return balancedSlots;
    }

    public void setBalancedSlots(int balancedSlots) {
        this.balancedSlots = balancedSlots;
    }

    public int getNumberOfCntrs() {
        return numberOfCntrs;
    }

    public void setNumberOfCntrs(int numberOfCntrs) {
        this.numberOfCntrs = numberOfCntrs;
    }

    public int getExportCntrs() {
        return exportCntrs;
    }

    public void setExportCntrs(int exportCntrs) {
        this.exportCntrs = exportCntrs;
    }

    public int getTslocalCntrs() {
        return tslocalCntrs;
    }

    public void setTslocalCntrs(int tslocalCntrs) {
        this.tslocalCntrs = tslocalCntrs;
    }

    public int getImportCntrs() {
        return importCntrs;
    }

    public void setImportCntrs(int importCntrs) {
        this.importCntrs = importCntrs;
    }

    public int getEmptyCntrs() {
        return emptyCntrs;
    }

    public void setEmptyCntrs(int emptyCntrs) {
        this.emptyCntrs = emptyCntrs;
    }

    public int getReferCntrs() {
        return referCntrs;
    }

    public void setReferCntrs(int referCntrs) {
        this.referCntrs = referCntrs;
    }

    @Override
    public String toString() {
        // The printed prefix is YardStatisticsDomain, not the class name, so a log search must use
        // that text. A new field appears in the output only if it is added to this concatenation
        // by hand.
        return "YardStatisticsDomain [zoneId=" + zoneId + ", occupancyRate=" + occupancyRate + ", capacitySlots=" + capacitySlots
                + ", occupiedSlots=" + occupiedSlots + ", balancedSlots=" + balancedSlots + ", numberOfCntrs=" + numberOfCntrs
                + ", exportCntrs=" + exportCntrs + ", tslocalCntrs=" + tslocalCntrs + ", importCntrs=" + importCntrs + ", emptyCntrs=" + emptyCntrs
                + ", referCntrs=" + referCntrs + "]";
    }

}
