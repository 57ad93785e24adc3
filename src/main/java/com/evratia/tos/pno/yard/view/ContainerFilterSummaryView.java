/*
 * Shows a list of yard containers as a JIDE pivot table inside an Eclipse view, and lets the user
 * act on the containers behind the selected pivot cells. createSummary takes the list and the
 * filter. createData turns each container into one row of 70 values and fills cntrMap by container
 * number, and createPivotControl embeds the options panel and the pivot pane through SwingControl.
 * The toolbar actions share rawList, data, cntrMap and pivot: Search queries again with the stored
 * filter and Grouping Factor pages through a service, and each rebuilds data under dataLock before
 * calling pivot.fieldUpdate. Selected cells are expanded to their source rows and mapped back
 * through cntrMap, both to broadcast the selection on mouse release and to feed the bay-view and
 * container-list actions. pivot is assigned only through createSummary, so the actions and the
 * mouse handling need it to have run first.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.opus.cvp.util.StringUtils;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.general.model.ContainerFilterItemDomain;
import com.evratia.tos.dto.yard.control.GroupingFactorControl;
import com.evratia.tos.dto.yard.control.YardContainerFilterListControl;
import com.evratia.tos.dto.yard.model.GroupingFactorDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.container.views.ContainerSelectionProviderView;
import com.evratia.tos.ui.event.selection.SelectionUtil;
import com.evratia.util.NullChecker;
import com.jidesoft.pivot.PivotTablePane;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.eclipse.albireo.core.SwingControl;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * <pre>
 * Yard > Container Pivot View
 * </pre>
 */
public class ContainerFilterSummaryView extends ContainerSelectionProviderView {

    /**
     * logger
     */
    private static final Logger logger = Logger.getLogger(ContainerFilterSummaryView.class);

    private Action grpFactorSearchAction;
    private Action bayViewOpenAction;
    private Action containerListAction;
    private Action searchAction;
    /**
     * Assigned only in createPivotControl, so every action that reads the pivot pane depends on
     * createSummary having run.
     */
    private PivotTableFactory pivot;
    /**
     * Two-column grid: the options panel goes in the first cell and the pivot pane in the second.
     */
    Composite top;
    /**
     * The view's parent composite. It is disposed when there is no data to show, and runFindGF
     * stops paging once it is disposed.
     */
    Composite   parent;
    public static final String  ID = "com.evratia.tos.pno.yard.view.ContainerFilterSummaryView";
    private SwingControl        swingPivotControl;
    private SwingControl        swingOptionControl;
    /**
     * Container rows from the last createSummary or Search, in service order. runFindGF pages it
     * with the same bounds it uses for the grouping-factor parameter list.
     */
    private List<YardContainerFilterListDomain> rawList =  new ArrayList<YardContainerFilterListDomain>();
    /**
     * Held by the Search refresh and by runFindGF while they replace rawList/data and call
     * pivot.fieldUpdate.
     */
    private final Object dataLock = new Object();
    /**
     * One Vector per container, with values in the same order as the names from getColumnNames.
     */
    private  Vector<Vector<Object>>  data ;
    private Vector<String>  columnNames ;
    /**
     * Filter received by createSummary and sent again unchanged by the Search action.
     */
    private ContainerFilterItemDomain filterDom;

    /**
     * Builds only the empty grid composite and the toolbar. The pivot controls are added later,
     * when createSummary supplies data.
     */
    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);
        this.parent = parent;
        top = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        // Two columns so the options panel and the pivot pane sit side by side.
        layout.numColumns = 2;
        // Zero margins let the embedded Swing panels reach the edges of the view.
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        top.setLayout(layout);

        // The actions must exist before initializeToolBar adds them to the toolbar.
        createActions();
        initializeToolBar();

    }

    /**
     * <pre>
     * 툴바 초기화
     * </pre>
     */
    private void initializeToolBar() {
        // Adds the four actions in this order: Search, Grouping Factor, bay view, container list.
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        toolBarManager.add(searchAction);
        toolBarManager.add(grpFactorSearchAction);
        toolBarManager.add(bayViewOpenAction);
        toolBarManager.add(containerListAction);

    }

    /**
     * <pre>
     * ContainerFilterView 에서 Filter 한 컨테이너 정보를 가져와 Pivot Table을 그린다.
     * </pre>
     *
     * @param list
     * @param filterDom
     */
    public void createSummary(List<YardContainerFilterListDomain> list ,ContainerFilterItemDomain filterDom) {
       try{
            // Appends the row count to the current title; for example, a title "Summary" with 25
            // containers becomes "Summary(25)".
            setPartName(getPartName()+"("+list.size()+")");
            this.filterDom =  filterDom;
            rawList = list;
            // data and filterDom are set before createPivotControl because it reads the fields
            // rather than taking them as parameters.
            data = createData(list);
            createPivotControl(top);
       }catch (Exception e) {
           // Any failure, including a null list failing on size(), is logged as a warning with no
           // stack trace, and the view is left without a pivot.
           logger.warn(e.getMessage());
       }
    }

    boolean isAll = false;
    /**
     * Queries the filter-list service with the given filter, splits each out-vvd into vessel and
     * voyage, and registers every returned container number in two singletons before returning the
     * list.
     */
    public List<YardContainerFilterListDomain> searchFilterData(ContainerFilterItemDomain filterDom){
        HashMap<String, YardPlanContInfoDomain> data = new HashMap<String, YardPlanContInfoDomain>();
        // Looks up the service by bean name from the application context held by ContextFactory.
        YardContainerFilterListControl rmiService = (YardContainerFilterListControl) ContextFactory.getInstance().ctx.getBean("yardContainerFilterListService");
        List<YardContainerFilterListDomain> arry  = null;

        String vessel = VesselCache.getActiveVessel();
        String voyage =  VesselCache.getActiveVoyage();
        String vvd = vessel + "-" + voyage;

        String[] vvdArr = new String[1];
        vvdArr[0] = vvd;

        arry = rmiService.getYardAllContainerFilterSummary(filterDom);
        for(YardContainerFilterListDomain domain : arry){
            // Splits on "-". "ABCD-001" gives ["ABCD","001"] and sets vessel ABCD and voyage 001.
            // A value with no dash, or with two or more dashes, gives a part count other than 2
            // and leaves both fields as they were.
            String[]  strs = NullChecker.fixNullString(domain.getOutvvd()).split("\\-");
            if(strs.length==2){
                domain.setCyyContOutvessel(strs[0]);
                domain.setCyyContOutvoyage(strs[1]);
            }
        }
        YardPlanContInfoDomain yardPlanContInfoDomain = null;
        // Keyed by container number, so when a number repeats the later row replaces the earlier
        // one. Each value carries only the container number.
        for(YardContainerFilterListDomain domain : arry){
            yardPlanContInfoDomain = new YardPlanContInfoDomain();
            yardPlanContInfoDomain.setContNo(domain.getCyyContContno());
            data.put(domain.getCyyContContno(), yardPlanContInfoDomain);
        }
        // The same map object is passed to both singletons.
        YardContainerFilterDomain.getInstance().setContainerFilterMap(data);
        YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
        return arry;
    }

    private void createPivotControl(Composite top){
        // When there is nothing to show, the user is told no container is selected and the parent
        // composite is disposed instead of building the controls.
        if(data == null){
            MessageHandler.openMessageChange("EN000", "#usermsg#", "No selected container");
            parent.dispose();
            return;
        }

        // Column names are fixed first because getColumnTypes sizes its array from their count.
        columnNames = getColumnNames();
        pivot = new PivotTableFactory(getColumnTypes(columnNames.size()));

        // Created before the pivot control so it takes the first (left) cell of the two-column
        // grid.
        swingOptionControl = new SwingControl(top, SWT.NONE) {
            protected JComponent createSwingComponent() {
                return pivot.getOptionsPanel();
            }
            // Names top as the composite to lay out again for this embedded control.
            public Composite getLayoutAncestor() {
                return top;
            }

        };

        swingPivotControl = new SwingControl(top, SWT.NONE) {
            protected JComponent createSwingComponent() {
                // The pane is built from the current data and columnNames. createPivotAction runs
                // right after because it reaches this pane through pivot.getPivotTablePane() to
                // attach the mouse listener.
                final PivotTablePane pivotTablePane = (PivotTablePane) pivot.createPivotTablePane(data, columnNames);
                createPivotAction();
                return pivotTablePane;
            }

            public Composite getLayoutAncestor() {
                return top;
            }
        };

        // The options panel keeps its preferred size at top-left, while the pivot pane takes all
        // remaining space and grows with the view.
        swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        swingPivotControl.setFocus();
    }

    /**
     * Called once each time the pivot pane is created, so each new data table gets its own
     * PivotMouseAdapter.
     */
    private void createPivotAction(){
        JTable jt =pivot.getPivotTablePane().getDataTable();
        jt.addMouseListener(new PivotMouseAdapter());
    }

    /**
     * On mouse release, gathers the containers behind the selected cells, passes them to the
     * multi-search display handler, and publishes them together with what was deselected since the
     * previous release.
     */
    class PivotMouseAdapter extends MouseAdapter{
        public void mouseReleased(MouseEvent e){
            selections = getSelectedListForCommon();
            ContainerSelectionDisplayHandler.selectDisplayMultiSearch(selections, cntrMap);
            // Swing delivers mouse events on the AWT event thread, so publishing to the selection
            // manager is queued onto the SWT display thread with asyncExec.
            display.asyncExec(new Runnable() {
                public void run() {
                    // Deselections are computed against the list published on the previous
                    // release; that list is null before the first release.
                    List deselections = SelectionUtil.getDeselections(lastSelections, selections);
                    ContainerSelectionManager.putSelection(getClass(), selections, deselections);
                    // Remembered so the next release can compute its deselections.
                    lastSelections = selections;
                }
            });
        }
    }


    /**
     * Last list published to ContainerSelectionManager; null until the first mouse release.
     */
    private ArrayList<CommonContainerMasterDomain> lastSelections = null;
    private ArrayList<CommonContainerMasterDomain> selections = null;

    /**
     * Display captured when the view object is created and used to queue selection updates onto
     * the SWT thread.
     */
    Display display = Display.getDefault();
    /**
     * Container number to row, rebuilt by every createData call. getSelectedList,
     * getSelectedListForCommon and setBayViewData use it to turn pivot cells back into containers;
     * a repeated number keeps its last row.
     */
    HashMap<String, YardContainerFilterListDomain> cntrMap = null;
    /**
     * <pre>
     * 컨테이너 데이터를 Pivot Table에 맞게 converting
     * </pre>
     *
     * @param list
     * @return Vector<Vector<Object>>
     */
    private Vector<Vector<Object>> createData(List<YardContainerFilterListDomain> list) {
        // A new map each call, so lookups always reflect the list most recently converted.
        cntrMap = new HashMap<String, YardContainerFilterListDomain>();
        Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        // Any exception ends the conversion; rows finished before it are still returned, so the
        // pivot can show fewer containers than the list holds.
        try{
            for (YardContainerFilterListDomain domain : list) {
                Vector<Object> lineData = new Vector<Object>();
                cntrMap.put(domain.getCyyContContno(), domain);
                // The order of adds must match getColumnNames name for name (70 values each), and
                // the ContainerConstants indices used in getColumnTypes. A new value here needs a
                // name at the same position there.
                lineData.add(NullChecker.nvl(domain.getCyyContContno()));
                lineData.add(NullChecker.nvl(domain.getCyyContClass()));
                lineData.add(NullChecker.nvl(domain.getIsosize()));
                lineData.add(NullChecker.nvl(domain.getCyyContConttype()));
                lineData.add(NullChecker.nvl(domain.getCyyContCommodity()));
                lineData.add(NullChecker.nvl(domain.getFm()));
                lineData.add(NullChecker.nvl(domain.getCyyContOperator()));
                lineData.add(NullChecker.nvl(domain.getCyyContClocation()));
                lineData.add(NullChecker.nvl(domain.getCyyContPlocation()));
                lineData.add(NullChecker.nvl(domain.getCyyContCsituation()));
                lineData.add(NullChecker.nvl(domain.getCyyContPsituation()));
                lineData.add(NullChecker.nvl(domain.getInvvd()));
                lineData.add(NullChecker.nvl(domain.getOutvvd()));
                lineData.add(NullChecker.nvl(domain.getCyyContDischport()));
                lineData.add(NullChecker.nvl(domain.getCycContOriginport()));
                lineData.add(NullChecker.nvl(domain.getVsbVoyOutservice()));
                lineData.add(NullChecker.nvl(domain.getAssignedEq()));
                lineData.add(NullChecker.nvl(domain.getYtNo()));
                lineData.add(NullChecker.nvl(domain.getVspShpPlanGcno()));
                lineData.add(NullChecker.nvl(domain.getCycContImdg()));
                lineData.add(NullChecker.nvl(domain.getUnNo()));
                lineData.add(NullChecker.nvl(domain.getFireCode()));
                lineData.add(NullChecker.nvl(domain.getBookingNo()));
                lineData.add(NullChecker.nvl(domain.getCycContDamage()));
                lineData.add(NullChecker.nvl(domain.getCdyContContgrade()));
                lineData.add(NullChecker.nvl(domain.getCdyContOog()));
                lineData.add(NullChecker.nvl(domain.getReefStatus()));
                lineData.add(NullChecker.nvl(domain.getSpecialStow()));

                // Stacking Days
                if (!NullChecker.isNullOrEmpty(domain.getStackingDays()))
                    lineData.add(Integer.parseInt(domain.getStackingDays()));
                else
                    lineData.add(null);

                // Block and block-bay stay empty unless the first position index resolves to a
                // block in the yard map.
                String blckName = "";
                String blckBayName = "";

                // The block is looked up by the first position index; the location text uses the
                // first two position indices plus the ISO code.
                if(domain.getCrntPsnIdxNo1() != null && YardCache.getYardMap().getBlock(domain.getCrntPsnIdxNo1()) != null){
                    blckName = YardCache.getYardMap().getBlock(domain.getCrntPsnIdxNo1()).getBlckNm();
                    blckBayName = YardCache.getYardMap().getLocation(domain.getCrntPsnIdxNo1(), domain.getCrntPsnIdxNo2(), domain.getCyyContIso());

                }
                lineData.add(NullChecker.nvl(blckName));
                lineData.add(NullChecker.nvl(blckBayName));

                lineData.add(NullChecker.nvl(domain.getCompleteTime()));
                lineData.add(NullChecker.nvl(domain.getEtwTime()));
                lineData.add(NullChecker.nvl(domain.getFpod()));

                lineData.add(NullChecker.nvl(domain.getSeal1()));
                lineData.add(NullChecker.nvl(domain.getSeal2()));
                lineData.add(NullChecker.nvl(domain.getSeal3()));
                lineData.add(NullChecker.nvl(domain.getCustseal1()));
                lineData.add(NullChecker.nvl(domain.getCustseal2()));
                lineData.add(NullChecker.nvl(domain.getGateIOTime()));
                lineData.add(NullChecker.nvl(domain.getYardInTime()));
                lineData.add(NullChecker.nvl(domain.getYardOutTime()));
                lineData.add(NullChecker.nvl(domain.getNextVessel()));
                lineData.add(NullChecker.nvl(domain.getStowage()));

                // weight shown in tons
                String weight =NullChecker.nvl(domain.getWeight(),"0");
                // A null weight becomes "0"; the value is divided by 1000, so "24500" gives 24.5f.
                // Text that Float cannot parse throws, which ends the loop through the catch
                // below.
                lineData.add(Float.parseFloat( weight) / 1000f  );

                lineData.add(NullChecker.nvl(domain.getReefType()));
                // Reefer temperature goes in as a float through StringUtil.fixNullToFloat, not as
                // text.
                lineData.add(StringUtil.fixNullToFloat(domain.getReefTemp()));
                lineData.add(NullChecker.nvl(domain.getReefMgSetno()));
                lineData.add(NullChecker.nvl(domain.getNest_chk()));
                lineData.add(NullChecker.nvl(domain.getMasterSlave()));
                lineData.add(NullChecker.nvl(domain.getFrStand()));
                lineData.add(NullChecker.nvl(domain.getDoBl()));
                lineData.add(NullChecker.nvl(domain.getHoldCode()));
                lineData.add(NullChecker.nvl(domain.getDamageInTime()));
                lineData.add(NullChecker.nvl(domain.getReturnSenderId()));
                lineData.add(NullChecker.nvl(domain.getRemark()));

                lineData.add(NullChecker.nvl(domain.getCyyContIso()));
                lineData.add(NullChecker.nvl(domain.getMoveDist()));
                lineData.add(NullChecker.nvl(domain.getPlnTpCd()));

                // Grouping Factor
                lineData.add(NullChecker.nvl(domain.getGrpFactor()));

                // Rotation numbers for the in, out and next vvd come from VesselCache, with null
                // replaced through StringUtil.fixNull.
                String inRotNo    = StringUtil.fixNull(VesselCache.getUserVoyage(domain.getInvvd()));
                String outRotNo    = StringUtil.fixNull(VesselCache.getUserVoyage(domain.getOutvvd()));
                String nxtRotNo   = StringUtil.fixNull(VesselCache.getUserVoyage(domain.getNextVessel()));

                lineData.add(inRotNo);
                lineData.add(outRotNo);
                lineData.add(nxtRotNo);
                lineData.add(NullChecker.nvl(domain.getDoorDir()));
                lineData.add(NullChecker.nvl(domain.getDoorOpen()));
                lineData.add(NullChecker.nvl(domain.getWeightClass()));
                lineData.add(NullChecker.nvl(domain.getGrpCd()));

                // Vessel names for the same three vvds come from getVesselName, which looks up the
                // part before the first dash.
                lineData.add(getVesselName(domain.getInvvd()));
                lineData.add(getVesselName(domain.getOutvvd()));
                lineData.add(getVesselName(domain.getNextVessel()));

                // A row is added only after all 70 values are in, so each row is either complete
                // or absent.
                data.add(lineData);
            }

           return data;
        }catch (Exception e) {
            logger.warn(e.getMessage(),e);
        }
        return data;
    }

    /**
     * <pre>
     * 컬럼별 설정
     * </pre>
     *
     * @return Vector<String>
     */
    private Vector<String> getColumnNames() {
        // Header order must match the value order in createData; the two lists have 70 entries
        // each.
        Vector<String> columnNames = new Vector<String>();
        columnNames.add(ContainerConstants.CNTR_NO_TXT);
        columnNames.add(ContainerConstants.CNTR_CLASS_TXT);
        columnNames.add(ContainerConstants.CNTR_ISO_TXT);
        columnNames.add(ContainerConstants.CNTR_TYPE_TXT);
        columnNames.add(ContainerConstants.CNTR_COMMODITY_TXT);
        columnNames.add(ContainerConstants.CNTR_FM_TXT);
        columnNames.add(ContainerConstants.OPERATOR_TXT);
        columnNames.add(ContainerConstants.CLOCATION_TXT);
        columnNames.add(ContainerConstants.PLOCATION_TXT);
        columnNames.add(ContainerConstants.CSITUATION_TXT);
        columnNames.add(ContainerConstants.PSITUATION_TXT);
        columnNames.add(ContainerConstants.IN_VVD_TXT);
        columnNames.add(ContainerConstants.OUT_VVD_TXT);
        columnNames.add(ContainerConstants.POD_TXT);
        columnNames.add(ContainerConstants.POL_TXT);
        columnNames.add(ContainerConstants.SRV_LANE_TXT);
        columnNames.add(ContainerConstants.EQ_TXT);
        columnNames.add(ContainerConstants.YT_NO_TXT);
        columnNames.add(ContainerConstants.GC_NO_TXT);
        columnNames.add(ContainerConstants.IMDG_TXT);
        columnNames.add(ContainerConstants.UNNO_TXT);
        columnNames.add(ContainerConstants.FIRE_CODE_TXT);
        columnNames.add(ContainerConstants.BOOKING_NO_TXT);
        columnNames.add(ContainerConstants.CNTR_DAMAGE_TXT);
        columnNames.add(ContainerConstants.CNTR_GRADE_TXT);
        columnNames.add(ContainerConstants.CNTR_OOG_TXT);
        columnNames.add(ContainerConstants.REEFER_STATUS_TXT);
        // Header for the value createData takes from getSpecialStow.
        columnNames.add(ContainerConstants.HANDLING_POSITION_TXT);

        // Stacking Days
        columnNames.add(ContainerConstants.STACKING_DAYS_TXT);

        columnNames.add(ContainerConstants.BLOCK_TXT);
        columnNames.add(ContainerConstants.BLOCK_BAY_TXT);
        columnNames.add(ContainerConstants.COMPLETE_TIME_TXT);
        columnNames.add(ContainerConstants.ETW_TIME_TXT);
        columnNames.add(ContainerConstants.FPOD_TXT);

        columnNames.add(ContainerConstants.SEAL_NO1_TXT);
        columnNames.add(ContainerConstants.SEAL_NO2_TXT);
        columnNames.add(ContainerConstants.SEAL_NO3_TXT);
        columnNames.add(ContainerConstants.CUST_SEAL_NO1_TXT);
        columnNames.add(ContainerConstants.CUST_SEAL_NO2_TXT);
        columnNames.add(ContainerConstants.GATE_IO_TIME_TXT);
        columnNames.add(ContainerConstants.YARD_IN_TIME_TXT);
        columnNames.add(ContainerConstants.YARD_OUT_TIME_TXT);
        columnNames.add(ContainerConstants.NEXT_VESSEL_TXT);
        columnNames.add(ContainerConstants.STOWAGE_TXT);
        columnNames.add(ContainerConstants.WEIGHT_TXT);
        columnNames.add(ContainerConstants.REEF_TYPE_TXT);
        columnNames.add(ContainerConstants.REEF_TEMP_TXT);
        columnNames.add(ContainerConstants.REEF_MG_SETNO_TXT);
        columnNames.add(ContainerConstants.NEST_CHK_TXT);
        columnNames.add(ContainerConstants.IS_MASTER_TXT);
        columnNames.add(ContainerConstants.FR_STAND_TXT);
        columnNames.add(ContainerConstants.DO_BL_TXT);
        columnNames.add(ContainerConstants.HOLD_CODE_TXT);
        columnNames.add(ContainerConstants.DAMAGE_IN_TIME_TXT);
        columnNames.add(ContainerConstants.RETURN_SEND_ID_TXT);
        columnNames.add(ContainerConstants.REMARK_TXT);

        columnNames.add(ContainerConstants.ISO_CODE);
        columnNames.add(ContainerConstants.MOVE_DIST);
        columnNames.add(ContainerConstants.PLN_TP);

        // Grouping Factor
        columnNames.add(ContainerConstants.GRP_FACTOR_TXT);

        // These three headers are short names read from configuration title entries by code, not
        // ContainerConstants text.
        String inRotNoColNm = ConfigurationFileHandler.getInstance().getTitleDomain("B047").getShortName();
        String outRotNoColNm = ConfigurationFileHandler.getInstance().getTitleDomain("B048").getShortName();
        String nxtRotNoColNm = ConfigurationFileHandler.getInstance().getTitleDomain("B049").getShortName();

        columnNames.add(inRotNoColNm);
        columnNames.add(outRotNoColNm);
        columnNames.add(nxtRotNoColNm);
        columnNames.add(ContainerConstants.DOOR_DIR);
        columnNames.add(ContainerConstants.DOOR_OPN);
        columnNames.add(ContainerConstants.WEIGHT_CLASS_TXT);
        columnNames.add(ContainerConstants.GRP_CD_TXT);
        columnNames.add(ContainerConstants.IN_VVD_NM_TXT);
        columnNames.add(ContainerConstants.OUT_VVD_NM_TXT);
        columnNames.add(ContainerConstants.NEXT_VESSEL_NM_TXT);

        return columnNames;
    }

    /**
     * <pre>
     * 컬럼 타입별 설정
     * </pre>
     *
     * @param size
     * @return int[]
     */
    private int[] getColumnTypes(int size) {
        // Slots are indexed by ContainerConstants positions, and the array is passed to the
        // PivotTableFactory constructor. Every constant used must be below size, or the assignment
        // throws ArrayIndexOutOfBoundsException.
        int[] columnTypes = new int[size];
        columnTypes[ContainerConstants.CNTR_NO] = -1;
        columnTypes[ContainerConstants.CNTR_CLASS] = -1;
        columnTypes[ContainerConstants.CNTR_ISO] = 1;
        columnTypes[ContainerConstants.CNTR_TYPE] = 1;
        columnTypes[ContainerConstants.CNTR_COMMODITY] = -1;
        columnTypes[ContainerConstants.CNTR_FM] = 1;
        columnTypes[ContainerConstants.OPERATOR] = -1;
        columnTypes[ContainerConstants.CLOCATION] = -1;
        columnTypes[ContainerConstants.PLOCATION] = -1;
        columnTypes[ContainerConstants.CSITUATION] = -1;
        columnTypes[ContainerConstants.PSITUATION] = -1;
        columnTypes[ContainerConstants.IN_VVD] = -1;
        columnTypes[ContainerConstants.OUT_VVD] = -1;
        columnTypes[ContainerConstants.POD] = 0;
        columnTypes[ContainerConstants.POL] = -1;
        columnTypes[ContainerConstants.SRV_LANE] = 2;
        columnTypes[ContainerConstants.EQ] = 2;
        columnTypes[ContainerConstants.YT_NO] = 2;
        columnTypes[ContainerConstants.GC_NO] = 2;
        columnTypes[ContainerConstants.IMDG] = 2;
        columnTypes[ContainerConstants.UNNO] = -1;
        columnTypes[ContainerConstants.FIRE_CODE] = -1;
        columnTypes[ContainerConstants.BOOKING_NO] = -1;
        columnTypes[ContainerConstants.CNTR_DAMAGE] = 2;
        columnTypes[ContainerConstants.CNTR_GRADE] = 2;
        columnTypes[ContainerConstants.CNTR_OOG] = 2;
        columnTypes[ContainerConstants.REEFER_STATUS] = 2;
        columnTypes[ContainerConstants.HANDLING_POSITION] = -1;

        // Stacking Days
        columnTypes[ContainerConstants.STACKING_DAYS] = 2;
        columnTypes[ContainerConstants.BLOCK] = -1;
        columnTypes[ContainerConstants.BLOCK_BAY] = 0;
        columnTypes[ContainerConstants.COMPLETE_TIME] = -1;
        columnTypes[ContainerConstants.ETW_TIME] = -1;

        // Every index from ETW_TIME + 1 to size - 1 gets -1. Any lower index not assigned above
        // keeps 0, the default for a new int array.
        for(int i = ContainerConstants.ETW_TIME + 1; i< size; i++){
            columnTypes[i] = -1;
        }

        return columnTypes;
    }

    /**
     * Checks for null, because the pivot control does not exist until createSummary, and for
     * disposal, because focus can be asked for after the control is gone.
     */
    @Override
    public void setFocus() {
        try{
            if (swingPivotControl != null && !swingPivotControl.isDisposed()) {
                swingPivotControl.setFocus();
            }
        }catch (Exception e) {
            logger.warn(e.getMessage());
        }
    }

    /**
     * Turns the selected pivot cells into bay-view input: the containers that have a first
     * position index, and the distinct "index1-index2" block-bay keys, both stored in singletons.
     */
    private void setBayViewData(){
        ArrayList<String> location = new ArrayList<String>();
        ArrayList<String> arrLocPod = new ArrayList<String>();
        HashMap<String,YardPlanContInfoDomain> data = new HashMap<String,YardPlanContInfoDomain>();
        HashMap<String,String> blockMap = new HashMap<String,String>();
        HashMap<String,String> keyMap = new HashMap<String,String>();
        JTable datatable = pivot.getPivotTablePane().getDataTable();
        // Selected rows and columns form a grid; isCellSelected below skips combinations that are
        // not actually selected. For example, rows {1,2} and columns {3,4} check four cells.
        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();
        for (int x = 0; x < rows.length; x++) {
            List<Integer> list=null;
            for(int j=0; j<cols.length; j++) {
                if(datatable.isCellSelected(rows[x],cols[j])){
                    // For a pivot cell, the data model returns the indices of the source rows it
                    // aggregates, or null.
                    list=pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
                    int rowIndex = 0;
                    if(list != null) {

                        String block = "";
                        // Each selected cell resets the filter singleton's current location to
                        // empty and sets its POD to the first source row's POD, so the last
                        // processed cell wins.
                        YardContainerFilterDomain.getInstance().setCyyContClocation(block);
                        String pod = pivot.getPivotFieldValue(list.get(0), ContainerConstants.POD_TXT);
                        YardContainerFilterDomain.getInstance().setCyyContDischport(pod);
                        String contNo = "";
                        YardPlanContInfoDomain domain = null;
                        for (int i = 0; i < list.size(); i++) {
                            domain = new YardPlanContInfoDomain();
                            rowIndex = list.get(i);
                            pod = pivot.getPivotFieldValue(rowIndex, ContainerConstants.POD_TXT);
                            contNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
                            // The container number read from the pivot row is mapped back to its
                            // row through cntrMap.
                            YardContainerFilterListDomain filterDom =  cntrMap.get(contNo);
                            if(filterDom.getCrntPsnIdxNo1() != null){
                                domain.setContNo(contNo);
                                data.put(contNo, domain);
                                // Key from the first two position indices; for example, 12 and 5
                                // give "12-5".
                                String  blck_bay  = filterDom.getCrntPsnIdxNo1() + "-" + filterDom.getCrntPsnIdxNo2();
                                // Used as a set, so a bay shared by several selected containers is
                                // listed once.
                                blockMap.put(blck_bay, blck_bay);
                            }
                        }
                    }
                }
            }
        }

        String key = "";
        // HashMap iteration order is unspecified, so the bay list does not follow the selection
        // order.
        Iterator<?> keys =  blockMap.keySet().iterator();
        while(keys.hasNext()){
            key = keys.next().toString();
            location.add(blockMap.get(key));
        }

        Iterator<?> keys1 =  keyMap.keySet().iterator();
        while(keys1.hasNext()){
            key = keys1.next().toString();
            arrLocPod.add(keyMap.get(key));
        }

        // Replaces the selection map that searchFilterData also stores in this singleton.
        YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
        YardPlanJobDomain.getInstance().setSelectBayNo(location);
    }

    Calendar first = null;
    long lastEventTime = 0;
    private void createActions() {
        searchAction = new Action("Search"){
            public void run(){
                try {
                    // run(true, true, ...) forks the work off the UI thread and shows a Cancel
                    // button, with no parent shell.
                    ProgressMonitorDialog progressBar = new ProgressMonitorDialog(null);
                    progressBar.run(true, true, new IRunnableWithProgress() {
                        @Override
                        public void run(IProgressMonitor monitor) throws InvocationTargetException{
                            // Holding the data lock keeps this refresh and the grouping-factor
                            // job from rebuilding the data and the pivot at the same time.
                            synchronized(dataLock){
                                monitor.beginTask("Currently the operation is in process. Wait a moment, please.", IProgressMonitor.UNKNOWN);
                                // Sends the stored filter again, then rebuilds data, and with it
                                // cntrMap, before pushing the new rows into the existing pivot.
                                rawList = searchFilterData(filterDom);
                                data = createData(rawList);
                                pivot.fieldUpdate(data);
                                monitor.done();
                            }
                        }
                    });
                } catch (InvocationTargetException ie) {
                    logger.warn(ie.getMessage(), ie);
                } catch (Exception e) {
                    logger.warn(e.getMessage(), e);
                }

            }
        };
        CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);

        grpFactorSearchAction  = new Action("Grouping Factor") {
            @Override
            public void run() {
                try {

                    // Returns once the background job is scheduled; the factors are applied later
                    // by runFindGF.
                    setGroupingFactor();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        grpFactorSearchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/groupingfactor.png"));

        // The label includes the short name configured for code "Y065".
        bayViewOpenAction = new Action("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open"){

            @Override
            public void run() {
                // Block Bay 조회를 위한 Zone/Block 정보 추출
                setBayViewData();
                // Opened after setBayViewData has stored the selected containers and bays in the
                // singletons.
                CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
                openBayView.openYardBayView();
            }
        };
        bayViewOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png"));
        bayViewOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
        bayViewOpenAction.setToolTipText("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open");


        containerListAction = new Action("Select Container List"){
            public void run(){

                try {
                    IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
                    // The current time in milliseconds is used as the secondary id, so each click
                    // opens a separate instance of the list view instead of reusing one.
                    page.showView("com.evratia.tos.pno.yard.view.YardContainerFilterListView",
                                        Long.toString(java.util.Calendar.getInstance().getTimeInMillis()),
                                        IWorkbenchPage.VIEW_ACTIVATE);
                    ((YardContainerFilterListView)page.getActivePart())
                                                .createTableItem(getSelectedList());

                } catch (PartInitException pie) {
                    // Only PartInitException is caught; a failure in the cast or in
                    // createTableItem propagates out of the action.
                    logger.warn(pie.getMessage(), pie);
                }

            }
        };
        containerListAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
        containerListAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
        containerListAction.setToolTipText("Select Container List");
    }

    /**
     * Expands each selected cell into its source rows and maps each to its row through cntrMap.
     * There is no deduplication, so a container behind two selected cells, such as a detail cell
     * and its total, appears twice.
     */
    private ArrayList<YardContainerFilterListDomain> getSelectedList(){
        JTable datatable = pivot.getPivotTablePane().getDataTable();
        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();
        ArrayList<YardContainerFilterListDomain> selList  = new ArrayList<YardContainerFilterListDomain>();
        for (int x = 0; x < rows.length; x++) {
            List<Integer> list=null;
            for(int j=0; j<cols.length; j++) {
                if(datatable.isCellSelected(rows[x],cols[j])){
                    list=pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
                    int rowIndex = 0;
                    if(list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            rowIndex = list.get(i);
                            String cntrNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
                            YardContainerFilterListDomain selectedDom  = cntrMap.get(cntrNo);
                            selList.add(selectedDom);
                        }
                    }
                }
            }
        }
        return selList;
    }

    /**
     * Same cell expansion as getSelectedList, but converts each container to the common master
     * form that the selection manager and the display handler use.
     */
    private ArrayList<CommonContainerMasterDomain> getSelectedListForCommon(){
        JTable datatable = pivot.getPivotTablePane().getDataTable();
        int[] rows = datatable.getSelectedRows();
        int[] cols = datatable.getSelectedColumns();
        ArrayList<CommonContainerMasterDomain> selList  = new ArrayList<CommonContainerMasterDomain>();
        for (int x = 0; x < rows.length; x++) {
            List<Integer> list=null;
            for(int j=0; j<cols.length; j++) {
                if(datatable.isCellSelected(rows[x],cols[j])){
                    list=pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
                    int rowIndex = 0;
                    if(list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            rowIndex = list.get(i);
                            String cntrNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
                            YardContainerFilterListDomain selectedDom  = cntrMap.get(cntrNo);
                            CommonContainerMasterDomain  commonDom = converterCommonDomain(selectedDom);
                            selList.add(commonDom);
                        }
                    }
                }
            }
        }
        return selList;
    }

    /**
     * Builds one parameter per rawList entry in the same order, so index i in params and in
     * rawList is the same container. runFindGF relies on this to page both lists with the same
     * bounds.
     */
    private void setGroupingFactor(){
        ArrayList<GroupingFactorDomain> paramArray = new ArrayList<GroupingFactorDomain>();
        for(YardContainerFilterListDomain filterDom : rawList){
            GroupingFactorDomain param = createGrpFactorDom(filterDom);
            paramArray.add(param);
        }
        // Final copy so the anonymous Job can capture it.
        final ArrayList<GroupingFactorDomain> params = paramArray;
        Job job = new Job("Searching grouping factor") {
            protected IStatus run(IProgressMonitor monitor) {
                runFindGF(monitor, params);
                return Status.OK_STATUS;
            }
        };
        // The job is scheduled first, and showInDialog then shows its progress in a dialog on the
        // view's shell.
        job.schedule();

        PlatformUI.getWorkbench()
                    .getProgressService()
                    .showInDialog(parent.getShell(), job);
    }

    /**
     * Runs on the job thread and holds dataLock throughout, so a Search refresh cannot rebuild
     * data halfway through. It queries the factors page by page, writes them into the rawList
     * rows, then rebuilds data and updates the pivot once.
     */
    private void runFindGF(IProgressMonitor monitor, ArrayList<GroupingFactorDomain> params){
        Map<String, GroupingFactorDomain>  grpMap = null;
        GroupingFactorControl grpFactorControl;
        synchronized(dataLock){
            grpFactorControl = (GroupingFactorControl)ContextFactory.getInstance().ctx.getBean("groupingFactorService");
            List<GroupingFactorDomain> subList = null;
            List<YardContainerFilterListDomain> subOrgList = null;
            System.out.println(params.size());
            int totalSize = params.size();
            // Total work equals the parameter count, and each page reports its own size.
            monitor.beginTask("Searching Grouping factor..", totalSize);

            // query the grouping factors in pages of this size
            final int sizePerPage = 100;
            int page = 0;
            boolean isRemains = true;

            while(isRemains && !monitor.isCanceled()){
                // If the view is disposed, the method returns at once, without rebuilding data or
                // calling monitor.done().
                if(parent.isDisposed()) return;

                // Pages of 100: with 250 params the bounds are 0-100, 100-200, 200-250, and then
                // from 300 > to 250 ends the loop. With exactly 200, the third page is 200-200,
                // which is empty and ends it.
                int from = Math.max(0, page * sizePerPage);
                int to = Math.min(params.size(), (page+1) * sizePerPage);

                if(from > to || from > params.size()){
                    isRemains = false;
                    break;
                }

                subList = params.subList(from, to);
                if(subList == null || subList.isEmpty()){
                    isRemains = false;
                    break;
                }

                // Same bounds on rawList, since params was built from rawList entry by entry.
                subOrgList = rawList.subList(from, to);

                // One service call per page of up to 100 containers; the returned map is keyed by
                // container number.
                grpMap = grpFactorControl.getGroupingFactorMap(subList);

                for(YardContainerFilterListDomain domain : subOrgList){
                    String grpFacor = null;

                    if(grpMap != null){
                        // A container missing from the map keeps its previous grouping factor. An
                        // empty factor name falls back to the factor description.
                        GroupingFactorDomain factorDom = grpMap.get(domain.getCyyContContno());
                        if(factorDom != null){
                            grpFacor = factorDom.getGrpFactorName();
                            if(StringUtils.isEmpty(grpFacor)){
                                grpFacor = factorDom.getGrpFactorDesc();
                            }

                            domain.setGrpFactor(grpFacor);
                        }
                    }
                }
                monitor.worked(subOrgList.size());

                page++;
            }
            // Reached after the last page or after cancellation, so a cancelled run still shows
            // the factors found so far.
            data = createData(rawList);

            pivot.fieldUpdate(data);
            monitor.done();
        }
    }

    /**
     * The service parameter carries only the container number and point.
     */
    private GroupingFactorDomain createGrpFactorDom(YardContainerFilterListDomain filterDom){
        GroupingFactorDomain paramDomain = new GroupingFactorDomain();
        paramDomain.setCntrNo(filterDom.getCyyContContno());
        paramDomain.setCntrPoint(filterDom.getCyyContPoint());

        return paramDomain;
    }

    /**
     * Copies the fields the common selection consumers use. The handling position comes from the
     * special-stow value, the same pairing that createData uses for its column.
     */
    private CommonContainerMasterDomain converterCommonDomain(YardContainerFilterListDomain fltDom){
         CommonContainerMasterDomain   cnvDom  =  new CommonContainerMasterDomain();
         cnvDom.setOutVvd(fltDom.getOutvvd());
         cnvDom.setCntrNo(fltDom.getCyyContContno());
         cnvDom.setClocation(fltDom.getClocation());
         cnvDom.setCntrIso(fltDom.getCyyContIso());
         cnvDom.setCntrCommodity(fltDom.getCyyContCommodity());
         cnvDom.setCntrPoint(fltDom.getCyyContPoint());
         cnvDom.setPod(fltDom.getCyyContDischport());
         cnvDom.setImdg(fltDom.getCycContImdg());
         cnvDom.setUnNo(fltDom.getUnNo());
         cnvDom.setHandlingPosition(fltDom.getSpecialStow());
         cnvDom.setCntrOog(fltDom.getCdyContOog());
         cnvDom.setCrntPsnIdxNo1(fltDom.getCrntPsnIdxNo1());
         cnvDom.setCrntPsnIdxNo2(fltDom.getCrntPsnIdxNo2());
         cnvDom.setCrntPsnIdxNo3(fltDom.getCrntPsnIdxNo3());
         cnvDom.setCrntPsnIdxNo4(fltDom.getCrntPsnIdxNo4());

         return cnvDom;
    }


    /**
     * <pre>
     * Vessel Name 추출
     * </pre>
     *
     * @param voyage
     * @return String
     */
    private String getVesselName(String voyage) {
        // Uses the part of the vvd before the first dash as the vessel code; for example,
        // "ABCD-001" looks up "ABCD" in CodeCache. A null vvd or an unknown code leaves vesselCode
        // at its initial value.
        String vesselCode = "";
        String[] arrVoyage;

        if (voyage != null) {
            arrVoyage = voyage.split("-");

            if (arrVoyage.length >= 1) {
                VesselCodeDomain  vessel =  CodeCache.getVessel(arrVoyage[0]);
                if(vessel != null){
                    vesselCode = vessel.getCdvVslName();
                }
            }
        }
        return NullChecker.fixNullString(vesselCode);
    }

}
