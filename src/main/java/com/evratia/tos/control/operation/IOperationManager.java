package com.evratia.tos.control.operation;

import com.evratia.tos.control.operation.model.filter.Filter;
import com.evratia.tos.control.operation.model.job.WorkOrder;

import java.util.List;

/**
 * Operation (job control) calls of the control server.
 */
public interface IOperationManager {

	/**
	 * Work orders of the operation cache, with their vessel plan, that match every variable of the
	 * filter.
	 */
	public List<WorkOrder> getCachedWorkOrderWithVesselPlan(Filter filter);
}
