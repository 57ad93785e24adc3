/*
 * Exposes the job fields that DualCycleSortManager reads to group, pair and order discharge and
 * load jobs.
 */
package com.evratia.tos.core.util.dualsort;

public interface IDualCycleEnable {
    
	int getIfDualStartPoint();
    int getIfPlanSeq();
    String getIfPlanStatus();
    
    String getIfDisLoad();
    
    String getIfTwinTandom();
    String getIfTandemRow();
    String getIfQueuename();
    
    String getIfDualQueueName();
    
    /**
     * Set by the sorter so each job is emitted only once.
     */
    boolean isUsed();
    void setUsed(boolean used);
}
