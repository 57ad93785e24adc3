/*
 * Lets the user view and edit three kinds of stored configuration: the competitive-group attribute
 * list, shown as six check boxes; an alternative berth, chosen in a combo; and the rows of the
 * AYP_CONFIG group, shown in an editable table. searchConfig loads all three from the
 * ConfigManager. It runs on creation, on refresh events and from the refresh toolbar action.
 * saveMember writes back whichever parts changed and then reloads. The check boxes share the
 * cmptGrpAttrChanged flag, which decides whether the attribute list is written. Table rows are put
 * in the order given by MAP_CONFIG_ORDER before they are shown.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.setting.view;

import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ComboUtil;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableViewer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Non Boundary Allocation Configuration
 */
public class NonBoundaryAllocSettingView extends TerminalBaseView {

	/**
	 * Display order for AYP_CONFIG rows, keyed by config id. sortedConfig places ids missing from
	 * this map after all listed ones. The value 7 is unused, which only leaves a gap, because only
	 * relative order matters.
	 */
	private static final Map<String, Integer> MAP_CONFIG_ORDER = new HashMap<String, Integer>();
	
	/**
	 * Tokens stored in the comma-separated attribute list; each one corresponds to exactly one
	 * check box when loading and saving.
	 */
	public static final String ATTRIBUTE_NAME_VVD = "VVD";
	public static final String ATTRIBUTE_NAME_POD = "POD";
	public static final String ATTRIBUTE_NAME_LENGTH = "LENGTH";
	public static final String ATTRIBUTE_NAME_CNTRTYPE = "CNTRTYPE";
	public static final String ATTRIBUTE_NAME_COMMODITY = "COMMODITY";
	public static final String ATTRUBUTE_NAME_FULLEMPTY = "FULLEMPTY";

	/**
	 * Used both to join checked attributes on save and to split the stored list on load.
	 */
	private static final String DELI = ",";

	private static void initConfigOrder() {
		MAP_CONFIG_ORDER.put("AYP_NUM_OF_BLOCK_FOR_QUEUE", 0);
		MAP_CONFIG_ORDER.put("AYP_LIMIT_SAMEGROUP_IN_BLOCK", 1);
		MAP_CONFIG_ORDER.put("AYP_LIMIT_SAMEGROUP_IN_BAY", 2);
		MAP_CONFIG_ORDER.put("AYP_LIMIT_SAMEGROUP_IN_NEIGHBOR", 3);
		MAP_CONFIG_ORDER.put("AYP_YC_INTERFERENCE_BAY", 4);
		MAP_CONFIG_ORDER.put("AYP_SAMLL_GROUP_BOXCOUNT", 5);
		MAP_CONFIG_ORDER.put("AYP_SAMLL_GROUP_ALLOW_JOBCOUNT", 6);
		MAP_CONFIG_ORDER.put("AYP_UNKNOWN_STACKING_MODE", 8);
		MAP_CONFIG_ORDER.put("AYP_LIMIT_TRVL_DIST_FOR_LOADING", 9);
		MAP_CONFIG_ORDER.put("AYP_LIMIT_TRVL_DIST_FOR_DISCHARGING", 10);
		MAP_CONFIG_ORDER.put("AYP_COMPETITIVEGROUP_COUNT_GRADE", 11);
		MAP_CONFIG_ORDER.put("AYP_JOBTYPE_FOR_SERVICETIME", 12);
	}

	static {
		// Fills the order map once, when the class loads, before any view reads it.
		initConfigOrder();
	}

	/**
	 * Config group whose rows fill the table.
	 */
	private static final String GROUP_ID_AYP_CONFIG = "AYP_CONFIG";

	private static final Logger log = Logger.getLogger(NonBoundaryAllocSettingView.class);
	public static final String ID = "com.evratia.tos.ui.yard.policy.ayp.NonBoundaryAllocationSettingView";

	private Button vvdChkBox;
	private Button podChkBox;
	private Button lengthChkBox;
	private Button cntrTypeChkBox;
	private Button commodityChkBox;
	private Button fullEmptyChkBox;

	private Combo alternativeBerthCombo;

	private Action refreshAction;
	private Action saveAction;

	private final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
	private final IUserSessionHandler userSessionHandler = OpusUIServiceFinder.getService(IUserSessionHandler.class);

	private NonBoundaryAllocCfgTableProvider tableProvider;
	private NatTableViewer<Config> viewer;

	/**
	 * The AYP_MIDDLE_BERTH config from the last load. saveAlternativeBerth mutates this same
	 * object and writes it back.
	 */
	private Config alternativeBerthConfig;

	/**
	 * Every load and save goes through whichever manager is current; setConfigManager can replace
	 * the one looked up here.
	 */
	private ConfigManager configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");

	/**
	 * Set by any check box selection and cleared only after a successful attribute save. Loading
	 * sets boxes with setSelection, which in SWT fires no selection event, so a reload neither
	 * sets nor clears it.
	 */
	private boolean cmptGrpAttrChanged;

	/**
	 * Construct the View
	 */
	public NonBoundaryAllocSettingView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	/**
	 * Configure the View
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		parent.setLayout(new GridLayout());
		// Controls are created before the table and searchConfig runs last, because it fills the
		// check boxes, the combo and the viewer, which must all exist by then.
		createCmptGrpAttributeOptions(parent);
		createAlternativeBerthCombo(parent);

		Composite gridComposite = new Composite(parent, SWT.NONE);
		gridComposite.setLayout(new GridLayout(1, false));
		// Only this composite grabs extra space, so the table takes the leftover area while both
		// groups keep their natural size.
		gridComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Label lbl = new Label(gridComposite, SWT.NONE);
		lbl.setText("Configurations");

		tableProvider = new NonBoundaryAllocCfgTableProvider();
		viewer = tableProvider.createViewer(gridComposite);

		searchConfig();
	}
	
	private void createCmptGrpAttributeOptions(Composite parent) {
		Group cmptGrpAttrGroup = new Group(parent, SWT.NONE);
		GridData cmptGrpAttrGridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		cmptGrpAttrGroup.setLayoutData(cmptGrpAttrGridData);

		GridLayout cmptGrpAttrGridLayout = new GridLayout();
		cmptGrpAttrGridLayout.numColumns = 1;
		cmptGrpAttrGroup.setLayout(cmptGrpAttrGridLayout);
		cmptGrpAttrGroup.setText("Competitive Group Attributes");

		vvdChkBox = new Button(cmptGrpAttrGroup, SWT.CHECK);
		vvdChkBox.setText("Vessel/Voyage");
		// Each box's listener only raises the change flag; the attribute string is rebuilt from
		// all six selections at save time.
		vvdChkBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cmptGrpAttrChanged = true;
			}
		});

		podChkBox = new Button(cmptGrpAttrGroup, SWT.CHECK);
		// The POD label comes from title code C023 instead of a literal.
		podChkBox.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		podChkBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cmptGrpAttrChanged = true;
			}
		});

		lengthChkBox = new Button(cmptGrpAttrGroup, SWT.CHECK);
		lengthChkBox.setText("Length");
		lengthChkBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cmptGrpAttrChanged = true;
			}
		});

		cntrTypeChkBox = new Button(cmptGrpAttrGroup, SWT.CHECK);
		cntrTypeChkBox.setText("Container Type");
		cntrTypeChkBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cmptGrpAttrChanged = true;
			}
		});

		commodityChkBox = new Button(cmptGrpAttrGroup, SWT.CHECK);
		commodityChkBox.setText("Commodity");
		commodityChkBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cmptGrpAttrChanged = true;
			}
		});

		fullEmptyChkBox = new Button(cmptGrpAttrGroup, SWT.CHECK);
		fullEmptyChkBox.setText("Full/Empty");
		fullEmptyChkBox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cmptGrpAttrChanged = true;
			}
		});
	}

	private void createAlternativeBerthCombo(Composite parent) {
		Group alternativeBerthGroup = new Group(parent, SWT.NONE);
		GridData alternativeBerthGridData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		alternativeBerthGroup.setLayoutData(alternativeBerthGridData);

		GridLayout alternativeBerthLayout = new GridLayout();
		alternativeBerthLayout.numColumns = 2;
		alternativeBerthGroup.setLayout(alternativeBerthLayout);
		alternativeBerthGroup.setText("Alternative Berth For Un-defined");

		alternativeBerthCombo = new Combo(alternativeBerthGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		alternativeBerthCombo.setText("Berth");
		alternativeBerthCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});

		List<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
		// Each berth name serves as both the item text and the data stored under that same key.
		// The list is read only here, at creation, so the items do not change when searchConfig
		// reloads.
		for (int i = 0; i < berthList.size(); i++) {
			alternativeBerthCombo.add(berthList.get(i).getBrthName());
			alternativeBerthCombo.setData(berthList.get(i).getBrthName(), berthList.get(i).getBrthName());
		}
	}

	public void dispose() {
		super.dispose();
	}

	/**
	 * Implements to receive Internal Event
	 */
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	/**
	 * Implements to receive MDS Event
	 */
	public void receiveMDSEvent(TEvent opusEvent) {

	}

	/**
	 * Implements for refresh event
	 */
	public void refresh(TEvent opusEvent) {
		searchConfig();
	}

	/**
	 * Implements for create ToolBar
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		// Reloads the stored check box, berth and table values into the view; an exception is only
		// logged.
		refreshAction = new TAction(getHeaderNm("T170"), 1, "DFN_YRD_PLC_NBS_SCH") {
			public void run() {
				try {
					searchConfig();
				} catch (Exception e) {
					log.error(e.getMessage(), e);
				}
			}
		};
		refreshAction.setId(getHeaderNm("T170"));
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		saveAction = new TAction(getHeaderNm("T171"), 1, "DFN_YRD_PLC_NBS_SAV") {
			public void run() {
				// Saving happens only after the user confirms message QN002.
				if (MessageHandler.openMessageEvent("QN002")) {
					saveMember();
				}
			}
		};
		saveAction.setId(getHeaderNm("T171"));
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}

	/**
	 * Save Data .
	 */
	protected void saveMember() {

		try {
			// The three savers run one after another, not short-circuited, so each changed part
			// gets written. The "no data" message appears only when none of them wrote. If one
			// throws, the later ones and the reload are skipped.
			boolean attrSaved = saveCmptGrpAttrOptions();
			boolean optionsSaved = saveNonBoundaryAllocOptions();
			boolean berthSaved = saveAlternativeBerth();
			if (!attrSaved && !optionsSaved && !berthSaved) {
				messageHandler.openMessageChange("IN000", "#usermsg#", "There is no data to save.");
			}

			// Reload after saving so the screen reflects what was stored.
			searchConfig();

		} catch (Exception e) {

			// Any failure, including one from the reload, is logged and reported through message
			// IN005.
			log.warn(e);

			MessageHandler.openMessage("IN005");
		}
	}

	private boolean saveNonBoundaryAllocOptions() {
		// Returns false only when the viewer reports no modified rows. Otherwise every modified
		// row is stamped with the session user id before a single batch update.
		boolean isExistChanges = true;

		List<Config> modifiedModels = viewer.getModifiedModels();
		if (!modifiedModels.isEmpty()) {
			for (Config model : modifiedModels) {
				model.setUserId(this.userSessionHandler.getUserId());
			}
			configManager.updateConfigs(modifiedModels);
		} else {
			isExistChanges = false;
		}
		return isExistChanges;
	}

	private boolean saveAlternativeBerth() {
		// Nothing is written when no AYP_MIDDLE_BERTH config was ever loaded. Otherwise the combo
		// text is written only if it differs: stored "B2" and combo "B3" sets "B3", updates and
		// returns true. A null stored value always counts as different.
		if (alternativeBerthConfig != null) {
			if (!alternativeBerthCombo.getText().equals(alternativeBerthConfig.getValue())) {
				alternativeBerthConfig.setValue(alternativeBerthCombo.getText());
				configManager.updateConfig(alternativeBerthConfig);
				return true;
			}
		} else {
			return false;
		}

		return false;
	}

	private boolean saveCmptGrpAttrOptions() {
		if (!this.cmptGrpAttrChanged) {
			return false;
		}
		// The list is rebuilt from the six boxes in a fixed order, whatever order was loaded. With
		// POD and LENGTH checked the result is "POD,LENGTH"; with nothing checked it is an empty
		// string.
		Config attributeListConfig = getAttributeListConfig();
		StringBuffer attributeStr = new StringBuffer();

		if (vvdChkBox.getSelection()) {
			attributeStr.append(ATTRIBUTE_NAME_VVD);
		}
		if (podChkBox.getSelection()) {
			// A separator is added only when a token already precedes it, so the string never
			// starts with a comma or contains two in a row.
			if (attributeStr.length() > 0) {
				attributeStr.append(DELI);
			}
			attributeStr.append(ATTRIBUTE_NAME_POD);
		}
		if (lengthChkBox.getSelection()) {
			if (attributeStr.length() > 0) {
				attributeStr.append(DELI);
			}
			attributeStr.append(ATTRIBUTE_NAME_LENGTH);
		}
		if (cntrTypeChkBox.getSelection()) {
			if (attributeStr.length() > 0) {
				attributeStr.append(DELI);
			}
			attributeStr.append(ATTRIBUTE_NAME_CNTRTYPE);
		}
		if (commodityChkBox.getSelection()) {
			if (attributeStr.length() > 0) {
				attributeStr.append(DELI);
			}
			attributeStr.append(ATTRIBUTE_NAME_COMMODITY);
		}
		if (fullEmptyChkBox.getSelection()) {
			if (attributeStr.length() > 0) {
				attributeStr.append(DELI);
			}
			attributeStr.append(ATTRUBUTE_NAME_FULLEMPTY);
		}

		attributeListConfig.setValue(attributeStr.toString());
		configManager.updateConfig(attributeListConfig);
		// Cleared only after the update returns. If the update throws, the flag stays set and the
		// next save tries again.
		this.cmptGrpAttrChanged = false;
		return true;
	}

	/**
	 * Sets the focus to the view.
	 */
	public void setFocus() {
		super.setFocus();
	}

	/**
	 * Loads the checked attributes, the alternative berth and the configurations.
	 */
	public void searchConfig() {

		// AYP_COMPETITIVEGROUP_ATTRLIST must exist, since its value is read without a null check;
		// a null value leaves every box cleared.
		Config attributeConfig = getAttributeListConfig();
		String attributeNames = attributeConfig.getValue();
		setCmptGrpAttrOptions(attributeNames);
		setAlternativeBerthData();
		List<Config> configs = configManager.getConfigsByGroup(GROUP_ID_AYP_CONFIG);
		// Rows pass through sortedConfig before reaching the viewer.
		viewer.refreshModels(sortedConfig(configs));
	}
	
	private List<Config> sortedConfig(List<Config> configs) {
		try {
			List<ConfigNOrder> configNOrders = new ArrayList<ConfigNOrder>();
			for (Config config : configs) {
				// Ids absent from the order map get a null order.
				configNOrders.add(new ConfigNOrder(config, MAP_CONFIG_ORDER.get(config.getId())));
			}
			Collections.sort(configNOrders, new Comparator<ConfigNOrder>() {
				public int compare(ConfigNOrder o1, ConfigNOrder o2) {
					Integer o1Order = o1.getOrder();
					Integer o2Order = o2.getOrder();
					// Null orders sort after every mapped one. Collections.sort is stable, so
					// null-ordered rows keep their incoming order: orders 2, null, 0 come out as
					// 0, 2, null.
					if (o1Order == null && o2Order == null) {
						return 0;
					} else if (o1Order == null) {
						return 1;
					} else if (o2Order == null) {
						return -1;
					} else {
						return o1.getOrder().compareTo(o2.getOrder());
					}
				}

			});
			List<Config> list = new ArrayList<Config>();
			for (ConfigNOrder configNOrder : configNOrders) {
				list.add(configNOrder.getConfig());
			}

			return list;
		} catch (Exception e) {
			log.warn(e);
			return configs;
		}
	}

	/**
	 * Pairs a Config with its display order so the comparator can sort without repeated map
	 * lookups.
	 */
	private class ConfigNOrder {
		private Config config;
		private Integer order;

		public ConfigNOrder(Config config, Integer order) {
			this.config = config;
			this.order = order;
		}

		public Config getConfig() {
			return config;
		}

		public Integer getOrder() {
			return order;
		}

	}

	private void setAlternativeBerthData() {
		Config config = getMiddleBerthConfig();
		// If AYP_MIDDLE_BERTH is missing, the combo and alternativeBerthConfig keep their previous
		// contents. When it was never found, saveAlternativeBerth writes nothing.
		if (config != null) {
			alternativeBerthConfig = config;
			ComboUtil.selectByValue(alternativeBerthCombo, alternativeBerthConfig.getValue());
		}
	}

	private Config getAttributeListConfig() {
		return configManager.getConfig("AYP_COMPETITIVEGROUP_ATTRLIST");
	}

	private Config getMiddleBerthConfig() {
		return configManager.getConfig("AYP_MIDDLE_BERTH");
	}

	private void setCmptGrpAttrOptions(String value) {
		// Clearing first matters: marking only sets boxes to true, so a box unchecked in storage
		// would otherwise stay checked from an earlier load.
		releaseAllSelection();

		markAttributeOptions(value);
	}

	private void markAttributeOptions(String value) {
		if (value == null) {
			return;
		}

		String[] attrList;

		// A value without a comma becomes a one-element array directly.
		if (value.indexOf(DELI) >= 0) {
			attrList = value.split(DELI);
		} else {
			attrList = new String[] { value };
		}

		// Matching is exact and case-sensitive. Unknown tokens, or ones padded with spaces such as
		// " POD" in "VVD, POD", leave their box unchecked.
		for (String attr : attrList) {
			if (attr.equals(ATTRIBUTE_NAME_VVD)) {
				vvdChkBox.setSelection(true);
			} else if (attr.equals(ATTRIBUTE_NAME_POD)) {
				podChkBox.setSelection(true);
			} else if (attr.equals(ATTRIBUTE_NAME_LENGTH)) {
				lengthChkBox.setSelection(true);
			} else if (attr.equals(ATTRIBUTE_NAME_CNTRTYPE)) {
				cntrTypeChkBox.setSelection(true);
			} else if (attr.equals(ATTRIBUTE_NAME_COMMODITY)) {
				commodityChkBox.setSelection(true);
			} else if (attr.equals(ATTRUBUTE_NAME_FULLEMPTY)) {
				fullEmptyChkBox.setSelection(true);
			}
		}
	}

	private void releaseAllSelection() {
		vvdChkBox.setSelection(false);
		podChkBox.setSelection(false);
		lengthChkBox.setSelection(false);
		cntrTypeChkBox.setSelection(false);
		commodityChkBox.setSelection(false);
		fullEmptyChkBox.setSelection(false);
	}

	private String getHeaderNm(String titCd) {
		// Full name of a title code, used for the toolbar action labels and ids.
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}

	/**
	 * Returns whichever manager is current; after setConfigManager replaces it, later loads and
	 * saves go to the new instance.
	 */
	public ConfigManager getConfigManager() {
		return configManager;
	}

	public void setConfigManager(ConfigManager configManager) {
		this.configManager = configManager;
	}

}
