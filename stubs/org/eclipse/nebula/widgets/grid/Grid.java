/*
 * Stand-in for Nebula Grid's Grid widget: only the members this program calls.
 * An SWT Canvas that paints its rows (GridItem) and columns (GridColumn, GridColumnGroup) itself:
 * column header with groups, row header, per-cell text/image/colours/font, check boxes (SWT.CHECK),
 * tree rows, row or cell selection by mouse and keyboard, scrolling, column resize and move.
 * Sends SWT.Selection (detail SWT.CHECK for check boxes), SWT.DefaultSelection, SWT.Expand and
 * SWT.Collapse with the item in event.item; a header click sends SWT.Selection to the column's
 * listeners with the column in event.item and event.widget.
 */
package org.eclipse.nebula.widgets.grid;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ScrollBar;

public class Grid extends Canvas {

	private static final int PAD = 3;
	/** Pixels either side of a column's right edge that grab it for resizing. */
	private static final int RESIZE_GRIP = 3;

	/** A selected cell in cell selection mode. */
	private record CellRef(GridItem item, GridColumn column) {
	}

	/** The style the grid was made with: SWT.MULTI, SWT.CHECK ... */
	private final int gridStyle;
	/** Columns in creation order (their index). */
	final List<GridColumn> columns = new ArrayList<GridColumn>();
	/** Columns in display order. */
	private final List<GridColumn> order = new ArrayList<GridColumn>();
	final List<GridColumnGroup> groups = new ArrayList<GridColumnGroup>();
	/** Every item, each parent before its children. */
	private final List<GridItem> items = new ArrayList<GridItem>();
	private final List<GridItem> roots = new ArrayList<GridItem>();
	/** Items shown (all their ancestors expanded); null when it must be worked out again. */
	private List<GridItem> rows;

	private final Set<GridItem> selectedItems = new LinkedHashSet<GridItem>();
	private final Set<CellRef> selectedCells = new LinkedHashSet<CellRef>();
	private GridItem focusItem;
	private GridItem anchorItem;
	private GridColumn focusColumn;
	private GridColumn anchorColumn;
	GridColumn hoverColumn;

	private boolean headerVisible;
	private boolean linesVisible;
	private boolean rowHeaderVisible;
	private boolean cellSelectionEnabled;
	private boolean selectionEnabled = true;
	private boolean columnScrolling;
	private boolean treeLinesVisible = true;
	boolean hasRowSpans;

	/** First shown row at the top of the cell area. */
	private int topIndex;
	/** Horizontal scroll in pixels, and in columns when columnScrolling is on. */
	private int hOffset;
	private int firstColumn;

	private boolean measured;
	private int itemHeight;
	private int imageHeight;
	private int columnHeaderHeight;
	private int groupHeaderHeight;
	private int rowHeaderWidth;
	private boolean updatePending;
	private boolean updatingBars;
	/** Set while the grid itself takes every item or column down at once. */
	private boolean bulkRemove;

	private GridColumn resizeColumn;
	private int resizeStartX;
	private int resizeStartWidth;
	private GridColumn pressedColumn;
	private int pressedX;
	private boolean resizeCursor;
	private String toolTip;

	public Grid(Composite parent, int style) {
		super(parent, (style & (SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL)) | SWT.DOUBLE_BUFFERED);
		gridStyle = style;
		setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		setForeground(getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
		int[] types = { SWT.Paint, SWT.Resize, SWT.MouseDown, SWT.MouseUp, SWT.MouseMove, SWT.MouseDoubleClick,
				SWT.KeyDown, SWT.Traverse, SWT.FocusIn, SWT.FocusOut, SWT.Dispose };
		for (int type : types) {
			addListener(type, this::handleEvent);
		}
		if (getVerticalBar() != null) {
			getVerticalBar().addListener(SWT.Selection, e -> {
				topIndex = getVerticalBar().getSelection();
				redraw();
			});
		}
		if (getHorizontalBar() != null) {
			getHorizontalBar().addListener(SWT.Selection, e -> {
				if (columnScrolling) {
					firstColumn = getHorizontalBar().getSelection();
					hOffset = widthBefore(firstColumn);
				} else {
					hOffset = getHorizontalBar().getSelection();
				}
				redraw();
			});
		}
		updateScrollBars();
	}

	// ------------------------------------------------------------------ appearance

	public void setHeaderVisible(boolean visible) {
		checkWidget();
		headerVisible = visible;
		sizesChanged();
	}

	public void setLinesVisible(boolean visible) {
		checkWidget();
		linesVisible = visible;
		redraw();
	}

	public void setRowHeaderVisible(boolean visible) {
		checkWidget();
		rowHeaderVisible = visible;
		sizesChanged();
	}

	public boolean isRowHeaderVisible() {
		checkWidget();
		return rowHeaderVisible;
	}

	public void setTreeLinesVisible(boolean visible) {
		checkWidget();
		treeLinesVisible = visible;
		redraw();
	}

	boolean getTreeLinesVisible() {
		return treeLinesVisible;
	}

	/** Horizontal scrolling by whole columns instead of pixels. */
	public void setColumnScrolling(boolean columnScrolling) {
		checkWidget();
		this.columnScrolling = columnScrolling;
		firstColumn = 0;
		hOffset = 0;
		updateScrollBars();
		redraw();
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		sizesChanged();
	}

	public int getItemHeight() {
		checkWidget();
		ensureMeasured();
		return itemHeight;
	}

	public int getHeaderHeight() {
		checkWidget();
		ensureMeasured();
		return headerHeight();
	}

	private int headerHeight() {
		return headerVisible ? columnHeaderHeight + groupHeaderHeight : 0;
	}

	private int rowHeaderWidth() {
		return rowHeaderVisible ? rowHeaderWidth : 0;
	}

	// ------------------------------------------------------------------ columns

	public int getColumnCount() {
		checkWidget();
		return columns.size();
	}

	public GridColumn getColumn(int index) {
		checkWidget();
		if (index < 0 || index >= columns.size()) {
			SWT.error(SWT.ERROR_INVALID_RANGE);
		}
		return columns.get(index);
	}

	public GridColumn[] getColumns() {
		checkWidget();
		return columns.toArray(new GridColumn[columns.size()]);
	}

	/** The column under the point (grid coordinates), or null. */
	public GridColumn getColumn(Point point) {
		checkWidget();
		return columnAtX(point.x);
	}

	public int getColumnGroupCount() {
		checkWidget();
		return groups.size();
	}

	public GridColumnGroup getColumnGroup(int index) {
		checkWidget();
		// An index out of range gives an IndexOutOfBoundsException in this stub. Nebula's Grid
		// reports SWT.ERROR_INVALID_RANGE.
		return groups.get(index);
	}

	/** Creation indices of the columns in display order. */
	public int[] getColumnOrder() {
		checkWidget();
		int[] result = new int[order.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = columns.indexOf(order.get(i));
		}
		return result;
	}

	/**
	 * @param newOrder creation indices in display order; must name every column once
	 */
	public void setColumnOrder(int[] newOrder) {
		checkWidget();
		if (newOrder == null || newOrder.length != columns.size()) {
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}
		boolean[] seen = new boolean[columns.size()];
		for (int index : newOrder) {
			if (index < 0 || index >= seen.length || seen[index]) {
				SWT.error(SWT.ERROR_INVALID_ARGUMENT);
			}
			seen[index] = true;
		}
		List<GridColumn> old = new ArrayList<GridColumn>(order);
		order.clear();
		for (int index : newOrder) {
			order.add(columns.get(index));
		}
		for (int i = 0; i < order.size(); i++) {
			if (old.get(i) != order.get(i)) {
				order.get(i).notifyListeners(SWT.Move, new Event());
			}
		}
		columnsChanged();
	}

	void addColumn(GridColumn column, int index) {
		if (index < 0 || index > columns.size()) {
			index = columns.size();
		}
		columns.add(index, column);
		for (GridItem item : items) {
			if (item.cells.size() > index) {
				item.cells.add(index, null);
			}
		}
		if (column.group != null && !column.group.columns.isEmpty()) {
			int last = -1;
			for (GridColumn c : column.group.columns) {
				last = Math.max(last, order.indexOf(c));
			}
			order.add(last + 1, column);
		} else {
			order.add(Math.min(index, order.size()), column);
		}
		sizesChanged();
	}

	void removeColumn(GridColumn column) {
		if (bulkRemove) {
			return;
		}
		int index = columns.indexOf(column);
		columns.remove(index);
		order.remove(column);
		for (GridItem item : items) {
			if (item.cells.size() > index) {
				item.cells.remove(index);
			}
		}
		selectedCells.removeIf(c -> c.column() == column);
		if (focusColumn == column) {
			focusColumn = null;
		}
		if (anchorColumn == column) {
			anchorColumn = null;
		}
		if (hoverColumn == column) {
			hoverColumn = null;
		}
		sizesChanged();
	}

	void addGroup(GridColumnGroup group) {
		groups.add(group);
		sizesChanged();
	}

	void removeGroup(GridColumnGroup group) {
		if (!bulkRemove) {
			groups.remove(group);
			sizesChanged();
		}
	}

	/** Displayed columns that are visible, left to right. */
	private List<GridColumn> shownColumns() {
		List<GridColumn> shown = new ArrayList<GridColumn>(order.size());
		for (GridColumn c : order) {
			if (c.visible) {
				shown.add(c);
			}
		}
		return shown;
	}

	private int widthBefore(int shownIndex) {
		List<GridColumn> shown = shownColumns();
		int w = 0;
		for (int i = 0; i < shownIndex && i < shown.size(); i++) {
			w += shown.get(i).width;
		}
		return w;
	}

	/** Left edge of the column in grid coordinates, or Integer.MIN_VALUE when not shown. */
	private int columnX(GridColumn column) {
		int x = rowHeaderWidth() - hOffset;
		for (GridColumn c : order) {
			if (!c.visible) {
				continue;
			}
			if (c == column) {
				return x;
			}
			x += c.width;
		}
		return Integer.MIN_VALUE;
	}

	private GridColumn columnAtX(int x) {
		if (x < rowHeaderWidth()) {
			return null;
		}
		int cx = rowHeaderWidth() - hOffset;
		for (GridColumn c : order) {
			if (c.visible) {
				if (x >= cx && x < cx + c.width) {
					return c;
				}
				cx += c.width;
			}
		}
		return null;
	}

	boolean isTreeColumn(int column) {
		GridColumn c = columns.get(column);
		if (c.tree) {
			return true;
		}
		for (GridColumn other : columns) {
			if (other.tree) {
				return false;
			}
		}
		// No column was made the tree column: the first shown one is, once rows have children.
		List<GridColumn> shown = shownColumns();
		return !shown.isEmpty() && shown.get(0) == c && hasChildren();
	}

	private boolean hasChildren() {
		for (GridItem root : roots) {
			if (!root.children.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/** Column 0 of a SWT.CHECK grid and every column made with SWT.CHECK show check boxes. */
	boolean hasCheckBox(int column) {
		return (column == 0 && (gridStyle & SWT.CHECK) != 0) || (columns.get(column).getStyle() & SWT.CHECK) != 0;
	}

	// ------------------------------------------------------------------ items

	public int getItemCount() {
		checkWidget();
		return items.size();
	}

	/** Item by its position among all items (children follow their parent). */
	public GridItem getItem(int index) {
		checkWidget();
		if (index < 0 || index >= items.size()) {
			SWT.error(SWT.ERROR_INVALID_RANGE);
		}
		return items.get(index);
	}

	public GridItem[] getItems() {
		checkWidget();
		return items.toArray(new GridItem[items.size()]);
	}

	public int getRootItemCount() {
		checkWidget();
		return roots.size();
	}

	/** Top-level item by its position among the top-level items. */
	public GridItem getRootItem(int index) {
		checkWidget();
		if (index < 0 || index >= roots.size()) {
			SWT.error(SWT.ERROR_INVALID_RANGE);
		}
		return roots.get(index);
	}

	public int indexOf(GridColumn column) {
		checkWidget();
		return columns.indexOf(column);
	}

	public int indexOf(GridItem item) {
		checkWidget();
		return item.grid == this && !item.isDisposed() ? item.index : -1;
	}

	/** The row under the point (grid coordinates), or null. */
	public GridItem getItem(Point point) {
		checkWidget();
		ensureMeasured();
		Rectangle ca = getClientArea();
		if (point.y < headerHeight() || point.x < 0 || point.x >= ca.width) {
			return null;
		}
		int r = topIndex + (point.y - headerHeight()) / itemHeight;
		List<GridItem> shown = rows();
		return r < shown.size() ? shown.get(r) : null;
	}

	/** Adds or removes items at the end so there are count items. */
	public void setItemCount(int count) {
		checkWidget();
		count = Math.max(0, count);
		while (items.size() > count) {
			items.get(items.size() - 1).dispose();
		}
		while (items.size() < count) {
			new GridItem(this, SWT.NONE);
		}
	}

	public void remove(int index) {
		checkWidget();
		getItem(index).dispose();
	}

	public void removeAll() {
		checkWidget();
		GridItem[] all = getItems();
		// kept as it is when the grid itself is being disposed (its columns go afterwards)
		boolean disposing = bulkRemove;
		bulkRemove = true;
		try {
			for (int i = all.length - 1; i >= 0; i--) {
				all[i].dispose();
			}
		} finally {
			bulkRemove = disposing;
		}
		items.clear();
		roots.clear();
		selectedItems.clear();
		selectedCells.clear();
		focusItem = null;
		anchorItem = null;
		topIndex = 0;
		rowsChanged();
	}

	/**
	 * Empties the cells of the top-level items, or of every item when allChildren is true.
	 */
	public void clearAll(boolean allChildren) {
		checkWidget();
		for (GridItem item : allChildren ? items : roots) {
			item.clear();
		}
		redraw();
	}

	/**
	 * Makes every row of the item visible: expands its ancestors and scrolls to it.
	 */
	public void showItem(GridItem item) {
		checkWidget();
		for (GridItem p = item.parentItem; p != null; p = p.parentItem) {
			p.setExpanded(true);
		}
		int r = rows().indexOf(item);
		if (r < 0) {
			return;
		}
		int page = pageRows();
		if (r < topIndex) {
			topIndex = r;
		} else if (r >= topIndex + page) {
			topIndex = r - page + 1;
		}
		updateScrollBars();
		redraw();
	}

	/** Scrolls horizontally so the column is in view. */
	public void showColumn(GridColumn column) {
		checkWidget();
		int x = columnX(column);
		if (x == Integer.MIN_VALUE) {
			return;
		}
		int left = rowHeaderWidth();
		int right = getClientArea().width;
		if (columnScrolling) {
			int shownIndex = shownColumns().indexOf(column);
			if (x < left) {
				firstColumn = shownIndex;
			} else {
				while (x + column.width > right && firstColumn < shownIndex) {
					x -= shownColumns().get(firstColumn).width;
					firstColumn++;
				}
			}
			hOffset = widthBefore(firstColumn);
		} else if (x < left) {
			hOffset -= left - x;
		} else if (x + column.width > right) {
			hOffset += Math.min(x - left, x + column.width - right);
		}
		updateScrollBars();
		redraw();
	}

	void addItem(GridItem item, int index) {
		List<GridItem> siblings = item.parentItem == null ? roots : item.parentItem.children;
		int pos;
		if (index < 0 || index >= siblings.size()) {
			pos = item.parentItem == null ? items.size() : endOfSubtree(item.parentItem);
			siblings.add(item);
		} else {
			pos = siblings.get(index).index;
			siblings.add(index, item);
		}
		items.add(pos, item);
		renumber(pos);
		rowsChanged();
	}

	private static int endOfSubtree(GridItem item) {
		GridItem last = item;
		while (!last.children.isEmpty()) {
			last = last.children.get(last.children.size() - 1);
		}
		return last.index + 1;
	}

	private void renumber(int from) {
		for (int i = from; i < items.size(); i++) {
			items.get(i).index = i;
		}
	}

	void removeItem(GridItem item) {
		if (bulkRemove) {
			return;
		}
		items.remove(item.index);
		renumber(item.index);
		(item.parentItem == null ? roots : item.parentItem.children).remove(item);
		selectedItems.remove(item);
		if (!selectedCells.isEmpty()) {
			selectedCells.removeIf(c -> c.item() == item);
		}
		if (focusItem == item) {
			focusItem = null;
		}
		if (anchorItem == item) {
			anchorItem = null;
		}
		rowsChanged();
	}

	private List<GridItem> rows() {
		if (rows == null) {
			rows = new ArrayList<GridItem>(items.size());
			for (GridItem root : roots) {
				addRows(root);
			}
		}
		return rows;
	}

	private void addRows(GridItem item) {
		rows.add(item);
		if (item.expanded) {
			for (GridItem child : item.children) {
				addRows(child);
			}
		}
	}

	Rectangle getCellBounds(GridItem item, int column) {
		ensureMeasured();
		GridColumn c = columns.get(column);
		int x = columnX(c);
		int r = rows().indexOf(item);
		if (x == Integer.MIN_VALUE || r < 0) {
			return new Rectangle(-1000, -1000, 0, 0);
		}
		int height = itemHeight * (1 + Math.min(item.getRowSpan(column), rows().size() - 1 - r));
		int width = c.width;
		List<GridColumn> shown = shownColumns();
		int k = shown.indexOf(c);
		for (int j = 1; j <= item.getColumnSpan(column) && k + j < shown.size(); j++) {
			width += shown.get(k + j).width;
		}
		return new Rectangle(x, headerHeight() + (r - topIndex) * itemHeight, width, height);
	}

	// ------------------------------------------------------------------ selection

	public void setSelectionEnabled(boolean enabled) {
		checkWidget();
		selectionEnabled = enabled;
		if (!enabled) {
			deselectAll();
		}
	}

	public boolean getCellSelectionEnabled() {
		checkWidget();
		return cellSelectionEnabled;
	}

	/** Switches between row and cell selection; the selection is cleared. */
	public void setCellSelectionEnabled(boolean enabled) {
		checkWidget();
		if (cellSelectionEnabled != enabled) {
			deselectAll();
			cellSelectionEnabled = enabled;
		}
	}

	private boolean multi() {
		return (gridStyle & SWT.MULTI) != 0;
	}

	/** Selected rows in row order; in cell mode the rows holding selected cells. */
	public GridItem[] getSelection() {
		checkWidget();
		return selectedRows().toArray(new GridItem[0]);
	}

	private List<GridItem> selectedRows() {
		Set<GridItem> set;
		if (cellSelectionEnabled) {
			set = new LinkedHashSet<GridItem>();
			for (CellRef c : selectedCells) {
				set.add(c.item());
			}
		} else {
			set = selectedItems;
		}
		List<GridItem> list = new ArrayList<GridItem>(set);
		list.sort((a, b) -> a.index - b.index);
		return list;
	}

	public int getSelectionCount() {
		checkWidget();
		return selectedRows().size();
	}

	/** The focus row when selected, else the first selected row, else -1. */
	public int getSelectionIndex() {
		checkWidget();
		List<GridItem> selected = selectedRows();
		if (selected.isEmpty()) {
			return -1;
		}
		return selected.contains(focusItem) ? focusItem.index : selected.get(0).index;
	}

	public int[] getSelectionIndices() {
		checkWidget();
		List<GridItem> selected = selectedRows();
		int[] result = new int[selected.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = selected.get(i).index;
		}
		return result;
	}

	/** Selects the row (in cell mode all its cells), keeping the rest when the grid is SWT.MULTI. */
	public void select(int index) {
		checkWidget();
		if (index < 0 || index >= items.size() || !selectionEnabled) {
			return;
		}
		if (!multi()) {
			deselectAll();
		}
		selectRow(items.get(index));
		redraw();
	}

	private void selectRow(GridItem item) {
		if (cellSelectionEnabled) {
			for (GridColumn c : shownColumns()) {
				selectedCells.add(new CellRef(item, c));
			}
		} else {
			selectedItems.add(item);
		}
	}

	/** Selects only this row and shows it. */
	public void setSelection(int index) {
		checkWidget();
		deselectAll();
		if (index >= 0 && index < items.size()) {
			select(index);
			focusItem = anchorItem = items.get(index);
			showItem(focusItem);
		}
	}

	/** Selects only the rows start to end (both included). */
	public void setSelection(int start, int end) {
		checkWidget();
		deselectAll();
		// When the grid is not SWT.MULTI, this stub narrows the range to start and selects that
		// row. Nebula's Grid, like SWT Table, ignores every index when a single-select range
		// covers more than one item.
		if (!multi()) {
			end = start;
		}
		for (int i = Math.max(0, start); i <= end && i < items.size(); i++) {
			select(i);
		}
		if (start >= 0 && start < items.size()) {
			focusItem = anchorItem = items.get(start);
			showItem(focusItem);
		}
	}

	/** Selects only the rows at the given indices and shows the first. */
	public void setSelection(int[] indices) {
		checkWidget();
		deselectAll();
		// Without SWT.MULTI each select call here clears the one before, so the last valid index
		// stays selected while focus goes to the first. Nebula's Grid ignores all the indices when
		// a single-select grid is given more than one.
		for (int index : indices) {
			select(index);
		}
		if (indices.length > 0 && indices[0] >= 0 && indices[0] < items.size()) {
			focusItem = anchorItem = items.get(indices[0]);
			showItem(focusItem);
		}
	}

	public void deselectAll() {
		checkWidget();
		selectedItems.clear();
		selectedCells.clear();
		redraw();
	}

	public void deselectAllCells() {
		checkWidget();
		selectedCells.clear();
		redraw();
	}

	/** Selected cells as (column index, item index); empty in row selection mode. */
	public Point[] getCellSelection() {
		checkWidget();
		Point[] result = new Point[selectedCells.size()];
		int i = 0;
		for (CellRef c : selectedCells) {
			result[i++] = new Point(columns.indexOf(c.column()), c.item().index);
		}
		return result;
	}

	/** The focus cell as (column index, item index), or null when there is none. */
	public Point getFocusCell() {
		checkWidget();
		if (focusItem == null || focusColumn == null) {
			return null;
		}
		return new Point(columns.indexOf(focusColumn), focusItem.index);
	}

	public void setFocusItem(GridItem item) {
		checkWidget();
		// This stub takes any item, even null or one from another grid. Nebula's Grid throws
		// SWT.ERROR_INVALID_ARGUMENT for a null or disposed item, or one from another grid.
		focusItem = item;
		anchorItem = item;
		redraw();
	}

	/**
	 * Adds the cell (column index, item index) to the cell selection; ignored in row selection
	 * mode.
	 */
	public void selectCell(Point cell) {
		checkWidget();
		if (cellSelectionEnabled && selectionEnabled) {
			selectedCells.add(new CellRef(getItem(cell.y), getColumn(cell.x)));
			redraw();
		}
	}

	public void setFocusColumn(GridColumn column) {
		checkWidget();
		// This stub takes any column, even null. Nebula's Grid throws SWT.ERROR_INVALID_ARGUMENT
		// for a null, disposed, foreign or hidden column.
		focusColumn = column;
		anchorColumn = column;
		redraw();
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		addTypedListener(listener, SWT.Selection, SWT.DefaultSelection);
	}

	private boolean isSelected(GridItem item, GridColumn column) {
		return cellSelectionEnabled ? selectedCells.contains(new CellRef(item, column)) : selectedItems.contains(item);
	}

	/** Mouse or key selection of a row or cell with the modifier keys' usual meaning. */
	private void userSelect(GridItem item, GridColumn column, int stateMask, boolean wholeRow) {
		if (!selectionEnabled) {
			return;
		}
		boolean ctrl = multi() && (stateMask & SWT.MOD1) != 0;
		boolean shift = multi() && (stateMask & SWT.SHIFT) != 0;
		if (cellSelectionEnabled && column == null && !wholeRow) {
			column = focusColumn != null && focusColumn.visible ? focusColumn : first(shownColumns());
		}
		if (shift && anchorItem != null) {
			if (!ctrl) {
				selectedItems.clear();
				selectedCells.clear();
			}
			List<GridItem> shown = rows();
			int a = shown.indexOf(anchorItem);
			int b = shown.indexOf(item);
			List<GridColumn> cols = shownColumns();
			int ca = 0;
			int cb = cols.size() - 1;
			if (cellSelectionEnabled && !wholeRow && column != null && anchorColumn != null) {
				ca = Math.min(cols.indexOf(anchorColumn), cols.indexOf(column));
				cb = Math.max(cols.indexOf(anchorColumn), cols.indexOf(column));
			}
			for (int r = Math.min(a, b); r <= Math.max(a, b); r++) {
				if (r < 0) {
					continue;
				}
				if (cellSelectionEnabled) {
					for (int ci = Math.max(0, ca); ci <= cb; ci++) {
						selectedCells.add(new CellRef(shown.get(r), cols.get(ci)));
					}
				} else {
					selectedItems.add(shown.get(r));
				}
			}
		} else if (ctrl) {
			if (cellSelectionEnabled && !wholeRow) {
				CellRef ref = new CellRef(item, column);
				if (!selectedCells.remove(ref)) {
					selectedCells.add(ref);
				}
			} else if (cellSelectionEnabled) {
				selectRow(item);
			} else if (!selectedItems.remove(item)) {
				selectedItems.add(item);
			}
			anchorItem = item;
			anchorColumn = column;
		} else {
			selectedItems.clear();
			selectedCells.clear();
			if (cellSelectionEnabled && !wholeRow) {
				if (column != null) {
					selectedCells.add(new CellRef(item, column));
				}
			} else {
				selectRow(item);
			}
			anchorItem = item;
			anchorColumn = column;
		}
		focusItem = item;
		if (column != null) {
			focusColumn = column;
		}
		redraw();
	}

	private static <T> T first(List<T> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	private void send(int type, GridItem item, int detail, int x, int y, int stateMask) {
		Event event = new Event();
		event.item = item;
		event.detail = detail;
		event.x = x;
		event.y = y;
		event.stateMask = stateMask;
		notifyListeners(type, event);
	}

	private void toggleExpanded(GridItem item) {
		boolean expand = !item.expanded;
		send(expand ? SWT.Expand : SWT.Collapse, item, 0, 0, 0, 0);
		if (!item.isDisposed()) {
			item.setExpanded(expand);
			if (!expand && focusItem != null && isDescendant(focusItem, item)) {
				focusItem = item;
			}
		}
	}

	private static boolean isDescendant(GridItem item, GridItem ancestor) {
		for (GridItem p = item.parentItem; p != null; p = p.parentItem) {
			if (p == ancestor) {
				return true;
			}
		}
		return false;
	}

	private void toggleCheck(GridItem item, int column, int x, int y) {
		if (!item.getCheckable(column) || item.grayed) {
			return;
		}
		item.setChecked(column, !item.getChecked(column));
		send(SWT.Selection, item, SWT.CHECK, x, y, 0);
	}

	// ------------------------------------------------------------------ sizes and scrolling

	void sizesChanged() {
		measured = false;
		rowsChanged();
	}

	void rowsChanged() {
		rows = null;
		scheduleUpdate();
	}

	void columnsChanged() {
		scheduleUpdate();
	}

	/** Scroll bars are brought up to date once the current batch of changes is done. */
	private void scheduleUpdate() {
		redraw();
		if (!updatePending && !isDisposed()) {
			updatePending = true;
			getDisplay().asyncExec(() -> {
				updatePending = false;
				if (!isDisposed()) {
					updateScrollBars();
				}
			});
		}
	}

	void noteImage(int height) {
		if (height > imageHeight) {
			imageHeight = height;
			sizesChanged();
		}
	}

	private void ensureMeasured() {
		if (!measured) {
			GC gc = new GC(this);
			measure(gc);
			gc.dispose();
		}
	}

	private void measure(GC gc) {
		if (measured) {
			return;
		}
		measured = true;
		gc.setFont(getFont());
		int fontHeight = gc.getFontMetrics().getHeight();
		itemHeight = Math.max(fontHeight, imageHeight) + 2 * PAD;
		if ((gridStyle & SWT.CHECK) != 0) {
			itemHeight = Math.max(itemHeight, GridCellRenderer.CHECK + 4);
		}
		columnHeaderHeight = fontHeight + 2 * PAD + 2;
		for (GridColumn c : columns) {
			columnHeaderHeight = Math.max(columnHeaderHeight, c.headerRenderer.computeHeight(gc, c.getText(), this));
		}
		groupHeaderHeight = 0;
		for (GridColumnGroup g : groups) {
			groupHeaderHeight = Math.max(groupHeaderHeight, g.headerRenderer.computeHeight(gc, g.getText(), this));
		}
		gc.setFont(getFont());
		rowHeaderWidth = Math.max(30, gc.textExtent(String.valueOf(Math.max(items.size(), 1))).x + 4 * PAD);
	}

	private int pageRows() {
		ensureMeasured();
		return Math.max(1, (getClientArea().height - headerHeight()) / itemHeight);
	}

	private void updateScrollBars() {
		if (updatingBars || isDisposed()) {
			return;
		}
		updatingBars = true;
		try {
			for (int pass = 0; pass < 2; pass++) {
				Rectangle ca = getClientArea();
				int page = pageRows();
				int n = rows().size();
				topIndex = Math.max(0, Math.min(topIndex, n - page));
				ScrollBar vb = getVerticalBar();
				if (vb != null) {
					vb.setValues(topIndex, 0, Math.max(n, 1), Math.min(page, Math.max(n, 1)), 1, page);
					vb.setVisible(n > page);
				}
				List<GridColumn> shown = shownColumns();
				int total = 0;
				for (GridColumn c : shown) {
					total += c.width;
				}
				int view = Math.max(1, ca.width - rowHeaderWidth());
				ScrollBar hb = getHorizontalBar();
				if (columnScrolling) {
					int last = shown.size();
					int w = 0;
					while (last > 0 && w + shown.get(last - 1).width <= view) {
						w += shown.get(--last).width;
					}
					firstColumn = Math.max(0, Math.min(firstColumn, last));
					hOffset = widthBefore(firstColumn);
					if (hb != null) {
						hb.setValues(firstColumn, 0, last + 1, 1, 1, 1);
					}
				} else {
					hOffset = Math.max(0, Math.min(hOffset, total - view));
					if (hb != null) {
						hb.setValues(hOffset, 0, Math.max(total, 1), Math.min(view, Math.max(total, 1)), 10, view);
					}
				}
				if (hb != null) {
					hb.setVisible(total > view);
				}
				if (getClientArea().equals(ca)) {
					break;
				}
			}
		} finally {
			updatingBars = false;
		}
		redraw();
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		ensureMeasured();
		int width = rowHeaderWidth();
		for (GridColumn c : shownColumns()) {
			width += c.width;
		}
		int height = headerHeight() + rows().size() * itemHeight;
		if (wHint != SWT.DEFAULT) {
			width = wHint;
		}
		if (hHint != SWT.DEFAULT) {
			height = hHint;
		}
		Rectangle trim = computeTrim(0, 0, Math.max(width, 1), Math.max(height, 1));
		return new Point(trim.width, trim.height);
	}

	// ------------------------------------------------------------------ painting

	private void paint(GC gc) {
		measure(gc);
		Rectangle ca = getClientArea();
		gc.setBackground(getBackground());
		gc.fillRectangle(ca);
		int top = headerHeight();
		int left = rowHeaderWidth();
		List<GridItem> shown = rows();
		List<GridColumn> cols = shownColumns();
		int first = Math.max(0, Math.min(topIndex, shown.size() - 1));
		int lastRow = Math.min(shown.size(), first + (ca.height - top) / itemHeight + 2);
		Color lineColor = getDisplay().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW);
		boolean focused = isFocusControl();

		Rectangle cellArea = new Rectangle(left, top, Math.max(0, ca.width - left), Math.max(0, ca.height - top));
		for (int r = first; r < lastRow; r++) {
			GridItem item = shown.get(r);
			int y = top + (r - first) * itemHeight;
			int x = left - hOffset;
			int covered = 0;
			for (int k = 0; k < cols.size(); k++) {
				GridColumn c = cols.get(k);
				int w = c.width;
				int ci = columns.indexOf(c);
				int colSpan = covered > 0 ? 0 : item.getColumnSpan(ci);
				for (int j = 1; j <= colSpan && k + j < cols.size(); j++) {
					w += cols.get(k + j).width;
				}
				if (covered > 0) {
					covered--;
				} else if (x + w > left && x < ca.width) {
					GridItem owner = item;
					int ownerRow = r;
					if (hasRowSpans) {
						ownerRow = spanOwner(shown, r, ci);
						owner = shown.get(ownerRow);
					}
					// A cell covered by a span is painted by the row that owns it, or here on the
					// top row when that row is scrolled away.
					if (ownerRow == r || r == first) {
						int span = Math.min(owner.getRowSpan(ci), shown.size() - 1 - ownerRow);
						Rectangle bounds = new Rectangle(x, top + (ownerRow - first) * itemHeight, w, itemHeight * (1 + span));
						gc.setClipping(bounds.intersection(cellArea));
						boolean selected = isSelected(owner, c);
						c.getCellRenderer().paint(gc, bounds, owner, ci, selected);
						if (linesVisible) {
							gc.setForeground(lineColor);
							gc.drawLine(x + w - 1, bounds.y, x + w - 1, bounds.y + bounds.height - 1);
							gc.drawLine(x, bounds.y + bounds.height - 1, x + w - 1, bounds.y + bounds.height - 1);
						}
						if (focused && cellSelectionEnabled && owner == focusItem && c == focusColumn) {
							gc.drawFocus(x, bounds.y, w - 1, bounds.height - 1);
						}
					}
				}
				covered = Math.max(covered, colSpan);
				x += c.width;
			}
			if (focused && !cellSelectionEnabled && item == focusItem) {
				gc.setClipping(cellArea);
				gc.drawFocus(left - hOffset, y, Math.max(1, x - left + hOffset - 1), itemHeight - 1);
			}
		}
		gc.setClipping((Rectangle) null);

		if (rowHeaderVisible) {
			paintRowHeader(gc, shown, first, lastRow, top, ca);
		}
		if (headerVisible) {
			paintHeader(gc, cols, ca, left);
		}
	}

	/** The row whose cell covers row r in column ci (r itself when no span covers it). */
	private int spanOwner(List<GridItem> shown, int r, int ci) {
		for (int s = r - 1; s >= 0 && r - s <= 1000; s--) {
			int span = shown.get(s).getRowSpan(ci);
			if (span >= r - s) {
				return s;
			}
		}
		return r;
	}

	private void paintRowHeader(GC gc, List<GridItem> shown, int first, int lastRow, int top, Rectangle ca) {
		GridHeaderRenderer renderer = new GridHeaderRenderer();
		Rectangle area = new Rectangle(0, top, rowHeaderWidth, Math.max(0, ca.height - top));
		gc.setClipping(area);
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		gc.fillRectangle(area);
		for (int r = first; r < lastRow; r++) {
			Rectangle bounds = new Rectangle(0, top + (r - first) * itemHeight, rowHeaderWidth, itemHeight);
			renderer.paint(gc, bounds, String.valueOf(r + 1), null, SWT.CENTER, SWT.NONE, false, this);
		}
		gc.setClipping((Rectangle) null);
	}

	private void paintHeader(GC gc, List<GridColumn> cols, Rectangle ca, int left) {
		int height = headerHeight();
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		gc.fillRectangle(0, 0, ca.width, height);
		if (left > 0) {
			new GridHeaderRenderer().paint(gc, new Rectangle(0, 0, left, height), "", null, SWT.CENTER, SWT.NONE, false, this);
		}
		gc.setClipping(new Rectangle(left, 0, Math.max(0, ca.width - left), height));
		int x = left - hOffset;
		for (int i = 0; i < cols.size(); i++) {
			GridColumn c = cols.get(i);
			int y = 0;
			if (c.group != null) {
				y = groupHeaderHeight;
				if (i == 0 || cols.get(i - 1).group != c.group) {
					int w = 0;
					for (int j = i; j < cols.size() && cols.get(j).group == c.group; j++) {
						w += cols.get(j).width;
					}
					GridColumnGroup g = c.group;
					g.headerRenderer.paint(gc, new Rectangle(x, 0, w, groupHeaderHeight), g.getText(), g.getImage(),
							alignmentOf(g.getStyle()), SWT.NONE, false, this);
				}
			}
			if (x + c.width > left && x < ca.width) {
				c.headerRenderer.paint(gc, new Rectangle(x, y, c.width, height - y), c.getText(), c.getImage(),
						c.getAlignment(), c.sort, c == pressedColumn, this);
			}
			x += c.width;
		}
		gc.setClipping((Rectangle) null);
	}

	private static int alignmentOf(int style) {
		if ((style & SWT.CENTER) != 0) {
			return SWT.CENTER;
		}
		return (style & SWT.RIGHT) != 0 ? SWT.RIGHT : SWT.LEFT;
	}

	// ------------------------------------------------------------------ events

	private void handleEvent(Event e) {
		switch (e.type) {
		case SWT.Paint:
			paint(e.gc);
			break;
		case SWT.Resize:
			updateScrollBars();
			break;
		case SWT.MouseDown:
			mouseDown(e);
			break;
		case SWT.MouseUp:
			mouseUp(e);
			break;
		case SWT.MouseMove:
			mouseMove(e);
			break;
		case SWT.MouseDoubleClick:
			if (e.button == 1 && e.y >= headerHeight()) {
				GridItem item = getItem(new Point(e.x, e.y));
				if (item != null && !onToggleOrCheck(item, e.x)) {
					send(SWT.DefaultSelection, item, 0, e.x, e.y, e.stateMask);
				}
			}
			break;
		case SWT.KeyDown:
			keyDown(e);
			break;
		case SWT.Traverse:
			switch (e.detail) {
			case SWT.TRAVERSE_TAB_NEXT:
			case SWT.TRAVERSE_TAB_PREVIOUS:
			case SWT.TRAVERSE_ESCAPE:
			case SWT.TRAVERSE_MNEMONIC:
			case SWT.TRAVERSE_PAGE_NEXT:
			case SWT.TRAVERSE_PAGE_PREVIOUS:
				e.doit = true;
				break;
			default:
				e.doit = false;
			}
			break;
		case SWT.FocusIn:
		case SWT.FocusOut:
			redraw();
			break;
		case SWT.Dispose:
			bulkRemove = true;
			// after the other dispose listeners, which may still read the columns and items
			final GridItem[] items = getItems();
			final GridColumn[] columns = getColumns();
			final GridColumnGroup[] columnGroups = groups.toArray(new GridColumnGroup[0]);
			getDisplay().asyncExec(new Runnable() {
				public void run() {
					for (GridItem item : items) {
						item.dispose();
					}
					for (GridColumn c : columns) {
						c.dispose();
					}
					for (GridColumnGroup g : columnGroups) {
						g.dispose();
					}
				}
			});
			break;
		default:
			break;
		}
	}

	/** The column whose right edge is under x in the header, when it can be resized. */
	private GridColumn resizeEdge(int x) {
		int cx = rowHeaderWidth() - hOffset;
		for (GridColumn c : shownColumns()) {
			cx += c.width;
			if (Math.abs(x - cx) <= RESIZE_GRIP && c.resizeable && cx > rowHeaderWidth()) {
				return c;
			}
		}
		return null;
	}

	private boolean onToggleOrCheck(GridItem item, int x) {
		GridColumn c = columnAtX(x);
		if (c == null) {
			return false;
		}
		int ci = columns.indexOf(c);
		Rectangle b = new Rectangle(columnX(c), 0, c.width, itemHeight);
		boolean tree = isTreeColumn(ci);
		if (tree && !item.children.isEmpty()) {
			int tx = GridCellRenderer.toggleX(b, item);
			if (x >= tx - 2 && x <= tx + GridCellRenderer.TOGGLE + 1) {
				return true;
			}
		}
		if (hasCheckBox(ci)) {
			int cx = GridCellRenderer.checkX(b, item, tree);
			return x >= cx && x <= cx + GridCellRenderer.CHECK;
		}
		return false;
	}

	private void mouseDown(Event e) {
		if (!isFocusControl()) {
			setFocus();
		}
		ensureMeasured();
		if (e.y < headerHeight()) {
			if (e.button != 1) {
				return;
			}
			GridColumn edge = resizeEdge(e.x);
			if (edge != null) {
				resizeColumn = edge;
				resizeStartX = e.x;
				resizeStartWidth = edge.width;
			} else {
				pressedColumn = e.y >= groupHeaderHeight || groupOf(e.x) == null ? columnAtX(e.x) : null;
				pressedX = e.x;
				redraw();
			}
			return;
		}
		GridItem item = getItem(new Point(e.x, e.y));
		if (item == null) {
			return;
		}
		if (e.x < rowHeaderWidth()) {
			if (e.button == 1 || !selectedRows().contains(item)) {
				userSelect(item, null, e.button == 1 ? e.stateMask : 0, true);
				send(SWT.Selection, item, 0, e.x, e.y, e.stateMask);
			}
			return;
		}
		GridColumn column = columnAtX(e.x);
		if (e.button == 1 && column != null) {
			int ci = columns.indexOf(column);
			Rectangle b = new Rectangle(columnX(column), 0, column.width, itemHeight);
			boolean tree = isTreeColumn(ci);
			if (tree && !item.children.isEmpty()) {
				int tx = GridCellRenderer.toggleX(b, item);
				if (e.x >= tx - 2 && e.x <= tx + GridCellRenderer.TOGGLE + 1) {
					toggleExpanded(item);
					return;
				}
			}
			if (hasCheckBox(ci)) {
				int cx = GridCellRenderer.checkX(b, item, tree);
				if (e.x >= cx && e.x <= cx + GridCellRenderer.CHECK) {
					toggleCheck(item, ci, e.x, e.y);
					return;
				}
			}
		}
		// A right click on a selected row or cell keeps the selection for the context menu.
		if (e.button != 1 && isSelected(item, column)) {
			return;
		}
		userSelect(item, column, e.button == 1 ? e.stateMask : 0, false);
		send(SWT.Selection, item, 0, e.x, e.y, e.stateMask);
	}

	private GridColumnGroup groupOf(int x) {
		GridColumn c = columnAtX(x);
		return c == null ? null : c.group;
	}

	private void mouseUp(Event e) {
		if (resizeColumn != null) {
			resizeColumn = null;
			return;
		}
		GridColumn pressed = pressedColumn;
		pressedColumn = null;
		if (pressed == null || pressed.isDisposed()) {
			return;
		}
		redraw();
		GridColumn target = columnAtX(e.x);
		if (Math.abs(e.x - pressedX) > RESIZE_GRIP && pressed.moveable && target != null && target != pressed
				&& target.group == pressed.group) {
			int[] newOrder = getColumnOrder();
			int from = order.indexOf(pressed);
			int to = order.indexOf(target);
			List<Integer> list = new ArrayList<Integer>();
			for (int index : newOrder) {
				list.add(index);
			}
			Integer moved = list.remove(from);
			list.add(to, moved);
			for (int i = 0; i < newOrder.length; i++) {
				newOrder[i] = list.get(i);
			}
			setColumnOrder(newOrder);
		} else if (target == pressed && e.y >= 0 && e.y < headerHeight()) {
			Event click = new Event();
			click.item = pressed;
			pressed.notifyListeners(SWT.Selection, click);
		}
	}

	private void mouseMove(Event e) {
		if (resizeColumn != null) {
			resizeColumn.setWidth(Math.max(0, resizeStartWidth + e.x - resizeStartX));
			return;
		}
		GridColumn c = columnAtX(e.x);
		if (c != null) {
			hoverColumn = c;
		}
		boolean onEdge = e.y < headerHeight() && resizeEdge(e.x) != null;
		if (onEdge != resizeCursor) {
			resizeCursor = onEdge;
			setCursor(onEdge ? getDisplay().getSystemCursor(SWT.CURSOR_SIZEWE) : null);
		}
		String tip = toolTipAt(e.x, e.y, c);
		if (tip == null ? toolTip != null : !tip.equals(toolTip)) {
			toolTip = tip;
			setToolTipText(tip);
		}
	}

	private String toolTipAt(int x, int y, GridColumn c) {
		if (c == null) {
			return null;
		}
		if (y < headerHeight()) {
			return y >= groupHeaderHeight || c.group == null ? c.headerTooltip : null;
		}
		GridItem item = getItem(new Point(x, y));
		GridItem.Cell cell = item == null ? null : item.peek(columns.indexOf(c));
		return cell == null ? null : cell.toolTip;
	}

	private void keyDown(Event e) {
		List<GridItem> shown = rows();
		if (shown.isEmpty()) {
			return;
		}
		GridItem current = focusItem != null && shown.contains(focusItem) ? focusItem : null;
		int r = current == null ? -1 : shown.indexOf(current);
		int target = r;
		List<GridColumn> cols = shownColumns();
		GridColumn column = focusColumn != null && cols.contains(focusColumn) ? focusColumn : first(cols);
		switch (e.keyCode) {
		case SWT.ARROW_UP:
			target = r - 1;
			break;
		case SWT.ARROW_DOWN:
			target = r + 1;
			break;
		case SWT.PAGE_UP:
			target = r - pageRows();
			break;
		case SWT.PAGE_DOWN:
			target = r + pageRows();
			break;
		case SWT.HOME:
			target = 0;
			break;
		case SWT.END:
			target = shown.size() - 1;
			break;
		case SWT.ARROW_LEFT:
		case SWT.ARROW_RIGHT:
			boolean right = e.keyCode == SWT.ARROW_RIGHT;
			if (cellSelectionEnabled && column != null) {
				int ci = cols.indexOf(column) + (right ? 1 : -1);
				if (ci >= 0 && ci < cols.size() && current != null) {
					userSelect(current, cols.get(ci), e.stateMask, false);
					showColumn(cols.get(ci));
					send(SWT.Selection, current, 0, 0, 0, e.stateMask);
				}
			} else if (current != null && !current.children.isEmpty() && current.expanded != right) {
				toggleExpanded(current);
			} else if (current != null && !right && current.parentItem != null) {
				target = shown.indexOf(current.parentItem);
				break;
			} else if (getHorizontalBar() != null) {
				if (columnScrolling) {
					firstColumn += right ? 1 : -1;
				} else {
					hOffset += right ? 20 : -20;
				}
				updateScrollBars();
			}
			return;
		case ' ':
			if (current != null && (gridStyle & SWT.CHECK) != 0) {
				toggleCheck(current, 0, 0, 0);
			}
			return;
		case SWT.CR:
		case SWT.KEYPAD_CR:
			if (current != null) {
				send(SWT.DefaultSelection, current, 0, 0, 0, e.stateMask);
			}
			return;
		default:
			return;
		}
		target = Math.max(0, Math.min(shown.size() - 1, target));
		if (target == r && current != null) {
			return;
		}
		GridItem item = shown.get(target);
		if ((e.stateMask & SWT.MOD1) != 0 && (e.stateMask & SWT.SHIFT) == 0 && multi()) {
			focusItem = item;
			redraw();
		} else {
			userSelect(item, cellSelectionEnabled ? column : null, e.stateMask & SWT.SHIFT, false);
		}
		showItem(item);
		send(SWT.Selection, item, 0, 0, 0, e.stateMask);
	}
}
