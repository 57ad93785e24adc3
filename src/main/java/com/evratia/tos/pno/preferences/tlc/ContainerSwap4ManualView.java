package com.evratia.tos.pno.preferences.tlc;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.dto.tlc.model.SwapConfig;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.tos.pno.swap.control.SwapConfigControl;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class is for the phases of the container swap in main preference (Manual Job) UI.
 * 
 * 
 */
public class ContainerSwap4ManualView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {

	/** The swap conditions of the manual swap */
	private List<SwapConfig> swapConfigList = new ArrayList<SwapConfig>();

	private Button btnSwapConds[];
	private Button btnExpProcess;
	private GridData gd_txiCfgVal;
	private Button btnSave;
	private Config config;

	private SwapConfigControl swapConfigControl;
	private ConfigManager configManager;

	/**
	 * Constructor
	 */
	public ContainerSwap4ManualView() {
		this.swapConfigControl = OpusServiceFinder.getService(SwapConfigControl.class);
		this.configManager = OpusServiceFinder.getService(ConfigManager.class);
	}

	/**
	 * create an Object of the field arrays and components
	 */
	@Override
	public Control createPageContents(Composite parent) {

		GridLayout gridParent = new GridLayout();
		gridParent.verticalSpacing = 20;
		parent.setLayout(gridParent);

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gl_composite = new GridLayout(1, false);
		gl_composite.horizontalSpacing = 0;
		gl_composite.verticalSpacing = 10;
		gl_composite.marginHeight = 0;
		composite.setLayout(gl_composite);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));

		// Search the swap condition from DB
		this.searchSwapCondition();

		// Create the Optional Swap Info
		this.createButtonCondtion(composite);

		// Create the additional option
		this.createButtonJobSelectOption(composite);

		// Create the save button
		this.btnSave = new Button(composite, SWT.NONE);
		this.btnSave.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		this.btnSave.setText("Save");
		CommonIconHandler.setButtonIcon("Save", "Save", this.btnSave, 4);
		this.btnSave.addSelectionListener(saveListener);
		this.btnSave.setEnabled(false);

		return parent;
	}

	/**
	 * Hides the default and apply buttons
	 */
	public void init(IWorkbench workbench) {
		this.noDefaultAndApplyButton();
	}

	/**
	 * Creates the group of the optional condition check buttons
	 * 
	 * @param composite
	 */
	private void createButtonCondtion(Composite composite) {

		// Uses composite group for optional.
		GridLayout gl_group = new GridLayout(1, false);
		gl_group.verticalSpacing = 10;

		Group optionalGroup = new Group(composite, SWT.NONE);
		optionalGroup.setText("Optional");
		optionalGroup.setLayout(gl_group);
		GridData gd_oGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_oGroup.widthHint = 300;
		optionalGroup.setLayoutData(gd_oGroup);

		this.gd_txiCfgVal = new GridData(SWT.TRAIL, SWT.CENTER, false, false);
		this.gd_txiCfgVal.widthHint = 25;

		// The Optional options save and manage in button array
		int size = 0;
		for (SwapConfig swapCfg : this.swapConfigList) {
			if (!"Y".equals(swapCfg.getMdtFlg())) {
				size++;
			}
		}
		// The array holds only non-mandatory rows, so its index differs from the list index; each
		// button carries its SwapConfig via setData instead.
		this.btnSwapConds = new Button[size];

		int cnt = 0;
		for (SwapConfig swapCfg : this.swapConfigList) {
			if (!"Y".equals(swapCfg.getMdtFlg())) {
				this.btnSwapConds[cnt] = new Button(optionalGroup, SWT.CHECK);
				// Must run after the button is stored at cnt, because the listener it adds reads
				// btnSwapConds[idx].
				this.createTextLabel(optionalGroup, cnt);
				this.btnSwapConds[cnt].setText(swapCfg.getCfgNm());
				// Any flag other than "Y", including null, shows the box unchecked.
				this.btnSwapConds[cnt].setSelection("Y".equals(swapCfg.getCfgFlg()));
				this.btnSwapConds[cnt].setData(swapCfg);
				cnt++;
			}
		}

	}

	/**
	 * Creates the additional option group with the check button of the config value
	 * 
	 * @param composite
	 */
	private void createButtonJobSelectOption(Composite composite) {

		Group optionalJobGroup = new Group(composite, SWT.NONE);
		GridLayout gl_group = new GridLayout(1, false);
		gl_group.verticalSpacing = 10;
		optionalJobGroup.setLayout(gl_group);
		GridData gd_oGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_oGroup.widthHint = 300;
		optionalJobGroup.setText("Additional Option");
		optionalJobGroup.setLayoutData(gd_oGroup);
		this.btnExpProcess = new Button(optionalJobGroup, SWT.CHECK);
		// config comes from searchSwapCondition, so that search must run before this group is
		// built.
		this.btnExpProcess.setText(this.config.getDisplayName());
		if ("Y".equals(this.config.getValue())) {
			this.btnExpProcess.setSelection(true);
		}
		this.btnExpProcess.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!btnSave.getEnabled()) {
					btnSave.setEnabled(true);
				}
			}
		});
	}

	/**
	 * Adds the listener that enables the save button when the condition button is selected.
	 * 
	 * @param group
	 * @param idx
	 */
	private void createTextLabel(Group group, final int idx) {
		this.btnSwapConds[idx].addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!btnSave.getEnabled()) {
					btnSave.setEnabled(true);
				}
			}
		});
	}

	/**
	 * Method to search for a list of additional condition by using swaping.
	 */
	private void searchSwapCondition() {
		// The DTO type is assigned to the list
		this.swapConfigList = this.swapConfigControl.selectSwapConfigList("MANUAL");
		// A null result here would fail when the Additional Option check box is built.
		this.config = this.configManager.getConfig("EXCEPT_PROC_JOB_IN_MNL_SWAP");
	}

	/**
	 * Method to perform additional save by using swaping.
	 */
	private void saveSwapCondition(List<SwapConfig> updateConfigList, Config updateConfig) {
		// With no optional rows nothing is saved, not even the Additional Option value.
		if (updateConfigList == null || updateConfigList.size() < 1) {
			return;
		}

		for (SwapConfig swapConfig : updateConfigList) {
			this.swapConfigControl.updateSwapConfig(swapConfig);
		}
		this.configManager.updateConfig(updateConfig);

	}

	/**
	 * Rebuilds the condition widgets from the current swapConfigList, above the Save button.
	 */
	private void rebuildConditions() {
		Composite composite = this.btnSave.getParent();
		for (Control child : composite.getChildren()) {
			if (child != this.btnSave) child.dispose();
		}
		this.createButtonCondtion(composite);
		this.createButtonJobSelectOption(composite);
		for (Control child : composite.getChildren()) {
			if (child != this.btnSave) child.moveAbove(this.btnSave);
		}
		composite.layout(true, true);
	}

	/**
	 * Listener for the saved actions
	 */
	private SelectionListener saveListener = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e) {

			try {
				List<SwapConfig> updateConfigList = new ArrayList<SwapConfig>();
				SwapConfig swapConfig;

				// Every button here is already non-mandatory, so the flag test below never skips
				// one.
				int size = ContainerSwap4ManualView.this.btnSwapConds.length;
				for (int i = 0; i < size; i++) {
					swapConfig = (SwapConfig) ContainerSwap4ManualView.this.btnSwapConds[i].getData();

					// Execute only if there not MDT_FLG is Y
					if (!"Y".equals(swapConfig.getMdtFlg())) {
						if (ContainerSwap4ManualView.this.btnSwapConds[i].getSelection()) {
							// The SwapConfig objects from the last search are changed in place and
							// sent as the update.
							swapConfig.setCfgFlg("Y");
						} else {
							swapConfig.setCfgFlg("N");
						}
						swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
						updateConfigList.add(swapConfig);
					}
				}

				Config updateConfig = ContainerSwap4ManualView.this.config;
				if (ContainerSwap4ManualView.this.btnExpProcess.getSelection()) {
					updateConfig.setValue("Y");
				} else {
					updateConfig.setValue("N");
				}
				ContainerSwap4ManualView.this.saveSwapCondition(updateConfigList, updateConfig);
				// Reloading replaces the list and config, and the widgets are rebuilt from them.
				ContainerSwap4ManualView.this.searchSwapCondition();
				ContainerSwap4ManualView.this.rebuildConditions();
				// Disabled only on success; if an exception is thrown the button stays enabled so
				// the user can retry.
				ContainerSwap4ManualView.this.btnSave.setEnabled(false);
			} catch (Exception ex) {
				// Failures are only printed; the user sees no message and the check boxes keep the
				// unsaved state.
				ex.printStackTrace();
			}
		}
	};
}
