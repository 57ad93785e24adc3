/*
 * Asks the user for a shifting reason from a read-only combo of common codes and keeps the chosen
 * code after OK. createDialogArea builds the label and combo and fills the combo. When OK is
 * pressed, buttonPressed reads the choice, and while the USE_BILLABLE_OPERATOR_SHIFTING setting is
 * on it refuses to close without a reason. Callers read getShiftReason once the dialog has
 * returned.
 */
package com.evratia.tos.ui.vessel.stowage.dialogs;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TDialog;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class ShiftReasonDialog extends TDialog {

	private IConfigCache configCache = OpusUIServiceFinder.getService(IConfigCache.class);
	
	private Combo cboReason;
	private String billOperator = "";
	/**
	 * Assigned only when OK is pressed, so after Cancel it stays null.
	 */
	private String shiftReason;

	/**
	 * Create the dialog.
	 */
	public ShiftReasonDialog(final VoyageID voyageId) {
		super(Display.getCurrent().getActiveShell());
		setShellStyle(SWT.TITLE | SWT.RESIZE);
	}

	/**
	 * Create contents of the dialog.
	 */
	@Override
	protected Control createDialogArea(final Composite parent) {
		parent.setToolTipText("Reason for this shifting");
		getShell().setText("Reason for this shifting");
		
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout(2, false));
		
		Label lblShiftingReason = new Label(container, SWT.NONE);
		lblShiftingReason.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblShiftingReason.setText("Shifting reason");
		
		cboReason = new Combo(container, SWT.READ_ONLY);
		cboReason.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		cboReason.setTextLimit(70);
		
		initializeCombo();
		
		return container;
	}
	
	// fills the combo with "code : name" entries of common code group 1050
	private void initializeCombo(){
		ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
		for(ICommonCode code : codeCache.getCommonCodes("1050"))
			cboReason.add(code.getCode() + " : " + code.getName() );
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if(buttonId == IDialogConstants.OK_ID){
			// With an entry selected, the code is taken through CommonComboHandler from the "code
			// : name" item. With none selected, the trimmed combo text is used, which for a
			// read-only combo is empty.
			if(cboReason.getSelectionIndex() > -1)
				shiftReason = CommonComboHandler.getComboCode(cboReason);
			else
				shiftReason = cboReason.getText().trim();
			
			// While the setting is on, an empty reason shows a warning and returns before
			// super.buttonPressed, so the dialog stays open. While it is off, an empty reason is
			// accepted.
			if(this.configCache.getBoolean("USE_BILLABLE_OPERATOR_SHIFTING")){
				if(NullChecker.isNullOrEmpty(shiftReason)){
					MessageDialog.openWarning(null, "SHIFTING INFO.",
							"Shifting reason are the mandatory items.");
					return;	
				}
			}
		}
		// Cancel and any other button skip these checks and go straight to the default handling.
		super.buttonPressed(buttonId);
	}

	public void receiveInternalEvent(TEvent event) {}
	
	public void receiveMDSEvent(TEvent tEvent) {}

	public void refresh(TEvent tEvent) {}
	
	public String getBillOperator() {
		return billOperator;
	}

	public String getShiftReason() {
		return shiftReason;
	}
}
