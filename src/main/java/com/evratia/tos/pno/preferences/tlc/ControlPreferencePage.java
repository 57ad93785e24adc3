/*
 * Declares a preference page with no content: init does nothing, no field editors are added, and
 * createPageContents builds no control.
 */
package com.evratia.tos.pno.preferences.tlc;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Control setting UI management class
 * 
 * 
 */
public class ControlPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}

	/**
	 * Adds no field editors, so the page has no fields to show or store.
	 */
	@Override
	protected void createFieldEditors() {
	}

	protected Control createPageContents(Composite parent) {
		// Returns null because no widgets are created under parent.
		return null;
	}

}
