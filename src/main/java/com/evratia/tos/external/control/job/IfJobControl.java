/*
 * Contract that takes a Machine and returns its job orders as a list of StsTask objects.
 */
package com.evratia.tos.external.control.job;

import com.evratia.tos.external.model.job.StsTask;
import com.evratia.tos.external.model.machine.Machine;

import java.util.List;

public interface IfJobControl {

	/**
	 * 
	 * @param machine: Machine
	 * @return
	 */
	public List<StsTask> getJobOrderList(Machine machine);

}
