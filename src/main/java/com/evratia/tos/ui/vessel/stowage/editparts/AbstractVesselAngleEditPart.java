/*
 * Picks the figure for a vessel edit part by the angle it was built for. A subclass supplies one
 * figure per view, and createFigure calls the one that matches the angle. If that method returns
 * null, an empty figure at the model's layout bounds takes its place, so children and layout
 * constraints still have a parent figure.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;

/**
 * A vessel edit part drawn differently from each angle: the stowage (bay section) view, the side
 * view and the top view each build their own figure. An angle that has no figure gets an empty one,
 * so the part still holds its place in the parent.
 */
public abstract class AbstractVesselAngleEditPart extends VesselBasicEditPart {

	/**
	 * Set once in the constructor; subclasses read it through getAngleMode, for example in
	 * refreshVisuals, to decide which figure they are updating.
	 */
	private final VesselAngleMode angleMode;

	public AbstractVesselAngleEditPart(VesselAngleMode angleMode) {
		this.angleMode = angleMode;
	}

	public VesselAngleMode getAngleMode() {
		return angleMode;
	}

	@Override
	protected IFigure createFigure() {
		IFigure figure;
		// Only SIDE and TOP are tested; STOWAGE, and any other value including null, falls through
		// to the stowage figure.
		if (VesselAngleMode.SIDE == angleMode) {
			figure = createSideFigure();
		} else if (VesselAngleMode.TOP == angleMode) {
			figure = createTopFigure();
		} else {
			figure = createStowageFigure();
		}

		// Subclasses return null for views they do not draw (for example createTopFigure in the
		// bay part), and the empty figure keeps the part sized by the model's layout.
		if (figure == null) {
			figure = new Figure();
			figure.setBounds(getModel().getLayout());
		}
		return figure;
	}

	/** Figure of the stowage (bay section) view. */
	protected abstract IFigure createStowageFigure();

	/** Figure of the side view. */
	protected abstract IFigure createSideFigure();

	/** Figure of the top view. */
	protected abstract IFigure createTopFigure();
}
