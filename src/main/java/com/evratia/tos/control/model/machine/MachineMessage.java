/*
 * Carries a machine-related message: a list of Machine objects, a list of stop code strings and a
 * text message, each held in plain fields with getters and setters and no checks, on top of
 * whatever OpusDomain supplies.
 */
package com.evratia.tos.control.model.machine;

import com.evratia.tos.control.operation.model.machine.Machine;
import com.evratia.tos.dto.common.model.OpusDomain;

import java.util.List;

public class MachineMessage extends OpusDomain{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 4882281115632830L;

	/**
	 * Elements are whole Machine objects, not plain identifiers.
	 */
	private List<Machine> mchnIdList;
	
	private List<String> stopCodeList;
	
	private String message;

	public List<Machine> getMchnIdList() {
		return mchnIdList;
	}

	/**
	 * The list reference is stored as given, so later changes by the caller show through here.
	 */
	public void setMchnIdList(List<Machine> mchnIdList) {
		this.mchnIdList = mchnIdList;
	}

	public List<String> getStopCodeList() {
		return stopCodeList;
	}

	public void setStopCodeList(List<String> stopCodeList) {
		this.stopCodeList = stopCodeList;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String  message) {
		this.message = message;
	}
	
	
}
