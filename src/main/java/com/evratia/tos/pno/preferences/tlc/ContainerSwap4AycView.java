/*
 * Builds a page of checkboxes for the yard swap conditions returned by SwapConfigControl, with a
 * ton field for weight-tolerance conditions, and writes the user's changes back through the same
 * service. The loaded SwapConfig list drives the page: three arrays are sized from it and indexed
 * by list position, and each checkbox carries its SwapConfig as widget data, which the save
 * handler edits in place. Any edit enables the page's own Save button, because the standard
 * Defaults and Apply buttons are removed. Saving updates the collected configs, reloads the list,
 * rebuilds the widgets and disables Save again.
 */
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
 * 
 * Desc : TLC 컨테이너 스왑 설정 화면
 *
 */
public class ContainerSwap4AycView extends FieldLayoutPreferencePage implements IWorkbenchPreferencePage {

    /**
     * Parallel arrays indexed by position in swapConfigList, holding each condition's checkbox,
     * value field and unit label.
     */
    private Button[] btnSwapConds;
    private Text[] txiCfgVals;
    private Label[] lbValUnit;
    private GridData gd_txiCfgVal;
    private Button btnSave; 
    /**
     * Suffix that marks a condition with an editable ton value; it is matched against the config
     * id after trimming and upper-casing.
     */
    private final String WEIGHT_TOLERANCE = "WEIGHTTOLERANCE";

    private List<SwapConfig> swapConfigList = new ArrayList<SwapConfig>();
    private SwapConfigControl swapConfigControl;

    public ContainerSwap4AycView() {
        swapConfigControl = OpusServiceFinder.getService(SwapConfigControl.class);
    }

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

		// The list must be loaded before the condition widgets are built, because the arrays are
		// sized from it.
		searchSwapCondition();
		createButtonCondtion(composite);
		
		btnSave = new Button(composite, SWT.NONE);
		btnSave.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		btnSave.setText("Save");
		CommonIconHandler.setButtonIcon("Save", "Save", btnSave, 4);
		btnSave.addSelectionListener(saveListener);
		// Save starts disabled, and the change listeners enable it. They read btnSave only when an
		// event fires, which is after the button exists.
		btnSave.setEnabled(false);
		
		return parent;
    }

    public void init(IWorkbench workbench) {
		// Removing the standard buttons leaves the Save button as the page's way to persist
		// changes.
		noDefaultAndApplyButton();
    }

    private void createButtonCondtion(Composite composite) {
		// Both groups use three columns, so each condition fills one row: checkbox, value field,
		// unit label.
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
		btnSwapConds = new Button[swapConfigList.size()];
		txiCfgVals = new Text[swapConfigList.size()];
		lbValUnit = new Label[swapConfigList.size()];
    	for(int i = 0 ;i < size; i++) {
    		// Mandatory configs are shown but their checkbox is disabled, and saving keeps their
    		// flag, writing only an editable tolerance value.
    		if("Y".equals(swapConfigList.get(i).getMdtFlg())) {
    			btnSwapConds[i] = new Button(mandatoryGroup, SWT.CHECK);
    			btnSwapConds[i].setEnabled(false);
    			createTextLabel(mandatoryGroup, i);
    		} else {
    			btnSwapConds[i] = new Button(optionalGroup, SWT.CHECK);
    			createTextLabel(optionalGroup, i);
    		}
    		btnSwapConds[i].setText(swapConfigList.get(i).getCfgNm());
    		
    		btnSwapConds[i].setSelection("Y".equals(swapConfigList.get(i).getCfgFlg()));
    		btnSwapConds[i].setData(swapConfigList.get(i));
		}
    }

    private void createTextLabel(Group group, int idx) {
    	
    	SwapConfig swapCfg = swapConfigList.get(idx);
    	// For example, an id of "swap.weightTolerance" upper-cases to "SWAP.WEIGHTTOLERANCE",
    	// which ends with the suffix and gets a ton field.
    	if(NullChecker.nvl(swapCfg.getId()).toUpperCase().trim().endsWith(WEIGHT_TOLERANCE)) {
			txiCfgVals[idx] = new Text(group, SWT.BORDER | SWT.TRAIL);
			txiCfgVals[idx].setLayoutData(gd_txiCfgVal);
			// The two-character limit caps the entry at two digits, such as 99.
			txiCfgVals[idx].setTextLimit(2);
			txiCfgVals[idx].setText(swapCfg.getCfgVal());
			// The field can be edited only while the condition is switched on.
			if("Y".equals(swapCfg.getCfgFlg())) {
				txiCfgVals[idx].setEnabled(true);
			} else {
				txiCfgVals[idx].setEnabled(false);
			}
			ValidationUtil.setNumberType(txiCfgVals[idx]);
			
			txiCfgVals[idx].addFocusListener(new FocusListener() {
				
				@Override
				public void focusLost(FocusEvent e) {
					// Leaving the field empty puts "0" back into it.
					if(NullChecker.isNullOrEmpty(txiCfgVals[idx].getText())) {
						txiCfgVals[idx].setText("0");
					}
				}
				
				@Override
				public void focusGained(FocusEvent e) {
				}
			});
			txiCfgVals[idx].addModifyListener(new ModifyListener() {
				
				@Override
				public void modifyText(ModifyEvent e) {
					if(!btnSave.getEnabled()) {
						btnSave.setEnabled(true);
					}
				}
			});
			
			lbValUnit[idx] = new Label(group, SWT.NONE);
			lbValUnit[idx].setText("Ton");
			
			// Toggling the checkbox enables or disables the ton field to match and counts as a
			// change for Save.
			btnSwapConds[idx].addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					if(btnSwapConds[idx].getSelection()) {
						txiCfgVals[idx].setEnabled(true);
					} else {
						txiCfgVals[idx].setEnabled(false);
					}
					if(!btnSave.getEnabled()) {
						btnSave.setEnabled(true);
					}
				}
			});
    	} else {
			txiCfgVals[idx] = new Text(group, SWT.BORDER | SWT.TRAIL);
			// Other conditions still get a hidden field and an empty label, so the three-column
			// row stays aligned and txiCfgVals has no null entry for the save handler to read.
			txiCfgVals[idx].setVisible(false);
			lbValUnit[idx] = new Label(group, SWT.NONE);
			btnSwapConds[idx].addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					if(!btnSave.getEnabled()) {
						btnSave.setEnabled(true);
					}
				}
			});
    	}
    }
    
    /**
     * YARD 스왑 설정 조회
     */
	private void searchSwapCondition() {
		
		// Replaces the list with the YARD conditions, so the widgets must be rebuilt afterwards to
		// match it.
		swapConfigList = swapConfigControl.selectSwapConfigList("YARD");
		
    }
	
	/**
	 * 
	 * @param updateConfigList
	 * Config 업데이트
	 */
	private void saveSwapCondition(List<SwapConfig> updateConfigList) {
		// Nothing is sent for a null or empty list; otherwise each config is updated with its own
		// service call.
		if(updateConfigList == null || updateConfigList.size() < 1)return;
		
		for(SwapConfig swapConfig : updateConfigList) {
			swapConfigControl.updateSwapConfig(swapConfig);
		}
		
	}
	
	/**
	 * Rebuilds the condition widgets from the current swapConfigList, above the Save button.
	 */
	private void rebuildConditions() {
		// Worked order: the children [Mandatory, Optional, Save] become [Save] after disposing,
		// then [Save, Mandatory, Optional] once the new groups are appended, then [Mandatory,
		// Optional, Save] once each is moved above Save.
		Composite composite = btnSave.getParent();
		for(Control child : composite.getChildren()) {
			if(child != btnSave) child.dispose();
		}
		createButtonCondtion(composite);
		for(Control child : composite.getChildren()) {
			if(child != btnSave) child.moveAbove(btnSave);
		}
		// Both flags force a fresh layout of the composite and all its descendants, so the new
		// groups get sized.
		composite.layout(true, true);
	}
	
	/**
	 * Created with the page object, before createPageContents attaches it to the Save button.
	 */
	private SelectionListener saveListener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			try {
				List<SwapConfig> updateConfigList = new ArrayList<SwapConfig>();
				SwapConfig swapConfig;
				int size = btnSwapConds.length;
				for(int i = 0 ;i < size; i++) {
					// Each SwapConfig comes from its checkbox's widget data, so the same objects
					// held in swapConfigList are changed.
					swapConfig = (SwapConfig)btnSwapConds[i].getData();
					// Optional configs are sent for update with the flag, value text and current
					// user; mandatory ones only with an editable value.
					if(!"Y".equals(swapConfig.getMdtFlg())) {
						if(btnSwapConds[i].getSelection()) {
							swapConfig.setCfgFlg("Y");
						} else {
							swapConfig.setCfgFlg("N");
						}
						swapConfig.setCfgVal(NullChecker.nvl(txiCfgVals[i].getText()));
						swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
						updateConfigList.add(swapConfig);
					} else if(txiCfgVals[i].getVisible() && txiCfgVals[i].getEnabled()) {
						swapConfig.setCfgVal(NullChecker.nvl(txiCfgVals[i].getText()));
						swapConfig.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
						updateConfigList.add(swapConfig);
					}
				}
				saveSwapCondition(updateConfigList);
				// Reloads the list after saving and rebuilds the widgets from it.
				searchSwapCondition();
				rebuildConditions();
				// If any step throws, the trace is printed and the steps after it are skipped, so
				// Save stays enabled.
				btnSave.setEnabled(false);
			} catch (Exception ex) {
				/*
				 * Exception을 자세히 보기 위한 코드
				 */
				ex.printStackTrace();
			}
		}
	};
}
