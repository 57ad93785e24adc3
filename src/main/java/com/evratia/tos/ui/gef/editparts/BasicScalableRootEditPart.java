/*
 * Scalable root edit part whose zoom manager offers fit-all, fit-height and fit-width choices.
 * Both constructors set it up the same way.
 */
package com.evratia.tos.ui.gef.editparts;

import java.util.ArrayList;

import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;

public class BasicScalableRootEditPart extends ScalableRootEditPart {

	public BasicScalableRootEditPart() {
		configureZoomManager();
	}

	public BasicScalableRootEditPart(double[] zoomLevel) {
		configureZoomManager();
	}

	private void configureZoomManager() {
		ZoomManager zoomMgr = super.getZoomManager();

		ArrayList contributions = new ArrayList();
		contributions.add(ZoomManager.FIT_ALL);

		contributions.add(ZoomManager.FIT_HEIGHT);
		contributions.add(ZoomManager.FIT_WIDTH);

		// These three entries become the zoom manager's whole list of named zoom contributions.
		zoomMgr.setZoomLevelContributions(contributions);

	}

}
