/*
 * Paints a MachineModel as a filled box in the model's background colour, or dark blue when it has
 * none, with the name in white. The model must be set before painting.
 */
package com.evratia.tos.ui.yard.figures;

import com.evratia.tos.ui.yard.models.MachineModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * A yard machine at its position: a dark box with the machine name.
 */
public class MachineFigure extends Figure {

	private MachineModel model;

	public MachineFigure(MachineModel model) {
		this.model = model;
	}

	public void setModel(MachineModel model) {
		this.model = model;
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		Rectangle r = getBounds().getCopy();
		graphics.setBackgroundColor(model.getBackgroundColor() != null ? model.getBackgroundColor() : ColorConstants.darkBlue);
		graphics.fillRectangle(r);
		graphics.setForegroundColor(ColorConstants.white);
		// Without a name only the filled box is drawn.
		if (model.getName() != null) {
			graphics.drawText(model.getName(), r.x + 2, r.y + 2);
		}
	}
}
