/*
 * Adapts an HRMachineVesselPlanShip record for the grid: getters return its fields as strings for
 * display and sorting, and setters write straight through to the wrapped record. The new and
 * changed flags live only on this wrapper; the sorter reads the new flag, and the setters do not
 * set the changed flag.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.process.dto.Model;
import com.evratia.tos.onestop.workingtime.HRMachineVesselPlanShip;
import com.evratia.util.NullChecker;

public class HRMachineVesselPlanShipUo extends Model {
	private boolean isChanged;
	private boolean isNew;
	private HRMachineVesselPlanShip delegate;
	
	public HRMachineVesselPlanShipUo(HRMachineVesselPlanShip delegate){
		this.delegate = delegate;
	}
	
	public HRMachineVesselPlanShip getHRMachineVesselPlanShip(){
		return this.delegate;
	}

	public boolean isChanged() {
		return isChanged;
	}

	public void setChanged(boolean isChanged) {
		this.isChanged = isChanged;
	}
	
	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	
	public String getNo() {
		// Calls toString on the record's No directly, so a null No throws NullPointerException
		// here and in the label provider and sorter that call this.
		return delegate.getNo().toString();
	}
	
	public void setNo(Integer No) {
		delegate.setNo(No);
	}
	
	
	public String getActualGantryCraneCode() {
		return NullChecker.fixNullString(delegate.getActualGantryCraneCode());
	}
	
	public void setActualGantryCraneCode(String ActualGantryCraneCode) {
		delegate.setActualGantryCraneCode(ActualGantryCraneCode);
	}

	
	public String getDischargeLoadingFlag() {
		return NullChecker.fixNullString(delegate.getDischargeLoadingFlag());
	}
	
	public void setDischargeLoadingFlag(String DischargeLoadingFlag) {
		delegate.setDischargeLoadingFlag(DischargeLoadingFlag);
	}
	
	public String getWorkingCompletedDate() {
		return NullChecker.fixNullString(delegate.getWorkingCompletedDate());
	}		
	
	public void setWorkingCompletedDate(String WorkingCompletedDate) {
		delegate.setWorkingCompletedDate(WorkingCompletedDate);
	}
		
	public String getContainerCount() {
		// A null count is replaced by 0 before conversion, unlike getNo, which has no such guard.
		return NullChecker.fixNullString(Integer.valueOf(delegate.getContainerCount()==null?0:delegate.getContainerCount().intValue()));
	}	
	
	public void setContainerCount(Integer ContainerCount) {
		delegate.setContainerCount(ContainerCount);
	}
	
	/**
	 * The first and last completion dates are not shown by the label provider or used by the
	 * sorter.
	 */
	public String getFirstWorkingCompletedDate() {
		return NullChecker.fixNullString(delegate.getFirstWorkingCompletedDate());
	}
	
	public void setFirstWorkingCompletedDate(String FirstWorkingCompletedDate) {
		delegate.setFirstWorkingCompletedDate(FirstWorkingCompletedDate);
	}

	public String getLastWorkingCompletedDate() {
		return NullChecker.fixNullString(delegate.getLastWorkingCompletedDate());
	}	
	
	public void setLastWorkingCompletedDate(String LastWorkingCompletedDate) {
		delegate.setLastWorkingCompletedDate(LastWorkingCompletedDate);
	}
	
	
}
