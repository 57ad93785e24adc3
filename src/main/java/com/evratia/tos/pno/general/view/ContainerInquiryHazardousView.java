/*
 * Shows a read-only dialog of hazardous-cargo details for one container. A caller sets the
 * container's inquiry record, then calls open, which builds the shell and its grid of labels and
 * fields, shows it and blocks in an event loop until the dialog is closed. The lookup is queued on
 * the display after the form is built, so it runs once the loop starts. It picks the inbound or
 * outbound vessel and voyage, asks the container inquiry service for one result map and copies
 * that map's string values into the read-only text fields.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * [프로그램명]   ContainerInquiryHazardousView.java <br>
 * [프로그램설명] Container Hazardous Info
 * 
 */

public class ContainerInquiryHazardousView extends Dialog {

	/**
	 * Only passes the parent shell to the SWT Dialog; no widgets exist until open runs
	 * createContents.
	 */
	public ContainerInquiryHazardousView(Shell parent) {
		super(parent);
	}

	private static final Logger log = Logger.getLogger(ContainerInquiryHazardousView.class);

	/**
	 * Created in createContents; every widget in the form is a descendant of it, and open shows it
	 * and loops until it is disposed.
	 */
	private Shell shell;

	/**
	 * Read-only fields filled by displayForm, each from one key of the result map; txiImdg and
	 * txiHazacode share one row of the form.
	 */
	private Text txiImdg;
	private Text txiHazacode;
	private Text txiUnno;
	private Text txiSubstance;
	private Text txiFire;
	private Text txiDirect;
	private Text txiConfirmloc;
	private Text txiImdgpage;
	private Text txiFlashtemp;
	private Text txiMedical;
	private Text txiEms;
	private Text txiPackgroup;
	private Text txiPackPremium;
	private Text txiConfirm;
	private Text txiUserName;
	private Text txiRemark;

	/**
	 * Must be set through setInquiryDomain before open, because the queued search reads its
	 * inbound vessel and voyage, outbound vessel and voyage, and container number.
	 */
	private ContainerInquiryDomainVO inquiryDomain;

	public void setInquiryDomain(ContainerInquiryDomainVO inquiryDomain) {
		this.inquiryDomain = inquiryDomain;
	}
	
	/**
     * Open
     */
    public void open() {        
    	// A failure while building the form is only logged here, and the method still goes on to
    	// open the shell.
    	try{
    		createContents();	
    	}catch(Exception e){
    		LogWriter.errorTracking(getClass(), "Date Time ERROR");
    	}
          
        // The shell is opened before the loop starts, so the dialog is already showing when the
        // queued search gets its turn.
        shell.open();
        shell.layout();
        Display display = getParent().getDisplay();
        // Blocks the caller until the user closes the dialog; sleep waits for the next event
        // whenever the queue is empty.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    /**
     * Create UI
     */
    protected void createContents() {
        // SWT.DIALOG_TRIM gives a title bar, close button and border; the parent shell owns the
        // dialog.
        shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 450;
		int height = 560; 
		shell.setSize(width, 481);
		// Centres the dialog using the AWT screen size: on a 1920x1080 screen, x = (1920 - 450) /
		// 2 = 735 and y = (1080 - 560) / 2 = 260.
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
        shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
        shell.setText("Hazardous Information");
        shell.setLayout(new GridLayout(1, false));
        // The form has to exist before the search is queued, because displayForm writes into its
        // fields.
        createForm();
        
        Display display = shell.getDisplay();
		// asyncExec defers the service call until the event loop in open dispatches it, so the
		// dialog appears before the query runs.
		display.asyncExec(new Runnable() {
			public void run() {
				searchHazardousInfo();
		    }
		});
        
		shell.forceFocus();
    }
    
    /**
     * Search the hazardous info of the container and display it
     */   
    private void searchHazardousInfo() { 	
    	HashMap param = new HashMap();
    	
    	// If an inbound vessel is present, the request uses receive mode S with the inbound vessel
    	// and voyage. If it is empty or null, the request falls back to mode R with the outbound
    	// pair. For example, inVessel "ABC" sends S and ABC, while an empty inVessel sends R with
    	// the outbound values even if those are empty too.
    	if (!NullChecker.isNullOrEmpty(inquiryDomain.getInVessel())) {
    		param.put("rcvMode", "S");
    		param.put("vessel", inquiryDomain.getInVessel());  
        	param.put("voyage", inquiryDomain.getInVoyage());
		} else {
    		param.put("rcvMode", "R");
    		param.put("vessel", inquiryDomain.getOutVessel());  
        	param.put("voyage", inquiryDomain.getOutVoyage());
		}
    	// The container number is sent in either mode.
    	param.put("contNo", inquiryDomain.getContNo());  
    	
    	// The service is looked up by bean name from the shared application context on each
    	// search.
    	ContainerInquiryControl inquiryControl = (ContainerInquiryControl)ContextFactory.getInstance().ctx.getBean("containerInquiryService");
        
        try {
        	// The result is cast to HashMap. Any exception from the query, the cast or displayForm
        	// is logged, and the fields are left as they were.
        	HashMap hazarMap = (HashMap)inquiryControl.selectHazardous(param);
        	
        	displayForm(hazarMap);
		} catch (Exception e) {
			log.error("ContainerInquiryHazardousView.searchHazardousInfo", e);
		}
        
    }

    /**
     * Lays out label and field pairs in a two-column grid, with each label right-aligned in the
     * left column.
     */
    private void createForm() {
    	
    	Composite mainComposite = new Composite(shell, SWT.NONE);
    	mainComposite.setLayout(new GridLayout(2, false));
    	mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
    	
		Label lblImdg = new Label(mainComposite, SWT.CENTER);
		lblImdg.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblImdg.setText("IMDG Code");
		
    	// The IMDG row nests a three-column composite so that the IMDG field, a Code label and the
    	// hazard code field share the right-hand cell; the 323 px width hint sizes that cell.
    	Composite imdgComposite = new Composite(mainComposite, SWT.NONE);
    	imdgComposite.setLayout(new GridLayout(3, false));
    	GridData gd_imdgComposite = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_imdgComposite.widthHint = 323;
		imdgComposite.setLayoutData(gd_imdgComposite);
		
		txiImdg = new Text(imdgComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiImdg = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiImdg.widthHint = 50;
		txiImdg.setLayoutData(gd_txiImdg);
		
		Label lblCode = new Label(imdgComposite, SWT.CENTER);
		lblCode.setText("Code");
		lblCode.setAlignment(SWT.RIGHT);
		GridData gd_lblCode = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblCode.widthHint = 110;
		lblCode.setLayoutData(gd_lblCode);
		
		txiHazacode = new Text(imdgComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiHazacode = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiHazacode.widthHint = 50;
		txiHazacode.setLayoutData(gd_txiHazacode);
		
		Label lblUnno = new Label(mainComposite, SWT.CENTER);
		lblUnno.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblUnno.setText("UNNO");
		
		txiUnno = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiUnno = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiUnno.widthHint = 250;
		txiUnno.setLayoutData(gd_txiUnno);
		
		Label lblSub = new Label(mainComposite, SWT.CENTER);
		// The label is top-aligned because its field is 40 px tall, so the label lines up with the
		// field's first line.
		lblSub.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
		lblSub.setText("Substance");
		
		txiSubstance = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiSubstance = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiSubstance.heightHint = 40;
		gd_txiSubstance.widthHint = 250;
		txiSubstance.setLayoutData(gd_txiSubstance);
		
		Label lblFire = new Label(mainComposite, SWT.CENTER);
		lblFire.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblFire.setText("Fire Code");
		
		txiFire = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiFire = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiFire.widthHint = 250;
		txiFire.setLayoutData(gd_txiFire);
		
		Label lblDirect = new Label(mainComposite, SWT.CENTER);
		lblDirect.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDirect.setText("Direct");
		
		txiDirect = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiDirect = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiDirect.widthHint = 50;
		txiDirect.setLayoutData(gd_txiDirect);
		
		Label lblLocation = new Label(mainComposite, SWT.CENTER);
		lblLocation.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblLocation.setText("Confirm Location");
		
		txiConfirmloc = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiConfirmloc = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiConfirmloc.widthHint = 250;
		txiConfirmloc.setLayoutData(gd_txiConfirmloc);
		
		Label lblPage = new Label(mainComposite, SWT.CENTER);
		lblPage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblPage.setText("IMDG Page");
		
		txiImdgpage = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiImdgpage = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiImdgpage.widthHint = 250;
		txiImdgpage.setLayoutData(gd_txiImdgpage);
		
		Label lblFlash = new Label(mainComposite, SWT.CENTER);
		lblFlash.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblFlash.setText("Flash Point");
		
		txiFlashtemp = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiFlashtemp = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiFlashtemp.widthHint = 250;
		txiFlashtemp.setLayoutData(gd_txiFlashtemp);
		
		Label lblMedical = new Label(mainComposite, SWT.CENTER);
		lblMedical.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblMedical.setText("Medical");
		
		txiMedical = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiMedical = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiMedical.widthHint = 250;
		txiMedical.setLayoutData(gd_txiMedical);
		
		Label lblEms = new Label(mainComposite, SWT.CENTER);
		lblEms.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblEms.setText("EMS");
		
		txiEms = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiEms = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiEms.widthHint = 250;
		txiEms.setLayoutData(gd_txiEms);
		
		Label lblGroup = new Label(mainComposite, SWT.CENTER);
		lblGroup.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblGroup.setText("Packing Group");
		
		txiPackgroup = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiPackgroup = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiPackgroup.widthHint = 250;
		txiPackgroup.setLayoutData(gd_txiPackgroup);
		
		Label lblPrimium = new Label(mainComposite, SWT.CENTER);
		lblPrimium.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblPrimium.setText("Premium Class");
		
		txiPackPremium = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiPackPremium = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiPackPremium.widthHint = 250;
		txiPackPremium.setLayoutData(gd_txiPackPremium);
		
		Label lblConfirm = new Label(mainComposite, SWT.CENTER);
		lblConfirm.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblConfirm.setText("Confirm Check");
		
		txiConfirm = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiConfirm = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiConfirm.widthHint = 50;
		txiConfirm.setLayoutData(gd_txiConfirm);
		
		Label lblUser = new Label(mainComposite, SWT.CENTER);
		lblUser.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblUser.setText("User");
		
		txiUserName = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiUserName = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiUserName.widthHint = 250;
		txiUserName.setLayoutData(gd_txiUserName);
		
		Label lblRemark = new Label(mainComposite, SWT.CENTER);
		// Top-aligned for the same reason as Substance: the Remarks field is also 40 px tall.
		lblRemark.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
		lblRemark.setText("Remarks");
		
		txiRemark = new Text(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txiRemark = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiRemark.heightHint = 40;
		gd_txiRemark.widthHint = 250;
		txiRemark.setLayoutData(gd_txiRemark);
    
    }
    

	/**
     * display Hazardous Info
     * @param hazarMap
     */
	private void displayForm(HashMap hazarMap) {
		
		// A null map leaves every field empty.
		if (hazarMap != null) {
			// Each value is cast to String. SWT's Text.setText rejects null, so a missing key
			// throws; the fields after it stay unset while searchHazardousInfo logs the exception,
			// and fields set earlier keep their values.
			txiHazacode.setText((String)hazarMap.get("cyhMastHazacode"));
			txiSubstance.setText((String)hazarMap.get("cyhMastSubstance"));
			txiImdg.setText((String)hazarMap.get("cyhMastImdg"));
			txiImdgpage.setText((String)hazarMap.get("cyhMastImdgpage"));
			txiEms.setText((String)hazarMap.get("cyhMastEms"));
			txiFire.setText((String)hazarMap.get("cyhMastFire"));
			txiUnno.setText((String)hazarMap.get("cyhMastUnno"));
			txiFlashtemp.setText((String)hazarMap.get("cyhMastFlashtemp"));
			txiMedical.setText((String)hazarMap.get("cyhMastMedical"));
			txiPackgroup.setText((String)hazarMap.get("cyhMastPackgroup"));
			txiConfirm.setText((String)hazarMap.get("cyhMastConfirm"));
			txiConfirmloc.setText((String)hazarMap.get("cyhMastConfirmloc"));
			txiDirect.setText((String)hazarMap.get("cyhMastDirect"));		
			// The user name and premium class are read from keys with cds and cdh prefixes, unlike
			// the other fields, which use cyhMast keys.
			txiUserName.setText((String)hazarMap.get("cdsUserName"));		
			txiRemark.setText((String)hazarMap.get("cyhMastRemark"));
			txiPackPremium.setText((String)hazarMap.get("cdhPackPremium"));
		}
			
	}


	
}
