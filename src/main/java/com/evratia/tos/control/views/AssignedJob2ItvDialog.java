/*
 * Shows the jobs currently assigned to one ITV in a grid and lets the user refresh them, open a
 * container's detail by double-clicking, or set the selected jobs' ITV assignment to "None". The
 * constructor checks the ITV number and then calls open(), which builds the shell, top button bar
 * and grid, loads the rows through jobManager.retrieveJob4Itv, and runs an event loop until the
 * shell is disposed, so the caller blocks until the dialog closes. The Search button, the ITV None
 * handler and the double-click handler all read the grid selection through getSelectionJob. The
 * Search button and the ITV None handler reload the rows through retrieveItvJob.
 */
package com.evratia.tos.control.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.control.common.table.ControlColumnProvider;
import com.evratia.tos.control.job.IJobManager;
import com.evratia.tos.control.machine.table.AsgnJob2ItvColumnProvider;
import com.evratia.tos.control.machine.table.AsgnJob2ItvLabelProvider;
import com.evratia.tos.dto.tlc.model.SwapConditions;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * TLC 특정 ITV 작업 배정하기 위한 Assigined Job Dialog Class<br>
 */
public class AssignedJob2ItvDialog extends Dialog {
	private static final Logger log = Logger.getLogger(AssignedJob2ItvDialog.class);
	
	/** 화면명 */
	private static final String MENU_NAME = "ITV Fetching List";
	
	//Ui Component
	private Shell shell;
	private TGridViewer tgvItvJob;
	private TGrid tgItvJob;
	
	private String itvNo;
	
	/**
	 * Looked up once when the class is initialized and shared by every instance of the dialog.
	 */
	private static final IJobManager jobManager 
					= OpusServiceFinder.getService(IJobManager.class);
	
	/**
	 * Assigned Job Dialog Class 생성자
	 * @param parent
	 * @param itvNo
	 */
	public AssignedJob2ItvDialog(Shell parent, String itvNo) {
		super(parent, SWT.NONE);
		
		// On a null or empty number a warning is shown and the constructor returns without
		// building a shell, leaving itvNo null.
		if(NullChecker.isNullOrEmpty(itvNo)){
			MessageHandler.openMessageChange("WY032", "#val#", "ITV");
			return;
		}
		
		this.itvNo = itvNo;
		// Returns only after the dialog's shell has been disposed, because open() runs the event
		// loop.
		open();
	}
	
	/**
	 * ITV Job 상세 보기 팝업을 호출한다.
	 */
	private void open() {
		try {
			createContents();
			Display display = getParent().getDisplay();

			// A nested event loop that keeps dispatching events for the whole display while
			// waiting for this shell to close.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch(Exception e) {
			// Any failure while building or running the dialog is logged only, so the constructor
			// still returns normally.
			log.error(e,e);
		}
	}
	
	/**
	 * ITV Job List UI Contants를 생성하는 메소드
	 */
	private void createContents() {
		StringBuffer sbTitle = new StringBuffer();
		sbTitle.append(MENU_NAME).append(" : ").append(itvNo);
		
		// The style set has no APPLICATION_MODAL or CLOSE flag, so other windows stay usable and
		// the Close button is the dismiss path the code provides.
		shell 		= new Shell(getParent().getShell(), SWT.TITLE | SWT.RESIZE);
		shell.setLayout(new GridLayout());
		shell.setSize(840, 270);
		shell.setText(sbTitle.toString());
		shell.setImage(ResourceManager.getPluginImage("icons/env/Truck.png"));
		
		// The shell uses a one-column GridLayout, so the top bar is created first to sit above the
		// grid.
		createTopComposite();
		createTable();
		
		shell.open();
		shell.layout();
	}
	
	/**
	 * Compisite의 수평 레이아웃 구성(Grid Layout)<br>
	 */
	private void createTopComposite() {
		Composite topCmpst = new Composite(shell, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(topCmpst);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BOTTOM)
			.grab(true, false).hint(SWT.DEFAULT, 30).applyTo(topCmpst);
		
		StringBuffer sbLabel = new StringBuffer();
		// The label reads as a space, the T008 short name, " : " and the ITV number.
		sbLabel.append(" ")
			.append(ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName())
			.append(" : ").append(itvNo);
		
		Label itvLable = new Label(topCmpst, SWT.NONE);
		itvLable.setText(sbLabel.toString());
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER)
			.grab(true, true).applyTo(itvLable);
		itvLable.setFont(ControlColumnProvider.DEFAULT_FONT);
		itvLable.setForeground(TerminalResources.getColor(ColorConstants.BLUE_GNRL));
		
		Composite btnCmpst = new Composite(topCmpst, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(btnCmpst);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER)
			.grab(false, true).applyTo(btnCmpst);
		
		Button itvNoneButton = new Button(btnCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(100, SWT.DEFAULT).applyTo(itvNoneButton);
		CommonIconHandler.setButtonIcon("ITV None", "ITV None", itvNoneButton, "icons/tlc/yt_fetch_non.PNG");
		// itvNoneListener is an instance field initializer, so it is already set when the
		// constructor body reaches this point.
		itvNoneButton.addSelectionListener(itvNoneListener);
		
		Button searchButton = new Button(btnCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(searchButton);
		CommonIconHandler.setButtonIcon("Search", searchButton, 5);
		searchButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				retrieveItvJob();
			}
		});
		
		Button closeButton = new Button(btnCmpst, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.CENTER).hint(80, SWT.DEFAULT).applyTo(closeButton);
		CommonIconHandler.setButtonIcon("Close", closeButton, 14);
		closeButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}
		});
	}
	
	/**
	 * Grid Header Contants를 생성하는 메소드.<br>
	 */
	private void createTable() {
		Composite tableCmpst = new Composite(shell, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(tableCmpst);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tableCmpst);
		
		
		// SWT.MULTI allows several rows to be selected, so ITV None can process more than one job
		// in a single click.
		tgvItvJob = new TGridViewer(tableCmpst, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, MENU_NAME);
		tgItvJob = tgvItvJob.getGrid();
		tgItvJob.setColumnScrolling(true); 		//스크롤링시 스크롤바의 여부로..
		tgItvJob.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgItvJob.setLinesVisible(true);
		tgItvJob.setHeaderVisible(true);
		
		
		// TGridContentProvider turns the list passed to setInput into rows, and each row's data is
		// read back in getSelectionJob.
		tgvItvJob.decorateTable(new AsgnJob2ItvColumnProvider(tgvItvJob).createColumn(), new TGridContentProvider(), new AsgnJob2ItvLabelProvider());
		tgvItvJob.getGridMenu().disMultiSort();
		tgvItvJob.getGridMenu().disOpenPivot();
		
		/* Grid의 Double click 이벤트 */
		tgvItvJob.addDoubleClickListener(new IDoubleClickListener() {
			
			@Override
			public void doubleClick(DoubleClickEvent event) {
				List<YardMachineInfoDomain> selections = getSelectionJob();
				
				if (selections.isEmpty() == false) {		//선택된 것이 있으면
					// This local shadows the field and holds the current container number of the
					// first selected row. Any other selected rows are ignored.
					String itvNo = selections.get(0).getCurContno();
					MessageHandler.openContainerDetail(itvNo, "Y");
				}
			}
		});
		
		/* Retrieve data */
		retrieveItvJob();
		
	}
	
	/**
	 * 현재 ITV에 배정된 Job 정보 조회
	 */
	private void retrieveItvJob() {
		// The service is queried on every call. Replacing the grid input drops the current
		// selection.
		List<YardMachineInfoDomain> jobList = jobManager.retrieveJob4Itv(itvNo);
		
		tgvItvJob.setInput(jobList);
	}
	
	private SelectionListener itvNoneListener = new SelectionAdapter(){
		@Override
		public void widgetSelected(SelectionEvent e) {
			try {
				List<YardMachineInfoDomain> selItvs = getSelectionJob();
				
				// With nothing selected, a warning is shown and no service call is made.
				if (selItvs.isEmpty()) {
					MessageHandler.openMessageChange("WY032", "#val#", "Job");
					return;
				}
				
				String usrId = UserInfoDomain.getInstance().getUserId();
				
				// Each selected job gets its own assignedJob4Itv call. If one call throws, the
				// jobs already sent stay changed, the refresh is skipped, and the error is logged.
				for(YardMachineInfoDomain job : selItvs){
					SwapConditions targetJob = new SwapConditions();
					
					targetJob.setCntrNo(job.getCurContno());
					targetJob.setPoint(job.getCntrPoint());
					targetJob.setJbSeq(job.getJob());
					targetJob.setYtNo(job.getYtno());
					targetJob.setUpdateUserId(usrId);
					targetJob.setCommandId("AssignedJob2ItvDialog.itvNoneListener");
					
					jobManager.assignedJob4Itv(targetJob, "None");
				}
				
				// The grid is reloaded only after every call succeeds, so it shows the state the
				// service now holds.
				retrieveItvJob();
			} catch (Exception ex) {
				log.error(ex,ex);
			}
		}
	};
	
	/**
	 * 현재 선택된 Job이 있는 그리드 인덱스
	 * @return
	 */
	public List<YardMachineInfoDomain> getSelectionJob(){
		// Always returns a new list, which is never null and is empty when no row is selected.
		List<YardMachineInfoDomain> selItvs = new ArrayList<YardMachineInfoDomain>();

		/** 선택된 Job 정보 */
		int[] selIdx = tgItvJob.getSelectionIndices();
		
		
		// Both branches return the same list. A null index array simply yields it empty.
		if(selIdx != null){
			for(int idx : selIdx) {
				// Casts each selected row's data to YardMachineInfoDomain, in the order that
				// getSelectionIndices gives.
				selItvs.add((YardMachineInfoDomain) tgItvJob.getItem(idx).getData());
			}
			
			return selItvs;
		}else{
			return selItvs;
		}
		
	}
}
