/*
 * Builds three dual-cycle toolbar actions: plan, cancel and set start point, each with its tooltip
 * and icon set through CommonIconHandler. Each getter makes a new action, stores it in its static
 * field and applies the same permission rule before returning it.
 */
package com.evratia.action.menu.ship;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;

import org.eclipse.jface.action.Action;

public class DualCycleHandler {
	private static Action planDual;
	private static Action cancelDual;
	private static Action dualStart;
	
	
	public static Action getPlanDual(){
		planDual = new Action("Dual Cycle Plan",Action.AS_UNSPECIFIED) {
			public void run() {
				
			}
		};

		planDual.setToolTipText("Dual Cycle Plan");
		CommonIconHandler.setActionIcon("Dual Cycle Plan", planDual, "icons/ship/dualcycle.png");
		// The action is passed to isEnableMenuAndFunction with false only when isEnableMenu
		// returns false for both Inbound View and Outbound View; if either returns true, the call
		// is skipped and the action is returned as created.
		if(!UserGroupMenuHandler.isEnableMenu("Inbound View") && !UserGroupMenuHandler.isEnableMenu("Outbound View")){
			UserGroupMenuHandler.isEnableMenuAndFunction(planDual, false);
		}
		return planDual;
	}
	

	public static Action getCancelDual(){
		cancelDual = new Action("Cancel Dual Cycle Plan",Action.AS_UNSPECIFIED) {
			public void run() {

			}
		};

		cancelDual.setToolTipText("Cancel Dual Cycle Plan");
		CommonIconHandler.setActionIcon("Cancel Dual Cycle Plan", cancelDual, "icons/ship/dualcancel.png");
		
		if(!UserGroupMenuHandler.isEnableMenu("Inbound View") && !UserGroupMenuHandler.isEnableMenu("Outbound View")){
			UserGroupMenuHandler.isEnableMenuAndFunction(cancelDual, false);
		}
		return cancelDual;
	}
	

	public static Action getDualStart(){
		dualStart = new Action("Set Dual Cycle Start Point",Action.AS_UNSPECIFIED) {
			public void run() {

			}
		};

		dualStart.setToolTipText("Set Dual Cycle Start Point");
		CommonIconHandler.setActionIcon("Set Dual Cycle Start Point", dualStart, "icons/env/apply.png");
		if(!UserGroupMenuHandler.isEnableMenu("Inbound View") && !UserGroupMenuHandler.isEnableMenu("Outbound View")){
			UserGroupMenuHandler.isEnableMenuAndFunction(dualStart, false);
		}
		return dualStart;
	}

}
