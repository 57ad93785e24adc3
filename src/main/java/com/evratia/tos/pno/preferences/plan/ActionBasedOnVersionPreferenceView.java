/*
 * Shows one radio group, framed in a group box with its choices in two columns, whose selected
 * value is read from and written to the PLAN_VERSION key of the workbench preference store; the
 * label and value pairs come from PreferenceConstants.planVersion.
 */
package com.evratia.tos.pno.preferences.plan;

import com.evratia.tos.pno.rcp.preferences.PreferenceConstants;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class ActionBasedOnVersionPreferenceView extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public ActionBasedOnVersionPreferenceView() {
		// Set in the constructor so the store is already attached when createContents loads the
		// field editors.
		setPreferenceStore(PlatformUI.getPreferenceStore());
	}
	
	public void init(IWorkbench arg0) {
	}
	
	@Override
	protected Control createContents(Composite parent) {
		return super.createContents(parent);
	}
	
	protected void createFieldEditors() {
		RadioGroupFieldEditor planVersion = new RadioGroupFieldEditor(
				"PLAN_VERSION",
				"These operate on the basis of version.",
				2,
				PreferenceConstants.planVersion,
				getFieldEditorParent(),
				true);
		addField(planVersion);
	}

}
