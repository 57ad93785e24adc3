/*
 * Test form for registering container holds. Pressing Enter in the container number field looks
 * the container up through the containerHoldRegisterService bean and fills four disabled display
 * fields. Three buttons then send the container number and the looked-up point to the same bean,
 * as a GATE or SHIP hold registration or as an update call. Service results and exception messages
 * are shown through MessageHandler.
 */
package com.evratia.tos.pno.sample;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.container.control.ContainerHoldRegisterControl;
import com.evratia.tos.dto.container.model.ContainerHoldRegisterDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ContainerHoldTestView extends TViewPart{
	private static final Logger log = Logger.getLogger(ContainerHoldTestView.class);
	
	/**
	 * Only cntrText can be edited; the other four are disabled and are written only by
	 * setTableData. pointText therefore holds whatever the last successful lookup put there, which
	 * is empty before any lookup.
	 */
	private Text cntrText;
	private Text pointText;
	private Text classText;
	private Text emText;
	private Text oprText;
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// With two columns, each label sits beside its field. The buttons then fill cells in
		// creation order: GATE takes column one and SHIP column two of one row, and the update
		// button starts the next row.
		parent.setLayout(new GridLayout(2, false));
		
		Label contNoLabel = new Label(parent, SWT.NONE);
		contNoLabel.setText("Container No.");
		cntrText = new Text(parent, SWT.BORDER);
		cntrText.setLayoutData(new GridData(100, 20));
		cntrText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Either a CR or an LF key code triggers the lookup; any other key just edits the
				// text.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.LF) {
					setTableData();
				}
			}
		});
		
		Label pointLabel = new Label(parent, SWT.NONE);
		pointLabel.setText("Point");
		pointText = new Text(parent, SWT.BORDER);
		pointText.setLayoutData(new GridData(100, 20));
		pointText.setEnabled(false);
		
		Label classLabel = new Label(parent, SWT.NONE);
		classLabel.setText("Class");
		classText = new Text(parent, SWT.BORDER);
		classText.setLayoutData(new GridData(100, 20));
		classText.setEnabled(false);
		
		Label emLabel = new Label(parent, SWT.NONE);
		emLabel.setText("Full/Empty");
		emText = new Text(parent, SWT.BORDER);
		emText.setLayoutData(new GridData(100, 20));
		emText.setEnabled(false);
		
		Label oprLabel = new Label(parent, SWT.NONE);
		oprLabel.setText("Operator");
		oprText = new Text(parent, SWT.BORDER);
		oprText.setLayoutData(new GridData(100, 20));
		oprText.setEnabled(false);
		
		Button okButton = new Button(parent, SWT.NONE);
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The bean is fetched from the application context on every click and never kept
				// in a field; this lookup sits outside the try.
				ContainerHoldRegisterControl control = (ContainerHoldRegisterControl) ContextFactory.getInstance().ctx.getBean("containerHoldRegisterService");
				try {
					String usrId = UserInfoDomain.getInstance().getUserId();
					// Sends the typed container number and the point from the last lookup, which
					// is an empty string if Enter was never pressed. The last argument is GATE
					// here and SHIP in the next button.
					String result = control.containerHoldRegister(cntrText.getText(), pointText.getText(), usrId,"GATE");
					MessageHandler.openMessage(result);
				} catch (Exception er) {
					MessageHandler.openMessage(er.getMessage());
				}
				
				log.info("Push OK");
			}
		});
		Button okVesselButton = new Button(parent, SWT.NONE);
		okVesselButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ContainerHoldRegisterControl control = (ContainerHoldRegisterControl) ContextFactory.getInstance().ctx.getBean("containerHoldRegisterService");
				try {
					String usrId = UserInfoDomain.getInstance().getUserId();
					String result = control.containerHoldRegister(cntrText.getText(), pointText.getText(), usrId,"SHIP");
					MessageHandler.openMessage(result);
				} catch (Exception er) {
					MessageHandler.openMessage(er.getMessage());
				}
				
				log.info("Push OK");
			}
		});
		
		GridData gd_okVesselButton = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_okVesselButton.widthHint = 120;
		okVesselButton.setLayoutData(gd_okVesselButton);
		okVesselButton.setText("Call Service(SHIP)");
		
		GridData gd_okButton = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_okButton.widthHint = 120;
		okButton.setLayoutData(gd_okButton);
		okButton.setText("Call Service(GATE)");
		
		Button updateButton = new Button(parent, SWT.NONE);
		updateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ContainerHoldRegisterControl control = (ContainerHoldRegisterControl) ContextFactory.getInstance().ctx.getBean("containerHoldRegisterService");
				try {
					UserInfoDomain.getInstance().getUserId();
					// Unlike the register buttons, this call passes the fixed literal "Hold
					// System" in the fourth position. It shows a fixed text rather than anything
					// returned by the call.
					control.prcsLfdAndChkStg("Update", cntrText.getText(), pointText.getText(), "Hold System","GATE");
					MessageHandler.openMessage("Update Sucess");
				} catch (Exception er) {
					MessageHandler.openMessage(er.getMessage());
				}
				
				log.info("Push OK");
			}
		});
		
		GridData gd_btnUpdateButton = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnUpdateButton.widthHint = 120;
		updateButton.setLayoutData(gd_btnUpdateButton);
		updateButton.setText("Call Service(Upddate)");
		
	}
	
	/**
	 * These hooks are empty, so events and refresh requests have no effect on this view.
	 */
	@Override
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {

	}

	@Override
	public void refresh(TEvent opusEvent) {

	}
	
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
	}
	/**
	 * Copies the looked-up point, class, status and operator into the display fields. A null or
	 * empty container number in the result counts as not found: "No Data[...]" is shown and the
	 * fields keep their earlier values, for example a point from a previous container.
	 */
	private void setTableData(){
		ContainerHoldRegisterControl control = (ContainerHoldRegisterControl) ContextFactory.getInstance().ctx.getBean("containerHoldRegisterService");
		try {
			ContainerHoldRegisterDomain result = control.getContainer(cntrText.getText());
			if (result.getContNo() == null || "".equals(result.getContNo())) {
				MessageHandler.openMessage("No Data["+cntrText.getText()+"]");
				return;
			}
			pointText.setText(result.getContPoint());
			classText.setText(result.getContClass());
			// Only the exact status "F" shows Full; any other value, null included, shows Empty.
			if ("F".equals(result.getContStatus())) {
				emText.setText("Full");
			}else{
				emText.setText("Empty");
			}
			oprText.setText(result.getContOpr());
		} catch (Exception er) {
			// An exception partway through leaves the fields set before it updated and the rest
			// unchanged.
			MessageHandler.openMessage(er.getMessage());
		}
	}

}
