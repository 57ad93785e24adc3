// Stand-in for Nebula visualization's org.eclipse.nebula.visualization.widgets.figures.GaugeFigure:
// a round dial with a scale arc, coloured LOLO/LO/HI/HIHI zones and a needle pointing at the value.
package org.eclipse.nebula.visualization.widgets.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

public class GaugeFigure extends AbstractScaledWidgetFigure {

	/** Angle (degrees, counter-clockwise from 3 o'clock) of the minimum, and the scale's sweep. */
	protected int startAngle = 225;
	protected int sweep = 270;

	public Dimension getPreferredSize(int wHint, int hHint) {
		return new Dimension(wHint > 0 ? wHint : 150, hHint > 0 ? hHint : 150);
	}

	protected void paintFigure(Graphics g) {
		super.paintFigure(g);
		Rectangle area = getClientArea().getCopy();
		int d = Math.min(area.width, area.height) - 4;
		if (d <= 10) {
			return;
		}
		g.setAntialias(SWT.ON);
		Rectangle face = new Rectangle(area.x + (area.width - d) / 2, area.y + (area.height - d) / 2, d, d);
		Point center = face.getCenter();
		g.setBackgroundColor(effect3D ? ColorConstants.gray : getBackgroundColor());
		g.fillOval(face);
		if (effect3D) {
			// a bezel: the face sits inside a darker rim
			g.setBackgroundColor(getBackgroundColor());
			g.fillOval(face.getCopy().shrink(Math.max(2, d / 30), Math.max(2, d / 30)));
		}
		g.setForegroundColor(getForegroundColor());
		g.drawOval(face);

		// alarm zones on the scale arc
		Rectangle ring = face.getCopy().shrink(d / 10, d / 10);
		int ringWidth = Math.max(3, d / 25);
		g.setLineWidth(ringWidth);
		paintZone(g, ring, minimum, showLolo ? loloLevel : minimum, ColorConstants.red);
		paintZone(g, ring, showLolo ? loloLevel : minimum, showLo ? loLevel : minimum, ColorConstants.yellow);
		paintZone(g, ring, showLo ? loLevel : minimum, showHi ? hiLevel : maximum, ColorConstants.green);
		paintZone(g, ring, showHi ? hiLevel : maximum, showHihi ? hihiLevel : maximum, ColorConstants.yellow);
		paintZone(g, ring, showHihi ? hihiLevel : maximum, maximum, ColorConstants.red);
		g.setLineWidth(1);

		// ticks and labels
		int radius = ring.width / 2;
		double step = tickStep((int) (Math.PI * radius * sweep / 180));
		g.setForegroundColor(getForegroundColor());
		if (showScale && step > 0) {
			int textH = FigureUtilities.getFontMetrics(font()).getHeight();
			for (double v = Math.ceil(minimum / step) * step; v <= maximum + step * 1e-9; v += step) {
				double a = Math.toRadians(angle(v));
				Point outer = polar(center, radius - ringWidth / 2, a);
				Point inner = polar(center, radius - ringWidth - 4, a);
				g.drawLine(outer, inner);
				String s = valueFormat.format(v);
				Point at = polar(center, radius - ringWidth - 6 - textH, a);
				int w = FigureUtilities.getTextExtents(s, font()).width;
				g.drawText(s, at.x - w / 2, at.y - textH / 2);
				if (showMinorTicks && v + step / 2 <= maximum) {
					double m = Math.toRadians(angle(v + step / 2));
					g.drawLine(polar(center, radius - ringWidth / 2, m), polar(center, radius - ringWidth, m));
				}
			}
		}

		// needle
		double a = Math.toRadians(angle(value));
		Point tip = polar(center, radius - ringWidth, a);
		Point left = polar(center, Math.max(3, d / 40), a + Math.PI / 2);
		Point right = polar(center, Math.max(3, d / 40), a - Math.PI / 2);
		PointList needle = new PointList();
		needle.addPoint(left);
		needle.addPoint(tip);
		needle.addPoint(right);
		g.setBackgroundColor(ColorConstants.red);
		g.fillPolygon(needle);
		g.setBackgroundColor(ColorConstants.darkGray);
		g.fillOval(center.x - d / 20, center.y - d / 20, d / 10, d / 10);

		String label = valueFormat.format(value);
		Dimension t = FigureUtilities.getTextExtents(label, font());
		g.setForegroundColor(getForegroundColor());
		g.drawText(label, center.x - t.width / 2, center.y + d / 5);
	}

	private void paintZone(Graphics g, Rectangle ring, double from, double to, Color color) {
		from = Math.max(minimum, from);
		to = Math.min(maximum, to);
		if (to <= from) {
			return;
		}
		int a1 = (int) Math.round(angle(from));
		int a2 = (int) Math.round(angle(to));
		g.setForegroundColor(color);
		g.drawArc(ring, a2, a1 - a2);
	}

	private double angle(double v) {
		return startAngle - sweep * fraction(v);
	}

	private static Point polar(Point c, int r, double radians) {
		return new Point(c.x + (int) Math.round(r * Math.cos(radians)), c.y - (int) Math.round(r * Math.sin(radians)));
	}
}
