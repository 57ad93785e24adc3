/*
 * Saves a yard plan boundary through the IYardPlanner service that the command looks up when it is
 * built, shows a success or failure message, and on success refreshes the viewer contents or the
 * given part.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.YardPlanBoundary;

import org.apache.log4j.Logger;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;

/**
 * Saves a yard plan boundary chosen in the plan palette: "I" creates it, "U" updates it.
 */
public class YardPlanBoundaryCommand extends AbstractActionCommand {

	private static final Logger log = Logger.getLogger(YardPlanBoundaryCommand.class);

	/**
	 * Looked up once for each command instance, when the field is initialised.
	 */
	private final IYardPlanner yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);

	public void setValue(Object oldValue, Object newValue) {
	}

	/**
	 * @param viewer when given, its contents are refreshed after the save
	 * @param part when given (and no viewer), this part is refreshed after the save
	 */
	public void saveYardPlan(YardPlanBoundary yardPlanBoundary, GraphicalViewer viewer, EditPart part) {
		try {
			// Only "U" updates; any other crud value, including null, creates the boundary.
			if ("U".equals(yardPlanBoundary.getCrud())) {
				yardPlanner.updateBoundary(yardPlanBoundary);
			} else {
				yardPlanner.createBoundary(yardPlanBoundary);
			}
			MessageHandler.openMessage("IN003");
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			MessageHandler.openMessage("IN005");
			// After a failure nothing is refreshed, so the view keeps showing what it showed
			// before the save.
			return;
		}
		// The viewer takes precedence. A viewer without contents falls back to the part, and with
		// neither nothing is refreshed.
		if (viewer != null && viewer.getContents() != null) {
			viewer.getContents().refresh();
		} else if (part != null) {
			part.refresh();
		}
	}
}
