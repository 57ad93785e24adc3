/*
 * Field editor that only shows a bold label, used as a heading on field editor pages; it loads and
 * stores no preference value.
 */
package com.evratia.tos.pno.preferences.general;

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
		// The FieldEditor constructor has already built the label through doFillIntoGrid, so the
		// label control exists here and can take the bold Arial 9 font.
		this.getLabelControl().setFont(new Font(Display.getCurrent(), new FontData("Arial", 9, SWT.BOLD)));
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
	
	@Override
	protected void doFillIntoGrid(Composite parent, int numColumns) {
		Control control = getLabelControl(parent);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		// The span is fixed at three columns because adjustForNumColumns is empty and never adapts
		// it to the page's column count.
		gridData.horizontalSpan = 3;
		control.setLayoutData(gridData);
	}
}
