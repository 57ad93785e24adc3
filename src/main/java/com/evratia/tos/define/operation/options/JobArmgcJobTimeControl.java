/*
 * Declares a lookup, an update and an insert of JobArmgcJobTimeDomain, each taking the domain
 * object itself; no method combines update and insert, so callers choose which to call.
 */
package com.evratia.tos.define.operation.options;

public interface  JobArmgcJobTimeControl {
    
    /**
     * getJobTimeByTmlCode
     * @param inDomain
     * @return
     */
    public JobArmgcJobTimeDomain getJobTimeByTmlCode(JobArmgcJobTimeDomain inDomain);
    
    
    /***
     * updateJobTimeByTmlCode
     * @param inDomain
     */
    public void updateJobTimeByTmlCode(JobArmgcJobTimeDomain inDomain);
    
    /**
     * insertJobTimeByTmlCode
     * @param inDomain
     */
    public void insertJobTimeByTmlCode(JobArmgcJobTimeDomain inDomain);
    
}
