/*
 * Draws one hatch cover in the stowage view as a light grey, grey-bordered rectangle. Through
 * AbstractSlotEditPart it is selectable like a slot. The side and top views return null and so get
 * the base class's empty placeholder. getLocation gives the 20 ft cover location, or the 40 ft one
 * when the 20 ft location is Undefined.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.HatchCoverModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;

/**
 * <pre>
 * Hatch Cover를 표현하는 controller.
 * One hatch cover over the hold, selectable like a slot (a hatch cover can be planned as a
 * container of type "HT"); its location is the 20 ft or the 40 ft cover location.
 * </pre>
 */
public class VesselHatchCoverEditPart extends AbstractSlotEditPart {

	public VesselHatchCoverEditPart() {
		// Only the stowage view exists for covers, so the constructor fixes the mode.
		super(VesselAngleMode.STOWAGE);
	}

	@Override
	public HatchCoverModel getModel() {
		return (HatchCoverModel) super.getModel();
	}

	@Override
	protected IFigure createStowageFigure() {
		IFigure figure = new RectangleFigure();
		figure.setOpaque(true);
		figure.setLayoutManager(new XYLayout());
		figure.setBackgroundColor(ColorConstants.lightGray);
		figure.setBorder(new LineBorder(ColorConstants.gray, 1));
		return figure;
	}

	@Override
	protected IFigure createSideFigure() {
		return null;
	}

	@Override
	protected IFigure createTopFigure() {
		return null;
	}

	/**
	 * A cover without a 20 ft location falls back to its 40 ft location.
	 */
	@Override
	public Location getLocation() {
		// For example, a cover whose 20 ft location has category Undefined reports
		// getLocation40(); any other category returns the 20 ft location.
		if (LocationCategory.Undefined == getModel().getLocation().getCategory()) {
			return getModel().getLocation40();
		}
		return getModel().getLocation();
	}
}
