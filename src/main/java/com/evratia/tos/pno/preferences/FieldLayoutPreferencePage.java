/*
 * Preference page base that makes the subclass's createPageContents the page content; the control
 * it returns becomes the page's control when PreferencePage builds the page.
 */
package com.evratia.tos.pno.preferences;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Base of the preference pages: each page lays out its own controls in createPageContents, which
 * becomes the content of the page.
 */
public abstract class FieldLayoutPreferencePage extends PreferencePage {

	@Override
	protected Control createContents(Composite parent) {
		return createPageContents(parent);
	}

	/**
	 * Creates the controls of the page in the given parent and returns the page's control.
	 */
	protected abstract Control createPageContents(Composite parent);
}
