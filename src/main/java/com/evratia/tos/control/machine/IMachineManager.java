/*
 * Declares machine monitoring and messaging operations: status lists for ITVs and machines,
 * sending a message to a chosen list, history lookup by example, cached and filtered machine
 * lists, and work-stop handling.
 */
package com.evratia.tos.control.machine;

import com.evratia.tos.control.model.machine.MachineHistory;
import com.evratia.tos.control.model.machine.MachineMessage;
import com.evratia.tos.control.operation.model.machine.Machine;
import com.evratia.tos.control.util.MchnMntrCondition;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;

import java.util.List;

public interface IMachineManager {
	// Monitoring Main Screen ********************************************************
	public List<YardMachineInfoDomain> retrieveItvStatusList(MchnMntrCondition... conditions);
	
	// Monitoring Detail View ********************************************************	
	public List<RDTMonitoringDomain> retrieveMachineStatusList();
	
	/**
	 * Takes one message String for a whole list of RDTMonitoringDomain, the same element type that
	 * retrieveMachineStatusList returns.
	 */
	public void updateSendMessage(List<RDTMonitoringDomain> selectedItvList, String message);
	
	// History ***********************************************************************
	public List<MachineHistory> retrieveMachineHistory(MachineHistory mchnHist);
	
	// Machine Caching ***************************************************************
	public List<Machine> retrieveMachineCacheList(String oprFl);
	
	/**
	 * Takes a Machine as the query argument, unlike retrieveMachineCacheList, which takes only an
	 * oprFl String.
	 */
	public List<Machine> retrieveMachineList(Machine machine);
	
	// Etc ***************************************************************************
	public void updateMessageWithWorkStop(MachineMessage aMachineMessage) throws Exception;
	
	public List<Machine> retrieveItvList();
	
	public List<YardMachineInfoDomain> retrieveDriverInfoList();
	
	/**
	 * Declared with throws Exception, as is updateMessageWithWorkStop, so callers must catch or
	 * rethrow a checked Exception.
	 */
	public void resetMchWorkStop() throws Exception;
}
