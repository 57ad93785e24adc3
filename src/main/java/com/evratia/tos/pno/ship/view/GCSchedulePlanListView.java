/*
 * Shows the job queues of one vessel voyage in an Eclipse view and lets planners reorder, assign,
 * activate and annotate them. The right pane holds one table with every queue. The left pane is a
 * scrolled column with one collapsible table per crane in coverage, ordered by that crane's
 * sequence. Queue data loaded through shipJobQueueService is indexed into queueMap (by queue name)
 * and domainForGcMap (by crane, then sequence). updateTable and setQueTableItem turn that data
 * into rows, and wholeTable keeps each crane's table. Drag and drop ends in updateSeqTable, which
 * saves and broadcasts the new order. Activation, reloads and ETW times reach the tables through
 * background executors that hand back to the UI thread.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.mina.ssm.DataBroadCaster;
import com.evratia.tos.app.mina.ssm.MessageTransport;
import com.evratia.tos.app.sync.refresh.broadcastable.CraneScheduleRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.JobQueueRefreshable;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.CommonWaitingView;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.app.ui.common.pgroup.HeaderGroupStrategy;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.app.ui.event.TableItemTransfer;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.dto.tlc.model.JobPlanDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.common.printer.ExtensionPrintPreview;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.TableSelectionAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.dialog.QueueBayDialog;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.pno.tlc.view.GCJobManagerView;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.sf.paperclips.DefaultGridLook;
import net.sf.paperclips.GridColumn;
import net.sf.paperclips.GridLook;
import net.sf.paperclips.GridPrint;
import net.sf.paperclips.LineBorder;
import net.sf.paperclips.LinePrint;
import net.sf.paperclips.PageDecoration;
import net.sf.paperclips.PageNumber;
import net.sf.paperclips.PageNumberPrint;
import net.sf.paperclips.PagePrint;
import net.sf.paperclips.Print;
import net.sf.paperclips.TextPrint;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ViewPart;

/**
 * <pre>GC Job Schedule Plan List View</pre>
 */
@SuppressWarnings("unused")
public class GCSchedulePlanListView extends ViewPart implements CraneScheduleRefreshable,JobQueueRefreshable{
	/**
	 * View id; the same string is reused as the source name of the MessageTransport broadcast in
	 * updateSeqTable.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.GCSchedulePlanListView";
	private static final Logger log = Logger.getLogger(GCSchedulePlanListView.class);
	private Composite parent;
	private ScrolledComposite scrolledCompositeLeft;
	private Composite bodycontainer;
	private Composite leftContainer;
	private Composite rightContainer;
	
	private Action searchAction, queueBayAction;
	
	private VvdCombo vvdCombo;
	private Action printAction;
	private ArrayList<MachineCodeDomain> gcListInCoverageList;
	
	/**
	 * Crane code to that crane's table, in key order; rebuilt on each createGCPlanArea, and only
	 * cranes that pass the filter in createGCSchedule get an entry.
	 */
	private TreeMap<String, Table> wholeTable;
	/**
	 * Crane code to that crane's queues keyed by padded sequence string (see getSortedJobQueue);
	 * replaced as a whole by assignedQueueData.
	 */
	private TreeMap<String, TreeMap<String, ShipJobQueueDomain>> domainForGcMap;
	/**
	 * Crane code to its machine record, used for header text, print titles, column colors and the
	 * first plan time; entries are added or overwritten per code, never removed.
	 */
	private HashMap<String, MachineCodeDomain> gcInfoMap = new HashMap<String, MachineCodeDomain>();

	/**
	 * Queue name to queue record from the latest load; used to find dual partners, as a fallback
	 * for dropped rows without data, and to detect plan changes in broadcasts.
	 */
	private HashMap<String, ShipJobQueueDomain> queueMap;
	
	/**
	 * Written by the background ETW task and read on the UI thread when rows are filled; stays
	 * null until the first ETW load finishes, in which case column 13 is left blank.
	 */
	private HashMap<String , ShipJobQueueDomain> etwMap=null;
	
	
	/**
	 * Two threads, so a queue reload and an ETW load can run at the same time.
	 */
	private Executor syncExecutor = Executors.newFixedThreadPool(2) ;
	/**
	 * Runs the default queue creation started in createPartControl, one task at a time.
	 */
	private Executor executor = Executors.newSingleThreadExecutor() ;
	
	/**
	 * Parses ETW end times in the compact form; dpFm then formats them for display in column 13.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss"); //formatter
	private SimpleDateFormat dpFm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //formatter
	private String prevDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
	private Button activeButton,activeButtonDeactive;
	private Table qAlltable; 
 
	private String strVessel;
	private String strVoyage;
	
	private CommonWaitingView progress;
	/**
	 * Column indexes shared by row filling and the action handlers: column 1 holds the queue name
	 * and column 2 the active flag ("A" or "D").
	 */
	private static final int PROC_IDX = 3;
	private static final int ACT_IDX = 2;
	private static final int QUEUE_IDX = 1;
	/**
	 * Keys for data stored on tables and rows: the crane code, the plan quantity and the whole
	 * queue record.
	 */
	private static final String GC_NO = "GC_NO";
	private static final String PLAN_QUANTITY = "PLAN_QTY";
	private static final String QUEUE_DOMMAIN = "QUE_DOM";
	private ShipJobQueueControl shipJobQueueService;
	private EtwControl etwControl;
	/**
	 * Table last pressed with the mouse; the activate and deactivate buttons read the selection of
	 * this table only.
	 */
	private Table currentTable;
	

	/**
	 * Looks up the services used by this view
	 */
	public GCSchedulePlanListView(){
		// Both services come from the application context; the constructor fails if either bean is
		// missing.
		shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		etwControl = (EtwControl)ContextFactory.getInstance().ctx.getBean("etwControl");
	}
	
	@Override
	public void createPartControl(Composite parent) {
		/***** Auto create default Plan ***/
		if(VesselCache.getActiveVvd() == null){
			return;
		}
		// Default queues are created off the UI thread and the method does not wait; the tables
		// built below may be loaded before this task has finished.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				ShipPlanDomain param = new ShipPlanDomain();
				param.setVessel(VesselCache.getActiveVessel());
				param.setVoyage(VesselCache.getActiveVoyage());
				shipJobQueueService.executeToMakeDefaultShipJobQueues(param);
			}
		});
					
		this.parent = parent;
		parent.setLayout(new GridLayout());
		
		// The search area goes first because its combo sets strVessel and strVoyage, which every
		// query in createBodyArea uses.
		createSearchArea();
		createBodyArea();
		
		createActions();
		initializeToolBar();
		initializeMenu();
		
		// ETW loading starts only after all tables exist, because its UI step walks qAlltable and
		// every table in wholeTable.
		updateEtw();
	}
	
	
	/**
	 * Initial setting of Tool bar Part
	 */
	private void initializeToolBar() {
		// The three actions must already exist, so createActions has to run before this.
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		toolbarManager.add(queueBayAction);
		toolbarManager.add(printAction);
	}

	/**
	 * Initial setting of menu bar Part
	 */
	
	private void initializeMenu() {
		
	}

	@Override
	public void setFocus() {
		// Status line text is refreshed from the all-queues table whenever the view gains focus.
		CommonTableHandler.writeStatusLineMessage(qAlltable, getViewSite());
	}

	/**
	 * <pre>Search Part</pre>
	 */
	private void createSearchArea() {
		Group group = new Group(parent, SWT.NONE);
		GridData gd_group = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_group.heightHint = 30;
		group.setLayoutData(gd_group);
		GridLayout grpLayout = new GridLayout();
		// Three columns: the vessel voyage combo and the two activation buttons.
		grpLayout.numColumns = 3;
		
		group.setLayout(grpLayout);

		// A cleared combo selection sets both fields to empty strings rather than null, so the
		// later equals and concatenation calls do not fail.
		vvdCombo = new VvdCombo(group){
			@Override
			public void vvdChange(VoyageDomain voyageDomain,VesselCodeDomain vesselCodeDomain){
				strVessel = voyageDomain==null?"":voyageDomain.getVessel();
				strVoyage = voyageDomain==null?"":voyageDomain.getVoyage();
			}
		};
		vvdCombo.vvdChange();
		
		activeButton = new Button(group, SWT.NONE);
		activeButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		CommonIconHandler.setButtonIcon("JobQueue Active","JobQueue Active", activeButton, "icons/tlc/active.ico");
		// Each button's enablement follows the user's group rights for the "JobOrder Plan"
		// function.
		UserGroupMenuHandler.isEnableFunctionButton("JobOrder Plan", activeButton);

		activeButtonDeactive = new Button(group, SWT.NONE);
		activeButtonDeactive.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		CommonIconHandler.setButtonIcon("JobQueue Deactive","JobQueue Deactive",
				activeButtonDeactive, "icons/tlc/deactive.ico");
		UserGroupMenuHandler.isEnableFunctionButton("JobOrder Plan", activeButtonDeactive);
		
		addActiveButtonEvent();
		addDeactiveButtonEvent();
	}

	/**
	 * <pre>Body Part Create</pre>
	 */
	private void createBodyArea() {
		
		
		// The whole body hangs under this composite; research disposes it and calls this method
		// again, so tables, listeners and drag sources are all recreated from fresh data.
		bodycontainer = new Composite(parent, SWT.NONE);
		bodycontainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		bodycontainer.setLayout(new GridLayout());
		
		SashForm sashForm = new SashForm(bodycontainer, SWT.HORIZONTAL);
		
		scrolledCompositeLeft = new ScrolledComposite(sashForm, SWT.BORDER | SWT.V_SCROLL);
		leftContainer = new Composite(scrolledCompositeLeft, SWT.NONE);
		leftContainer.setLayout(new GridLayout());

		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		rightContainer = new Composite(sashForm, SWT.NONE);
		
		/**** Create Parts ***/
		
		createJobQueListArea();
		createGCPlanArea();
		
		// The crane tables on the left get 12 of 17 parts of the width and the all-queues table
		// gets 5.
		sashForm.setWeights(new int[] {12, 5});
		
		scrolledCompositeLeft.setContent(leftContainer);
		// The left content is measured at 600 pixels wide; the scrolled composite shows scroll
		// bars once the view is smaller than that size.
		Point point = leftContainer.computeSize(600, SWT.DEFAULT);
		scrolledCompositeLeft.setMinSize(point);
		scrolledCompositeLeft.setExpandVertical(true);
		scrolledCompositeLeft.setExpandHorizontal(true);
		
		if (scrolledCompositeLeft.getVerticalBar() != null) {
			// Scroll steps are 100 pixels vertically and 150 horizontally, for both arrows and
			// page clicks.
			scrolledCompositeLeft.getVerticalBar().setIncrement(100);
			scrolledCompositeLeft.getVerticalBar().setPageIncrement(100);
		}

		if (scrolledCompositeLeft.getHorizontalBar() != null) {
			scrolledCompositeLeft.getHorizontalBar().setIncrement(150);
			scrolledCompositeLeft.getHorizontalBar().setPageIncrement(150);
		}
		parent.layout(true);
	}

	@Override
	public void dispose(){
		// Closes a waiting dialog still open from an activation or resequencing when the view goes
		// away.
		if(progress != null){
			progress.close();
		}
	}
	
	
	/**
	 * Sorted Queue Data for GC
	 */
	private void createGCPlanArea() {
		// A new map for each rebuild; the old tables were disposed with the previous body
		// composite.
		wholeTable = new TreeMap<String, Table>();
		createGCSchedule();
	}

	/**
	 * Loads the cranes in coverage for the current vessel voyage with the plan flag "T" and
	 * indexes them by code into gcInfoMap.
	 */
	private void setGCScheduleList() {
		MachineCodeDomain machineCodeDomainParam = new MachineCodeDomain();
		machineCodeDomainParam.setVessel(strVessel);
		machineCodeDomainParam.setVoyage(strVoyage);
		machineCodeDomainParam.setIsPlanFlg("T");
		
		gcListInCoverageList = shipJobQueueService.getListGCInCoverage(machineCodeDomainParam);
		for(int i=0; i < gcListInCoverageList.size(); i++){
			MachineCodeDomain machDomain = gcListInCoverageList.get(i);
			gcInfoMap.put(machDomain.getCode(), machDomain);
		}
	}
	private void createGCSchedule(){
		// Builds one collapsible group and table per crane, in the order of gcListInCoverageList.
		for(int i=0; i < gcListInCoverageList.size(); i++){
			MachineCodeDomain machDomain = gcListInCoverageList.get(i);
			// skip cranes without code and cranes whose planned work is complete
			if(StringUtil.isEmpty(machDomain.getCode()) ||
				(NullChecker.fixNullStringToZeroInt(machDomain.getTotal()) > 0  && NullChecker.fixNullStringToZeroInt(machDomain.getRemains()) == 0)){
				
				// For example Total "12" with Remains "0" is skipped, while Total "0", or null
				// (read as 0), with Remains "0" still gets a table.
				continue;
			}
			PGroup group = new PGroup(leftContainer, SWT.SMOOTH);
			group.setBackgroundMode(SWT.INHERIT_DEFAULT);
			GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false);
			group.setLayoutData(gd);
			group.setLinePosition(SWT.BOTTOM);
			GridLayout glay = new GridLayout();
			group.setLayout(glay);
			
			HeaderGroupStrategy strat = new HeaderGroupStrategy();
			
			// Header background and text colors come from the crane's own hex color strings.
			strat.setHeaderColor(CColor.hexToRgb(machDomain.getBcolor()));
			group.setStrategy(strat);
			group.setForeground(CColor.hexToRgb(machDomain.getFcolor()));
			
			TableViewer tv = new TableViewer(group, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
			final Table qtable = tv.getTable();
			qtable.addSelectionListener(new TableSelectionAdapter((IViewSite)getSite()));
			
			// The crane code on the table tells drops, dual checks and the double-click which
			// crane the table belongs to.
			qtable.setData(GC_NO, machDomain.getCode());
			wholeTable.put(machDomain.getCode(), qtable);
	
			setQueTableHeader(qtable);
			
			GridData qTableGd = new GridData(SWT.FILL, SWT.FILL, true, true);
			qtable.setLayoutData(qTableGd);
			// assignedQueueData gives every crane in gcListInCoverageList a map, possibly empty,
			// so this lookup finds an entry for each crane built here.
			TreeMap<String, ShipJobQueueDomain> qMap = domainForGcMap.get(machDomain.getCode());
			qtable.setItemCount(qMap.size());
			
			updateTable(qtable, qMap);
			
			
			// Clicking the first column header toggles the selection: if any row is selected it
			// clears all, otherwise it selects all.
			if(qtable.getColumnCount() > 1){
				qtable.getColumn(0).setImage(ResourceManager.getPluginImage("icons/env/Check.png"));
				qtable.getColumn(0).addListener(SWT.Selection, new Listener() {			
					 public void handleEvent(Event e) {
						 int cnt = qtable.getSelectionCount();
						 if(cnt > 0){
							 qtable.deselectAll();
				         }else{
				        	 qtable.selectAll();
				         }
				    }
				});
			}
			
			
			
			
			// Header text; on first build Remain Moves comes from the crane record, while
			// syncJobQueueData later replaces it with the sum calculated by updateTable.
			String hdTxt =  machDomain.getCode()
					+"   Total:"+machDomain.getTotal()
					+"   Complete:"+machDomain.getComplete()
					+"   Remain:"+machDomain.getRemains()
					+"   Remain Moves:"+machDomain.getRemainMove()
					+"   Time:"+machDomain.getPlanStDt();
			// The title is kept on the crane record so createBody can print the same line above
			// each table.
			machDomain.setTitle(hdTxt);
			group.setText(hdTxt);

			// isBoth true makes a crane table both a drop target and a source whose dragged rows
			// are removed and renumbered.
			if(UserGroupMenuHandler.isEnableAction("JobOrder Plan")){
				//DragNDrop
				registerDragNDrop(qtable, true);
			}
			
			
			
			// A left double-click on exactly one row edits the remark when it lands in column 12
			// and otherwise opens the crane's job list for that queue.
			qtable.addListener(SWT.MouseDoubleClick, new Listener() {
				
				public void handleEvent(Event event) {
					TableItem[] selection = qtable.getSelection();
					if(selection.length == 1 && event.button == 1){
						
						TableItem item= qtable.getSelection()[0];
						if(item == null) return;
						
					    if(item.getBounds(12).contains(event.x,event.y)){//remark
					    	DialogDesc dlg =  new DialogDesc(parent.getShell(), SWT.DIALOG_TRIM);
					    	dlg.setDesc(item.getText(12));
					    	dlg.open();
					    	if(dlg.getIsOK()){
					    		// The cell is updated before saving, and the remark is stored by
					    		// vessel, voyage and queue name; the crane is not part of the
					    		// update.
					    		item.setText(12, dlg.getDesc());//textchange
					    		ShipJobQueueDomain quedomain = new ShipJobQueueDomain();
								quedomain.setVessel(strVessel);
								quedomain.setVoyage(strVoyage);
								quedomain.setQueuename(item.getText(1));
								quedomain.setRemark(dlg.getDesc());
								
					    		shipJobQueueService.updateJobQueueRemark(quedomain);
					    	}
					    }else{
					    	String gcNo = (String)qtable.getData(GC_NO);
							
							// Passes this table's crane and the queue name from column 1.
							openJobListForGC(gcNo, item.getText(QUEUE_IDX));
					    }
					    
					}
				}
			});
			
			qtable.addListener(SWT.MouseDown, new Listener() {
				
				public void handleEvent(Event event) {
					// Pressing a row makes this the table the activate and deactivate buttons work
					// on.
					currentTable = qtable;
				}
			});
		}
	}
	
	/**
	 * Activates the selected job queues
	 */
	public void addActiveButtonEvent(){
		// Collects the selected rows of currentTable into activation records and sends them to
		// activeJobQue. If no table has been pressed yet, nothing is collected and the "No
		// Selected Job Queue" message appears.
		activeButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				try{
					String strQueueName 	= null;
					String strSeq 			= null;
					String planQty 			= null;
					String strCraneNo		= null;
					
					ArrayList<JobPlanDomain> arrJobPlanDomain = new ArrayList<JobPlanDomain>();
					
					Iterator iter = wholeTable.keySet().iterator();
					
					while(iter.hasNext()){
						Table qtable = null;
						String key = (String)iter.next();
						qtable = wholeTable.get(key);
						
						if(qtable.equals(currentTable) == false){
							continue;
						}

						TableItem []items = qtable.getSelection();
						for(int i=0;i<items.length;i++){
							JobPlanDomain jobPlanDomain = new JobPlanDomain();
							ShipJobQueueDomain shipJobdom = (ShipJobQueueDomain)items[i].getData(QUEUE_DOMMAIN);
							
							// If the queue has a dual partner that is not also selected in this
							// table, the partner is looked up in queueMap and added. For example,
							// selecting only A with dual partner B adds B's record as well.
							if(NullChecker.nvl(shipJobdom.getDualque()).length() > 0 &&
								isExistsDualQue(shipJobdom, items) == false){
								final ShipJobQueueDomain dualQuedom = queueMap.get(shipJobdom.getDualque()); 
								addDualQueueForActive(dualQuedom, arrJobPlanDomain);
							}
							
							planQty 		= (String)items[i].getData(PLAN_QUANTITY);
							strQueueName 	= items[i].getText(QUEUE_IDX);
							strSeq 			= items[i].getText(0);
							
							if(!"".equals(planQty)){
								if(!"0".equals(planQty)){
								}
							}
							
							// A row already active aborts the whole action with message WT002, so
							// no queue is activated, including any dual partner already added to
							// the list.
							if("A".equals(items[i].getText(2))){
								MessageHandler.openMessageChange("WT002","#queueName#","'"+strQueueName+",");
								return;
							}else{
								jobPlanDomain.setSeq(strSeq);
								jobPlanDomain.setJobQueVessel(strVessel);
								jobPlanDomain.setJobQueVoyage(strVoyage);
								strCraneNo = (String)items[i].getData(GC_NO);
								jobPlanDomain.setJobQueCraneNo(strCraneNo);						
								jobPlanDomain.setJobQueName(strQueueName);
								
								// The value StringHandler.getIndexStr returns for position 5 of
								// the queue name decides the kind: "D" gives "DS", anything else
								// "LD". The same rule recurs in the other builders below.
								if("D".equals(StringHandler.getIndexStr(strQueueName, 5))){
									jobPlanDomain.setVspShpDisLoad("DS");					
								}else{
									jobPlanDomain.setVspShpDisLoad("LD");
								}
								
								
								jobPlanDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
								
								arrJobPlanDomain.add(jobPlanDomain);
								// The list is re-sorted by numeric seq after each add, so
								// activeJobQue receives ascending sequence order. A non-numeric
								// seq throws and ends up in the catch below.
								Collections.sort(arrJobPlanDomain, new Comparator<JobPlanDomain>(){
									public int compare(JobPlanDomain x, JobPlanDomain y){
										return Integer.parseInt(x.getSeq()) <
												 Integer.parseInt(y.getSeq()) ? -1:
												 Integer.parseInt(x.getSeq()) >
												 Integer.parseInt(y.getSeq()) ?  1 : 0;
									}
								});
							}
						}
					}
					
					if(arrJobPlanDomain.size() == 0){
						if(progress != null){
							progress.close();
						}
						MessageHandler.openMessageChange("WN000","#usermsg#","No Selected Job Queue");
						return;
					}
					// The crane passed along is the one read from the last selected row.
					activeJobQue(arrJobPlanDomain , strCraneNo);
				}
				catch(Exception ex){
					ex.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Adds a dual partner queue to the activation list. Null adds nothing. An empty or "0" plan
	 * quantity gives warning WT003, an already active partner WT002, and an empty seq a message.
	 * In each of these cases the partner is skipped while the caller goes on with the selected
	 * queues. A null plan quantity does not match "" or "0" and is treated as present.
	 */
	private void addDualQueueForActive(final ShipJobQueueDomain dualqueDom, ArrayList<JobPlanDomain> arrJobPlanDomain) throws Exception {
		JobPlanDomain jobPlanDomain = new JobPlanDomain();
		
		if(dualqueDom == null){
			return ;
		}
		String planQty 			= dualqueDom.getPlanqty();
		String strQueueName 	= dualqueDom.getQueuename();
		String strSeq 			= dualqueDom.getSeq();
		
		if(!"".equals(planQty) && !"0".equals(planQty)){
			if("A".equals(dualqueDom.getActiveyn())){
				MessageHandler.openMessageChange("WT002","#queueName#","'"+strQueueName+",");
				return;
			}
			
			if("".equals(NullChecker.fixNullString(dualqueDom.getSeq()))){
				MessageHandler.openMessageChange("WN000","#usermsg#",
						"Dual Queue("+strQueueName+") Seq is not valid.");
				return ;
			}
			
			jobPlanDomain.setSeq(strSeq);
			jobPlanDomain.setJobQueVessel(strVessel);
			jobPlanDomain.setJobQueVoyage(strVoyage);
			String strCraneNo = dualqueDom.getCraneno();
			jobPlanDomain.setJobQueCraneNo(strCraneNo);						
			jobPlanDomain.setJobQueName(strQueueName);
			
			
			if("D".equals(StringHandler.getIndexStr(strQueueName, 5))){
				jobPlanDomain.setVspShpDisLoad("DS");					
			}else{
				jobPlanDomain.setVspShpDisLoad("LD");
			}
			
			arrJobPlanDomain.add(jobPlanDomain);
		}else{
			MessageHandler.openMessageChange("WT003","#queueName#","'"+strQueueName+",");
			return;
		}
		
		
	}

	//For Dual Check 
	private boolean isExistsDualQue(ShipJobQueueDomain shipJobQueDome,TableItem []items){
		for(int i=0;i<items.length;i++){
			final String actQueName = items[i].getText(QUEUE_IDX);
			final String gcNo = (String)items[i].getData(GC_NO);
			final String dualQueName = shipJobQueDome.getDualque();
			
			if(dualQueName.equals(actQueName) && shipJobQueDome.getCraneno().equals(gcNo)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Activates the collected queues in one service call while a waiting view is shown, then
	 * reloads the tables whatever happened.
	 */
	private void activeJobQue(ArrayList<JobPlanDomain> arrJobPlanDomain , String strCraneNo ){
		try{
			
			String strUserId  	= null;
			HashMap hm = new HashMap();
			JobPlanControl jobPlanService = null;
			
			/***********************************************************
			 * STEP-1 : Active Job Queue 
			 /**********************************************************/
			jobPlanService = (JobPlanControl)ContextFactory.getInstance().ctx.getBean("jobPlanService");
			strUserId  = UserInfoDomain.getInstance().getUserId();

			progress = new CommonWaitingView();
			progress.open();
					ShipPlanDomain shipPlanParam = new ShipPlanDomain();
					shipPlanParam.setVessel(strVessel);
					shipPlanParam.setVoyage(strVoyage);
					
					// Parameter map for the service: machine, vessel, voyage, the target flag "A",
					// user, calling program id and action text.
					hm.put("machine"  		, strCraneNo);
					hm.put("vessel"   		, strVessel);
					hm.put("voyage"   		, strVoyage);
					hm.put("activeyn" 		, "A");
					hm.put("userId"   		, strUserId);
					hm.put("programId"		, "GCSchedulePlanListView.ActiveButton.activeJobQueue");
					hm.put("ACTION"			, "activate Queue");
					
					String msg = null;
					
					
					/* Check for reefer containers in PIW status */
					if("Y".equals(ConfigCache.getString(ConfigIds.NOT_ALLOWED_AUTO_POC))){
						setReeferFlag(arrJobPlanDomain, strVessel, strVoyage, jobPlanService);
					}
							
					// A non-null return is an error text and is shown to the user; null means
					// success.
					msg = jobPlanService.activeJobQue(arrJobPlanDomain , hm);
					
					if(msg != null){
						MessageHandler.openMessageChange("EN000","#usermsg#",msg);
					}
					progress.close();
				
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			// The finally block closes the waiting view if an exception skipped the close above,
			// then reloads queue data in the background.
			if(progress.isClosed() == false){
				progress.close();
			}

			syncJobQueueData();
		}
	}

	/**
	 * Asks the service which of the queues being activated have reefers in PIW status. If any do,
	 * the user chooses whether to flag them: "Y" on yes, "N" on no, written only to the matching
	 * queues. Queues not returned by the service keep whatever flag they already had.
	 */
	private void setReeferFlag(
			ArrayList<JobPlanDomain> arrJobPlanDomain, String vessel,
			String voyage, JobPlanControl jobPlanService) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("vessel", vessel);
		map.put("voyage", voyage);
		
		List<String> params = new ArrayList<String>();
		for (JobPlanDomain jobPlanDomain : arrJobPlanDomain) {
			params.add(jobPlanDomain.getJobQueName());
		}
		
		map.put("queueName", params);
		
		List<JobPlanDomain> existReeferList = jobPlanService.getReeferPlugExistPIW(map);
		String cnnRfFlg = "N";
		
		if(existReeferList.size() > 0){
			boolean isFlagChange = MessageHandler.openMessageEvent("QN000", "#usermsg#", "Reefer in PIW Status, Shall we flag?");
			if(isFlagChange){
				cnnRfFlg = "Y";// reefer connection flag
			}
			
			for (JobPlanDomain existReefer : existReeferList) {
				for (JobPlanDomain jobPlanDomain : arrJobPlanDomain) {
					if(existReefer.getJobQueName().equals(jobPlanDomain.getJobQueName())){
						jobPlanDomain.setCnnRfFlg(cnnRfFlg);
					}
				}
			}
		}
	}
	
	/**
	 * Rebuilds an activation list for one crane in place, using the seq of the first entry as the
	 * pivot, so the list is expected to be sorted. Queues of the crane that are active with a
	 * higher seq are deactivated, then added back, while those at or below the pivot are added
	 * directly. The list is then sorted by seq. Example: first seq 3, with active queues at 2 and
	 * 5: 5 is deactivated and re-added, 2 is added, and the result orders 2, 3, 5.
	 */
	private void deactiveJobQueueCheck(ArrayList<JobPlanDomain> activeJobList , String strCraneNo ){
		JobPlanControl jobPlanService = null;
		
		ArrayList<JobPlanDomain> deactiveJobList = new ArrayList<JobPlanDomain>();
		
		JobPlanDomain deactiveDomain = null;
		JobPlanDomain activedDomain = null;
		
		int minActiveJobQueueSeq = 0;
		
		/*STEP-1 : Check Active QUEUE */
		for(int inx1=0 ; inx1 < activeJobList.size() ; inx1++){
			JobPlanDomain activeDomain = activeJobList.get(inx1);
			if(inx1 == 0 ){
				minActiveJobQueueSeq = Integer.parseInt(NullChecker.fixNullStringToZero(activeDomain.getSeq()));
			}
			
		}
		
		/*STEP-2 : Check deactive QUEUE */
		ShipJobQueueDomain quedomain = new ShipJobQueueDomain();
		quedomain.setVessel(strVessel);
		quedomain.setVoyage(strVoyage);
		quedomain.setCraneno(strCraneNo);
		ArrayList<ShipJobQueueDomain> activedList = shipJobQueueService.getJobQueueForList(quedomain);
		
		for(int inx2=0 ; inx2 < activedList.size() ; inx2++){
			ShipJobQueueDomain sjqDomain = activedList.get(inx2);
			if("A".equals(sjqDomain.getActiveyn())){
				if(minActiveJobQueueSeq < Integer.parseInt(NullChecker.fixNullStringToZero(sjqDomain.getSeq()))){
					deactiveDomain = new JobPlanDomain();
					deactiveDomain.setJobQueVessel(strVessel);
					deactiveDomain.setJobQueVoyage(strVoyage);
					deactiveDomain.setJobQueCraneNo(strCraneNo);
					deactiveDomain.setJobQueName(sjqDomain.getQueuename());
					if("D".equals(StringHandler.getIndexStr(sjqDomain.getQueuename(), 5))){
						deactiveDomain.setVspShpDisLoad("DS");					
					}else{
						deactiveDomain.setVspShpDisLoad("LD");
					}
					deactiveDomain.setSeq(sjqDomain.getSeq());
					
					deactiveJobList.add(deactiveDomain);
				}else{
					
					activedDomain = new JobPlanDomain();
					activedDomain.setSeq(sjqDomain.getSeq());
					activedDomain.setJobQueVessel(strVessel);
					activedDomain.setJobQueVoyage(strVoyage);
					activedDomain.setJobQueCraneNo(strCraneNo);
					activedDomain.setJobQueName(sjqDomain.getQueuename());
					if("D".equals(StringHandler.getIndexStr(sjqDomain.getQueuename(), 5))){
						activedDomain.setVspShpDisLoad("DS");					
					}else{
						activedDomain.setVspShpDisLoad("LD");
					}
					activeJobList.add(activedDomain);
				}
			}
		}
		
		/*STEP-3 : deactive the wrongly active queues and re-active them in order */
		if(deactiveJobList!= null && deactiveJobList.size()> 0){
			// Deactivation goes out as one call carrying the flag "D"; an error text, if returned,
			// is shown before the re-adding below.
			jobPlanService = (JobPlanControl)ContextFactory.getInstance().ctx.getBean("jobPlanService");
			HashMap hm = new HashMap();
				
			hm.put("machine"  , strCraneNo);
			hm.put("vessel"   , strVessel);
			hm.put("voyage"   , strVoyage);
			hm.put("activeyn" , "D");	                
			hm.put("userId"   , UserInfoDomain.getInstance().getUserId());
					
			String msg = jobPlanService.deActiveJobQue(deactiveJobList ,hm);
					
			if(msg != null){
				MessageHandler.openMessageChange("EN000","#usermsg#",msg);
			}
			
			for(int inx3=0 ; inx3 < deactiveJobList.size() ;inx3++){
				JobPlanDomain addDomain = deactiveJobList.get(inx3);
				JobPlanDomain activeDomain = new JobPlanDomain();
				activeDomain.setSeq(addDomain.getSeq());
				activeDomain.setJobQueVessel(strVessel);
				activeDomain.setJobQueVoyage(strVoyage);
				activeDomain.setJobQueCraneNo(strCraneNo);
				activeDomain.setJobQueName(addDomain.getJobQueName());
				activeDomain.setVspShpDisLoad(addDomain.getVspShpDisLoad());
				
				
				activeJobList.add(activeDomain);
			}
		}

		/*STEP-4 : Sorted by Seq. */
		Collections.sort(activeJobList, new Comparator<JobPlanDomain>(){
			public int compare(JobPlanDomain x, JobPlanDomain y){
				return Integer.parseInt(x.getSeq()) <
						 Integer.parseInt(y.getSeq()) ? -1:
						 Integer.parseInt(x.getSeq()) >
						 Integer.parseInt(y.getSeq()) ?  1 : 0;
			}
		});

	}
	
	/**
	 *<pre>Selected Job queue deactive</pre>
	 */
	private void addDeactiveButtonEvent() {
		// Deactivates the selected rows of currentTable. When the activated-job-count setting is
		// on, it then reactivates the crane's remaining active queues. The view is always rebuilt
		// at the end.
		activeButtonDeactive.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try{
					progress = new CommonWaitingView();
					progress.open();
					
					String strUserId = null;
					String strQueueName = null;
					JobPlanControl jobPlanService = null;
					
					jobPlanService = (JobPlanControl)ContextFactory.getInstance().ctx.getBean("jobPlanService");
					ArrayList<JobPlanDomain> arrJobPlanDomain = new ArrayList<JobPlanDomain>();
					JobPlanDomain jobPlanDomain = null;
					String strCraneNo = null;
					strUserId = UserInfoDomain.getInstance().getUserId();
					//for deactive
					Iterator iter = wholeTable.keySet().iterator();
					
					while(iter.hasNext()){
						Table qtable = null;
						String key = (String)iter.next();
						qtable = wholeTable.get(key);
						
						if(qtable.equals(currentTable) == false){
							continue;
						}
						
						TableItem []items = qtable.getSelection();
						
						for(int i=0;i<items.length;i++){
							strQueueName = items[i].getText(1);
							// A row already "D" aborts with message WT004; the finally block still
							// closes the waiting view and rebuilds the body.
							if("D".equals(items[i].getText(2))){
								MessageHandler.openMessageChange("WT004","#queueName#","'"+strQueueName+",");
								return;
							}else{
								jobPlanDomain = new JobPlanDomain();
								jobPlanDomain.setJobQueVessel(strVessel);
								jobPlanDomain.setJobQueVoyage(strVoyage);
								strCraneNo = (String)items[i].getData(GC_NO);
								jobPlanDomain.setJobQueCraneNo(strCraneNo);
								jobPlanDomain.setJobQueName(strQueueName);
								jobPlanDomain.setCreateUserId(strUserId);
								jobPlanDomain.setUpdateUserId(strUserId);
								
								arrJobPlanDomain.add(jobPlanDomain);
							}
						}
					}
					
					if(arrJobPlanDomain.size() == 0){
						progress.close();
						MessageHandler.openMessageChange("WN000","#usermsg#","No Selected Job Queue");
						return;
					}
					 
					ShipPlanDomain shipPlanParam = new ShipPlanDomain();
					shipPlanParam.setVessel(strVessel);
					shipPlanParam.setVoyage(strVoyage);
					HashMap hm = new HashMap();
					
					// The machine parameter is the crane of the last selected row.
					hm.put("machine"  , strCraneNo);
					hm.put("vessel"   , strVessel);
					hm.put("voyage"   , strVoyage);
					hm.put("activeyn" , "D");	                
					hm.put("userId"   , strUserId);
					
		            String msg = jobPlanService.deActiveJobQue(arrJobPlanDomain,hm);
					
					if(msg != null){
						MessageHandler.openMessageChange("EN000","#usermsg#",msg);
					}
					
					JobPlanControl jobPlanSvc = (JobPlanControl)ContextFactory.getInstance().ctx
							.getBean("jobPlanService");
					
					
					HashMap <String,Object> cfgMap = new HashMap <String,Object>(); 
					cfgMap.put("configId", ConfigIds.ACTIVATED_JOB_COUNT_USE_YN);
					
					// When the ACTIVATED_JOB_COUNT_USE_YN setting is "Y", every queue of the crane
					// that is still active and was not just deactivated is sent to activeJobQue
					// again. For example, with A1 and A2 active and A2 deactivated, A1 is resent.
					String actJobCntUseYn = NullChecker.fixNullString(jobPlanSvc.getConfigActivatedJobCount(cfgMap));
					if("Y".equals(actJobCntUseYn)){
						ArrayList<JobPlanDomain> actJobList = new ArrayList<JobPlanDomain>();
						ShipJobQueueDomain quedomain = new ShipJobQueueDomain();
						quedomain.setVessel(strVessel);
						quedomain.setVoyage(strVoyage);
						quedomain.setCraneno(strCraneNo);
						// The crane's queues are read after deActiveJobQue has run, and names in
						// arrJobPlanDomain are excluded by the count below either way.
						ArrayList<ShipJobQueueDomain> qList = shipJobQueueService.getJobQueueForList(quedomain);
						
						for (int inx = 0; inx < qList.size(); inx++) {
							ShipJobQueueDomain sjqDomain = qList.get(inx);
	
							int actJobCnt = 0;
							for(int inx2=0 ; inx2 < arrJobPlanDomain.size() ; inx2++){
								JobPlanDomain deactDomain = arrJobPlanDomain.get(inx2);
								
								if("A".equals(sjqDomain.getActiveyn()) &&
										deactDomain.getJobQueName().equals(sjqDomain.getQueuename())){
									actJobCnt++;
								}
							}
							
							if("A".equals(sjqDomain.getActiveyn()) && actJobCnt == 0){
								JobPlanDomain jobDomain = new JobPlanDomain();
								jobDomain.setJobQueVessel(strVessel);
								jobDomain.setJobQueVoyage(strVoyage);
								jobDomain.setJobQueCraneNo(sjqDomain.getCraneno());
								jobDomain.setJobQueName(sjqDomain.getQueuename());
								if("D".equals(StringHandler.getIndexStr(sjqDomain.getQueuename(), 5))){
									jobDomain.setVspShpDisLoad("DS");					
								}else{
									jobDomain.setVspShpDisLoad("LD");
								}
								jobDomain.setSeq(sjqDomain.getSeq());
								actJobList.add(jobDomain);
							}
						}
						
						if(actJobList.size() > 0){
							
		
							HashMap map = new HashMap();
							
							map.put("machine"  			, strCraneNo);
							map.put("vessel"   			, strVessel);
							map.put("voyage"   			, strVoyage);
							map.put("activeyn" 			, "A");
							map.put("userId"   			, strUserId);
							map.put("programId"			, "GCSchedulePlanListView.DeactiveButton.activeJobQueue");
		
							msg = jobPlanService.activeJobQue(actJobList , map);
						}
					}
					progress.close();
				}catch(Exception ex){
					ex.printStackTrace();
				}finally{
					if(progress.isClosed() == false){
						progress.close();
					}
					// A full rebuild rather than syncJobQueueData, so crane groups and headers are
					// recreated from the database.
					research();
				}
			}
		});
		
	}

	/**
	 * Fills the all-queues table in list order with crane colors on column 1 and no schedule
	 * check, and returns the summed moves of the rows.
	 */
	private int updateTable(Table qtable, ArrayList qList){
		int moves =0;
		qtable.setItemCount(qList.size());
		for(int i=0; i < qList.size(); i++){
			ShipJobQueueDomain qDom = (ShipJobQueueDomain)qList.get(i);
			setQueTableItem(qtable, qDom, i, true, false);
			moves += calculatorMoves(qDom);
		}
		// Lays out the table's group so its height follows the new row count.
		qtable.getParent().layout(true);
		return moves;
	}

	/**
	 * Fills a crane table in key order, which is sequence order, and returns the summed moves for
	 * the header. The item count is set first so setQueTableItem can address each index.
	 */
	private int updateTable(Table qtable, TreeMap<String, ShipJobQueueDomain> qList){
		int moves =0;
		Iterator<String> iter = qList.keySet().iterator();
		ShipJobQueueDomain prevDomain = null;
		qtable.setItemCount(qList.size());
		for(int i=0; iter.hasNext(); ){
			
			ShipJobQueueDomain qDom = null;
			String key = iter.next();
			qDom = qList.get(key);
			
			// prevDomain is reset when the crane changes, so the time check below only compares
			// neighbors of the same crane.
			if(prevDomain != null && !prevDomain.getCraneno().equals(qDom.getCraneno())){
				prevDomain = null;
			}
			
			// a queue planned no later than its predecessor is marked invalid
			boolean isInvalidSchedule = false;
			// Planned times are compared as strings, so both must use the same fixed-width digit
			// form. For example, if the second queue's planned time equals the first queue's, the
			// second row is marked invalid.
			if(prevDomain != null && qDom.getPlnd_dateTime().compareTo(prevDomain.getPlnd_dateTime()) <= 0){
				isInvalidSchedule = true;
			}else{
				isInvalidSchedule = false;
			}
			
			setQueTableItem(qtable, qDom, i++, false, isInvalidSchedule);
			moves += calculatorMoves(qDom);
			prevDomain = qDom;
		}
		
		// Lays out the left container as well, so every group resizes after its table changes.
		if(qtable.getParent() != null && qtable.getParent().getParent() != null){
			qtable.getParent().getParent().layout(true);
		}
		
		return moves;
	}
	
	/**
	 * Writes one queue record into row index across 14 columns and colors it. Existing items are
	 * reused between updates, so every color and font is reset or set here. The current vessel
	 * voyage is also written back into the record itself.
	 */
	private void setQueTableItem(Table qtable, ShipJobQueueDomain qDom, int index, boolean isDisplayGcColor, boolean isInvalidSchedule) {
		qDom.setVessel(strVessel);
		qDom.setVoyage(strVoyage);
		TableItem item = qtable.getItem(index);
		int idx = 0;
		// Invalid schedule gets a fixed highlight background; any other row is reset to default
		// first, because a reused item may still carry an old color.
		if(isInvalidSchedule){
			//color
			item.setBackground(SWTResourceManager.getColor(232, 79, 79));
		}else{
			item.setBackground(null);
		}
		//0 seq
		item.setText(idx++,String.valueOf(qDom.getSeq()));
		//1 queue name
		item.setText(idx++,qDom.getQueuename());
		//2 act
		item.setText(idx++,qDom.getActiveyn());
		//3
		item.setText(idx++,String.valueOf(qDom.getCont_20()));
		//4
		item.setText(idx++, String.valueOf(qDom.getCont_40()));
		//5
		item.setText(idx++,String.valueOf(qDom.getTwin()));
		//6
		item.setText(idx++,qDom.getTandem_20_2());
		//7
		item.setText(idx++,qDom.getTandem_20_4());
		//8
		item.setText(idx++,qDom.getTandem_40());
		//9
		item.setText(idx++,qDom.getDualStart());
		//10
		item.setText(idx++,qDom.getTotalqty());
		//11
		item.setText(idx++,qDom.getRemainQty());
		//12
		item.setText(idx++,qDom.getRemark());
		//13
		String etc = "";
    	// The ETW end time is reformatted for display; if parsing fails, the raw string is still
    	// shown.
    	if(etwMap != null && etwMap.get(qDom.getQueuename()) != null){
    			etc = etwMap.get(qDom.getQueuename()).getEndDateTime();
    			if(etc != null) {
    				try {
    					etc = dpFm.format(sdf.parse(etc));
					} catch (Exception e) {
						e.printStackTrace();
					}
    			}
    	}
		item.setText(
				idx++, NullChecker.fixNullString(etc));
		
		//invisible column
		item.setData(GC_NO,qDom.getCraneno());
		item.setData(PLAN_QUANTITY,qDom.getPlanqty());
		item.setData(QUEUE_DOMMAIN,qDom);
		
		// Column 1 colors are cleared so a crane color from an earlier fill does not stay on a
		// reused item.
		item.setBackground(1,null);
		item.setForeground(1,null);
		
		// Text style priority: compflag "P" red italic, else an active flag "A" blue, else "D"
		// dark gray; other rows keep the prior foreground.
		if("P".equals(qDom.getCompflag())){
			item.setForeground(CColor.getRed());
			item.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.ITALIC));
		}else if("A".equals(item.getText(2))){
			item.setForeground(CColor.getBlue());
			item.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.DEFAULT));
		}else if("D".equals(item.getText(2))){
			item.setForeground(CColor.getDarkGray());
		}
		
		MachineCodeDomain machDomain = gcInfoMap.get(qDom.getCraneno());
		// Column 1 shows the crane's colors only in the all-queues table (isDisplayGcColor) and
		// only when the crane has a background color.
		if(machDomain != null && isDisplayGcColor &&  !StringUtil.isBlank(machDomain.getBcolor())){
			item.setBackground(1,CColor.hexToRgb(machDomain.getBcolor()));
			item.setForeground(1,CColor.hexToRgb(machDomain.getFcolor()));
		}
		
		//color
		if(Integer.parseInt(qDom.getRemainQty())==0){
			item.setBackground(CColor.getGray());
		}
	}
	/**
	 * Moves are the remaining quantity minus the remaining moves. For example, "10" and "4" give
	 * 6. An empty remaining quantity counts as 0, but the remaining moves must be numeric.
	 */
	private int calculatorMoves(ShipJobQueueDomain qDom){
		int moves = 0;
		moves =parseInt(qDom.getRemainQty())- Integer.parseInt(qDom.getRemainMoves());
		return moves;
	}
	
	/**
	 * Empty or null text counts as 0; any other text must be a valid integer.
	 */
	private int parseInt(String val){
		if(val == null || val.length() == 0){
			return 0;
		}
		return Integer.parseInt(val);
	}
	private double parseDouble(String val){
		if(val == null || val.length() == 0){
			return 0;
		}
		return Double.parseDouble(val);
	}
	
	/**
	 * General Queue Info 
	 */
	private void createJobQueListArea() {
		// Builds the right-hand all-queues table and, because the crane tables need them, loads
		// the queue list and crane list behind it.
		rightContainer.setLayout(new GridLayout());
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, true);
		rightContainer.setLayoutData(gd_composite);
		
		PGroup group = new PGroup(rightContainer, SWT.SMOOTH);
		group.setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		group.setLayoutData(gd);
		group.setText("Job Queue List");
		group.setLinePosition(SWT.BOTTOM);
		GridLayout glay = new GridLayout();
		group.setLayout(glay);
		HeaderGroupStrategy strat = new HeaderGroupStrategy();
		strat.setHeaderColor(CColor.getBrightGray());
		group.setStrategy(strat);
		
		TableViewer tv = new TableViewer(group, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		qAlltable = tv.getTable();
		setQueTableHeader(qAlltable);
		// Attaches the shared finder support to the all-queues table.
		new TableFinderEventAdapter(qAlltable);
		
		qAlltable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		ArrayList<ShipJobQueueDomain> qList = getQueueList();
		
		// The crane list has to be loaded before assignedQueueData, which creates one sequence map
		// per crane in gcListInCoverageList.
		setGCScheduleList();
		assignedQueueData(qList);

		updateTable(qAlltable, qList);
		if(UserGroupMenuHandler.isEnableAction("JobOrder Plan")){
			// isBoth false: rows can be dragged out of the all-queues table to assign them, and a
			// drop onto it records no target, which dragFinished treats as an unassign.
			registerDragNDrop(qAlltable, false);
		}
		
		CommonTableHandler.writeStatusLineMessage(qAlltable, getViewSite());
		qAlltable.addSelectionListener(new TableSelectionAdapter((IViewSite)getSite()));
	}
	
	/**
	 * Rebuilds both indexes from one loaded list; with duplicate queue names the later record wins
	 * in queueMap.
	 */
	private void assignedQueueData(ArrayList<ShipJobQueueDomain> qList){
		queueMap = new HashMap<String, ShipJobQueueDomain>();
		domainForGcMap = new TreeMap<String, TreeMap<String, ShipJobQueueDomain>>();
		
		for(int i=0; i < qList.size(); i++){
			ShipJobQueueDomain dom = qList.get(i);
			queueMap.put(dom.getQueuename(), dom);
		}

		for(int i=0; i < gcListInCoverageList.size(); i++){
			MachineCodeDomain mchin = gcListInCoverageList.get(i);
			// Every crane in coverage gets a map, even cranes createGCSchedule later skips, so
			// lookups by crane code find an entry.
			domainForGcMap.put(mchin.getCode(), getSortedJobQueue(qList, mchin.getCode()));
		}
	}
	
	/**
	 * Picks the queues of one crane and keys them by sequence string. A single-character seq is
	 * padded with "0", so "9" becomes "09" and sorts before "10". Key order therefore matches
	 * numeric order for one- and two-digit sequences.
	 */
	private TreeMap<String, ShipJobQueueDomain> getSortedJobQueue(ArrayList<ShipJobQueueDomain> qList, String gcCode){
		TreeMap<String, ShipJobQueueDomain> jobQueMap = new TreeMap<String, ShipJobQueueDomain>();
		for(int i=0; i < qList.size(); i++){
			ShipJobQueueDomain dom = qList.get(i);
			if(gcCode.equals(dom.getCraneno())){
				
				String seq = dom.getSeq();
				if(dom.getSeq().length() == 1){
					seq = "0"+dom.getSeq();
				}
				
				// A second queue with the same seq is stored under seq+"-1", which sorts right
				// after it ("05", "05-1", "06"). A third duplicate overwrites the "-1" entry.
				if(!jobQueMap.containsKey(seq)){
					jobQueMap.put(seq, dom);
				}else{
					jobQueMap.put(seq+"-1", dom);
				}
			}
		}
		
		return jobQueMap;
	}

	private ArrayList<ShipJobQueueDomain> getQueueList() {
		ShipJobQueueDomain quedomain = new ShipJobQueueDomain();
		quedomain.setVessel(strVessel);
		quedomain.setVoyage(strVoyage);
		// Query time is printed and logged for each load.
		long st = System.currentTimeMillis();
		ArrayList<ShipJobQueueDomain> qList = shipJobQueueService.getJobQueueForList(quedomain);
		long end = System.currentTimeMillis();
		System.out.println("getQueueList:"+(end-st)+" ms");
		log.info("Query Queue List : "+(end-st)+" ms");
		return qList;
	}

	/**
	 * Drag state shared by the drag source and drop target listeners of every table. SWT calls
	 * dragSetData, then drop on the target, then dragFinished on the source, and each step reads
	 * what the one before set.
	 */
	int stDragPos 		=0;
	int endDragPos 		=0;
	int chgStartPos 	=0;
	int chgEndPos 		=0;
	int srcSelCnt 		=0;
	/**
	 * Smallest positive seq among the dragged rows; 9999 means none found, and updateSeqTable uses
	 * it as the start when renumbering the source table.
	 */
	int minSrcSeq 		=9999;
	Table srcTable = null ;
	Table tgtTable = null ;
	/**
	 * Sequence of the row before the first renumbered row; updateSeqTable increments it for each
	 * row from chgStartPos.
	 */
	int seq =0;
	/**
	 * isSelf marks a drop onto the table the rows came from; isChgActSeq marks that an active
	 * queue was moved, which makes updateSeqTable show a waiting view.
	 */
	boolean isSelf = false;
	boolean isChgActSeq = false;
	
	/**
	 * Makes a table both a drag source and a drop target; isBoth tells crane tables (true) from
	 * the all-queues table (false).
	 */
	private void registerDragNDrop(Table qtable, final boolean isBoth){
		qtable.layout(true);
		registerDragSource(qtable, isBoth);
		registerDragTarget(qtable, isBoth);
	}
	
	
	/**
	 * Registers dragging of the selected rows as lists of cell texts, plus the source-side
	 * follow-up once a drop was accepted.
	 */
	private void registerDragSource(final Table qtable, final boolean isBoth){
		final DragSource source = new DragSource (qtable, DND.DROP_MOVE | DND.DROP_COPY);
		final Transfer[] types = new Transfer[]{TableItemTransfer.getInstance()};
		source.setTransfer(types);
		source.addDragListener(new DragSourceAdapter(){

			public void dragSetData(DragSourceEvent event){
				// Resets the drag state for this drag. Only crane tables are recorded as srcTable;
				// a drag from the all-queues table leaves it null until dragFinished picks the
				// crane table.
				minSrcSeq=9999;
				DragSource ds = (DragSource) event.widget;
				Table table = (Table) ds.getControl();	
				
				if(isBoth) srcTable = table;
				else	srcTable = null;
				TableItem[] items = table.getSelection();
				stDragPos = table.getSelectionIndices()[0];
				srcSelCnt = items.length;
				ArrayList< ArrayList<String> > itemList = new ArrayList<ArrayList<String>>();
				for (int i = 0; i < items.length; i++) {
					ArrayList<String> strList = new ArrayList<String>();
					// For example, selected seqs "3", "" and "5" give minSrcSeq 3, since empty
					// reads as 0 and zero is ignored.
					int tmpSeq = Integer.parseInt(NullChecker.fixNullStringToZero(items[i].getText(0)));
					if(minSrcSeq > tmpSeq && tmpSeq>0){
						minSrcSeq = tmpSeq;
					}
					
					for (int j = 0; j < table.getColumnCount(); j++) {
						strList.add(items[i].getText(j));
					}
					itemList.add(strList);
				}
				event.data = itemList;
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				// Nothing is done unless the drop was accepted; a drop that set DROP_NONE skips
				// saving entirely.
				if (event.detail != DND.DROP_NONE) {
					ArrayList<ShipJobQueueDomain> delQueList = new ArrayList<ShipJobQueueDomain>();
					// From the all-queues table the rows are assigned to the target crane. Two
					// checks come first: a queue already on that crane is refused, and so is an
					// active queue (read from the first selected row's record). Each refusal shows
					// a message and reloads the data.
					if(!isBoth){//assign delete source
						 
						DragSource ds = (DragSource) event.widget;
						Table table = (Table) ds.getControl();	
						TableItem[] delItems = table.getSelection();
						if(delItems.length == 0 || tgtTable == null) return;
						String gcNo = "";
						for (int i = 0; i < delItems.length; i++) {
							gcNo = (String)delItems[i].getData(GC_NO);
							String tgtGcNo = (String)tgtTable.getData(GC_NO);
							
							if(tgtGcNo.equals(gcNo)){
								MessageHandler.openMessageChange("WN000","#usermsg#",
										"This Queue(s) has already been assigned "+gcNo);
								syncJobQueueData();
								return;
							}
							
							ShipJobQueueDomain dom = (ShipJobQueueDomain)delItems[0].getData(QUEUE_DOMMAIN);
							if("A".equals(dom.getActiveyn())){
								MessageHandler.openMessageChange("WN000","#usermsg#",
										"Active Queue(s) can't assign another queue");
								syncJobQueueData();
								return;
							}
						}
						
						// The crane the dragged queues came from becomes srcTable, so
						// updateSeqTable closes the gap they leave there. The crane code is that
						// of the last selected row.
						Table deleteTable = wholeTable.get(gcNo);
						TableItem[] items = table.getSelection();
						for ( int i = 0; i < items.length; i++) {
							int tmpSeq = Integer.parseInt(NullChecker.fixNullStringToZero(items[i].getText(0)));
							if(minSrcSeq > tmpSeq && tmpSeq>0){
								minSrcSeq = tmpSeq;
							}
						}
						srcTable = deleteTable;
					}else{
						DragSource ds = (DragSource) event.widget;
						Table table = (Table) ds.getControl();	
						// A crane-table drag with no target crane table, meaning a drop onto the
						// all-queues table, unassigns the rows. Crane, seq and plan time are
						// blanked, and an active queue aborts with a message.
						if(tgtTable == null || tgtTable.isDisposed() == true){
							// no drop table: unassign the dragged queues
							TableItem [] delItems = table.getSelection().clone();
							for ( int i = 0; i < delItems.length; i++) {
								ShipJobQueueDomain param = new ShipJobQueueDomain();
								if("A".equals(delItems[i].getText(2))){
									MessageHandler.openMessageChange("WN000","#usermsg#",
									"Active Queue(s) can't unassign.");
									syncJobQueueData();
									return;
								}
								param.setVessel(strVessel);
								param.setVoyage(strVoyage);
								param.setQueuename(delItems[i].getText(QUEUE_IDX));
								param.setPlnd_date("");
								param.setPlnd_time("");
								param.setCraneno("");
								param.setSeq("");
								// The change is tagged with this view's hash code plus "L".
								param.setUsersync(hashCode()+"L");
								param.setGCModified(true);
								delQueList.add(param);
							}
						}
						//remove
						table.remove(table.getSelectionIndices());
					}
					// Saves the new order, then reloads the tables and recalculates ETW in the
					// background.
					updateSeqTable(seq,isSelf,delQueList);
					syncJobQueueData();
					
					updateEtw();
				}
			}
		});
	}

	//Drop target setting
	private void registerDragTarget(final Table qtable,final boolean isBoth){
		// Accepts row drops. Only crane tables take the rows; a drop onto the all-queues table
		// just clears tgtTable.
		final DropTarget target = new DropTarget(qtable, DND.DROP_MOVE | DND.DROP_COPY);
		Transfer[] transfer = new Transfer[] { TableItemTransfer.getInstance() };
		target.setTransfer(transfer);
		target.addDropListener(new DropTargetAdapter() {
			
			public void dragEnter(DropTargetEvent event) {
				// A default operation becomes a copy when the source allows it, otherwise none.
				if (event.detail == DND.DROP_DEFAULT) {
					event.detail = (event.operations & DND.DROP_COPY) != 0 ? DND.DROP_COPY : DND.DROP_NONE;
				}
				int n = event.dataTypes.length;
				for (int i = 0; i < n; i++) {
					if (TableItemTransfer.getInstance().isSupportedType(event.dataTypes[i])) {
						event.currentDataType = event.dataTypes[i];
					}
				}
			}

			public void dragOver(DropTargetEvent event) {
				event.feedback = DND.FEEDBACK_SELECT | DND.FEEDBACK_EXPAND | DND.FEEDBACK_SCROLL;
			}

			public void drop(DropTargetEvent event) {
				Table table = null;
				isSelf  = false;
				if(!isBoth){
					// Clearing tgtTable here is what makes dragFinished treat the drag as an
					// unassign.
					tgtTable = null;
					return;
				}
				if (TableItemTransfer.getInstance().isSupportedType(event.currentDataType)) {
					event.feedback = DND.FEEDBACK_SELECT | DND.FEEDBACK_INSERT_BEFORE |  DND.FEEDBACK_SCROLL;
					
					DropTarget target = (DropTarget) event.widget;
					table = (Table) target.getControl();
					tgtTable = table;
					Point p = event.display.map(null, table, event.x, event.y);
					TableItem dropItem = table.getItem(p);
					// A drop below the last row appends at the end.
					int index = dropItem == null ? table.getItemCount() : table.indexOf(dropItem);
					
					seq = 0;
					endDragPos = index ;
					// chgStartPos is the lower of the drag start index and the drop index, and
					// renumbering in updateSeqTable starts there. For example, start 5 and drop at
					// 2 give chgStartPos 2.
					if(stDragPos < endDragPos){
						chgStartPos = stDragPos;
						chgEndPos = endDragPos+srcSelCnt;
					}else{
						chgStartPos = endDragPos;
						chgEndPos = stDragPos+srcSelCnt;
					}
				
					if(table.equals(srcTable)){
						isSelf  = true;
					}else{
						isSelf  = false;
					}
					
					// At the top the count continues after the highest completed sequence from the
					// service; otherwise it continues after the row above. For example,
					// chgStartPos 3 with row 2 showing "7" makes the first renumbered row 8.
					if(chgStartPos == 0){
						ShipJobQueueDomain param = new ShipJobQueueDomain();
						param.setVessel(strVessel);
						param.setVoyage(strVoyage);
						param.setCraneno((String)table.getData(GC_NO));
						
						seq = shipJobQueueService.getMaxCompletedGCSeqForList(param);
					}else{
						seq = NullChecker.fixNullStringToZeroInt(table.getItem(chgStartPos-1).getText(0));
					}
					
					ArrayList<ArrayList<String>> selectedItems = (ArrayList<ArrayList<String>>) event.data;
					
					for (int i = 0; i < selectedItems.size(); i++) {
						TableItem item = null;
						// Each dragged row is inserted before the check. When an active queue
						// comes from another table, the drop is set to none so dragFinished does
						// nothing, and the reload restores the table.
						item = new TableItem(table, SWT.NONE, index + i);
						ArrayList<String> itemArr = selectedItems.get(i);
						String[] cols = itemArr.toArray(new String[itemArr.size()]);
						if("A".equals(cols[2]) && !isSelf){
							MessageHandler.openMessageChange("WN000","#usermsg#",
							"Active Queue(s) can't assign another queue");
							syncJobQueueData();//reloaded again...
							event.detail = DND.DROP_NONE;
							return;
						}
						if("A".equals(cols[2]) && isSelf){
							isChgActSeq = true;
						}
						
						// Only cell texts are copied; the new rows carry no row data, so
						// caculatorPlanDateTime falls back to queueMap for them.
						for (int j = 0; j < cols.length; j++) {
							item.setText(j, cols[j]);
						}
					}
				}
			}
		});
		
	}

	/**
	 * Turns the finished drag into one service call. First it renumbers and reschedules the target
	 * table from chgStartPos, or uses the unassign list when there is no target. It then closes
	 * the gap in the source crane table. On success it repairs dual cycles and broadcasts the
	 * change.
	 */
	private void updateSeqTable(int seq,boolean isSelf, ArrayList<ShipJobQueueDomain> delQueList) {
		ArrayList<ShipJobQueueDomain> queList = new ArrayList<ShipJobQueueDomain>();
		HashMap<String, String> queMap = new HashMap<String, String>();
		if(tgtTable != null){
			TableItem[] items = tgtTable.getItems();
			String planTime = "";
			boolean isAlert = false;
			// Rows above chgStartPos keep their sequence; each row from there down gets seq+1 of
			// the row before.
			for(int i=chgStartPos; i < items.length; i++){
				try{
					
					String gcNo = (String)tgtTable.getData(GC_NO);
					queMap.put(items[i].getText(QUEUE_IDX), gcNo);
					
					String queueName = items[i].getText(QUEUE_IDX);
					// The first row's plan time starts from the row above's stored plan time plus
					// its required seconds; each next row chains from the value just computed. A
					// row at index 0 starts from the crane's initial time.
					planTime = caculatorPlanDateTime(items, gcNo,
							planTime, i);
					
					// seq is the per-GC sequence, renumbered here
					TableItem  item =items[i];
					seq++;
					item.setText(0,String.valueOf(seq));
					
					ShipJobQueueDomain param = new ShipJobQueueDomain();
					param.setVessel(strVessel);
					param.setVoyage(strVoyage);
					param.setQueuename(queueName);
					param.setCraneno(gcNo);
					param.setSeq(items[i].getText(0));
					param.setUsersync(hashCode()+"L");
					param.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					param.setPlnd_dateTime(planTime);
					param.setActiveyn(items[i].getText(ACT_IDX));
					
					if("A".equals(items[i].getText(ACT_IDX))){
						isChgActSeq = true;
					}
					
					// An empty sequence or plan time aborts the whole save; nothing is sent, and
					// the reload from dragFinished restores the table.
					if("".equals(NullChecker.nvl(param.getSeq()))){
						MessageHandler.openMessageChange("WN000","#usermsg#",
								"Failed to (un)assign job queue sequence. \nPlease retry your request");
						return;
					}
					if(planTime == null || "".equals(planTime)){
						MessageHandler.openMessageChange("WN000","#usermsg#",
								"Failed to create job queue estimated time. \nPlease retry your request");
						return;
					}

					// The two order checks run for the first processed row only, because isAlert
					// is set right after it. Declining the QS009 confirmation aborts the save.
					if(!isAlert){
						if(checkLdQuePriorToDisQueue(items, i, queueName)) {
							isAlert  = true;
							if(!MessageHandler.openMessageEvent("QS009")){
								return;
							}
						}
					}
					
					if(!isAlert){
						if(!isValidHoldDeckOrderInSameHatch(items, i, queueName)){
							isAlert  = true;
							if(!MessageHandler.openMessageEvent("QS009")){
								return;
							}
						}
					}

					isAlert= true;
					param.setGCModified(true);
					// The dual start value is taken from column 9 of the row.
					param.setDualStart(items[i].getText(9));
					queList.add(param);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}else if(delQueList != null){
			queList.addAll(delQueList);
		}
		
		// When rows moved to another crane, the source crane's remaining rows from minSrcSeq on
		// are renumbered upward, skipping names that now belong to the target. For example, with
		// 1..5 left as 1, 4, 5 after moving 2 and 3, row 4 becomes 2 and row 5 becomes 3.
		if(srcTable != null && 
				!srcTable.isDisposed() && !isSelf && (String)srcTable.getData(GC_NO) != null){
			
			
			TableItem[] srcitems = srcTable.getItems();
			int len = srcitems.length;
			
			int tmpSeq = -1;
			String planTime = "";
			for(int i=0; i < len&&minSrcSeq!=0; i++){
				int srcSeq = parseInt(srcitems[i].getText(0));
				
				if(	minSrcSeq <=srcSeq){
					
					if(srcitems[i].getText(QUEUE_IDX) == null) break ;
					
					if(!queMap.containsKey(srcitems[i].getText(QUEUE_IDX))){
						if(tmpSeq == -1){
							tmpSeq = minSrcSeq;
						}
						srcitems[i].setText(0,String.valueOf(tmpSeq++) ) ;
						String gcNo = (String)srcTable.getData(GC_NO);
						
						ShipJobQueueDomain param = new ShipJobQueueDomain();
						param.setVessel(strVessel);
						param.setVoyage(strVoyage);
						param.setQueuename(srcitems[i].getText(QUEUE_IDX));
						param.setCraneno(gcNo);
						param.setSeq(srcitems[i].getText(0));
						param.setUsersync(hashCode()+"L");
						planTime = caculatorPlanDateTime(srcitems, gcNo,
								planTime, i);
						
						param.setPlnd_dateTime(planTime);
						param.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
						param.setGCModified(true);
						param.setActiveyn(srcitems[i].getText(ACT_IDX));
						
						if("A".equals(srcitems[i].getText(ACT_IDX))){
							isChgActSeq = true;
						}
						
						if("".equals(NullChecker.nvl(param.getSeq()))){
							MessageHandler.openMessageChange("WN000","#usermsg#",
									"create failed for job queue sequence");
							return;
						}
						
						if(planTime == null || "".equals(planTime)){
							MessageHandler.openMessageChange("WN000","#usermsg#",
									"create failed for job queue plantime");
							return;
						}
						param.setDualStart(srcitems[i].getText(9));
						queList.add(param);
	
					}
				}
			}
		}
		
		if(isChgActSeq){
			progress = new CommonWaitingView();
			progress.open();
		}
		// The session's user id is written on every record, replacing any id set above.
		IUserSessionHandler session =OpusUIServiceFinder.getService(IUserSessionHandler.class);
		for(ShipJobQueueDomain jobQueue : queList) {
			jobQueue.setUpdateUserId(session.getUserId());
		}
		
		
		// Assignment, exchange and unassignment are saved in one call; a returned text is shown as
		// a warning and dual cycles are then left unchanged.
		String msg = shipJobQueueService.assignExchangeUnassignQueue(queList);
		
		
		if(msg !=null){
			MessageHandler.openMessageChange("WN000","#usermsg#",msg);
		}else{
			
			updateDualCycle(queList);
		}
		
		// Other listeners are notified of a SHIP_JOB_QUEUE change with an empty list, tagged with
		// this view's hash code.
		MessageTransport messageTransport = new MessageTransport(
				"com.evratia.tos.pno.ship.view.GCSchedulePlanListView","SHIP_JOB_QUEUE", "DEFAULT");
		messageTransport.setHashCodeOfSender(hashCode());
		messageTransport.setDomainList(new ArrayList());
		DataBroadCaster.broadcast(messageTransport);
		
		if(isChgActSeq){
			isChgActSeq = false;
			progress.close();
		}
	}
	
	/**
	 * For each saved queue that has a dual start seq, its partner is looked up among the same
	 * crane's saved queues. The cycle is reset when the partner is missing from the list, or when
	 * the order is wrong: a discharge queue after its partner, or a loading queue before it. For
	 * example, D at 5 with partner at 3 resets. The service result must have at least one entry.
	 */
	private void updateDualCycle(ArrayList<ShipJobQueueDomain> queList){
		for(int inx1=0 ; inx1 < queList.size() ; inx1++){
			String seq        = "";
			String dualSeq    = "";
			String queueName  = "";
			String dualQueueName = "";
			String disload    = "";
			ShipPlanDomain shipPlanDomain = null;
			
			ShipJobQueueDomain domain1 = queList.get(inx1);
			
			ShipPlanDomain queueInfoDomain = shipJobQueueService.getDualQueueInfoList(domain1).get(0);
			
			if(!"".equals(NullChecker.fixNullString(queueInfoDomain.getJobQueueDualStartSeq()))){
				seq           = domain1.getSeq();
				queueName     = domain1.getQueuename();
				dualQueueName = queueInfoDomain.getDualQueuename();
				disload       = queueInfoDomain.getDisload();
				
				for(int inx2=0 ; inx2 < queList.size() ; inx2++){
					ShipJobQueueDomain domain2 = queList.get(inx2);
					if(NullChecker.fixNullString(domain1.getCraneno()).equals(NullChecker.fixNullString(domain2.getCraneno())) &&
							NullChecker.fixNullString(dualQueueName).equals(NullChecker.fixNullString(domain2.getQueuename()))){
						dualSeq = domain2.getSeq();
					}
				}
				
				if("".equals(dualSeq) || 
						(!"".equals(dualSeq) && 
								(("D".equals(disload) && Integer.parseInt(seq) > Integer.parseInt(dualSeq)) ||
								 ("L".equals(disload) && Integer.parseInt(dualSeq) > Integer.parseInt(seq))))
						){
					shipPlanDomain = new ShipPlanDomain();
					shipPlanDomain.setVessel(strVessel);
					shipPlanDomain.setVoyage(strVoyage);
					
					// The reset always names the discharge queue first and its partner second,
					// whichever of the two was being checked.
					if("D".equals(disload)){
						shipPlanDomain.setQueuename(queueName);
						shipPlanDomain.setDualQueuename(dualQueueName);
					}else if("L".equals(disload)){
						shipPlanDomain.setQueuename(dualQueueName);
						shipPlanDomain.setDualQueuename(queueName);
					}
					
					shipPlanDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					shipJobQueueService.resetDualCycle(shipPlanDomain);
				}
			}
		}
	}

	/**
	 * Splits queue names at "-". The first two characters before the dash are the hatch, the rest
	 * of that part the hold/deck text, and the first character after the dash D or L. Returns
	 * false when a later row in the same hatch with the same D/L reverses the order. For D, a hold
	 * ("H") queue must not be followed by a deck ("D") one; for L, a deck one must not be followed
	 * by a hold one.
	 */
	private boolean isValidHoldDeckOrderInSameHatch(TableItem[] items,
			int idx, String queueName) {
		String[] queInfoArr = queueName.split("-");
		
		String hatchNo = queInfoArr[0].substring(0,2);
		String disLoad = queInfoArr[1].substring(0,1);
		String holdDeck = queInfoArr[0].substring(2);
		
		for(idx++; idx<items.length ; idx++){
			String tmpQue = items[idx].getText(1);
			String[] aftQueInfoArr = tmpQue.split("-");
			String aftHatchNo = aftQueInfoArr[0].substring(0,2);
			String aftDisLoad = aftQueInfoArr[1].substring(0,1);
			String aftHoldDeck = aftQueInfoArr[0].substring(2);
			if(hatchNo.equals(aftHatchNo)){
				if("D".equals(disLoad) && disLoad.equals(aftDisLoad) && holdDeck.startsWith("H") && aftHoldDeck.startsWith("D")){ 
					return false;
				}else if("L".equals(disLoad) && disLoad.equals(aftDisLoad)&& holdDeck.startsWith("D") && aftHoldDeck.startsWith("H")){
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Checks whether a queue of the other kind (loading/discharging) in the same hatch
	 * is placed in the wrong order relative to the given queue
	 */
	private boolean checkLdQuePriorToDisQueue(TableItem[] items,int idx,String queueName) {
		String[] queInfoArr = queueName.split("-");
		
		String hatchNo = queInfoArr[0].substring(0,2);
		String disLoad = queInfoArr[1].substring(0,1);
		
		// A D queue looks at earlier rows and an L queue at later rows; a queue of the other kind
		// in the same hatch on that side returns true.
		if("D".equals(disLoad)){
			for(idx--; idx>=0 ; idx--){
				String tmpQue = items[idx].getText(1);
				String[] aftQueInfoArr = tmpQue.split("-");
				String aftHatchNo = aftQueInfoArr[0].substring(0,2);
				String aftDisLoad = aftQueInfoArr[1].substring(0,1);
				
				if(hatchNo.equals(aftHatchNo)){
					if(!disLoad.equals(aftDisLoad)){
						return true;
					}
				}
			}
		}else{
			for(idx++ ; idx < items.length ; idx++){
				String tmpQue = items[idx].getText(1);
				String[] aftQueInfoArr = tmpQue.split("-");
				String aftHatchNo = aftQueInfoArr[0].substring(0,2);
				String aftDisLoad = aftQueInfoArr[1].substring(0,1);
				
				if(hatchNo.equals(aftHatchNo)){
					if(!disLoad.equals(aftDisLoad)){
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Returns the plan time for row i. Past the first row it is the running planTime, or the row
	 * above's stored time when planTime is empty, plus the row above's required seconds. For the
	 * first row it is the crane's initial time, moved forward to now if earlier.
	 */
	private String caculatorPlanDateTime(TableItem[] items,String gcNo,
			String planTime, int i) {
		ShipJobQueueDomain prevDomain = null;
		String plan_dt = "";
		String planTime_ = "";
		
		if(i > 0){
			prevDomain = (ShipJobQueueDomain)items[i-1].getData(QUEUE_DOMMAIN);
			if(prevDomain == null){
				String queueName = items[i-1].getText(QUEUE_IDX);
				prevDomain = queueMap.get(queueName);
			}
			
			planTime_ = prevDomain.getPlnd_dateTime();
			if(planTime == null ||"".equals(planTime)){
				planTime = planTime_;
			}
			plan_dt = getDateTimeAddSec(planTime,
					  prevDomain.getTimeRequired()) ; 
		}else{
			MachineCodeDomain machDomain = gcInfoMap.get(gcNo);
			plan_dt     = machDomain.getInitDt();
			
			// Three zeros are appended to the 14-digit current time so it compares as a string
			// against the longer stored form.
			String curDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss")+"000";
			
			if(plan_dt.compareTo(curDate ) < 0 ){
				plan_dt = curDate;
			}
		}
		return plan_dt;
	}
	/**
	 * Keeps only the first 14 characters, adds the given seconds and returns the 14-digit form.
	 * For example, adding 90 seconds to a time ending in minute 10, second 30 gives minute 12,
	 * second 00.
	 */
	private String getDateTimeAddSec(String txtDate,int add){
		if(txtDate.length() > 14){
			txtDate = txtDate.substring(0, 14);
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = null;
		try {
			date = format.parse(txtDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.SECOND, add );
		
		return format.format(cal.getTime());
	}

	
	/**
	 * Takes vessel and voyage from the combo, then disposes and rebuilds the whole body from fresh
	 * queries before starting a new ETW load.
	 */
	private void research() {
		strVessel = NullChecker.fixNullString(vvdCombo.getVvd().getVessel());
		strVoyage = NullChecker.fixNullString(vvdCombo.getVvd().getVoyage());
		bodycontainer.dispose();
		createBodyArea();
		updateEtw();
	}

	/**
	 * Loads ETW end times on a background thread, then on the UI thread writes them into column 13
	 * of every table. Rows without an entry or end time are left unchanged.
	 */
	private void updateEtw(){
		syncExecutor.execute(new Runnable(){

			@Override
			public void run() {
				
				long st = System.currentTimeMillis();
				etwMap = (HashMap) etwControl.getEtwMap(strVessel,strVoyage);
				long end = System.currentTimeMillis();
				System.out.println("Calculate ETW : "+(end-st)+"ms");
				
				Display display = parent.getDisplay();
				display.asyncExec(new Runnable(){

					@Override
					public void run() {
						updateEtwOnGrid(qAlltable);
						
						// wholeTable is read when the UI task runs, so tables built by a rebuild
						// in the meantime are the ones updated.
						Iterator<String> iter = wholeTable.keySet().iterator();
					
						while(iter.hasNext()){
							String key = iter.next();
							Table qtable = wholeTable.get(key);
							updateEtwOnGrid(qtable);
						}
					}
					private void updateEtwOnGrid(Table table){
						
						int size = table.getItemCount();
						for (int i = 0; i < size; i++) {
							TableItem item = table.getItem(i);
							ShipJobQueueDomain qDom =  (ShipJobQueueDomain) item.getData(QUEUE_DOMMAIN);
							
					    	if(etwMap != null && etwMap.get(qDom.getQueuename()) != null){
					    			String etc = etwMap.get(qDom.getQueuename()).getEndDateTime();
					    			if(etc != null) {
					    				try {
					    					etc = dpFm.format(sdf.parse(etc));
					    					item.setText(13, NullChecker.fixNullString(etc));
										} catch (Exception e) {
											e.printStackTrace();
										}
					    			}
					    	}
						}
					}
				});
			}
			
		});
	}
	
	/**
	 * Defines the 14 columns; their order must match the indexes written in setQueTableItem,
	 * QUEUE_IDX, ACT_IDX and the remark column 12.
	 */
	public void setQueTableHeader(Table qtable){
		CommonTableHandler.setTableStyle(qtable);
		
		CommonTableHandler.setGridColumn(qtable, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 40	, SWT.RIGHT , false, true);
		CommonTableHandler.setGridColumn(qtable, ConfigurationFileHandler.getInstance().getTitleDomain("T085").getShortName(), 65	, SWT.LEFT  , false, true);
		CommonTableHandler.setGridColumn(qtable, "Act", 40	, SWT.CENTER  , false, true);
		CommonTableHandler.setGridColumn(qtable, "20'", 50	, SWT.RIGHT  ,true, true);
		CommonTableHandler.setGridColumn(qtable, "40'", 50	, SWT.RIGHT  ,false, true);
		CommonTableHandler.setGridColumn(qtable, ConfigurationFileHandler.getInstance().getTitleDomain("B029").getShortName(), 50	, SWT.RIGHT  ,false, true);
		CommonTableHandler.setGridColumn(qtable, "TD(20X2)", 80			, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(qtable, "TD(20X4)", 80			, SWT.RIGHT  , false, true);
		CommonTableHandler.setGridColumn(qtable, "TD(40')", 70		, SWT.RIGHT  , false, true);
		CommonTableHandler.setGridColumn(qtable, ConfigurationFileHandler.getInstance().getTitleDomain("B031").getShortName(), 80	, SWT.RIGHT  , false, true);
		CommonTableHandler.setGridColumn(qtable, ConfigurationFileHandler.getInstance().getTitleDomain("T046").getShortName(), 60	, SWT.RIGHT  , false, true);
		CommonTableHandler.setGridColumn(qtable, ConfigurationFileHandler.getInstance().getTitleDomain("T062").getShortName(), 60	, SWT.RIGHT  , false, true);
		CommonTableHandler.setGridColumn(qtable, ConfigurationFileHandler.getInstance().getTitleDomain("C039").getShortName(), 150	, SWT.LEFT  , false, true);
		CommonTableHandler.setGridColumn(qtable, ConfigurationFileHandler.getInstance().getTitleDomain("S013").getShortName(), 150	, SWT.LEFT  , false, true);
		CommonTableHandler.addCopyListener(qtable);
	}
	

	/**
	 * Search rebuilds the view, Queue Bay opens the split, merge or dual dialog, and Print opens a
	 * preview; exceptions from openBay are dropped.
	 */
	private void createActions() {
		
		searchAction = new Action("Search") { //$NON-NLS-1$
			@Override
			public void run() {
				research();
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search");
		
		queueBayAction = new Action("Queue Bay") {
			@Override
			public void run() {
				try {
					openBay();
				} catch (Exception e) {
					
				}
			}
		};
		queueBayAction.setToolTipText("Queue Bay");
		queueBayAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon12.png"));
		queueBayAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon12.png"));
		
		printAction = new Action("Print") {
			@Override
			public void run() {
				print();
			}
		};
		
		CommonIconHandler.setActionIcon("Print",printAction, "icons/ship/gcchart/printer.png");
		printAction.setToolTipText("Print");

	}
	
	/**
	 * Uses the selected rows of all crane tables, in crane key order, and takes at most two. First
	 * it requires the current vessel to match the active one in VesselCache. Two rows that form a
	 * valid dual pair open the dual cycle dialog. Otherwise a split/merge pair opens the
	 * split/merge dialog, unless one of them is active; a single selected row counts as
	 * split/merge.
	 */
	private void openBay() throws Exception{
		Iterator iter = wholeTable.keySet().iterator();
		QueueRect selectedRects[] = new QueueRect[2];
		int cnt = 0;
		
		if(isSameVessel() == false){
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Selected Vessel is different.");
			return;
		}
		
		String[] activeQues = new String[2];
		
		while(iter.hasNext()){
			Table qtable = null;
			String key = (String)iter.next();
			qtable = wholeTable.get(key);
			
			 TableItem []items = qtable.getSelection();
			 
			 if(cnt == 2){
				 break;
			 }
			 
			 for(int i=0;i<items.length;i++){
					if(cnt >= 2){
						break;
					}
					activeQues[cnt] = items[i].getText(2);
				 
				try {
					ShipJobQueueDomain dom = (ShipJobQueueDomain)items[i].getData(QUEUE_DOMMAIN);
																		
					QueueRect queRect = new QueueRect();
					
					// Sets the record's D or L kind from the queue name before the dialog checks
					// use it.
					if("D".equals(StringHandler.getIndexStr(dom.getQueuename(), 5))){
						dom.setDisload("D");
					}else{
						dom.setDisload("L");
					}
					
					queRect.setQueue(dom);
					queRect.getQueue().setShipPlanList(
							VesselDataManager.getInstance().getData_shipPlanList(dom.getQueuename()));
					queRect.setQueueName(dom.getQueuename());
					
					selectedRects[cnt++] = queRect;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		 
		if(isDualQueueAvailable(selectedRects[0], selectedRects[1])){//dual cycle
			invokeVesselProfile();
			((QueueBayDialog) QueueBayDialog.getInstance()).open(selectedRects[0], selectedRects[1], "DUAL_CYCLE");
		}else{
			
			if(isPossibleMergeNSplit(selectedRects[0], selectedRects[1])){//split or merge
				
				for(int i=0;i<activeQues.length ; i++){
					if("A".equals(activeQues[i])){
						MessageHandler.openMessageChange("WN000", "#usermsg#", "Active queue(s) is(are) impossible Split/Merge.");
						research();
						return;
					}
				}
				
				invokeVesselProfile();
				((QueueBayDialog) QueueBayDialog.getInstance()).open(selectedRects[0], selectedRects[1], "SPLIT_MERT");
			}else{

				MessageHandler.openMessageChange("WN000", "#usermsg#", "These queues are impossible Split/Merge. " +
								"\nPlease confirm whether the queues you selected are the same category " +
								"queues(job-bay,hold/Deck,Discharging/Loading)");
			}
		}
	}
	
	/**
	 * check dual cycle for open QueueBayDialog
	 * @param formerQ
	 * @param latterQ
	 * @return  boolean
	 */
	private boolean isDualQueueAvailable(QueueRect formerQ, QueueRect latterQ) {
		boolean isTF = false;
		if(formerQ != null && latterQ != null){
			if(formerQ.getQueue().getCraneno().equals(latterQ.getQueue().getCraneno()) &&
					formerQ.getQueue().getExternalJobBay().equals(latterQ.getQueue().getExternalJobBay())) {
				// For example, former D at seq 3 and latter L at seq 5 on the same crane and
				// external job bay returns true, and so does former L at 5 with latter D at 3.
				if("D".equals(formerQ.getDisLoad())){
					if("L".equals(latterQ.getDisLoad())){
						if(formerQ.getSeq() < latterQ.getSeq()){
							isTF = true;
						}
					}
				}else if("L".equals(formerQ.getDisLoad())){
					if("D".equals(latterQ.getDisLoad())){
						if(formerQ.getSeq() > latterQ.getSeq()){
							isTF = true;
						}
					}
				}
			}
		}
		return isTF;
	}
	
	/**
	 * Compares the view's vessel with the active vessel in VesselCache; a null strVessel would
	 * throw here.
	 */
	private boolean isSameVessel(){
		String comVsl = VesselCache.getActiveVessel();
		return strVessel.equals(comVsl);
	}
	
	private void invokeVesselProfile() {

	}
	
	/**
	 * Opens the crane job manager in a detached 900 by 600 window at 100,100. It then takes the
	 * page's active part as that view and filters it to this vessel, voyage, crane and queue. Any
	 * failure is ignored.
	 */
	private void openJobListForGC(String gcNo, String qname) {
		WorkbenchDomain.getInstance();
		IWorkbenchPage page =  WorkbenchDomain.getPage();

		try{
			IWorkbenchPart part = null;
			
			String id = "com.evratia.tos.pno.tlc.view.GCJobManagerView";
			
			DetachedWindowsHandler window = new DetachedWindowsHandler();
			Toolkit tk = Toolkit.getDefaultToolkit(); 
			tk.getScreenSize();
			int width = 900;
			int height = 600;
			int x = 100;
			int y = 100;
			
			Rectangle bound = new Rectangle( (x<0 ? 0 : x) , y, width, height);
			window.setIncreaseId();
			window.showWindows(id, bound);
				
			part = page.getActivePart();
			((GCJobManagerView)part).retrieveSequenceListWithCond(strVessel, strVoyage, gcNo, qname);
		}catch(Exception e){
		}
	}

	/**
	 * Returns true for a single queue. For two queues it is true when the parts before the first
	 * dash are equal and the parts after it start with the same letter.
	 */
	private boolean isPossibleMergeNSplit(QueueRect fRect, QueueRect lRect){
		boolean isPossible = false;
		String fQuename  = "";
		String fDisload  = "";
		String lQuename  = ""; 
		String lDisload  = "";
		
		if(fRect != null && lRect == null){
			return true;
		}
		String[] fInfo  = fRect.getQueueName().split("-");
		String[] lInfo  = lRect.getQueueName().split("-");
		
		fQuename = fInfo[0];
		lQuename = lInfo[0];
		
		if(fInfo.length > 0 && fInfo[1].length() > 0){
			fDisload = fInfo[1].substring(0, 1);
		}
		
		if(lInfo.length > 0){
			lDisload = lInfo[1].substring(0, 1);
		}
		
		if(lQuename.length() > 0 && 
				(fQuename.equals(lQuename) && lDisload.equals(fDisload))){
			isPossible = true;
		}
		
		return isPossible;
	}
	
	/**
	 * Reloads queues in the background and refreshes only the existing tables and group headers;
	 * cranes that newly come into coverage appear only after research.
	 */
	public void syncJobQueueData(){
		
		syncExecutor.execute(new Runnable(){

			@Override
			public void run() {
				// The queue list is loaded on a background thread; the maps are rebuilt and the
				// tables are updated later on the UI thread.
				final ArrayList<ShipJobQueueDomain> qList = getQueueList();
				Display display = parent.getDisplay();
				display.asyncExec(new Runnable(){

					@Override
					public void run() {
						// The sequence maps are rebuilt with the crane list held from the previous
						// load; setGCScheduleList then refreshes the crane records used for the
						// headers.
						assignedQueueData(qList);
						setGCScheduleList();
						updateTable(qAlltable, qList);
						Iterator<String> iter = wholeTable.keySet().iterator();
						while(iter.hasNext()){
							String key = iter.next();
							Table qtable = wholeTable.get(key);
							TreeMap<String, ShipJobQueueDomain>  treeList = domainForGcMap.get(key);
							int moves =	updateTable(qtable, treeList);
							MachineCodeDomain machDomain = gcInfoMap.get(key);
							
							// The header's Remain Moves is the sum returned by updateTable for
							// this crane.
							String hdTxt =  machDomain.getCode()
									+"   Total:"+machDomain.getTotal()
									+"   Complete:"+machDomain.getComplete()
									+"   Remain:"+machDomain.getRemains()
									+"   Remain Moves:"+moves
									+"   Time:"+machDomain.getPlanStDt();
							
							machDomain.setTitle(hdTxt);
							
							PGroup group  = (PGroup)qtable.getParent();
							group.setText(hdTxt);
							
						}

					}
				});
			}
			
		});
	
	}

	/**
	 * Rebuilds the view when the first entry of a crane schedule broadcast is for the vessel
	 * shown; the list must not be empty.
	 */
	@Override
	public void broadcast_CraneSchedule(
			ArrayList<CraneScheduleDomain> craneScheduleList) {
		CraneScheduleDomain dom = craneScheduleList.get(0);
		
		if(strVessel.equals(dom.getVessel())){
			research();
		}
	}

	/**
	 * Keeps only queue changes for this vessel voyage, compared by concatenating vessel and
	 * voyage. It reloads the tables and recalculates ETW only when a queue's crane or sequence
	 * changed.
	 */
	@Override
	public void broadcast_JobQueue(ArrayList<ShipJobQueueDomain> jobQueueList) {
		List<ShipJobQueueDomain> changedQueueList = new ArrayList<ShipJobQueueDomain>();
		
		for(ShipJobQueueDomain dom : jobQueueList){
			String vvd = dom.getVessel()+dom.getVoyage();
			String instVvd = strVessel+strVoyage;
			if(vvd.equals(instVvd)) {
				changedQueueList.add(dom);
			}
		}
		
		if(changedQueueList.isEmpty() == false){
			// This only queues the reload, so the check below normally reads queueMap as it was
			// before this broadcast.
			syncJobQueueData();
			
			if(isChangedQueuePlan(changedQueueList)){
				updateEtw();
			}
			
		}
	}
	
	/**
	 * True when a changed queue is unknown or its crane:seq key differs. For example, "C1:3"
	 * against a stored "C1:4" returns true.
	 */
	private boolean isChangedQueuePlan(List<ShipJobQueueDomain> changedQueueList){
		for (ShipJobQueueDomain chgDom : changedQueueList) {
			String chgQName = chgDom.getQueuename();
			if(!queueMap.containsKey(chgQName)){
				return true;
			}
			
			ShipJobQueueDomain oldQDom = queueMap.get(chgQName);
			// Crane and seq together form the key for a change of plan; the concatenation writes a
			// null crane as "null" instead of failing.
			String newKey = chgDom.getCraneno() + ":" + chgDom.getSeq();
			String oldKey = oldQDom.getCraneno() + ":" + oldQDom.getSeq();
			
			if(!newKey.equals(oldKey)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * <pre>print preview dialog open</pre>
	 */
	private void print() {
		Display display = Display.getDefault();
		new ExtensionPrintPreview(display, createPrint(), getTitle()).createShell();
	}
	
	/**
	 * <pre>print Preview Table create for each Machine number</pre>
	 * @return Print
	 */
	public Print createPrint(){
		final PageDecoration header = createHeader();
		final Print body = createBody();
		final PageDecoration footer = createFooter();
		PagePrint page = new PagePrint(header, body, footer);
		page.setHeaderGap(10);
		page.setFooterGap(10);
		return page;
	}

	/**
	 * Single-column grid; each crane table is printed below its stored title line, followed by a
	 * blank line.
	 */
	private Print createBody(){
		GridPrint grid = new GridPrint("d:g", new DefaultGridLook());
		
		FontData fontData = new FontData("Arial", 10, SWT.BOLD);
		Iterator<String> iter = wholeTable.keySet().iterator();
	
		while(iter.hasNext()){
			Table qtable = null;
			String key = iter.next();
			MachineCodeDomain machDomain = gcInfoMap.get(key);
			TextPrint gcInfoPrint = new TextPrint(machDomain.getTitle(), fontData, SWT.DEFAULT);
			grid.add(gcInfoPrint, GridPrint.REMAINDER);
			qtable = wholeTable.get(key);
			grid.add(createPrint(qtable));
			grid.add(new TextPrint(" ", fontData, SWT.LEFT), GridPrint.REMAINDER);
		}
		return grid;
	}

	
	/**
	 * <pre>Print Header Setting</pre>
	 * @return PageDecoration
	 */
	public PageDecoration createHeader() {
		// Header line with the vessel name from CodeCache and the vessel and voyage from the
		// combo, then "GC Plan Schedule List" on the right and a rule below.
		PageDecoration header = new PageDecoration() {
			public Print createPrint(PageNumber pageNumber) {
				FontData fontData = new FontData("Arial", 11, SWT.BOLD);
				GridPrint grid = new GridPrint("d:g,d", new DefaultGridLook(5, 2));
				grid.add(new TextPrint(CodeCache.getVessel(vvdCombo.getVvd().getVessel()).getCdvVslName() +" : "+vvdCombo.getVvd().getVessel()+" - "+vvdCombo.getVvd().getVoyage(), fontData));
				grid.add(new TextPrint("GC Plan Schedule List", fontData, SWT.RIGHT));
				grid.add(new LinePrint(SWT.HORIZONTAL), GridPrint.REMAINDER);
				
				return grid;
			}
		};
		return header;
	}

	/**
	 * <pre>Print Footer Setting</pre>
	 * @return PageDecoration
	 */
	public PageDecoration createFooter() {
		PageDecoration footer = new PageDecoration() {
			private final Print copyrightStatement;
			private final GridLook footerLook;
			FontData fontData = new FontData("Arial", 8, 16384);
			{
				int year = Calendar.getInstance().get(Calendar.YEAR); // current year
				String copyrightText = "Copyright (c) "+year+" Example Logistics Co.  All Rights Reserved.";
				copyrightStatement = new TextPrint(copyrightText, fontData, SWT.CENTER);
				footerLook = new DefaultGridLook(5, 2);
			}

			public Print createPrint(PageNumber pageNumber) {
				GridPrint grid = new GridPrint("d:g,d:g,d:g", footerLook);
				grid.add(new LinePrint(SWT.HORIZONTAL), GridPrint.REMAINDER);
				grid.add(new TextPrint(DateTimeUtil.getDateFormat(new Date(), "yyyy-MM-dd hh:mm:ss"), fontData));
				grid.add(copyrightStatement);
				grid.add(new PageNumberPrint(pageNumber, fontData, SWT.RIGHT));
				return grid;
			}
		};
		return footer;
	}
	
	/**
	 * Prints every column but the last, so ETW is left out, using the fixed widths in order. The
	 * third column is printed as "D/L" and holds the first character after the first dash of the
	 * queue name instead of the active flag. For example, "X-L1" prints "L"; a name without a dash
	 * prints its first character.
	 */
	public static Print createPrint(Table table) {
		FontData tbFont = new FontData("Arial", 9, SWT.NONE);
		
		DefaultGridLook look = new DefaultGridLook();
		LineBorder line = new LineBorder();
		line.setLineWidth(1);
		line.setGapSize(3);
		look.setCellBorder(line);
		look.setCellPadding(0, 1);
		
		GridPrint grid = new GridPrint(look);
		int[] width = {40,75,40,40,50,50,100,100,90,90,60,80,130};
		TableColumn[] columns = table.getColumns();
		for (int i = 0; i < columns.length-1; i++) {
			TableColumn col = columns[i];
			String colName = "";
			if(i==2){
				colName = "D/L";
			}else{
				colName = col.getText();
			}
			
			grid.addColumn(new GridColumn(col.getAlignment(), width[i], 0));
			Print cell = createCell(colName, tbFont, SWT.CENTER);
			grid.add(cell);
		}
		
		TableItem[] items = table.getItems();
		for (int i = 0; i < items.length; i++) {
			TableItem item = items[i];
			for (int j = 0; j < columns.length-1; j++) {
				String txt = "";
				if(j==2){
					int stIdx = item.getText(1).indexOf("-")+1;
					txt = item.getText(1).substring(stIdx,stIdx+1);
				}else{
					txt = item.getText(j);
				}
				grid.add(createCell(txt, tbFont, columns[j].getAlignment()));
			}
		}
		return grid;
	}
	
	/**
	 * One text cell in the given font and alignment.
	 */
	public static Print createCell(String text, FontData font, int align)
	throws Error {
		return new TextPrint(text, font, align);
	}
	
	/**
	 * External refresh entry point; performs a full rebuild.
	 */
	public void refreshView() {
		research();
	}
	
	/**
	 * Modal remark editor. setDesc must be called before open, since the text field is filled from
	 * desc. After close, getIsOK tells whether OK was pressed, and getDesc returns the edited text
	 * or the unchanged initial text on cancel.
	 */
	class DialogDesc extends Dialog {
		
		private Text text;
		
		private Button cancelButton;
		private Button okButton;
		protected Object result;
		protected Shell shell;
		private boolean isOK = false;
		private String desc;
		private ArrayList<String> arrYTList;
		
		/**
		 * Create the dialog.
		 * @param parent
		 * @param style
		 */
		public DialogDesc(Shell parent, int style) {
			super(parent, style);
		}

		/**
		 * Open the dialog.
		 * @return the result
		 */
		public Object open() {
			// Runs its own event loop until the shell is disposed, so the caller continues only
			// after the dialog closes.
			createContents();
			shell.open();
			shell.layout();
			Display display = shell.getDisplay();
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
			return result;
		}

		/**
		 * Create contents of the dialog.
		 */
		protected void createContents() {
			// Application-modal child of the parent's shell with title, close and resize controls.
			shell = new Shell(getParent().getShell(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.CLOSE | SWT.RESIZE);
			
			GridLayout gridLayout = new GridLayout();
			
			shell.setLayout(gridLayout);
			shell.setSize(370, 205);
			shell.setText("Remark");
			
			//textDesc
			text = new Text(shell, SWT.BORDER | SWT.WRAP 
					| SWT.MULTI);
			GridData gd_text = new GridData(SWT.FILL, SWT.FILL, true, true);
			gd_text.widthHint = 353;
			text.setLayoutData(gd_text);
			text.setFont(SWTResourceManager.getFont("", 12, SWT.NORMAL));
			text.setText(desc);
			
			Composite composite = new Composite(shell, SWT.NONE );
			composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite.setLayout(gridLayout_1);
			
			
			okButton = new Button(composite, SWT.NONE);
			okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
			okButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// OK copies the text into desc before closing; Cancel closes without changing
					// it.
					desc = text.getText();
					isOK = true;	
					shell.close();
				}
			});
			okButton.setText("  OK  ");
			
			cancelButton = new Button(composite, SWT.NONE);
			cancelButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			cancelButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					arrYTList = new ArrayList<String>();
					isOK = false;
					shell.close();
				}
			});
			cancelButton.setText("Cancel");
		}
		
		public String setDesc(String desc){this.desc = desc; return desc;}
		public String getDesc(){return this.desc;}		
		public boolean getIsOK(){return this.isOK;}		
		
	}

	/**
	 * External entry point: selects the given vessel voyage in the combo and rebuilds the view for
	 * it.
	 */
	public void retrieveQuayOrderListWithCond(String vessel, String voyage){
		vvdCombo.setVesselVoyage(vessel, voyage);
		research();

	}
}
