/*
 * Print copy of the daily time-axis slice: it paints the same way from bounds, zoom, first-day
 * flag and date strings, but has no placing method, so print code sets its bounds directly. The
 * setters store and repaint. paintFigure draws a tick and a two-digit hour every three hours and,
 * unless the flag is "N", the date and weekday at midnight.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * One day of the time axis, 6 px an hour at zoom 1. The first day starts at its midnight; every
 * later day starts three hours early (at 21:00 of the day before), so its midnight lies 18 px
 * down. The hours are written every three hours; the date and weekday at midnight unless the
 * display flag is "N". Print version: the caller places it by bounds or constraint.
 */
public class TimePrintFigure extends Figure {

	private String date;
	private String day;
	private boolean first;
	private boolean showDate = true;
	private double zoom = 1.0;

	public TimePrintFigure() {
		setFont(SWTResourceManager.getFont("Arial", 8, SWT.NORMAL));
		setForegroundColor(CColor.getTimeAxisString());
		setOpaque(false);
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}

	public void setDateDay(String date, String day, String dateDisplayYn) {
		this.date = date;
		this.day = day;
		this.showDate = !"N".equals(dateDisplayYn);
		repaint();
	}

	public void setFirst(boolean first, String dateDisplayYn) {
		this.first = first;
		this.showDate = !"N".equals(dateDisplayYn);
		repaint();
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle r = getBounds();
		// Math.ceil rounds the shift up at fractional zoom: at zoom 1.5 it is 27 px, and at 1.25
		// it is ceil(22.5) = 23.
		int midnight = first ? 0 : (int) Math.ceil(18 * zoom);
		int hourX = showDate ? r.x + r.width - 20 : r.x + 2;
		// Starting at -3 lets a later day show the previous day's 21:00 above its midnight. For
		// example, zoom 1.5 and hour 3 give ceil(27) = 27, so y = r.y + 27 + 27.
		for (int hour = first ? 0 : -3; hour < 21; hour += 3) {
			int y = r.y + midnight + (int) Math.ceil(hour * 6 * zoom);
			graphics.drawLine(hourX - 2, y, r.x + r.width, y);
			// The labels wrap through (hour + 24) % 24, which gives 21 for -3 and 00 to 18
			// otherwise.
			graphics.drawText(String.format("%02d", (hour + 24) % 24), hourX, y + 1);
		}
		if (showDate) {
			// A null date or weekday paints as empty text.
			graphics.drawText(date == null ? "" : date, r.x + 2, r.y + midnight + 1);
			graphics.drawText(day == null ? "" : day, r.x + 2, r.y + midnight + 13);
		}
	}
}
