/*
 * Application-modal test dialog that lets a user pick a YT machine code and enter an RFID value,
 * then sends the pair to the "rfidInterfaceService" bean. The YT combo is filled once, at build
 * time, from cached machine codes of type "YT". The RFID field forces input to upper case. Send
 * passes the shown combo text and field text to updateOrderWithRfid, and Close disposes the shell,
 * which ends the event loop in open().
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.tlc.control.RfidInterfaceControl;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class Rfid4InterfaceTestDialog extends Dialog {
	
	protected Object result;
	protected Shell shell;
	private Button btnClose;
	private Button btnSend;
	private Label lblRfid;
	private Text txtRfid;
	private Label lblYtNo;
	private Combo cmbYtNo;
	
	/**
	 * Create the dialog.
	 * @param parent
	 */
	public Rfid4InterfaceTestDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		// The display is taken from the new shell; the loop blocks until the dialog is closed.
		Display display = shell.getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this shell is
		// open.
		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE | SWT.RESIZE | SWT.APPLICATION_MODAL);
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setImage(ResourceManager.getPluginImage("icons/env/Truck.png"));
		shell.setSize(290, 159);
		shell.setText("RFID Interface Test");
		
		Composite mainComposite = new Composite(shell, SWT.NONE);
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gl_mainComposite = new GridLayout();
		gl_mainComposite.numColumns = 2;
		mainComposite.setLayout(gl_mainComposite);
		
		lblYtNo = new Label(mainComposite, SWT.NONE);
		lblYtNo.setAlignment(SWT.RIGHT);
		lblYtNo.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, false, false, 1, 1));
		lblYtNo.setText("YT");
		
		cmbYtNo = new Combo(mainComposite, SWT.READ_ONLY);
		cmbYtNo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		lblRfid = new Label(mainComposite, SWT.NONE);
		lblRfid.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblRfid.setText("RFID");
		
		txtRfid = new Text(mainComposite, SWT.BORDER);
		txtRfid.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Rewrites each insertion, typed or pasted, to upper case before it reaches the field.
		txtRfid.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}
		});
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);
		
		btnSend = new Button(composite, SWT.NONE);
		btnSend.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		btnSend.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The service bean is looked up from the application context on every click, and
				// the current texts are sent as they are, even when the combo has no selection and
				// its text is empty.
				RfidInterfaceControl rfidSvc = (RfidInterfaceControl)ContextFactory.getInstance().ctx.getBean("rfidInterfaceService");
				rfidSvc.updateOrderWithRfid(cmbYtNo.getText(), txtRfid.getText());
			}
		});
		btnSend.setText("Send");
		
		btnClose = new Button(composite, SWT.NONE);
		btnClose.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		btnClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// close() disposes the shell, which lets the loop in open() exit.
				shell.close();
			}
		});
		btnClose.setText("Close");
		
		// Called last because it writes into cmbYtNo, which must already exist.
		searchYTAllocationList();
	}
	
	/**
	 * Adds codes in cache order; no item is preselected, so the combo shows nothing until the user
	 * picks one.
	 */
	private void searchYTAllocationList() {
		List<MachineCodeDomain> mchnList = CodeCache.getMachineList();
		for (MachineCodeDomain machineCodeDomain : mchnList) {
			if ("YT".equals(machineCodeDomain.getType())) {
				cmbYtNo.add(machineCodeDomain.getCode());
			}
		}
	}
}
