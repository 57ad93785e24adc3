/*
 * Declares a preference page without the Default and Apply buttons that supplies no contents of
 * its own.
 */
package com.evratia.tos.pno.preferences;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class TestPreferencesView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {
	public TestPreferencesView() {
		// Hides Restore Defaults and Apply before any controls are created.
		noDefaultAndApplyButton();
	}

	@Override
	protected Control createPageContents(final Composite parent) {
		return null;
	}

	@Override
	public void init(final IWorkbench workbench) {
	}

}
