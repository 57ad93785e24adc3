/*
 * Paints a single table cell and supplies the row height that SWTPTable uses both when measuring
 * and when drawing, so the two agree for the same font.
 */
package com.evratia.tos.grid.ktable.boxes;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;

/**
 * 테이블 셀의 인쇄 모양. Draws a table cell: header cells on grey, every cell framed, text clipped to
 * the cell and aligned as in its column.
 */
public class PTableBoxProvider {

	/** Space between the cell frame and its text, in device pixels */
	private static final int PADDING = 2;

	/**
	 * @return height of a row for the GC's current font
	 */
	public int getRowHeight(GC gc) {
		return gc.getFontMetrics().getHeight() + 2 * PADDING;
	}

	/**
	 * @param alignment SWT.LEFT, SWT.CENTER or SWT.RIGHT
	 */
	public void drawCell(GC gc, Rectangle bounds, String text, int alignment, boolean header) {
		if (header) {
			gc.setBackground(gc.getDevice().getSystemColor(SWT.COLOR_GRAY));
			gc.fillRectangle(bounds);
		}
		gc.setForeground(gc.getDevice().getSystemColor(SWT.COLOR_BLACK));
		// SWT draws this outline one pixel wider and higher than width and height, so neighbouring
		// cells placed exactly width apart share a border line.
		gc.drawRectangle(bounds.x, bounds.y, bounds.width, bounds.height);

		String value = text == null ? "" : text;
		Point extent = gc.textExtent(value);
		int x = bounds.x + PADDING;
		// For a cell at x 100, 80 wide, with text 40 wide: centred gives 120, right gives 138 and
		// left gives 102. Header cells are always centred, whatever the column alignment.
		if (header || alignment == SWT.CENTER) {
			x = bounds.x + (bounds.width - extent.x) / 2;
		} else if (alignment == SWT.RIGHT) {
			x = bounds.x + bounds.width - extent.x - PADDING;
		}
		// The clip is inset one pixel so text never covers the frame, and it is cleared right
		// after so later drawing isn't clipped.
		gc.setClipping(bounds.x + 1, bounds.y + 1, bounds.width - 1, bounds.height - 1);
		// Centring text that is wider than the cell can start it left of the cell, e.g. 100 + (80
		// − 120) / 2 = 80. max moves it back to 102, and the clip cuts off the rest.
		gc.drawText(value, Math.max(bounds.x + PADDING, x), bounds.y + PADDING, true);
		gc.setClipping((Rectangle) null);
	}
}
