/*
 * Cell editor on a TableCombo whose value is the selected row index. Picking a row marks the
 * editor changed, and a default selection applies the value and closes the editor at once.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Cell editor on a TableCombo (rows with text and image); its value is the selected row index as
 * an Integer.
 */
public class TTableComboCellEditor extends CellEditor {

	private TableCombo combo;

	public TTableComboCellEditor(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	protected Control createControl(Composite parent) {
		combo = new TableCombo(parent, getStyle());
		combo.addListener(SWT.Selection, e -> markDirty());
		combo.addListener(SWT.DefaultSelection, e -> {
			markDirty();
			fireApplyEditorValue();
			deactivate();
		});
		return combo;
	}

	@Override
	protected Object doGetValue() {
		// Gives -1 when no row is selected.
		return combo.getTable().getSelectionIndex();
	}

	@Override
	protected void doSetFocus() {
		combo.setFocus();
	}

	@Override
	protected void doSetValue(Object value) {
		// Only a non-negative Integer selects a row; a negative value, null or any other type
		// clears the selection.
		if (value instanceof Integer && (Integer) value >= 0) {
			combo.select((Integer) value);
		} else {
			combo.getTable().deselectAll();
		}
	}
}
