/*
 * Edits one setting, the landside entrance direction, which is kept in the config store under a
 * fixed id and chosen from a combo. createPartControl builds the combo and then loads the stored
 * value into it. The toolbar's search action reloads that value. Its save action writes the
 * combo's text back, updating an existing config or creating one with that id. The combo's entries
 * come from the codes cached under CONTAINER_TYPE.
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class ConfigEntranceDirectionView extends TerminalBaseView {
	
	private static final String CONFIG_ID = "entrance.direction.landside";
	private ConfigManager configManager;
	
	/**
	 * Created in createCondition; searchRCOConfig and saveConfig both use it, so they need
	 * createPartControl to have run.
	 */
	TableCombo cmb = null;
	private Action saveAction;
	private Action searchAction;
	
	private GridData gd_txiCfgVal;
	public ConfigEntranceDirectionView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		// Looked up once from the application context as the bean named configManager.
		configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
	}

	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		GridLayout gridParent = new GridLayout();
		gridParent.verticalSpacing = 20;
		parent.setLayout(gridParent);

		// The group goes straight into parent, whose grid layout keeps the default single column.
		createCondition(parent);
		
		searchRCOConfig();
	}
	
	private void createCondition(Composite parent) {
		GridLayout gl_group = new GridLayout(2, false);
		gl_group.verticalSpacing = 10;
		Group optionalGroup = new Group(parent, SWT.NONE);
		optionalGroup.setText("Entrance Direction(Land)");
		optionalGroup.setLayout(gl_group);
		GridData gd_oGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_oGroup.widthHint = 400;
		optionalGroup.setLayoutData(gd_oGroup);

		gd_txiCfgVal = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_txiCfgVal.widthHint = 50;
		
		cmb = new TableCombo(optionalGroup, SWT.BORDER);
		cmb.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		
		// Sits beside the combo in the group's second column; its 250-pixel height hint makes that
		// row at least that tall, and the combo is aligned to its top.
		Label lblNewLabel = new Label(optionalGroup,SWT.NONE);
		GridData gd_lblNewLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblNewLabel.heightHint = 250;
		lblNewLabel.setLayoutData(gd_lblNewLabel);

	
		List<CommonComboDataDomain> cdList = CodeCache.getCodeList("CONTAINER_TYPE");		
		for(CommonComboDataDomain cdDom:cdList){	
			// Each entry holds the code, then the name.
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
		searchAction = new TAction("search", Action.AS_PUSH_BUTTON,"DFN_OPR_OPT_ENT_SCH") {
			public void run() {
				searchRCOConfig();
			}
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);

		saveAction = new TAction("save", Action.AS_PUSH_BUTTON,"DFN_OPR_OPT_ENT_SAV") {
			public void run() {				
				saveConfig();				
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}
	
	private void searchRCOConfig() {
		
		Config config = configManager.getConfig(CONFIG_ID);
		
		String value = "";
		if(config != null){
			value = StringUtil.fixNull(config.getValue());
		}
		// When no config exists, or its value is null, select receives the empty string.
		cmb.select(value);
		
	}
	
	/**
	 * Writes the combo text: changeValue when the id already has a config, otherwise a new Config
	 * with that id and value is created.
	 */
	private void saveConfig() {
		String val = cmb.getTextLine();		
		Config conf = configManager.getConfig(CONFIG_ID);
		if (conf != null) {
			configManager.changeValue(CONFIG_ID, val);
		} else {
			conf = new Config();
			conf.setId(CONFIG_ID);
			conf.setValue(val);
			configManager.createConfig(conf);
		}
	}
}
