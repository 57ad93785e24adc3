/*
 * Draws a dotted blue outline of its own bounds, or nothing while the bounds are empty.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.Graphics;

/**
 * The rubber band a mouse drag draws over a bay: a dotted outline of the dragged area. The mouse
 * handlers add one to the bay on press, resize it while dragging and remove it on release.
 */
public class MouseAreaFigure extends ActivityFigure {

	public MouseAreaFigure() {
		setOpaque(false);
	}

	public void paintFigure(Graphics g) {
		// A press without any drag leaves zero-size bounds, so nothing is drawn.
		if (bounds.width <= 0 || bounds.height <= 0) {
			return;
		}
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 255));
		g.setLineStyle(Graphics.LINE_DOT);
		// Draw2D's drawRectangle covers width + 1 pixels, so subtracting one keeps the outline
		// inside the bounds.
		g.drawRectangle(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1);
		g.setLineStyle(Graphics.LINE_SOLID);
	}
}
