/*
 * A base for stowage actions that narrows the viewer accessor to StowageViewPart. Subclasses can
 * then reach stowage-specific calls without casting.
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.tos.app.ui.draw2d.Draw2dSelectionAction;
import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;
import com.evratia.tos.pno.ship.stowage.StowageViewPart;

public class StowageSelectionAction extends Draw2dSelectionAction {

	public StowageSelectionAction(String id, String text, Draw2dViewPart graphicalViewPart) {
		super(id, text, graphicalViewPart);
	}
	
	@Override
	public StowageViewPart getGraphicalViewer() {
		// Throws ClassCastException if the action was built with a view part of a different type.
		return (StowageViewPart)super.getGraphicalViewer();
	}
	
}
