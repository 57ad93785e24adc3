/*
 * Abstract base of the constraint log rows shown on the log screens. It holds the log id,
 * container number, grouping factor name and slot coordinates, and the restricter and permitter
 * log rows extend it with their own fields. getPosition builds a Position from the four slot
 * fields on each call.
 */
package com.evratia.tos.yard.log.view;

import com.evratia.tos.loc.Position;
import java.io.Serializable;

/**
 * A constraint log line as the log screens read it: the container, its grouping factor and
 * the slot (zone, bay, row, tier) the constraint was checked at.
 */
public abstract class ConstViewLogBase implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String logId;
    private String cntrNo;
    private String gFactorName;
    private String zoneId;
    /**
     * The slot indices are primitive ints, so an unset index reads as 0.
     */
    private int bayIndex;
    private int rowIndex;
    private int tierIndex;
    
    public String getLogId() {
        return logId;
    }
    
    public void setLogId(String logId) {
        this.logId = logId;
    }
    
    public String getCntrNo() {
        return cntrNo;
    }
    
    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }
    
    public String getgFactorName() {
        return gFactorName;
    }
    
    public void setgFactorName(String gFactorName) {
        this.gFactorName = gFactorName;
    }
    
    public String getZoneId() {
        return zoneId;
    }
    
    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
    
    public int getBayIndex() {
        return bayIndex;
    }
    
    public void setBayIndex(int bayIndex) {
        this.bayIndex = bayIndex;
    }
    
    public int getRowIndex() {
        return rowIndex;
    }
    
    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
    
    public int getTierIndex() {
        return tierIndex;
    }
    
    public void setTierIndex(int tierIndex) {
        this.tierIndex = tierIndex;
    }
    
    /**
     * The slot the constraint was checked at.
     */
    public Position getPosition() {
        // Builds a new Position on every call, so two calls never return the same object and a
        // result does not follow later field changes. zoneId is null if it was never set.
        return new Position(zoneId, bayIndex, rowIndex, tierIndex);
    }
}
