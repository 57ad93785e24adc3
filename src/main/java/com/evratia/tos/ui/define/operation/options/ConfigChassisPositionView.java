/*
 * Edits two chassis-position settings for the center, a container type and a damage flag, kept in
 * the config store under fixed ids. createPartControl builds the widgets and then loads the stored
 * values into them, so the combo and checkbox must exist before searchRCOConfig runs. The
 * toolbar's search action reloads the values. Its save action and performOk both write them back,
 * creating a config when none exists for an id and updating it otherwise. The combo lists the
 * codes cached under CONTAINER_TYPE.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class ConfigChassisPositionView extends TerminalBaseView {
	
	/**
	 * Config ids that searchRCOConfig reads and saveConfig writes; the damage id stores "Y" or
	 * "N".
	 */
	private static final String CONFIG_CNTR_TP_ID 	= "chassis.position.center.cntr.type";
	private static final String CONFIG_DMG_ID 		= "chassis.position.center.damage";
	
	private ConfigManager configManager;
	private Action saveAction;
	private Action searchAction;
	private GridData gd_txiCfgVal;
	
	/**
	 * Both widgets are created in createCondition and read by the load and save methods, so those
	 * methods need createPartControl to have run first.
	 */
	TableCombo cmb = null;
	Button btnCheckDmg = null;
	
	public ConfigChassisPositionView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		// The ConfigManager is looked up once per view, as the application context bean named
		// configManager.
		configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
	}

	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		GridLayout gridParent = new GridLayout();
		gridParent.numColumns = 2;
		gridParent.verticalSpacing = 20;
		parent.setLayout(gridParent);

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gl_composite = new GridLayout(1, false);
		gl_composite.horizontalSpacing = 0;
		gl_composite.verticalSpacing = 10;
		gl_composite.marginHeight = 0;
		// This overrides the single column given to the constructor above, so the composite lays
		// out two columns.
		gl_composite.numColumns = 2;
		composite.setLayout(gl_composite);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));

		
		createCondition(composite);
		
		searchRCOConfig();
	}
	
	private void createCondition(Composite parent) {
		GridLayout gl_group = new GridLayout(2, false);
		gl_group.verticalSpacing = 10;
		Group optionalGroup = new Group(parent, SWT.NONE);
		optionalGroup.setText("Chassis Position(Center)");
		optionalGroup.setLayout(gl_group);
		GridData gd_oGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_oGroup.widthHint = 400;
		optionalGroup.setLayoutData(gd_oGroup);

		gd_txiCfgVal = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_txiCfgVal.widthHint = 50;
		
		Label lblCntrType = new Label(optionalGroup,SWT.NONE);
		lblCntrType.setText("Container Type");
		
		cmb = new TableCombo(optionalGroup, SWT.BORDER);
		cmb.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		
		Label lblDamage = new Label(optionalGroup,SWT.NONE);
		lblDamage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDamage.setText( "Damage");
		
		btnCheckDmg = new Button(optionalGroup,SWT.CHECK);
		// The group's two-column grid fills in pairs: type label and combo, damage label and
		// checkbox, then this blank cell beside the tall label below, whose height hint reserves
		// 230 pixels.
		new Label(optionalGroup,SWT.NONE);
		
		
		Label lblNewLabel = new Label(optionalGroup,SWT.NONE);
		GridData gd_lblNewLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblNewLabel.heightHint = 230;
		lblNewLabel.setLayoutData(gd_lblNewLabel);

		new Label(optionalGroup,SWT.NONE);
		
		List<CommonComboDataDomain> cdList = CodeCache.getCodeList("CONTAINER_TYPE");		
		for(CommonComboDataDomain cdDom:cdList){	
			// Each item holds the code, then the name, as its two columns.
			cmb.addItem(new String[]{cdDom.getCdCode(),cdDom.getCdName()}, false);
		}
	}

	public void receiveInternalEvent(TEvent event) {
	}

	public void receiveMDSEvent(TEvent tEvent) {
	}

	public void refresh(TEvent tEvent) {
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		searchAction = new TAction("search", Action.AS_PUSH_BUTTON,"DFN_OPR_OPT_CPO_SCH") {
			public void run() {
				searchRCOConfig();
			}
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		saveAction = new TAction("save", Action.AS_PUSH_BUTTON,"DFN_OPR_OPT_CPO_SAV") {
			public void run() {				
				saveConfig();				
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}
	
	public void performOk() {
		saveConfig();
	}
	
	private void searchRCOConfig() {
		
		Config config = configManager.getConfig(CONFIG_CNTR_TP_ID);
		
		String value = "";
		if(config != null){
			value = StringUtil.fixNull(config.getValue());
		}
		// A missing config reaches select as the empty string, and so does a null value through
		// fixNull.
		cmb.select(value);
		
		
		config = configManager.getConfig(CONFIG_DMG_ID);
		
		// With no damage config the checkbox keeps its current state; otherwise only an exact "Y"
		// ticks it, and any other value, null included, clears it.
		if(config != null){
			value = config.getValue();
			if("Y".equals(value)){
				btnCheckDmg.setSelection(true);
			}else{
				btnCheckDmg.setSelection(false);
			}
		}
		
	}
	
	private void saveConfig() {
		String val = cmb.getTextLine();
		
		boolean chkDmg = btnCheckDmg.getSelection();
		
		saveConfig(CONFIG_CNTR_TP_ID, val);
		// The checkbox is stored as "Y" or "N", the form searchRCOConfig reads back.
		saveConfig(CONFIG_DMG_ID, chkDmg?"Y":"N");
	}
	
	/**
	 * Updates the value when a config with this id exists, otherwise creates one with the id and
	 * value; each call looks the id up again.
	 */
	private void saveConfig(String configId, String value){
		Config conf = configManager.getConfig(configId);
		if (conf != null) {
			configManager.changeValue(configId, value);
		} else {
			conf = new Config();
			conf.setId(configId);
			conf.setValue(value);
			configManager.createConfig(conf);
		}
	}
}
