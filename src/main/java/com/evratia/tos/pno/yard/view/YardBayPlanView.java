/*
 * Shows a vertical stack of yard bays in a scrolled SWT view and keeps their cells in step with
 * container data. createPartControl draws the bays once through drawMultiBayView, applies the
 * shared zoom rate, builds the toolbar, registers the view under viewId in shared maps and starts
 * a timer. Every three seconds YardBaySyncTask picks the bays near the scroll position and calls
 * syncCell2. That loads containers off the UI thread, then runs syncBayCell on it to recolour
 * cells and rebuild the grouping-factor, no-work-area and over-value overlays. tmpViewIndex, idx,
 * loadContMap and isFilterCancel are shared by syncBayCell, refreshCurrentCellFigure and
 * applyFilter; dispose undoes the registrations and stops the timer.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.MenuNameInterface;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.action.menu.ZoomModeHandler;
import com.evratia.action.menu.yard.YardDataReInquiryHandler;
import com.evratia.action.menu.yard.YardPlanMethodHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.sync.data.yard.YardCellDataHandler;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardNWBayDomain;
import com.evratia.tos.dto.yard.model.YardNWRowDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.yard.layout.YardCellBgColorHandler;
import com.evratia.tos.pno.yard.layout.YardCellViewModeHandler;
import com.evratia.tos.pno.yard.layout.YardPlanDrawHandler;
import com.evratia.tos.pno.yard.layout.YardStandardModeHandler;
import com.evratia.tos.pno.yard.layout.canvas.YardPlanCanvas;
import com.evratia.tos.pno.yard.layout.event.EventActionHandler;
import com.evratia.tos.pno.yard.layout.figure.YardActivityFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardNoWorkAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanOverValueFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MenuDetectEvent;
import org.eclipse.swt.events.MenuDetectListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class YardBayPlanView extends ViewPart {

	/**
	 * View identifier, also passed to every toolbar mode handler so the handlers can tell which
	 * view they serve.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.view.YardBayPlanView";

	private static final Logger log = Logger.getLogger(YardBayPlanView.class);

	// window
	private Composite comp;
	/**
	 * Scrolls comp; its minimum size is set by resizeWindow from the window size fields scaled by
	 * zoom.
	 */
	private ScrolledComposite sComp;
	// scroll outsize
	private int windowWidthSize = 1600;
	/**
	 * Defaults used until drawMultiBayView calls setCanvasSize, which replaces both before
	 * createPartControl hands them to setScrollViewSize.
	 */
	private int windowHeightSize = 900;
	// domain list
	private ArrayList<YardBayDomain> domainList;

	// figureCanvas
	private YardPlanCanvas yardPlanCanvas;

	private String time;
	/**
	 * When set and no POD filter is active, refreshCurrentCellFigure still runs applyPod so cells
	 * are coloured by outbound vessel and voyage.
	 */
	private boolean legendApply;

	/**
	 * Base colour mode returned by getViewIndex; the colouring branches fall back to it for cells
	 * that are not singled out by the load list.
	 */
	private int viewIndex = 0;
	/**
	 * In a planning view, a load-listed container is only marked as load plan when its plan
	 * sequence is non-zero.
	 */
	private boolean isPlanningView = false;
	/**
	 * Zoom as a percentage; it is divided by 100 for the canvas scale and for the scroll size, so
	 * 125 means 1.25.
	 */
	private double zoom = 100;
	private Display display;
	private YardPlanDrawHandler drawHandler;
	/**
	 * Cell id to cell figure for every drawn cell, filled by setYardCellList and created lazily by
	 * getList.
	 */
	private HashMap<String, YardCellFigure> list;

	/**
	 * Containers of the load list keyed by container number; when it is empty the filter mode 11
	 * is turned into 99 before colouring.
	 */
	private HashMap<String, YardPlanContInfoDomain> loadContMap;
	/**
	 * POD filter that applyPod and refreshCurrentCellFigure compare with each container's POD.
	 */
	private String checkPod;

	/**
	 * Block-bay names of the drawn bays, such as "A-3"; syncBayCell reuses them to query and place
	 * grouping-factor and no-work-area overlays.
	 */
	private String[] selectBlockBays;

	/**
	 * Names queried for current and planned containers: each drawn bay adds its own name and that
	 * of the bay before it, without duplicates.
	 */
	private ArrayList<String> bayLocation = null;

	/**
	 * Both maps are filled only while the bays are drawn and are cleared by clearMapData
	 * afterwards; the getters then hand out new empty maps.
	 */
	private HashMap<String, YardPlanContInfoDomain> currentMap;
	private HashMap<String, ArrayList<YardPlanContInfoDomain>> plannedMap;
	private ArrayList<YardNWRowDomain> nwRowAry;
	/**
	 * The getters create empty lists on first use; syncNoWorkArea reads its no-work bays from
	 * YardPlanContInfoInstanceDomain rather than from this field.
	 */
	private ArrayList<YardNWBayDomain> nwBayAry;
	private HashMap<String, YardPlanContInfoDomain> selectedByLoadingPlanContInfoMap;
	/**
	 * Handed to the draw handler while bays are drawn and then registered in the shared bay view
	 * map under viewId.
	 */
	private final HashMap<String, YardCellFigure> cellFigureMap = new HashMap<String, YardCellFigure>();
	private String viewKey;
	/**
	 * Creation time in milliseconds, used as the string key under which this view is entered in
	 * the yard view map, the no-work-area map and the bay view map.
	 */
	private final long viewId = System.currentTimeMillis();

	/**
	 * Runs YardBaySyncTask on its own background thread; dispose cancels it.
	 */
	Timer timer = new Timer();

	/**
	 * Set for every user group other than SUPERMANAGER and only logged when dataInitialize fails.
	 */
	boolean isDebug = false;
	StringBuffer msg;

	/**
	 * Zoom combo handler; the Ctrl-wheel branch moves its selection so the combo shows the rate
	 * just applied.
	 */
	private ZoomModeHandler zah;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		setPartName("Block Stack Detail");
		// Start time for the response-time log at the end; 1500 ms elapsed is logged as 1.5
		// seconds.
		long startMs = System.currentTimeMillis();
		try {

			if (!"SUPERMANAGER".equals(UserInfoDomain.getInstance().getUserGroup()))
				isDebug = true;
			msg = new StringBuffer();

			display = parent.getDisplay();

			// The scrolled composite owns the scroll bars and comp is its content, so comp's
			// minimum size decides how far the view can scroll.
			sComp = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
			comp = new Composite(sComp, SWT.NONE);

			GridData ggf = new GridData();
			ggf.verticalAlignment = GridData.FILL;
			ggf.grabExcessHorizontalSpace = true;
			ggf.grabExcessVerticalSpace = true;
			ggf.horizontalAlignment = GridData.FILL;
			comp.setLayoutData(ggf);
			comp.setBackground(SWTResourceManager.getColor(255, 255, 255));

			GridLayout gLayout = new GridLayout();
			gLayout.marginHeight = 0;
			gLayout.marginWidth = 0;

			comp.setLayout(gLayout);

			// Must run before setScrollViewSize, because setCanvasSize inside it sets the window
			// size that is passed on next.
			drawMultiBayView();

			CommonCompositeHandler.setScrollViewSize(sComp, comp, windowWidthSize, windowHeightSize);

			// The zoom rate is a percentage string kept in the shared JobEventDomain, so a new
			// view starts at the last chosen rate; "125" gives a canvas scale of 1.25.
			zoom = Double.parseDouble(JobEventDomain.getInstance().getZoomRate());
			setZoom(zoom);

			getCanvas().zoom(zoom / 100);
			resizeWindow();

			// Must precede initializeToolBar, which appends noWorkAreaMulti to the toolbar and
			// would otherwise get a null action.
			createActionNoWorkArea();

			initializeToolBar();
		} catch (Exception e) {
			// Any failure above skips the rest of the setup, but the second block below still
			// registers the view and starts the timer.
			log.error(e);
			e.printStackTrace();
		}

		try {
			WorkbenchDomain.getInstance();
			// Registered under viewId so other code can reach this view; dispose removes the same
			// key.
			WorkbenchDomain.getYardViewMap().put(String.valueOf(viewId), this);

			// First sync after one second, then every three seconds, on the timer thread.
			timer.schedule(new YardBaySyncTask(), 1000, 3000);

		} catch (Exception e) {
			log.error(e);
		}
		double gapMs = (double) (System.currentTimeMillis() - startMs) / 1000;
		LogWriter.logTracking(this.getClass(), "Time_Multi_Bay_View", "[Response Time] : " + gapMs + "(sec)");
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		// Focus is only passed on while comp exists and is not disposed; errors from setFocus are
		// ignored.
		if (comp != null) {
			if (!comp.isDisposed()) {
				try {
					comp.setFocus();
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	public void dispose() {
		WorkbenchDomain.getInstance();
		// Removes the entries made under viewId in createPartControl and by the No Work Area
		// toggle, then stops further sync runs before the part is disposed.
		WorkbenchDomain.getYardViewMap().remove(String.valueOf(viewId));

		YardPlanJobDomain.getInstance().getNoWorkAreaMap().remove(String.valueOf(viewId));

		// Timer.cancel does not interrupt a task that is already running, so one last sync may
		// still finish.
		timer.cancel();
		super.dispose();
	}

	private void initializeToolBar() {

		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

		// The No Work Area toggle is only offered to users allowed the block bay detail or
		// grouping factor menu; the other items are added for everyone.
		if (UserGroupMenuHandler.isEnableAction(MenuNameInterface.BLOCK_BAY_DETAIL) || UserGroupMenuHandler.isEnableAction("&Grouping Factor")) {
			// Clears the multi plan method in the shared job domain before the plan method handler
			// is created.
			YardPlanJobDomain.getInstance().setPlanMethodMulti("");
			new YardPlanMethodHandler();

			toolBarManager.add(new Separator("No Work Area"));
			toolBarManager.appendToGroup("No Work Area", noWorkAreaMulti);
		}

		// --- Data inquiry icon
		toolBarManager.add(new Separator("DataInquiry"));
		toolBarManager.appendToGroup("DataInquiry", new YardDataReInquiryHandler());

		// Groups are added in this order, which fixes the left-to-right order of the combos and
		// buttons appended below.
		toolBarManager.add(new Separator("ViewMode"));
		toolBarManager.add(new Separator("ViewOption"));
		toolBarManager.add(new Separator("ColorOption"));
		toolBarManager.add(new Separator("zoom"));
		toolBarManager.add(new Separator("deselect"));

		// --- Standard Mode
		YardStandardModeHandler standardModeHandler = new YardStandardModeHandler(this, ID);
		// Each mode handler builds its combo on comp and receives this view and ID.
		toolBarManager.appendToGroup("ViewMode", standardModeHandler.getCombo(comp));

		// --- Cell View Mode
		YardCellViewModeHandler cvmHandler = new YardCellViewModeHandler(this, ID);
		toolBarManager.appendToGroup("ViewOption", cvmHandler.getCombo(comp));

		// --- Color Mode
		YardCellBgColorHandler cellBgColorHandler = new YardCellBgColorHandler(this, ID);
		toolBarManager.appendToGroup("ColorOption", cellBgColorHandler.getCombo(comp));

		zah = new ZoomModeHandler(this, ID);
		toolBarManager.appendToGroup("zoom", zah.getCombo(comp));
		// The deselect toggle flips isFilterCancel and re-colours all cells.
		toolBarManager.appendToGroup("deselect", getDeleteSelectCellAction());

	}

	/**
	 * Public check-box action; its checked state is copied per view into the shared no-work-area
	 * map under viewId.
	 */
	public Action noWorkAreaMulti;

	private void createActionNoWorkArea() {
		noWorkAreaMulti = new Action("No Work Area : Create", IAction.AS_CHECK_BOX) {
			public void run() {

				// JFace has already flipped the checked state before run is called, so run only
				// mirrors it into the shared map.
				if (isChecked()) {
					noWorkAreaMulti.setChecked(true);
					YardPlanJobDomain.getInstance().getNoWorkAreaMap().put(String.valueOf(viewId), true);
				} else {
					noWorkAreaMulti.setChecked(false);
					YardPlanJobDomain.getInstance().getNoWorkAreaMap().put(String.valueOf(viewId), false);
				}

			}
		};
		noWorkAreaMulti.setChecked(false);
		noWorkAreaMulti.setId("com.evratia.yard.plan.method.noWork");
		noWorkAreaMulti.setToolTipText("No Work Area : Create");
		CommonIconHandler.setActionIcon("No Work Area : Create", noWorkAreaMulti, "icons/etc/server_remove.gif");
		noWorkAreaMulti.setActionDefinitionId("com.evratia.yard.plan.method.noWork");
	}

	/**
	 * When true, syncs and applyFilter give every cell the base colour mode instead of singling
	 * out load-listed containers; syncCell2 also passes 99 instead of 11.
	 */
	public boolean isFilterCancel = false;
	int ii = 0;

	public Action getDeleteSelectCellAction() {
		// Each press flips isFilterCancel and re-colours: from false it becomes true and calls
		// applyFilter(99), from true it becomes false and calls applyFilter(11).
		Action deleteSelectCell = new Action("Deselection", IAction.AS_CHECK_BOX) {
			public void run() {
				if (isFilterCancel) {
					isFilterCancel = false;
					applyFilter(11);
				} else {
					isFilterCancel = true;
					applyFilter(99);
				}
			}
		};

		deleteSelectCell.setToolTipText("Suppress Filter");
		deleteSelectCell.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/YardContFilter.png"));
		deleteSelectCell.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/YardContFilter.png"));
		deleteSelectCell.setId("com.evratia.ship.delete.select");
		return deleteSelectCell;
	}

	private final MouseWheelListener wheelListener = new MouseWheelListener() {
		@Override
		public void mouseScrolled(MouseEvent e) {
			
			// No modifier key scrolls the view; with Ctrl held the wheel steps through the zoom
			// rates instead.
			if(e.stateMask == 0){
				
				
				// One wheel notch moves the origin by 15 pixels; origin 100 with count 3 becomes
				// 55, while origin 30 with count 3 would go to -15 and so is left at 30.
				if ((sComp.getOrigin().y - (e.count * 15)) >= 0) {
					sComp.setOrigin(sComp.getOrigin().x, sComp.getOrigin().y - (e.count * 15));
				} else {
					sComp.setOrigin(sComp.getOrigin().x, sComp.getOrigin().y);
				}
				drawHandler.getYardPlanCanvas().getFCanvas().redraw();
				// Marks in the shared PlanJobDomain that a scroll took place.
				PlanJobDomain.getInstance().setScroll(true);
			}else if(e.stateMask == SWT.CTRL){
				// The index into this list is the zoom index kept in JobEventDomain, so the list
				// must stay in step with the zoom combo's items.
				String [] rateArray = {"50","75","100","125","150","200"};
				String zoomRate = "";
				int zoomlevel = JobEventDomain.getInstance().getZoomIndex();
				boolean isChg = false;
				// Only counts of exactly 3 or -3 change the zoom; at index 2 (100) a count of 3
				// gives index 3 (125), and nothing changes at index 5 going up or index 0 going
				// down.
				if(e.count == 3){
					if(zoomlevel < (rateArray.length - 1)){
						zoomRate = rateArray[zoomlevel+1]; 
						zah.getComboZoom().select(zoomlevel+1);
						isChg = true;
					}
						
				}else if(e.count == -3){
					if(zoomlevel >= 1){
						zoomRate = rateArray[zoomlevel-1];
						zah.getComboZoom().select(zoomlevel-1);
						isChg = true;
					}
						
				}
				if(isChg){
					// Stored back in JobEventDomain, then applied as canvas scale and scroll size,
					// in the same order as createPartControl.
					JobEventDomain.getInstance().setZoomRate(zoomRate);
					zoom = Double.parseDouble(zoomRate);
					setZoom(zoom);

					getCanvas().zoom(zoom / 100);
					resizeWindow();
				}
				
			}
		}

	};

	private void setCanvasSize(int cellSize, int bayCnt, int tierCnt) {
		// Width is always 12 cells and height 9 cells per bay; with 40 pixel cells and 5 bays the
		// area is 480 by 1800.
		windowWidthSize = cellSize * 12;
		windowHeightSize = cellSize * 9 * bayCnt;
	}

	/**
	 * Yard Plan Multy Bay Draw
	 */
	private void drawMultiBayView() {
		// Starts a new shared cell figure map before any bay is drawn.
		YardPlanContInfoInstanceDomain.getInstance().setCellFigureMap(new HashMap<String, YardCellFigure>());
		// An explicit bay selection in the shared job domain is copied into selectBlockBays;
		// without one the range branch below builds it.
		if (YardPlanJobDomain.getInstance().getSelectBayNo().size() > 0) {
			int i = 0;
			selectBlockBays = new String[YardPlanJobDomain.getInstance().getSelectBayNo().size()];

			for (String s : YardPlanJobDomain.getInstance().getSelectBayNo()) {
				selectBlockBays[i++] = s;
			}
		} else {
			selectBlockBays = null;
		}

		// Bays are fetched only when none are held yet, which is always the case on the first
		// draw.
		if (domainList == null || domainList.size() == 0) {
			YardBayControl rmiService = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");

			if (selectBlockBays == null) {

				// Builds one name per bay in the range; block "A" with bays 3 to 5 gives "A-3",
				// "A-4", "A-5", and a to-bay below the from-bay makes the array size negative and
				// throws.
				selectBlockBays = new String[(YardPlanJobDomain.getInstance().getToBayNo() - (YardPlanJobDomain.getInstance().getFromBayNo()) + 1)];

				int j = 0;

				for (int i = YardPlanJobDomain.getInstance().getFromBayNo(); i <= YardPlanJobDomain.getInstance().getToBayNo(); i++) {
					selectBlockBays[j] = String.valueOf(YardPlanJobDomain.getInstance().getBlockCode()) + "-" + i;
					j++;
				}

				domainList = rmiService.getListCdyYardBay(selectBlockBays);
			} else {
				domainList = rmiService.getListCdyYardBay(selectBlockBays);
				// The explicit selection and the row range are cleared in the shared job domain
				// once the bays are fetched.
				YardPlanJobDomain.getInstance().setSelectBayNo(null);

				YardPlanJobDomain.getInstance().setFromRowNo(null);
				YardPlanJobDomain.getInstance().setToRowNo(null);
			}

			// Bays 3 and 4 of block A give "A-2", "A-3", "A-4"; the second "A-3" is dropped by
			// addBayList.
			bayLocation = new ArrayList<String>();
			for (YardBayDomain yardBayDomain : domainList) {
				addBayList(bayLocation, String.valueOf(yardBayDomain.getBlockIndex()) + "-" + Integer.toString(Integer.parseInt(yardBayDomain.getBayIndex()) - 1));
				addBayList(bayLocation, String.valueOf(yardBayDomain.getBlockIndex()) + "-" + yardBayDomain.getBayIndex());
			}

		}
		// Needs bayLocation, which is built above.
		dataInitialize();

		// The draw handler creates the canvas inside comp; yardPlanCanvas must be set before
		// getCanvas is used anywhere.
		drawHandler = new YardPlanDrawHandler(comp, this);
		yardPlanCanvas = drawHandler.getYardPlanCanvas();

		int domainListSize = domainList.size();

		YardCypBayControl yardCypBayService = (YardCypBayControl) ContextFactory.getInstance().ctx.getBean("yardCypBayService");

		List<String> blockBayList = new ArrayList<String>();

		for (int i = 0; i < domainListSize; i++) {
			blockBayList.add(String.valueOf(domainList.get(i).getBlockIndex()) + "-" + domainList.get(i).getBayIndex());
		}

		// Grouping-factor bay records are fetched once for all drawn bays and passed to each bay
		// drawing call.
		List<YardCypBayDomain> yardCypBayList = yardCypBayService.getCypBayListWhere("0", "0", blockBayList);

		for (int i = 0; i < domainListSize; i++) {
			// Each bay gets its usable tiers plus two rows; with 4 usable tiers, bay i=2 is drawn
			// at y = 20 + 40 * 6 * 2 = 500, and syncGrpFactor and syncNoWorkArea use the same
			// formula.
			int tierCount = domainList.get(i).getUsableTierCount() + 2;

			drawHandler.drawCurrentMultiBay(domainList.get(i), 10, 20 + (40 * (tierCount) * i), "S", "Standard", "com.evratia.tos.pno.yard.view.YardBayPlanView", this, cellFigureMap, yardCypBayList);
		}

		if (YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap() != null) {
			// HashMap.clone makes a shallow copy, so later additions or removals in the shared map
			// do not change this view's key set.
			setLoadContMap((HashMap<String, YardPlanContInfoDomain>) YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap().clone());
		}
		drawHandler.getYardPlanCanvas().getFCanvas().addMouseWheelListener(wheelListener);
		// Runs after drawing so the window size reflects the real number of bays.
		setCanvasSize(40, domainListSize, 6);

		// Must follow the drawing, since it indexes the cell figures the canvas now holds.
		setYardCellList();

		// The maps were only needed for the first drawing; later syncs load fresh data.
		clearMapData();

		YardPlanContInfoInstanceDomain.getInstance().getBayViewMap().put(String.valueOf(viewId), cellFigureMap);

		// The listener builds the popup menu each time a menu is requested on the canvas.
		drawHandler.getYardPlanCanvas().getFCanvas().addMenuDetectListener(menuDetectListener);

	}

	/**
	 * Initialize Yard layout bay cell
	 */
	private void dataInitialize() {
		try {
			YardPlanDataHandler dataHandler = new YardPlanDataHandler();

			// The current data is initialised before the two queries below read it.
			dataHandler.yardCurrentDataInitialize();

			// Both maps are queried for the names in bayLocation, which include each drawn bay and
			// the one before it.
			setcurrentMap(dataHandler.createCurrentInstanceContListInYard(bayLocation.toArray(new String[bayLocation.size()])));
			setPlannedMap(dataHandler.createCurrentInstancePlannedContList(bayLocation.toArray(new String[bayLocation.size()])));

		} catch (Exception e) {
			// On failure the maps stay as they were, and the getters hand out empty maps for unset
			// ones.
			log.error(msg.toString());
			e.printStackTrace();

			log.error(isDebug);

			log.error(e);
		}

	}

	private void clearMapData() {
		setcurrentMap(null);
		setPlannedMap(null);
	}

	// getters and setters
	public YardPlanCanvas getCanvas() {
		return yardPlanCanvas;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}

	public void resizeWindow() {
		// The extra 30 pixels are added before scaling; 480 by 1800 at zoom 125 gives 600 by 2287
		// after the int cast.
		int newWidth = (int) (windowWidthSize * (zoom / 100));
		int newHeight = (int) (((windowHeightSize) + 30) * (zoom / 100));

		sComp.setMinSize(newWidth, newHeight);
	}

	public Composite getTop() {
		return comp;
	}

	public void syncCell2(String[] paramBayLocation, String[] paramAllBayLocation) {
		try {
			// The shared current data is reset before each sync so the queries in syncYardMultiBay
			// see fresh data.
			resetYardData();

			// Mode 11 highlights load-listed containers; 99 is used while the filter is cancelled.
			if (!isFilterCancel) {
				syncYardMultiBay(11, paramBayLocation, paramAllBayLocation);
			} else {
				syncYardMultiBay(99, paramBayLocation, paramAllBayLocation);
			}
		} catch (Exception e) {
			log.error(e);
		}

	}

	private void repaintCell(IFigure figure) {
		try {
			figure.repaint();
		} catch (Exception e) {
			log.error(e);
			// Errors are tracked under YardCellDisplayHandler's name, not this class.
			LogWriter.errorTracking(YardCellDisplayHandler.class, "YardCellFigure Synchronization Error");
		}
	}

	public HashMap<String, YardCellFigure> getList() {
		if (list == null) {
			list = new HashMap<String, YardCellFigure>();
		}
		return list;
	}

	public Composite getComp() {
		return comp;
	}

	/**
	 * Bay name to its cell figures, built by setYardCellList so syncBayCell can touch only the
	 * cells of requested bays.
	 */
	HashMap<String, ArrayList<YardCellFigure>> bayCellMap = new HashMap<String, ArrayList<YardCellFigure>>();

	private void setYardCellList() {

		List<IFigure> bayList = this.getCanvas().getRootFigure().getChildren();
		for (IFigure figure : bayList) {
			if (figure instanceof YardBayFigure) {
				List<IFigure> cellList = figure.getChildren();

				for (IFigure cell : cellList) {
					if (cell instanceof YardCellFigure) {
						String cellId = ((YardCellFigure) cell).getCellId();
						getList().put(cellId, (YardCellFigure) cell);

						String bayName = "";
						// Ids longer than five characters are grouped by their first two parts, so
						// "A-3-2-1" goes under "A-3"; shorter ids share the key "".
						if (cellId.length() > 5) {
							bayName = cellId.split("-")[0] + "-" + cellId.split("-")[1];
						}

						if (bayCellMap.containsKey(bayName)) {
							ArrayList<YardCellFigure> arr = bayCellMap.get(bayName);
							arr.add((YardCellFigure) cell);
						} else {
							ArrayList<YardCellFigure> arr = new ArrayList<YardCellFigure>();
							arr.add((YardCellFigure) cell);
							bayCellMap.put(bayName, arr);
						}
					}
				}
			}
		}
	}

	public HashMap<String, YardPlanContInfoDomain> getLoadContMap() {
		if (loadContMap == null) {
			loadContMap = new HashMap<String, YardPlanContInfoDomain>();
		}
		return loadContMap;
	}

	public String getCheckPod() {
		return NullChecker.fixNullString(this.checkPod);
	}

	public void setCheckPod(String checkPod) {
		this.checkPod = checkPod;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setLoadContMap(HashMap<String, YardPlanContInfoDomain> loadContMap) {
		this.loadContMap = loadContMap;
	}

	private void applyPod(YardCellFigure figure) {
		String vessel = NullChecker.fixNullString(VesselCache.getActiveVessel());
		String voyage = NullChecker.fixNullString(VesselCache.getActiveVoyage());

		// Colour mode 0 is given only to a container with the checked POD that also leaves on the
		// active vessel and voyage; every other case gets 11.
		if ((figure.getContInfoDomain() != null) && this.getCheckPod().equals(NullChecker.fixNullString(figure.getContInfoDomain().getPod()))) {
			if (vessel.equals(NullChecker.fixNullString(figure.getContInfoDomain().getOutVessel()))
					&& voyage.equals(NullChecker.fixNullString(figure.getContInfoDomain().getOutVoyage()))) {
				figure.setColorMode(0);
			} else {
				figure.setColorMode(11);
			}
		} else {
			// With the legend on and no POD filter, the vessel and voyage test alone decides;
			// refreshCurrentCellFigure calls this only after giving the cell its container.
			if (this.isLegendApply() && "".equals(this.getCheckPod())) {
				if (vessel.equals(NullChecker.fixNullString(figure.getContInfoDomain().getOutVessel()))
						&& voyage.equals(NullChecker.fixNullString(figure.getContInfoDomain().getOutVoyage()))) {
					figure.setColorMode(0);
				} else {
					figure.setColorMode(11);
				}
			} else {
				figure.setColorMode(11);
			}
		}

	}

	public boolean isLegendApply() {
		return legendApply;
	}

	public void setLegendApply(boolean legendApply) {
		this.legendApply = legendApply;
	}

	public int getViewIndex() {
		return viewIndex;
	}

	public void setViewIndex(int viewIndex) {
		this.viewIndex = viewIndex;
	}

	public boolean isPlanningView() {
		return isPlanningView;
	}

	public void setPlanningView(boolean isPlanningView) {
		this.isPlanningView = isPlanningView;
	}

	public HashMap<String, YardPlanContInfoDomain> getCurrentMap() {
		if (currentMap == null) {
			currentMap = new HashMap<String, YardPlanContInfoDomain>();
		}
		return currentMap;
	}

	public void setcurrentMap(HashMap<String, YardPlanContInfoDomain> currentMap) {
		this.currentMap = currentMap;
	}

	public HashMap<String, ArrayList<YardPlanContInfoDomain>> getPlannedMap() {
		if (plannedMap == null) {
			plannedMap = new HashMap<String, ArrayList<YardPlanContInfoDomain>>();
		}
		return plannedMap;
	}

	public void setPlannedMap(HashMap<String, ArrayList<YardPlanContInfoDomain>> plannedMap) {
		this.plannedMap = plannedMap;
	}

	public ArrayList<YardNWRowDomain> getNwRowAry() {
		if (nwRowAry == null) {
			nwRowAry = new ArrayList<YardNWRowDomain>();
		}
		return nwRowAry;
	}

	public void setNwRowAry(ArrayList<YardNWRowDomain> nwRowAry) {
		this.nwRowAry = nwRowAry;
	}

	public ArrayList<YardNWBayDomain> getNwBayAry() {
		if (nwBayAry == null) {
			nwBayAry = new ArrayList<YardNWBayDomain>();
		}
		return nwBayAry;
	}

	public void setNwBayAry(ArrayList<YardNWBayDomain> nwBayAry) {
		this.nwBayAry = nwBayAry;
	}

	public HashMap<String, YardPlanContInfoDomain> getSelectedByLoadingPlanContInfoMap() {
		if (selectedByLoadingPlanContInfoMap == null) {
			selectedByLoadingPlanContInfoMap = new HashMap<String, YardPlanContInfoDomain>();
		}
		return selectedByLoadingPlanContInfoMap;
	}

	public void setSelectedByLoadingPlanContInfoMap(HashMap<String, YardPlanContInfoDomain> selectedByLoadingPlanContInfoMap) {
		this.selectedByLoadingPlanContInfoMap = selectedByLoadingPlanContInfoMap;
	}

	private void resetYardData() {
		try {
			YardPlanDataHandler instanceHandler = new YardPlanDataHandler();
			instanceHandler.yardCurrentDataInitialize();
		} catch (Exception e) {
			log.error("resetYardData: " + e);
		}

	}

	public YardPlanContInfoDomain getCurrentContInfoInYard(String location, HashMap<String, YardPlanContInfoDomain> current) {
		try {
			YardCellDataHandler handler = new YardCellDataHandler();

			String[] locations = location.split("-");
			if ((locations != null) && (locations.length == 4)) {
				return handler.getCurrentContInfoInYard(current, locations[0], locations[1], locations[2], locations[3]);
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
			return null;
		}
	}

	public ArrayList<YardPlanContInfoDomain> getCurrentPlannedContInfo(String location, HashMap<String, ArrayList<YardPlanContInfoDomain>> planned) {
		try {
			new YardCellDataHandler();

			String[] locations = location.split("-");
			if ((locations != null) && (locations.length == 4)) {
				return YardCellDataHandler.getCurrentPlannedContInfo(planned, locations[0], locations[1], locations[2], locations[3]);
			} else {
				return new ArrayList<YardPlanContInfoDomain>();
			}
		} catch (Exception e) {
			log.error(e);
			return null;
		}
	}

	public boolean isCurrentDrawLine(String location, HashMap<String, YardPlanContInfoDomain> current) {
		try {
			new YardCellDataHandler();

			String[] locations = location.split("-");
			if ((locations != null) && (locations.length == 4)) {
				return YardCellDataHandler.isCurrentDrawLine(current, locations[0], locations[1], locations[2], locations[3]);
			} else {
				return false;
			}
		} catch (Exception e) {
			log.error(e);
			return false;
		}

	}

	int idx = 0;
	int tmpViewIndex = 0;

	/**
	 * YardCellFigure synchronization
	 * 
	 * @param viewIndex
	 */
	public void refreshCurrentCellFigure(int viewIndex) {

		YardPlanDataHandler dataHandler = new YardPlanDataHandler();

		// Rebuilds both maps for all of bayLocation, not just the bays near the scroll position.
		HashMap<String, YardPlanContInfoDomain> current = dataHandler.createCurrentInstanceContListInYard(bayLocation.toArray(new String[bayLocation.size()]));
		HashMap<String, ArrayList<YardPlanContInfoDomain>> planned = dataHandler.createCurrentInstancePlannedContList(bayLocation.toArray(new String[bayLocation.size()]));

		// The same rule as in syncBayCell and applyFilter: without a load list there is nothing to
		// highlight, so mode 11 becomes 99.
		if (this.getLoadContMap().isEmpty()) {
			if (viewIndex == 11) {
				viewIndex = 99;
			}
		}

		try {
			boolean isDifCur = false;
			boolean isDifPlan = false;
			
			// idx 0 forces every cell to be treated as changed; it is reset when the mode differs
			// from the last run and set to 1 in finally.
			if (viewIndex != this.tmpViewIndex) {
				idx = 0;
			}

			for (String key : this.getList().keySet()) {
				YardCellFigure cell = this.getList().get(key);

				String cellID = cell.getCellId();
				YardPlanContInfoDomain rootDomain = cell.getViewContInfoDomain();
				ArrayList<YardPlanContInfoDomain> rootArr = cell.getPlannedContInfoArr();
				cell.isFilter();

				YardPlanContInfoDomain contInfoDomain = this.getCurrentContInfoInYard(cellID, current);
				ArrayList<YardPlanContInfoDomain> plannedArr = this.getCurrentPlannedContInfo(cellID, planned);
				boolean isDrawLine = this.isCurrentDrawLine(cellID, current);

				// After the first pass, a cell is only updated when its container or planned list
				// differs by string form from what it shows.
				if (idx == 0) {
					isDifCur = true;
					isDifPlan = true;
				} else {
					isDifCur = isDifferent(rootDomain, contInfoDomain);
					isDifPlan = isDifferent1(rootArr, plannedArr);
				}

				cell.setDrawLine(isDrawLine);

				// Each planned container overwrites the colour, so the last one in the list
				// decides it.
				if (isDifPlan) {
					cell.setPlannedContInfoArr(plannedArr);
					for (YardPlanContInfoDomain dom : plannedArr) {

						// Outside a planning view, a load-listed planned container with a positive
						// plan sequence marks the cell as load plan and gives it the requested
						// mode.
						if (!isPlanningView && (getLoadContMap() != null) && getLoadContMap().containsKey(dom.getContNo())) {
							if (dom.getPlanSeq() > 0) {
								cell.setLoadPlan(true);
								cell.setColorMode(viewIndex);
							} else {
								cell.setColorMode(getViewIndex());
							}
						} else {
							cell.setColorMode(getViewIndex());
						}

					}
				}

				cell.setCellType("S");

				if (isDifCur) {
					if (contInfoDomain != null) {
						cell.setContInfoDomain(contInfoDomain);

						cell.setVspPlanSeq(contInfoDomain.getPlanSeq());
						// In a planning view, or when the container has no positive plan sequence,
						// the cell shows no plan sequence and is not a load plan.
						if (isPlanningView || (contInfoDomain.getPlanSeq() <= 0)) {
							cell.setVspPlanSeq(0);
							if ((getLoadContMap() != null) && !getLoadContMap().isEmpty()) {
								cell.setLoadPlan(false);
								
								// Containers missing from the load list get the requested mode;
								// listed ones keep the base mode unless a POD filter is set and
								// their POD differs.
								if(getLoadContMap().get(cell.getContInfoDomain().getContNo().trim())==null){
									cell.setColorMode(viewIndex);
								}else{
								
									if ("".equals(getCheckPod())) {
										cell.setColorMode(getViewIndex());
									} else if (getCheckPod().equals(contInfoDomain.getPod())) {
										cell.setColorMode(getViewIndex());
									} else {
										cell.setColorMode(viewIndex);
									}
								}
							} else {
								cell.setLoadPlan(false);
								cell.setColorMode(getViewIndex());
							}
						} else {
							// A container with a plan sequence outside a planning view counts as
							// load plan whenever a load list exists.
							if ((getLoadContMap() != null) && !getLoadContMap().isEmpty()) {
								cell.setLoadPlan(true);
								cell.setColorMode(viewIndex);
							} else {
								cell.setColorMode(getViewIndex());
							}

						}

						// A POD filter or the legend overrides the colour just chosen.
						if (!"".equals(this.getCheckPod()) || isLegendApply()) {
							applyPod(cell);
						}
					} else {
						// An empty slot drops its container, plan flag and plan sequence and takes
						// the requested mode.
						cell.setContInfoDomain(null);
						cell.setLoadPlan(false);
						cell.setVspPlanSeq(0);
						cell.setColorMode(viewIndex);
					}

				}

				// Unchanged cells are not repainted.
				if (isDifCur || isDifPlan) {
					repaintCell(cell);
				}

				contInfoDomain = null;
				plannedArr = null;
				rootArr = null;
				rootDomain = null;
				isDrawLine = false;
			}

		} catch (Exception e) {
			log.error(e);
			LogWriter.errorTracking(this.getClass(), "YardBayPlanView Sync Error", e.fillInStackTrace());
		} finally {
			current = null;
			planned = null;
			// Recorded even after an error, so the next call compares against this mode.
			this.tmpViewIndex = viewIndex;

			if (idx == 0) {
				idx++;
			}
		}
	}

	private void syncBayCell(HashMap<String, YardPlanContInfoDomain> current, HashMap<String, ArrayList<YardPlanContInfoDomain>> planned, String[] paramBayLocation, int viewIndex,
			String[] paramAllBayLocation) {

		// Runs on the UI thread through syncYardMultiBay.
		if (this.getLoadContMap().isEmpty()) {
			if (viewIndex == 11) {
				viewIndex = 99;
			}
		}

		// viewIndex is reassigned per cell below, so the requested mode is kept here and recorded
		// in finally.
		final int baseViewIndex = viewIndex;

		try {
			boolean isDifCur = false;
			boolean isDifView = false;
			boolean isDifPlan = false;

			if (viewIndex != this.tmpViewIndex) {
				idx = 0;
			}
			// With no bays to sync nothing is touched; finally still records the mode.
			if (paramBayLocation == null) {

				return;
			}

			// Shared list of selected containers, used below to mark their cells as selected.
			ArrayList<YardPlanContInfoDomain> selectList = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();

			for (int i = 0; i < paramBayLocation.length; i++) {
				String bayName = paramBayLocation[i];

				ArrayList<YardCellFigure> bayCellList = bayCellMap.get(bayName);

				if (bayCellList != null) {
					for (int j = 0; j < bayCellList.size(); j++) {
						YardCellFigure cell = bayCellList.get(j);

						String cellID = cell.getCellId();
						YardPlanContInfoDomain rootDomain = cell.getViewContInfoDomain();
						YardPlanContInfoDomain curDomain = cell.getContInfoDomain();
						ArrayList<YardPlanContInfoDomain> rootArr = cell.getPlannedContInfoArr();
						cell.isFilter();

						YardPlanContInfoDomain contInfoDomain = this.getCurrentContInfoInYard(cellID, current);
						ArrayList<YardPlanContInfoDomain> plannedArr = this.getCurrentPlannedContInfo(cellID, planned);
						boolean isDrawLine = this.isCurrentDrawLine(cellID, current);

						// Compares by equals, unlike refreshCurrentCellFigure, which compares
						// string forms; the planned lists compare element by element in order.
						isDifCur = isDifferentObject(curDomain, contInfoDomain);
						isDifView = isDifferentObject(rootDomain, contInfoDomain);
						isDifPlan = isDifferentObject(rootArr, plannedArr);
						// Unless mode 11 is active, each cell keeps its own current colour mode.
						// viewIndex is reset to the requested mode before each cell is checked.
						viewIndex = baseViewIndex;
						if(viewIndex != 11){
							viewIndex = cell.getColorMode();
						}

						cell.setDrawLine(isDrawLine);

						// rootDomain becomes the new current container, or the first planned one
						// when the plan changed and is not empty; it decides the load-list test
						// below.
						if (isDifCur) {
							cell.setContInfoDomain(contInfoDomain);
							rootDomain = contInfoDomain;
						}
						if (isDifPlan) {
							cell.setPlannedContInfoArr(plannedArr);
							if ((plannedArr != null) && (plannedArr.size() > 0)) {
								rootDomain = plannedArr.get(0);
							}
						}
						if (isDifView) {
							cell.setViewContInfoDomain(contInfoDomain);
						}
						// The same decision tree as applyFilter.
						if (!isFilterCancel) {
								if ((getLoadContMap() != null) && !getLoadContMap().isEmpty()) {
									if ((rootDomain != null) && getLoadContMap().containsKey(rootDomain.getContNo())) {
										if (isPlanningView) {
											if (rootDomain.getPlanSeq() == 0) {
												cell.setLoadPlan(false);
												cell.setColorMode(getViewIndex());
											} else {
												cell.setLoadPlan(true);
												cell.setColorMode(viewIndex);
											}
										} else {
											cell.setColorMode(getViewIndex());
										}
									} else {
										cell.setColorMode(viewIndex);
									}
								} else {
									cell.setColorMode(viewIndex);
								}
						} else {
							cell.setColorMode(getViewIndex());
						}

						// A cell is marked selected when its id equals the location built from a
						// selected container's four position indices.
						for (YardPlanContInfoDomain yardPlanContInfoDomain : selectList) {
							String location = YardUtil.getLocation(yardPlanContInfoDomain.getCrntPsnIdxNo1(), yardPlanContInfoDomain.getCrntPsnIdxNo2(), yardPlanContInfoDomain.getCrntPsnIdxNo3(),
									yardPlanContInfoDomain.getCrntPsnIdxNo4());

							if (cell.getCellId().equals(location)) {
								cell.setIsSelected(true);
							}
						}

						// Marks are only cleared when nothing is selected; while the list is not
						// empty a cell keeps a mark set earlier.
						if (selectList.size() > 0) {
							repaintCell(cell);
						} else {
							cell.setIsSelected(false);
							repaintCell(cell);
						}
						
						repaintCell(cell);
						
						rootArr = null;
						rootDomain = null;
						curDomain = null;
						isDrawLine = false;
						contInfoDomain = null;
						plannedArr = null;
						isDifCur = false;
						isDifPlan = false;
						isDifView = false;

						cell = null;
					}
				}
			}

			YardCypBayControl control = (YardCypBayControl) ContextFactory.getInstance().ctx.getBean("yardCypBayService");

			List<String> blockBayList = new ArrayList<String>();

			// Grouping-factor records are queried for all drawn bays, not just the synced ones.
			for (int i = 0; i < selectBlockBays.length; i++) {
				blockBayList.add(selectBlockBays[i].split("-")[0] + "-" + selectBlockBays[i].split("-")[1]);
			}

			List<YardCypBayDomain> yardCypBayList = control.getCypBayListWhere("0", "0", blockBayList);

			Map<String, YardPlanAreaFigure> oldBoundaryMap = new HashMap<String, YardPlanAreaFigure>();

			// Removes every grouping-factor area from all bays and records them by grouping
			// factor, sequence and bay order.
			deleteFigureGroupingFactor(oldBoundaryMap);

			List<String> tempBlockList = new ArrayList<String>();

			for (int i = 0; i < selectBlockBays.length; i++) {
				tempBlockList.add(selectBlockBays[i].toString());
			}

			// Each entry's place in this sorted list becomes nPosition, which syncGrpFactor and
			// syncNoWorkArea turn into the vertical offset drawMultiBayView gave the bay at that
			// index.
			Collections.sort(tempBlockList, YardUtil.comparatorBlock);

			for (int s = 0; s < tempBlockList.size(); s++) {

			}
			int ii = 0;

			for (String blockBay : tempBlockList) {
				syncGrpFactor(blockBay, ii, yardCypBayList);
				ii++;
			}

			// No-work areas are removed from all bays, then redrawn for each block-bay.
			deleteFigureNoWorkArea();

			int jj = 0;
			for (String blockBay : tempBlockList) {
				syncNoWorkArea(blockBay, jj);
				jj++;
			}

			// Over-value figures are removed from all bays, then re-added only for cells of the
			// synced bays.
			deleteOogFigure();
			YardPlanOverValueFigure overFigure = null;
			for (int i = 0; i < paramBayLocation.length; i++) {
				String bayName = paramBayLocation[i];

				ArrayList<YardCellFigure> bayCellList = bayCellMap.get(bayName);

				if (bayCellList != null) {
					for (int j = 0; j < bayCellList.size(); j++) {
						YardCellFigure cell = bayCellList.get(j);

						String cellID = cell.getCellId();
						cell.getViewContInfoDomain();
						cell.getContInfoDomain();

						YardPlanContInfoDomain contInfoDomain = this.getCurrentContInfoInYard(cellID, current);
						ArrayList<YardPlanContInfoDomain> plannedArr = this.getCurrentPlannedContInfo(cellID, planned);

						if (contInfoDomain != null) {
							String oog = StringUtil.fixNull(contInfoDomain.getOverValue());

							if (!"".equals(oog)) {
								overFigure = new YardPlanOverValueFigure();
								overFigure.setOverValue(contInfoDomain.getOverValue());
								overFigure.setCellType("S");

								overFigure.setContInfoDomain(contInfoDomain);
								if (plannedArr != null) {
									overFigure.setPlannedContInfoArr(plannedArr);
								}
								// The 54 by 55 box starts 7 pixels left of and above the 40 pixel
								// cell, so it overlaps it by about 7 pixels on each side.
								int width = 54;
								int height = 55;

								overFigure.setBounds(new Rectangle(cell.getBounds().x - 7, cell.getBounds().y - 7, width, height));

								cell.getParent().add(overFigure);

								cell.getParent().repaint();
								// The new figure is emptied of children right after it is placed.
								overFigure.removeAll();

							}
						}

						// Planned containers get an over-value figure only when the standard mode
						// by bay is neither 0 nor 99 and the cell's planned view mode is 1 or 2.
						if (!((YardPlanJobDomain.getInstance().getStandardModeByBay() == 0) || (YardPlanJobDomain.getInstance().getStandardModeByBay() == 99))) {
							if ((1 == cell.getViewModeByPlanned()) || (2 == cell.getViewModeByPlanned())) {

								if (plannedArr.size() > 0) {
									String oog = StringUtil.fixNull(plannedArr.get(0).getOverValue());

									if (!"".equals(oog)) {

										overFigure = new YardPlanOverValueFigure();
										overFigure.setOverValue(plannedArr.get(0).getOverValue());
										overFigure.setCellType("S");
										overFigure.setContInfoDomain(plannedArr.get(0));

										if (plannedArr != null) {
											overFigure.setPlannedContInfoArr(plannedArr);
										}

										int width = 54;
										int height = 55;

										overFigure.setBounds(new Rectangle(cell.getBounds().x - 7, cell.getBounds().y - 7, width, height));
										cell.getParent().add(overFigure);

										cell.getParent().repaint();
										overFigure.removeAll();
									}
								}
							}
						}
						
						contInfoDomain = null;
						plannedArr = null;

					}
				}
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Recorded even after an error, so the next call compares against the requested mode.
			this.tmpViewIndex = baseViewIndex;

			if (idx == 0) {
				idx++;
			}
		}

	}

	private void deleteOogFigure() {
		try {
			YardMapFigure rootFigure = this.getCanvas().getRootFigure();
			List rootChildList = rootFigure.getChildren();

			int rootChildSize = rootChildList.size();
			YardBayFigure bayFigure = new YardBayFigure();
			List bayFigureChildList = null;

			int bayFigureChildSize = 0;
			YardPlanOverValueFigure oogFigure = new YardPlanOverValueFigure();

			for (int i = 0; i < rootChildSize; i++) {
				// Every root child is cast to YardBayFigure; any other child ends the pass through
				// the catch.
				bayFigure = (YardBayFigure) rootFigure.getChildren().get(i);
				bayFigureChildList = bayFigure.getChildren();

				bayFigureChildSize = bayFigureChildList.size();

				// Walking backwards keeps the indices of children not yet visited valid after a
				// removal.
				for (int j = bayFigureChildSize - 1; j >= 0; j--) {

					if (bayFigureChildList.get(j) instanceof YardPlanOverValueFigure) {
						oogFigure = (YardPlanOverValueFigure) bayFigureChildList.get(j);

						bayFigure.remove(oogFigure);

					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * NO WORK AREA FIGURE DELETE
	 */
	private void deleteFigureNoWorkArea() {
		try {
			YardMapFigure rootFigure = this.getCanvas().getRootFigure();
			int rootFigureChildrenSize = rootFigure.getChildren().size();

			YardBayFigure bayFigure = new YardBayFigure();
			int bayFigureChildSize = 0;

			for (int i = 0; i < rootFigureChildrenSize; i++) {
				bayFigure = (YardBayFigure) rootFigure.getChildren().get(i);
				bayFigureChildSize = bayFigure.getChildren().size();

				for (int j = bayFigureChildSize - 1; j >= 0; j--) {
					if (bayFigure.getChildren().get(j) instanceof YardNoWorkAreaFigure) {
						YardNoWorkAreaFigure noWorkAreaFigure = (YardNoWorkAreaFigure) bayFigure.getChildren().get(j);

						bayFigure.remove(noWorkAreaFigure);

					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void deleteFigureGroupingFactor(Map<String, YardPlanAreaFigure> oldBoundaryMap) {

		try {
			YardMapFigure rootFigure = this.getCanvas().getRootFigure();
			int rootFigureChildrenSize = rootFigure.getChildren().size();

			YardBayFigure bayFigure = new YardBayFigure();
			int bayFigureChildSize = 0;

			YardPlanAreaFigure planAreaFigure = null;

			String oldKey = "";
			for (int i = rootFigureChildrenSize - 1; i >= 0; i--) {
				bayFigure = (YardBayFigure) rootFigure.getChildren().get(i);
				bayFigureChildSize = bayFigure.getChildren().size();

				for (int j = bayFigureChildSize - 1; j >= 0; j--) {
					if (bayFigure.getChildren().get(j) instanceof YardPlanAreaFigure) {
						planAreaFigure = (YardPlanAreaFigure) bayFigure.getChildren().get(j);

						// Figures with the same key overwrite each other in oldBoundaryMap.
						oldKey = planAreaFigure.getAllocatedGrpFactor() + planAreaFigure.getAllocatedSeq() + planAreaFigure.getAllocatedBayOrder();

						oldBoundaryMap.put(oldKey, planAreaFigure);

						bayFigure.remove(planAreaFigure);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void syncGrpFactor(String blockBayIndex, int nPosition, List<YardCypBayDomain> yardCypBayList) {

		YardMapFigure rootFigure = this.getCanvas().getRootFigure();
		int rootFigureChildrenSize = rootFigure.getChildren().size();

		YardBayFigure bayFigure = null;

		String blckIdxNo = "";

		blckIdxNo = blockBayIndex.split("-")[0];

		YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(blckIdxNo);

		int tierCnt = blockDomain.getUsblTrKnt();
		// rowMax - 1 is used as the highest row index for mirroring below.
		int rowCnt = blockDomain.getRowMax() - 1;

		int startX = 10;
		int startY = 20 + (40 * (tierCnt + 2) * nPosition);

		// The band starts 15 pixels right of and 19 below the bay's origin and is 22 pixels high.
		int drawStartX = startX + 15;
		int drawStartY = startY + 19;
		int drawWidthSize = 0;
		int drawHeightSize = 22;

		int cellSize = 40;
		int fromRow = 0;
		int toRow = rowCnt;

		YardPlanAreaFigure planAreaFigure = null;

		for (YardCypBayDomain yardCypBayDomain : yardCypBayList) {
			for (int m = 0; m < rootFigureChildrenSize; m++) {
				bayFigure = (YardBayFigure) rootFigure.getChildren().get(m);

				// A record is drawn on a bay figure only when the block matches, the bay lies in
				// the record's bay range and the figure is the block-bay given.
				if ((bayFigure.getYardBayDomain().getBlockIndex().equals(yardCypBayDomain.getBlckIdxNo()))
						&& YardUtil.checkBay(yardCypBayDomain.getFmBayIdxNo(), yardCypBayDomain.getTobayIdxNo(), bayFigure.getYardBayDomain().getBayIndex()) && isSameBay(bayFigure, blockBayIndex)) {

					fromRow = Integer.parseInt(yardCypBayDomain.getFmRowIdxNo());
					toRow = Integer.parseInt(yardCypBayDomain.getToRowIdxNo());

					// Cells are 39 pixels apart, one less than the cell size; with "1017TB" and
					// fromRow 2, x = 10 + 15 + 2 * 39 = 103.
					if ("1017TB".equals(YardCache.getYardMap().getBlock(blckIdxNo).getRowDirCd())) {
						drawStartX = startX + 15 + ((fromRow) * (cellSize - 1));
					} else if ("1017BT".equals(YardCache.getYardMap().getBlock(blckIdxNo).getRowDirCd())) {
						// With "1017BT" the rows are mirrored: rowMax 6 gives rowCnt 5, and toRow
						// 4 then gives x = 25 + 1 * 39 = 64; other codes keep the x of the
						// previous match.
						drawStartX = startX + 15 + ((rowCnt - toRow) * (cellSize - 1));
					}

					// Rows 2 to 4 give a width of 3 * 39 = 117.
					drawWidthSize = ((toRow - fromRow) + 1) * (cellSize - 1);

					planAreaFigure = new YardPlanAreaFigure();

					setFigureYardPlanAreaFigure(planAreaFigure, yardCypBayDomain, bayFigure, drawStartX, drawStartY, drawWidthSize, drawHeightSize);

				}
			}

		}
	}

	private void syncNoWorkArea(String blockBayIndex, int nPosition) {
		YardMapFigure rootFigure = this.getCanvas().getRootFigure();
		int rootFigureChildrenSize = rootFigure.getChildren().size();

		YardBayFigure bayFigure = new YardBayFigure();

		String blckIdxNo = "";
		blckIdxNo = blockBayIndex.split("-")[0];

		YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(blckIdxNo);

		int tierCnt = blockDomain.getUsblTrKnt();

		int rowCnt = blockDomain.getRowMax() - 1;

		// Same x as syncGrpFactor (10 + 15); the y offsets are applied below from the tiers.
		int startX = 25;
		int startY = 20 + (40 * (tierCnt + 2) * nPosition);

		int drawStartX = startX;
		int drawStartY = startY;
		int drawWidthSize = 50;
		int drawHeightSize = 20;
		int fromRow = 0;
		int toRow = rowCnt;
		int fromTier = 0;
		int toTier = tierCnt - 1;
		int cellSize = 40;

		YardNoWorkAreaFigure noWorkFigure = null;

		for (YardNWBayDomain noWorkBayDomain : YardPlanContInfoInstanceDomain.getInstance().getNwBayAry()) {
			for (int m = 0; m < rootFigureChildrenSize; m++) {
				bayFigure = (YardBayFigure) rootFigure.getChildren().get(m);

				if ((bayFigure.getYardBayDomain().getBlockIndex().equals(noWorkBayDomain.getCdyYbayBlock()))
						&& YardUtil.checkBay(Integer.toString(noWorkBayDomain.getCdyYbayFrombay()), Integer.toString(noWorkBayDomain.getCdyYbayTobay()), bayFigure.getYardBayDomain().getBayIndex())
						&& isSameBay(bayFigure, blockBayIndex)) {

					fromRow = noWorkBayDomain.getCdyYbayFromrow();
					toRow = noWorkBayDomain.getCdyYbayTorow();

					// check tier
					if (!"".equals(StringUtil.fixNull(noWorkBayDomain.getCdyYbayFromTier()))) {
						// Non-numeric tier text throws here and ends the whole overlay rebuild in
						// syncBayCell.
						fromTier = Integer.parseInt(noWorkBayDomain.getCdyYbayFromTier());
						toTier = Integer.parseInt(noWorkBayDomain.getCdyYbayToTier());
					} else {
						// With no tier range, the area spans from tier 0 to the top usable tier.
						fromTier = 0;
						toTier = tierCnt - 1;
					}
					// check row

					if ("1017TB".equals(YardCache.getYardMap().getBlock(blckIdxNo).getRowDirCd())) {
						// Rows are placed like the grouping-factor areas: with "1017TB", fromRow 2
						// gives x = 25 + 78 = 103.
						drawStartX = startX + (fromRow * (cellSize - 1));
					} else if ("1017BT".equals(YardCache.getYardMap().getBlock(blckIdxNo).getRowDirCd())) {
						drawStartX = startX + ((rowCnt - toRow) * (cellSize - 1));
					}

					// A to-tier of "0" places the area on the bottom tier row; with 5 tiers, y =
					// startY + 40 + 4 * 39 = startY + 196.
					if ("0".equals(noWorkBayDomain.getCdyYbayToTier())) {
						drawStartY = startY + 40 + (toTier * (cellSize - 1)) + (1 * (tierCnt - 1) * (cellSize - 1));

					} else {
						// Higher tiers are drawn higher; with 5 tiers, toTier 4 gives startY + 40
						// and toTier 2 gives startY + 118.
						drawStartY = startY + 40 + ((tierCnt - 1 - toTier) * (cellSize - 1));
					}

					drawWidthSize = ((toRow - fromRow) + 1) * (cellSize - 1);
					// Tiers 0 to 4 give a height of 5 * 39 = 195.
					drawHeightSize = ((toTier - fromTier) + 1) * (cellSize - 1);

					noWorkFigure = new YardNoWorkAreaFigure();

					setFigureNoWorkAreaFigure(noWorkFigure, noWorkBayDomain, bayFigure, drawStartX, drawStartY, drawWidthSize, drawHeightSize);

				}
			}
		}
	}

	private void setFigureYardPlanAreaFigure(YardPlanAreaFigure planAreaFigure, YardCypBayDomain yardCypBayDomain, YardBayFigure bayFigure, int drawStartX, int drawStartY, int drawWidthSize,
			int drawHeightSize) {

		planAreaFigure.setBounds(new Rectangle(drawStartX, drawStartY, drawWidthSize, drawHeightSize));
		planAreaFigure.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.BOLD));

		planAreaFigure.setAllocatedGrpFactor(yardCypBayDomain.getCypBayClass());
		planAreaFigure.setAllocatedSeq(yardCypBayDomain.getCypBayPseq());
		planAreaFigure.setAllocatedBayOrder(Integer.toString(yardCypBayDomain.getCypBayBorder()));
		planAreaFigure.setAllocatedFromBay(yardCypBayDomain.getFmBayIdxNo());
		planAreaFigure.setAllocatedToBay(yardCypBayDomain.getTobayIdxNo());
		planAreaFigure.setAllocatedFromRow(yardCypBayDomain.getFmRowIdxNo());
		planAreaFigure.setAllocatedToRow(yardCypBayDomain.getToRowIdxNo());
		planAreaFigure.setAllocatedBayDirection(yardCypBayDomain.getCypBayBaydirection());
		planAreaFigure.setAllocatedRowDirection(yardCypBayDomain.getCypBayRowdirection());
		planAreaFigure.setAllocatedSize(yardCypBayDomain.getGrpFactorSize());
		planAreaFigure.setYardCypBayDomain(yardCypBayDomain);
		planAreaFigure.setAllocatedGrpFactorFilter(yardCypBayDomain.getGroupingFactorFilter());
		planAreaFigure.setToolTip(new Label(yardCypBayDomain.getGroupingFactorFilter()));

		// Added to the bay figure, so deleteFigureGroupingFactor finds and removes it on the next
		// sync.
		bayFigure.add(planAreaFigure);
	}

	private void setFigureNoWorkAreaFigure(YardNoWorkAreaFigure noWorkFigure, YardNWBayDomain noWorkBayDomain, YardBayFigure bayFigure, int drawStartX, int drawStartY, int drawWidthSize,
			int drawHeightSize) {

		noWorkFigure.setBounds(new Rectangle(drawStartX, drawStartY, drawWidthSize, drawHeightSize));

		noWorkFigure.setAllocatedBlock(noWorkBayDomain.getCdyYbayBlock());
		noWorkFigure.setAllocatedSeq(Integer.toString(noWorkBayDomain.getCdyYbaySeq()));
		noWorkFigure.setAllocatedFromBay(Integer.toString(noWorkBayDomain.getCdyYbayFrombay()));
		noWorkFigure.setAllocatedToBay(Integer.toString(noWorkBayDomain.getCdyYbayTobay()));
		noWorkFigure.setAllocatedFromRow(Integer.toString(noWorkBayDomain.getCdyYbayFromrow()));
		noWorkFigure.setAllocatedToRow(Integer.toString(noWorkBayDomain.getCdyYbayTorow()));
		noWorkFigure.setReeferTunnel(StringUtil.fixNull(noWorkBayDomain.getCdyYbayDpTp()));
		noWorkFigure.setRemark(StringUtil.fixNull(noWorkBayDomain.getRemark()));
		noWorkFigure.setFromTier(noWorkBayDomain.getCdyYbayFromTier());
		noWorkFigure.setToTier(noWorkBayDomain.getCdyYbayToTier());
		noWorkFigure.setHeightOfObstacle(noWorkBayDomain.getHeightOfObstacle());
		noWorkFigure.setTravelOver(noWorkBayDomain.getTravelOver());
		noWorkFigure.setSetRemove(noWorkBayDomain.getSetRemove());
		noWorkFigure.setOpenViewMode("1");

		// Added to the bay figure, so deleteFigureNoWorkArea finds and removes it on the next
		// sync.
		bayFigure.add(noWorkFigure);
	}

	public void syncYardMultiBay(final int viewIndex, final String[] paramBayLocation, final String[] paramAllBayLocation) {

		// Data for the requested bays is loaded on the calling thread, usually the timer thread;
		// syncExec then runs the figure update on the UI thread and blocks until it ends.
		YardPlanDataHandler dataHandler = new YardPlanDataHandler();
		final HashMap<String, YardPlanContInfoDomain> current = dataHandler.createCurrentInstanceContListInYard(paramBayLocation);
		final HashMap<String, ArrayList<YardPlanContInfoDomain>> planned = dataHandler.createCurrentInstancePlannedContList(paramBayLocation);
		display.syncExec(new Runnable() {

			@Override
			public void run() {
				syncBayCell(current, planned, paramBayLocation, viewIndex, paramAllBayLocation);
			}
		});
	}

	/**
	 * Compares two domains by their concatenated field values.
	 * 
	 * @param root
	 * @param target
	 * @return boolean
	 */
	private boolean isDifferent(YardPlanContInfoDomain root, YardPlanContInfoDomain target) {
		// A null and a non-null domain differ, two nulls are equal, otherwise the string forms
		// decide.
		if (((root == null) && (target != null)) || ((root != null) && (target == null))) {
			return true;
		} else if ((root == null) && (target == null)) {
			return false;
		} else {
			if (toString(root).equals(toString(target))) {
				return false;
			} else {
				return true;
			}
		}
	}

	private boolean isDifferent1(ArrayList root, ArrayList target) {
		if (((root == null) && (target != null)) || ((root != null) && (target == null))) {
			return true;
		} else if ((root == null) && (target == null)) {
			return false;
		} else if ((root.size() == 0) && (target.size() == 0)) {
			return false;
		} else {
			if (isSame(root, target)) {
				return false;
			} else {
				return true;
			}
		}
	}

	private boolean isSame(ArrayList<YardPlanContInfoDomain> src, ArrayList<YardPlanContInfoDomain> tartget) {
		if (src.size() == tartget.size()) {
			for (int i = 0; i < src.size(); i++) {
				YardPlanContInfoDomain srcDom = src.get(i);
				YardPlanContInfoDomain tgtDom = tartget.get(i);

				if (!toString(srcDom).equals(toString(tgtDom))) {
					return false;
				}

			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * YardPlanContInfoDomain 객체의 문자열 값을 합친다.
	 * 
	 * @param dom
	 * @return String
	 * 
	 */
	public String toString(YardPlanContInfoDomain dom) {
		// Field values are appended in a fixed order, with a null object field written as "null"
		// by StringBuffer; the result serves only for change detection.
		StringBuffer buff = new StringBuffer();
		buff.append(dom.getCurrentLocation());
		buff.append(dom.getPlanLocation());
		buff.append(dom.getContNo());
		buff.append(dom.getIso());
		buff.append(dom.getContClass());
		buff.append(dom.getCommodity());
		buff.append(dom.getContOperator());
		buff.append(dom.getContStat());
		buff.append(dom.getInVessel());
		buff.append(dom.getOutVessel());
		buff.append(dom.getInVoyage());
		buff.append(dom.getOutVoyage());
		buff.append(dom.getPod());
		buff.append(dom.getContType());
		buff.append(dom.getCurrentSituation());
		buff.append(dom.getPlanSituation());
		buff.append(dom.getCrCheck());
		buff.append(dom.getEdiTemp());
		buff.append(dom.getImdg());
		buff.append(dom.getContDmg());
		buff.append(dom.getRetSell());
		buff.append(dom.getMtyChk());
		buff.append(dom.getOverValue());
		buff.append(dom.getOutStowage());
		buff.append(dom.getWeight());
		buff.append(dom.getGcNo());
		buff.append(dom.getPlanSeq());
		buff.append(dom.getHandle());
		buff.append(dom.getEstJobDate());
		buff.append(dom.getEstJobTime());
		buff.append(dom.getPlanStatus());
		buff.append(dom.getPoint());
		buff.append(dom.getIntPoint());
		buff.append(dom.getLastDate());
		buff.append(dom.getLastTime());
		buff.append(dom.getUserId());
		buff.append(dom.getMiyPlanseq());
		buff.append(dom.getPodBgColor());
		buff.append(dom.getPodFgColor());
		buff.append(dom.getVvdBgColor());
		buff.append(dom.getVvdFgColor());
		buff.append(dom.getClassBgColor());
		buff.append(dom.getClassFgColor());
		buff.append(dom.getOperBgColor());
		buff.append(dom.getOperFgColor());
		buff.append(dom.getFmBgColor());
		buff.append(dom.getFmFgColor());
		buff.append(dom.getGcBgColor());
		buff.append(dom.getGcFgColor());
		buff.append(dom.getLaneBgColor());
		buff.append(dom.getLaneFgColor());
		buff.append(dom.getWeightBgColor());
		buff.append(dom.getWeightFgColor());
		buff.append(dom.getLengthBgColor());
		buff.append(dom.getLengthFgColor());
		buff.append(dom.getOrderNo());
		buff.append(dom.getSepcialtype());
		buff.append(dom.getRegono());

		buff.append(dom.getYt());
		buff.append(dom.getMachineid());
		buff.append(dom.getTmlid());
		buff.append(dom.getOldlocation());
		buff.append(dom.getOldPlocation());
		buff.append(dom.getRhlocation());
		buff.append(dom.getRefa());
		buff.append(dom.getInquiryDate());
		buff.append(dom.getInquiryTime());

		buff.append(dom.getStowage());
		buff.append(dom.getHoldSetcheck());
		buff.append(dom.getCommBackcolor());
		buff.append(dom.getCommForecolor());
		buff.append(dom.getRowInfo());
		buff.append(dom.getUnno());

		buff.append(dom.getCymOlistSeqno());
		buff.append(dom.getListChk());
		buff.append(dom.getALocation());

		buff.append(dom.getDoubleStacking());

		return buff.toString();

	}

	public String getViewKey() {
		// Assigned on first use from the workbench yard key count and kept afterwards.
		if ("".equals(NullChecker.fixNullString(viewKey))) {
			WorkbenchDomain.getInstance();
			viewKey = WorkbenchDomain.getYardKeySetCount();
		}

		return viewKey;
	}

	public String getViewId() {
		String viewIds = String.valueOf(viewId);
		if ("".equals(NullChecker.fixNullString(String.valueOf(viewId)))) {
			viewIds = String.valueOf(System.currentTimeMillis());
		}
		return viewIds;
	}

	/**
	 * Vertical scroll position read on the UI thread by the sync task to pick the bays near the
	 * view.
	 */
	int scrollPos = 0;
	int scrollSize = 0;
	/**
	 * Set while applyFilter runs.
	 */
	boolean iswork;

	class YardBaySyncTask extends TimerTask {

		@Override
		public void run() {
			try {

				// Skips the run once the workbench is shutting down or the view's composite is
				// disposed.
				if (!PlatformUI.isWorkbenchRunning()) {
					return;
				}

				if (comp.isDisposed()) {
					return;
				}

				YardMapFigure rootFigure = drawHandler.getYardPlanCanvas().getRootFigure();
				int rootSize = rootFigure.getChildren().size();
				// The scroll bar may only be read on the UI thread, so the timer thread waits for
				// it here.
				display.syncExec(new Runnable() {
					public void run() {
						scrollPos = sComp.getVerticalBar().getSelection();
					};
				});

				ArrayList<String> dipBayArr = new ArrayList<String>();
				ArrayList<String> dipAllBayArr = new ArrayList<String>();

				for (int i = 0; i < rootSize; i++) {
					YardBayFigure yardBayFigure = (YardBayFigure) rootFigure.getChildren().get(i);
					YardBayDomain yardBayDomain = yardBayFigure.getYardBayDomain();
					ScalableFreeformLayeredPane scablePane = (ScalableFreeformLayeredPane) yardBayFigure.getParent();
					double scale = scablePane.getScale();

					// Bays whose top, scaled by zoom, lies within 800 pixels of the scroll
					// position are synced; at scale 1.25 a bay at y 400 counts as 500.
					if (((yardBayFigure.getBounds().y) * scale) >= (scrollPos - 800) && (scrollPos + 800) >= ((yardBayFigure.getBounds().y) * scale)) {
						// parseInt drops leading zeros, so bay index "05" gives "A-5"; the bay
						// before is added only when its index is above 0.
						String evenBayName = yardBayDomain.getBlockIndex() + "-" + Integer.parseInt(yardBayDomain.getBayIndex());
						String prevBayName = yardBayDomain.getBlockIndex() + "-" + (Integer.parseInt(yardBayDomain.getBayIndex()) - 1);

						addBayList(dipBayArr, evenBayName);

						if ((Integer.parseInt(yardBayDomain.getBayIndex())) - 1 > 0) {
							addBayList(dipBayArr, prevBayName);
						}
					}

					// The full list holds every drawn bay and the bay before it, whatever the
					// scroll position.
					String evenBayName = yardBayDomain.getBlockIndex() + "-" + Integer.parseInt(yardBayDomain.getBayIndex());
					String prevBayName = yardBayDomain.getBlockIndex() + "-" + (Integer.parseInt(yardBayDomain.getBayIndex()) - 1);

					if ((Integer.parseInt(yardBayDomain.getBayIndex())) - 1 > 0) {
						addBayList(dipAllBayArr, prevBayName);
					}

					addBayList(dipAllBayArr, evenBayName);
				}

				String[] tmpBayLocation = new String[dipBayArr.size()];
				String[] tmpAllBayLocation = new String[dipAllBayArr.size()];
				tmpBayLocation = dipBayArr.toArray(tmpBayLocation);
				tmpAllBayLocation = dipAllBayArr.toArray(tmpAllBayLocation);
				final String[] paramBayLocation = tmpBayLocation;
				final String[] paramAllBayLocation = tmpAllBayLocation;
				// Runs on the timer thread; syncYardMultiBay switches to the UI thread for the
				// figure changes.
				syncCell2(paramBayLocation, paramAllBayLocation);

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

	/**
	 * Null-safe comparison using equals.
	 * 
	 * @param root
	 * @param target
	 * @return boolean
	 */
	private boolean isDifferentObject(Object root, Object target) {
		// Null-safe equals: a null and a non-null differ and two nulls are equal.
		if (((root == null) && (target != null)) || ((root != null) && (target == null))) {
			return true;
		} else if ((root == null) && (target == null)) {
			return false;
		} else {
			if (root.equals(target)) {
				return false;
			} else {
				return true;
			}
		}
	}

	private void addBayList(ArrayList<String> arr, String bayName) {
		// Keeps insertion order and skips names already present.
		if (!arr.contains(bayName)) {
			arr.add(bayName);
		}
	}

	private boolean isSameBay(YardBayFigure bayFigure, String blockBayIndex) {
		String[] parts = blockBayIndex.split("-");
		YardBayDomain bay = bayFigure.getYardBayDomain();
		// The bay is compared as a number, so "A-05" matches a bay whose index is "5".
		return String.valueOf(bay.getBlockIndex()).equals(parts[0]) && (Integer.parseInt(bay.getBayIndex()) == Integer.parseInt(parts[1]));
	}

	/**
	 * Apply Filter
	 */
	public void applyFilter(int viewIndex) {

		this.iswork = true;

		// Re-colours every cell from the data it already holds, without loading anything; the same
		// 11 to 99 rule as the sync methods applies.
		if (this.getLoadContMap().isEmpty()) {
			if (viewIndex == 11) {
				viewIndex = 99;
			}
		}

		try {

			if (viewIndex != this.tmpViewIndex) {
				idx = 0;
			}

			for (String key : this.getList().keySet()) {
				YardCellFigure cell = this.getList().get(key);

				YardPlanContInfoDomain rootDomain = cell.getViewContInfoDomain();

				// While not cancelled, load-listed containers in a planning view get the filter
				// mode only with a plan sequence; in other views they get the base mode.
				if (!isFilterCancel) {
					if ((getLoadContMap() != null) && !getLoadContMap().isEmpty()) {
						if ((rootDomain != null) && getLoadContMap().containsKey(rootDomain.getContNo())) {
							if (isPlanningView) {
								if (rootDomain.getPlanSeq() == 0) {
									cell.setLoadPlan(false);
									cell.setColorMode(getViewIndex());
								} else {
									cell.setLoadPlan(true);
									cell.setColorMode(viewIndex);
								}
							} else {
								cell.setColorMode(getViewIndex());
							}
						} else {
							cell.setColorMode(viewIndex);
						}
					} else {
						cell.setColorMode(viewIndex);
					}
				} else {
					cell.setColorMode(getViewIndex());
				}

				if ("".equals(this.getCheckPod())) {
					isLegendApply();
				}

				repaintCell(cell);
			}

		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "YardBayPlanView Sync Error", e.fillInStackTrace());
		} finally {
			this.iswork = false;
			this.tmpViewIndex = viewIndex;

			if (idx == 0) {
				idx++;
			}
		}

	}

	private final MenuDetectListener menuDetectListener = new MenuDetectListener() {

		public void menuDetected(MenuDetectEvent arg0) {
			FigureCanvas f = (FigureCanvas) arg0.getSource();

			// A new popup menu is built on every menu request and set on the canvas at the end.
			final Menu menu = new Menu(f.getShell(), SWT.POP_UP);

			MenuItem itemContainerDetail = new MenuItem(menu, SWT.PUSH);

			itemContainerDetail.setText("Container Detail Information");
			itemContainerDetail.addListener(SWT.Selection, new Listener() {

				public void handleEvent(Event arg0) {
					try {
						EventActionHandler eventActionHandler = new EventActionHandler();
						// Opens container details for whichever child the root figure has
						// selected.
						eventActionHandler.openContDetailView(getCanvas().getRootFigure().getSelectedChild());
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			MenuItem itemNoWorkTier = new MenuItem(menu, SWT.PUSH);
			itemNoWorkTier.setText("No Work Tier");
			itemNoWorkTier.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event arg0) {
					try {
						// The selected child must be a cell; anything else throws and is only
						// printed.
						YardCellFigure cellFigure = (YardCellFigure) getCanvas().getRootFigure().getSelectedChild();
						String locationIdx = "";
						locationIdx = cellFigure.getCellId();

						// The dialog opens only for locations YardUtil accepts as no-work row
						// tiers.
						if (YardUtil.isNoWorkRowTier(locationIdx)) {
							IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							new NoWorkTierDialog(workbenchWindow.getShell()).open(locationIdx);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			MenuItem itemNoWorkArea = new MenuItem(menu, SWT.PUSH);
			itemNoWorkArea.setText("No Work Area");
			itemNoWorkArea.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event arg0) {

					try {
						YardBayFigure yardBayFigure = null;
						YardNoWorkAreaFigure yardNoWorkAreaFigure = null;

						ArrayList<YardActivityFigure> figureList = getCanvas().getRootFigure().getSelectedChildList();

						// The last bay figure and the last no-work-area figure in the selection
						// are used; the dialog opens only when both are present.
						for (int i = 0; i < figureList.size(); i++) {
							if (figureList.get(i) instanceof YardBayFigure) {

								yardBayFigure = (YardBayFigure) figureList.get(i);
							} else if (figureList.get(i) instanceof YardNoWorkAreaFigure) {
								yardNoWorkAreaFigure = (YardNoWorkAreaFigure) figureList.get(i);
							}
						}

						if ((yardBayFigure != null) && (yardNoWorkAreaFigure != null)) {
							IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							new NoWorkAreaDialog(workbenchWindow.getShell()).open(yardNoWorkAreaFigure, yardBayFigure);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			});
			yardPlanCanvas.getFCanvas().setMenu(menu);

		}
	};

}
