/*
 * Opaque container figure with absolute child layout for a WeightClassCntrModel that draws light
 * gray outline rectangles 20 pixels high from the top edge of its bounds. It is moved only through
 * setLayout, which sets its constraint in the parent's layout, and its model reference can be
 * replaced after construction.
 */
package com.evratia.tos.ui.avp.define.figures;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.avp.define.models.WeightClassCntrModel;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class WeightClassCntrFigure extends Figure {

	private final XYLayout layout;
	private WeightClassCntrModel weightClassCntrModel = null;

	public WeightClassCntrFigure(WeightClassCntrModel weightClassCntrModel) {
		this.weightClassCntrModel = weightClassCntrModel;

		layout = new XYLayout();
		setLayoutManager(layout);
		setOpaque(true);
	}

	public void setLayout(Rectangle rect) {

		// getParent() must already be set, so this works only after the figure has been added to a
		// parent.
		getParent().setConstraint(this, rect);
	}

	@Override
	public void paintFigure(Graphics g) {

		g.setForegroundColor(ColorConstants.lightGray);
		g.setLineWidth(1);
		// The width follows the bounds, but the height is fixed at 20 whatever the figure's own
		// height is.
		g.drawRectangle(getBounds().x, getBounds().y, getBounds().width, 20);

		g.drawRectangle(getBounds().x + getBounds().width, getBounds().y,
				getBounds().x + getBounds().width, 20);

	}

	public void setWeightClassCntrModel(WeightClassCntrModel model) {
		this.weightClassCntrModel = model;
	}

	private void createToolTip() {
		// A tooltip is set only when NullChecker.fixNullString of the container weight is not an
		// empty string; the label shows that weight as text.
		if (!"".equals(NullChecker.fixNullString(weightClassCntrModel
				.getCntrWeight()))) {
			IFigure tipFigure = new Label(weightClassCntrModel.getCntrWeight()
					+ "");
			tipFigure.setFont(SWTResourceManager.getFont("Courier New", 8,
					SWT.NORMAL));
			setToolTip(tipFigure);
		}
	}

}
