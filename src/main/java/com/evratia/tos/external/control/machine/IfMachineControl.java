package com.evratia.tos.external.control.machine;

import com.evratia.tos.external.model.job.Task;
import com.evratia.tos.external.model.job.YtTask;
import com.evratia.tos.external.model.machine.Machine;
import com.evratia.tos.external.model.machine.MachineStop;

/**
 * Machine status, stop, ready, notice and YT completion calls sent to the TOS.
 */
public interface IfMachineControl {

	/**
	 * Set machine's status is changed and notice to TOS
	 * @param machine
	 */
	public void setMachineStatusChanged(Machine machine);

	/**
	 * Set machine's stop status in stop
	 * @param machineStop
	 * @return
	 */
	public String setMachineStop(MachineStop machineStop);

	/**
	 * Set machine ready for the task
	 * @param task
	 */
	public void setMachineReady(Task task);

	/**
	 * Get status of machine, checkSts: 1, workStop: 2
	 * @param machine
	 * @return
	 */
	public MachineStop getMachineStop(Machine machine);

	/**
	 * Check PM, PM alarm notice
	 * @param machine
	 * @return
	 */
	public Machine getMachineNotice(Machine machine);

	/**
	 * 
	 * @param machine
	 */
	public void setMachineNotice(Machine machine);

	/**
	 * YT COMPLETE
	 * @param ytTask
	 */
	public void setItvDone(YtTask ytTask);
}
