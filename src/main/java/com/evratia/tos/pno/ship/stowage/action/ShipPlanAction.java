/*
 * A generic stowage selection action whose id and label come from the caller. Its run adds nothing
 * beyond the inherited behaviour.
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.tos.app.ui.draw2d.Draw2dSelectionAction;
import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;

public class ShipPlanAction extends Draw2dSelectionAction {

	/**
	 * 규약 Construct
	 * @param graphicalViewPart
	 */
	public ShipPlanAction(String id, String text, Draw2dViewPart graphicalViewPart) {
		super(id, text, graphicalViewPart);
	}
	 
	
	/**
	 * 규약컨테이너
	 */
	public void run() {
		super.run();
		
	}
}
