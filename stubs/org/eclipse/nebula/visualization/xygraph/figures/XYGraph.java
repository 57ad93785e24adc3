// Stand-in for Nebula visualization's org.eclipse.nebula.visualization.xygraph.figures.XYGraph: a
// Draw2d figure that draws a titled chart with an X and a Y axis, grid, traces and legend.
package org.eclipse.nebula.visualization.xygraph.figures;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.nebula.visualization.xygraph.dataprovider.CircularBufferDataProvider;
import org.eclipse.nebula.visualization.xygraph.linearscale.Range;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public class XYGraph extends Figure {

	public Axis primaryXAxis = new Axis();
	public Axis primaryYAxis = new Axis();

	private String title = "";
	private boolean showLegend = true;
	private final List<Trace> traces = new ArrayList<Trace>();

	public XYGraph() {
		setOpaque(true);
	}

	public void setTitle(String title) {
		this.title = title == null ? "" : title;
		repaint();
	}

	public void setShowLegend(boolean showLegend) {
		this.showLegend = showLegend;
		repaint();
	}

	public void addTrace(Trace trace) {
		traces.add(trace);
		repaint();
	}

	protected void paintFigure(Graphics g) {
		super.paintFigure(g);
		Rectangle area = getClientArea().getCopy();
		Font font = getFont() != null ? getFont() : Display.getDefault().getSystemFont();
		int textH = FigureUtilities.getFontMetrics(font).getHeight();
		g.setForegroundColor(getForegroundColor());

		int top = area.y + 4;
		if (title.length() > 0) {
			Dimension t = FigureUtilities.getTextExtents(title, font);
			g.drawText(title, area.x + (area.width - t.width) / 2, top);
			top += textH + 4;
		}
		if (primaryYAxis.getTitle().length() > 0) {
			g.drawText(primaryYAxis.getTitle(), area.x + 4, top);
			top += textH + 2;
		}
		int bottom = area.bottom() - 4 - textH - 4;
		if (primaryXAxis.getTitle().length() > 0) {
			bottom -= textH + 2;
		}
		if (showLegend && !traces.isEmpty()) {
			bottom -= textH + 4;
		}

		Range xr = range(primaryXAxis, true);
		Range yr = range(primaryYAxis, false);
		double[] yTicks = primaryYAxis.getTicks(yr, bottom - top);
		double yStep = yTicks.length > 1 ? yTicks[1] - yTicks[0] : 0;
		int labelW = 0;
		for (double v : yTicks) {
			labelW = Math.max(labelW, FigureUtilities.getTextExtents(primaryYAxis.format(v, yStep), font).width);
		}
		Rectangle plot = new Rectangle(area.x + labelW + 10, top, 0, 0);
		plot.width = Math.max(1, area.right() - 10 - plot.x);
		plot.height = Math.max(1, bottom - top);
		double[] xTicks = primaryXAxis.getTicks(xr, plot.width);
		double xStep = xTicks.length > 1 ? xTicks[1] - xTicks[0] : 0;

		// grid and tick labels
		for (double v : yTicks) {
			int y = toY(v, yr, plot);
			if (primaryYAxis.isShowMajorGrid()) {
				g.setForegroundColor(ColorConstants.lightGray);
				g.drawLine(plot.x, y, plot.right(), y);
			}
			g.setForegroundColor(getForegroundColor());
			g.drawLine(plot.x - 4, y, plot.x, y);
			String s = primaryYAxis.format(v, yStep);
			g.drawText(s, plot.x - 6 - FigureUtilities.getTextExtents(s, font).width, y - textH / 2);
		}
		for (double v : xTicks) {
			int x = toX(v, xr, plot);
			if (primaryXAxis.isShowMajorGrid()) {
				g.setForegroundColor(ColorConstants.lightGray);
				g.drawLine(x, plot.y, x, plot.bottom());
			}
			g.setForegroundColor(getForegroundColor());
			g.drawLine(x, plot.bottom(), x, plot.bottom() + 4);
			String s = primaryXAxis.format(v, xStep);
			g.drawText(s, x - FigureUtilities.getTextExtents(s, font).width / 2, plot.bottom() + 6);
		}
		g.setForegroundColor(getForegroundColor());
		g.drawLine(plot.x, plot.y, plot.x, plot.bottom());
		g.drawLine(plot.x, plot.bottom(), plot.right(), plot.bottom());
		int below = plot.bottom() + 6 + textH + 2;
		if (primaryXAxis.getTitle().length() > 0) {
			Dimension t = FigureUtilities.getTextExtents(primaryXAxis.getTitle(), font);
			g.drawText(primaryXAxis.getTitle(), plot.x + (plot.width - t.width) / 2, below);
			below += textH + 2;
		}

		g.pushState();
		g.clipRect(plot);
		for (Trace trace : traces) {
			paintTrace(g, trace, xr, yr, plot);
		}
		g.popState();

		if (showLegend && !traces.isEmpty()) {
			int x = plot.x;
			for (Trace trace : traces) {
				g.setBackgroundColor(color(trace));
				g.fillRectangle(x, below + textH / 2 - 3, 12, 6);
				g.setForegroundColor(getForegroundColor());
				g.drawText(trace.getName(), x + 16, below);
				x += 16 + FigureUtilities.getTextExtents(trace.getName(), font).width + 12;
			}
		}
	}

	private void paintTrace(Graphics g, Trace trace, Range xr, Range yr, Rectangle plot) {
		CircularBufferDataProvider data = trace.getDataProvider();
		if (data == null || data.getSize() == 0) {
			return;
		}
		g.setAntialias(trace.isAntiAliasing() ? SWT.ON : SWT.OFF);
		Color c = color(trace);
		g.setForegroundColor(c);
		g.setBackgroundColor(c);
		g.setLineWidth(trace.getLineWidth());
		int base = toY(Math.max(yr.getLower(), Math.min(0, yr.getUpper())), yr, plot);
		PointList line = new PointList();
		for (int i = 0; i < data.getSize(); i++) {
			line.addPoint(toX(data.getX(i), xr, plot), toY(data.getY(i), yr, plot));
		}
		switch (trace.getTraceType()) {
		case AREA:
			PointList area = new PointList();
			area.addPoint(line.getFirstPoint().x, base);
			area.addAll(line);
			area.addPoint(line.getLastPoint().x, base);
			g.setAlpha(trace.getAreaAlpha());
			g.fillPolygon(area);
			g.setAlpha(255);
			g.drawPolyline(line);
			break;
		case BAR:
			for (int i = 0; i < line.size(); i++) {
				g.drawLine(line.getPoint(i).x, base, line.getPoint(i).x, line.getPoint(i).y);
			}
			break;
		default:
			g.drawPolyline(line);
		}
		if (trace.getPointStyle() == Trace.PointStyle.POINT) {
			for (int i = 0; i < line.size(); i++) {
				g.fillRectangle(line.getPoint(i).x - 2, line.getPoint(i).y - 2, 4, 4);
			}
		}
		g.setLineWidth(1);
	}

	private Color color(Trace trace) {
		// A trace without a colour is always drawn blue in this stub, while Nebula's XYGraph gives
		// each added trace that has no colour one from its default palette.
		return trace.getTraceColor() != null ? trace.getTraceColor() : ColorConstants.blue;
	}

	/** The axis's own range, or with auto scale the span of the traces' data on that axis. */
	private Range range(Axis axis, boolean x) {
		if (!axis.isAutoScale()) {
			return axis.getRange();
		}
		double min = Double.MAX_VALUE;
		double max = -Double.MAX_VALUE;
		for (Trace trace : traces) {
			CircularBufferDataProvider data = trace.getDataProvider();
			if ((x ? trace.getXAxis() : trace.getYAxis()) != axis || data == null) {
				continue;
			}
			for (int i = 0; i < data.getSize(); i++) {
				double v = x ? data.getX(i) : data.getY(i);
				min = Math.min(min, v);
				max = Math.max(max, v);
			}
		}
		if (min > max) {
			return axis.getRange();
		}
		if (min == max) {
			max = min + 1;
		}
		return new Range(min, max);
	}

	private static int toX(double v, Range r, Rectangle plot) {
		double span = r.getUpper() - r.getLower();
		return plot.x + (int) Math.round(span == 0 ? 0 : (v - r.getLower()) / span * plot.width);
	}

	private static int toY(double v, Range r, Rectangle plot) {
		double span = r.getUpper() - r.getLower();
		return plot.bottom() - (int) Math.round(span == 0 ? 0 : (v - r.getLower()) / span * plot.height);
	}
}
