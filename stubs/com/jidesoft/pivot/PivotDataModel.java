// Stand-in for JIDE Pivot Grid's com.jidesoft.pivot.PivotDataModel: groups the rows of a table
// model by the values of its row fields and of its column fields and gives, for each row group and
// column group, the summary of the data field (the sum, or the count for non-numbers) or, with no
// data field, the number of rows; filter fields and field filters leave rows out.
package com.jidesoft.pivot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class PivotDataModel {

	static final int AREA_NOT_ASSIGNED = -1;
	static final int AREA_ROW = 0;
	static final int AREA_COLUMN = 1;
	static final int AREA_FILTER = 2;
	static final int AREA_DATA = 3;

	private static boolean valueImmutable;

	private final TableModel tableModel;
	private final PivotField[] fields;
	private DefaultSummaryCalculator summaryCalculator = new DefaultSummaryCalculator();
	private PivotCellStyleProvider cellStyleProvider;
	private boolean showGrandTotalForColumn;
	private boolean showGrandTotalForRow;
	private boolean alwaysColumnDataFields;
	private boolean alwaysRowDataFields;
	private boolean autoUpdate;
	private final List<Runnable> updateListeners = new ArrayList<Runnable>();

	private List<Header> rowHeaders = new ArrayList<Header>();
	private List<Header> columnHeaders = new ArrayList<Header>();
	private List<PivotField> rowFields = new ArrayList<PivotField>();
	private List<PivotField> columnFields = new ArrayList<PivotField>();
	private List<PivotField> dataFields = new ArrayList<PivotField>();
	private List<Integer> includedRows = new ArrayList<Integer>();
	private Map<List<Object>, List<Integer>> rowsByRowKey = new HashMap<List<Object>, List<Integer>>();
	private Map<List<Object>, List<Integer>> rowsByColumnKey = new HashMap<List<Object>, List<Integer>>();
	private Map<List<Object>, Map<List<Object>, List<Integer>>> cells = new HashMap<List<Object>, Map<List<Object>, List<Integer>>>();

	private final AbstractTableModel dataTableModel = new AbstractTableModel() {
		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return rowHeaders.size();
		}

		public int getColumnCount() {
			return columnHeaders.size();
		}

		public Object getValueAt(int row, int column) {
			return getSummaryAt(row, column);
		}
	};

	/** One row or column of the data table: a group key (null for the grand total) and a data field. */
	static final class Header {
		final List<Object> key;
		final PivotField dataField;

		Header(List<Object> key, PivotField dataField) {
			this.key = key;
			this.dataField = dataField;
		}

		public boolean equals(Object o) {
			if (!(o instanceof Header)) {
				return false;
			}
			Header h = (Header) o;
			return (key == null ? h.key == null : key.equals(h.key)) && dataField == h.dataField;
		}

		public int hashCode() {
			return (key == null ? 0 : key.hashCode()) * 31 + (dataField == null ? 0 : dataField.hashCode());
		}
	}

	public PivotDataModel(TableModel tableModel) {
		this.tableModel = tableModel;
		fields = new PivotField[tableModel.getColumnCount()];
		for (int i = 0; i < fields.length; i++) {
			fields[i] = new PivotField(tableModel.getColumnName(i), i);
		}
		tableModel.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				if (autoUpdate) {
					calculate();
					fireUpdated();
				}
			}
		});
	}

	/**
	 * The model only reads the source table when it calculates, so values immutable or not, a
	 * calculation always sees the current ones; the flag is kept for the code that sets it.
	 */
	public static void setValueImmutable(boolean immutable) {
		valueImmutable = immutable;
	}

	/** The source table model. */
	public TableModel getTableModel() {
		return tableModel;
	}

	/** The source rows; same as getTableModel. */
	public TableModel getDataSource() {
		return tableModel;
	}

	/** The data table's model: one cell per row group and column group. */
	public TableModel getDataTableModel() {
		return dataTableModel;
	}

	public PivotField[] getFields() {
		return fields.clone();
	}

	/** The field with this name (source column name), or null. */
	public PivotField getField(String name) {
		for (PivotField f : fields) {
			if (f.getName().equals(name)) {
				return f;
			}
		}
		return null;
	}

	public void setSummaryCalculator(DefaultSummaryCalculator summaryCalculator) {
		this.summaryCalculator = summaryCalculator;
	}

	public void setCellStyleProvider(PivotCellStyleProvider cellStyleProvider) {
		this.cellStyleProvider = cellStyleProvider;
		dataTableModel.fireTableDataChanged();
	}

	public PivotCellStyleProvider getCellStyleProvider() {
		return cellStyleProvider;
	}

	/** A last row with the total of each column. */
	public void setShowGrandTotalForColumn(boolean show) {
		this.showGrandTotalForColumn = show;
	}

	/** A last column with the total of each row. */
	public void setShowGrandTotalForRow(boolean show) {
		this.showGrandTotalForRow = show;
	}

	/** Data field titles as a column header level even with a single data field. */
	public void setAlwaysColumnDataFields(boolean always) {
		this.alwaysColumnDataFields = always;
	}

	/** Data field titles as a row header level instead of a column header level. */
	public void setAlwaysRowDataFields(boolean always) {
		this.alwaysRowDataFields = always;
	}

	/** Recalculate by itself when the source table model reports a change. */
	public void setAutoUpdate(boolean autoUpdate) {
		this.autoUpdate = autoUpdate;
	}

	void addUpdateListener(Runnable listener) {
		updateListeners.add(listener);
	}

	private void fireUpdated() {
		for (Runnable r : updateListeners) {
			r.run();
		}
	}

	List<PivotField> getFields(int areaType) {
		List<PivotField> list = new ArrayList<PivotField>();
		for (PivotField f : fields) {
			if (f.getAreaType() == areaType) {
				list.add(f);
			}
		}
		Collections.sort(list, new Comparator<PivotField>() {
			public int compare(PivotField a, PivotField b) {
				return a.getAreaIndex() - b.getAreaIndex();
			}
		});
		return list;
	}

	/** Distinct values of a field over all source rows, sorted. */
	List<Object> getPossibleValues(PivotField field) {
		TreeSet<Object> values = new TreeSet<Object>(VALUE_ORDER);
		for (int r = 0; r < tableModel.getRowCount(); r++) {
			values.add(new ValueHolder(tableModel.getValueAt(r, field.getModelIndex())));
		}
		List<Object> list = new ArrayList<Object>();
		for (Object v : values) {
			list.add(((ValueHolder) v).value);
		}
		return list;
	}

	/** Groups the source rows anew by the current fields and filters. */
	public void calculate() {
		rowFields = getFields(AREA_ROW);
		columnFields = getFields(AREA_COLUMN);
		dataFields = getFields(AREA_DATA);
		includedRows = new ArrayList<Integer>();
		rowsByRowKey = new LinkedHashMap<List<Object>, List<Integer>>();
		rowsByColumnKey = new LinkedHashMap<List<Object>, List<Integer>>();
		cells = new HashMap<List<Object>, Map<List<Object>, List<Integer>>>();

		rows: for (int r = 0; r < tableModel.getRowCount(); r++) {
			for (PivotField f : fields) {
				Object v = tableModel.getValueAt(r, f.getModelIndex());
				if (f.getFilterValue() != PivotField.ALL && !equal(f.getFilterValue(), v)) {
					continue rows;
				}
				if (v == null && !f.isNullValueAllowed() && (f.getAreaType() == AREA_ROW || f.getAreaType() == AREA_COLUMN)) {
					continue rows;
				}
			}
			List<Object> rowKey = key(r, rowFields);
			List<Object> columnKey = key(r, columnFields);
			includedRows.add(r);
			add(rowsByRowKey, rowKey, r);
			add(rowsByColumnKey, columnKey, r);
			Map<List<Object>, List<Integer>> row = cells.get(rowKey);
			if (row == null) {
				row = new HashMap<List<Object>, List<Integer>>();
				cells.put(rowKey, row);
			}
			add(row, columnKey, r);
		}

		boolean dataOnRows = alwaysRowDataFields && !dataFields.isEmpty();
		boolean dataOnColumns = !dataOnRows && (dataFields.size() > 1 || (alwaysColumnDataFields && dataFields.size() == 1));
		rowHeaders = headers(rowsByRowKey, dataOnRows, showGrandTotalForColumn && !rowFields.isEmpty());
		columnHeaders = headers(rowsByColumnKey, dataOnColumns, showGrandTotalForRow && !columnFields.isEmpty());
		if (rowHeaders.isEmpty()) {
			rowHeaders.add(new Header(new ArrayList<Object>(), null));
		}
		if (columnHeaders.isEmpty()) {
			columnHeaders.add(new Header(new ArrayList<Object>(), null));
		}
		dataTableModel.fireTableStructureChanged();
	}

	private List<Header> headers(Map<List<Object>, List<Integer>> groups, boolean withDataFields, boolean grandTotal) {
		List<List<Object>> keys = new ArrayList<List<Object>>(groups.keySet());
		Collections.sort(keys, KEY_ORDER);
		List<Header> headers = new ArrayList<Header>();
		if (grandTotal) {
			keys.add(null);
		}
		for (List<Object> k : keys) {
			if (withDataFields) {
				for (PivotField df : dataFields) {
					headers.add(new Header(k, df));
				}
			}
			else {
				headers.add(new Header(k, null));
			}
		}
		return headers;
	}

	/** Indices (in the source table model) of the rows summed up in a data table cell, or null. */
	public List<Integer> getDataAt(int rowIndex, int columnIndex) {
		if (rowIndex < 0 || rowIndex >= rowHeaders.size() || columnIndex < 0 || columnIndex >= columnHeaders.size()) {
			return null;
		}
		List<Object> rowKey = rowHeaders.get(rowIndex).key;
		List<Object> columnKey = columnHeaders.get(columnIndex).key;
		List<Integer> list;
		if (rowKey == null && columnKey == null) {
			list = includedRows;
		}
		else if (rowKey == null) {
			list = rowsByColumnKey.get(columnKey);
		}
		else if (columnKey == null) {
			list = rowsByRowKey.get(rowKey);
		}
		else {
			Map<List<Object>, List<Integer>> row = cells.get(rowKey);
			list = row == null ? null : row.get(columnKey);
		}
		return list == null || list.isEmpty() ? null : new ArrayList<Integer>(list);
	}

	/** Summary shown in a data table cell: the data field's sum (count if not numbers), or the row count. */
	Object getSummaryAt(int rowIndex, int columnIndex) {
		List<Integer> rows = getDataAt(rowIndex, columnIndex);
		if (rows == null) {
			return null;
		}
		PivotField field = rowHeaders.get(rowIndex).dataField;
		if (field == null) {
			field = columnHeaders.get(columnIndex).dataField;
		}
		if (field == null && dataFields.size() == 1) {
			field = dataFields.get(0);
		}
		if (field == null) {
			return Integer.valueOf(rows.size());
		}
		summaryCalculator.clear();
		boolean numeric = true;
		for (int r : rows) {
			Object v = tableModel.getValueAt(r, field.getModelIndex());
			numeric &= v == null || v instanceof Number;
			summaryCalculator.addValue(v);
		}
		// Only the sum, or the count when a value is not a number, is ever asked for; JIDE instead
		// takes the summary type from the data field's own setting.
		return summaryCalculator.getSummaryResult(numeric ? DefaultSummaryCalculator.SUMMARY_SUM : DefaultSummaryCalculator.SUMMARY_COUNT);
	}

	List<Header> getRowHeaders() {
		return rowHeaders;
	}

	List<Header> getColumnHeaders() {
		return columnHeaders;
	}

	/** Number of header levels: one per field, one more for data field titles, at least one. */
	int getHeaderLevels(boolean row) {
		List<Header> headers = row ? rowHeaders : columnHeaders;
		int levels = (row ? rowFields : columnFields).size();
		if (!headers.isEmpty() && headers.get(0).dataField != null) {
			levels++;
		}
		return Math.max(1, levels);
	}

	/** Text of a header cell: the group value at that level, the data field title or "Grand Total". */
	String getHeaderText(boolean row, int index, int level) {
		Header h = (row ? rowHeaders : columnHeaders).get(index);
		int fieldLevels = (row ? rowFields : columnFields).size();
		if (h.dataField != null && level == getHeaderLevels(row) - 1) {
			return h.dataField.getTitle();
		}
		if (h.key == null) {
			return level == 0 ? "Grand Total" : "";
		}
		if (fieldLevels == 0) {
			if (!row && dataFields.size() == 1) {
				return dataFields.get(0).getTitle();
			}
			return row ? "Total" : "Count";
		}
		Object v = level < h.key.size() ? h.key.get(level) : null;
		return v == null ? "" : String.valueOf(v);
	}

	private List<Object> key(int row, List<PivotField> keyFields) {
		List<Object> key = new ArrayList<Object>(keyFields.size());
		for (PivotField f : keyFields) {
			key.add(tableModel.getValueAt(row, f.getModelIndex()));
		}
		return key;
	}

	private static void add(Map<List<Object>, List<Integer>> map, List<Object> key, int row) {
		List<Integer> list = map.get(key);
		if (list == null) {
			list = new ArrayList<Integer>();
			map.put(key, list);
		}
		list.add(row);
	}

	private static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	private static final class ValueHolder {
		final Object value;

		ValueHolder(Object value) {
			this.value = value;
		}
	}

	/** nulls first; values of one comparable class in their order, others by their text. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static int compareValues(Object a, Object b) {
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		if (a.getClass() == b.getClass() && a instanceof Comparable) {
			return ((Comparable) a).compareTo(b);
		}
		return String.valueOf(a).compareTo(String.valueOf(b));
	}

	private static final Comparator<Object> VALUE_ORDER = new Comparator<Object>() {
		public int compare(Object a, Object b) {
			return compareValues(((ValueHolder) a).value, ((ValueHolder) b).value);
		}
	};

	private static final Comparator<List<Object>> KEY_ORDER = new Comparator<List<Object>>() {
		public int compare(List<Object> a, List<Object> b) {
			for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
				int c = compareValues(a.get(i), b.get(i));
				if (c != 0) {
					return c;
				}
			}
			return a.size() - b.size();
		}
	};
}
