/*
 * Dialog that collects man-cage planning options and sends them to the shipPlanService bean for
 * the active vessel and voyage. Plan passes the disLoad value given to the constructor, the
 * selected tier interval and the bottom tier count. Reset passes only the vessel, voyage and
 * disLoad to cancel the planning. Both show a fixed message whatever the service returns.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.TDialog;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ManCageDialog extends TDialog{
	private static final Logger log = Logger.getLogger(ManCageDialog.class);
	/**
	 * Custom button ids sit above CLIENT_ID so they do not collide with the standard dialog ids,
	 * and buttonPressed compares against them.
	 */
	private static final int Plan = IDialogConstants.CLIENT_ID+1;
	private static final int Reset = IDialogConstants.CLIENT_ID+2;
	private Text minTierText;
	private Combo stepCombo;
	private String disLoad;
	
	public ManCageDialog(Shell parentShell, String disLoad) {
		super(parentShell);
		this.disLoad = disLoad;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText("Man cage selection");
		
		Composite container = (Composite) super.createDialogArea(parent);
		// Two columns per row: a right-aligned label on the left and a control filling the rest.
		container.setLayout(new GridLayout(2, false));
		
		Label lblNewLabel = new Label(container, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel.setText("Twist Lock");
		
		Combo coneCombo = new Combo(container, SWT.READ_ONLY);
		coneCombo.add("Auto.");
		coneCombo.add("Manual");
		coneCombo.select(0);
		coneCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblShiftedContainer = new Label(container, SWT.NONE);
		lblShiftedContainer.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblShiftedContainer.setText("Exception bottom tier count");
		
		// Starts at "0" and is restricted by ValidationUtil.setNumberType. Its text is sent
		// unparsed under the "tier" key.
		this.minTierText = new Text(container, SWT.BORDER | SWT.RIGHT);
		this.minTierText.setText("0");
		this.minTierText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		ValidationUtil.setNumberType(minTierText);
		
		Label lblNewLabel_1 = new Label(container, SWT.NONE);
		lblNewLabel_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel_1.setText("Tier interval");
		
		// Read-only with the first item selected, so its text is one of the two added values.
		this.stepCombo = new Combo(container, SWT.READ_ONLY);
		this.stepCombo.add("1");
		this.stepCombo.add("2");
		this.stepCombo.select(0);
		this.stepCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		return container;
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, Plan, "Plan", true);
		createButton(parent, Reset, "Reset", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "Close", false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// The parent sees every id first, so CANCEL_ID from Close is left entirely to it. Plan and
		// Reset then run their own service calls.
		super.buttonPressed(buttonId);
		
		if(Plan == buttonId){
			buttonPlan();
		}
		
		if(Reset == buttonId){
			buttonReset();
		}
	}
	
	protected void buttonPlan() {
		// The service bean is looked up by name on every click, and the raw-typed map carries all
		// values as strings.
		ShipPlanControl control = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
		
		HashMap param = new HashMap();
		param.put("vessel", VesselCache.getActiveVessel());
		param.put("voyage", VesselCache.getActiveVoyage());
		param.put("disLoad", disLoad);
		param.put("step", stepCombo.getText());
		param.put("tier", minTierText.getText());
		
		// The returned count only affects logging: IS007 is shown even when nothing was planned
		// and the result is 0.
		int result = control.updateManCageAutoPlan(param);
		MessageHandler.openMessage("IS007");
		
		if (result == 0) {
			log.debug("There is nothing to be planned");
		} 
	}
	
	protected void buttonReset() {
		ShipPlanControl control = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
		
		HashMap param = new HashMap();
		param.put("vessel", VesselCache.getActiveVessel());
		param.put("voyage", VesselCache.getActiveVoyage());
		param.put("disLoad", disLoad);
		
		// As with Plan, IS008 is shown regardless of the count, and a result of 0 is only logged
		// at debug level.
		int result = control.updateManCageAutoCancellation(param);
		MessageHandler.openMessage("IS008");
		
		if (result == 0) {
			log.debug("There is nothing to be cancelled");
		} 
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
		
		
	}

	@Override
	public void receiveMDSEvent(TEvent event) {
		
		
	}

	@Override
	public void refresh(TEvent tEvent) {
		
		
	}
}
