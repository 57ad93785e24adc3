/*
 * Supplies a JobLastStepFilter together with its service id string.
 */
package com.evratia.tos.job.jobselector.filter;

public interface JobLastStepFilterFactory {

	String getServiceId();

	JobLastStepFilter getJobFilter();
}
