/*
 * Configures the editors of the filter row, per column. Settings are registered in NORMAL mode
 * under the filter row's own label, made from a prefix and the column index by getFilterLabel, not
 * under the column property. Number and converter variants also register a
 * FILTER_DISPLAY_CONVERTER, which the filter uses for this column's values. Combo filters without
 * free edit switch the column to exact matching through registerMatchingMode. getFilterLabel
 * depends on the column property accessor supplied by the parent class.
 */
package com.evratia.tos.ui.nattable.config;

import java.util.Arrays;
import java.util.List;

import org.eclipse.nebula.widgets.nattable.config.CellConfigAttributes;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.data.convert.DefaultBooleanDisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.IDisplayConverter;
import org.eclipse.nebula.widgets.nattable.edit.EditConfigAttributes;
import org.eclipse.nebula.widgets.nattable.edit.editor.ComboBoxCellEditor;
import org.eclipse.nebula.widgets.nattable.edit.editor.ICellEditor;
import org.eclipse.nebula.widgets.nattable.edit.editor.TextCellEditor;
import org.eclipse.nebula.widgets.nattable.filterrow.FilterRowDataLayer;
import org.eclipse.nebula.widgets.nattable.filterrow.TextMatchingMode;
import org.eclipse.nebula.widgets.nattable.filterrow.config.FilterRowConfigAttributes;
import org.eclipse.nebula.widgets.nattable.style.DisplayMode;

/**
 * Editors of the filter row (NatTableOption.onFilter), set per column property. A column without
 * one gets a plain text filter.
 */
public abstract class GenericFilterConfiguration<T> extends GenericRegistryConfiguration<T> {

	/**
	 * Only the editor is set; matching and conversion stay at the filter row's defaults.
	 */
	public void setTextCellEditor(IConfigRegistry configRegistry, String columnProperty) {
		registerFilterEditor(configRegistry, columnProperty, new TextCellEditor());
	}

	/**
	 * Text filter whose input is read as the number type.
	 */
	public void setNumericCellEditor(IConfigRegistry configRegistry, String columnProperty, NumericType numericType) {
		registerFilterEditor(configRegistry, columnProperty, new TextCellEditor());
		// The typed filter text and the column's numbers are compared through this converter.
		configRegistry.registerConfigAttribute(FilterRowConfigAttributes.FILTER_DISPLAY_CONVERTER, numericType.getDisplayConverter(), DisplayMode.NORMAL,
				getFilterLabel(columnProperty));
	}

	/**
	 * Combo box filter offering the given values.
	 *
	 * @param freeEdit whether any text may be typed; then rows containing it match, otherwise only
	 *            rows equal to the chosen value
	 */
	public void setComboBoxCellEditor(IConfigRegistry configRegistry, String columnProperty, List<?> values, boolean freeEdit) {
		ComboBoxCellEditor editor = new ComboBoxCellEditor(values);
		editor.setFreeEdit(freeEdit);
		registerFilterEditor(configRegistry, columnProperty, editor);
		// The editor and the matching mode share one filter label, so both apply to the same
		// filter cell.
		registerMatchingMode(configRegistry, columnProperty, freeEdit);
	}

	/**
	 * Combo box filter offering the given values shown through the converter, which also turns the
	 * cell values into the text compared.
	 */
	public void setComboBoxCellEditor(IConfigRegistry configRegistry, String columnProperty, List<?> values, int maxVisibleItems,
			IDisplayConverter displayConverter, boolean freeEdit) {
		ComboBoxCellEditor editor = new ComboBoxCellEditor(values, maxVisibleItems);
		editor.setFreeEdit(freeEdit);
		registerFilterEditor(configRegistry, columnProperty, editor);
		// Lets the filter cell itself show the picked value through the converter, e.g. an id as
		// its name.
		configRegistry.registerConfigAttribute(CellConfigAttributes.DISPLAY_CONVERTER, displayConverter, DisplayMode.NORMAL, getFilterLabel(columnProperty));
		// Also used for the row values, so the text compared is the converted name and not the raw
		// id.
		configRegistry.registerConfigAttribute(FilterRowConfigAttributes.FILTER_DISPLAY_CONVERTER, displayConverter, DisplayMode.NORMAL,
				getFilterLabel(columnProperty));
		registerMatchingMode(configRegistry, columnProperty, freeEdit);
	}

	/**
	 * Combo box filter offering true and false.
	 */
	public void setBooleanComboBoxCellEditor(IConfigRegistry configRegistry, String columnProperty) {
		// freeEdit is false, so only true or false can be picked, and exact matching keeps "true"
		// from matching anything longer.
		setComboBoxCellEditor(configRegistry, columnProperty, Arrays.asList(Boolean.TRUE, Boolean.FALSE), -1, new DefaultBooleanDisplayConverter(), false);
	}

	private void registerMatchingMode(IConfigRegistry configRegistry, String columnProperty, boolean freeEdit) {
		// A picked value must match whole: filtering "Male" must not also show "Female".
		if (!freeEdit) {
			configRegistry.registerConfigAttribute(FilterRowConfigAttributes.TEXT_MATCHING_MODE, TextMatchingMode.EXACT, DisplayMode.NORMAL,
					getFilterLabel(columnProperty));
		}
	}

	private void registerFilterEditor(IConfigRegistry configRegistry, String columnProperty, ICellEditor cellEditor) {
		// The filter row looks up its editor in NORMAL mode, unlike the EDIT mode used for body
		// cells.
		configRegistry.registerConfigAttribute(EditConfigAttributes.CELL_EDITOR, cellEditor, DisplayMode.NORMAL, getFilterLabel(columnProperty));
	}

	/**
	 * The filter row labels its cells by column index.
	 */
	private String getFilterLabel(String columnProperty) {
		// A column property at index 2 gives the prefix followed by "2", the label the filter row
		// puts on that column's filter cell.
		return FilterRowDataLayer.FILTER_ROW_COLUMN_LABEL_PREFIX + getColumnPropertyAccessor().getColumnIndex(columnProperty);
	}
}
