/*
 * Declares the read and write operations for HRMachineWorkTime records, in the same shape as the
 * code managers. A sample HRMachineWorkTime serves as query criteria, and the plural delete and
 * save work over a collection in one call.
 */
package com.evratia.tos.onestop.workingtime;

import java.util.Collection;
import java.util.List;

public interface HRMachineWorkTimeManager {
	
	public List<HRMachineWorkTime> getListHRMachineWorkTime();
	
	public List<HRMachineWorkTime> getListHRMachineWorkTime(HRMachineWorkTime hrMachineWorkTime);
	
	public HRMachineWorkTime getHRMachineWorkTime(HRMachineWorkTime hrMachineWorkTime);
	
	public void insertHRMachineWorkTime(HRMachineWorkTime hrMachineWorkTime);
	
	public void updateHRMachineWorkTime(HRMachineWorkTime hrMachineWorkTime);
	
	public void deleteHRMachineWorkTime(HRMachineWorkTime hrMachineWorkTime);
	
	public void deleteHRMachineWorkTimes(Collection<HRMachineWorkTime> hrMachineWorkTimes);
	
	public void saveHRMachineWorkTimes(Collection<HRMachineWorkTime> hrMachineWorkTimes);
	
}
