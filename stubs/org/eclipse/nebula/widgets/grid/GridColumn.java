/*
 * Stand-in for Nebula Grid's GridColumn: only the members this program calls.
 * A column of a Grid, directly or inside a GridColumnGroup. Header clicks send SWT.Selection
 * (the column in event.item), width changes SWT.Resize and order changes SWT.Move to the column's
 * listeners.
 */
package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Item;

/**
 * Keeps a column's width, visibility, flags and renderers, and reports each change to its Grid
 * through columnsChanged, sizesChanged or redraw; setWidth raises a negative width to 0 and fires
 * SWT.Resize only when the stored width actually changes.
 */
public class GridColumn extends Item {

	final Grid grid;
	GridColumnGroup group;
	/** Narrow until the caller sets a width. */
	int width = 10;
	boolean visible = true;
	boolean resizeable = true;
	boolean moveable;
	boolean tree;
	boolean summary = true;
	int sort = SWT.NONE;
	String headerTooltip;
	GridCellRenderer cellRenderer = new GridCellRenderer();
	GridHeaderRenderer headerRenderer = new GridHeaderRenderer();

	public GridColumn(Grid parent, int style) {
		this(parent, style, -1);
	}

	/**
	 * @param index creation index (and place) the column takes, -1 to append
	 */
	public GridColumn(Grid parent, int style, int index) {
		super(parent, style);
		grid = parent;
		cellRenderer.setAlignment(alignmentOf(style));
		grid.addColumn(this, index);
	}

	public GridColumn(GridColumnGroup parent, int style) {
		super(parent, style);
		grid = parent.getParent();
		group = parent;
		cellRenderer.setAlignment(alignmentOf(style));
		grid.addColumn(this, -1);
		parent.columns.add(this);
	}

	private static int alignmentOf(int style) {
		if ((style & SWT.CENTER) != 0) {
			return SWT.CENTER;
		}
		return (style & SWT.RIGHT) != 0 ? SWT.RIGHT : SWT.LEFT;
	}

	public Grid getParent() {
		return grid;
	}

	public GridColumnGroup getColumnGroup() {
		return group;
	}

	public int getWidth() {
		checkWidget();
		return width;
	}

	public void setWidth(int width) {
		checkWidget();
		width = Math.max(0, width);
		if (this.width != width) {
			this.width = width;
			notifyListeners(SWT.Resize, new org.eclipse.swt.widgets.Event());
			grid.columnsChanged();
		}
	}

	public boolean getVisible() {
		checkWidget();
		return visible;
	}

	public boolean isVisible() {
		return getVisible();
	}

	public void setVisible(boolean visible) {
		checkWidget();
		if (this.visible != visible) {
			this.visible = visible;
			grid.columnsChanged();
		}
	}

	public int getAlignment() {
		checkWidget();
		return cellRenderer.getAlignment();
	}

	/** Alignment of the cells' content and of the header text. */
	public void setAlignment(int alignment) {
		checkWidget();
		cellRenderer.setAlignment(alignment);
		grid.redraw();
	}

	public void setResizeable(boolean resizeable) {
		checkWidget();
		this.resizeable = resizeable;
	}

	/** A moveable column can be dragged by its header to another place. */
	public void setMoveable(boolean moveable) {
		checkWidget();
		this.moveable = moveable;
	}

	/** The tree column shows the rows' indent and expand toggles. */
	public void setTree(boolean tree) {
		checkWidget();
		this.tree = tree;
		grid.redraw();
	}

	/**
	 * Whether the column stays shown when its group is collapsed; groups here are never collapsed,
	 * so this only records the flag.
	 */
	public void setSummary(boolean summary) {
		checkWidget();
		this.summary = summary;
	}

	public int getSort() {
		checkWidget();
		return sort;
	}

	/** SWT.UP, SWT.DOWN or SWT.NONE: the arrow drawn in the header. */
	public void setSort(int sort) {
		checkWidget();
		this.sort = sort;
		grid.redraw();
	}

	public void setHeaderTooltip(String tooltip) {
		checkWidget();
		headerTooltip = tooltip;
	}

	@Override
	public void setText(String string) {
		super.setText(string);
		grid.sizesChanged();
	}

	/** The renderer, its column hover state set for this column. */
	public GridCellRenderer getCellRenderer() {
		checkWidget();
		cellRenderer.setColumnHover(grid.hoverColumn == this);
		return cellRenderer;
	}

	/** The renderer keeps its own alignment. */
	public void setCellRenderer(GridCellRenderer renderer) {
		checkWidget();
		cellRenderer = renderer;
		grid.redraw();
	}

	public void setHeaderRenderer(GridHeaderRenderer renderer) {
		checkWidget();
		headerRenderer = renderer;
		grid.sizesChanged();
	}

	/** Header clicks. */
	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		addTypedListener(listener, SWT.Selection);
	}

	/** Width changes (controlResized) and order changes (controlMoved). */
	public void addControlListener(ControlListener listener) {
		checkWidget();
		addTypedListener(listener, SWT.Resize, SWT.Move);
	}

	@Override
	public void dispose() {
		if (isDisposed()) {
			return;
		}
		if (group != null) {
			group.columns.remove(this);
		}
		grid.removeColumn(this);
		super.dispose();
	}
}
