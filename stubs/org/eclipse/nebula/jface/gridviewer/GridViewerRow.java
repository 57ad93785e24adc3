/*
 * Stand-in for Nebula Grid's GridViewerRow: only what the grid viewers here need.
 * The JFace ViewerRow of a GridItem.
 */
package org.eclipse.nebula.jface.gridviewer;

import java.util.LinkedList;

import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerRow;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

class GridViewerRow extends ViewerRow {

	private final GridItem item;

	GridViewerRow(GridItem item) {
		this.item = item;
	}

	@Override
	public Rectangle getBounds(int columnIndex) {
		return item.getBounds(columnIndex);
	}

	@Override
	public Rectangle getBounds() {
		Rectangle bounds = null;
		for (int i = 0; i < getColumnCount(); i++) {
			Rectangle cell = item.getBounds(i);
			if (cell.width > 0) {
				bounds = bounds == null ? cell : bounds.union(cell);
			}
		}
		return bounds != null ? bounds : new Rectangle(0, 0, 0, 0);
	}

	@Override
	public Widget getItem() {
		return item;
	}

	@Override
	public int getColumnCount() {
		return item.getParent().getColumnCount();
	}

	@Override
	public Image getImage(int columnIndex) {
		return item.getImage(columnIndex);
	}

	@Override
	public void setImage(int columnIndex, Image image) {
		item.setImage(columnIndex, image);
	}

	@Override
	public String getText(int columnIndex) {
		return item.getText(columnIndex);
	}

	@Override
	public void setText(int columnIndex, String text) {
		item.setText(columnIndex, text);
	}

	@Override
	public Color getBackground(int columnIndex) {
		return item.getBackground(columnIndex);
	}

	@Override
	public void setBackground(int columnIndex, Color color) {
		item.setBackground(columnIndex, color);
	}

	@Override
	public Color getForeground(int columnIndex) {
		return item.getForeground(columnIndex);
	}

	@Override
	public void setForeground(int columnIndex, Color color) {
		item.setForeground(columnIndex, color);
	}

	@Override
	public Font getFont(int columnIndex) {
		return item.getFont(columnIndex);
	}

	@Override
	public void setFont(int columnIndex, Font font) {
		item.setFont(columnIndex, font);
	}

	@Override
	public Control getControl() {
		return item.getParent();
	}

	/** The next shown row above or below, on the same tree level when sameLevel is set. */
	@Override
	public ViewerRow getNeighbor(int direction, boolean sameLevel) {
		Grid grid = item.getParent();
		int step = direction == ABOVE ? -1 : 1;
		for (int i = grid.indexOf(item) + step; i >= 0 && i < grid.getItemCount(); i += step) {
			GridItem candidate = grid.getItem(i);
			if (isShown(candidate) && (!sameLevel || candidate.getLevel() == item.getLevel())) {
				return new GridViewerRow(candidate);
			}
		}
		return null;
	}

	/**
	 * Only a collapsed ancestor hides a row here, so items hidden with setVisible(false) still
	 * count as shown. Nebula's row walks the grid's visible items and skips them.
	 */
	private static boolean isShown(GridItem item) {
		for (GridItem p = item.getParentItem(); p != null; p = p.getParentItem()) {
			if (!p.getExpanded()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public TreePath getTreePath() {
		LinkedList<Object> segments = new LinkedList<Object>();
		for (GridItem p = item; p != null; p = p.getParentItem()) {
			segments.addFirst(p.getData());
		}
		return new TreePath(segments.toArray());
	}

	@Override
	public Object clone() {
		return new GridViewerRow(item);
	}

	@Override
	public Object getElement() {
		return item.getData();
	}

	@Override
	protected int getVisualIndex(int creationIndex) {
		int[] order = item.getParent().getColumnOrder();
		for (int i = 0; i < order.length; i++) {
			if (order[i] == creationIndex) {
				return i;
			}
		}
		return creationIndex;
	}

	@Override
	protected int getCreationIndex(int visualIndex) {
		int[] order = item.getParent().getColumnOrder();
		return visualIndex >= 0 && visualIndex < order.length ? order[visualIndex] : visualIndex;
	}
}
