/*
 * Stores column definitions in parallel collections keyed by property name. The list gives column
 * order and index, the maps give title, width and alignment, and two linked maps keep groups and
 * cell labels in insertion order. The getters for titles, groups and cell labels return the live
 * maps, so a caller that changes them changes the register. A property keeps its index once added,
 * because properties are only ever appended to the list.
 */
package com.evratia.tos.ui.nattable.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;

/**
 * Default column register; the type parameter names the row model the columns belong to.
 */
public class GenericColumnPropertyRegister<T> implements IColumnPropertyRegister {

	/** Width of a column added without one */
	public static final int DEFAULT_COLUMN_WIDTH = 100;

	/**
	 * The only ordered record of the columns; position i here is column index i wherever the
	 * register is consulted.
	 */
	private final List<String> columnProperties = new ArrayList<String>();
	/**
	 * A HashMap, so iterating the titles gives no column order; getColumnProperties gives the
	 * order.
	 */
	private final Map<String, String> columnTitles = new HashMap<String, String>();
	private final Map<String, Integer> columnWidths = new HashMap<String, Integer>();
	private final Map<String, HorizontalAlignmentEnum> columnAlignments = new HashMap<String, HorizontalAlignmentEnum>();
	private final Map<String, String[]> columnGroups = new LinkedHashMap<String, String[]>();
	/**
	 * Linked, so label lists come back in the order their columns were first labelled.
	 */
	private final Map<String, List<GenericCellConfigLabel>> cellConfigLabels = new LinkedHashMap<String, List<GenericCellConfigLabel>>();

	private Integer columnHeaderHeight;
	/**
	 * Starts true, which is the same setting the one-argument setter keeps.
	 */
	private boolean calculateColumnHeaderHeight = true;

	@Override
	public void addColumnProperty(String columnProperty, String title) {
		// A null alignment is what getColumnAlignment later reports as none given.
		addColumnProperty(columnProperty, title, null, DEFAULT_COLUMN_WIDTH);
	}

	@Override
	public void addColumnProperty(String columnProperty, String title, int width) {
		addColumnProperty(columnProperty, title, null, width);
	}

	@Override
	public void addColumnProperty(String columnProperty, String title, HorizontalAlignmentEnum alignment, int width) {
		// Adding a property twice keeps its first position and replaces title, width and alignment.
		if (!columnProperties.contains(columnProperty)) {
			columnProperties.add(columnProperty);
		}
		columnTitles.put(columnProperty, title);
		columnWidths.put(columnProperty, width);
		// A null alignment is stored as well, so adding a column again without one clears an
		// alignment set before.
		columnAlignments.put(columnProperty, alignment);
	}

	@Override
	public void addColumnGroup(String groupName, String... columnProperties) {
		// The varargs array itself is stored, not copied. A group added again under the same name
		// replaces the first but keeps its original position, since LinkedHashMap keeps the order
		// of first insertion.
		columnGroups.put(groupName, columnProperties);
	}

	@Override
	public void addCellConfigLabels(String columnProperty, GenericCellConfigLabel... labels) {
		List<GenericCellConfigLabel> list = cellConfigLabels.get(columnProperty);
		// The first labels for a property create its list and later calls append, so the same
		// label given twice is kept twice.
		if (list == null) {
			list = new ArrayList<GenericCellConfigLabel>();
			cellConfigLabels.put(columnProperty, list);
		}
		list.addAll(Arrays.asList(labels));
	}

	@Override
	public void setColumnHeaderHeight(Integer height) {
		// Leaves the calculate-by-text-height flag on; for example setColumnHeaderHeight(40) still
		// lets the header exceed 40 when its titles need more room.
		setColumnHeaderHeight(height, true);
	}

	@Override
	public void setColumnHeaderHeight(Integer height, boolean calculateByTextHeight) {
		this.columnHeaderHeight = height;
		this.calculateColumnHeaderHeight = calculateByTextHeight;
	}

	@Override
	public int getColumnCount() {
		return columnProperties.size();
	}

	@Override
	public String getColumnProperty(int columnIndex) {
		// Throws IndexOutOfBoundsException for an index outside 0 to getColumnCount() - 1.
		return columnProperties.get(columnIndex);
	}

	@Override
	public int getColumnIndex(String columnProperty) {
		// indexOf scans the list, so lookup cost grows with the number of columns.
		return columnProperties.indexOf(columnProperty);
	}

	@Override
	public String[] getColumnProperties() {
		// Builds a new array on each call, so changing the array does not reorder the columns.
		return columnProperties.toArray(new String[columnProperties.size()]);
	}

	@Override
	public Map<String, String> getColumnTitles() {
		return columnTitles;
	}

	@Override
	public int getColumnWidth(String columnProperty) {
		Integer width = columnWidths.get(columnProperty);
		// An unknown property also gets 100, the same width as a column added without one.
		return width == null ? DEFAULT_COLUMN_WIDTH : width.intValue();
	}

	@Override
	public HorizontalAlignmentEnum getColumnAlignment(String columnProperty) {
		return columnAlignments.get(columnProperty);
	}

	@Override
	public Map<String, String[]> getColumnGroups() {
		return columnGroups;
	}

	@Override
	public Map<String, List<GenericCellConfigLabel>> getCellConfigLabels() {
		return cellConfigLabels;
	}

	@Override
	public Integer getColumnHeaderHeight() {
		return columnHeaderHeight;
	}

	@Override
	public boolean isCalculateColumnHeaderHeight() {
		return calculateColumnHeaderHeight;
	}
}
