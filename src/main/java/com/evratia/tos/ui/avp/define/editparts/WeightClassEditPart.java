/*
 * Draws a weight class from its model and keeps the figure in step by listening to that model. The
 * figure is built once from the model, and each refreshVisuals pushes the model's layout and the
 * model itself back into it. Property-change events are routed by name to a parent and child
 * refresh, a visuals refresh, or a children refresh.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.define.figures.WeightClassFigure;
import com.evratia.tos.ui.avp.define.models.WeightClassModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;

/**
 * Draws one weight class through WeightClassFigure; it cannot be selected.
 */
public class WeightClassEditPart extends ActivityEditPart {

	@Override
	protected IFigure createFigure() {
		return new WeightClassFigure(getModel());
	}

	public WeightClassModel getModel() {
		return (WeightClassModel)super.getModel();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		// The cast holds only because createFigure always returns a WeightClassFigure.
		WeightClassFigure figure = (WeightClassFigure)this.getFigure();
		WeightClassModel model = this.getModel();
		
		// The figure's layout and model are reset from the current model on every refresh before
		// it repaints.
		figure.setLayout(model.getLayout());
		figure.setWeightClassModel(model);
		figure.repaint();
	}


	public void propertyChange(PropertyChangeEvent evt) {
		// A property name that matches none of the branches is ignored.
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		if("refresh children".equals(prop)) {
			// The parent refresh is skipped when the part has no parent.
			if(this.getParent() != null) {
				this.getParent().refresh();
			}
			this.refreshChangedChild(evt);
		}
		else if("refresh visuals".equals(prop)) {
			this.refreshVisuals();
		}
		else if("A".equals(prop)) {
			this.refreshChildren();
		}
		else if("B".equals(prop)) {
			this.refreshChildren();
		}
	}

	/**
	 * refreshChildren matches child edit parts against this list.
	 */
	public List<UIBasicModel> getModelChildren() {
		return this.getModel().getChildren();
	}

	@Override
	public void addListenerToModel() {
		this.getModel().addModelListener(this);
	}

	@Override
	public void removeListenerToModel() {
		this.getModel().removeModelListener(this);
	}
	
	@Override
	public boolean isSelectable() {
		return false;
	}	
}
