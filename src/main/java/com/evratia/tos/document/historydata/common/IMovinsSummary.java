/*
 * Read-only view of one summary: its key, a voyage total, and average bay and container figures.
 */
package com.evratia.tos.document.historydata.common;

public interface IMovinsSummary {
    public String getKey();
    public int getTotalVoyage();
    public int getAvgPlanBay();
    public int getAvgPlanCntr();
}
