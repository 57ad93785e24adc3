/*
 * Draws a row header in a bay view as a rectangular shape figure with a text label. The text is
 * chosen by the row display option: remaining hatch cover clearance for hold rows, remaining or
 * total stacking weight, or otherwise the row name in black. Font size is a fraction of the row's
 * layout height and depends on print mode.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselRowModel;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.SWT;

/**
 * <pre>
 * Vessel Row를 표현하는 controller.
 * </pre>
 */
public class VesselRowEditPart extends VesselBasicEditPart {

	protected IFigure createFigure() {

		UIBasicModel model = getModel();

		// PrintMode일때 Font 사이즈 조정
		int fontSize = (int) (model.getLayout().height * 0.3);
		if (getProperty().isPrintMode() && getProperty().isSingleColumnBay()) {
			fontSize = (int) (model.getLayout().height * 0.25);
		}

		RectangularShapeFigure fig = new RectangularShapeFigure();
		fig.setLayoutManager(new XYLayout());
		fig.setOpaque(true);
		fig.setBounds(model.getLayout());
		fig.setForegroundColor(ColorConstants.black);
		fig.setFont(SWTResourceManager.getFont("Segoe UI Light", fontSize, SWT.NORMAL));

		String labelVale = (model != null ? NullChecker.fixNullStarString(model.getName()) : "");
		fig.setLabelContents(labelVale);

		return fig;
	}

	@Override
	protected void refreshVisuals() {

		VesselRowModel rowModel = (VesselRowModel) getModel();
		String labelText = null;
		// Pattern "0" prints whole numbers only, so fractional clearances and weights are rounded.
		DecimalFormat df = new DecimalFormat("0");

		// Print mode with more than one column uses a larger 60% of the height, e.g. 24pt for a
		// height of 40.
		if (getProperty().isPrintMode() && !getProperty().isSingleColumnBay()) {
			int fontSize = (int) (getModel().getLayout().height * 0.6);
			getFigure().setFont(SWTResourceManager.getFont("Segoe UI Light", fontSize, SWT.NORMAL));
		}

		labelText = rowModel.getName();
		// Only hold rows under the ROW_ID_HATCHCOVER option with a non-negative allowed clearance
		// show clearance. Any other row under that option falls through to the final branch and
		// shows its name in black.
		if (rowModel.getLocation().getCategory() == LocationCategory.HOLD
				&& "ROW_ID_HATCHCOVER".equals(getProperty().getRowDisplayOption())
				&& rowModel.getAllowHatchcoverClearance() >= 0.0F) {

			// A negative remaining clearance is drawn in red, e.g. -2.4 shows as "-2".
			if (rowModel.remainHatchcoverClearance() < 0.0F) {
				getFigure().setForegroundColor(ColorConstants.red);
			} else {
				getFigure().setForegroundColor(ColorConstants.darkGreen);
			}
			// Rows with no name keep their name text; only named rows show the clearance figure.
			if (!NullChecker.isNullOrEmpty(rowModel.getName())) {
				labelText = df.format(rowModel.remainHatchcoverClearance());
			}
		}
		else if ("ROW_ID_WEIGHT".equals(getProperty().getRowDisplayOption()) || "ROW_ID_WEIGHT_TOTAL".equals(getProperty().getRowDisplayOption())) {

			// The remaining weight is converted from text to a double before the sign test, so a
			// negative remainder turns the label red.
			if (NullChecker.fixNullStringToZeroDouble(rowModel.remainStackingWeight()) < 0.0D) {
				getFigure().setForegroundColor(ColorConstants.red);
			} else {
				getFigure().setForegroundColor(rowModel.getForegroundColor());
			}
			if ("ROW_ID_WEIGHT_TOTAL".equals(getProperty().getRowDisplayOption())) {
				// The total option shows the actual weight divided by ten, e.g. 235.0 becomes 23.5
				// and prints as "24".
				labelText = df.format(rowModel.getActualStackingWeight() / 10.0F);
			} else {
				labelText = df.format(NullChecker.fixNullStringToZeroDouble(rowModel.remainStackingWeight()));
			}
		} else
			getFigure().setForegroundColor(ColorConstants.black);

		((RectangularShapeFigure) getFigure()).setLabelContents(labelText);
	}
}
