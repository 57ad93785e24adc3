/*
 * Builds and drives the crane working plan screen: a left column with the crane group and
 * discharge and load job summaries, a centre stack of vessel side, collapsible crane coverage,
 * vessel bay and queue time chart, and a right column with the berth schedule. Every composite is
 * built from one shared IUIContext filled by initialUIContext, and each chart draws through the
 * IUIContentAssembler found by getAssembler. createActions must already have run when
 * createPartControl binds viewers and fills the toolbar, because both use the action fields.
 * Toolbar actions resize panels, rewrite the CwpProperty on the queue chart viewer, and change
 * zoomLevel and the static ModelSizeConstants.HATCH_WIDTH, which every chart reads. Printing
 * builds separate off-screen composites from a fresh context and lays their figures onto one page.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.ui.actions.ActiveQueueAction;
import com.evratia.tos.cwp.ui.actions.AssignQueueAction;
import com.evratia.tos.cwp.ui.actions.CwpAccessActionIds;
import com.evratia.tos.cwp.ui.actions.DeActiveQueueAction;
import com.evratia.tos.cwp.ui.actions.GeneralSelectionAction;
import com.evratia.tos.cwp.ui.actions.QueueExchangeAction;
import com.evratia.tos.cwp.ui.actions.RegisterStopTimeAction;
import com.evratia.tos.cwp.ui.actions.SplitQueueTableAction;
import com.evratia.tos.cwp.ui.actions.SplitQueueViewAction;
import com.evratia.tos.cwp.ui.actions.UnAssignQueueAction;
import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.data.VesselSideDataHandler;
import com.evratia.tos.cwp.ui.design.CraneCoverageAssembler;
import com.evratia.tos.cwp.ui.design.QueueChartAssembler;
import com.evratia.tos.cwp.ui.design.VesselBayAssembler;
import com.evratia.tos.cwp.ui.design.VesselSideAssembler;
import com.evratia.tos.cwp.ui.design.constants.ModelSizeConstants;
import com.evratia.tos.cwp.ui.handlers.ICraneWorkingPlanViewerHandler;
import com.evratia.tos.cwp.ui.part.CraneScheduleEditPart;
import com.evratia.tos.cwp.ui.part.CwpEditPart;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.cwp.ui.utils.CwpPrintUtils;
import com.evratia.tos.cwp.ui.wizards.CraneBerthScheduleComposite;
import com.evratia.tos.cwp.ui.wizards.CraneCoverageComposite;
import com.evratia.tos.cwp.ui.wizards.CraneGroupComposite;
import com.evratia.tos.cwp.ui.wizards.JobInfoComposite;
import com.evratia.tos.cwp.ui.wizards.QueueComposite;
import com.evratia.tos.cwp.ui.wizards.VesselBayComposite;
import com.evratia.tos.cwp.ui.wizards.VesselSideComposite;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.BasicUIContext;
import com.evratia.tos.ui.gef.viewer.IUIContentAssembler;
import com.evratia.tos.ui.gef.viewer.IUIContext;
import com.evratia.tos.ui.plan.actions.DropDownAction;
import com.evratia.tos.ui.plan.composite.PaletteComposite;
import com.evratia.tos.ui.plan.views.PlanGefView;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.util.NullChecker;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PrintFigureOperation;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.Tool;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens to selection changes on the vessel side viewer and hands them on to the inherited
 * selection handling.
 */
public class CraneWorkingPlanViewer extends PlanGefView implements ISelectionChangedListener {
	private static final Logger log = LoggerFactory.getLogger(CraneWorkingPlanViewer.class);
	public static final String ID = "com.evratia.tos.cwp.ui.views.CraneWorkingPlanViewer";

	/**
	 * Used only by isNotValidStowage to fetch the stowage list of the active vessel.
	 */
	private final ShipUtilityCommonControl shipUtilityCommonService = OpusServiceFinder.getService(ShipUtilityCommonControl.class, "ShipUtilityCommonService");
	
	/**
	 * refresh uses this handler to hide or reopen the view when it cannot refresh its charts in
	 * place.
	 */
	private final ICraneWorkingPlanViewerHandler craneWorkingPlanViewerHandler = OpusUIServiceFinder.getService(ICraneWorkingPlanViewerHandler.class);
	
	/**
	 * Holds every registered assembler; getAssembler picks one from this list by exact class.
	 */
	private final List<IUIContentAssembler> vesselAssemblers = OpusUIServiceFinder.getServices(IUIContentAssembler.class);
	private final IMessageHandler message = OpusUIServiceFinder.getService(IMessageHandler.class);
	private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
	/**
	 * Supplies the discharge and load coverage that remainCraneQty turns into the printed crane
	 * table.
	 */
	private final IQCScheduleManager scheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);

	private Action refreshAction;
	private Action vesselSideAction;
	private Action specialAction;
	private Action machineCoverageAction;
	private Action touchingGuideAction;
	private Action machineLabelAction;
	
	private Action fitAction;
	
	private GeneralSelectionAction generalSelectionAction;
	private AssignQueueAction assignQueueAction;
	private UnAssignQueueAction  unassignQueueAction;
	private QueueExchangeAction exchangeQueueAction;
	private SplitQueueViewAction splitQueueViewAction;
	private SplitQueueTableAction splitQueueTableAction;
	private RegisterStopTimeAction registerStopTimeAction;
	private ActiveQueueAction activeQueueAction;
	private DeActiveQueueAction deactiveQueueAction;
	
	private DropDownAction charViewModeAction;

	private Action printAction;

	/**
	 * Queue chart scale factors ordered smallest to largest; zoomLevel indexes into this array, so
	 * zoom in and zoom out can only move between index 0 (0.2) and index 7 (15).
	 */
	private final double[] zooms = { 0.2, 0.5, 0.75, 1, 2, 4, 8, 15 };
	/**
	 * Starts at index 3, which is scale 1.0; the refresh action sets it back to 3.
	 */
	private int zoomLevel = 3;
	
	
	private Composite left;
	private Composite center;
	private Composite right;

	private CraneGroupComposite craneGroup;
	
	private JobInfoComposite discharging;
	private JobInfoComposite loading;	
	private VesselSideComposite vesselSide;
	private CraneCoverageComposite craneCoverage;
	
	protected VesselBayComposite vesselBay;
	
	protected QueueComposite queueChart;

	private CraneBerthScheduleComposite berthSchComposite;
	/**
	 * Vessel side height when shown; vesselSideAction restores this value after collapsing the
	 * panel to 0, and COVERAGE_HEIGHT plays the same role for the crane coverage panel.
	 */
	private static final int VESSEL_HEIGHT   = 237;
	private static final int COVERAGE_HEIGHT = 100;
	
	
	@Override
	public void createPartControl(Composite parent) {
		
		// With no active vessel code, no active CVP or no stowage, the view shows a message and
		// builds nothing, so every composite field stays null; dispose and refresh check
		// craneGroup for null to detect this case.
		if(StringUtils.isEmpty(vesselCache.getActiveVesselCode()) 
				|| vesselCache.getActiveCvp() == null
				|| isNotValidStowage()) {
			message.openMessage("ES002");
			return;
		}
		
		// HATCH_WIDTH is a static shared by all charts and the fit action can leave it at another
		// value. It is put back to 38 here, and isFixedSize records that so the charts reload
		// their data at the end of this method.
		boolean isFixedSize = false;
		int planBasicHatchWidth = 38;
		if (ModelSizeConstants.HATCH_WIDTH != planBasicHatchWidth) {
			ModelSizeConstants.HATCH_WIDTH = planBasicHatchWidth;
			isFixedSize = true;
		}
		
		// One context is built and passed to every composite, so all panels read the same plan,
		// history, schedule and coverage lists.
		IUIContext context = initialUIContext();
		
		GridLayoutFactory.swtDefaults().numColumns(5).margins(0, 1).spacing(1, 1).applyTo(parent);
		
		left = PaletteComposite.createPartition_palette(parent,
				new String[] { "", "C", "r", "a", "n", "e" }, 280, true);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(left);
		
		craneGroup = new CraneGroupComposite(left, SWT.NONE, context);
		discharging = new JobInfoComposite(left, SWT.NONE, JobType.DS);
		loading = new JobInfoComposite(left, SWT.NONE, JobType.LD);
		
		center = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(center);
		center.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Applies a fresh default grid layout with zero margins and spacing, replacing the layout
		// set two lines above.
		GridLayoutFactory.swtDefaults().margins(0, 0).spacing(0, 0).applyTo(center);
		
		GridData gdVesselSide = new GridData(SWT.FILL, SWT.TOP, true, false);
		gdVesselSide.heightHint = VESSEL_HEIGHT;
		
		// crane coverage starts collapsed
		GridData gdCraneCoverage = new GridData(SWT.FILL, SWT.TOP, true, false);
		gdCraneCoverage.heightHint = 0;
		
		GridData gdVesselBay = new GridData(SWT.FILL, SWT.TOP, true, false);
		// The vessel bay strip has a fixed height of 34 and is disabled further down, so it only
		// shows data and takes no input.
		gdVesselBay.heightHint = 34;
		
		
		// Each horizontal palette is a header bar linked to the chart below it by
		// composeHorizontalEvent, which receives the chart's expanded height and an initial open
		// flag.
		Composite vesselComp = PaletteComposite.createHorizontal_pallet(center, " QC Plan", true);
		vesselSide = new VesselSideComposite(center, SWT.NONE, getAssembler(VesselSideAssembler.class), context);
		vesselSide.setLayoutData(gdVesselSide);
		
		PaletteComposite.composeHorizontalEvent(vesselComp, vesselSide, VESSEL_HEIGHT, true);
		
		// The false flags here and in the next composeHorizontalEvent call match the zero height
		// hint, so the coverage header starts closed, as does machineCoverageAction, which is
		// never set checked.
		Composite coverageComp = PaletteComposite.createHorizontal_pallet(center, " Crane Coverage", false);
		craneCoverage = new CraneCoverageComposite(center, SWT.NONE, getAssembler(CraneCoverageAssembler.class), context);
		craneCoverage.setLayoutData(gdCraneCoverage);
		
		PaletteComposite.composeHorizontalEvent(coverageComp, craneCoverage, COVERAGE_HEIGHT, false);
		
		vesselBay = new VesselBayComposite(center, SWT.NONE, getAssembler(VesselBayAssembler.class), context);
		vesselBay.setLayoutData(gdVesselBay);
		vesselBay.setEnabled(false);
		
		// The queue chart is the only centre panel that grabs spare vertical space, so it takes
		// whatever height the panels above leave free.
		queueChart = new QueueComposite(center, SWT.NONE, getAssembler(QueueChartAssembler.class), context, null, true);
		queueChart.setLayout(new FillLayout());
		queueChart.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		right = PaletteComposite.createPartition_palette(parent, new String[] { "",
				"S", "c", "h", "e", "d", "u", "l", "e" }, 250, false);

		berthSchComposite =  new CraneBerthScheduleComposite(right, SWT.NONE, context);
		GridData scheduleGridData = new GridData(SWT.FILL, SWT.TOP, true, false);
		berthSchComposite.setLayoutData(scheduleGridData);
		
		// Binding the action viewers needs both vesselSide and the actions from createActions, the
		// scroll sync needs all four chart canvases, and the toolbar needs the actions, so these
		// calls must stay after the composites are created.
		registerActionViewer();
		registerInterlockingScrollListener();
		initializeToolBar();
		initializeMenu();
		
		// The view receives selection events from its vessel side viewer and also publishes that
		// viewer as the site's selection provider for other workbench parts.
		vesselSide.getGraphicalViewer().addSelectionChangedListener(this);
		getSite().setSelectionProvider(vesselSide.getGraphicalViewer());
		
		if(isFixedSize) {
			vesselSide.refreshData();
			craneCoverage.refreshData();
			vesselBay.refreshData();
		}
	}

	/**
	 * Disposes each composite built in createPartControl after the superclass cleanup.
	 */
	@Override
	public void dispose() {
		super.dispose();
		// A null craneGroup means createPartControl returned early and built no composites, so
		// there is nothing to dispose.
		if(craneGroup == null) {
			return;
		}
		
		craneGroup.dispose();

		discharging.dispose();
		loading.dispose();
		vesselSide.dispose();
		craneCoverage.dispose();
		vesselBay.dispose();
		queueChart.dispose();
		if(berthSchComposite != null){
			berthSchComposite.dispose();
		}
		
	}

	/**
	 * Reads the crane working plans, crane history plans and QC schedule periods from the
	 * CraneWorkingPlanDataHandler singleton, and the crane coverage items from
	 * VesselSideDataHandler. It stores them in a new BasicUIContext under fixed keys that the
	 * composites look up. print calls it again, so a printout uses freshly fetched lists rather
	 * than the view's context.
	 */
	private IUIContext initialUIContext() {
		VoyageID voyageId = new VoyageID();
		voyageId.setVslCd(VesselCache.getActiveVvd().getVessel());
		voyageId.setVoySeq(VesselCache.getActiveVvd().getVoyage());

		List<CraneWorkingPlan> craneWorkingList;
		craneWorkingList = CraneWorkingPlanDataHandler.getInstance().getCraneWorkingPlans();
		
		List<CraneWorkingPlan> craneHistoryList;
		craneHistoryList = CraneWorkingPlanDataHandler.getInstance().getCraneHistoryPlans();

		List<QCSchedulePeriod> craneScheduleList;
		craneScheduleList = CraneWorkingPlanDataHandler.getInstance().getQcSchedules();

		IUIContext context = new BasicUIContext();

		context.setAttribute("CRANE_WORKING_LIST", craneWorkingList);
		context.setAttribute("CRANE_HISTORY_LIST", craneHistoryList);
		context.setAttribute("CRANE_SCHEDULE_LIST", craneScheduleList);

		
		context.setAttribute("CRANE_COVERAGE_ITEMS", VesselSideDataHandler.getInstance_2().getCraneCoverageItems());
		
		return context;
	}

	/**
	 * Matches on the exact runtime class, not on assignability, so a subclass of the requested
	 * assembler is not found. When nothing matches it returns null, which is passed straight to
	 * the composite constructor.
	 */
	protected IUIContentAssembler getAssembler(Class<?> assemblerClass) {
		for (IUIContentAssembler assembler : vesselAssemblers) {
			if (assembler.getClass() == assemblerClass) {
				return assembler;
			}
		}
		return null;
	}

	/**
	 * Points the crane group and the eight radio-mode actions at the vessel side viewer, so those
	 * modes act on selections in the vessel side chart.
	 */
	private void registerActionViewer() {
		craneGroup.setViewer(vesselSide.getGraphicalViewer());
		generalSelectionAction.setViewer(vesselSide.getGraphicalViewer());
		assignQueueAction.setViewer(vesselSide.getGraphicalViewer());
		unassignQueueAction.setViewer(vesselSide.getGraphicalViewer());
		splitQueueViewAction.setViewer(vesselSide.getGraphicalViewer());
		splitQueueTableAction.setViewer(vesselSide.getGraphicalViewer());
		registerStopTimeAction.setViewer(vesselSide.getGraphicalViewer());
		activeQueueAction.setViewer(vesselSide.getGraphicalViewer());
		deactiveQueueAction.setViewer(vesselSide.getGraphicalViewer());
	}

	@Override
	protected void createActions() {
		super.createActions();

		IPreferenceStore preferenceStore = PlatformUI.getPreferenceStore();

		// Resets the zoom index to 1.0 and then runs refresh, which reloads every panel's data.
		refreshAction = new Action("Refresh") {
			@Override
			public void run() {
				zoomLevel = 3;
				refresh();
			}
		};
		refreshAction.setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_refresh.png"));

		specialAction = new Action("Special Type", IAction.AS_CHECK_BOX) {

			@Override
			public void run() {
				runSpecialAction(isChecked());
			}
		};
		specialAction.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/ship.ico"));
		specialAction.setHoverImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/ship.ico"));
		specialAction.setChecked(false);

		// A height hint of 0 collapses the vessel side panel. The parent must be laid out again,
		// or the new hint has no effect until the next layout pass.
		vesselSideAction = new Action("Vessel Side", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				if(isChecked()){
					((GridData)vesselSide.getLayoutData()).heightHint = VESSEL_HEIGHT;
				}else{
					((GridData)vesselSide.getLayoutData()).heightHint = 0;
				}
				
				vesselSide.getParent().layout();
			}
		};
		vesselSideAction.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/gcchart/icon1.png"));
		vesselSideAction.setHoverImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/gcchart/icon1.png"));
		vesselSideAction.setChecked(true);

		// Shows or collapses the crane coverage panel by the same height-hint method as the vessel
		// side toggle, using COVERAGE_HEIGHT.
		machineCoverageAction = new Action("Crane Coverage", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				if(isChecked()){
					((GridData)craneCoverage.getLayoutData()).heightHint = COVERAGE_HEIGHT;
				}else{
					((GridData)craneCoverage.getLayoutData()).heightHint = 0;
				}
				craneCoverage.getParent().layout();
			}
		};
		machineCoverageAction.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/gcchart/icon3.png"));
		machineCoverageAction.setHoverImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/gcchart/icon3.png"));

		// Reads the CwpProperty stored on the queue chart viewer, changes its guide-line type,
		// stores it back and refreshes the chart contents so the edit parts redraw. The checked
		// state is saved in the preference store, and the setChecked call below reads it back the
		// next time the actions are created.
		touchingGuideAction = new Action("Touching Guide-Line", IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				super.run();
				CwpProperty property = (CwpProperty) queueChart.getGraphicalViewer()
						.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				if (isChecked()) {
					property.setQueueViewLineType("VIEW_GUIDELINE_CONTINAER");
				} else {
					property.setQueueViewLineType("VIEW_GUIDELINE_NONE");
				}

				queueChart.getGraphicalViewer().setProperty(
						"com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", property);
				
				queueChart.getGraphicalViewer().getRootEditPart().getContents().refresh();
				
				IPreferenceStore preferenceStore = PlatformUI.getPreferenceStore();
				preferenceStore.setValue("CHECK_TOUCHING_GUIDE_LINE", isChecked());
			}
		};
		touchingGuideAction.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/gcchart/icon6.png"));
		touchingGuideAction.setHoverImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/gcchart/icon6.png"));
		touchingGuideAction.setChecked(preferenceStore.getBoolean("CHECK_TOUCHING_GUIDE_LINE"));

		// Switches queue labels between quantity and none in the same way as the guide-line
		// toggle; this state is not saved and starts checked on each creation.
		machineLabelAction = new Action("Crane Assign Information",
				IAction.AS_CHECK_BOX) {
			@Override
			public void run() {
				super.run();
				CwpProperty property = (CwpProperty) queueChart.getGraphicalViewer().getProperty(
						"com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				if (this.isChecked()) {
					property.setQueueLabelType("VIEW_QUEUE_LABEL_QTY");
				} else {
					property.setQueueLabelType("VIEW_QUEUE_LABEL_NONE");
				}

				queueChart.getGraphicalViewer().setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", property);
				queueChart.getGraphicalViewer().getRootEditPart().getContents().refresh();

			}
		};
		machineLabelAction.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/NotChecks.png"));
		machineLabelAction.setHoverImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/ship/NotChecks.png"));
		machineLabelAction.setChecked(true);
		
		// These are the radio-style interaction modes; each gets a mode id string, and
		// initializeToolBar checks General Selection as the default.
		generalSelectionAction = new GeneralSelectionAction("General Selection", IAction.AS_RADIO_BUTTON, "GENERAL_SELECTION");
		assignQueueAction = new AssignQueueAction("Assign Queue", IAction.AS_RADIO_BUTTON, "ASIGN_CRANE");
		unassignQueueAction = new UnAssignQueueAction("UnAssign Queue", IAction.AS_RADIO_BUTTON, "UNASSIGN_CRANE");
		splitQueueViewAction = new SplitQueueViewAction("Split Queue View", IAction.AS_RADIO_BUTTON, "SPLIT_QUEUE");
		splitQueueTableAction = new SplitQueueTableAction("Split Queue Table", IAction.AS_RADIO_BUTTON, "SPLIT_QUEUE_TABLE");
		registerStopTimeAction = new RegisterStopTimeAction("Register Stop-Time", IAction.AS_RADIO_BUTTON, "REGISTER_STOP_TIME");
		activeQueueAction = new ActiveQueueAction("Active Queue", IAction.AS_RADIO_BUTTON, "ACTIVE_QUEUE");
		deactiveQueueAction = new DeActiveQueueAction("DeActive Queue", IAction.AS_RADIO_BUTTON, "DEACTIVE_QUEUE");

		
		// The three arrays run in parallel: the display label, menu id and icon at each index
		// describe one view mode.
		charViewModeAction = new DropDownAction(new String[]{"Container ETW", "Queue ETW"}, 
												new String[]{"VIEW_ONLY_CONTAINER", "VIEW_ONLY_QUEUE"}, 
												new String[]{"icons/container/BookingInfo.png", "icons/container/BayDetail.png"}
												){
			@Override
			public void run() {
				super.run();
				// Returns when the queue chart is still null, which lets this action run before
				// createPartControl has built the chart.
				if(queueChart == null) {
					return;
				} 
				CwpProperty property = (CwpProperty) queueChart.getGraphicalViewer().getProperty(
						"com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				
				// The chosen menu id becomes the queue view mode and is also saved as
				// CHECK_DISPLAY_ETW_TYPE; print overwrites and then restores that preference.
				String queueViewLineType = charViewModeAction.getMenuId();
				property.setQueueViewModeType(queueViewLineType);
				
				queueChart.getGraphicalViewer().setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", property);
				queueChart.getGraphicalViewer().getRootEditPart().getContents().refresh();

				IPreferenceStore preferenceStore = PlatformUI.getPreferenceStore();
				preferenceStore.setValue("CHECK_DISPLAY_ETW_TYPE", charViewModeAction.getMenuId());
			}
		};
		// Restores the view mode saved by the previous session.
		String currentViewMode = preferenceStore.getString("CHECK_DISPLAY_ETW_TYPE");
		charViewModeAction.run(currentViewMode);
		charViewModeAction.setToolTipText("View Mode");
		
		// Created with this view itself rather than a viewer, which is why registerActionViewer
		// does not bind it.
		exchangeQueueAction = new QueueExchangeAction(this, IAction.AS_PUSH_BUTTON);

		// Steps to the next factor in zooms and rescales only the queue chart; at index 7 (15) it
		// does nothing. For example, from index 3 (1.0) it moves to index 4 and refreshes at 2.0.
		ZoomInAction zoomIn = new ZoomInAction(getRootEditPart().getZoomManager()) {
			public void run() {
				if(zoomLevel+1 == zooms.length){
					return;
				}
				zoomLevel++;
				queueChart.refresh(zooms[zoomLevel]);				
			}
		};
		// Registering under its standard GEF id lets initializeToolBar fetch it with
		// GEFActionConstants.ZOOM_IN.
		getActionRegistry().registerAction(zoomIn);

		// Steps back one factor; at index 0 (0.2) it does nothing, so the index never goes
		// negative.
		ZoomOutAction zoomOut = new ZoomOutAction(getRootEditPart().getZoomManager()) {
			public void run() {
				if(zoomLevel ==0){
					return;
				}
				zoomLevel--;
				queueChart.refresh(zooms[zoomLevel]);
			}
		};
		getActionRegistry().registerAction(zoomOut);
		
		fitAction = new Action("FIT ZOOM", IAction.AS_CHECK_BOX){
			@Override
			public void run() {
				// fit the hatches to the chart width and scale the time chart to its height
				int maxHatch = vesselCache.getActiveCvp().getDVesselDTO().getMaxHatch() + 2;
				double preScale = 70;
				double hatchWidth = ((queueChart.getGraphicalViewer().getControl().getSize().x - maxHatch) - preScale)
						/ maxHatch;
				double size = zooms[zoomLevel];

				if (fitAction.isChecked()) {
					
					ModelSizeConstants.HATCH_WIDTH = (int)hatchWidth;
					
					double scaleHeight = queueChart.getGraphicalViewer().getControl().getSize().y;

					// The first child of the queue chart contents is cast to
					// CraneScheduleEditPart; its model height sets the vertical fit. For example,
					// a canvas 600 high and a model 1200 high at zoom 1.0 give scale 0.5.
					CraneScheduleEditPart cranePart = (CraneScheduleEditPart) queueChart.getGraphicalViewer()
							.getContents().getChildren().get(0);
					UIBasicModel model = cranePart.getModel();
					int modelHeight = model.getLayout().height;
					size = scaleHeight / modelHeight * size;

					// Stores the horizontal stretch relative to the default width of 38, for
					// example 41 / 38 ≈ 1.08; print copies this value into its own context.
					queueChart.setAttribute("TIME_CHART_FIT_RATE", ModelSizeConstants.HATCH_WIDTH / 38.0);
				} else {
					// Unchecking restores the default hatch width and a fit rate of 1.0, and the
					// queue chart returns to the plain zooms[zoomLevel] scale.
					ModelSizeConstants.HATCH_WIDTH = 38;
					
					queueChart.setAttribute("TIME_CHART_FIT_RATE", 1.0);
				}

				queueChart.refresh(size);
				
				// The other three charts also depend on HATCH_WIDTH, so they are refreshed to keep
				// their columns aligned with the queue chart.
				vesselSide.refresh();
				craneCoverage.refresh();
				vesselBay.refresh();
				
			}
		};
		fitAction.setText("FIT ZOOM");
		fitAction.setToolTipText("FIT ZOOM");
		fitAction.setImageDescriptor(Activator.getImageDescriptor("icons/container/superrack_container.ico"));
		
		printAction = new Action() {
			public void run() {
				print();
			}
		};
		printAction.setText("Print - Time Chart");
		printAction.setImageDescriptor(Activator.getImageDescriptor("icons/ship/Print.png"));
		
		
	}

	private void runSpecialAction(boolean isChecked) {
		vesselSide.showHideSpecialType(isChecked);
	}
	
	/**
	 * True when the active vessel's stowage list is null or empty; both createPartControl and
	 * refresh refuse to show charts in that case.
	 */
	private boolean isNotValidStowage() {
		return CollectionUtils.isEmpty(shipUtilityCommonService.getListVspStowage(vesselCache.getActiveVesselCode()));
	}
	
	/**
	 * Builds off-screen copies of the queue chart and vessel bay from a fresh context, asks for a
	 * printer, and lays the title, bay, queue chart, crane remain table and berth-side image into
	 * one figure. That figure is printed scaled to fit a single page. The off-screen composites
	 * are disposed and the saved view mode is written back whether or not a printer was chosen.
	 */
	private void print() {

		IUIContext context = initialUIContext();

		// Carries the current fit rate into the print context so the printed chart uses the same
		// horizontal stretch as the screen.
		if (queueChart.getAttribute("TIME_CHART_FIT_RATE") != null) {
			context.setAttribute("TIME_CHART_FIT_RATE",
					(Double) queueChart.getAttribute("TIME_CHART_FIT_RATE"));

		}
		
		IPreferenceStore pref = PlatformUI.getPreferenceStore();
		String currentViewMode = pref.getString("CHECK_DISPLAY_ETW_TYPE");
		
		// the printed chart is always built in queue view mode
		pref.setValue("CHECK_DISPLAY_ETW_TYPE", "VIEW_ONLY_QUEUE");
		
		// The last argument is false here but true for the on-screen chart, so the printed chart
		// is built with different settings from the view's.
		QueueComposite queue = new QueueComposite(Display.getDefault().getActiveShell(), SWT.NONE, getAssembler(QueueChartAssembler.class),
				context, null, false);	
		
		VesselBayComposite vesselBay = new VesselBayComposite(Display.getDefault().getActiveShell(), SWT.NONE, getAssembler(VesselBayAssembler.class), context);
		
		PrintDialog dialog = new PrintDialog (Display.getDefault().getActiveShell());
		// A null result means the dialog was cancelled, so nothing is printed and the code goes
		// straight to cleanup.
		PrinterData data = dialog.open();
		if (data != null) {
			Printer printer = new Printer(data);
			printer.startPage();				

			RectangularShapeFigure figure = new RectangularShapeFigure();
			
			// Items are placed at x = 10 and stacked down by y. With a bay height of 100, a queue
			// height of 500 and a table height of 60: the title sits at y 10, the bay at 70, the
			// queue at 120, the table at 630, and the outer figure is 730 high.
			int x = 10,y = 10;
			
			
			IFigure bayFigure = ((CwpEditPart)vesselBay.getGraphicalViewer().getRootEditPart().getContents()).getFigure();
			
			String title = vesselCache.getActiveCvp().getPVesselDTO().getVesselName();
			title += " (" +vesselCache.getActiveVesselCode() + "-" + vesselCache.getActiveVoyage() + ")"; 
			
			IFigure titleFigure = CwpPrintUtils.getTextFigure(title);
			// The title box borrows the bay figure's size, and y then moves down only half the bay
			// height plus 10, so the title and bay overlap vertically by design of these offsets.
			titleFigure.setBounds(new Rectangle(x, y, bayFigure.getBounds().width, bayFigure.getBounds().height));
			y += (bayFigure.getBounds().height / 2) + 10;
			
		
			bayFigure.setBounds(new Rectangle(x, y, bayFigure.getBounds().width, bayFigure.getBounds().height));
			y += (bayFigure.getBounds().height  / 2 );
			
			IFigure queueFigure = ((CwpEditPart)queue.getGraphicalViewer().getRootEditPart().getContents()).getFigure();
			
			queueFigure.setBounds(new Rectangle(x, y, queueFigure.getBounds().width, queueFigure.getBounds().height  ));
			
			y += queueFigure.getBounds().height + 10;
			
			
			// The crane table is positioned by the helper at the current x and y, and its bounds
			// then place the berth-side image 10 pixels to its right.
			IFigure sumTableFigure = CwpPrintUtils.getCraneTableFigure(remainCraneQty(), x, y);
			
			Image img = null;
			
			// Berth side S selects the starboard image and P the portside image; any other value
			// adds no image.
			if("S".equals(VesselCache.getActiveVvd().getBerthside())){
				img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/berth/status_bar_starboard.png"));
			} else if("P".equals(VesselCache.getActiveVvd().getBerthside())){
				img = ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/berth/status_bar_portside.png"));
			}
			
			if(img != null) {
				RectangularShapeFigure berthSideFigure = new RectangularShapeFigure();
				berthSideFigure.setShapeImage(img);
				berthSideFigure.setBounds(new Rectangle(sumTableFigure.getBounds().x + sumTableFigure.getBounds().width + 10, y, img.getBounds().width, img.getBounds().height ));
				berthSideFigure.setShapeLineThickness(0);
				figure.add(berthSideFigure);
			}
			y += sumTableFigure.getBounds().height + 40;
			 
			// The outer figure is as wide as the queue figure plus the left margin and as tall as
			// the accumulated y, so FIT_PAGE scales that whole box onto the page.
			figure.setBounds(new Rectangle(0,0,x + queueFigure.getBounds().width, y));
			figure.add(titleFigure);
			figure.add(bayFigure);
			figure.add(queueFigure);
			figure.add(sumTableFigure);
			
			Font font = ResourceManager.getFont("Arial", 7, SWT.BOLD);
			
			figure.setFont(font); 
			
			PrintFigureOperation printFigure = new PrintFigureOperation(printer, figure);		
			
			printFigure.setPrintMode(PrintFigureOperation.FIT_PAGE);
			
			printFigure.run("Crane Working Plan");
			 
			printer.endPage();
 			printer.endJob();
 			printer.dispose();
		}
		
		queue.dispose();
		vesselBay.dispose();
		
		pref.setValue("CHECK_DISPLAY_ETW_TYPE", currentViewMode);
	}

	/**
	 * Builds a map from crane code to remaining discharge and load counts, taking discharge
	 * coverage first and merging load coverage into it. Remain strings are read with null treated
	 * as zero, and entries below 1 are skipped. For example, discharge QC1=5 and QC2=0 with load
	 * QC1=3 and QC3=7 give QC1 {5,3} and QC3 {load 7}; QC2 is left out. The TreeMap keeps the
	 * printed rows in ascending code order.
	 */
	private Map<String, DisLoadQuantityDomain> remainCraneQty(){
		TreeMap<String, DisLoadQuantityDomain> craneQtyMap = new TreeMap<String, DisLoadQuantityDomain>();
		List<IQCCoverage> coverageList = scheduleManager.getCoverage(vesselCache.getActiveVoyageID(), "D");

		for(IQCCoverage coverage : coverageList)
		{
			if(NullChecker.fixNullStringToZeroInt(coverage.getRemain()) < 1) {
				continue;
			}
			DisLoadQuantityDomain domain = new DisLoadQuantityDomain();
			domain.setPlanGCno(coverage.getCode());
			domain.setDischargingPlanRemain(NullChecker.fixNullStringToZero(coverage.getRemain()));
			craneQtyMap.put(domain.getPlanGCno(), domain);
		}

		coverageList = scheduleManager.getCoverage(vesselCache.getActiveVoyageID(), "L");
		for(IQCCoverage coverage : coverageList)
		{
			if(NullChecker.fixNullStringToZeroInt(coverage.getRemain()) < 1) {
				continue;
			}
			 DisLoadQuantityDomain domain = craneQtyMap.get(coverage.getCode());
			 
			 // A crane with load work but no discharge entry gets a new domain that holds only the
			 // loading remain.
			 if(domain == null) {
				 domain = new DisLoadQuantityDomain();
				 domain.setPlanGCno(coverage.getCode());
			 }
			 domain.setLoadingPlanRemain(NullChecker.fixNullStringToZero(coverage.getRemain()));
			 craneQtyMap.put(domain.getPlanGCno(), domain);
			
		}	
		
		return craneQtyMap;
	}
	
	/**
	 * Reloads every panel's data. If the part was never built, the view is hidden and shown again
	 * through the handler instead. If the vessel has no stowage, the view is only hidden.
	 */
	public void refresh() {
		try {
			if (craneGroup == null) {
				craneWorkingPlanViewerHandler.hide();
				craneWorkingPlanViewerHandler.show();
				return;
			}
			if(isNotValidStowage()) {
				craneWorkingPlanViewerHandler.hide();
				return;
			}
			ProgressMonitorDialog progressDialog = new ProgressMonitorDialog(null);
			// fork is false, so the refresh runs on the UI thread, which the SWT composites need;
			// it cannot be cancelled. Any exception, including one from a refreshData call, is
			// only logged, and the later panels are then left unrefreshed.
			progressDialog.run(false, false, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor progressMonitor) {
					craneGroup.refreshData();
					vesselSide.refreshData();
					craneCoverage.refreshData();
					vesselBay.refreshData();
					queueChart.refreshData();
					berthSchComposite.refreshData();
				}
			});


		} catch (Exception e) {
			log.warn(e.getMessage(), e);
		}
	}

	/**
	 * Fills the view toolbar in a fixed order divided by named separators. The exchange action
	 * appears only for users authorised for queue exchange, but it is registered and tracked as a
	 * selection action either way.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		
		toolbarManager.add(refreshAction);
		toolbarManager.add(new Separator("Refresh"));
		
		toolbarManager.add(generalSelectionAction);
		toolbarManager.add(assignQueueAction);
		toolbarManager.add(unassignQueueAction);
		toolbarManager.add(activeQueueAction);
		toolbarManager.add(deactiveQueueAction);
		toolbarManager.add(splitQueueViewAction);
		
		toolbarManager.add(splitQueueTableAction);
		toolbarManager.add(registerStopTimeAction);
		
		toolbarManager.add(new Separator("CWP Action"));
		
		if(AccessControl.isAuthorized(CwpAccessActionIds.QUEUE_EXCHANGE_ACT_PLAN)) {
			toolbarManager.add(exchangeQueueAction);
		}
		
		toolbarManager.add(new Separator("Exchange Action"));
		
		toolbarManager.add(specialAction);
		toolbarManager.add(touchingGuideAction);
		
		toolbarManager.add(charViewModeAction);
		
		toolbarManager.add(new Separator("CWP View Type"));
		toolbarManager.add(getActionRegistry().getAction(GEFActionConstants.ZOOM_IN));
		toolbarManager.add(getActionRegistry().getAction(GEFActionConstants.ZOOM_OUT));
		toolbarManager.add(fitAction);
		toolbarManager.add(new Separator("Zoom"));
		toolbarManager.add(printAction);
		
		ActionRegistry actionRegistry = getActionRegistry(); 
		actionRegistry.registerAction(exchangeQueueAction);
		getSelectionActions().add(exchangeQueueAction.getId());
		
		// General selection is the mode checked when the view opens, so one radio mode is always
		// active.
		generalSelectionAction.setChecked(true);
	}

	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}
	
	// keeps the horizontal scrolling of all four charts in sync
	private void registerInterlockingScrollListener() {
		((FigureCanvas) vesselSide.getGraphicalViewer().getControl())
				.setScrollBarVisibility(FigureCanvas.NEVER);
		((FigureCanvas) vesselSide.getGraphicalViewer().getControl())
				.getVerticalBar().setEnabled(false);

		((FigureCanvas) vesselBay.getGraphicalViewer().getControl())
				.setScrollBarVisibility(FigureCanvas.NEVER);
		((FigureCanvas) vesselBay.getGraphicalViewer().getControl())
				.getVerticalBar().setEnabled(false);
		
		// The four horizontal bars are captured once and read by the listeners below, each of
		// which copies its own bar position to the other three canvases with scrollToX.
		ScrollBar vesselSideHorizontal = ((FigureCanvas) vesselSide
				.getGraphicalViewer().getControl()).getHorizontalBar();

		ScrollBar craneCoverageHorizontal = ((FigureCanvas) craneCoverage
				.getGraphicalViewer().getControl()).getHorizontalBar();
		
		ScrollBar vesselBayHorizontal = ((FigureCanvas) vesselBay
				.getGraphicalViewer().getControl()).getHorizontalBar();
		
		ScrollBar queueHorizontal = ((FigureCanvas) queueChart
				.getGraphicalViewer().getControl()).getHorizontalBar();

		SelectionListener vesselSideListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) craneCoverage.getGraphicalViewer().getControl())
						.scrollToX(vesselSideHorizontal.getSelection());
				((FigureCanvas) vesselBay.getGraphicalViewer().getControl()).scrollToX(vesselSideHorizontal.getSelection());
				((FigureCanvas) queueChart.getGraphicalViewer().getControl()).scrollToX(vesselSideHorizontal.getSelection());
						
			}
		};

		SelectionListener craneCoverageListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) vesselSide.getGraphicalViewer().getControl())
						.scrollToX(craneCoverageHorizontal.getSelection());
				((FigureCanvas) vesselBay.getGraphicalViewer().getControl()).scrollToX(craneCoverageHorizontal.getSelection());
				((FigureCanvas) queueChart.getGraphicalViewer().getControl()).scrollToX(craneCoverageHorizontal.getSelection());
			}
		};
		
		SelectionListener vesselBayListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) vesselSide.getGraphicalViewer().getControl())
						.scrollToX(vesselBayHorizontal.getSelection());
				((FigureCanvas) craneCoverage.getGraphicalViewer().getControl()).scrollToX(vesselBayHorizontal.getSelection());
				((FigureCanvas) queueChart.getGraphicalViewer().getControl()).scrollToX(vesselBayHorizontal.getSelection());
			}
		};
		SelectionListener queueListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) vesselSide.getGraphicalViewer().getControl())
						.scrollToX(queueHorizontal.getSelection());
				((FigureCanvas) craneCoverage.getGraphicalViewer().getControl()).scrollToX(queueHorizontal.getSelection());
				((FigureCanvas) vesselBay.getGraphicalViewer().getControl()).scrollToX(queueHorizontal.getSelection());
			}
		};

		vesselSideHorizontal.addSelectionListener(vesselSideListener);
		craneCoverageHorizontal.addSelectionListener(craneCoverageListener);
		vesselBayHorizontal.addSelectionListener(vesselBayListener);
		queueHorizontal.addSelectionListener(queueListener);
	}
	

	@Override
	public void setFocus() {
	}

	public void receiveMDSEvent(TEvent tEvent) {
	}

	public void refresh(TEvent tEvent) {
	}

	/**
	 * This and the next three factory overrides return null; the charts in this view come from the
	 * composites and their assemblers.
	 */
	protected Tool createSelectionTool() {
		return null;
	}

	protected EditPartFactory createEditPartFactory() {
		return null;
	}

	protected Object createViewProperty() {
		return null;
	}

	protected UIBasicModel createRootModel() {
		return null;
	}

	/**
	 * Left empty; the toolbar is filled by the private no-argument initializeToolBar called from
	 * createPartControl.
	 */
	protected void initializeToolBar(IToolBarManager manager) {
	}

	/**
	 * Passes the event's selection to the inherited two-argument handler, with this view given as
	 * the source part.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		super.selectionChanged(this, event.getSelection());
	}
}
