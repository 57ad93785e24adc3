/*
 * Shows a modal dialog listing rehandle job entries for one vessel and voyage, optionally narrowed
 * to a block typed by the user. refresh() runs once, queued by createContents(), and again on each
 * Search press. It builds an HkJobRhnd search object, resolves the block name to an index, queries
 * HkJobRhndManager and turns each result into a grid row with createHkVRHJobRhndUo(). refresh()
 * sets the yardMapControl field, which createHkVRHJobRhndUo() then reads, so conversion only works
 * after refresh() has assigned it.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.yard.control.YardMapControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.candidates.HkVRHJobRhndUo;
import com.evratia.tos.ui.housekeeping.candidates.HousekeepingTableContentProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHRehandleListColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHRehandleListLabelProvider;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhnd;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhndManager;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class HkVRHRehandleListDialogView extends Dialog {
	private static final Logger log = Logger.getLogger(HkVRHRehandleListDialogView.class);
	public static final String ID = "com.evratia.tos.ui.housekeeping.candidates.view.HkVRHRehandleListDialogView";
	public Shell shell;
	
	// === Search Area ===
	private Text txtBlock 						;
	
	// === Search Button ===
	private Button btnSearch 					;
	
	// === Grid ===
	private TGridViewer tgvResult 				;
	private TGrid tgResult 						;
	
	/**
	 * Vessel and voyage stay fixed for the dialog's lifetime. They are shown as "vessel-voyage" in
	 * the search area and sent as search keys on every refresh.
	 */
	private String vessel						;
	private String voyage 						;
	
	// === YardMapControl ===
	private YardMapControl yardMapControl		;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param vessel
	 * @param voyage
	 * @wbp.parser.constructor
	 */
	public HkVRHRehandleListDialogView(Shell parent, String vessel, String voyage) {
		super(parent);
		this.vessel = vessel;
		this.voyage = voyage;
	}

	/**
	 * Open the dialog.
	 */
	public void open() {

		// Errors while building the widgets are logged at warn level and are not rethrown.
		try {
			createContents();
		} catch (Exception e) {
			log.warn(e);
		}

		shell.open();
		shell.layout();

		Display display = getParent().getDisplay();
		// open() blocks in this loop until the shell is disposed, either by the user or by
		// shell.close() in refresh().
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
		int width = 1550;
		int height = 550;
		shell.setSize(1530, 500);
		// Centres a box of 1550 by 550 pixels. On a 1920 by 1080 screen this gives (185, 265).
		shell.setLocation((di.width-width)/2 , (di.height-height)/2);
		shell.setImage(ResourceManager
				.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Vessel Rehandle Candidate Container List");
		shell.setLayout(new GridLayout(1, false));
		
		createForm();
		
		Display display = shell.getDisplay();
		display.asyncExec(new Runnable() {
			public void run() {
				refresh();
			}
		});
		shell.forceFocus();
	}
	
	private void createForm() {
		// === 1. Create Search Area ===
		Group grpSearch = new Group(shell, 1);
		GridData gd_grpSearch = new GridData(SWT.LEFT, SWT.FILL, false,
				false, 1, 1);
		gd_grpSearch.heightHint = 40;
		grpSearch.setLayoutData(gd_grpSearch);
		// The five columns hold a caption, the vessel-voyage label, the block caption, the block
		// text box and the Search button, all on one row.
		grpSearch.setLayout(new GridLayout(5, false));
		
		Label label1 = new Label(grpSearch, SWT.RIGHT);
		label1.setText(ConfigurationFileHandler.getFullName("H014") + " : ");
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER)
				.grab(false, false).hint(100, SWT.DEFAULT).applyTo(label1);
		
		Label lblVvd = new Label(grpSearch, SWT.CENTER);
		lblVvd.setText(vessel + "-" + voyage);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER)
		.grab(false, false).hint(100, SWT.DEFAULT).applyTo(lblVvd);
		
		Label lblBlock = new Label(grpSearch, SWT.RIGHT);
		lblBlock.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblBlock.setText(ConfigurationFileHandler.getFullName("H013"));
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER)
		.grab(false, false).hint(100, SWT.DEFAULT).applyTo(lblBlock);
		
		txtBlock = new Text(grpSearch, SWT.BORDER | SWT.LEFT);
		GridData gd_txtBlock = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_txtBlock.widthHint = 130;
		txtBlock.setLayoutData(gd_txtBlock);
		
		// Search Button
		btnSearch = new Button(grpSearch, SWT.NONE);
		btnSearch.setText(ConfigurationFileHandler.getShortName("T170"));
		GridData gd_btnToBlock = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_btnToBlock.widthHint = 100;
		btnSearch.setLayoutData(gd_btnToBlock);
		// Search calls refresh() again with whatever is in the block box at that moment.
		btnSearch.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				refresh();
			}
		});
		
		// === Creation the grid viewer ===
		tgvResult = new TGridViewer(shell, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION, "com.evratia.tos.ui.housekeeping.candidates.view.HkVRHRehandleListDialogView");
		tgResult = tgvResult.getGrid();
		tgResult.setColumnScrolling(true);
		GridData gd_tgResult = new GridData(SWT.FILL,SWT.FILL,true,true,1,1);
		gd_tgResult.heightHint = 350;
		tgResult.setLayoutData(gd_tgResult);
		tgResult.setLinesVisible(true);
		tgResult.setHeaderVisible(true);
		tgvResult.decorateTable(new HkVRHRehandleListColumnProvider(tgvResult).createColumn(), new HousekeepingTableContentProvider(),
				new HkVRHRehandleListLabelProvider());
		tgResult.setRowHeaderVisible(true);
	}
	
	private void refresh() {
		yardMapControl = OpusServiceFinder.getService(YardMapControl.class, "YardMapControl");
		HkJobRhnd searchJobRhnd = new HkJobRhnd();
		searchJobRhnd.setVessel(vessel);
		searchJobRhnd.setVoyage(voyage);
		// A blank block box means no block filter. A name that getBlockByName cannot find also
		// leaves the block unset, so the search then covers the whole vessel and voyage.
		if(!NullChecker.isNullOrEmpty(txtBlock.getText())) {
			 YardBlockDomain blockDomain = yardMapControl.getYardMap().getBlockByName(txtBlock.getText());
			 if(blockDomain != null) {
				 searchJobRhnd.setBlock(blockDomain.getBlckIdxNo());
			 }
		}
		HkJobRhndManager rhndManager = OpusServiceFinder.getService(HkJobRhndManager.class, "HkJobRhndManager");
		
		List<HkJobRhnd> jobRhnds = rhndManager.getJobRehandles4Vvd(searchJobRhnd);
		if(jobRhnds == null || jobRhnds.isEmpty()) {
			// With no results, the dialog shows a message and closes itself. This applies to the
			// first load as well as to a later search that finds nothing.
			MessageHandler.openMessage("");
			shell.close();
			return;
		}
		
		// === Create the rhnd UO list ===
		List<HkVRHJobRhndUo> jobRhndUos = new ArrayList<HkVRHJobRhndUo>(1);
		// Entries whose location cannot be resolved come back as null and are skipped, so the grid
		// can show fewer rows than the service returned.
		for(HkJobRhnd jobRhnd : jobRhnds) {
			HkVRHJobRhndUo jobRhndUo = createHkVRHJobRhndUo(jobRhnd);
			if(jobRhndUo == null)
				continue;
			jobRhndUos.add(jobRhndUo);
		}
		tgvResult.setInput(jobRhndUos);
		tgvResult.refresh();
	}
	
	/**
	 * The single formatter is used for the reversal and gathering start and end times, with
	 * slash-separated dates and a 24-hour clock.
	 */
	private SimpleDateFormat dateFormat 		= new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	/**
	 * Converts a rehandle job into its UI object; returns null when the location cannot be resolved.
	 * 
	 * @param jobRhnd
	 */
	private HkVRHJobRhndUo createHkVRHJobRhndUo(HkJobRhnd jobRhnd) {
		HkVRHJobRhndUo jobRhndUo = new HkVRHJobRhndUo();
		// The location is built from block, bay and row plus the fixed arguments "0" and "2210". A
		// null or empty result makes the method return null, which tells refresh() to skip the
		// entry.
		String location = yardMapControl.getYardMap().getLocation(jobRhnd.getBlock(), jobRhnd.getBay(), jobRhnd.getRow(), "0", "2210");			
		if(NullChecker.isNullOrEmpty(location)) {
			return null;
		}
		// Status codes map as P to Processing, C to Complete and E to Error; any other code,
		// including null, is shown as Ready.
		String jobStatus = "Ready";
		if("P".equals(jobRhnd.getJobStatus())) {
			jobStatus = "Processing";
		} else if("C".equals(jobRhnd.getJobStatus())) {
			jobStatus = "Complete";
		} else if("E".equals(jobRhnd.getJobStatus())) {
			jobStatus = "Error";
		}
		
		// Everything from the last '-' onward is dropped, so "a-b-c" is shown as "a-b".
		jobRhndUo.setLoc(location.substring(0, location.lastIndexOf("-")));
		jobRhndUo.setJobStatus(jobStatus);
		jobRhndUo.setQueueId(jobRhnd.getQueueId());
		// A null count is shown as "0", a null time as an empty string, and boolean flags as Y or
		// N. Every column therefore gets a non-null string, apart from message and user id, which
		// are copied as they are.
		jobRhndUo.setEmptySlotCnt(Integer.toString(jobRhnd.getEmptySlotCount() == null ? 0:jobRhnd.getEmptySlotCount()));
		jobRhndUo.setReversalFlag(jobRhnd.isReversalFlag() ? "Y":"N");
		jobRhndUo.setReversalCnt(Integer.toString(jobRhnd.getReversalCount() == null ? 0:jobRhnd.getReversalCount()));
		jobRhndUo.setReversalStartDate(jobRhnd.getReversalStartTime() == null ? "":dateFormat.format(jobRhnd.getReversalStartTime()));
		jobRhndUo.setReversalEndDate(jobRhnd.getReversalEndTime() == null ? "":dateFormat.format(jobRhnd.getReversalEndTime()));
		jobRhndUo.setGatherFlag(jobRhnd.isGatherFlag() ? "Y":"N");
		jobRhndUo.setGatherCnt(Integer.toString(jobRhnd.getGatheringCount() == null ? 0:jobRhnd.getGatheringCount()));
		jobRhndUo.setGatherStartDate(jobRhnd.getGatherStartTime() == null ? "":dateFormat.format(jobRhnd.getGatherStartTime()));
		jobRhndUo.setGatherEndDate(jobRhnd.getGatherEndTime() == null ? "":dateFormat.format(jobRhnd.getGatherEndTime()));
		jobRhndUo.setMessage(jobRhnd.getMessage());
		jobRhndUo.setUserId(jobRhnd.getCreateUserId());
		return jobRhndUo;
	}
}
