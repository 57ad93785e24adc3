// Stand-in for Nebula visualization's org.eclipse.nebula.visualization.widgets.figures.ProgressBarFigure:
// a horizontal or vertical bar filled up to its value, with optional scale, level markers and the
// value as a label.
package org.eclipse.nebula.visualization.widgets.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class ProgressBarFigure extends AbstractScaledWidgetFigure {

	private boolean horizontal = false;
	private boolean indicatorMode = false;
	private Color fillColor = ColorConstants.blue;
	private Color fillBackgroundColor = ColorConstants.lightGray;

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
		revalidate();
		repaint();
	}

	/** Indicator mode marks the value with a thin bar instead of filling up to it. */
	public void setIndicatorMode(boolean indicatorMode) {
		this.indicatorMode = indicatorMode;
		repaint();
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
		repaint();
	}

	public void setFillBackgroundColor(Color fillBackgroundColor) {
		this.fillBackgroundColor = fillBackgroundColor;
		repaint();
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		int text = FigureUtilities.getFontMetrics(font()).getHeight();
		int thickness = text + 6 + (showScale ? text + 6 : 0);
		return horizontal ? new Dimension(wHint > 0 ? wHint : 150, thickness) : new Dimension(thickness, hHint > 0 ? hHint : 150);
	}

	protected void paintFigure(Graphics g) {
		super.paintFigure(g);
		Rectangle area = getClientArea().getCopy();
		int textH = FigureUtilities.getFontMetrics(font()).getHeight();
		Rectangle bar = area.getCopy();
		Rectangle scale = null;
		if (showScale) {
			if (horizontal) {
				bar.height = Math.max(4, area.height - textH - 6);
				scale = new Rectangle(area.x, bar.bottom(), area.width, area.height - bar.height);
			}
			else {
				int labelW = FigureUtilities.getTextExtents(valueFormat.format(maximum), font()).width + 6;
				bar.width = Math.max(4, area.width - labelW);
				scale = new Rectangle(bar.right(), area.y, area.width - bar.width, area.height);
			}
		}
		bar.width = Math.max(1, bar.width - 1);
		bar.height = Math.max(1, bar.height - 1);

		g.setBackgroundColor(fillBackgroundColor);
		g.fillRectangle(bar);

		double f = fraction(value);
		Rectangle filled = bar.getCopy();
		if (horizontal) {
			int end = bar.x + (int) Math.round(bar.width * f);
			filled.width = end - bar.x;
			if (indicatorMode) {
				filled.x = Math.max(bar.x, end - 3);
				filled.width = Math.min(6, bar.right() - filled.x);
			}
		}
		else {
			int top = bar.bottom() - (int) Math.round(bar.height * f);
			filled.y = top;
			filled.height = bar.bottom() - top;
			if (indicatorMode) {
				filled.y = Math.max(bar.y, top - 3);
				filled.height = Math.min(6, bar.bottom() - filled.y);
			}
		}
		if (effect3D) {
			g.setForegroundColor(ColorConstants.white);
			g.setBackgroundColor(fillColor);
			g.fillGradient(filled, horizontal);
		}
		else {
			g.setBackgroundColor(fillColor);
			g.fillRectangle(filled);
		}

		if (showMarkers) {
			paintMarker(g, bar, showLolo, loloLevel, ColorConstants.red);
			paintMarker(g, bar, showLo, loLevel, ColorConstants.orange);
			paintMarker(g, bar, showHi, hiLevel, ColorConstants.orange);
			paintMarker(g, bar, showHihi, hihiLevel, ColorConstants.red);
		}

		g.setForegroundColor(getForegroundColor());
		g.drawRectangle(bar);
		String label = valueFormat.format(value);
		Dimension t = FigureUtilities.getTextExtents(label, font());
		g.drawText(label, bar.x + (bar.width - t.width) / 2, bar.y + (bar.height - t.height) / 2);

		if (scale != null) {
			paintScale(g, bar, scale, textH);
		}
	}

	private void paintMarker(Graphics g, Rectangle bar, boolean show, double level, Color color) {
		if (!show || level < minimum || level > maximum) {
			return;
		}
		g.setForegroundColor(color);
		if (horizontal) {
			int x = bar.x + (int) Math.round(bar.width * fraction(level));
			g.drawLine(x, bar.y, x, bar.bottom());
		}
		else {
			int y = bar.bottom() - (int) Math.round(bar.height * fraction(level));
			g.drawLine(bar.x, y, bar.right(), y);
		}
	}

	private void paintScale(Graphics g, Rectangle bar, Rectangle scale, int textH) {
		double step = tickStep(horizontal ? bar.width : bar.height);
		if (step <= 0) {
			return;
		}
		g.setForegroundColor(getForegroundColor());
		for (double v = Math.ceil(minimum / step) * step; v <= maximum + step * 1e-9; v += step) {
			String s = valueFormat.format(v);
			int w = FigureUtilities.getTextExtents(s, font()).width;
			if (horizontal) {
				int x = bar.x + (int) Math.round(bar.width * fraction(v));
				g.drawLine(x, scale.y, x, scale.y + 3);
				g.drawText(s, x - w / 2, scale.y + 4);
				if (showMinorTicks) {
					int mx = bar.x + (int) Math.round(bar.width * fraction(v + step / 2));
					if (v + step / 2 <= maximum) {
						g.drawLine(mx, scale.y, mx, scale.y + 2);
					}
				}
			}
			else {
				int y = bar.bottom() - (int) Math.round(bar.height * fraction(v));
				g.drawLine(scale.x, y, scale.x + 3, y);
				g.drawText(s, scale.x + 5, y - textH / 2);
				if (showMinorTicks && v + step / 2 <= maximum) {
					int my = bar.bottom() - (int) Math.round(bar.height * fraction(v + step / 2));
					g.drawLine(scale.x, my, scale.x + 2, my);
				}
			}
		}
	}
}
