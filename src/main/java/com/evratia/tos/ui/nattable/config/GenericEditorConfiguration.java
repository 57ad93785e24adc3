/*
 * Registers NatTable edit settings per column: each set...CellEditor method puts an editor in EDIT
 * mode under the column property as config label and, through registerCellEditor, an
 * always-editable rule beside it. Some methods also register a display converter or a painter in
 * NORMAL mode under the same label. configureRegistry adds dialog error handlers for every editor.
 * The column property string itself is the label, so a setting only reaches cells whose labels
 * include that exact string. The set methods are independent of one another and may be called in
 * any order for different columns.
 */
package com.evratia.tos.ui.nattable.config;

import com.evratia.tos.ui.nattable.edit.editor.GenericCDateTimeCellEditor;

import java.util.List;

import org.eclipse.nebula.widgets.nattable.config.CellConfigAttributes;
import org.eclipse.nebula.widgets.nattable.config.IConfigRegistry;
import org.eclipse.nebula.widgets.nattable.config.IEditableRule;
import org.eclipse.nebula.widgets.nattable.data.convert.DefaultBooleanDisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.DefaultDateDisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.DisplayConverter;
import org.eclipse.nebula.widgets.nattable.data.convert.IDisplayConverter;
import org.eclipse.nebula.widgets.nattable.edit.EditConfigAttributes;
import org.eclipse.nebula.widgets.nattable.edit.config.DialogErrorHandling;
import org.eclipse.nebula.widgets.nattable.edit.editor.CheckBoxCellEditor;
import org.eclipse.nebula.widgets.nattable.edit.editor.ComboBoxCellEditor;
import org.eclipse.nebula.widgets.nattable.edit.editor.DateCellEditor;
import org.eclipse.nebula.widgets.nattable.edit.editor.ICellEditor;
import org.eclipse.nebula.widgets.nattable.edit.editor.TextCellEditor;
import org.eclipse.nebula.widgets.nattable.edit.gui.AbstractDialogCellEditor;
import org.eclipse.nebula.widgets.nattable.painter.cell.CheckBoxPainter;
import org.eclipse.nebula.widgets.nattable.style.DisplayMode;

/**
 * Cell editors of a NatTableViewer, set per column property. A column becomes editable only
 * through one of the set...CellEditor methods; every other column stays read only.
 */
public class GenericEditorConfiguration<T> extends GenericRegistryConfiguration<T> {

	/**
	 * Conversion and validation failures of any editor are reported in a dialog.
	 */
	@Override
	public void configureRegistry(IConfigRegistry configRegistry) {
		// Registered without a column label, so one handler pair covers every editable column.
		// EDIT mode is used because conversion and validation happen when an edited value is
		// committed.
		configRegistry.registerConfigAttribute(EditConfigAttributes.CONVERSION_ERROR_HANDLER, new DialogErrorHandling(), DisplayMode.EDIT);
		configRegistry.registerConfigAttribute(EditConfigAttributes.VALIDATION_ERROR_HANDLER, new DialogErrorHandling(), DisplayMode.EDIT);
	}

	/**
	 * No converter is registered here, so the committed value is the text as typed unless another
	 * converter applies to the column.
	 */
	public void setTextCellEditor(IConfigRegistry configRegistry, String columnProperty) {
		registerCellEditor(configRegistry, columnProperty, new TextCellEditor());
	}

	/**
	 * Text editor whose input is converted to the number type; the column also shows its values
	 * through that converter.
	 */
	public void setNumericCellEditor(IConfigRegistry configRegistry, String columnProperty, NumericType numericType) {
		registerCellEditor(configRegistry, columnProperty, new TextCellEditor());
		// Only NORMAL mode gets the converter; in EDIT mode NatTable falls back to it, so typed
		// text is parsed back into the number type through the same converter.
		configRegistry.registerConfigAttribute(CellConfigAttributes.DISPLAY_CONVERTER, numericType.getDisplayConverter(), DisplayMode.NORMAL, columnProperty);
	}

	/**
	 * Date editor for java.util.Date values, shown in the given pattern, e.g. "yyyy-MM-dd".
	 */
	public void setDateCellEditor(IConfigRegistry configRegistry, String columnProperty, String pattern) {
		// DateCellEditor edits the Date directly, so the pattern only shapes what the cell shows
		// when not editing.
		registerCellEditor(configRegistry, columnProperty, new DateCellEditor());
		// Turns a Date into text such as "yyyy-MM-dd" style output when painted; in EDIT mode the
		// registry falls back to this same converter.
		configRegistry.registerConfigAttribute(CellConfigAttributes.DISPLAY_CONVERTER, new DefaultDateDisplayConverter(pattern), DisplayMode.NORMAL, columnProperty);
	}

	/**
	 * Date and time editor (CDateTime) for java.util.Date values, shown and edited in the given
	 * pattern.
	 *
	 * @param style CDateTime style bits
	 * @param moveSelectionOnEnter whether Enter commits and moves the selection down
	 */
	public void setCDateTimeCellEditor(IConfigRegistry configRegistry, String columnProperty, String pattern, int style, boolean moveSelectionOnEnter) {
		// The editor gets the pattern itself, so the text it shows while editing matches the
		// painted text from the converter below.
		registerCellEditor(configRegistry, columnProperty, new GenericCDateTimeCellEditor(moveSelectionOnEnter, pattern, style));
		configRegistry.registerConfigAttribute(CellConfigAttributes.DISPLAY_CONVERTER, new DefaultDateDisplayConverter(pattern), DisplayMode.NORMAL, columnProperty);
		// The CDateTime control takes the Date itself, so in edit mode the value is not turned
		// into text.
		configRegistry.registerConfigAttribute(CellConfigAttributes.DISPLAY_CONVERTER, new DisplayConverter() {
			@Override
			public Object canonicalToDisplayValue(Object canonicalValue) {
				// A Date goes to the control unchanged.
				return canonicalValue;
			}

			@Override
			public Object displayToCanonicalValue(Object displayValue) {
				// The Date chosen in the control is written to the model as is.
				return displayValue;
			}
		}, DisplayMode.EDIT, columnProperty);
	}

	/**
	 * Combo box offering the given values.
	 *
	 * @param freeEdit whether text other than the listed values may be typed
	 */
	public void setComboBoxCellEditor(IConfigRegistry configRegistry, String columnProperty, List<?> values, boolean freeEdit) {
		// The list supplies the offered items; with no converter registered, items are shown and
		// committed as they are.
		ComboBoxCellEditor editor = new ComboBoxCellEditor(values);
		editor.setFreeEdit(freeEdit);
		registerCellEditor(configRegistry, columnProperty, editor);
	}

	/**
	 * Combo box offering the given values, shown through the converter (e.g. ids shown as names).
	 *
	 * @param maxVisibleItems number of items the drop down shows before scrolling
	 * @param freeEdit whether text other than the listed values may be typed
	 */
	public void setComboBoxCellEditor(IConfigRegistry configRegistry, String columnProperty, List<?> values, int maxVisibleItems,
			IDisplayConverter displayConverter, boolean freeEdit) {
		// Same as the simpler overload, but the drop down scrolls after maxVisibleItems entries.
		ComboBoxCellEditor editor = new ComboBoxCellEditor(values, maxVisibleItems);
		editor.setFreeEdit(freeEdit);
		registerCellEditor(configRegistry, columnProperty, editor);
		// The editor also falls back to this NORMAL converter, so a picked id is shown as a name
		// yet stored as the id.
		configRegistry.registerConfigAttribute(CellConfigAttributes.DISPLAY_CONVERTER, displayConverter, DisplayMode.NORMAL, columnProperty);
	}

	/**
	 * Check box for Boolean values.
	 *
	 * @param paintBackground whether the check box cell paints its background colour
	 */
	public void setCheckBoxCellEditor(IConfigRegistry configRegistry, String columnProperty, boolean paintBackground) {
		// DefaultBooleanDisplayConverter suits models that already hold Boolean values.
		setCheckBoxCellEditor(configRegistry, columnProperty, new DefaultBooleanDisplayConverter(), paintBackground);
	}

	/**
	 * Check box whose converter turns the model value into a Boolean and back (e.g. "true"/"false"
	 * strings).
	 *
	 * @param paintBackground whether the check box cell paints its background colour
	 */
	public void setCheckBoxCellEditor(IConfigRegistry configRegistry, String columnProperty, IDisplayConverter displayConverter,
			boolean paintBackground) {
		registerCellEditor(configRegistry, columnProperty, new CheckBoxCellEditor());
		// Replaces the text painter for the column so the cell draws a check mark from the Boolean
		// the converter yields.
		configRegistry.registerConfigAttribute(CellConfigAttributes.CELL_PAINTER, new CheckBoxPainter(paintBackground), DisplayMode.NORMAL, columnProperty);
		// Used both to paint and, by fallback, to edit; for "true"/"false" strings it turns "true"
		// into Boolean.TRUE and back.
		configRegistry.registerConfigAttribute(CellConfigAttributes.DISPLAY_CONVERTER, displayConverter, DisplayMode.NORMAL, columnProperty);
	}

	/**
	 * Editor that opens its own dialog (e.g. a colour chooser).
	 */
	public void setDialogCellEditor(IConfigRegistry configRegistry, String columnProperty, AbstractDialogCellEditor dialogCellEditor) {
		registerCellEditor(configRegistry, columnProperty, dialogCellEditor);
	}

	private void registerCellEditor(IConfigRegistry configRegistry, String columnProperty, ICellEditor cellEditor) {
		configRegistry.registerConfigAttribute(EditConfigAttributes.CELL_EDITOR, cellEditor, DisplayMode.EDIT, columnProperty);
		// This rule is what makes the column editable at all; an editor registered without it
		// leaves the cells read only.
		configRegistry.registerConfigAttribute(EditConfigAttributes.CELL_EDITABLE_RULE, IEditableRule.ALWAYS_EDITABLE, DisplayMode.EDIT, columnProperty);
	}
}
