/*
 * A ContainerParticular that also records a previous job and a mode string. The superclass
 * constructor runs first, so inventory, jobs and the fallback job are set up. oldJob starts as a
 * Job from its no-argument constructor and mode starts as null.
 */
package com.evratia.tos.container.extension;

import com.evratia.tos.plan.job.Job;

public class ContainerParticularHistory extends ContainerParticular {

    private Job oldJob;

    private String mode;

    public ContainerParticularHistory() {
        oldJob = new Job();
    }

    public Job getOldJob() {
        return oldJob;
    }

    public void setOldJob(Job oldJob) {
        this.oldJob = oldJob;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
