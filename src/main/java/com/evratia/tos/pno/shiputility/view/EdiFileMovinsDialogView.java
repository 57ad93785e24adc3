/*
 * Shows a small dialog where the user types a file name and asks the "ediFileStatusService" bean
 * for its MOVINS result. open builds the shell through createContents, which calls createForm
 * (label and text field, then the two buttons) before createListner, because the listeners use
 * btnMovins, btnClose and txtFileName and these must already exist. open then runs its own SWT
 * event loop until the shell is disposed, so the caller blocks until the dialog closes. A blank
 * name shows an error and refocuses the field; otherwise uploadMovins sends the name, shows the
 * returned result text and closes the dialog.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.shiputility.control.EDIFileStatusControl;
import com.evratia.tos.dto.shiputility.model.EdiFileStatusDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class EdiFileMovinsDialogView extends Dialog{
	
	public EdiFileMovinsDialogView(Shell parent){
		super(parent);
	}
	private static final Logger log = Logger.getLogger(EdiFileMovinsDialogView.class);
	
	private Shell shell;
	private Button btnMovins;
	private Button btnClose;
	private Text txtFileName;
	
	
	String fileName = "";
	String path = "";
	
	/**
	 * Returns only once the shell is disposed, whether by Close, a successful MOVINS call or the
	 * title bar's close control; meanwhile it dispatches pending events and sleeps when there are
	 * none.
	 */
	public void open(){
		try{
			createContents();
			
		}catch(Exception e){
			LogWriter.errorTracking(this.getClass(), "Edi file movins");
		}
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while(!shell.isDisposed()){
			if(!display.readAndDispatch())	 display.sleep();
		}
		
	}
	
	
	protected void createContents() {
		// DIALOG_TRIM gives the shell a title bar and close control; the parent shell comes from
		// the Dialog constructor.
		shell = new Shell(getParent(),SWT.DIALOG_TRIM);   	
		shell.setSize(400,150);
		shell.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 350;
		int height = 50;
		// Centres a 350 by 50 box rather than the 400 by 150 shell, so on a 1920 by 1080 screen
		// the top-left corner lands at (785, 515).
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		shell.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/env/ContInq.png"));		
		shell.setText("MOVINS");
		shell.setLayout(new GridLayout(1,false));		
		createForm();

		Display display = shell.getDisplay();
		
		display.asyncExec(new Runnable() {
			public void run() { 	}
		});
		
		shell.forceFocus();
		
		// Runs after createForm because the listeners dereference the buttons and text field it
		// creates.
		createListner();
		
	}
	
	
	private void createForm(){
		
		
		
		Composite CompositMain = new Composite(shell,SWT.NONE);
		CompositMain.setLayout(new GridLayout(1, false));
		CompositMain.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		CompositMain.setBackground(ResourceManager.getColor(SWT.COLOR_WHITE));
		
		createOprComp(CompositMain);
		
		createButtonComp(CompositMain);
		
	}
	
	private void createOprComp(Composite CompositMain){
		
		Composite pathDisComposite = new Composite(CompositMain, SWT.NONE);
		pathDisComposite.setLayout(new GridLayout(1, false));
		GridData gd_pathDisComposite = new GridData(SWT.FILL, SWT.FILL, false, false);
		pathDisComposite.setLayoutData(gd_pathDisComposite);
		pathDisComposite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		
		
		Group grpEdiFilePath = new Group(pathDisComposite, SWT.NONE);
		grpEdiFilePath.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		grpEdiFilePath.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		grpEdiFilePath.setText("");
		// Two columns put the FILE NAME label and the text field side by side on one row.
		grpEdiFilePath.setLayout(new GridLayout(2, false));		
		
		
		
		CLabel clblVessel = new CLabel(grpEdiFilePath, SWT.RIGHT | SWT.BORDER);
		clblVessel.setText("FILE NAME");
		GridData GD_clblVessel = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		GD_clblVessel.widthHint = 100;
		clblVessel.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblVessel.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblVessel.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblVessel.setLayoutData(GD_clblVessel);
		
		
		
		
		txtFileName = new Text(grpEdiFilePath, SWT.BORDER);
		GridData gd_txtFileName = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_txtFileName.widthHint = 200;
		txtFileName.setLayoutData(gd_txtFileName);
		txtFileName.setText("");
		
		
		
		
		
		
		
		
	}
	
	
	private void createButtonComp(Composite CompositMain){
		
		Composite composite = new Composite(CompositMain, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false,1, 1));
		composite.setBackground(ResourceManager.getColor(SWT.COLOR_WHITE));
		
		btnMovins = new Button(composite, SWT.NONE);
		GridData gd_btnOutBound = new GridData(SWT.LEFT, SWT.CENTER, false,false, 1, 1);
		gd_btnOutBound.widthHint = 150;
		btnMovins.setLayoutData(gd_btnOutBound);
		btnMovins.setText("MOVINS");		
		
		btnClose = new Button(composite, SWT.NONE);
		GridData gd_btnClose = new GridData(SWT.LEFT, SWT.CENTER, false,false, 1, 1);
		gd_btnClose.widthHint = 150;
		btnClose.setLayoutData(gd_btnClose);
		btnClose.setText("Close");	
		
		
		
		
		
	}
	private void createListner(){
		btnMovins.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// The service is called only when the field, passed through
				// NullChecker.fixNullString, is not exactly the empty string.
				if("".equals(NullChecker.fixNullString(txtFileName.getText()))){
					
					MessageHandler.openMessage("MOVINS", "Input, File Name", "ERROR");
					txtFileName.setFocus();
				}else{
					uploadMovins();
				}
			}
		});

		
		btnClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				shell.close();
			}
			
		});

	
	
	}
	
	
	/**
	 * Looks up the service bean on each press, so repeated presses each make a fresh request with
	 * the current field text.
	 */
	private void uploadMovins(){
		EDIFileStatusControl ediFileStControl = (EDIFileStatusControl) ContextFactory.getInstance().ctx
				.getBean("ediFileStatusService");		
		
		EdiFileStatusDomain ediFileStatusDomain = new EdiFileStatusDomain();
		ediFileStatusDomain.setFilename(txtFileName.getText());
		// The result starts empty; the domain returned by getMovins supplies the text shown in the
		// INFO message.
		ediFileStatusDomain.setResult("");
		
		 try {			 
			 ediFileStatusDomain = ediFileStControl.getMovins(ediFileStatusDomain);				
				MessageHandler.openMessage("MOVINS", ediFileStatusDomain.getResult(), "INFO");
				// The dialog closes only after a successful call; on an exception the error text
				// is shown and the dialog stays open so the name can be edited and retried.
				shell.close();
	        } catch (Exception e) {
	        	MessageHandler.openMessage("MOVINS", e.toString(), "ERROR");
	        }
		}
	
	
	
}
