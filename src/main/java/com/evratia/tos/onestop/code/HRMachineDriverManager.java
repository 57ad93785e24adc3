/*
 * Declares lookups and changes for HRMachineDriver records. The filtered list and single fetch
 * take an HRMachineDriver as criteria, and the plural delete and save methods work on a whole
 * collection in one call.
 */
package com.evratia.tos.onestop.code;

import java.util.Collection;
import java.util.List;

public interface HRMachineDriverManager {
	
	public List<HRMachineDriver> getListHRMachineDriver();
	
	public List<HRMachineDriver> getListHRMachineDriver(HRMachineDriver hrDriver);
	
	public HRMachineDriver getHRMachineDriver(HRMachineDriver hrDriver);
	
	public void insertHRMachineDriver(HRMachineDriver hrDriver);
	
	public void updateHRMachineDriver(HRMachineDriver hrDriver);
	
	public void deleteHRMachineDriver(HRMachineDriver hrDriver);
	
	public void deleteHRMachineDrivers(Collection<HRMachineDriver> hrDrivers);
	
	public void saveHRMachineDrivers(Collection<HRMachineDriver> hrDrivers);
	
}
