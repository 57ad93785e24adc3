/*
 * Edit part for a YardBayModel: an unfilled light grey rectangle labelled with the model's
 * getName20 text, which lays its row parts out in an XYLayout. After creation only bounds and
 * visibility follow the model. Every model event except CHANGED_CHILD refreshes the children and
 * the visuals.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.yard.models.YardBayModel;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Label;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;

/**
 * A bay of a yard block; its rows are child parts.
 */
public class YardBayEditPart extends ActivityEditPart {

	protected IFigure createFigure() {
		RectangularShapeFigure figure = new RectangularShapeFigure();
		figure.setLayoutManager(new XYLayout());
		// The bay is transparent and unfilled, so the rows and containers drawn inside it stay
		// visible.
		figure.setOpaque(false);
		figure.setShapeFill(false);
		// The label and the tool tip are set only here; later name changes do not reach the
		// figure.
		figure.setLabelContents(getModel().getName20());
		figure.setToolTip(new Label(getModel().getName20()));
		figure.setForegroundColor(ColorConstants.lightGray);
		return figure;
	}

	@Override
	public YardBayModel getModel() {
		return (YardBayModel) super.getModel();
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		// Bounds are applied only when the model has a layout and the figure already has a parent.
		if (getModel().getLayout() != null && getFigure().getParent() != null) {
			getFigure().getParent().setConstraint(getFigure(), getModel().getLayout());
		}
		getFigure().setVisible(getModel().isVisible());
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		super.propertyChange(evt);
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		// A null property name becomes blank and so also triggers both refreshes.
		if (!CHANGED_CHILD.equals(prop)) {
			refreshChildren();
			refreshVisuals();
		}
	}

	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}
}
