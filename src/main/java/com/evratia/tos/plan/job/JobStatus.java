/*
 * Lifecycle states a job can be in; Job reports Undefined when no status has been set.
 */
package com.evratia.tos.plan.job;

public enum JobStatus {
	Undefined, 
	Planned, 
	Active, 
	Processing, 
	VCompleted, 
	YCompleted, 
	InActive
}
