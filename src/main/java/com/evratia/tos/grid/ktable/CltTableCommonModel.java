/*
 * Stores a table's cells, titles, colours, images and column settings in maps, and supplies the
 * counts and per-column rules that CltTableSortedModel and CommonCltTableHandler use. Contents,
 * colours and images are keyed "col/row" by model row. The get...At colour and image methods and
 * setContentAt take table rows and map them through mapRowIndexToModel, so decorations follow
 * their rows while sorted. Loading goes through doSetInitContentAt, which writes both the current
 * and the loaded content; edits go through setContentAt, which may also tick the auto check
 * column. Column settings fall back to defaults when unset: width 80, SWT.LEFT, type "S", no
 * length limit, not resizable.
 */
package com.evratia.tos.grid.ktable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * 공통 테이블 모델.
 * <pre>
 * Cells are kept by "col/row" (model row, header rows included), so any cell can be set before or
 * after the row count is. Row 0 holds the column titles. Each cell has its current content and the
 * content it was loaded with (setText of CommonCltTableHandler); edits in the table change only
 * the current content. Columns carry width, alignment, input type ("S" text, "I" integer, "D"
 * decimal) and maximum length; some columns are check boxes, some combo boxes.
 * </pre>
 */
public class CltTableCommonModel extends CltTableSortedModel {

	/** Width of a column with no width set */
	public static final int DEFAULT_COLUMN_WIDTH = 80;

	/** Number of data rows (header rows not counted) */
	public int totalRowCnt = 0;
	/** Number of columns */
	public int totalColCnt = 0;
	/** Columns the user may not edit */
	public int[] CellEditNon = new int[0];

	/**
	 * Always 1 because there is no setter, so row 0 is the only header row and the first data row
	 * is model row 1.
	 */
	private int fixedHeaderRowCount = 1;
	private int fixedHeaderColumnCount = 0;
	private int fixedSelectableColumnCount = 0;

	/**
	 * Current content by "col/row" model key; initContent holds what doSetInitContentAt loaded and
	 * is written nowhere else, so edits never change it.
	 */
	private final Map<String, Object> content = new HashMap<String, Object>();
	private final Map<String, Object> initContent = new HashMap<String, Object>();
	private final Map<String, Color> backgrounds = new HashMap<String, Color>();
	private final Map<String, Color> foregrounds = new HashMap<String, Color>();
	private final Map<String, Image> images = new HashMap<String, Image>();

	private final Map<Integer, Integer> columnWidths = new HashMap<Integer, Integer>();
	private final Map<Integer, Integer> columnAlignments = new HashMap<Integer, Integer>();
	private final Map<Integer, Boolean> columnResizable = new HashMap<Integer, Boolean>();
	private final Map<Integer, String> columnTypes = new HashMap<Integer, String>();
	private final Map<Integer, Integer> columnMaxLengths = new HashMap<Integer, Integer>();

	/**
	 * Never null: the setters replace a null argument with an empty array, so contains can scan
	 * them directly.
	 */
	private int[] checkBoxColumns = new int[0];
	private int[] comboColumns = new int[0];
	private Map<Integer, String[]> comboItems = new HashMap<Integer, String[]>();

	/**
	 * Off by default; setContentAt only uses autoChkColumn while autoChk is true.
	 */
	private boolean autoChk = false;
	private int autoChkColumn = -1;

	/**
	 * Builds the map key, e.g. column 2 and model row 7 give "2/7"; removeDataRows parses the row
	 * back from the part after the slash.
	 */
	private static String key(int col, int row) {
		return col + "/" + row;
	}

	@Override
	public Object doGetContentAt(int col, int row) {
		return content.get(key(col, row));
	}

	@Override
	public void doSetContentAt(int col, int row, Object value) {
		content.put(key(col, row), value);
	}

	/**
	 * @return the content the cell was loaded with
	 */
	public Object doGetInitContentAt(int col, int row) {
		return initContent.get(key(col, row));
	}

	/**
	 * Loads a cell: sets its current and its loaded content.
	 */
	public void doSetInitContentAt(int col, int row, Object value) {
		initContent.put(key(col, row), value);
		content.put(key(col, row), value);
	}

	/**
	 * An edit in the table. With the auto check on, a changed data cell also checks its row's check
	 * column.
	 */
	@Override
	public void setContentAt(int col, int row, Object value) {
		Object old = getContentAt(col, row);
		// Ticks only for an edited data cell outside the check column whose value really changes,
		// compared null-safely; e.g. table row 3 going from "A" to "B" sets the check column of
		// the model row shown at table row 3 to TRUE, while re-entering "A" leaves it alone. The
		// tick goes through doSetContentAt with the mapped row because the do... methods take
		// model rows.
		if (autoChk && col != autoChkColumn && row >= fixedHeaderRowCount && !(old == null ? value == null : old.equals(value))) {
			doSetContentAt(autoChkColumn, mapRowIndexToModel(row), Boolean.TRUE);
		}
		// The edit itself maps the table row the same way and leaves the loaded content untouched.
		super.setContentAt(col, row, value);
	}

	@Override
	public int doGetRowCount() {
		// Header rows are added, e.g. 10 data rows give 11 rows; changing totalRowCnt while sorted
		// makes the next mapRowIndexToModel drop the sort.
		return totalRowCnt + fixedHeaderRowCount;
	}

	@Override
	public int doGetColumnCount() {
		return totalColCnt;
	}

	public void doSetContentColor(int col, int row, Color color) {
		backgrounds.put(key(col, row), color);
	}

	public void doSetContentfgColor(int col, int row, Color color) {
		foregrounds.put(key(col, row), color);
	}

	public void doSetContentImage(int col, int row, Image image) {
		images.put(key(col, row), image);
	}

	/**
	 * @return background of a table cell, or null for the default
	 */
	public Color getContentColorAt(int col, int row) {
		// The table row is mapped first, so a colour set at a model row stays with that row while
		// sorted.
		return backgrounds.get(key(col, mapRowIndexToModel(row)));
	}

	/**
	 * @return foreground of a table cell, or null for the default
	 */
	public Color getContentfgColorAt(int col, int row) {
		return foregrounds.get(key(col, mapRowIndexToModel(row)));
	}

	public Image getContentImageAt(int col, int row) {
		return images.get(key(col, mapRowIndexToModel(row)));
	}

	/**
	 * Drops the colours and images of the data rows and the sort; their contents and the row count
	 * stay.
	 */
	public void clearDecorations() {
		// Keys of the header row are kept, so colours or images set on the titles survive.
		removeDataRows(backgrounds);
		removeDataRows(foregrounds);
		removeDataRows(images);
		resetSorting();
	}

	private void removeDataRows(Map<String, ?> cells) {
		for (Iterator<String> itr = cells.keySet().iterator(); itr.hasNext();) {
			String cellKey = itr.next();
			// Takes the number after the slash, e.g. "3/12" gives 12, which is at or past the
			// header row count and is removed; removing through the iterator lets the key set
			// change while it is being walked.
			if (Integer.parseInt(cellKey.substring(cellKey.indexOf('/') + 1)) >= fixedHeaderRowCount) {
				itr.remove();
			}
		}
	}

	@Override
	public int getFixedHeaderRowCount() {
		return fixedHeaderRowCount;
	}

	@Override
	public int getFixedHeaderColumnCount() {
		return fixedHeaderColumnCount;
	}

	public void setFixedHeaderColumnCount(int fixedHeaderColumnCount) {
		this.fixedHeaderColumnCount = fixedHeaderColumnCount;
	}

	@Override
	public int getFixedSelectableColumnCount() {
		return fixedSelectableColumnCount;
	}

	public void setFixedSelectableColumnCount(int fixedSelectableColumnCount) {
		this.fixedSelectableColumnCount = fixedSelectableColumnCount;
	}

	@Override
	public int getColumnWidth(int col) {
		Integer width = columnWidths.get(Integer.valueOf(col));
		// Unset columns fall back to 80; a width of 0 makes getShownColumns in the handler leave
		// the column out.
		return width == null ? DEFAULT_COLUMN_WIDTH : width.intValue();
	}

	public void setColumnWidth(int col, int width) {
		columnWidths.put(Integer.valueOf(col), Integer.valueOf(width));
	}

	/**
	 * @return SWT.LEFT, SWT.CENTER or SWT.RIGHT
	 */
	public int getColumnAlignment(int col) {
		Integer alignment = columnAlignments.get(Integer.valueOf(col));
		return alignment == null ? SWT.LEFT : alignment.intValue();
	}

	public boolean isColumnResizable(int col) {
		// A column never given to setColumn yields null here and so is not resizable.
		return Boolean.TRUE.equals(columnResizable.get(Integer.valueOf(col)));
	}

	/**
	 * @return "S" text, "I" integer or "D" decimal
	 */
	public String getColumnType(int col) {
		String type = columnTypes.get(Integer.valueOf(col));
		return type == null ? "S" : type;
	}

	/**
	 * @return maximum input length, 0 for none
	 */
	public int getColumnMaxLength(int col) {
		Integer length = columnMaxLengths.get(Integer.valueOf(col));
		return length == null ? 0 : length.intValue();
	}

	/**
	 * Sets a column's title (row 0) and its layout and input rules.
	 */
	public void setColumn(int col, String title, int width, int alignment, boolean resizable, String type, int maxLength) {
		// The title goes through the loading path, so both the current and the loaded content of
		// row 0 hold it.
		doSetInitContentAt(col, 0, title);
		columnWidths.put(Integer.valueOf(col), Integer.valueOf(width));
		columnAlignments.put(Integer.valueOf(col), Integer.valueOf(alignment));
		columnResizable.put(Integer.valueOf(col), Boolean.valueOf(resizable));
		columnTypes.put(Integer.valueOf(col), type);
		columnMaxLengths.put(Integer.valueOf(col), Integer.valueOf(maxLength));
	}

	public void setCheckBoxColumns(int[] checkBoxColumns) {
		this.checkBoxColumns = checkBoxColumns == null ? new int[0] : checkBoxColumns;
	}

	public boolean isCheckBoxColumn(int col) {
		return contains(checkBoxColumns, col);
	}

	/**
	 * @param comboItems items by column
	 */
	public void setComboColumns(int[] comboColumns, Map<Integer, String[]> comboItems) {
		this.comboColumns = comboColumns == null ? new int[0] : comboColumns;
		this.comboItems = comboItems == null ? new HashMap<Integer, String[]>() : comboItems;
	}

	public boolean isComboColumn(int col) {
		return contains(comboColumns, col);
	}

	/**
	 * @return the combo items of the column, or null when none were given
	 */
	public String[] getComboItems(int col) {
		return comboItems.get(Integer.valueOf(col));
	}

	/**
	 * @return whether the user may edit the table cell: a data cell outside the fixed header
	 *         columns and the CellEditNon columns
	 */
	public boolean isCellEditable(int col, int row) {
		// Row 0 and the fixed header columns are never editable; the handler's paste checks this
		// for each cell, so with one fixed column, column 0 rejects pasted values.
		return row >= fixedHeaderRowCount && col >= fixedHeaderColumnCount && !contains(CellEditNon, col);
	}

	public void setAutoChk(int column, boolean autoChk) {
		this.autoChkColumn = column;
		this.autoChk = autoChk;
	}

	/**
	 * @return whether an edit checks its row's check column
	 */
	public boolean doGetAutoChk() {
		return autoChk;
	}

	/**
	 * @return the check column set by the auto check
	 */
	public int doGetAutoChkColum() {
		return autoChkColumn;
	}

	/**
	 * Linear scan; an empty array gives false, so with no check box, combo or locked columns every
	 * column counts as ordinary.
	 */
	private static boolean contains(int[] values, int value) {
		for (int each : values) {
			if (each == value) {
				return true;
			}
		}
		return false;
	}
}
