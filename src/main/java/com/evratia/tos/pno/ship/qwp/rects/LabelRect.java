/*
 * Paints a rectangle through the inherited paint routine, then draws a text label centred inside
 * its bounds in an Arial font. The label shows the name unless text was set, in white unless a
 * font colour was set; size and style default to 10 and bold and take effect on the next draw.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class LabelRect extends ActivityRect {

	private Color fontcolor;

	private String text;

	private int fontSize = 10;

	private int fontStyle = SWT.BOLD;

	public LabelRect() {
		super();
	}

	public LabelRect(String name) {
		super(name);
	}

	public LabelRect(String name, Color foregroundColor, Color backgroundColor, Color borderColor) {
		super(name, foregroundColor, backgroundColor, borderColor);
	}

	public void draw(GC gc) {
		if (isVisible()) {
			gc.setAlpha(255);
			gc.setForeground(foregroundColor);
			paint(gc);
			// The box is drawn fully opaque, the label at alpha 230. With x 10, width 100 and a
			// text 40 wide, the text starts at 10 + (100 - 40) / 2 = 40; wider text starts left of
			// the box.
			gc.setAlpha(230);
			gc.setForeground(getFontcolor());
			gc.setFont(SWTResourceManager.getFont("Arial", fontSize, fontStyle));
			Point textSize = gc.textExtent(getText());
			gc.drawString(getText(), this.getBounds().x + ((this.getBounds().width - textSize.x) / 2), this
					.getBounds().y
					+ ((this.getBounds().height - textSize.y) / 2));
		}
	}

	public Color getFontcolor() {
		return fontcolor == null ? CColor.getWhite() : fontcolor;
	}

	public void setFontcolor(Color fontcolor) {
		this.fontcolor = fontcolor;
	}

	public String getText() {
		// Only null falls back to the name; an empty string is drawn as set.
		if (text == null) {
			return getName();
		} else {
			return text;
		}
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontsize) {
		this.fontSize = fontsize;
	}

	public int getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}

}
