/*
 * Builds a page of checkboxes, each bound to its own SAME_CNTR_*_KEY boolean in the workbench
 * preference store, for the container properties the description calls properties of the similar
 * container: POD, type, commodity, size, full/empty, OOG and, depending on configuration, weight
 * rank. The field editor base class loads the boxes from the store set in the constructor and
 * writes them back when the page is confirmed.
 */
package com.evratia.tos.pno.preferences.ship;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class SameContainerPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage{

	protected void createFieldEditors() {
		// Every editor is built with the same placeholder name and then renamed with
		// setPreferenceName, so each box reads and writes a distinct key; without the rename all
		// of them would share one value.
		BooleanFieldEditor podField = new BooleanFieldEditor("booleanPreference", "POD", getFieldEditorParent()); 
		podField.setPreferenceName("SAME_CNTR_POD_KEY");
		addField(podField);
		BooleanFieldEditor cntrTypeField = new BooleanFieldEditor("booleanPreference", "Type", getFieldEditorParent());
		cntrTypeField.setPreferenceName("SAME_CNTR_TYPE_KEY");
		addField(cntrTypeField);

		BooleanFieldEditor commodityField = new BooleanFieldEditor("booleanPreference", "Commodity", getFieldEditorParent());
		commodityField.setPreferenceName("SAME_CNTR_COMMODITY_KEY");
		addField(commodityField);
		BooleanFieldEditor sizeField = new BooleanFieldEditor("booleanPreference", "Size", getFieldEditorParent());
		sizeField.setPreferenceName("SAME_CNTR_SIZE_KEY");
		addField(sizeField);
		BooleanFieldEditor FMField = new BooleanFieldEditor("booleanPreference", "Full/Empty", getFieldEditorParent());
		FMField.setPreferenceName("SAME_CNTR_FM_KEY");
		addField(FMField);
		BooleanFieldEditor OOGField = new BooleanFieldEditor("booleanPreference", "OOG", getFieldEditorParent());
		OOGField.setPreferenceName("SAME_CNTR_OOG_KEY");
		addField(OOGField);
		
		// The Weight Rank box appears only when the VESSEL_SI_WEIGHT_RANK_YN configuration flag is
		// true; otherwise this page neither shows nor stores its key.
		if (ConfigCache.getBoolean(ConfigIds.VESSEL_SI_WEIGHT_RANK_YN)){
			BooleanFieldEditor weightRankField = new BooleanFieldEditor("booleanPreference", "Weight Rank", getFieldEditorParent());
			weightRankField.setPreferenceName("SAME_CNTR_WRANK_KEY");
			addField(weightRankField);
		}
	}

	public SameContainerPreferencePage() {
		setPreferenceStore(PlatformUI.getPreferenceStore());
		setDescription("Properties of the similar container");
	}

	public void init(IWorkbench arg0) {
	}

}
