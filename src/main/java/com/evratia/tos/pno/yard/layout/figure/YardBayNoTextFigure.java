/*
 * Paints a bay number near the middle of the bounds, over a rectangle filled with whatever
 * background the Graphics already holds. The type string and the background color are stored and
 * returned, but paintFigure does not read them.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Bay 주석 Figure
 *
 */
public class YardBayNoTextFigure extends YardActivityFigure {

	private String type;

	private String bayNo;

	private Color bgColor = SWTResourceManager.getColor(255, 255, 255);

	private Color fgColor = SWTResourceManager.getColor(0, 0, 0);

	private Font font;

	@Override
	public void paintFigure(Graphics g) {
		Rectangle r = this.bounds;

		// The font is set to Arial 7 bold on every paint, so a font given through setFont does not
		// reach the drawing.
		font = SWTResourceManager.getFont("Arial", 7, SWT.BOLD);
		g.setFont(font);

		g.fillRectangle(r);

		if (fgColor != null) {
			g.setForegroundColor(fgColor);
		}

		// The 6 and 7 pixel offsets pull the text back from the center. For bounds (0,0,40,20),
		// the text starts at (14,3).
		g.drawText(bayNo, r.x + r.width / 2 - 6, r.y + r.height / 2 - 7);
	}

	@Override
	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}

	public Color getBgColor() {
		return this.bgColor;
	}

	@Override
	public void setFgColor(Color fgColor) {
		this.fgColor = fgColor;
	}

	@Override
	public void setFont(Font font) {
		this.font = font;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getBayNo() {
		return bayNo;
	}

	public void setBayNo(String bayNo) {
		this.bayNo = bayNo;
	}

}
