/*
 * Shows crane working-list rows in a checkable grid on the left, and beside it a body of job-queue
 * tables: one hidden table of all queues and one collapsible group per crane code. The search
 * action loads the grid. Clicking near the grid's left edge turns the checked rows into the filter
 * strings strVessel, strVoyage, strCrane and strVesselVoyage, then rebuilds the body. Each rebuild
 * fetches queues and crane schedules, groups the queues by crane into domainForGcMap and creates
 * one table per crane, kept in wholeTable. Broadcast callbacks either rebuild the body or rewrite
 * the existing table rows in place on the UI thread.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.mina.ssm.BroadCastable;
import com.evratia.tos.app.mina.ssm.MessageTransport;
import com.evratia.tos.app.sync.refresh.broadcastable.CraneScheduleRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.JobQueueRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.CommonWaitingView;
import com.evratia.tos.app.ui.common.pgroup.HeaderGroupStrategy;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.CraneWorkingListControl;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.dto.tlc.model.CraneWorkingListDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.dialog.QueueBayDialog;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Also receives crane-schedule, ship-plan and job-queue broadcasts, each of which leads either to
 * research() or to syncJobQueueData().
 */
public class CraneWorkingListView extends ViewPart implements  BroadCastable,
CraneScheduleRefreshable, ShipPlanRefreshable, JobQueueRefreshable{
	
	/**
	 * Container given to createPartControl. Each rebuild adds a new bodycontainer to it, and
	 * syncJobQueueData takes its Display.
	 */
	private Composite parent;
	
	/**
	 * Returned by getID() and passed as the key argument to the TGridViewer constructor.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.GCSchedulePlanListView";
	
	private ScrolledComposite scrolledCompositeLeft;
	
	private Composite optionComposite;
	private Composite leftComposite;
	/**
	 * Disposed and recreated by selectData, researchCraneWorking and research, so every queue
	 * table and group inside it is replaced on each rebuild.
	 */
	private Composite bodycontainer;
	private Composite leftContainer;
	/**
	 * First child of the sash, which gives it weight 5. It holds qAlltable and is hidden in
	 * createJobQueListArea.
	 */
	private Composite rightContainer;
	private Composite craneContainer;
	private TAction searchAction;
	private Action queueBayAction;
	
	private VvdCombo vvdCombo;

	/**
	 * Stays null until the first search, so the grid starts with null input.
	 */
	private List<CraneWorkingListDomain> craneItemList;
	
	private Action printAction;
	/**
	 * Crane list from getGCScheduleList for the current filters. Each entry gets a group and a
	 * table, and assignedQueueData uses the same list to decide which crane codes get a queue map.
	 */
	private ArrayList<MachineCodeDomain> gcListInCoverageList = new ArrayList<MachineCodeDomain>();
	
	/**
	 * Crane code to that crane's table, recreated on every body rebuild. Being a TreeMap,
	 * iteration runs in code order, which fixes the order in which openBay collects selections and
	 * syncJobQueueData updates tables.
	 */
	private TreeMap<String, Table> wholeTable;
	/**
	 * Crane code to that crane's queues, keyed by zero-padded sequence (see getSortedJobQueue).
	 */
	private TreeMap<String, TreeMap<String, ShipJobQueueDomain>> domainForGcMap;
	/**
	 * Only ever added to. A code fetched again replaces its older domain, so header text is built
	 * from the latest fetch.
	 */
	private HashMap<String, MachineCodeDomain> gcInfoMap = new HashMap<>();
	/**
	 * Queue name to domain for all fetched queues; a repeated name keeps the last one.
	 * caculatorPlanDateTime falls back to it when a row carries no domain.
	 */
	private HashMap<String, ShipJobQueueDomain> queueMap;
	private Button activeButton;
	private Button activeButtonDeactive;
	
	private Combo craneCombo;
	
	
	
	private Table qAlltable;
	private TGrid tGrid;
	private TGrid tGrid2;
	private TGridViewer tableViewer;
	
	
	/**
	 * Filters passed to both service queries. They hold either a single vessel or voyage set by
	 * the combo callback, or the quote-joined lists built by selectData.
	 */
	private String strVesselVoyage;
	private String strVessel;
	private String strVoyage;
	private String strCrane;
	
	private CommonWaitingView progress;
	/**
	 * 1 while a job-list dialog is open, which blocks another open in openJobListForGC.
	 */
	private int openFlag = 0;

	/**
	 * Column positions in the order setQueTableItem writes: 1 is the queue name, 2 the Act flag.
	 */
	private static final int PROC_IDX = 3;
	private static final int ACT_IDX = 2;
	private static final int QUEUE_IDX = 1;
	
	/**
	 * Keys for setData. GC_NO is put on every crane table and every row, and QUEUE_DOMMAIN carries
	 * the row's queue domain that openBay and caculatorPlanDateTime read back.
	 */
	private static final String GC_NO = "GC_NO";
	private static final String PLAN_QUANTITY = "PLAN_QTY";
	private static final String QUEUE_DOMMAIN = "QUE_DOM";
	
    /**
     * Both services are looked up by bean name when the view object is constructed, before
     * createPartControl runs.
     */
    private ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)(ContextFactory.getInstance().ctx.getBean("shipJobQueueService"));
	private CraneWorkingListControl craneWorkingListService = (CraneWorkingListControl)(ContextFactory.getInstance().ctx.getBean("craneWorkingListService"));
	
	/**
	 * Set by a selection in any crane table; nothing in this class reads it.
	 */
	private Table currentTable;

	/**
	 * Returns before creating any widget when the cache has no active vessel-voyage, leaving the
	 * view blank. createActions must run before initializeToolBar, because the toolbar adds
	 * searchAction.
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		if(VesselCache.getActiveVvd() == null) return;
		
		
		this.parent = parent;
		parent.setLayout(new GridLayout());
		// This two-column layout replaces the one set just above. Column one gets optionComposite,
		// column two the bodycontainer created later.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		parent.setLayout(gridLayout);

		optionComposite = new Composite(parent, SWT.NONE);
		optionComposite.setLayoutData(
				new GridData(SWT.CENTER, SWT.CENTER, false, true));
		optionComposite.setLayout(new GridLayout());
		
		// The search group is created first so it sits above the crane working-list grid in
		// optionComposite.
		createSearchArea();
		craneWorkingListArea();	
			
		createBodyArea();	
		
		
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
	}

	private void initializeMenu() {}

	@Override
	public void setFocus() {
	}
	
	
	
	private void createSearchArea(){
		
		Group group = new Group(optionComposite, SWT.NONE);
		GridData gd_group = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_group.heightHint = 30;
		group.setLayoutData(gd_group);
		
		GridLayout grpLayout = new GridLayout();
		grpLayout.numColumns = 3;
		group.setLayout(grpLayout);
		
		vvdCombo = new VvdCombo(group) {
			
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				
				// A null voyage gives empty filter strings rather than null, so the later equals
				// calls on strVessel do not meet null from this path.
				strVessel = voyageDomain==null?"":voyageDomain.getVessel();
				strVoyage = voyageDomain==null?"":voyageDomain.getVoyage();
			}
		};
		
		vvdCombo.vvdChange();
		
		Label craneLabel = new Label(group, SWT.NONE);
		craneLabel.setAlignment(SWT.CENTER);
		craneLabel.setText("Crane");
		
		// The blank first entry from setCraneCombo allows searching without a crane. Text is
		// limited to 5 characters and upper-cased on focus loss, and researchCraneWorking
		// upper-cases and trims it again.
		craneCombo = new Combo(group, SWT.NONE);
		craneCombo.setVisibleItemCount(10);
		setCraneCombo(craneCombo);
		craneCombo.setTextLimit(5);
		craneCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				craneCombo.setText(craneCombo.getText().toUpperCase());
			}
		});
	}
	/**
	 * Rebuilds the whole body from the current filter strings. The sash gets two children, the
	 * hidden all-queue pane and the scrolled crane pane. SashForm requires the weights array to
	 * match its child count, so setWeights must follow their creation.
	 */
	private void createBodyArea() {
		
		bodycontainer = new Composite(parent, SWT.NONE);
		bodycontainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		bodycontainer.setLayout(new GridLayout());
		
		SashForm sashForm = new SashForm(bodycontainer, SWT.HORIZONTAL);
		
		rightContainer = new Composite(sashForm, SWT.NONE);
		
		scrolledCompositeLeft = new ScrolledComposite(sashForm, SWT.BORDER | SWT.V_SCROLL);
		
		leftContainer = new Composite(scrolledCompositeLeft, SWT.NONE);
		leftContainer.setLayout(new GridLayout());
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		
		// Must come before createGCPlanArea, which reads gcListInCoverageList and domainForGcMap
		// filled here.
		createJobQueListArea();
		createGCPlanArea();
		sashForm.setWeights(new int[] {5, 12});
		scrolledCompositeLeft.setContent(leftContainer);
		
		
		
		// Content is set first so the minimum size is computed from the crane groups already
		// added, at a fixed width of 600.
		Point point = leftContainer.computeSize(600, SWT.DEFAULT);
		scrolledCompositeLeft.setMinSize(point);
		scrolledCompositeLeft.setExpandVertical(true);
		scrolledCompositeLeft.setExpandHorizontal(true);
		if (scrolledCompositeLeft.getVerticalBar() != null) {
			scrolledCompositeLeft.getVerticalBar().setIncrement(100);
			scrolledCompositeLeft.getVerticalBar().setPageIncrement(100);
		}
		if (scrolledCompositeLeft.getHorizontalBar() != null) {
			scrolledCompositeLeft.getHorizontalBar().setIncrement(150);
			scrolledCompositeLeft.getHorizontalBar().setPageIncrement(150);
		}
		// Lays out the new bodycontainer, which is needed when this runs again after the old one
		// was disposed.
		parent.layout(true);

	}
	
	@Override
	public void dispose() {
		if(progress != null)progress.close();
	}
	
	/**
	 * Fills the combo from getListMachineCode, called with a null domain. A blank entry comes
	 * first, then each result's machine-crane text, with every result cast to CraneScheduleDomain.
	 */
	private void setCraneCombo(Combo combo){
		
		combo.removeAll();
		CraneScheduleDomain craneScheduleDomain = null;
		ArrayList itemList = shipJobQueueService.getListMachineCode(craneScheduleDomain);
		combo.add("");
		int nItemSize = itemList.size();
		for(int i=0;i<nItemSize;i++){
			craneScheduleDomain = (CraneScheduleDomain)itemList.get(i);
			combo.add(craneScheduleDomain.getMachineCrane());
		}
	}
	
	
	private void createGCPlanArea() {
		
		// A fresh map per rebuild, so it only ever refers to tables of the current bodycontainer.
		wholeTable = new TreeMap<String, Table>();
		createGCSchedule();
				
	}

	
	/**
	 * Uses the same four parameters as getQueueList and refreshes gcInfoMap for every returned
	 * crane.
	 */
	private void setGCScheduleList() {
		
		HashMap param = new HashMap();
		param.put("vesselVoyage", strVesselVoyage);
		param.put("vessel", strVessel);
		param.put("voyage", strVoyage);
		param.put("craneNo", strCrane);
		
		gcListInCoverageList = craneWorkingListService.getGCScheduleList(param);
		
		for (int i=0; i<gcListInCoverageList.size();i++) {
			MachineCodeDomain machDomain = gcListInCoverageList.get(i);
			gcInfoMap.put(machDomain.getCode(), machDomain);
		}
		
	}
	
	/**
	 * For each crane in gcListInCoverageList, builds a group coloured from the domain's hex
	 * background and foreground, with a table tagged with the crane code. The table is filled from
	 * domainForGcMap and the group header reports the summed remaining moves.
	 */
	private void createGCSchedule() {
		
		for (int i=0; i<gcListInCoverageList.size();i++) {
			
			MachineCodeDomain machDomain = gcListInCoverageList.get(i); 
			
			PGroup group = new PGroup(this.leftContainer, SWT.SMOOTH);
			group.setBackgroundMode(SWT.INHERIT_DEFAULT);
			GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false);
			group.setLayoutData(gd);
			group.setLinePosition(SWT.BOTTOM);
			GridLayout glay = new GridLayout();
			group.setLayout(glay);
			HeaderGroupStrategy strat = new HeaderGroupStrategy();
			strat.setHeaderColor(CColor.hexToRgb(machDomain.getBcolor()));
			group.setStrategy(strat);
			group.setForeground(CColor.hexToRgb(machDomain.getFcolor()));
	
			
			TableViewer tv = new TableViewer(group, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
			
			final Table qtable = tv.getTable();
			
			qtable.setData(GC_NO, machDomain.getCode());
			wholeTable.put(machDomain.getCode(), qtable);
			
			
			setQueTableHeader(qtable);
			
			
			
			GridData qTableGd = new GridData(SWT.FILL, SWT.FILL, true, true);
			qTableGd.heightHint = 100;
			qtable.setLayoutData(qTableGd);
			
			// Sums the remaining moves of the crane's queues; for example rows with "12", "" and
			// "30" give 42 in the Remain(MV) part of the header.
			int moves = updateTable(qtable, domainForGcMap.get(machDomain.getCode()));
			
			
			
			// setQueTableHeader always adds 17 columns, so the check icon and toggle are added to
			// every crane table.
			if (qtable.getColumnCount()>1) {
				qtable.getColumn(0).setImage(ResourceManager.getPluginImage("icons/env/Check.png"));	
				
				// Clicking the first column header toggles selection of all rows
				qtable.getColumn(0).addListener(SWT.Selection, new Listener() {
					public void handleEvent(Event e) {
						
						int cnt = qtable.getSelectionCount();
						if (cnt > 0)
							qtable.deselectAll();
						else
							qtable.selectAll();
						
					}
				});
			}
	
			
			
			// Total, Done, Remain and Time come from the crane domain, while Remain(MV) is the sum
			// over the table rows. syncAssignedQueTable rebuilds this text with the label "Remain
			// (MV)".
			String hdTxt = machDomain.getCode()+"   Total:"+machDomain.getTotal() +"   Done:"+machDomain.getComplete()+"   Remain:"+machDomain.getRemains() +"   Remain(MV):"+moves+"   Time:"+machDomain.getPlanStDt();
			machDomain.setTitle(hdTxt);
			group.setText(hdTxt);
			
			
			UserGroupMenuHandler.isEnableAction("JobOrder Plan");
			
			// Double click on the remark column shows the remark, elsewhere opens the job list of the crane
			qtable.addListener(SWT.MouseDoubleClick, new Listener() {
				public void handleEvent(Event event) {
					TableItem[] selection = qtable.getSelection();
					
					// Acts only on a single selected row and button 1.
					if(selection.length != 1 || event.button != 1){
						return;
					}else{
						TableItem item = qtable.getSelection()[0];
						// Hit-tests the cell in column 12 and shows its text in DialogDesc. Any
						// other cell opens the job list using columns 15 and 16 (vessel and
						// voyage) and column 1 (queue name).
						if (item.getBounds(12).contains(event.x,event.y)) {
							DialogDesc dlg = new DialogDesc(parent.getShell(), SWT.DIALOG_TRIM);
							if(item == null){
								return;
							}
							dlg.setDesc(item.getText(12));
							dlg.open();
							
						} else {
								String gcNo = (String)qtable.getData(GC_NO);
								openJobListForGC(item.getText(15), item.getText(16), gcNo, item.getText(1));
						}
					}
				}
			});
			
	
			qtable.addListener(SWT.Selection, new Listener() {
				
				public void handleEvent(Event event) {
					currentTable = qtable;
				}
			});
		}
	}
	
	
	/**
	 * Appends one row per queue to a table that is still empty and sums the remaining moves. The
	 * parent group's height hint is then set to row count times row height plus 40; for example 10
	 * rows at 20 pixels give 240.
	 */
	private int updateTable(Table qtable, ArrayList qList) {
		
		int moves = 0;
		
		for (int i=0; i<qList.size(); i++) {
			
			ShipJobQueueDomain qDom = (ShipJobQueueDomain)qList.get(i);
			
			setQueTableItem(qtable, qDom, true, false);
			
			// calculatorMoves throws NumberFormatException on a non-numeric
			// remaining-moves value, which stops filling the table at that row.
			moves += calculatorMoves(qDom);
		}
		
		((GridData)qtable.getParent().getLayoutData()).heightHint = qtable.getItemCount()* qtable.getItemHeight() + 40;
		
		return moves;
		
	}
	
	
	
	
	/**
	 * Resizes the table to the list size, dropping extra rows or adding blank ones, then
	 * overwrites each row in place. The height hint goes on the table's own GridData, with a 20
	 * pixel margin.
	 */
	private int syncTable(Table qtable, ArrayList qList) {
		
		qtable.setItemCount(qList.size());
		int moves = 0;
	
		for (int i=0; i<qList.size(); i++) {
			
			ShipJobQueueDomain qDom = (ShipJobQueueDomain)qList.get(i);
			setSyncUpdateQueTableItem(qtable, qDom, i, true);
			
			moves += calculatorMoves(qDom);
		}

		((GridData)qtable.getLayoutData()).heightHint = qtable.getItemCount()* qtable.getItemHeight() + 20;
		return moves;
		
	}
	
	
	
	/**
	 * Walks a crane's queues in key order and marks a row when its planned date-time string is not
	 * later than the previous row's of the same crane. This string comparison orders correctly
	 * only when both values share one fixed-width format.
	 */
	private int updateTable(Table qtable, TreeMap<String, ShipJobQueueDomain> qList) {
		
		int moves = 0;
	
		Iterator<String> iter = qList.keySet().iterator();
		ShipJobQueueDomain prevDomain = null;
		
		while (iter.hasNext()) {
			
			ShipJobQueueDomain qDom = null;
			String key = iter.next();
			
			qDom = qList.get(key);
			
			if (prevDomain != null && !prevDomain.getCraneno().equals(qDom.getCraneno())) {
				prevDomain = null;
			}
						
			boolean isInvalidSchedule = false;
			if (prevDomain != null && qDom.getPlnd_dateTime().compareTo(prevDomain.getPlnd_dateTime()) <= 0)
				isInvalidSchedule = true;
			else
				isInvalidSchedule = false;
						
			setQueTableItem(qtable, qDom, false, isInvalidSchedule);
			
			moves += calculatorMoves(qDom);
			
			prevDomain = qDom;
			
		}
		
		((GridData)qtable.getParent().getLayoutData()).heightHint = 150;
		qtable.getParent().layout(true);
		return moves;
		
	}
	
	/**
	 * Rewrites an existing crane table row by row and rebuilds its group header. gcInfoMap must
	 * already hold the table's crane code, which syncJobQueueData ensures by calling
	 * setGCScheduleList first.
	 */
	private int syncAssignedQueTable(Table qtable, TreeMap<String, ShipJobQueueDomain> qList) {
		
		int moves = 0;
	
		Iterator<String> iter = qList.keySet().iterator();
		qtable.setItemCount(qList.size());
		int i=0;
		
		while (iter.hasNext()) {
			
			ShipJobQueueDomain qDom = null;
			String key = iter.next();
			
			qDom = qList.get(key);
			
			setSyncUpdateQueTableItem(qtable, qDom, i, false);
			
			moves += calculatorMoves(qDom);
			i++;
		}
		
		PGroup group = (PGroup)qtable.getParent();
		MachineCodeDomain machDomain = gcInfoMap.get((String)qtable.getData(GC_NO));
		
		String hdTxt = machDomain.getCode()+"   Total:"+machDomain.getTotal() +"   Done:"+machDomain.getComplete()+"   Remain:"+machDomain.getRemains() +"   Remain (MV):"+moves+"   Time:"+machDomain.getPlanStDt();
		machDomain.setTitle(hdTxt);
		group.setText(hdTxt);
		return moves;
		
	}
	
	/**
	 * Appends a row in the same 17-column order as setQueTableHeader, so both methods must change
	 * together. Planned date and time are joined by a space.
	 */
	private void setQueTableItem(Table qtable, ShipJobQueueDomain qDom, boolean isDisplayGcColor, boolean isInvalidSchedule) {
		
		TableItem item = new TableItem(qtable, SWT.BORDER);
		
		int idx = 0;
		
		item.setText(idx++, "" + qDom.getSeq());
		item.setText(idx++, qDom.getQueuename());
		item.setText(idx++, qDom.getActiveyn());
		
		item.setText(idx++, "" + qDom.getCont_20());
		item.setText(idx++, "" + qDom.getCont_40());
		item.setText(idx++, "" + qDom.getTwin());
		
		item.setText(idx++, qDom.getTandem_20_2());
		item.setText(idx++, qDom.getTandem_20_4());
		item.setText(idx++, qDom.getTandem_40());
		item.setText(idx++, qDom.getDualStart());
		item.setText(idx++, qDom.getCompqty()); 
		item.setText(idx++, qDom.getRemainQty());	
		item.setText(idx++, qDom.getRemainMoves());
		item.setText(idx++, qDom.getRemark());
		item.setText(idx++, qDom.getPlnd_date() + " " + qDom.getPlnd_time());
		
		item.setText(idx++, qDom.getVessel());
		item.setText(idx++, qDom.getVoyage());
		
		// The crane code, plan quantity and whole domain stay on the row for the handlers that
		// read them later.
		item.setData(GC_NO, qDom.getCraneno());
		item.setData(PLAN_QUANTITY, qDom.getPlanqty());
		item.setData(QUEUE_DOMMAIN, qDom);
		
		// Only rows whose Act flag is exactly "A" are turned blue.
		if ("A".equals(qDom.getActiveyn())) {
			item.setForeground(CColor.getBlue());
		}
		
		
	}
	
	/**
	 * Like setQueTableItem, this writes the planned date/time into column 14, and vessel and
	 * voyage into columns 15 and 16.
	 */
	private void setSyncUpdateQueTableItem(Table qtable, ShipJobQueueDomain qDom, int index, boolean isDisplayGcColor) {
			
			// getItem needs index below the item count, which both callers ensure with
			// setItemCount before looping.
			TableItem item = qtable.getItem(index);
			
			int idx = 0;
			
			item.setText(idx++, "" + qDom.getSeq());
			item.setText(idx++, qDom.getQueuename());
			item.setText(idx++, qDom.getActiveyn());
			
			item.setText(idx++, "" + qDom.getCont_20());
			item.setText(idx++, "" + qDom.getCont_40());
			item.setText(idx++, "" + qDom.getTwin());
			
			item.setText(idx++, qDom.getTandem_20_2());
			item.setText(idx++, qDom.getTandem_20_4());
			item.setText(idx++, qDom.getTandem_40());
			item.setText(idx++, qDom.getDualStart());
			item.setText(idx++, qDom.getCompqty()); 
			item.setText(idx++, qDom.getRemainQty());	
			item.setText(idx++, qDom.getRemainMoves());
			item.setText(idx++, qDom.getRemark());
			item.setText(idx++, qDom.getPlnd_date() + " " + qDom.getPlnd_time());
			
			item.setText(idx++, qDom.getVessel());
			item.setText(idx++, qDom.getVoyage());
			
			item.setData(GC_NO, qDom.getCraneno());
			item.setData(PLAN_QUANTITY, qDom.getPlanqty());
			item.setData(QUEUE_DOMMAIN, qDom);
			
			
			// Rows that are not active are left with whatever foreground they already had.
			if ("A".equals(qDom.getActiveyn())) {
				item.setForeground(CColor.getBlue());
			}
			
	}
	
	/**
	 * Empty or null remaining moves counts as zero. A non-numeric value throws NumberFormatException.
	 */
	private int calculatorMoves(ShipJobQueueDomain qDom) {
		
		int moves = 0;
		
		moves = parseInt(qDom.getRemainMoves());
		return moves;
	}
	
	/**
	 * Null or empty gives 0; "15" gives 15; anything else that is not a plain integer, such as "
	 * 15", throws NumberFormatException.
	 */
	private int parseInt(String val) {
		
		if (val == null || val.length() == 0) return 0;
		
		return Integer.parseInt(val);
		
	}

	private double parseDouble(String val) {
		
		if (val == null || val.length() == 0) return 0;
		
		return Double.parseDouble(val);
		
	}
	
	/**
	 * Places the crane working-list grid under the search group. A mouse-down less than 30 pixels
	 * from the grid's left edge runs selectData, which rebuilds the body from the checked rows.
	 */
	private void craneWorkingListArea() {
		
		tableViewer = new TGridViewer(optionComposite, SWT.V_SCROLL|SWT.H_SCROLL|SWT.MULTI|SWT.FULL_SELECTION|SWT.BORDER,CraneWorkingListView.ID);
		tGrid = tableViewer.getGrid();
		GridData gd_searchTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_searchTable.heightHint = 900;
		gd_searchTable.widthHint = 150;
		
		tGrid.setLayoutData(gd_searchTable);
		
		tGrid.setHeaderVisible(true);
		tGrid.setLinesVisible(true);

		
		tableViewer.decorateTable(
				new CraneWorkingListColumnProvider(tableViewer).createColumn(), 
				new TGridContentProvider(),
				 new CraneWorkingListTableLabelProvider());
		
		tableViewer.setInput(craneItemList);
				
		
		tableViewer.getGrid().addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseDown(MouseEvent e) {
				
				if( e.x < 30){
					selectData();
				}
			}
		});
		
	}
	
	
	// Collects the checked rows into quoted, comma-separated lists used as search parameters
	private void selectData(){
		// With nothing checked, all four filters stay empty and the rebuilt body queries with
		// empty filters.
		boolean anyChecked = false;
		strVesselVoyage = "";
		strVessel = "";
		strVoyage = "";
		strCrane = "";
		
		for (int i =0; i < tableViewer.getGrid().getItemCount(); i++) {
			CraneWorkingListDomain domain = new CraneWorkingListDomain();
			domain = (CraneWorkingListDomain)tableViewer.getGrid().getItem(i).getData();
			if(domain.isCheck()){
				strVesselVoyage += "'"+ NullChecker.fixNullString(domain.getVessel()) + NullChecker.fixNullString(domain.getVoyage())+"\',";
				strVessel += "'"+ NullChecker.fixNullString(domain.getVessel())+"\',";
				strVoyage += "'"+ NullChecker.fixNullString(domain.getVoyage())+"\',";
				strCrane += "'"+ NullChecker.fixNullString(domain.getCrane())+"\',";
				anyChecked = true;
				
			}   
		}
		
		if(anyChecked){
			// Strips the first quote and the trailing quote-comma. For example checked vessels V1
			// and V2 build "'V1','V2',", which becomes "V1','V2".
			strVesselVoyage = strVesselVoyage.substring(1, strVesselVoyage.length()-2);
			strVessel = strVessel.substring(1, strVessel.length()-2);
			strVoyage = strVoyage.substring(1, strVoyage.length()-2);
			strCrane = strCrane.substring(1, strCrane.length()-2);
		}
		
		bodycontainer.dispose();
		createBodyArea();
			
	}
	

	/**
	 * Builds the hidden all-queue table and then loads data. setGCScheduleList must run before
	 * assignedQueueData because grouping iterates gcListInCoverageList, and both must finish
	 * before createGCPlanArea creates the crane tables.
	 */
	private void createJobQueListArea() {
		
		rightContainer.setLayout(new GridLayout());
		rightContainer.setVisible(false);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, true);
		rightContainer.setLayoutData(gd_composite);
		
		final PGroup group = new PGroup(rightContainer, SWT.SMOOTH);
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
		
		new TableFinderEventAdapter(qAlltable);
				
		qAlltable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		
		ArrayList<ShipJobQueueDomain> qList = getQueueList();
		
		setGCScheduleList();
		assignedQueueData(qList);
		
		updateTable(qAlltable, qList);
		
		UserGroupMenuHandler.isEnableAction("JobOrder Plan");


			
	}
	

	/**
	 * Replaces both maps on each call. Any exception while grouping is swallowed, so cranes after
	 * the failing one get no entry in domainForGcMap.
	 */
	private void assignedQueueData(ArrayList<ShipJobQueueDomain> qList) {
		
		queueMap = new HashMap<String, ShipJobQueueDomain>();
		domainForGcMap = new TreeMap<String, TreeMap<String, ShipJobQueueDomain>>();
		for (int i=0; i<qList.size();i++) {
			ShipJobQueueDomain dom = qList.get(i);
			queueMap.put(dom.getQueuename(), dom);
		}
	
		try {
			for (int i=0; i<gcListInCoverageList.size();i++) {
				MachineCodeDomain machDomain = gcListInCoverageList.get(i);
				domainForGcMap.put(machDomain.getCode(), getSortedJobQueue(qList, machDomain.getCode()));
			}
		} catch (Exception ex) {
			
		}
	}
	
	
	/**
	 * Keeps only queues of the given crane, keyed by sequence padded to two characters so that "5"
	 * sorts as "05" before "12". A repeated sequence is stored under a "-1" suffix, so
	 * "3","12","3" give "03","03-1","12", and a third repeat replaces the "-1" entry. Three-digit
	 * sequences sort as text: "100" comes before "12".
	 */
	private TreeMap<String,ShipJobQueueDomain> getSortedJobQueue(ArrayList<ShipJobQueueDomain> qList, String gcCode) {
		
		TreeMap<String, ShipJobQueueDomain> jobQueMap = new TreeMap<String, ShipJobQueueDomain>();
		
		for (int i=0; i<qList.size();i++) {
			
			ShipJobQueueDomain dom = qList.get(i);
			
			if (gcCode.equals(dom.getCraneno())) {
				
				String seq = dom.getSeq();
				
				if (dom.getSeq().length() == 1)
					seq = "0"+dom.getSeq();
				
				if (!jobQueMap.containsKey(seq)) {
					jobQueMap.put(seq, dom);
				}
				else
					jobQueMap.put(seq+"-1", dom);
			}
		}
		
		return jobQueMap;
	}
	
	private ArrayList<ShipJobQueueDomain> getQueueList() {
		
		HashMap param = new HashMap();
		param.put("vesselVoyage", strVesselVoyage);
		param.put("vessel", strVessel);
		param.put("voyage", strVoyage);
		param.put("craneNo", strCrane);
		
		return craneWorkingListService.getJobQueueForList(param);

	}
	
	
	int stDragPos = 0;
	int endDragPos = 0;
	int chgStartPos = 0;
	int chgEndPos = 0;
	int srcSelCnt = 0;
	int minSrcSeq = 9999;
	Table srcTable = null;
	Table tgtTable = null;
	int seq = 0;
	boolean isSelf = false;
	boolean isChgActSeq = false;
	
	
	/**
	 * Splits the queue name at "-": the first two characters give the hatch, the rest of part one
	 * the hold/deck marker, and part two's first character D or L. It returns false if a later row
	 * of the same hatch is a deck queue after a discharge hold queue, or a hold queue after a load
	 * deck queue. Any name without a "-" or with short parts throws.
	 */
	private boolean isValidHoldDeckOrderInSameHatch(TableItem items[], int idx, String queueName) {
		
		String[] queInfoArr = queueName.split("-");
		String hatchNo = queInfoArr[0].substring(0, 2);
		String disLoad = queInfoArr[1].substring(0, 1);
		String holdDeck = queInfoArr[0].substring(2);
		
		idx++;
		
		for (; idx < items.length; idx++) {
			String tmpQue = items[idx].getText(QUEUE_IDX);
			String[] aftQueInfoArr = tmpQue.split("-");
			
			String aftHatchNo = aftQueInfoArr[0].substring(0, 2);
			String aftDisLoad = aftQueInfoArr[1].substring(0, 1);
			String aftHoldDeck = aftQueInfoArr[0].substring(2);
			
			if (hatchNo.equals(aftHatchNo)) {
				System.out.println(queueName + ":" + tmpQue);
				if ("D".equals(disLoad) && disLoad.equals(aftDisLoad) &&
						holdDeck.startsWith("H") && aftHoldDeck.startsWith("D")) {
					return false;
				} else
				if ("L".equals(disLoad) && disLoad.equals(aftDisLoad) &&
						holdDeck.startsWith("D") && aftHoldDeck.startsWith("H")) {
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * For a discharge queue, searches earlier rows; for any other queue, later rows. It returns
	 * true on finding the same hatch with a different D/L flag, so in both cases a load queue
	 * stands before a discharge queue of that hatch.
	 */
	private boolean checkLdQuePriorToDisQueue(TableItem items[], int idx, String queueName) {
		
		String[] queInfoArr = queueName.split("-");
		String hatchNo = queInfoArr[0].substring(0, 2);
		String disLoad = queInfoArr[1].substring(0, 1);
		
		if ("D".equals(disLoad)) {
			idx--;
			for (; idx >= 0; idx--) {
				String tmpQue = items[idx].getText(QUEUE_IDX);
				String[] aftQueInfoArr = tmpQue.split("-");
				String aftHatchNo = aftQueInfoArr[0].substring(0, 2);
				String aftDisLoad = aftQueInfoArr[1].substring(0, 1);
				
				if (hatchNo.equals(aftHatchNo) && !disLoad.equals(aftDisLoad)) {
					return true;
				}
			}
			
			return false;
		} else {
			idx++;
			for (; idx < items.length; idx++) {
				String tmpQue = items[idx].getText(QUEUE_IDX);
				String[] aftQueInfoArr = tmpQue.split("-");
				String aftHatchNo = aftQueInfoArr[0].substring(0, 2);
				String aftDisLoad = aftQueInfoArr[1].substring(0, 1);
				
				if (hatchNo.equals(aftHatchNo) && !disLoad.equals(aftDisLoad)) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * After the first row, the start is the previous row's planned time, or planTime when one is
	 * given, plus the previous row's required seconds. For example a required time of 3600 starts
	 * this row one hour later. The first row starts at the crane's initial time, but never before
	 * now.
	 */
	private String caculatorPlanDateTime(TableItem items[], String gcNo, String planTime, int idx) {
		
		ShipJobQueueDomain prevDomain = null;
		String plan_dt = "";
		String planTime_ = "";
		
		if (idx > 0) {
			// Rows without a stored domain fall back to queueMap by queue name.
			prevDomain = (ShipJobQueueDomain)items[idx-1].getData(QUEUE_DOMMAIN);
			if (prevDomain == null) {
				String queueName = items[idx-1].getText(QUEUE_IDX);
				prevDomain = queueMap.get(queueName);
			}
			planTime_ = prevDomain.getPlnd_dateTime();
			
			if (planTime == null || "".equals(planTime))
				planTime = planTime_;
			
			plan_dt = getDateTimeAddSec(planTime, prevDomain.getTimeRequired());
		}
		else {
			MachineCodeDomain machDomain = gcInfoMap.get(gcNo); 
			plan_dt = machDomain.getInitDt();
			String curDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss")+"000";
			
			// Both values are digit strings, and "000" makes the current time the same
			// 17-character width, so text order matches time order.
			if (plan_dt.compareTo(curDate) < 0)		plan_dt = curDate;
		}
		
		return plan_dt;
		
	}
	
	/**
	 * Reads only the first 14 characters, so a millisecond suffix is dropped and the result has 14
	 * characters. Calendar carries overflow, for example a time of 235950 plus 20 seconds gives
	 * 000010 on the next day. If parsing fails the trace is printed and setTime then throws
	 * NullPointerException.
	 */
	private String getDateTimeAddSec(String txtDate, int add) {
		
		if (txtDate.length() > 14)
			txtDate = txtDate.substring(0, 14);
		
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = null;
		
		try {
			date = format.parse(txtDate);
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.SECOND, add);
		
		return format.format(cal.getTime());
	}
	
	

	
	/**
	 * Clears the filters and rebuilds the body first, so the crane area is queried with empty
	 * filters. It then reloads the grid from the combos: an empty vessel sends an empty vessel and
	 * voyage, and the crane is upper-cased and trimmed.
	 */
	private void researchCraneWorking(){
		
		strVesselVoyage = "";
		strVessel = "";
		strVoyage = "";
		strCrane = "";
		
		bodycontainer.dispose();
		createBodyArea();
		
		CraneWorkingListDomain param = new CraneWorkingListDomain();
		
		if("".equals(NullChecker.fixNullString(vvdCombo.getVvd().getVessel()))){
			param.setVessel("");
			param.setVoyage("");
		}else{
			param.setVessel((NullChecker.fixNullString(vvdCombo.getVvd().getVessel())));
			param.setVoyage((NullChecker.fixNullString(vvdCombo.getVvd().getVoyage())));
		}
		
		if(!NullChecker.fixNullString(craneCombo.getText()).equals("")){
			param.setCrane(craneCombo.getText().toUpperCase().trim());
		}
		else {
			param.setCrane("");
		}
		
		craneItemList = craneWorkingListService.getCraneWorkingListList(param);
		
		tableViewer.setInput(craneItemList);
	
	}
	
	
	/**
	 * Rebuilds the body with the filters currently held and leaves the grid untouched.
	 */
	private void research(){
		bodycontainer.dispose();
		createBodyArea();
		
	}
	
	/**
	 * Defines the 17 columns whose order setQueTableItem follows. Several titles come from
	 * configuration codes. The last two have width 0 but still hold vessel and voyage for the
	 * double-click handler.
	 */
	public void setQueTableHeader(Table qtable) {
		
		qtable.setLinesVisible (true);
		qtable.setHeaderVisible (true);
		qtable.setFont(SWTResourceManager.getFont(FontConstants.GRID_HEADER, 9, SWT.NONE));
		
		CommonTableHandler.setGridColumn(qtable,  ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 30, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(qtable,  ConfigurationFileHandler.getInstance().getTitleDomain("T085").getShortName(), 55, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(qtable,  "Act", 40, SWT.CENTER, false, true);
		
		
		CommonTableHandler.setGridColumn(qtable,  "20'", 50, SWT.RIGHT, true, true);
		CommonTableHandler.setGridColumn(qtable,  "40'", 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(qtable,  ConfigurationFileHandler.getInstance().getTitleDomain("B029").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(qtable,  "TD(20X2)", 80, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(qtable,  "TD(20X4)", 80, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(qtable,  "TD(40')", 70, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(qtable,  "Dual(St)", 80, SWT.RIGHT, false, true);
		
		CommonTableHandler.setGridColumn(qtable,  ConfigurationFileHandler.getInstance().getTitleDomain("S027").getShortName(), 60, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(qtable,  ConfigurationFileHandler.getInstance().getTitleDomain("T062").getShortName(), 60, SWT.RIGHT, false, true);
		
		CommonTableHandler.setGridColumn(qtable,  "Remain(MV)", 100, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(qtable,  ConfigurationFileHandler.getInstance().getTitleDomain("C039").getFullName(), 150, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(qtable,  ConfigurationFileHandler.getInstance().getTitleDomain("S010").getShortName(), 150, SWT.LEFT, false, true);

		CommonTableHandler.setGridColumn(qtable,  ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName(), 0, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(qtable,  ConfigurationFileHandler.getInstance().getTitleDomain("S002").getFullName(), 0, SWT.LEFT, false, true);
		
		CommonTableHandler.addCopyListener(qtable);
	}
	
	private int parseIntZero(String text) {
		
		if (text == null || text.equals("")) return 0;
		else
			return Integer.parseInt(text);
	}
	
	private void createActions() {
		
		searchAction = new TAction("Search", 1, "CTL_CRN_WRK_SEARCH" ){
					@Override
					public void run() {
						researchCraneWorking();
					}
				}; 
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		searchAction.setToolTipText("Search");
		
	}

	/**
	 * Requires strVessel to equal the active cached vessel. It takes up to two selected rows
	 * across the crane tables in code order, marks each queue D or L from position 5 of its name,
	 * and attaches that queue's ship-plan list. It opens the dual-cycle dialog, or the split/merge
	 * dialog when neither row is active, or else shows a warning.
	 */
	private void openBay() throws Exception {

	
		Table qtable = null;
		Iterator iter = wholeTable.keySet().iterator();
		TableItem items[] = null;
		QueueRect selectedRects[] = new QueueRect[2];
		int cnt = 0;
		
		if(!isSameVessel()){
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Selected Vessel is different.");
			return;
		}

		String[] activeQues = new String[2];
		
		while (iter.hasNext()) {
			qtable = null;
			String key = (String)iter.next();
			qtable = wholeTable.get(key);
			
			items = qtable.getSelection();

			// Collection stops after two rows, both here and inside the row loop.
			if (cnt == 2) break;
			
			for (int i=0; i<items.length; i++) {
				activeQues[i] = items[i].getText(ACT_IDX);
				
				if (cnt >= 2) break;
				
				try {
					ShipJobQueueDomain dom = (ShipJobQueueDomain)items[i].getData(QUEUE_DOMMAIN);
					QueueRect queRect = new QueueRect();
						
					if ("D".equals(StringHandler.getIndexStr(dom.getQueuename(), 5))) 
						dom.setDisload("D");
					else dom.setDisload("L");
					
					queRect.setQueue(dom);

					queRect.getQueue().setShipPlanList(VesselDataManager.getInstance().getData_shipPlanList(dom.getQueuename()));

					queRect.setQueueName(dom.getQueuename());
					selectedRects[cnt++] = queRect;
						
				} catch (Exception ex) {ex.printStackTrace();}
			}
		}

		if(isDualQueueAvailable(selectedRects[0], selectedRects[1])){
			invokeVesselProfile();
			QueueBayDialog.getInstance().open(selectedRects[0], selectedRects[1] , "DUAL_CYCLE");
		}else if(isPossibleMergeNSplit(selectedRects[0], selectedRects[1])){

			for (int i=0; i<activeQues.length; i++) {
				
				
				if("A".equals(activeQues[i])){
					MessageHandler.openMessageChange("WN000", "#usermsg#", "Active queue(s) is(are) impossible Split/Merge.");
					research();
					return;
				}
			}
			
			invokeVesselProfile();
			QueueBayDialog.getInstance().open(selectedRects[0], selectedRects[1] , "SPLIT_MERT");
		}else{
			MessageHandler.openMessageChange("WN000", "#usermsg#",
					"These queues are impossible Split/Merge. Please confirm whether the queues you selectd are the same job-bay or hold/Deck");
			return;
		}
	}
	
	/**
	 * True only for two queues of one crane in the same external job bay with the discharge ahead
	 * of the load. For example former D seq 3 and latter L seq 5 qualify, and so do former L seq 5
	 * and latter D seq 3.
	 */
	private boolean isDualQueueAvailable(QueueRect formerQ, QueueRect latterQ){
		boolean isTF = false;
		
		if(formerQ == null || latterQ == null){
			return isTF;
		}
		

	
		if (formerQ.getQueue().getCraneno().equals(latterQ.getQueue().getCraneno())){

			if (formerQ.getQueue().getExternalJobBay().equals(latterQ.getQueue().getExternalJobBay())) {
				if("D".equals(formerQ.getDisLoad())){

					if("L".equals(latterQ.getDisLoad()) && formerQ.getSeq() < latterQ.getSeq()){
						isTF = true;
					}
				}else if ("L".equals(formerQ.getDisLoad())){
					if("D".equals(latterQ.getDisLoad()) && formerQ.getSeq() > latterQ.getSeq()){
						isTF = true;
					}
				}
			}
		}

		return isTF;
	}
	
	/**
	 * Compares the whole filter string, so a multi-row selectData list such as "V1','V2" never
	 * equals a single vessel.
	 */
	private boolean isSameVessel(){
		String comVsl = VesselCache.getActiveVessel();
		return strVessel.equals(comVsl);
	}
	
	private void invokeVesselProfile(){
	}

	/**
	 * The flag is set to 1 before the dialog opens and reset only when open() returns 1; any other
	 * result leaves it set, so later calls open nothing.
	 */
	private void openJobListForGC(String vessel, String voyage, String gcNo, String qname) {
		
		if (openFlag == 0) {
			openFlag = 1;
			new Shell(SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
			CraneWorkingListDialog dialog = new CraneWorkingListDialog(tableViewer.getGrid().getShell());
			dialog.retrieveSequenceListWithCond(vessel, voyage, gcNo, qname);
			openFlag = ((Integer)dialog.open()).intValue();
			if (openFlag == 1)	openFlag = 0;
		}
	}
	
	/**
	 * A single selection (second null) is accepted. Two queues qualify when the text before "-"
	 * matches and the first character after it matches; for example "12H-D1" and "12H-D2".
	 */
	private boolean isPossibleMergeNSplit(QueueRect fRect, QueueRect lRect){
		boolean isPossible = false;
		
		String fQuename = "";
		String fDisload = "";
		String lQuename = "";
		String lDisload = "";
		
		if(fRect != null && lRect == null){
			return true;
		}
		
		String[] fInfo = fRect.getQueueName().split("-");
		String[] lInfo = lRect.getQueueName().split("-");
		
		fQuename = fInfo[0];
		lQuename = lInfo[0];
		
		if(fInfo.length > 0 && fInfo[1].length()>0){
			fDisload = fInfo[1].substring(0, 1);
		}
		
		if(lInfo.length > 0){
			lDisload = lInfo[1].substring(0, 1);
		}
		
		if(lQuename.length()>0 && fQuename.equals(lQuename) && lDisload.equals(fDisload)){
			isPossible = true;
		}
		return isPossible;
	}
	

		
	@Override
	public void broadCast(MessageTransport messageTansport) {
		
	}
	
	/**
	 * Runs on the UI thread. It rewrites qAlltable, regroups the queues by the current crane list,
	 * then refreshes the crane list and gcInfoMap for the header text. Finally it rewrites each
	 * crane table already in wholeTable, so no table is added or removed here.
	 */
	public void syncJobQueueData () {
		Display display = parent.getDisplay();
		display.asyncExec(new Runnable() {
			
			@Override
			public void run() {
				ArrayList<ShipJobQueueDomain> qList = getQueueList();
				syncTable(qAlltable, qList);
				
				assignedQueueData(qList);
				
				setGCScheduleList();
				
				Iterator<String> iter = wholeTable.keySet().iterator();
				
				while (iter.hasNext()) {
					
					String key = iter.next();
					
					Table qtable = wholeTable.get(key);
					TreeMap<String, ShipJobQueueDomain> treeList = domainForGcMap.get(key);
					
					syncAssignedQueTable(qtable, treeList);

				}
			}
		});
	}

	/**
	 * Looks only at the first element, so an empty list throws IndexOutOfBoundsException. The body
	 * is rebuilt only when that vessel equals strVessel.
	 */
	@Override
	public void broadcast_CraneSchedule(ArrayList<CraneScheduleDomain> craneScheduleList) {
		CraneScheduleDomain dom = craneScheduleList.get(0);
		if (strVessel.equals(dom.getVessel()))
			research();
	}

	
	/**
	 * Rebuilds once if any queue's vessel plus voyage equals strVessel plus strVoyage.
	 */
	@Override
	public void broadcast_JobQueue(ArrayList<ShipJobQueueDomain> jobQueueList) {
		
		String curDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
		DateTimeUtil.getDateTimeGapLong(prevDate, curDate);
		prevDate = curDate;
		
		boolean isSame = false;
		
		for (ShipJobQueueDomain dom : jobQueueList) {
			String vvd = dom.getVessel() + dom.getVoyage();
			String instVvd =  strVessel+strVoyage;
			
			if (vvd.equals(instVvd)) {
				isSame = true;
				break;
			}
		}
		
		if (isSame)
			research();
			
	}
	
	/**
	 * Time of the last job-queue or ship-plan broadcast, shared by both handlers and first set
	 * when the view object is constructed.
	 */
	String prevDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
	
	/**
	 * Each plan entry whose usersync differs from this view's hashCode followed by "L" schedules
	 * its own sync, so three such entries queue three runs. Any exception, including a null
	 * usersync, falls back to a full rebuild.
	 */
	@Override
	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> shipPlanList) {
		
		try {
			String curDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
			DateTimeUtil.getDateTimeGapLong(prevDate, curDate);
			prevDate = curDate;
			
			// Changes made by this view itself are skipped
			for (ShipPlanDomain shipPlan : shipPlanList) {
				if (!shipPlan.getUsersync().equals(hashCode()+ "L")) {
					syncJobQueueData();
					
				}
			}
		}
		catch (Exception ex) {
			research();
		}

	}

	@Override
	public String getID() {
		return this.ID;
	}

	public void refreshView() {
		research();
	}
	
	/**
	 * Modal remark dialog. setDesc must be called before open, because Text.setText rejects null.
	 * open() spins its own event loop until the shell is disposed and returns result, which
	 * nothing here assigns.
	 */
	class DialogDesc extends Dialog {
		
		private Text text;
		private Button cancelButton;
		private Button okButton;
		protected Object result;
		protected Shell shell;
		private boolean isOK = false;
		private String desc;
		private ArrayList <String> arrYTList;
		
		public DialogDesc(Shell parent, int style) {
			super(parent, style);
			
		}

		public Object open() {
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

		protected void createContents() {
			shell = new Shell(getParent().getShell(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.CLOSE | SWT.RESIZE);
			GridLayout gridLayout = new GridLayout();
			shell.setLayout(gridLayout);
			shell.setSize(370, 205);
			shell.setText("Remark");
			
			text = new Text(shell, SWT.WRAP|SWT.MULTI|SWT.BORDER);
			GridData gd_text = new GridData(SWT.FILL, SWT.FILL, true, true);
			gd_text.widthHint = 353;
			text.setLayoutData(gd_text);
			text.setFont(SWTResourceManager.getFont("", 12, SWT.NONE));
			text.setText(desc);
		
			
			Composite composite = new Composite(shell, SWT.NONE);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite.setLayout(gridLayout_1);
			
			okButton = new Button(composite, SWT.NONE);
			okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
			okButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// OK keeps the edited text in desc and sets isOK; Cancel leaves desc as it
					// was.
					desc = text.getText();
					
					isOK = true;
					shell.close();
				}
			});
			okButton.setText("  OK  ");
	
			cancelButton = new Button(composite, SWT.NONE);
			cancelButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			cancelButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					arrYTList = new ArrayList<String>(); 
					isOK = false;
					shell.close();
					
				}
			});
			cancelButton.setText("Cancel");
		}
		public String setDesc(String desc) {
			return this.desc = desc;
		}
		public String getDesc() {
			return desc;
		}
		
		public boolean getIsOK(){
			return this.isOK;
		}
		
	}
	
	
	
	/**
	 * Sets the combo's vessel and voyage, then rebuilds the body with the filters currently held.
	 */
	public void retrieveQuayOrderListWithCond(String vessel, String voyage) {
		vvdCombo.setVesselVoyage(vessel, voyage);
		research();
	}
}
