/*
 * Custom-drawn SWT grid: paint walks the visible columns and rows through getColumnX and getRowY,
 * and getCellAt inverts that same layout for mouse hits. topRow and leftColumn are the shared
 * scroll state; updateScrollBars clamps them and copies them into the scroll bars on every redraw.
 * selection, focusCell and anchorCell drive the highlighting and the keyboard moves. Editing uses
 * a single child Combo or Text, which closeEditor disposes and commits back to the model. Every
 * path that scrolls or changes cells closes the editor first, because the editor sits at fixed
 * pixel bounds.
 */
package com.evratia.tos.grid.ktable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Text;

/**
 * 공통 테이블 위젯.
 * <pre>
 * A canvas drawing a CltTableSortedModel as a grid: header rows at the top and fixed columns at
 * the left stay in place, the other cells scroll (by whole rows and columns). Cells are given as
 * (col, row) table positions, header rows included. The user selects cells by mouse (Ctrl adds,
 * Shift extends when the style has SWT.MULTI) and arrow keys; clicking a header cell fires
 * fixedCellSelected. An editable cell of a CltTableCommonModel is edited by double click, Enter,
 * F2 or typing: check box columns toggle, combo columns offer their items, other columns a text
 * field that follows the column's type and maximum length.
 * </pre>
 */
public class CltTable extends Canvas {

	private static final Logger log = Logger.getLogger(CltTable.class);

	/** Height of every row in pixels */
	private static final int ROW_HEIGHT = 18;
	/** Side of a drawn check box */
	private static final int CHECK_SIZE = 11;
	/** Distance from a header border within which a drag resizes the column */
	private static final int RESIZE_MARGIN = 3;

	/**
	 * May be null: paint, getCellAt, updateScrollBars, selectAll and the key handler check it
	 * first, and the other helpers are reached only after those checks.
	 */
	private CltTableSortedModel model;
	/**
	 * Notification always iterates over a copy, so a listener may add listeners while it is being
	 * notified without a concurrent modification failure.
	 */
	private final List<CltTableCellSelectionListener> cellSelectionListeners = new ArrayList<CltTableCellSelectionListener>();
	/**
	 * Holds Point values by equality, so a new Point with the same col and row finds an entry;
	 * insertion order is kept for getCellSelection.
	 */
	private final Set<Point> selection = new LinkedHashSet<Point>();
	/**
	 * Fixed at construction from SWT.MULTI; when it is false, Ctrl and Shift clicks act as plain
	 * clicks.
	 */
	private final boolean multiSelection;

	/** Cell the keyboard works on: the last one selected */
	private Point focusCell;
	/** Cell a Shift selection extends from */
	private Point anchorCell;
	/** First scrollable row and column shown */
	private int topRow;
	/**
	 * Kept at or above getFixedColumnCount; the scrollable columns from the fixed count up to
	 * leftColumn - 1 are hidden.
	 */
	private int leftColumn;
	/** Whether the focus cell is framed */
	private boolean showCursor = false;

	/**
	 * The open cell editor, a child Combo or Text laid over the cell, or null when nothing is
	 * being edited; editCell is the cell it writes back to.
	 */
	private Control editor;
	private Point editCell;

	/** Column being resized by a header drag, -1 when none */
	private int resizeColumn = -1;
	/**
	 * Mouse x and column width at the moment of the press, so a drag sets the width to the start
	 * width plus the distance moved.
	 */
	private int resizeStartX;
	private int resizeStartWidth;

	/**
	 * @param style SWT.BORDER, SWT.H_SCROLL, SWT.V_SCROLL and SWT.MULTI (several cells selectable)
	 *            are used
	 */
	public CltTable(Composite parent, int style) {
		// Only the border and scroll bar bits of the caller's style reach Canvas; double buffering
		// is always added, so full repaints do not flicker.
		super(parent, (style & (SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL)) | SWT.DOUBLE_BUFFERED);
		multiSelection = (style & SWT.MULTI) != 0;

		addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				paint(e.gc);
			}
		});
		addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event event) {
				updateScrollBars();
			}
		});
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				onMouseDown(e);
			}

			@Override
			public void mouseUp(MouseEvent e) {
				// Any button release ends a column resize, even when no resize was started.
				resizeColumn = -1;
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				Point cell = getCellAt(e.x, e.y);
				// Only a left double click edits; openEditor itself checks whether the cell is
				// editable.
				if (cell != null && e.button == 1) {
					openEditor(cell, null);
				}
			}
		});
		addMouseMoveListener(new MouseMoveListener() {
			public void mouseMove(MouseEvent e) {
				onMouseMove(e);
			}
		});
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				onKeyPressed(e);
			}
		});
		addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				// Arrows and Enter stay in the table; Tab still leaves it.
				if (e.detail == SWT.TRAVERSE_ARROW_NEXT || e.detail == SWT.TRAVERSE_ARROW_PREVIOUS || e.detail == SWT.TRAVERSE_RETURN) {
					// Setting doit to false keeps the key as a key event for onKeyPressed instead
					// of moving the focus to another control.
					e.doit = false;
				}
			}
		});
		ScrollBar verticalBar = getVerticalBar();
		if (verticalBar != null) {
			verticalBar.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The editor is placed at fixed pixels, so it is committed and closed before
					// the cells move under it.
					closeEditor(true);
					// The bar's selection counts scrollable rows only: selection 0 shows the first
					// row after the headers, and with 2 header rows a selection of 5 gives topRow
					// 7.
					topRow = getFixedRowCount() + getVerticalBar().getSelection();
					redraw();
				}
			});
		}
		ScrollBar horizontalBar = getHorizontalBar();
		if (horizontalBar != null) {
			horizontalBar.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					closeEditor(true);
					// Same mapping for columns, where the fixed header columns and the fixed
					// selectable columns both count as fixed.
					leftColumn = getFixedColumnCount() + getHorizontalBar().getSelection();
					redraw();
				}
			});
		}
	}

	public CltTableSortedModel getModel() {
		return model;
	}

	/**
	 * Shows the model from its first row and column, with nothing selected.
	 */
	public void setModel(CltTableSortedModel model) {
		// Discards any open edit rather than writing it into the model being replaced.
		closeEditor(false);
		this.model = model;
		selection.clear();
		focusCell = null;
		// The scroll start depends on the new model's fixed counts, so it is reset after the field
		// is assigned.
		topRow = getFixedRowCount();
		leftColumn = getFixedColumnCount();
		redraw();
	}

	public void addCellSelectionListener(CltTableCellSelectionListener listener) {
		cellSelectionListeners.add(listener);
	}

	/**
	 * @return the selected cells as (col, row) table positions
	 */
	public Point[] getCellSelection() {
		return selection.toArray(new Point[selection.size()]);
	}

	/**
	 * Selects one cell.
	 *
	 * @param scroll whether to scroll the cell into view
	 */
	public void setSelection(int col, int row, boolean scroll) {
		selection.clear();
		// The position is not checked against the model, so any col and row are accepted and the
		// anchor moves with it.
		focusCell = new Point(col, row);
		anchorCell = focusCell;
		selection.add(focusCell);
		if (scroll) {
			showCell(col, row);
		}
		redraw();
	}

	/**
	 * Selects every data cell.
	 */
	public void selectAll() {
		if (model == null) {
			return;
		}
		selection.clear();
		// Header rows and header columns are skipped, but the fixed selectable columns are
		// included because they lie past getFixedHeaderColumnCount; focusCell is left unchanged.
		for (int row = model.getFixedHeaderRowCount(); row < model.getRowCount(); row++) {
			for (int col = model.getFixedHeaderColumnCount(); col < model.getColumnCount(); col++) {
				selection.add(new Point(col, row));
			}
		}
		redraw();
	}

	/**
	 * Drops the selection and scrolls back to the first row and column.
	 */
	public void clearSelection() {
		// It issues no redraw itself, unlike setModel.
		closeEditor(false);
		selection.clear();
		focusCell = null;
		topRow = getFixedRowCount();
		leftColumn = getFixedColumnCount();
	}

	/**
	 * @param showCursor whether the cell the keyboard works on is framed
	 */
	public void setShowCursor(boolean showCursor) {
		this.showCursor = showCursor;
		redraw();
	}

	/**
	 * Also brings the scroll bars in line with the model's current row and column count.
	 */
	@Override
	public void redraw() {
		// Scroll bars are updated first, so topRow and leftColumn are clamped before paint uses
		// them; for example, after rows are removed, topRow is pulled back so the last page stays
		// full.
		updateScrollBars();
		super.redraw();
	}

	private int getFixedRowCount() {
		return model == null ? 0 : model.getFixedHeaderRowCount();
	}

	private int getFixedColumnCount() {
		// Fixed selectable columns count as fixed for scrolling but are not headers, so they stay
		// in place yet can still be selected and edited.
		return model == null ? 0 : model.getFixedHeaderColumnCount() + model.getFixedSelectableColumnCount();
	}

	private boolean isHeaderCell(int col, int row) {
		// Needs a model; callers reach it only after a model check.
		return row < model.getFixedHeaderRowCount() || col < model.getFixedHeaderColumnCount();
	}

	private void updateScrollBars() {
		if (model == null || isDisposed()) {
			return;
		}
		Rectangle area = getClientArea();
		int fixedRows = getFixedRowCount();
		int scrollRows = Math.max(0, model.getRowCount() - fixedRows);
		// Rows that fit below the headers, at least 1; for example, a 200-pixel area with 2 header
		// rows fits 200/18 - 2 = 9 rows.
		int visibleRows = Math.max(1, area.height / ROW_HEIGHT - fixedRows);
		// Clamps topRow between the first scrollable row and the last start that still fills the
		// view; with 2 header rows, 50 scrollable rows and 9 visible rows, topRow stays within
		// 2..43.
		topRow = Math.max(fixedRows, Math.min(topRow, fixedRows + Math.max(0, scrollRows - visibleRows)));
		ScrollBar verticalBar = getVerticalBar();
		if (verticalBar != null) {
			// The bar range counts scrollable rows only. Values are floored at 1, so an empty
			// model or one that fits still gets a valid bar, and the page increment is one screen
			// of rows.
			verticalBar.setValues(topRow - fixedRows, 0, Math.max(1, scrollRows), Math.min(visibleRows, Math.max(1, scrollRows)), 1, visibleRows);
		}

		int fixedColumns = getFixedColumnCount();
		int scrollColumns = Math.max(0, model.getColumnCount() - fixedColumns);
		int fixedWidth = 0;
		for (int col = 0; col < fixedColumns && col < model.getColumnCount(); col++) {
			fixedWidth += model.getColumnWidth(col);
		}
		// How many of the last columns fit, to know the furthest the view needs to scroll.
		int fitting = 0;
		int width = fixedWidth;
		// Walks leftwards from the last column, adding widths until the area overflows; for
		// example, 100 fixed pixels, a width of 400 and last columns of 120, 150 and 200 give
		// fitting 2 (370 fits, then 570 overflows).
		for (int col = model.getColumnCount() - 1; col >= fixedColumns; col--) {
			width += model.getColumnWidth(col);
			if (width > area.width) {
				break;
			}
			fitting++;
		}
		// The furthest left start that still shows the last columns; with 5 scrollable columns of
		// which 2 fit, leftColumn tops out at fixedColumns + 3.
		int lastLeft = fixedColumns + Math.max(0, scrollColumns - fitting);
		leftColumn = Math.max(fixedColumns, Math.min(leftColumn, lastLeft));
		ScrollBar horizontalBar = getHorizontalBar();
		if (horizontalBar != null) {
			// The thumb and the page increment both equal the number of fitting columns, so one
			// page click moves about one screen of columns.
			int thumb = Math.max(1, Math.min(fitting, scrollColumns));
			horizontalBar.setValues(leftColumn - fixedColumns, 0, Math.max(1, scrollColumns), thumb, 1, thumb);
		}
	}

	/**
	 * @return x of the column's left border, or -1 when the column is scrolled out of view
	 */
	private int getColumnX(int col) {
		int fixedColumns = getFixedColumnCount();
		if (col >= fixedColumns && col < leftColumn) {
			return -1;
		}
		int x = 0;
		// Adds the width of every shown column left of col and skips the scrolled-out ones; for
		// example, with fixed widths 50 and 60 and leftColumn 4, column 5 starts at 50 + 60 + the
		// width of column 4. Columns past the right edge still get an x, and paint filters them
		// out.
		for (int c = 0; c < col; c++) {
			if (c < fixedColumns || c >= leftColumn) {
				x += model.getColumnWidth(c);
			}
		}
		return x;
	}

	/**
	 * @return y of the row's top border, or -1 when the row is scrolled out of view
	 */
	private int getRowY(int row) {
		int fixedRows = getFixedRowCount();
		if (row < fixedRows) {
			// Header rows stay at the top whatever the scroll position.
			return row * ROW_HEIGHT;
		}
		if (row < topRow) {
			return -1;
		}
		// Shown rows start under the headers; for example, with 2 header rows and topRow 10, row
		// 12 gives (2 + 12 - 10) * 18 = 72.
		return (fixedRows + row - topRow) * ROW_HEIGHT;
	}

	/**
	 * @return the table cell bounds, or null when it is not in view
	 */
	private Rectangle getCellBounds(int col, int row) {
		int x = getColumnX(col);
		int y = getRowY(row);
		if (x < 0 || y < 0) {
			return null;
		}
		// The width comes from the model and the height is always ROW_HEIGHT; the bounds may reach
		// past the client area.
		return new Rectangle(x, y, model.getColumnWidth(col), ROW_HEIGHT);
	}

	/**
	 * @return the (col, row) at the point, or null outside the cells
	 */
	private Point getCellAt(int x, int y) {
		if (model == null) {
			return null;
		}
		int fixedRows = getFixedRowCount();
		// Screen row index, where header rows map directly and later rows are offset by the
		// scroll; for example, y 80 with 2 header rows and topRow 10 gives 80/18 = 4, which is row
		// 12.
		int row = y / ROW_HEIGHT;
		if (row >= fixedRows) {
			row = topRow + row - fixedRows;
		}
		if (row >= model.getRowCount()) {
			return null;
		}
		int fixedColumns = getFixedColumnCount();
		int left = 0;
		for (int col = 0; col < model.getColumnCount(); col++) {
			// Hidden scrollable columns are skipped exactly as in getColumnX, so hit testing and
			// drawing agree.
			if (col >= fixedColumns && col < leftColumn) {
				continue;
			}
			int width = model.getColumnWidth(col);
			if (x >= left && x < left + width) {
				return new Point(col, row);
			}
			left += width;
		}
		// The point lies right of the last column.
		return null;
	}

	private void showCell(int col, int row) {
		int fixedRows = getFixedRowCount();
		// Uses the same visible row count as updateScrollBars, so the scroll set here falls within
		// its clamp.
		int visibleRows = Math.max(1, getClientArea().height / ROW_HEIGHT - fixedRows);
		if (row >= fixedRows) {
			if (row < topRow) {
				topRow = row;
			} else if (row >= topRow + visibleRows) {
				// Makes row the last visible one; for example, with 9 visible rows, row 30 gives
				// topRow 22.
				topRow = row - visibleRows + 1;
			}
		}
		int fixedColumns = getFixedColumnCount();
		if (col >= fixedColumns) {
			if (col < leftColumn) {
				leftColumn = col;
			} else {
				// Move right until the whole column is in view, or it is the first scrolled one.
				while (leftColumn < col && getColumnX(col) + model.getColumnWidth(col) > getClientArea().width) {
					// Each step hides one more column on the left, and the loop test recomputes
					// getColumnX with the new leftColumn.
					leftColumn++;
				}
			}
		}
		// Clamps the new positions and moves the bars to match; this method does not repaint.
		updateScrollBars();
	}

	private void paint(GC gc) {
		Display display = getDisplay();
		Rectangle area = getClientArea();
		gc.setBackground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		gc.fillRectangle(area);
		if (model == null) {
			return;
		}
		// One extra row, so a partly visible last row is still drawn.
		int visibleRowCount = area.height / ROW_HEIGHT + 1;
		List<Integer> rows = new ArrayList<Integer>();
		for (int row = 0; row < getFixedRowCount() && row < model.getRowCount(); row++) {
			rows.add(Integer.valueOf(row));
		}
		// Scrolled rows from topRow until the screen's row count is reached; the header rows are
		// counted in that total.
		for (int row = topRow; row < model.getRowCount() && rows.size() < visibleRowCount; row++) {
			rows.add(Integer.valueOf(row));
		}
		for (int col = 0; col < model.getColumnCount(); col++) {
			int x = getColumnX(col);
			int width = model.getColumnWidth(col);
			// Skips scrolled-out (-1), zero-width and fully off-screen columns; the loop goes on
			// rather than stopping.
			if (x < 0 || width <= 0 || x > area.width) {
				continue;
			}
			for (Integer row : rows) {
				drawCell(gc, col, row.intValue(), new Rectangle(x, getRowY(row.intValue()), width, ROW_HEIGHT));
			}
		}
		// The frame is drawn after all the cells, so neighbouring cells cannot paint over it.
		if (showCursor && focusCell != null) {
			Rectangle bounds = getCellBounds(focusCell.x, focusCell.y);
			if (bounds != null) {
				gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
				gc.setLineWidth(2);
				// Inset by one pixel, so the 2-pixel line stays inside the cell.
				gc.drawRectangle(bounds.x + 1, bounds.y + 1, bounds.width - 2, bounds.height - 2);
				gc.setLineWidth(1);
			}
		}
	}

	private void drawCell(GC gc, int col, int row, Rectangle bounds) {
		Display display = getDisplay();
		// A plain sorted model draws without colors, images, check boxes or column alignment;
		// those come only from CltTableCommonModel.
		CltTableCommonModel commonModel = model instanceof CltTableCommonModel ? (CltTableCommonModel) model : null;
		boolean header = isHeaderCell(col, row);
		// Header cells never show as selected, even when they are in the set.
		boolean selected = !header && selection.contains(new Point(col, row));

		Color background = commonModel == null ? null : commonModel.getContentColorAt(col, row);
		Color foreground = commonModel == null ? null : commonModel.getContentfgColorAt(col, row);
		// Selection colors override the model's colors; a null color from the model falls back to
		// system colors below.
		if (selected) {
			background = display.getSystemColor(SWT.COLOR_LIST_SELECTION);
			foreground = display.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT);
		}
		if (background == null) {
			background = display.getSystemColor(header ? SWT.COLOR_WIDGET_BACKGROUND : SWT.COLOR_LIST_BACKGROUND);
		}
		if (foreground == null) {
			foreground = display.getSystemColor(SWT.COLOR_LIST_FOREGROUND);
		}
		gc.setBackground(background);
		gc.fillRectangle(bounds);

		// Clipping keeps long text and images inside the cell, and it is cleared afterwards so the
		// border lines are not cut.
		gc.setClipping(bounds);
		Object content = model.getContentAt(col, row);
		gc.setForeground(foreground);
		// A check box is drawn only when the column is a check box column and the value really is
		// a Boolean; any other value is drawn as text.
		if (!header && content instanceof Boolean && commonModel != null && commonModel.isCheckBoxColumn(col)) {
			drawCheckBox(gc, bounds, ((Boolean) content).booleanValue());
		} else {
			int textX = bounds.x + 2;
			Image image = commonModel == null ? null : commonModel.getContentImageAt(col, row);
			if (image != null && !image.isDisposed()) {
				Rectangle imageBounds = image.getBounds();
				gc.drawImage(image, textX, bounds.y + (bounds.height - imageBounds.height) / 2);
				textX += imageBounds.width + 2;
			}
			String text = content == null ? "" : content.toString();
			Point extent = gc.textExtent(text);
			// Header cells and cells of models without column settings are always centered.
			int alignment = header || commonModel == null ? SWT.CENTER : commonModel.getColumnAlignment(col);
			if (alignment == SWT.CENTER) {
				// Math.max keeps the text right of any image and the left padding when the text is
				// wider than the cell; for example, a 100-wide cell at x 0 with 40-wide text gives
				// x 30.
				textX = Math.max(textX, bounds.x + (bounds.width - extent.x) / 2);
			} else if (alignment == SWT.RIGHT) {
				// Leaves 3 pixels on the right; for the same 100-wide cell and 40-wide text, x is
				// 57.
				textX = Math.max(textX, bounds.x + bounds.width - extent.x - 3);
			}
			gc.drawText(text, textX, bounds.y + (bounds.height - extent.y) / 2, true);
		}
		gc.setClipping((Rectangle) null);

		// Only the right and bottom edges are drawn; the neighbouring cells' edges complete the
		// grid lines.
		gc.setForeground(display.getSystemColor(header ? SWT.COLOR_WIDGET_NORMAL_SHADOW : SWT.COLOR_WIDGET_LIGHT_SHADOW));
		gc.drawLine(bounds.x + bounds.width - 1, bounds.y, bounds.x + bounds.width - 1, bounds.y + bounds.height - 1);
		gc.drawLine(bounds.x, bounds.y + bounds.height - 1, bounds.x + bounds.width - 1, bounds.y + bounds.height - 1);
	}

	private void drawCheckBox(GC gc, Rectangle bounds, boolean checked) {
		Display display = getDisplay();
		// Centers the box; a 60-wide, 18-high cell puts it 24 pixels in and 3 pixels down.
		int x = bounds.x + (bounds.width - CHECK_SIZE) / 2;
		int y = bounds.y + (bounds.height - CHECK_SIZE) / 2;
		gc.setBackground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		gc.fillRectangle(x, y, CHECK_SIZE, CHECK_SIZE);
		gc.setForeground(display.getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
		gc.drawRectangle(x, y, CHECK_SIZE, CHECK_SIZE);
		if (checked) {
			gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
			gc.setLineWidth(2);
			// Two strokes form the tick inside the 11-pixel box.
			gc.drawLine(x + 2, y + 5, x + 4, y + 8);
			gc.drawLine(x + 4, y + 8, x + 9, y + 2);
			gc.setLineWidth(1);
		}
	}

	private void onMouseDown(MouseEvent e) {
		// A click commits any open edit before the selection can change.
		closeEditor(true);
		setFocus();
		Point cell = getCellAt(e.x, e.y);
		if (cell == null) {
			return;
		}
		// Only header rows can start a resize; a press near a column's right border is taken by
		// the resize and selects nothing.
		if (cell.y < model.getFixedHeaderRowCount() && startResize(cell, e.x)) {
			return;
		}
		if (isHeaderCell(cell.x, cell.y)) {
			// Header clicks go to fixedCellSelected and leave the selection unchanged.
			for (CltTableCellSelectionListener listener : new ArrayList<CltTableCellSelectionListener>(cellSelectionListeners)) {
				listener.fixedCellSelected(cell.x, cell.y, e.stateMask);
			}
			// the headers a listener set (e.g. the row numbers of the bay clicked) are shown
			redraw();
			return;
		}
		if (e.button != 1 && selection.contains(cell)) {
			// A right click inside the selection keeps it, for menus working on it.
			fireCellSelected(cell, e.stateMask);
			return;
		}
		select(cell, e.stateMask);
		// A left click on an editable check box toggles it at once, without opening an editor.
		if (e.button == 1 && isCheckBoxCell(cell) && isEditable(cell)) {
			Object content = model.getContentAt(cell.x, cell.y);
			model.setContentAt(cell.x, cell.y, Boolean.valueOf(!Boolean.TRUE.equals(content)));
			redraw();
		}
		fireCellSelected(cell, e.stateMask);
	}

	/**
	 * Starts resizing a resizable column when the press is on its right border.
	 */
	private boolean startResize(Point cell, int x) {
		// Column widths can only be set on a CltTableCommonModel, so other models are never
		// resized.
		if (!(model instanceof CltTableCommonModel)) {
			return false;
		}
		// The right border's x; for example, a column at x 120 with width 80 gives 200, and
		// presses from 197 to 203 start a resize.
		int right = getColumnX(cell.x) + model.getColumnWidth(cell.x);
		if (Math.abs(right - x) <= RESIZE_MARGIN && ((CltTableCommonModel) model).isColumnResizable(cell.x)) {
			resizeColumn = cell.x;
			resizeStartX = x;
			resizeStartWidth = model.getColumnWidth(cell.x);
			return true;
		}
		return false;
	}

	private void onMouseMove(MouseEvent e) {
		// Resizes only while the left button is held. A set resizeColumn implies a
		// CltTableCommonModel, which the cast relies on. The width never drops below 3 pixels; for
		// example, a start width of 80 dragged from 200 to 150 gives 30.
		if (resizeColumn >= 0 && (e.stateMask & SWT.BUTTON1) != 0) {
			((CltTableCommonModel) model).setColumnWidth(resizeColumn, Math.max(RESIZE_MARGIN, resizeStartWidth + e.x - resizeStartX));
			redraw();
		}
	}

	private void select(Point cell, int stateMask) {
		// MOD1 is Ctrl (Command on Mac) and toggles the cell; the focus and the anchor then move
		// to it.
		if (multiSelection && (stateMask & SWT.MOD1) != 0) {
			if (!selection.remove(cell)) {
				selection.add(cell);
			}
		} else if (multiSelection && (stateMask & SWT.SHIFT) != 0 && focusCell != null) {
			// Rebuilds the rectangle between the anchor and the cell and keeps the anchor, so
			// further Shift clicks extend from the same corner; for example, anchor (2,5) and cell
			// (4,3) select columns 2..4 of rows 3..5, nine cells.
			selection.clear();
			for (int row = Math.min(anchorCell.y, cell.y); row <= Math.max(anchorCell.y, cell.y); row++) {
				for (int col = Math.min(anchorCell.x, cell.x); col <= Math.max(anchorCell.x, cell.x); col++) {
					selection.add(new Point(col, row));
				}
			}
			focusCell = cell;
			redraw();
			return;
		} else {
			selection.clear();
			selection.add(cell);
		}
		focusCell = cell;
		anchorCell = cell;
		redraw();
	}

	private void fireCellSelected(Point cell, int stateMask) {
		for (CltTableCellSelectionListener listener : new ArrayList<CltTableCellSelectionListener>(cellSelectionListeners)) {
			listener.cellSelected(cell.x, cell.y, stateMask);
		}
	}

	private void onKeyPressed(KeyEvent e) {
		if (model == null) {
			return;
		}
		// With no focus, only Down or Right start keyboard use, at the first data row and the
		// first non-header column.
		if (focusCell == null) {
			if (e.keyCode == SWT.ARROW_DOWN || e.keyCode == SWT.ARROW_RIGHT) {
				moveFocus(getFixedRowCount(), model.getFixedHeaderColumnCount(), e.stateMask);
			}
			return;
		}
		switch (e.keyCode) {
		case SWT.ARROW_UP:
			// moveFocus takes the row first, the reverse of Point's (col, row).
			moveFocus(focusCell.y - 1, focusCell.x, e.stateMask);
			return;
		case SWT.ARROW_DOWN:
			moveFocus(focusCell.y + 1, focusCell.x, e.stateMask);
			return;
		case SWT.ARROW_LEFT:
			moveFocus(focusCell.y, focusCell.x - 1, e.stateMask);
			return;
		case SWT.ARROW_RIGHT:
			moveFocus(focusCell.y, focusCell.x + 1, e.stateMask);
			return;
		case SWT.CR:
		case SWT.KEYPAD_CR:
		case SWT.F2:
			openEditor(focusCell, null);
			return;
		default:
			break;
		}
		// Space toggles a check box, because openEditor toggles rather than opening a field.
		if (e.character == ' ' && isCheckBoxCell(focusCell)) {
			openEditor(focusCell, null);
		} else if (e.character >= ' ' && e.character != SWT.DEL && (e.stateMask & (SWT.MOD1 | SWT.ALT)) == 0) {
			openEditor(focusCell, String.valueOf(e.character));
		}
	}

	private void moveFocus(int row, int col, int stateMask) {
		// Moves are rejected at the edges, including moves into header rows and header columns;
		// there is no wrapping.
		if (row < model.getFixedHeaderRowCount() || row >= model.getRowCount() || col < model.getFixedHeaderColumnCount()
				|| col >= model.getColumnCount()) {
			return;
		}
		Point cell = new Point(col, row);
		showCell(col, row);
		// Only Shift is passed on, so arrow keys extend or replace the selection but never toggle
		// it; listeners still get the full state mask.
		select(cell, stateMask & SWT.SHIFT);
		fireCellSelected(cell, stateMask);
	}

	private boolean isEditable(Point cell) {
		// Only CltTableCommonModel cells can be edited; any other model is read-only here.
		return model instanceof CltTableCommonModel && ((CltTableCommonModel) model).isCellEditable(cell.x, cell.y);
	}

	private boolean isCheckBoxCell(Point cell) {
		// Needs both the column flag and a Boolean value, so a null value in a check box column is
		// edited as text.
		return model instanceof CltTableCommonModel && ((CltTableCommonModel) model).isCheckBoxColumn(cell.x)
				&& model.getContentAt(cell.x, cell.y) instanceof Boolean;
	}

	/**
	 * Edits the cell: a check box toggles, a combo column shows its items (a code may be typed), any
	 * other column a text field (either started with the typed text, if any).
	 */
	private void openEditor(final Point cell, String typed) {
		// Commits any earlier editor first, so at most one child editor exists.
		closeEditor(true);
		if (!isEditable(cell)) {
			return;
		}
		final CltTableCommonModel commonModel = (CltTableCommonModel) model;
		if (isCheckBoxCell(cell)) {
			// Toggled directly in the model; no editor control is created.
			model.setContentAt(cell.x, cell.y, Boolean.valueOf(!Boolean.TRUE.equals(model.getContentAt(cell.x, cell.y))));
			redraw();
			return;
		}
		// Scrolls first, so the editor gets on-screen bounds; null bounds mean the cell could not
		// be shown.
		showCell(cell.x, cell.y);
		Rectangle bounds = getCellBounds(cell.x, cell.y);
		if (bounds == null) {
			return;
		}
		Object content = model.getContentAt(cell.x, cell.y);
		String text = content == null ? "" : content.toString();
		// A combo column that returns null items falls back to a text field.
		String[] items = commonModel.isComboColumn(cell.x) ? commonModel.getComboItems(cell.x) : null;
		if (items != null) {
			// DROP_DOWN lets a value be typed as well as picked.
			final Combo combo = new Combo(this, SWT.DROP_DOWN);
			combo.setItems(items);
			combo.setText(typed != null ? typed : text);
			combo.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Picking an item commits at once.
					closeEditor(true);
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					// Enter in the typed text (its key does not reach the key listener)
					closeEditor(true);
				}
			});
			editor = combo;
		} else {
			// The column's alignment bits go into the Text style, so the input lines up like the
			// drawn value.
			final Text textField = new Text(this, SWT.SINGLE | commonModel.getColumnAlignment(cell.x));
			int maxLength = commonModel.getColumnMaxLength(cell.x);
			// Zero or a negative value means no limit.
			if (maxLength > 0) {
				textField.setTextLimit(maxLength);
			}
			final String type = commonModel.getColumnType(cell.x);
			textField.addVerifyListener(new VerifyListener() {
				public void verifyText(VerifyEvent e) {
					for (char c : e.text.toCharArray()) {
						// "I" columns take digits and a minus sign, "D" columns also a point.
						boolean allowed = !"I".equals(type) && !"D".equals(type) || Character.isDigit(c) || c == '-' || "D".equals(type) && c == '.';
						// One disallowed character rejects the whole insertion, so pasting "12a"
						// into an "I" column inserts nothing; other column types accept anything.
						if (!allowed) {
							e.doit = false;
							return;
						}
					}
				}
			});
			textField.setText(typed != null ? typed : text);
			// The caret goes to the end, so typing continues after the seeded text.
			textField.setSelection(textField.getText().length());
			editor = textField;
		}
		editCell = cell;
		// Laid exactly over the cell's on-screen bounds; the bounds are never updated, which is
		// why scrolling closes the editor.
		editor.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
		editor.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Escape discards and Enter commits; both return the focus to the table so the
				// arrow keys work again.
				if (e.keyCode == SWT.ESC) {
					closeEditor(false);
					setFocus();
				} else if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					closeEditor(true);
					setFocus();
				}
			}
		});
		editor.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// a drop-down's open list takes the focus: the editor stays for the pick
				if (!(e.widget instanceof Combo && ((Combo) e.widget).getListVisible())) {
					closeEditor(true);
				}
			}
		});
		editor.setFocus();
		if (editor instanceof Combo) {
			// the focus selects the combo's text: what is typed goes on after it
			int end = ((Combo) editor).getText().length();
			((Combo) editor).setSelection(new Point(end, end));
		}
	}

	/**
	 * Closes the cell editor, writing its value to the model when commit is set.
	 */
	private void closeEditor(boolean commit) {
		// Also clears a reference to an editor that was disposed elsewhere.
		if (editor == null || editor.isDisposed()) {
			editor = null;
			return;
		}
		Control closing = editor;
		Point cell = editCell;
		// The fields are cleared before the dispose, so a re-entrant call, such as the focus
		// listener firing during the dispose, finds nothing open and returns.
		editor = null;
		editCell = null;
		// A picked item "code : name" goes into the cell as its code, as the screens read it.
		String value = closing instanceof Text ? ((Text) closing).getText() : ((Combo) closing).getText().split(" : ")[0];
		// The text is read above because a disposed control can no longer be queried.
		closing.dispose();
		if (commit && model != null) {
			Object old = model.getContentAt(cell.x, cell.y);
			// Compared as strings, so unchanged text writes nothing (an Integer 5 matches "5"); a
			// changed value is always stored as a String, whatever type the cell held.
			if (!value.equals(old == null ? "" : old.toString())) {
				model.setContentAt(cell.x, cell.y, value);
				log.debug("Cell " + cell.x + "/" + cell.y + " set to " + value);
			}
		}
		// Skipped once the table itself is disposed, because redraw on a disposed widget throws.
		if (!isDisposed()) {
			redraw();
		}
	}
}
