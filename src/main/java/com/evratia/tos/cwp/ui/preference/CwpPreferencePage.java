package com.evratia.tos.cwp.ui.preference;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class CwpPreferencePage
	extends FieldEditorPreferencePage
	implements IWorkbenchPreferencePage {

	public CwpPreferencePage() {
		super();
		// The store is set in both the constructor and init, so fields load from the workbench
		// store whichever path creates the page.
		setPreferenceStore(PlatformUI.getPreferenceStore());
	}

	/**
	 * Creates the field editors. Field editors are abstractions of the common
	 * GUI blocks needed to manipulate various types of preferences. Each field
	 * editor knows how to save and restore itself.
	 */
	@Override
	protected void createFieldEditors() {
		// Stored as free text with no numeric check; the label asks for 0 or a value of 1 and up,
		// and the initializer default is 150.
		addField(
			new StringFieldEditor("TRANSPARENCY_GUIDE_LINE", "Transparency of Touching guide Line (0 or 1~)", StringFieldEditor.UNLIMITED, StringFieldEditor.VALIDATE_ON_KEY_STROKE, getFieldEditorParent()));
		addField(
			new BooleanFieldEditor("DISPLAY_LINE_CNTR_ETW", "Display line at container ETW", BooleanFieldEditor.DEFAULT, getFieldEditorParent()));
		// Also free text with no numeric check; the initializer default is 1.
		addField(
			new StringFieldEditor("VALUE_WIDTH_CRANE", "Width Constants for crane clearance", StringFieldEditor.UNLIMITED, StringFieldEditor.VALIDATE_ON_KEY_STROKE, getFieldEditorParent()));
		addField(
			new BooleanFieldEditor("GRAY_COLOR_TOUCHING_GUIDE_LINE", "Display Touching guide Line to Gray Color", BooleanFieldEditor.DEFAULT, getFieldEditorParent()));
	}

	/**
	 * @see IWorkbenchPreferencePage#init(IWorkbench)
	 */
	@Override
	public void init(IWorkbench workbench) {
		setPreferenceStore(PlatformUI.getPreferenceStore());
	}
	
}
