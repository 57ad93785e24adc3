/*
 * Shows a berth plan as three coordinated GEF viewers: a bitt strip across the top, a time column
 * at the left and a schedule area filling the rest. The search bar (start date, range radios,
 * status check boxes, movement unit) and the toolbar toggles feed one BerthPlanChartDrawHandler,
 * which builds the model for every viewer. Any change of search condition, toggle or zoom goes
 * through searchGrid, which creates a new handler from the current widget and flag state and
 * replaces all three viewers' contents. Scroll listeners keep the viewers aligned, and printing
 * builds its own figure tree at zoom 1.0 instead of reusing the on-screen viewers.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.graphic.gef.berth.action.BerthScheduleSaveAction;
import com.evratia.graphic.gef.berth.action.PlanPrintAction;
import com.evratia.graphic.gef.domain.PlanDefaultEditDomain;
import com.evratia.graphic.gef.event.GefEventActionHandler;
import com.evratia.graphic.gef.event.berth.BerthPlanChartDrawHandler;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.CanvasFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.PrintTitleFigure;
import com.evratia.graphic.gef.model.CanvasModel;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.PlanScalableRootEditPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.factory.AssignGCCreationFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.factory.BerthEditPartFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.tool.AssignGCCreationTool;
import com.evratia.graphic.gef.tool.VesselModelSelectionTool;
import com.evratia.tos.pno.berthingWindow.graphic.gef.view.GraphicalViewerComposite;
import com.evratia.tos.pno.berthingWindow.graphic.gef.view.PlanGraphicalViewer;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.constants.BerthChartConstants;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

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
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.gef.ui.rulers.RulerComposite;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.commands.ActionHandler;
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
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * The inherited graphical viewer is the schedule viewer; the bitt and time viewers are owned by
 * their own GraphicalViewerComposite instances and are reached only through those composites.
 */
public class BerthPlanChartView extends PlanGraphicalViewer {
	/**
	 * The view ID constant.
	 */
	public static final String ID = "com.evratia.tos.pno.berth.view.BerthPlanChartView"; //$NON-NLS-1$
	/** instance variables */
	private ScalableRootEditPart						scheduleEditPart;
	/**
	 * Root edit parts for the bitt and time viewers; the schedule one above owns the zoom manager
	 * that the zoom actions and the zoom listener use.
	 */
	private ScalableRootEditPart						bittEditPart;
	private ScalableRootEditPart						timeEditPart;
	/**
	 * Rebuilt on every initialisation with the current search state, so it always reflects the
	 * last search; the meter-unit focus listener reads its selected viewer.
	 */
	private BerthPlanChartDrawHandler					handler;
	private Composite									rootComposite;
	private Composite									searchComposite;
	private Composite									mainComposite;
	/**
	 * Kept as a field so its heightHint can be recomputed on each rebuild before mainComposite is
	 * laid out again.
	 */
	private GridData									bittGridData;
	private GraphicalViewerComposite					bittViewerCmpst;
	private GridData									timeGridData;
	private GraphicalViewerComposite					timeViewerCmpst;
	private DateTime									fromDate;
	private Button										threeDayButton;
	private Button										oneWeekButton;
	private Button										twoWeekButton;
	private Button										oneMonthButton;
	public Button										assignGCButton;
	/**
	 * Display flags passed to every new draw handler; each toolbar toggle flips one and calls
	 * searchGrid, and setCheckBoxAction copies them back to the check box actions.
	 */
	private boolean										showGcCoveage		= true;
	private boolean										showBitt			= true;
	private boolean										showLaneColor		= true;
	private boolean										showGraduation		= true;
	private AreaModel									rootScheduleModel;
	/**
	 * Current zoom factor, seeded from the default and replaced by the zoom listener, so each
	 * rebuild draws at the zoom the user last chose.
	 */
	private double										paramZoom;
	private IAction										searchAction;
	private Action										showAssignGCAction;
	private Action										showBittAction;
	private Action										showLaneColorAction;
	private Action										showGraduationAction;
	private Action										printAction;
	private Button										departureButton;
	private Button										workingButton;
	private Button										arrivedButton;
	private Button										planedButton;
	/**
	 * Movement step in metres, static so it is shared by every instance and read through the
	 * static getter; it takes 1, 2, 5 or 10 and starts at 2 to match the combo's initial "2 m"
	 * selection.
	 */
	private static int									selectedMeterUnit	= 2;
	private Combo										moveMeterUnit;
	RulerComposite										bittRulerCmpst;
	RulerComposite										timeRulerCmpst;
	RulerComposite										scheduleCmpst;

	/**
	 * Static and overwritten from configuration by each constructor call, so the last view created
	 * decides the value every caller of isDisplayRotation sees.
	 */
	private static boolean								displayRotation		= false;

	/**
	 * Constructs a new <code>BerthPlanChartView</code> instance.
	 */
	public BerthPlanChartView() {
		// Reads the rotation setting from the configuration cache each time a view is constructed.
		if (ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION)) {
			displayRotation = true;
		} else {
			displayRotation = false;
		}

		// The edit domain is tied to this part so tools and commands of the schedule viewer know
		// their owning part.
		PlanDefaultEditDomain defaultEditDomain = new PlanDefaultEditDomain(null);
		defaultEditDomain.setEditorPart(this);

		// The root edit parts are created here, before any widget exists, because createActions
		// and configureGraphicalViewer both read their zoom managers and attach them to viewers.
		bittEditPart = new PlanScalableRootEditPart();
		timeEditPart = new PlanScalableRootEditPart();
		scheduleEditPart = new PlanScalableRootEditPart();

		paramZoom = BerthChartConstants.DEFAULT_ZOOM;

		setEditDomain(defaultEditDomain);
		// The initial flag makes setZoom only set the zoom manager; the zoom listener is not yet
		// attached, so no search runs before the widgets exist.
		setZoom(paramZoom, true);
	}

	/**
	 * Creates and registers the zoom, print and save actions, the toolbar
	 * toggle actions and the toolbar itself.
	 */
	protected void createActions() {
		super.createActions();

		IAction action;

		// Zoom in and out act on the schedule viewer's zoom manager only; the bitt and time
		// viewers follow because the resulting zoom change rebuilds all three through searchGrid.
		action = new ZoomInAction(scheduleEditPart.getZoomManager());
		getActionRegistry().registerAction(action);
		// Activating a handler for each action's definition id lets the workbench key bindings for
		// zoom reach these actions.
		IHandlerService service = getSite().getService(
				IHandlerService.class);
		service.activateHandler(action.getActionDefinitionId(),
				new ActionHandler(action));

		action = new ZoomOutAction(scheduleEditPart.getZoomManager());
		getActionRegistry().registerAction(action);
		service.activateHandler(action.getActionDefinitionId(),
				new ActionHandler(action));

		action = new PlanPrintAction(this);
		getActionRegistry().registerAction(action);

		action = new BerthScheduleSaveAction();
		getActionRegistry().registerAction(action);

		// Must run before initializeToolBar, which adds searchAction to the toolbar; likewise the
		// save and zoom actions must already be registered for the registry lookups there.
		configSelectionActions();

		// Each check box action flips its flag and rebuilds the chart; searchGrid then rewrites
		// the checked state from the flag, so the button and the flag stay in step.
		showAssignGCAction = new Action("Show Assign QC", IAction.AS_CHECK_BOX) {
			public void run() {
				showGcCoveage = !showGcCoveage;
				searchGrid();
			}
		};
		showAssignGCAction.setImageDescriptor(ResourceManager.getImageDescriptor("/icons/ship/gcworklist.png"));

		showBittAction = new Action("Show Bitt", IAction.AS_CHECK_BOX) {
			public void run() {
				showBitt = !showBitt;
				searchGrid();
			}
		};
		showBittAction.setImageDescriptor(ResourceManager.getImageDescriptor("/icons/ship/cone.png"));

		showLaneColorAction = new Action("Show Lane Color", IAction.AS_CHECK_BOX) {
			public void run() {
				showLaneColor = !showLaneColor;
				searchGrid();
			}
		};
		showLaneColorAction.setImageDescriptor(ResourceManager.getImageDescriptor("/icons/ship/Type.png"));

		showGraduationAction = new Action("Show Graduation", IAction.AS_CHECK_BOX) {
			public void run() {
				showGraduation = !showGraduation;
				searchGrid();
			}
		};
		showGraduationAction.setImageDescriptor(ResourceManager.getImageDescriptor("/icons/ship/cage.png"));

		// Printing goes through executePrint rather than the registered PlanPrintAction.
		printAction = new Action("Print", IAction.AS_PUSH_BUTTON) {
			public void run() {
				executePrint();
			}
		};
		printAction.setText("Print");
		printAction.setImageDescriptor(Activator.getImageDescriptor("icons/yard/Print.png"));

		initializeToolBar();
		// Adds the listener that turns every zoom change into a full rebuild at the new zoom.
		zoomEvent();
		setCheckBoxAction();

	}

	/**
	 * Null checks let this run before createActions has built the actions, since searchGrid may
	 * call it at any time.
	 */
	private void setCheckBoxAction() {
		if (showAssignGCAction != null) {
			showAssignGCAction.setChecked(showGcCoveage);
		}
		if (showBittAction != null) {
			showBittAction.setChecked(showBitt);
		}
		if (showLaneColorAction != null) {
			showLaneColorAction.setChecked(showLaneColor);
		}
		if (showGraduationAction != null) {
			showGraduationAction.setChecked(showGraduation);
		}
	}

	/**
	 * Builds the search area and the bitt, time and schedule viewers.
	 */
	protected void createGraphicalViewer(Composite parent) {
		// The root grid stacks the search bar over the chart area with no margins or spacing.
		rootComposite = new Composite(parent, SWT.NONE);
		GridLayout rootGrid = new GridLayout();
		rootGrid.verticalSpacing = 0;
		rootGrid.marginWidth = 0;
		rootGrid.marginHeight = 0;
		rootComposite.setLayout(rootGrid);
		rootComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The search widgets must exist before the handler is built, because its arguments are
		// read from the date control, the range radios and the status check boxes.
		createSearchArea();
		handler = new BerthPlanChartDrawHandler(getSearchFrom(), getSearchTo(), showGcCoveage,
				getStatusList(), showBitt, showGraduation, paramZoom, showLaneColor);

		// Two columns: the bitt viewer spans both across the top, then the time column and the
		// schedule area share the next row, so the three create calls below must keep this order.
		mainComposite = new Composite(rootComposite, SWT.NONE);
		GridLayout mainGrid = new GridLayout(2, false);
		mainGrid.horizontalSpacing = 0;
		mainGrid.verticalSpacing = 0;
		mainGrid.marginWidth = 0;
		mainGrid.marginHeight = 0;
		mainComposite.setLayout(mainGrid);
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		createBittAreaGraphicalViewer();

		createTimeGraphicalViewer();

		createScheduleAreaGraphicalViewer();

		// Runs after all three viewers exist, since it attaches listeners to their scroll bars.
		initializeScrollBar();
	}

	/**
	 * Sets root edit parts, edit part factories and scroll bar visibility of
	 * the three viewers and registers zoom and key handlers.
	 */
	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();

		// Each viewer gets its own edit part factory built with the zoom at configuration time;
		// later zoom changes do not replace these factories.
		GraphicalViewer bittGraphicalViewer = getBittGraphicalViewer();
		bittGraphicalViewer.setRootEditPart(bittEditPart);
		bittGraphicalViewer.setEditPartFactory(new BerthEditPartFactory(paramZoom, BerthChartConstants.METER_UNIT));
		((FigureCanvas) bittGraphicalViewer.getControl())
				.setHorizontalScrollBarVisibility(FigureCanvas.NEVER);
		((FigureCanvas) bittGraphicalViewer.getControl())
				.setVerticalScrollBarVisibility(FigureCanvas.ALWAYS);

		GraphicalViewer timeGraphicalViewer = getTimeGraphicalViewer();
		timeGraphicalViewer.setRootEditPart(timeEditPart);
		timeGraphicalViewer.setEditPartFactory(new BerthEditPartFactory(paramZoom, BerthChartConstants.METER_UNIT));
		((FigureCanvas) timeGraphicalViewer.getControl())
				.setHorizontalScrollBarVisibility(FigureCanvas.NEVER);
		((FigureCanvas) timeGraphicalViewer.getControl())
				.setVerticalScrollBarVisibility(FigureCanvas.NEVER);

		GraphicalViewer scheduleViewer = getScheduleGraphicalViewer();
		scheduleViewer.setRootEditPart(scheduleEditPart);
		scheduleViewer.setEditPartFactory(new BerthEditPartFactory(paramZoom, BerthChartConstants.METER_UNIT));
		((FigureCanvas) scheduleViewer.getControl())
				.setHorizontalScrollBarVisibility(FigureCanvas.ALWAYS);
		((FigureCanvas) scheduleViewer.getControl())
				.setScrollBarVisibility(FigureCanvas.ALWAYS);

		// Figure Area Viewer Events
		GefEventActionHandler handler = new GefEventActionHandler();
		handler.setZoomManager(scheduleEditPart, getActionRegistry()); // ZoomManager Event
		handler.setKeyHandler(scheduleViewer, getActionRegistry()); // KeyBoard Event
	}

	@Override
	protected void initializeGraphicalViewer() {
		FigureCanvas fc = (FigureCanvas) getScheduleGraphicalViewer().getControl();
		// Standard initialisation uses the vessel selection tool and always rebuilds the contents.
		initializeGraphicalViewer(new VesselModelSelectionTool(fc, paramZoom), true);
	}

	/**
	 * Lets callers switch back to the selection tool and choose whether the contents are rebuilt.
	 */
	public void initializeGraphicalViewer(boolean init) {
		FigureCanvas fc = (FigureCanvas) getScheduleGraphicalViewer().getControl();
		initializeGraphicalViewer(new VesselModelSelectionTool(fc, paramZoom), init);
	}

	/**
	 * Installs a tool and optionally rebuilds all three viewers. The QC creation tool works only
	 * in the schedule viewer, so the bitt and time viewers lose their tools; the selection tool
	 * instance is shared by all three. Any other tool type leaves the tools unchanged, and the
	 * rebuild step still runs when the flag is set.
	 */
	private void initializeGraphicalViewer(TargetingTool tool, boolean initialFlg) {
		GraphicalViewer bittViewer = getBittGraphicalViewer();
		GraphicalViewer timeViewer = getTimeGraphicalViewer();
		GraphicalViewer scheduleViewer = getScheduleGraphicalViewer();
		if (tool instanceof AssignGCCreationTool) {
			Tool activeTool = scheduleViewer.getEditDomain().getActiveTool();
			// Removes the selection tool's guide before it is replaced, so it is not left drawn in
			// creation mode.
			if (activeTool instanceof VesselModelSelectionTool) {
				((VesselModelSelectionTool) activeTool).removeGuide();
			}
			bittViewer.getEditDomain().setActiveTool(null);
			bittViewer.getEditDomain().setDefaultTool(null);
			timeViewer.getEditDomain().setActiveTool(null);
			timeViewer.getEditDomain().setDefaultTool(null);
			scheduleViewer.getEditDomain().setActiveTool(tool);
			scheduleViewer.getEditDomain().setDefaultTool(tool);
		} else if (tool instanceof VesselModelSelectionTool) {
			bittViewer.getEditDomain().setActiveTool(tool);
			bittViewer.getEditDomain().setDefaultTool(tool);
			timeViewer.getEditDomain().setActiveTool(tool);
			timeViewer.getEditDomain().setDefaultTool(tool);
			scheduleViewer.getEditDomain().setActiveTool(tool);
			scheduleViewer.getEditDomain().setDefaultTool(tool);
		}

		// Rebuild order matters: the bitt height is set before mainComposite.layout so the new
		// height takes effect before the time and schedule contents are placed below it.
		if (initialFlg) {
			handler = new BerthPlanChartDrawHandler(getSearchFrom(), getSearchTo(), showGcCoveage,
					getStatusList(), showBitt, showGraduation, paramZoom, showLaneColor);
			bittViewer.setContents(handler.createBerthArea());
			setBittHeightByShowGcCoverage();
			bittViewer.getControl().setLayoutData(bittGridData);

			mainComposite.layout();

			timeViewer.setContents(handler.createTimeArea());

			Object obj = handler.createScheduleArea();
			scheduleViewer.setContents(obj);
			// Keeps the schedule's first area model for callers of getRootScheduleModel.
			setRootScheduleModel(obj);

			// The movement-unit focus listener clears selection in this viewer, so it must point
			// at the current schedule viewer.
			handler.setSelectedViewer(scheduleViewer);

		}
	}

	private void setBittHeightByShowGcCoverage() {
		// Height depends on the QC coverage and graduation flags and on the zoom, so toggling
		// either flag or zooming changes the strip height on the next rebuild.
		bittGridData.heightHint = BerthPlanChartDrawHandler.getBittGridHeight(showGcCoveage, showGraduation, paramZoom);
	}

	private void configSelectionActions() {
		searchAction = new Action("Search", IAction.AS_PUSH_BUTTON) {
			public void run() {
				searchGrid();
			}
		};
		// The id lets the action be told apart from others contributed to the same toolbar.
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_SEARCH));
	}

	private void initializeToolBar() {
		IToolBarManager toolbar = this.getViewSite().getActionBars()
				.getToolBarManager();

		toolbar.add(searchAction);
		// The save and zoom actions are looked up by id, so they must be registered in
		// createActions before this runs.
		toolbar.add(getActionRegistry().getAction("save"));
		toolbar.add(getActionRegistry().getAction("org.eclipse.gef.zoom_in"));
		toolbar.add(getActionRegistry().getAction("org.eclipse.gef.zoom_out"));
		toolbar.add(showAssignGCAction);
		toolbar.add(showBittAction);
		toolbar.add(showLaneColorAction);
		toolbar.add(showGraduationAction);
		toolbar.add(printAction);
	}

	/*
	 * Initialize GraphicalViewer Scroll Bar
	 */
	private void initializeScrollBar() {
		// Scroll coupling: the schedule's horizontal bar moves the bitt strip along x, the
		// schedule's vertical bar moves the time column along y, and the time column's vertical
		// bar moves the schedule along y.
		final ScrollBar scheduleHorizontalBar = ((FigureCanvas) getScheduleGraphicalViewer()
				.getControl()).getHorizontalBar();
		ScrollBar scheduleVerticalBar = ((FigureCanvas) getScheduleGraphicalViewer().getControl())
				.getVerticalBar();
		SelectionListener schHorizonListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) getBittGraphicalViewer().getControl())
						.scrollToX(scheduleHorizontalBar.getSelection());
			}
		};
		final SelectionListener schVerticalListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) getTimeGraphicalViewer().getControl())
						.scrollToY(scheduleVerticalBar.getSelection());
			}
		};
		scheduleHorizontalBar.addSelectionListener(schHorizonListener);
		scheduleVerticalBar.addSelectionListener(schVerticalListener);

		final ScrollBar timeVerticalBar = ((FigureCanvas) getTimeGraphicalViewer().getControl())
				.getVerticalBar();
		SelectionListener timeVerticalListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) getScheduleGraphicalViewer().getControl())
						.scrollToY(timeVerticalBar.getSelection());
			}
		};
		timeVerticalBar.addSelectionListener(timeVerticalListener);
	}

	public ScrollingGraphicalViewer getScheduleGraphicalViewer() {
		// The schedule viewer is the part's primary viewer, created by super.createGraphicalViewer
		// inside createScheduleAreaGraphicalViewer.
		return (ScrollingGraphicalViewer) super.getGraphicalViewer();
	}

	private ScrollingGraphicalViewer getBittGraphicalViewer() {
		// Valid only after createBittAreaGraphicalViewer has built the composite.
		return bittViewerCmpst.getGraphicalViewer();
	}

	private ScrollingGraphicalViewer getTimeGraphicalViewer() {
		return timeViewerCmpst.getGraphicalViewer();
	}

	private void createBittAreaGraphicalViewer() {

		bittRulerCmpst = new RulerComposite(mainComposite, SWT.NONE);
		bittGridData = new GridData(GridData.FILL, SWT.TOP, true, false);
		// Starting height of 210 pixels (56 + 46 + 59 + 49); the first rebuild replaces it with
		// the value from getBittGridHeight.
		bittGridData.heightHint = 56 + 46 + 59 + 49;
		// Spanning both columns puts the bitt strip above both the time column and the schedule
		// area.
		bittGridData.horizontalSpan = 2;
		bittRulerCmpst.setLayoutData(bittGridData);
		bittViewerCmpst = new GraphicalViewerComposite(bittRulerCmpst, true, SWT.NONE,
				new DefaultEditDomain(null));
		
		bittRulerCmpst.setGraphicalViewer(getBittGraphicalViewer());
	}

	private void createTimeGraphicalViewer() {
		timeRulerCmpst = new RulerComposite(mainComposite, SWT.NONE);
		// Fixed width of 96 and vertical fill keep the time column as a narrow strip to the left
		// of the schedule.
		timeGridData = new GridData(GridData.FILL, GridData.FILL, false, true);
		
		timeGridData.heightHint = BerthPlanChartDrawHandler.getTimeHeight();
		timeGridData.widthHint = 96;
		timeRulerCmpst.setLayoutData(timeGridData);
		timeViewerCmpst = new GraphicalViewerComposite(timeRulerCmpst, true, SWT.NONE,
				new DefaultEditDomain(null));
		
		timeRulerCmpst.setGraphicalViewer(getTimeGraphicalViewer());
	}

	private void createScheduleAreaGraphicalViewer() {
		scheduleCmpst = new RulerComposite(mainComposite, SWT.NONE);
		GridData scheduleGrid = new GridData(GridData.FILL, GridData.FILL, true,
				true);
		
		// The same height hint as the time column keeps the two side-by-side viewers the same
		// height.
		scheduleGrid.heightHint = BerthPlanChartDrawHandler.getTimeHeight();
		scheduleCmpst.setLayoutData(scheduleGrid);
		
		// Creates the inherited primary viewer inside the ruler composite instead of the part's
		// own parent.
		super.createGraphicalViewer(scheduleCmpst);
		scheduleCmpst.setGraphicalViewer(getScheduleGraphicalViewer());
	}

	private void zoomEvent() {
		scheduleEditPart.getZoomManager().addZoomListener(new ZoomListener() {
			@Override
			public void zoomChanged(double zoom) {
				// The new zoom is stored before the rebuild so the new draw handler is built with
				// it.
				paramZoom = zoom;
				setZoom(zoom, false);
			}
		});
	}

	/**
	 * With the initial flag the zoom manager is set directly; otherwise the zoom manager already
	 * holds the value and only the charts need rebuilding.
	 */
	private void setZoom(double currZoom, boolean initailFlg) {
		if (initailFlg) {
			scheduleEditPart.getZoomManager().setZoom(currZoom);
		} else {
			// a zoom change rebuilds all viewers through the search
			searchGrid();
		}
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	private void createSearchArea() {
		searchComposite = new Composite(rootComposite, SWT.NONE);
		// Fifteen columns match the fifteen controls added below, so the whole search bar sits on
		// one row.
		searchComposite.setLayout(new GridLayout(15, false));
		searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label fromLabel = new Label(searchComposite, SWT.RIGHT);
		fromLabel.setText("From ");

		fromDate = new DateTime(searchComposite, SWT.BORDER);
		fromDate.getChildren();
		// The same offset of -1 is passed for year, month and day so the three parts come from one
		// date.
		fromDate.setDate(DateTimeUtil.getYear(-1), DateTimeUtil.getMonth(-1) - 1, DateTimeUtil.getSingleDay(-1)); // DateTime months are zero-based

		Label dashLabel = new Label(searchComposite, SWT.CENTER);
		dashLabel.setText("~ To");

		// Range radios share this composite, so only one is selected at a time; three days is the
		// default.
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

		// Status filters, all checked at start; getStatusList turns the checked ones into status
		// codes for the draw handler.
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

		Label moveUnitLabel = new Label(searchComposite, SWT.CENTER | SWT.RIGHT);
		moveUnitLabel.setText("Movement : ");

		// Each add inserts at index 0, so the final order is 1 m, 2 m, 5 m, 10 m; select(1)
		// therefore shows "2 m", matching the default step of 2.
		moveMeterUnit = new Combo(searchComposite, SWT.READ_ONLY | SWT.RIGHT);
		moveMeterUnit.add("10 m", 0);
		moveMeterUnit.add("5 m", 0);
		moveMeterUnit.add("2 m", 0);
		moveMeterUnit.add("1 m", 0);
		moveMeterUnit.select(1);

		// The step is updated only when the combo loses focus, not when its selection changes.
		// Example: choosing "5 m" gives index 2, which sets selectedMeterUnit to 5 once focus
		// moves away.
		moveMeterUnit.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent focusevent) {

				switch (moveMeterUnit.getSelectionIndex()) {
				case 0:
					selectedMeterUnit = 1;
					break;
				case 1:
					selectedMeterUnit = 2;
					break;
				case 2:
					selectedMeterUnit = 5;
					break;
				case 3:
					selectedMeterUnit = 10;
					break;
				default:
					selectedMeterUnit = 2;
					break;
				}
				// Clearing the selection after a unit change stops a selection made under the old
				// step from being moved with the new one.
				GraphicalViewer sViewer = handler.getSelectedViewer();
				sViewer.deselectAll();
			}
		});

		// Empty label filling the grid cell before the QC check box.
		new Label(searchComposite, SWT.NONE);
		assignGCButton = new Button(searchComposite, SWT.CHECK);
		assignGCButton.setText("Create QC");
		assignGCButton.setSelection(false);
		// Checking switches the schedule viewer to the QC creation tool; unchecking returns all
		// viewers to the selection tool without rebuilding the contents.
		assignGCButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent se) {
				if (assignGCButton.getSelection()) {
					setAssignGCCondition();
				} else {
					FigureCanvas fc = (FigureCanvas) getScheduleGraphicalViewer().getControl();
					initializeGraphicalViewer(new VesselModelSelectionTool(fc, paramZoom), false);
				}
			}
		});
		assignGCButton.setVisible(false);
	}

	private void setAssignGCCondition() {
		// A new creation tool with a new empty QC model is built each time creation mode is
		// entered, using the current zoom.
		AssignGCCreationTool createTool = new AssignGCCreationTool(new AssignGCCreationFactory(
				new AssignGCModel()), paramZoom);
		initializeGraphicalViewer(createTool, false);
	}

	/**
	 * Returns the selected start date as yyyyMMdd.
	 */
	private String getSearchFrom() {
		// DateTime months are zero-based, hence the +1; month and day are padded to two digits.
		// Example: month index 2 and day 5 add "03" and "05" after the four-digit year.
		StringBuffer fDate = new StringBuffer();
		fDate.append(fromDate.getYear());
		if (fromDate.getMonth() + 1 < 10) {
			fDate.append("0" + (fromDate.getMonth() + 1));
		} else {
			fDate.append((fromDate.getMonth() + 1));
		}
		if (fromDate.getDay() < 10) {
			fDate.append("0" + fromDate.getDay());
		} else {
			fDate.append(fromDate.getDay());
		}
		return fDate.toString();
	}

	private String getSearchTo() {
		String year = String.valueOf(fromDate.getYear());
		String month = String.valueOf(fromDate.getMonth() + 1);
		String date = String.valueOf(fromDate.getDay());
		// Builds the same yyyyMMdd start string, then parses it as an integer for gapDay with 3,
		// 7, 14 or 30 days according to the radio; with no radio selected the result is an empty
		// string.
		String frdt = year + CommonUtil.zeroFill(month, 2) + CommonUtil.zeroFill(date, 2);
		String toDate = "";
		if (threeDayButton.getSelection()) {
			toDate = String.valueOf(DateTimeUtil.gapDay(Integer.parseInt(frdt), 3));
		} else if (oneWeekButton.getSelection()) {
			toDate = String.valueOf(DateTimeUtil.gapDay(Integer.parseInt(frdt), 7));
		} else if (twoWeekButton.getSelection()) {
			toDate = String.valueOf(DateTimeUtil.gapDay(Integer.parseInt(frdt), 14));
		} else if (oneMonthButton.getSelection()) {
			toDate = String.valueOf(DateTimeUtil.gapDay(Integer.parseInt(frdt), 30));
		}
		return toDate;
	}

	/**
	 * Keeps the first {@link AreaModel} child of the given canvas model.
	 */
	public void setRootScheduleModel(Object obj) {
		// Takes only the first AreaModel child; if the object is not a CanvasModel or has no
		// AreaModel child, the previously kept model stays.
		if (obj instanceof CanvasModel) {
			CanvasModel rootModel = (CanvasModel) obj;
			List list = rootModel.getChildren();
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof AreaModel) {
					rootScheduleModel = (AreaModel) list.get(i);
					return;
				}
			}
		}
	}

	public AreaModel getRootScheduleModel() {
		return rootScheduleModel;
	}

	public ScalableRootEditPart getBittEditPart() {
		return bittEditPart;
	}

	public ScalableRootEditPart getScheduleEditPart() {
		return scheduleEditPart;
	}

	/**
	 * Rebuilds all viewers with the current search conditions.
	 */
	public void searchGrid() {
		// The no-argument initialisation installs the selection tool and rebuilds, which ends QC
		// creation mode, so the check box is cleared to match.
		initializeGraphicalViewer();
		assignGCButton.setSelection(false);
		setCheckBoxAction();
	}

	/**
	 * Setting the selection from code fires no selection event, so creation mode is entered by
	 * calling setAssignGCCondition directly.
	 */
	public void checkAssignGCButton() {
		assignGCButton.setSelection(true);
		setAssignGCCondition();
	}

	private List<String> getStatusList() {

		List<String> statusList = new ArrayList();

		// Null checks allow calls before the search area is built; with every box unchecked an
		// empty list is passed on. Arrived adds two codes, A and B.
		if (departureButton != null && departureButton.getSelection()) {
			statusList.add("D");
		}
		if (workingButton != null && workingButton.getSelection()) {
			statusList.add("W");
		}
		if (arrivedButton != null && arrivedButton.getSelection()) {
			statusList.add("A");
			statusList.add("B");
		}
		if (planedButton != null && planedButton.getSelection()) {
			statusList.add("P");
		}
		return statusList;
	}

	/**
	 * @return the selectedMeterUnit
	 */
	public static int getSelectedMeterUnit() {
		return selectedMeterUnit;
	}

	/**
	 * Sets the wait cursor on the active shell and resets it.
	 */
	private SelectionListener generateButtonListener = new SelectionAdapter() {
		// The wait cursor is shown only when there is an active shell, and the same null check
		// guards the reset.
		public void widgetSelected(SelectionEvent e) {
			Shell cursorShell = Display.getCurrent().getActiveShell();
			if (cursorShell != null) {
				cursorShell.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_WAIT));
			}
			if (cursorShell != null) {
				cursorShell.setCursor(Display.getCurrent().getSystemCursor(-1));
			}
		}
	};

	public static boolean isDisplayRotation() {
		return displayRotation;
	}

	private void executePrint() {
		String year = String.valueOf(fromDate.getYear());
		String month = String.valueOf(fromDate.getMonth() + 1);
		String date = String.valueOf(fromDate.getDay());
		String frdt = year + CommonUtil.zeroFill(month, 2) + CommonUtil.zeroFill(date, 2);
		// Printing always covers seven days from the selected start date, whatever range radio is
		// chosen.
		String toDate = String.valueOf(DateTimeUtil.gapDay(Integer.parseInt(frdt), 7));

		IFigure printFigure = new Figure();

		int style = PrintFigureOperation.FIT_PAGE;

		PrintDialog printDialog = new PrintDialog(Display.getDefault().getActiveShell());
		printDialog.getPrinterData().orientation = PrinterData.LANDSCAPE;
		PrinterData data = printDialog.open();
		// A null result means the dialog was cancelled, and nothing is printed.
		if (data != null) {
			// A separate handler at zoom 1.0 builds the printed figures, so printing does not
			// depend on the on-screen zoom.
			BerthPlanChartDrawHandler handler = new BerthPlanChartDrawHandler(getSearchFrom(), toDate,
					showGcCoveage, getStatusList(), showBitt, showGraduation, 1.0, showLaneColor);

			int printTitleHeight = 80;
			int printTimeHeight = 50;
			int printTimeMargin = 50;

			// Body Create
			CanvasFigure bittFigure = handler.createBerthAreaFigure(printTitleHeight);
			CanvasFigure timeFigure = handler.createTimeAreaFigure();
			// Places the time column directly under the bitt strip at x = 0, and the schedule to
			// the right of the time column at the same y.
			timeFigure.setLayout(new Rectangle(0, bittFigure.getBounds().height, timeFigure
					.getBounds().width, timeFigure.getBounds().height));
			CanvasFigure scheduleFigure = handler.createScheduleAreaFigure(printTitleHeight);
			scheduleFigure.setLayout(new Rectangle(timeFigure.getBounds().width, bittFigure
					.getBounds().height, scheduleFigure.getBounds().width, scheduleFigure
					.getBounds().height));

			// Printer Canvas
			Canvas canvas = new Canvas(new Shell(), SWT.NONE);
			canvas.setLayout(new FillLayout());
			LightweightSystem lws = new LightweightSystem(canvas);

			// Print - Title Figure
			PrintTitleFigure titleFigure = new PrintTitleFigure();
			titleFigure.setBounds(new Rectangle(0, 0, bittFigure.getBounds().width, printTitleHeight));
			titleFigure.drawPrintTitle();
			printFigure.add(titleFigure);

			// Main - Body(Time, + Bitt + Schedule) Figure
			IFigure mainFigure = new Figure();
			mainFigure.setLayoutManager(new XYLayout());
			mainFigure.add(bittFigure);
			mainFigure.add(timeFigure);
			mainFigure.add(scheduleFigure);
			// The body starts under the 80-pixel title and is as tall as the bitt strip plus the
			// time column.
			mainFigure.setBounds(new Rectangle(bittFigure.getBounds().x,
					bittFigure.getBounds().y + printTitleHeight, bittFigure.getBounds().width,
					(bittFigure.getBounds().height + timeFigure.getBounds().height)));
			printFigure.add(mainFigure);

			// Print Time
			PrintTitleFigure printTimeFigure = new PrintTitleFigure();
			// The print time line sits 50 pixels below the body. Example: a 210-pixel bitt strip
			// and a 400-pixel time column put it at y = 80 + 210 + 400 + 50 = 740.
			printTimeFigure.setBounds(new Rectangle(0, printTitleHeight
					+ bittFigure.getBounds().height + timeFigure.getBounds().height
					+ printTimeMargin, bittFigure.getBounds().width, printTimeHeight));
			printTimeFigure.drawPrintTime();
			printFigure.add(printTimeFigure);

			// Print Figure
			printFigure.setBounds(new Rectangle(0, 0, bittFigure.getBounds().width, bittFigure
					.getBounds().height + timeFigure.getBounds().height + printTitleHeight
					+ printTimeHeight + printTimeMargin));
			lws.setContents(printFigure);
			canvas.setBounds(printFigure.getBounds().x, printFigure.getBounds().y, printFigure
					.getBounds().width, printFigure.getBounds().height);
			canvas.layout();

			// Print
			Printer printer = new Printer(data);
			printer.startPage();
			PrintFigureOperation p = new PrintFigureOperation(printer, printFigure);
			try {
				// FIT_PAGE scales the whole figure to one page.
				p.setPrintMode(style);
				p.run("Printing");
				printer.endPage();
				printer.endJob();
				printer.dispose();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				printer.dispose();
			}
		}
	}
}
