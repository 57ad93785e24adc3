/*
 * A workbench preference page for the stowage instruction filter. Under a bold heading it shows
 * one checkbox per matching criterion, and each checkbox is bound to its own key in the workbench
 * preference store. The page uses grid layout, and the Length box is created disabled.
 */
package com.evratia.tos.ui.vessel.preference;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class StowageInstructionFilterPreferencePage extends
		FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	@Override
	protected void createFieldEditors() {		
		// The heading editor keeps no value, so its name is never read from or written to the
		// store.
		NameMarkFieldEditor markFieldEditor = new NameMarkFieldEditor("Stowage Instruction Filter", "Stowage Instruction Filter", getFieldEditorParent());
		addField(markFieldEditor);
		creatBooleanFieldEditor("Length", "VESSEL_VALIDATE_MOVINS_SIZE", false);
		creatBooleanFieldEditor("Height", "VESSEL_VALIDATE_MOVINS_HEIGHT");
		creatBooleanFieldEditor("POD", "VESSEL_VALIDATE_MOVINS_POD");
		creatBooleanFieldEditor("Commodity", "VESSEL_VALIDATE_MOVINS_COMMODITY");
		creatBooleanFieldEditor("Container Type", "VESSEL_VALIDATE_MOVINS_CNTR_TYPE");
		creatBooleanFieldEditor("Class Code", "VALIDATE_MOVINS_CLASS");
		creatBooleanFieldEditor("Full/Empty", "VESSEL_VALIDATE_MOVINS_FULLEMPTY");
		creatBooleanFieldEditor("IMDG", "VESSEL_VALIDATE_MOVINS_IMDG");
		creatBooleanFieldEditor("OOG", "VESSEL_VALIDATE_MOVINS_OOG");
		creatBooleanFieldEditor("Weight Rank", "VESSEL_VALIDATE_MOVINS_WEIGHT_RANK");
	}
	
	private void creatBooleanFieldEditor(String label, String key, boolean enabled) {
		// The name given here is replaced at once by setPreferenceName, so the key argument is
		// what the box loads and stores.
		BooleanFieldEditor booleanEditor = new BooleanFieldEditor("booleanPreference", label, getFieldEditorParent());
		booleanEditor.setPreferenceName(key);
		booleanEditor.setEnabled(enabled, getFieldEditorParent());
		addField(booleanEditor);
	}
	
	/**
	 * Shorthand for a box that starts enabled.
	 */
	private void creatBooleanFieldEditor(String label, String key) {
		creatBooleanFieldEditor(label, key, true);
	}
	

	public StowageInstructionFilterPreferencePage() {
		super(FieldEditorPreferencePage.GRID);
		// Binds every field to the workbench-wide preference store instead of a plug-in's own
		// store.
		setPreferenceStore(PlatformUI.getPreferenceStore());
	}

	@Override
	public void init(IWorkbench workbench) {

	}

}
