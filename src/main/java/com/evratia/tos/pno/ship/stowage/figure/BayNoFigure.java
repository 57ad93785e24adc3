/*
 * Paints a bay-number label: a box filled in the background colour, the inherited message text at
 * an explicit point, and a one-pixel border in the foreground colour. Colours and font are public
 * fields with setters and are applied on every paint. The no-argument constructor sets white,
 * black and Tahoma 9, and endBay is a stored flag.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class BayNoFigure extends ActivityFigure {
	private static final Logger log = Logger.getLogger(BayNoFigure.class);
	public Color backColor;
	public Color foreColor;
	public Font font;
	
	private int textXPoint;
	private int textYPoint;
	private boolean endBay = false;
	
	public BayNoFigure() {
		this.backColor = SWTResourceManager.getColor(255, 255, 255);
		if (foreColor == null) {
			this.foreColor = SWTResourceManager.getColor(0, 0, 0);
		}
		this.font = SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL);
	}

	/**
	 * Null colours fall back to a white background and black foreground.
	 */
	public BayNoFigure(Color bgcolor, Color fgcolor, Font font) {
		if (bgcolor != null) {
			this.backColor = bgcolor;
		} else {
			this.backColor = SWTResourceManager.getColor(255, 255, 255);
		}
		if (fgcolor != null) {
			this.foreColor = fgcolor;
		} else {
			this.foreColor = SWTResourceManager.getColor(0, 0, 0);
		}
	}

	@Override
	public void paintFigure(Graphics graphics) {

		Rectangle r = getBounds();
		// A null font keeps whatever font the Graphics already holds; this is the case after the
		// three-argument constructor, which does not set the field.
		if (this.font != null) {
			graphics.setFont(this.font);
		}
		graphics.setBackgroundColor(this.backColor);
		graphics.setForegroundColor(this.foreColor);
		graphics.fillRectangle(r);
		// Text coordinates are used as given, not offset by the bounds, so callers must set them
		// in the same space as getBounds(). The border is drawn after the text so it stays on top.
		graphics.drawText(message, this.getTextXPoint(), this.getTextYPoint());
		graphics.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);

	}

	/**
	 * @param backColor
	 *            the backColor to set
	 */
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}

	/**
	 * @param foreColor
	 *            the foreColor to set
	 */
	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}

	/**
	 * @param font
	 *            the font to set
	 */
	public void setFont(Font font) {
		this.font = font;
	}

	public int getTextXPoint() {
		return this.textXPoint;
	}

	public void setTextXPoint(int textXPoint) {
		this.textXPoint = textXPoint;
	}

	public int getTextYPoint() {
		return this.textYPoint;
	}

	public void setTextYPoint(int textYPoint) {
		this.textYPoint = textYPoint;
	}

	public boolean isEndBay() {
		return endBay;
	}

	public void setEndBay(boolean endBay) {
		this.endBay = endBay;
	}
}
