/*
 * Builds a vessel monitoring screen with two parts: a collapsible strip at the top, holding a
 * vessel side diagram and a job status panel, and below it a horizontally scrolled area with one
 * stowage viewer and one QC job status viewer per QC location, and a QC job table under each.
 * createPartControl takes the voyage from the vessel cache and applies default display properties.
 * It then builds the side strip and its toggle bar and hands the stowage area to the superclass,
 * whose viewer initialization calls refreshUI. refreshUI rebuilds the whole stowage area on the
 * display thread, using data from the monitor service. refreshVesselData handles batches of TEvent
 * objects: a changed QC location list triggers a full rebuild, while queue events update the side
 * viewers and the QC job status viewers in place, using the qcLocs field that refreshUI also
 * maintains.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.biz.widgets.contribution.ColorComboContribution;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.actions.DropDownAction;
import com.evratia.tos.ui.plan.designer.cache.CellDesignerCache;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.tos.ui.vessel.stowage.action.option.CellDesignerAction;
import com.evratia.tos.ui.vessel.stowage.commands.GeneralSelectionCommand;
import com.evratia.tos.ui.vessel.stowage.design.VesselStowageDesigner;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBasicEditPart;
import com.evratia.tos.ui.vessel.stowage.graphicalviewers.VesselQcJobStatusGraphicalViewer;
import com.evratia.tos.ui.vessel.stowage.graphicalviewers.VesselSideGraphicalViewer;
import com.evratia.tos.ui.vessel.stowage.graphicalviewers.VesselSideJobStatusGraphicalViewer;
import com.evratia.tos.ui.vessel.stowage.graphicalviewers.VesselStowageGraphicalViewer;
import com.evratia.tos.ui.vessel.stowage.models.VesselQcJobStatusModel;
import com.evratia.tos.ui.vessel.table.qcjob.QcJobTable;
import com.evratia.tos.ui.vessel.views.VesselSideProperty;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.IVesselMonitor;
import com.evratia.tos.vessel.model.DeckHoldJobQuantity;
import com.evratia.tos.vessel.model.Pph;
import com.evratia.tos.vessel.model.QcJobQuantity;
import com.evratia.tos.vessel.model.QcLocation;
import com.evratia.tos.vessel.model.Qlh;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class VesselMonitoringView extends AbstractStowageView {

    private static final Logger log = Logger.getLogger(VesselMonitoringView.class);

    // Container for the per-hatch content; refreshUI disposes its children and installs a new
    // content composite on each call, so it must be created in createPartControl before anything
    // calls refreshUI.
    private ScrolledComposite stowageScrolledComposite;
    // Modes for hideShowPalette: TOPDOWN toggles a height hint and LEFTRIGHT a width hint; in this
    // class only TOPDOWN is passed.
    private static final int PARTION_MODE_TOPDOWN = 1;
    private static final int PARTION_MODE_LEFTRIGHT = 2;

    private VesselSideGraphicalViewer sideViewer;
    private VesselSideJobStatusGraphicalViewer sideJobStatusViewer;

    private DropDownAction deckHoldSideDisplayAction;
    // Looked up once per instance; supplies QC locations, job quantities, deck/hold quantities,
    // Qlh and Pph to refreshUI.
    private IVesselMonitor vesselMonitor = OpusServiceFinder.getService(IVesselMonitor.class);

    private VesselStowageDesigner vesselDesigner;
    // Last known QC location list, set by refreshUI and by a changed EVENT_QC_LOCATION; it is the
    // order-sensitive baseline for isQcLocationChanged and is passed to the side viewer on queue
    // events.
    private List<QcLocation> qcLocs;
    // One QcJobTable per QC location keyed by getPsnIdxNo1; each refreshUI puts new tables,
    // replacing entries with the same key.
    private Map<String, QcJobTable> qcJobTableMap = new HashMap<String, QcJobTable>();

    public VesselMonitoringView() {
        // getProperty casts back to VesselSideProperty, relying on this instance being passed
        // here.
        super(new VesselSideProperty());
    }

    @Override
    public void setInitializationData(IConfigurationElement cfig, String propertyName, Object data) {
        super.setInitializationData(cfig, propertyName, data);
    }

    @Override
    public void createPartControl(Composite parent) {

        // create cell designer map.
        if (CellDesignerCache.getCellDesignerMap() == null || CellDesignerCache.getCellDesignerMap().size() == 0) {
            // The cell designer cache is loaded only when it is missing or empty, so later views
            // reuse the loaded map.
            CellDesignerCache.refresh();
        }

        // Without an active vessel the view disposes itself and returns before any control,
        // property or voyage is set up.
        if (StringUtils.isEmpty(vesselCache.getActiveVesselCode())) {
            dispose();
            return;
        }

        if (StringUtils.isEmpty(vesselCache.getActiveVesselCode())) {
            dispose();
            return;
        }

        // The voyage used by every later service call is built from the cache's active vessel code
        // and active voyage.
        setVoyageID(new VoyageID(vesselCache.getActiveVesselCode(), vesselCache.getActiveVoyage()));

        // initialize properties such as display option and so on.
        initializeProperties();

        // create top-down layout of the screen
        parent.setLayout(createCompactGridLayout(1));
        parent.setBackground(ColorConstants.white);

        // create Vessel Side Composite
        final ScrolledComposite sideScrolledComposite = new ScrolledComposite(parent, SWT.BORDER);
        sideScrolledComposite.setLayout(new FillLayout());
        // Grabs only horizontal space, so the strip's height comes from the heightHint that the
        // control bar sets; a hint of 0 collapses it.
        sideScrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        sideScrolledComposite.setExpandHorizontal(true);
        sideScrolledComposite.setExpandVertical(true);
        sideScrolledComposite.setBackground(ColorConstants.yellow);

        Composite sideContentsComposite = new Composite(sideScrolledComposite, SWT.NONE);
        sideContentsComposite.setLayout(createCompactGridLayout(2));
        sideContentsComposite.setLocation(0, 0);
        sideContentsComposite.setBackground(ColorConstants.white);

        // The side model's layout size drives both the status panel height and the scroll minimum
        // below.
        sideViewer = new VesselSideGraphicalViewer(sideContentsComposite, new GridData(SWT.FILL, SWT.FILL, false, false));
        UIBasicModel vesselSideModel = sideViewer.createModel(getProperty(), getDataModel().getBerthSchedule());

        sideJobStatusViewer = new VesselSideJobStatusGraphicalViewer(sideContentsComposite, new GridData(SWT.LEFT, SWT.FILL, false, true));
        // The status panel is fixed at 300 pixels wide and takes the side diagram's height so both
        // stand side by side in the two-column grid.
        sideJobStatusViewer.createModel(getProperty(), new Rectangle(0, 0, 300, vesselSideModel.getLayout().height));

        sideScrolledComposite.setContent(sideContentsComposite);
        // Minimum content size is the side diagram plus the 300-pixel panel; a side layout of
        // 900x200 gives 1200x200, and scroll bars appear when the area is smaller.
        sideScrolledComposite.setMinSize(vesselSideModel.getLayout().width + 300, vesselSideModel.getLayout().height);

        // set control bar
        composeVesselSideControlBar(parent, sideScrolledComposite, vesselSideModel.getLayout().height);

        // Create Stowage Composite
        stowageScrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.BORDER);
        stowageScrolledComposite.setLayout(new FillLayout());
        // Grabs the remaining vertical space, so it grows when the side strip collapses.
        stowageScrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        stowageScrolledComposite.setExpandHorizontal(true);
        stowageScrolledComposite.setExpandVertical(true);

        // The superclass creates the graphical viewer; only after that can the property be
        // registered on it under this key.
        super.createPartControl(parent);
        this.getGraphicalViewer().setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", getProperty());
    }

    /**
     * Make compact grid layout.
     */
    private GridLayout createCompactGridLayout(int numColumns) {

        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
        layout.numColumns = numColumns;

        return layout;
    }

    // Adds a thin clickable bar under targetComposite that toggles its GridData heightHint between
    // 0 and height and then relays out the parent.
    protected void composeVesselSideControlBar(Composite parent, final Composite targetComposite, final int height) {

        final Label button = new Label(parent, SWT.NONE);

        // This is the same GridData object installed on targetComposite, so changing its
        // heightHint takes effect on the next layout of the parent.
        final GridData compositeGridData = (GridData) targetComposite.getLayoutData();

        button.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
        button.setAlignment(SWT.CENTER);
        GridData summaryButtonGridData = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
        // Keeps the bar 10 pixels high regardless of the image.
        summaryButtonGridData.heightHint = 10;
        button.setLayoutData(summaryButtonGridData);

        button.setBackground(ColorConstants.white);
        button.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/top2.png")));

        // Starts collapsed: heightHint 0 and the down icon.
        hideShowPalette(compositeGridData, button, false, PARTION_MODE_TOPDOWN, height);

        // add event
        MouseAdapter adapter = new MouseAdapter() {

            @Override
            public void mouseUp(MouseEvent event) {
                GridData gd = (GridData) targetComposite.getLayoutData();

                int hint;

                hint = gd.heightHint;

                // A hint of 0 means collapsed, so it is shown at full height; any other hint
                // collapses it; with height 200, clicks alternate 0 → 200 → 0.
                if (hint == 0) {
                    hideShowPalette(compositeGridData, button, true, PARTION_MODE_TOPDOWN, height);
                } else {
                    hideShowPalette(compositeGridData, button, false, PARTION_MODE_TOPDOWN, height);
                }
                // Without relaying out the parent the changed hint would not be applied.
                targetComposite.getParent().layout();
            }
        };
        // The same adapter is on both the strip and the bar, so clicking either one toggles the
        // strip.
        targetComposite.addMouseListener(adapter);
        button.addMouseListener(adapter);
    }

    // Sets the chosen hint to size when showing and to 0 when hiding, and swaps the bar icon to
    // match the direction; an unknown mode changes nothing.
    private void hideShowPalette(GridData gd, Label onOffButton, boolean show, int mode, int size) {

        if (mode == PARTION_MODE_LEFTRIGHT) {
            if (show) {
                gd.widthHint = size;
                onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/right.png")));
            } else {
                gd.widthHint = 0;
                onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/left.png")));
            }
        }

        if (mode == PARTION_MODE_TOPDOWN) {
            if (show) {
                gd.heightHint = size;
                onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/top2.png")));
            } else {
                gd.heightHint = 0;
                onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/down2.png")));
            }
        }
    }

    @Override
    protected void initializeGraphicalViewer() {

        // The superclass must set up the viewer first; refreshUI then builds the stowage area
        // asynchronously.
        super.initializeGraphicalViewer();
        refreshUI();
    }

    // Builds the root model from the property, the berth schedule and the remark map, and keeps
    // the designer in the field.
    protected UIBasicModel createRootModel() {
        vesselDesigner = new VesselStowageDesigner();

        UIBasicModel model = vesselDesigner.buildVesselModel(getProperty(), getDataModel().getBerthSchedule(), getDataModel().getRemarkMap(), null);

        return model;
    }

    // Each element must be a TEvent; a null or empty list does nothing. Container events sync
    // right away; a changed QC location list stores the new list, ends the loop and rebuilds
    // everything, skipping queued side updates; queue events keep only the latest value of each
    // kind. Example: a JobQueue list event then a Qlh event ends with syncVesselSide(null, qcLocs,
    // jobQueues, qlh, null).
    public <T> void refreshVesselData(List<T> list) {

        if (list == null || list.size() == 0)
            return;

        List<DeckHoldJobQuantity> deckHoldJobQuantity = null;
        List<JobQueue> jobQueues = null;
        List<QcJobQuantity> quayJobQuantityList = null;
        Qlh qlh = null;
        Pph pph = null;
        boolean queueEventExists = false;

        boolean refresh = false;

        for (T t : list) {

            TEvent event = (TEvent) t;
            // Property names are compared by equals on the literal first, so a null property name
            // matches no branch.
            if ("EVENT_CNTR".equals(event.getPropertyName())) {
                syncContainerParticular((List) event.getNewValue());

            } else if ("EVENT_QC_LOCATION".equals(event.getPropertyName())) {

                // Check that QC Location is changed
                if (isQcLocationChanged((List<QcLocation>) event.getNewValue())) {
                    qcLocs = (List<QcLocation>) event.getNewValue();
                    refresh = true;
                    // The rest of the batch is ignored because refreshUI reloads all data from the
                    // service.
                    break;
                }

            } else if ("EVENT_QUEUE".equals(event.getPropertyName())) {

                if (event.getNewValue() instanceof List) {
                    List newValue = (List) event.getNewValue();
                    // An empty list is skipped with continue, so it neither classifies a list nor
                    // counts as a queue event.
                    if (newValue.size() == 0) {
                        continue;
                    } else if (newValue.get(0) instanceof DeckHoldJobQuantity) {
                        deckHoldJobQuantity = newValue;
                    } else if (newValue.get(0) instanceof JobQueue) {
                        jobQueues = newValue;
                    } else if (newValue.get(0) instanceof QcJobQuantity) {
                        quayJobQuantityList = newValue;
                    } else if (newValue.get(0) instanceof QcLocation) {
                        // Do nothing
                    }
                } else if (event.getNewValue() instanceof Qlh) {
                    qlh = (Qlh) event.getNewValue();
                } else if (event.getNewValue() instanceof Pph) {
                    pph = (Pph) event.getNewValue();
                }

                // Called on each queue event with the QC job quantities collected so far; it
                // returns at once while none have arrived.
                syncQcJobStatus(quayJobQuantityList);

                queueEventExists = true;
            }
        }

        if (refresh) {
            refreshUI();
            return;
        }

        if (queueEventExists) {
            // Side viewers get null for any kind not present in the batch.
            queueEventExists = syncVesselSide(deckHoldJobQuantity, qcLocs, jobQueues, qlh, pph);
        }
    }

    // Compares by position: different sizes mean changed, otherwise each pair is checked in order,
    // so [A, B] against [B, A] counts as changed.
    private boolean isQcLocationChanged(List<QcLocation> newList) {

        if (qcLocs.size() != newList.size())
            return true;

        for (int i = 0; i < qcLocs.size(); i++) {
            if (!isEqualQcLocation(qcLocs.get(i), newList.get(i)))
                return true;
        }
        return false;
    }

    // Two locations match when machine id, psnIdx1 and category all agree; the source id goes
    // through NullChecker.fixNullString before equals is called on it.
    private boolean isEqualQcLocation(QcLocation source, QcLocation target) {

        if (NullChecker.fixNullString(source.getMachineID().getId()).equals(target.getMachineID().getId()) && source.getPsnIdx1() == target.getPsnIdx1()
                && source.getCategory().equals(target.getCategory()))
            return true;
        return false;
    }

    protected Tool createSelectionTool() {
        return null;
    }

    // Forwards deck/hold quantities, QC locations and job queues to the side diagram, and
    // deck/hold quantities with Qlh and Pph to the status panel; it returns true in every case.
    private boolean syncVesselSide(List<DeckHoldJobQuantity> deckHoldJobQuantity, List<QcLocation> qcLocs, List<JobQueue> jobQueues, Qlh qhl, Pph pph) {
        sideViewer.inputData(deckHoldJobQuantity, qcLocs, jobQueues);
        sideJobStatusViewer.inputData(deckHoldJobQuantity, qhl, pph);
        return true;
    }

    // Runs on the display thread and reads graphicalViewers when it runs, so it updates whichever
    // viewers the latest refreshUI built. Each QC job status viewer gets the quantity whose
    // machine id matches its model's machine id.
    private void syncQcJobStatus(final List<QcJobQuantity> quayJobQuantityList) {

        if (quayJobQuantityList == null || quayJobQuantityList.size() == 0)
            return;

        Display.getDefault().asyncExec(new Runnable() {

            @Override
            public void run() {

                for (GraphicalViewer gViewer : graphicalViewers) {
                    if (gViewer instanceof VesselQcJobStatusGraphicalViewer) {
                        VesselQcJobStatusModel model = (VesselQcJobStatusModel) ((VesselQcJobStatusGraphicalViewer) gViewer).getContents().getModel();
                        for (QcJobQuantity quantity : quayJobQuantityList) {
                            if (quantity.getMachineID().getId().equals(model.getQcJobQuantity().getMachineID().getId())) {
                                ((VesselQcJobStatusGraphicalViewer) gViewer).inputData(quantity);
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void refreshUI() {

        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {

                if (getProperty().getVessel() == null)
                    return;

                // Each call creates a new content composite, so the old controls are disposed
                // first.
                for (Control child : stowageScrolledComposite.getChildren()) {
                    child.dispose();
                }

                // The fresh list becomes the baseline that isQcLocationChanged compares later
                // events against.
                qcLocs = vesselMonitor.getQcLocations(getVoyageID());
                for (QcLocation qcLoc : qcLocs) {
                    // Hatches are keyed by psnIdx1; locations sharing an index overwrite one
                    // another.
                    getProperty().getHatches().put(qcLoc.getPsnIdx1(), qcLoc);
                }

                List<QcJobQuantity> quayJobQuantityList = vesselMonitor.getQcJobStatusList(getProperty().getVoyageID());

                syncVesselSide(vesselMonitor.getDeckHoldJobQuantity(getProperty().getVoyageID()), qcLocs, vesselPlanner.getJobQueueList(getProperty().getVoyageID()),
                        vesselMonitor.getQhl(getProperty().getVoyageID()), vesselMonitor.getPph(getProperty().getVoyageID()));

                Composite stowageContentsComposite = new Composite(stowageScrolledComposite, SWT.NONE);
                // One column per QC location puts hatches side by side; the tables added
                // afterwards wrap into a second row, so 3 locations give 6 children, hatches in
                // row 1 and tables in row 2.
                GridLayout stowageLayout = createCompactGridLayout(qcLocs.size());
                stowageLayout.makeColumnsEqualWidth = true;
                stowageContentsComposite.setLayout(stowageLayout);
                stowageContentsComposite.setLocation(0, 0);
                stowageContentsComposite.setBackground(ColorConstants.white);

                // Overwritten by every hatch, so after the loop it holds the last hatch's size,
                // which then sizes all tables and the scroll minimum.
                Point hatchSize = new Point(0, 0);

                // VesselStowageDesigner
                VesselStowageDesigner vesselDesigner = new VesselStowageDesigner();

                GridData stowage_gridData = new GridData(SWT.FILL, SWT.FILL, false, true);
                GridData jobstatus_gridData = new GridData(SWT.FILL, SWT.FILL, false, true);

                // A new list replaces the previous viewers; syncQcJobStatus and the container loop
                // below iterate this list.
                graphicalViewers = new ArrayList<GraphicalViewer>();
                for (QcLocation qcLoc : qcLocs) {

                    Composite hatchComposite = new Composite(stowageContentsComposite, SWT.NONE);

                    GridLayout hatchLayout = createCompactGridLayout(2);
                    hatchLayout.makeColumnsEqualWidth = false;
                    hatchComposite.setLayout(hatchLayout);

                    VesselStowageGraphicalViewer stowageComposite = new VesselStowageGraphicalViewer(hatchComposite, stowage_gridData);
                    UIBasicModel stowageModel = stowageComposite.createModel(qcLoc, getProperty(), getDataModel(), vesselDesigner);
                    graphicalViewers.add(stowageComposite);

                    int jobStatusWidth = 0;
                    QcJobQuantity qcJobQuantity = null;
                    // Takes the first quantity whose machine id matches this location's crane.
                    for (QcJobQuantity quantity : quayJobQuantityList) {
                        if (quantity.getMachineID().getId().equals(qcLoc.getMachineID().getId())) {
                            qcJobQuantity = quantity;
                            break;
                        }
                    }
                    // When the service has no status for this crane, an empty quantity carrying
                    // its machine id is used so every hatch still gets a status viewer.
                    if (qcJobQuantity == null) {
                        qcJobQuantity = new QcJobQuantity();
                        qcJobQuantity.setMachineID(qcLoc.getMachineID());
                    }
                    // The status panel width hint is half the stowage width, e.g. 400 → 200.
                    jobstatus_gridData.widthHint = stowageModel.getLayout().width / 2;
                    VesselQcJobStatusGraphicalViewer qcJobStatusGraphicalViewer = new VesselQcJobStatusGraphicalViewer(hatchComposite, jobstatus_gridData);
                    UIBasicModel jobStatusModel = qcJobStatusGraphicalViewer.createModel(qcLoc, getProperty(), qcJobQuantity, stowageModel.getLayout());
                    graphicalViewers.add(qcJobStatusGraphicalViewer);
                    jobStatusWidth = jobStatusModel.getLayout().width;

                    // A stowage layout of 400x600 with a 200-wide status panel gives a hatch size
                    // of 600x600.
                    hatchSize.x = stowageModel.getLayout().width + jobStatusWidth;
                    hatchSize.y = stowageModel.getLayout().height;

                }

                GridData qc_gridData = new GridData(SWT.FILL, SWT.FILL, false, true);
                // Each table's width hint equals the hatch width so it lines up with the hatch
                // above it.
                qc_gridData.widthHint = hatchSize.x;

                for (QcLocation qcLoc : qcLocs) {
                    QcJobTable qcJobTable = new QcJobTable(stowageContentsComposite, qc_gridData);
                    qcJobTable.refresh(qcLoc);
                    qcJobTableMap.put(qcLoc.getPsnIdxNo1(), qcJobTable);
                }

                stowageScrolledComposite.setContent(stowageContentsComposite);
                // Minimum width allows 12 extra pixels per hatch; 3 hatches of 600 give 1836x600.
                stowageScrolledComposite.setMinSize(qcLocs.size() * (hatchSize.x + 12), hatchSize.y);

                // 컨테이너 정보 및 remark정보 표시
                for (GraphicalViewer gViewer : graphicalViewers) {
                    // Only stowage viewers receive container and bay remark data before their edit
                    // part is refreshed; job status viewers are left as built.
                    if (gViewer instanceof VesselStowageGraphicalViewer) {
                        VesselBasicEditPart editPart = (VesselBasicEditPart) gViewer.getContents();
                        inputContainerData(editPart);
                        inputBayRemarkData(editPart);
                        editPart.refresh();
                    }
                }

            }
        });
    }

    // Adds a drop-down with three side display modes whose menu ids become the deck/hold side
    // display option; choosing one passes the property to the side viewer and rebuilds the stowage
    // area.
    @Override
    protected void createActions() {
        super.createActions();
        // DECK / HOLD SIDE CONTAINER DISPLAY
        deckHoldSideDisplayAction = new DropDownAction(new String[] { "Remained", "Queue Sequence", "Container" }, new String[] { "DP_REMAIN_QUANTITY",
                "DP_QUEUE", "DP_CONTAINER" }, new String[] { "icons/ship/disp_row.ico", "icons/ship/disp_wgt.ico", "icons/ship/disp_cm.ico" }) {

            @Override
            public void run() {
                super.run();
                getProperty().setDeckHoldSideDisplayOption(deckHoldSideDisplayAction.getMenuId());
                sideViewer.changeProperty(getProperty());
                refreshUI();
            }
        };

    }

    // Groups the actions under named separators; the filter action is added only when the vessel
    // highlight config flag is true, and the view menu is built last.
    protected void initializeToolBar(IToolBarManager toolbarManager) {

        toolbarManager.add(new Separator("Refresh"));
        toolbarManager.add(refreshAction);

        toolbarManager.add(new Separator("View"));
        toolbarManager.add(vvdCombo);

        toolbarManager.add(new Separator("Display"));
        toolbarManager.add(rowDropDownAction);
        toolbarManager.add(deckHoldSideDisplayAction);
        toolbarManager.add(colorCombo);

        toolbarManager.add(new Separator("Commodity Group1"));
        toolbarManager.add(cellViewAction);
        toolbarManager.add(reeferViewAction);
        toolbarManager.add(hazardousViewAction);
        toolbarManager.add(emptyCntrViewAction);
        toolbarManager.add(throughCargoViewAction);

        toolbarManager.add(new Separator("Commodity Group2"));
        toolbarManager.add(inboundDedicationViewAction);
        toolbarManager.add(nonArriveViewAction);

        toolbarManager.add(new Separator("Commodity Group3"));
        toolbarManager.add(coneTypeViewAction);

        if (configCache.getBoolean(ConfigIds.VESSEL_HIGHLIGHT_YN)) {
            toolbarManager.add(filterAction);
        }

        toolbarManager.add(new Separator("Viewer Visible"));
        initializeMenu();
    }

    // Asks the cell designer service for the layouts of the current terminal and adds one radio
    // menu item per layout, pre-checking the one whose id equals the property's cell designer id.
    protected void initializeMenu() {

        IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();

        ICellDesigner cellDesigner = OpusServiceFinder.getService(ICellDesigner.class);
        HashMap<String, String> reqeustMap = new HashMap<String, String>();

        reqeustMap.put("terminalCode", codeCache.getInTerminalCode());
        List<CellLayout> layoutList = cellDesigner.getCellDesignLayoutList(reqeustMap);

        for (CellLayout layout : layoutList) {

            CellDesignerAction cellDesignerAction = new CellDesignerAction(getProperty(), layout.getLyutId(), layout.getLyutDpNm(), IAction.AS_RADIO_BUTTON) {
                @Override
                public void run() {
                    // Only the action being checked acts; it resets zoom to 1.0 before applying
                    // the layout and rebuilds the stowage area.
                    if (isChecked()) {
                        getRootEditPart().getZoomManager().setZoom(1.0);
                        super.run();
                        refreshUI();
                    }
                }
            };

            if (layout.getLyutId().equals(getProperty().getCellDesignerId())) {
                cellDesignerAction.setChecked(true);
            }
            menuManager.add(cellDesignerAction);
        }
    }

    // Sets the default view type, color, hatch order, display options and selection command; the
    // cell designer id is chosen for the current zoom of the root edit part.
    @Override
    protected void initializeProperties() {
        // Vessel view type
        getProperty().setViewType(VesselStowageProperty.Current);
        // Default color
        getProperty().setColor(ColorComboContribution.PORT);

        // Layout Setting
        getProperty().setArrangingOrder(getHatchArrangingOrder());

        // DECKHOLD CONTAINER SIDE DISPLAY SETTING
        getProperty().setDeckHoldDisplayOption("M");

        // DISPLAY OPTION => default ROW ID
        getProperty().setRowDisplayOption("ROW_ID_NUMBER");

        // DECK / HOLD CONTAINER DISPLAY OPTION => default queue
        getProperty().setDeckHoldSideDisplayOption("DP_QUEUE");

        // Default cell designer layout id for the current zoom level
        double currentZoomLevel = getRootEditPart().getZoomManager().getZoom();
        // If no layout id can be found, the error is logged and the cell designer id stays as it
        // was, while the remaining defaults still apply.
        try {
            String lyutId = CellDesignerUtil.getLyutIdForVessel(getProperty().getViewType(), currentZoomLevel);
            getProperty().setCellDesignerId(lyutId);
        } catch (Exception e) {
            log.error("No cell design");
            log.error(e);
        }

        // Setting Default Command
        getProperty().setCommand(new GeneralSelectionCommand(getProperty()));
    }

    // Uses the fully qualified class name as the id.
    public String getId() {
        return this.getClass().getName();
    }

    // The cast relies on the constructor having passed a VesselSideProperty to the superclass.
    @Override
    public VesselSideProperty getProperty() {
        return (VesselSideProperty) super.getProperty();
    }
}
