/*
 * Registers default values for the CWP display settings in the workbench's shared preference
 * store, the same store the CWP preference page edits. setDefault only supplies the value read
 * when nothing has been stored, so values the user has saved are left untouched.
 */
package com.evratia.tos.cwp.ui.preference;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.PlatformUI;

public class PreferenceInitializer extends AbstractPreferenceInitializer {
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = PlatformUI.getPreferenceStore();
		store.setDefault("TRANSPARENCY_GUIDE_LINE", 150);
		store.setDefault("DISPLAY_LINE_CNTR_ETW", true);
		store.setDefault("CHECK_TOUCHING_GUIDE_LINE", true);
		store.setDefault("CHECK_DISPLAY_ETW_TYPE", "VIEW_ONLY_CONTAINER");
		store.setDefault("VALUE_WIDTH_CRANE", 1);
		store.setDefault("GRAY_COLOR_TOUCHING_GUIDE_LINE", true);
	}
	
}
