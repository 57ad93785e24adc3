/*
 * Builds and drives the right-click menu of a TGridViewer's Nebula grid. init creates the actions
 * and hooks a key listener, a dispose listener and a menu-detect listener; each time the menu
 * opens it refills the viewer's MenuManager, the column and alignment submenus, and the
 * selection-mode check marks. Actions read the grid's current selection (rows, or cells in
 * cell-selection mode) and act through the viewer: copying visible cells to the clipboard as
 * tab-separated text, pasting clipboard text over rows or as new Model rows, hiding columns,
 * styling cells, multi-sorting and sending all grid text to a pivot service. init must run before
 * any menu or action use, because every action field stays null until setupActions.
 */
package com.evratia.tos.pno.grid;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.rcp.dialog.TMessageDialog;
import com.evratia.tos.pno.rcp.progress.SimpleProgressDialog;
import com.evratia.tos.pno.rcp.progress.TerminalProgressRunnable;
import com.evratia.tos.pno.rcp.util.CollectionsUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.commands.IPivotOpenCommand;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridColumnGroup;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FontDialog;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * <pre>
 * Grid Menu class
 * </pre>
 */

public class TGridMenu {
	// Logger instance
	protected static final Logger logger = Logger.getLogger(TGridMenu.class);

	// Associated viewer
	public TGridViewer tViewer;

	// System clipboard instance
	private final Clipboard clipboard = new Clipboard(null);

	// Actions
	public Action selectedCell;
	public Action selectedLine;
	public Action copySelected;
	public Action copySelectedWithHeader;
	public Action pasteOverwrite;
	public Action pasteNew;
	public Action exportExcel;
	public Action exportHtml;
	public Action removeSelected;
	public Action removeNonSelected;

	public Action showAllColumns;
	public Action showRowHeaders;
	public Action searchViewer;

	public Action setFontCell;
	public Action setBackgroundCell;

	public Action setAlignLeftCell;
	public Action setAlignCenterCell;
	public Action setAlignRightCell;

	public Action saveMenuItems;

	public Action multiSort;
	/**
	 * Receives the viewer's column list at setup time; its run hides or shows the columns in that
	 * list and sets the showAllColumns check mark from the dialog result.
	 */
	public ConfigureColumnsAction configColumnsAction;
	public Action openPivot;

	// Sub Menu
	public MenuManager columnsMenu;
	public MenuManager alignmentMenu;

	/**
	 * Set by the MenuDetect listener to true when the menu point lies within the header height at
	 * the top of the grid's client area.
	 */
	private boolean headerMouseClick = false;

	// Whether the multi-sort menu item is shown
	private boolean useMultiSort = true;

	// Whether the pivot menu item is shown
	private boolean useOpenPivot = true;

	/**
	 * Column names the configure dialog last reported as checked; null until the dialog is first
	 * closed with OK, and ConfigureColumnsAction only updates the showAllColumns check mark once
	 * it is set.
	 */
	private List<Object> checkedColumns;

	/**
	 * Constructs an instance of TGridMenu.
	 *
	 */
	public TGridMenu() {
	}

	/**
	 * Constructs an instance of TGridMenu.
	 *
	 * @param tViewer
	 *            the owner grid viewer
	 */
	public TGridMenu(TGridViewer tViewer) {
		this.tViewer = tViewer;
	}

	/**
	 * Setups menu and adds the listeners
	 *
	 * @param tViewer
	 *            the owner grid viewer
	 */
	public void init(final TGridViewer tViewer) {
		// The viewer is assigned again so init also works after the no-argument constructor;
		// setupActions must come before the listeners and performLineSelection, which all use the
		// action fields.
		this.tViewer = tViewer;

		setupActions();

		// Copy, paste, find, selection-mode and delete shortcuts are handled in
		// KeySelectedListener.
		tViewer.getGrid().addKeyListener(new KeySelectedListener());
		// dispose system clipboard on table dispose
		tViewer.getGrid().addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				// The clipboard field lives as long as this menu, so it is released when the grid
				// it serves is disposed.
				if (clipboard != null) {
					clipboard.dispose();
				}
			}
		});

		// On every show the fixed items are appended to the viewer's menu manager again and both
		// submenus are rebuilt, so check marks and the column list reflect the grid at that
		// moment.
		tViewer.getMenuManager().addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				setupMenuForTable();
				tViewer.updateMenuActionsForTable();
				loadColumnsMenu(columnsMenu);
				loadAlignmentMenu(alignmentMenu);
			}
		});

		tViewer.getGrid().addListener(SWT.MenuDetect, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Event coordinates are in display space; mapping them into the grid allows
				// comparison with the client area. Example: a client area at y 0 with header
				// height 24 makes a point at y 10 a header click, and one at y 30 not.
				Point pt = Display.getCurrent().map(null, tViewer.getGrid(),
						new Point(event.x, event.y));
				Rectangle clientArea = tViewer.getGrid().getClientArea();
				headerMouseClick = (clientArea.y <= pt.y)
						&& (pt.y < (clientArea.y + tViewer.getGrid()
								.getHeaderHeight()));
			}
		});

		// The menu starts in line-selection mode with Show All Columns checked.
		performLineSelection();
		showAllColumns.setChecked(true);
	}

	/**
	 * Setups actions according to grid state
	 */
	public void setupMenuForTable() {
		// Appends the item sequence, separators included, to the viewer's menu manager. Multi-sort
		// and pivot are added only while disMultiSort and disOpenPivot have not been called.
		MenuManager mm = tViewer.getMenuManager();

		mm.add(new Separator());
		mm.add(selectedLine);
		mm.add(selectedCell);
		mm.add(new Separator());
		mm.add(copySelected);
		mm.add(copySelectedWithHeader);
		mm.add(new Separator());
		mm.add(searchViewer);
		mm.add(new Separator());
		mm.add(configColumnsAction);
		mm.add(showAllColumns);
		mm.add(showRowHeaders);
		mm.add(new Separator());
		mm.add(new Separator());
		mm.add(exportExcel);

		mm.add(new Separator());
		if (useMultiSort) {
			mm.add(multiSort);
			mm.add(new Separator());
		}

		if (useOpenPivot) {
			mm.add(openPivot);
		}
		// The two selection check marks are set from the grid's actual mode, since the mode can
		// also change through keyboard shortcuts or the viewer.
		setSelectionMode();
	}

	private void setSelectionMode() {
		if (tViewer.getGrid().getCellSelectionEnabled()) {
			selectedCell.setChecked(true);
			selectedLine.setChecked(false);
		} else {
			selectedCell.setChecked(false);
			selectedLine.setChecked(true);
		}
	}

	/**
	 * Loads the menu with header elements names
	 *
	 * @param manager
	 *            the owner manager
	 */
	public void loadColumnsMenu(IMenuManager manager) {
		try {
			// Cleared first because this runs on every menu show; it then adds one check-box
			// action per viewer column, checked when the column is visible. Errors are logged so
			// that a failure does not stop the menu from opening.
			manager.removeAll();
			for (TGridColumn col : tViewer.getColumns()) {
				HideShowAction hideShowAction = new HideShowAction(col);
				hideShowAction.setChecked(col.isVisible());
				manager.add(hideShowAction);
			}
		} catch (Exception err) {
			logger.error("Fail! loadColumnsMenu : ", err);
		}
	}

	/**
	 * Loads the alignment menu
	 *
	 * @param manager
	 *            the owner manager
	 */
	public void loadAlignmentMenu(IMenuManager manager) {
		try {
			manager.removeAll();
			manager.add(setAlignLeftCell);
			manager.add(setAlignCenterCell);
			manager.add(setAlignRightCell);
		} catch (Exception err) {
			logger.error("Fail! loadAlignmentMenu : ", err);
		}
	}

	/**
	 * Setups all menu actions
	 */
	public void setupActions() {
		// Creates every action and both submenus. The action bodies call back into this menu or
		// the viewer only when run, so the viewer must already be set by then.
		columnsMenu = new MenuManager("Columns");
		alignmentMenu = new MenuManager("Column Alignment");

		selectedLine = new Action("Line Selection") {
			public void run() {
				performLineSelection();
			}
		};
		selectedLine.setId("menu_start_mark");
		selectedCell = new Action("Cell Selection") {
			public void run() {
				performCellSelection();
			}
		};

		// The text after the tab is shown as the shortcut in the menu; the key itself is handled
		// in KeySelectedListener.
		copySelected = new Action("Copy\tCtrl+C") {
			public void run() {
				performCopy(false);
			}

			public ImageDescriptor getImageDescriptor() {
				return TGridImageCache
						.getImageDescriptor("page_copy.png");
			}
		};
		copySelectedWithHeader = new Action("Copy with Header") {
			public void run() {
				performCopy(true);
			}
		};
		pasteOverwrite = new Action("Paste\tCtrl+V") {
			public void run() {
				performPaste(true);
			}

			public ImageDescriptor getImageDescriptor() {
				return TGridImageCache
						.getImageDescriptor("page_paste.png");
			}
		};
		searchViewer = new Action("Find...\tCtrl+F") {
			public void run() {
				tViewer.findDataDialog();
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return TGridImageCache.getImageDescriptor("find.png");
			}
		};
		exportHtml = new Action("Export Html") {
			public void run() {
				new TGridHtmlExport(tViewer).open();
			}

			public ImageDescriptor getImageDescriptor() {
				return TGridImageCache
						.getImageDescriptor("page_code.png");
			}
		};
		exportExcel = new Action("Export Excel") {
			public void run() {
				tViewer.doExcelExport();
			}

			public ImageDescriptor getImageDescriptor() {
				return TGridImageCache
						.getImageDescriptor("page_excel.png");
			}
		};
		removeSelected = new Action("Remove Selected Rows") {
			public void run() {
				performRemoveSelectedRows();
			}
		};
		removeNonSelected = new Action("Remove Non Selected Rows") {
			public void run() {
				performRemoveNonSelectedRows();
			}
		};
		showAllColumns = new Action("Show All Columns") {
			public void run() {
				TGridMenu.this.showAllColumns();
			}
		};
		showRowHeaders = new Action("Show Row Headers") {
			public void run() {
				TGridMenu.this.showRowHeaders();
			}
		};

		setFontCell = new Action("Set Cell Font") {
			public void run() {
				performCellSetFont();
			}
		};

		setBackgroundCell = new Action("Set Cell Background Color") {
			public void run() {
				performCellBackGroundColor();
			}
		};

		setAlignLeftCell = new Action("Left") {
			public void run() {
				setColumnAlignment(SWT.LEFT);
			}
		};
		setAlignCenterCell = new Action("Center") {
			public void run() {
				setColumnAlignment(SWT.CENTER);
			}
		};
		setAlignRightCell = new Action("Right") {
			public void run() {
				setColumnAlignment(SWT.RIGHT);
			}
		};

		saveMenuItems = new Action("Save Columns") {
			public void run() {
				tViewer.savePrivateColumn();
			}
		};

		multiSort = new Action("Multi Sorting...") {
			public void run() {
				openMultiSortDialog();
			}
		};

		openPivot = new Action("Open Pivot...") {
			public void run() {
				// Snapshots the whole grid as text: a header vector with every column's text, plus
				// one vector per item holding each column's text, hidden columns included; both go
				// to the pivot service. Example: 2 items and 3 columns give a data vector of 2
				// rows with 3 strings each.
				IPivotOpenCommand pivotOpenCommand = OpusUIServiceFinder
						.getService(IPivotOpenCommand.class);
				Vector<String> columnNames = new Vector<String>();

				GridColumn[] gridColumns = tViewer.getGrid().getColumns();
				for (GridColumn gridColumn : gridColumns) {
					columnNames.add(gridColumn.getText());
				}
				Vector<Vector<String>> data = new Vector<Vector<String>>();
				Grid tg = tViewer.getGrid();

				int items = tg.getItemCount();
				int columnCount = tg.getColumnCount();

				for (int i = 0; i < items; i++) {
					GridItem item = tg.getItem(i);
					Vector<String> rowData = new Vector<String>();
					for (int j = 0; j < columnCount; j++) {
						rowData.add(item.getText(j));
					}
					data.add(rowData);
				}
				pivotOpenCommand.openCommonPivotSummary(columnNames, data);
			}
		};

		// Built last in this method, after showAllColumns exists.
		configColumnsAction = new ConfigureColumnsAction(tViewer.getColumns(),
				showAllColumns);
	}

	/**
	 * Handles shortcuts on key release. With Ctrl held, e.character carries the ASCII control
	 * code, so Ctrl+C and Ctrl+V are matched by their hex values 3 and 16. The other shortcuts
	 * compare keyCode with lowercase f and the digit keys 3 and 4. stateMask == SWT.CTRL requires
	 * Ctrl alone, so combinations such as Ctrl+Shift+C are ignored.
	 */
	private class KeySelectedListener implements KeyListener {

		public void keyReleased(KeyEvent e) {
			if ("3".equalsIgnoreCase(Integer.toHexString(e.character))
					&& (e.stateMask & SWT.CTRL) == SWT.CTRL
					&& e.stateMask == SWT.CTRL) {
				if (tViewer.getGrid().getCellSelectionEnabled()) {
					performCopy(false);
				} else {
					performCopy(false);
				}
			} else if ("16".equalsIgnoreCase(Integer.toHexString(e.character))
					&& (e.stateMask & SWT.CTRL) == SWT.CTRL
					&& e.stateMask == SWT.CTRL) {
				performPaste(true);
			} else if (e.keyCode == 102 && e.stateMask == SWT.CTRL) {
				tViewer.findDataDialog();
			} else if (e.keyCode == 51 && e.stateMask == SWT.CTRL) {
				performLineSelection();
			} else if (e.keyCode == 52 && e.stateMask == SWT.CTRL) {
				performCellSelection();
			} else if (e.keyCode == SWT.DEL
					&& tViewer.getLabelProvider() instanceof TGridLabelProvider
					&& tViewer.getGrid().getCellSelectionEnabled()) {// Delete
																		// Key
				for (Point pt : tViewer.getGrid().getCellSelection()) {
					((TGridLabelProvider) tViewer.getLabelProvider())
							.assignElementBy(
									tViewer.getGrid().getItem(pt.y).getData(), pt.x, "");
					// Each selected cell has already been set to an empty string through the label
					// provider; updating its row element makes the grid redraw it. Delete only
					// acts in cell mode with a TGridLabelProvider and is ignored otherwise.
					tViewer.update(
							tViewer.getGrid().getItem(pt.y).getData(), null);
				}
			}
		}

		public void keyPressed(KeyEvent e) {
			// no implementation
		}
	}

	/**
	 * Switches the viewer's mode and keeps the two selection check marks opposite to each other.
	 */
	private void performLineSelection() {
		tViewer.setGridLineSelection();
		selectedCell.setChecked(false);
		selectedLine.setChecked(true);
	}

	private void performCellSelection() {
		tViewer.setGridCellSelection();
		selectedCell.setChecked(true);
		selectedLine.setChecked(false);
	}

	/**
	 * Collects the selected items' data objects into a set, so an element is passed once even if
	 * several items show it, then hands the set to the viewer's remove. An empty selection shows a
	 * message and changes nothing.
	 */
	private void performRemoveSelectedRows() {
		try {
			GridItem[] items = tViewer.getGrid().getSelection();
			if (items.length == 0) {
				TMessageDialog.openInformation("Error", "Error");
				return;
			}
			Set<Object> objs = new HashSet<Object>();
			for (GridItem item : items) {
				objs.add(item.getData());
			}
			tViewer.remove(objs);

		} catch (Exception ex) {
			TMessageDialog.openInformation("Error", "Error");
			logger.error("Fail! performRemoveSelectedRows : ", ex);
		}
	}

	/**
	 * Reloads the viewer with a set of the selected items' data objects. An empty selection shows
	 * a message and leaves the grid unchanged.
	 */
	private void performRemoveNonSelectedRows() {
		try {
			GridItem[] items = tViewer.getGrid().getSelection();
			if (items.length == 0) {
				TMessageDialog.openInformation("Error", "Error");
				return;
			}
			Set<Object> keepObjects = new HashSet<Object>();
			for (GridItem item : items) {
				keepObjects.add(item.getData());
			}
			tViewer.load(keepObjects);
		} catch (Exception ex) {
			TMessageDialog.openInformation("Error", "Error");
			logger.error("Fail! performRemoveNonSelectedRows : ", ex);
		}
	}

	/**
	 * Copies Cell
	 */
	private void performCopyColumnCells() {
		GridItem[] items = tViewer.getGrid().getSelection();

		if (items.length == 0) {
			TMessageDialog.openInformation("Error", "Error");
			return;
		}

		ArrayList<String> textTransferData = new ArrayList<String>();
		ITableLabelProvider labelProv = (ITableLabelProvider) tViewer
				.getLabelProvider();
		int cellFocusCol = (Integer) TGridUtil.getHoverGridColumnObject(
				tViewer.getGrid().getColumns(), 2);

		GridColumn gridCol = tViewer.getGrid().getColumn(cellFocusCol);
		StringBuffer sb = new StringBuffer();
		String colText;
		for (GridItem item : items) {
			for (int x = 0, gridColumnCnt = tViewer.getGrid().getColumnCount(); x < gridColumnCnt; x++) {
				if (tViewer.getGrid().getColumn(x).equals(gridCol)) {
					colText = labelProv.getColumnText(item.getData(), x);
					sb.append(colText);
					sb.append("\n");
				}
			}
		}

		textTransferData.add(sb.toString());
		if (textTransferData.size() > 0) {
			clipboard.setContents(new Object[] { CollectionsUtil.toString(
					textTransferData, null, ", ", null) },
					new Transfer[] { TextTransfer.getInstance() });
		}
	}

	/**
	 * Copies selected items and applies headers if withHeader is true
	 *
	 * @param withHeader
	 *            add headers to copied text
	 */
	public void performCopy(boolean withHeader) {
		// Builds tab-separated text from the selection and sets it on the clipboard as
		// TextTransfer data. In both modes, only columns that are visible and wider than zero are
		// copied. An empty selection shows a popup and leaves the clipboard unchanged.
		GridItem[] items = tViewer.getGrid().getSelection();
		if (items.length == 0) {
			TGridUtil.popup("ERROR", "No items to copy");
			return;
		}
		ArrayList<String> textTransferData = new ArrayList<String>();
		StringBuffer result = new StringBuffer();

		List<GridColumn> columnList = TGridUtil
				.getSelectionColumnList(tViewer.getGrid());
		// The header line takes the column list TGridUtil derives from the selection, puts a tab
		// after each visible, non-zero-width name, and ends with the platform line separator.
		if (withHeader) {
			for (GridColumn col : columnList) {
				if (col.isVisible() && (col.getWidth() > 0)) {
					result.append(col.getText());
					result.append("\t");
				}
			}
			result.append(System.getProperty("line.separator"));
		}

		int idx;
		int size = items.length;
		// In cell mode the selected points are sorted by row (y), then column (x), so cells come
		// out in reading order. Example: points (2,1), (0,1) and (1,0) sort to (1,0), (0,1),
		// (2,1), giving one line for row 0 and then row 1's two texts joined by a tab.
		if (tViewer.getGrid().getCellSelectionEnabled()) {
			Point[] selCells = tViewer.getGrid().getCellSelection();

			// From here size counts selected cells instead of selected items.
			size = selCells.length;

			List<Point> selCellList = new ArrayList<Point>();
			for (Point point : selCells) {
				selCellList.add(point);
			}

			Collections.sort(selCellList, new Comparator<Point>() {
				public int compare(Point pt1, Point pt2) {
					int i = pt1.y - pt2.y;
					if (i == 0) {
						return pt1.x - pt2.x;
					}
					return i;
				}
			});

			// Before each visible cell after index 0 a separator is written: the line separator
			// when the row changed, otherwise a tab. Hidden or zero-width cells are skipped and do
			// not update prevRow. Empty text becomes a single space so every copied cell still
			// appears.
			int curRow, prevRow = selCellList.get(0).y;
			String str = "";
			for (idx = 0; idx < size; idx++) {
				curRow = selCellList.get(idx).y;
				if (tViewer.getGrid().getColumn(selCellList.get(idx).x)
						.isVisible()
						&& (tViewer.getGrid().getColumn(selCellList.get(idx).x).getWidth() > 0)) {
					if (idx > 0) {
						if (prevRow != curRow) {
							result.append(System
									.getProperty("line.separator"));
						} else {
							result.append("\t");
						}
					}
					str = tViewer.getGrid().getItem(selCellList.get(idx).y)
							.getText(selCellList.get(idx).x);
					str = NullChecker.isNullOrEmpty(str) ? " " : str;
					result.append(str);
					prevRow = curRow;
				}
			}
		} else {
			// Line mode writes one line per selected item; each visible column's text, made
			// non-null by StringUtil.fixNull, is followed by a tab.
			for (idx = 0; idx < size; idx++) {
				for (int r = 0, gridColumnCnt = tViewer.getGrid()
						.getColumnCount(); r < gridColumnCnt; r++) {
					if (tViewer.getGrid().getColumn(r).isVisible()
							&& (tViewer.getGrid().getColumn(r).getWidth() > 0)) {
						result.append(StringUtil.fixNull(items[idx].getText(r)));
						result.append("\t");
					}
				}
				result.append(System.getProperty("line.separator"));
			}
		}

		String copyStr = result.toString();
		// An empty result is replaced by a single space before it is placed on the clipboard.
		if ((copyStr == null) || "".equals(copyStr)) {
			copyStr = " ";
		}
		// put in the clipboard
		try {
			Thread.sleep(100);
			textTransferData.add(copyStr);
		} catch (Exception e) {
		}

		if (textTransferData.size() > 0) {
			clipboard.setContents(new Object[] { CollectionsUtil.toString(
					textTransferData, null, ", ", null) },
					new Transfer[] { TextTransfer.getInstance() });
		}
	}

	/**
	 * Reads plain text through a short-lived Clipboard on the default display and disposes it
	 * right away. Only IllegalArgumentException is caught: the viewer is refreshed to show any
	 * values already written, and the message appears in an error dialog.
	 */
	private void performPaste(boolean overwrite) {
		Clipboard clipboard = new Clipboard(Display.getDefault());
		String plainText = (String) clipboard
				.getContents(TextTransfer.getInstance());
		clipboard.dispose();
		String content = plainText;
		// nothing to paste when the clipboard holds no text
		if (content == null) {
			return;
		}
		try {
			if (overwrite) {
				pasteOverwrite(tViewer, content);
			} else {
				pasteNewItems(tViewer, content);
			}
		} catch (IllegalArgumentException e) {
			tViewer.refresh();
			TMessageDialog.openError("Error", e.getMessage());
			logger.error("Fail! performPaste : ", e);
		}
	}

	/**
	 * Writes clipboard lines to consecutive rows starting at the selected row index, and stops at
	 * the last item, so extra lines are dropped. Each target item is checked. Within a line,
	 * tab-separated values go to successive columns starting at the first selected cell's column,
	 * or column 0 with no cell selection. Example: index 3 with text "a\tb\nc" writes a and b into
	 * row 3 and c into row 4.
	 */
	private void pasteOverwrite(TGridViewer viewer, String content) {
		int indexRow = viewer.getGrid().getSelectionIndex();
		// Rows are split on CRLF or bare LF line endings.
		for (String row : content.split("\\r?\\n")) {
			if (indexRow >= viewer.getGrid().getItemCount()) {
				break;
			}
			GridItem tgi = viewer.getGrid().getItem(indexRow);
			tgi.setChecked(true);
			Object domain = viewer.getGrid().getItem(indexRow++).getData();
			// Find First selection
			int indexColumn = 0;
			if ((viewer.getGrid().getCellSelection() != null)
					&& (viewer.getGrid().getCellSelection().length > 0)) {
				indexColumn = viewer.getGrid().getCellSelection()[0].x;
			}
			// Values are trimmed. Without a TGridLabelProvider nothing is written and indexColumn
			// does not advance.
			for (String text : row.split("\\t")) {
				if (indexColumn >= viewer.getGrid().getColumnCount()) {
					break;
				}
				text = text.trim();
				if (viewer.getLabelProvider() instanceof TGridLabelProvider) {
					indexColumn = setColData(viewer, domain, indexColumn, text);
					// no visible column left in this row
					if (indexColumn < 0) {
						break;
					}
					indexColumn++;
				}
			}
		}
		viewer.refresh();
	}

	/**
	 * Finds the first column at or after indexColumn whose width is above zero, assigns the text
	 * there and returns that index, so the caller continues after it. Returns -1 once past the
	 * last column. Example: widths 50, 0, 0, 40 with indexColumn 1 write to column 3 and return 3.
	 */
	private int setColData(TGridViewer viewer, Object domain, int indexColumn,
			String text) {
		if (indexColumn >= viewer.getGrid().getColumns().length) {
			return -1;
		}
		if (viewer.getGrid().getColumns()[indexColumn].getWidth() > 0) {
			((TGridLabelProvider) viewer.getLabelProvider())
					.assignElementBy(domain, indexColumn, text);
			return indexColumn;
		} else {
			indexColumn++;
			return setColData(viewer, domain, indexColumn, text);
		}
	}

	@SuppressWarnings("unused")
	private boolean performPasteOverwrite(TGridViewer viewer,
			TGridDynaModel source, Model target) {

		boolean dirty = false;
		for (Iterator<Map.Entry<TGridColumn, String>> iterator = source.entrySet()
				.iterator(); iterator.hasNext();) {

			Map.Entry<TGridColumn, String> entry = iterator.next();
			TGridColumn column = entry.getKey();
			String textValue = entry.getValue();

			if ((column.getEditingSupport() != null)
					|| target.getMode() == 1) {
				TWidgetCopyPasteProvider provider = viewer
						.getCopyPasteProvider();
				provider.assignElementBy(column, target, textValue);
				if (target.getMode() != 1) {
					target.setMode(2);
				}
				dirty = true;
			}
		}
		return dirty;
	}

	/**
	 * Lines are split on CRLF only. The first line must name columns: each non-empty header cell
	 * is matched by text through TGridUtil, and an unknown name throws IllegalArgumentException
	 * before any row is added. Each later line fills a TGridDynaModel by position against those
	 * columns, ignores surplus values, and becomes a Model with mode 1.
	 */
	private void pasteNewItems(TGridViewer viewer, String content) {
		// Construct a new viewer structure
		List<TGridColumn> columnList = new ArrayList<TGridColumn>();
		List<Model> rowList = new ArrayList<Model>();
		TGridDynaModel dyna;
		int row_no = 0;
		for (String row : content.split("\\r\\n")) {
			int colPos = 0;

			dyna = new TGridDynaModel(viewer);
			for (String element : row.split("\\t")) {
				element = element.trim();

				if (row_no == 0) {
					// first line column extraction
					if (StringUtils.isNotEmpty(element)) {
						TGridColumn col = TGridUtil.getTGridColumnByText(
								viewer, element);
						if (col == null) {
							throw new IllegalArgumentException(
									"Invalid Column text. [ " + element + " ]");
						} else {
							columnList.add(col);
							colPos++;
						}
					}
				} else if (colPos < columnList.size()) {
					dyna.put(columnList.get(colPos), element);
					colPos++;
				}
			}
			if (row_no > 0) {
				Model model = dyna.toModel();
				model.setMode(1);
				rowList.add(model);
			}
			row_no++;
		}

		// The new models are appended to the existing input list, or to a new list set as input
		// when there is none; the viewer is then refreshed and scrolled to the last item.
		List input = (List) viewer.getInput();
		if (input == null) {
			input = new ArrayList<Object>();
			viewer.setInput(input);
		}
		input.addAll(rowList);
		viewer.refresh();
		// last item scroll
		TGridUtil.showLastItem(viewer);
	}

	/**
	 * Shows all hidden columns
	 */
	public void showAllColumns() {
		// Unhides every column flagged hidden and makes it visible, then checks the action. A
		// column that is invisible without the hidden flag is left as it is.
		for (TGridColumn col : tViewer.getColumns()) {
			if (col.isHidden()) {
				col.setHidden(false);
				col.setVisible(true);
			}
		}
		showAllColumns.setChecked(true);
	}

	/**
	 * Toggles row headers from the viewer's current state and keeps the action's check mark equal
	 * to the new state.
	 */
	public void showRowHeaders() {
		if (tViewer.isRowHeaderVisible()) {
			showRowHeaders.setChecked(false);
			tViewer.setVisibleRowHeaders(false);
		} else {
			showRowHeaders.setChecked(true);
			tViewer.setVisibleRowHeaders(true);
		}
	}

	/**
	 * Private Implementation ********************************************
	 */

	// Configure Columns Dialog
	class ConfigureColumnsAction extends Action {
		/**
		 * columns is the list that run hides or shows. dialog is created once and then reused.
		 */
		private List<TGridColumn> columns;
		private TGridConfigColumnsDialog dialog;

		public ConfigureColumnsAction(List<TGridColumn> columns,
				final Action showAllColumns) {
			setText("Columns");
			this.columns = columns;
		}

		/**
		 * On OK, each column in columns is hidden unless its name appears in the dialog's checked
		 * list. showAllColumns is checked only when the number of checked names equals the column
		 * count. checkedColumns keeps the last OK result, so a later cancel reapplies the check
		 * state from that earlier result.
		 */
		public void run() {

			getDialog().open();
			TGridColumn tcol;
			// Columns are matched by "group >> text" or by plain text, so the dialog must report
			// the same names.
			if (getDialog().getReturnCode() == Window.OK) {
				checkedColumns = getDialog().getCheckedColumns();
				for (int i = 0, n = columns.size(); i < n; i++) {
					tcol = columns.get(i);
					String columnName = "";
					GridColumnGroup colGp = tcol.getColumnGroup();
					if (colGp != null) {
						columnName = colGp.getText() + " >> " + tcol.getText();
					} else {
						columnName = tcol.getText();
					}
					boolean checked = checkedColumns.contains(columnName);
					tcol.setHidden(!checked);
				}
			}
			// nothing chosen yet when the dialog was cancelled the first time
			if (checkedColumns != null) {
				if (checkedColumns.size() == columns.size()) {
					showAllColumns.setChecked(true);
				} else {
					showAllColumns.setChecked(false);
				}
			}
		}

		/**
		 * Built on first call from the viewer's columns that have a non-zero initial width or are
		 * visible, then reused, so later width or visibility changes do not alter the dialog's
		 * column set.
		 */
		private TGridConfigColumnsDialog getDialog() {
			if (dialog == null) {
				List<TGridColumn> columns = new ArrayList<TGridColumn>();
				for (TGridColumn tGridColumn : tViewer.getColumns()) {
					if (tGridColumn.getInitWidth() != 0
							|| tGridColumn.isVisible()) {
						columns.add(tGridColumn);
					}
				}
				dialog = new TGridConfigColumnsDialog(columns);
			}
			return dialog;
		}
	}

	// HideShow Column action
	class HideShowAction extends Action {
		private TGridColumn column;

		/**
		 * Check-box action whose state after the click decides the column's hidden flag: unchecked
		 * hides the column, checked shows it.
		 */
		public HideShowAction(TGridColumn col) {
			super(col.getText(), IAction.AS_CHECK_BOX);
			column = col;
		}

		public void run() {
			try {
				TGridColumn gridCol = column;
				gridCol.setHidden(!isChecked());
			} catch (Exception err) {
				logger.error("Fail! run : ", err);
			}
		}
	}

	// Column Alignment Action
	class AlignmentAction extends Action {
		private TGridColumn column;

		public AlignmentAction(TGridColumn col) {
			super(col.getText(), IAction.AS_CHECK_BOX);
			column = col;
		}

		public void run() {
			try {
				TGridColumn gridCol = column;
				gridCol.setAlignment(0);
			} catch (Exception err) {
				logger.error("Fail! run : ", err);
			}
		}
	}

	/**
	 * Does nothing when the selection is empty; a cancelled dialog returns null and leaves cells
	 * unchanged. On OK, one Font and one Color are created and applied to each selected cell in
	 * cell mode, or to every column of each selected item in line mode.
	 */
	private void performCellSetFont() {
		GridItem[] items = tViewer.getGrid().getSelection();
		if (items.length == 0) {
			return;
		}
		boolean cellSelEnabled = tViewer.getGrid().getCellSelectionEnabled();
		Point[] cellSelPoints = tViewer.getGrid().getCellSelection();

		FontDialog fd = new FontDialog(PlatformUI.getWorkbench().getDisplay()
				.getActiveShell().getShell(), SWT.NONE);
		// Font and color are taken from the first selected item, at the first selected cell's
		// column, or at column 0 in line mode.
		fd.setRGB(items[0].getForeground(
				cellSelEnabled ? cellSelPoints[0].x : 0).getRGB());
		fd.setFontList(items[0].getFont(cellSelEnabled ? cellSelPoints[0].x : 0)
				.getFontData());
		FontData newFont = fd.open();

		if (newFont != null) {
			Font font = new Font(PlatformUI.getWorkbench().getDisplay(),
					newFont);
			Color foreColor = new Color(PlatformUI.getWorkbench().getDisplay(),
					fd.getRGB());
			if (cellSelEnabled) {
				for (Point point : cellSelPoints) {
					GridItem item = tViewer.getGrid().getItem(point.y);
					item.setFont(point.x, font);
					item.setForeground(point.x, foreColor);
				}
			} else {
				for (GridItem item : items) {
					for (int x = 0, gridColumnCnt = tViewer.getGrid()
							.getColumnCount(); x < gridColumnCnt; x++) {
						item.setFont(x, font);
						item.setForeground(x, foreColor);
					}
				}
			}
		}
	}

	/**
	 * The dialog starts at white. On OK the chosen color goes to each selected cell in cell mode,
	 * or to every column of each selected item in line mode, with a new Color created for each
	 * cell set.
	 */
	private void performCellBackGroundColor() {
		GridItem[] items = tViewer.getGrid().getSelection();
		boolean cellSelEnabled = tViewer.getGrid().getCellSelectionEnabled();
		Point[] cellSelPoints = tViewer.getGrid().getCellSelection();

		ColorDialog cd = new ColorDialog(PlatformUI.getWorkbench().getDisplay()
				.getActiveShell().getShell());
		cd.setRGB(new RGB(255, 255, 255));
		RGB newColor = cd.open();
		if (newColor != null) {
			if (cellSelEnabled) {
				for (Point point : cellSelPoints) {
					GridItem item = tViewer.getGrid().getItem(point.y);
					item.setBackground(point.x, new Color(PlatformUI
							.getWorkbench().getDisplay(), newColor));
				}
			} else {
				for (GridItem item : items) {
					for (int x = 0, gridColumnCnt = tViewer.getGrid()
							.getColumnCount(); x < gridColumnCnt; x++) {
						item.setBackground(x, new Color(PlatformUI
								.getWorkbench().getDisplay(), newColor));
					}
				}
			}
		}
	}

	/**
	 * In cell mode the alignment is applied to the whole column of each selected cell, so
	 * selecting one cell aligns its entire column. In line mode it goes to the column TGridUtil
	 * reports under the pointer.
	 */
	private void setColumnAlignment(int style) {
		boolean cellSelEnabled = tViewer.getGrid().getCellSelectionEnabled();
		Point[] cellSelPoints = tViewer.getGrid().getCellSelection();
		GridColumn hovCol = TGridUtil.getHoverGridColumn(tViewer.getGrid()
				.getColumns());

		if (cellSelEnabled) {
			for (Point point : cellSelPoints) {
				GridColumn column = tViewer.getGrid().getColumn(point.x);
				column.setAlignment(style);
			}
		} else {
			hovCol.setAlignment(style);
		}
	}

	/**
	 * Acts only when the viewer's sorter is a TGridMultiSorter. On OK the chosen columns are
	 * passed to sorter.category and the viewer is refreshed, inside a progress dialog when the
	 * sorter asks for one.
	 */
	private void openMultiSortDialog() {
		if ((tViewer.getSorter() != null)
				&& (tViewer.getSorter() instanceof TGridMultiSorter)) {
			TGridMultiSorter sorter = (TGridMultiSorter) tViewer.getSorter();
			Shell shell = tViewer.getGrid().getShell();
			SortingOptionDialog dialog = new SortingOptionDialog(shell, tViewer);

			if (dialog.open() == Window.OK) {
				TGridColumn[] cols = dialog.getCategoryColumns();
				sorter.category(cols);
				if (sorter.isShowProgress()) {
					SimpleProgressDialog progressBar = new SimpleProgressDialog(
							tViewer.getGrid().getShell());
					progressBar.run(new TerminalProgressRunnable() {

						@Override
						public void run() {
							tViewer.refresh();
						}

					});
				} else {
					tViewer.refresh();
				}
			}
		}
	}

	// ******************* Default Alignment Dialog Sorter/Label Provider
	/**
	 * The Default GridColumn LabelProvider
	 */
	static LabelProvider gridColumnLabelProvider = new LabelProvider() {
		// Static, so one provider is shared by all instances; elements that are not TGridColumn
		// show a fixed placeholder text.
		public String getText(Object element) {
			if (element instanceof TGridColumn) {
				return ((TGridColumn) element).getText();
			} else {
				return "Unknown element type";
			}
		}
	};

	/**
	 * The default sorter comparing grid columns text.
	 */
	static TGridSorter gridColumnSorter = new TGridSorter() {
		// Compares columns by header text using the sorter's comparator; both elements must be
		// GridColumn instances or the cast throws.
		public int compare(Viewer viewer, Object e1, Object e2) {
			return (this.getComparator()).compare(((GridColumn) e1).getText(),
					((GridColumn) e2).getText());
		}
	};

	/**
	 * Hides the multi-sort menu item.
	 */
	public void disMultiSort() {
		// Takes effect from the next menu show, since setupMenuForTable reads the flag each time
		// the menu opens.
		this.useMultiSort = false;
	}

	/**
	 * Hides the Open Pivot item from the next menu show on, because setupMenuForTable checks this
	 * flag on every build.
	 */
	public void disOpenPivot() {
		this.useOpenPivot = false;
	}
}
