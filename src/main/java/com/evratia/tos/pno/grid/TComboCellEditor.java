/*
 * Cell editor on a Combo whose value is the index of the selected item. Selecting an item marks
 * the editor changed, and key presses go to the standard JFace key handling, where Enter applies
 * the value and Escape cancels.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Cell editor on an SWT Combo holding the given items; its value is the selected index as an
 * Integer (-1 when nothing in the list is selected).
 */
public class TComboCellEditor extends CellEditor {

	private Combo combo;

	public TComboCellEditor(Composite parent, String[] items) {
		this(parent, items, SWT.NONE);
	}

	public TComboCellEditor(Composite parent, String[] items, int style) {
		// The CellEditor constructor calls createControl, so combo already exists when the items
		// are set on the next line.
		super(parent, style);
		combo.setItems(items);
	}

	@Override
	protected Control createControl(Composite parent) {
		combo = new Combo(parent, getStyle());
		combo.setFont(parent.getFont());
		combo.addListener(SWT.Selection, e -> markDirty());
		// Key presses are forwarded to keyReleaseOccured, which applies the value on Enter and
		// cancels on Escape.
		combo.addListener(SWT.KeyDown, e -> keyReleaseOccured(new KeyEvent(e)));
		return combo;
	}

	@Override
	protected Object doGetValue() {
		// Gives -1 when nothing is selected, which the viewer receives as it is.
		return combo.getSelectionIndex();
	}

	@Override
	protected void doSetFocus() {
		combo.setFocus();
	}

	@Override
	protected void doSetValue(Object value) {
		// Only an Integer within the item range selects an item; for example, 5 with three items,
		// or a String "1", clears the selection.
		int index = value instanceof Integer ? (Integer) value : -1;
		if (index >= 0 && index < combo.getItemCount()) {
			combo.select(index);
		} else {
			combo.deselectAll();
		}
	}
}
