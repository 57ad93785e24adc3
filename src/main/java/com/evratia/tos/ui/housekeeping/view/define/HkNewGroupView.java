/*
 * Dialog that collects a name, a description and an auto flag for a new housekeeping group. open
 * builds the shell through createContents, which lays out the form and wires the buttons, then
 * runs a nested event loop until the shell is disposed. Save checks the name, builds an HkGroup
 * from the fields and closes the shell; Cancel just closes it. After open returns, the caller
 * reads getNewGroup, which is null if Save never succeeded on this instance.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.yard.housekeeping.config.HkGroup;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class HkNewGroupView extends Dialog {

	private Shell shell;
	
	private Text txtGrpNm;
	private Text txtGrpDesc;
	
	private Button chkAuto;
	
	private Button btnSave;
	private Button btnCancel;
	
	/**
	 * Set only by a Save with a non-empty name; read by the caller once open returns.
	 */
	private HkGroup newGroup;
	public HkNewGroupView(Shell parent) {
		super(parent);
		
	}

	public HkGroup getNewGroup(){
		return this.newGroup;
	}
	
	/**
	 * Blocks the caller: the loop dispatches events until Save, Cancel or the close box disposes
	 * the shell.
	 */
	public void open(){
		try{
			createContents();
		}catch(Exception e){
			
		}
		
		
		this.shell.open();
		this.shell.layout();
		
	    Display display = this.getParent().getDisplay();
	    while(!this.shell.isDisposed()) {
	      if( !display.readAndDispatch() ) {
	        display.sleep();
	      }
	    }
		
	}

	protected void createContents(){
		
		this.shell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE | SWT.BORDER );
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();			
		int width = 400;
	    int height = 150;
	    this.shell.setSize( width, height );
	    int screenWidth = di.width;
	    int screenHeight = di.height;
		// Centres the dialog on the screen using AWT's screen size, e.g. a 1920x1080 screen puts
		// the 400x150 shell at (760, 465).
		this.shell.setLocation((screenWidth - width) / 2, (screenHeight - height) / 2);
		this.shell.setImage(ResourceManager.getPluginImage("icons/yard/rehandling.png"));
		this.shell.setText("Register Housekeeping Group");
		shell.setLayout(new GridLayout(1, false));
		
		createForm();
		
		shell.forceFocus(); //팝업창이 포커스를 받아야하는 경우 사용
	}
	
	private void createForm(){
		Composite mainComp = new Composite(shell, SWT.NONE);
		// Two columns: labels on the left, inputs on the right.
		GridLayout gl_mainComp = new GridLayout(2, false);
		gl_mainComp.marginWidth = 0;
		gl_mainComp.marginHeight = 0;
		mainComp.setLayout(gl_mainComp);
		mainComp.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		Label lblName = new Label(mainComp, SWT.RIGHT);
		lblName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblName.setText("Group Name");
		this.txtGrpNm = new Text(mainComp, SWT.BORDER | SWT.LEFT);
		GridData gd_txtGrpNm = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtGrpNm.widthHint = 250;
		this.txtGrpNm.setLayoutData(gd_txtGrpNm);
		
		Label lblDesc = new Label(mainComp, SWT.RIGHT);
		lblDesc.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblDesc.setText("Group Description");
		this.txtGrpDesc = new Text(mainComp, SWT.BORDER | SWT.LEFT);
		GridData gd_txtGrpDesc = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtGrpDesc.widthHint = 250;
		gd_txtGrpDesc.heightHint = 30;
		this.txtGrpDesc.setLayoutData(gd_txtGrpDesc);
		
		// space
		new Label(mainComp, SWT.RIGHT);
		
		// The empty label before this fills the label column, so the check box lines up under the
		// text fields.
		this.chkAuto = new Button(mainComp, SWT.CHECK);
		this.chkAuto.setText("Auto");
		
		// 버튼을 표시할 comp
		Composite btnComp = new Composite(shell, SWT.RIGHT);
		// Buttons sit in their own two-column row below the form so Save and Cancel stand side by
		// side.
		GridLayout gl_btnComp = new GridLayout(2, false);
		gl_btnComp.marginWidth = 0;
		gl_btnComp.marginHeight = 0;
		btnComp.setLayout(gl_btnComp);
		btnComp.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		this.btnSave = new Button(btnComp, SWT.NONE);
		this.btnSave.setText("Save");
		GridData gd_btnSave = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnSave.widthHint = 55;
		this.btnSave.setLayoutData(gd_btnSave);
		
		this.btnCancel = new Button(btnComp, SWT.NONE);
		this.btnCancel.setText("Cancel");
		GridData gd_btnCancel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnCancel.widthHint = 55;
		this.btnCancel.setLayoutData(gd_btnCancel);

		// Must run after the buttons are created, as it adds listeners to btnSave and btnCancel.
		createButtonListener();
		
	}
	
	private void createButtonListener(){
		this.btnSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// An empty name shows a warning and returns without closing, so the user can
				// correct it and newGroup stays as it was.
				if("".equals(NullChecker.fixNullString(txtGrpNm.getText()))){
					MessageHandler.openMessageChange("WN000", "#usermsg#", "Input Group Name");
					return; // 그룹명이 입력되지 않으면 저장 실행되지 않음.
				}
				// 그룹명이 입력된 경우 하우스키핑 그룹 객체 생성 및 파라미터 설정
				newGroup = new HkGroup();
				newGroup.setGroupName(NullChecker.fixNullString(txtGrpNm.getText()));
				newGroup.setGroupDesc(NullChecker.fixNullString(txtGrpDesc.getText()));
				newGroup.setAuto(chkAuto.getSelection());
				
				// Closing disposes the shell, which ends the loop in open.
				shell.close();
			}

		});
		
		this.btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Closing without Save leaves newGroup untouched, so a fresh dialog reports null.
				shell.close();
			}
		});
	}
	
	
}
