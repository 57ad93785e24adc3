/*
 * Shows a single Discharged Container Visible checkbox, and only when the
 * VESSEL_DISCHARGED_CNTR_VISIBLE configuration flag is true; otherwise the page has no editors.
 * The box is stored in the workbench preference store under a key equal to that same ConfigIds
 * constant.
 */
package com.evratia.tos.pno.preferences.ship;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class VesselPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage{

	public VesselPreferencePage() {
		setPreferenceStore(PlatformUI.getPreferenceStore());
	}
	
	public void init(IWorkbench arg0) {
	}
	
	@Override
	protected Control createContents(Composite parent) {
		return super.createContents(parent);
	}
	
	protected void createFieldEditors() {

		if (ConfigCache.getBoolean(ConfigIds.VESSEL_DISCHARGED_CNTR_VISIBLE)){
			BooleanFieldEditor dischargedCntrVisible = new BooleanFieldEditor("booleanPreference", "Discharged Container Visible", BooleanFieldEditor.DEFAULT, getFieldEditorParent());
			// Renaming from the placeholder to the config id makes the configuration id double as
			// the preference key.
			dischargedCntrVisible.setPreferenceName(ConfigIds.VESSEL_DISCHARGED_CNTR_VISIBLE);
			addField(dischargedCntrVisible);
		}
	}
}
