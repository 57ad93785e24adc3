package com.evratia.action.menu.ship;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;

import org.eclipse.jface.action.Action;

/*******************************************************************************
 * Action Handler 
 * - ShiftPlanModeHandler-Only Ship Plan View(bayview, general view, dechhold view) Use.
 * Class Description: Plan View(Bayview, General View, Dechhold View) shift menu action handler.
 * 
 * 1. Ship - Plan -ship plan view shift 1,2 menu action handler
 *******************************************************************************/
public class ShiftPlanModeHandler {
	/**
	 * The static fields hold the actions from the latest getter call; setShiftJob updates only
	 * these, so an action built earlier is no longer kept in sync.
	 */
	private static Action shiftingOne;
	private static Action shiftingTwo;
	
	/**
	 ** Main Logic 
	 *[1-Time Shifting] Inbound/Outbound Toolbar Event
	 * @return Action
	 */
	public static Action getShiftOneAction() {
		shiftingOne = new Action("1-Time Shifting", Action.AS_CHECK_BOX) { 
			public void run() {
				// The shift mode must not be null here, since equals is called on it; an empty
				// string means no shift mode.
				if(PlanJobDomain.getInstance().getShiftMode().equals("S1")) {
					PlanJobDomain.getInstance().setShiftMode("");
				} else {
					PlanJobDomain.getInstance().setShiftMode("S1");
				}
				// Re-syncs both check boxes, so turning on S1 clears the S2 check and the two
				// modes stay mutually exclusive.
				setShiftJob();
			}
		};
		shiftingOne.setToolTipText("1-Time Shifting");

		CommonIconHandler.setActionIcon("1-Time Shifting", shiftingOne, "icons/etc/1time.png"); // icon
		shiftingOne.setId("com.evratia.ship.shift.one"); //$NON-NLS-1$
		shiftingOne.setActionDefinitionId("com.evratia.ship.shift.one"); //$NON-NLS-1$
	
		// The action is disabled only when the user group may open neither Inbound View nor
		// Outbound View; either one keeps it enabled.
		if(!UserGroupMenuHandler.isEnableMenu("Inbound View")
				&& !UserGroupMenuHandler.isEnableMenu("Outbound View")){
			UserGroupMenuHandler.isEnableMenuAndFunction(shiftingOne, false);
		}

		return shiftingOne;
	}
	
	/**
	 * Builds the 2-time shift toggle; it works like getShiftOneAction but with mode "S2".
	 */
	public static Action getShiftTwoAction() {
		shiftingTwo = new Action("2-Time Shifting", Action.AS_CHECK_BOX) { 
			public void run() {
				if(PlanJobDomain.getInstance().getShiftMode().equals("S2")) {
					PlanJobDomain.getInstance().setShiftMode("");
				} else {
					PlanJobDomain.getInstance().setShiftMode("S2");
				}
				setShiftJob();
			
			}
		};
		shiftingTwo.setToolTipText("2-Time Shifting");

		CommonIconHandler.setActionIcon("2-Time Shifting", shiftingTwo, "icons/etc/2time.png"); // icon
		shiftingTwo.setId("com.evratia.ship.shift.two"); //$NON-NLS-1$
		shiftingTwo.setActionDefinitionId("com.evratia.ship.shift.two"); //$NON-NLS-1$
	
		if(!UserGroupMenuHandler.isEnableMenu("Inbound View")
				&& !UserGroupMenuHandler.isEnableMenu("Outbound View")){
			UserGroupMenuHandler.isEnableMenuAndFunction(shiftingTwo, false);
		}

		return shiftingTwo;
	}
	
	/**
	 * Sync the check state of both shift actions with the current shift mode.
	 */
	private static void setShiftJob() {
		// Both actions must already be built, because either field left null makes this throw a
		// NullPointerException.
		String shiftMode = PlanJobDomain.getInstance().getShiftMode();
		shiftingOne.setChecked(shiftMode.equals("S1"));
		shiftingTwo.setChecked(shiftMode.equals("S2"));
	}
}
