/*
 * Declares the operations that return a JobChoice for a machine id: from the id alone, from a
 * MoverTask with a view flag, or from export and import WorkOrder lists and movers.
 */
package com.evratia.tos.job.jobselector;

import com.evratia.tos.control.operation.model.job.WorkOrder;
import com.evratia.tos.job.jobselector.model.Mover;
import com.evratia.tos.job.jobselector.model.MoverTask;

import java.util.List;

public interface JobSchOptmzService {

	public JobChoice chooseJobOrder(String mchnId, MoverTask moverTask, boolean isView);
	
	public JobChoice chooseJobOrder(String mchnId);
	
	public JobChoice chooseJobsPriority(String mchnId);
	
	public JobChoice chooseJobsPriorityByBlck(String mchnId, List<WorkOrder> relativeExportsList, List<WorkOrder> relativeImportsList, List<Mover> moverList);
	
}
