/*
 * Shows a preference page with one combo, filled from the CONTAINER_TYPE code list, whose choice
 * is stored under the config key for the landside entrance direction. The stored value is loaded
 * once the combo is filled, and it is loaded again on Restore Defaults. Apply and OK save the
 * combo text before the superclass step: an existing config entry is changed, or a new one is
 * created when none exists.
 */
package com.evratia.tos.pno.preferences.tlc;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * 
 * Desc : TLC ENT DIR Config 화면
 *
 */
public class ConfigEntranceDirectionView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {

	private static final String CONFIG_ID = "entrance.direction.landside";

	private ConfigManager configManager;
	/**
	 * Null until createPageContents builds it; loading and saving both depend on it.
	 */
	TableCombo cmb = null;

	public ConfigEntranceDirectionView() {
		configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");		
	}
	
	@Override
	public Control createPageContents(Composite parent) {
		GridLayout gridParent = new GridLayout();
		// The layout keeps GridLayout's default of one column, so the combo and the spacer stack
		// vertically.
		gridParent.verticalSpacing = 20;
		parent.setLayout(gridParent);
		
		cmb = new TableCombo(parent, SWT.BORDER);
		cmb.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));

		Label spacerLabel = new Label(parent, SWT.NONE);
		GridData gd_spacerLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_spacerLabel.heightHint = 250;
		spacerLabel.setLayoutData(gd_spacerLabel);
		
		List<CommonComboDataDomain> cdList = CodeCache.getCodeList("CONTAINER_TYPE");
		for(CommonComboDataDomain cdDom:cdList) {
			cmb.addItem(new String[] {cdDom.getCdCode(), cdDom.getCdName()},false);
		}
		
		// Runs after the loop so the stored value can match one of the combo's entries.
		searchRCOConfig();
		
		return parent;
	}

	public void init(IWorkbench workbench) {
	}
	
	protected void performApply() {
		saveConfig();
		super.performApply();
	}

	protected void performDefaults() {
		super.performDefaults();
		searchRCOConfig();
	}

	public boolean performOk() {
		saveConfig();
		return super.performOk();
	}
	
	private void searchRCOConfig() {
		Config config = configManager.getConfig(CONFIG_ID);

		// With no stored entry, the empty string is selected.
		String value = "";
		if(config != null) {
			value = StringUtil.fixNull(config.getValue());
		}

		cmb.select(value);
	}
	
	private void saveConfig() {
		String val = cmb.getTextLine();
		
		// An existing entry is updated by key; otherwise a new Config is built with this key and
		// the combo text, then created.
		Config conf = configManager.getConfig(CONFIG_ID);
		if(conf != null) {
			configManager.changeValue(CONFIG_ID, val);
		} else {
			conf = new Config();
			conf.setId(CONFIG_ID);
			conf.setValue(val);
			
			configManager.createConfig(conf);
		}
	}
}
