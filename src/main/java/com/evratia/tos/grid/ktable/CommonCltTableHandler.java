/*
 * Wires a CltTable to a CltTableCommonModel through static helpers. Configuration calls set column
 * counts, titles and fixed counts on the model; setText loads cells; listener installers add
 * sorting, Ctrl+A, check-all, copy and paste, status line and container selection behaviour;
 * exporters send the shown columns to Excel, a print preview or a pivot summary. Data rows given
 * to these helpers go through modelRow, so they address the row shown at that position, which
 * follows the current sort. A load normally calls setInitialize first, which drops the sort so
 * data rows and model rows line up, then setTotalRowCnt, setText for each cell and redraw.
 */
package com.evratia.tos.grid.ktable;

import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.grid.ktable.boxes.PDocument;
import com.evratia.tos.grid.ktable.boxes.PHLine;
import com.evratia.tos.grid.ktable.boxes.PTableBoxProvider;
import com.evratia.tos.grid.ktable.boxes.PTextBox;
import com.evratia.tos.grid.ktable.boxes.PVSpace;
import com.evratia.tos.grid.ktable.boxes.SWTPTable;
import com.evratia.tos.grid.ktable.gui.IconSource;
import com.evratia.tos.grid.ktable.gui.PrintPreview;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * CltTable 공통 처리 클래스.
 * <pre>
 * Configures a CltTable and its CltTableCommonModel and reads and writes its cells. Cell rows given
 * to getText and setText are data rows (0 = first row under the header) in the order shown; cell
 * events of the table give table rows, which count the header rows (see getFixedHeaderRowCnt).
 * </pre>
 */
public class CommonCltTableHandler {

	private static final Logger log = Logger.getLogger(CommonCltTableHandler.class);

	/**
	 * @return the table row of a data row, mapped to the model row it shows
	 */
	private static int modelRow(CltTableCommonModel model, int row) {
		// Adds the header rows and then maps: with one header row, data row 0 is table row 1,
		// which while sorted may show model row 5.
		return model.mapRowIndexToModel(row + model.getFixedHeaderRowCount());
	}

	/**
	 * Sets the number of columns; existing column settings stay.
	 */
	public static void setTableConfig(CltTableCommonModel model, int columnCount) {
		// Only the count changes; titles, widths and other stored column settings stay.
		model.totalColCnt = columnCount;
	}

	/**
	 * Sets the number of columns and the columns shown as check boxes (Boolean content).
	 */
	public static void setTableConfig(CltTableCommonModel model, int columnCount, int[] checkBoxColumns) {
		setTableConfig(model, columnCount);
		model.setCheckBoxColumns(checkBoxColumns);
	}

	/**
	 * Sets the number of columns, the check box columns and the combo box columns with their items.
	 */
	public static void setTableConfig(CltTableCommonModel model, int columnCount, int[] checkBoxColumns, int[] comboColumns,
			HashMap<Integer, String[]> comboItems) {
		setTableConfig(model, columnCount, checkBoxColumns);
		model.setComboColumns(comboColumns, comboItems);
	}

	/**
	 * Sets a column's title, width (0 hides it) and alignment (SWT.LEFT, SWT.CENTER, SWT.RIGHT);
	 * input is free text.
	 *
	 * @param resizable whether the user may drag the column's header border
	 */
	public static void setTableHeadColumn(CltTableCommonModel model, String title, int col, int width, int alignment, boolean resizable) {
		model.setColumn(col, title, width, alignment, resizable, "S", 0);
	}

	/**
	 * Same, with the input type ("S" text, "I" integer, "D" decimal) and the maximum input length.
	 */
	public static void setTableHeadColumn(CltTableCommonModel model, String title, int col, int width, int alignment, boolean resizable,
			String type, int maxLength) {
		model.setColumn(col, title, width, alignment, resizable, type, maxLength);
	}

	/**
	 * Columns the user may not edit.
	 */
	public static void setCellEditNon(CltTableCommonModel model, int[] columns) {
		// Stored as given; isCellEditable scans it for every edit and paste check.
		model.CellEditNon = columns;
	}

	/**
	 * Number of columns at the left that stay in place and are not selectable (e.g. row numbers).
	 */
	public static void setFixHeadColumCnt(CltTableCommonModel model, int count) {
		model.setFixedHeaderColumnCount(count);
	}

	/**
	 * Number of columns after the fixed header columns that stay in place but are selectable.
	 */
	public static void setFixedSelectableColumnCnt(CltTableCommonModel model, int count) {
		model.setFixedSelectableColumnCount(count);
	}

	/**
	 * With on set, an edit in the table checks the edited row's check column.
	 */
	public static void setAutoModifyChk(CltTableCommonModel model, int checkColumn, boolean on) {
		model.setAutoChk(checkColumn, on);
	}

	public static int getFixedHeaderRowCnt(CltTableCommonModel model) {
		return model.getFixedHeaderRowCount();
	}

	/**
	 * @return all rows, header rows included
	 */
	public static int getTotalRowCount(CltTableCommonModel model) {
		return model.getRowCount();
	}

	public static int getTotalColCount(CltTableCommonModel model) {
		return model.getColumnCount();
	}

	/**
	 * Sets the number of data rows.
	 */
	public static void setTotalRowCnt(CltTableCommonModel model, int rowCount) {
		// The table then shows this many data rows below the header; cells past a lowered count
		// stay in the model and show again if the count is raised without reloading them.
		model.totalRowCnt = rowCount;
	}

	/**
	 * Sets the number of data rows; with showStatus the status line shows it as "Total Rows".
	 */
	public static void setTotalRowCnt(CltTableCommonModel model, int rowCount, boolean showStatus) {
		setTotalRowCnt(model, rowCount);
		if (showStatus) {
			// The status line gets the count and 0 as the selected row.
			CommonTableHandler.writeStatusLineMessage(rowCount, 0);
		}
	}

	/**
	 * Readies the table for a new load or a pass over its rows: sort, selection and the cells'
	 * colours and images go; the rows and their contents stay until the caller sets a new row count
	 * (0 empties the table).
	 */
	public static void setInitialize(CltTable table, CltTableCommonModel model) {
		// Dropping the sort here matters: setText calls that follow address model rows directly,
		// so a load writes rows in model order.
		model.clearDecorations();
		table.clearSelection();
	}

	public static void redraw(CltTable table, CltTableCommonModel model) {
		table.redraw();
	}

	/**
	 * @return the content of a data cell: a String, or a Boolean in check box columns
	 */
	public static Object getText(CltTableCommonModel model, int col, int row) {
		// Reads the model row shown at that data row, so the result follows the current sort.
		return model.doGetContentAt(col, modelRow(model, row));
	}

	/**
	 * @return the content of a header cell
	 */
	public static Object getHeadText(CltTableCommonModel model, int col, int row) {
		// The row is used unmapped, which for header rows is the same as the table row because
		// header rows never move.
		return model.doGetContentAt(col, row);
	}

	/**
	 * Loads a data cell; the loaded content is also what the table compares edits with.
	 */
	public static void setText(CltTableCommonModel model, int col, int row, String text) {
		// Writes both the current and the loaded content and bypasses setContentAt, so a load
		// never triggers the auto check.
		model.doSetInitContentAt(col, modelRow(model, row), text);
	}

	/**
	 * Loads a check box cell.
	 */
	public static void setText(CltTableCommonModel model, int col, int row, boolean checked) {
		model.doSetInitContentAt(col, modelRow(model, row), Boolean.valueOf(checked));
	}

	public static void setText(CltTableCommonModel model, int col, int row, Boolean checked) {
		model.doSetInitContentAt(col, modelRow(model, row), checked);
	}

	/**
	 * Loads a number, kept as its text like any other cell.
	 */
	public static void setText(CltTableCommonModel model, int col, int row, Integer number) {
		// A null number loads null, which copy, export and pivot show as an empty string.
		setText(model, col, row, number == null ? null : number.toString());
	}

	/**
	 * Loads a data cell with its background colour (null keeps the default).
	 */
	public static void setText(CltTableCommonModel model, int col, int row, Object content, Color background) {
		model.doSetInitContentAt(col, modelRow(model, row), content);
		// The row is mapped again for the colour; both calls give the same model row.
		model.doSetContentColor(col, modelRow(model, row), background);
	}

	/**
	 * Loads a data cell with its background colour and an image drawn before the text.
	 */
	public static void setText(CltTableCommonModel model, int col, int row, Object content, Color background, Image image) {
		setText(model, col, row, content, background);
		model.doSetContentImage(col, modelRow(model, row), image);
	}

	/**
	 * Loads a data cell with background colour, image and text colour.
	 */
	public static void setText(CltTableCommonModel model, int col, int row, Object content, Color background, Image image, Color foreground) {
		setText(model, col, row, content, background, image);
		model.doSetContentfgColor(col, modelRow(model, row), foreground);
	}

	/**
	 * Appends empty data rows: numbered in a fixed row number column, unchecked in check box
	 * columns, "" elsewhere.
	 */
	public static void setTableMultiRowAdd(CltTable table, CltTableCommonModel model, int rowCount) {
		// Starts at the old count, so existing rows keep their content; e.g. 5 rows plus 2 fills
		// data rows 5 and 6 and numbers them 6 and 7.
		int first = model.totalRowCnt;
		// Raising the count first makes it differ from any sort mapping, so modelRow drops the
		// sort and the new rows land at their own model rows.
		setTotalRowCnt(model, first + rowCount);
		for (int row = first; row < model.totalRowCnt; row++) {
			for (int col = 0; col < model.getColumnCount(); col++) {
				// Column 0 is treated as the row number column only when at least one fixed header
				// column exists.
				if (col == 0 && model.getFixedHeaderColumnCount() > 0) {
					setText(model, col, row, String.valueOf(row + 1));
				} else if (model.isCheckBoxColumn(col)) {
					setText(model, col, row, false);
				} else {
					setText(model, col, row, "");
				}
			}
		}
		table.redraw();
	}

	/**
	 * Clicking a column title sorts the rows by it: ascending, then descending, then unsorted.
	 */
	public static void setTableSorting(CltTable table, CltTableCommonModel model) {
		// The comparator starts with column -1 and no sort and is reused for every click.
		table.addCellSelectionListener(new CltTableSortOnClick(table, new CltTableSortComparator(model, -1, CltTableSortedModel.SORT_NONE)));
	}

	/**
	 * Ctrl+A selects every data cell.
	 */
	public static void setAllCellSeletion(final CltTable table, CltTableCommonModel model) {
		table.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// SWT.MOD1 is Ctrl on Windows and Linux and Command on macOS; both letter cases
				// are accepted.
				if ((e.stateMask & SWT.MOD1) != 0 && (e.keyCode == 'a' || e.keyCode == 'A')) {
					table.selectAll();
				}
			}
		});
	}

	/**
	 * Frames the cell the keyboard works on.
	 */
	public static void setTableCusor(CltTable table) {
		table.setShowCursor(true);
	}

	/**
	 * Clicking the title of the check column checks every row, or unchecks them all when all are
	 * checked.
	 */
	public static void setTableSelectCheck(final CltTable table, final CltTableCommonModel model, final int checkColumn) {
		table.addCellSelectionListener(new CltTableCellSelectionAdapter() {
			@Override
			public void fixedCellSelected(int col, int row, int statemask) {
				// Reacts only to the check column's title row; fixed cells in data rows pass
				// through unchanged.
				if (col != checkColumn || row >= model.getFixedHeaderRowCount()) {
					return;
				}
				// Starts true, so with no data rows both loops do nothing.
				boolean allChecked = true;
				for (int dataRow = 0; dataRow < model.totalRowCnt; dataRow++) {
					// Anything but Boolean.TRUE, null included, counts as unchecked.
					allChecked &= Boolean.TRUE.equals(getText(model, checkColumn, dataRow));
				}
				for (int dataRow = 0; dataRow < model.totalRowCnt; dataRow++) {
					// Writes through doSetContentAt, bypassing setContentAt, so the auto check is
					// not triggered and the loaded content is kept.
					model.doSetContentAt(checkColumn, modelRow(model, dataRow), Boolean.valueOf(!allChecked));
				}
				table.redraw();
			}
		});
	}

	/**
	 * Ctrl+C copies the selected cells (tab between columns, line break between rows); Ctrl+V
	 * pastes such text from the top left selected cell into the editable cells it covers.
	 */
	public static void setGridCopyPastEvent(final CltTable table, final CltTableCommonModel model, final Display display) {
		table.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Without the platform modifier key, plain C and V keep their normal meaning.
				if ((e.stateMask & SWT.MOD1) == 0) {
					return;
				}
				if (e.keyCode == 'c' || e.keyCode == 'C') {
					copy(table, display);
				} else if (e.keyCode == 'v' || e.keyCode == 'V') {
					paste(table, display);
				}
			}
		});
	}

	private static void copy(CltTable table, Display display) {
		// Each point holds the column in x and the table row in y.
		Point[] cells = table.getCellSelection();
		if (cells.length == 0) {
			return;
		}
		// rows in table order, each with its cells in column order
		TreeMap<Integer, TreeMap<Integer, Point>> rows = new TreeMap<Integer, TreeMap<Integer, Point>>();
		for (Point cell : cells) {
			TreeMap<Integer, Point> row = rows.get(Integer.valueOf(cell.y));
			if (row == null) {
				row = new TreeMap<Integer, Point>();
				rows.put(Integer.valueOf(cell.y), row);
			}
			// Only selected cells are kept, so gaps in a non-rectangular selection close up: cells
			// (1,2), (3,2) and (1,4) give two lines, the first with two values.
			row.put(Integer.valueOf(cell.x), cell);
		}
		StringBuilder text = new StringBuilder();
		for (TreeMap<Integer, Point> row : rows.values()) {
			if (text.length() > 0) {
				text.append("\r\n");
			}
			boolean first = true;
			for (Point cell : row.values()) {
				if (!first) {
					text.append('\t');
				}
				// Reads through the table model with the table row, so the copied text matches the
				// sorted view.
				Object content = table.getModel().getContentAt(cell.x, cell.y);
				text.append(content == null ? "" : content.toString());
				first = false;
			}
		}
		// The clipboard holds a system resource and is disposed in finally even if setting the
		// contents fails.
		Clipboard clipboard = new Clipboard(display);
		try {
			// The clipboard refuses empty text, so empty cells copy as one space.
			clipboard.setContents(new Object[] { text.length() == 0 ? " " : text.toString() }, new Transfer[] { TextTransfer.getInstance() });
		} finally {
			clipboard.dispose();
		}
	}

	private static void paste(CltTable table, Display display) {
		Point[] cells = table.getCellSelection();
		// The common model is needed for the editability and check box checks below.
		if (cells.length == 0 || !(table.getModel() instanceof CltTableCommonModel)) {
			return;
		}
		CltTableCommonModel model = (CltTableCommonModel) table.getModel();
		Clipboard clipboard = new Clipboard(display);
		String text;
		try {
			// Reads plain text; null means the clipboard holds no text, which ends the paste.
			text = (String) clipboard.getContents(TextTransfer.getInstance());
		} finally {
			clipboard.dispose();
		}
		if (text == null) {
			return;
		}
		// The top left is the smallest column and the smallest row taken separately, e.g. a
		// selection of (3,5) and (2,7) starts at (2,5) even though that cell is not selected.
		int startCol = Integer.MAX_VALUE;
		int startRow = Integer.MAX_VALUE;
		for (Point cell : cells) {
			startCol = Math.min(startCol, cell.x);
			startRow = Math.min(startRow, cell.y);
		}
		// Both CRLF and LF breaks are accepted; split drops trailing empty lines, so a copied
		// block ending in a line break does not paste an extra row.
		String[] lines = text.split("\r?\n");
		for (int line = 0; line < lines.length; line++) {
			// Limit -1 keeps trailing empty fields, so a line ending in a tab clears the last cell
			// instead of skipping it.
			String[] values = lines[line].split("\t", -1);
			for (int i = 0; i < values.length; i++) {
				int col = startCol + i;
				int row = startRow + line;
				// Cells past the table edge, in locked columns, in header rows or in fixed header
				// columns are skipped silently; the other values still paste.
				if (col >= model.getColumnCount() || row >= model.getRowCount() || !model.isCellEditable(col, row)) {
					continue;
				}
				if (model.isCheckBoxColumn(col)) {
					// Boolean.valueOf gives TRUE only for "true" in any letter case, so any other
					// text unchecks the cell.
					model.setContentAt(col, row, Boolean.valueOf(values[i].trim()));
				} else {
					// Goes through setContentAt with the table row, so the auto check and the sort
					// mapping both apply.
					model.setContentAt(col, row, values[i]);
				}
			}
		}
		table.redraw();
	}

	/**
	 * Shows "Total Rows" and the selected data row in the status line when a cell is selected.
	 */
	public static void tableHandleEvent(final CltTable table) {
		table.addCellSelectionListener(new CltTableCellSelectionAdapter() {
			@Override
			public void cellSelected(int col, int row, int statemask) {
				CltTableCommonModel model = (CltTableCommonModel) table.getModel();
				// Converts the table row to a 1-based data row: with one header row, table row 1
				// is shown as row 1.
				CommonTableHandler.writeStatusLineMessage(model.totalRowCnt, row - model.getFixedHeaderRowCount() + 1);
			}
		});
	}

	/**
	 * Keeps the container numbers of the selected rows (column titled by code C001) as the shared
	 * container selection, as on the other container lists.
	 */
	public static void addCntrData(final CltTable table) {
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				try {
					if (!(table.getModel() instanceof CltTableCommonModel)) {
						return;
					}
					CltTableCommonModel model = (CltTableCommonModel) table.getModel();
					// The column is found by matching its title in row 0 with the configured short
					// name of code C001; without such a column the click does nothing.
					String cntrTitle = ConfigurationFileHandler.getShortName("C001");
					int cntrIdx = -1;
					for (int col = 0; col < model.getColumnCount(); col++) {
						if (cntrTitle.equals(model.doGetContentAt(col, 0))) {
							cntrIdx = col;
							break;
						}
					}
					if (cntrIdx == -1) {
						return;
					}
					// A row with several selected cells appears several times, so a LinkedHashSet
					// keeps each row once in selection order.
					Set<Integer> rows = new LinkedHashSet<Integer>();
					for (Point cell : table.getCellSelection()) {
						rows.add(Integer.valueOf(cell.y));
					}
					List<String> contNos = new ArrayList<String>();
					for (Integer row : rows) {
						// Read with the table row through getContentAt, so the row of the sorted
						// view is used; empty cells give "".
						Object contNo = model.getContentAt(cntrIdx, row.intValue());
						contNos.add(contNo == null ? "" : contNo.toString());
					}
					CommonContainerMasterDomain.getInstance().setSelectedContArr(contNos.toArray(new String[contNos.size()]));
				} catch (Exception ex) {
					log.error(ex.getMessage(), ex);
				}
			}
		});
	}

	/**
	 * Writes the shown columns (width above 0) with their titles to an Excel file, rows in the order
	 * shown. A name without ".xls" is offered as file name in a save dialog; cancelling writes
	 * nothing.
	 */
	public static void makeFromTableToExcel(CltTableCommonModel model, String filepath) throws IOException {
		String path = filepath;
		// The check ignores case, so a path ending in .xls or .XLS is written without asking.
		if (!filepath.toLowerCase().endsWith(".xls")) {
			// Display.getCurrent() only returns a display on the UI thread, so this must run
			// there.
			FileDialog dialog = new FileDialog(Display.getCurrent().getActiveShell(), SWT.SAVE);
			dialog.setFilterNames(new String[] { "Excel Files(*.xls)", "All Files (*.*)" });
			dialog.setFilterExtensions(new String[] { "*.xls", "*.*" });
			dialog.setFileName(filepath + ".xls");
			path = dialog.open();
			// Null means the dialog was cancelled.
			if (path == null) {
				return;
			}
		}

		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		workbook.setSheetName(0, "Sheet1");

		// Title cells are framed and centred; data cells get only their column's alignment.
		HSSFCellStyle headerStyle = workbook.createCellStyle();
		headerStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		headerStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		headerStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		headerStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		headerStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		HSSFCellStyle styleLeft = workbook.createCellStyle();
		styleLeft.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		HSSFCellStyle styleCenter = workbook.createCellStyle();
		styleCenter.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		HSSFCellStyle styleRight = workbook.createCellStyle();
		styleRight.setAlignment(HSSFCellStyle.ALIGN_RIGHT);

		List<Integer> columns = getShownColumns(model);
		HSSFRow headerRow = sheet.createRow(0);
		for (int i = 0; i < columns.size(); i++) {
			HSSFCell cell = headerRow.createCell(i);
			cell.setCellStyle(headerStyle);
			// Sheet column i holds the i-th shown column, so hidden columns leave no gap.
			Object title = model.doGetContentAt(columns.get(i).intValue(), 0);
			cell.setCellValue(title == null ? "" : title.toString());
		}
		for (int row = 0; row < model.totalRowCnt; row++) {
			// Sheet row 0 holds the titles, so data row r goes to sheet row r + 1.
			HSSFRow sheetRow = sheet.createRow(row + 1);
			for (int i = 0; i < columns.size(); i++) {
				int col = columns.get(i).intValue();
				HSSFCell cell = sheetRow.createCell(i);
				switch (model.getColumnAlignment(col)) {
				case SWT.CENTER:
					cell.setCellStyle(styleCenter);
					break;
				case SWT.RIGHT:
					cell.setCellStyle(styleRight);
					break;
				// SWT.LEFT and any other value use left alignment.
				default:
					cell.setCellStyle(styleLeft);
					break;
				}
				Object content = getText(model, col, row);
				// Every value, numbers and check box Booleans included, is written as text, e.g.
				// TRUE becomes "true".
				cell.setCellValue(content == null ? "" : content.toString());
			}
		}

		// The file is created only after the workbook is built, and it is closed even when writing
		// fails.
		FileOutputStream out = new FileOutputStream(path);
		try {
			workbook.write(out);
		} finally {
			out.close();
		}
	}

	/**
	 * Print preview of the shown columns, on A4 landscape ("L") or portrait ("P").
	 *
	 * @param margins top, left, bottom and right margin in cm
	 * @param scale size of the table on paper, e.g. 0.712
	 */
	public static void printPreview(CltTableCommonModel model, String title, String direction, double[] margins, double scale) {
		PDocument doc = null;
		// Any direction other than "L" gives portrait; the sizes are A4 in cm, and margins needs
		// at least four values.
		if ("L".equals(direction)) {
			doc = new PDocument(29.7, 21, margins[0], margins[1], margins[2], margins[3], scale, title);
		} else {
			doc = new PDocument(21, 29.7, margins[0], margins[1], margins[2], margins[3], scale, title);
		}
		// A title line, a thin black rule and some space come before the table.
		PTextBox t = new PTextBox(doc);
		t.setText(title);
		new PVSpace(doc, 0.01);
		new PHLine(doc, 0.02, SWT.COLOR_BLACK);
		new PVSpace(doc, 0.5);

		SWTPTable stable = new SWTPTable(doc);
		stable.setBoxProvider(new PTableBoxProvider());
		stable.setModel(model);

		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// Opens on the shell of the active workbench window.
		new PrintPreview(window.getShell(), title, IconSource.getImage("print"), doc).open();
	}

	/**
	 * Opens the pivot summary of the shown columns, rows in the order shown.
	 */
	public static void openPivot(CltTableCommonModel model) throws IOException {
		// Titles and cell texts come from the same shown-column list, so names and values line up;
		// null becomes "".
		List<Integer> columns = getShownColumns(model);
		Vector<String> columnNames = new Vector<String>();
		for (Integer col : columns) {
			Object title = model.doGetContentAt(col.intValue(), 0);
			columnNames.add(title == null ? "" : title.toString());
		}
		Vector<Vector<String>> data = new Vector<Vector<String>>();
		for (int row = 0; row < model.totalRowCnt; row++) {
			Vector<String> rowData = new Vector<String>();
			for (Integer col : columns) {
				Object content = getText(model, col.intValue(), row);
				rowData.add(content == null ? "" : content.toString());
			}
			data.add(rowData);
		}
		GeneralMenuHandler.openCommonPivotSummary(columnNames, data);
	}

	/**
	 * @return the columns with a width above 0
	 */
	private static List<Integer> getShownColumns(CltTableCommonModel model) {
		List<Integer> columns = new ArrayList<Integer>();
		for (int col = 0; col < model.getColumnCount(); col++) {
			// Columns never given a width count as shown, since the default width is 80.
			if (model.getColumnWidth(col) > 0) {
				columns.add(Integer.valueOf(col));
			}
		}
		return columns;
	}
}
