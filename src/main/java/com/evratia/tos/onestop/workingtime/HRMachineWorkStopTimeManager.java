/*
 * Declares storage and queries for HRMachineWorkStopTime records. Save, modify and remove each
 * come in a single-record and a list form. The find methods select by vessel, voyage, machine or a
 * date range given as strings, and report through HRMachineVesselPlanShip and
 * HRMachineWorkStopTimeOutageSummary.
 */
package com.evratia.tos.onestop.workingtime;

import java.util.List;

public interface HRMachineWorkStopTimeManager {

	void save(HRMachineWorkStopTime workStopTime);

	void save(List<HRMachineWorkStopTime> workStopTimes);

	List<HRMachineVesselPlanShip> findVesselPlanShip(String vesselCode, String voyageNo, String fromDate, String toDate);

	HRMachineVesselPlanShip findFirstLastWorkingCompletedDate(String vesselCode, String voyageNo);
	
	List<HRMachineWorkStopTimeOutageSummary> findOutageSummary(String fromDate, String toDate, String machinNo);

	List<HRMachineWorkStopTime> findWorkStopTime(String selectedVesselCode, String selectedVoyageNo, String selectedMachineNo);

	void modify(HRMachineWorkStopTime workStopTime);

	void modify(List<HRMachineWorkStopTime> workStopTimes);
	
	void remove(HRMachineWorkStopTime workStopTime);
	
	void remove(List<HRMachineWorkStopTime> workStopTimes);
	
	void releaseStoppageByQc(HRMachineWorkStopTime workStopTime);

}
