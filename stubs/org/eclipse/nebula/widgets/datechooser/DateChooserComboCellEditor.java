// Stand-in for Nebula's org.eclipse.nebula.widgets.datechooser.DateChooserComboCellEditor: a JFace
// cell editor whose control is a DateChooserCombo and whose value is a java.util.Date.
package org.eclipse.nebula.widgets.datechooser;

import java.util.Date;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class DateChooserComboCellEditor extends CellEditor {

	private DateChooserCombo combo;

	public DateChooserComboCellEditor(Composite parent) {
		this(parent, SWT.NONE);
	}

	public DateChooserComboCellEditor(Composite parent, int style) {
		super(parent, style);
	}

	protected Control createControl(Composite parent) {
		combo = new DateChooserCombo(parent, getStyle());
		combo.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				markDirty();
				fireApplyEditorValue();
			}
		});
		combo.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event e) {
				markDirty();
				fireApplyEditorValue();
				deactivate();
			}
		});
		return combo;
	}

	protected Object doGetValue() {
		return combo.getValue();
	}

	protected void doSetFocus() {
		combo.setFocus();
	}

	protected void doSetValue(Object value) {
		combo.setValue((Date) value);
	}
}
