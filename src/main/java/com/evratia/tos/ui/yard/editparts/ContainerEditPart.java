/*
 * Edit part for a ContainerModel. createFigure chooses between the cell figure that
 * CellDesignerUtil builds when the viewer's PlanViewProperties carry a sticker id, and a plain
 * black-outlined filled rectangle. refreshVisuals writes the model's name, tool tip, background,
 * bounds and visibility onto the figure. propertyChange calls refreshVisuals for every model event
 * except CHANGED_CHILD. addListenerToModel and removeListenerToModel attach this part to the
 * model's events and detach it again.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.IHaveContainerParticular;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.figures.ShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.tos.ui.plan.models.ContainerModel;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * A container in a yard slot: drawn by the cell layout the viewer names (the yard section's zoom
 * level), else filled with the colour its model gives and labelled with its name.
 */
public class ContainerEditPart extends ActivityEditPart implements IHaveContainerParticular {

	protected IFigure createFigure() {
		// The sticker id is read only when the figure is first created, so a later change of the
		// property affects only parts created afterwards.
		String stickerId = ((PlanViewProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey")).getStickerId();
		if (!StringUtil.isEmpty(stickerId)) {
			return CellDesignerUtil.getCellObjectsFigure(stickerId, this, null, null, null);
		}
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

	/**
	 * Answers IHaveContainerParticular from the model's container particular.
	 */
	public ContainerParticular getContainerParticular() {
		return getModel().getCntrParticular();
	}

	/**
	 * Always false.
	 */
	public boolean isDummy() {
		return false;
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		ShapeFigure figure = (ShapeFigure) getFigure();
		String name = StringUtil.getNullToBlank(getModel().getName());
		figure.setLabelContents(name);
		figure.setToolTip(new Label(name));
		// A model without a background colour is drawn white.
		figure.setBackgroundColor(getModel().getBackgroundColor() != null ? getModel().getBackgroundColor() : ColorConstants.white);
		// Bounds are applied only when the model has a layout and the figure already has a parent;
		// otherwise the position is left as it is.
		if (getModel().getLayout() != null && figure.getParent() != null) {
			figure.getParent().setConstraint(figure, getModel().getLayout());
		}
		figure.setVisible(getModel().isVisible());
		figure.repaint();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		super.propertyChange(evt);
		// A null property name becomes blank, so such events also trigger a refresh.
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
