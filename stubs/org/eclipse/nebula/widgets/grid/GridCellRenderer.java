/*
 * Stand-in for Nebula Grid's GridCellRenderer: only the members this program calls.
 * Paints one cell of a Grid: background, tree indent and toggle, check box, image and text in
 * the renderer's alignment.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;

/**
 * Paints a whole cell from one concrete paint method, laying out left to right the tree toggle,
 * the check box, the image and then the text in the renderer's alignment; in Nebula,
 * GridCellRenderer is abstract, and the painting is done by subclasses such as
 * DefaultCellRenderer.
 */
public class GridCellRenderer {

	static final int PAD = 3;
	static final int INDENT = 16;
	static final int TOGGLE = 9;
	static final int CHECK = 13;

	private int alignment = SWT.LEFT;
	private boolean columnHover;

	public int getAlignment() {
		return alignment;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	/** Whether the mouse was last over this renderer's column. */
	public boolean isColumnHover() {
		return columnHover;
	}

	void setColumnHover(boolean columnHover) {
		this.columnHover = columnHover;
	}

	/** Left edge of the tree toggle of the row in the tree column. */
	static int toggleX(Rectangle bounds, GridItem item) {
		return bounds.x + PAD + item.getLevel() * INDENT;
	}

	/** Left edge of the check box, after the tree indent in the tree column. */
	static int checkX(Rectangle bounds, GridItem item, boolean treeColumn) {
		return treeColumn ? toggleX(bounds, item) + TOGGLE + PAD : bounds.x + PAD;
	}

	/**
	 * Paints the cell; the GC is clipped to the bounds.
	 */
	public void paint(GC gc, Rectangle bounds, GridItem item, int column, boolean selected) {
		Grid grid = item.getParent();
		Display display = item.getDisplay();
		boolean treeColumn = grid.isTreeColumn(column);
		gc.setBackground(selected ? display.getSystemColor(SWT.COLOR_LIST_SELECTION) : item.getBackground(column));
		gc.fillRectangle(bounds);
		int x = bounds.x + PAD;
		int midY = bounds.y + bounds.height / 2;
		gc.setForeground(display.getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		if (treeColumn) {
			int tx = toggleX(bounds, item);
			if (item.getLevel() > 0 && grid.getTreeLinesVisible()) {
				int px = tx - INDENT + TOGGLE / 2;
				gc.setLineStyle(SWT.LINE_DOT);
				gc.drawLine(px, bounds.y, px, isLastChild(item) ? midY : bounds.y + bounds.height);
				gc.drawLine(px, midY, tx + (item.getItemCount() > 0 ? 0 : TOGGLE), midY);
				gc.setLineStyle(SWT.LINE_SOLID);
			}
			if (item.getItemCount() > 0) {
				int ty = midY - TOGGLE / 2;
				gc.setBackground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));
				gc.fillRectangle(tx, ty, TOGGLE - 1, TOGGLE - 1);
				gc.drawRectangle(tx, ty, TOGGLE - 1, TOGGLE - 1);
				gc.setForeground(display.getSystemColor(SWT.COLOR_LIST_FOREGROUND));
				gc.drawLine(tx + 2, midY, tx + TOGGLE - 3, midY);
				if (!item.getExpanded()) {
					gc.drawLine(tx + TOGGLE / 2, ty + 2, tx + TOGGLE / 2, ty + TOGGLE - 3);
				}
			}
			x = toggleX(bounds, item) + TOGGLE + PAD;
		}
		if (grid.hasCheckBox(column)) {
			int cx = checkX(bounds, item, treeColumn);
			int cy = midY - CHECK / 2;
			boolean enabled = item.getCheckable(column) && !item.grayed;
			gc.setBackground(display.getSystemColor(enabled ? SWT.COLOR_LIST_BACKGROUND : SWT.COLOR_WIDGET_BACKGROUND));
			gc.fillRectangle(cx, cy, CHECK - 1, CHECK - 1);
			gc.setForeground(display.getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
			gc.drawRectangle(cx, cy, CHECK - 1, CHECK - 1);
			if (item.getChecked(column)) {
				gc.setForeground(display.getSystemColor(enabled ? SWT.COLOR_LIST_FOREGROUND : SWT.COLOR_WIDGET_NORMAL_SHADOW));
				gc.setLineWidth(2);
				gc.drawPolyline(new int[] { cx + 3, cy + 6, cx + 5, cy + 9, cx + 9, cy + 3 });
				gc.setLineWidth(1);
			}
			x = cx + CHECK + PAD;
		}
		Image image = item.getImage(column);
		if (image != null) {
			Rectangle ib = image.getBounds();
			gc.drawImage(image, x, midY - ib.height / 2);
			x += ib.width + PAD;
		}
		String text = item.getText(column);
		if (text.length() > 0) {
			gc.setFont(item.getFont(column));
			gc.setForeground(selected ? display.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT) : item.getForeground(column));
			Point extent = gc.textExtent(text, SWT.DRAW_DELIMITER | SWT.DRAW_TAB);
			int right = bounds.x + bounds.width - PAD;
			int tx = x;
			if (alignment == SWT.CENTER) {
				tx = Math.max(x, x + (right - x - extent.x) / 2);
			} else if (alignment == SWT.RIGHT) {
				tx = Math.max(x, right - extent.x);
			}
			int lineHeight = gc.getFontMetrics().getHeight();
			gc.drawText(text, tx, midY - lineHeight / 2, SWT.DRAW_TRANSPARENT | SWT.DRAW_DELIMITER | SWT.DRAW_TAB);
		}
	}

	private static boolean isLastChild(GridItem item) {
		GridItem parent = item.getParentItem();
		return parent == null || parent.children.get(parent.children.size() - 1) == item;
	}
}
