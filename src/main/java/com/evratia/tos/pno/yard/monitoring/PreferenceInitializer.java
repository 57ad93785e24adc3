/*
 * Registers default values for the yard monitoring colours and planning options, pairing each key
 * in PreferenceConstants with its default constant. The platform calls
 * initializeDefaultPreferences when the defaults are first needed. setDefault only fills the
 * default layer, so a value a user has already stored for a key still wins. Resetting a key brings
 * back the value given here.
 */
package com.evratia.tos.pno.yard.monitoring;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.ui.PlatformUI;

/**
 * The defaults that PreferenceConstants pairs with its keys, in the store the screens read them
 * from (TPlatformUI, the workbench's preference store).
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		// The workbench preference store from PlatformUI; screens must read these keys from this
		// same store to see the defaults.
		IPreferenceStore store = PlatformUI.getPreferenceStore();
		// The four queue colours go through PreferenceConverter, which stores each value in the
		// form its matching getter reads back. The keys below take their constants as they are.
		PreferenceConverter.setDefault(store, PreferenceConstants.QUEUE_ACTIVE_FORECOLOR_KEY, PreferenceConstants.QUEUE_ACTIVE_FORECOLOR);
		PreferenceConverter.setDefault(store, PreferenceConstants.QUEUE_ACTIVE_BACKCOLOR_KEY, PreferenceConstants.QUEUE_ACTIVE_BACKCOLOR);
		PreferenceConverter.setDefault(store, PreferenceConstants.QUEUE_DEACTIVE_FORECOLOR_KEY, PreferenceConstants.QUEUE_DEACTIVE_FORECOLOR);
		PreferenceConverter.setDefault(store, PreferenceConstants.QUEUE_DEACTIVE_BACKCOLOR_KEY, PreferenceConstants.QUEUE_DEACTIVE_BACKCOLOR);
		// Plan loading, reservation, validation, weight simulation and the option named TML are
		// registered one key per option.
		store.setDefault(PreferenceConstants.LOAD_PLAN_OPTION_KEY, PreferenceConstants.LOAD_PLAN_OPTION);
		store.setDefault(PreferenceConstants.LOAD_RESERVED_OPTION_KEY, PreferenceConstants.LOAD_RESERVED_OPTION);
		store.setDefault(PreferenceConstants.PLAN_VALIDATION_KEY, PreferenceConstants.PLAN_VALIDATION);
		store.setDefault(PreferenceConstants.WEIGHT_SIMULATION_KEY, PreferenceConstants.WEIGHT_SIMULATION);
		store.setDefault(PreferenceConstants.TML_OPTION_KEY, PreferenceConstants.TML_OPTION);
		// Selection and job-kind colours (gate in and out, discharging, loading and the rest) get
		// one key each. A key not set here falls back to the store's built-in default for its
		// type.
		store.setDefault(PreferenceConstants.SELECTION_COLOR_KEY, PreferenceConstants.SELECTION_COLOR);
		store.setDefault(PreferenceConstants.NONESELECTION_COLOR_KEY, PreferenceConstants.NONESELECTION_COLOR);
		store.setDefault(PreferenceConstants.GATEIN_COLOR_KEY, PreferenceConstants.GATEIN_COLOR);
		store.setDefault(PreferenceConstants.GATEOUT_COLOR_KEY, PreferenceConstants.GATEOUT_COLOR);
		store.setDefault(PreferenceConstants.MIYOUT_COLOR_KEY, PreferenceConstants.MIYOUT_COLOR);
		store.setDefault(PreferenceConstants.MIYIN_COLOR_KEY, PreferenceConstants.MIYIN_COLOR);
		store.setDefault(PreferenceConstants.DISCHARGING_COLOR_KEY, PreferenceConstants.DISCHARGING_COLOR);
		store.setDefault(PreferenceConstants.LOADING_COLOR_KEY, PreferenceConstants.LOADING_COLOR);
		store.setDefault(PreferenceConstants.RH_COLOR_KEY, PreferenceConstants.RH_COLOR);
	}

}
