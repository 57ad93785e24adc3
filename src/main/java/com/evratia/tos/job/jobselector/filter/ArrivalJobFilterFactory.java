/*
 * Supplies an ArrivalJobFilter together with a service id string.
 */
package com.evratia.tos.job.jobselector.filter;

public interface ArrivalJobFilterFactory {

	String getServiceId();

	ArrivalJobFilter getJobFilter();
}
