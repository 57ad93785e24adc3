/*
 * Builds a check-box action that switches PlanJobDomain's inbound plan mode between "Y" and an
 * empty string, shown with the tooltip Inbound Dedication.
 */
package com.evratia.action.menu.ship;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;

import org.eclipse.jface.action.Action;

public class InBoundPlanModeHandler {
	
	private static Action inBoundPlan;

	public static Action getInBoundPlan(){
		
		inBoundPlan = new Action("In Bound Plan", org.eclipse.jface.action.Action.AS_CHECK_BOX){

			public void run() {
				
				// The check mark is set from the mode each time rather than left to the widget, so
				// the two stay in step; run acts on the action held in the static field, which is
				// the one from the latest call.
				if(PlanJobDomain.getInstance().getInBoundPlanMode().equals("Y")){
					PlanJobDomain.getInstance().setInBoundPlanMode("");
					inBoundPlan.setChecked(false);
				}else{
					PlanJobDomain.getInstance().setInBoundPlanMode("Y");
					inBoundPlan.setChecked(true);
				}
			}
		};
		inBoundPlan.setToolTipText("Inbound Dedication");
		CommonIconHandler.setActionIcon("Inbound Dedication", inBoundPlan, "icons/etc/ODCY.png");
		inBoundPlan.setId("com.evratia.ship.inbound.plan");
		inBoundPlan.setActionDefinitionId("com.evratia.ship.inbound.plan");
		UserGroupMenuHandler.isEnableMenuAndFunction("Inbound View", inBoundPlan);
		
		return inBoundPlan;
	}
}
