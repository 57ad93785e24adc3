/*
 * A label-only field editor used as a bold section heading: its label spans three grid columns,
 * and it loads, stores and resets no preference value.
 */
package com.evratia.tos.ui.vessel.preference;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

class NameMarkFieldEditor extends FieldEditor {

	public NameMarkFieldEditor(String name, String labelText, Composite parent) {
		super(name, labelText, parent);
		// Display.getCurrent() is null off the UI thread, so this editor must be built on it.
		getLabelControl().setFont(new Font(Display.getCurrent(), new FontData("Arial", 9, SWT.BOLD)));
	}

	@Override
	protected void doFillIntoGrid(Composite parent, int numColumns) {
		Control control = getLabelControl(parent);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 3;
		control.setLayoutData(gd);
	}

	@Override
	protected void adjustForNumColumns(int numColumns) {

	}

	@Override
	protected void doLoad() {
	}

	@Override
	protected void doLoadDefault() {

	}

	@Override
	protected void doStore() {
	}

	@Override
	public int getNumberOfControls() {
		return 1;
	}

}
