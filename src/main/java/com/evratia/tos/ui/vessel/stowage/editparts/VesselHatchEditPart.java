/*
 * Draws a hatch. In the stowage view it is a transparent XYLayout container that places its bay
 * sections at their own layouts. In the side view it is a grey-bordered block holding its deck and
 * hold parts. The top view returns null, so the base class adds an empty placeholder. The part is
 * selectable whatever mouse button is used.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselHatchModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.XYLayout;

/**
 * <pre>
 * Hatch를 표현하는 controller.
 * In the stowage view a hatch holds its bay sections side by side; in the side view it is the hatch
 * block of the hull, holding its deck and hold parts.
 * </pre>
 */
public class VesselHatchEditPart extends AbstractVesselAngleEditPart {

	public VesselHatchEditPart() {
		super(VesselAngleMode.STOWAGE);
	}

	public VesselHatchEditPart(VesselAngleMode mode) {
		super(mode);
	}

	@Override
	public VesselHatchModel getModel() {
		return (VesselHatchModel) super.getModel();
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
		figure.setOpaque(false);
		figure.setBorder(new LineBorder(ColorConstants.gray, 1));
		figure.setBounds(getModel().getLayout());
		return figure;
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}

	/**
	 * A hatch is picked up with the slots it holds, so the context menu can offer to open it.
	 */
	@Override
	public boolean isSelectable(int button) {
		// Returns true for every button value.
		return true;
	}
}
