/*
 * Dialog that offers the yard equipment usable at a location and hands the chosen code back
 * through returnEqipment. The constructor stores the location, createDialogArea builds a read-only
 * combo and fills it through loadYardEquipment, and okPressed copies the selection before the
 * dialog closes. The caller reads getReturnEqipment afterwards; on a new instance it stays null
 * when OK was pressed with an empty choice or Cancel was pressed.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SelectEquipmentView extends Dialog {
	
	private static final Logger log = Logger.getLogger(SelectEquipmentView.class);
	
	public Combo equipCombo;
	
	protected Object result;
	
	protected Shell shell;
	
	public Button buttonOk;
	public Button buttonCancel;
    
	public boolean okFlag = false;
	public String location = "";
	
	/**
	 * Set only by loadYardEquipment.
	 */
	private boolean bVirtual;
	
	/**
	 * Constructor
	 * @param parent
	 * @param location
	 */
	public SelectEquipmentView(Shell parent, String location) {
		super(parent);
		// Replaces the default shell style with a border, a close box and a title.
		setShellStyle(SWT.BORDER | SWT.CLOSE | SWT.TITLE);
		this.location = location;
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Select Yard Equipment");
	}
	
	protected Control createDialogArea(Composite parent) {
		Composite comp = (Composite) super.createDialogArea(parent);
		
		Composite composite = new Composite(comp, SWT.NONE);
		composite.setLayoutData(new GridData());
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);
		
        Label lblEq = new Label(composite, SWT.NONE);
        lblEq.setText("Equipment");
        
        // Read-only, so the user picks from the loaded codes and cannot type one.
        equipCombo = new Combo(composite, SWT.READ_ONLY);
        equipCombo.setTextLimit(6);
        GridData gd_equipCombo = new GridData();
        
        equipCombo.setLayoutData(gd_equipCombo);
        // Runs after the combo exists, because loadYardEquipment writes into it.
        loadYardEquipment(location);
		return comp;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		buttonOk = createButton(parent, OK, "OK", false);
		
		// The Cancel button's own handling (cancelPressed) closes the dialog.
		buttonCancel = createButton(parent, CANCEL, "Cancel", false);
	}
	
	protected void okPressed() {
		// An empty choice shows a message and leaves returnEqipment unset. The dialog
		// still closes, by mouse or keyboard.
		if("".equals(NullChecker.fixNullString(equipCombo.getText()))) {
			MessageHandler.openMessage("Change Location", "Select Equipment.", "INFO");
		} else {
			setReturnEqipment(equipCombo.getText());
		}
		super.okPressed();
	}
	
	/**
	 * Block이 Virtual이면 RS & TH 장비를, 아니면 해당 Block-Bay의 야드 장비를 Combo에 Set한다.
	 * @param location
	 */
	private void loadYardEquipment(String location) {
		try {
			// An empty location skips loading and leaves the combo empty. Otherwise location is
			// split on "-": for "A1-05-03" the block is "A1" and blockBay is "A1-05". A location
			// with no "-" throws on the second part; the exception is only printed and the combo
			// stays empty.
			if(!"".equals(location)) {
				String block = location.split("-")[0];
				String blockBay = location.split("-")[0] + "-" + location.split("-")[1];
				
				YardBlockControl ybSvr = (YardBlockControl)ContextFactory.getInstance().ctx.getBean("yardBlockService");
				
				String blockVirtual = NullChecker.fixNullString(ybSvr.getVirtualByBlock(block));
				
				// The block counts as virtual only when the lookup returns exactly "V".
				if("V".equals(NullChecker.fixNullString(blockVirtual)) && !"".equals(NullChecker.fixNullString(blockVirtual))) bVirtual = true;
				else bVirtual = false;
				
				/*Virtual 설정되어있는 Block인 경우 RS & TH 선택*/
				
				JobOrderListControl jobSvr = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
				
				ArrayList<String> ary = new ArrayList<String>();
				
				if(bVirtual) {
					HashMap arg = new HashMap();
					CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
					arg.put("sqltype", 3);
					ArrayList<CommonComboDataDomain> aryEquip = commonComboDataService.getListComboData(arg, 10);
					
					// From the combo data requested above, only entries named "RS" or "TH" are
					// kept, and their codes are listed.
					for(int i = 0; i < aryEquip.size(); i++){
						if(aryEquip.get(i).getCdName().equals("RS") || aryEquip.get(i).getCdName().equals("TH")) {
							ary.add(aryEquip.get(i).getCdCode());
						}
					}
				} else {
					ary = jobSvr.getListYardEquipmentForBlock(blockBay);
				}
				
				// Cleared before adding so that a repeated load does not duplicate entries.
				equipCombo.removeAll();
				
				for(String equip : ary) {
					equipCombo.add(equip);
				}
				
				// Preselects the first code; on an empty list SWT ignores the out-of-range index
				// and nothing is selected.
				equipCombo.select(0);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Result for the caller; set only by okPressed when the choice is not empty.
	 */
	public String returnEqipment;
	
	public String getReturnEqipment() {
		return returnEqipment;
	}

	public void setReturnEqipment(String returnEqipment) {
		this.returnEqipment = returnEqipment;
	}
	
	@Override
	public boolean close() {
		return super.close();
	}
}
