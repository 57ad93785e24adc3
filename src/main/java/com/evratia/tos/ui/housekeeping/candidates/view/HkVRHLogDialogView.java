/*
 * Shows a modal dialog titled "Vessel Rehandle Log" for one rehandle job id. The upper grid lists
 * the job's containers and the lower grid lists the slot logs of the selected container. open()
 * builds the widgets and then runs the SWT event loop until the shell is disposed.
 * createContents() queues refresh() with asyncExec. refresh() loads the containers, selects row 0
 * and calls refreshLogDetail(), which a mouse press on the container grid also calls.
 * refreshLogDetail() reads the container grid's input list by the current selection index, so that
 * list and the grid rows must stay in the same order.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.candidates.HkVRHJobRhndCntrUo;
import com.evratia.tos.ui.housekeeping.candidates.HousekeepingTableContentProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHLogCntrColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHLogCntrLabelProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHLogDetailColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHLogDetailLabelProvider;
import com.evratia.tos.ui.housekeeping.job.log.HkJobLogUo;
import com.evratia.tos.yard.housekeeping.job.log.HkJobLog;
import com.evratia.tos.yard.housekeeping.job.log.HkJobLogManager;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhndCntr;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhndManager;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class HkVRHLogDialogView extends Dialog {

	private static final Logger log = Logger.getLogger(HkVRHLogDialogView.class);
	public static final String ID = "com.evratia.tos.ui.housekeeping.candidates.view.HkVRHLogDialogView";
	
	/**
	 * Formats the ETW millisecond value with a 24-hour clock. It is used only from refresh(),
	 * which runs on the UI thread.
	 */
	private SimpleDateFormat dateFormat 		= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public Shell shell;
	
	// === Grid ===
	private TGridViewer tgvCntr 				;
	private TGrid tgCntr 						;
	private TGridViewer tgvLog 					;
	private TGrid tgLog  						;
	
	
	/**
	 * The job id given to the constructor; refresh() passes it to getJobRehandleCntrs on every
	 * load.
	 */
	private long id						;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param id
	 * @wbp.parser.constructor
	 */
	public HkVRHLogDialogView(Shell parent, long id) {
		super(parent);
		this.id = id;
	}

	/**
	 * Open the dialog.
	 */
	public void open() {

		// If building the widgets throws, the error is only logged at warn level; open() then goes
		// on to show the shell.
		try {
			createContents();
		} catch (Exception e) {
			log.warn(e);
		}

		shell.open();
		shell.layout();

		Display display = getParent().getDisplay();
		// This is the usual SWT modal loop: open() returns only after the user closes the shell
		// and it is disposed.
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
		shell = new Shell(getParent(), SWT.BORDER | SWT.TITLE | SWT.CLOSE);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 850;
		int height = 550;
		shell.setSize(830, 500);
		// Centres a box of 850 by 550 pixels on the screen. For example, a 1920 by 1080 screen
		// gives the position (535, 265).
		shell.setLocation((di.width-width)/2 , (di.height-height)/2);
		shell.setImage(ResourceManager
				.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Vessel Rehandle Log");
		shell.setLayout(new GridLayout(1, false));
		
		createForm();
		
		Display display = shell.getDisplay();
		// Deferring refresh() lets the shell appear and lay out before the service calls run;
		// refresh() runs once the event loop in open() starts dispatching.
		display.asyncExec(new Runnable() {
			public void run() {
				refresh();
			}
		});
		shell.forceFocus();
	}
	
	private void createForm() {
		// The vertical sash puts the container grid above the log grid and lets the user drag the
		// divider between them.
		SashForm sashGroup = new SashForm(shell, SWT.VERTICAL);
		sashGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// === Creation the container grid viewer ===
		tgvCntr = new TGridViewer(sashGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION, "com.evratia.tos.ui.housekeeping.candidates.view.HkVRHLogDialogView");
		tgCntr = tgvCntr.getGrid();
		tgCntr.setColumnScrolling(true);
		tgCntr.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true,1,1));
		tgCntr.setLinesVisible(true);
		tgCntr.setHeaderVisible(true);
		tgvCntr.decorateTable(new HkVRHLogCntrColumnProvider(tgvCntr).createColumn(), new HousekeepingTableContentProvider(),
				new HkVRHLogCntrLabelProvider());
		tgCntr.setRowHeaderVisible(true);
		// The log grid reloads only on a mouse press. refreshLogDetail() reads whatever selection
		// index the grid holds at that moment.
		tgCntr.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				refreshLogDetail();
			}
		});
		
		// === Creation the log grid viewer ===
		tgvLog = new TGridViewer(sashGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION, "com.evratia.tos.ui.housekeeping.candidates.view.HkVRHLogDialogView");
		tgLog = tgvLog.getGrid();
		tgLog.setColumnScrolling(true);
		
		tgLog.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true,1,1));
		tgLog.setLinesVisible(true);
		tgLog.setHeaderVisible(true);
		tgvLog.decorateTable(new HkVRHLogDetailColumnProvider(tgvLog).createColumn(), new HousekeepingTableContentProvider(),
				new HkVRHLogDetailLabelProvider());
		tgLog.setRowHeaderVisible(true);
	}
	
	private void refresh() {
		HkJobRhndManager rhndManager = OpusServiceFinder.getService(HkJobRhndManager.class, "HkJobRhndManager");
		List<HkJobRhndCntr> cntrs = rhndManager.getJobRehandleCntrs(id);
		// With no containers, the dialog shows message IC005 and leaves both grids empty; the
		// dialog stays open.
		if (cntrs == null || cntrs.isEmpty()) {
			MessageHandler.openMessage("IC005");
			return;
		} else {
			// === Create the container UO list ===
			List<HkVRHJobRhndCntrUo> cntrUos = new ArrayList<HkVRHJobRhndCntrUo>(1);
			
			// === Set up container information for UI ===
			for(HkJobRhndCntr cntr : cntrs) {
				HkVRHJobRhndCntrUo cntrUo = new HkVRHJobRhndCntrUo();
				cntrUo.setId(cntr.getId());
				cntrUo.setSeq(cntr.getSeq());
				cntrUo.setCntrNo(cntr.getCntrNo());
				cntrUo.setCntrPoint(cntr.getCntrPoint());
				cntrUo.setIso(cntr.getIso());
				cntrUo.setMessage(cntr.getMessage());
				cntrUo.setCreateUserId(cntr.getCreateUserId());
				cntrUo.setCreateDate(cntr.getCreateDate());
				cntrUo.setUpdateUserId(cntr.getUpdateUserId());
				cntrUo.setUpdateDate(cntr.getUpdateDate());
				cntrUo.setLogId(cntr.getLogId());
				cntrUo.setVvd(cntr.getVvd());
				cntrUo.setJobKind(cntr.getJobKind());
				// ETW is filled in only when it is positive, so a null or 0 value leaves the
				// column blank.
				if(cntr.getEtw() != null && cntr.getEtw() > 0) {
					cntrUo.setEtw(dateFormat.format(new Date(cntr.getEtw())));
				}
				// Resolve the current and planned location strings from the position indexes.
				cntrUo.setCurLoc(YardCache.getYardMap().getLocation(cntr.getCrntPsnIdxNo1(), cntr.getCrntPsnIdxNo2(), cntr.getCrntPsnIdxNo3(), cntr.getCrntPsnIdxNo4(), cntr.getIso()));
				// The current and planned locations both use the container's ISO code as the last
				// argument.
				cntrUo.setPlanLoc(YardCache.getYardMap().getLocation(cntr.getPlanPsnIdxNo1(), cntr.getPlanPsnIdxNo2(), cntr.getPlanPsnIdxNo3(), cntr.getPlanPsnIdxNo4(), cntr.getIso()));
				cntrUos.add(cntrUo);
			}
			tgvCntr.setInput(cntrUos);
			tgCntr.setItemCount(cntrUos.size());
			tgvCntr.refresh();
			// Selecting row 0 before refreshLogDetail() means the log grid opens with the first
			// container's logs.
			tgCntr.setSelection(0);
			refreshLogDetail();
		}
	}
	
	private void refreshLogDetail() {
		// With no selection, the method returns before clearing, so earlier log rows stay visible.
		if(tgCntr.getSelectionIndex() < 0)
			return;
		// Rows are cleared before the lookup; if no logs are found, the input and item count
		// are emptied as well.
		tgLog.clearAll(true);
		
		// The selection index is used directly as the list index, which relies on the grid showing
		// the input list in its own order.
		HkVRHJobRhndCntrUo item = (HkVRHJobRhndCntrUo) ((List)tgvCntr.getInput()).get(tgCntr.getSelectionIndex());
		if(item == null) {
			return;
		}
		
		HkJobLogManager jobLogManager = OpusServiceFinder.getService(HkJobLogManager.class, "HkJobLogManager");
		// Look up the slot logs of the selected container.
		List<HkJobLog> jobLogs = jobLogManager.getHkJobLogs4Filter(item.getLogId(), item.getCntrNo(), "Slot");
		// An empty result still replaces the input and sets the count to 0, so logs of the
		// previously selected container do not remain.
		if(jobLogs == null || jobLogs.isEmpty()) {
			tgvLog.setInput(new ArrayList<HkJobLogUo>());
			tgLog.setItemCount(0);
			tgvLog.refresh();
			return;
		} else {
			// === Create the job log UO list ===
			List<HkJobLogUo> jobLogUos = new ArrayList<HkJobLogUo>(1);
			
			for(HkJobLog jobLog : jobLogs) {
				HkJobLogUo jobLogUo = new HkJobLogUo();
				jobLogUo.setLogid(jobLog.getLogid());
				jobLogUo.setServicetype(jobLog.getServicetype());
				jobLogUo.setFilterunit(jobLog.getFilterunit());
				jobLogUo.setServicename(jobLog.getServiceName());
				String location = null;
				// Bay-level logs are resolved from block and bay only. Other units pass block, bay
				// and row with a fourth argument of "0", and then drop everything from the last
				// '-' onward, so "a-b-c" becomes "a-b".
				if("Bay".equals(jobLog.getFilterunit())) {
					location = YardCache.getYardMap().getLocation(jobLog.getBlockIdx(), jobLog.getBayIdx(), item.getIso());
				} else {
					location = YardCache.getYardMap().getLocation(jobLog.getBlockIdx(), jobLog.getBayIdx(), jobLog.getRowIdx(), "0", item.getIso());
					location = location.substring(0, location.lastIndexOf("-"));
				}
				jobLogUo.setLocation(location);
				jobLogUos.add(jobLogUo);
			}
			tgvLog.setInput(jobLogUos);
			tgLog.setItemCount(jobLogUos.size());
			tgvLog.refresh();
		}
	}
}
