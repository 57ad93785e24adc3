/*
 * Shows a small SWT dialog that lists the IMDG entries of one container as radio buttons and
 * returns the entry the user chooses as master. The caller sets the container number and point,
 * then calls open. open builds the widgets and queues a lookup through the "hazardousService"
 * bean, which fills up to five radio buttons and preselects the entry flagged as master. The
 * lookup and the radio listeners both write the shared cntrSeq and masterImdg fields. The confirm
 * button copies those fields into resultVo and closes the shell, and open returns resultVo once
 * its event loop ends.
 */
package com.evratia.tos.pno.hazardous.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.hazardous.control.HazardousControl;
import com.evratia.tos.dto.hazardous.model.MasterImdgMgtDomainVO;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;

import org.apache.log4j.Logger;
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
import org.eclipse.swt.widgets.Shell;

public class MasterImdgSelectionView extends Dialog {
	

	public MasterImdgSelectionView(Shell parent) {
		super(parent);
	}
	private static final Logger log = Logger.getLogger(MasterImdgSelectionView.class);
	
	private Shell shell;
	private Composite composite1;

	/**
	 * Stays null unless the confirm button runs; the second button sets it back to null, so
	 * closing the window any other way also returns null.
	 */
	protected MasterImdgMgtDomainVO resultVo; 
	private ArrayList<MasterImdgMgtDomainVO> imdgList;
	private Button rdoImdg1;
	private Button rdoImdg2;
	private Button rdoImdg3;
	private Button rdoImdg4;
	private Button rdoImdg5;
	
	/**
	 * cntrNo and cntrPoint must be set before open because the queued lookup reads them; cntrSeq
	 * and masterImdg always hold the current choice.
	 */
	private String cntrNo;
	private String cntrPoint;
	private String cntrSeq;
	private String masterImdg;
	
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public void setCntrPoint(String cntrPoint) {
		this.cntrPoint = cntrPoint;
	}
	
	/**
	 * Blocks the caller by running the display's event loop until the shell is disposed. An
	 * exception from createContents is logged and not rethrown, so the shell is still opened
	 * afterwards.
	 */
	public MasterImdgMgtDomainVO open() {

			try {
				this.createContents();		
			} catch(Exception e) {
				LogWriter.errorTracking(this.getClass(), "Master IMDG Selection ERROR");
			}
			
			shell.open();		
			shell.layout();
			Display display = this.getParent().getDisplay();
	
			// Nested SWT loop: readAndDispatch handles one pending event, and sleep waits when
			// none is queued, so the caller resumes only after shell.close disposes the shell.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
			
			return resultVo;
	}
	


	/**
	 * Builds the shell, a group with five hidden radio buttons and a button row, attaches the
	 * listeners, and then schedules the data lookup.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);

    	Toolkit tk   = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		
		int width  = 255;
		int height = 250;
		
		shell.setSize(235,230);
		// Centres the shell with the screen size from AWT and the 255 by 250 figures; on a 1920 by
		// 1080 screen this gives (1665/2, 830/2) = (832, 415) after integer division.
		shell.setLocation((di.width-width)/2, (di.height-height)/2);		
				
		
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("IMDG Information");
		shell.setLayout(new GridLayout(1, false));



		Group group = new Group(shell, SWT.NONE);
		GridData gd_group = new GridData(SWT.LEFT, GridData.CENTER, false, false, 1, 1);
		gd_group.heightHint = 170;
		group.setLayoutData(gd_group);
		GridLayout gl_group = new GridLayout();
		gl_group.numColumns=1;
		group.setLayout(gl_group);

		
		composite1 = new Composite(group, SWT.NONE);
		GridData gd_composite1 = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_composite1.widthHint = 100;
		gd_composite1.heightHint = 115;
		composite1.setLayoutData(gd_composite1);
		GridLayout gl_composite1 = new GridLayout();
		gl_composite1.marginWidth = 0;
		gl_composite1.marginHeight = 0;
		composite1.setLayout(gl_composite1);
		
		// Radio buttons stay hidden until createForm fills them from the loaded IMDG list
		rdoImdg1 = new Button(composite1, SWT.RADIO);
		GridData gd_rdoImdg1 = new GridData(SWT.LEFT, GridData.CENTER, false, false, 1, 1);
		gd_rdoImdg1.widthHint = 100;
		rdoImdg1.setLayoutData(gd_rdoImdg1);
		rdoImdg1.setText(" ");
		rdoImdg1.setSelection(false);		
		rdoImdg1.setVisible(false);
		
		rdoImdg2 = new Button(composite1, SWT.RADIO);
		GridData gd_rdoImdg2 = new GridData(SWT.LEFT, GridData.CENTER, false, false, 1, 1);
		gd_rdoImdg2.widthHint = 100;
		rdoImdg2.setLayoutData(gd_rdoImdg2);
		rdoImdg2.setText(" ");
		rdoImdg2.setSelection(false);		
		rdoImdg2.setVisible(false);
		
		rdoImdg3 = new Button(composite1, SWT.RADIO);
		GridData gd_rdoImdg3 = new GridData(SWT.LEFT, GridData.CENTER, false, false, 1, 1);
		gd_rdoImdg3.widthHint = 100;
		rdoImdg3.setLayoutData(gd_rdoImdg3);
		rdoImdg3.setText(" ");
		rdoImdg3.setVisible(false);
		
		rdoImdg4 = new Button(composite1, SWT.RADIO);
		GridData gd_rdoImdg4 = new GridData(SWT.LEFT, GridData.CENTER, false, false, 1, 1);
		gd_rdoImdg4.widthHint = 100;
		rdoImdg4.setLayoutData(gd_rdoImdg4);
		rdoImdg4.setText(" ");
		rdoImdg4.setVisible(false);
		
		rdoImdg5 = new Button(composite1, SWT.RADIO);
		GridData gd_rdoImdg5 = new GridData(SWT.LEFT, GridData.CENTER, false, false, 1, 1);
		gd_rdoImdg5.widthHint = 100;
		rdoImdg5.setLayoutData(gd_rdoImdg5);
		rdoImdg5.setText(" ");
		rdoImdg5.setVisible(false);
		

		Composite btnComposite = new Composite(group, SWT.NONE);
		GridData gd_btnComposite = new GridData(GridData.CENTER, GridData.CENTER, false, false, 1, 1);
		gd_btnComposite.widthHint = 200;
		gd_btnComposite.heightHint = 25;
		btnComposite.setLayoutData(gd_btnComposite);
		
		initializeActions(btnComposite);

		this.createListner();
		
		Display display = shell.getDisplay();
	 	// asyncExec defers the lookup until the event loop in open starts dispatching, so the
	 	// shell is open first; the runnable runs on the UI thread, so createForm may update the
	 	// widgets.
	 	display.asyncExec(new Runnable(){
	 		public void run(){
	 			searchCntrImdgInfo();	
	 		}
	 	});
	 	this.shell.forceFocus();
	}
	
	
	
	/**
	 * Sends a query holding only the container number and point to getHzrdCntrImdgInfo. On any
	 * exception it logs the error and leaves every radio hidden, with cntrSeq and masterImdg still
	 * null.
	 */
	private void searchCntrImdgInfo(){
		
		MasterImdgMgtDomainVO vo = new MasterImdgMgtDomainVO();
		
		vo.setCntrNo(this.cntrNo);
		vo.setCntrPoint(this.cntrPoint);
		
		HazardousControl hazardControl = (HazardousControl)ContextFactory.getInstance().ctx.getBean("hazardousService");
		
		try {
			imdgList = hazardControl.getHzrdCntrImdgInfo(vo);
			this.createForm(imdgList);
		} catch(Exception e) {
			log.error("MasterImdgSelectionView.searchCntrImdgInfo", e);
		}
	}
	
	// Only the first five entries get a radio button; the master entry is preselected
	private void createForm(ArrayList<MasterImdgMgtDomainVO> imdgList){
		
		// Example: with three entries and only the second flagged "Y", radios one to three become
		// visible, radio two is selected, and the fields hold entry two's sequence and IMDG. If
		// several entries are flagged, the fields end up with the last one.
		for(int inx1=0;inx1<imdgList.size();inx1++)
		{
			MasterImdgMgtDomainVO vo = imdgList.get(inx1);
			boolean masterChk = false;
			
			if("Y".equals(vo.getMasterCheck())) {
				masterChk = true;
				this.cntrSeq = vo.getCntrSeq();
				this.masterImdg = vo.getImdg();
			}
			
			if(inx1 == 0) {
				rdoImdg1.setVisible(true);
				rdoImdg1.setSelection(masterChk);		
				rdoImdg1.setText(vo.getImdg());
				// Stores the sequence on the widget under the key "cntrSeq" so the radio listener
				// can read it back when that button is chosen.
				rdoImdg1.setData("cntrSeq", vo.getCntrSeq());
			}
			else if (inx1 == 1) {
				rdoImdg2.setVisible(true);
				rdoImdg2.setSelection(masterChk);		
				rdoImdg2.setText(vo.getImdg());
				rdoImdg2.setData("cntrSeq", vo.getCntrSeq());
			}
			else if (inx1 == 2) {
				rdoImdg3.setVisible(true);
				rdoImdg3.setSelection(masterChk);		
				rdoImdg3.setText(vo.getImdg());
				rdoImdg3.setData("cntrSeq", vo.getCntrSeq());
			}
			else if (inx1 == 3) {
				rdoImdg4.setVisible(true);
				rdoImdg4.setSelection(masterChk);		
				rdoImdg4.setText(vo.getImdg());
				rdoImdg4.setData("cntrSeq", vo.getCntrSeq());
			}
			else if (inx1 == 4) {
				rdoImdg5.setVisible(true);
				rdoImdg5.setSelection(masterChk);		
				rdoImdg5.setText(vo.getImdg());
				rdoImdg5.setData("cntrSeq", vo.getCntrSeq());
			}
			
				
		}
	}
	
	
	/**
	 * btnComposite gets no layout, so the two buttons are placed by setLocation and setSize, at x
	 * 10 and x 113, each 80 by 25.
	 */
	private void initializeActions(Composite btnComposite)
	{
		
		GridData gridData = new GridData(SWT.LEFT, GridData.CENTER, false, false, 1,1);
		gridData.widthHint = 90;
		
		Button btnConfirm = new Button(btnComposite, SWT.NONE);
		btnConfirm.setLocation(10, 0);
		btnConfirm.setSize(80, 25);
	
		btnConfirm.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Null fields become empty strings, so a confirmed result always carries non-null
				// sequence and IMDG values, even when no entry was flagged or the lookup failed.
				resultVo = new MasterImdgMgtDomainVO ();
				resultVo.setCntrNo(cntrNo);
				resultVo.setCntrPoint(cntrPoint);
				if(cntrSeq == null) {
					resultVo.setCntrSeq("");
				} else {
					resultVo.setCntrSeq(cntrSeq);
				}
				if(masterImdg == null) {
					resultVo.setMasterImdg("");
				} else {
					resultVo.setMasterImdg(masterImdg);
				}
				shell.close();
			}
		});
		
		gridData = new GridData(SWT.LEFT, GridData.CENTER, false, false, 1,1);
		gridData.widthHint = 90;
		btnConfirm.setLayoutData(gridData);
		// The button labels come from the short names of title domains in the configuration,
		// looked up by code.
		btnConfirm.setText(ConfigurationFileHandler.getInstance().getTitleDomain("U027").getShortName());
		
		Button btnDelete = new Button(btnComposite, SWT.NONE);
		btnDelete.setLocation(113, 0);
		btnDelete.setSize(80, 25);
		
		// Closing without a selection returns null to the caller
		btnDelete.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				resultVo = null; 
				shell.close();
			}
		});
	
		gridData = new GridData(SWT.LEFT, GridData.CENTER, false, false, 1,1);
		gridData.widthHint = 90;
		btnDelete.setLayoutData(gridData);
		btnDelete.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C103").getShortName());
	}
	
	
	/**
	 * A radio button fires a selection event both when it is selected and when it is deselected.
	 * The getSelection check lets only the newly selected button copy its text and stored cntrSeq
	 * into the shared fields.
	 */
	private void createListner(){
		
		rdoImdg1.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(rdoImdg1.getSelection()) {
					masterImdg = rdoImdg1.getText();
					cntrSeq = (String)rdoImdg1.getData("cntrSeq");
				}
			}
		});
		
		rdoImdg2.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(rdoImdg2.getSelection()) {
					masterImdg = rdoImdg2.getText();
					cntrSeq = (String)rdoImdg2.getData("cntrSeq");
				}
			}
		});
		
		rdoImdg3.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(rdoImdg3.getSelection()) {
					masterImdg = rdoImdg3.getText();
					cntrSeq = (String)rdoImdg3.getData("cntrSeq");
				}
			}
		});
		
		rdoImdg4.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(rdoImdg4.getSelection()) {
					masterImdg = rdoImdg4.getText();
					cntrSeq = (String)rdoImdg4.getData("cntrSeq");
				}
			}
		});
		
		rdoImdg5.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(rdoImdg5.getSelection()) {
					masterImdg = rdoImdg5.getText();
					cntrSeq = (String)rdoImdg5.getData("cntrSeq");
				}
			}
		});
	}

	
}
