/*
 * Activity rectangle for a coverage range that holds from and to values and a font, and draws
 * itself as a solid block.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;

public class CoverageRect extends ActivityRect {

	private Font font;
	private String fromCoverage;
	private String toCoverage;

	public CoverageRect(String name) {
		super(name);
	}

	public CoverageRect(String name, Color foregroundColor, Color backgroundColor, Color borderColor) {
		super(name, foregroundColor, backgroundColor, borderColor);
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public String getFromCoverage() {
		return fromCoverage;
	}

	public void setFromCoverage(String fromCoverage) {
		this.fromCoverage = fromCoverage;
	}

	public String getToCoverage() {
		return toCoverage;
	}

	public void setToCoverage(String toCoverage) {
		this.toCoverage = toCoverage;
	}

	/**
	 * Fills the whole bounds with the background colour. The foreground colour is set on the GC,
	 * but this method draws no text and no border, so the from and to values do not appear.
	 */
	public void draw(GC gc) {
		gc.setForeground(this.foregroundColor);
		gc.setBackground(this.backgroundColor);
		gc.fillRectangle(this.x, this.y, this.width, this.height);
	}
}
