/*
 * Builds the printed chart's header or footer band: a transparent XYLayout box to which one of the
 * two draw methods adds a single label spanning the current bounds. Both methods read getBounds at
 * call time, so a figure still at zero size gets a zero-sized label. Each call adds one more label
 * and replaces none.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * The title band at the top of a printed berth chart, or the print-time band at its foot; the
 * bounds must be set before the draw call.
 */
public class PrintTitleFigure extends Figure {

	public PrintTitleFigure() {
		setLayoutManager(new XYLayout());
		setForegroundColor(ColorConstants.black);
		setOpaque(false);
	}

	public void drawPrintTitle() {
		Label titleLabel = new Label("Berth Plan Chart");
		titleLabel.setFont(SWTResourceManager.getFont("Arial", 20, SWT.BOLD));
		add(titleLabel);
		// A Label centres its text by default, so the title sits in the middle of the band.
		setConstraint(titleLabel, new Rectangle(0, 0, getBounds().width, getBounds().height));
	}

	public void drawPrintTime() {
		// The time is taken when this method runs, formatted as year-month-day hour:minute.
		Label timeLabel = new Label("Print Time : " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		timeLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.NORMAL));
		timeLabel.setLabelAlignment(PositionConstants.RIGHT);
		add(timeLabel);
		// Making the label ten pixels narrower than the band leaves a right margin for the
		// right-aligned time.
		setConstraint(timeLabel, new Rectangle(0, 0, getBounds().width - 10, getBounds().height));
	}
}
