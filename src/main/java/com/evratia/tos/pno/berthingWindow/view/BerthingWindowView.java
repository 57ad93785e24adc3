/*
 * Hosts a berth planning chart in a workbench view: a search bar above four GEF viewers (quay
 * crane area, bitt/berth ruler, time axis and vessel schedule) that scroll together. Each search,
 * toggle or zoom change goes through searchGrid, which builds a new BerthingWindowDrawHandler from
 * the current search inputs and display flags and loads fresh model contents into all four
 * viewers. The schedule viewer is the superclass's main viewer and owns the zoom manager, key
 * handler and the tool used to select vessels or create quay crane assignments. Printing builds a
 * separate figure tree at scale 1 and sends it to a printer chosen in a dialog.
 */
package com.evratia.tos.pno.berthingWindow.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.constants.BerthChartConstants;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.berthingWindow.graphic.gef.berth.action.BerthScheduleSaveAction;
import com.evratia.tos.pno.berthingWindow.graphic.gef.berth.action.PlanPrintAction;
import com.evratia.tos.pno.berthingWindow.graphic.gef.domain.PlanDefaultEditDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.GefEventActionHandler;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth.BerthingWindowDrawHandler;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.CanvasFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.PrintTitleFigure;
import com.evratia.graphic.gef.model.CanvasModel;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.PlanScalableRootEditPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.factory.AssignGCCreationFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.factory.BerthEditPartFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.tool.AssignGCCreationTool;
import com.evratia.tos.pno.berthingWindow.graphic.gef.tool.VesselModelSelectionTool;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.pno.berthingWindow.graphic.gef.view.GraphicalViewerComposite;
import com.evratia.tos.pno.berthingWindow.graphic.gef.view.PlanGraphicalViewer;
import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.PrintFigureOperation;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.tools.TargetingTool;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.gef.ui.rulers.RulerComposite;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.commands.ActionHandler;
import org.eclipse.nebula.widgets.cdatetime.CDateTime;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * The inherited main graphical viewer is the schedule viewer; the other three viewers are held in
 * GraphicalViewerComposite fields and driven from here.
 */
public class BerthingWindowView extends PlanGraphicalViewer {
	
	private static final Logger log = Logger.getLogger(BerthingWindowView.class);
	
	public static final String ID = "com.evratia.tos.pno.berthingWindow.view.BerthingWindowView";	
	
	/**
	 * One root edit part per viewer; only scheduleEditPart's zoom manager is used for zoom
	 * actions, the zoom listener and the initial zoom.
	 */
	private ScalableRootEditPart qcEditPart;
	private ScalableRootEditPart bittEditPart;
	private ScalableRootEditPart timeEditPart;
	private ScalableRootEditPart scheduleEditPart;
	
	/**
	 * Rebuilt on each full refresh, so it always reflects the search inputs at the time of the
	 * last rebuild; the meter-unit combo reads its selected viewer.
	 */
	private BerthingWindowDrawHandler handler;
	
	private Composite rootComposite;
	private Composite searchComposite;
	private Composite mainComposite;

	/**
	 * Layout data shared between the QC ruler composite and, after each rebuild, the QC viewer
	 * control, so changing heightHint resizes that row.
	 */
	private GridData qcGridData;
	private GraphicalViewerComposite qcViewerCmpst;
	private GridData bittGridData;
	private GraphicalViewerComposite bittViewerCmpst;
	private GridData timeGridData;
	private GraphicalViewerComposite timeViewerCmpst;
	
	/**
	 * Start of the search range; the end is derived from it and the selected range radio button.
	 */
	private CDateTime fromDate;
	private Button threeDayButton;
	private Button oneWeekButton;
	private Button twoWeekButton;
	private Button oneMonthButton;
	/**
	 * Created hidden; it can still be checked by code through checkAssignGCButton.
	 */
	public Button assignGCButton;
	
	/**
	 * Display flags passed to every new draw handler; the toolbar check actions flip them and
	 * trigger a rebuild.
	 */
	private boolean showGcCoveage = true;
	private boolean showBitt = true;
	private boolean showLaneColor = true;
	private boolean showGraduation = true;
	
	/**
	 * The "VVD Display" area found in the latest schedule contents; it keeps its old value if a
	 * rebuild does not contain such an area.
	 */
	private AreaModel rootScheduleModel;
	
	/**
	 * Current zoom, copied from the zoom manager on every zoom change and passed to the draw
	 * handler, edit part factories and tools.
	 */
	private double paramZoom;
	
	private IAction searchAction;
	private Action showAssignGCAction;
	private Action showBittAction;
	private Action showLaneColorAction;
	private Action printAction;
	
	private Button departureButton;
	private Button workingButton;
	private Button arrivedButton;
	private Button planedButton;
	
	/**
	 * Static, so the value is shared by every instance of this view and readable without one; it
	 * holds meters (1, 2, 5 or 10), not the combo index.
	 */
	private static int selectedMeterUnit = 2;
	
	private Combo moveMeterUnit;
	private Combo cmbBerthGroup;
	
	/**
	 * Ruler containers for the four viewers, laid out in the two-column main grid.
	 */
	RulerComposite qcRulerCmpst;
	RulerComposite bittRulerCmpst;
	RulerComposite timeRulerCmpst;
	RulerComposite scheduleCmpst;
	
	/**
	 * Static and rewritten by each constructor call, so it reflects the configuration read when
	 * the newest instance was created.
	 */
	private static boolean displayRotation = false;
	
	/**
	 * Sets up the edit domain, the four root edit parts and the default zoom before any widget
	 * exists.
	 */
	public BerthingWindowView(){
		
		// Reads the rotation setting from the configuration cache once per construction.
		if (ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION)) {
			displayRotation = true;
		} else {
			displayRotation = false;
		}
		PlanDefaultEditDomain defaultEditDomain = new PlanDefaultEditDomain (null);
		defaultEditDomain.setEditorPart(this);
		qcEditPart = new PlanScalableRootEditPart();
		bittEditPart = new PlanScalableRootEditPart();
		timeEditPart = new PlanScalableRootEditPart();
		scheduleEditPart = new PlanScalableRootEditPart();
		paramZoom = BerthChartConstants.DEFAULT_ZOOM;
		
		this.setEditDomain(defaultEditDomain); 
	
		// Passing true only pushes the zoom into the schedule zoom manager; the zoom listener that
		// would trigger a rebuild is registered later in zoomEvent.
		this.setZoom(paramZoom, true);
	}

	/**
	 * Registers zoom, print and save actions, creates the toolbar actions, fills the toolbar and
	 * hooks the zoom listener, in that order, because the toolbar reads actions that must already
	 * exist.
	 */
	@Override
	protected void createActions() {
		
		super.createActions();
		
        IAction action;

        // Zoom actions are bound to the schedule zoom manager so zooming acts on the main chart.
        action = new ZoomInAction(this.scheduleEditPart.getZoomManager());
        getActionRegistry().registerAction(action);
        // Activating handlers by command id lets key bindings for zoom in and zoom out reach these
        // actions, not just the toolbar buttons.
        IHandlerService service = getSite().getService(IHandlerService.class);
        service.activateHandler(action.getActionDefinitionId(), new ActionHandler(action));

        action = new ZoomOutAction(this.scheduleEditPart.getZoomManager());
        getActionRegistry().registerAction(action);
        service.activateHandler(action.getActionDefinitionId(), new ActionHandler(action));
        
        action = new PlanPrintAction(this);
        getActionRegistry().registerAction(action);
        
        action = new BerthScheduleSaveAction();
        getActionRegistry().registerAction(action);
        
        // Must run before initializeToolBar, which adds searchAction to the toolbar.
        configSelectionActions();
        
        // Each check action flips its flag and rebuilds; searchGrid then calls setCheckBoxAction
        // so the check mark matches the flag.
        showAssignGCAction = new Action("Show Assign QC", IAction.AS_CHECK_BOX) {
			public void run() {
				showGcCoveage = !showGcCoveage;
				searchGrid();
			}
		};
		showAssignGCAction.setImageDescriptor(ResourceManager
				.getImageDescriptor("/icons/ship/gcworklist.png"));
		
		showBittAction = new Action("Show Bitt", IAction.AS_CHECK_BOX) {
			public void run() {
				showBitt = !showBitt;
				searchGrid();
			}
		};
		showBittAction.setImageDescriptor(ResourceManager
				.getImageDescriptor("/icons/ship/cone.png"));
		
		showLaneColorAction = new Action("Show Lane Color", IAction.AS_CHECK_BOX) {
			public void run() {
				showLaneColor = !showLaneColor;
				searchGrid();
			}
		};
		showLaneColorAction.setImageDescriptor(ResourceManager
				.getImageDescriptor("/icons/ship/Type.png"));
		
		printAction = new Action("Print", IAction.AS_PUSH_BUTTON) {
			public void run() {
				executePrint();
			}
		};
		printAction.setText("Print");
		printAction.setImageDescriptor(Activator
				.getImageDescriptor("icons/yard/Print.png"));
        
        // Looks actions up in the registry, so the zoom actions registered above must be in place
        // first.
        initializeToolBar(); 
        
        // Registered here, so zoom changes made before createActions run do not trigger a rebuild.
        zoomEvent();
        setCheckBoxAction();
	}
	
	/**
	 * Pushes the three display flags into the check actions; the null guards let searchGrid call
	 * this before the actions exist.
	 */
	private void setCheckBoxAction() {
		if(showAssignGCAction != null) {
			showAssignGCAction.setChecked(showGcCoveage);
		}
		
		if(showBittAction != null) {
			showBittAction.setChecked(showBitt);
		}
		
		if(showLaneColorAction != null) {
			showLaneColorAction.setChecked(showLaneColor);
		}
	}
	
	/**
	 * Builds the SWT tree: a search bar on top, then a two-column grid with the QC and bitt rows
	 * spanning both columns and the time axis beside the schedule below them.
	 */
	protected void createGraphicalViewer(Composite parent) {
		rootComposite = new Composite(parent, SWT.NONE);
		GridLayout rootGrid = new GridLayout();
		rootGrid.verticalSpacing = 0;
		rootGrid.marginWidth = 0;
		rootGrid.marginHeight = 0;
		rootComposite.setLayout(rootGrid);
		rootComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Must come first: the draw handler below reads the date, range buttons, status checkboxes
		// and berth group combo created here.
		createSearchArea();
		
		// First handler, built from the default search inputs.
		handler = new BerthingWindowDrawHandler(getSearchFrom(), getSearchTo(), cmbBerthGroup.getText(), showGcCoveage, getStatusList(), showBitt, showGraduation, paramZoom, showLaneColor);
		
		mainComposite = new Composite(rootComposite, SWT.NONE);
		// Two columns: QC and bitt use horizontalSpan 2, while the time axis (width 100) and the
		// schedule share the last row.
		GridLayout mainGrid  = new GridLayout(2, false);
		mainGrid.horizontalSpacing = 0;
		mainGrid.verticalSpacing = 0;
		mainGrid.marginWidth = 0;
		mainGrid.marginHeight = 0;
		
		mainComposite.setLayout(mainGrid);
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		createQcAreaGraphicalViewer();
		createBittAreaGraphicalViewer();
		createTimeGraphicalViewer();
		createScheduleAreaGraphicalViewer();
		// Needs all four viewers, so it runs last.
		initializeScrollBar();
	}

	/**
	 * Assigns each viewer its root edit part and an edit part factory built from the current zoom
	 * and meter scale, and sets which scrollbars show.
	 */
	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();

		GraphicalViewer qcGraphicalViewer = getQcGraphicalViewer();
		qcGraphicalViewer.setRootEditPart(this.qcEditPart);
		// getScaleMeterUnit reads the berth group combo, so the search area must already exist
		// when this runs.
		qcGraphicalViewer.setEditPartFactory(new BerthEditPartFactory(this.paramZoom, getScaleMeterUnit()));
		((FigureCanvas)qcGraphicalViewer.getControl()).setHorizontalScrollBarVisibility(FigureCanvas.NEVER);
		((FigureCanvas)qcGraphicalViewer.getControl()).setVerticalScrollBarVisibility(FigureCanvas.ALWAYS);
		
		GraphicalViewer bittGraphicalViewer = getBittGraphicalViewer();
		bittGraphicalViewer.setRootEditPart(this.bittEditPart);
		bittGraphicalViewer.setEditPartFactory(new BerthEditPartFactory(this.paramZoom, getScaleMeterUnit()));
		((FigureCanvas)bittGraphicalViewer.getControl()).setHorizontalScrollBarVisibility(FigureCanvas.NEVER);
		((FigureCanvas)bittGraphicalViewer.getControl()).setVerticalScrollBarVisibility(FigureCanvas.NEVER);
		
		GraphicalViewer timeGraphicalViewer = getTimeGraphicalViewer();
		timeGraphicalViewer.setRootEditPart(this.timeEditPart);
		timeGraphicalViewer.setEditPartFactory(new BerthEditPartFactory(this.paramZoom, getScaleMeterUnit()));
		((FigureCanvas)timeGraphicalViewer.getControl()).setHorizontalScrollBarVisibility(FigureCanvas.NEVER);
		((FigureCanvas)timeGraphicalViewer.getControl()).setVerticalScrollBarVisibility(FigureCanvas.NEVER);
		
		// Only the schedule viewer shows both scrollbars; the side viewers follow it through the
		// listeners in initializeScrollBar.
		GraphicalViewer scheduleViewer = getScheduleGraphicalViewer();
		scheduleViewer.setRootEditPart(this.scheduleEditPart);
		scheduleViewer.setEditPartFactory(new BerthEditPartFactory(this.paramZoom, getScaleMeterUnit()));
		((FigureCanvas)scheduleViewer.getControl()).setHorizontalScrollBarVisibility(FigureCanvas.ALWAYS);
		((FigureCanvas)scheduleViewer.getControl()).setScrollBarVisibility(FigureCanvas.ALWAYS);

		// Zoom and keyboard handling are wired to the schedule viewer only.
		GefEventActionHandler handler = new GefEventActionHandler();
		handler.setZoomManager(scheduleEditPart, getActionRegistry());
		handler.setKeyHandler(scheduleViewer, getActionRegistry());
	}
	
	/**
	 * Full refresh: installs a new vessel selection tool with the current zoom and scale, then
	 * reloads all contents.
	 */
	@Override
    protected void initializeGraphicalViewer() {
    	FigureCanvas fc = ((FigureCanvas)getScheduleGraphicalViewer().getControl());
    	initializeGraphicalViewer(new VesselModelSelectionTool(fc, this.paramZoom, getScaleMeterUnit()), true);
    }
	
	/**
	 * Same as the overridden method, but the caller decides whether contents are reloaded or only
	 * the tool is replaced.
	 */
	public void initializeGraphicalViewer(boolean init) {
    	FigureCanvas fc = ((FigureCanvas)getScheduleGraphicalViewer().getControl());
    	initializeGraphicalViewer(new VesselModelSelectionTool(fc, this.paramZoom, getScaleMeterUnit()), init);
    }
    
    /**
     * Switches the active tool according to its type and, when initialFlg is set, rebuilds the
     * handler and reloads all four viewers; a tool of any other type leaves the tools unchanged.
     */
    private void initializeGraphicalViewer(TargetingTool tool, boolean initialFlg) {
    	final GraphicalViewer qcViewer = getQcGraphicalViewer();
    	final GraphicalViewer bittViewer = getBittGraphicalViewer();
    	final GraphicalViewer timeViewer = getTimeGraphicalViewer();
    	final GraphicalViewer scheduleViewer = getScheduleGraphicalViewer();
    	
		// Quay crane creation works only on the schedule: the guide of a running selection tool is
		// removed and the other three viewers get no tool, so they ignore mouse input while
		// creating.
		if(tool instanceof AssignGCCreationTool) {
			Tool activeTool = scheduleViewer.getEditDomain().getActiveTool();
			if(activeTool instanceof VesselModelSelectionTool) {
				((VesselModelSelectionTool) activeTool).removeGuide();
			}
			// Each side viewer has its own edit domain, so tools are cleared domain by domain.
			qcViewer.getEditDomain().setActiveTool(null);
			qcViewer.getEditDomain().setDefaultTool(null);
			
			bittViewer.getEditDomain().setActiveTool(null);
			bittViewer.getEditDomain().setDefaultTool(null);
			
			timeViewer.getEditDomain().setActiveTool(null);
			timeViewer.getEditDomain().setDefaultTool(null);
			
			scheduleViewer.getEditDomain().setActiveTool(tool);
			scheduleViewer.getEditDomain().setDefaultTool(tool);
			
		} else if(tool instanceof VesselModelSelectionTool) {
			// One selection tool instance is shared by all four edit domains.
			qcViewer.getEditDomain().setActiveTool(tool);
			qcViewer.getEditDomain().setDefaultTool(tool);
			bittViewer.getEditDomain().setActiveTool(tool);
			bittViewer.getEditDomain().setDefaultTool(tool);
			timeViewer.getEditDomain().setActiveTool(tool);
			timeViewer.getEditDomain().setDefaultTool(tool);
			scheduleViewer.getEditDomain().setActiveTool(tool);
			scheduleViewer.getEditDomain().setDefaultTool(tool);
		}
		
		// New handler from the current inputs, so date range, berth group, statuses, flags and
		// zoom take effect together.
		if(initialFlg) {
			handler = new BerthingWindowDrawHandler(getSearchFrom(), getSearchTo(), cmbBerthGroup.getText(), showGcCoveage, getStatusList(), showBitt, showGraduation, paramZoom, showLaneColor);
			
			qcViewer.setContents(handler.createQcArea());
			setQcHeightByShowGcCoverage();
			qcViewer.getControl().setLayoutData(qcGridData);
			
			bittViewer.setContents(handler.createBerthArea());
			setBittHeightByShowGcCoverage();
			bittViewer.getControl().setLayoutData(bittGridData);
			
			// Re-lays out the main grid after the QC and bitt heights change, before the time and
			// schedule contents load.
			mainComposite.layout();
			
			timeViewer.setContents(handler.createTimeArea());
			Object obj = handler.createScheduleArea();
			scheduleViewer.setContents(obj);
			// Finds and stores the "VVD Display" area of the new schedule model.
			setRootScheduleModel(obj);
			
			// The meter-unit combo's focus listener clears the selection of this viewer.
			handler.setSelectedViewer(scheduleViewer);
		}
	}
    
    /**
     * The QC row height comes from the handler and depends on coverage display, graduation and
     * zoom.
     */
    private void setQcHeightByShowGcCoverage() {
    	qcGridData.heightHint = BerthingWindowDrawHandler.getQcGridHeight(showGcCoveage, showGraduation, paramZoom);
    }
    
    /**
     * Resets the bitt row to the fixed 60-pixel hint it is created with.
     */
    private void setBittHeightByShowGcCoverage() {
    	bittGridData.heightHint = 60;
    }
	
	/**
	 * Search action whose run does a full rebuild through searchGrid.
	 */
	private void configSelectionActions() {
		searchAction = new Action("Search", IAction.AS_PUSH_BUTTON) {
		
		public void run() {
			searchGrid();
		}
	};
	searchAction.setId("Search");
	searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
	
	}
	
	/**
	 * Toolbar order: search, save, zoom in, zoom out, the three display toggles, print.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbar = getViewSite().getActionBars().getToolBarManager();
		   
		toolbar.add(searchAction);
		// The save entry is the action registered under the workbench SAVE id.
		toolbar.add(getActionRegistry().getAction(ActionFactory.SAVE.getId()));	        
		toolbar.add(this.getActionRegistry().getAction(GEFActionConstants.ZOOM_IN));
		toolbar.add(this.getActionRegistry().getAction(GEFActionConstants.ZOOM_OUT));
		toolbar.add(showAssignGCAction);
		toolbar.add(showBittAction);
		toolbar.add(showLaneColorAction);
		toolbar.add(printAction);
	}
	
	/**
	 * Links scrolling: the schedule's horizontal bar moves the QC and bitt viewers, and the time
	 * and schedule vertical bars move each other.
	 */
	private void initializeScrollBar() {
		final ScrollBar scheduleHorizontalBar = ((FigureCanvas) getScheduleGraphicalViewer().getControl()).getHorizontalBar();
		final ScrollBar scheduleVerticalBar = ((FigureCanvas) getScheduleGraphicalViewer().getControl()).getVerticalBar();
		
		// QC and bitt track the schedule horizontally so berth positions line up with vessels.
		SelectionListener schHorizonListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) getQcGraphicalViewer().getControl()).scrollToX( scheduleHorizontalBar.getSelection());
				((FigureCanvas) getBittGraphicalViewer().getControl()).scrollToX( scheduleHorizontalBar.getSelection());
			}
		};
		
		// Keeps the time axis aligned with the schedule rows.
		SelectionListener schVerticalListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) getTimeGraphicalViewer().getControl()).scrollToY( scheduleVerticalBar.getSelection());
			}
		};
		
		scheduleHorizontalBar.addSelectionListener(schHorizonListener);
		scheduleVerticalBar.addSelectionListener(schVerticalListener);
		
		final ScrollBar timeVerticalBar = ((FigureCanvas) getTimeGraphicalViewer().getControl()).getVerticalBar();
		
		// Scrolling the time axis moves the schedule vertically, so vertical scrolling works from
		// either side.
		SelectionListener timeVerticalListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) getScheduleGraphicalViewer().getControl()).scrollToY( timeVerticalBar.getSelection());
			}
		};
		
		timeVerticalBar.addSelectionListener(timeVerticalListener);
	}
	
	private ScrollingGraphicalViewer getQcGraphicalViewer(){
		return this.qcViewerCmpst.getGraphicalViewer(); 
	}
	
	private ScrollingGraphicalViewer getBittGraphicalViewer(){
		return this.bittViewerCmpst.getGraphicalViewer(); 
	}
	
	private ScrollingGraphicalViewer getTimeGraphicalViewer(){
		return this.timeViewerCmpst.getGraphicalViewer(); 
	}
	
	/**
	 * Public because other chart code reaches the main schedule viewer through it.
	 */
	public ScrollingGraphicalViewer getScheduleGraphicalViewer(){
		return ((ScrollingGraphicalViewer)super.getGraphicalViewer());
	}
	
	/**
	 * The QC row spans both columns and stays at the top; its 220-pixel hint is replaced on each
	 * rebuild by setQcHeightByShowGcCoverage.
	 */
	private void createQcAreaGraphicalViewer() {
		qcRulerCmpst = new RulerComposite(mainComposite, SWT.NONE);
		qcGridData = new GridData(SWT.FILL, SWT.TOP, true, false);
		qcGridData.heightHint = 220;
		qcGridData.horizontalSpan = 2;
		qcRulerCmpst.setLayoutData(qcGridData);
		
		// Each side viewer gets its own DefaultEditDomain, separate from the view's main edit
		// domain.
		qcViewerCmpst = new GraphicalViewerComposite(qcRulerCmpst, true, SWT.NONE, new DefaultEditDomain(null));
		qcRulerCmpst.setGraphicalViewer(getQcGraphicalViewer());
	}
	
	private void createBittAreaGraphicalViewer() {
		bittRulerCmpst = new RulerComposite(mainComposite, SWT.NONE);
		bittGridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		bittGridData.heightHint = 60;
		bittGridData.horizontalSpan = 2;
		bittRulerCmpst.setLayoutData(bittGridData);
		
		bittViewerCmpst = new GraphicalViewerComposite(bittRulerCmpst, true, SWT.NONE, new DefaultEditDomain(null));
		bittRulerCmpst.setGraphicalViewer(getBittGraphicalViewer());
	}
	
	/**
	 * Fixed 100 pixels wide; it grows vertically and its height hint comes from the draw handler.
	 */
	private void createTimeGraphicalViewer() {
		timeRulerCmpst = new RulerComposite(mainComposite, SWT.NONE);
		timeGridData = new GridData(SWT.FILL, SWT.FILL, false, true);
		timeGridData.heightHint = BerthingWindowDrawHandler.getTimeHeight();
		timeGridData.widthHint = 100;
		timeRulerCmpst.setLayoutData(timeGridData);
		
		timeViewerCmpst = new GraphicalViewerComposite(timeRulerCmpst, true, SWT.NONE, new DefaultEditDomain(null));
		timeRulerCmpst.setGraphicalViewer(getTimeGraphicalViewer());
	}
	
	/**
	 * The schedule viewer is created by the superclass inside this ruler composite, so it becomes
	 * the view's main graphical viewer.
	 */
	private void createScheduleAreaGraphicalViewer() {
		scheduleCmpst = new RulerComposite(mainComposite, SWT.NONE);
		GridData scheduleGrid = new GridData(SWT.FILL, SWT.FILL, false, true);
		scheduleGrid.heightHint = BerthingWindowDrawHandler.getTimeHeight();
		scheduleCmpst.setLayoutData(scheduleGrid);
		
		super.createGraphicalViewer(scheduleCmpst);
		scheduleCmpst.setGraphicalViewer(getScheduleGraphicalViewer());
	}
	
	/**
	 * Every zoom change stores the new value and rebuilds, so handler, tools and heights use it.
	 */
	private void zoomEvent() {
		scheduleEditPart.getZoomManager().addZoomListener(new ZoomListener() {
			public void zoomChanged(double zoom) {
				paramZoom = zoom;
				setZoom(zoom, false);
			}
		});
	}
	
	/**
	 * True only sets the zoom manager (constructor use); false rebuilds the chart without touching
	 * the zoom manager, which already holds the value.
	 */
	private void setZoom(double currZoom, boolean initailFlg) {
		
		if(initailFlg) {
			scheduleEditPart.getZoomManager().setZoom(currZoom);
		} else {
			searchGrid();
		}
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}
	
	/**
	 * Builds the search bar on a 17-column grid, one column for each of the 17 controls, so they
	 * all sit in one row.
	 */
	private void createSearchArea() {
		searchComposite = new Composite(rootComposite, SWT.BORDER);
    	searchComposite.setLayout(new GridLayout(17, false));
    	searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
    	Label fromLabel = new Label(searchComposite, SWT.RIGHT);
		fromLabel.setText("From ");
		
		fromDate = new CDateTime(searchComposite, 67108865);
		fromDate.setPattern("yyyy-MM-dd");
		// Defaults to yesterday; Calendar is lenient by default, so on the first of a month day 0
		// rolls to the last day of the previous month.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 1);
		fromDate.setSelection(new Date(cal.getTimeInMillis()));
		
		Label dashLabel = new Label(searchComposite, SWT.CENTER);
		dashLabel.setText("~ To");
		
		// Range radio buttons; 3 days is the default and getSearchTo maps them to 3, 7, 14 and 30
		// days.
		threeDayButton = new Button(searchComposite, SWT.RADIO);
		threeDayButton.setSelection(true);
		threeDayButton.setText("3Day");
		threeDayButton.setToolTipText("Coming Three Day");
		
		oneWeekButton = new Button(searchComposite, SWT.RADIO);
		oneWeekButton.setText("1Week");
		oneWeekButton.setToolTipText("Coming One Week");
		
		twoWeekButton = new Button(searchComposite, SWT.RADIO);
		twoWeekButton.setText("2Week");
		twoWeekButton.setToolTipText("Coming Two Week");
		
		oneMonthButton = new Button(searchComposite, SWT.RADIO);
		oneMonthButton.setText("1Month");
		oneMonthButton.setToolTipText("Coming One Month");
		
		// Vessel status filters, all checked by default; getStatusList turns them into status
		// codes.
		departureButton = new Button(searchComposite, SWT.CHECK);
		departureButton.setForeground(SWTResourceManager.getColor(0, 0, 160));
		departureButton.setSize(70, 20);
		departureButton.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		departureButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		departureButton.setBackground(CColor.getBerthDepartured());
		departureButton.setText("Departure");
		departureButton.setSelection(true);
		
		workingButton = new Button(searchComposite, SWT.CHECK);
		workingButton.setForeground(CColor.getWhite());
		workingButton.setSize(70, 20);
		workingButton.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		workingButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		workingButton.setBackground(CColor.getBerthWorking());
		workingButton.setText("Working");
		workingButton.setSelection(true);
		
		arrivedButton = new Button(searchComposite, SWT.CHECK);
		arrivedButton.setSize(70, 20);
		arrivedButton.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		arrivedButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		arrivedButton.setBackground(CColor.getBerthArrived());
		arrivedButton.setText("Arrived");
		arrivedButton.setSelection(true);
		
		planedButton = new Button(searchComposite, SWT.CHECK);
		planedButton.setSize(70, 20);
		planedButton.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		planedButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		planedButton.setBackground(CColor.getBerthPlaned());
		planedButton.setAlignment(SWT.CENTER);
		planedButton.setText("Planned");
		planedButton.setSelection(true);
		
		Label moveUnitLabel = new Label(searchComposite, SWT.RIGHT | SWT.CENTER);
		moveUnitLabel.setText("  Movement:");
		
		// Each item is inserted at index 0, so the final order is "1 m", "2 m", "5 m", "10 m".
		moveMeterUnit = new Combo(searchComposite, SWT.READ_ONLY | SWT.RIGHT);
		moveMeterUnit.add("10 m", 0 );
		moveMeterUnit.add("5 m", 0 );
		moveMeterUnit.add("2 m", 0 );
		moveMeterUnit.add("1 m", 0 );
		moveMeterUnit.select(1);
		// The meter unit only changes when the combo loses focus, then the selected viewer's
		// selection is cleared.
		moveMeterUnit.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent focusevent) {
				
				// Maps the index back to meters: index 0 is "1 m" giving 1, index 3 is "10 m"
				// giving 10; select(1) shows "2 m", which matches the default of 2.
				switch(moveMeterUnit.getSelectionIndex()) {
					case 0 :
						selectedMeterUnit = 1;
						break;
					case 1 :
						selectedMeterUnit = 2;
						break;
					case 2 :
						selectedMeterUnit = 5;
						break;
					case 3 :
						selectedMeterUnit = 10;
						break;
					default :
						selectedMeterUnit = 2;
						break;
				}
				GraphicalViewer sViewer = handler.getSelectedViewer();
				sViewer.deselectAll();
			}
		});
		
		Label berthGroupLabel = new Label(searchComposite, SWT.RIGHT | SWT.CENTER);
		berthGroupLabel.setText("  Berth Group:");
		cmbBerthGroup = new Combo(searchComposite, SWT.READ_ONLY | SWT.RIGHT);
		// "ALL" is always first and is checked by getScaleMeterUnit to choose the default scale.
		cmbBerthGroup.add("ALL");
		
		List<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
		
		// Adds each berth group once, in data order; the duplicate scan also covers "ALL", so a
		// group with that name is not added twice.
		for(BerthVoyageDomain cmbDomain : berthList){
			int chkCount = 0;
			for(int inx = 0; inx < cmbBerthGroup.getItemCount(); inx++){
				if (cmbDomain.getBrthGroup().equals(cmbBerthGroup.getItem(inx)))
					chkCount++;
			}
			
			if (chkCount == 0) cmbBerthGroup.add(cmbDomain.getBrthGroup());
		}
		cmbBerthGroup.select(0);
		
		new Label(searchComposite, SWT.NONE);
		
		// Checking switches the schedule to the quay crane creation tool; unchecking reinstalls
		// the selection tool without reloading contents.
		assignGCButton = new Button(searchComposite, SWT.CHECK);
		assignGCButton.setText("Create QC");
		assignGCButton.setSelection(false);
		assignGCButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent se) {
				if(assignGCButton.getSelection()) {
					setAssignGCCondition();
				} else {
					FigureCanvas fc = ((FigureCanvas) getScheduleGraphicalViewer().getControl());
					initializeGraphicalViewer(new VesselModelSelectionTool(fc, BerthingWindowView.this.paramZoom, getScaleMeterUnit()), false);
				}
			}
		});
		assignGCButton.setVisible(false);
	}
	
	/**
	 * Builds a creation tool for a new AssignGCModel at the current zoom and installs it without
	 * reloading contents.
	 */
	private void setAssignGCCondition() {
   	 AssignGCCreationTool createTool = new AssignGCCreationTool(
             new AssignGCCreationFactory(new AssignGCModel()), paramZoom);
   	 
       initializeGraphicalViewer(createTool, false);
	}
	
	/**
	 * Start of the search range as a yyyyMMdd string.
	 */
	private String getSearchFrom() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(fromDate.getSelection());
	}
	
	/**
	 * Parses the yyyyMMdd start as an int and passes it with the day count of the selected radio
	 * button to DateTimeUtil.gapDay.
	 */
	private String getSearchTo() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String date = sdf.format(fromDate.getSelection());
		String toDate = "";
		
		if(threeDayButton.getSelection()) {
			toDate = String.valueOf((DateTimeUtil.gapDay(Integer.parseInt(date), 3)));
		} else if(oneWeekButton.getSelection()) {
			toDate = String.valueOf((DateTimeUtil.gapDay(Integer.parseInt(date), 7)));
		} else if(twoWeekButton.getSelection()) {
			toDate = String.valueOf((DateTimeUtil.gapDay(Integer.parseInt(date), 14)));
		} else if(oneMonthButton.getSelection()) {
			toDate = String.valueOf((DateTimeUtil.gapDay(Integer.parseInt(date), 30)));
		}
		// Empty when no range button is selected.
		return toDate;
	}
	
	/**
	 * Stores the "VVD Display" area found in the new contents; the boolean result of the search is
	 * not used here.
	 */
	public void setRootScheduleModel(Object obj) {
		getRootScheduleModel(obj);
	}
	
	/**
	 * Searches exactly three levels below a CanvasModel, following only AreaModel children, for an
	 * area named "VVD Display"; the first match is stored and true returned, otherwise false with
	 * the field unchanged.
	 */
	public boolean getRootScheduleModel(Object obj) {
		if(obj instanceof CanvasModel) {
			CanvasModel rootModel = (CanvasModel) obj;
			List list = rootModel.getChildren();
			for (int inx1 = 0; inx1 < list.size(); inx1++){
				if(list.get(inx1) instanceof AreaModel) {
					List childList1 = ((AreaModel) list.get(inx1)).getChildren();
					for (int inx2 = 0; inx2 < childList1.size(); inx2++){
						if(childList1.get(inx2) instanceof AreaModel) {
							List childList2 = ((AreaModel) childList1.get(inx2)).getChildren();
							for (int inx3 = 0; inx3 < childList2.size(); inx3++){
								if(childList2.get(inx3) instanceof AreaModel) {
									if("VVD Display".equals(((AreaModel) childList2.get(inx3)).getName())) {
										rootScheduleModel = (AreaModel) childList2.get(inx3);
										return true;
									}
								}
							}
						}
					}
				}
			}
			
			return false;
		} else {
			return false;
		}
	}
	
	public AreaModel getRootScheduleModel() {
		return this.rootScheduleModel;
	}
	
	public ScalableRootEditPart getQcEditPart() {
		return qcEditPart;
	}

	public ScalableRootEditPart getBittEditPart() {
		return bittEditPart;
	}

	public ScalableRootEditPart getScheduleEditPart() {
		return scheduleEditPart;
	}

	/**
	 * Full rebuild, then clears the Create QC check because the rebuild installs the selection
	 * tool, and syncs the toolbar check marks.
	 */
	public void searchGrid() {
		this.initializeGraphicalViewer();
		assignGCButton.setSelection(false);
		setCheckBoxAction();
	}
	
	public void checkAssignGCButton() {
		assignGCButton.setSelection(true);
		setAssignGCCondition();
	}
	
	/**
	 * Builds the status codes for the draw handler; unchecking all four boxes gives an empty list.
	 */
	private List<String> getStatusList() {
		List<String> statusList = new ArrayList<String>();
		
		if(departureButton != null && departureButton.getSelection()) {
			statusList.add("D");
		}
		if(workingButton != null && workingButton.getSelection()) {
			statusList.add("W");
		}
		if(arrivedButton != null && arrivedButton.getSelection()) {
			// Arrived covers two codes, "A" and "B".
			statusList.add("A");
			statusList.add("B");
		}
		if(planedButton != null && planedButton.getSelection()) {
			statusList.add("P");
		}
		
		return statusList;
	}
	
	/**
	 * Static so code without a reference to this view can read the movement step.
	 */
	public static int getSelectedMeterUnit() {
		return selectedMeterUnit;
	}

	private SelectionListener generateButtonListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			Shell cursorShell = Display.getCurrent().getActiveShell();
			if(cursorShell != null){
				cursorShell.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_WAIT));
			}
			
			if(cursorShell != null){
				cursorShell.setCursor(Display.getCurrent().getSystemCursor(SWT.DEFAULT));
			}
		}
	};
	
	/**
	 * Reports the configuration value read by the newest instance's constructor.
	 */
	public static boolean isDisplayRotation() {
		return displayRotation;
	}
	
	/**
	 * Builds a separate print layout at scale 1: a title band, the bitt area, the time axis beside
	 * the schedule, then a print time footer, all sized from the bitt figure's width.
	 */
	private void executePrint() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String date = sdf.format(fromDate.getSelection());
		// The printed range is always 7 days from the start date, whatever range button is
		// selected.
		String toDate = String.valueOf((DateTimeUtil.gapDay(Integer.parseInt(date), 7)));
		
		IFigure printFigure = new Figure();
		int style = PrintFigureOperation.FIT_PAGE;
		
		// The print dialog opens in landscape orientation.
		PrintDialog printDialog = new PrintDialog(Display.getDefault().getActiveShell());
		printDialog.getPrinterData().orientation = PrinterData.LANDSCAPE;
		
		PrinterData data = printDialog.open();
		// Null means the dialog was cancelled, so nothing is built or printed.
		if(data == null) return;
		
		// Zoom 1 so printed figures use unscaled sizes; other inputs come from the current search
		// bar.
		BerthingWindowDrawHandler handler = new BerthingWindowDrawHandler(getSearchFrom(), toDate, cmbBerthGroup.getText(), showGcCoveage, getStatusList(), showBitt, showGraduation, 1, showLaneColor);
		int printTitleHeight = 80;
		int printTimeHeight = 50;
		int printTimeMargin = 50;

		// The bitt figure is created with the title height passed in, and its height sets where
		// the time and schedule figures start.
		CanvasFigure bittFigure = handler.createBerthAreaFigure(printTitleHeight);
		
		CanvasFigure timeFigure = handler.createTimeAreaFigure();
		// The time axis sits at x 0, directly below the bitt area.
		timeFigure.setLayout(new Rectangle(0, bittFigure.getBounds().height, timeFigure.getBounds().width, timeFigure.getBounds().height));
		
		CanvasFigure scheduleFigure = handler.createScheduleAreaFigure(printTitleHeight);
		// The schedule sits right of the time axis and at the same y, so rows line up with the
		// time labels.
		scheduleFigure.setLayout(new Rectangle(timeFigure.getBounds().width, 
												bittFigure.getBounds().height, 
												scheduleFigure.getBounds().width, 
												scheduleFigure.getBounds().height));
		
		// Hosts the print figure in a LightweightSystem on a canvas of an unopened shell, so the
		// figures have an SWT control to lay out against.
		Canvas canvas = new Canvas(new Shell(), SWT.NONE);
		canvas.setLayout(new FillLayout());
		LightweightSystem lws = new LightweightSystem(canvas);
		
		PrintTitleFigure titleFigure = new PrintTitleFigure();
		// Title band covers the full width at the top, 80 pixels high.
		titleFigure.setBounds(new Rectangle(0, 0, bittFigure.getBounds().width, printTitleHeight));
		titleFigure.drawPrintTitle();
		printFigure.add(titleFigure);
		
		IFigure mainFigure = new Figure();
		mainFigure.setLayoutManager(new XYLayout());
		mainFigure.add(bittFigure);
		mainFigure.add(timeFigure);
		mainFigure.add(scheduleFigure);
		// Shifted down by the title height; its height is bitt plus time height.
		mainFigure.setBounds(new Rectangle(bittFigure.getBounds().x,
											bittFigure.getBounds().y + printTitleHeight,
											bittFigure.getBounds().width, 
											bittFigure.getBounds().height + timeFigure.getBounds().height));
		printFigure.add(mainFigure);
		
		PrintTitleFigure printTimeFigure = new PrintTitleFigure();
		// Footer starts 50 pixels below the chart; for a bitt height of 60 and time height of 500,
		// y is 80 + 60 + 500 + 50 = 690.
		printTimeFigure.setBounds(new Rectangle(0, 
												printTitleHeight + bittFigure.getBounds().height + timeFigure.getBounds().height + printTimeMargin, 
												bittFigure.getBounds().width, 
												printTimeHeight));
		printTimeFigure.drawPrintTime();
		printFigure.add(printTimeFigure);
		
		// Total height adds the chart, title, footer and margin; with the same numbers it is 60 +
		// 500 + 80 + 50 + 50 = 740.
		printFigure.setBounds(new Rectangle(0, 0, 
				bittFigure.getBounds().width, 
				bittFigure.getBounds().height + timeFigure.getBounds().height + printTitleHeight + printTimeHeight + printTimeMargin));
		
		lws.setContents(printFigure);
		
		canvas.setBounds(printFigure.getBounds().x, 
						printFigure.getBounds().y, 
						printFigure.getBounds().width,
						printFigure.getBounds().height);
		canvas.layout();
		// The printer is disposed in the finally block even when printing throws; errors are only
		// logged.
		Printer printer = new Printer(data);
		printer.startPage();
		PrintFigureOperation p = new PrintFigureOperation(printer, printFigure);
		try {
			// FIT_PAGE scales the whole figure to fit the page.
			p.setPrintMode(style);
			p.run("Printing");
			printer.endPage();
			printer.endJob();
			printer.dispose();
		} catch(Exception e) {
			log.error(e.getMessage(), e);
		} finally {
			printer.dispose();
		}
	}
	
	/**
	 * Returns the meter scale for the edit part factories and selection tools: 2 for "ALL",
	 * otherwise computed from the group's berth span and the berth length.
	 */
	private double getScaleMeterUnit() {
		double rtnValue = 0;
		
		// The comparison ignores case, so "all" also takes the default branch.
		if(!"ALL".equals(cmbBerthGroup.getText().toUpperCase()))
		{
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("berthGroup", cmbBerthGroup.getText());
			ArrayList<BerthVoyageDomain> berthList = 
					BerthDataManager.getInstance().getData_berthView(map);
			
			// The berth length arrives as a string and must parse as an int.
			int lengthOfBerth = Integer.parseInt(BerthDataManager.getInstance().getData_berthLength());
			
			rtnValue = BerthPlanChartUtil.getScaleMeterUnit(getBerthStartPosition(berthList), getBerthEndPosition(berthList), lengthOfBerth);
		}
		else
		{
			// Default scale used for the "ALL" group.
			rtnValue = 2;
		}
		
		return rtnValue;
	}
	
	/**
	 * Sorts the given list in place by berth end, largest first, and returns the first end as an
	 * int; an empty list gives 0. With ends "300" and "650" the result is 650.
	 */
	public int getBerthEndPosition(ArrayList<BerthVoyageDomain> berthList)
	{
		int rtnValue = 0;

		// Sorting compares parsed doubles, but the chosen value is read with Integer.parseInt, so
		// it must be a whole-number string.
		Collections.sort(berthList,new Comparator<BerthVoyageDomain>() {			
			@Override
			public int compare(BerthVoyageDomain x, BerthVoyageDomain y) {
				return (Double.parseDouble(x.getBrthEnd()) > Double.parseDouble(y.getBrthEnd()))? -1: (Double.parseDouble(x.getBrthEnd()) < Double.parseDouble(y.getBrthEnd()) ) ? 1: 0;
			}
		});
		
		if (berthList!=null && berthList.size()>0)
			rtnValue = Integer.parseInt(berthList.get(0).getBrthEnd());
		
		return rtnValue;
	}

	/**
	 * Sorts the same list in place by berth start, smallest first, and returns the first start as
	 * an int; an empty list gives 0. With starts "0" and "300" the result is 0.
	 */
	public int getBerthStartPosition(ArrayList<BerthVoyageDomain> berthList)
	{
		int rtnValue = 0;
		
		// Both position methods reorder the caller's list, so its order afterward depends on which
		// of them ran last.
		Collections.sort(berthList,new Comparator<BerthVoyageDomain>() {			
			@Override
			public int compare(BerthVoyageDomain x, BerthVoyageDomain y) {
				return (Double.parseDouble(x.getBrthStart()) > Double.parseDouble(y.getBrthStart()))? 1: (Double.parseDouble(x.getBrthStart()) < Double.parseDouble(y.getBrthStart()) ) ? -1: 0;
			}
		});
		if (berthList!=null && berthList.size()>0)
			rtnValue = Integer.parseInt(berthList.get(0).getBrthStart());
		
		return rtnValue;
	}
	
	
}
