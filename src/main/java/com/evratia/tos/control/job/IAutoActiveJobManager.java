/*
 * Declares one operation that takes a JobOrderListDomain and returns nothing.
 */
package com.evratia.tos.control.job;

import com.evratia.tos.dto.tlc.model.JobOrderListDomain;

public interface IAutoActiveJobManager {
	public void setAutoActive4DifferentJobType(JobOrderListDomain jobOrder);
}
