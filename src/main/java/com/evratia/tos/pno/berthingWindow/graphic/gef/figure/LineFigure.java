/*
 * Draw2d figure that keeps three separate line lists (berth, bitt and time), each entry an {x1,
 * y1, x2, y2} array relative to the bounds, filled by its own draw method and painted together in
 * paintFigure. Painting goes time lines, then dotted bitt lines, then berth lines, so berth lines
 * end up on top.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * The grid of the schedule: vertical lines at the berth ends and (dotted) at the bitts, and the
 * horizontal three-hour lines of the time axis, darker at each midnight (every 144 px). Each draw
 * call replaces the lines of its kind; coordinates are relative to the figure.
 */
public class LineFigure extends Figure {

	private List<int[]> berthLines = new ArrayList<int[]>();
	private List<int[]> bittLines = new ArrayList<int[]>();
	private List<int[]> timeLines = new ArrayList<int[]>();

	public LineFigure() {
		setOpaque(false);
	}

	public void setLayout(Rectangle rect) {
		// Needs the figure to be added to a parent first, because getParent() is null before that.
		getParent().setConstraint(this, rect);
	}

	/**
	 * A vertical line over the given height at the start and at the end of every berth.
	 */
	public void drawBerthLine(int height, int[] berthLineStartX, int[] berthLineEndX) {
		berthLines.clear();
		// Both arrays must be non-null, and the end array at least as long as the start array.
		for (int i = 0; i < berthLineStartX.length; i++) {
			berthLines.add(new int[] { berthLineStartX[i], 0, berthLineStartX[i], height });
			berthLines.add(new int[] { berthLineEndX[i], 0, berthLineEndX[i], height });
		}
		repaint();
	}

	/**
	 * A dotted vertical line over the given height at every bitt position.
	 */
	public void drawBittLine(int height, ArrayList<Integer> bittLineGap) {
		bittLines.clear();
		// A null list clears the bitt lines instead of failing.
		if (bittLineGap != null) {
			for (Integer x : bittLineGap) {
				bittLines.add(new int[] { x, 0, x, height });
			}
		}
		repaint();
	}

	/**
	 * Horizontal lines from start[0] to start[2]: the first at start[1], then one every gap[0]
	 * px, gap[1] of them.
	 */
	public void drawTimeLine(int[] timeLineStart, int[] timeLineGap) {
		timeLines.clear();
		// Example: start {0, 0, 800} and gap {48, 10} give lines at y 0, 48, ... 432, of which 0,
		// 144, 288 and 432 are drawn darker; a count of 0 or less draws none.
		for (int i = 0; i < timeLineGap[1]; i++) {
			int y = timeLineStart[1] + i * timeLineGap[0];
			timeLines.add(new int[] { timeLineStart[0], y, timeLineStart[2], y });
		}
		repaint();
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle r = getBounds();
		for (int[] l : timeLines) {
			// The darker test uses the figure-relative y, so the start shifts it: with start 24
			// and gap 48, no line is ever a multiple of 144.
			paintLine(graphics, r, l, l[1] % 144 == 0 ? ColorConstants.gray : ColorConstants.lightGray, Graphics.LINE_SOLID);
		}
		for (int[] l : bittLines) {
			paintLine(graphics, r, l, ColorConstants.lightGray, Graphics.LINE_DOT);
		}
		for (int[] l : berthLines) {
			paintLine(graphics, r, l, ColorConstants.gray, Graphics.LINE_SOLID);
		}
		// Resets the dotted style so that anything painted afterwards on the same Graphics starts
		// solid.
		graphics.setLineStyle(Graphics.LINE_SOLID);
	}

	/**
	 * Sets colour and style, then shifts the figure-relative line by the bounds origin.
	 */
	private void paintLine(Graphics graphics, Rectangle r, int[] l, Color color, int style) {
		graphics.setForegroundColor(color);
		graphics.setLineStyle(style);
		graphics.drawLine(r.x + l[0], r.y + l[1], r.x + l[2], r.y + l[3]);
	}
}
