/*
 * Root contents part of the yard section view, drawn on a freeform layer so its children can be
 * placed anywhere, including at negative coordinates. It has no edit policies and cannot be
 * selected. On any property change except CHANGED_CHILD it only rebuilds its children, because the
 * root has no constraint or visibility of its own to update.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;

/**
 * Contents part of the yard section view: the root model holding the bays (or area blocks) shown.
 */
public class YardSectionRootEditPart extends ActivityEditPart {

	protected IFigure createFigure() {
		FreeformLayer layer = new FreeformLayer();
		// FreeformLayout positions children by their constraints and lets the layer's extent grow
		// to cover them.
		layer.setLayoutManager(new FreeformLayout());
		return layer;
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
		// Only the child list is refreshed here. The bays or blocks refresh their own visuals
		// through their own parts.
		if (!CHANGED_CHILD.equals(StringUtil.getNullToBlank(evt.getPropertyName()))) {
			refreshChildren();
		}
	}

	/**
	 * The root is not selectable.
	 */
	public boolean isSelectable() {
		return false;
	}

	/**
	 * Listening starts only when this is called, and it must be undone with removeListenerToModel.
	 */
	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}
}
