/*
 * Bordered, transparent container with absolute child layout for one WeightClassModel. The
 * constructor walks up the model tree, expecting a WeightClassRowModel parent whose own parent is
 * a WeightClassRootModel. paintFigure draws nothing, so only the gray line border and the children
 * appear.
 */
package com.evratia.tos.ui.avp.define.figures;

import com.evratia.tos.ui.avp.define.models.WeightClassModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRootModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;

public class WeightClassFigure extends Figure {

	private final XYLayout layout;

	private WeightClassRootModel rootModel = null;
	private WeightClassRowModel rowModel = null;
	private WeightClassModel weightClassModel = null;

	public WeightClassFigure(WeightClassModel weightClassModel) {
		// Both casts throw ClassCastException unless the model sits in a row inside a root, and a
		// model with no parent fails at the second lookup with a NullPointerException.
		rowModel = (WeightClassRowModel) weightClassModel.getParent();
		rootModel = (WeightClassRootModel) rowModel.getParent();

		this.weightClassModel = weightClassModel;

		layout = new XYLayout();
		setLayoutManager(layout);
		// The LineBorder is created without a color of its own, so it draws in this gray
		// foreground.
		setForegroundColor(ColorConstants.gray);
		setBorder(new LineBorder(1));

		setOpaque(false);
	}

	public void setLayout(Rectangle rect) {

		// getParent() must be set, so call this only after the figure is added.
		getParent().setConstraint(this, rect);
	}

	@Override
	public void paintFigure(Graphics g) {

	}

	public void setWeightClassModel(WeightClassModel model) {
		this.weightClassModel = model;
	}
}
