/*
 * Draws a tier label as a RectangularShapeFigure whose font size is derived from the layout
 * height. The size is 30% normally and 25% in print mode with a single-column bay. refreshVisuals
 * raises it to 50% in print mode with multiple columns; for a height of 40 these give 12, 10 and
 * 20.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.SWT;

public class VesselTierEditPart extends VesselBasicEditPart {

	@Override
	protected IFigure createFigure() {
		UIBasicModel model = getModel();

		int fontSize = (int) (model.getLayout().height * 0.3);

		if ((getProperty().isPrintMode() && getProperty().isSingleColumnBay())) {
			fontSize = (int) (model.getLayout().height * 0.25);
		}

		RectangularShapeFigure labelFigure = new RectangularShapeFigure();
		labelFigure.setLayoutManager(new XYLayout());
		labelFigure.setOpaque(true);
		labelFigure.setBounds(model.getLayout());
		labelFigure.setForegroundColor(ColorConstants.black);
		labelFigure.setFont(SWTResourceManager.getFont("Segoe UI Light", fontSize, SWT.NONE));
		labelFigure.setLabelContents(model != null ? NullChecker.fixNullStarString(model.getName()) : "");

		return labelFigure;
	}

	@Override
	protected void refreshVisuals() {
		// The inherited refresh is not called. Outside multi-column print mode the font set at
		// creation is kept unchanged.
		if (getProperty().isPrintMode() && !getProperty().isSingleColumnBay()) {

			int fontSize = (int) (getModel().getLayout().height * 0.5);
			getFigure().setFont(SWTResourceManager.getFont("Segoe UI Light", fontSize, SWT.NONE));
		}
	}

}
