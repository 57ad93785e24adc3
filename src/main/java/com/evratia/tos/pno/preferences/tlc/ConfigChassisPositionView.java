/*
 * Shows a preference page with a container-type combo and a damage checkbox, and keeps both as two
 * config entries in the ConfigManager. Building the page fills the combo from the CONTAINER_TYPE
 * code list and then loads the stored values into the widgets. Apply and OK write the widgets back
 * before the superclass step runs, and Restore Defaults reloads the stored values rather than
 * clearing them.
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class ConfigChassisPositionView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Config keys under which the chosen container type and the damage flag are stored.
	 */
	private static final String CONFIG_CNTR_TP_ID = "chassis.position.center.cntr.type";
	private static final String CONFIG_DMG_ID = "chassis.position.center.damage";

	private ConfigManager configManager;
	/**
	 * Both widgets stay null until createPageContents runs, and loading and saving both use them,
	 * so neither may run before the page is built.
	 */
	TableCombo cmb = null;
	Button btnCheckDmg = null;
	
	public ConfigChassisPositionView() {
		// The manager is looked up by bean name in the application context when the page object is
		// created.
		configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");		
	}
	
	@Override
	public Control createPageContents(Composite parent) {
		GridLayout gridParent = new GridLayout();
		gridParent.numColumns = 2;
		gridParent.verticalSpacing = 20;
		parent.setLayout(gridParent);
		
	    Label lblCntrTpNm = new Label(parent, SWT.NONE);
	    lblCntrTpNm.setText("Container Type");
	      
		cmb = new TableCombo(parent, SWT.BORDER);
		cmb.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		
		Label lblDamage = new Label(parent, SWT.NONE );
		lblDamage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDamage.setText("Damage");
		
		btnCheckDmg = new Button(parent, SWT.CHECK);
				
		// With two grid columns the empty labels fill cells that would otherwise be unused, so the
		// spacer lands in the second column of the third row and the fourth row holds only a
		// blank.
		new Label(parent, SWT.NONE);

		Label spacerLabel = new Label(parent, SWT.NONE);
		GridData gd_spacerLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_spacerLabel.heightHint = 230;
		spacerLabel.setLayoutData(gd_spacerLabel);
		new Label(parent, SWT.NONE);
		
		List<CommonComboDataDomain> cdList = CodeCache.getCodeList("CONTAINER_TYPE");
		for(CommonComboDataDomain cdDom:cdList) {
			cmb.addItem(new String[] {cdDom.getCdCode(), cdDom.getCdName()},false);
		}
		
		// The combo has to be filled first, because loading selects an entry by the stored value.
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
		Config config = configManager.getConfig(CONFIG_CNTR_TP_ID);

		// With no stored entry, the empty string is passed to the combo's select.
		String value = "";
		if(config != null) {
			value = StringUtil.fixNull(config.getValue());
		}

		cmb.select(value);

		config = configManager.getConfig(CONFIG_DMG_ID);

		// Only "Y" checks the box; when the damage entry is missing, the checkbox keeps whatever
		// state it already had.
		if(config != null) {
			value = config.getValue();

			if("Y".equals(value)) {
				btnCheckDmg.setSelection(true);
			} else {
				btnCheckDmg.setSelection(false);
			}
		}

	}
	
	
	private void saveConfig() {
		
		String val = cmb.getTextLine();
		boolean chkDmg = btnCheckDmg.getSelection();
		
		saveConfig(CONFIG_CNTR_TP_ID, val);
		
		// The flag is stored as "Y" or "N", the same form the loader tests for.
		saveConfig(CONFIG_DMG_ID, chkDmg ? "Y" : "N");
	}

	private void saveConfig(String configId, String value) {
		
		// Upsert: an existing entry has its value changed by key, otherwise a new Config with this
		// key and value is created.
		Config conf = configManager.getConfig(configId);
		if(conf != null) {
			configManager.changeValue(configId, value);
		}else {
			conf = new Config();
			conf.setId(configId);
			conf.setValue(value);
			
			configManager.createConfig(conf);
		}
		
	}
	
}
