/*
 * Date cell editor that applies a fixed display pattern to the CDateTime control each time a cell
 * is activated for editing.
 */
package com.evratia.tos.ui.nattable.edit.editor;

import org.eclipse.nebula.widgets.cdatetime.CDateTime;
import org.eclipse.nebula.widgets.nattable.extension.nebula.cdatetime.CDateTimeCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Date editor.
 */
public class GenericCDateTimeCellEditor extends CDateTimeCellEditor {

	private final String pattern;

	public GenericCDateTimeCellEditor(boolean isMoveSelectionOnEnter, String pattern, int style) {
		super(isMoveSelectionOnEnter, style);
		this.pattern = pattern;
	}

	@Override
	protected Control activateCell(Composite parent, Object originalCanonicalValue) {
		// The parent must create the control before the pattern can be set; the cast relies on the
		// parent returning a CDateTime.
		Control control = super.activateCell(parent, originalCanonicalValue);
		((CDateTime) control).setPattern(pattern);
		return control;
	}
}
