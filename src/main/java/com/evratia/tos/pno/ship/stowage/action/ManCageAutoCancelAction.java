/*
 * A context action for cancelling a man cage plan on the selected stowage cells. Running it walks
 * the viewer's current selection and logs the stowage of each cell figure; it calls no service.
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;
import com.evratia.tos.app.ui.draw2d.SelectionFigure;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ManCageAutoCancelAction extends StowageSelectionAction {
	public enum Type { Plan, Cancel }
	
	private static final Logger log = Logger.getLogger(ManCageAutoCancelAction.class);
	
	public static final String ID = "ManCageAutoCancellationAction";
	
	/**
	 * Construct
	 * @param graphicalViewPart
	 */
	public ManCageAutoCancelAction(Draw2dViewPart graphicalViewPart) {
		super(ID, "Man cage plan cancellation", graphicalViewPart);
	}
	
	/**
	 * 융단플랜
	 */
	@Override
	public void run() {
		List<ShipPlanDomain> cells = new ArrayList<ShipPlanDomain>();
		CellFigure cellFigure = null;

		// Non-cell figures in the selection are skipped, and an empty selection logs nothing.
		for (SelectionFigure figure : getGraphicalViewer().getSelections()) {
			if (figure instanceof CellFigure) {
				cellFigure = (CellFigure) figure;
				log.info(cellFigure.getPlanDomain().getStowage());
			}
		}
	}
	
}
