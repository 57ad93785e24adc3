/*
 * Declares the read and write operations for HRMachineTeamCode records, in the same shape as the
 * driver managers in this package. Queries take a sample HRMachineTeamCode as their criteria, and
 * batch delete and save take a collection.
 */
package com.evratia.tos.onestop.code;

import java.util.Collection;
import java.util.List;

public interface HRMachineTeamCodeManager {
	
	public List<HRMachineTeamCode> getListHRMachineTeamCode();
	
	public List<HRMachineTeamCode> getListHRMachineTeamCode(HRMachineTeamCode hrDriverTeamCodes);
	
	public HRMachineTeamCode getHRMachineTeamCode(HRMachineTeamCode hrDriverTeamCode);
	
	public void insertHRMachineTeamCode(HRMachineTeamCode hrDriverTeamCode);
	
	public void updateHRMachineTeamCode(HRMachineTeamCode hrDriverTeamCode);
	
	public void deleteHRMachineTeamCode(HRMachineTeamCode hrDriverTeamCode);
	
	public void deleteHRMachineTeamCodes(Collection<HRMachineTeamCode> hrDriverTeamCodes);
	
	public void saveHRMachineTeamCodes(Collection<HRMachineTeamCode> hrDriverTeamCodes);
	
}
