/*
 * Shows workload per QC code for the active voyage as a collapsible NatTable tree. Each coverage
 * code gets a top-level row with total, plan, remain and complete counts, with child rows for its
 * schedule periods, plus an ALL summary row. Coverage comes from IQCScheduleManager and periods
 * come from the UI context attribute CRANE_SCHEDULE_LIST; getCraneSchedule turns both into
 * CraneScheduleObjectTree rows whose values fill a GlazedLists EventList that the tree layer stack
 * reads. Each toolbar filter choice and each relevant change notification reloads through
 * getCraneSchedule, and the set of expanded rows is recorded and restored around every reload. The
 * constructor loads data before building the table, because the layer stack is created from the
 * list that the first load fills.
 */
package com.evratia.tos.cwp.ui.wizards;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.TreeList;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.MachineID;
import com.evratia.tos.cwp.service.CWPStatistics;
import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.service.QCDisLoadQuantity;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.model.CraneScheduleObjectTree;
import com.evratia.tos.cwp.ui.properties.CraneScheduleProperties;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.cwp.ui.scheduler.tasks.CraneWorkingPlanTaskSupporter;
import com.evratia.tos.cwp.ui.views.CraneScheduleView;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.nattable.config.GenericModernNatTableThemeConfiguration;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.util.NullChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.window.DefaultToolTip;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.config.CellConfigAttributes;
import org.eclipse.nebula.widgets.nattable.config.ConfigRegistry;
import org.eclipse.nebula.widgets.nattable.config.DefaultNatTableStyleConfiguration;
import org.eclipse.nebula.widgets.nattable.data.IColumnPropertyAccessor;
import org.eclipse.nebula.widgets.nattable.data.IDataProvider;
import org.eclipse.nebula.widgets.nattable.data.ReflectiveColumnPropertyAccessor;
import org.eclipse.nebula.widgets.nattable.extension.glazedlists.tree.GlazedListTreeData;
import org.eclipse.nebula.widgets.nattable.extension.glazedlists.tree.GlazedListTreeRowModel;
import org.eclipse.nebula.widgets.nattable.grid.data.DefaultColumnHeaderDataProvider;
import org.eclipse.nebula.widgets.nattable.grid.data.DefaultCornerDataProvider;
import org.eclipse.nebula.widgets.nattable.grid.data.DefaultRowHeaderDataProvider;
import org.eclipse.nebula.widgets.nattable.grid.layer.ColumnHeaderLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.CornerLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.DefaultColumnHeaderDataLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.DefaultRowHeaderDataLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.GridLayer;
import org.eclipse.nebula.widgets.nattable.grid.layer.RowHeaderLayer;
import org.eclipse.nebula.widgets.nattable.layer.DataLayer;
import org.eclipse.nebula.widgets.nattable.layer.ILayer;
import org.eclipse.nebula.widgets.nattable.layer.LabelStack;
import org.eclipse.nebula.widgets.nattable.layer.cell.IConfigLabelAccumulator;
import org.eclipse.nebula.widgets.nattable.style.CellStyleAttributes;
import org.eclipse.nebula.widgets.nattable.style.DisplayMode;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.nattable.style.Style;
import org.eclipse.nebula.widgets.nattable.tree.ITreeRowModel;
import org.eclipse.nebula.widgets.nattable.tree.command.TreeCollapseAllCommand;
import org.eclipse.nebula.widgets.nattable.tree.command.TreeExpandAllCommand;
import org.eclipse.nebula.widgets.nattable.util.GUIHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers as an IChangedSubjectListener with the task factory found at construction and
 * unregisters in dispose. Rows are recomputed from scratch on each reload; only the recorded
 * expansion and the label-keyed styles in the config registry carry over between reloads.
 */
public class CraneGroupComposite extends Composite implements IChangedSubjectListener {
	private static final Logger log = LoggerFactory.getLogger(CraneGroupComposite.class);

	private final ToolItem tItemAll;
	private final ToolItem tItemLoad;
	private final ToolItem tItemDischarge;
	private final ToolItem tItemPlus;
	private final ToolItem tItemMinus;
	private final ToolItem tItemBox;
	private final ToolItem tItemMove;
	/**
	 * Mode flags for the two radio groups. They all start false even though the A and B items
	 * start selected, so getCurrentCoverage reads all-false as all mode with box counts.
	 */
	private boolean isAllSelect = false;
	private boolean isLoadingSelect = false;
	private boolean isDischargingSelect = false;
	private boolean isBoxSelect = false;
	private boolean isMoveSelect = false;
	private final Font labelFont = SWTResourceManager.getFont("Arial", 8, SWT.BOLD);
	private final CraneGroupStyleConfiguration styleConfiguration = new CraneGroupStyleConfiguration();
	private final IUIContext context;
	private final IQCScheduleManager scheduleManager = OpusServiceFinder
			.getService(IQCScheduleManager.class);
	private final IVesselCache vesselCache = OpusUIServiceFinder
			.getService(IVesselCache.class);
	private final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
	private ScrollingGraphicalViewer graphicalViewer;
	private IOpusTaskFactory supporter;
	/**
	 * When true, getCraneSchedule keeps every coverage code; otherwise only codes that have a
	 * period in the context schedule list get a row. It is set before the first load and before
	 * reloads caused by job queue or crane schedule changes.
	 */
	private boolean isAll;
	private final SimpleDateFormat sdf0 = new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * sdf1 gives the minute-precision part of period row keys, sdf2 the short start ~ end label
	 * shown in the tree, and sdf3 the full period text stored on period rows. SimpleDateFormat is
	 * not thread-safe; here the formats are used from the constructor, toolbar handlers and
	 * UI-thread runnables.
	 */
	private final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmm");
	private final SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd HH:mm");
	private final SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	/**
	 * Slot 0 holds the anchor row's start time as a string of epoch milliseconds, or empty; slot 1
	 * holds its parent ID. changedSubject fills both before a reload rebuilds the rows.
	 */
	private final String[] oldSelectionArr = new String[2];
	/**
	 * Direction only, without the move suffix: empty, D or L. getCraneSchedule uses it to pick
	 * which getProdGcNotExist entry feeds the ALL row, with empty mapping to ALL.
	 */
	private String disLoadType = "";
	private NatTable craneSchNatTable;
	
	/**
	 * Static, so every instance of this class shares one list. The first load creates it, and
	 * later loads replace its contents in place, which keeps the tree layer stack built on it
	 * pointing at live data.
	 */
	private static EventList<CraneScheduleObjectTree> craneScheduleObjTreeList;
	/**
	 * Rebuilt on each load. Keys are the code for top-level rows, the code plus start minute for
	 * period rows, and " ALL" for the summary row; the values become the list content.
	 */
	private static Map<String, CraneScheduleObjectTree> craneScheduleObjTreeMap = new HashMap<String, CraneScheduleObjectTree>();
	
	private CraneGroupTreeBodyLayerStack<CraneScheduleObjectTree> bodyLayerStack;
	private TreeList<CraneScheduleObjectTree> treeList;
	private ITreeRowModel<CraneScheduleObjectTree> treeRowModel;
	/**
	 * Used as a set of object IDs whose rows were expanded. It is valid only for the vessel and
	 * voyage codes held in expandVessel and expandVoyage.
	 */
	private Map<String, String> expandCraneMap = new HashMap<String, String>();
	private String expandVessel = "";
	private String expandVoyage = "";
	
	public CraneGroupComposite(Composite parent, int style, IUIContext context) {
		super(parent, style);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(this);
		// The second layout call below replaces this one, leaving one column with no margins or
		// spacing. The height hint asks for 400 pixels, and the width follows the parent.
		GridDataFactory.fillDefaults().grab(true,false).hint(SWT.DEFAULT, 400).applyTo(this);
		this.context = context;
		
		GridLayoutFactory.swtDefaults().margins(0, 0).spacing(0, 0).applyTo(this);
				
		// Header bar with three cells: the A/D/L radio toolbar (135 wide), the expand and collapse
		// buttons, and the B/M radio toolbar (55 wide).
		Composite topComp = new Composite(this, SWT.BORDER);
		GridData gData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		GridData gd_topLeftComp = new GridData(SWT.LEFT, SWT.TOP, true, false);
		GridData gd_topRightComp = new GridData(SWT.RIGHT, SWT.TOP, true, false);
		gData.heightHint =  32;
		gd_topLeftComp.heightHint =  26;
		gd_topRightComp.heightHint =  26;
		topComp .setLayoutData(gData);
		
		GridLayout gL = new GridLayout();
		gL.numColumns = 3;
		topComp .setLayout(gL);
		
		final Composite topLeftComp = new Composite(topComp, SWT.NONE);
		GridLayout gL_topLeft = new GridLayout();
		gL_topLeft.numColumns = 1;		
		GridData gd_topLeftComp_F = new GridData(SWT.LEFT, SWT.TOP, true, false);
		gd_topLeftComp_F.widthHint =  135;
		topLeftComp.setLayoutData(gd_topLeftComp_F);
		topLeftComp.setLayout(gL_topLeft);
		GridLayoutFactory.swtDefaults().margins(0, 1).spacing(0, 0).applyTo(topLeftComp);
		
		final Composite topCenterComp = new Composite(topComp, SWT.NONE);
		GridLayout gL_topCenter = new GridLayout();
		gL_topCenter.numColumns = 1;		
		topCenterComp.setLayoutData(gd_topLeftComp);
		topCenterComp.setLayout(gL_topCenter);
		GridLayoutFactory.swtDefaults().margins(0, 0).spacing(0, 0).applyTo(topCenterComp);
		
		final Composite topRightComp = new Composite(topComp, SWT.NONE);
		GridLayout gL_topRight = new GridLayout();
		gL_topRight.numColumns = 1;	
		GridData gd_topLeftComp_T = new GridData(SWT.LEFT, SWT.TOP, true, false);
		gd_topLeftComp_T.widthHint =  55;
		topRightComp.setLayoutData(gd_topLeftComp_T);
		topRightComp.setLayout(gL_topRight);
		GridLayoutFactory.swtDefaults().margins(0, 1).spacing(0, 0).applyTo(topRightComp);
		
		ToolBar tLeftToolBar = new ToolBar(topLeftComp, SWT.FLAT | SWT.RIGHT);

		tLeftToolBar.setFont(labelFont);
		tItemAll = new ToolItem(tLeftToolBar, SWT.RADIO);		
		tItemAll.setData("id", "A");		
		tItemAll.setData("group", "ADL");
		tItemAll.setText(" A ");		
		tItemAll.setToolTipText("All");		
		tItemAll.setSelection(true);
		// SWT radio items also send a selection event when they lose selection, so each handler
		// acts only if its own mode flag is not yet set. All mode asks for coverage type M with
		// move counts and an empty type with box counts.
		tItemAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!isAllSelect) {
					isAllSelect = true;
					isLoadingSelect = false;
					isDischargingSelect = false;
					String disLoadMoveType = "";
					if (!isMoveSelect) {
						disLoadMoveType = "";
					} else if (isMoveSelect) {
						disLoadMoveType = "M";
					}
					// An empty direction makes getCraneSchedule read the ALL entry of the quantity
					// list.
					disLoadType = "";					
					List<IQCCoverage> initcoverages = scheduleManager.getCoverage(
							vesselCache.getActiveVoyageID(), disLoadMoveType);					
					getCraneSchedule(initcoverages);
				}				
			}
		});
		
		tItemDischarge = new ToolItem(tLeftToolBar, SWT.RADIO);	
		tItemDischarge.setData("id", "D");		
		tItemDischarge.setData("group", "ADL");
		tItemDischarge.setToolTipText("Discharging");
		tItemDischarge.setImage(ResourceManager.getImage(ResourceManager
				.getImageDescriptor("images/vsp/icon/mode_discharge.ico")));
		// Discharge mode asks for coverage type D, or DM when move counts are on, and sets the
		// direction to D.
		tItemDischarge.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(!isDischargingSelect){
					isAllSelect = false;
					isLoadingSelect = false;
					isDischargingSelect = true;
					String disLoadMoveType = "";
					if (!isMoveSelect) {
						disLoadMoveType = "D";
					} else if (isMoveSelect) {
						disLoadMoveType = "DM";
					}	
					disLoadType = "D";			    		
					List<IQCCoverage> initcoverages = scheduleManager.getCoverage(
							vesselCache.getActiveVoyageID(), disLoadMoveType);					
					getCraneSchedule(initcoverages);					
				}
			}
		});
		
		tItemLoad = new ToolItem(tLeftToolBar, SWT.RADIO);	
		tItemLoad.setData("id", "L");		
		tItemLoad.setData("group", "ADL");
		tItemLoad.setToolTipText("Loading");
		tItemLoad.setImage(ResourceManager.getImage(ResourceManager
				.getImageDescriptor("images/vsp/icon/mode_loading.ico")));
		tItemLoad.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(!isLoadingSelect){
					isAllSelect = false;
					isLoadingSelect = true;
					isDischargingSelect = false;
					String disLoadMoveType = "";
					if (!isMoveSelect) {
						disLoadMoveType = "L";
					} else if (isMoveSelect) {
						disLoadMoveType = "LM";
					}	
					disLoadType = "L";			    		
					List<IQCCoverage> initcoverages = scheduleManager.getCoverage(
							vesselCache.getActiveVoyageID(), disLoadMoveType);					
					getCraneSchedule(initcoverages);
				}				
			}
		});
		
		ToolBar tCenterToolBar = new ToolBar(topCenterComp, SWT.FLAT | SWT.RIGHT);
		tItemPlus = new ToolItem(tCenterToolBar, SWT.RADIO);	
		tItemPlus.setImage(ResourceManager.getImage(ResourceManager
				.getImageDescriptor("images/btp/icon/btns_plus.gif")));
		tItemPlus.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Expanding changes which rows are open, so the expanded set is recorded right
				// after for the next reload to restore.
				craneSchNatTable.doCommand(new TreeExpandAllCommand());
				setCollapseExpand();
			}
		});
		
		tItemMinus = new ToolItem(tCenterToolBar, SWT.RADIO);	
		tItemMinus.setImage(ResourceManager.getImage(ResourceManager
				.getImageDescriptor("images/btp/icon/btns_minus.gif")));
		tItemMinus.setSelection(true);
		tItemMinus.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				craneSchNatTable.doCommand(new TreeCollapseAllCommand());
				setCollapseExpand();
			}
		});
		
		ToolBar tRightToolBar = new ToolBar(topRightComp, SWT.FLAT | SWT.RIGHT);
		tRightToolBar.setFont(labelFont);
		tItemBox = new ToolItem(tRightToolBar, SWT.RADIO);	
		tItemBox.setData("id", "B");		
		tItemBox.setData("group", "BM");
		tItemBox.setText(" B ");	
		tItemBox.setToolTipText("Box");
		tItemBox.setSelection(true);
		// Switching to box counts keeps the current direction and drops the move suffix; for
		// example, loading mode asks for type L.
		tItemBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(!isBoxSelect){
					isBoxSelect = true;
					isMoveSelect = false;
					String disLoadMoveType = "";
					if (isLoadingSelect) {
						disLoadMoveType = "L";
						disLoadType = "L";
					} else if (isDischargingSelect) {
						disLoadMoveType = "D";
						disLoadType = "D";
					} else {
						disLoadMoveType = "";
						disLoadType = "";
					}
						
					List<IQCCoverage> initcoverages = scheduleManager.getCoverage(
							vesselCache.getActiveVoyageID(), disLoadMoveType);					
					getCraneSchedule(initcoverages);
				}
			}
		});
		
		tItemMove = new ToolItem(tRightToolBar, SWT.RADIO);	
		tItemMove.setData("id", "M");		
		tItemMove.setData("group", "BM");
		tItemMove.setText(" M ");
		tItemMove.setToolTipText("Move");
		// Move counts append M to the direction: discharge mode gives DM, loading gives LM, and
		// all mode gives M alone.
		tItemMove.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(!isMoveSelect){
					isBoxSelect = false;
					isMoveSelect = true;
					String disLoadMoveType = "";
					if (isLoadingSelect) {
						disLoadMoveType = "LM";
						disLoadType = "L";
					} else if (isDischargingSelect) {
						disLoadMoveType = "DM";
						disLoadType = "D";
					} else {
						disLoadMoveType = "M";
						disLoadType = "";
					}
					
					List<IQCCoverage> initcoverages = scheduleManager.getCoverage(
							vesselCache.getActiveVoyageID(), disLoadMoveType);					
					getCraneSchedule(initcoverages);
				}				
			}
		});
		
		// first data load
		isAll = true;
		// This load creates the shared event list that createCraneSchedule builds the tree layer
		// stack on, so it has to run first. It uses the single-argument getCoverage, the same call
		// getCurrentCoverage makes when no mode flag is set.
		List<IQCCoverage> initcoverages = scheduleManager.getCoverage(
				vesselCache.getActiveVoyageID());
		getCraneSchedule(initcoverages);

		// create Nat Table
		this.createCraneSchedule(this);
		// Collapses the tree and records the resulting empty expanded set, so later reloads start
		// collapsed until the user opens rows.
		craneSchNatTable.doCommand(new TreeCollapseAllCommand());
		setCollapseExpand();
		craneSchNatTable.doCommand(new TreeCollapseAllCommand());
		
		// The listener is added only after the table exists, because notifications read the
		// selection layer and rebuild rows. If no CraneWorkingPlanTaskSupporter is found,
		// supporter stays null and the next line throws.
		findTaskFactory();
		supporter.addListener(this);
	}
	
	/**
	 * Keeps the last service that is a CraneWorkingPlanTaskSupporter; dispose uses the same
	 * reference to unregister.
	 */
	private void findTaskFactory() {
		List<IOpusTaskFactory> supporters = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		for (IOpusTaskFactory supporter : supporters) {
			if (supporter instanceof CraneWorkingPlanTaskSupporter) {
				this.supporter = supporter;
			}
		}
	}
	
	/**
	 * Rebuilds all rows from the given coverage, the context's schedule periods and the quantity
	 * list, swaps them into the shared list, then reapplies the expanded state. Each call starts
	 * from a new map, so codes missing from the new coverage lose their rows.
	 */
	private void getCraneSchedule(List<IQCCoverage> coverages) {
		// May be null when the context holds no schedule list. Every code is then unscheduled and
		// gets no period rows.
		List<QCSchedulePeriod> schedules = (List<QCSchedulePeriod>)context.getAttribute("CRANE_SCHEDULE_LIST");
		craneScheduleObjTreeMap = new HashMap<String, CraneScheduleObjectTree>();
		
		for(IQCCoverage coverage : coverages) {
			String cCode = coverage.getCode();
			String cTotal = coverage.getTotal();
			String cRemain = coverage.getRemain();
			String cComplete = coverage.getComplete();
			String cPlan = coverage.getPlan();
			boolean haveSch = false;

			// A code counts as scheduled when any period carries it as QC ID; a null code never
			// matches.
			if (schedules != null) {
				for (QCSchedulePeriod schedule : schedules) {
					if (cCode != null) {
						if (cCode.equals(schedule.getQcId())) {
							haveSch = true;
						}
					}
				}
			}

			if (isAll || haveSch) {
				// The row is stored under its code so the period rows built below can fetch it as
				// their parent.
				CraneScheduleObjectTree cObjTree = new CraneScheduleObjectTree(
						craneScheduleObjTreeMap.get(""), cCode,
						cCode, cTotal, cRemain, cComplete, cPlan, cCode, haveSch);
				craneScheduleObjTreeMap.put(cCode, cObjTree);
	
				// Set crane_schedule_period list
				try {					
					// An exception while building period rows is swallowed. The code keeps its
					// top-level row and any period rows added before the failure.
					if(schedules!=null && !schedules.isEmpty()){
						for (QCSchedulePeriod schedule : schedules) {
							if (cCode != null) {
								if (cCode.equals(schedule.getQcId())) {
									long stLong = schedule.getStartTime();
									long endLong = schedule.getEndTime();
									Date stPDt = new Date(stLong);
									Date endPDt = new Date(endLong);
									String start = sdf2.format(stPDt);
									String end = sdf2.format(endPDt);
									// The key is the code followed by the start time to the minute
									// (yyyyMMddHHmm). Two periods of one code that start in the
									// same minute share a key, and the later one replaces the
									// earlier in the map.
									String objKey = cCode
											+ sdf1.format(schedule.getStartTime());
									String periodDtFmt = sdf3.format(stPDt) + " ~ "
											+ sdf3.format(endPDt);
									// Parent is the row stored just above under cCode. Empty
									// strings sit where top-level rows pass their counts, and the
									// label is the short start ~ end text.
									CraneScheduleObjectTree subObjTree = new CraneScheduleObjectTree(
											craneScheduleObjTreeMap.get(cCode), objKey, start
													+ " ~ " + end, "", "", "",
													"", schedule.getStartTime(),
													schedule.getEndTime(), periodDtFmt, false);
									craneScheduleObjTreeMap.put(objKey, subObjTree);
								}
							}
						}					
					}
				} catch (Exception e) {
		
				}				
			}
		}		

		// Get ProdGanged Not Exist Items
		long sumTotal = 0;
		// The ALL row's sums come from getProdGcNotExist, not from adding up the per-code rows.
		long sumPlan = 0;
		long sumRemain = 0;
		long sumComplete = 0;

		List<QCDisLoadQuantity> iqcList = scheduleManager.getProdGcNotExist(
				vesselCache.getActiveVoyageID()); 
		if (iqcList != null) {
			for (QCDisLoadQuantity iqc : iqcList) {
				// A null or empty direction selects the entry whose disload is ALL; otherwise D or
				// L must equal the entry's disload value.
				String disLoadVal = (disLoadType != null && !"".equals(disLoadType)) ? disLoadType
						: "ALL";
				// Each matching entry overwrites the sums rather than adding to them, so with
				// several matches the last one wins. With no match the ALL row shows zeros.
				if (disLoadVal.equals(iqc.getDisload())) {					
					String totNEStr = iqc.getTotal();
					String planNEStr = iqc.getPlan();
					String rmnNEStr = iqc.getRemain();
					String comNEStr = iqc.getComplete();

					// Move mode takes the same entry's move counts in place of its box counts.
					if (isMoveSelect) {
						totNEStr = iqc.getTotalMoves();
						planNEStr = iqc.getPlanMoves();
						rmnNEStr = iqc.getRemainMoves();
						comNEStr = iqc.getCompleteMoves();
					}
					// Counts arrive as decimal strings and are rounded to whole numbers: "12.5"
					// becomes 13, and an empty or null string becomes 0. Text that is not a number
					// throws NumberFormatException out of this method.
					sumTotal = (StringUtils.isEmpty(totNEStr)) ? 0
							: Math.round(Double.parseDouble(totNEStr));
					sumPlan = (StringUtils.isEmpty(planNEStr)) ? 0
							: Math.round(Double.parseDouble(planNEStr));
					sumRemain = (StringUtils.isEmpty(rmnNEStr)) ? 0
							: Math.round(Double.parseDouble(rmnNEStr));
					sumComplete = (StringUtils.isEmpty(comNEStr)) ? 0
							: Math.round(Double.parseDouble(comNEStr));
				}
			}
		}

		// Create Crane All Count Settings
		CraneScheduleObjectTree cObjTreeSum = new CraneScheduleObjectTree(
				craneScheduleObjTreeMap.get(""), " ALL", " ALL",
				sumTotal + "", sumRemain + "", sumComplete + "", sumPlan + "",
				" ALL", true);
		// The leading space makes " ALL" compare lower than keys starting with a letter or digit
		// under String.compareTo.
		craneScheduleObjTreeMap.put(" ALL", cObjTreeSum);

		// First Time - EventList Creation
		if (craneScheduleObjTreeList != null) {
			// With updates set to true, replaceAll edits the existing list in place, so the tree
			// list built on it sees changes rather than a new object. The table refresh runs only
			// once the table exists.
			GlazedLists.replaceAll(craneScheduleObjTreeList,
					GlazedLists.eventList(craneScheduleObjTreeMap.values()), true);
			if(craneSchNatTable!=null){
				craneSchNatTable.refresh();
			}
		} else {
			// Reached only on the first load across all instances, since the list is static.
			craneScheduleObjTreeList = GlazedLists
					.eventList(craneScheduleObjTreeMap.values());
		}

		// Restores expansion after every load; it does nothing until the table exists.
		collapseExpandTreeList();		
	}
	
	/**
	 * Tells the GlazedLists TreeList how rows nest, through parent links, and how siblings are
	 * ordered.
	 */
	private class CraneScheduleFormat implements TreeList.Format<CraneScheduleObjectTree> {			
		@Override
		public void getPath(List<CraneScheduleObjectTree> path,
				CraneScheduleObjectTree element) {
			// Collects the element and then its ancestors, then reverses, so the path runs from
			// the root down. A period row under row X yields [X, period].
			path.add(element);
			CraneScheduleObjectTree parent = element.getParent();
			while(parent!=null){
				path.add(parent);
				parent = parent.getParent();				
			}
			Collections.reverse(path);
		}
	
		@Override
		public boolean allowsChildren(CraneScheduleObjectTree element) {
			// Any row may hold children, so a code with no periods still counts as a possible
			// parent.
			return true;
		}		
	
		@Override
		public Comparator<? super CraneScheduleObjectTree> getComparator(int depth) {
			// The same comparator serves every depth, and nulls on either side compare as equal.
			// Rows that are scheduled or have a non-empty parent ID sort before rows that are
			// neither, and rows within each of those two groups are ordered by object ID.
			return new Comparator<CraneScheduleObjectTree>() {	
				@Override
				public int compare(CraneScheduleObjectTree o1, CraneScheduleObjectTree o2) {
					if(o1 !=null && o2 != null){
						int compRtn = 0;
						boolean isSch1 = o1.isHaveSchedule();
						boolean isSch2 = o2.isHaveSchedule();
						boolean isParent1 = false;
						boolean isParent2 = false;
						String compareStr1;
						String compareStr2;
						
						if(o1.getParentId()!=null && !"".equals(o1.getParentId())){
							isParent1 = true;
						}
						if(o2.getParentId()!=null && !"".equals(o2.getParentId())){
							isParent2 = true;
						}					
						compareStr1 = o1.getObjId();
						compareStr2 = o1.getObjId();
						if(o1.getParentId()!=null && !"".equals(o1.getParentId())){
							compareStr1 = o1.getParentId() + o1.getStartDateTime();
						}
						if(o2.getParentId()!=null && !"".equals(o2.getParentId())){
							compareStr2 = o2.getParentId() + o2.getStartDateTime();
						}
		
						// Trace: a scheduled code against an unscheduled one reaches the -1 branch
						// and sorts first. Two period rows compare by objId, which is the code
						// plus start minute, so siblings sort by start time.
						if(isSch1 && isSch2 ){
							compRtn = (o1.getObjId().compareTo(o2.getObjId()));
						} else if(isSch1 && isParent2){
							compRtn = (o1.getObjId().compareTo(o2.getObjId()));
						} else if(isSch1 && !isSch2 && !isParent2){
							compRtn = -1;
						} else if(isParent1 && isSch2){
							compRtn = (o1.getObjId().compareTo(o2.getObjId()));
						} else if(isParent1 && isParent2){
							compRtn = (o1.getObjId().compareTo(o2.getObjId()));
						} else if(isParent1 && !isSch2 && !isParent2){
							compRtn = -1;
						} else if(!isSch1 && !isParent1 && isSch2){
							compRtn = 1;
						} else if(!isSch1 && !isParent1 && isParent2){
							compRtn = 1;
						} else if(!isSch1 && !isParent1 && !isSch2 && !isParent2){
							compRtn = (o1.getObjId().compareTo(o2.getObjId()));
						}						
						
						return compRtn;
					}else {
						return 0;
					}
				}				
			};
		}	
		
	}
	

	/**
	 * Builds the grid from a tree body over the shared list, a labelled column header, a
	 * zero-width row header and a corner, then creates the NatTable on the given composite. It
	 * reads craneScheduleObjTreeList, so getCraneSchedule must have run at least once before.
	 */
	public void createCraneSchedule(Composite leftComp) {
		Map<String, String> propertyToLabelMap = new HashMap<String, String>();
		propertyToLabelMap.put("objDesc", "QC");
		propertyToLabelMap.put("totalCnt", "T");
		propertyToLabelMap.put("planCnt", "P");
		propertyToLabelMap.put("remainCnt", "R");
		propertyToLabelMap.put("completeCnt", "C");
		propertyToLabelMap.put("startDateTime", "St");
		propertyToLabelMap.put("parentId", "Parent");
		propertyToLabelMap.put("objId", "Code");
		propertyToLabelMap.put("periodDateFormat", "Period");
		propertyToLabelMap.put("endDateTime", "Et");
		
		// The column order fixes positions used elsewhere: 0 objDesc, 1 to 4 the T, P, R and C
		// counts, 5 start time, 6 parent ID, 7 object ID, 8 period text, 9 end time.
		String[] propertyNames = new String[] { 
				"objDesc", 
				"totalCnt", 
				"planCnt", 
				"remainCnt", 
				"completeCnt", 
				"startDateTime", 
				"parentId", 
				"objId",
				"periodDateFormat",
				"endDateTime" };		
		
		ConfigRegistry configRegistry = new ConfigRegistry();
		// Reads each column by reflection from the bean property of the same name on
		// CraneScheduleObjectTree.
		IColumnPropertyAccessor<CraneScheduleObjectTree> columnPropertyAccessor = new ReflectiveColumnPropertyAccessor<CraneScheduleObjectTree>(
				propertyNames);
		bodyLayerStack = new CraneGroupTreeBodyLayerStack<CraneScheduleObjectTree>(
				craneScheduleObjTreeList, columnPropertyAccessor,
				new CraneScheduleFormat());		
		
		IDataProvider columnHeaderDataProvider = new DefaultColumnHeaderDataProvider(
				propertyNames, propertyToLabelMap);
		DefaultColumnHeaderDataLayer layer = new DefaultColumnHeaderDataLayer(
				columnHeaderDataProvider);
		ILayer columnHeaderLayer = new ColumnHeaderLayer(layer,
				bodyLayerStack, bodyLayerStack.getSelectionLayer());

		IDataProvider rowHeaderDataProvider = new DefaultRowHeaderDataProvider(
				bodyLayerStack.getBodyDataProvider());
		DataLayer rowHeaderDataLayer = new DefaultRowHeaderDataLayer(
				rowHeaderDataProvider);
		// A width of zero hides the row header while the grid still gets its required row header
		// layer.
		rowHeaderDataLayer.setColumnWidthByPosition(0, 0);
		ILayer rowHeaderLayer = new RowHeaderLayer(rowHeaderDataLayer,
				bodyLayerStack, bodyLayerStack
						.getSelectionLayer());
		IDataProvider cornerDataProvider = new DefaultCornerDataProvider(
				columnHeaderDataProvider, rowHeaderDataProvider);
		DataLayer cornerDataLayer = new DataLayer(cornerDataProvider);
		ILayer cornerLayer = new CornerLayer(cornerDataLayer,
				rowHeaderLayer, columnHeaderLayer);
		GridLayer gridLayer = new GridLayer(bodyLayerStack,
				columnHeaderLayer, rowHeaderLayer, cornerLayer);		
		
		// Gives each cell in columns 0 to 5 the label objId + "key" + column index. For a row
		// whose first column reads X, the plan count cell gets Xkey2, matching the styles
		// refreshMachineColor registers for key0 to key4.
		IConfigLabelAccumulator cellLabelAccumulator = new IConfigLabelAccumulator() {
			@Override
			public void accumulateConfigLabels(LabelStack configLabels,
					int columnPosition, int rowPosition) {
				int columnIndex = bodyLayerStack
						.getColumnIndexByPosition(columnPosition);
				if (columnIndex == 0 || columnIndex == 1 || columnIndex == 2
						|| columnIndex == 3 || columnIndex == 4 || columnIndex == 5) {
					String objDataInfo = (String) bodyLayerStack
							.getDataValueByPosition(0, rowPosition);
					// Scans the whole list for each labelled cell. A first-column value that
					// matches no object ID gets no label, and a null first-column value throws.
					for(int inx=0;inx<craneScheduleObjTreeList.size();inx++) {
						final CraneScheduleObjectTree model = craneScheduleObjTreeList.get(inx);
						if (objDataInfo.equals(model.getObjId())) {
							configLabels.addLabel(model.getObjId() + "key"
									+ columnIndex);
						}
					}
				}
			}

		};
		bodyLayerStack.setConfigLabelAccumulator(cellLabelAccumulator);		
		
		treeList = bodyLayerStack.getTreeList();
		GlazedListTreeData<CraneScheduleObjectTree> treeData = new GlazedListTreeData<CraneScheduleObjectTree>(
				treeList) {
			// Every depth shows the row's object ID as its tree text.
			public String formatDataForDepth(int depth, CraneScheduleObjectTree object) {
				if (object instanceof CraneScheduleObjectTree) {
					return object.getObjId();
				}
				return null;
			}
		};
		
		treeRowModel = new GlazedListTreeRowModel<CraneScheduleObjectTree>(
				treeData);

		// Autoconfiguration is off, so the registry and style configurations are attached first,
		// and configure() below must run before the table is used.
		craneSchNatTable = new NatTable(leftComp, gridLayer, false);
		craneSchNatTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 0, 0));
		craneSchNatTable.setConfigRegistry(configRegistry);
		craneSchNatTable.addConfiguration(new DefaultNatTableStyleConfiguration());
		craneSchNatTable.addConfiguration(new GenericModernNatTableThemeConfiguration());
		
		//NatTable Grid MouseListener
		craneSchNatTable.addMouseListener(new MouseAdapter() {
			// Runs after clicks that may toggle a tree node, keeping the recorded expanded set
			// current.
			public void mouseUp(MouseEvent e) {
				setCollapseExpand();
			}			
			@Override
			public void mouseDown(MouseEvent e) {
				// The body row is the row under the pointer minus one, matching the single column
				// header row above the body. Column 6 is the parent ID and 7 the object ID, so a
				// period row yields its parent's code and a top-level row its own.
				String parentId = (String) bodyLayerStack
					.getDataValueByPosition(6, bodyLayerStack.getRowPositionByY(e.y) - 1 );
				String childId = (String) bodyLayerStack
					.getDataValueByPosition(7, bodyLayerStack.getRowPositionByY(e.y) - 1 );		
				if("".equals(NullChecker.fixNullString(parentId))){
					parentId = childId;
				}		
				// Points the graphical viewer's CwpProperty at the clicked code. setViewer must
				// have been called first, or graphicalViewer is null here.
				CwpProperty property  = (CwpProperty) graphicalViewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				MachineID machineID = new MachineID();
				machineID.setId(parentId);
				property.setMachineID(machineID);	
			}
			
			// Opens a schedule view for the clicked row, using columns 5 and 9 as start and end.
			// The QC ID is the parent for period rows and the row's own code for top-level rows.
			public void mouseDoubleClick(MouseEvent e) {
				String parentId = (String) bodyLayerStack
						.getDataValueByPosition(6, bodyLayerStack.getRowPositionByY(e.y) - 1 );
				String childId = (String) bodyLayerStack
						.getDataValueByPosition(7, bodyLayerStack.getRowPositionByY(e.y) - 1 );
				Long startTimelong = (Long) bodyLayerStack
						.getDataValueByPosition(5, bodyLayerStack.getRowPositionByY(e.y) - 1 );
				Long endTimelong = (Long) bodyLayerStack
						.getDataValueByPosition(9, bodyLayerStack.getRowPositionByY(e.y) - 1 );				
				Date stPDt = new Date();
				Date endPDt = new Date();				
				
				try {
					// Start and end are epoch milliseconds; when a row has none, the dates stay at
					// the current time and any error is only logged.
					stPDt = (startTimelong != null) ? new Date(startTimelong) : stPDt;
					endPDt = (endTimelong != null) ? new Date(endTimelong) : endPDt;
				} catch (Exception pe) {
					log.error(pe.getMessage());
				}
				
				if(NullChecker.isNullOrEmpty(parentId)){
					parentId = childId;
				}
				
				CraneScheduleProperties prop = new CraneScheduleProperties();
				prop.setQcId(parentId);
				prop.setScheduleStartDateTime(stPDt.getTime());
				prop.setScheduleFinishDateTime(endPDt.getTime());
				// The secondary ID built from the current time makes each double-click open a
				// separate view instance. The search condition is also set directly when the
				// returned part is a CraneScheduleView.
				IViewPart part = (IViewPart)TPlatformUI.showView(CraneScheduleView.ID, String.valueOf(System.currentTimeMillis()), prop);
				if(part instanceof CraneScheduleView) {
					((CraneScheduleView)part).setSearchCondition(prop);
				}
			}
		});
		// configure() applies the added configurations first; the label styles registered next go
		// into the same registry.
		craneSchNatTable.configure();
		refreshMachineColor();		
	}
	
	/**
	 * Walks the visible tree rows with a running position counter and compares each row's values
	 * against the saved anchor start time and parent ID.
	 */
	private void setGridSelection() {
		if (oldSelectionArr != null) {
			final String stTime = oldSelectionArr[0];
			final String crCode = oldSelectionArr[1];
			int app = 0;

			for (final CraneScheduleObjectTree tree : bodyLayerStack.getTreeList()) {

				Long startTimelong = (Long) bodyLayerStack.getDataValueByPosition(4, app);
				String startTimeStr = (startTimelong != null) ? startTimelong
						.toString() : "";
				String objIdStr = (String) bodyLayerStack.getDataValueByPosition(6,
						app);
				if ("".equals(stTime) || stTime == null) {
					if (crCode != null && crCode.equals(objIdStr)) {
					}
				}

				if (stTime != null && stTime.equals(startTimeStr)) {
					if (crCode != null && crCode.equals(objIdStr)) {
					}
				}

				app++;
			}
		}
	}
	
	/**
	 * Registers cell styles for each visible row by its object ID. The description cell gets the
	 * MACHINE_CODE colours from the code cache when the row has a start time, and light gray on
	 * gray otherwise. The count columns get fixed right-aligned colours. Styles are keyed by
	 * label, so rows sharing an object ID share one style set.
	 */
	private void refreshMachineColor() {
		int app = 0;
		Style style = new Style();
		
	    for (final CraneScheduleObjectTree tree : bodyLayerStack.getTreeList()) {
				// app follows the tree list order as the body row position; column 5 is the start
				// time and column 7 the object ID.
				Long startTimelong = (Long) bodyLayerStack.getDataValueByPosition(5, app);
				String startTimeStr = (startTimelong != null) ? startTimelong.toString() : "";
				String objIdStr = (String) bodyLayerStack.getDataValueByPosition(7, app);
				
				final String label0 = objIdStr + "key0";
				final String label1 = objIdStr + "key1";
				final String label2 = objIdStr + "key2";
				final String label3 = objIdStr + "key3";
				final String label4 = objIdStr + "key4";

				Color bgColor = null;
				Color fgColor = null;
				if (startTimeStr != null && !"".equals(startTimeStr)) {
					bgColor = codeCache.getBackColor("MACHINE_CODE", objIdStr);
					fgColor = codeCache.getForeColor("MACHINE_CODE", objIdStr);
				} else {
					bgColor = ColorConstants.lightGray;
					fgColor =  ColorConstants.gray;
				}
				
				styleConfiguration.setColumnHighlight(
						craneSchNatTable.getConfigRegistry(), label0, bgColor,
						fgColor);
				
				// Black label1			
				style = new Style();
				// Label 1 is the T column in black, label 2 P in green, label 3 R in blue and
				// label 4 C in red.
				style.setAttributeValue(CellStyleAttributes.FOREGROUND_COLOR, GUIHelper.COLOR_BLACK );
				style.setAttributeValue(CellStyleAttributes.HORIZONTAL_ALIGNMENT, HorizontalAlignmentEnum.RIGHT);
				craneSchNatTable.getConfigRegistry().registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL, label1);
				
				// Green label2			
				style = new Style();
				style.setAttributeValue(CellStyleAttributes.FOREGROUND_COLOR, GUIHelper.COLOR_GREEN );
				style.setAttributeValue(CellStyleAttributes.HORIZONTAL_ALIGNMENT, HorizontalAlignmentEnum.RIGHT);
				craneSchNatTable.getConfigRegistry().registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL, label2);
				
				// blue label3			
				style = new Style();
				style.setAttributeValue(CellStyleAttributes.FOREGROUND_COLOR, GUIHelper.COLOR_BLUE );
				style.setAttributeValue(CellStyleAttributes.HORIZONTAL_ALIGNMENT, HorizontalAlignmentEnum.RIGHT);
				craneSchNatTable.getConfigRegistry().registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL, label3);
				
				// Red label4			
				style = new Style();
				style.setAttributeValue(CellStyleAttributes.FOREGROUND_COLOR, GUIHelper.COLOR_RED );
				style.setAttributeValue(CellStyleAttributes.HORIZONTAL_ALIGNMENT, HorizontalAlignmentEnum.RIGHT);
				craneSchNatTable.getConfigRegistry().registerConfigAttribute(CellConfigAttributes.CELL_STYLE, style, DisplayMode.NORMAL, label4);				
				
				app++;				
		}
	}
	
	/**
	 * Must be called before a row is pressed, since mouseDown reads this viewer's property.
	 */
	public void setViewer(ScrollingGraphicalViewer graphicalViewer) {
		this.graphicalViewer = graphicalViewer;
	}
	
	public void refreshData() {    
    	refresh();    
    }
	
	/**
	 * Runs on the UI thread with asyncExec, because changes can arrive from other threads. It
	 * reloads with the coverage type chosen on the toolbar.
	 */
	private void refresh() {
		try {
			// Coverage, rebuild and restyling run in that order inside the runnable, so new rows
			// exist before their styles are registered.
			PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					List<IQCCoverage> initcoverages = getCurrentCoverage();
					getCraneSchedule(initcoverages);
					refreshMachineColor();
				}
			});
		} catch (Exception e) {
			log.warn(e.getMessage(), e);
		}
		
	}	
	
	/**
	 * Maps the toolbar state to a coverage type: the direction L, D or none, followed by M for
	 * move counts, so loading with moves gives LM. When nothing is set, the single-argument
	 * getCoverage is used.
	 */
	private List<IQCCoverage> getCurrentCoverage() {
		String type = (isLoadingSelect ? "L" : isDischargingSelect ? "D" : "") + (isMoveSelect ? "M" : "");
		return "".equals(type) ? scheduleManager.getCoverage(vesselCache.getActiveVoyageID())
				: scheduleManager.getCoverage(vesselCache.getActiveVoyageID(), type);
	}
	
	/**
	 * Tooltip showing a cell's value, or the full period text for period rows.
	 */
	private class CraneGroupNatTableToolTip extends DefaultToolTip {
		private final NatTable natTable;

		public CraneGroupNatTableToolTip(NatTable natTable) {
			super(natTable, ToolTip.NO_RECREATE, false);
			this.natTable = natTable;
		}
		@Override
		protected Object getToolTipArea(Event event) {
			// Returning the cell coordinates as the area makes each cell a separate tooltip area,
			// so moving to another cell updates the text.
			int col = this.natTable.getColumnPositionByX(event.x);
			int row = this.natTable.getRowPositionByY(event.y);
			return new Point(col, row);
		}

		@Override
		protected String getText(Event event) {
			int col = this.natTable.getColumnPositionByX(event.x);
			int row = this.natTable.getRowPositionByY(event.y);
			// The column index is taken from one position to the right, shifting past the row
			// header column of the grid.
			col = this.natTable.getColumnIndexByPosition(col + 1);
			
			GridLayer gLayer = (GridLayer)craneSchNatTable.getLayer();
			String dValue =  (String)gLayer.getDataValueByPosition(col, row);
			
			// Row minus one turns the grid row into a body row. A non-empty parent ID marks a
			// period row, whose tooltip shows column 8, the period text.
			String parentId = (String) bodyLayerStack.getDataValueByPosition(6, row - 1);
			if(parentId!=null && !"".equals(parentId)){
				dValue = (String) bodyLayerStack.getDataValueByPosition(8, row - 1);			
			}			
			
			return dValue;
		}		

		@Override
		protected Composite createToolTipContentArea(Event event,
				Composite parent) {
			return super.createToolTipContentArea(event, parent);
		}		
		
	}
	
	/**
	 * True when a notification carries nothing: an empty map, or a null or empty list. Any other
	 * non-map value is cast to List, so a value of another type throws ClassCastException.
	 */
	private boolean isReturn(Object obj) {
		if(obj instanceof Map) {
			@SuppressWarnings("rawtypes")
			Map map = (Map)obj;
			
			if(map.size() == 0) {
				return true;
			}
		}else {
			@SuppressWarnings("rawtypes")
			List list = (List)obj;
			
			if(list == null || (list instanceof List && list.isEmpty())) {
				return true;
			}
		}
			
		return false;
	}

	/**
	 * Decides whether a notification touches the active voyage's rows. If it does, it refreshes
	 * the context's schedule list and reloads on the UI thread with the current toolbar mode.
	 */
	@Override
	public void changedSubject(int subjectID, Object changed) {
		if(isReturn(changed)) {
			return;
		}
		
		boolean isChanged = false;
		// Captures the start time and parent code of the selection anchor row.
		if(bodyLayerStack.getSelectionLayer().getSelectedRowCount() > 0) {
			// Reads through the selection layer at the anchor's row position, before any reload
			// changes the rows.
			int selRow = bodyLayerStack.getSelectionLayer().getSelectionAnchor().getRowPosition();
	        Long startTimelong = (Long) bodyLayerStack.getSelectionLayer().getDataValueByPosition(5, selRow);
	        String objIdStr = (String) bodyLayerStack.getSelectionLayer().getDataValueByPosition(6, selRow);
	        
			oldSelectionArr[0] = (startTimelong != null) ? startTimelong.toString() : "";
			oldSelectionArr[1] = objIdStr;
		}

		switch (subjectID) {
		case IChangedSubjectID.CHANGED_JOB_QUEUE:
			List<JobQueueID> jobQueues = (List<JobQueueID>)changed;
			// A job queue change counts only when at least one queue belongs to the active voyage.
			for(JobQueueID jobQueueID : jobQueues) {
				if(vesselCache.getActiveVoyageID().equals(jobQueueID.getVoyageID())) {
					isChanged = true;
				}
			}
			break;
		case IChangedSubjectID.CHANGED_CRANE_SCHEDULE:
			List<QCSchedulePeriod> changedList = (List<QCSchedulePeriod>)changed;
			for(QCSchedulePeriod qcSchedulePeriod : changedList) {
				// A crane schedule change counts when any period has CRUD code I, D or U.
				if("I".equals(qcSchedulePeriod.getCrud()) || "D".equals(qcSchedulePeriod.getCrud()) || "U".equals(qcSchedulePeriod.getCrud())) {
					isChanged = true;
				}
			}
			break;
		case IChangedSubjectID.CHANGED_CWP_STATISTICS:
			// Statistics count as changed whenever the list is non-empty; a map here would fail
			// the cast to List.
			List<CWPStatistics> list = (List<CWPStatistics>)changedObject(changed);
			if(!list.isEmpty()) {
				isChanged = true;
			}
			break;
		default:
			break;
		}
		
		if(!isChanged) {
			return;
		}
		
		// getCraneSchedule reads periods from the context rather than from the notification, so
		// the context list is refreshed first. Coverage is fetched here on the notifying thread;
		// only the rebuild moves to the UI thread.
		context.setAttribute("CRANE_SCHEDULE_LIST", CraneWorkingPlanDataHandler.getInstance().getQcSchedules());
		List<IQCCoverage> chgCoverages = getCurrentCoverage();
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				switch (subjectID) {
				case IChangedSubjectID.CHANGED_JOB_QUEUE:
					isAll = true;
					getCraneSchedule(chgCoverages);
					break;
				case IChangedSubjectID.CHANGED_CRANE_SCHEDULE:
					isAll = true;
					getCraneSchedule(chgCoverages);
					break;	
				case IChangedSubjectID.CHANGED_CWP_STATISTICS:
					getCraneSchedule(chgCoverages);
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	public boolean isConcernedSubject(int subjectID) {
		// Bit test: true only when subjectID has no bits outside the job queue and crane schedule
		// masks. Either subject alone, both combined, or zero pass; an ID with any other bit set
		// fails.
		if (subjectID == (subjectID & (IChangedSubjectID.CHANGED_JOB_QUEUE | IChangedSubjectID.CHANGED_CRANE_SCHEDULE))) {
			return true;
		}
		return false;
	}
	
	@Override
	public void dispose() {
		// Unregisters from the task factory the constructor registered with, before the widget is
		// disposed.
		supporter.removeListener(this);
		super.dispose();
	}
	
	/**
	 * Returns the object unchanged, typed as a Map or a List; anything else throws
	 * ClassCastException at the List cast.
	 */
	private Object changedObject(Object changedObject) {
		if(changedObject instanceof Map) {
			@SuppressWarnings("rawtypes")
			Map map = (Map)changedObject;
			return map;
		}else {
			@SuppressWarnings("rawtypes")
			List list = (List)changedObject;
			return list;
		}
	}
	
	//////////////////////////////////////////////
	// Expand & Collapse 관련
	//////////////////////////////////////////////
	
	private void setCollapseExpand() {
		// Replaces the recorded set with the object IDs of open rows that have children. The
		// active vessel and voyage codes are stored only when at least one such row exists.
		if(treeList!=null) {
			expandCraneMap = new HashMap<String, String>();
			for(int i=0;i<treeList.size();i++) {
				if(!treeRowModel.isCollapsed(i) && treeRowModel.hasChildren(i)) {
					String objIdStr = treeList.get(i).getObjId();
					expandCraneMap.put(objIdStr, objIdStr);
					expandVessel = vesselCache.getActiveVoyageID().getVslCd();
					expandVoyage = vesselCache.getActiveVoyageID().getVoyId();
				}
			}
		}
	}
	/**
	 * Reapplies the recorded expansion after a reload: it collapses everything, then expands rows
	 * whose object ID was recorded. Rows are expanded only when the recorded vessel and voyage
	 * match the active ones, so a voyage switch leaves the tree collapsed.
	 */
	private void collapseExpandTreeList() {
		if(craneSchNatTable!=null && expandCraneMap != null) {			
			treeRowModel.collapseAll();
			if(treeList!=null && expandCraneMap != null && 
					expandVessel.equals(vesselCache.getActiveVoyageID().getVslCd())&& 
					expandVoyage.equals(vesselCache.getActiveVoyageID().getVoyId())) {
				// treeList.size() is read on each pass because expanding a row makes its children
				// visible and lengthens the list; those children are then checked too.
				for(int i=0;i<treeList.size();i++) {
					if(expandCraneMap.containsKey(treeList.get(i).getObjId()) ) {
						treeRowModel.expand(i);
					}
				}					
			}			
		}		
	}	
}
