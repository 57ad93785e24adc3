/*
 * A side-view text label built from its model. The text is the model name, and the opacity and
 * alignment come straight from the model. Foreground color and font are applied only when the
 * model sets them; otherwise the Label keeps its defaults. The label cannot be selected.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.vessel.stowage.models.VesselLabelModel;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * A text label of the side view: the model name, aligned and colored as the model says.
 */
public class VesselLabelEditPart extends VesselBasicEditPart {

	@Override
	protected IFigure createFigure() {
		Label label = new Label(NullChecker.fixNullString(getModel().getName()));
		label.setOpaque(getModel().isOpaque());
		label.setLabelAlignment(getModel().getLabelAlignment());
		// A null color or font is skipped so the label keeps its inherited one.
		if (getModel().getForegroundColor() != null) {
			label.setForegroundColor(getModel().getForegroundColor());
		}
		if (getModel().getFont() != null) {
			label.setFont(getModel().getFont());
		}
		label.setBounds(getModel().getLayout());
		return label;
	}

	@Override
	public VesselLabelModel getModel() {
		return (VesselLabelModel) super.getModel();
	}

	@Override
	public boolean isSelectable() {
		return false;
	}
}
