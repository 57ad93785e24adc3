/*
 * Modal dialog with Yes and No buttons that asks the user to set a vessel weight direction before
 * an apply. open builds the shell, then runs the SWT event loop until the shell is disposed, so it
 * blocks the caller. Yes saves the embedded direction group for the request's vessel and records
 * Y, and No records an empty string. Closing through the window trim records nothing, so
 * getYesBtnFlag returns null. Callers read the flag after open returns.
 */
package com.evratia.tos.ui.avp.define.views;

import com.evratia.tos.avp.define.model.CllVesselWeightClass;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.ui.avp.plan.views.VesselWeightDirectionSettingPgroup;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class VesselWeightDirectionConfirmDialog extends Dialog{
	
	public static final String ID = "com.evratia.tos.ui.avp.plan.views.VesselWeightDirectionConfirmDialog";
	private static final Logger log = Logger.getLogger(VesselWeightDirectionConfirmDialog.class);
	
	//	Composite
	private Shell		shell;
	
	// Button
	private TButton	   	btnYes;
	private TButton		btnNo;

	private String	   	snapDesctiption;
	private String      yesBtnYn;
	
	// 그룹 
	private VesselWeightDirectionSettingPgroup weightComp;
	
	private CllVesselWeightClass reqDomain;

	/**
	 * Constructor
	 * 
	 * @param parent
	 */
	public VesselWeightDirectionConfirmDialog(Shell parent, CllVesselWeightClass reqDomain) {
		// reqDomain must be non-null, because createForm reads its vessel to build the direction
		// group.
		super(parent);
		this.reqDomain = reqDomain;
	}
	
	/**
	 * open
	 */
	public void open() {
		
		try {
			createContents();
		} catch (Exception e) {
			log.error("Snapshot Message ERROR" , e);
		}

		shell.open();
		shell.layout();

		// Wait until the window is disposed.
		Display display = getParent().getDisplay();

		// Pumps events until a button or the title bar closes the shell; without this loop open
		// would return before the user answered.
		while (!shell.isDisposed()) {

			if (!display.readAndDispatch()) {
				display.sleep();
			}			
		}
	}

	/**
	 * Create contents of the window.
	 */
	protected void createContents() {
		
		// System modal, so input to other windows is blocked while the dialog is open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.SYSTEM_MODAL);
		
		Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension di = tk.getScreenSize();
		
        int width = 440, height = 250;
        // Centres the dialog on the screen size reported by AWT. For example, a 1920x1080 screen
        // gives x = (1920 - 440) / 2 = 740 and y = (1080 - 250) / 2 = 415.
        int xPos = (di.width-width)/2, yPos = (di.height-height)/2;
        
		shell.setSize(width, height);
		shell.setLocation(xPos, yPos);
		
		shell.setText("Vessel Weight Direction");
		shell.setLayout(new GridLayout(1, false));
		
        createForm();
		shell.forceFocus();
	}
	
	/**
	 * Create  Form
	 */
	private void createForm() {
		
		Composite topComposite = new Composite(shell, SWT.BORDER);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_topComposite.heightHint = 100;
		topComposite.setLayout(new GridLayout(1, false));
		topComposite.setLayoutData(gd_topComposite);
		
		
		
		Label confirmLabel = new Label(topComposite, SWT.NONE);
		GridData gd_confirmLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		confirmLabel.setLayoutData(gd_confirmLabel);
		confirmLabel.setAlignment(SWT.LEFT);
		confirmLabel.setText("Select Vessel Weight Direction.");

		weightComp = new VesselWeightDirectionSettingPgroup(topComposite, SWT.NONE, reqDomain.getVessel());
		
		
		Composite btnComposite = new Composite(topComposite, SWT.NONE);
		GridData gd_WgtComposite = new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1);
		btnComposite.setLayout(new GridLayout(5, false));
		btnComposite.setLayoutData(gd_WgtComposite);
		
		// yes 
		btnYes = new TButton(btnComposite, SWT.CENTER, "");
		btnYes.setText("Yes");
		GridData gd_btnYes = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnYes.widthHint = 65;
		btnYes.setLayoutData(gd_btnYes);
		

		// No 
		btnNo = new TButton(btnComposite, SWT.CENTER, "");
		btnNo.setText("No");
		GridData gd_btnNo = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnNo.widthHint = 65;
		btnNo.setLayoutData(gd_btnNo);
		
		// Listener 추가
		createButtonListener();
		weightComp.refresh();
	}
	
	private void createButtonListener() {
		btnYes.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The flag is set and the group saved before closing, so both are done by the time
				// open returns to the caller.
				setYesBtnFlag("Y");
				weightComp.save();
				shell.close();
			}
		});
		btnNo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// An empty string, not null, marks an explicit No.
				setYesBtnFlag("");
				shell.close();
			}
		});
	}

	/**
	 * Yes 버튼 선택 유무 가져오기 
	 * @return
	 */
	public String getYesBtnFlag() {
		
		return yesBtnYn;
	}


	/**
	 * Yes 버튼 선택 유무 저장 
	 * @param flag
	 */
	private void setYesBtnFlag(String flag) {
		
		this.yesBtnYn = flag;		
	}
	
}
