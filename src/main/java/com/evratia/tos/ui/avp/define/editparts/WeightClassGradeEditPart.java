/*
 * Draws a grade model with WeightClassGradeFigure and keeps that figure in step with the model's
 * events. On refresh it copies the model's background color and places the figure within its
 * parent figure using the model's layout value. Unlike the container and info parts, grade parts
 * can be selected, and they are tagged with IMovable.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.define.figures.WeightClassGradeFigure;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.parts.IMovable;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;

/**
 * <pre>
 * WeightClassGradeEditPart를 정의한다.
 * </pre>
 */
public class WeightClassGradeEditPart extends ActivityEditPart implements IMovable {

	@Override
	protected IFigure createFigure() {
		return new WeightClassGradeFigure(getModel());
	}

	public WeightClassGradeModel getModel() {
		return (WeightClassGradeModel)super.getModel();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		// The figure must already be added to a parent figure before this runs. The parent's
		// layout manager receives the model's layout value as the constraint that positions and
		// sizes this figure.
		WeightClassGradeFigure figure = (WeightClassGradeFigure) getFigure();

		getFigure().setBackgroundColor(getModel().getBackgroundColor());
		// The foreground is always black, whatever the model holds, so a foreground color change
		// cannot reach the screen through this method.
		getFigure().setForegroundColor(ColorConstants.black);
		figure.getParent().setConstraint(getFigure(), getModel().getLayout());
	}

	@Override
	public void propertyChange(final PropertyChangeEvent evt) {
		final String prop = StringUtil.getNullToBlank(evt.getPropertyName());

		// The visuals event and both grade color events all run refreshVisuals. That method reads
		// only the background color from the model, so a foreground event just reapplies black.
		if("refresh visuals".equals(prop)) {
			this.refreshVisuals();
		}
		else if("refresh children".equals(prop)) {
			// The parent is refreshed before the changed child. The null check protects a part
			// that is no longer attached.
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
	 * Returning true lets the viewer select grade parts, while the info and container parts return
	 * false.
	 */
	@Override
	public boolean isSelectable() {
		return true;
	}
}
