/*
 * Root edit part for a YardLayoutRootModel. It draws nothing itself, only a freeform layer whose
 * children are the top-level parts of the yard. Model events other than CHANGED_CHILD rebuild the
 * child parts; nothing else is refreshed here.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.yard.models.YardLayoutRootModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;

/**
 * Contents part of the yard layout view: the whole yard, with the blocks, machines, coverages and
 * statistics as child parts.
 */
public class YardLayoutEditPart extends ActivityEditPart {

	protected IFigure createFigure() {
		// The freeform layer and layout let children sit at any coordinates, including negative
		// ones, with the layer's extent growing to cover them; each child positions itself through
		// the constraint it sets.
		FreeformLayer layer = new FreeformLayer();
		layer.setLayoutManager(new FreeformLayout());
		return layer;
	}

	@Override
	public YardLayoutRootModel getModel() {
		return (YardLayoutRootModel) super.getModel();
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		super.propertyChange(evt);
		// A null property name becomes blank and so also triggers a refresh.
		if (!CHANGED_CHILD.equals(StringUtil.getNullToBlank(evt.getPropertyName()))) {
			refreshChildren();
		}
	}

	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}
}
