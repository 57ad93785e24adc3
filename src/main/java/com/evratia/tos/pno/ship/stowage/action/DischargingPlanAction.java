/*
 * A selection action for the stowage view, labelled "Discharging" under a fixed id. Running it
 * only delegates to the inherited selection-action behaviour.
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.tos.app.ui.draw2d.Draw2dSelectionAction;
import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;

public class DischargingPlanAction extends Draw2dSelectionAction {
	
	private static final String ID = "DischargingPlanAction";
	/**
	 * 양하오더배치 Construct
	 * @param graphicalViewPart
	 */
	public DischargingPlanAction(Draw2dViewPart graphicalViewPart) {
		super(ID, "Discharging", graphicalViewPart);
	}
	
	/**
	 * 양하오더배치
	 */
	public void run() {
		super.run();
	}
	
}
