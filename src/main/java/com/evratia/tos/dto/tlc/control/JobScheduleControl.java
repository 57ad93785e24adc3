/*
 * Declares reads and writes of job schedule beans, plus two crane-related calls, one of which
 * returns a list of plain Strings.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.JobScheduleDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client view of the job schedule (job queue) service; the client calls it through a Hessian
 * proxy.
 */
public interface JobScheduleControl {

    public ArrayList<String> getMIYCrane();

    /**
     * Raw HashMap: neither keys nor values are checked at compile time.
     */
    public void updateJobScheduleCrane(HashMap hm);

    public ArrayList<JobScheduleDomain> getListJobSchedule(JobScheduleDomain jobScheduleDomain);

    public JobScheduleDomain getJobSchedule(JobScheduleDomain jobScheduleDomain);

    public void insertJobSchedule(JobScheduleDomain jobScheduleDomain);

    public void updateJobSchedule(JobScheduleDomain jobScheduleDomain);

}
