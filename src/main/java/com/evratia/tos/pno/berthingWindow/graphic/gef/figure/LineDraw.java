/*
 * Builds a two-point Polyline with the given width and colour at construction; moving it means
 * changing its points, since Polyline derives its bounds from them.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Color;

/**
 * A straight line between two points of the canvas (the mouse guide lines of the schedule); it
 * takes its bounds from its points, so it needs no layout constraint.
 */
public class LineDraw extends Polyline {

	public LineDraw(Point start, Point end, int lineWidth, Color color) {
		addPoint(start);
		addPoint(end);
		setLineWidth(lineWidth);
		setForegroundColor(color);
	}
}
