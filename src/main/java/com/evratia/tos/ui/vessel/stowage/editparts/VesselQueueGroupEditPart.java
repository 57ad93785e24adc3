/*
 * Draws a queue group as a single white, opaque label in the side view only, since the top and
 * stowage views return no figure. The border colour is chosen once from the model's disload value
 * when the figure is created.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselQueueGroupModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;

/**
 * <pre>
 * Queue Group를 표현하는 controller.
 * </pre>
 * 
 */
public class VesselQueueGroupEditPart extends AbstractVesselAngleEditPart {

	private ICodeCache codeCache = OpusUIServiceFinder
			.getService(ICodeCache.class);

	/**
	 * Constructor.
	 */
	public VesselQueueGroupEditPart() {
		super(VesselAngleMode.STOWAGE);
	}

	public VesselQueueGroupEditPart(VesselAngleMode MODE) {
		super(MODE);
	}

	/**
	 * Get Model.
	 */
	@Override
	public VesselQueueGroupModel getModel() {
		return (VesselQueueGroupModel) super.getModel();
	}

	@Override
	protected IFigure createTopFigure() {
		// No figure is built for the top view, and none for the stowage view below.
		return null;
	}

	@Override
	protected IFigure createStowageFigure() {
		return null;
	}

	@Override
	protected IFigure createSideFigure() {

		Label figure = new Label();
		// The label takes its size and position from the model layout.
		figure.setBounds(getModel().getLayout());
		figure.setOpaque(true);
		figure.setBackgroundColor(ColorConstants.white);

		// A disload of "L" gets a red border; any other value, null included, gets blue.
		if ("L".equals(getModel().getDisload())) {
			figure.setBorder(new LineBorder(ColorConstants.red, 1));
		} else {
			figure.setBorder(new LineBorder(ColorConstants.blue, 1));
		}

		// Without a model font, the label keeps its default font.
		if (getModel().getFont() != null) {
			figure.setFont(getModel().getFont());
		}

		return figure;
	}

	/**
	 * Refresh Visual.
	 */
	@Override
	protected void refreshVisuals() {

		// Only the base refresh runs, so the border chosen from disload in createSideFigure is not
		// re-evaluated here.
		super.refreshVisuals();
	}
}
