/*
 * Serializable counters for job progress: planned, total and completed quantities plus time
 * required. All are ints that start at zero, with plain getters and setters and a toString that
 * lists every field.
 */
package com.evratia.tos.plan.vesselplan;

import java.io.Serializable;

public class JobSummary implements Serializable {

    private static final long serialVersionUID = 1292907178437441628L;
    // 计划数
    private int planQty = 0;
    // 总数
    private int totalQty = 0;
    // 已完成
    private int completedQty = 0;

    // 所需时间
    private int timeRequired = 0;

    public int getPlanQty() {
        return planQty;
    }

    public void setPlanQty(int planQty) {
        this.planQty = planQty;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public int getCompletedQty() {
        return completedQty;
    }

    public void setCompletedQty(int completedQty) {
        this.completedQty = completedQty;
    }

    /**
     * @return the timeRequired
     */
    public int getTimeRequired() {
        return timeRequired;
    }

    /**
     * @param timeRequired
     *            the timeRequired to set
     */
    public void setTimeRequired(int timeRequired) {
        this.timeRequired = timeRequired;
    }

    @Override
    public String toString() {
        return "JobSummary [planQty=" + planQty + ", totalQty=" + totalQty + ", completedQty=" + completedQty
                + ", timeRequired=" + timeRequired + "]";
    }

}
