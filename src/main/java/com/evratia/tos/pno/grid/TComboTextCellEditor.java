/*
 * Cell editor on a Combo whose value is its text, so both a picked item and text typed in count as
 * edits. Keys go to the standard JFace key handling, as in TComboCellEditor.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Cell editor on an SWT Combo holding the given items; its value is the combo's text, so a value
 * typed in that is not in the list is kept as well.
 */
public class TComboTextCellEditor extends CellEditor {

	private Combo combo;

	public TComboTextCellEditor(Composite parent, String[] items, int style) {
		// createControl has already run inside the super constructor, so combo is set by this
		// point.
		super(parent, style);
		combo.setItems(items);
	}

	@Override
	protected Control createControl(Composite parent) {
		combo = new Combo(parent, getStyle());
		combo.setFont(parent.getFont());
		combo.addListener(SWT.Selection, e -> markDirty());
		// Typing raises Modify, so typed text also marks the editor changed, not only picking from
		// the list.
		combo.addListener(SWT.Modify, e -> markDirty());
		combo.addListener(SWT.KeyDown, e -> keyReleaseOccured(new KeyEvent(e)));
		return combo;
	}

	@Override
	protected Object doGetValue() {
		return combo.getText();
	}

	@Override
	protected void doSetFocus() {
		combo.setFocus();
	}

	@Override
	protected void doSetValue(Object value) {
		// A null value shows as empty text; any other object shows as its toString().
		combo.setText(value == null ? "" : value.toString());
	}
}
