package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.models.ContainerModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * A container in a yard slot, filled with the colour its model gives and labelled with its name.
 */
public class ContainerEditPart extends ActivityEditPart {

	protected IFigure createFigure() {
		RectangularShapeFigure figure = new RectangularShapeFigure();
		figure.setOpaque(true);
		figure.setShapeFill(true);
		figure.setForegroundColor(ColorConstants.black);
		return figure;
	}

	@Override
	public ContainerModel getModel() {
		return (ContainerModel) super.getModel();
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		RectangularShapeFigure figure = (RectangularShapeFigure) getFigure();
		String name = StringUtil.getNullToBlank(getModel().getName());
		figure.setLabelContents(name);
		figure.setToolTip(new Label(name));
		figure.setBackgroundColor(getModel().getBackgroundColor() != null ? getModel().getBackgroundColor() : ColorConstants.white);
		if (getModel().getLayout() != null && figure.getParent() != null) {
			figure.getParent().setConstraint(figure, getModel().getLayout());
		}
		figure.setVisible(getModel().isVisible());
		figure.repaint();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		super.propertyChange(evt);
		if (!CHANGED_CHILD.equals(StringUtil.getNullToBlank(evt.getPropertyName()))) {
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
