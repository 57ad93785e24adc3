/*
 * Edit part for a block's plan layer, whose own figure is a bare container that paints nothing, so
 * only the child parts built from the model's child list show. Once addListenerToModel has been
 * called, any property change except CHANGED_CHILD rebuilds the children and re-applies this
 * layer's position constraint and visibility.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.yard.models.YardPlanLayerModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;

/**
 * Transparent layer of a block that holds its plan boundaries (YardPlanModel).
 */
public class YardPlanLayerEditPart extends ActivityEditPart {

	protected IFigure createFigure() {
		// XYLayout places each child by the rectangle constraint the child sets on this figure in
		// its own refreshVisuals.
		Figure figure = new Figure();
		figure.setLayoutManager(new XYLayout());
		return figure;
	}

	@Override
	public YardPlanLayerModel getModel() {
		return (YardPlanLayerModel) super.getModel();
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		// A constraint can only be set once the figure has a parent, and a null model layout keeps
		// whatever constraint is already there.
		if (getModel().getLayout() != null && getFigure().getParent() != null) {
			getFigure().getParent().setConstraint(getFigure(), getModel().getLayout());
		}
		getFigure().setVisible(getModel().isVisible());
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		super.propertyChange(evt);
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		// Every event still goes to the superclass first; only non-child events trigger the
		// rebuild here.
		if (!CHANGED_CHILD.equals(prop)) {
			refreshChildren();
			refreshVisuals();
		}
	}

	/**
	 * Registration is not automatic, so the owner must pair this with removeListenerToModel to
	 * stop the model holding this part after it is gone.
	 */
	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}
}
