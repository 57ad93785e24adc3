/*
 * Shows the yard containers of the active vessel and voyage's loading plan as a JIDE pivot table
 * inside an Eclipse view, keeps the table current by polling, and passes pivot selections on to
 * other views. createPartControl loads rows through createData, where converterVectorData turns
 * each container into a row named by getColumnNames and typed by getColumnTypes. It then embeds
 * the pivot's options panel and table as Swing controls, builds the toolbar and starts a timer
 * whose task calls update every three seconds. update applies the service's history entries to the
 * shared row vector pivotContentData and the two per-container maps on the display thread. Table
 * clicks and pivot property events publish the selection to the outbound yard list, a container
 * filter and loading views, the bay action maps selected cells back to containers, and dispose
 * stops the timer and clears the filter.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.menu.ship.YardInContainerActionHandler;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.constants.event.VesselEventId;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CodeValue;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.container.selection.ContainerFilterManager;
import com.evratia.util.NullChecker;
import com.jidesoft.pivot.PivotTablePane;
import com.jidesoft.plaf.LookAndFeelFactory;
import com.jidesoft.plaf.UIDefaultsLookup;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.eclipse.albireo.core.SwingControl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class YardViewForLoadingPlanView extends ViewPart implements PropertyChangeListener {

    private static final Logger log = Logger.getLogger(YardViewForLoadingPlanView.class);

    /**
     * The workbench view id, equal to this class's fully qualified name.
     */
    public static final String ID = "com.evratia.tos.pno.ship.view.YardViewForLoadingPlanView";

    private Composite top;
    private PivotTableFactory pivot;
    private SwingControl swingPivotControl;
    private SwingControl swingOptionControl;

    private Action searchAction;
    private Action yardBayAction;
    private Action yardBayMultiAction;

    private YardInContainerActionHandler yicah;

    /**
     * Container number to the service record it came from; openBayView reads positions from it,
     * and createData and update keep it in step with the table rows.
     */
    private final HashMap<String, YardInContainerDomain> dataMap = new HashMap<String, YardInContainerDomain>();
    /**
     * The timer's only task is OutboundYardSummaryTask; dispose cancels it.
     */
    private final Timer timer = new Timer();

    public void createPartControl(Composite parent) {
        // The JIDE look and feel and its extension are installed only while no "Theme.painter"
        // default is set, so reopening the view does not install them again.
        if (UIDefaultsLookup.get("Theme.painter") == null) {
            LookAndFeelFactory.installDefaultLookAndFeelAndExtension();
        }
        // Standard AWT property that stops AWT from erasing the background of heavyweight
        // components, which reduces flicker in the Swing table embedded in SWT.
        System.setProperty("sun.awt.noerasebackground", "true");
        top = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        // Two columns: the options panel takes the left column at its natural size and the pivot
        // table fills the rest.
        layout.numColumns = 2;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        top.setLayout(layout);

        final Vector<Vector<Object>> data = createData();
        // The same vector object goes to the pivot table below and is later edited in place by
        // update, so the table and pivotContentData stay one list.
        pivotContentData = data;
        final Vector<String> columnNames = getColumnNames();
        // pivot must exist before either SwingControl is built, since both createSwingComponent
        // methods read it, and before createActions, which hands it to the action handler.
        pivot = new PivotTableFactory(getColumnTypes(columnNames.size()));

        swingOptionControl = new SwingControl(top, SWT.NONE) {
            protected JComponent createSwingComponent() {
                return pivot.getOptionsPanel();
            }

            public Composite getLayoutAncestor() {
                return top;
            }
        };

        Display display = Activator.getDefault().getWorkbench().getDisplay();
        // syncExec returns only after the runnable has run, so swingPivotControl is assigned
        // before setLayoutData is called on it.
        display.syncExec(new Runnable() {
            public void run() {
                swingPivotControl = new SwingControl(top, SWT.NONE) {
                    protected JComponent createSwingComponent() {
                        PivotTablePane pivotTablePane = (PivotTablePane) pivot.createPivotTablePane(data, columnNames);
                        // tableSelectionListener is a field initialised when the view object is
                        // constructed, so it is already set here even though it is declared
                        // further down.
                        pivotTablePane.getDataTable().addMouseListener(tableSelectionListener);

                        return pivotTablePane;
                    }

                    public Composite getLayoutAncestor() {
                        return top;
                    }
                };
            }
        });

        swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        createActions();
        initializeToolBar();

        // From here on any property event from the pivot reaches propertyChange and so
        // provideRelativeList.
        pivot.addPropertyListener(this);
        // poll the outbound yard summary history every 3 seconds after a 1 second delay
        timer.schedule(new OutboundYardSummaryTask(), 1000L, 3000L);

    }

    /**
     * Fires on mouse release in the pivot's data table, on the AWT thread, and moves the work to
     * the SWT display thread with asyncExec, since the workbench views and filters are SWT-side.
     */
    private final MouseAdapter tableSelectionListener = new MouseAdapter() {
        @Override
        public void mouseReleased(MouseEvent event) {
            super.mouseReleased(event);
            PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {

                public void run() {
                    try {
                        // The shared container array is cleared first, so an array from an earlier
                        // selection is not carried over into the filter below.
                        PlanJobDomain.getInstance().setYardContAry(null);
                        pivot.setSelectedData();
                        OutboundYardListView view = (OutboundYardListView) TPlatformUI.getOpenView(OutboundYardListView.class);
                        if (view != null) {
                            // The selection is saved only when the outbound yard list view is
                            // open, just before that view refreshes from the summary.
                            pivot.saveSelection();
                            view.refreshByOutboundSummary();
                        }
                        // The filter and the fired event share the key
                        // "SELECT_OUTBOUND_YARD_SUMMARY"; dispose later resets the same filter key
                        // to null.
                        ContainerFilterManager.putFilter("SELECT_OUTBOUND_YARD_SUMMARY",
                                PlanJobDomain.getInstance().getYardContAry());
                        TEvent tEvent = new TEvent(this, "SELECT_OUTBOUND_YARD_SUMMARY", null, null);
                        OpusInternalEventHandler.getInstance(VesselEventId.class).fireOpusEvent(tEvent);
                    } catch (Exception ee) {
                        log.error(ee);
                        ee.printStackTrace();
                    }
                }
            });
        }
    };

    private void createActions() {
        // The handler is built with the pivot and supplies the bay-view, multi-bay and
        // container-list actions whose text, tooltip and image are copied below.
        yicah = new YardInContainerActionHandler(pivot);

        // Search reloads every row from the service through refreshView, rather than waiting for
        // the next poll.
        this.searchAction = new Action("Search") {
            public void run() {
                refreshView();
            }
        };
        CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);

        // Runs openBayView here, which works from the selected cells, instead of the handler's own
        // bay action; only text, tooltip and icon are taken from that action.
        this.yardBayAction = new Action(yicah.getYardBayView().getText()) {
            public void run() {
                openBayView();
            }
        };
        this.yardBayAction.setToolTipText(yicah.getYardBayView().getToolTipText());
        this.yardBayAction.setImageDescriptor(yicah.getYardBayView().getImageDescriptor());

        this.yardBayMultiAction = new Action(yicah.getYardBayMultiView().getText()) {
            public void run() {
                // When isContainerInYard is false, message "EY410" is shown, the same message
                // openBayView shows when no selected container has a position.
                if (!isContainerInYard()) {
                    MessageHandler.openMessage("EY410");
                } else {
                    yicah.getYardBayMultiView().run();
                }
            }
        };
        this.yardBayMultiAction.setToolTipText(yicah.getYardBayMultiView().getToolTipText());
        this.yardBayMultiAction.setImageDescriptor(yicah.getYardBayMultiView().getImageDescriptor());

    }

    private boolean isContainerInYard() {
        return true;
    }

    public void setFocus() {
    }

    private void initializeToolBar() {
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

        toolBarManager.add(searchAction);
        // Actions appended to the "Open View" group appear after the separator, to the right of
        // Search.
        toolBarManager.add(new Separator("Open View"));

        toolBarManager.appendToGroup("Open View", yardBayAction);
        toolBarManager.appendToGroup("Open View", yicah.getContainerList());

    }

    public void resetPivotDataAllocation(String contNo, String allLocation) {

    }

    public void resetPivotData(ArrayList<ShipPlanDomain> loadAry) {

    }

    public Composite getTop() {
        return top;
    }

    /**
     * Builds the full row set for the active vessel and voyage; null vessel or voyage values are
     * turned into strings by fixNullString before they go to the service.
     */
    private Vector<Vector<Object>> createData() {
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        Vector<Object> lineData = null;
        HashMap<Object, Object> arg = new HashMap<Object, Object>();
        arg.put("voyVessel", NullChecker.fixNullString(VesselCache.getActiveVessel()));
        arg.put("voyVoyage", NullChecker.fixNullString(VesselCache.getActiveVoyage()));

        YardInContainerControl yardInContainerService =
                (YardInContainerControl) ContextFactory.getInstance().ctx.getBean("yardInContainerService");
        ArrayList<YardInContainerDomain> ary = yardInContainerService.getInYardLoadingPlanIncludingS2(arg);

        // dataMap is rebuilt from scratch on every load, so only containers returned by this call
        // can be found by openBayView afterwards.
        dataMap.clear();

        try {
            for (YardInContainerDomain domain : ary) {
                // Keys are container numbers, so a container returned twice keeps its last record
                // in both maps while both rows stay in data.
                dataMap.put(domain.getCyyContContno(), domain);

                lineData = converterVectorData(domain);
                containerMap.put(domain.getCyyContContno(), lineData);
                data.add(lineData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Turns one container record into a table row; the value order here must match getColumnNames
     * and getColumnTypes, because the pivot pairs values with names and types by position.
     */
    private Vector<Object> converterVectorData(YardInContainerDomain domain) {
        Vector<Object> lineData = new Vector<Object>();

        lineData.add(CodeValue.getCommodityName(domain.getCyyContCommodity())); // Commodity

        lineData.add(domain.getCyyContDischport()); // POD

        lineData.add(domain.getYardBlock()); // Block

        lineData.add(domain.getIsPlanned()); // Planned

        lineData.add(domain.getCyyContStatus()); // Status

        lineData.add(domain.getContSize());

        lineData.add(domain.getReserved());

        lineData.add(domain.getCyyContIso());

        lineData.add(domain.getCyyContContno());

        // The yard map builds the location text from the four current position indexes and the ISO
        // code.
        String positionContent = YardCache.getYardMap().getLocation(domain.getCrntPsnIdxNo1(), domain.getCrntPsnIdxNo2(),
                domain.getCrntPsnIdxNo3(), domain.getCrntPsnIdxNo4(), domain.getCyyContIso());
        // a container with no yard position (not in the yard) shows its own current location, NY
        lineData.add("".equals(positionContent) ? NullChecker.fixNullString(domain.getCyyContClocation()) : positionContent); // Location

        // The planned position uses the four planned indexes, and unlike the current location it
        // is shown as returned, even when empty.
        positionContent = YardCache.getYardMap().getLocation(domain.getPlanPsnIdxNo1(), domain.getPlanPsnIdxNo2(),
                domain.getPlanPsnIdxNo3(), domain.getPlanPsnIdxNo4(), domain.getCyyContIso());
        lineData.add(positionContent); // Planning

        lineData.add(domain.getCyyContPsituation());
        lineData.add(domain.getCycWeight());
        lineData.add(domain.getPlanWeight());
        lineData.add(domain.getCyyContClass());
        lineData.add(domain.getCycContEditemp());
        lineData.add(domain.getCycContImdg());
        lineData.add(domain.getClassName()); // ClassName
        lineData.add(domain.getCyyContOperator()); // Operator
        lineData.add(domain.getCyyContConttype()); // Container Type
        // The point value is turned into text with String.valueOf before it is stored.
        lineData.add(String.valueOf(domain.getCyyContPoint()));
        lineData.add(domain.getCycContOvervalue());
        lineData.add(domain.getCycContHandle());
        lineData.add(domain.getCycContInstowage());
        lineData.add(domain.getVspShpPlanseq());
        lineData.add(domain.getCyyContOutvessel()); // Out Vessel
        lineData.add(domain.getCyyContOutvoyage());
        lineData.add(domain.getCycContHoldcode());
        lineData.add(domain.getWrankType());
        lineData.add(domain.getMeasWgt());
        lineData.add(domain.getCyyContInvessel()); // IN Vessel
        lineData.add(domain.getCyyContInvoyage()); // IN Voyage

        // The in-vessel and in-voyage pair is mapped through the vessel cache, and fixNull is
        // applied to the result.
        lineData.add(StringUtil.fixNull(VesselCache.getUserVoyage(domain.getCyyContInvessel(), domain.getCyyContInvoyage())));
        // the allocation, which the pivot's selection hands on to the Outbound Yard List (its Alloc. column)
        lineData.add(domain.getAllLocation());

        return lineData;
    }

    /**
     * There are 34 names, one for each value added by converterVectorData, in the same order.
     */
    private Vector<String> getColumnNames() {
        Vector<String> columnNames = new Vector<String>();

        // The container-number column takes the short name of "C001", the same name
        // getSelectedContNo uses to read container numbers back out of the pivot.
        columnNames.add(ConfigurationFileHandler.getShortName("C003"));
        columnNames.add(ConfigurationFileHandler.getShortName("C023"));
        columnNames.add(ConfigurationFileHandler.getShortName("C028"));
        columnNames.add(ConfigurationFileHandler.getShortName("E001"));
        columnNames.add(ConfigurationFileHandler.getShortName("C033"));
        columnNames.add(ConfigurationFileHandler.getShortName("C008"));
        columnNames.add(ConfigurationFileHandler.getShortName("U020"));
        columnNames.add(ConfigurationFileHandler.getShortName("C048"));
        columnNames.add(ConfigurationFileHandler.getShortName("C001"));
        columnNames.add(ConfigurationFileHandler.getFullName("C027"));
        columnNames.add(ConfigurationFileHandler.getShortName("C030"));
        columnNames.add(ConfigurationFileHandler.getShortName("C031"));
        columnNames.add(ConfigurationFileHandler.getShortName("C010"));
        columnNames.add(ConfigurationFileHandler.getShortName("C050"));
        columnNames.add(ConfigurationFileHandler.getShortName("C011"));
        columnNames.add(ConfigurationFileHandler.getShortName("C013"));
        columnNames.add(ConfigurationFileHandler.getShortName("C035"));
        columnNames.add(ConfigurationFileHandler.getShortName("C011") + " Nm");
        columnNames.add(ConfigurationFileHandler.getShortName("C017"));
        columnNames.add(ConfigurationFileHandler.getShortName("C004"));
        columnNames.add(ConfigurationFileHandler.getShortName("C002"));
        columnNames.add(ConfigurationFileHandler.getShortName("C006"));
        columnNames.add(ConfigurationFileHandler.getShortName("S016"));
        columnNames.add(ConfigurationFileHandler.getShortName("S005"));
        columnNames.add(ConfigurationFileHandler.getShortName("S006"));
        columnNames.add(ConfigurationFileHandler.getShortName("S001"));
        columnNames.add(ConfigurationFileHandler.getShortName("S002"));
        columnNames.add(ConfigurationFileHandler.getShortName("T133"));
        columnNames.add(ContainerConstants.WEIGHT_TXT);
        columnNames.add(ConfigurationFileHandler.getShortName("C144"));
        columnNames.add(ConfigurationFileHandler.getShortName("T169"));
        columnNames.add("In Voyage");
        columnNames.add(ConfigurationFileHandler.getShortName("B047"));
        columnNames.add(ConfigurationFileHandler.getShortName("C064"));

        return columnNames;
    }

    /**
     * Builds one type code per column: positions 0 to 2 get 0, 3 to 6 get 1, 7 gets 2, 8 gets -1,
     * 9 to 14 get 2, and every later position gets -1. With the 34 names from getColumnNames,
     * positions 15 to 33 all get -1.
     */
    private int[] getColumnTypes(int size) {
        int[] columnTyes = new int[size];
        int i = 0;

        columnTyes[i++] = 0;
        columnTyes[i++] = 0;
        columnTyes[i++] = 0;
        columnTyes[i++] = 1;
        columnTyes[i++] = 1;
        columnTyes[i++] = 1;
        columnTyes[i++] = 1;
        columnTyes[i++] = 2;
        columnTyes[i++] = -1;
        columnTyes[i++] = 2;
        columnTyes[i++] = 2;
        columnTyes[i++] = 2;
        columnTyes[i++] = 2;
        columnTyes[i++] = 2;
        columnTyes[i++] = 2;

        while (i < size)
            columnTyes[i++] = -1;

        return columnTyes;
    }

    /**
     * Container number to the exact row vector held in pivotContentData; update uses it to find a
     * container's row by that row's position.
     */
    Map<String, Vector<Object>> containerMap = new HashMap<String, Vector<Object>>();
    /**
     * The rows shown by the pivot; createPartControl, refreshView and update all pass this vector
     * to the pivot.
     */
    Vector<Vector<Object>> pivotContentData = null;

    /**
     * Replaces pivotContentData with a fresh vector, so later update calls edit the new rows
     * rather than the old ones.
     */
    public void refreshView() {
        Vector<Vector<Object>> data = createData();
        pivotContentData = data;
        pivot.fieldUpdate(data);

    }

    /**
     * Does the same selection hand-off as the table listener, without saving the selection or
     * setting the filter and event, and also asks every open LoadingGeneralView to highlight
     * stowage.
     */
    private void provideRelativeList() {
        PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {

            public void run() {
                try {
                    // The check is made when the runnable runs, because pivot is read then and not
                    // when the property event arrived.
                    if (pivot == null) {
                        return;
                    }
                    PlanJobDomain.getInstance().setYardContAry(null);
                    pivot.setSelectedData();
                    OutboundYardListView view = (OutboundYardListView) TPlatformUI.getOpenView(OutboundYardListView.class);
                    if (view != null) {
                        view.refreshByOutboundSummary();
                    }
                    List<IViewPart> loadingGeneralViews = TPlatformUI.getOpenViews(LoadingGeneralView.class);
                    for (IViewPart viewPart : loadingGeneralViews) {
                        // Only views that really are LoadingGeneralView are cast, whatever
                        // getOpenViews returns.
                        if (viewPart instanceof LoadingGeneralView) {
                            ((LoadingGeneralView) viewPart).highlightStowage();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    log.error(e);
                }
            }
        });
    }

    @Override
    public void dispose() {
        // Hiding the outbound yard list and resetting the filter to null keeps other views from
        // going on with this view's last selection.
        TPlatformUI.hideView(OutboundYardListView.class);
        ContainerFilterManager.putFilter("SELECT_OUTBOUND_YARD_SUMMARY", null);
        // Cancelling the timer stops further update calls once the view is gone; a task already
        // running is not interrupted and finishes its current update.
        timer.cancel();
        super.dispose();
    }

    /**
     * Returns the container numbers behind every selected pivot cell: getDataAt gives the indexes
     * of the source rows aggregated in a cell, and each index is read back through the
     * container-number field. Duplicates are kept, so a container reached from two selected cells
     * appears twice.
     */
    private String[] getSelectedContNo() {
        JTable datatable = pivot.getPivotTablePane().getDataTable();
        int[] rows;
        int[] cols;

        rows = datatable.getSelectedRows();
        cols = datatable.getSelectedColumns();

        List<String> contArr = new ArrayList<String>();
        for (int x = 0; x < rows.length; x++) {
            List<Integer> list = null;

            for (int j = 0; j < cols.length; j++) {
                if (datatable.isCellSelected(rows[x], cols[j])) {
                    list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
                    int rowIndex = 0;
                    // Cells with no source rows return null and add nothing.
                    if (list == null) {
                        continue;
                    }

                    for (int i = 0; i < list.size(); i++) {
                        rowIndex = list.get(i).intValue();
                        contArr.add(pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()));
                    }
                }
            }
        }
        return contArr.toArray(new String[contArr.size()]);
    }

    /**
     * Opens the yard bay view for the selected containers that have a current or planned position.
     * Each one becomes a "firstIndex-secondIndex" entry; for example, an empty current second
     * index with planned indexes "B2" and "05" gives "B2-05".
     */
    private void openBayView() {
        HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();
        ArrayList<String> locationList = new ArrayList<String>();
        StringBuilder blckBay = new StringBuilder();

        String[] contAry = getSelectedContNo();
        YardInContainerDomain yardInContainerDomain = null;
        for (String contNo : contAry) {
            yardInContainerDomain = dataMap.get(contNo);
            // Containers missing from dataMap, or with neither a current nor a planned second
            // position index, are skipped and add nothing to either collection.
            if (yardInContainerDomain != null
                    && (!"".equals(NullChecker.fixNullString(yardInContainerDomain.getCrntPsnIdxNo2())) || !"".equals(NullChecker
                            .fixNullString(yardInContainerDomain.getPlanPsnIdxNo2())))) {
                // The builder is reused across containers, so it is emptied before each new entry
                // is built.
                blckBay.delete(0, blckBay.length());

                YardPlanContInfoDomain yardPlanDomain = new YardPlanContInfoDomain();
                yardPlanDomain.setContNo(contNo);
                // The map is keyed by container number and drops duplicates, but locationList
                // below gets one entry per selected occurrence.
                yardPlanMap.put(contNo, yardPlanDomain);

                yardInContainerDomain = dataMap.get(contNo);

                String positionIndexNo1 = null;
                String positionIndexNo2 = null;

                // prefer the current position, fall back to the planned one
                if (!"".equals(NullChecker.fixNullString(yardInContainerDomain.getCrntPsnIdxNo2()))) {
                    positionIndexNo1 = yardInContainerDomain.getCrntPsnIdxNo1();
                    positionIndexNo2 = yardInContainerDomain.getCrntPsnIdxNo2();
                } else {
                    positionIndexNo1 = yardInContainerDomain.getPlanPsnIdxNo1();
                    positionIndexNo2 = yardInContainerDomain.getPlanPsnIdxNo2();
                }

                blckBay.append(positionIndexNo1);
                blckBay.append("-");
                blckBay.append(positionIndexNo2);

                locationList.add(blckBay.toString());
            }
        }

        // When no selected container has a position, message "EY410" is shown and no bay view is
        // opened.
        if (locationList.isEmpty()) {
            MessageHandler.openMessage("EY410");
            return;
        }

        // The container map and bay list are left in shared instances before the view opens, so
        // the bay view can find which containers to show.
        YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
        YardPlanJobDomain.getInstance().setSelectBayNo(locationList);
        CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
        openBayView.openYardBayView(true);
    }

    String lastInquiryTime = null;

    /**
     * Fetches the history on the timer thread, then edits pivotContentData, containerMap and
     * dataMap on the display thread, the same thread as refreshView and openBayView.
     */
    public void update() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("voyVessel", VesselCache.getActiveVessel());
        param.put("voyVoyage", VesselCache.getActiveVoyage());

        YardInContainerControl yardInContainerService =
                (YardInContainerControl) ContextFactory.getInstance().ctx.getBean("yardInContainerService");
        final List<YardInContainerDomain> list = yardInContainerService.getOutboundYardSummaryHistory(param);

        if (list == null || list.isEmpty()) {
            return;
        }
        // Keeps the inquiry time of the first history entry returned.
        lastInquiryTime = list.get(0).getInquiryDateTime();

        // syncExec makes the timer thread wait until the rows are changed and the pivot updated,
        // so the next poll cannot overlap this one.
        PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
            public void run() {
                // "U" entries replace or add a row, "D" entries remove it
                Vector<Object> lineData = null;
                for (YardInContainerDomain domain : list) {
                    // With no map entry lineData is null, and indexOf returns -1 because no row is
                    // null; a "U" then appends a new row and a "D" does nothing.
                    lineData = containerMap.get(domain.getCyyContContno());
                    // indexOf compares with equals, and each row carries its own container number,
                    // so it finds the row stored for that container.
                    int index = pivotContentData.indexOf(lineData);
                    if ("U".equals(domain.getHistType())) {
                        Vector<Object> newlineData = converterVectorData(domain);
                        if (index >= 0) {
                            pivotContentData.set(index, newlineData);
                        } else {
                            // For example, a "U" for an unknown container appends its row and
                            // stores it in both maps, and a later "D" for the same container then
                            // finds that row and removes it.
                            pivotContentData.add(newlineData);
                        }
                        containerMap.put(domain.getCyyContContno(), newlineData);
                        dataMap.put(domain.getCyyContContno(), domain);
                    } else if ("D".equals(domain.getHistType())) {
                        if (index >= 0) {
                            pivotContentData.remove(index);
                            containerMap.remove(domain.getCyyContContno());
                            dataMap.remove(domain.getCyyContContno());
                        }
                    }
                }

                if (pivotContentData == null || pivotContentData.size() == 0) {
                    log.info("pivotContentData.size() ==0");
                }

                // The whole edited vector is handed to the pivot once, after all entries are
                // applied, rather than once per entry.
                pivot.fieldUpdate(pivotContentData);
            }
        });

    }

    /**
     * Runs on the timer's background thread.
     */
    class OutboundYardSummaryTask extends TimerTask {
        @Override
        public void run() {
            try {
                update();
            } catch (Exception ex) {
                // The exception is caught because an exception escaping a TimerTask ends the
                // Timer's thread and cancels all later polls.
                ex.printStackTrace();
                log.error(ex);
            }
        }
    }

    /**
     * Each property event from the pivot leads to provideRelativeList; the event's name and values
     * are not read.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        provideRelativeList();
    }
}
