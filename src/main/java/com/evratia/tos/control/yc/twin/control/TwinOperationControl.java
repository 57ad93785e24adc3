/*
 * Contract for twin operations: detwinning from a job order list, setting twin jobs on crane
 * tasks, and removing already-detwinned containers.
 */
package com.evratia.tos.control.yc.twin.control;

import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.external.model.job.CraneTask;

import java.util.List;

public interface TwinOperationControl {
    String setDetwin(JobOrderListDomain dto);
    void setTwinJob(List<CraneTask> taskList);
    void deleteAlreadyDeTwinContainer(List<CraneTask> taskList);
}
