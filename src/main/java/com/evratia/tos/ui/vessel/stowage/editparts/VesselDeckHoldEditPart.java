/*
 * Draws a deck or hold area. In the stowage view it is a transparent XYLayout container for the
 * slots, containers and row and tier labels. In the side view it is a grey-bordered block whose
 * opacity comes from the model. getPairEditPart climbs to the enclosing hatch part and looks among
 * its children for the deck or hold part that matches a location's category and has a row part for
 * it.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselDeckHoldModel;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageEditPartFinder;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gef.EditPart;

/**
 * <pre>
 * Deck 또는 Hold 영역을 표현하는 controller.
 * In the stowage view it holds the slots, containers, row and tier labels of the deck or the hold
 * (or the hatch covers); in the side view it is the deck or hold block of a hatch.
 * </pre>
 */
public class VesselDeckHoldEditPart extends AbstractVesselAngleEditPart {

	public VesselDeckHoldEditPart() {
		super(VesselAngleMode.STOWAGE);
	}

	public VesselDeckHoldEditPart(VesselAngleMode mode) {
		super(mode);
	}

	@Override
	public VesselDeckHoldModel getModel() {
		return (VesselDeckHoldModel) super.getModel();
	}

	@Override
	protected IFigure createStowageFigure() {
		IFigure figure = new Figure();
		figure.setLayoutManager(new XYLayout());
		figure.setOpaque(false);
		figure.setBounds(getModel().getLayout());
		return figure;
	}

	@Override
	protected IFigure createSideFigure() {
		IFigure figure = new Figure();
		figure.setLayoutManager(new XYLayout());
		// Opacity comes from the model, so the side view can show one block filled and another
		// clear.
		figure.setOpaque(getModel().isOpaque());
		figure.setBorder(new LineBorder(ColorConstants.gray, 1));
		figure.setBounds(getModel().getLayout());
		return figure;
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}

	/**
	 * The deck or hold part of the same hatch that holds the row label of the pair location's bay
	 * and row; null when there is none.
	 */
	public VesselBasicEditPart getPairEditPart(Location pairLocation) {
		EditPart hatch = getParent();
		// Climbs until it reaches a hatch part, the viewer's contents or a part with no parent; in
		// the last two cases the search below runs over that part's children.
		while (!(hatch instanceof VesselHatchEditPart) && hatch != getViewer().getContents() && hatch.getParent() != null) {
			hatch = hatch.getParent();
		}
		for (VesselDeckHoldEditPart deckHold : VesselStowageEditPartFinder.findEditParts(hatch.getChildren(), VesselDeckHoldEditPart.class)) {
			// The category must match first; then the row finder must find a row part for the
			// location inside this deck or hold, and the first part that passes both checks is
			// returned.
			if (deckHold.getModel().getLocation().getCategory() == pairLocation.getCategory()
					&& VesselStowageEditPartFinder.findRowEditPart(deckHold, pairLocation) != null) {
				return deckHold;
			}
		}
		return null;
	}
}
