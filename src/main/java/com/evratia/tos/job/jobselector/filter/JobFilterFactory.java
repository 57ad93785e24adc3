/*
 * Supplies a JobFilter together with its service id string.
 */
package com.evratia.tos.job.jobselector.filter;

public interface JobFilterFactory {

	String getServiceId();

	JobFilter getJobFilter();
}
