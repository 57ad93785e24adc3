/*
 * Shows reefer data for one container in a modal SWT dialog: a read-only form above two grids, one
 * for plug-in/out rows and one for history rows. Callers set the container number and point
 * through the setters, then call open(). open() builds the shell and blocks in an event loop until
 * the shell is disposed. The data query is posted with asyncExec from createContents, so it runs
 * on the UI thread from inside that loop once the shell is open. The service returns a list of
 * three lists: the last entry of the first list fills the form, and the second and third lists
 * feed the two grids.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.pno.general.inquirylist.ContainerInquiryTableContentProvider;
import com.evratia.tos.pno.general.inquirylist.ReeferHistoryColumnProvider;
import com.evratia.tos.pno.general.inquirylist.ReeferHistoryTableLabelProvider;
import com.evratia.tos.pno.general.inquirylist.ReeferPlugInOutColumnProvider;
import com.evratia.tos.pno.general.inquirylist.ReeferPlugInOutTableLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ContainerInquiryReeferView extends Dialog {
	
	public ContainerInquiryReeferView(Shell parent) {
		super(parent);
	}
	private static final Logger log = Logger.getLogger ( ContainerInquiryReeferView.class );
	
	/**
	 * Created anew by every createContents call, so each instance is built for one open() call.
	 */
	private Shell shell;
	private Text txiPluggedDay;
	private Text txiEdiTemp;
	private Text txiSetTemp;
	private Text txiAirVentRate;
	private Button chkGenChk;
	private TGrid tgPlug;
	private TGridViewer tvPlug;
	private TGrid tgHistory;
	private TGridViewer tvHistory;
	
	/**
	 * Sent to the service under the key "contNo", and contPoint under the key "point". Neither is
	 * checked, so if a setter is not called before open(), null goes into the parameter map.
	 */
	private String contNo;
	private String contPoint;
	
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	
	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}
	
	/**
	 * Open the dialog.
	 */
	public void open() {
		
		try {
			createContents();
					
		} catch(Exception e) {
			LogWriter.errorTracking(this.getClass(),"Reefer Plug In/Out ERROR");
		}
			
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller until the user closes the dialog. The search queued in createContents
		// is dispatched from inside this loop, so open() returns only after the dialog is gone.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}		
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		Toolkit tk = Toolkit.getDefaultToolkit();
    	Dimension di = tk.getScreenSize();
    	int width = 620;				//팝업 가로 사이즈
    	int height = 500;				//팝업 세로 사이즈
    	// Centering uses the width and height variables against the AWT screen size. On a
    	// 1920x1080 screen, x = (1920-620)/2 = 650 and y = (1080-500)/2 = 290.
    	shell.setSize(width, 480);
    	shell.setLocation((di.width-width)/2, (di.height-height)/2);
    	shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
    	shell.setText("Reefer Plug In/Out");
    	shell.setLayout(new GridLayout(1, false));
    	// Must run before the search is queued, because searchReeferInfo writes into the text
    	// fields and both grid viewers that createForm creates.
    	createForm();
    	Display display = shell.getDisplay();
		// Deferring the query lets the shell appear first. The service call still runs on the UI
		// thread, so the dialog does not respond while it is in progress.
		display.asyncExec(new Runnable() {
			public void run() {
				searchReeferInfo();	
			}
		});
		shell.forceFocus();
	}
	
	/**
	 * Looks up the bean named containerInquiryService, sends the container number and point, and
	 * splits the returned list by position: index 0 holds the day maps, index 1 the plug rows and
	 * index 2 the history rows.
	 */
	private void searchReeferInfo() {
		HashMap<String, String> param = new HashMap<String,String>();
		param.put("contNo", contNo);
		param.put("point", contPoint);
		ContainerInquiryControl inquiryControl = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		try {
			ArrayList reeferList = inquiryControl.selectReeferInfo(param);
			// A null or empty result leaves the form and both grids as createForm built them.
			if(reeferList != null && reeferList.size() !=0) {
				ArrayList dayList = (ArrayList)reeferList.get(0);
				if(dayList != null && dayList.size() !=0) {
					// Only the last day map is shown. With three maps, index 2 fills the form. An
					// empty day list skips the form, but the grids below are still filled.
					displayForm((HashMap)dayList.get(dayList.size()-1));
				}
				tvPlug.setInput((ArrayList)reeferList.get(1));
				tvHistory.setInput((ArrayList)reeferList.get(2));
			}
			
		} catch(Exception e) {
			// Any failure in the service call or in the casts is only logged, and the dialog stays
			// open with whatever was already filled.
			log.error("ContainerInquiryReeferView.searchReeferInfo", e);
		}
	}
	
	/**
	 * The shell has a single column. mainGroup places two two-column composites side by side
	 * (label, value), and the two grids below each take the full width and grab extra space, so
	 * they share the remaining height.
	 */
	private void createForm() {
		Group mainGroup = new Group(shell, SWT.NONE);
		GridLayout gl_mainGroup = new GridLayout();
		gl_mainGroup.marginWidth = 0;
		gl_mainGroup.marginHeight = 0;
		gl_mainGroup.numColumns = 2;
		mainGroup.setLayout(gl_mainGroup);
		mainGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		
		Composite leftComposite = new Composite(mainGroup, SWT.NONE);
		GridLayout gl_leftComposite = new GridLayout();
		gl_leftComposite.numColumns = 2;
		gl_leftComposite.marginWidth = 0;
		gl_leftComposite.marginHeight = 0;
		leftComposite.setLayout(gl_leftComposite);
		GridData gd_leftComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_leftComposite.widthHint = 300;
		leftComposite.setLayoutData(gd_leftComposite);
		
		Label lblDay = new Label(leftComposite, SWT.RIGHT);
		lblDay.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblDay.setText("Plugged Day");
		
		// Read-only, and written only by displayForm.
		txiPluggedDay = new Text(leftComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData gd_txiPluggedDay = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiPluggedDay.widthHint = 120;
		txiPluggedDay.setLayoutData(gd_txiPluggedDay);
		
		Label lblEdi = new Label(leftComposite, SWT.RIGHT);
		lblEdi.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblEdi.setText("EDI");
		
		txiEdiTemp = new Text(leftComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData gd_txiEdiTemp = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiEdiTemp.widthHint = 120;
		txiEdiTemp.setLayoutData(gd_txiEdiTemp);
		
		Label lblSet = new Label(leftComposite, SWT.RIGHT);
		lblSet.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblSet.setText("Set");
		
		txiSetTemp = new Text(leftComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData gd_txiSetTemp = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiSetTemp.widthHint = 120;
		txiSetTemp.setLayoutData(gd_txiSetTemp);
		
		Composite rightComposite = new Composite(mainGroup, SWT.NONE);
		GridLayout gl_rightComposite = new GridLayout();
		gl_rightComposite.numColumns = 2;
		gl_rightComposite.marginWidth = 0;
		gl_rightComposite.marginHeight = 0;
		rightComposite.setLayout(gl_rightComposite);
		GridData gd_rightComposite = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_rightComposite.widthHint = 320;
		rightComposite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		
		Label lblAir = new Label(rightComposite, SWT.RIGHT);
		lblAir.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblAir.setText("Air Vent");
		
		txiAirVentRate = new Text(rightComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData gd_txiAirVentRate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txiAirVentRate.widthHint = 120;
		txiAirVentRate.setLayoutData(gd_txiAirVentRate);
		// Empty placeholder in the label column, so the check box lines up under the Air Vent
		// value.
		new Label(rightComposite, SWT.RIGHT);
		
		chkGenChk = new Button(rightComposite, SWT.CHECK);
		// Disabled so the user cannot change it; it only reflects the genchk value.
		chkGenChk.setEnabled(false);
		chkGenChk.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
		chkGenChk.setText("Reefer Generation Check");
		
		tvPlug = new TGridViewer(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		tgPlug = tvPlug.getGrid();
		tgPlug.setColumnScrolling(true);
		tgPlug.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgPlug.setLinesVisible(true);
		tgPlug.setHeaderVisible(true);
		// Both grids share one content provider type and differ in their column and label
		// providers.
		tvPlug.decorateTable(new ReeferPlugInOutColumnProvider(tvPlug).createColumn(), new ContainerInquiryTableContentProvider(), new ReeferPlugInOutTableLabelProvider());
		
		tvHistory = new TGridViewer(shell, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		tgHistory = tvHistory.getGrid();
		tgHistory.setColumnScrolling(true);
		tgHistory.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgHistory.setLinesVisible(true);
		tgHistory.setHeaderVisible(true);
		tvHistory.decorateTable(new ReeferHistoryColumnProvider(tvHistory).createColumn(), new ContainerInquiryTableContentProvider(), new ReeferHistoryTableLabelProvider());
	}
	
	/**
	 * Reads the keys plugday, settemp, editemp, airventrate and genchk from one day map, and casts
	 * each to String.
	 */
	private void displayForm(HashMap dayMap) {
		// Text.setText throws on null, so every text value goes through fixNullString.
		txiPluggedDay.setText(NullChecker.fixNullString((String)dayMap.get("plugday")));
		txiSetTemp.setText(NullChecker.fixNullString((String)dayMap.get("settemp")));
		txiEdiTemp.setText(NullChecker.fixNullString((String)dayMap.get("editemp")));
		txiAirVentRate.setText(NullChecker.fixNullString((String)dayMap.get("airventrate")));
		// Only the exact string "Y" checks the box. Null, "N" or lowercase "y" clear it, and the
		// explicit else also clears a selection left from earlier.
		if("Y".equals((String)dayMap.get("genchk"))) {
			chkGenChk.setSelection(true);
		} else {
			chkGenChk.setSelection(false);
		}
	}
}
