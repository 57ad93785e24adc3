// Stand-in for NatTable's Nebula extension
// org.eclipse.nebula.widgets.nattable.extension.nebula.cdatetime.CDateTimeCellEditor: a NatTable
// cell editor that edits a java.util.Date in a CDateTime.
package org.eclipse.nebula.widgets.nattable.extension.nebula.cdatetime;

import java.util.Date;

import org.eclipse.nebula.widgets.cdatetime.CDateTime;
import org.eclipse.nebula.widgets.nattable.edit.editor.AbstractCellEditor;
import org.eclipse.nebula.widgets.nattable.selection.SelectionLayer.MoveDirectionEnum;
import org.eclipse.nebula.widgets.nattable.widget.EditModeEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class CDateTimeCellEditor extends AbstractCellEditor {

	private final boolean moveSelectionOnEnter;
	private final int style;
	private CDateTime dateTime;

	/** moveSelectionOnEnter: Enter commits and moves the selection down, as in a spreadsheet. */
	public CDateTimeCellEditor(boolean moveSelectionOnEnter, int style) {
		this.moveSelectionOnEnter = moveSelectionOnEnter;
		this.style = style;
	}

	protected Control activateCell(Composite parent, Object originalCanonicalValue) {
		dateTime = createEditorControl(parent);
		setCanonicalValue(originalCanonicalValue);
		dateTime.setFocus();
		return dateTime;
	}

	public CDateTime createEditorControl(Composite parent) {
		final CDateTime control = new CDateTime(parent, style);
		control.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				if (editMode == EditModeEnum.INLINE) {
					commit(MoveDirectionEnum.NONE, true);
				}
			}
		});
		control.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event e) {
				commit(moveSelectionOnEnter && editMode == EditModeEnum.INLINE ? MoveDirectionEnum.DOWN : MoveDirectionEnum.NONE, true);
			}
		});
		return control;
	}

	public CDateTime getEditorControl() {
		return dateTime;
	}

	public Object getEditorValue() {
		return dateTime.getSelection();
	}

	public void setEditorValue(Object value) {
		dateTime.setSelection(value instanceof Date ? (Date) value : null);
	}
}
