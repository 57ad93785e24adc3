/*
 * Shows an Eclipse view listing containers in a 49-column SWT table, one row per container,
 * covering identity, current and planned yard positions, voyages, hazard data, weight and an
 * optional forecasting time. Rows come from one of three fill paths: search(String[]) looks
 * numbers up through the commonContainerMasterService bean and keeps the result in dataMap,
 * search(ArrayList) shows domains the caller supplies, and searchJobOrderSummary appends rows from
 * job-order summaries. Every path writes cells by position, so the write order must match the
 * column order built in createTable, and other code here reads column 1 as the container number
 * and column 12 as the grouping factor. Toolbar actions recompute grouping factors over dataMap,
 * print a preview, export to Excel and open a bay view, while mouse clicks open container detail
 * or forward the table to the multi-search display.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.CommonWaitingView;
import com.evratia.tos.dto.general.control.CommonContainerMasterControl;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;
import com.evratia.tos.dto.yard.control.GroupingFactorControl;
import com.evratia.tos.dto.yard.model.GroupingFactorDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.ui.container.views.ContainerSelectionProviderView;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;
import com.evratia.util.selection.TSelectionUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class SelectedContainerListView extends ContainerSelectionProviderView {

	/**
	 * Fully qualified class name, used as the view id. The print action matches it against open
	 * views to find this view's title, and it is the key under which the table layout is saved, so
	 * it must equal the id the view is registered under.
	 */
	public static final String ID = SelectedContainerListView.class.getName();
	/**
	 * Formats weights that are already converted and rounded to one decimal, with thousands
	 * grouping: 1234.5 becomes "1,234.5" and 23.0 becomes "23.0".
	 */
	private DecimalFormat df = new DecimalFormat("#,##0.0");
	private final static Logger log = Logger.getLogger(SelectedContainerListView.class);
	/**
	 * Opened while the grouping factor action runs and closed in that action's finally block.
	 */
	private CommonWaitingView commonWaitingView = new CommonWaitingView();

	private TableItem tbItem;
	private Table table;
	private Action searchAction;
	private Action printAction;
	private Action grpFactorSearchAction;
	private Composite parent;

	/**
	 * Domains from the last search(ArrayList) call; reSearch falls back to them only while cntrArr
	 * is still null.
	 */
	private ArrayList<CommonContainerMasterDomain> selectedList;
	/**
	 * Container numbers from the last array search; once this is set, reSearch always re-queries
	 * with it, even after a later list search.
	 */
	private String[] cntrArr;
	/**
	 * Container number to forecasting time. A non-empty map both widens the zero-width last column
	 * and fills its cells.
	 */
	private Map<String, String> forecastingDateTimes;
	/**
	 * Service result from the last array search, keyed by container number. The grouping factor
	 * action reads it and matches rows by the text in column 1.
	 */
	private HashMap<String, CommonContainerMasterDomain> dataMap;

	/**
	 * The table is built first because the Excel export and bay view actions added in
	 * initializeToolBar capture it. createActions must run before initializeToolBar, because the
	 * toolbar adds the action fields that createActions assigns.
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		this.parent = parent;
		createTable(parent);
		createActions();
		initializeToolBar();
		initializeMenu();
		createTableItem(parent);
	}

	/*
	 * Creates the container table and its columns.
	 */
	private void createTable(Composite parent) {
		// SWT.MULTI allows several rows to be selected, and the viewer is later registered as the
		// site's selection provider.
		TableViewer tableViewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);

		table = tableViewer.getTable();
		CommonTableHandler.setTableStyle(table);

		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gd_table);

		// Column 0 has no title and holds the 1-based row number on a light gray background.
		// Because the fill methods write by position, inserting or moving a column here means
		// moving the matching setText calls in every fill method, along with the fixed indices 1
		// and 12 used by the mouse handler and the grouping factor action.
		CommonTableHandler.setGridColumn(table, "", 25, SWT.RIGHT, true, true);

		CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_NO_TXT, 130, SWT.RIGHT, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_CLASS_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_ISO_CD_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_TYPE_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_COMMODITY_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_FM_TXT, 40, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.OPERATOR_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CLOCATION_TXT, 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.PLOCATION_TXT, 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CSITUATION_TXT, 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.PSITUATION_TXT, 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.GRP_FACTOR_TXT, 100, SWT.LEFT, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.IN_VVD_TXT, 180, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.OUT_VVD_TXT, 180, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.POD_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.POL_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.NPOD_TXT, 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.FPOD_TXT, 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.SRV_LANE_TXT, 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.EQ_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.YT_NO_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.GC_NO_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.IMDG_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.UNNO_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.FIRE_CODE_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.BOOKING_NO_TXT, 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_DAMAGE_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_GRADE_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CNTR_OOG_TXT, 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.REEFER_STATUS_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.HANDLING_POSITION_TXT, 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.STACKING_DAYS_TXT, 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.BLOCK_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.BLOCK_BAY_TXT, 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.COMPLETE_TIME_TXT, 150, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.ETW_TIME_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.CONT_POINT_TXT, 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.IN_ROTATION_NO_TXT, 150, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.OUT_ROTATION_NO_TXT, 150, SWT.CENTER, true, true);
		// The four index columns start at width 0 and receive the raw current position index
		// values; the same four values are also resolved into the location text of column 8.
		CommonTableHandler.setGridColumn(table, ContainerConstants.BLCK_IDX_TXT, 0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, ContainerConstants.BAY_IDX_TXT, 0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, ContainerConstants.ROW_IDX_TXT, 0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, ContainerConstants.TIER_IDX_TXT, 0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, ContainerConstants.WEIGHT_TXT, 80, SWT.RIGHT, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.WEIGHT_CLASS_VESSEL, 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.WEIGHT_CLASS_YARD, 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, ContainerConstants.GRP_CD_TXT, 80, SWT.CENTER, true, true);
		// Starts at width 0. search(String[], Map) widens it to 80 when a non-empty forecasting
		// map is given, and nothing in this class narrows it again.
		CommonTableHandler.setGridColumn(table, ContainerConstants.FORECASTING_DATETIME_TXT, 0, SWT.CENTER, true, true);
		CommonTableHandler.tableSorting(table);

		CommonTableHandler.addCopyListener(table);

		CommonTableHandler.addCntrListener(table);

		CommonTableHandler.addSaveTableLayout(table, ID);

		// Right click opens container detail, and left click forwards the table to the
		// multi-search display.
		table.addMouseListener(mouseAdapter);

		getSite().setSelectionProvider(tableViewer);

	}

	/**
	 * True only when a map is held and has at least one entry. An empty map counts as absent, so
	 * it changes neither the column width nor the cells.
	 */
	private boolean isExistForecastingDateTimes() {
		if (forecastingDateTimes != null && forecastingDateTimes.size() != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Searches without forecasting times, which also replaces any map kept from an earlier call
	 * with null.
	 */
	public void search(String[] arr)

	{
		search(arr, null);
	}

	/**
	 * Looks up every given number through the master service and rewrites the table so that row i
	 * shows arr[i], in array order. The map is stored and the column widened before the input is
	 * checked, so both happen even when the array is then rejected.
	 */
	public void search(String[] arr, Map<String, String> forecastingDateTimes) {
		cntrArr = arr;
		this.forecastingDateTimes = forecastingDateTimes;

		if (isExistForecastingDateTimes()) {
			// Make the forecasting date-time column visible
			table.getColumn(CommonTableHandler.getColumnIndex(table, ContainerConstants.FORECASTING_DATETIME_TXT))
					.setWidth(80);
		}

		// An empty array, or one with 1000 or more numbers, shows a warning and hides the view
		// instead of filling it; exactly 999 numbers pass.
		if (arr == null || arr.length == 0) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "No Selected data");
			this.getSite().getPage().hideView(this);
			return;
		} else if (arr.length >= 1000) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Maximum number of container in a list is 999.");
			this.getSite().getPage().hideView(this);
			return;
		}
		int idx = 0;
		CommonContainerMasterDomain domain = new CommonContainerMasterDomain();

		// The service is fetched by bean name from the application context on every call.
		CommonContainerMasterControl xService = (CommonContainerMasterControl) (ContextFactory.getInstance().ctx.getBean(
				"commonContainerMasterService"));
		domain.setSelectedContArr(arr);
		// dataMap is replaced as a whole, and rows are matched by exact container number against
		// its keys.
		dataMap = xService.getContainerMaster(domain);

		ArrayList<CommonContainerMasterDomain> selectedArr = new ArrayList<CommonContainerMasterDomain>();
		selectedArr.addAll(dataMap.values());

		// setItemCount grows or shrinks the table to exactly one row per number and keeps existing
		// items. Every cell of a reused row must therefore be written again below, and the loop
		// writes all 49.
		table.setItemCount(arr.length);

		for (int i = 0; i < arr.length; i++) {
			TableItem item = table.getItem(i);
			idx = 0;
			CommonContainerMasterDomain dom = null;
			// A number the service did not return still gets a row, with only the container number
			// filled. A number that appears twice in arr gets two rows that share one domain
			// object.
			if (dataMap.containsKey(arr[i])) {
				dom = dataMap.get(arr[i]);
			} else {
				dom = new CommonContainerMasterDomain();
				dom.setCntrNo(arr[i]);
			}

			// The forecasting date is set only when a forecasting map was passed; otherwise
			// the last column is cleared.
			if (isExistForecastingDateTimes()) {
				// A number missing from the forecasting map gets null here, which is shown as an
				// empty cell.
				dom.setForecastingDateTime(forecastingDateTimes.get(arr[i]));
			}

			item.setBackground(0, ColorConstants.lightGray);
			item.setText(idx++, String.valueOf(i + 1)); // No
			item.setText(idx++, nvl(dom.getCntrNo())); // Cntr No
			item.setText(idx++, nvl(dom.getCntrClass())); // Cntr Class
			item.setText(idx++, nvl(dom.getCntrIso())); // Cntr ISO
			item.setText(idx++, nvl(dom.getCntrType())); // Cntr Type
			item.setText(idx++, nvl(dom.getCntrCommodity())); // Cntr Commodity
			item.setText(idx++, nvl(dom.getCntrFm())); // Cntr F/M
			item.setText(idx++, nvl(dom.getOperator())); // Operator
			// Current and planned positions are resolved through the yard map from four index
			// values plus the ISO code, with each index passed through NullChecker first.
			item.setText(idx++, nvl(YardCache.getYardMap().getLocation(
					NullChecker.fixNullString(dom.getCrntPsnIdxNo1()),
					NullChecker.fixNullString(dom.getCrntPsnIdxNo2()),
					NullChecker.fixNullString(dom.getCrntPsnIdxNo3()),
					NullChecker.fixNullString(dom.getCrntPsnIdxNo4()), dom.getCntrIso()))); // Current Position
			item.setText(idx++, nvl(YardCache.getYardMap().getLocation(
					NullChecker.fixNullString(dom.getPlanPsnIdxNo1()),
					NullChecker.fixNullString(dom.getPlanPsnIdxNo2()),
					NullChecker.fixNullString(dom.getPlanPsnIdxNo3()),
					NullChecker.fixNullString(dom.getPlanPsnIdxNo4()), dom.getCntrIso()))); // Planned Position
			item.setText(idx++, nvl(dom.getCsituation())); // Current Situation
			item.setText(idx++, nvl(dom.getPsituation())); // Planned Situation
			item.setText(idx++, nvl(dom.getGrpFactor())); // Grouping Factor
			item.setText(idx++, nvl(dom.getInVvd())); // Last Vsl/Voy/Dir
			// For classes S1, S2, II, TI and OT, the in VVD fills both the last and the next
			// voyage columns. Every other class shows the out VVD as the next one.
			if ("S1".equals(dom.getCntrClass()) || "S2".equals(dom.getCntrClass()) || "II".equals(dom.getCntrClass())
					|| "TI".equals(dom.getCntrClass()) || "OT".equals(dom.getCntrClass())) {
				item.setText(idx++, nvl(dom.getInVvd())); // Next Vsl/Voy/Dir
			} else {
				item.setText(idx++, nvl(dom.getOutVvd())); // Next Vsl/Voy/Dir
			}

			item.setText(idx++, nvl(dom.getPod())); // POD
			item.setText(idx++, nvl(dom.getPol())); // POL
			item.setText(idx++, nvl(dom.getNpod())); // NPOD
			item.setText(idx++, nvl(dom.getFpod())); // FPOD
			item.setText(idx++, nvl(dom.getSrvLane())); // SVC Lane
			item.setText(idx++, nvl(dom.getEq())); // EQ
			item.setText(idx++, nvl(dom.getYtNo())); // YT No
			item.setText(idx++, nvl(dom.getGcNo())); // GC No
			item.setText(idx++, nvl(dom.getImdg())); // IMDG Code
			item.setText(idx++, nvl(dom.getUnNo())); // UN NO
			item.setText(idx++, nvl(dom.getFireCode())); // Fire Code
			item.setText(idx++, nvl(dom.getBookingNo())); // Booking #
			item.setText(idx++, nvl(dom.getCntrDamage()));
			item.setText(idx++, nvl(dom.getCntrGrade()));
			item.setText(idx++, nvl(dom.getCntrOog()));
			item.setText(idx++, nvl(dom.getReeferStatus()));
			item.setText(idx++, nvl(dom.getHandlingPosition())); // Handling Position
			item.setText(idx++, nvl(dom.getStackingDays())); // Stacking Days
			item.setText(idx++, nvl(dom.getBlock())); // Block
			item.setText(idx++, nvl(dom.getBlockBay())); // Block-Bay
			item.setText(idx++, nvl(dom.getCompleteTime())); // Complete Time
			item.setText(idx++, nvl(dom.getEtwTime())); // ETW Time
			item.setText(idx++, nvl(String.valueOf(dom.getCntrPoint())));
			// The two rotation columns map each VVD through the vessel cache.
			item.setText(idx++, nvl(VesselCache.getUserVoyage(dom.getInVvd())));
			item.setText(idx++, nvl(VesselCache.getUserVoyage(dom.getOutVvd())));
			item.setText(idx++, nvl(dom.getCrntPsnIdxNo1()));
			item.setText(idx++, nvl(dom.getCrntPsnIdxNo2()));
			item.setText(idx++, nvl(dom.getCrntPsnIdxNo3()));
			item.setText(idx++, nvl(dom.getCrntPsnIdxNo4()));

			// Weight in tons, rounded to one decimal place
			String wTon = dom.getWeight();
			double wTonDouble = NullChecker.fixNullStringToZeroDouble(wTon);
			// Divides by 1000 and rounds half up to one decimal. For example, "23456" gives
			// 23.456; times 10 is 234.56, which rounds to 235, and dividing by 10.0 gives 23.5.
			// Math.round returns a long here, so the 10.0 divisor is what keeps the decimal.
			double wTonRst = (Math.round(wTonDouble / 1000 * 10)) / 10.0;
			// Any result that rounds to zero, such as "40" (0.04, then 0.4, then 0), leaves the
			// cell blank rather than showing "0.0".
			String wTonStr = (wTonRst == 0) ? "" : df.format(wTonRst);

			item.setText(idx++, nvl(wTonStr)); // Weight
			item.setText(idx++, nvl(dom.getwRankType())); // Weight Class Vessel
			item.setText(idx++, nvl(dom.getWeightRankTypeYDP())); // Weight Class Yard
			item.setText(idx++, nvl(dom.getGrpCd())); // GrpCd

			// Without a map, the last cell is blanked explicitly, because the row may have been
			// reused from an earlier forecast search.
			if (isExistForecastingDateTimes()) {
				item.setText(idx++, nvl(dom.getForecastingDateTime())); // Forecasting Date Time
			} else {
				item.setText(idx++, "");
			}

			// The domain is attached to the row, so each row carries the record it was drawn from.
			item.setData(dom);
		}
	}

	/**
	 * Builds one query domain per container and asks the grouping factor service for a map keyed
	 * by container number. It then writes each factor name back into the matching domain in place.
	 * Containers missing from the map, or all of them when the map is null, keep their earlier
	 * grouping factor.
	 */
	private void setGroupingFactor(ArrayList<CommonContainerMasterDomain> arry) {
		ArrayList<GroupingFactorDomain> paramArray = new ArrayList<GroupingFactorDomain>();
		for (CommonContainerMasterDomain filterDom : arry) {
			GroupingFactorDomain param = createGrpFactorDom(filterDom);
			paramArray.add(param);
		}

		GroupingFactorControl grpFactorControl = (GroupingFactorControl) (ContextFactory.getInstance().ctx
				.getBean("groupingFactorService"));

		Map<String, GroupingFactorDomain> grpMap = grpFactorControl.getGroupingFactorMap(paramArray);

		for (CommonContainerMasterDomain domain : arry) {
			String grpFacor = null;
			if (grpMap != null) {
				GroupingFactorDomain factorDom = grpMap.get(domain.getCntrNo());
				if (factorDom != null) {
					grpFacor = factorDom.getGrpFactorName();
					domain.setGrpFactor(grpFacor);
				}
			}
		}
	}

	/**
	 * Copies the container fields that are sent to the grouping factor service. Weight is always
	 * sent as 0.0 and the hold flag as an empty string.
	 */
	private GroupingFactorDomain createGrpFactorDom(CommonContainerMasterDomain filterDom) {
		GroupingFactorDomain paramDomain = new GroupingFactorDomain();
		paramDomain.setCntrNo(filterDom.getCntrNo());
		paramDomain.setCntrPoint(filterDom.getCntrPoint());
		paramDomain.setIso(filterDom.getCntrIso());
		paramDomain.setClss(filterDom.getCntrClass());
		paramDomain.setStatus(filterDom.getCntrFm());
		paramDomain.setDischport(filterDom.getPod());
		paramDomain.setCommodity(filterDom.getCntrCommodity());
		paramDomain.setCntrType(filterDom.getCntrType());
		paramDomain.setWeight(0.0);
		paramDomain.setImdg(filterDom.getImdg());
		paramDomain.setOperator(filterDom.getOperator());
		paramDomain.setDamage(filterDom.getCntrDamage());
		paramDomain.setCntrGrade(filterDom.getCntrGrade());
		paramDomain.setOverValue(filterDom.getCntrOog());
		paramDomain.setFinalPort(filterDom.getFpod());
		paramDomain.setNextPort(filterDom.getNpod());
		paramDomain.setOutServiceLane(filterDom.getSrvLane());

		// VVDs are split on '-' and only the first two pieces are used: "VSL1-0012-E" gives vessel
		// "VSL1" and voyage "0012", and the third piece is dropped. A value with no '-' yields one
		// piece, so vessel and voyage both stay null.
		String[] inVvds = NullChecker.fixNullString(filterDom.getInVvd()).split("-");
		String[] outVvds = NullChecker.fixNullString(filterDom.getOutVvd()).split("-");

		String inVessel = null;
		String inVoy = null;
		if (inVvds != null && inVvds.length > 1) {
			inVessel = inVvds[0];
			inVoy = inVvds[1];
		}
		String outVessel = null;
		String outVoy = null;
		if (outVvds != null && outVvds.length > 1) {
			outVessel = outVvds[0];
			outVoy = outVvds[1];
		}
		paramDomain.setInVessel(inVessel);
		paramDomain.setInVoyage(inVoy);
		paramDomain.setOutVessel(outVessel);
		paramDomain.setOutVoyage(outVoy);

		paramDomain.setHoldYn("");

		String inventoryYN = null;
		// The equipment stamp flag is "Y" only when the container's mode is "Y", and null
		// otherwise, never "N".
		if ("Y".equals(filterDom.getMode())) {
			inventoryYN = "Y";
		}
		paramDomain.setEqStampYn(inventoryYN);
		return paramDomain;
	}

	/**
	 * Repeats the last search. The array path wins whenever any array search has run, and it goes
	 * through search(String[]), which drops the forecasting map, so forecast cells come back
	 * empty. If neither path has run, search(ArrayList) receives null and shows the no-data
	 * warning.
	 */
	public void reSearch() {
		if (cntrArr != null) {
			search(cntrArr);
		} else {
			search(selectedList);
		}
	}

	/**
	 * Fills the table from domains supplied by the caller without querying the service. It writes
	 * the cells in the order of the column layout.
	 */
	public void search(ArrayList<CommonContainerMasterDomain> selectedList) {
		// Unlike the array path, an empty list shows the warning but leaves the view open. dataMap
		// is not touched here, so the grouping factor action still works on the last array search.
		this.selectedList = selectedList;
		if (selectedList == null || selectedList.size() == 0) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "No Selected data");
			return;
		}
		int idx = 0;
		table.setItemCount(selectedList.size());
		for (int i = 0; i < selectedList.size(); i++) {
			TableItem item = table.getItem(i);
			idx = 0;
			CommonContainerMasterDomain dom = selectedList.get(i);
			// Overwrites the caller's domain: its grouping factor is reduced to piece 0 of the
			// null-checked value split on ':'.
			dom.setGrpFactor(StringHandler.getPieceStr(NullChecker.fixNullString(dom.getGrpFactor()), ":", 0));
			item.setBackground(0, ColorConstants.lightGray);
			item.setText(idx++, String.valueOf(i + 1)); // No
			item.setText(idx++, nvl(dom.getCntrNo())); // Cntr No
			item.setText(idx++, nvl(dom.getCntrClass())); // Cntr Class
			item.setText(idx++, nvl(dom.getCntrIso())); // Cntr ISO
			item.setText(idx++, nvl(dom.getCntrType())); // Cntr Type
			item.setText(idx++, nvl(dom.getCntrCommodity())); // Cntr Commodity
			item.setText(idx++, nvl(dom.getCntrFm())); // Cntr F/M
			item.setText(idx++, nvl(dom.getOperator())); // Operator
			item.setText(idx++, nvl(YardCache.getYardMap().getLocation(
					NullChecker.fixNullString(dom.getCrntPsnIdxNo1()),
					NullChecker.fixNullString(dom.getCrntPsnIdxNo2()),
					NullChecker.fixNullString(dom.getCrntPsnIdxNo3()),
					NullChecker.fixNullString(dom.getCrntPsnIdxNo4()), dom.getCntrIso()))); // Current Position
			item.setText(idx++, nvl(YardCache.getYardMap().getLocation(
					NullChecker.fixNullString(dom.getPlanPsnIdxNo1()),
					NullChecker.fixNullString(dom.getPlanPsnIdxNo2()),
					NullChecker.fixNullString(dom.getPlanPsnIdxNo3()),
					NullChecker.fixNullString(dom.getPlanPsnIdxNo4()), dom.getCntrIso()))); // Planned Position
			item.setText(idx++, nvl(dom.getCsituation())); // Current Situation
			item.setText(idx++, nvl(dom.getPsituation())); // Planned Situation
			item.setText(idx++, nvl(dom.getGrpFactor())); // Grouping Factor
			item.setText(idx++, nvl(dom.getInVvd())); // Last Vsl/Voy/Dir
			// Here the next voyage is always the out VVD; the class rule of the array path is not
			// applied.
			item.setText(idx++, nvl(dom.getOutVvd())); // Next Vsl/Voy/Dir
			item.setText(idx++, nvl(dom.getPod())); // POD
			item.setText(idx++, nvl(dom.getPol())); // POL
			item.setText(idx++, nvl(dom.getNpod())); // NPOD
			item.setText(idx++, nvl(dom.getFpod())); // FPOD
			item.setText(idx++, nvl(dom.getSrvLane())); // SVC Lane
			item.setText(idx++, nvl(dom.getEq())); // EQ
			item.setText(idx++, nvl(dom.getYtNo())); // YT No
			item.setText(idx++, nvl(dom.getGcNo())); // GC No
			item.setText(idx++, nvl(dom.getImdg())); // IMDG Code
			item.setText(idx++, nvl(dom.getUnNo())); // UN NO
			item.setText(idx++, nvl(dom.getFireCode())); // Fire Code
			item.setText(idx++, nvl(dom.getBookingNo())); // Booking #
			item.setText(idx++, nvl(dom.getCntrDamage()));
			item.setText(idx++, nvl(dom.getCntrGrade()));
			item.setText(idx++, nvl(dom.getCntrOog()));
			item.setText(idx++, nvl(dom.getReeferStatus()));
			item.setText(idx++, nvl(dom.getHandlingPosition())); // Handling Position
			item.setText(idx++, nvl(dom.getStackingDays())); // Stacking Days
			item.setText(idx++, nvl(dom.getBlock())); // Block
			item.setText(idx++, nvl(dom.getBlockBay())); // Block-Bay
			item.setText(idx++, nvl(dom.getCompleteTime())); // Complete Time
			item.setText(idx++, nvl(dom.getEtwTime())); // ETW Time
			item.setText(idx++, nvl(String.valueOf(dom.getCntrPoint())));
			item.setText(idx++, nvl(VesselCache.getUserVoyage(dom.getInVvd())));
			item.setText(idx++, nvl(VesselCache.getUserVoyage(dom.getOutVvd())));
			item.setText(idx++, nvl(dom.getCrntPsnIdxNo1()));
			item.setText(idx++, nvl(dom.getCrntPsnIdxNo2()));
			item.setText(idx++, nvl(dom.getCrntPsnIdxNo3()));
			item.setText(idx++, nvl(dom.getCrntPsnIdxNo4()));
			// Same ton conversion as the array path: "23456" shows as "23.5", and a result of zero
			// leaves the cell blank.
			double wTonRst = (Math.round(NullChecker.fixNullStringToZeroDouble(dom.getWeight()) / 1000 * 10)) / 10.0;
			item.setText(idx++, (wTonRst == 0) ? "" : df.format(wTonRst)); // Weight
			item.setText(idx++, nvl(dom.getwRankType())); // Weight Class
			item.setText(idx++, nvl(dom.getWeightRankTypeYDP())); // Weight Class Yard
			item.setText(idx++, nvl(dom.getGrpCd())); // GrpCd

			// Uses the map kept from the last array search, since this method never sets it. When
			// no map is held, the last cell is not written.
			if (isExistForecastingDateTimes()) {
				item.setText(idx++, nvl(dom.getForecastingDateTime())); // Forecasting Date Time
			}

			item.setData(dom);
		}
	}

	/**
	 * Reads the current selection of the given type. An empty selection returns quietly, with no
	 * warning and the table unchanged.
	 */
	public void createSelectedCntrList(int type) {
		String[] arr = TSelectionUtil.getSelectionArray(type);
		if (arr == null || arr.length == 0) {
			return;
		}
		search(arr);
	}

	/**
	 * Same as the single-argument version, but passes the forecasting times through, so the
	 * forecast column is widened and filled.
	 */
	public void createSelectedCntrList(int type, Map<String, String> forecastingDateTimes) {
		String[] arr = TSelectionUtil.getSelectionArray(type);
		if (arr == null || arr.length == 0) {
			return;
		}
		search(arr, forecastingDateTimes);
	}

	/**
	 * Calls the yard plan instance's selected-list accessor, then reads selection type 0 and
	 * searches as createSelectedCntrList(0) would.
	 */
	public void createDynamicSelectedCntrList() {
		YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
		String[] arr = TSelectionUtil.getSelectionArray(0);
		if (arr == null || arr.length == 0) {
			return;
		}
		search(arr);
	}

	/**
	 * Acts on mouse-up. Button 3 finds the row under the pointer, returns when the click hit empty
	 * space, and otherwise opens detail for the trimmed container number in column 1 with an empty
	 * area. Button 1 hands the whole table to the multi-search display on every left release, even
	 * over empty space.
	 */
	private final MouseAdapter mouseAdapter = new MouseAdapter() {
		@Override
		public void mouseUp(MouseEvent e) {
			String cContNo = "";
			String cArea = "";
			if (e.button == 3) {
				TableItem clickedItem = table.getItem(new Point(e.x, e.y));
				if (clickedItem == null) {
					return;
				}
				cContNo = clickedItem.getText(1).trim();

				MessageHandler.openContainerDetail(cContNo, cArea);
			} else if (e.button == 1) {

				ContainerSelectionDisplayHandler.selectDisplayMultiSearch(table);

			}
		}
	};

	/**
	 * Empty; createPartControl calls it last with the parent composite.
	 */
	public void createTableItem(Composite comp) {
	}

	/**
	 * Turns null into an empty string, because SWT's TableItem.setText rejects a null string.
	 */
	private String nvl(String val) {
		if (val == null) {
			return "";
		} else {
			return val;
		}
	}

	@Override
	public void setFocus() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Items are added in this order: grouping factor, print preview, then the Excel export and
		// the bay view, each behind a named separator. The "Open View" separator must be added
		// before appendToGroup, which looks the group up by that name.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

		toolBarManager.add(grpFactorSearchAction);
		toolBarManager.add(printAction);
		toolBarManager.add(new Separator("Excel"));
		toolBarManager.add(ExcelDownloadAction.getTableToExcelAction(table));

		toolBarManager.add(new Separator("Open View"));
		toolBarManager.appendToGroup("Open View", getYardBayView());

	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		CommonTableHandler.addSaveTableLayout(table, ID);

		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		// Adds this table's recap entries to the view's pull-down menu.
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(table, menuManager);

	}

	/*
	 * Creates the toolbar actions.
	 */
	private void createActions() {
		// Recomputes grouping factors for every container of the last array search, then rewrites
		// column 12 of every row.
		grpFactorSearchAction = new Action("Grouping Factor") {

			@Override
			public void run() {
				try {
					// dataMap is set only by an array search. Any exception in the body is
					// printed, and the finally block still closes the waiting view, including
					// after the early return.
					commonWaitingView.open();
					ArrayList<CommonContainerMasterDomain> selectedArr = new ArrayList<CommonContainerMasterDomain>();
					selectedArr.addAll(dataMap.values());

					if (selectedArr == null || selectedArr.isEmpty()) {
						MessageHandler.openMessageChange("WN000", "#usermsg#", "No Selected data");
						return;
					}
					setGroupingFactor(selectedArr);

					String grpFactor = null;
					// Rows are matched by the text in column 1. A row with no entry in dataMap,
					// such as one appended by searchJobOrderSummary, shows "N/A".
					for (TableItem tableItem : table.getItems()) {
						CommonContainerMasterDomain domain = dataMap.get(tableItem.getText(1));
						grpFactor = "N/A";
						if (domain != null) {
							grpFactor = StringUtil.fixNull(domain.getGrpFactor());
						}
						// Index 12 is the grouping factor column in the layout built by
						// createTable.
						tableItem.setText(12, grpFactor);
					}
				} catch (Exception ex) {

					ex.printStackTrace();
				} finally {
					commonWaitingView.close();
				}

			}
		};

		grpFactorSearchAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/groupingfactor.png"));

		/*
		 * Print preview
		 */
		printAction = new Action("Print Preview") {
			@Override
			public void run() {
				// The four margin values, the "L" argument and the scale value are passed
				// unchanged to the shared print preview.
				double[] margins = { 0.5, 0.5, 1.0, 0.5 };
				String title = "";
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				// The title comes from the open view whose id equals ID. If several match, the
				// last one wins; if none match, the title stays empty.
				for (IViewPart viewPart : window.getActivePage().getViews()) {
					if (viewPart.getViewSite().getId().equals(ID)) {
						title = viewPart.getTitle();
					}
				}

				CommonTableHandler.swtTablePrintPreview(table, title, "L", margins, 0.712);

			}
		};
		CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20);

	}

	/**
	 * Appends new rows after any existing ones instead of resizing the table, and numbers them
	 * from 1 again. Only columns 0 to 34 (up to Block-Bay) are written, the later cells stay
	 * empty, and no domain is attached to these rows.
	 */
	public void searchJobOrderSummary(ArrayList<YardJobOrderSummaryDomain> selectedList) {

		if (selectedList == null || selectedList.size() == 0) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "No Selected data");
			return;
		}
		int idx = 0;

		for (int i = 0; i < selectedList.size(); i++) {
			TableItem item = new TableItem(table, SWT.CENTER);
			idx = 0;
			YardJobOrderSummaryDomain dom = selectedList.get(i);
			item.setBackground(0, ColorConstants.lightGray);
			item.setText(idx++, String.valueOf(i + 1)); // No
			item.setText(idx++, nvl(dom.getCntrNo())); // Cntr No
			item.setText(idx++, nvl(dom.getCntrClass())); // Cntr Class
			item.setText(idx++, nvl(dom.getCntrIso())); // Cntr ISO
			item.setText(idx++, nvl(dom.getCntrType())); // Cntr Type
			item.setText(idx++, nvl(dom.getCntrCommodity())); // Cntr Commodity
			item.setText(idx++, nvl(dom.getCntrFm())); // Cntr F/M
			item.setText(idx++, nvl(dom.getOperator())); // Operator
			item.setText(idx++, nvl(YardCache.getYardMap().getLocation(
					NullChecker.fixNullString(dom.getCrntPsnIdxNo1()),
					NullChecker.fixNullString(dom.getCrntPsnIdxNo2()),
					NullChecker.fixNullString(dom.getCrntPsnIdxNo3()),
					NullChecker.fixNullString(dom.getCrntPsnIdxNo4()), dom.getCntrIso()))); // Current Position
			item.setText(idx++, nvl(YardCache.getYardMap().getLocation(
					NullChecker.fixNullString(dom.getPlanPsnIdxNo1()),
					NullChecker.fixNullString(dom.getPlanPsnIdxNo2()),
					NullChecker.fixNullString(dom.getPlanPsnIdxNo3()),
					NullChecker.fixNullString(dom.getPlanPsnIdxNo4()), dom.getCntrIso()))); // Planned Position
			item.setText(idx++, nvl(dom.getCsituation())); // Current Situation
			item.setText(idx++, nvl(dom.getPsituation())); // Planned Situation
			item.setText(idx++, ""); // Grouping Factor
			item.setText(idx++, nvl(dom.getInVvd())); // Last Vsl/Voy/Dir
			item.setText(idx++, nvl(dom.getOutVvd())); // Next Vsl/Voy/Dir
			item.setText(idx++, nvl(dom.getPod())); // POD
			// Columns 16 to 19 (POL, NPOD, FPOD and service lane) are written blank.
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, nvl(dom.getEq())); // EQ
			// Columns 21 to 32, from YT No to Stacking Days, are written blank.
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, "");
			item.setText(idx++, nvl(dom.getBlock())); // Block
			item.setText(idx++, nvl(dom.getBlockBay())); // Block-Bay
		}

	}

	/**
	 * Builds a new bay view action on each call. Its label, tooltip and icon lookup all use the
	 * short name configured for key Y065.
	 */
	public Action getYardBayView() {

		Action yardBayView = new Action("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open", SWT.NONE) {
			@Override
			public void run() {
				CommonTableHandler.openBayView(table);
			}
		};
		yardBayView.setToolTipText("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open");
		CommonIconHandler.setActionIcon("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open",
				yardBayView, "icons/yard/bayplan.png");
		return yardBayView;
	}

	/**
	 * Scans the header texts and returns the index of the first column whose title equals the
	 * given one, or -1 if none does. For example, with headers "", "A" and "B", looking up "B"
	 * returns 2 and looking up "C" returns -1.
	 */
	private static int getColumnIndex(Table tbl, String title) {

		TableColumn column;
		int index = 0;
		boolean colExist = false;
		for (int i = 0; i < tbl.getColumnCount(); i++) {
			column = tbl.getColumn(i);
			if (column.getText().equals(title)) {
				index = i;
				colExist = true;
				break;
			}
		}

		if (!colExist) {
			index = -1;
		}
		return index;
	}
}
