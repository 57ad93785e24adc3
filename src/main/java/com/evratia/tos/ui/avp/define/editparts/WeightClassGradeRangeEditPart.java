/*
 * Draws a grade range model with WeightClassGradeRangeFigure and reacts to the same model events
 * as the grade part. On refresh it takes the background color from the model and sets a white
 * foreground. It then positions the figure in its parent figure from the model's layout value. The
 * part is selectable and tagged with IMovable.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.define.figures.WeightClassGradeRangeFigure;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeRangeModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.parts.IMovable;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;

public class WeightClassGradeRangeEditPart extends ActivityEditPart implements IMovable {

	@Override
	protected IFigure createFigure() {
		return new WeightClassGradeRangeFigure(getModel());
	}

	public WeightClassGradeRangeModel getModel() {
		return (WeightClassGradeRangeModel)super.getModel();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		// This needs the figure to be in the figure tree already, because its parent figure's
		// layout receives the model's layout value as the constraint for this figure.
		WeightClassGradeRangeFigure figure = (WeightClassGradeRangeFigure) getFigure();

		getFigure().setBackgroundColor(getModel().getBackgroundColor());
		// The foreground is fixed to white here, where the grade part uses black, so model
		// foreground values are never applied.
		getFigure().setForegroundColor(ColorConstants.white);
		figure.getParent().setConstraint(getFigure(), getModel().getLayout());
	}

	@Override
	public void propertyChange(final PropertyChangeEvent evt) {
		final String prop = StringUtil.getNullToBlank(evt.getPropertyName());

		// The visuals event and both grade color events redraw through refreshVisuals. "refresh
		// children" refreshes the parent first and then the changed child.
		if("refresh visuals".equals(prop)) {
			this.refreshVisuals();
		}
		else if("refresh children".equals(prop)) {
			if(this.getParent() != null) {
				this.getParent().refresh();
			}
			this.refreshChangedChild(evt);
		} else if ("refresh grade background color".equals(prop)) {
			this.refreshVisuals();
		}else if ("refresh grade foreground color".equals(prop)) {
			this.refreshVisuals();
		}
	}

	@Override
	public List<UIBasicModel> getModelChildren() {
		return this.getModel().getChildren();
	}

	@Override
	public void addListenerToModel() {
		this.getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		this.getModel().removeModelListener(this);
	}
	
	/**
	 * Grade range parts can be selected in the viewer.
	 */
	@Override
	public boolean isSelectable() {
		return true;
	}
}
