/*
 * Draw2d print figure that keeps two lists of derived marks, metre ticks and berth verticals, as
 * int arrays relative to its bounds, and paints them in paintFigure. Each list can be filled in
 * two ways: from figure-relative chart positions (the three-argument drawGradation and the height
 * form of drawVertical), or from absolute page positions, which are turned relative by subtracting
 * the bounds read at call time. Every draw call clears its list and repaints, and zoom must be set
 * before the gradation is computed.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.constants.BerthChartConstants;
import com.evratia.tos.core.config.ConfigIds;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * A bordered band holding the berth, bitt and time nodes (the border takes the foreground colour,
 * so "FOREGROUND_WHITE" hides it). The "Berth Bitt" band also draws the metre graduation of the
 * quay along its foot and a vertical line at each berth end. Print version: the caller places it
 * by bounds or constraint; the forms taking absolute positions serve the berth plan chart, which
 * draws at the fixed METER_UNIT pixels a metre.
 */
public class InformationPrintFigure extends Figure {

	private String name;
	/**
	 * Read only while ticks are computed, so changing it does not move ticks that are already
	 * stored.
	 */
	private double zoom = 1.0;

	/**
	 * Graduation ticks {x, length, metre label or -1} and berth lines {x, top, bottom}, relative to the
	 * figure.
	 */
	private List<int[]> ticks = new ArrayList<int[]>();
	private List<int[]> verticals = new ArrayList<int[]>();
	/**
	 * Set by either drawGradation form and read by paintFigure as the distance from the top to the
	 * tick foot.
	 */
	private int gradationHeight;

	public InformationPrintFigure() {
		// A null name takes the black foreground branch below.
		this(null);
	}

	/**
	 * "FOREGROUND_WHITE" draws in white, any other name in black; the name itself is kept only
	 * through setName.
	 */
	public InformationPrintFigure(String name) {
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);

		setFont(SWTResourceManager.getFont("Arial", 7, SWT.NORMAL));
		if ("FOREGROUND_WHITE".equals(name)) {
			setForegroundColor(ColorConstants.white);
		} else {
			setForegroundColor(ColorConstants.black);
		}
		setBackgroundColor(ColorConstants.white);
		setBorder(new LineBorder(1));

		// Not opaque, so Figure.paintFigure fills no background and the figures beneath show
		// through.
		setOpaque(false);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}

	/**
	 * Gradation {first berth start, last berth end, coverage width, height}, the first two and the
	 * width in chart pixels (metres times scaleMeterUnit): a tick every 10 m from the first berth
	 * start to the last berth end, longer every 50 m, with the metres written every 100 m. A width
	 * of 0 (graduation hidden) draws nothing. Right-to-left quays are mirrored.
	 */
	public void drawGradation(int[] gradation, int maxBerthEnd, double scaleMeterUnit) {
		ticks.clear();
		// A missing, short or zero-width gradation, or a non-positive scale, leaves the tick list
		// empty but still repaints.
		if (gradation != null && gradation.length >= 4 && gradation[2] > 0 && scaleMeterUnit > 0) {
			gradationHeight = gradation[3];
			// Example with gradation {0, 300, 300, 20}, scale 1.5 and zoom 2: metre 100 gives px
			// 150, so x is 40 + 300 = 340 left to right, or 40 + (300 - 150) * 2 = 340 mirrored as
			// well, being mid-quay; metre 200 gives px 300, x 640 or 40.
			for (int meter = 0; meter <= maxBerthEnd; meter += 10) {
				int px = (int) Math.ceil(meter * scaleMeterUnit);
				if (px < gradation[0] || px > gradation[1]) {
					continue;
				}
				px = px - gradation[0];
				// The direction is read from ConfigCache for every tick; any value other than
				// "1016LR" mirrors the offset against the coverage width.
				if (!"1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					px = gradation[2] - px;
				}
				int x = (int) Math.ceil(20 * zoom) + (int) Math.ceil(px * zoom);
				ticks.add(new int[] { x, meter % 50 == 0 ? 6 : 3, meter % 100 == 0 ? meter : -1 });
			}
		}
		repaint();
	}

	/**
	 * A vertical line over the given height at the start and at the end of every berth.
	 */
	public void drawVertical(int height, int[] berthStartX, int[] berthEndX) {
		verticals.clear();
		if (berthStartX != null && berthEndX != null) {
			for (int i = 0; i < berthStartX.length; i++) {
				// Both arrays must hold at least as many entries as berthStartX; each line runs
				// from the figure top (0) down to height.
				verticals.add(new int[] { berthStartX[i], 0, height });
				verticals.add(new int[] { berthEndX[i], 0, height });
			}
		}
		repaint();
	}

	/**
	 * Berth plan chart form: gradation {x of the quay start, chart width + 5, bottom y, margin},
	 * positions absolute on the page; an x of 0 (graduation hidden) draws nothing.
	 */
	public void drawGradation(int[] gradation, int maxBerthEnd) {
		ticks.clear();
		if (gradation != null && gradation.length >= 4 && gradation[0] > 0) {
			// Bounds are read now to turn page positions into figure-relative ones, so the figure
			// must be placed before this call and drawn again after it moves.
			Rectangle r = getBounds();
			// Example: a bottom y of 400 with the figure at y 100 gives a height of 300, so ticks
			// end at relative y 298.
			gradationHeight = gradation[2] - r.y;
			// Takes off the 5 px the caller adds to the chart width.
			int totalWidth = gradation[1] - 5;
			// Ticks are not limited to the berth range here: every 10 m from 0 to maxBerthEnd gets
			// one.
			for (int meter = 0; meter <= maxBerthEnd; meter += 10) {
				int x;
				// Left to right, metre m lies (zeroBitt + m * METER_UNIT) * zoom past the quay
				// start; otherwise it is measured back from the chart width and shifted by the
				// margin gradation[3].
				if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					x = gradation[0] + (int) Math.ceil((BerthChartConstants.zeroBitt + meter * BerthChartConstants.METER_UNIT) * zoom);
				} else {
					x = (int) Math.ceil((totalWidth - BerthChartConstants.zeroBitt - meter * BerthChartConstants.METER_UNIT) * zoom) + gradation[3];
				}
				// Stored relative to the figure: with the figure at x 30, a tick at page x 80 is
				// kept at 50.
				ticks.add(new int[] { x - r.x, meter % 50 == 0 ? 6 : 3, meter % 100 == 0 ? meter : -1 });
			}
		}
		repaint();
	}

	/**
	 * Berth plan chart form: vertical {x of the quay start, top y, bottom y}, a line from top to
	 * bottom at the start and at the end (start plus width) of every berth, positions absolute on
	 * the page.
	 */
	public void drawVertical(int[] vertical, int[] berthStartX, int[] berthWidth) {
		verticals.clear();
		// Bounds are read once here, so the figure must already be placed; the arrays must be
		// non-null and berthWidth at least as long as berthStartX.
		Rectangle r = getBounds();
		for (int i = 0; i < berthStartX.length; i++) {
			// Example: figure at (30, 100), berth start 80, width 200, top 120 and bottom 400 give
			// lines at x 50 and 250 from y 20 to 300.
			verticals.add(new int[] { berthStartX[i] - r.x, vertical[1] - r.y, vertical[2] - r.y });
			verticals.add(new int[] { berthStartX[i] + berthWidth[i] - r.x, vertical[1] - r.y, vertical[2] - r.y });
		}
		repaint();
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle r = getBounds();
		graphics.setForegroundColor(ColorConstants.gray);
		// Verticals are drawn first in gray so that the black ticks stay on top of them.
		for (int[] v : verticals) {
			graphics.drawLine(r.x + v[0], r.y + v[1], r.x + v[0], r.y + v[2]);
		}
		graphics.setForegroundColor(ColorConstants.black);
		// Ticks rise from a foot 2 px above the stored height, and labels sit 15 px above the
		// foot, 1 px right of their tick.
		int foot = r.y + gradationHeight - 2;
		for (int[] t : ticks) {
			graphics.drawLine(r.x + t[0], foot - t[1], r.x + t[0], foot);
			if (t[2] >= 0) {
				graphics.drawText(String.valueOf(t[2]), r.x + t[0] + 1, foot - 15);
			}
		}
	}
}
