/*
 * Draws one bay section. In the stowage view it is a white, grey-bordered XYLayout container at
 * the model's layout, and the bay number, remarks and deck and hold parts are laid out inside it.
 * In the side view it is a transparent container. The top view returns null, so the base class
 * puts an empty placeholder there.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.XYLayout;

/**
 * <pre>
 * Bay 단면을 표현하는 controller.
 * A white, bordered section holding the bay number, remarks and the deck and hold parts.
 * </pre>
 */
public class VesselBayEditPart extends AbstractVesselAngleEditPart {

	public VesselBayEditPart() {
		// The factory uses this constructor, so bays it creates always use the stowage view.
		super(VesselAngleMode.STOWAGE);
	}

	public VesselBayEditPart(VesselAngleMode mode) {
		super(mode);
	}

	@Override
	public VesselBayModel getModel() {
		return (VesselBayModel) super.getModel();
	}

	@Override
	protected IFigure createStowageFigure() {
		IFigure figure = new Figure();
		figure.setLayoutManager(new XYLayout());
		figure.setOpaque(true);
		figure.setBackgroundColor(ColorConstants.white);
		figure.setBorder(new LineBorder(ColorConstants.lightGray, 1));
		figure.setBounds(getModel().getLayout());
		return figure;
	}

	@Override
	protected IFigure createSideFigure() {
		IFigure figure = new Figure();
		figure.setLayoutManager(new XYLayout());
		figure.setOpaque(false);
		figure.setBounds(getModel().getLayout());
		return figure;
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}
}
