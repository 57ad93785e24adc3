/*
 * Fills its whole bounds in foreColor; the type is only stored and read back.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.graphics.Color;

/**
 * The strip of a neighbour cell that an over-sized (out of gauge) container takes. It is added to
 * the neighbour CellFigure, on the side facing the over-sized cell; its type ("L", "R", "T")
 * tells which side of the container it belongs to.
 */
public class OverSlotFigure extends Figure {
	private String type;
	private Color foreColor;

	public OverSlotFigure() {
		setOpaque(false);
	}

	public void paintFigure(Graphics g) {
		// With no foreColor set, the fill uses whatever background colour the Graphics already
		// holds.
		if (foreColor != null) {
			g.setBackgroundColor(foreColor);
			g.setForegroundColor(foreColor);
		}
		// The figure is not opaque, so Draw2D paints no background for it and this fill is the
		// only thing drawn.
		g.fillRectangle(bounds);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Color getForeColor() {
		return foreColor;
	}

	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}
}
