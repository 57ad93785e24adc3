/*
 * Shows one machine's job history between two chosen dates in a modal dialog with a grid. open()
 * builds the shell and widgets, then runs the SWT event loop until the dialog is closed. Pressing
 * Search reads both date pickers as yyyyMMdd strings. It widens them to the start of the first day
 * and the last second of the second day, and sends them with the machine name to the monitoring
 * service. The returned list of string maps becomes the grid input. The machine sent is whatever
 * setMachine last stored, or null if it was never called.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class MachineJobActivatedView extends Dialog {
	public static final String ID = "com.evratia.tos.pno.tlc.view.MachineJobActivatedView";
	public MachineJobActivatedView(Shell parent) {
		super(parent);
	}

	private static final Logger log = Logger.getLogger(MachineJobActivatedView.class);

	private Shell shlMachineJobHistory;
	private TGrid tGrid;
	private TGridViewer tableViewer;

	private String machine;

	private DateTime fromDate;
	private DateTime toDate;
	public void setMachine(String machine) {
		this.machine = machine;
	}
	/**
	 * Open the dialog.
	 */
	public void open() {
		// A failure while building widgets is only logged, and the dialog is still opened below.
		try {
			createContents();
		}  catch(Exception e) {
			LogWriter.errorTracking(this.getClass(),"Machine Job History ERROR");
		}
		shlMachineJobHistory.open();
		shlMachineJobHistory.layout();
		// This loop blocks the caller until the shell is disposed, so open() returns only after
		// the user closes the dialog.
		Display display = getParent().getDisplay();
		while (!shlMachineJobHistory.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// SYSTEM_MODAL blocks input to the application's other windows while the history is shown.
		shlMachineJobHistory = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE | SWT.SYSTEM_MODAL);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 700;
		int height = 350;
		shlMachineJobHistory.setSize(700, 330);
		// Centres on the primary screen using the width and height variables. For example, a 1920
		// by 1080 screen puts the top-left corner at (610, 365).
		shlMachineJobHistory.setLocation((di.width - width) / 2, (di.height - height) / 2);
		shlMachineJobHistory.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/tlc/rdtmonitor.png"));
		shlMachineJobHistory.setText("Machine Job History");
		shlMachineJobHistory.setLayout(new GridLayout(1, false));

		createForm();
		
		shlMachineJobHistory.forceFocus();
	}

	private void searchmachineActivatedInfo() {

		HashMap<String,String> param= new HashMap<String,String>();
		param.put("machine",machine);
		String fDate=getSearchDateTime(fromDate);
		// Appending 000000 and 235959 to the yyyyMMdd strings makes the range cover both whole
		// days, from the first second of the start day to the last second of the end day.
		fDate+="000000";
		String tDate=getSearchDateTime(toDate);
		tDate+="235959";
		
		param.put("fromDate",fDate);
		param.put("toDate",tDate);
		// The service bean is looked up from the shared application context on every search.
		RDTMonitoringControl rdtMonitoringService=(RDTMonitoringControl) ContextFactory.getInstance().ctx.getBean("rdtMonitoringService");
		try {
			// On any service failure the error is logged and the grid keeps its previous rows.
			ArrayList<HashMap<String, String>> histList=rdtMonitoringService.getMachineJobHistory(param);
			tableViewer.setInput(histList);
		}catch(Exception e) {
			log.error("MachineJobActivatedView.searchmachineActivatedInfo",e);
		}
	}

	private void createForm() {
		Composite composite_Search_Date = new Composite(shlMachineJobHistory, SWT.NONE);
		GridData gd_composite_Search_Date = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_composite_Search_Date.widthHint = 367;
		composite_Search_Date.setLayoutData(gd_composite_Search_Date);
		GridLayout gl_composite_Search_Date = new GridLayout();
		gl_composite_Search_Date.numColumns = 4;
		composite_Search_Date.setLayout(gl_composite_Search_Date);

		Label label = new Label(composite_Search_Date, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label.setText("Search Date");
		label.setAlignment(SWT.CENTER);

		fromDate = new DateTime(composite_Search_Date, SWT.BORDER);
		GridData gd_fromDateTime = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_fromDateTime.widthHint = 40;
		fromDate.setLayoutData(gd_fromDateTime);
		// getDay's integer result is read as yyyyMMdd. Characters 0-4 are the year, 4-6 the month
		// and 6-8 the day. The month is reduced by one because SWT DateTime months run from 0 to
		// 11.
		String sDate = Integer.toString(DateTimeUtil.getDay(-3));
		fromDate.setData(sDate.substring(0, 4));
		fromDate.setDate(Integer.parseInt(sDate.substring(0, 4)), Integer.parseInt(sDate.substring(4, 6)) - 1, Integer.parseInt(sDate.substring(6, 8)));

		toDate = new DateTime(composite_Search_Date, SWT.BORDER);
		GridData gd_toDateTime = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_toDateTime.widthHint = 40;
		toDate.setLayoutData(gd_toDateTime);
		// The same parsing as the from-date, using getDay(0) as the default end date.
		String endDate = Integer.toString(DateTimeUtil.getDay(0));
		toDate.setData(endDate.substring(0, 4));
		toDate.setDate(Integer.parseInt(endDate.substring(0, 4)), Integer.parseInt(endDate.substring(4, 6)) - 1, Integer.parseInt(endDate.substring(6, 8)));

		
		Button btnSearch = new Button(composite_Search_Date, SWT.NONE);
		btnSearch.setText("Search");
		btnSearch.addSelectionListener(searchMachineHistoryListener);
	
		
		
		// The grid fills the rest of the dialog below the search row and grows with the shell
		// because of the RESIZE style.
		tableViewer = new TGridViewer(shlMachineJobHistory, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL,"com.evratia.tos.pno.tlc.view.MachineJobActivatedView");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
	    tGrid.setHeaderVisible(true);
		// The column provider defines the columns, and the content provider turns the list input
		// into rows.
		tableViewer.decorateTable(new MachineActivatedColumnProvider(tableViewer).createColumn(),
				new MachineTableContentProvider(), new MachineActivatedTableLabelProvider());
	}

	private SelectionListener searchMachineHistoryListener = new SelectionAdapter(){
		@Override
		public void widgetSelected(SelectionEvent e) {
			searchmachineActivatedInfo();
}};

	/**
	 * Builds a yyyyMMdd string, padding month and day to two digits. SWT's zero-based month index
	 * gets one added first. For example, month index 2 and day 7 become "03" and "07".
	 */
	private String getSearchDateTime(DateTime dt) {
		StringBuffer fDate = new StringBuffer();

		fDate.append(dt.getYear());

		if (dt.getMonth() + 1 < 10)
			fDate.append("0" + (dt.getMonth() + 1));
		else
			fDate.append(dt.getMonth() + 1);

		if (dt.getDay() < 10)
			fDate.append("0" + dt.getDay());
		else
			fDate.append(dt.getDay());

		return fDate.toString();
	}
	
}
