/*
 * Shows a small dialog for editing one temperature gap value, kept in the workbench preference
 * store under the key "TempGap". open builds the widgets, centres the shell on the screen, fills
 * the text field from the stored preference, and pumps events until the shell is disposed. Save
 * writes the field text back to the preference and sets isOK, and the caller reads that flag
 * through getIsOK after open returns. Close disposes the dialog and leaves both the preference and
 * isOK unchanged.
 */
package com.evratia.tos.pno.reefer.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ReeferMonitoringTempGapDialog extends Dialog {

	private ReeferMonitoringView parentView;
	/**
	 * Stays false unless Save was pressed; only meaningful once open has returned.
	 */
	private boolean isOK = false;
	
	private Shell shell;

	private Button btnClose;
	private Button btnSave;
	private Spinner spinTempGap;
	private Text txtTempGap;
	
	
	public ReeferMonitoringTempGapDialog(Shell parent) {
		super(parent);
	}

	private static final Logger log = Logger.getLogger(ReeferMonitoringTempGapDialog.class);

	/**
	 * Blocks until the shell is disposed; an exception from createContents is passed to
	 * LogWriter.errorTracking and is not rethrown, and the method goes on to open the shell.
	 */
	public void open() {

		try {
			this.createContents();
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "Reefer Monitoring Temp. Gap");

		}
		shell.open();
		shell.layout();

		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}

	}

	
	protected void createContents() {
		
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		
		shell.setSize(150, 150);
		
		Toolkit tk = Toolkit.getDefaultToolkit();

		Dimension di = tk.getScreenSize();

		int width = 150;
		int height = 150;
		
		// Centres the dialog on the AWT-reported screen size; for example, on a 1920x1080 screen
		// the location is ((1920-150)/2, (1080-150)/2) = (885, 465).
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);

		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Reefer Monitoring Temp. Gap ");
		shell.setLayout(new GridLayout(1, false));
		
		createForm();		
    	
    	Display display = shell.getDisplay();
		display.asyncExec(new Runnable() {
			public void run() {
			}
		});
		
		shell.forceFocus();
			
		// Has to follow createForm, because the buttons the listeners are attached to are created
		// there.
		createListner();
		
		//preference load
		String tmepGap = PlatformUI.getPreferenceStore().getString("TempGap");
		txtTempGap.setText(tmepGap);

	}
	
	private void createForm() {
		
		Composite CompositMain = new Composite(shell, SWT.NONE);		
		CompositMain.setLayout(new GridLayout(1, false));
		CompositMain.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		
		createTempGapComp(CompositMain);
		
		createButtonComp(CompositMain);

	}

	
	private void createTempGapComp(Composite CompositMain) {
		
		Composite composite = new Composite(CompositMain, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1));
		
		Group grpTempGap = new Group(composite, SWT.NONE);
		grpTempGap.setLayout(new GridLayout(2, false));
		// The group has a fixed size of 110 by 40 pixels, which fits the sign label and the
		// 30-pixel-wide text inside the 150-pixel shell.
		GridData gd_grpTempGap = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_grpTempGap.widthHint = 110;
		gd_grpTempGap.heightHint = 40;
		grpTempGap.setLayoutData(gd_grpTempGap);
		grpTempGap.setText("Input Temp.Gap");
		
		Label lblContNo = new Label(grpTempGap, SWT.NONE);
		lblContNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1));
		lblContNo.setText("\u00b1");
		
		txtTempGap = new Text(grpTempGap, SWT.BORDER);
		GridData gd_txtTempGap = new GridData(SWT.RIGHT, SWT.CENTER, true, true, 1, 1);
		gd_txtTempGap.widthHint = 30;
		txtTempGap.setLayoutData(gd_txtTempGap);
		txtTempGap.addKeyListener(new NumberFormattedKeyAdapter());
	}
	
	private void createButtonComp(Composite CompositMain) {

		Composite composite = new Composite(CompositMain, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1));
		
		btnClose = new Button(composite, SWT.NONE);
		GridData gd_btnClose = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnClose.widthHint = 50;
		btnClose.setLayoutData(gd_btnClose);
		btnClose.setText("Close");
		
		btnSave = new Button(composite, SWT.NONE);
		GridData gd_btnSave = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnSave.widthHint = 50;
		btnSave.setLayoutData(gd_btnSave);
		btnSave.setText("Save");
		
	}

	private void createListner() {

		this.btnClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Closes without touching the preference, so isOK stays false and the caller skips
				// its refresh.
				shell.close();
				
			}
		});
		
		this.btnSave.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
				// Stores the text exactly as typed, overwriting any earlier value; isOK is set
				// before close so it is already true when open returns.
				apiStore.setValue("TempGap", txtTempGap.getText());
				isOK = true;
				shell.close();
			}
		});

	}

	public boolean getIsOK()
	{
		return isOK;
	}
	
}
