/*
 * Base graphical edit part that creates no figure and no policies, ignores property changes and
 * reports itself as neither targetable nor selectable, leaving subclasses to override these. When
 * visuals are registered it also gives the parent the model's layout as this figure's constraint.
 */
package com.evratia.tos.ui.gef.editparts;

import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class BasicEditPart extends AbstractGraphicalEditPart {

	@Override
	protected IFigure createFigure() {
		return null;
	}

	@Override
	protected void createEditPolicies() {
	}
 
	@Override
	protected void registerVisuals() {
		super.registerVisuals();

		// The cast in getModel requires a UIBasicModel, and the parent must be a
		// GraphicalEditPart.
		UIBasicModel model = getModel();
		((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), model.getLayout());

	}

	public void propertyChange(PropertyChangeEvent event) {

	}

	public UIBasicModel getModel() {
		return (UIBasicModel) super.getModel();
	}

	public boolean isTagetable() {
		return false;
	}

	public boolean isSelectable(int s) {
		return false;
	}

}
