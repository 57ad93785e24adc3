/*
 * Contract for fetching the list of machine stop codes for one terminal id.
 */
package com.evratia.tos.external.control.define;

import com.evratia.tos.external.model.machine.MachineStop;

import java.util.List;

public interface IfDefineControl {
	public List<MachineStop> getMachineStopCodeList(String termId);
}
