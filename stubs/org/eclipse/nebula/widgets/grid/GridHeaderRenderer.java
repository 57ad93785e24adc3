/*
 * Stand-in for Nebula Grid's header renderer: only what this program needs of it.
 * Paints a column or column group header cell; subclasses may give their own font and colours.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;

public class GridHeaderRenderer {

	static final int PAD = 3;
	static final int ARROW = 7;

	/** Font of the header text; null uses the grid's font. */
	protected Font getFont() {
		return null;
	}

	/** Header fill; null uses the widget background. */
	protected Color getBackground() {
		return null;
	}

	/** Header text colour; null uses the widget foreground. */
	protected Color getForeground() {
		return null;
	}

	/** Height the header needs for the text (which may hold line breaks). */
	int computeHeight(GC gc, String text, Grid grid) {
		gc.setFont(getFont() != null ? getFont() : grid.getFont());
		return gc.textExtent(text.length() == 0 ? " " : text, SWT.DRAW_DELIMITER).y + 2 * PAD + 2;
	}

	/**
	 * @param sort SWT.UP, SWT.DOWN or SWT.NONE
	 * @param pressed the mouse is held down on the header
	 */
	void paint(GC gc, Rectangle bounds, String text, Image image, int alignment, int sort, boolean pressed, Grid grid) {
		Display display = grid.getDisplay();
		Color background = getBackground() != null ? getBackground() : display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
		gc.setBackground(pressed ? display.getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW) : background);
		gc.fillRectangle(bounds);
		gc.setForeground(display.getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		int right = bounds.x + bounds.width - 1;
		int bottom = bounds.y + bounds.height - 1;
		gc.drawLine(right, bounds.y, right, bottom);
		gc.drawLine(bounds.x, bottom, right, bottom);

		int x = bounds.x + PAD;
		int textRight = right - PAD - (sort != SWT.NONE ? ARROW + PAD : 0);
		if (image != null) {
			Rectangle ib = image.getBounds();
			gc.drawImage(image, x, bounds.y + (bounds.height - ib.height) / 2);
			x += ib.width + PAD;
		}
		gc.setFont(getFont() != null ? getFont() : grid.getFont());
		gc.setForeground(getForeground() != null ? getForeground() : display.getSystemColor(SWT.COLOR_WIDGET_FOREGROUND));
		Point extent = gc.textExtent(text, SWT.DRAW_DELIMITER);
		int tx = x;
		if (alignment == SWT.CENTER) {
			tx = Math.max(x, x + (textRight - x - extent.x) / 2);
		} else if (alignment == SWT.RIGHT) {
			tx = Math.max(x, textRight - extent.x);
		}
		gc.drawText(text, tx, bounds.y + (bounds.height - extent.y) / 2, SWT.DRAW_TRANSPARENT | SWT.DRAW_DELIMITER);

		if (sort != SWT.NONE) {
			int ax = right - PAD - ARROW;
			int ay = bounds.y + (bounds.height - ARROW / 2) / 2;
			gc.setBackground(display.getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
			if (sort == SWT.UP) {
				gc.fillPolygon(new int[] { ax, ay + ARROW / 2, ax + ARROW, ay + ARROW / 2, ax + ARROW / 2, ay - 1 });
			} else {
				gc.fillPolygon(new int[] { ax, ay, ax + ARROW, ay, ax + ARROW / 2, ay + ARROW / 2 + 1 });
			}
		}
	}
}
