/*
 * Carries the state of one CWP request: its voyage, its machine, a request type string and three
 * queue view display options, all read and written through plain accessors. Every field starts as
 * null until it is set. The class fills the IRequestType and IMouseMotionDirection contracts with
 * fixed results, so it supplies no command and no horizontal mouse direction.
 */
package com.evratia.tos.cwp.ui.properties;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.MachineID;
import com.evratia.tos.ui.gef.viewer.IMouseMotionDirection;
import com.evratia.tos.ui.gef.viewer.IRequestType;

import org.eclipse.gef.commands.Command;

public class CwpProperty implements IRequestType, IMouseMotionDirection {
	private VoyageID voyage;
	private MachineID machineID;
	private String requestType;
	private String queueViewLineType;
	private String queueViewModeType;
	private String queueLabelType;

	public VoyageID getVoyage() {
		return voyage;
	}

	public void setVoyage(VoyageID voyage) {
		this.voyage = voyage;
	}

	public MachineID getMachineID() {
		return machineID;
	}

	public void setMachineID(MachineID machineID) {
		this.machineID = machineID;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	/**
	 * Always returns null, so callers of the IRequestType contract get no command from this
	 * object.
	 */
	public Command getCommand() {
		return null;
	}

	/**
	 * Always 0, whatever was passed to the setter.
	 */
	public int getHMouseDiretion() {
		return 0;
	}

	/**
	 * Discards its argument, because no mouse-direction field is kept.
	 */
	public void setHMouseDiretion(int mouseDirectionConstant) {

	}

	public String getQueueViewLineType() {
		return queueViewLineType;
	}

	public void setQueueViewLineType(String queueViewLineType) {
		this.queueViewLineType = queueViewLineType;
	}

	public String getQueueViewModeType() {
		return queueViewModeType;
	}

	public void setQueueViewModeType(String queueViewModeType) {
		this.queueViewModeType = queueViewModeType;
	}

	public String getQueueLabelType() {
		return queueLabelType;
	}

	public void setQueueLabelType(String queueLabelType) {
		this.queueLabelType = queueLabelType;
	}

}
