/*
 * Builds a preference page of checkboxes grouped under section labels. Each checkbox is tied to a
 * config key through setPreferenceName. createFieldEditors lays out the page top to bottom, and
 * creatBooleanFieldEditor consults the config cache for each key before the field is added.
 */
package com.evratia.tos.ui.vessel.preference;

import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * Per-user validation toggles. A check the server config switches on overrides the user's choice
 * and is locked.
 */
public class VesselPlanValidationPreferencePage extends
		FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	private IConfigCache configCache = OpusUIServiceFinder
			.getService(IConfigCache.class);

	public VesselPlanValidationPreferencePage() {
		super(FieldEditorPreferencePage.GRID);
		// Every field editor added to this page loads and stores its value in the workbench
		// preference store.
		setPreferenceStore(PlatformUI.getPreferenceStore());
		setTitle("Vessel Plan Validation Items");
	}

	@Override
	public void createFieldEditors() {
		// Each NameMarkFieldEditor is added before the checkboxes of its group, so the order of
		// these calls is the order on the page.
		NameMarkFieldEditor stowageInstruction = new NameMarkFieldEditor(
				"Stowage Instruction", "Stowage Instruction",
				getFieldEditorParent());
		addField(stowageInstruction);
		// This label appears twice with different keys: VALIDATE_SI_LOADABLE_SPACE here and
		// VESSEL_VALIDATE_LOADABLE_SPACE under Outbound. The label alone does not identify the
		// setting.
		creatBooleanFieldEditor("Check loadable Space (RF/45FT)",
				"VALIDATE_SI_LOADABLE_SPACE");

		NameMarkFieldEditor inbound = new NameMarkFieldEditor("Inbound",
				"Inbound", getFieldEditorParent());
		addField(inbound);

		creatBooleanFieldEditor("Check inbound reservation",
				"VESSEL_VALIDATE_INBOUND_RESERVATION");

		NameMarkFieldEditor outbound = new NameMarkFieldEditor("Outbound",
				"Outbound", getFieldEditorParent());
		addField(outbound);

		creatBooleanFieldEditor("Check outbound reservation",
				"VESSEL_VALIDATE_RESERVED");
		creatBooleanFieldEditor("Check on hold",
				"VESSEL_VALIDATE_HOLD");
		creatBooleanFieldEditor("Check outbound class code",
				"VESSEL_VALIDATE_CLASS");
		creatBooleanFieldEditor("Check if PODs belong to service port",
				"VESSEL_VALIDATE_POD");
		creatBooleanFieldEditor("Check loadable Space (RF/45FT)",
				"VESSEL_VALIDATE_LOADABLE_SPACE");
		creatBooleanFieldEditor("Check handling instruction (OD/UD)",
				"VESSEL_VALIDATE_HANDLING_INSTRUCTION");
		creatBooleanFieldEditor("Check stacking weight",
				"VESSEL_VALIDATE_STACKING_WEIGHT");
		creatBooleanFieldEditor("Check hatchcover clearance",
				"VESSEL_VALIDATE_HATCHCOVER_CLEARANCE");
		creatBooleanFieldEditor("Allow outbound plan without Movins",
				"VESSEL_VALIDATE_WITHOUT_SI");
	}

	private void creatBooleanFieldEditor(String label, String key) {
		// The name "booleanPreference" is replaced at once by setPreferenceName, so the key
		// argument is what the editor reads and writes.
		BooleanFieldEditor booleanEditor = new BooleanFieldEditor(
				"booleanPreference", label, getFieldEditorParent());
		booleanEditor.setPreferenceName(key);

		// A check enabled in config is forced into the preference and the box is disabled.
		// VESSEL_VALIDATE_WITHOUT_SI is the exception: it is forced to false instead of true.
		if (configCache.getBoolean(key)) {
			if ("VESSEL_VALIDATE_WITHOUT_SI".equals(key))
				TPlatformUI.setPreferences(key, false);
			else
				TPlatformUI.setPreferences(key, true);
			// Disabled after the value is forced, so the user cannot undo the config-driven
			// setting.
			booleanEditor.setEnabled(false, getFieldEditorParent());
		}
		// The field is added in every case, so a locked check still shows on the page, greyed out.
		addField(booleanEditor);
	}

	/**
	 * Nothing to set up here, because the constructor already sets the store.
	 */
	@Override
	public void init(IWorkbench workbench) {

	}
}
