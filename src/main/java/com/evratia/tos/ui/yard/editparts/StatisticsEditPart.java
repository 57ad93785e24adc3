/*
 * Edit part for a StatisticsModel, drawn as a dark blue label. refreshVisuals rebuilds the text,
 * the tool tip, the bounds and the visibility from the model each time. propertyChange calls it
 * for every model event except CHANGED_CHILD.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.yard.models.StatisticsModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * Slot statistics of a block: occupied and total slots, or the occupancy rate when the rate option
 * is on; the tool tip gives the counts by cargo.
 */
public class StatisticsEditPart extends ActivityEditPart {

	protected IFigure createFigure() {
		Label label = new Label();
		label.setForegroundColor(ColorConstants.darkBlue);
		return label;
	}

	@Override
	public StatisticsModel getModel() {
		return (StatisticsModel) super.getModel();
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals() {
		StatisticsModel model = getModel();
		Label label = (Label) getFigure();
		if (model.isRate()) {
			// Integer division truncates, so 37 occupied of 120 gives 3700 / 120 = 30, shown as
			// "30%". A total of zero shows "0%" instead of dividing by zero.
			int rate = model.getTotalSpace() == 0 ? 0 : model.getOccupiedSpace() * 100 / model.getTotalSpace();
			label.setText(rate + "%");
		} else {
			// For example, 37 of 120 shows "37/120".
			label.setText(model.getOccupiedSpace() + "/" + model.getTotalSpace());
		}
		// A new tool tip is built on every refresh, so the counts by cargo and the available space
		// are always current.
		label.setToolTip(new Label("Export : " + model.getExportCntrCnt() + "\nImport : " + model.getImportCntrCnt()
				+ "\nT/S : " + model.getTsCntrCnt() + "\nEmpty : " + model.getEmptyCntrCnt() + "\nReefer : "
				+ model.getReeferCntrCnt() + "\nAvailable : " + model.getAvailableSpace()));
		// Bounds are applied only when the model has a layout and the label already has a parent.
		if (model.getLayout() != null && label.getParent() != null) {
			label.getParent().setConstraint(label, model.getLayout());
		}
		label.setVisible(model.isVisible());
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		super.propertyChange(evt);
		// A null property name becomes blank and so also triggers a refresh.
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
