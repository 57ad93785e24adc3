/*
 * Contract between the code that declares columns and the NatTable pieces that read them. Callers
 * fill it through the add and set methods, and the accessor and the configurations read it back
 * through the getters. Everything is keyed by the column property string, so one property names
 * one column.
 */
package com.evratia.tos.ui.nattable.data;

import java.util.List;
import java.util.Map;

import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;

/**
 * Describes the columns of a NatTableViewer: property names in column order, header titles,
 * widths, alignments, column groups, value dependent cell labels and the column header height.
 * The column index of a property is the order in which it was added.
 */
public interface IColumnPropertyRegister {

	/**
	 * Adds a column with the register's default width and the table's default alignment.
	 */
	void addColumnProperty(String columnProperty, String title);

	/**
	 * Adds a column of the given width in pixels; 0 keeps the column out of sight.
	 */
	void addColumnProperty(String columnProperty, String title, int width);

	/**
	 * Adds a column of the given width whose body cells use the given horizontal alignment.
	 */
	void addColumnProperty(String columnProperty, String title, HorizontalAlignmentEnum alignment, int width);

	/**
	 * Groups the named columns under one header; the columns must be adjacent.
	 */
	void addColumnGroup(String groupName, String... columnProperties);

	/**
	 * Attaches labels to the cells of a column whose value equals the label's value.
	 */
	void addCellConfigLabels(String columnProperty, GenericCellConfigLabel... cellConfigLabels);

	/**
	 * Sets the column header height; the header still grows when its titles need more room.
	 */
	void setColumnHeaderHeight(Integer height);

	/**
	 * Sets the column header height; with calculateByTextHeight false the height is kept as given.
	 */
	void setColumnHeaderHeight(Integer height, boolean calculateByTextHeight);

	/**
	 * Number of properties added; column indexes run from 0 to this value minus one.
	 */
	int getColumnCount();

	/**
	 * The inverse of getColumnIndex for indexes inside the column range.
	 */
	String getColumnProperty(int columnIndex);

	/**
	 * @return the column index of the property, or -1 when it was never added
	 */
	int getColumnIndex(String columnProperty);

	/**
	 * The properties in column order, index 0 first.
	 */
	String[] getColumnProperties();

	/**
	 * @return header title by column property
	 */
	Map<String, String> getColumnTitles();

	/**
	 * Width in pixels of the column; for a property without a width the implementation supplies
	 * its default.
	 */
	int getColumnWidth(String columnProperty);

	/**
	 * @return the alignment given for the column, or null when none was given
	 */
	HorizontalAlignmentEnum getColumnAlignment(String columnProperty);

	/**
	 * @return group name to the column properties of the group, in the order they were added
	 */
	Map<String, String[]> getColumnGroups();

	/**
	 * @return column property to the cell labels registered for it
	 */
	Map<String, List<GenericCellConfigLabel>> getCellConfigLabels();

	/**
	 * @return the header height given, or null when none was given
	 */
	Integer getColumnHeaderHeight();

	/**
	 * Whether the header may grow beyond getColumnHeaderHeight to fit its titles; set through the
	 * two-argument setColumnHeaderHeight.
	 */
	boolean isCalculateColumnHeaderHeight();
}
