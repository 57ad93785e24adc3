/*
 * Cell editor that edits a date in a CDateTime picker; the viewer gets the Date picked and any
 * value that is not a Date clears the picker.
 */
package com.evratia.tos.pno.grid;

import java.util.Date;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.nebula.widgets.cdatetime.CDateTime;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Cell editor on a CDateTime; its value is a java.util.Date, and any other value (such as "")
 * shows an empty date.
 */
public class CDateTimeCellEditor extends CellEditor {

	private CDateTime dateTime;

	public CDateTimeCellEditor(Composite parent) {
		super(parent, SWT.NONE);
	}

	@Override
	protected Control createControl(Composite parent) {
		dateTime = new CDateTime(parent, getStyle());
		// A default selection in the picker marks the value changed, applies it and closes the
		// editor in one step, with no further key press.
		dateTime.addListener(SWT.DefaultSelection, e -> {
			markDirty();
			fireApplyEditorValue();
			deactivate();
		});
		return dateTime;
	}

	@Override
	protected Object doGetValue() {
		return dateTime.getSelection();
	}

	@Override
	protected void doSetFocus() {
		dateTime.setFocus();
	}

	@Override
	protected void doSetValue(Object value) {
		// Values such as "" or a String date are not parsed; they just clear the picker.
		dateTime.setSelection(value instanceof Date ? (Date) value : null);
	}
}
