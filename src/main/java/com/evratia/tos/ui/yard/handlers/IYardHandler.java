/*
 * Declares the calls a yard UI handler offers to open the yard plan manager, heap-zone views,
 * reallocation, and job managers filtered by machine or job type.
 */
package com.evratia.tos.ui.yard.handlers;

import org.eclipse.ui.IViewPart;

public interface IYardHandler {

	public IViewPart openYardPlanManager(String selElement, String openCmd, int viewPoint);

	public void openHeapZoneDialog(String zone, int viewPoint);

	public void openReAllocationMachine();

	public void openYardJobManagerByMachine(String machineId);

	public void openHeapZoneMachine();

	public void openYardJobManagerByJobType(String string);

}
