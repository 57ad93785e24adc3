package com.evratia.tos.pno.preferences.tlc;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.tlc.model.SwapConfig;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.swap.control.SwapConfigControl;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class is for the phases of the container swap in main preference (STS Job) UI.
 * 
 * 
 */
public class ContainerSwap4StsView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Matched as a suffix of the upper-cased, trimmed config id, so any id ending in this text
	 * gets a tonnage field.
	 */
	private final String WEIGHT_TOLERANCE = "WEIGHTTOLERANCE";

	/** The swap conditions of the vessel swap */
	private List<SwapConfig> swapConfigList = new ArrayList<SwapConfig>();

	private Button btnSwapConds[];
	private Text txiCfgVals[];
	private Label lbValUnit[];
	private GridData gd_txiCfgVal;
	private Button btnSave;

	private SwapConfigControl swapConfigControl;

	/**
	 * Constructor
	 */
	public ContainerSwap4StsView() {
		this.swapConfigControl = OpusServiceFinder.getService(SwapConfigControl.class);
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

		// Create the Mandatory and Optional Swap Info
		this.createButtonCondtion(composite);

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
	 * Creates the groups of the mandatory and optional condition check buttons
	 * 
	 * @param composite
	 */
	private void createButtonCondtion(Composite composite) {

		// Uses composite group for mandatory.
		GridLayout gl_group = new GridLayout(3, false);
		gl_group.verticalSpacing = 10;

		Group mandatoryGroup = new Group(composite, SWT.NONE);
		mandatoryGroup.setText("Mandatory");
		mandatoryGroup.setLayout(gl_group);
		GridData gd_mGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_mGroup.widthHint = 300;
		mandatoryGroup.setLayoutData(gd_mGroup);

		// Use a composite group for the Optional.
		Group optionalGroup = new Group(composite, SWT.NONE);
		optionalGroup.setText("Optional");
		// Both groups use three columns (check box, value text, unit label), so every row must add
		// exactly three controls to keep the grid aligned.
		optionalGroup.setLayout(gl_group);
		GridData gd_oGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_oGroup.widthHint = 300;
		optionalGroup.setLayoutData(gd_oGroup);

		this.gd_txiCfgVal = new GridData(SWT.TRAIL, SWT.CENTER, false, false);
		this.gd_txiCfgVal.widthHint = 25;

		// The Mandatory and Optional options save and manage in button array
		int size = this.swapConfigList.size();
		// All three arrays share the list index, so btnSwapConds[i], txiCfgVals[i] and
		// lbValUnit[i] describe the same row.
		this.btnSwapConds = new Button[this.swapConfigList.size()];
		this.txiCfgVals = new Text[this.swapConfigList.size()];
		this.lbValUnit = new Label[this.swapConfigList.size()];
		for (int i = 0; i < size; i++) {
			if ("Y".equals(this.swapConfigList.get(i).getMdtFlg())) {
				this.btnSwapConds[i] = new Button(mandatoryGroup, SWT.CHECK);
				// Mandatory conditions are shown but cannot be toggled, and the save keeps their flag,
				// storing only an editable tolerance value.
				this.btnSwapConds[i].setEnabled(false);
				// Called before the label text is set; the button must already be stored at index
				// i because the listener added inside reads it.
				this.createTextLabel(mandatoryGroup, i);
			}
			else {
				this.btnSwapConds[i] = new Button(optionalGroup, SWT.CHECK);
				this.createTextLabel(optionalGroup, i);
			}
			this.btnSwapConds[i].setText(this.swapConfigList.get(i).getCfgNm());
			this.btnSwapConds[i].setSelection("Y".equals(this.swapConfigList.get(i).getCfgFlg()));

			this.btnSwapConds[i].setData(this.swapConfigList.get(i));
		}
	}

	/**
	 * Creates the value text and unit label of the swap condition and adds the listeners
	 * that enable the save button.
	 * 
	 * @param group
	 * @param idx
	 */
	private void createTextLabel(Group group, final int idx) {
		SwapConfig swapCfg = this.swapConfigList.get(idx);
		// nvl turns a null id into a string, so the call chain does not fail on a missing id.
		if (NullChecker.nvl(swapCfg.getId()).toUpperCase().trim().endsWith(WEIGHT_TOLERANCE)) {
			this.txiCfgVals[idx] = new Text(group, SWT.RIGHT | SWT.BORDER);
			this.txiCfgVals[idx].setLayoutData(this.gd_txiCfgVal);
			// At most two digits, so the tolerance ranges from 0 to 99 tons.
			this.txiCfgVals[idx].setTextLimit(2);
			this.txiCfgVals[idx].setText(NullChecker.nvl(swapCfg.getCfgVal()));
			if ("Y".equals(swapCfg.getCfgFlg())) {
				this.txiCfgVals[idx].setEnabled(true);
			}
			else {
				// The value can be edited only while its condition is checked; the box's selection
				// listener keeps this in step.
				this.txiCfgVals[idx].setEnabled(false);
			}

			ValidationUtil.setNumberType(this.txiCfgVals[idx]);
			
			this.txiCfgVals[idx].addFocusListener(new FocusListener() {
				public void focusLost(FocusEvent e) {
					if (NullChecker.isNullOrEmpty(txiCfgVals[idx].getText())) {
						// A cleared field turns into "0" on focus loss, so an empty tolerance is
						// not saved from a field that has lost focus.
						txiCfgVals[idx].setText("0");
					}
				}

				public void focusGained(FocusEvent e) {
				}
			});

			this.txiCfgVals[idx].addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					if (!btnSave.getEnabled()) {
						btnSave.setEnabled(true);
					}
				}

			});

			this.lbValUnit[idx] = new Label(group, SWT.NONE);
			this.lbValUnit[idx].setText("Ton");

			this.btnSwapConds[idx].addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (btnSwapConds[idx].getSelection()) {
						txiCfgVals[idx].setEnabled(true);
					}
					else {
						txiCfgVals[idx].setEnabled(false);
					}

					if (!btnSave.getEnabled()) {
						btnSave.setEnabled(true);
					}
				}
			});
		}
		else {
			this.txiCfgVals[idx] = new Text(group, SWT.RIGHT | SWT.BORDER);
			// Hidden placeholder and empty label keep the three-column grid aligned and keep
			// txiCfgVals[idx] non-null for the save loop.
			this.txiCfgVals[idx].setVisible(false);
			this.lbValUnit[idx] = new Label(group, SWT.NONE);

			this.btnSwapConds[idx].addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					if (!btnSave.getEnabled()) {
						btnSave.setEnabled(true);
					}
				}
			});
		}
	}

	/**
	 * Method to search for a list of additional condition by using swaping.
	 */
	private void searchSwapCondition() {
		// The DTO type is assigned to the list
		this.swapConfigList = this.swapConfigControl.selectSwapConfigList("VESSEL");
	}

	/**
	 * Method to perform additional save by using swaping.
	 */
	private void saveSwapCondition(List<SwapConfig> updateConfigList) {
		// An empty list, for example when every row is mandatory, skips the service call.
		if (updateConfigList == null || updateConfigList.size() < 1) return;

		for (SwapConfig swapConfig : updateConfigList) {
			this.swapConfigControl.updateSwapConfig(swapConfig);
		}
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

				int size = ContainerSwap4StsView.this.btnSwapConds.length;
				for (int i = 0; i < size; i++) {
					swapConfig = (SwapConfig) ContainerSwap4StsView.this.btnSwapConds[i].getData();

					// Execute only if there not MDT_FLG is Y
					if (!"Y".equals(swapConfig.getMdtFlg())) {
						if (ContainerSwap4StsView.this.btnSwapConds[i].getSelection()) {
							swapConfig.setCfgFlg("Y");
						}
						else {
							swapConfig.setCfgFlg("N");
						}

						// Saved for every optional row; rows with no visible field store the
						// hidden text, normally empty.
						swapConfig.setCfgVal(NullChecker.nvl(ContainerSwap4StsView.this.txiCfgVals[i].getText()));
						swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

						updateConfigList.add(swapConfig);
					}
					else if (ContainerSwap4StsView.this.txiCfgVals[i].getVisible()
							&& ContainerSwap4StsView.this.txiCfgVals[i].getEnabled()) {
						swapConfig.setCfgVal(NullChecker.nvl(ContainerSwap4StsView.this.txiCfgVals[i].getText()));
						swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

						updateConfigList.add(swapConfig);
					}
				}

				ContainerSwap4StsView.this.saveSwapCondition(updateConfigList);
				// Reloads the list and rebuilds the widgets from it.
				ContainerSwap4StsView.this.searchSwapCondition();
				ContainerSwap4StsView.this.rebuildConditions();

				ContainerSwap4StsView.this.btnSave.setEnabled(false);
			}
			catch (Exception ex) {
				// Failures are only printed and leave Save enabled, so the user can try again.
				ex.printStackTrace();
			}
		}
	};
}
