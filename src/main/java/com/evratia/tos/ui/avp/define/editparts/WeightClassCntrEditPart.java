/*
 * Shows a container model as an opaque gray rectangle that cannot be selected and has no edit
 * policies. When its model fires "refresh children", it refreshes its parent and then the changed
 * child. Other events change nothing on screen.
 */
package com.evratia.tos.ui.avp.define.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.define.models.WeightClassCntrModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.RectangleFigure;

public class WeightClassCntrEditPart  extends ActivityEditPart {

	@Override
	protected IFigure createFigure() {
		RectangleFigure rectFigure = new RectangleFigure();
		rectFigure.setForegroundColor(ColorConstants.gray);
		// The border width passed here is zero.
		rectFigure.setBorder(new LineBorder(0));
		rectFigure.setOpaque(true);
		return rectFigure;
	}

	public WeightClassCntrModel getModel() {
		return (WeightClassCntrModel)super.getModel();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
	}


	public void propertyChange(PropertyChangeEvent evt) {
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		// The parent is refreshed before the changed child, and the null check keeps a part that
		// has been detached from failing. Event names that match no branch are ignored.
		if("refresh children".equals(prop)) {
			if(this.getParent() != null) {
				this.getParent().refresh();
			}
			this.refreshChangedChild(evt);
		}
		else if("refresh visuals".equals(prop)) {
			this.refreshVisuals();
		}
	}

	/**
	 * Children come straight from the model's own list, so child parts follow the model's order
	 * and content.
	 */
	public List<UIBasicModel> getModelChildren() {
		return this.getModel().getChildren();
	}

	/**
	 * Registering this part is what lets propertyChange receive the model's events.
	 * removeListenerToModel undoes it and must be called with the same model.
	 */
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
