/*
 * Declares lookups that find the twin job order, or list of orders, paired with a given order.
 */
package com.evratia.tos.job.jobselector.twin;

import com.evratia.tos.job.jobselector.model.TaskOrder;

import java.util.List;

public interface FindTwinJob {
	List<TaskOrder> retrieveTwinJobList(TaskOrder taskOrder) throws Exception;
	TaskOrder retrieveTwinJob(TaskOrder taskOrder);
	TaskOrder retrieveTwinJobAndRunValidation(TaskOrder taskOrder);
}
