/*
 * Shows the yard as an Eclipse view: every usable block is drawn on a zoomable Draw2D canvas
 * inside a scrolled area, under a collapsible legend of job-type order counts and yard-wide slot
 * and container totals. createPartControl fills the legend, draws the blocks, indexes their row
 * and container figures, draws the machines, builds the toolbar and starts a timer. The timer's
 * task posts machine, job summary and grouping-factor syncs to the UI thread. Public methods such
 * as blockCountRedraw, reDrawJobOrderType and syncTopRow let other code refresh counts and rows,
 * and they reach widgets through display.syncExec. State is shared through singleton domains,
 * tagged with this instance's time-based id or its workbench key. dispose removes this view's
 * entries from the shared block figure map and the view map, and resets shared zoom and view
 * settings.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.menu.ZoomModeHandler;
import com.evratia.action.menu.yard.ReallocateActionHandler;
import com.evratia.action.menu.yard.YardBlockFillNoneHandler;
import com.evratia.action.menu.yard.YardDataReInquiryWholeHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.sync.data.YardDataSyncJobHandlerImpl;
import com.evratia.tos.app.sync.handler.yard.YardMachinePositionDataSyncHandler;
import com.evratia.tos.app.sync.view.yard.YardFigureSyncHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardStatisticsDomain;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.tlc.view.JobManagerView;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeLeftToRightHandler;
import com.evratia.tos.pno.yard.layout.YardCellBgColorHandler;
import com.evratia.tos.pno.yard.layout.YardPlanDrawHandler;
import com.evratia.tos.pno.yard.layout.canvas.YardPlanCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardContainerFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardTextFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * Each open instance keeps its own figure indexes and a creation-time viewId. Figures it adds to
 * the shared block figure map are expected to carry that id as a key prefix. That prefix is how
 * dispose removes only its own entries, while other open instances keep theirs.
 */
public class YardBlockPlanView extends ViewPart {
    private static final Logger log = Logger
            .getLogger(YardBlockPlanView.class);

    /**
     * Both toggle actions are built in createPartControl and must exist before initializeToolBar,
     * which appends them to the toolbar. They stay null before that.
     */
    private Action groupingFactorAction;
    private Action singleBayAction;

    /**
     * The same constant is passed to the cell colour handler and the zoom handler in
     * initializeToolBar.
     */
    public static final String ID = "com.evratia.tos.pno.yard.view.YardBlockPlanView";

    /**
     * Holds the job-type group and the statistics group inside the collapsible legend.
     */
    private Composite legendComp;
    /**
     * Content composite inside sComp. The draw handler receives it in drawYardBlockMap, the
     * toolbar combo builders take it as their parent, and getTop returns it.
     */
    private Composite comp;

    /**
     * Its minimum size sets the scrollable extent. It is first set from the unzoomed canvas size
     * in createPartControl, then from the zoomed size in resizeWindow.
     */
    private ScrolledComposite sComp;

    /**
     * Unzoomed content size in pixels, written by setCanvasSize at the end of drawYardBlockMap.
     * Both values stay 0 until then, so any sizing done earlier would use zero.
     */
    private int windowWidthSize = 0;
    private int windowHeightSize = 0;

    /**
     * Set from the draw handler in drawYardBlockMap. setRowFigureMap, drawMachine, the wheel
     * listener and dispose all read it, so they must run after that method.
     */
    private YardPlanCanvas yardPlanCanvas;

    /**
     * Zoom as a percentage, where 100 is unscaled. resizeWindow multiplies the stored sizes by
     * zoom / 100, so 75 shrinks a 4440 px width to 3330.
     */
    private double zoom = 100;

    /**
     * syncTopRow compares this with 1 and sends every other value to the plan branch.
     */
    private int viewMode = 0; // 00 = Plan, 01 = Monitoring
    /**
     * Within the plan branch of syncTopRow, 1 selects the future row sync and any other value
     * selects the current one.
     */
    private int planMode = 0; // 00 = PLAN, 01 = FUTURE
    /**
     * Set by openBlockDetailView and null until a block has been opened there.
     */
    public YardBlockDomain selectYardBlockDomain;
    public YardBlockFigure selectYardBlockFigure;

    /**
     * Captured from the parent at creation and used for syncExec, so methods that update widgets
     * through it can be called from a thread other than the UI thread.
     */
    private Display display;

    /**
     * Filled by drawHandler.drawMachinePosition for each machine drawn in drawMachine, and handed
     * out by getMachineMap.
     */
    private HashMap<String, YardMachineFigure> machineMap = new HashMap<String, YardMachineFigure>();
    /**
     * Block figures keyed by block index number. setRowFigureMap fills it, syncTopRow passes it to
     * the monitoring sync, and dispose clears it.
     */
    private HashMap<String, YardBlockFigure> blockMap = new HashMap<String, YardBlockFigure>();

    /**
     * Left null until getPlanAreaAry creates an empty list on first use.
     */
    private ArrayList<YardPlanAreaFigure> planAreaAry;

    /**
     * Per-block text figures. drawYardBlockMap passes this map to drawYardBlock for every drawn
     * block, and syncJobTypeForBlockSide walks its keys to update counts. Each key must also be a
     * block key in the yard cache, because that method looks the block up by it.
     */
    private HashMap<String, YardTextFigure> blockkCountMap = new HashMap<String, YardTextFigure>();
    private HashMap<String, YardTextFigure> topBlockkMap = new HashMap<String, YardTextFigure>();
    private HashMap<String, Integer> blockPosition = new HashMap<String, Integer>();

    /**
     * Row and container figures indexed by block, bay and row after drawing. syncTopRow hands
     * these maps, not the ones filled during drawing, to the row sync handlers. Concurrent maps
     * tolerate access from more than one thread.
     */
    private ConcurrentHashMap<String, YardRowFigure> rowMap = new ConcurrentHashMap<String, YardRowFigure>();
    /**
     * Passed into drawYardBlock for each block while drawing. They are separate from rowMap and
     * containerMap, which setRowFigureMap rebuilds afterwards from the figure tree.
     */
    private ConcurrentHashMap<String, YardRowFigure> rowFigureMap = new ConcurrentHashMap<String, YardRowFigure>();
    private ConcurrentHashMap<String, YardContainerFigure> containerMap = new ConcurrentHashMap<String, YardContainerFigure>();
    private ConcurrentHashMap<String, YardContainerFigure> containerFigureMap = new ConcurrentHashMap<String, YardContainerFigure>();

    /**
     * Created in drawYardBlockMap. drawMachine also stores it in the shared machine position
     * domain, and the wheel listener redraws through its canvas.
     */
    private YardPlanDrawHandler drawHandler;

    /**
     * Registration key in the workbench's yard block view map. It is null until getViewKey first
     * assigns it.
     */
    private String viewKey;

    /**
     * Static, so it counts job manager views opened by all instances of this class. Each new view
     * takes the current value as its secondary id, and the counter then increases by one.
     */
    private static int jmNum = 0;

    /**
     * Millisecond timestamp used as this instance's id. Its string form tags the block and machine
     * figures drawn here, is passed to the machine position sync handler, and is the key prefix
     * dispose looks for.
     */
    private long viewId = System.currentTimeMillis();
    /**
     * Runs YardBlockMachinePositionSyncTask on its own thread. It is scheduled at the end of
     * createPartControl and cancelled at the start of dispose.
     */
    Timer timer = new Timer();

    /**
     * Count fields for the seven job types. createLegend creates them, and drawJobOrderType and
     * syncJobTypeForBlockTop write their text.
     */
    private Text dsText;
    private Text ldText;
    private Text giText;
    private Text goText;
    private Text miText;
    private Text moText;
	private Text rhText;

	/**
	 * Returns the scrolled content composite rather than the parent passed to createPartControl.
	 */
	public Composite getTop() {
		return comp;
	}    
    
    /**
     * Latest count text per job type. Each starts empty and keeps its last value when a refresh
     * map lacks its key.
     */
    private String DS = "";
    private String LD = "";
    private String GI = "";
    private String GO = "";
    private String MI = "";
    private String MO = "";
    private String RH = "";
    /**
     * One data handler shared by block drawing and both count refresh paths. drawYardBlockMap
     * initializes its yard data before any block is drawn.
     */
    private YardPlanDataHandler handler = new YardPlanDataHandler();

    /**
     * viewId is declared above this field, so it is already set when this initializer runs. Only
     * the timer task calls this handler, and its three sync calls run on the UI thread.
     */
    private YardMachinePositionDataSyncHandler yardMachPosHandler = new YardMachinePositionDataSyncHandler(
            String.valueOf(viewId));

    /**
     * Statistics fields, created by createLegend and written once by drawYardStatstics.
     */
    private Text txtTotalSpace;
    private Text txtOccupiedSpace;
    private Text txtavailableSpace;

    private Text txtExport;
    private Text txtTsLocal;
    private Text txtImport;
    private Text txtEmpty;
    private Text txtReefer;

    /**
     * Formatted totals from drawYardStatstics. createLegend copies them into the fields while they
     * are still empty, and drawYardStatstics then overwrites the field text directly.
     */
    private String dataTotalSpace = "";
    private String dataOccupiedSpace = "";
    private String dataAvailableSpace = "";
    private String dataExport = "";
    private String dataTsLocal = "";
    private String dataImport = "";
    private String dataEmpty = "";
    private String dataReefer = "";
    /**
     * Set in initializeToolBar. The Ctrl-wheel branch of the wheel listener selects entries in its
     * zoom combo, so wheel zoom needs the toolbar built first.
     */
    private ZoomModeHandler zah;

    /**
     * Builds the whole view once: layout, legend, drawn yard, toolbar actions, initial scroll
     * size, registration and the sync timer, then logs how long it took. A failure while
     * registering or scheduling is logged, not rethrown, so the view still opens.
     */
    public void createPartControl(Composite parent) {
        long startMs = System.currentTimeMillis();
        display = parent.getDisplay();

        // Main
        parent.setLayout(new GridLayout(1, false));
        // A single column puts the legend above the scrolled yard. Only the scrolled area grabs
        // spare height, while the legend's layout data grabs width only.
        Composite compLayout = new Composite(parent, SWT.NONE);
        GridData mainGd = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        compLayout.setLayoutData(mainGd);
        compLayout.setLayout(new GridLayout(1, true));

        // legend
        createLegend(compLayout);

        // Yard View
        sComp = new ScrolledComposite(compLayout,
                SWT.H_SCROLL | SWT.V_SCROLL);
        sComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,
                1));
        // With both expansions on, comp fills the visible area, and scroll bars appear only once
        // the area is smaller than the minimum size set later.
        sComp.setExpandHorizontal(true);
        sComp.setExpandVertical(true);
        comp = new Composite(sComp, SWT.NONE);
        comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        comp.setBackground(SWTResourceManager.getColor(255, 255, 255));

        // Zero margins keep the drawn canvas flush with the scrolled area.
        GridLayout gLayout = new GridLayout();
        gLayout.marginHeight = 0;
        gLayout.marginWidth = 0;
        comp.setLayout(gLayout);

        // The order of these steps matters. The text widgets are created by createLegend and
        // filled here. The canvas from drawYardBlockMap must exist before setRowFigureMap reads
        // its root figure and before drawMachine uses the draw handler.
        drawJobOrderType();
        drawYardBlockMap();
        drawYardStatstics();
        setRowFigureMap();
        drawMachine();

        // View action
        groupingFactorAction = new Action("GroupingFactor", SWT.TOGGLE) {
            // Copies the action's checked state into the shared instance domain as the
            // grouping-factor flag. The setChecked calls leave the state as it was read.
            public void run() {
                // grouping factor view
                if (groupingFactorAction.isChecked()) {
                    YardPlanContInfoInstanceDomain.getInstance().setGraView(true);
                    groupingFactorAction.setChecked(true);
                } else {
                    YardPlanContInfoInstanceDomain.getInstance().setGraView(false);
                    groupingFactorAction.setChecked(false);
                }
            }
        };

        groupingFactorAction.setToolTipText("GroupingFactor Find Mode");
        CommonIconHandler.setActionIcon("GroupingFactor",
                groupingFactorAction,
                "icons/yard/GroupeFactorFindMode.png");

        singleBayAction = new Action("SingleBayView", SWT.TOGGLE) {
            // Same pattern as the grouping-factor toggle, but it stores the single bay flag.
            // dispose resets that flag to false.
            public void run() {
                // single bay view
                if (singleBayAction.isChecked()) {
                    YardPlanContInfoInstanceDomain.getInstance().setSingleBayView(true);
                    singleBayAction.setChecked(true);
                } else {
                    YardPlanContInfoInstanceDomain.getInstance().setSingleBayView(false);
                    singleBayAction.setChecked(false);
                }
            }
        };
        // The middle word of the tooltip comes from the configured short name for code Y065.
        singleBayAction.setToolTipText("Single " + ConfigurationFileHandler.getShortName("Y065") + " View Mode");
        CommonIconHandler.setActionIcon("SingleBayView",
                singleBayAction,
                "icons/yard/bayplan.png");

        // The actions above must be built first because the toolbar adds them.
        initializeToolBar();
        // The extra 50 px of height applies only to this first sizing. resizeWindow adds 30
        // instead.
        CommonCompositeHandler.setScrollViewSize(sComp, comp,
                windowWidthSize, windowHeightSize + 50);

        // Registration and scheduling share one try, so a failure while registering also skips
        // starting the timer.
        try {
            // The view registers under its key before the timer starts, and dispose removes it
            // under the same key.
            WorkbenchDomain.getInstance().getYardBlockViewMap().put(
                    getViewKey(), this);

            // Machine positions sync every 3 seconds after a 1 second delay. The task hands the
            // work to the UI thread.
            timer.schedule(new YardBlockMachinePositionSyncTask(), 1000 * 1,
                    1000 * 3);

        } catch (Exception e) {
            log.error("createPartControl: " + e);
        }

        // Elapsed time as decimal seconds, so 2,350 ms becomes 2.35.
        double gapMs = (double) (System.currentTimeMillis() - startMs) / 1000;

        LogWriter.logTracking(this.getClass(), "Time_Yard_Layout_View",
                "[Response Time] : " + gapMs + "(sec)");
    }

    /**
     * Teardown runs in this order: cancel the sync timer, drop this view's entries from the shared
     * block figure map, clear local indexes, empty the figure tree, unregister, reset shared
     * settings, and finally call the superclass dispose.
     */
    public void dispose() {
        // The timer is cancelled early so that no sync runs against figures that are being torn
        // down.
        MachineAndNoWorkSetDialogView.getInstance().clearInstance();
        timer.cancel();

        // Iterating over a clone lets keys be removed from the live shared map without a
        // concurrent modification error on the iterator.
        @SuppressWarnings("unchecked")
        HashMap<String, YardBlockFigure> blockFigureMap = (HashMap<String, YardBlockFigure>) YardPlanContInfoInstanceDomain
                .getInstance().getBlockFigureMap().clone();
        Iterator<String> iter = blockFigureMap.keySet().iterator();
        while (iter.hasNext()) {
            try {
                String key = iter.next();
                // Only entries prefixed with this view's id are removed, leaving figures of other
                // open views in place.
                if (key.startsWith(String.valueOf(viewId)))
                    YardPlanContInfoInstanceDomain.getInstance()
                            .getBlockFigureMap().remove(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Local indexes are emptied so they stop referring to figures that are about to be
        // removed.
        blockkCountMap.clear();
        blockMap.clear();
        blockPosition.clear();
        rowFigureMap.clear();
        rowMap.clear();

        // Requires the canvas that drawYardBlockMap created.
        YardMapFigure rootFigure = yardPlanCanvas.getRootFigure();
        // Grandchildren are cleared before their parents. A failure in one branch is swallowed so
        // that the rest still clear.
        for (int i = 0; i < rootFigure.getChildren().size(); i++) {
            try {
                Figure f2 = (Figure) rootFigure.getChildren().get(i);
                for (int j = 0; j < f2.getChildren().size(); j++) {
                    Figure f3 = (Figure) f2.getChildren().get(j);
                    f3.removeAll();
                }
                f2.removeAll();
            } catch (Exception e) {

            }
        }
        // After the nested clears, the root itself is emptied.
        rootFigure.removeAll();
        // Shared state is reset on close: block view mode 2, single bay off, zoom 100.
        YardPlanJobDomain.getInstance().setBlockViewModeByBlockPlan(2);
        // Removal uses getViewKey, which returns the key assigned during creation.
        WorkbenchDomain.getInstance().getYardBlockViewMap()
                .remove(getViewKey());
        YardPlanContInfoInstanceDomain.getInstance().setSingleBayView(false);
        JobEventDomain.getInstance().setZoomRate("100");
        super.dispose();
    }

    /**
     * Indexes the drawn figure tree into blockMap, rowMap and containerMap. It reads only two
     * levels under the root, blocks and then their direct children, so a row or container nested
     * deeper is not indexed. It must run after drawYardBlockMap and before syncTopRow uses these
     * maps.
     */
    private void setRowFigureMap() {
        YardMapFigure mapFigure = getCanvas().getRootFigure();
        List<IFigure> mapList = mapFigure.getChildren();

        for (IFigure figure : mapList) {
            // Only direct block children of the root are indexed. Row and container keys take the
            // form block-bay-row, so a duplicate key keeps the last figure found.
            if (figure instanceof YardBlockFigure) {
                List<IFigure> blockList = figure.getChildren();
                blockMap.put(((YardBlockFigure) figure).getYardBlockDomain()
                        .getBlckIdxNo(), (YardBlockFigure) figure);

                for (IFigure child : blockList) {
                    if (child instanceof YardRowFigure) {
                        YardRowFigure rowFigure = (YardRowFigure) child;
                        String key = rowFigure.getBlockCode() + "-"
                                + rowFigure.getBayName() + "-"
                                + rowFigure.getRowNo();
                        rowMap.put(key, rowFigure);
                    } else if (child instanceof YardContainerFigure) {
                        YardContainerFigure containerFigure = (YardContainerFigure) child;
                        String key = containerFigure.getBlockCode() + "-"
                                + containerFigure.getBayName() + "-"
                                + containerFigure.getRowNo();
                        containerMap.put(key, containerFigure);
                    }

                }
            }
        }
    }

    /**
     * Builds the collapsible legend with two rows. The first has seven job-type entries, each a
     * colour swatch, a caption and a count field that all open the job manager on double-click.
     * The second has eight yard statistics. It only creates widgets, and the counts are written
     * afterwards by drawJobOrderType and drawYardStatstics.
     */
    private void createLegend(Composite compLayout) {
        PGroup groupTop = new PGroup(compLayout, SWT.NONE);
        groupTop.setStrategy(new RectangleGroupStrategy());
        groupTop.setLayout(new GridLayout(1, false));
        groupTop.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,
                false, 1, 1));
        groupTop.setText("Job Type, Yard Statstics");
        groupTop.setBackground(SWTResourceManager.getColor(0, 0, 128));
        groupTop.setForeground(SWTResourceManager.getColor(0, 0, 0));
        groupTop.setBackgroundMode(SWT.INHERIT_FORCE);
        // The group starts collapsed so the legend takes no room until it is expanded.
        groupTop.setSize(100, 50);
        groupTop.setExpanded(false);

        // legend composite
        legendComp = new Composite(groupTop, SWT.NONE);
        // Grabs width but not height, so the legend keeps its natural height.
        legendComp.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
        legendComp.setBackground(ColorConstants.menuBackground);

        legendComp.setLayout(new GridLayout(1, false));

        // legend Options
        Group groupJob = new Group(legendComp, SWT.LEFT);
        GridData gd_group_3 = new GridData(SWT.LEFT, SWT.TOP, true, true);
        groupJob.setLayoutData(gd_group_3);
        groupJob.setBackground(ColorConstants.menuBackground);

        // Zero vertical spacing and margin keep the job-type row compact.
        GridLayout glJob = new GridLayout();
        glJob.verticalSpacing = 0;
        glJob.marginHeight = 0;
        // 21 columns hold seven job types with three widgets each: a color swatch, a caption and a
        // count.
        glJob.numColumns = 21;
        groupJob.setLayout(glJob);

        // legend
        // Discharge
        Label ds_label = new Label(groupJob, SWT.RIGHT);
        // Colour swatch for discharge: an empty 10 px label filled with the configured discharge
        // colour.
        ds_label.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        ds_label.setAlignment(SWT.RIGHT);
        GridData gd_ds_label = new GridData(SWT.RIGHT, SWT.TOP, false, true);
        gd_ds_label.widthHint = 10;
        ds_label.setLayoutData(gd_ds_label);
        ds_label.setText("");
        ds_label.setBackground(SWTResourceManager.getColor(ColorFilterIni
                .getInstance().getDischargeColor()));
        // Swatch, caption and count field each register the same double-click handler, so any of
        // the three opens the job manager for DS.
        ds_label.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("DS");
            }
        });

        Label ds_label_2 = new Label(groupJob, SWT.RIGHT);
        ds_label_2.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        ds_label_2.setAlignment(SWT.RIGHT);
        ds_label_2.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_ds_label_2 = new GridData(SWT.RIGHT, SWT.TOP, false,
                true);
        gd_ds_label_2.widthHint = 30;
        ds_label_2.setLayoutData(gd_ds_label_2);
        ds_label_2.setText("DS : ");
        ds_label_2.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("DS");
            }
        });

        // Count field. DS is still empty here, and drawJobOrderType writes the real count later in
        // createPartControl.
        dsText = new Text(groupJob, SWT.NONE);
        dsText.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        dsText.setBackground(ColorConstants.menuBackground);
        dsText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_dsText = new GridData(SWT.LEFT, SWT.TOP, true, true);
        gd_dsText.widthHint = 40;
        dsText.setLayoutData(gd_dsText);
        dsText.setText(DS);
        dsText.addKeyListener(new NumberFormattedKeyAdapter(dsText));

        dsText.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("DS");
            }
        });

        // Load
        Label ld_label = new Label(groupJob, SWT.RIGHT);
        // Load, gate in, gate out, move in, move out and RH below repeat the discharge pattern,
        // each with its own configured colour and the type code passed to the job manager.
        ld_label.setAlignment(SWT.RIGHT);
        ld_label.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        GridData gd_ld_label = new GridData(SWT.RIGHT, SWT.TOP, false, true);
        gd_ld_label.widthHint = 10;
        ld_label.setLayoutData(gd_ld_label);
        ld_label.setText("");
        ld_label.setBackground(SWTResourceManager.getColor(ColorFilterIni
                .getInstance().getLoadColor()));
        ld_label.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("LD");
            }
        });

        Label ld_label_2 = new Label(groupJob, SWT.RIGHT);
        ld_label_2.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        ld_label_2.setAlignment(SWT.RIGHT);
        ld_label_2.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_ld_label_2 = new GridData(SWT.RIGHT, SWT.TOP, false,
                true);
        gd_ld_label_2.widthHint = 30;
        ld_label_2.setLayoutData(gd_ld_label_2);
        ld_label_2.setText("LD : ");
        ld_label_2.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("LD");
            }
        });

        ldText = new Text(groupJob, SWT.NONE);
        ldText.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        ldText.setBackground(ColorConstants.menuBackground);
        ldText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_ldText = new GridData(SWT.LEFT, SWT.TOP, true, true);
        gd_ldText.widthHint = 40;
        ldText.setLayoutData(gd_ldText);
        ldText.setText(LD);
        ldText.addKeyListener(new NumberFormattedKeyAdapter(ldText));
        ldText.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("LD");
            }
        });

        // Gate In
        Label gi_label = new Label(groupJob, SWT.RIGHT);
        gi_label.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        gi_label.setAlignment(SWT.RIGHT);
        GridData gd_gi_label = new GridData(SWT.RIGHT, SWT.TOP, false, true);
        gd_gi_label.widthHint = 10;
        gi_label.setLayoutData(gd_gi_label);
        gi_label.setText("");
        gi_label.setBackground(SWTResourceManager.getColor(ColorFilterIni
                .getInstance().getGateInColor()));
        gi_label.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("GI");
            }
        });

        Label gi_label_2 = new Label(groupJob, SWT.RIGHT);
        gi_label_2.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        gi_label_2.setAlignment(SWT.RIGHT);
        gi_label_2.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_gi_label_2 = new GridData(SWT.RIGHT, SWT.TOP, false,
                true);
        gd_gi_label_2.widthHint = 30;
        gi_label_2.setLayoutData(gd_gi_label_2);
        gi_label_2.setText("GI : ");
        gi_label_2.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("GI");
            }
        });

        giText = new Text(groupJob, SWT.NONE);
        giText.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        giText.setBackground(ColorConstants.menuBackground);
        giText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_giText = new GridData(SWT.LEFT, SWT.TOP, true, true);
        gd_giText.widthHint = 40;
        giText.setLayoutData(gd_giText);
        giText.setText(GI);
        giText.addKeyListener(new NumberFormattedKeyAdapter(giText));
        giText.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("GI");
            }
        });

        // Gate Out
        Label go_label = new Label(groupJob, SWT.RIGHT);
        go_label.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        go_label.setAlignment(SWT.RIGHT);
        GridData gd_go_label = new GridData(SWT.RIGHT, SWT.TOP, false, true);
        gd_go_label.widthHint = 10;
        go_label.setLayoutData(gd_go_label);
        go_label.setText("");
        go_label.setBackground(SWTResourceManager.getColor(ColorFilterIni
                .getInstance().getGateOutColor()));
        go_label.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("GO");
            }
        });

        Label go_label_2 = new Label(groupJob, SWT.RIGHT);
        go_label_2.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        go_label_2.setAlignment(SWT.RIGHT);
        go_label_2.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_go_label_2 = new GridData(SWT.RIGHT, SWT.TOP, false,
                true);
        gd_go_label_2.widthHint = 30;
        go_label_2.setLayoutData(gd_go_label_2);
        go_label_2.setText("GO : ");
        go_label_2.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("GO");
            }
        });

        goText = new Text(groupJob, SWT.NONE);
        goText.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        goText.setBackground(ColorConstants.menuBackground);
        goText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_goText = new GridData(SWT.LEFT, SWT.TOP, true, true);
        gd_goText.widthHint = 40;
        goText.setLayoutData(gd_goText);
        goText.setText(GO);
        goText.addKeyListener(new NumberFormattedKeyAdapter(goText));
        goText.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("GO");
            }
        });

        // Move In
        Label mi_label = new Label(groupJob, SWT.RIGHT);
        mi_label.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        mi_label.setAlignment(SWT.RIGHT);
        GridData gd_mi_label = new GridData(SWT.RIGHT, SWT.TOP, false, true);
        gd_mi_label.widthHint = 10;
        mi_label.setLayoutData(gd_mi_label);
        mi_label.setText("");
        mi_label.setBackground(SWTResourceManager.getColor(ColorFilterIni
                .getInstance().getMiyInColor()));
        mi_label.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("MI");
            }
        });

        Label mi_label_2 = new Label(groupJob, SWT.RIGHT);
        mi_label_2.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        mi_label_2.setAlignment(SWT.RIGHT);
        mi_label_2.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_mi_label_2 = new GridData(SWT.RIGHT, SWT.TOP, false,
                true);
        gd_mi_label_2.widthHint = 30;
        mi_label_2.setLayoutData(gd_mi_label_2);
        mi_label_2.setText("MI : ");
        mi_label_2.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("MI");
            }
        });

        miText = new Text(groupJob, SWT.NONE);
        miText.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        miText.setBackground(ColorConstants.menuBackground);
        miText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_miText = new GridData(SWT.LEFT, SWT.TOP, true, true);
        gd_miText.widthHint = 40;
        miText.setLayoutData(gd_miText);
        miText.setText(MI);
        miText.addKeyListener(new NumberFormattedKeyAdapter(miText));
        miText.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("MI");
            }
        });

        // Move Out
        Label mo_label = new Label(groupJob, SWT.RIGHT);
        mo_label.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        mo_label.setAlignment(SWT.RIGHT);
        GridData gd_mo_label = new GridData(SWT.RIGHT, SWT.TOP, false, true);
        gd_mo_label.widthHint = 10;
        mo_label.setLayoutData(gd_mo_label);
        mo_label.setText("");
        mo_label.setBackground(SWTResourceManager.getColor(ColorFilterIni
                .getInstance().getMiyOutColor()));
        mo_label.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("MO");
            }
        });

        Label mo_label_2 = new Label(groupJob, SWT.RIGHT);
        mo_label_2.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        mo_label_2.setAlignment(SWT.RIGHT);
        mo_label_2.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_mo_label_2 = new GridData(SWT.RIGHT, SWT.TOP, false,
                true);
        gd_mo_label_2.widthHint = 30;
        mo_label_2.setLayoutData(gd_mo_label_2);
        mo_label_2.setText("MO : ");
        mo_label_2.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("MO");
            }
        });

        moText = new Text(groupJob, SWT.NONE);
        moText.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        moText.setBackground(ColorConstants.menuBackground);
        moText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_moText = new GridData(SWT.LEFT, SWT.TOP, true, true);
        gd_moText.widthHint = 40;
        moText.setLayoutData(gd_moText);
        moText.setText(MO);
        moText.addKeyListener(new NumberFormattedKeyAdapter(moText));
        moText.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("MO");
            }
        });
        
        // RH
        Label rh_label = new Label(groupJob, SWT.RIGHT);
        // RH takes its swatch colour from the configured RH colour and passes RH to the job
        // manager.
        rh_label.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        rh_label.setAlignment(SWT.RIGHT);
        GridData gd_rh_label = new GridData(SWT.RIGHT, SWT.TOP, false, true);
        gd_rh_label.widthHint = 10;
        rh_label.setLayoutData(gd_rh_label);
        rh_label.setText("");
        rh_label.setBackground(SWTResourceManager.getColor(ColorFilterIni
                .getInstance().getRhColor()));
        rh_label.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                dialogJobOrderManagerList("RH");
            }
        });

        Label rh_label_2 = new Label(groupJob, SWT.RIGHT);
        rh_label_2.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        rh_label_2.setAlignment(SWT.RIGHT);
        rh_label_2.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_rh_label_2 = new GridData(SWT.RIGHT, SWT.TOP, false,
                true);
        gd_rh_label_2.widthHint = 30;
        rh_label_2.setLayoutData(gd_rh_label_2);
        rh_label_2.setText("RH : ");
        rh_label_2.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
            	dialogJobOrderManagerList("RH");
            }
        });

        rhText = new Text(groupJob, SWT.NONE);
        rhText.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        rhText.setBackground(ColorConstants.menuBackground);
        rhText.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_rhText = new GridData(SWT.LEFT, SWT.TOP, true, true);
        gd_rhText.widthHint = 40;
        rhText.setLayoutData(gd_rhText);
        rhText.setText(RH);
        rhText.addKeyListener(new NumberFormattedKeyAdapter(rhText));
        
        rhText.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
            	dialogJobOrderManagerList("RH");
            }
        });        


        // Stats options
        Group groupStat = new Group(legendComp, SWT.LEFT);
        // Statistics row. Its captions have no listeners, and only the value fields show a hand
        // cursor.
        GridData gd_group_stat = new GridData(SWT.LEFT, SWT.TOP, true, true);
        groupStat.setLayoutData(gd_group_stat);
        groupStat.setBackground(ColorConstants.menuBackground);

        GridLayout gl_stat = new GridLayout();
        gl_stat.verticalSpacing = 0;
        gl_stat.marginHeight = 0;
        // 24 columns hold eight statistics with three widgets each: a caption, a value and a 5 px
        // spacer.
        gl_stat.numColumns = 24;
        groupStat.setLayout(gl_stat);

        // stats
        // Total Space
        Label lblTotalSpace = new Label(groupStat, SWT.LEFT);
        lblTotalSpace.setAlignment(SWT.LEFT);
        lblTotalSpace.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_lblTotalSpace = new GridData(SWT.LEFT, SWT.TOP, false,
                true);
        gd_lblTotalSpace.widthHint = 40;
        lblTotalSpace.setLayoutData(gd_lblTotalSpace);
        lblTotalSpace.setText("TS : ");

        // dataTotalSpace is still empty here, since drawYardStatstics runs after the legend is
        // built. The same holds for every statistics field below.
        txtTotalSpace = new Text(groupStat, SWT.NONE);
        txtTotalSpace.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        txtTotalSpace.setBackground(ColorConstants.menuBackground);
        txtTotalSpace.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_txtTotalSpace = new GridData(SWT.RIGHT, SWT.TOP, true,
                true);
        gd_txtTotalSpace.widthHint = 40;
        txtTotalSpace.setLayoutData(gd_txtTotalSpace);
        txtTotalSpace.setText(dataTotalSpace);

        // Empty 5 px label that spaces this statistic from the next.
        Label lblTemp1 = new Label(groupStat, SWT.LEFT);
        lblTemp1.setAlignment(SWT.LEFT);
        lblTemp1.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblTemp1 = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblTemp1.widthHint = 5;
        lblTemp1.setLayoutData(gd_lblTemp1);
        lblTemp1.setText("");

        // Occupied Space
        Label lblOccupiedSpace = new Label(groupStat, SWT.LEFT);
        lblOccupiedSpace.setAlignment(SWT.LEFT);
        lblOccupiedSpace.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_lblOccupiedSpace = new GridData(SWT.LEFT, SWT.TOP, false,
                true);
        gd_lblOccupiedSpace.widthHint = 40;
        lblOccupiedSpace.setLayoutData(gd_lblOccupiedSpace);
        lblOccupiedSpace.setText("OS : ");

        txtOccupiedSpace = new Text(groupStat, SWT.NONE);
        txtOccupiedSpace
                .setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        txtOccupiedSpace.setBackground(ColorConstants.menuBackground);
        txtOccupiedSpace.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_txtOccupiedSpace = new GridData(SWT.RIGHT, SWT.TOP,
                true, true);
        gd_txtTotalSpace.widthHint = 40;
        txtOccupiedSpace.setLayoutData(gd_txtOccupiedSpace);
        txtOccupiedSpace.setText(dataOccupiedSpace);

        Label lblTemp2 = new Label(groupStat, SWT.LEFT);
        lblTemp2.setAlignment(SWT.LEFT);
        lblTemp2.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblTemp2 = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblTemp2.widthHint = 5;
        lblTemp2.setLayoutData(gd_lblTemp2);
        lblTemp2.setText("");

        // Available Space
        Label lblAvailableSpace = new Label(groupStat, SWT.LEFT);
        lblAvailableSpace.setAlignment(SWT.LEFT);
        lblAvailableSpace.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_lblAvailableSpace = new GridData(SWT.LEFT, SWT.TOP,
                false, true);
        gd_lblTotalSpace.widthHint = 40;
        lblAvailableSpace.setLayoutData(gd_lblAvailableSpace);
        lblAvailableSpace.setText("AS : ");

        txtavailableSpace = new Text(groupStat, SWT.NONE);
        txtavailableSpace.setCursor(SWTResourceManager
                .getCursor(SWT.CURSOR_HAND));
        txtavailableSpace.setBackground(ColorConstants.menuBackground);
        txtavailableSpace.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_txtavailableSpace = new GridData(SWT.RIGHT, SWT.TOP,
                true, true);
        gd_txtavailableSpace.widthHint = 40;
        txtavailableSpace.setLayoutData(gd_txtavailableSpace);
        txtavailableSpace.setText(dataAvailableSpace);

        Label lblTemp3 = new Label(groupStat, SWT.LEFT);
        lblTemp3.setAlignment(SWT.LEFT);
        lblTemp3.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblTemp3 = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblTemp3.widthHint = 5;
        lblTemp3.setLayoutData(gd_lblTemp3);
        lblTemp3.setText("");

        // Export
        Label lblExport = new Label(groupStat, SWT.LEFT);
        lblExport.setAlignment(SWT.LEFT);
        lblExport.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblExport = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblExport.widthHint = 40;
        lblExport.setLayoutData(gd_lblExport);
        lblExport.setText("EX : ");

        txtExport = new Text(groupStat, SWT.NONE);
        txtExport.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        txtExport.setBackground(ColorConstants.menuBackground);
        txtExport.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_txtExport = new GridData(SWT.RIGHT, SWT.TOP, true, true);
        gd_txtExport.widthHint = 40;
        txtExport.setLayoutData(gd_txtExport);
        txtExport.setText(dataExport);

        Label lblTemp4 = new Label(groupStat, SWT.LEFT);
        lblTemp4.setAlignment(SWT.LEFT);
        lblTemp4.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblTemp4 = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblTemp4.widthHint = 5;
        lblTemp4.setLayoutData(gd_lblTemp4);
        lblTemp4.setText("");

        // T/S Local
        Label lblTsLocal = new Label(groupStat, SWT.LEFT);
        lblTsLocal.setAlignment(SWT.LEFT);
        lblTsLocal.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_lblTsLocal = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblTsLocal.widthHint = 40;
        lblTsLocal.setLayoutData(gd_lblTsLocal);
        lblTsLocal.setText("T/S : ");

        txtTsLocal = new Text(groupStat, SWT.NONE);
        txtTsLocal.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        txtTsLocal.setBackground(ColorConstants.menuBackground);
        txtTsLocal.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_txtTsLocal = new GridData(SWT.RIGHT, SWT.TOP, true, true);
        gd_txtTsLocal.widthHint = 40;
        txtTsLocal.setLayoutData(gd_txtTsLocal);
        txtTsLocal.setText(dataTsLocal);

        Label lblTemp5 = new Label(groupStat, SWT.LEFT);
        lblTemp5.setAlignment(SWT.LEFT);
        lblTemp5.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblTemp5 = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblTemp5.widthHint = 5;
        lblTemp5.setLayoutData(gd_lblTemp5);
        lblTemp5.setText("");

        // IM
        Label lblImport = new Label(groupStat, SWT.LEFT);
        lblImport.setAlignment(SWT.LEFT);
        lblImport.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblImport = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblImport.widthHint = 40;
        lblImport.setLayoutData(gd_lblImport);
        lblImport.setText("IM : ");

        txtImport = new Text(groupStat, SWT.NONE);
        txtImport.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        txtImport.setBackground(ColorConstants.menuBackground);
        txtImport.setFont(SWTResourceManager.getFont("Courier New", 9,
                SWT.BOLD));
        GridData gd_txtImport = new GridData(SWT.RIGHT, SWT.TOP, true, true);
        gd_txtImport.widthHint = 40;
        txtImport.setLayoutData(gd_txtImport);
        txtImport.setText(dataImport);

        Label lblTemp6 = new Label(groupStat, SWT.LEFT);
        lblTemp6.setAlignment(SWT.LEFT);
        lblTemp6.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblTemp6 = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblTemp6.widthHint = 5;
        lblTemp6.setLayoutData(gd_lblTemp6);
        lblTemp6.setText("");

        // Empty
        Label lblEmpty = new Label(groupStat, SWT.LEFT);
        lblEmpty.setAlignment(SWT.LEFT);
        lblEmpty.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblEmpty = new GridData(SWT.LEFT, SWT.TOP, false, true);
        // The MTY caption is 50 px wide, against 40 px for the other captions.
        gd_lblEmpty.widthHint = 50;
        lblEmpty.setLayoutData(gd_lblEmpty);
        lblEmpty.setText("MTY : ");

        txtEmpty = new Text(groupStat, SWT.NONE);
        txtEmpty.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        txtEmpty.setBackground(ColorConstants.menuBackground);
        txtEmpty.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_txtEmpty = new GridData(SWT.RIGHT, SWT.TOP, true, true);
        gd_txtEmpty.widthHint = 40;
        txtEmpty.setLayoutData(gd_txtEmpty);
        txtEmpty.setText(dataEmpty);

        Label lblTemp7 = new Label(groupStat, SWT.LEFT);
        lblTemp7.setAlignment(SWT.LEFT);
        lblTemp7.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblTemp7 = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblTemp7.widthHint = 5;
        lblTemp7.setLayoutData(gd_lblTemp7);
        lblTemp7.setText("");

        // Reefer
        Label lblReefer = new Label(groupStat, SWT.LEFT);
        lblReefer.setAlignment(SWT.LEFT);
        lblReefer.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblReefer = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblReefer.widthHint = 40;
        lblReefer.setLayoutData(gd_lblReefer);
        lblReefer.setText("RF : ");

        txtReefer = new Text(groupStat, SWT.NONE);
        txtReefer.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
        txtReefer.setBackground(ColorConstants.menuBackground);
        txtReefer.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_txtReefer = new GridData(SWT.RIGHT, SWT.TOP, true, true);
        gd_txtReefer.widthHint = 40;
        txtReefer.setLayoutData(gd_txtReefer);
        txtReefer.setText(dataReefer);

        Label lblTemp8 = new Label(groupStat, SWT.LEFT);
        lblTemp8.setAlignment(SWT.LEFT);
        lblTemp8.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.BOLD));
        GridData gd_lblTemp8 = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_lblTemp8.widthHint = 5;
        lblTemp8.setLayoutData(gd_lblTemp8);
        lblTemp8.setText("");

    }

    /**
     * Skips a missing or disposed content composite and discards any error, so a focus request
     * never throws from here.
     */
    public void setFocus() {
        if (comp != null && !comp.isDisposed()) {
            try {
                comp.setFocus();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Adds each toolbar item under its own named separator group, in this order: full data
     * re-inquiry, fill none, grouping factor, single bay, reallocation, plan combo, block view
     * mode combo, cell colour combo and zoom combo. The two toggle actions must already exist.
     */
    private void initializeToolBar() {
        IToolBarManager toolBarManager = getViewSite().getActionBars()
                .getToolBarManager();

        toolBarManager.add(new Separator("DataInquiry"));
        toolBarManager.appendToGroup("DataInquiry",
                new YardDataReInquiryWholeHandler(this));

        // The fill-none handler supplies its toolbar item through getFillNone rather than being
        // added itself.
        YardBlockFillNoneHandler fillNone = new YardBlockFillNoneHandler(this);
        toolBarManager.add(new Separator("Fillnone"));
        toolBarManager.appendToGroup("Fillnone", fillNone.getFillNone());

        toolBarManager.add(new Separator("GroupingFactor"));
        toolBarManager.appendToGroup("GroupingFactor", groupingFactorAction);

        toolBarManager.add(new Separator("SingleBayView"));
        toolBarManager.appendToGroup("SingleBayView", singleBayAction);

        toolBarManager.add(new Separator("reallocation"));
        toolBarManager.appendToGroup("reallocation",
                new ReallocateActionHandler());

        // One view-mode handler supplies both the plan combo and the block view mode combo.
        YardBlockViewModeHandler blockViewModeHandler = new YardBlockViewModeHandler(
                this);
        toolBarManager.add(new Separator("ViewMode"));
        toolBarManager.appendToGroup("ViewMode",
                blockViewModeHandler.getPlanCombo(comp));

        toolBarManager.add(new Separator("BlockViewMode"));
        toolBarManager.appendToGroup("BlockViewMode",
                blockViewModeHandler.getCombo(comp));

        YardCellBgColorHandler cellBgColorHandler = new YardCellBgColorHandler(
                this, ID);
        toolBarManager.add(new Separator("ColorOptoion"));
        toolBarManager.appendToGroup("ColorOptoion",
                cellBgColorHandler.getCombo(comp));

        // Kept in a field because the wheel listener later selects entries in its zoom combo.
        zah = new ZoomModeHandler(this, ID);
        toolBarManager.add(new Separator("zoom"));
        toolBarManager.appendToGroup("zoom", zah.getCombo(comp));

    }

    /**
     * Attached to the canvas in drawYardBlockMap. A wheel with no modifier scrolls, Ctrl with the
     * wheel steps the zoom, and any other modifier combination does nothing.
     */
    private MouseWheelListener wheelListener = new MouseWheelListener() {
        public void mouseScrolled(MouseEvent e) {
            if (e.stateMask == SWT.NONE) {
                // A plain wheel scrolls 15 px per notch. Scrolling up past the top leaves the
                // origin unchanged rather than clamping to zero.
                if (sComp.getOrigin().y - (e.count * 15) >= 0) {
                    // Positive counts lower the origin's y. For example, origin y 300 with count 3
                    // gives 300 - 45 = 255, and count -3 gives 345.
                    sComp.setOrigin(sComp.getOrigin().x, sComp.getOrigin().y
                            - (e.count * 15));
                } else {
                    sComp.setOrigin(sComp.getOrigin().x, sComp.getOrigin().y);
                }
                // The canvas is redrawn after every plain scroll, including one that left the
                // origin where it was.
                drawHandler.getYardPlanCanvas().getFCanvas().redraw();
            } else if (e.stateMask == SWT.CTRL) {

                // Zoom steps in percent, from index 0 for 50 through index 5 for 200.
                String[] rateArray = new String[]{"50", "75", "100", "125",
                        "150", "200"};

                String zoomRate = "";
                // The stored index must match a position in rateArray and in the zoom combo, since
                // both are stepped by the same index.
                int zoomlevel = JobEventDomain.getInstance().getZoomIndex();
                boolean isChg = false;
                // Only counts of exactly 3 and -3 zoom, and any other count leaves the zoom
                // unchanged. For example, index 2 (100) with count 3 selects index 3 and rate 125,
                // while count -3 selects index 1 and 75.
                if (e.count == 3) {
                    // At the largest (200) or smallest (50) rate, a further step does nothing.
                    if (zoomlevel < rateArray.length - 1) {
                        zoomRate = rateArray[zoomlevel + 1];
                        zah.getComboZoom().select(zoomlevel + 1);
                        isChg = true;
                    }
                } else if (e.count == -3) {
                    if (zoomlevel >= 1) {
                        zoomRate = rateArray[zoomlevel - 1];
                        zah.getComboZoom().select(zoomlevel - 1);
                        isChg = true;
                    }
                }
                if (isChg) {
                    // The rate string goes to the shared event domain, which dispose later resets
                    // to 100.
                    JobEventDomain.getInstance().setZoomRate(zoomRate);
                    // The field must be updated before resizeWindow, which reads it to scale the
                    // scroll area.
                    zoom = Double.parseDouble(zoomRate);
                    setZoom(zoom);
                    // The canvas scale is the rate as a fraction, 1.25 for 125.
                    getCanvas().zoom(
                            (Double.parseDouble(zoomRate) / 100));
                    // resizeWindow updates the scroll extent to match the new scale.
                    resizeWindow();
                }
            }
        }
    };

    /**
     * Draws each usable block at its stored X and Y, sized from its bay range and row count. It
     * records the widest block, attaches the wheel listener and sets the unzoomed canvas size. A
     * progress bar is opened first and advanced once per usable block.
     */
    private void drawYardBlockMap() {

        CommonProgressBar progress = new CommonProgressBar(this.display);
        progress.open();

        // The cached yard map's full block list. drawYardStatstics later totals this same list
        // without filtering.
        List<YardBlockDomain> yardBlockList = YardCache.getYardMap().getBlockList();
        int nUseableBlockSize = 0;

        List<YardBlockDomain> useableBlockList = getUseableBlockList(yardBlockList);
        // The progress total counts usable blocks only. Skipped blocks still advance the bar.
        nUseableBlockSize = useableBlockList.size();
        progress.setTotalSize(nUseableBlockSize);

        // The data handler's current and full yard data are initialized before the draw handler
        // and canvas are created.
        handler.yardCurrentDataInitialize();
        handler.yardDataInitialize();

        // The canvas exists only after this call, since it is taken from the draw handler on the
        // next line.
        drawHandler = new YardPlanDrawHandler(comp, this);
        yardPlanCanvas = drawHandler.getYardPlanCanvas();
        // Block key events are registered on the root figure of the new canvas.
        yardPlanCanvas.addBlockKeyEvent(yardPlanCanvas.getRootFigure());

        int blockCntPerLane = ContextFactory.getInstance().getBaseConfig()
                .getLane();
        // Integer division plus one always reserves at least one lane. For example, 25 usable
        // blocks at 10 per lane gives 3 lanes, and 20 blocks also gives 3. A lane setting of zero
        // throws an ArithmeticException here.
        int laneCnt = nUseableBlockSize / blockCntPerLane + 1;

        // With these fixed limits, blockWidthSize starts at 10 * 62 = 620, and blockHeightSize is
        // 5 * 20 + 16 = 116, the per-block height used by setCanvasSize.
        int maxBayCnt = 60;
        int maxRowCnt = 20;

        int heightOffset = 60;
        int widthOffset = 12;

        // This default is used only for the canvas height passed to setCanvasSize. The per-block
        // width is recomputed inside the loop.
        int blockWidthSize = 10 * (maxBayCnt + 2);
        int blockHeightSize = 5 * maxRowCnt + 16;

        // Stays 0 when no usable block has a bay range, which leaves a canvas width of just 20 px.
        int maxWidthSize = 0;

        YardBlockDomain blockDomain;
        try {
            for (int i = 0; i < nUseableBlockSize; i++) {
                blockDomain = useableBlockList.get(i);

                // Blocks with no bay start or end index are skipped and are not drawn, but the
                // progress bar still advances for them.
                if (blockDomain.getBlckBayStIdxNo() != null
                        && blockDomain.getBlckBayEndIdxNo() != null) {

                    // Blocks whose last bay index is below 27 get extra width for half the
                    // reefer-bay count, 10 px per unit. For example, end index 20 with 4 reefer
                    // bays gives 10 * (20 + 12 + 2) = 340. Blocks at 27 or above use only 10 *
                    // (end index + 12).
                    if (blockDomain.getBlckBayEndIdxNo() < 27)
                        blockWidthSize = 10 * (blockDomain.getBlckBayEndIdxNo()
                                + widthOffset + (countReefer(blockDomain) / 2));
                    else
                        blockWidthSize = 10 * (blockDomain
                                .getBlckBayEndIdxNo()
                                + widthOffset);

                    // Only the widest block counts, so narrower blocks later in the list do not
                    // shrink the width.
                    if (blockWidthSize > maxWidthSize) {
                        maxWidthSize = blockWidthSize;
                    }

                    // Height is 5 px per row plus a 60 px offset. For example, 6 rows gives 90.
                    // The viewId string lets each open view tag its own figures in the shared
                    // maps.
                    drawHandler.drawYardBlock(blockDomain, blockDomain
                            .getPositionX(), blockDomain.getPositionY(),
                            blockWidthSize, (5 * blockDomain.getRowMax())
                                    + heightOffset, blockkCountMap,
                            rowFigureMap, containerFigureMap, String
                            .valueOf(viewId));

                }
                // The bar is set by index, so after the last block it shows size minus one.
                progress.setSelection(i);
            }
        } catch (Exception ex) {
            // An exception ends the loop, so blocks after the failing one are not drawn. The wheel
            // listener and canvas size below are still set.
            ex.printStackTrace();
        }
        // The listener uses zah for Ctrl-wheel zoom, and zah is set later in createPartControl by
        // initializeToolBar.
        drawHandler.getYardPlanCanvas().getFCanvas().addMouseWheelListener(
                wheelListener);

        // The widest block found, not the default width, sets the canvas width.
        setCanvasSize(blockCntPerLane, laneCnt, maxWidthSize, blockHeightSize);
    }

    /**
     * Counts the block's bays that are reefer bays with door direction F or A, using the cached
     * bay list for the block's index number. For example, 10 bays of which 4 are reefer with door
     * F or A gives 4, which adds 4 / 2 = 2 to the width offset in drawYardBlockMap.
     */
    private int countReefer(YardBlockDomain yardBlockDomain) {
        String blckIdxNo = yardBlockDomain.getBlckIdxNo();
        // The cast requires the cache to return an ArrayList, and any other List type throws
        // ClassCastException.
        ArrayList<YardBayDomain> bayList = (ArrayList<YardBayDomain>) YardCache.getYardMap().getBayList(
                blckIdxNo);
        int rowCnt = yardBlockDomain.getRowMax();
        String reeferStr = null;
        int reeferCount = 0;
        YardBayDomain bayDomain;
        for (Iterator<YardBayDomain> iter = bayList.iterator(); iter.hasNext();) {
            bayDomain = iter.next();

            // The loop recomputes the same bay-level value on each pass, so only one result per
            // bay reaches the check below, and a bay counts at most once. With rowCnt of zero,
            // reeferStr stays null and the bay is not counted.
            for (int k = 0; k < rowCnt; k++) {
                reeferStr = this.refferString(bayDomain);
            }
            // A bay counts when its door direction is "F" or "A" on a reefer bay. Any other
            // result, including null, resets the marker without counting.
            if ("RF".equals(reeferStr)) {
                reeferCount++;
                reeferStr = null;
            } else if ("RA".equals(reeferStr)) {
                reeferCount++;
                reeferStr = null;
            } else
                reeferStr = null;
        }
        return reeferCount;
    }

    /**
     * Maps a reefer bay to RF for door direction F or RA for door direction A, and every other bay
     * to null.
     */
    private String refferString(YardBayDomain bayDomain) {
        boolean reefer;
        String reeferStr = null;
        // Only cargo type "R" gives a result. A reefer with a door direction other than "F" or "A"
        // also returns null.
        reefer = "R".equals(bayDomain.getCargoTypeCtnt());

        if (reefer) {
            if ("F".equals(bayDomain.getCntrDoorDir())) {
                reeferStr = "RF";
            } else if ("A".equals(bayDomain.getCntrDoorDir())) {
                reeferStr = "RA";
            }
        }
        return reeferStr;
    }

    /**
     * Keeps the input order, so blocks are drawn and the progress bar advances in the cache's
     * order.
     */
    private List<YardBlockDomain> getUseableBlockList(
            List<YardBlockDomain> yardBlockList) {
        List<YardBlockDomain> useableBlockList = new ArrayList<YardBlockDomain>();

        // A null use or virtual flag fails the match, since equals is called on the literal.
        for (int i = 0; i < yardBlockList.size(); i++) {
            // Usable blocks are in use, not virtual, and have non-zero X and Y positions. A null
            // position throws here.
            if ("Y".equals(yardBlockList.get(i).getUseFlg())
                    && "N".equals(yardBlockList.get(i).getVrtlFlg())
                    && yardBlockList.get(i).getPositionX().intValue() != 0
                    && yardBlockList.get(i).getPositionY().intValue() != 0) {

                useableBlockList.add(yardBlockList.get(i));
            }
        }

        return useableBlockList;
    }

    /**
     * Publishes the chosen block locally and to the shared job domain, then opens a new detail
     * view. An error from the workbench is printed, and the selection fields keep the new values
     * set before the failure.
     */
    public void openBlockDetailView(YardBlockDomain yardBlockDomain,
                                    YardBlockFigure blockFigure) {
        // Uses the active page of the active window, which need not be the window holding this
        // view.
        IWorkbenchPage page = PlatformUI.getWorkbench()
                .getActiveWorkbenchWindow().getActivePage();
        try {
            this.selectYardBlockDomain = yardBlockDomain;
            this.selectYardBlockFigure = blockFigure;

            // The selection is also published to the shared job domain, where the detail view can
            // read it.
            YardPlanJobDomain.getInstance().setSelectYardBlockDomain(
                    this.selectYardBlockDomain);

            // The time-based secondary id lets each call open a separate detail view.
            page.showView("com.evratia.tos.pno.yard.view.YardBlockPlanDetailView", Long.toString(Calendar
                    .getInstance().getTimeInMillis()), IWorkbenchPage.VIEW_ACTIVATE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the canvas and draw handler, fetches the machine position list from the
     * yardPlanContInfoService bean, and stores it in the shared machine position domain. It then
     * draws each machine into machineMap, tagged with this view's id.
     */
    private void drawMachine() {

        // Machine position sync reads the canvas and draw handler from this shared instance, so
        // both are set before positions are drawn.
        YardMachinePositionInstanceDomain.getInstance().setYardPlanMultianvas(
                yardPlanCanvas);
        YardMachinePositionInstanceDomain.getInstance().setDrawHandler(
                drawHandler);

        // The service is looked up by bean name from the application context. The cast requires
        // the bean to implement YardPlanContInfoControl.
        YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory
                .getInstance().ctx.getBean("yardPlanContInfoService");

        YardMachinePositionInstanceDomain.getInstance()
                .setMachinePositionList(
                        contService.getMachinePositionList());

        // The loop reads the list back from the shared domain, so it draws what was stored just
        // above.
        for (YardMachineInfoDomain machineDomain : YardMachinePositionInstanceDomain
                .getInstance().getMachinePositionList()) {
            drawHandler.drawMachinePosition(machineMap, machineDomain,
                    String.valueOf(viewId));

        }
    }

    private void setCanvasSize(int blockCntPerLane, int laneCnt,
                               int blockWidthSize, int blockHeightSize) {

        // Width and height scale by lanes plus blocks per lane, with fixed margins. For example, 3
        // lanes, 10 per lane and a 340 px block width gives 13 * 340 + 20 = 4440.
        windowWidthSize = ((laneCnt + blockCntPerLane) * blockWidthSize) + 20;
        // Height uses the 116 px default block height for every block. With 3 lanes and 10 per
        // lane, 13 * 116 + 600 = 2108.
        windowHeightSize = ((laneCnt + blockCntPerLane) * blockHeightSize) + 600;
    }

    public void resizeWindow() {
        // The stored size is at 100 percent and is scaled here by the current zoom. For example,
        // 4440 at zoom 150 gives 6660. The height gets 30 px more before scaling.
        int newWidth = (int) (windowWidthSize * (zoom / 100));
        int newHeight = (int) ((windowHeightSize + 30) * (zoom / 100));

        // Only the scroll extent changes here, and the canvas itself is scaled by its own zoom
        // call.
        sComp.setMinSize(newWidth, newHeight);
    }

    public YardPlanCanvas getCanvas() {
        return yardPlanCanvas;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public HashMap<String, YardMachineFigure> getMachineMap() {
        return machineMap;
    }

    public HashMap<String, YardTextFigure> getBlockCountMap() {
        return blockkCountMap;
    }

    public HashMap<String, YardTextFigure> getTopBlockMap() {
        return topBlockkMap;
    }

    /**
     * Public entry for refreshing each block's job counts. Any failure is logged instead of
     * thrown.
     */
    public void blockCountRedraw() {
        try {
            syncJobTypeForBlockSide();
        } catch (Exception e) {
            LogWriter.errorTracking(this.getClass(), "blockCountRedraw",
                    e.fillInStackTrace());
        }
    }

    /**
     * Attaches each block's statistics to its text figure and sets the figure's GI, GO, DS and LD
     * counts from a per-block count map. It then repaints each figure on the UI thread. For
     * example, a block whose array is {3, 1, 0, 0, 7, 2, 0} shows GI 3, GO 1, DS 7 and LD 2.
     */
    private void syncJobTypeForBlockSide() {
        HashMap<String, int[]> jobOrderMap = handler.getJobOrderCountBlock(null);
        try {
            String blockName = "";
            // Keys come from the block count map, so only blocks drawn with a text figure are
            // updated.
            for (String key : getBlockCountMap().keySet()) {
                YardTextFigure tFigure = getBlockCountMap().get(key);
                // The statistics entry may be null for a block, and it is attached to the figure
                // as it is.
                YardStatisticsDomain stsDom = YardPlanContInfoInstanceDomain
                        .getInstance().getYardStatisticsMap().get(key);
                tFigure.setStsDom(stsDom);
                blockName = YardCache.getYardMap().getBlock(key)
                        .getBlckNm();
                // A block with no job orders shows zeros. The map is keyed by block name, while
                // the figure map is keyed by block index number.
                if (jobOrderMap.get(blockName) == null) {
                    tFigure.setNameGI("0");
                    tFigure.setNameGO("0");
                    tFigure.setNameDS("0");
                    tFigure.setNameLD("0");
                } else {
                    int[] count = jobOrderMap.get(blockName);
                    // Only arrays longer than six entries are used. Shorter arrays show zeros for
                    // every count rather than risking an index error.
                    if (count.length > 6) {
                        tFigure.setNameGI(Integer.toString(count[0]));
                        tFigure.setNameGO(Integer.toString(count[1]));
                        tFigure.setNameDS(Integer.toString(count[4]));
                        tFigure.setNameLD(Integer.toString(count[5]));
                    } else {
                        tFigure.setNameGI("0");
                        tFigure.setNameGO("0");
                        tFigure.setNameDS("0");
                        tFigure.setNameLD("0");
                    }
                }
                // Repaints happen one block at a time, and each waits on the UI thread.
                repaintTextFigure(tFigure);
            }
        } catch (Exception e) {
            // An exception ends the loop, so figures after the failing block keep their previous
            // counts.
            e.printStackTrace();
        } finally {
            // The map is cleared even on failure, so it must not be reused after this call.
            jobOrderMap.clear();
        }
    }

    /**
     * The parameter is final so the anonymous runnable can use it.
     */
    private void repaintTextFigure(final YardTextFigure textFigure) {
        // This blocks the calling thread until the UI thread repaints, once per block figure.
        display.syncExec(new Runnable() {
            public void run() {
                textFigure.repaint();
            }
        });
    }


    /**
     * Fills the job-type count fields during createPartControl on the UI thread, so it sets the
     * widget text directly. syncJobTypeForBlockTop does the same work through syncExec.
     */
    private void drawJobOrderType() {
        HashMap<String, int[]> jobOrderMap = handler.getJobOrderTypeCount();
        // Each job type key reads its own fixed position in its count array: GI 0, GO 1, MO 2, MI
        // 3, DS 4, LD 5, RH 6. A key whose array is too short throws here.
        for (String key : jobOrderMap.keySet()) {
            // For example, a GI entry of {12, 4, 0, 0, 0, 0, 0} sets GI to 12, and the other
            // positions of that array are ignored.
            int[] count = jobOrderMap.get(key);
            if (key.equals("GI")) {
                GI = Integer.toString(count[0]);
            }
            if (key.equals("GO")) {
                GO = Integer.toString(count[1]);
            }
            if (key.equals("MO")) {
                MO = Integer.toString(count[2]);
            }
            if (key.equals("MI")) {
                MI = Integer.toString(count[3]);
            }
            if (key.equals("DS")) {
                DS = Integer.toString(count[4]);
            }
            if (key.equals("LD")) {
                LD = Integer.toString(count[5]);
            }
            if (key.equals("RH")) {
                RH = Integer.toString(count[6]);
            }            
        }

        // Types absent from the map keep the previous value, or an empty string before the first
        // fill, which is then shown as zero.
        dsText.setText(NullChecker.fixNullStringToZero(DS));
        // The text widgets are registered under the job type code so that other code can reach
        // them through the shared domain.
        YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().put("DS",
                dsText);

        ldText.setText(NullChecker.fixNullStringToZero(LD));
        YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().put("LD",
                ldText);

        giText.setText(NullChecker.fixNullStringToZero(GI));
        YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().put("GI",
                giText);

        goText.setText(NullChecker.fixNullStringToZero(GO));
        YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().put("GO",
                goText);

        miText.setText(NullChecker.fixNullStringToZero(MI));
        YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().put("MI",
                miText);

        moText.setText(NullChecker.fixNullStringToZero(MO));
        YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().put("MO",
                moText);
        
        rhText.setText(NullChecker.fixNullStringToZero(RH));
        YardPlanContInfoInstanceDomain.getInstance().getTextLableMap().put("RH",
        		rhText);        
 
    }

    /**
     * Totals slot and container statistics over every cached block and writes them, formatted,
     * into the eight statistics fields. It runs once, during createPartControl, after
     * drawYardBlockMap.
     */
    private void drawYardStatstics() {

        int tsCnt = 0;
        int osCnt = 0;
        int asCnt = 0;
        int exportCnt = 0;
        int tsLocalCnt = 0;
        int importCnt = 0;
        int emptyCnt = 0;
        int reeferCnt = 0;

        YardStatisticsDomain stsDom;
        // All blocks are totalled here, not only the usable ones that are drawn.
        for (YardBlockDomain blockDom : YardCache.getYardMap().getBlockList()) {
            stsDom = new YardStatisticsDomain();

            // Blocks with no statistics entry add nothing to the totals. Available space is summed
            // per block as capacity minus occupied.
            if (YardPlanContInfoInstanceDomain.getInstance()
                    .getYardStatisticsMap() != null) {
                stsDom = YardPlanContInfoInstanceDomain
                        .getInstance().getYardStatisticsMap().get(
                                blockDom.getBlckIdxNo());

                if (stsDom != null) {
                    tsCnt = tsCnt + stsDom.getCapacitySlots();
                    osCnt = osCnt + stsDom.getOccupiedSlots();
                    // For example, two blocks with capacities 100 and 200 and with 60 and 150
                    // occupied give TS 300, OS 210 and AS 40 + 50 = 90.
                    asCnt = asCnt
                            + (stsDom.getCapacitySlots() - stsDom
                            .getOccupiedSlots());

                    exportCnt = exportCnt + stsDom.getExportCntrs();
                    tsLocalCnt = tsLocalCnt + stsDom.getTslocalCntrs();

                    importCnt = importCnt + stsDom.getImportCntrs();

                    emptyCnt = emptyCnt + stsDom.getEmptyCntrs();
                    reeferCnt = reeferCnt + stsDom.getReferCntrs();
                }
            }
        }

        dataTotalSpace = NumberUtil.getNumberComma(tsCnt);
        dataOccupiedSpace = NumberUtil.getNumberComma(osCnt);
        dataAvailableSpace = NumberUtil.getNumberComma(asCnt);
        dataExport = NumberUtil.getNumberComma(exportCnt);
        dataTsLocal = NumberUtil.getNumberComma(tsLocalCnt);
        dataImport = NumberUtil.getNumberComma(importCnt);
        dataEmpty = NumberUtil.getNumberComma(emptyCnt);
        dataReefer = NumberUtil.getNumberComma(reeferCnt);

        txtTotalSpace.setText(dataTotalSpace);
        txtOccupiedSpace.setText(dataOccupiedSpace);
        txtavailableSpace.setText(dataAvailableSpace);
        txtExport.setText(dataExport);
        txtTsLocal.setText(dataTsLocal);
        txtImport.setText(dataImport);
        txtEmpty.setText(dataEmpty);
        txtReefer.setText(dataReefer);
    }

    /**
     * Public entry for refreshing the legend's job-type counts. Any failure is logged instead of
     * thrown.
     */
    public void reDrawJobOrderType() {
        try {
            syncJobTypeForBlockTop();
        } catch (Exception e) {
            LogWriter.errorTracking(this.getClass(), "syncJobTypeForBlockTop",
                    e.fillInStackTrace());
        }

    }

    /**
     * Uses the same key-to-position mapping as drawJobOrderType. Counts are parsed on the calling
     * thread, then written to the fields on the UI thread. A type missing from the map keeps its
     * last shown count.
     */
    private void syncJobTypeForBlockTop() {
        HashMap<String, int[]> jobOrderMap = handler.getJobOrderTypeCount();
        try {
            for (String key : jobOrderMap.keySet()) {
                int[] count = jobOrderMap.get(key);
                if (key.equals("GI")) {
                    GI = Integer.toString(count[0]);
                }
                if (key.equals("GO")) {
                    GO = Integer.toString(count[1]);
                }

                if (key.equals("MO")) {
                    MO = Integer.toString(count[2]);
                }

                if (key.equals("MI")) {
                    MI = Integer.toString(count[3]);
                }

                if (key.equals("DS")) {
                    DS = Integer.toString(count[4]);
                }

                if (key.equals("LD")) {
                    LD = Integer.toString(count[5]);
                }
                
                if (key.equals("RH")) {
                    RH = Integer.toString(count[6]);
                }
            }
            // Counts are read on the calling thread, but the widgets are set only on the UI
            // thread.
            display.syncExec(new Runnable() {
                public void run() {
                    dsText.setText(NullChecker.fixNullStringToZero(DS));
                    ldText.setText(NullChecker.fixNullStringToZero(LD));
                    giText.setText(NullChecker.fixNullStringToZero(GI));
                    goText.setText(NullChecker.fixNullStringToZero(GO));
                    miText.setText(NullChecker.fixNullStringToZero(MI));
                    moText.setText(NullChecker.fixNullStringToZero(MO));
                    rhText.setText(NullChecker.fixNullStringToZero(RH));
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            jobOrderMap.clear();
        }
    }

    /**
     * Static, and built on the shared workbench page and view references rather than this view's
     * site. It reuses the first loaded job manager view it finds or opens a new one. It then sets
     * the job type filter with an empty equipment value and retrieves the job order list.
     */
    public static void dialogJobOrderManagerList(String jobOrderType) {
        // Always empty here, so only the job type differs between calls.
        String equip = "";

        IWorkbenchPage page = WorkbenchDomain.getInstance().getPage();
        IViewReference[] refs = WorkbenchDomain.getInstance().getRefs();
        IWorkbenchPart part = null;
        IWorkbenchPart refPart;

        try {
            for (int i = 0; i < refs.length; i++) {
                // Passing false does not restore a part that is not loaded, so such a reference is
                // skipped and a new job manager view may be opened.
                refPart = refs[i].getPart(false);
                if (refPart instanceof JobManagerView) {
                    part = refPart;
                    // The first loaded job manager view found is used, and later references are
                    // not checked.
                    break;
                }
            }
            if (part == null) {

                // The incrementing secondary id lets a new job manager instance open each time
                // none is found.
                page.showView("com.evratia.tos.pno.tlc.view.JobManagerView",
                        Integer.toString(jmNum++),
                        IWorkbenchPage.VIEW_ACTIVATE);
                // The active part is assumed to be the view just shown. The instanceof check below
                // guards against it being something else.
                part = page.getActivePart();
            } else {
                // An existing view is brought to the front before it is filtered.
                page.activate(part);
            }

            // The filter is set before the retrieval, so the list is fetched with the chosen type.
            if (part instanceof JobManagerView) {
                ((JobManagerView) part).setInquiryOption(equip, jobOrderType);
                ((JobManagerView) part).retrieveJobOrderList(false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ConcurrentHashMap<String, YardRowFigure> getRowMap() {
        return rowMap;
    }

    /**
     * Runs the row or machine sync on the UI thread and blocks the caller until it finishes,
     * making a new sync handler on each call. It reads the maps that setRowFigureMap fills.
     */
    public void syncTopRow() {
        display.syncExec(new Runnable() {
            public void run() {
                YardFigureSyncHandler handler = new YardFigureSyncHandler();
                // Monitoring mode (1) syncs machines per block. Otherwise the plan mode picks a
                // future or current row sync.
                if (getViewMode() == 1)
                    handler.syncEqMonitoring(blockMap);
                else {
                    if (getPlanMode() == 1)
                        handler.syncYardBlockRowFuture(rowMap, containerMap);
                    else
                        handler.syncYardBlockRow(rowMap, containerMap);
                }
            }
        });
    }

    /**
     * fixNullString makes a null key and an empty key both count as unassigned.
     */
    public String getViewKey() {
        // The key is assigned lazily on the first call and then stays fixed for the life of the
        // view.
        if ("".equals(NullChecker.fixNullString(viewKey))) {

            viewKey = WorkbenchDomain.getInstance()
                    .getYardBlockKeySetCount();
        }
        return viewKey;
    }

    public int getPlanMode() {
        return planMode;
    }

    public void setPlanMode(int planMode) {
        this.planMode = planMode;
    }

    public ArrayList<YardPlanAreaFigure> getPlanAreaAry() {
        if (this.planAreaAry == null) {
            this.planAreaAry = new ArrayList<YardPlanAreaFigure>();
        }
        return planAreaAry;
    }

    public void setPlanAreaAry(ArrayList<YardPlanAreaFigure> planAreaAry) {
        this.planAreaAry = planAreaAry;
    }

    public void refreshView() {
        int mode = YardPlanJobDomain.getInstance()
                .getBlockViewModeByBlockPlan();
        // Only mode 1 rebuilds the layout, with the handler chosen by the configured block
        // direction. Every other mode reloads codes and yard data instead.
        if (mode == 1) {
            if ("1016LR".equals(ContextFactory.getInstance().getBaseConfig()
                    .getBlockDirection())) {
                YardBlockViewModeLeftToRightHandler blockViewModeHandler = new YardBlockViewModeLeftToRightHandler(
                        this);
                blockViewModeHandler.changeViewMode(YardPlanJobDomain
                        .getInstance().getBlockViewModeByBlockPlan());
            } else {
                YardBlockViewModeHandler blockViewModeHandler = new YardBlockViewModeHandler(
                        this);
                blockViewModeHandler.changeViewMode(YardPlanJobDomain
                        .getInstance().getBlockViewModeByBlockPlan());
            }
        } else {
            // This branch uses fresh handler instances rather than this view's shared data
            // handler. It reloads code data, then syncs yard data.
            YardPlanDataHandler inquiryHandler = new YardPlanDataHandler();
            inquiryHandler.yardCodeDataInitialize();
            YardDataSyncJobHandlerImpl handler = new YardDataSyncJobHandlerImpl();
            handler.syncYardData();
        }
    }

    /**
     * Timer task for this view's machine position sync. It only posts work, so the timer thread
     * does not wait for the UI.
     */
    class YardBlockMachinePositionSyncTask extends TimerTask {

        @Override
        public void run() {

            try {
                // The sync stops quietly once the workbench has shut down, because the timer
                // thread may outlive it.
                if (!PlatformUI.isWorkbenchRunning()) {
                    return;
                }
                // asyncExec returns immediately. The three syncs then run in order on the UI
                // thread: job order summary, machine positions, then grouping factor.
                PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                    public void run() {
                        yardMachPosHandler.jobOrderSummaryDataSync();
                        yardMachPosHandler.machinePositionDataSync();
                        yardMachPosHandler.groupingFactorDataSync();
                    }
                });
            } catch (Exception ex) {
                // Errors are logged, not rethrown, because an exception escaping a TimerTask would
                // stop the shared timer.
                LogWriter.errorTracking(getClass(), ex.getMessage());
            }
        }
    }

}
