package com.evratia.tos.document.historydata.common;

/**
 * Adds an average bay usage and an average capacity to its parent class, both stored as whole
 * numbers and 0 until set.
 */
public class UiMovinSummary extends UiMovinSummaryKey {

    private static final long serialVersionUID = 1L;
    private int avgBayUsage;
    private int avgCapacity;
    
    public int getAvgBayUsage() {
        return avgBayUsage;
    }
    public void setAvgBayUsage(int avgBayUsage) {
        this.avgBayUsage = avgBayUsage;
    }
    public int getAvgCapacity() {
        return avgCapacity;
    }
    public void setAvgCapacity(int avgCapacity) {
        this.avgCapacity = avgCapacity;
    }
}
