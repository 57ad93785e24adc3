/*
 * Wraps one BayView in previous and next actions. Each getter builds a new Action whose run calls
 * moveDrawBay with a direction code, and sets its icon through CommonIconHandler under the
 * action's label.
 */
package com.evratia.action.menu.yard;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.ship.view.BayView;

import org.eclipse.jface.action.Action;

/**
 * Builds the previous/next actions of a bay view, which move the view to the neighbouring hatch.
 */
public class MoveSingleBayHandler {

	private final BayView bayView;

	public MoveSingleBayHandler(BayView bayView) {
		this.bayView = bayView;
	}

	public Action getPrevious() {
		Action previous = new Action("Move Previous") {
			public void run() {
				// "P" is the previous code and "N" the next code passed to moveDrawBay.
				bayView.moveDrawBay("P");
			}
		};
		previous.setToolTipText("Move Previous");
		CommonIconHandler.setActionIcon("Move Previous", previous, "icons/ship/previous.png");
		return previous;
	}

	public Action getNext() {
		Action next = new Action("Move Next") {
			public void run() {
				bayView.moveDrawBay("N");
			}
		};
		next.setToolTipText("Move Next");
		CommonIconHandler.setActionIcon("Move Next", next, "icons/ship/next.png");
		return next;
	}
}
