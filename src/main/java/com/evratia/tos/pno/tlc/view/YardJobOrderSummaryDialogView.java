/*
 * Shows yard job orders in a pivot table inside an Eclipse view, and lets the user act on the data
 * rows behind the selected pivot cells. createData fetches the orders from the service bean and
 * turns each one into a row vector whose positions match getColumnNames. It also keys the source
 * objects by container number in dataMap. Search, refreshView, the Search action and quay order
 * broadcasts all push a fresh dataset through pivot.fieldUpdate. The selection helpers resolve
 * each selected cell to its underlying data row indexes, read fields from those rows and publish
 * the results to shared singletons that the bay view, container list and job manager views read;
 * setBayViewData must run before the bay view action reads the jobOrder fields it fills.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.QuayOrderRefreshable;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.YardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.OpusPivotTablePane;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.jidesoft.pivot.PivotDataModel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.eclipse.albireo.core.SwingControl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * pivot table view class for job order
 */
public class YardJobOrderSummaryDialogView extends ViewPart implements QuayOrderRefreshable {
    public static final String ID = "com.evratia.tos.pno.tlc.view.YardJobOrderSummaryDialogView"; //$NON-NLS-1$
    /**
     * Single worker thread, so quay order refreshes are applied one at a time in the order they
     * arrive.
     */
    private Executor syncExecutor = Executors.newSingleThreadExecutor();

    /**
     * Root composite, returned by getTop and used as layout ancestor by both Swing controls.
     */
    private Composite top;

    private CommonProgressBar progress;
    /**
     * Static, so the counter is shared by every instance of this view; each job manager opened
     * from here takes the next value as its secondary id, which keeps those ids distinct.
     */
    private static int jmNum = 0;
    /**
     * Builds and owns the pivot pane; every selection read and every data update in this view goes
     * through it.
     */
    private PivotTableFactory pivot;
    private OpusPivotTablePane pivotTablePane;


    private ArrayList<YardJobOrderSummaryDomain> ary = null;
    private SwingControl swingPivotControl;
    private SwingControl swingOptionControl;


    private Action searchAction;
    private Action bayViewOpenAction;
    private Action containerListAction;
    private Action jobOrderManagerOpenAction;
    /**
     * Rows last built by createData; element n of each row sits under column name n from
     * getColumnNames.
     */
    private Vector<Vector<Object>> data;
    private Vector<Object> lineData;
    /**
     * Source objects from the last createData call, keyed by container number; a later object with
     * the same number replaces an earlier one. getSelectedList resolves selections through this
     * map.
     */
    private HashMap<String, YardJobOrderSummaryDomain> dataMap;
    private Composite searchComp;
    /**
     * When selected, createData sends jobTypeCheck Y to the service; when ALL is selected it sends
     * N.
     */
    private Button btnJobTypeDS;
    private Button btnJobTypeALL;
    private boolean syncFlag = true;

    /**
     * Builds a two-column layout: the search group spans both columns, the pivot options panel
     * sits at the left and the pivot pane fills the rest. createData must come after the radio
     * buttons exist, because it reads their selection. createActions must come before
     * initializeToolBar, which adds the action fields to the toolbar.
     */
    public void createPartControl(Composite parent) {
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
        searchComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));

        Group searchGroup = new Group(searchComp, SWT.NONE);
        searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true, 3, 1));
        GridLayout gl_search = new GridLayout(3, false);
        gl_search.verticalSpacing = 0;
        searchGroup.setLayout(gl_search);

        Label lblJobType = new Label(searchGroup, SWT.NONE);
        lblJobType.setText("Job Type");
        btnJobTypeDS = new Button(searchGroup, SWT.RADIO);
        btnJobTypeDS.setText("DS Only");
        btnJobTypeDS.setSelection(true);

        btnJobTypeALL = new Button(searchGroup, SWT.RADIO);
        btnJobTypeALL.setText("ALL");

        Vector<Vector<Object>> data = createData();
        final Vector<String> columnNames = getColumnNames();

        // Column types are sized from the column name count, 40 here, which covers the 36 entries
        // that getColumnTypes writes unconditionally.
        pivot = new PivotTableFactory(getColumnTypes(columnNames.size()));


        progress = new CommonProgressBar(parent.getDisplay());


        swingOptionControl = new SwingControl(top, SWT.NONE) {
            protected JComponent createSwingComponent() {
                return pivot.getOptionsPanel();
            }

            public Composite getLayoutAncestor() {
                return top;
            }
        };

        swingPivotControl = new SwingControl(top, SWT.NONE) {
            protected JComponent createSwingComponent() {
                // Runs when the Swing component is built and uses the dataset and column names
                // captured above; this is where the pivotTablePane field gets its value.
                pivotTablePane = (OpusPivotTablePane) pivot.createPivotTablePane(data, columnNames);
                return pivotTablePane;
            }

            public Composite getLayoutAncestor() {
                return top;
            }

            @Override
            protected void afterComponentCreatedAWTThread() {
                super.afterComponentCreatedAWTThread();
            }
        };


        swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        createActions();
        initializeToolBar();
    }

    @Override
    public void setFocus() {
        swingPivotControl.setFocus();
    }


    /**
     * Opens the job manager for the equipment and job type of the first selected entry.
     */
    private MouseListener listener = new MouseAdapter() {
        // Reuses the first JobManagerView already instantiated in the page, because getPart(false)
        // does not restore parts that were never created; otherwise it opens a new one and takes
        // the active part as that view, with the instanceof check guarding against any other part.
        public void mouseDoubleClick(MouseEvent e) {
            WorkbenchDomain.getInstance();
            IWorkbenchPage page = WorkbenchDomain.getPage();
            WorkbenchDomain.getInstance();
            IViewReference[] refs = WorkbenchDomain.getRefs();
            // Equipment and job type are read from index 0 of the selection, so only the first
            // selected row decides the inquiry.
            String equip = getSelectedList().get(0).getEq();
            String jobtype = getSelectedList().get(0).getJobtype();
            try {
                IWorkbenchPart part = null;
                for (int i = 0; i < refs.length; i++) {
                    IWorkbenchPart refPart = refs[i].getPart(false);
                    if (refPart instanceof JobManagerView) {
                        part = refPart;
                        break;
                    }
                }
                if (part == null) {
                    // A new view gets the next jmNum as its secondary id, so repeated opens do not
                    // collide with an existing instance.
                    page.showView("com.evratia.tos.pno.tlc.view.JobManagerView", Integer.toString(jmNum++), IWorkbenchPage.VIEW_ACTIVATE);
                    part = page.getActivePart();
                } else {
                    page.activate(part);
                }
                if (part instanceof JobManagerView) {
                    ((JobManagerView) part).setInquiryOption(equip, jobtype);
                    ((JobManagerView) part).retrieveJobOrderList(false);
                }
            } catch (PartInitException e1) {
                e1.printStackTrace();
            } 
        }

        public void mouseClick(MouseEvent e) {
            System.out.println("Ca~~:" + e.x);
        }

        @Override
        public void mouseReleased(java.awt.event.MouseEvent e) {
        }
    };

    @Override
    public void dispose() {
        // Clears the container number that setBayViewData stored in the shared YardPlanJobDomain,
        // so it does not outlive this view.
        YardPlanJobDomain.getInstance().setSelectedCntrNo(null);
        super.dispose();
    }
    
    private void initializeToolBar() {
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

        toolBarManager.add(searchAction);
        toolBarManager.add(bayViewOpenAction);
        toolBarManager.add(containerListAction);
        toolBarManager.add(jobOrderManagerOpenAction);

    }

    /**
     * Builds the four toolbar actions; the Search action rebuilds the dataset using the current
     * radio selection.
     */
    private void createActions() {
        searchAction = new Action("Search") { //$NON-NLS-1$
            @Override
            public void run() {
                pivot.fieldUpdate(createData());
            }
        };
        CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1); //$NON-NLS-1$ //$NON-NLS-2$
        // Collects the selection first. A single-bay view opens only when the last row read has
        // job type DS and the selection resolved to exactly one container number; the other job
        // order fields are passed as read from that row. Any other selection opens the general
        // yard bay view.
        this.bayViewOpenAction = new Action("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open") {
            @Override
            public void run() {
				try {
                    setBayViewData();
                    if ("DS".equals(jobOrderJobType) && YardPlanContInfoInstanceDomain.getInstance().getSelectedByLoadingPlanContInfoMap().size() == 1) {
						converterJobStatus(jobOrderStatus);
						CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
						openBayView.openSingleBayViewForJobOrderSummary(
								openLocation, "P", jobOrderSeqNo, converterJobStatus(jobOrderStatus),
								jobOrderArmgc, iso, jobOrderCntrNo,
								jobOrderPoint, jobOrderJobType);

						// Clears the captured values after the open so they do not carry over into
						// a later call.
						openLocation = "";
						jobOrderSeqNo = "";
						jobOrderArmgc = "";
						iso = "";
						jobOrderCntrNo = "";
						jobOrderPoint = 0.0;
						jobOrderJobType = "";
					} else {
						CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
						openBayView.openYardBayView();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		this.bayViewOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png"));
		this.bayViewOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
		this.bayViewOpenAction.setToolTipText("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open");


        this.containerListAction = new Action("Selected Container List") {
            @Override
            public void run() {
                try {
                    // Publishes the selected container numbers to CommonContainerMasterDomain
                    // before the list view opens and reads them.
                    setSelectedInfoData();
                    GeneralMenuHandler.openSelectedCntrList(4);

                } catch (Exception e1) {
                    // Any failure, including one while building the selection, is shown to the
                    // user in a message instead of propagating.
                    MessageHandler.openMessage("Error", e1.getMessage(), "ERROR");
                }
            }
        };
        this.containerListAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
        this.containerListAction.setToolTipText("Selected Container List");

        this.jobOrderManagerOpenAction = new Action("JobOrder Manager List Open") {
            @Override
            public void run() {
                // Guards the get(0) calls below; an empty selection only shows a warning.
                if (getSelectedList().size() == 0) {
                    MessageHandler.openMessageChange("WN000", "#usermsg#", "No Selected data");
                    return;
                }
                WorkbenchDomain.getInstance();
                IWorkbenchPage page = WorkbenchDomain.getPage();
                WorkbenchDomain.getInstance();
                IViewReference[] refs = WorkbenchDomain.getRefs();
                String equip = getSelectedList().get(0).getEq();
                String jobtype = getSelectedList().get(0).getJobtype();


                try {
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
                        ((JobManagerView) part).retrieveJobOrderList(false);
                    }
                } catch (PartInitException e1) {
                    e1.printStackTrace();
                }
            }
        };
        this.jobOrderManagerOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/ordermanager.png"));
        this.jobOrderManagerOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/ordermanager.png"));
        this.jobOrderManagerOpenAction.setToolTipText("JobOrder Manager List Open");

    }

    /**
     * Job order fields filled by setBayViewData from the last data row it reads and consumed by
     * the bay view action.
     */
    private String openLocation = "";
    private String jobOrderSeqNo = "";
    private String jobOrderArmgc = "";
    private String jobOrderStatus = "";
    private String iso = "";
    private String jobOrderCntrNo = "";
    private double jobOrderPoint = 0.0;
    private String jobOrderJobType = "";

    /**
     * For every selected pivot cell, walks its underlying data rows and collects container
     * numbers, distinct block+bay keys and each row's job order fields. Because those fields are
     * overwritten on every row, they end up holding the last row visited. The results go to
     * YardPlanContInfoInstanceDomain and YardPlanJobDomain.
     */
    private void setBayViewData() {
        YardPlanContInfoDomain domain = new YardPlanContInfoDomain();
        ArrayList<String> location = new ArrayList<String>();
        ArrayList<String> arrLocPod = new ArrayList<String>();
        HashMap<String, YardPlanContInfoDomain> data = new HashMap<String, YardPlanContInfoDomain>();
        HashMap<String, String> blockMap = new HashMap<String, String>();
        HashMap<String, String> keyMap = new HashMap<String, String>();
        OpusPivotTablePane pivotTablePane = pivot.getPivotTablePane();
        JTable datatable = pivotTablePane.getDataTable();

        // Selected rows and columns are crossed, and each pair is rechecked with isCellSelected,
        // because a non-rectangular selection can leave some pairs unselected.
        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();

        try {
            for (int x = 0; x < rows.length; x++) {
                List<Integer> list = null;
                for (int j = 0; j < cols.length; j++) {
                    boolean p = datatable.isCellSelected(rows[x], cols[j]);
                    if (p) {
                        // getDataAt gives the indexes of the data rows aggregated into this pivot
                        // cell; null means the cell has no rows.
                        list = pivotTablePane.getPivotDataModel().getDataAt(rows[x], cols[j]);
                        int rowIndex = 0;
                        if (list != null) {
                            String block = "";
                            YardContainerFilterDomain.getInstance().setCyyContClocation(block);
                            // The POD filter is taken from the first underlying row of the cell.
                            String pod = pivot.getPivotFieldValue(list.get(0), ContainerConstants.POD_TXT);
                            YardContainerFilterDomain.getInstance().setCyyContDischport(pod);
                            String blockBay = "";
                            String bay = "";
                            int dex = 0;
                            String contNo = "";

                            for (int i = 0; i < list.size(); i++) {
                                domain = new YardPlanContInfoDomain();
                                Object o = list.get(i);
                                rowIndex = (Integer) o;
                                blockBay = pivot.getPivotFieldValue(rowIndex, ContainerConstants.BLOCK_BAY_TXT);
                                pod = pivot.getPivotFieldValue(rowIndex, ContainerConstants.POD_TXT);

                                openLocation = pivot.getPivotFieldValue(rowIndex, "PLocation");
                                jobOrderSeqNo = pivot.getPivotFieldValue(rowIndex, "Job Order Seq No");
                                jobOrderArmgc = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName());
                                jobOrderStatus = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName());
                                iso = pivot.getPivotFieldValue(rowIndex, "ISO");
                                jobOrderCntrNo = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
                                // A value that does not parse throws NumberFormatException, which
                                // exits every loop; the maps gathered up to then are still
                                // published below.
                                jobOrderPoint = Double.parseDouble(pivot.getPivotFieldValue(rowIndex, "Job Order Point"));
                                jobOrderJobType = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName());



                                // The block/bay value splits on the first dash, and the bay number
                                // is halved, rounding up. For example, 'A1-07' gives 7 → 4 and
                                // 'A1-08' gives 8 → 4, so both produce the key 'A14'. Values
                                // without a dash add no bay key.
                                if (blockBay.indexOf("-") != -1) {
                                    block = blockBay.substring(0, blockBay.indexOf("-"));
                                    bay = blockBay.substring(blockBay.indexOf("-") + 1, blockBay.length());
                                    dex = Integer.parseInt(bay);
                                    if (dex % 2 == 0) {
                                        bay = String.valueOf(dex / 2);
                                    } else {
                                        bay = String.valueOf((dex + 1) / 2);
                                    }
                                    blockMap.put(block + bay, block + bay);
                                }


                                contNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
                                // Overwritten on every row, so the shared value ends as the last
                                // container visited.
                                YardPlanJobDomain.getInstance().setSelectedCntrNo(contNo);
                                domain.setContNo(contNo);

                                // Keyed by container number, so a row reached through several
                                // selected cells counts once; the bay view action tests this map's
                                // size.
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
        // The block map serves as a set; its distinct keys, in hash order, become the bay list
        // published below.
        Iterator keys = blockMap.keySet().iterator();
        while (keys.hasNext()) {
            key = keys.next().toString();
            location.add(blockMap.get(key));
        }
        Iterator keys1 = keyMap.keySet().iterator();
        while (keys1.hasNext()) {
            key = keys1.next().toString();
            arrLocPod.add(keyMap.get(key));
        }
        YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
        YardPlanJobDomain.getInstance().setSelectBayNo(location);

    }

    /**
     * Maps each selected cell's data rows to their source objects in dataMap by container number.
     * A row that lies under several selected cells is added once per cell, and a number missing
     * from dataMap adds null. An error on a single row is printed and that row is skipped.
     */
    private ArrayList<YardJobOrderSummaryDomain> getSelectedList() {
        ArrayList<YardJobOrderSummaryDomain> selList = new ArrayList<YardJobOrderSummaryDomain>();
        OpusPivotTablePane pivotTablePane = pivot.getPivotTablePane();
        JTable datatable = pivotTablePane.getDataTable();

        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();
        for (int x = 0; x < rows.length; x++) {
            List<Integer> list = null;
            for (int j = 0; j < cols.length; j++) {
                boolean p = datatable.isCellSelected(rows[x], cols[j]);
                if (p) {
                    list = pivotTablePane.getPivotDataModel().getDataAt(rows[x], cols[j]);
                    int rowIndex = 0;
                    if (list != null) {
                        YardJobOrderSummaryDomain selectedDom;
                        for (int i = 0; i < list.size(); i++) {
                            Object o = list.get(i);
                            rowIndex = (Integer) o;
                            try {
                                String cntrNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
                                selectedDom = dataMap.get(cntrNo);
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
     * Scans the raw data table for the first row whose C001-titled column equals contNo and writes
     * is_planned into the E001-titled column. It then recalculates the pivot so the aggregates
     * reflect the change; if no row matches, nothing is written but the recalculation still runs.
     */
    public void resetPivotData(String contNo, String is_planned) {

        TableModel model = pivot.getPivotTablePane().getPivotDataModel().getDataTableModel();
        PivotDataModel pivotModel = pivot.getPivotTablePane().getPivotDataModel();
        for (int i = 0; i < model.getRowCount(); i++) {
            String s = (String) model.getValueAt(i, pivotModel.getField(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()).getModelIndex());
            if (s.equals(contNo)) {
                model.setValueAt(is_planned, i, pivotModel.getField(ConfigurationFileHandler.getInstance().getTitleDomain("E001").getShortName()).getModelIndex());
                break;
            }
        }
        pivotModel.calculate();
        pivot.getPivotTablePane().repaint();
    }

    /**
     * Same scan as resetPivotData, but writes allLocation into the C064-titled column of the first
     * matching row.
     */
    public void resetPivotDataAllocation(String contNo, String allLocation) {

        TableModel model = pivot.getPivotTablePane().getPivotDataModel().getDataTableModel();
        PivotDataModel pivotModel = pivot.getPivotTablePane().getPivotDataModel();
        for (int i = 0; i < model.getRowCount(); i++) {
            String s = (String) model.getValueAt(i, pivotModel.getField(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()).getModelIndex());
            if (s.equals(contNo)) {
                model.setValueAt(allLocation, i, pivotModel.getField(ConfigurationFileHandler.getInstance().getTitleDomain("C064").getShortName()).getModelIndex());
                break;
            }
        }
        pivotModel.calculate();
        pivot.getPivotTablePane().repaint();
    }

    /**
     * Applies a plan state to each ship plan entry's container: the current container number, or
     * the old one when the current is empty. Entries with history type D or a plan sequence of "0"
     * get N and all others get Y; for example, a history type other than D with plan sequence 3
     * gives Y.
     */
    public void resetPivotData(ArrayList<ShipPlanDomain> loadAry) {
        String isPlan;
        for (ShipPlanDomain domain : loadAry) {
            String contno = "".equals(NullChecker.fixNullString(domain.getContNo())) ? NullChecker.
                    fixNullString(domain.getOldContno()) : NullChecker.fixNullString(domain.getContNo());
            if ("D".equals(NullChecker.fixNullString(domain.getHistType())) || "0".
                    equals(NullChecker.fixNullStringToZero(domain.getPlanseq()))) {
                isPlan = "N";
            } else {
                isPlan = "Y";
            }
            this.resetPivotData(NullChecker.fixNullString(contno), isPlan);
        }
    }

    public Composite getTop() {
        return top;
    }

    // ary data init
    private Vector<Vector<Object>> createData() {
        data = new Vector<Vector<Object>>();
        YardJobOrderSummaryControl yardJobOrderSummaryService = null;

        yardJobOrderSummaryService = (YardJobOrderSummaryControl) ContextFactory.getInstance().ctx.getBean("yardJobOrderSummaryService");

        HashMap param = new HashMap();
        if (btnJobTypeDS.getSelection()) {
            param.put("jobTypeCheck", "Y");
        } else {
            param.put("jobTypeCheck", "N");
        }
        ArrayList<YardJobOrderSummaryDomain> ary = yardJobOrderSummaryService.getListYardJobOrderSummaryBlockForPivot(param);


        dataMap = new HashMap<String, YardJobOrderSummaryDomain>();
        try {

            for (YardJobOrderSummaryDomain domain : ary) {
                lineData = new Vector<Object>();

                dataMap.put(domain.getCntrNo(), domain);
                lineData.add(NullChecker.fixNullString(domain.getYtno()));                 // YT
                lineData.add(NullChecker.fixNullString(domain.getLocation()));             // Block
                // Values of 5 or more characters with a "-" keep only the part after the first "-".
                // Shorter values and values with no "-" are kept whole.
                String blockBayValue = NullChecker.fixNullString(domain.getBlockBay());
                // With split limit -1, index 1 is the text between the first dash and any second
                // one, so 'AB-12' and 'AB-12-3' both give '12'.
                if(blockBayValue.length() < 5 || blockBayValue.indexOf("-") == -1){
                    lineData.add(blockBayValue);             // Y065
                } else {
                    lineData.add(blockBayValue.split("-", -1)[1]);             // Y065
                }
                lineData.add(NullChecker.fixNullString(domain.getPlocation()));            // PLocation
                lineData.add(NullChecker.fixNullString(domain.getSvcLane()));              // Service Lane
                lineData.add(NullChecker.fixNullString(domain.getFinalPod()));             // Final PoD
                // getLocation fills both the Block column and this one.
                lineData.add(NullChecker.fixNullString(domain.getLocation()));             // Position
                lineData.add(NullChecker.fixNullString(domain.getEq()));                   // EQ
                lineData.add(NullChecker.fixNullString(domain.getEqposition()));           // EQ Position
                lineData.add(NullChecker.fixNullString(domain.getOnoff()));                // on/off
                lineData.add(NullChecker.fixNullString(domain.getControl()));              // Control
                lineData.add(NullChecker.fixNullString(domain.getJobtype()));              // Type
                lineData.add(NullChecker.fixNullString(domain.getCntrNo()));  // CNT.NO
                lineData.add(NullChecker.fixNullString(domain.getBlockBay()));             // Block/Bay
                lineData.add(NullChecker.fixNullString(domain.getCntrType()));             // Sub Type
                lineData.add(NullChecker.fixNullString(domain.getCntrSize()));             // Size
                lineData.add(NullChecker.fixNullString(domain.getCntrCommodity()));        // Commodity Code
                lineData.add(NullChecker.fixNullString(domain.getPod()));                  // POD
                lineData.add(NullChecker.fixNullString(domain.getInVessel()));             // Name In VoyNo
                lineData.add(NullChecker.fixNullString(domain.getOutVessel()));            // Name Out VoyNo
                lineData.add(NullChecker.fixNullString(domain.getSpecialType()));          // Special
                lineData.add(NullChecker.fixNullString(domain.getBundle()));               // Bundle
                lineData.add(NullChecker.fixNullString(domain.getJobStatus()));            // Status
                lineData.add(NullChecker.fixNullString(domain.getOperator()));             // OPR
                lineData.add(NullChecker.fixNullString(domain.getJobOdrSeqNo()));          // Job Order Seq No
                lineData.add(NullChecker.fixNullString(domain.getJobOdrPoint()));          // Job Order Point
                lineData.add(NullChecker.fixNullString(domain.getOutVessel()));            // Vessel
                lineData.add(NullChecker.fixNullString(domain.getOutVvd()));               // voyage
                lineData.add(NullChecker.fixNullString(domain.getCntrFm()));               // F/M
                lineData.add(NullChecker.fixNullString(domain.getCntrClass()));            // Class
                lineData.add(NullChecker.fixNullString(domain.getCntrIso()));              //ISO
                lineData.add(NullChecker.fixNullString(domain.getQueueName()));            // Queue
                lineData.add(NullChecker.fixNullString(domain.getPlanGcNo()));
                lineData.add(NullChecker.fixNullString(domain.getHandle()));
                lineData.add(NullChecker.fixNullString(domain.getImdg()));
                lineData.add(NullChecker.fixNullString(domain.getIsPlanned()));
                lineData.add(NullChecker.fixNullString(domain.getOog()));
                lineData.add(NullChecker.fixNullString(domain.getStowage()));
                lineData.add(StringUtil.fixNullToFloat(domain.getTemp()) );
                lineData.add(StringUtil.fixNullToFloat(domain.getWeightTon()));                //wgt

                data.add(lineData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Same rebuild as the Search action, available to callers outside this view.
     */
    public void search() {
        pivot.fieldUpdate(createData());
    }

    /**
     * The order must match the values added per row in createData and the types in getColumnTypes:
     * 40 names, with most titles resolved from the configuration file.
     */
    private Vector<String> getColumnNames() {
        Vector<String> columnNames = new Vector<String>();
        columnNames.add("YT");                                                              // YT
        columnNames.add("Block");                                                           // Block
        columnNames.add(ConfigurationFileHandler.getShortName("Y065"));                      // Block/Bay
        columnNames.add("PLocation");                                                      // Planed Location
        columnNames.add("Service Lane");
        columnNames.add("FPOD");
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C027").getShortName()); // Yard Allocate
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName()); // EQ(Queue No)
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T079").getShortName()); // EQ Position
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName()); // on/off
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T060").getShortName()); // Control
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName()); // Job Order Type
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()); // Cont No
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("Y050").getShortName()); // Block Bay Plan
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName()); // Sub Tpye
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName()); // Size
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName()); // CNTR Type
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName()); // Commodity Code
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T107").getShortName()); // Gate IN/OUT Vessel
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T108").getShortName()); // Gate IN/OUT VoyNo
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T109").getShortName()); // Gate IN-OUT Voy
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C055").getShortName()); // Special Type
        columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName()); // Status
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

    // pivot table column
    private int[] getColumnTypes(int size) {
        // Writes 36 fixed entries in column order, then -1 for any remaining positions; with 40
        // columns, positions 36 to 39 get -1. size must be at least 36, or the fixed writes run
        // past the array. The single 2 falls on position 12, the container number column.
        int columnTyes[] = null;
        int i = 0;
        columnTyes = new int[size];

        columnTyes[i++] = 0;
        columnTyes[i++] = 0;
        columnTyes[i++] = 0;
        columnTyes[i++] = 0;
        columnTyes[i++] = 0;
        columnTyes[i++] = 0;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = 1;
        columnTyes[i++] = 2;
        columnTyes[i++] = -1;
        columnTyes[i++] = 1;
        columnTyes[i++] = 1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        columnTyes[i++] = -1;
        for (; i < size; i++) {
            columnTyes[i] = -1;
        }

        return columnTyes;
    }

    @Override
    public void broadcastQuayOrder(ArrayList<QuayOrderDomain> ary, boolean isBusy) {

        try {
            syncExecutor.execute(new Runnable() {
                Vector<Vector<Object>> rawData;
                {

                    rawData = createData();
                }

                @Override
                public void run() {
                    Display display = PlatformUI.getWorkbench().getDisplay();

                    display.syncExec(new Runnable() {
                        public void run() {
                            pivot.fieldUpdate(rawData);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshView() {
        // Same full rebuild as search, using the current radio selection.
        pivot.fieldUpdate(createData());
    }

    /**
     * Maps a status display name to its one-letter code: for example, 'Processing' gives 'P' and
     * 'Inactive' gives 'Q'. Unknown or null names give an empty string.
     */
    private String converterJobStatus(String jobStatus) {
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

    public void syncView() {

    }

    /**
     * Collects the container numbers under each selected cell. contArr is replaced for every cell
     * that resolves to rows, so only the last such cell's numbers are published; if no cell
     * resolves, null is published.
     */
    private void setSelectedInfoData() {
        OpusPivotTablePane pivotTablePane = pivot.getPivotTablePane();
        JTable datatable = pivotTablePane.getDataTable();

        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();
        String[] contArr = null;
        for (int x = 0; x < rows.length; x++) {
            List<Integer> list = null;
            for (int j = 0; j < cols.length; j++) {
                boolean p = datatable.isCellSelected(rows[x], cols[j]);
                if (p) {
                    list = pivotTablePane.getPivotDataModel().getDataAt(rows[x], cols[j]);
                    int rowIndex = 0;
                    if (list != null) {

                        String contNo = "";
                        contArr = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            YardPlanContInfoDomain domain = new YardPlanContInfoDomain();

                            rowIndex = list.get(i);
                            contNo = pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
                            contArr[i] = contNo;
                        }
                    }
                }
            }
        }
        CommonContainerMasterDomain.getInstance().setSelectedContArr(contArr);
    }
}
