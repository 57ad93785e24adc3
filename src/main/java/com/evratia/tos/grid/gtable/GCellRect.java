/*
 * Abstract cell rectangle for a GTable: subclasses supply the owning table and the font, while
 * this class keeps the text and the spans. It also exposes setters for the x, y, width and height
 * fields it inherits from ActivityRect, so table layout code can place each cell directly.
 */
package com.evratia.tos.grid.gtable;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Font;

/**
 * One cell of a GTable header or row. Besides its text it keeps the span it takes: colSpan and
 * rowSpan count down on the cells a span hides, while the Dinominator keeps the span of the cell
 * that owns it, so the owner can be found again from any covered cell.
 */
public abstract class GCellRect extends ActivityRect {
	/**
	 * Never null, because setText turns null into the empty string, so callers can measure or draw
	 * the text without a null check.
	 */
	private String text = "";
	/**
	 * All spans start at 1, which is a cell covering only itself; the span setters accept any int
	 * without checking it.
	 */
	private int colSpan = 1;
	private int rowSpan = 1;
	private int colSpanDinominator = 1;
	private int rowSpanDinominator = 1;

	public abstract GTable getGTable();

	public abstract Font getFont();

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public int getColSpan() {
		return colSpan;
	}

	public void setColSpan(int colSpan) {
		this.colSpan = colSpan;
	}

	public int getRowSpan() {
		return rowSpan;
	}

	public void setRowSpan(int rowSpan) {
		this.rowSpan = rowSpan;
	}

	public int getColSpanDinominator() {
		return colSpanDinominator;
	}

	public void setColSpanDinominator(int colSpanDinominator) {
		this.colSpanDinominator = colSpanDinominator;
	}

	public int getRowSpanDinominator() {
		return rowSpanDinominator;
	}

	public void setRowSpanDinominator(int rowSpanDinominator) {
		this.rowSpanDinominator = rowSpanDinominator;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
