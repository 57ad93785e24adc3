/*
 * Text cell editor whose SWT Text is capped at textLimit characters and set by ValidationUtil to
 * take numbers only.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Number-only text editor of the dwell time grid, limited to the given number of characters.
 */
public class DwellTimeLevelTextEditor extends TextCellEditor {

	/**
	 * textLimit goes straight to Text.setTextLimit, where SWT rejects zero.
	 */
	public DwellTimeLevelTextEditor(Composite parent, int style, int textLimit) {
		super(parent, style);
		((Text) getControl()).setTextLimit(textLimit);
		ValidationUtil.setNumberType((Text) getControl());
	}
}
