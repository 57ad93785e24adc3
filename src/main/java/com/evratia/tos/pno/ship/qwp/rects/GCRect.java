/*
 * Job rectangle drawn as a painted body with centred text, where the text falls back to the rect
 * name. A thick horizontal line marks a job that is not working. Font size, style and colour are
 * kept here, and the overridden setters feed them to draw.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.Point;

public class GCRect extends GCJobRect {
	private Color fontcolor;
	private int fontSize = 8;
	private int fontStyle = SWT.BOLD;
	private String text;
	private boolean isWorking = true;

	private int gcSeq = 0;

	Path path;

	public GCRect() {

	}

	public int getGcSeq() {
		return this.gcSeq;
	}

	public void setGcSeq(int gcSeq) {
		this.gcSeq = gcSeq;
	}

	/**
	 * Names the rectangle through setGcName, so gcName and the rect name match.
	 */
	public GCRect(String name, Color foregroundColor, Color backgroundColor, Color bc) {
		this.setGcName(name);
		this.setForegroundColor(foregroundColor);
		this.setBackgroundColor(backgroundColor);
		this.setBorderColor(bc);
	}

	public GCRect(String name) {
		this.setGcName(name);
	}

	@Override
	public void draw(GC gc) {
		if (isVisible()) {
			gc.setAlpha(255);
			gc.setForeground(foregroundColor);
			paint(gc);
			gc.setAlpha(230);
			gc.setForeground(getFontcolor());
			// Uses the fontSize and fontStyle fields, which are 8-point bold until changed.
			gc.setFont(SWTResourceManager.getFont("Arial", fontSize, fontStyle));
			Point s = gc.textExtent(getText());
			gc.drawString(getText(), getBounds().x + (getBounds().width - s.x) / 2, getBounds().y + (getBounds().height - s.y) / 2);
			// When isWorking is false, draws a 3-pixel line across the vertical middle, inset by
			// the border at both ends.
			if (!isWorking) {
				gc.setLineWidth(3);
				gc.drawLine(x + border, y + height / 2, x + width - border, y + height / 2);
			}
		}
	}

	public Color getFontcolor() {
		if (this.fontcolor == null)
			return CColor.getWhite();
		else
			return fontcolor;
	}

	@Override
	public void setFontcolor(Color fontcolor) {
		this.fontcolor = fontcolor;
	}

	/**
	 * Returns the name until setText stores a value; setText(null) makes it fall back to the name
	 * again.
	 */
	public String getText() {
		if (this.text == null)
			return getName();
		return text;
	}

	@Override
	public void setText(String text) {
		this.text = text;
	}


	/* 작업중 여부 */
	public boolean isWorking() {
		return isWorking;
	}

	public void setWorking(boolean isWorking) {
		this.isWorking = isWorking;
	}

	public int getFontSize() {
		return fontSize;
	}

	@Override
	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public int getFontStyle() {
		return fontStyle;
	}

	@Override
	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}

	@Override
	public void paintSelection(GC gc) {
		super.paintSelection(gc);
	}
}
