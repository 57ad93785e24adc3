/*
 * Declares checks over a list of job orders: twin availability given urgency, and vehicle
 * direction.
 */
package com.evratia.tos.job.jobselector.twin;

import com.evratia.tos.job.jobselector.model.TaskOrder;

import java.util.List;

public interface TwinJobValidator {
	boolean availableTwinJob(List<TaskOrder> taskOrders, boolean urgentWork);
	boolean isForwadDirection4Vehicle(List<TaskOrder> taskOrders);
}
