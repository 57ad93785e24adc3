/*
 * Builds an Eclipse view that shows yard containers matching a filter as a Swing pivot table,
 * embedded in SWT through two SwingControl widgets. createPartControl sets up the layout and
 * toolbar, and a caller then passes container rows and the filter to createSummary, which turns
 * each row into a column vector and builds the options panel and the pivot pane. The Search action
 * queries the service again by the filter's system flag, rebuilds the rows and refreshes the
 * pivot. Selected pivot cells are traced back to container records through the pivot's source row
 * indexes and cntrMap, then sent to the bay view, the container list view or the shared selection
 * display. The progress bar, the row data, cntrMap and several singleton domains are state shared
 * between these steps.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.yard.control.YardContainerFilterListControl;
import com.evratia.tos.dto.yard.model.LocBlockBay;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.jidesoft.pivot.PivotTablePane;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.eclipse.albireo.core.SwingControl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class YardContainerFilterSummaryView extends ViewPart {

	/**
	 * Toolbar actions built in createActions and added to the view toolbar in initializeToolBar,
	 * in the order search, bay view, container list.
	 */
	private Action bayViewOpenAction;
	private Action containerListAction;
	private Action searchAction;
	/**
	 * Pivot wrapper created in createPivotControl; the selection helpers and the Search action use
	 * it, so they only work after createSummary has built the pivot.
	 */
	private PivotTableFactory pivot;
	/**
	 * Progress dialog created in createSummary and reopened by searchFilterData and createData
	 * whenever it has been disposed.
	 */
	private CommonProgressBar progress;

	/**
	 * Two-column grid that holds the options panel and the pivot table; parent is kept so
	 * createSummary can reach the display and createPivotControl can dispose it.
	 */
	Composite top;
	Composite parent;

	public static final String ID = "com.evratia.tos.pno.yard.view.YardContainerFilterSummaryView";

	private SwingControl swingPivotControl;
	private SwingControl swingOptionControl;
	/**
	 * Pivot source rows, one inner vector per container whose values follow the order of
	 * getColumnNames.
	 */
	private Vector<Vector<String>> data;
	private Vector<String> columnNames;
	/**
	 * Filter used by the Search action; setFilter fills in its array fields from its
	 * comma-separated text fields.
	 */
	private YardContainerFilterListDomain filterDom;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// Only the empty layout and the toolbar are built here; the pivot is added later by
		// createSummary, which needs parent and top to be set first.
		this.parent = parent;
		top = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);
		// Actions must exist before initializeToolBar adds them to the toolbar.
		createActions();
		initializeToolBar();
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(bayViewOpenAction);
		toolBarManager.add(containerListAction);
	}

	/**
	 * Entry point for filling the view: stores the filter, converts the list into pivot rows,
	 * builds the pivot inside top, and always closes the progress dialog in the finally block.
	 */
	public void createSummary(ArrayList<YardContainerFilterListDomain> list,
			YardContainerFilterListDomain filterDom) {
		try {
			this.filterDom = filterDom;
			progress = new CommonProgressBar(parent.getDisplay());
			data = createData(list);
			createPivotControl(top);
		} catch (Exception e) {
			return;
		} finally {
			if (progress != null) {
				progress.close();
			}
		}
	}
	
	boolean isAll = false;
	
	/**
	 * Runs the server query that matches the filter's system flag and returns the raw rows. It
	 * also stores every returned container number in the container filter singleton and the
	 * loading-plan singleton. The Search action passes the filterDom field here, so setFilter and
	 * this parameter refer to the same object. progress must already exist, which means
	 * createSummary has to run first.
	 */
	public ArrayList<YardContainerFilterListDomain> searchFilterData(YardContainerFilterListDomain filterDom) {
		if (progress.isDisposed()) {
			progress.open();
		}
		
		// Keyed by container number, so a container returned more than once keeps a single entry.
		HashMap<String, YardPlanContInfoDomain>   data = new HashMap<String, YardPlanContInfoDomain>();
		
		YardContainerFilterListControl rmiService = (YardContainerFilterListControl)  ContextFactory.getInstance().ctx.getBean("yardContainerFilterListService");
		
		// Runs before the flag branches, so for "L" and "N" the out-VVD array split from the text
		// field is then replaced by the single active vessel-voyage.
		setFilter();
		
		String sysFlg = filterDom.getCdyContSystemflag();
		ArrayList<YardContainerFilterListDomain> arry = null;
		
		String vessel = VesselCache.getActiveVessel();
		String voyage = VesselCache.getActiveVoyage();
		// Joins the active vessel and voyage with a hyphen, so "ABC" and "001" give "ABC-001".
		String vvd = vessel +"-" + voyage;
		String[] vvdArr = new String[]{vvd};
		
		// "D" filters by vessel, voyage and the discharge flag, "L" and "N" filter by the active
		// out-VVD, and any other flag, null included, asks for every yard container.
		if("D".equals(sysFlg)){
			filterDom.setVessel(vessel);
			filterDom.setVoyage(voyage);
			filterDom.setDisload(sysFlg);
			
			
			arry = rmiService.getDischargingAllContainerFilterSummary(filterDom);
		}else if("L".equals(sysFlg)){
			filterDom.setCdyContSystemflag(sysFlg);
			filterDom.setCdyContOutvvd(vvd);
			filterDom.setCdyContOutvvdArr(vvdArr);

			arry = rmiService.getLoadingAllContainerFilterSummary(filterDom);
		}else if("N".equals(sysFlg)){
			filterDom.setCdyContSystemflag(sysFlg);
			filterDom.setCdyContOutvvd(vvd);
			filterDom.setCdyContOutvvdArr(vvdArr);

			arry = rmiService.getNotInYardContainerFilterSummary(filterDom);
		}else{
			arry = rmiService.getYardAllContainerFilterSummary(filterDom);
		}
		
		YardPlanContInfoDomain yardPlanContInfoDomain = null;
		for (YardContainerFilterListDomain domain : arry) {
			yardPlanContInfoDomain = new YardPlanContInfoDomain();
			yardPlanContInfoDomain.setContNo(domain.getCyyContContno());
			data.put(domain.getCyyContContno(), yardPlanContInfoDomain);
		}
		
		YardContainerFilterDomain.getInstance().setContainerFilterMap(data);
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
		
		return arry;
		
	}

	/**
	 * Turns each multi-value text criterion of the filter field into a string array through
	 * splitFilter; a blank criterion leaves its array null.
	 */
	private void setFilter() {
		filterDom.setCdyContOperatorArr(splitFilter(filterDom.getCdyContOperator()));
		filterDom.setCdyContConttypeArr(splitFilter(filterDom.getCdyContConttype()));
		filterDom.setCdyContCommodityArr(splitFilter(filterDom.getCdyContCommodity()));
		filterDom.setCdyContClassArr(splitFilter(filterDom.getCdyContClass()));
		filterDom.setCdyContInvvdArr(splitFilter(filterDom.getCdyContInvvd()));
		filterDom.setCdyContOutvvdArr(splitFilter(filterDom.getCdyContOutvvd()));
		filterDom.setCdyContServicelaneArr(splitFilter(filterDom.getCdyContServicelane()));		
		filterDom.setCdyContDischportArr(splitFilter(filterDom.getCdyContDischport()));
		filterDom.setCdyContGcnoArr(splitFilter(filterDom.getCdyContGcno()));
		filterDom.setCdyContHandleArr(splitFilter(filterDom.getCdyContHandle()));
		filterDom.setCdyContContgradeArr(splitFilter(filterDom.getCdyContContgrade()));
		filterDom.setCdyContSizeArr(splitFilter(filterDom.getCdyContSize()));
		filterDom.setCdyContSituationArr(splitFilter(filterDom.getCdyContSituation()));
		filterDom.setCdyContHoldcodeArr(splitFilter(filterDom.getCdyContHoldcode()));
		filterDom.setCdyContLocationArr(splitFilter(filterDom.getCdyContLocation()));
	}

	/**
	 * Returns null when the value is null or normalises to an empty string; otherwise removes CRLF
	 * pairs and splits on commas. For example "AAA,\r\nBBB" becomes "AAA,BBB" and then
	 * ["AAA","BBB"]. Spaces after a comma are kept, and String.split drops trailing empty entries,
	 * so "AAA,BBB," also gives two items.
	 */
	private String[] splitFilter(String filter) {
		String[] arr = null;
		if(!"".equals(NullChecker.nvl(filter))){
			filter = filter.replaceAll("\r\n", "");
			arr = filter.split(",");
		}
		return arr;
	}

	/**
	 * Builds the options panel and the pivot pane as two Swing components inside top. When there
	 * is no row data it shows a message and disposes the parent composite instead.
	 */
	@SuppressWarnings("unchecked")
	private void createPivotControl(Composite top) {

		if (data == null) {
			MessageHandler.openMessageChange("EN000", "#usermsg#", "No selected container");
			parent.dispose();
			return;
		}

		// Column types are sized from the column names, so both lists must follow the same column
		// order as createData.
		columnNames = getColumnNames();
		final int[] ar = getColumnTypes(columnNames.size());

		pivot = new PivotTableFactory(ar);
		
		// Options panel in the first grid column, kept at its preferred size at the top left.
		swingOptionControl = new SwingControl(top, SWT.NONE) {
			protected JComponent createSwingComponent() {
				return pivot.getOptionsPanel();
			}
			
			/**
			 * This is the first ancestor Composite that is not a swing control.
			 */
			public Composite getLayoutAncestor() {
				// Both controls use top as their layout ancestor, so SWT lays them out in its
				// grid.
				return top;
			}
		};
		// The pivot pane fills and grabs the remaining space of the second grid column.
		swingPivotControl = new SwingControl(top, SWT.NONE) {
			protected JComponent createSwingComponent() {
				PivotTablePane pivotTablePane = (PivotTablePane) pivot
						.createPivotTablePane(data, columnNames);
				// Called after createPivotTablePane because createPivotAction reads the data table
				// from the pane that call has just created.
				createPivotAction();
				return pivotTablePane;
			}

			public Composite getLayoutAncestor() {
				return top;
			}
		};
		swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		
		swingPivotControl.setFocus();
	}

	/**
	 * Attaches the mouse listener that broadcasts the current cell selection each time a mouse
	 * button is released on the pivot's data table.
	 */
	private void createPivotAction() {
		JTable jt = pivot.getPivotTablePane().getDataTable();
		jt.addMouseListener(new PivotMouseAdapter());
	}

	/**
	 * On release, converts the selected cells into common container records and passes them with
	 * the full cntrMap to the shared selection display.
	 */
	class PivotMouseAdapter extends MouseAdapter {
		public void mouseReleased(MouseEvent e) {
			ArrayList<CommonContainerMasterDomain> arr = getSelectedListForCommon();
			ContainerSelectionDisplayHandler.selectDisplayMultiSearch(arr,cntrMap);
		}
	}

	/**
	 * Container number to source record, rebuilt by every createData call and used to map pivot
	 * selections back to full records; if a number repeats, the later record wins.
	 */
	HashMap<String, YardContainerFilterListDomain> cntrMap = null;
	/**
	 * Converts service rows into pivot rows. Each value is added in the same position as its
	 * header in getColumnNames, so adding, removing or moving a column means editing both methods
	 * and getColumnTypes together. Text fields go through nvl; stacking days become an Integer and
	 * weight and reefer temperature go through fixNullToFloat, so those cells hold numbers rather
	 * than strings. The progress bar advances once per row.
	 */
	@SuppressWarnings("unchecked")
	private Vector createData(ArrayList<YardContainerFilterListDomain> list) {

		cntrMap = new HashMap<String, YardContainerFilterListDomain>();
		int progressIndex = 0;
		Vector<Vector<Object>> data = new Vector<Vector<Object>>();

		if (progress.isDisposed()) {
			progress.open();
		}

		// Not read anywhere below.
		YardContainerFilterListDomain domain = new YardContainerFilterListDomain();

		progress.setTotalSize(list.size());

		try {
			// Not read anywhere below.
			Vector<StringBuilder> vtr = new Vector<StringBuilder>();

			Vector<Object> lineData;		
			for (YardContainerFilterListDomain dom : list) {
				lineData = new Vector<Object>();
				cntrMap.put(dom.getCyyContContno(), dom);
				lineData.add(NullChecker.nvl(dom.getCyyContContno()));
				lineData.add(NullChecker.nvl(dom.getCyyContClass()));
				// ISO size goes into the column headed CNTR_ISO_TXT.
				lineData.add(NullChecker.nvl(dom.getIsosize()));
				lineData.add(NullChecker.nvl(dom.getCyyContConttype()));
				lineData.add(NullChecker.nvl(dom.getCyyContCommodity()));
				lineData.add(NullChecker.nvl(dom.getFm()));
				lineData.add(NullChecker.nvl(dom.getCyyContOperator()));
				lineData.add(NullChecker.nvl(dom.getCyyContClocation()));
				lineData.add(NullChecker.nvl(dom.getCyyContPlocation()));
				lineData.add(NullChecker.nvl(dom.getCyyContCsituation()));
				lineData.add(NullChecker.nvl(dom.getCyyContPsituation()));
				lineData.add(NullChecker.nvl(dom.getInvvd()));
				lineData.add(NullChecker.nvl(dom.getOutvvd()));
				lineData.add(NullChecker.nvl(dom.getCyyContDischport()));
				lineData.add(NullChecker.nvl(dom.getCycContOriginport()));
				lineData.add(NullChecker.nvl(dom.getVsbVoyOutservice()));
				lineData.add(NullChecker.nvl(dom.getAssignedEq()));
				lineData.add(NullChecker.nvl(dom.getYtNo()));
				lineData.add(NullChecker.nvl(dom.getVspShpPlanGcno()));
				lineData.add(NullChecker.nvl(dom.getCycContImdg()));
				lineData.add(NullChecker.nvl(dom.getUnNo()));
				lineData.add(NullChecker.nvl(dom.getFireCode()));
				lineData.add(NullChecker.nvl(dom.getBookingNo()));
				lineData.add(NullChecker.nvl(dom.getCycContDamage()));
				lineData.add(NullChecker.nvl(dom.getCdyContContgrade()));
				lineData.add(NullChecker.nvl(dom.getCdyContOog()));
				lineData.add(NullChecker.nvl(dom.getReefStatus()));
				// Special stow goes into the column headed HANDLING_POSITION_TXT.
				lineData.add(NullChecker.nvl(dom.getSpecialStow()));
				lineData.add(Integer.valueOf(StringUtil.fixNullToInt(dom.getStackingDays())));
				lineData.add(NullChecker.nvl(dom.getBlockLocation()));
				lineData.add(NullChecker.nvl(dom.getBlockBay()));
				lineData.add(NullChecker.nvl(dom.getCompleteTime()));
				lineData.add(NullChecker.nvl(dom.getEtwTime()));
				lineData.add(NullChecker.nvl(dom.getFpod()));
				lineData.add(NullChecker.nvl(dom.getSeal1()));
				lineData.add(NullChecker.nvl(dom.getSeal2()));
				lineData.add(NullChecker.nvl(dom.getSeal3()));
				lineData.add(NullChecker.nvl(dom.getCustseal1()));
				lineData.add(NullChecker.nvl(dom.getCustseal2()));
				lineData.add(NullChecker.nvl(dom.getGateIOTime()));
				lineData.add(NullChecker.nvl(dom.getYardInTime()));
				lineData.add(NullChecker.nvl(dom.getYardOutTime()));
				lineData.add(NullChecker.nvl(dom.getNextVessel()));
				lineData.add(NullChecker.nvl(dom.getStowage()));
				lineData.add(StringUtil.fixNullToFloat(dom.getWeight()));
				lineData.add(NullChecker.nvl(dom.getReefType()));
				lineData.add(StringUtil.fixNullToFloat(dom.getReefTemp()));
				lineData.add(NullChecker.nvl(dom.getReefMgSetno()));
				lineData.add(NullChecker.nvl(dom.getNest_chk()));
				lineData.add(NullChecker.nvl(dom.getMasterSlave()));
				lineData.add(NullChecker.nvl(dom.getFrStand()));
				lineData.add(NullChecker.nvl(dom.getDoBl()));
				lineData.add(NullChecker.nvl(dom.getHoldCode()));
				lineData.add(NullChecker.nvl(dom.getDamageInTime()));
				lineData.add(NullChecker.nvl(dom.getReturnSenderId()));
				lineData.add(NullChecker.nvl(dom.getRemark()));
				lineData.add(NullChecker.nvl(dom.getCyyContIso()));
				data.add(lineData);
				progress.setSelection(progressIndex++);
			}
			return data;
		} catch (Exception e) {
		}

		return data;
	}

	/**
	 * Column headers for the pivot, in the same order as the values createData adds to each row.
	 */
	private Vector<String> getColumnNames() {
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
		columnNames.add(ContainerConstants.HANDLING_POSITION_TXT);	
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
		return columnNames;
	}

	/**
	 * Returns one type code per column, indexed by the ContainerConstants column positions, for
	 * the PivotTableFactory constructor. Each constant used here must be below size or the array
	 * store throws. Every index after ETW_TIME is set to -1, and any index assigned nowhere keeps
	 * Java's default of 0.
	 */
	private int[] getColumnTypes(int size) {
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
		columnTypes[ContainerConstants.STACKING_DAYS] = 2;
		columnTypes[ContainerConstants.BLOCK] = -1;
		columnTypes[ContainerConstants.BLOCK_BAY] = 0;
		columnTypes[ContainerConstants.COMPLETE_TIME] = -1;
		columnTypes[ContainerConstants.ETW_TIME] = -1;
		
		
		for (int i=ContainerConstants.ETW_TIME+1;i<size;i++){
			columnTypes[i] = -1;
		}
		

		return columnTypes;
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		// Only passes focus on when the pivot control exists and is still alive, since focus can
		// arrive before createSummary has built it.
		try {
			if (swingPivotControl != null && !swingPivotControl.isDisposed()) {
				swingPivotControl.setFocus();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Collects the containers under the selected pivot cells for the yard bay view. For each
	 * selected cell, the pivot model gives the source row indexes behind it. For each row, the
	 * current location is parsed into block and bay, and the container number goes into a map and
	 * "block-bay" into a location list. Both are stored in singletons before the bay view opens. A
	 * row covered by two selected cells adds its location twice, but the map keeps one entry per
	 * container.
	 */
	private void setBayViewData() {
		ArrayList<String> location = new ArrayList<String>();

		ArrayList<String> arrLocPod = new ArrayList<>();
		HashMap<String, YardPlanContInfoDomain> data = new HashMap<String, YardPlanContInfoDomain>();
		JTable datatable = pivot.getPivotTablePane().getDataTable();
		int rows[] = datatable.getSelectedRows();
		int cols[] = datatable.getSelectedColumns();
		for (int x = 0; x < rows.length; x++) {
			List<Integer> list = null;
			for (int j = 0; j < cols.length; j++) {
				if (datatable.isCellSelected(rows[x], cols[j])) {
					list = pivot.getPivotTablePane().getPivotDataModel()
							.getDataAt(rows[x], cols[j]);
					int rowIndex = 0;
					if (list != null) {
						String block = "";
						// Clears the block criterion and sets the discharge port from the first
						// source row of each selected cell, so the last cell processed decides the
						// stored port.
						YardContainerFilterDomain.getInstance().setCyyContClocation(block);
						String pod = pivot.getPivotFieldValue(list.get(0), ContainerConstants.POD_TXT);
						YardContainerFilterDomain.getInstance().setCyyContDischport(pod);

						String blockBay = "";
						String bay = "";
						String contNo = "";
						YardPlanContInfoDomain domain = null;

						StringBuilder blckBay = new StringBuilder();

						for (int i = 0; i < list.size(); i++) {
							// The builder is reused for each row, so it is emptied before the next
							// "block-bay" text is built.
							blckBay.delete(0, blckBay.length());
							domain = new YardPlanContInfoDomain();
							rowIndex = list.get(i);

							blockBay = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CLOCATION_TXT);
							pod = pivot.getPivotFieldValue(rowIndex, ContainerConstants.POD_TXT);

							LocBlockBay loc = null;
							try {
								// A location the yard map cannot parse throws, and that row is
								// then skipped.
								loc = YardCache.getYardMap().createLocBlockBay(blockBay);																						

							} catch (Exception e) {
								continue;
							}
							block = (loc.getBlock());
							bay = String.valueOf(loc.getBay());
							contNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);

							
							domain.setContNo(contNo);
							data.put(contNo, domain);
							blckBay.append(block);
							blckBay.append("-");
							blckBay.append(bay);
							location.add(blckBay.toString());
							// Appends the port directly after the bay with no separator.
							blckBay.append(pod);
							arrLocPod.add(blckBay.toString());
						}
					}
				}
			}
		}
		
		// Replaces the previous loading-plan selection, so an empty selection stores an empty map
		// and an empty location list.
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
		YardPlanJobDomain.getInstance().setSelectBayNo(location);
	}

	/**
	 * Builds the three toolbar actions. Search re-queries and refreshes the pivot, bay view open
	 * stores the selection and opens the yard bay view, and container list opens a new list view
	 * filled with the selected records.
	 */
	private void createActions() {
		// ----------------------------------------------------
		// Search
		// ----------------------------------------------------
		searchAction = new Action("Search") {
			public void run() {
				try {
					// searchFilterData reopens the progress dialog and createData fills it again;
					// the finally block closes it even when either call throws.
					data = createData(searchFilterData(filterDom));
					// Reuses the pivot built by createSummary, so Search only refreshes its data
					// and does not build new Swing controls.
					pivot.fieldUpdate(data);
				} finally {
					if (progress != null) {
						progress.close();
					}
				}
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search",searchAction, 1);
		
		
		// ----------------------------------------------------
		// Yard Bay View Open
		// ----------------------------------------------------
		bayViewOpenAction = new Action("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open") {
			public void run() {
				// Must run before the view opens so the selection map and bay list are already in
				// the singletons.
				setBayViewData();
				CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
				openBayView.openYardBayView();

			}
		};
		bayViewOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png"));
		bayViewOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
		bayViewOpenAction.setToolTipText("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open");

		// ----------------------------------------------------
		// Select Container List View Open
		// ----------------------------------------------------
		containerListAction = new Action("Select Container List") {
			public void run() {
				try {
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					// Using the current time in milliseconds as the secondary id opens a new
					// instance of the list view on each click instead of reusing an open one.
					// VIEW_ACTIVATE makes it the active part, which the cast on the next line
					// relies on.
					page.showView("com.evratia.tos.pno.yard.view.YardContainerFilterListView",Long.toString(Calendar.getInstance().getTimeInMillis()), IWorkbenchPage.VIEW_ACTIVATE);
					((YardContainerFilterListView)page.getActivePart()).createTableItem(getSelectedList());
				} catch (PartInitException pie) {
					pie.printStackTrace();
				}
			}
		};
		containerListAction.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/etc/table.gif"));
		containerListAction.setHoverImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/etc/table.gif"));
		containerListAction.setToolTipText("Select Container List");
	}
	
	/**
	 * Resolves each selected pivot cell to the source row indexes behind it and looks up the full
	 * record in cntrMap by container number. A row under two selected cells is added once per
	 * cell.
	 */
	private ArrayList<YardContainerFilterListDomain> getSelectedList(){
		JTable datatable = pivot.getPivotTablePane().getDataTable();
		int rows[] = datatable.getSelectedRows();
		int cols[] = datatable.getSelectedColumns();
		ArrayList<YardContainerFilterListDomain> selList = new ArrayList<YardContainerFilterListDomain>();
		for (int x = 0; x < rows.length; x++) {
			List<Integer> list = null;
			for (int j = 0; j < cols.length; j++) {
				if (datatable.isCellSelected(rows[x], cols[j])) {
					list = pivot.getPivotTablePane().getPivotDataModel()
							.getDataAt(rows[x], cols[j]);
					int rowIndex = 0;
					if (list != null) {
						for (int i = 0; i < list.size(); i++) {
							rowIndex = list.get(i);
							String cntrNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
							YardContainerFilterListDomain selectedDom = cntrMap.get(cntrNo);
							selList.add(selectedDom);
						}
					}
				}
			}
		}
		return selList;
	}

	/**
	 * Same cell-to-row walk as getSelectedList, but each record is converted to the common
	 * container type used by the shared selection display.
	 */
	private ArrayList<CommonContainerMasterDomain> getSelectedListForCommon(){
		JTable datatable = pivot.getPivotTablePane().getDataTable();
		int rows[] = datatable.getSelectedRows();
		int cols[] = datatable.getSelectedColumns();
		ArrayList<CommonContainerMasterDomain> selList = new ArrayList<CommonContainerMasterDomain>();
		for (int x = 0; x < rows.length; x++) {
			List<Integer> list = null;
			for (int j = 0; j < cols.length; j++) {
				if (datatable.isCellSelected(rows[x], cols[j])) {
					list = pivot.getPivotTablePane().getPivotDataModel()
							.getDataAt(rows[x], cols[j]);
					int rowIndex = 0;
					if (list != null) {
						for (int i = 0; i < list.size(); i++) {
							rowIndex = list.get(i);
							String cntrNo = pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
							YardContainerFilterListDomain selectedDom = cntrMap.get(cntrNo);						
							
							CommonContainerMasterDomain commonDom = converterCommonDomain(selectedDom);
							selList.add(commonDom);
						}
					}
				}
			}
		}
		return selList;
	}	
	
	/**
	 * Copies the subset of fields the common container type carries, mapping special stow to
	 * handling position as in the pivot columns.
	 */
	private CommonContainerMasterDomain converterCommonDomain(
			YardContainerFilterListDomain fltDom) {
		CommonContainerMasterDomain cnvDom = new CommonContainerMasterDomain();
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
		
		return cnvDom;
	}

}
