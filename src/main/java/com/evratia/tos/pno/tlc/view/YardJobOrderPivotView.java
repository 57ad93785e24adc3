/*
 * Shows yard job order summary rows in a pivot table inside an Eclipse view, with a radio choice
 * between discharging-only and all jobs. createData asks the yardJobOrderSummaryService bean for
 * rows, flattens each into a 40-value row vector and indexes the domains by container number in
 * dataMap. search, refreshView, syncView and the Search action push fresh data into the pivot
 * through fieldUpdate. The pivot layout is restored from a workspace XML file when the pane is
 * built and saved back on dispose. Toolbar actions turn the selected pivot cells into underlying
 * data rows and publish container, bay and job details into shared singletons before opening a bay
 * view, a container list or a JobManagerView; the resetPivotData methods edit single cells of the
 * data model and recalculate.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.YardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.OpusPivotTablePane;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.jidesoft.pivot.PivotDataModel;
import com.jidesoft.pivot.PivotTablePersistenceUtils;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.albireo.core.SwingControl;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;

/**
 * <p>
 * Job Order 현황을 Pivot 구조로 보여주는 View 입니다.
 * </p>
 */
public class YardJobOrderPivotView extends ViewPart {

    /**
     * The ID of the view as specified by the extension.
     */
    public static final String ID = "com.evratia.tos.pno.tlc.view.YardJobOrderPivotView";

    /**
     * Root composite with two grid columns: the search area spans both, and below it the options
     * panel and the pivot sit side by side.
     */
    private Composite top;

    private CommonProgressBar progress;

    /**
     * Static, so the counter is shared by every instance of this view; each new JobManagerView
     * opened from here takes the current value as its secondary id, so ids never repeat within one
     * run.
     */
    private static int jmNum = 0;
    /**
     * Pivot Table Factory
     */
    private PivotTableFactory pivot;

    /**
     * OpusPivotTablePane
     */
    private OpusPivotTablePane pivotTablePane;

    private ArrayList<YardJobOrderSummaryDomain> ary = null;

    /**
     * Pivot Control
     */
    private SwingControl swingPivotControl;

    /**
     * Option Control
     */
    private SwingControl swingOptionControl;

    /**
     * Search Action
     */
    private Action searchAction;

    /**
     * Bay Open Action
     */
    private Action bayViewOpenAction;

    /**
     * Container List Action
     */
    private Action containerListAction;

    /**
     * Opens or reuses a JobManagerView filtered by the equipment and job type of the first
     * selected summary entry.
     */
    private Action jobOrderManagerOpenAction;

    /**
     * Pivot Data
     */
    private Vector<Vector<Object>> data;

    /**
     * Pivot LineData
     */
    private Vector<Object> lineData;

    /**
     * Pivot Data
     */
    private HashMap<String, YardJobOrderSummaryDomain> dataMap;

    /**
     * Holds the job type radio group; laid out across both columns of top.
     */
    private Composite searchComp;

    /**
     * When selected, createData sends jobTypeCheck "Y" to the service, otherwise "N".
     */
    private Button btnJobTypeDS;

    /**
     * Selected by default, so the first query made during createPartControl sends jobTypeCheck
     * "N".
     */
    private Button btnJobTypeALL;

    /**
     * syncView reloads data only while this is true.
     */
    private boolean syncFlag = true;

    /**
     * This is a callback that will allow us to create the viewer and initialize
     * it.
     */
    public void createPartControl(Composite parent) {

        // The two columns with zero margins let the search row span the full width and the options
        // panel sit flush beside the pivot.
        top = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        layout.marginHeight = 0;
        layout.marginWidth = 0;

        top.setLayout(layout);

        searchComp = new Composite(top, SWT.NONE);
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.numColumns = 3;
        searchComp.setLayout(gridLayout_2);
        // Spans both columns of top, does not grab extra space, so the pivot row below takes the
        // remaining height.
        searchComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));

        Group searchGroup = new Group(searchComp, SWT.NONE);
        // Spans all three columns of searchComp and grabs horizontal and vertical space within it.
        searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true, 3, 1));
        GridLayout gl_search = new GridLayout(3, false);
        gl_search.verticalSpacing = 0;
        searchGroup.setLayout(gl_search);

        Label lblJobType = new Label(searchGroup, SWT.NONE);
        lblJobType.setText("Job Type");

        // Both radio buttons share searchGroup as parent, so SWT keeps exactly one of them
        // selected.
        btnJobTypeDS = new Button(searchGroup, SWT.RADIO);
        btnJobTypeDS.setText("Discharging Only");

        btnJobTypeALL = new Button(searchGroup, SWT.RADIO);
        btnJobTypeALL.setText("ALL");
        btnJobTypeALL.setSelection(true);

        // Must run after the radio buttons exist because createData reads btnJobTypeDS; the local
        // vector is captured by the anonymous pivot control below and is also stored in the data
        // field.
        Vector<Vector<Object>> data = createData();
        // The name count sizes the column type array, so names, types and row values must stay in
        // the same 40-column order.
        Vector<String> columnNames = getColumnNames();

        // Pivot Table 생성
        pivot = new PivotTableFactory(getColumnTypes(columnNames.size()));

        progress = new CommonProgressBar(parent.getDisplay());
        // option control
        swingOptionControl = new SwingControl(top, SWT.NONE) {

            // The options panel comes from the same factory as the pivot, so it drives the pane
            // created in the other control.
            protected JComponent createSwingComponent() {
                return pivot.getOptionsPanel();
            }

            // top is returned as the layout ancestor for this embedded Swing component.
            public Composite getLayoutAncestor() {
                return top;
            }

        };

        // pivot control
        swingPivotControl = new SwingControl(top, SWT.NONE) {
            // Builds the pivot from the first data load, then tries to restore a saved layout; on
            // the first run the file does not exist, the exception is printed and the pane keeps
            // its default layout.
            protected JComponent createSwingComponent() {
                // pivot 테이블 생성
                pivotTablePane = (OpusPivotTablePane) pivot.createPivotTablePane(data, columnNames);
                try {
                    // For example a workspace at /ws gives
                    // /ws/pivot/com.evratia.tos.pno.tlc.view.YardJobOrderPivotView.xml, the same
                    // path dispose writes.
                    String filePath = Platform.getLocation().toString() + "/pivot/" + YardJobOrderPivotView.ID + ".xml";
                    File f = new File(filePath);
                    FileInputStream input = new FileInputStream(f);
                    PivotTablePersistenceUtils.load(pivotTablePane, input);
                    // Tells the pane that the field settings changed so the loaded layout is
                    // applied to the table.
                    pivotTablePane.fieldsUpdated();
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return pivotTablePane;
            }

            // Same layout ancestor as the options control, so both Swing controls are laid out
            // under top.
            public Composite getLayoutAncestor() {
                return top;
            }

            protected void afterComponentCreatedAWTThread() {
                super.afterComponentCreatedAWTThread();
            }
        };

        // The options panel keeps its natural size at the top left of the second row.
        swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        // The pivot grabs all remaining width and height of top.
        swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // action create
        createActions();
        // tool bar create
        initializeToolBar();

    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
     */
    public void setFocus() {
        // Focus goes to the embedded pivot rather than the SWT search controls.
        swingPivotControl.setFocus();
    }

    private MouseListener listener = new MouseAdapter() {
        @Override
        public void mouseReleased(java.awt.event.MouseEvent e) {
        }

        public void mouseDoubleClick(org.eclipse.swt.events.MouseEvent e) {
            IWorkbenchPage page = WorkbenchDomain.getInstance().getPage();
            IViewReference[] refs = WorkbenchDomain.getInstance().getRefs();
            // search option 설정
            String equip = getSelectedList().get(0).getEq();
            String jobtype = getSelectedList().get(0).getJobtype();

            try {
                // view open..
                IWorkbenchPart part = null;

                for (int i = 0; i < refs.length; i++) {
                    IWorkbenchPart refPart = refs[i].getPart(false);
                    if (refPart instanceof JobManagerView) {
                        part = refPart;
                        break;
                    }
                }

                if (part == null) {
                    page.showView("com.evratia.tos.pno.tlc.view.JobManagerView", Integer.toString(jmNum++), IWorkbenchPage.VIEW_ACTIVATE);
                    part = page.getActivePart();
                } else {
                    page.activate(part);
                }

                if (part instanceof JobManagerView) {
                    ((JobManagerView) part).setInquiryOption(equip, jobtype);
                    // 조회
                    ((JobManagerView) part).retrieveJobOrderList(false);
                }

            } catch (PartInitException e1) {
                e1.printStackTrace();
            }
        }

        public void mouseClick(org.eclipse.swt.events.MouseEvent e) {
            System.out.println("Ca~~:" + e.x);

        }
    };

    /**
     * Dispose
     * @see org.eclipse.ui.part.ViewPart#dispose()
     */
    public void dispose() {
        // Clears the shared selected container so other views do not keep a number chosen here.
        YardPlanJobDomain.getInstance().setSelectedCntrNo(null); // 선택 컨테이너 초기화

        // Writes the layout to the same path createPartControl reads, so the next opening restores
        // the user's pivot arrangement.
        String dir = Platform.getLocation().toString() + "/pivot/";
        String fileName = YardJobOrderPivotView.ID + ".xml";
        try {
            // mkdir creates only the last directory level and does nothing if it already exists;
            // the workspace root itself is expected to exist.
            File f = new File(dir);
            f.mkdir();
            // Runs before super.dispose while pivotTablePane is still available; save errors are
            // printed and disposal continues.
            PivotTablePersistenceUtils.save(pivotTablePane, dir + fileName);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Called last so the save above happens while the view is still intact.
        super.dispose();
    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar() {
        // createActions must have run first, otherwise null actions would be added; buttons appear
        // in the order added.
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        // ToolBar Button
        toolBarManager.add(searchAction);
        toolBarManager.add(bayViewOpenAction);
        toolBarManager.add(containerListAction);
        toolBarManager.add(jobOrderManagerOpenAction);

    }

    /**
     * Action definition
     */
    private void createActions() {
        // search
        searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "CTL_YRD_SUM_SEARCH") {
            // Re-queries with the current radio selection and replaces the pivot data, keeping the
            // current field layout.
            public void run() {
                // search
                pivot.fieldUpdate(createData());
            }
        };
        // Sets the shared Search icon for this push button action.
        CommonIconHandler.setActionIcon("Search", "Search", searchAction, IAction.AS_PUSH_BUTTON);

        // yard bay view open
        bayViewOpenAction = new TAction("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open", IAction.AS_PUSH_BUTTON,
                "CTL_YRD_SUM_BAY") {

            @Override
            public void run() {

                // setBayViewData fills the jobOrder fields from the last underlying row of the
                // selection and publishes the selected containers and bays.
                try {
                    // 선택한 위치 정보
                    setBayViewData();

                    // The single bay view opens only when the last row read is a "DS" job and the
                    // selection resolves to exactly one distinct container number, since the map
                    // is keyed by container number; otherwise the general yard bay view opens.
                    if ("DS".equals(jobOrderJobType)
                            && YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap()
                                    .size() == 1) {
                        // extract job, open bay view
                        converterJobStatus(jobOrderStatus);
                        // Passes "P" with the converted status code, for example "Active" becomes
                        // "A", along with the row's location, sequence, equipment, ISO, container,
                        // point and job type.
                        CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
                        openBayView.openSingleBayViewForJobOrderSummary(openLocation, "P", jobOrderSeqNo, converterJobStatus(jobOrderStatus), jobOrderArmgc, iso,
                                jobOrderCntrNo, jobOrderPoint, jobOrderJobType);

                        // Clears the carried values so a later run with no selection cannot reopen
                        // the single bay view with stale details.
                        openLocation = "";
                        jobOrderSeqNo = "";
                        jobOrderArmgc = "";
                        iso = "";
                        jobOrderCntrNo = "";
                        jobOrderPoint = 0;
                        jobOrderJobType = "";

                    } else {
                        // bay view open
                        CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
                        // Opens the yard bay view; the bays and containers published by
                        // setBayViewData are left in the shared domains.
                        openBayView.openYardBayView();
                    }
                } catch (Exception e) {
                    // Any failure, including a missing block or bay in the yard cache, is printed
                    // and the action simply ends.
                    e.printStackTrace();
                }

            }
        };
        // The hover image differs from the normal image.
        bayViewOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png"));
        bayViewOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
        // The tooltip uses the same configured short name as the action text.
        bayViewOpenAction.setToolTipText("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open");

        // 선택 컨테이너 목록
        containerListAction = new TAction("Selected Container List", IAction.AS_PUSH_BUTTON, "CTL_YRD_SUM_LIST") {

            @Override
            public void run() {
                // Publishes the container numbers of the selected cells before the list opens, so
                // the list reads the current selection.
                try {
                    setSelectedInfoData();
                    GeneralMenuHandler.openSelectedCntrList(4);

                } catch (Exception e1) {
                    // Failures are shown to the user with the exception's message instead of being
                    // printed.
                    MessageHandler.openMessage("Error", e1.getMessage(), "ERROR");
                }
            }
        };
        // Table icon for the selected container list action.
        containerListAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
        containerListAction.setToolTipText("Selected Container List");

        // job order manager open
        jobOrderManagerOpenAction = new TAction("JobOrder Manager List Open", IAction.AS_PUSH_BUTTON, "CTL_YRD_SUM_POP") {

            @Override
            public void run() {
                // With no selected data rows a warning is shown and nothing opens.
                if (getSelectedList().size() == 0) {
                    // 메시지 출력
                    MessageHandler.openMessageChange("WN000", "#usermsg#", "No Selected data");
                    return;
                }

                // Page and view references come from the shared workbench singleton rather than
                // this view's site.
                IWorkbenchPage page = WorkbenchDomain.getInstance().getPage();
                IViewReference[] refs = WorkbenchDomain.getInstance().getRefs();

                // Only the first selected entry decides the filter, even when many cells are
                // selected.
                String equip = getSelectedList().get(0).getEq();
                String jobtype = getSelectedList().get(0).getJobtype();

                try {
                    // view open..
                    IWorkbenchPart part = null;

                    // getPart(false) does not restore views that have not been created yet, so
                    // only live JobManagerView instances are reused; the first match wins.
                    for (int i = 0; i < refs.length; i++) {
                        IWorkbenchPart refPart = refs[i].getPart(false);
                        if (refPart instanceof JobManagerView) {
                            part = refPart;
                            break;
                        }
                    }

                    // No live JobManagerView: a new one is opened with a fresh secondary id and,
                    // because of VIEW_ACTIVATE, is taken as the active part.
                    if (part == null) {
                        page.showView("com.evratia.tos.pno.tlc.view.JobManagerView", Integer.toString(jmNum++), IWorkbenchPage.VIEW_ACTIVATE);
                        part = page.getActivePart();
                    } else {
                        // An existing JobManagerView is brought to front instead of opening
                        // another one.
                        page.activate(part);
                    }

                    // Guards against the active part not being a JobManagerView; the inquiry
                    // option must be set before retrieveJobOrderList so the search uses the new
                    // filter.
                    if (part instanceof JobManagerView) {
                        ((JobManagerView) part).setInquiryOption(equip, jobtype);
                        // 조회
                        ((JobManagerView) part).retrieveJobOrderList(false);
                    }
                } catch (PartInitException e1) {
                    e1.printStackTrace();
                }
            }
        };
        // The same image is used for normal and hover states.
        jobOrderManagerOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/ordermanager.png"));
        jobOrderManagerOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/ordermanager.png"));
        jobOrderManagerOpenAction.setToolTipText("JobOrder Manager List Open");


    }

    /**
     * Plan location of the last row read by setBayViewData; this and the fields below carry that
     * row from setBayViewData to the bay view action, which resets them after use.
     */
    private String openLocation = "";
    
    private String jobOrderSeqNo = "";
    
    private String jobOrderArmgc = "";
    
    /**
     * Holds the status name as shown in the pivot; converterJobStatus turns it into a one-letter
     * code for the bay view.
     */
    private String jobOrderStatus = "";
    
    private String iso = "";
    
    private String jobOrderCntrNo = "";
    
    /**
     * Parsed from the "Job Order Point" column text with Double.parseDouble.
     */
    private double jobOrderPoint = 0D;
    
    /**
     * Job type of the last row read; the bay view action compares it with "DS".
     */
    private String jobOrderJobType = "";
    

    /**
     * Open BayView 선택건들 처리 Method
     */
    private void setBayViewData() {

        // Distinct block and bay index pairs, such as "<blockIdx>-<bayIdx>", collected from the
        // selected rows.
        ArrayList<String> location = new ArrayList<String>();
        ArrayList<String> arrLocPod = new ArrayList<String>();
        // Keyed by container number, so a container reached through several selected cells appears
        // once.
        HashMap<String, YardPlanContInfoDomain> data = new HashMap<String, YardPlanContInfoDomain>();
        HashMap<String, String> blockMap = new HashMap<String, String>();
        HashMap<String, String> keyMap = new HashMap<String, String>();

        // The selected rows and columns are crossed and each pair is checked with isCellSelected,
        // because a JTable selection need not be a full rectangle.
        JTable datatable = pivot.getPivotTablePane().getDataTable();
        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();

        try {
            for (int x = 0; x < rows.length; x++) {

                List<Integer> list = null;

                for (int j = 0; j < cols.length; j++) {
                    if (datatable.isCellSelected(rows[x], cols[j])) {
                        // Returns the indexes of the underlying data rows summed into this pivot
                        // cell, or null for a cell without data, which is skipped.
                        list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
                        int rowIndex = 0;
                        if (list != null) {

                            String block = "";

                            // The filter location is reset to empty for every selected cell that
                            // has data.
                            YardContainerFilterDomain.getInstance().setCyyContClocation(block);

                            // The POD of the first row in the cell becomes the filter discharge
                            // port; a later selected cell overwrites it.
                            String pod = pivot.getPivotFieldValue(list.get(0), ContainerConstants.POD_TXT);
                            YardContainerFilterDomain.getInstance().setCyyContDischport(pod);

                            String blockBay = "";
                            String bay = "";
                            String contNo = "";
                            YardPlanContInfoDomain domain = null;

                            for (int i = 0; i < list.size(); i++) {
                                domain = new YardPlanContInfoDomain();
                                Object o = list.get(i);
                                rowIndex = (Integer) o;

                                blockBay = pivot.getPivotFieldValue(rowIndex, ContainerConstants.BLOCK_BAY_TXT);
                                pod = pivot.getPivotFieldValue(rowIndex, ContainerConstants.POD_TXT);
                                
                                // These fields are overwritten for each row, so after the loops
                                // they hold the values of the last row processed.
                                openLocation = pivot.getPivotFieldValue(rowIndex, "PLocation");
                                jobOrderSeqNo = pivot.getPivotFieldValue(rowIndex, "Job Order Seq No");
                                jobOrderArmgc = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName());
                                jobOrderStatus = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName());
                                iso = pivot.getPivotFieldValue(rowIndex, "ISO");
                                jobOrderCntrNo = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
                                // A blank or non-numeric point throws NumberFormatException, which
                                // ends all the loops; what was gathered before that row is still
                                // published below.
                                jobOrderPoint =  Double.parseDouble(pivot.getPivotFieldValue(rowIndex, "Job Order Point"));
                                jobOrderJobType =  pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName());

                                // For "A1-05" the block is "A1" and the bay "05", both looked up
                                // in the yard cache for their index numbers; values without "-"
                                // add no bay.
                                if (blockBay.split("-").length > 1) {
                                    block = blockBay.split("-")[0];
                                    bay = blockBay.split("-")[1];

                                    String blockIdx = YardCache.getYardMap().getBlockByName(block).getBlckIdxNo(); 
                                    String bayIdx = YardCache.getYardMap().getBayByName(block, bay).getBayIndex();
                                    
                                    blockMap.put(blockIdx + "-" + bayIdx, blockIdx + "-" + bayIdx);
                                }
                                contNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
                                // Set on every row, so the shared selected container ends up as
                                // the last one read.
                                YardPlanJobDomain.getInstance().setSelectedCntrNo(contNo);
                                domain.setContNo(contNo);
                                data.put(contNo, domain);

                                keyMap.put(blockBay + pod, blockBay + pod);
                            }
                        }
                    }
                }

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String key = "";

        // Copies the distinct bay keys into the list in HashMap order, not in selection order.
        Iterator<?> keys = blockMap.keySet().iterator();
        while (keys.hasNext()) {
            key = keys.next().toString();

            location.add(blockMap.get(key));

        }

        Iterator<?> keys1 = keyMap.keySet().iterator();
        while (keys1.hasNext()) {
            key = keys1.next().toString();

            arrLocPod.add(keyMap.get(key));

        }
        // 선택정보 저장
        YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
        // Publishes the selection: containers to the loading plan map and bay keys to the yard
        // plan job domain.
        YardPlanJobDomain.getInstance().setSelectBayNo(location);
    }

    /**
     * Resolves each underlying row of each selected cell to its summary domain through its
     * container number in dataMap; a row reached through two selected cells, such as a data cell
     * and a total, is added twice.
     */
    private ArrayList<YardJobOrderSummaryDomain> getSelectedList() {

        JTable datatable = pivot.getPivotTablePane().getDataTable();
        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();

        ArrayList<YardJobOrderSummaryDomain> selList = new ArrayList<YardJobOrderSummaryDomain>();

        for (int x = 0; x < rows.length; x++) {

            List<Integer> list = null;

            for (int j = 0; j < cols.length; j++) {
                if (datatable.isCellSelected(rows[x], cols[j])) {
                    list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);

                    int rowIndex = 0;
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            Object o = list.get(i);
                            rowIndex = (Integer) o;
                            try {
                                String cntrNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
                                // dataMap holds the last domain read for each container number; a
                                // number not in the map adds a null entry.
                                YardJobOrderSummaryDomain selectedDom = dataMap.get(cntrNo);

                                selList.add(selectedDom);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        }

        return selList;
    }

    /**
     * @param contNo
     * @param isPlanned
     */
    public void resetPivotData(String contNo, String isPlanned) {

        // The raw data model holds one row per summary entry; the pivot model maps configured
        // field names to its column indexes.
        TableModel model = pivot.getPivotTablePane().getPivotDataModel().getDataTableModel();
        PivotDataModel pivotModel = (pivot.getPivotTablePane().getPivotDataModel());

        for (int i = 0; i < model.getRowCount(); i++) {
            // Columns are found by the configured short names, which must match the names given in
            // getColumnNames.
            String s = (String) model.getValueAt(i, pivotModel.getField(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()).getModelIndex());
            // Only the first row with this container number is updated; if none matches, the pivot
            // is still recalculated.
            if (s.equals(contNo)) {
                model.setValueAt(isPlanned, i, pivotModel.getField(ConfigurationFileHandler.getInstance().getTitleDomain("E001").getShortName()).getModelIndex());

                break;
            }
        }
        // pivot 재계산
        pivotModel.calculate();
        pivot.getPivotTablePane().repaint();
    }

    /**
     * @param contNo
     * @param allLocation
     */
    public void resetPivotDataAllocation(String contNo, String allLocation) {

        // Same lookup as resetPivotData, but writes the allocation value into the column named by
        // the C064 short name.
        TableModel model = pivot.getPivotTablePane().getPivotDataModel().getDataTableModel();
        PivotDataModel pivotModel = (pivot.getPivotTablePane().getPivotDataModel());

        for (int i = 0; i < model.getRowCount(); i++) {
            String s = (String) model.getValueAt(i, pivotModel.getField(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()).getModelIndex());
            // Stops at the first matching container number.
            if (s.equals(contNo)) {
                model.setValueAt(allLocation, i, pivotModel.getField(ConfigurationFileHandler.getInstance().getTitleDomain("C064").getShortName()).getModelIndex());

                break;
            }
        }
        // pivot 재계산
        pivotModel.calculate();
        // Recalculates and repaints even when no row matched.
        pivot.getPivotTablePane().repaint();
    }

    /**
     * ShipPlan 목록으로 pivot view table data 의 isplanned 정보를 갱신한다.
     */
    public void resetPivotData(ArrayList<ShipPlanDomain> loadAry) {

        // Each entry updates at most one pivot row; the pivot is recalculated once per entry.
        for (ShipPlanDomain domain : loadAry) {

            // Uses the old container number when the current one is blank.
            String contno = "".equals(NullChecker.fixNullString(domain.getContNo())) ? NullChecker.fixNullString(domain.getOldContno()) : NullChecker.fixNullString(domain
                    .getContNo());
            String isPlan = "";
            // A history type "D" or a plan sequence of "0" gives "N"; for example histType "I"
            // with planseq "3" gives "Y".
            if (!("D".equals(NullChecker.fixNullString(domain.getHistType())) || "0".equals(NullChecker.fixNullStringToZero(domain.getPlanseq())))) {
                isPlan = "Y";
            } else {
                isPlan = "N";
            }

            // isPlanned 갱신
            resetPivotData(NullChecker.fixNullString(contno), isPlan);
        }

    }

    /**
     * Exposes the root composite so callers can reach this view's controls.
     */
    public Composite getTop() {
        return top;
    }

    /**
     * 데이터 생성
     * @return
     */
    private Vector<Vector<Object>> createData() {
        // Replaces the data field on each call; the returned vector goes to createPivotTablePane
        // the first time and to fieldUpdate afterwards.
        data = new Vector<Vector<Object>>();

        {

            YardJobOrderSummaryControl yardJobOrderSummaryService = null;
            // The service is looked up by bean name on each call.
            yardJobOrderSummaryService = (YardJobOrderSummaryControl) ContextFactory.getInstance().ctx
                    .getBean("yardJobOrderSummaryService");

            HashMap param = new HashMap();

            // Reads the radio button, so this must run on the SWT UI thread after the buttons are
            // created.
            if (btnJobTypeDS.getSelection()) {
                param.put("jobTypeCheck", "Y");
            } else {
                param.put("jobTypeCheck", "N");
            }

            ArrayList<YardJobOrderSummaryDomain> ary = yardJobOrderSummaryService.getListYardJobOrderSummaryBlockForPivot(param);
            // Rebuilt with the rows so getSelectedList matches the data now in the pivot; a
            // repeated container number keeps the last domain.
            dataMap = new HashMap<String, YardJobOrderSummaryDomain>();
            
            // Any failure while building rows is printed and the rows added so far are still
            // returned.
            try {
                for (YardJobOrderSummaryDomain domain : ary) {
                    lineData = new Vector<Object>();
                    
                    dataMap.put(domain.getCntrNo(), domain);

                    // Each value is added in the same position as its name in getColumnNames;
                    // nulls become empty strings via fixNullString.
                    lineData.add(NullChecker.fixNullString(domain.getYtno()));
                    lineData.add(NullChecker.fixNullString(domain.getBlock()));
                    // A Block Bay without a "-" is used whole as the bay value, and otherwise only
                    // the part after the first "-" is kept. For example "A1-05" gives "05". A null
                    // getBlockBay() gives an empty bay value.
                    if (NullChecker.fixNullString(domain.getBlockBay()).split("-").length < 2){ 
                    	lineData.add(NullChecker.fixNullString(domain.getBlockBay()));
                    } else {
                        lineData.add(NullChecker.fixNullString(domain.getBlockBay().split("-")[1]));                    	
                    }
                    // From here the 40 values follow the column order exactly; moving one line
                    // shifts every later column.
                    lineData.add(NullChecker.fixNullString(domain.getPlocation()));
                    lineData.add(NullChecker.fixNullString(domain.getSvcLane()));
                    lineData.add(NullChecker.fixNullString(domain.getFinalPod()));
                    lineData.add(NullChecker.fixNullString(domain.getClocation()));
                    lineData.add(NullChecker.fixNullString(domain.getEq()));
                    lineData.add(NullChecker.fixNullString(domain.getEqposition()));
                    lineData.add(NullChecker.fixNullString(domain.getOnoff()));
                    lineData.add(NullChecker.fixNullString(domain.getControl()));

                    lineData.add(NullChecker.fixNullString(domain.getJobtype()));
                    lineData.add(NullChecker.fixNullString(domain.getCntrNo()));
                    lineData.add(NullChecker.fixNullString(domain.getBlockBay()));
                    lineData.add(NullChecker.fixNullString(domain.getCntrType()));
                    lineData.add(NullChecker.fixNullString(domain.getCntrSize()));
                    lineData.add(NullChecker.fixNullString(domain.getCntrCommodity()));

                    lineData.add(NullChecker.fixNullString(domain.getPod()));
                    lineData.add(NullChecker.fixNullString(domain.getInVessel()));
                    lineData.add(NullChecker.fixNullString(domain.getOutVessel()));
                    lineData.add(NullChecker.fixNullString(domain.getSpecialType()));
                    lineData.add(NullChecker.fixNullString(domain.getBundle()));
                    lineData.add(NullChecker.fixNullString(domain.getJobStatus()));
                    lineData.add(NullChecker.fixNullString(domain.getOperator()));
                    
                    lineData.add(NullChecker.fixNullString(domain.getJobOdrSeqNo()));
                    // Stored as text; setBayViewData parses it back into a double.
                    lineData.add(NullChecker.fixNullString(domain.getJobOdrPoint()));
                    // The outbound vessel is added a second time, this time under the "Vessel"
                    // column.
                    lineData.add(NullChecker.fixNullString(domain.getOutVessel()));
                    lineData.add(NullChecker.fixNullString(domain.getOutVvd()));
                    lineData.add(NullChecker.fixNullString(domain.getCntrFm()));
                    lineData.add(NullChecker.fixNullString(domain.getCntrClass()));
                    lineData.add(NullChecker.fixNullString(domain.getCntrIso()));
                    lineData.add(NullChecker.fixNullString(domain.getQueueName()));
                    lineData.add(NullChecker.fixNullString(domain.getPlanGcNo()));
                    lineData.add(NullChecker.fixNullString(domain.getHandle()));
                    lineData.add(NullChecker.fixNullString(domain.getImdg()));
                    lineData.add(NullChecker.fixNullString(domain.getIsPlanned()));
                    lineData.add(NullChecker.fixNullString(domain.getOog()));
                    lineData.add(NullChecker.fixNullString(domain.getStowage()));
                    // Temperature and weight go in as floats through fixNullToFloat, unlike the
                    // other columns which are strings.
                    lineData.add(StringUtil.fixNullToFloat(domain.getTemp()));
                    lineData.add(StringUtil.fixNullToFloat(domain.getWeightTon()));
                    
                    // One vector per summary entry; row order follows the service result.
                    data.add(lineData);

                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Public entry for other code to re-query with the current radio selection.
     */
    public void search() {
        pivot.fieldUpdate(createData());
    }

    /**
     * Pivot 컬럼명
     * @return
     */
    private Vector<String> getColumnNames() {
        // Gives 40 names in the same order as createData's row values and getColumnTypes' entries.
        Vector<String> columnNames = new Vector<String>();

        columnNames.add("YT");
        columnNames.add("Block");
        // Configured short names depend on ConfigurationFileHandler; setBayViewData and the
        // resetPivotData methods look fields up by the same lookups, so both sides must change
        // together.
        columnNames.add(ConfigurationFileHandler.getShortName("Y065"));
        // Literal names such as "PLocation", "Job Order Seq No", "Job Order Point" and "ISO" are
        // read back by setBayViewData with the same text.
        columnNames.add("PLocation");
        columnNames.add("Service Lane");
        columnNames.add("FPOD");
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C027").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T224").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T067").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T060").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("Y050").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName());

        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
        columnNames.add("In Vessel");
        columnNames.add("Out Vessel");
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T109").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C055").getShortName());
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName());
        columnNames.add("OPR");

        columnNames.add("Job Order Seq No");
        columnNames.add("Job Order Point");
        columnNames.add("Vessel");
        columnNames.add("Voyage");
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName());
        columnNames.add("Class");
        columnNames.add("ISO");
        columnNames.add("Queue");
        columnNames.add("QC");
        columnNames.add("Handle");
        columnNames.add("IMDG");
        columnNames.add("IS Planned");
        columnNames.add("OOG");
        columnNames.add("Stowage");
        columnNames.add("Temp");
        columnNames.add("WGT(Ton)");

        return columnNames;
    }

    /**
     * Returns one entry per column in createData's order; size must be at least 40 or the fixed
     * assignments below run past the array.
     */
    private int[] getColumnTypes(int size) {

        // types
        int[] columnTyes = new int[size];
        int i = 0;
        // Each assignment consumes the next index, so the position here, not the label in the
        // comment, decides which column gets the value.
        columnTyes[i++] = 2; // YT
        columnTyes[i++] = 0; // Block
        columnTyes[i++] = 2; // Bay
        columnTyes[i++] = 0; // PLocation
        columnTyes[i++] = 2; // Service Lane
        columnTyes[i++] = -1; // FPOD
        columnTyes[i++] = 2; // Current Location
        columnTyes[i++] = 0; // Equipment

        columnTyes[i++] = 0; // Equipment Position
        columnTyes[i++] = 0; // ON/OFF
        columnTyes[i++] = -1; // Control
        columnTyes[i++] = 1; // Job Type
        columnTyes[i++] = 2; // Container No.
        columnTyes[i++] = 2; // Block Bay
        columnTyes[i++] = 2; // Container Type
        columnTyes[i++] = 2; // Container Size
        columnTyes[i++] = -1; // Commodity
        columnTyes[i++] = -1; // POD
        columnTyes[i++] = -1; // In Vessel
        columnTyes[i++] = -1; // Out Vessel
        columnTyes[i++] = -1; // Special Type
        columnTyes[i++] = -1; // Bundle
        columnTyes[i++] = -1; // Job Status
        columnTyes[i++] = -1; // Operator

        columnTyes[i++] = -1; // Job order seq no
        columnTyes[i++] = -1; // Job order point
        columnTyes[i++] = -1; // Vessel
        columnTyes[i++] = -1; // Voyage

        columnTyes[i++] = -1; // F/M
        columnTyes[i++] = -1; // Class
        columnTyes[i++] = -1; // ISO

        columnTyes[i++] = -1; // Queue
        columnTyes[i++] = -1; // Plan QC
        columnTyes[i++] = -1; // Handle
        columnTyes[i++] = -1; // IMDG

        columnTyes[i++] = -1; // Is Planned
        columnTyes[i++] = -1; // OOG
        columnTyes[i++] = -1; // Stowage

        columnTyes[i++] = -1; // Temperature
        columnTyes[i++] = -1; // WGT (Ton)
        // remain the rest elements
        for (; i < size; i++) {
            // Only runs when size exceeds 40; with 40 columns nothing is filled here.
            columnTyes[i] = -1;
        }
        return columnTyes;
    }

    /**
     * Refresh Job Order List
     */
    public void refreshView() {

        // Same reload as the Search action, with the current radio selection.
        pivot.fieldUpdate(createData());
    }

    /**
     * Job status 이름을 코드로 변환.
     * @param jobStatus
     * @return
     */
    private String converterJobStatus(String jobStatus) {
        // Any name other than the five listed, including null, gives an empty string.
        String result = "";
        if ("Active".equals(jobStatus)) {
            result = "A";
        } else if ("Bypass".equals(jobStatus)) {
            result = "B";
        } else if ("Completed".equals(jobStatus)) {
            result = "C";
        } else if ("Processing".equals(jobStatus)) {
            result = "P";
        } else if ("Inactive".equals(jobStatus)) {
            result = "Q";
        }
        return result;
    }

    /**
     * syncFlag 가 켜져 있으면 데이터를 다시 조회한다.
     */
    public void syncView() {
        // Reloads only while syncFlag is true; otherwise the call does nothing.
        if (syncFlag == true) {
            // search
            pivot.fieldUpdate(createData());
        }
    }

    /**
     * Collects the container number of every underlying row of every selected cell, keeping
     * duplicates, and publishes them for the selected container list.
     */
    private void setSelectedInfoData() {

        JTable datatable = pivot.getPivotTablePane().getDataTable();
        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();

        List<String> contArr = new ArrayList<String>();

        for (int x = 0; x < rows.length; x++) {

            List<Integer> list = null;

            for (int j = 0; j < cols.length; j++) {
                if (datatable.isCellSelected(rows[x], cols[j])) {
                    list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);

                    int rowIndex = 0;
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // getDataAt gives row indexes of the pivot's data model; null cells
                            // are skipped above.
                            rowIndex = list.get(i);

                            contArr.add(pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()));

                        }
                    }
                }
            }
        }

        // Replaces the shared selection array in one step once all cells are read.
        CommonContainerMasterDomain.getInstance().setSelectedContArr(contArr.toArray(new String[contArr.size()]));
    }

}
