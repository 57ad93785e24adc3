/*
 * Edit part for a SlotModel that takes its children and its location straight from the model. It
 * reports itself as not selectable, and as targetable only while the model is not occupied.
 */
package com.evratia.tos.ui.plan.editparts;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.models.SlotModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * 공통으로 사용 될 List 형태의 슬롯 editpart
 * 
 * 
 */
public class SlotEditPart extends ActivityEditPart implements IHaveLocation {
	protected IFigure createFigure() {
		Label f = new Label();
		return null;
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	public SlotModel getModel() {

		return (SlotModel) super.getModel();
	}

	public List<UIBasicModel> getModelChildren() {
		// Child edit parts are built from the slot model's own child list.
		return getModel().getChildren();
	}

	public void addListenerToModel() {

	}

	public void removeListenerToModel() {
	}

	public boolean isSelectable() {
		return false;
	}

	@Override
	protected void refreshVisuals() {
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
	}

	@Override
	public Location getLocation() {
		return getModel().getLocation();
	}

	public boolean isTagetable() {
		// Inverts isOcuupy: a free slot is targetable and an occupied one is not.
		return !getModel().isOcuupy();
	}

}
