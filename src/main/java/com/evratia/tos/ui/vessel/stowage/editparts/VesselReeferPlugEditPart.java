/*
 * Edit part for reefer plug models that passes the view mode to its parent and supplies no figure
 * for any of the three angles.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;

import org.eclipse.draw2d.IFigure;

public class VesselReeferPlugEditPart extends AbstractVesselAngleEditPart {

	public VesselReeferPlugEditPart() {
		super(VesselAngleMode.STOWAGE);
	}
	
	public VesselReeferPlugEditPart(VesselAngleMode MODE) {
		super(MODE);
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}
	
	@Override
	protected IFigure createStowageFigure() {
		return null;
	}
	
	@Override
	protected IFigure createSideFigure() {
		return null;
	}
}
