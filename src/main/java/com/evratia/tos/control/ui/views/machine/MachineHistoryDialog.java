/*
 * Shows a machine's job and login history for a chosen date range in a modal dialog. Opening the
 * dialog builds a shell with a top bar and a grid. The top bar holds the machine id, from/to date
 * pickers preset to three days ago and today, and a search button. The shell is built top bar
 * first, so both pickers exist before the grid's first load reads them. Each search, and the first
 * load, sends the id and both dates to the machine manager, and the returned list replaces the
 * grid's rows. open() does not return until the shell is disposed.
 */
package com.evratia.tos.control.ui.views.machine;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.control.machine.IMachineManager;
import com.evratia.tos.control.model.machine.MachineHistory;
import com.evratia.tos.control.ui.views.machine.table.MachineHistoryColumnProvider;
import com.evratia.tos.control.ui.views.machine.table.MachineHistoryLabelProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog showing the job and login history of a machine
 * 
 */
public class MachineHistoryDialog extends Dialog {
	
	//＃logger instance
	private static final Logger log = Logger.getLogger(MachineHistoryDialog.class);
	
	/**
	 * Used both as the start of the window title and as the name given to the grid viewer.
	 */
	private static final String MENU_NAME = "Machine Job&Login History";
	
	private Shell shell;

	private String mchnId; // 대상 MACHINE ID 
	
	private TGridViewer tgvMchnJob;
	private TGrid tgMchnJob;
	
	private DateTime fromDate;
	private DateTime toDate;
	
	/**
	 * Static, so it is looked up once when the class loads and shared by all open dialogs.
	 */
	private static final IMachineManager machineManager =
			OpusServiceFinder.getService(IMachineManager.class);

	/**
	 * Constructor 
	 * @param parent
	 * @param mchnId
	 */
	public MachineHistoryDialog(Shell parent, String mchnId) {
		// The style given to the parent Dialog is not the window style; the shell built in
		// createContents sets its own.
		super(parent, SWT.NONE);
		this.mchnId = mchnId;
	}
	
	/**
	 * ＃open 
	 */
	public void open() {
		// createContents must run first, since the loop polls the shell it creates; any exception
		// while building or running is logged and open() returns.
		try {
			createContents();
			Display display = getParent().getDisplay();
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (Exception e) {
			log.error(e, e);
		}
	}

	/**
	 * ＃createContents 
	 */
	private void createContents() {
		StringBuffer sbTitle = new StringBuffer();
		sbTitle.append(MENU_NAME).append(" : ").append( mchnId);
		
		// SYSTEM_MODAL blocks input to other windows while this dialog is up; the title reads
		// "<menu name> : <machine id>".
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE | SWT.SYSTEM_MODAL);
		shell.setLayout(new GridLayout());
		shell.setSize( 800,330);
		shell.setText( sbTitle.toString());
		shell.setImage(ResourceManager.getPluginImage("icons/tlc/rdtmonitor.png"));
		
		//top area
		createTopComposite();

		//create the table
		createTable();
		
		// Opened only after all children exist, so the first layout includes the top bar and the
		// grid.
		shell.open();
		shell.layout();
		
	}

	/**
	 * ＃createTopComposite
	 */
	private void createTopComposite() {
		Composite topCmpst = new Composite(shell, SWT.NONE);
		// Five columns, one for each child added below: machine label, date caption, from picker,
		// to picker and search button.
		GridLayoutFactory.fillDefaults().numColumns(5).applyTo(topCmpst);
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.BOTTOM).grab(true, false).hint(SWT.DEFAULT, 27).applyTo(topCmpst);
		
		//machine id label
		StringBuffer sbMchn = new StringBuffer();
		sbMchn.append(" [").append(mchnId).append("] ");
		Label mchnLable = new Label(topCmpst, SWT.NONE);
		mchnLable.setText(sbMchn.toString());
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).hint(70, SWT.DEFAULT).applyTo(mchnLable);
		mchnLable.setFont(MachineMonitoringView.DEFAULT_FONT);
		mchnLable.setForeground(TerminalResources.getColor(ColorConstants.BLUE_GNRL));
		
		//search date text
		Label dateLable = new Label(topCmpst, SWT.NONE);
		dateLable.setText("Search Date");
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).grab(true, false).hint(80, SWT.DEFAULT).applyTo(dateLable);
		dateLable.setFont(MachineMonitoringView.DEFAULT_FONT);
		
		//from Date
		fromDate = new DateTime(topCmpst, SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BOTTOM).grab(true, false).hint(95, SWT.DEFAULT).applyTo(fromDate);
		fromDate.setFont(MachineMonitoringView.DEFAULT_FONT);
		
		//to Date
		toDate = new DateTime(topCmpst, SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BOTTOM).grab(true, false).hint(95, SWT.DEFAULT).applyTo(toDate);
		toDate.setFont(MachineMonitoringView.DEFAULT_FONT);
		
		//search botton
		Button searchButton = new Button(topCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BOTTOM).hint(80, SWT.DEFAULT).applyTo(searchButton);
		CommonIconHandler.setButtonIcon("Search", searchButton, 5);
		
		searchButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				//refresh
				refreshMachineHistory();
			}
		});
		
		//default date setting
		setFromToDate();
	}
	
	/**
	 * set the default day 
	 */
	private void setFromToDate() {
		
		//-3 day
		String fmDt = Integer.toString( DateTimeUtil.getDay(-3));
		// Only the year string is kept as the widget's data object; the date shown comes from
		// setDate below.
		fromDate.setData( fmDt.substring(0,4));
		// getDay returns a yyyyMMdd number as an int, so its string must have at least 8 digits or
		// substring throws. Month digits "03" parse to 3, and subtracting 1 gives 2, because SWT
		// DateTime months start at 0.
		fromDate.setDate(Integer.parseInt( fmDt.substring(0,4)), Integer.parseInt( fmDt.substring(4,6)) - 1, Integer.parseInt( fmDt.substring(6,8)));
		
		//today
		String toDt = Integer.toString( DateTimeUtil.getDay(0));
		toDate.setData( toDt.substring(0,4));
		toDate.setDate(Integer.parseInt( toDt.substring(0,4)), Integer.parseInt( toDt.substring(4,6)) - 1, Integer.parseInt( toDt.substring(6,8)));
	
	}

	/**
	 * ＃create the table
	 */
	private void createTable() {

		// Allows multiple row selection, with scroll bars in both directions and a border.
		int gridStyle = SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER;
		
		Composite tableCmpst = new Composite(shell, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(tableCmpst);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tableCmpst);
		
		//grid viewer
		tgvMchnJob = new TGridViewer(tableCmpst, gridStyle ,MENU_NAME);
		tgMchnJob = tgvMchnJob.getGrid();
		tgMchnJob.setColumnScrolling(true);
		tgMchnJob.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgMchnJob.setLinesVisible(true);
		tgMchnJob.setHeaderVisible(true);
		// Column, content and label providers must all be set before setInput, which
		// refreshMachineHistory calls at the end of this method.
		tgvMchnJob.decorateTable(
				new MachineHistoryColumnProvider(tgvMchnJob).createColumn(),
				new TGridContentProvider(),
				new MachineHistoryLabelProvider());
		tgvMchnJob.removeAllRightClickMenu();
		
		//refresh
		refreshMachineHistory();
	}
	/**
	 * ＃refresh for the table 
	 */	
	private void refreshMachineHistory() {
		
		//조회조건 
		MachineHistory condition = new MachineHistory();
		// The query covers the whole picked range; both end dates are passed as yyyyMMdd strings.
		condition.setMchnId(mchnId);
		condition.setStartDt(getSearchDate(fromDate));
		condition.setEndDt(getSearchDate(toDate));
		
		// Runs on the UI thread each time, and the returned list replaces the grid's previous
		// rows.
		List<MachineHistory> mchnHis = machineManager.retrieveMachineHistory(condition);
		tgvMchnJob.setInput(mchnHis);
	}
	
	/**
	 * Reverses the picker's zero-based month and pads month and day to two digits. For example,
	 * month index 0 and day 5 give "01" and "05", so the result is the year followed by "0105".
	 */
	private String getSearchDate(DateTime dt){
		StringBuffer sbDate = new StringBuffer();
		sbDate.append( dt.getYear());
		sbDate.append( CommonUtil.zeroFill(String.valueOf(dt.getMonth()+1),2));
		sbDate.append( CommonUtil.zeroFill(String.valueOf(dt.getDay()),2));
		
		return sbDate.toString();
	}

}
