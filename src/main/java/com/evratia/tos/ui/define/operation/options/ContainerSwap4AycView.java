/*
 * Shows the swap conditions of type YARD as checkboxes, split into a Mandatory and an Optional
 * group, and saves the edited flags and values through SwapConfigControl. The list must be fetched
 * before the widgets are built. createButtonCondtion sizes three parallel arrays from it and
 * stores each SwapConfig as its checkbox's data, which save later reads back. Rows whose id ends
 * with WEIGHTTOLERANCE also get a two-character field in tons, enabled only while the row's
 * checkbox is ticked. Mandatory checkboxes are disabled, so on save those rows can change only
 * their value.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.tlc.model.SwapConfig;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.swap.control.SwapConfigControl;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;

public class ContainerSwap4AycView extends TerminalBaseView {
	/**
	 * Parallel arrays indexed like swapConfigList: the checkbox, value field and unit label of row
	 * i share index i.
	 */
	private Button[] btnSwapConds;
	private Text[] txiCfgVals;
	private Label[] lbValUnit;
	private GridData gd_txiCfgVal;
	private Action saveAction;
	/**
	 * Suffix matched against the upper-cased, trimmed config id to pick the rows that get a
	 * tonnage field.
	 */
	private final String WEIGHT_TOLERANCE = "WEIGHTTOLERANCE";
	private List<SwapConfig> swapConfigList = new ArrayList<SwapConfig>();

	private SwapConfigControl swapConfigControl = OpusServiceFinder
			.getService(SwapConfigControl.class);

	public ContainerSwap4AycView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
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

		// Must run before the widgets are built, since createButtonCondtion sizes its arrays from
		// the fetched list; in the other order they would be empty.
		searchSwapCondition();

		createButtonCondtion(composite);

	}

	public void init(IWorkbench workbench) {

	}

	private void createButtonCondtion(Composite composite) {
		// Three columns per row, filled by the checkbox, value field and unit label; both groups
		// use this layout.
		GridLayout gl_group = new GridLayout(3, false);
		gl_group.verticalSpacing = 10;
		Group mandatoryGroup = new Group(composite, SWT.NONE);
		mandatoryGroup.setText("Mandatory");
		mandatoryGroup.setLayout(gl_group);
		GridData gd_mGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_mGroup.widthHint = 300;
		mandatoryGroup.setLayoutData(gd_mGroup);

		Group optionalGroup = new Group(composite, SWT.NONE);
		optionalGroup.setText("Optional");
		optionalGroup.setLayout(gl_group);
		GridData gd_oGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_oGroup.widthHint = 300;
		optionalGroup.setLayoutData(gd_oGroup);

		gd_txiCfgVal = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_txiCfgVal.widthHint = 25;
		
		int size = swapConfigList.size();
		this.btnSwapConds = new Button[swapConfigList.size()];
		this.txiCfgVals = new Text[swapConfigList.size()];
		this.lbValUnit = new Label[swapConfigList.size()];

		for (int i = 0; i < size; i++) {
			// An mdtFlg of "Y" puts the row in Mandatory with a disabled checkbox; any other value
			// puts it in Optional.
			if ("Y".equals(swapConfigList.get(i).getMdtFlg())) {
				btnSwapConds[i] = new Button(mandatoryGroup, SWT.CHECK);
				btnSwapConds[i].setEnabled(false);
				
				// The checkbox must already exist here, because createTextLabel adds a listener to
				// btnSwapConds[idx].
				createTextLabel(mandatoryGroup, i);
			} else {
				btnSwapConds[i] = new Button(optionalGroup, SWT.CHECK);
				
				createTextLabel(optionalGroup, i);
			}

			btnSwapConds[i].setText(swapConfigList.get(i).getCfgNm());
			// Ticked only when cfgFlg is exactly "Y"; the SwapConfig itself is kept as the
			// checkbox data for save.
			btnSwapConds[i].setSelection("Y".equals(swapConfigList.get(i).getCfgFlg()));
			btnSwapConds[i].setData(swapConfigList.get(i));
		}
	}

	private void createTextLabel(Group group, final int idx) {
		final SwapConfig swapCfg = swapConfigList.get(idx);
		
		// Example: an id of "yard.weightTolerance" upper-cases to "YARD.WEIGHTTOLERANCE" and
		// matches; the id goes through nvl before upper-casing.
		if(NullChecker.nvl(swapCfg.getId()).toUpperCase().trim().endsWith(WEIGHT_TOLERANCE)) {
			txiCfgVals[idx] = new Text(group, SWT.BORDER | SWT.RIGHT);
			txiCfgVals[idx].setLayoutData(this.gd_txiCfgVal);
			// At most two characters; the field starts enabled only when the row's cfgFlg is "Y".
			txiCfgVals[idx].setTextLimit(2);
			txiCfgVals[idx].setText(swapCfg.getCfgVal());
			
			if("Y".equals(swapCfg.getCfgFlg()))
				txiCfgVals[idx].setEnabled(true);
			else
				txiCfgVals[idx].setEnabled(false);
			
			ValidationUtil.setNumberType(txiCfgVals[idx]);
			txiCfgVals[idx].addFocusListener(new FocusListener() {				
				@Override
				public void focusLost(FocusEvent e) {
					// Leaving the field empty writes "0" into it.
					if (NullChecker.isNullOrEmpty(txiCfgVals[idx].getText()))
						txiCfgVals[idx].setText("0");
				}
				
				@Override
				public void focusGained(FocusEvent e) {
				}
			});
			
			this.lbValUnit[idx] = new Label(group, SWT.NONE);
			this.lbValUnit[idx].setText("Ton");
		
			this.btnSwapConds[idx].addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Keeps the field's enabled state in step with the checkbox; for mandatory
					// rows the checkbox is disabled, so the stored flag decides.
					if(btnSwapConds[idx].getSelection())
						txiCfgVals[idx].setEnabled(true);
					else
						txiCfgVals[idx].setEnabled(false);
				}
			});
		} else {
			// Other rows still get a hidden field and an empty label, so each row fills three grid
			// cells and save finds no null entry at index i.
			txiCfgVals[idx] = new Text(group, SWT.BORDER | SWT.RIGHT);
			txiCfgVals[idx].setVisible(false);
			
			lbValUnit[idx] = new Label(group, SWT.NONE);
		}
	}

	private void searchSwapCondition() {
		swapConfigList = swapConfigControl.selectSwapConfigList("YARD");
	}

	private void saveSwapCondition(List<SwapConfig> updateConfigList) {

		// A null or empty list makes no service call.
		if (updateConfigList == null || updateConfigList.size() < 1)
			return;

		for (SwapConfig swapConfig : updateConfigList) {
			swapConfigControl.updateSwapConfig(swapConfig);
		}
	}

	/**
	 * Saves optional rows; mandatory rows keep their stored flag and save only an editable
	 * value. A hidden field saves as an empty value.
	 */
	public void save() {
		try {
			List<SwapConfig> updateConfigList = new ArrayList<SwapConfig>();

			int size = this.btnSwapConds.length;
			for (int i = 0; i < size; i++) {
				SwapConfig swapConfig = (SwapConfig) this.btnSwapConds[i].getData();
				// Each row is judged by the SwapConfig stored on its checkbox, the same object
				// that is then changed and queued.
				if (!"Y".equals(swapConfig.getMdtFlg())) {
					if (this.btnSwapConds[i].getSelection() == true) {
						swapConfig.setCfgFlg("Y");
					} else {
						swapConfig.setCfgFlg("N");
					}
					
					swapConfig.setCfgVal(NullChecker.nvl(this.txiCfgVals[i].getText()));
					// Every queued row is stamped with the current user's id.
					swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					updateConfigList.add(swapConfig);
				} else if (this.txiCfgVals[i].getVisible() && this.txiCfgVals[i].getEnabled()) {
					swapConfig.setCfgVal(NullChecker.nvl(this.txiCfgVals[i].getText()));
					swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					updateConfigList.add(swapConfig);
				}
			}

			// Rows are sent one at a time through updateSwapConfig. The list is then fetched
			// again, which replaces swapConfigList but leaves the built widgets and the SwapConfig
			// objects stored on them as they are.
			saveSwapCondition(updateConfigList);
			searchSwapCondition();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void refresh(TEvent tEvent) {

	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// The toolbar's only action, which calls save.
		this.saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "CONT_SWAP_AYC_SAVE") {
			public void run() {
				save();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

}
