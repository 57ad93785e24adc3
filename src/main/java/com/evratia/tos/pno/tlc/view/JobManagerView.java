package com.evratia.tos.pno.tlc.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.JobOrderRefreshable;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.general.control.SyncDataControl;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.control.RfidInterfaceControl;
import com.evratia.tos.dto.tlc.model.ArmgAutomaticStatus;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.JobTimeDomain;
import com.evratia.tos.dto.tlc.model.YardOrderDomain;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardLoc;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.ITableComboAccessor;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.TableComboViewer;
import com.evratia.tos.pno.tlc.dnd.JobManagerTransfer;
import com.evratia.tos.pno.tlc.model.JobManagerDomain;
import com.evratia.tos.pno.yard.logic.JobManagerSubMenuHandler;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.define.operation.ControlColorUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;
import com.evratia.util.log.LogWriter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * View part that also takes job order pushes through JobOrderRefreshable.broadcast_JobOrder, which
 * changes ordersList in place instead of querying again.
 */
public class JobManagerView extends TViewPart implements
		JobOrderRefreshable {

	/**
	 * Minutes value for completed jobs, at most three digits and numeric only. It is sent to the
	 * query and also decides in broadcast_JobOrder when a completed job leaves the list.
	 */
	private Text textCompMin;
	private Button buttonItvNone;
	private Combo comboJobEq;
	TableCombo ytDirTableCombo;
	/**
	 * Row i is painted from ordersList.get(i), and updateTableItem stores i as the item's "index"
	 * data. Drag, drop, double-click and right-click depend on that alignment.
	 */
	public Table tableJobManager;
	/**
	 * Block-type filter. Its checked labels decide which blocks setWtTableCombo offers in
	 * blckCombo.
	 */
	public TableComboViewer blckTypeCombo;
	/**
	 * Block filter. Its checked YardBlockDomain entries are sent to the query as block index
	 * numbers and are checked again in isDisplayable against each order's current block index.
	 */
	public TableComboViewer blckCombo;
	/**
	 * Filled again from YardCache every time setWtTableCombo runs.
	 */
	List<YardBlockDomain> yardBlockList; 
	private TableCombo contTypeCombo;
	/**
	 * Shared job list behind the table. Reloads replace it; broadcasts, reallocation and
	 * updateTableItem change it in place; handlers look it up by table selection index.
	 */
	public ArrayList<JobOrderListDomain> ordersList;
	/**
	 * Colour bands for processing jobs, loaded by retrieveWaitColor with key "P".
	 */
	private ArrayList<WaitTimeDomain> proColorAry;
	/**
	 * Colour bands for inactive and other statuses, loaded with key "G". setColorPerWaitingTime
	 * uses them by default.
	 */
	private ArrayList<WaitTimeDomain> inactColorAry;
	/**
	 * Colour bands for active jobs, loaded with key "A".
	 */
	private ArrayList<WaitTimeDomain> activeColorAry;
	private Button buttonPopup;
	private Button buttonAll;
	/**
	 * One checkbox per entry of commonCodeDomainList, in the same order. The code relies on
	 * button[i] matching commonCodeDomainList.get(i).
	 */
	private Button[] button;
	private List<CommonCodeDomain> commonCodeDomainList;
	private Button buttonAuto;
	private Button buttonManual;
	private Action searchAction;
	private Action deleteAction;
	/**
	 * The 38 column titles built by setStrRes. Column creation reads them in order, so title index
	 * equals column index.
	 */
	private String[] strRes;
	/**
	 * Job-type codes currently checked. They are sent as the query's job-type array and checked
	 * again by isDisplayable when All is off.
	 */
	private ArrayList<String> jobtypeOption;
	/**
	 * Selected equipment. isDisplayable tests the keys and getYardEquip sends the values to the
	 * query. The combo and setYardEquip put the same string as key and value. null means no
	 * selection has ever been made.
	 */
	private HashMap<String, String> equipMap;
	/**
	 * Only read by setViewTitle. It changes only through setJobtype.
	 */
	private String jobtype = "";
	/**
	 * "A", "M" or "B" as set by loadYardEquipment through checkAutotype. It drives the equipment
	 * combo's SQL type and the auto/manual test in isDisplayable; the two retrieve methods compute
	 * their own local copy from the buttons.
	 */
	private String automan = "B";
	/**
	 * Row names from loadRowMapping, where index 0 holds key "01", index 1 holds "02", and so on.
	 */
	private String[] rowName;
	/**
	 * Last position of the vertical scrollbar, kept up to date by the scrollbar listener.
	 */
	private int vScrollIdx = 0;
	/**
	 * Created on the first double-click and reused afterwards.
	 */
	private CommonBayViewOpenHandler hndr;
	
	public static final String ID = "com.evratia.tos.pno.tlc.view.JobManagerView";
	/**
	 * Table data key holding the index of the first dragged row while a drag starts in this table.
	 * A null value at drop time means the data came from another control.
	 */
	static String DRAG_START_DATA = "DRAG_START_DATA";
	static String TITLE_JOBMANAGER =  "Yard Job Manager";

	/**
	 * Double-click column for the value that updateTableItem fills from getToLocation.
	 */
	private static int INDEX_OF_LOCATION = 4;
	/**
	 * Double-click column for the value that updateTableItem fills from getFromLocation.
	 */
	private static int INDEX_OF_FROMLOC = 3;
	/**
	 * Truck column, which holds regono for GI, GC and GO jobs and ytno for all other types.
	 */
	private static int INDEX_OF_ITV = 8;

	/**
	 * Scheduled at the end of createPartControl and cancelled in dispose.
	 */
	private Timer yardJobTimer = new Timer();

	/**
	 * Block-type labels shown in blckTypeCombo. setWtTableCombo matches them by value.
	 */
	private final String BLCK_TYPE_WT = "WT";
	private final String BLCK_TYPE_A = "Auto";
	private final String BLCK_TYPE_M = "Manual";

	/**
	 * dispose disposes every live menu item held here.
	 */
	private final HashMap<String, MenuItem> menuItemMap = new HashMap<String, MenuItem>();
	private static final Logger log = Logger.getLogger(JobManagerView.class);
	/**
	 * True between Alt press and release, so Alt+R in the table runs reAllocation.
	 */
	private boolean pressAlt = false;
	/**
	 * Anchor row for the shift-click range in getJobIndicesForPrior.
	 */
	int frmIdx = -1;
	int toIdx = -1;
	/**
	 * Rows picked by getJobIndicesForPrior, each stored as a map with key "index" and the row
	 * number as a string.
	 */
	ArrayList<HashMap> indices = new ArrayList<HashMap>();
	/**
	 * 17-digit timestamp format used only by calculateEtwTime.
	 */
	private SimpleDateFormat millDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
	/**
	 * yyyyMMddHHmmss time of the previous broadcast. It is compared with the current time to
	 * decide between a patch and a full reload.
	 */
	private String prevDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");

	/**
	 * Set by updateTableItem and updateArmgStatus, and exposed through the getters below.
	 */
	private String jobStatus;
	private String automaticStatus;
	private String twistLock;
	private String openSeq;
	private JobManagerSubMenuHandler subMenuHandler;
	/**
	 * Rebuilt by makeYardTwinJobList. The key is contno + (int) point + seqno; the value maps job
	 * type to the twin order. getYardTwinJob reads it.
	 */
	private Map<String, Map<String, Object>> yardTwinList;

	/**
	 * Colours by job status, used for bypass and completed rows in setColorPerWaitingTime.
	 */
	private Map<String, PreferenceCode> jobStsColors   = ControlColorUtil.getJobStsPrfColorMap();
	private Map<String, PreferenceCode> vehStsColors   = ControlColorUtil.getVehStsPrfColorMap();
	/**
	 * Colours by machine state, applied to the truck column using ytOnOff.
	 */
	private Map<String, PreferenceCode> stateColors	   = ControlColorUtil.getMchnStsPrfColorMap();

	
	/**
	 * Builds the whole view. The order matters: titles before columns, the block-type combo before
	 * the block combo, equipment and toolbar next, then job types, colour bands and the minutes
	 * value, and only then the first query, so updateTableItem finds everything it reads. It ends
	 * by starting the waiting-time timer.
	 */
	@Override
	public void createPartControl(final Composite parent) {

		// Must run first, because the column calls below read strRes in order.
		setStrRes();
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		//
		// ********************************************
		// Composite Criteria
		// *******************************************
		Composite topComposite = new Composite(parent, SWT.TOP);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_topComposite.widthHint = 335;
		gd_topComposite.heightHint = 65;
		topComposite.setLayoutData(gd_topComposite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 22;
		topComposite.setLayout(gridLayout_1);

		// Combo Yard Equipment
		Label jobEqLabel = new Label(topComposite, SWT.RIGHT);
		jobEqLabel.setText("Job EQ");

		comboJobEq = new Combo(topComposite, SWT.READ_ONLY);
		comboJobEq.setVisibleItemCount(10);
		GridData gd_comboJobEq = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_comboJobEq.widthHint = 93;
		comboJobEq.setLayoutData(gd_comboJobEq);

		buttonPopup = new Button(topComposite, SWT.PUSH);
		buttonPopup.setText("...");

		// Group Job Type
		Group group = new Group(topComposite, SWT.NONE);
		GridLayout groupLayout = new GridLayout();
		groupLayout.numColumns = 15;
		group.setLayout(groupLayout);
		group.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T007").getFullName());

		buttonAll = new Button(group, SWT.CHECK);
		buttonAll.setToolTipText("All Job Type");
		buttonAll.setText("All");
		// Job-type codes come from two common code lists. The second list also decides whether the
		// Auto and Manual checkboxes are shown.
		List<CommonCodeDomain> jobTypeList = CodeCache.getCommonCodeList("1006");
		List<CommonCodeDomain> jobTypeAutoList = CodeCache.getCommonCodeList("1036");
		
		
		// Concatenation order fixes which button index belongs to which code, for every loop that
		// walks this list beside button.
		commonCodeDomainList = new ArrayList<CommonCodeDomain>();
		commonCodeDomainList.addAll(jobTypeList);
		commonCodeDomainList.addAll(jobTypeAutoList);

		// Each checkbox shows the code as its text and the code name as its tooltip. The job-type
		// listeners later find a button by comparing this text.
		button = new Button[commonCodeDomainList.size()];
		int i = 0;
		for (CommonCodeDomain codelist : commonCodeDomainList) {

			button[i] = new Button(group, SWT.CHECK);
			button[i].setToolTipText(codelist.getCommCodeName());
			button[i].setText(codelist.getCommCode());
			i++;
		}

		//----Block Type ComboBox
		Group wtGroup = new Group(topComposite, SWT.NONE);
		GridLayout wtGroupLayout = new GridLayout();
		wtGroupLayout.numColumns = 2;
		wtGroup.setLayout(wtGroupLayout);
		wtGroup.setText("Block Filter");
		
		// The block-type combo must exist before blckCombo, because setWtTableCombo reads its
		// checked values.
		blckTypeCombo = new TableComboViewer(wtGroup, SWT.BORDER);
		GridLayoutFactory.swtDefaults().applyTo(blckTypeCombo);
		GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).hint(100, -1).grab(false, false).applyTo(blckTypeCombo);
		// Changing the block type rebuilds blckCombo, which empties its list and text.
		// setWtTableCombo returns early while blckCombo is still null, before it is assigned just
		// below.
		blckTypeCombo.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setWtTableCombo(blckCombo);
			}
		});
		
		//----Block Table Combo
		blckCombo = new TableComboViewer(wtGroup, SWT.BORDER);
		GridData gd_blckCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_blckCombo.widthHint = 120;
		blckCombo.setLayoutData(gd_blckCombo);

		// Fills the type combo first, so the call after it sees no type checked and lists every
		// block.
		setBlockTypeTableCombo(blckTypeCombo);
		setWtTableCombo(blckCombo);
		
		//----Interface None
		buttonItvNone = new Button(topComposite, SWT.CHECK);
		buttonItvNone.setToolTipText(ConfigurationFileHandler.getInstance().getTitleDomain("C165").getShortName());
		buttonItvNone.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C165").getShortName());

		// The container-type filter exists only when this config flag is "Y". Otherwise
		// contTypeCombo stays null, and each later use checks the same flag first.
		if ("Y".equals(ConfigCache.getString("USE_TABLECOMBO_CONTTYPE"))) {
			//----Container Type Combo
			Group contTypeGroup = new Group(topComposite, SWT.NONE);
			GridLayout contTypeGroupLayout = new GridLayout();
			contTypeGroupLayout.numColumns = 1;
			contTypeGroup.setLayout(contTypeGroupLayout);
			contTypeGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C240").getShortName());
			
			contTypeCombo = new TableCombo(contTypeGroup, SWT.BORDER);
			GridData gd_contTypeCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_contTypeCombo.widthHint = 230;
			contTypeCombo.setLayoutData(gd_contTypeCombo);
			CommonComboHandler.setComboBox(contTypeCombo, 5);
			// Starts with every container type checked, so the filter passes all types until the
			// user narrows it.
			contTypeCombo.selectAll();
		}
	
		
		//----Empty Label
		Label label = new Label(topComposite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		//----Auto/Manual
		buttonAuto = new Button(topComposite, SWT.CHECK);
		buttonAuto.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T152").getShortName());
		buttonManual = new Button(topComposite, SWT.CHECK);
		buttonManual.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y039").getShortName());

		// With no codes in the second list, the auto/manual choice is hidden and stays unchecked,
		// so automan stays "B".
		if (jobTypeAutoList.size() == 0) {
			buttonAuto.setVisible(false);
			buttonManual.setVisible(false);
		}

		//----Find Timer by minute
		textCompMin = new Text(topComposite, SWT.BORDER | SWT.RIGHT);
		// Three characters with numbers only gives 0 to 999. retrieveWaitColor may overwrite the
		// value before the first query.
		textCompMin.setTextLimit(3);

		GridData gd_textCompMin = new GridData(20, SWT.DEFAULT);
		gd_textCompMin.minimumWidth = 23;
		textCompMin.setLayoutData(gd_textCompMin);

		ValidationUtil.setNumberType(textCompMin);

		Label label_1 = new Label(topComposite, SWT.NONE);
		label_1.setText("min(s)");


		// Empty until selectAllJobtype fills it near the end of setup.
		jobtypeOption = new ArrayList<String>();

		//----Table Job Viewer
		Composite tableJobViewerComposite = new Composite(parent, SWT.NONE);
		GridData gd_tableJobViewerComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableJobViewerComposite.widthHint = 490;
		tableJobViewerComposite.setLayoutData(gd_tableJobViewerComposite);

		GridLayout gridLayoutTableViewerComposite = new GridLayout();
		tableJobViewerComposite.setLayout(gridLayoutTableViewerComposite);

		TableViewer table = null;
			// Multi-selection allows several rows, which dragSetData, broadcast selection restore
			// and the right-click menu all walk through.
			table = new TableViewer(tableJobViewerComposite, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		tableJobManager = table.getTable();
		// Alt state comes from separate press and release events, because one key event carries
		// only one keyCode.
		tableJobManager.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// 114 is the key code of 'r'. Alt is tracked by press and
				// release so that Alt+R can trigger reallocation.
				if (e.keyCode == SWT.ALT) {
					pressAlt = true;
				}
				if (pressAlt && e.keyCode == 114) {// Alt + R
					reAllocation();
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.ALT) {
					pressAlt = false;
				}
			}
		});

		// Only scrollbar drags update the stored position. Keyboard or programmatic scrolling does
		// not fire this listener.
		tableJobManager.getVerticalBar().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				vScrollIdx = tableJobManager.getVerticalBar().getSelection();
			}
		});

		//--- Table Common 설정 (스타일, 복사 등)
		CommonTableHandler.setTableStyle(tableJobManager);
		CommonTableHandler.addCopyListener(tableJobManager);
		CommonTableHandler.addCntrListener(tableJobManager);
		GridData gd_tableJobManager = new GridData(SWT.FILL, SWT.FILL, true,true);
		gd_tableJobManager.widthHint = 458;
		gd_tableJobManager.heightHint = 238;
		tableJobManager.setLayoutData(gd_tableJobManager);
		
		// Builds the context menu for the table. handleRightClick and deleteJobOrder ask it about
		// the selected jobs.
		subMenuHandler = new JobManagerSubMenuHandler("JobOrder Manager", tableJobManager);
		tableJobManager.addMouseListener(new JobTableMouseListener());

		
		// The drag source and the drop target below use the same transfer type, so rows can move
		// within this table or come from another control that uses it.
		DragSource dragSrc = new DragSource(tableJobManager, DND.DROP_MOVE);
		dragSrc.setTransfer(new Transfer[] { JobManagerTransfer.getInstance() });
		dragSrc.addDragListener(new DragSourceAdapter() {

			@Override
			public void dragStart(DragSourceEvent e) {
				// A drag may start only when an equipment is in the combo and All job types is
				// checked. Otherwise the drag is cancelled and message ET007 is shown.
				if (!comboJobEq.getText().equals("") && buttonAll.getSelection()) {

					if (tableJobManager.getSelection() != null) {
						// The first selected row decides: a processing ("P") job cannot be dragged
						// (message ET006). Otherwise its index is stored under DRAG_START_DATA so
						// drop can tell an in-table move.
						if (!"P".equals(ordersList.get(tableJobManager.getSelectionIndex()).getJobOdrJobstatus())) {
							tableJobManager.setData(JobManagerView.DRAG_START_DATA, tableJobManager.getSelectionIndex());
						} else {
							e.doit = false;
							MessageHandler.openMessage("ET006");
						}
					} else {
						e.doit = false;
					}
				} else {
					e.doit = false;
					MessageHandler.openMessage("ET007");
				}
			}

			@Override
			public void dragSetData(DragSourceEvent e) {
				try {
					// Packs every selected row into a JobManagerDomain. Most fields come from
					// ordersList, but locations, truck, ETW, work time and move time are read from
					// displayed cell text, so drop parses those display formats back.
					JobManagerDomain[] trans = new JobManagerDomain[tableJobManager.getSelectionCount()];
					for (int i = 0; i < tableJobManager.getSelectionCount(); i++) {

						trans[i] = new JobManagerDomain();

						JobOrderListDomain order = ordersList.get(tableJobManager.getSelectionIndices()[i]);
						trans[i].sequence = order.getJobOdrSeqno();
						trans[i].ordertype = order.getJobOdrJobtype();
						trans[i].equipment = order.getJobOdrArmgc();
						trans[i].contno = order.getJobOdrContno();
						
						// fromloc is read from column INDEX_OF_LOCATION and toloc from column
						// INDEX_OF_FROMLOC. Drop stores them into current location and index
						// location.
						trans[i].fromloc = tableJobManager.getItem(tableJobManager.getSelectionIndices()[i]).getText(INDEX_OF_LOCATION);
						trans[i].toloc = tableJobManager.getItem(tableJobManager.getSelectionIndices()[i]).getText(INDEX_OF_FROMLOC);
						trans[i].ytno = tableJobManager.getItem(tableJobManager.getSelectionIndices()[i]).getText(INDEX_OF_ITV);
						
						trans[i].workstatus = order.getJobOdrJobstatus();
						trans[i].foreaft = order.getJobOdrForeafter();
						trans[i].rffa = order.getJobOdrRffa();
						trans[i].errorcode = order.getJobOdrErrorcode();

						trans[i].iso = order.getCyyContIso();
						trans[i].pod = order.getCyyContDischport();
						trans[i].commodity = order.getCyyContCommodity();
						trans[i].conttype = order.getCyyContConttype();
						// Column 25 holds the ETW as updateTableItem formats it. Drop expects a
						// dashed date in characters 0-9 and a colon time in characters 11-18.
						trans[i].etw = tableJobManager.getItem(tableJobManager.getSelectionIndices()[i]).getText(25);
						// Date and time are joined into one 14-character string. Drop splits it at
						// 8 and 14.
						trans[i].etc = order.getJobOdrEtcdate()+order.getJobOdrEtctime();
						trans[i].worktime = tableJobManager.getItem(tableJobManager.getSelectionIndices()[i]).getText(26);
						trans[i].movetime = tableJobManager.getItem(tableJobManager.getSelectionIndices()[i]).getText(27);
						trans[i].abort = order.getJobOdrRmgAbort();
						trans[i].queuename = order.getJobOdrQueuename();
						trans[i].vessel = order.getJobOdrVessel();
						trans[i].voyage = order.getJobOdrVoyage();
						trans[i].procDateTime = order.getProcDateTime();
						trans[i].actvDateTime = order.getActvDateTime();
						trans[i].reeferCode = order.getJobOdrRfcode();
						// Weight travels as the ton string from NumberUtil.kg2Ton and is stored
						// back as given.
						trans[i].weight = NumberUtil.kg2Ton(order.getCyyContWeight());
						trans[i].twistlock = order.getTwistlock();
						trans[i].point = order.getJobOdrPoint();
					}

			        e.data = trans;
				} catch (Exception ex) {
					// If anything throws, e.data is never set and the error is only logged.
					log.error(ex);
				}
			}

			@Override
			public void dragFinished(DragSourceEvent e) {
				// Clearing the marker makes sure a later drop from another control is not treated
				// as an in-table move.
				tableJobManager.setData(DRAG_START_DATA, null);
			}
		});

		DropTarget dragTgt = new DropTarget(tableJobManager, DND.DROP_MOVE);
		dragTgt.setTransfer(new Transfer[] { JobManagerTransfer.getInstance() });
		dragTgt.addDropListener(new DropTargetAdapter() {
			JobManagerTransfer jmt = JobManagerTransfer.getInstance();
			@Override
			public void dragEnter(DropTargetEvent event) {
				// DROP_DEFAULT becomes DROP_MOVE, the only operation the source and target both
				// register.
				if (event.detail == DND.DROP_DEFAULT) {
					event.detail = DND.DROP_MOVE;
				}
			}

			@Override
			public void dragOperationChanged(DropTargetEvent event) {

				if (event.detail == DND.DROP_DEFAULT) {
					event.detail = DND.DROP_MOVE;
				}
			}

			@Override
			public void dragOver(DropTargetEvent event) {
				event.feedback = DND.FEEDBACK_SELECT | DND.FEEDBACK_SCROLL;
			}

			@Override
			public void drop(DropTargetEvent e) {
				// A drop has occurred, copy over the data
				try {
					// Rejects only an external drop with no equipment chosen. In-table drags
					// already required an equipment at dragStart.
					if (tableJobManager.getData(DRAG_START_DATA) == null && comboJobEq.getText().equals("")) {
						e.detail = DND.DROP_NONE;
						return;
					}

					JobOrderListDomain[] order = new JobOrderListDomain[1];
					// Dropped from another TableViewer
					if (tableJobManager.getData(DRAG_START_DATA) == null) {
						// Check if the JobManagerTransfer type is the current data type
						if (jmt.isSupportedType(e.currentDataType)) {
							// External drop: each JobManagerDomain is rebuilt into a
							// JobOrderListDomain so the same resequencing code can handle both
							// sources.
							JobManagerDomain[] jmds = (JobManagerDomain[]) e.data;
							order = new JobOrderListDomain[jmds.length];
							for (int i = 0; i < jmds.length; i++) {
								order[i] = new JobOrderListDomain();
								order[i].setJobOdrSeqno(jmds[i].sequence);
								order[i].setJobOdrJobtype(jmds[i].ordertype);
								order[i].setJobOdrArmgc(jmds[i].equipment);
								order[i].setJobOdrContno(jmds[i].contno);
								order[i].setCyyContClocation(jmds[i].fromloc);
								order[i].setIndexLocation(jmds[i].toloc);
								// For gate job types the truck column held regono, so the value
								// goes back to regono; for every other type it goes to ytno.
								if(("GI GO GC".contains(jmds[i].ordertype)) ) order[i].setJobOdrRegono(jmds[i].ytno);
								else order[i].setJobOdrYtno(jmds[i].ytno);
								
								order[i].setJobOdrJobstatus(jmds[i].workstatus);
								order[i].setJobOdrForeafter(jmds[i].foreaft);
								order[i].setJobOdrRffa(jmds[i].rffa);
								order[i].setJobOdrErrorcode(jmds[i].errorcode);

								order[i].setCyyContIso(jmds[i].iso);
								order[i].setCyyContDischport(jmds[i].pod);
								order[i].setCyyContCommodity(jmds[i].commodity);
								order[i].setCyyContConttype(jmds[i].conttype);
								// Turns displayed ETW text back into 8-digit date and 6-digit time
								// by cutting fixed positions and removing separators. A blank ETW
								// leaves both unset.
								if (!jmds[i].etw.trim().equals("")) {
									order[i].setJobOdrEtwdate(jmds[i].etw.substring(0, 10).replaceAll("-", ""));
									order[i].setJobOdrEtwtime(jmds[i].etw.substring(11, 19).replaceAll(":", ""));
								}
								
								if (!jmds[i].etc.trim().equals("")) {
									order[i].setJobOdrEtcdate(jmds[i].etc.substring(0, 8));
									order[i].setJobOdrEtctime(jmds[i].etc.substring(8, 14));
								}
								
								// worktime must be numeric text. Otherwise parseDouble throws and
								// the catch at the end abandons the whole drop.
								order[i].setJobOdrRmgSec(Double.parseDouble(jmds[i].worktime));
								order[i].setJobOdrRmgTravel(jmds[i].movetime);
								order[i].setJobOdrQueuename(jmds[i].queuename);
								order[i].setJobOdrVessel(jmds[i].vessel);
								order[i].setJobOdrVoyage(jmds[i].voyage);
								order[i].setProcDateTime(jmds[i].procDateTime);
								order[i].setActvDateTime(jmds[i].actvDateTime);
								order[i].setJobOdrRfcode(jmds[i].reeferCode);
								order[i].setCyyContWeight(jmds[i].weight);
								order[i].setTwistlock(jmds[i].twistlock);
								order[i].setJobOdrPoint(jmds[i].point);

							}
						}
					} else {
						// It is the same TableViewer
						order = new JobOrderListDomain[1];
						order[0] = ordersList.get((Integer) tableJobManager.
						getData(DRAG_START_DATA));
					}

					JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory
							.getInstance().ctx.getBean("jobOrderListService");

					// Job-time settings are looked up with the first two characters of the first
					// order's index location. getJobType(type) is then added as seconds to each
					// order's ETW to get its ETC.
					JobTimeDomain jt = jobSvr.getKeyArmgcJobTime(order[0].getIndexLocation().substring(0, 2));

					String datetimeBase = "";
					String timeStr1 ="";
					JobOrderListDomain order2 ;
					int refBay = 0;
					int orderBay = 0;
					int tcmovesec =0;
					// Three placements follow: dropped on a row, dropped below the rows of an
					// empty list, or dropped below the rows of a non-empty list.
					if (e.item != null) {

						// "index" is the list position that updateTableItem stored on the row.
						int selectedIndex = (Integer)e.item.getData("index");

						order2 = ordersList.get(selectedIndex);
						String timeStr2 = order2.getJobOdrEtwtime();
						// Default upper bound of 24:00:00.000 in HHmmssSSS. A drop onto a row with
						// no next row on the same date gets an ETW between that row and the end of
						// its day.
						timeStr1 = "240000000";
						// Target row is not the last row: each dropped order takes the target's
						// equipment and an ETW midway between the target and the next row (or end
						// of day).
						if(selectedIndex < ordersList.size()-1){
							JobOrderListDomain order1 = ordersList.get(selectedIndex + 1);
							if (order2.getJobOdrEtwdate().trim().equals(order1.getJobOdrEtwdate()))
								timeStr1 = order1.getJobOdrEtwtime();
							long gapSec = getGapTimeReturnSecond(timeStr2, timeStr1);
							long l = gapSec / (order.length + 1);
							for (int i = 0; i < order.length; i++) {
								order[i].setJobOdrArmgc(comboJobEq.getText());
								order[i].setJobOdrEtwdate(order2.getJobOdrEtwdate());
								
								// Example: target ETW time 100000000 and next row 101000000 on the
								// same date give 100500000. All dropped orders get that same
								// midpoint; their ETC is left as it was.
								String resultEtw = calculateEtwTime(order2.getJobOdrEtwdate()+order2.getJobOdrEtwtime(),order2.getJobOdrEtwdate()+timeStr1);
								order[i].setJobOdrEtwdate(resultEtw.substring(0, 8));
								order[i].setJobOdrEtwtime(resultEtw.substring(8));
								
								order[i].setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
								jobSvr.updateJobOrderForResequencing(order[i]);
								
							}
						}
						else{
							// Dropped on the last row: orders are chained after it. The start is
							// the target's ETC (or now), plus bay travel and job-type time for
							// each order.
							HashMap result = jobSvr.getKeyAllocPlan(order2.getIndexLocation().substring(0, 2));
							// tcmovesec from the allocation plan is multiplied by the bay distance
							// to add travel seconds.
							tcmovesec = (Short)result.get("tcmovesec");
							for (int i = 0; i < order.length; i++) {
								order[i].setJobOdrArmgc(comboJobEq.getText());
								// ETC time is six digits, so "000" pads it to the nine-digit
								// HHmmssSSS that ETW uses.
								if(!"".equals(order2.getJobOdrEtcdate()))
								{
									order[i].setJobOdrEtwdate(order2.getJobOdrEtcdate());
									order[i].setJobOdrEtwtime(order2.getJobOdrEtctime() +"000");
								}
								else{
									order[i].setJobOdrEtwdate(Integer.toString(DateTimeUtil.getDay()));
									order[i].setJobOdrEtwtime(DateTimeUtil.getTimeStr()+"000");
								}
								String etcDateTime = "";
								// Bay comes from characters 3-4 of the index location, halved and
								// rounded, so neighbouring bays map to one slot. Example: bays 05
								// and 09 give 3 and 5, a distance of 2, so 2 * tcmovesec travel
								// seconds.
								if(order[i].getIndexLocation().split("-").length > 1){
									refBay = (int)Math.round(Integer.parseInt(order2.getIndexLocation().substring(3,5))/2.0);
									orderBay = (int)Math.round(Integer.parseInt(order[i].getIndexLocation().substring(3,5))/2.0);
									order[i].setJobOdrRmgSec(Math.abs(refBay - orderBay) * tcmovesec);
									// getDateTimeAdd keeps the 17-character shape of ETW date +
									// time, so characters 0-7 are the ETC date and 8-13 the ETC
									// time.
									etcDateTime = getDateTimeAdd(order[i].getJobOdrEtwdate()+order[i].getJobOdrEtwtime(), Math.abs(refBay - orderBay) * tcmovesec + jt.getJobType(order[i].getJobOdrJobtype()));
								}
								else{
									etcDateTime = getDateTimeAdd(order[i].getJobOdrEtwdate()+order[i].getJobOdrEtwtime(), jt.getJobType(order[i].getJobOdrJobtype()));
								}

								order[i].setJobOdrEtcdate(etcDateTime.substring(0, 8));
								order[i].setJobOdrEtctime(etcDateTime.substring(8,14));
								jobSvr.updateJobOrderForResequencing(order[i]);
								// The next dropped order measures its bay distance from this one.
								order2 = order[i];
							}
						}
						
					} else {
						// Empty list: the first order starts now. Its reference bay is the
						// equipment's current position from the RFID service; later orders use the
						// previous dropped order's bay.
						if(ordersList.size() == 0 ){
							order2 = new JobOrderListDomain();
							// yyyyMMdd from getDay plus the time string. Characters 0-7 and 8-13
							// are split off below.
							datetimeBase = Integer.toString(DateTimeUtil.getDay())+ DateTimeUtil.getTimeStr();
							for (int i = 0; i < order.length; i++) {
								order[i].setJobOdrArmgc(comboJobEq.getText());
								order[i].setJobOdrEtwdate(datetimeBase.substring(0, 8));
								
								order[i].setJobOdrEtwtime(datetimeBase.substring(8,14)+"000");
								if(order[i].getIndexLocation().split("-").length > 1){
									if(i>0){
										 refBay = (int)Math.round(Integer.parseInt(order2.getIndexLocation().substring(3,5))/2.0);
									}else{
										RfidInterfaceControl rfSvr = (RfidInterfaceControl)ContextFactory.getInstance().ctx.getBean("rfidInterfaceService");
										String curPosition = rfSvr.getCurPosForArmgc(comboJobEq.getText());
										refBay = (int)Math.round(Integer.parseInt(curPosition.substring(3,5))/2.0);
									}
									orderBay = (int)Math.round(Integer.parseInt(order[i].getIndexLocation().substring(3,5))/2.0);
									// datetimeBase becomes this order's ETC, and the next loop
									// pass uses it as that order's ETW, so dropped jobs run back
									// to back.
									datetimeBase = getDateTimeAdd(order[i].getJobOdrEtwdate()+order[i].getJobOdrEtwtime(), Math.abs(refBay - orderBay) * tcmovesec + jt.getJobType(order[i].getJobOdrJobtype()));
								}else{
									datetimeBase = getDateTimeAdd(order[i].getJobOdrEtwdate()+order[i].getJobOdrEtwtime(), jt.getJobType(order[i].getJobOdrJobtype()));
								}
								order[i].setJobOdrEtcdate(datetimeBase.substring(0, 8));
								order[i].setJobOdrEtctime(datetimeBase.substring(8,14));
								jobSvr.updateJobOrderForResequencing(order[i]);
								order2 = order[i];
							}
						}else {
							// List not empty and drop below all rows: the chain starts at the last
							// row's ETW plus its own job-type time.
							order2 = ordersList.get(ordersList.size() - 1);
							datetimeBase = getDateTimeAdd(order2.getJobOdrEtwdate()+order2.getJobOdrEtwtime(),jt.getJobType(order2.getJobOdrJobtype()) );
							for (int i = 0; i < order.length; i++) {
								order[i].setJobOdrArmgc(comboJobEq.getText());
								order[i].setJobOdrEtwdate(datetimeBase.substring(0, 8));
								order[i].setJobOdrEtwtime(datetimeBase.substring(8,14)+"000");
								
								if(order[i].getIndexLocation().split("-").length > 1){
									 refBay = (int)Math.round(Integer.parseInt(order2.getIndexLocation().substring(3,5))/2.0);
									orderBay = (int)Math.round(Integer.parseInt(order[i].getIndexLocation().substring(3,5))/2.0);
									datetimeBase = getDateTimeAdd(order[i].getJobOdrEtwdate()+order[i].getJobOdrEtwtime(), Math.abs(refBay - orderBay) * tcmovesec + jt.getJobType(order[i].getJobOdrJobtype()));
								}else{
									datetimeBase = getDateTimeAdd(order[i].getJobOdrEtwdate()+order[i].getJobOdrEtwtime(), jt.getJobType(order[i].getJobOdrJobtype()));
								}
								order[i].setJobOdrEtcdate(datetimeBase.substring(0, 8));
								order[i].setJobOdrEtctime(datetimeBase.substring(8,14));
								jobSvr.updateJobOrderForResequencing(order[i]);
								order2 = order[i];
							}
						}
					}

					tableJobManager.getData(JobManagerView.DRAG_START_DATA);
				} catch (Exception ex) {
					// Failures are only logged. Orders already sent to
					// updateJobOrderForResequencing stay updated, and the table is not reloaded
					// here.
					log.error(ex);
				}

			}
		});

		// Add listener to the Button - Popup
		buttonPopup.addSelectionListener(new SelectionAdapter() {
			// Opens the equipment picker at the cursor, seeded with the current selection and the
			// SQL type for the auto/manual state. On OK the result replaces equipMap and the list
			// is reloaded.
			@Override
			public void widgetSelected(final SelectionEvent e) {

				YardEquipDialog dlg = new YardEquipDialog (parent.getShell(), SWT.DIALOG_TRIM);

				Point dialogPos = e.display.getCursorLocation();

				dlg.setSqlType(getSqlType(automan));

				if (equipMap != null) {
					dlg.setMap(equipMap);
				}
				dlg.open(dialogPos.x, dialogPos.y);

				if (dlg.result != null) {

					HashMap<String, String> tempEqMap = (HashMap<String, String>) dlg.result;

					// ****************************
					// To Handle Combo
					// ****************************

					if (tempEqMap.size() == 1) {

						// With exactly one equipment chosen, the combo shows its key. With several
						// it is left blank.
						java.util.Iterator<String> iter = tempEqMap.keySet()
								.iterator();
						comboJobEq.setText(iter.next());

					} else {
						comboJobEq.setText("");
					}

					equipMap = (HashMap<String, String>) dlg.result;

					retrieveJobOrderList(true);
				}
			}
		});

		// Add listener to the checkbox - All
		buttonAll.addSelectionListener(new SelectionAdapter() {

			// Unchecking All clears every job type. Checking it selects every code again through
			// selectAllJobtype.
			@Override
			public void widgetSelected(final SelectionEvent e) {

				if (!buttonAll.getSelection()) {

					jobtypeOption.clear();

					int i = 0;
					for (CommonCodeDomain codelist : commonCodeDomainList) {
						button[i].setSelection(false);
						i++;
					}

				} else {

					selectAllJobtype();
				}
			}
		});

		// Add listeners to the checkboxes for each job type
		i = 0;
		// One listener per job-type checkbox. Each looks its button up by text, so if the same
		// code appears in both code lists, both checkboxes map to the first one.
		for (CommonCodeDomain codelist : commonCodeDomainList) {

			// Add listener to the checkbox - Job type
			button[i].addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(final SelectionEvent e) {

					// number stays 0 if no text matches, which would point at the first button.
					int j = 0, number = 0;
					for (Button btn :button){
						if (btn.getText().equals(((Button)e.getSource()).getText())){
							number = j;
							break;
						}
						j++;
					}
					
					// Checking adds the code, and checking every code does not turn All back on.
					// Unchecking removes the first equal entry and always clears All.
					if (button[number].getSelection()) {
						jobtypeOption.add(((Button) e.getSource()).getText());

					} else {

						jobtypeOption.remove(new String(((Button) e.getSource()).getText()));
						buttonAll.setSelection(false);
					}

				}
			});
			i++;
		}

		// Add listener to the Button - Auto
		buttonAuto.addSelectionListener(new SelectionAdapter() {

			// Toggling Auto reloads only the equipment combo. The job list changes at the next
			// search or equipment change.
			@Override
			public void widgetSelected(final SelectionEvent e) {

				loadYardEquipment();
			}
		});

		// Add listener to the Button - Manual
		buttonManual.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {

				loadYardEquipment();
			}
		});

		//---- 추가 Column 정보
		int colIndex = 0;
		// Column order must match the setText indices 0-37 in updateTableItem and the strRes
		// indices. A width of 0 creates a column hidden at first.
		CommonTableHandler.setGridColumn(tableJobManager, 	//Table Control 
				strRes[colIndex++],  //Display Column Title
				110, 	  //Column Width 
				SWT.CENTER, //Style
				false, 	  //Changeable
				true);	  //Show
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 35, SWT.CENTER, true, true); 	// Type
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 50, SWT.CENTER, true, true); 	// Eq
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 105, SWT.CENTER, true, true); 	// Move From
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 105, SWT.CENTER, true, true); 	// Move To
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 85, SWT.CENTER, true, true); 	// Linked Move With 
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 70, SWT.CENTER, true, true); 	// OP
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 65, SWT.CENTER, true, true); 	// LS
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 100, SWT.CENTER, true, true); 	// Truck no
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 0, SWT.CENTER, true, true); 	// Moveword
		
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 0, SWT.CENTER, true, true); 	// Swap count
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 90, SWT.CENTER, true, true); 	// Status
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 150, SWT.CENTER, true, true);	// Fore/Aft
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 50, SWT.CENTER, true, true);	// RF/FA
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 120, SWT.CENTER, true, true);	// Queue
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 50, SWT.CENTER, true, true);		// Error Cd
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 50, SWT.CENTER, true, true); 	// ISO
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 60, SWT.CENTER, true, true); 			// POD
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 45, SWT.CENTER, true, true);				// Comm
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 55, SWT.CENTER, true, true); 			// Cnt Type
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 0, SWT.CENTER, true, true); 				// DG Fire Code
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 55, SWT.CENTER, true, true); 		// Class
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 65, SWT.CENTER, true, true); 		// Wait
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 50, SWT.CENTER, true, true); 			// RF Code
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 0, SWT.CENTER, true, true); 		// TL
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 180, SWT.CENTER, true, true); 			// ETW
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 120, SWT.CENTER, true, true); 		// WT
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 0, SWT.CENTER, true, true); 		// Status
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 120, SWT.CENTER, true, true); 		// Travel
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 70, SWT.CENTER, true, true); 		// Weight
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 70, SWT.CENTER, true, true); 		// Truck Jobs
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 70, SWT.CENTER, true, true); 		// RMG Priority
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 70, SWT.CENTER, true, true); 		// YT Approach
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 70, SWT.CENTER, true, true); 		// Next Port
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 70, SWT.CENTER, true, true); 		// Final Port
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 120, SWT.CENTER, true, true); 		// Twin Container (YC)
		
		// When the flag is off, column 36 still exists at width 1, so later column indices do not
		// shift.
		if (ConfigCache.getBoolean(ConfigIds.DISPLAY_TMLIN_COL_ON_YJM)) {
			CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 120, SWT.CENTER, true, true); 	// Wait since creation
		} else {
			CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 1, SWT.CENTER, true, true); 	// Wait since creation (hidden)
		}
		CommonTableHandler.setGridColumn(tableJobManager,strRes[colIndex++], 60, SWT.CENTER, true, true); 		// Rating
				
		// Sets automan from the checkboxes and fills the equipment combo with a leading blank
		// item.
		loadYardEquipment();
		setJobTypeCombo();

		new TableFinderEventAdapter(tableJobManager);

		initializeToolBar();

		ordersList = new ArrayList<JobOrderListDomain>();
		// Every job type starts checked, so jobtypeOption is filled and All is on.
		selectAllJobtype();

		// Loads the colour bands and the completed-minutes value before the first query, because
		// both are read while rows are painted and sent as criteria.
		retrieveWaitColor();

		// Queries only when an equipment is set or some job type is checked.
		if (!"".equals(comboJobEq.getText()) || jobtypeOption.size() > 0) {
			retrieveJobOrderList(true);
		}

		loadRowMapping();
		initializeMenu();
		CommonTableHandler.writeStatusLineMessage(tableJobManager, getViewSite());

		// First timer run after 1 second, then every 60 seconds.
		yardJobTimer.schedule(new JobManagerSyncTask(), 1000, 60 * 1000);
	}

	/**
	 * Puts the three block-type labels into the type combo. The accessor returns the label itself
	 * as code, name and value.
	 */
	private void setBlockTypeTableCombo(TableComboViewer cmb) {
		List<String> blckTypes = new ArrayList<String>();
		
		blckTypes.add(BLCK_TYPE_A);
		blckTypes.add(BLCK_TYPE_M);
		blckTypes.add(BLCK_TYPE_WT);		
		
		blckTypeCombo.setInput(blckTypes);
		blckTypeCombo.setViewerAccessor(new ITableComboAccessor<String>() {
			@Override
			public String getCode(String model) {
				return model;
			}

			@Override
			public String getName(String model) {
				return model;
			}

			@Override
			public String getValue(String model) {
				return model;
			}

			public boolean isChecked() {
				return false;
			}
		});

	}
	/**
	 * Rebuilds the block list from the yard map, keeping blocks that match any checked block type.
	 * With no type checked, every block is offered.
	 */
	private void setWtTableCombo(TableComboViewer cmb) {
		
		if (cmb == null) {
			return;
		}
		// Clears the old list and text, so any block selection made before a type change is
		// dropped.
		cmb.removeAll();
		cmb.setText("");
		
		YardMapDomain yardMap = YardCache.getYardMap();
		yardBlockList = yardMap.getBlockList();

		List<YardBlockDomain> ybList = new ArrayList<YardBlockDomain>();

		List<Object> blckTypes = blckTypeCombo.getDataChecked();
		
		Map<String, String> blckTypeMap = new HashMap<String, String>();
		if (blckTypes != null) {
			for (Object o : blckTypes) {
				blckTypeMap.put((String) o, (String) o);
			}
		}
		
		// The else-if chain adds a block at most once, even when it matches more than one checked
		// type. Example: only Manual checked keeps blocks whose mode is "1037M" or empty.
		for (YardBlockDomain blockInfo : yardBlockList) {
			if (blckTypeMap.containsKey(BLCK_TYPE_A) && "1037A".equals(blockInfo.getBlckMod())) {
				ybList.add(blockInfo);
			} else if (blckTypeMap.containsKey(BLCK_TYPE_M) && ("1037M".equals(blockInfo.getBlckMod()) || NullChecker.isNullOrEmpty(blockInfo.getBlckMod()))) {
				ybList.add(blockInfo);
			} else if (blckTypeMap.containsKey(BLCK_TYPE_WT) && "1031WT".equals(blockInfo.getBlockTypeDetail())) {
				ybList.add(blockInfo);
			} else if (blckTypeMap.isEmpty()) {
				ybList.add(blockInfo);
			}
		}

		cmb.setInput(ybList);
		// The code is the block index number, which both the query and isApply4Condition compare
		// against the order's current block index.
		cmb.setViewerAccessor(new ITableComboAccessor<YardBlockDomain>() {
			public boolean isChecked() {
				return false;
			}

			@Override
			public String getCode(YardBlockDomain model) {

				return model.getBlckIdxNo();
			}

			@Override
			public String getName(YardBlockDomain model) {

				return model.getBlckNm();
			}

			@Override
			public String getValue(YardBlockDomain model) {
				return model.getBlckNm();
			}
		});

	}

	/**
	 * Alt+R handler: asks quayOrderService to reallocate the first selected order. With no
	 * selection, ordersList.get(-1) throws and the error is only logged.
	 */
	private void reAllocation() {

		QuayOrderControl qoSvr = (QuayOrderControl) ContextFactory.getInstance().ctx.getBean("quayOrderService");
		int index = tableJobManager.getSelectionIndex();
		try {
			JobOrderListDomain order = ordersList.get(index);
			order.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
			order.setJobOdrProgram("JobOrderManager.ReallocationOrder");
			order = qoSvr.reallocateOrder(order);
			// An empty error code means success: the location takes the returned index location,
			// and only this row is updated in place. Otherwise the error code is shown as a
			// message id.
			if ("".equals(NullChecker.fixNullString(order.getJobOdrErrorcode()))) {
				order.setJobOdrLocation(order.getIndexLocation());
				ordersList.set(index, order);

				TableItem itemData = tableJobManager.getItem(index);
				updateTableItem(itemData, order, index);

			} else {
				MessageHandler.openMessage(order.getJobOdrErrorcode());
			}
		} catch (Exception e) {
			log.error(e);
		}
	}

	@Override
	public void setFocus() {
		// Do Nothing
	}

	private void initializeMenu() {
		// Lets the column layout be saved under the view ID, then adds the recap entries to the
		// view menu.
		CommonTableHandler.addSaveTableLayout(tableJobManager, ID);
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(tableJobManager, menuManager);
	}

	/**
	 * 데이타를 로딩하고 리스트를 표시한다.
	 */
	public void retrieveJobOrderListLogWriter(boolean isInit) {
		
		// Same reload as retrieveJobOrderList, with timing logs added; the search action uses it
		// for the SUPERMANAGER group. The block filter is read only when USE_TABLECOMBO_WT is "Y";
		// otherwise null is sent.
		String strDataInquiryStartTime = DateTimeUtil.getDateFormat(new java.util.Date(), "yyyy-MM-dd HH:mm:ss:SSS");
		
		// 검색조건에 의해서 데이타를 가져온다.
		JobOrderListControl jobOrderListService = (JobOrderListControl) ContextFactory
				.getInstance().ctx.getBean("jobOrderListService");
		
		String minute = "0";
		// null when equipMap was never set, an empty array when the combo was set back to blank.
		String[] machine = getYardEquip();
		String[] ary = new String[jobtypeOption.size()];
		
		String[] blockType = null;
		if ("Y".equals(ConfigCache.getString("USE_TABLECOMBO_WT"))) {
			List<Object> sBlcks = blckCombo.getDataChecked();
			blockType = new String[sBlcks.size()];
			int i = 0;
			for (Object obj : sBlcks) {
				blockType[i] = ((YardBlockDomain) obj).getBlckIdxNo();
				i++;
			}
		}

		for (int i = 0; i < jobtypeOption.size(); i++) {
			ary[i] = jobtypeOption.get(i);
		}

		// Blank or non-numeric text sends "0" minutes.
		if (StringHandler.isNumeric(textCompMin.getText())) {
			if ("0".equals(textCompMin.getText())) {
				minute = "0";
			} else {
				minute = textCompMin.getText();
			}
		}

		// Local value that hides the field: "A" when only Auto is checked, "M" when only Manual
		// is, "B" when both or neither are.
		String automan = "B";
		if (buttonAuto.getSelection() && !buttonManual.getSelection()) {
			automan = "A";
		} else if (buttonManual.getSelection() && !buttonAuto.getSelection()) {
			automan = "M";
		}

		String[] arrContType = null;
		if ("Y".equals(ConfigCache.getString("USE_TABLECOMBO_CONTTYPE"))) {
			arrContType = new String[contTypeCombo.getText(0).size()];
			int i = 0;
			for (String contType : contTypeCombo.getText(0)) {
				arrContType[i] = contType;
				i++;
			}
		}
		
		List<JobOrderListDomain> jobOdrs = new ArrayList<JobOrderListDomain>();
		jobOdrs = jobOrderListService.getListJobOrderForManager(machine, ary, minute, automan, false, blockType, arrContType);

		// Rows are filtered again on the client through isDisplayable, and the table is sized to
		// the result before twins and sorting reorder it.
		ordersList = new ArrayList<JobOrderListDomain>(filteredJobOdrs(jobOdrs));
		tableJobManager.setItemCount(ordersList.size());

		// Twin pairing comes before sorting because updateEtw4TwinContainer can move an ETW that
		// the sort key uses.
		makeYardTwinJobList();
		sortJobOrderList();
		
		String strDataInquiryEndTime = DateTimeUtil.getDateFormat(new java.util.Date(), "yyyy-MM-dd HH:mm:ss:SSS");
		StringBuilder dataInquiryMsg = new StringBuilder();
		dataInquiryMsg.append("[TLC] ").append("JobOrderManagerView Data Inquiry Start Time: ");
		dataInquiryMsg.append(strDataInquiryStartTime).append(", ");
		dataInquiryMsg.append("JobOrderManagerView Data Inquiry End Time: ");
		dataInquiryMsg.append(strDataInquiryEndTime);
		LogWriter.infoTracking(getClass(), dataInquiryMsg.toString());
		
		String strTableInquiryStartTime = DateTimeUtil.getDateFormat(new java.util.Date(), "yyyy-MM-dd HH:mm:ss:SSS");

		SyncDataControl syncSvr = (SyncDataControl) ContextFactory.getInstance().ctx.getBean("syncDataService");
		// Cached external truck jobs keyed by regono. Each row's truck-jobs column is filled from
		// it before painting.
		HashMap<String, String> hmExternalJobs = syncSvr.getCachedExternalTruckJobs();

		for (int i = 0; i < ordersList.size(); i++) {
			
			JobOrderListDomain jobOrderListDomain = ordersList.get(i);
			jobOrderListDomain.setTruckJobs(hmExternalJobs.get(jobOrderListDomain.getJobOdrRegono()));
			TableItem itemData = tableJobManager.getItem(i);
			updateTableItem(itemData, jobOrderListDomain, i);
		}
		setViewTitle();
		CommonTableHandler.writeStatusLineMessage(tableJobManager, getViewSite());
		
		String strTableInquiryEndTime = DateTimeUtil.getDateFormat(new java.util.Date(), "yyyy-MM-dd HH:mm:ss:SSS");
		StringBuilder tableInquiryMsg = new StringBuilder();
		tableInquiryMsg.append("[TLC] ").append("JobOrderManagerView Table View Inquiry Start Time: ");
		tableInquiryMsg.append(strTableInquiryStartTime).append(", ");
		tableInquiryMsg.append("JobOrderManagerView Table View Inquiry End Time: ");
		tableInquiryMsg.append(strTableInquiryEndTime);
		LogWriter.infoTracking(getClass(), tableInquiryMsg.toString());
	}
	/**
	 * 데이타를 로딩하고 리스트를 표시한다.
	 */
	public void retrieveJobOrderList(boolean isInit) {
		// 검색조건에 의해서 데이타를 가져온다.
		JobOrderListControl jobOrderListService = (JobOrderListControl) ContextFactory
				.getInstance().ctx.getBean("jobOrderListService");
		
		// Main reload, used by the equipment combo, the picker dialog, the search action,
		// refreshView and the broadcast fallback. It builds criteria from the controls, queries,
		// filters, pairs twins, sorts, repaints every row, then updates the title and status line.
		String minute = "0";
		String[] machine = getYardEquip();
		String[] ary = new String[jobtypeOption.size()];
		
		// Always reads the block filter, unlike the logging variant, so blckCombo must already
		// exist.
		List<Object> sBlcks = blckCombo.getDataChecked();
		String[] blockType = new String[sBlcks.size()];
		int i = 0;
		for (Object obj : sBlcks) {
			blockType[i] = ((YardBlockDomain) obj).getBlckIdxNo();
			i++;
		}

		for (int i1 = 0; i1 < jobtypeOption.size(); i1++) {
			ary[i1] = jobtypeOption.get(i1);
		}

		if (StringHandler.isNumeric(textCompMin.getText())) {
			if ("0".equals(textCompMin.getText())) {
				minute = "0";
			} else {
				minute = textCompMin.getText();
			}
		}

		String automan = "B";
		if (buttonAuto.getSelection() && !buttonManual.getSelection()) {
			automan = "A";
		} else if (buttonManual.getSelection() && !buttonAuto.getSelection()) {
			automan = "M";
		}

		String[] arrContType = null;
		if ("Y".equals(ConfigCache.getString("USE_TABLECOMBO_CONTTYPE"))) {
			arrContType = new String[contTypeCombo.getText(0).size()];
			int i1 = 0;
			for (String contType : contTypeCombo.getText(0)) {
				arrContType[i1] = contType;
				i1++;
			}
		}
		
		List<JobOrderListDomain> jobOdrs = new ArrayList<JobOrderListDomain>();
		// The container-type array is null when that filter is turned off.
		jobOdrs = jobOrderListService.getListJobOrderForManager(machine, ary, minute, automan, false, blockType, arrContType);

		ordersList = new ArrayList<JobOrderListDomain>(filteredJobOdrs(jobOdrs));
		tableJobManager.setItemCount(ordersList.size());

		makeYardTwinJobList();
		sortJobOrderList();
		
		SyncDataControl syncSvr = (SyncDataControl) ContextFactory.getInstance().ctx.getBean("syncDataService");
		HashMap<String, String> hmExternalJobs = syncSvr.getCachedExternalTruckJobs();

		for (int i1 = 0; i1 < ordersList.size(); i1++) {
			
			JobOrderListDomain jobOrderListDomain = ordersList.get(i1);
			jobOrderListDomain.setTruckJobs(hmExternalJobs.get(jobOrderListDomain.getJobOdrRegono()));
			TableItem itemData = tableJobManager.getItem(i1);
			updateTableItem(itemData, jobOrderListDomain, i1);
		}

		setViewTitle();
		CommonTableHandler.writeStatusLineMessage(tableJobManager, getViewSite());
	}

	/**
	 * Loads colour bands for processing ("P"), inactive ("G") and active ("A") jobs. The first "C"
	 * entry's wait time, taken as seconds, becomes the minutes text: "600" shows as 10.
	 */
	private void retrieveWaitColor() {
		CodeRemarkControl crSvr = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		proColorAry = crSvr.getWaitTime("P");
		
		ArrayList<WaitTimeDomain> compTimeAry = crSvr.getWaitTime("C");
		if (compTimeAry.size() > 0) {
			WaitTimeDomain wt = compTimeAry.get(0);
			if (!"".equals(wt.getWaitTime())) {
				textCompMin.setText(Integer.toString(Integer.parseInt(wt.getWaitTime()) / 60));
			}
		}
		inactColorAry = crSvr.getWaitTime("G");
		activeColorAry = crSvr.getWaitTime("A");
	}

	/**
	 * 검색조건의 Job EQ 콤보에 대한 설정을 한다.
	 */
	private void setJobTypeCombo() {

		// Selecting or typing in the equipment combo replaces equipMap with that one name, or with
		// an empty map when blank, and reloads at once.
		comboJobEq.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String eqStr = comboJobEq.getText();
				// An empty map turns off the equipment test in isDisplayable and sends an empty
				// equipment array.
				equipMap = new HashMap<String, String>();
				if (!"".equals(eqStr)) {
					equipMap.put(eqStr, eqStr);
				}
				retrieveJobOrderList(true);
			}
		});
		
		comboJobEq.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				String eqStr = comboJobEq.getText();
				equipMap = new HashMap<String, String>();
				if (!"".equals(eqStr)) {
					equipMap.put(eqStr, eqStr);
				}
				retrieveJobOrderList(true);
			}
			});
		
	}

	/**
	 * Absolute seconds between two times of day, read from the HHmmss prefixes; dates are ignored.
	 * Example: "101500" and "100000" give 900.
	 */
	private long getGapTimeReturnSecond(String fromDateTime, String toDateTime) {
		long sec1 = (Integer.parseInt(fromDateTime.substring(0, 2)) * 3600)
				+ (Integer.parseInt(fromDateTime.substring(2, 4)) * 60)
				+ (Integer.parseInt(fromDateTime.substring(4, 6)));
		long sec2 = (Integer.parseInt(toDateTime.substring(0, 2)) * 3600)
				+ (Integer.parseInt(toDateTime.substring(2, 4)) * 60)
				+ (Integer.parseInt(toDateTime.substring(4, 6)));
		long datedif = sec2 - sec1;
		datedif = datedif > 0 ? datedif : Math.abs(datedif);
		return datedif;
	}

	/**
	 * Absolute seconds between two yyyyMMddHHmmss values. Both empty gives 0. An empty or "00"
	 * start means now. A parse failure or a null end gives 0.
	 */
	private long getDateTimeGapReturnSec(String fromDateTime, String toDateTime) {
		try {
			SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
			if (NullChecker.isNullOrEmpty(fromDateTime) && NullChecker.isNullOrEmpty(toDateTime)) return 0;
			// milliseconds are dropped
			if (toDateTime.length() == 17) 
				toDateTime = toDateTime.substring(0, 14);
			
			// Cuts 17-digit input back to 14 digits so the 14-digit pattern can parse it.
			if (NullChecker.isNullOrEmpty(fromDateTime) || "00".equals(fromDateTime.trim())) {
				Calendar cal = Calendar.getInstance();
				fromDateTime = fmt.format(cal.getTime()).trim();
			}
			long datedif = (fmt.parse(toDateTime).getTime() - fmt.parse(fromDateTime).getTime()) / 1000L;
			datedif = datedif > 0 ? datedif : Math.abs(datedif);
			return datedif;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * fromDateTime(HHmmss, HHmmssSSS, yyyyMMddHHmmss, yyyyMMddHHmmssSSS)에 datedif 초를 더한 결과를
	 * 같은 형식으로 반환한다.
	 * 
	 * @param fromDateTime
	 * @param datedif
	 * @return
	 */
	private String getDateTimeAdd(String fromDateTime, long datedif) {
		// Adds datedif seconds to a time of 6 or 9 digits, or a date-time of 14 or 17 digits, and
		// returns the same length. Milliseconds are dropped and written back as "000". Any other
		// length gives "", and any exception returns "".
		long sec1 = 0;
		String result = "";
		int calcedDate = 0;
		try {

			// Only the time of day becomes seconds (sec1). For 14- and 17-digit input, the date is
			// handled separately below.
			if (fromDateTime.length() == 6 || fromDateTime.length() == 9) {
				sec1 = (Integer.parseInt(fromDateTime.substring(0, 2)) * 3600)
						+ (Integer.parseInt(fromDateTime.substring(2, 4)) * 60)
						+ (Integer.parseInt(fromDateTime.substring(4, 6)));
			} else if (fromDateTime.length() == 14 || fromDateTime.length() == 17) {
				sec1 = (Integer.parseInt(fromDateTime.substring(8, 10)) * 3600)
						+ (Integer.parseInt(fromDateTime.substring(10, 12)) * 60)
						+ (Integer.parseInt(fromDateTime.substring(12, 14)));
			}

			// Splits the total into ss, mm, hh and whole days dd. Example: "235930" + 60 gives
			// 86430 s, so ss = 30, mm = 0, hh = 24, then dd = 1 and hh = 0, result "000030".
			double ss = sec1 + datedif;
			ss = ss > 59 ? ss % 60 : ss;
			double mm = Math.floor((sec1 + datedif - ss) / 60);
			mm = mm > 59 ? mm % 60 : mm;
			double hh = Math.floor((sec1 + datedif - (((mm * 60) + ss))) / 60 / 60);
			double dd = Math.floor(hh / 24);
			hh = hh > 23 ? hh % 24 : hh;
			// Only date-bearing input moves its date forward by dd days through
			// DateTimeUtil.gapDay. For time-only input the day overflow is simply lost.
			if (fromDateTime.length() == 14 || fromDateTime.length() == 17) {
				if (dd > 0) {
					calcedDate = DateTimeUtil.gapDay(Integer.parseInt(fromDateTime.substring(0, 8)), (int) dd);
				} else {
					calcedDate = Integer.parseInt(fromDateTime.substring(0, 8));
				}
			}
			String hour = String.format("%02d", (int) hh);
			String min = String.format("%02d", (int) mm);
			String sec = String.format("%02d", (int) ss);

			if (hour.length() == 1) {
				hour = "0" + hour;
			}

			if (fromDateTime.length() == 6) {
				result = hour + min + sec;
			} else if (fromDateTime.length() == 9) {
				result = hour + min + sec + "000";
			} else if (fromDateTime.length() == 14) {
				result = String.format("%08d", calcedDate) + hour + min + sec;
			} else if (fromDateTime.length() == 17) {
				result = String.format("%08d", calcedDate) + hour + min + sec
						+ "000";
			}
		} catch (Exception e) {
			return "";
		}
		return result;

	}

	/**
	 * 
	 * @param order
	 *            전달 받은 domain
	 * @return 형식을 변환한 YardOrderDomain
	 */
	public YardOrderDomain convertJobOrderListDomainToYardOrderDomain(JobOrderListDomain order) {
		// Copies list fields into a YardOrderDomain. Point and both second counts are cast to int,
		// which drops any fraction.
		YardOrderDomain job = new YardOrderDomain();

		job.setContno(order.getJobOdrContno());
		job.setPoint((int) order.getJobOdrPoint());
		job.setSequence(order.getJobOdrSeqno());
		job.setLocation(order.getJobOdrLocation());
		job.setIndexLocation(order.getIndexLocation());
		job.setCurLocation(order.getCyyContClocation());
		job.setJobtype(order.getJobOdrJobtype());
		job.setEtwdate(order.getJobOdrEtwdate());
		job.setEtwtime(order.getJobOdrEtwtime());
		job.setEtcdate(order.getJobOdrEtcdate());
		job.setEtctime(order.getJobOdrEtctime());
		job.setJobsec((int) order.getJobOdrJobSec());
		job.setArmgc(order.getJobOdrArmgc());
		job.setTravel(order.getJobOdrRmgTravel());
		job.setRmgsec((int) order.getJobOdrRmgSec());
		job.setYtno(order.getJobOdrYtno());
		job.setRegono(order.getJobOdrRegono());
		job.setJobstatus(order.getJobOdrJobstatus());
		job.setPoolname(order.getJobOdrPoolname());

		job.setCommodity(order.getCyyContCommodity());
		job.setConttype(order.getCyyContConttype());
		job.setDischport(order.getCyyContDischport());

		job.setPortBackground(order.getPortBackColor());
		job.setPortForeground(order.getPortForeColor());

		job.setContiso(order.getCyyContIso());
		job.setForeaft(order.getJobOdrForeafter());
		job.setRffa(order.getJobOdrRffa());
		job.setErrorcode(order.getJobOdrErrorcode());

		job.setQueuename(order.getJobOdrQueuename());
		job.setVessel(order.getJobOdrVessel());
		job.setVoyage(order.getJobOdrVoyage());
		job.setProcDateTime(order.getProcDateTime());
		job.setActvDateTime(order.getActvDateTime());
		job.setReeferCode(order.getJobOdrRfcode());
		job.setWeight(order.getCyyContWeight());
		job.setTwistlock(order.getTwistlock());
		job.setAutotype(order.getAutotype());
		job.setTruckJobs(order.getTruckJobs());
		job.setRmgPrior(order.getJobOdrRMGPrior());
		job.setGcno(order.getJobQueCraneNo());
		job.setCreateDateTime(order.getCreateDateTime());

		return job;

	}

	/**
	 * 
	 * @param order
	 *            전달 받은 domain
	 * @return 형식을 변환한 JobOrderListDomain domain
	 */
	private JobOrderListDomain convertYardOrderDomainToJobOrderListDomain(YardOrderDomain order) {
		// Turns a pushed YardOrderDomain into a list row. The current-position index fields come
		// from jobPsnIdxNo1-4, and rowScn is copied for the staleness check in broadcast_JobOrder.
		JobOrderListDomain job = new JobOrderListDomain();

		job.setJobOdrContno(order.getContno());
		job.setJobOdrPoint(order.getPoint());
		job.setJobOdrSeqno(order.getSequence());
		job.setJobOdrLocation(order.getLocation());
		job.setIndexLocation(order.getIndexLocation());
		job.setCrntPsnIdxNo1(order.getJobPsnIdxNo1());
		job.setCrntPsnIdxNo2(order.getJobPsnIdxNo2());
		job.setCrntPsnIdxNo3(order.getJobPsnIdxNo3());
		job.setCrntPsnIdxNo4(order.getJobPsnIdxNo4());
		job.setCyyContClocation(order.getCurLocation());
		job.setJobOdrJobtype(order.getJobtype());
		// For completed jobs the ETW columns hold the completion date and time, padded to nine
		// digits. Sorting and the completed-minutes test in broadcast_JobOrder then measure from
		// completion.
		if ("C".equals(order.getJobstatus())) {
			job.setJobOdrEtwdate(order.getCompdate());
			job.setJobOdrEtwtime(order.getComptime() + "000");
		} else {
			job.setJobOdrEtwdate(order.getEtwdate());
			job.setJobOdrEtwtime(order.getEtwtime());
		}
		job.setJobOdrEtcdate(order.getEtcdate());
		job.setJobOdrEtctime(order.getEtctime());
		job.setJobOdrJobSec(order.getJobsec());
		job.setJobOdrArmgc(order.getArmgc());
		job.setJobOdrRmgTravel(order.getTravel());
		job.setJobOdrRmgSec(order.getRmgsec());
		job.setJobOdrYtno(order.getYtno());
		job.setJobOdrRegono(order.getRegono());
		job.setJobOdrJobstatus(order.getJobstatus());
		job.setJobOdrPoolname(order.getPoolname());

		job.setCyyContCommodity(order.getCommodity());
		job.setCyyContConttype(order.getConttype());
		job.setCyyContClass(order.getContclass());
		job.setCyyContDischport(order.getDischport());
		job.setCycContNextport(order.getNextPort());
		job.setCycContFinalport(order.getFinalPort());
		
			
		job.setPortBackColor(order.getPortBackground());
		job.setPortForeColor(order.getPortForeground());

		job.setCyyContIso(order.getContiso());
		job.setJobOdrForeafter(order.getForeaft());
		job.setJobOdrRffa(order.getRffa());
		job.setJobOdrErrorcode(order.getErrorcode());

		job.setJobOdrQueuename(order.getQueuename());
		job.setJobOdrVessel(order.getVessel());
		job.setJobOdrVoyage(order.getVoyage());
		job.setProcDateTime(order.getProcDateTime());
		job.setActvDateTime(order.getActvDateTime());
		job.setJobOdrRfcode(order.getReeferCode());
		job.setCyyContWeight(order.getWeight());
		job.setTwistlock(order.getTwistlock());
		job.setAutotype(order.getAutotype());
		job.setTruckJobs(order.getTruckJobs());
		job.setJobOdrRMGPrior(order.getRmgPrior());

		job.setCyyContOperator(order.getOperator());
		job.setOperBackColor(order.getOperBackground());
		job.setOperForeColor(order.getOperForeground());

		job.setDgFireCode(order.getDgFireCode());
		job.setVsbLane(order.getVsbLane());
		job.setDedication(order.getDedication());
		job.setSwappingCnt(order.getSwappingCnt());

		job.setMultiJob(order.getMultiJob());

		job.setYtAprchLane(order.getYtAprchLane());
		job.setYtAprchLaneNo(order.getYtAprchLaneNo());

		job.setJobQueCraneNo(order.getGcno());

		job.setOnChassisStatus(order.getOnChassisStatus());
		
		job.setJobOdrComptime(order.getCompdate() + order.getComptime());
		job.setYcTwinFlag(order.getYcTwinFlag());
		job.setRowScn(order.getRowScn());

		job.setOldPsnIdxNo1(order.getOldPsnIdxNo1());
		job.setOldPsnIdxNo2(order.getOldPsnIdxNo2());
		job.setOldPsnIdxNo3(order.getOldPsnIdxNo3());
		job.setOldPsnIdxNo4(order.getOldPsnIdxNo4());
		job.setCntrLength(order.getCntrLength());
		job.setYtOnOff(order.getYtOnOff());
		job.setCreateDateTime(order.getCreateDateTime());
		job.setGrade(order.getGrade());
		
		return job;
	}

	/**
	 * JobOrder 들을 처리하는 broadcasting 메쏘드.
	 */
	@Override
	public void broadcast_JobOrder(ArrayList<YardOrderDomain> yardOrderList) {
		// Captures the selected orders, then either reloads fully or applies each pushed change
		// (insert, delete, or update by status), pairs twins, sorts and repaints. The finally
		// block restores the selection by job key in both paths.
		List<JobOrderListDomain> selections = new ArrayList<JobOrderListDomain>();
		long duraComp = 0;

		// Current time as yyyyMMdd plus the time string. It is the reference for the
		// completed-minutes test.
		String current = Integer.toString(DateTimeUtil.getDay()) + DateTimeUtil.getTimeStr();

		try {
			String curDate = DateTimeUtil.getDateFormat(new java.util.Date(), "yyyyMMddHHmmss");
			long gap = DateTimeUtil.getDateTimeGapLong(prevDate, curDate);
			
			// 현재 Select 한 건의 데이터가 초기화 되지 않도록 추가한다.
			if (tableJobManager.getSelectionIndex() > -1) {
				// Stores order objects rather than indices, because sorting and inserts move rows;
				// saveSelection finds them again by key.
				int[] selCols = tableJobManager.getSelectionIndices();
				for (int i = 0; i < selCols.length; i++) {
					selections.add(ordersList.get(selCols[i]));
				}
			}

			// prevDate moves forward before the check, so gap always measures the time since the
			// previous broadcast.
			prevDate = curDate;
			if (gap >= 15) {
				retrieveJobOrderList(true);
				return;
			}

			// 부하를 줄이기 위해 변화가 생긴 JobOrder만 변화를 반영하자.
			// 최대한 Query는 부하가 커서 하지 않는다.
			if (yardOrderList != null && yardOrderList.size() > 0) {

				for (YardOrderDomain order : yardOrderList) {
					JobOrderListDomain job = convertYardOrderDomainToJobOrderListDomain(order);
					int index = findJobOrderInOrderLists(job);
					long chgScn = order.getRowScn();

					// A pushed change whose rowScn is lower than the row already held is older and
					// is skipped. An equal rowScn is still applied.
					if (index > -1) {
						JobOrderListDomain oldJob = ordersList.get(index);
						long oldScn = oldJob.getRowScn();
						if (oldScn > chgScn) continue;
					}
					if ("I".equals(order.getHistMode())) { // Add
						jobOrderInserted(job);
					} else if ("D".equals(order.getHistMode())) { // Delete
						jobOrderCompleted(job);
					} else if ("U".equals(order.getHistMode())) { // Update 
						if (!"C".equals(job.getJobOdrJobstatus())) {
							jobOrderUpdated(job);
						} else {
							// Minutes since completion, using the completion time that the
							// conversion put into ETW.
							duraComp = getDateTimeGapReturnSec(current, job.getJobOdrEtwdate()+job.getJobOdrEtwtime()) / 60;
							
							String compMin = textCompMin.getText();
							if ("".equals(compMin)) {
								compMin = "0";
							}
							// Blank minutes count as 0, which removes completed jobs at once.
							// Example: with 10, a job completed 4 minutes ago stays on screen and
							// one completed 12 minutes ago is removed.
							if (duraComp > Integer.parseInt(compMin) || Integer.parseInt(compMin) == 0) {
								jobOrderCompleted(job);
							} else {
								jobOrderUpdated(job);
							}
						}
					}
				}
				
				makeYardTwinJobList();
				sortJobOrderList();
				
				SyncDataControl syncSvr = (SyncDataControl) ContextFactory.getInstance().ctx.getBean("syncDataService");
				HashMap<String, String> hmExternalJobs = syncSvr.getCachedExternalTruckJobs();

				int i = 0;
				// Resizes the table to the list, then clears the selection before repainting. The
				// finally block selects the moved rows again.
				tableJobManager.setItemCount(ordersList.size());
				 tableJobManager.deselectAll();
				for (JobOrderListDomain odr : ordersList) {
					
					odr.setTruckJobs(hmExternalJobs.get(odr.getJobOdrRegono()));
					TableItem itemData = tableJobManager.getItem(i);
					updateTableItem(itemData, odr, i);
					i++;
				}
			}
		} catch (Exception e) {
			// Any failure during patching falls back to a full query, so the list cannot stay
			// half-applied.
			retrieveJobOrderList(true);
			return;
		} finally {
			saveSelection(tableJobManager, selections); // restore the previous selection
		}
	}
	
	/**
	 * Sort Order
	 */
	private void sortJobOrderList() {
		
		// Sorts by one string key: status rank, then RMG priority (17 nines when empty), then ETW
		// date, ETW time and container number. Processing jobs come first, then active, inactive,
		// bypass, completed, and unknown statuses last.
		Collections.sort(ordersList, new Comparator<JobOrderListDomain>() {
            @Override
            public int compare(JobOrderListDomain x, JobOrderListDomain y) {
            	String orgStr = priorityJobStatus(x.getJobOdrJobstatus()) + priorityRmgPrior(x.getJobOdrRMGPrior()) + x.getJobOdrEtwdate() + x.getJobOdrEtwtime() + x.getJobOdrContno();
            	String tarStr = priorityJobStatus(y.getJobOdrJobstatus()) + priorityRmgPrior(y.getJobOdrRMGPrior()) + y.getJobOdrEtwdate() + y.getJobOdrEtwtime() + y.getJobOdrContno();
            	return orgStr.compareTo(tarStr);
            }
        });
	}
	
	private void saveSelection(final Table table, final List<JobOrderListDomain> selections) { 
		try { 
			// Selection is changed through syncExec on the workbench display thread, as SWT
			// requires.
			Display display = PlatformUI.getWorkbench().getDisplay(); 
			display.syncExec(new Runnable() { @Override public void run() { 
				table.setSelection(-1);
				int[] indices = new int[selections.size()];
				for (int j = 0; j < selections.size(); j++) { 
					// Orders no longer in the list give -1, which Table.select ignores as out of
					// range.
					int selIndex = findJobOrderInOrderLists(selections.get(j)); 
					indices[j] = selIndex;
					} 
				table.select(indices); } }); } 
		catch (Exception ignore) {
			log.error(ignore);
		}
		
	}
	
	/**
	 * Ranks used as the first part of the sort key. Any other status gets 99, which sorts after
	 * the one-digit ranks.
	 */
	private int priorityJobStatus(String jobStatus) {
		int priority = 99;
		if ("P".equals(jobStatus)) priority = 1;
		else if ("A".equals(jobStatus)) priority = 2;
		else if ("Q".equals(jobStatus)) priority = 3;
		else if ("B".equals(jobStatus)) priority = 4;
		else if ("C".equals(jobStatus)) priority = 5;
		return priority;
	}
	
	/**
	 * RMG Priority Order check added
	 */
	private String priorityRmgPrior(String rmgPrior) {
		// With no RMG priority, the 17 nines put the job after any job that has a priority value
		// comparing lower as text.
		String priority = "99999999999999999";
		if (!"".equals(rmgPrior)) priority = rmgPrior;
		return priority;
	}

	/**
	 * jobOrder가 추가 되었을 때의 처리.
	 * 
	 * @param order
	 *            JobOrder Domain.
	 */
	private void jobOrderInserted(JobOrderListDomain order) {
		// Hidden orders are ignored. A known order is replaced in place; a new one goes to its ETW
		// position. The full sort that follows decides the final position.
		if (isDisplayable(order)) {
			int index = findJobOrderInOrderLists(order);
			if (index == -1) {
				index = findIndexForInsert(order);
				ordersList.add(index, order);
			} else {
				ordersList.set(index, order);
			}
		}

	}

	/**
	 * jobOrder가 변경 되었을 때의 처리.
	 * 
	 * @param order
	 *            JobOrder Domain.
	 */
	private void jobOrderUpdated(JobOrderListDomain order) {
		// A known order stays only while it passes the filters. An unknown one is handled as an
		// insert, which applies the filters itself.
		int index = findJobOrderInOrderLists(order);
		if (index != -1) {
			if (isDisplayable(order)) {
				ordersList.set(index, order);
			} else {
				ordersList.remove(index);
			}
		} else {
			jobOrderInserted(order);
		}
	}

	private void jobOrderCompleted(JobOrderListDomain order) {
		// Removes the order if it is listed. Otherwise nothing happens.
		int index = findJobOrderInOrderLists(order);
		if (index != -1) {

			ordersList.remove(index);
		}
	}

	/**
	 * order 정보를 이용하여 table item을 update한다.
	 * 
	 * @param itemData
	 *            Table Item.
	 * @param order
	 *            JobOrder Domain.
	 * @param index
	 *            List index.
	 */
	private void updateTableItem(TableItem itemData, JobOrderListDomain order, int index) {

		// Paints every column of one row from the order, then stores the order as the item data
		// and at ordersList[index]. The drop handler, double-click and the waiting-time timer read
		// those values.
		String orderJobtype = order.getJobOdrJobtype();
		itemData.setData("index", index);
		
		itemData.setText(0, order.getJobOdrContno());
		itemData.setText(1, orderJobtype);
		itemData.setText(2, NullChecker.fixNullString(order.getJobOdrArmgc()));
		// Column 3 and column 4 text depends on job type; see getFromLocation and getToLocation.
		itemData.setText(3, getFromLocation(order));
		itemData.setText(4, getToLocation(order));
		// The linked-move column shows dedication only for DS jobs.
		if ("DS".equals(orderJobtype)) {
			itemData.setText(5, order.getDedication());
		} else {
			itemData.setText(5, "");
		}

		itemData.setText(6, order.getCyyContOperator());
		itemData.setForeground(6, SWTResourceManager.getColor(order.getOperForeColor()));
		itemData.setBackground(6, SWTResourceManager.getColor(order.getOperBackColor()));

		itemData.setText(7, order.getVsbLane());
		// Gate jobs show regono and get state colours only when ytOnOff is set. Other jobs show
		// ytno and always get state colours, even when ytOnOff is empty.
		if ("GI".equals(orderJobtype) || "GC".equals(orderJobtype) || "GO".equals(orderJobtype)) {
			itemData.setText(8, order.getJobOdrRegono());

			if (NullChecker.isNullOrEmpty(order.getYtOnOff())) {
				itemData.setBackground(8, null);
				itemData.setForeground(8, null);
			} else {
				Color backColor = ControlColorUtil.getBackgroundColor(stateColors, order.getYtOnOff());
				Color foreColor = ControlColorUtil.getForegroundColor(stateColors, order.getYtOnOff());
				itemData.setBackground(8, backColor);
				itemData.setForeground(8, foreColor);
			}
		
		} else {
		
			itemData.setText(8, order.getJobOdrYtno());
			Color backColor = ControlColorUtil.getBackgroundColor(stateColors, order.getYtOnOff());
			Color foreColor = ControlColorUtil.getForegroundColor(stateColors, order.getYtOnOff());
			itemData.setBackground(8, backColor);
			itemData.setForeground(8, foreColor);
		}

		itemData.setText(9, order.getMultiJob());

		// Swap count shows only for GO jobs whose commodity is "M" and only when it is not zero.
		if ("GO".equals(orderJobtype) && "M".equals(order.getCyyContCommodity())) {
			String strSwapCnt = NullChecker.fixNullStringToZero(Integer.toString(order.getSwappingCnt()));
			if ("0".equals(strSwapCnt)) {
				itemData.setText(10, "");
			} else {
				itemData.setText(10, strSwapCnt);
			}
		} else {
			itemData.setText(10, "");
		}

		if ("A".equals(order.getJobOdrJobstatus())) {
			itemData.setText(11, "Active");
		} else if ("B".equals(order.getJobOdrJobstatus())) {
			itemData.setText(11, "Bypass");
		} else if ("P".equals(order.getJobOdrJobstatus())) {
			itemData.setText(11, "Processing");
		} else if ("Q".equals(order.getJobOdrJobstatus())) {
			itemData.setText(11, "Inactive");
		} else if ("C".equals(order.getJobOdrJobstatus())) {
			itemData.setText(11, "Completed");
		} else {
			itemData.setText(11, "");
		}

		// Keeps the status of the last painted row in the view-level jobStatus field.
		setJobStatus(order.getJobOdrJobstatus());
		itemData.setText(12, convertForeAft(order.getJobOdrForeafter()));
		// Column 12 also gets an icon chosen from container length and fore/aft.
		getOnchassisIcon(itemData, order, 12);

		itemData.setText(13, convertRffa(order.getJobOdrRffa()));

		itemData.setText(14, order.getJobOdrQueuename());
		itemData.setText(15, order.getJobOdrErrorcode());

		itemData.setText(16, order.getCyyContIso());

		itemData.setText(17, order.getCyyContDischport());

			itemData.setForeground(17, CodeCache.getForeColor("PORT", order.getCyyContDischport()));
			itemData.setBackground(17, CodeCache.getBackColor("PORT", order.getCyyContDischport()));

		CommonTableHandler.setTableItemCommImage(itemData, 18, order.getCyyContCommodity(), order.getCyyContCommodity());
		CommonTableHandler.setTableItemTypeImage(itemData, 19, order.getCyyContConttype(), order.getCyyContConttype());

		// DG fire code shows only for commodity H, RH or MH.
		if ("H".equals(order.getCyyContCommodity()) || "RH".equals(order.getCyyContCommodity())
				|| "MH".equals(order.getCyyContCommodity())) {
			itemData.setText(20, order.getDgFireCode());
		} else {
			itemData.setText(20, "");
		}

		itemData.setText(21, order.getCyyContClass());

		// Waiting minutes come from the status-specific start time; see calcuWwaitingTime.
		long waitingTime = calcuWwaitingTime(order);
		itemData.setText(22, Long.toString(waitingTime));

		itemData.setText(23, order.getJobOdrRfcode());
		// Twistlock column starts blank and is filled below only for processing jobs.
		itemData.setText(24, "");
		itemData.setText(25, DateTimeUtil.getDayTypeStr(order.getJobOdrEtwdate(), "-") + " "
				+ DateTimeUtil.getTimeTypeStr(order.getJobOdrEtwtime().trim(), ":"));
		itemData.setText(26, Double.toString(order.getJobOdrRmgSec()));
		itemData.setText(27, order.getJobOdrJobstatus());

		// Row colours go back to white on black first, so colours from the row's previous content
		// do not stay. Wait-time or status colours then override them.
		itemData.setBackground(SWTResourceManager.getColor(255, 255, 255));
		itemData.setForeground(SWTResourceManager.getColor(0, 0, 0));
		setColorPerWaitingTime(itemData, waitingTime, order.getJobOdrJobstatus(), order.getJobOdrYtno());

		// Twistlock 상태는 Processing 중인 Job에만 표시한다.
		if ("P".equals(order.getJobOdrJobstatus())) {
			itemData.setText(24, convertTwistlock(order.getTwistlock()));
		}

		itemData.setText(28, order.getJobOdrRmgTravel());

		itemData.setText(29, NumberUtil.kg2Ton(order.getCyyContWeight()));
		itemData.setData("pool", order.getJobOdrPoolname());
		itemData.setText(30, NullChecker.fixNullString(order.getTruckJobs()));
		
		// Rows with any RMG priority get "Y" and bold text. Others go back to normal text, since
		// rows are reused between refreshes.
		if (!"".equals(NullChecker.fixNullString(order.getJobOdrRMGPrior()))) {
			itemData.setText(31, "Y");
			itemData.setFont(SWTResourceManager.getFont(9, SWT.BOLD));
		} else {
			itemData.setText(31, "");
			itemData.setFont(SWTResourceManager.getFont(9, SWT.NORMAL));
		}
		
		// Approach lane and lane number are joined only when both exist. Otherwise only the lane,
		// or empty, is shown.
		if (NullChecker.isNullOrEmpty(order.getYtAprchLane()) || NullChecker.isNullOrEmpty(order.getYtAprchLaneNo())) {
			itemData.setText(32, NullChecker.fixNullString(order.getYtAprchLane()));
		} else {
			itemData.setText(32, NullChecker.fixNullString(order.getYtAprchLane()+order.getYtAprchLaneNo()));
		}
		
		itemData.setText(33,  NullChecker.fixNullString(order.getCycContNextport()));
		itemData.setForeground(33, CodeCache.getForeColor("PORT", order.getCycContNextport()));
		itemData.setBackground(33, CodeCache.getBackColor("PORT", order.getCycContNextport()));
		
		itemData.setText(34,  NullChecker.fixNullString(order.getCycContFinalport()));
		itemData.setForeground(34, CodeCache.getForeColor("PORT", order.getCycContFinalport()));
		itemData.setBackground(34, CodeCache.getBackColor("PORT", order.getCycContFinalport()));
		
		// YC Twin Container
		String twinCntr = "";
		// getYardTwinJob returns an empty new domain when no entry exists and null when the entry
		// has no job of this type, so both cases leave twinCntr usable.
		if (getYardTwinJob(order) != null) {
			twinCntr = NullChecker.nvl(getYardTwinJob(order).getJobOdrContno());
		}
		itemData.setText(35,  twinCntr);
		
		if (ConfigCache.getBoolean(ConfigIds.DISPLAY_TMLIN_COL_ON_YJM)) {
			String current = 	Integer.toString(DateTimeUtil.getDay()) + DateTimeUtil.getTimeStr();
			// Minutes since the job was created, shown only for GI and GO jobs when the config
			// flag is on.
			long creationTime = getDateTimeGapReturnSec(current, order.getCreateDateTime()) / 60;
			if("GI".equals(order.getJobOdrJobtype()) || "GO".equals(order.getJobOdrJobtype()))
				itemData.setText(36,  Long.toString(creationTime));
			else itemData.setText(36,  "");
		} else {
			itemData.setText(36,  "");
		}
		
		itemData.setText(37, order.getGrade());
		
		itemData.setData(order);
		order.setYcTwinCntr(twinCntr);
		ordersList.set(index, order);
	}

	/**
	 * Display name of the fore/aft code from common code list 1030, made null-safe through
	 * StringUtil.fixNull.
	 */
	private String convertForeAft(String foreaft) {

		CommonCodeDomain dom = CodeCache.getCommonCode("1030", foreaft);
		return StringUtil.fixNull(dom.getCommCodeNameDp());
	}

	private String convertRffa(String rffa) {
		// Only "F" means Fore. Any other value, null included, shows After.
		return "F".equals(rffa)?"Fore" : "After" ;
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Do Nothing
	}

	/**
	 * 툴바를 설정함
	 */
	private void initializeToolBar() {

		// Toolbar left to right: delete, Excel export of the table, search, with separators
		// between them.
		createActions();
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(new Separator());
		toolBarManager.add(deleteAction);
		toolBarManager.add(new Separator());
		
		ExcelDownloadAction excelDownloadAction = new ExcelDownloadAction();
		toolBarManager.add(excelDownloadAction.getTableToExcelAction(tableJobManager));
		
		toolBarManager.add(new Separator());
		toolBarManager.add(searchAction);
		toolBarManager.add(new Separator());
	}

	/**
	 * 툴바에 대한 Action 정보를 설정한다.
	 */
	private void createActions() {

		searchAction = new TAction("Search", 1, "CTL_YRD_JOB_SEARCH") {
			@Override
			public void run() {
				// The SUPERMANAGER group (case-insensitive) gets the reload that logs query and
				// paint times.
				if ("SUPERMANAGER".equals(UserInfoDomain.getInstance().getUserGroup().toUpperCase())) {
					retrieveJobOrderListLogWriter(true);
				} else retrieveJobOrderList(true);
			}
		};
		
		deleteAction = new TAction("Delete", 1, "CTL_YRD_JOB_DEL") {
			@Override
			public void run() {
				deleteJobOrder();
			}
		};
		deleteAction.setToolTipText("Delete");
		deleteAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/WASTE.png"));
		deleteAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/WASTE.png"));
		
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
	}

	/**
	 * Event Receive Method
	 * 
	 * @param tEvent
	 *            TEvent.
	 */
	public void receiveInternalEvent(TEvent tEvent) {
		// Do Nothing.
	}

	public void receiveMDSEvent(TEvent tEvent) {
		// Do Nothing
	}

	public void refresh(TEvent tEvent) {
		// Do Nothing.
	}

	@Override
	public void dispose() {

		// Disposes any live menu items and cancels the timer, so the sync task stops posting
		// updateWaitingTime after the view closes.
		java.util.Iterator<String> iter = menuItemMap.keySet().iterator();
		while (iter.hasNext()) {
			String ytNo = iter.next();
			MenuItem menuItem = menuItemMap.get(ytNo);
			if (menuItem != null && !menuItem.isDisposed()) {
				menuItem.dispose();
				menuItem = null;
			}
		}

		if (yardJobTimer != null) {
			yardJobTimer.cancel();
		}
	}
	
	/**
	 * Delete Order 
	 */
	private void deleteJobOrder() {
		// Deletes only the first selected row. An index outside ordersList does nothing.
		int selIndex = tableJobManager.getSelectionIndex();
		if (selIndex < 0 || selIndex >= ordersList.size()) {
			return;
		}
		JobOrderListDomain order = ordersList.get(selIndex);
		String errMsg = null;
		// Only AH, PK and MV jobs may be deleted, and the menu handler must also allow it.
		// Otherwise an error message is shown.
		if (!"AH".equals(order.getJobOdrJobtype()) && !"PK".equals(order.getJobOdrJobtype()) && !"MV".equals(order.getJobOdrJobtype())) {
			errMsg = "Delete function is applied to AH/MV/PK.";
		} else if (!subMenuHandler.isEnableDelete(Arrays.asList(order))) {
			errMsg = "Cannot delete the job.";
		} 

		if (!NullChecker.isNullOrEmpty(errMsg)) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), errMsg, "ERROR");
			return;
		}
		
		// Confirm before deleting
		String[] chgTarget = {"#contno#"};
		String[] chgValue = {order.getJobOdrContno()};
		// The QT003 confirmation has #contno# replaced by the container number. The service
		// deletes the job; the table is not changed here.
		if (MessageHandler.openMessageChangeEvent("QT003", chgTarget, chgValue)) {
			JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
			jobSvr.deleteJobOrderList(order);
		}
	}

	/**
	 * 받은 JobOrder가 List 안에 존재 하는지를 확인하여 정보를 리턴.
	 * 
	 * @param order
	 *            JobOrder Domain.
	 * @return -1이면 없는 것이고 -1 이외의 수치는 index를 의미함.
	 */
	private int findJobOrderInOrderLists(JobOrderListDomain order) {

		// Linear search by container number, point and sequence number. The first match wins, and
		// -1 means not listed.
		for (int i = 0; i < ordersList.size(); i++) {
			JobOrderListDomain job = ordersList.get(i);
			if (job.getJobOdrContno().equals(order.getJobOdrContno())
					&& job.getJobOdrPoint() == order.getJobOdrPoint()
					&& job.getJobOdrSeqno().equals(order.getJobOdrSeqno())) {
				return i;
			}

		}
		return -1;
	}

	/**
	 * Returns the first index whose ETW date + time + container key sorts after the new order's
	 * key, or the list size to append. Example: keys ending 0900, 1000, 1100 with a new 1030 give
	 * index 2.
	 */
	private int findIndexForInsert(JobOrderListDomain order) {
		for (int i = 0; i < ordersList.size(); i++) {
			JobOrderListDomain job = ordersList.get(i);
			String jobKey = job.getJobOdrEtwdate() + job.getJobOdrEtwtime()
					+ job.getJobOdrContno();
			String orderKey = order.getJobOdrEtwdate() + order.getJobOdrEtwtime()
					+ order.getJobOdrContno();
			if (jobKey.compareTo(orderKey) > 0) {
				return i;
			}

		}
		return ordersList.size();
	}

	/**
	 * 조회된 리스트를 현재의 검색조건에 따라 필터링하여 포함할지 결정한다.
	 * 
	 * @param jobOdr
	 *            JobOrderListDomain
	 * @return Displayable 여부
	 */
	private boolean isDisplayable(JobOrderListDomain jobOdr) {
		
		// Applies the filters in order: equipment, job type, auto/manual, no-ITV, block, container
		// type. It stops at the first failure, and the container-type step can return early.
		boolean result = true;

		// 선택한 Yard Equipment 만 표시한다.
		if (equipMap != null && !equipMap.isEmpty()) {
			// Skipped when equipMap is null or empty, so no equipment selection shows every
			// equipment.
			if (!equipMap.containsKey(jobOdr.getJobOdrArmgc())) {
				result = false;
			}
		}

		// 선택된 Job Type 만 표시한다.
		if (result && (!buttonAll.getSelection() && !jobtypeOption.isEmpty())) {
			// Checked only when All is off and at least one code is ticked.
			if (!jobtypeOption.contains(jobOdr.getJobOdrJobtype())) {
				result = false;
			}
		}

		// 선택된 Auto / Manual 만 표시한다.
		if (result && !"B".equals(automan)) {
			// Uses the automan field set by loadYardEquipment, not the buttons' current state.
			if (!automan.equals(jobOdr.getAutotype())) {
				result = false;
			}
		}


		// ITV 없음 checkbox를 check한 경우 --> ITV가 할당된 Job Order는 제외한다 (AH, RH 제외).
		if (result && (buttonItvNone.getSelection() )) {
			// With no-ITV checked, any job that has a regono or a ytno is hidden, except AH and
			// RH.
			if (!"AH".equals(jobOdr.getJobOdrJobtype()) && !"RH".equals(jobOdr.getJobOdrJobtype())) { // AH와 RH는 YT가 할당되지 않는다..
				if (!NullChecker.isNullOrEmpty(jobOdr.getJobOdrRegono()) || !NullChecker.isNullOrEmpty(jobOdr.getJobOdrYtno())) {
					result = false;
				}
			}
		}
		
		// YC 구간 콤보박스가 선택된 경우에 한해, 필터링 처리한다.
		if (result) {
			List<Object> objBlck = blckCombo.getDataChecked();
			if (objBlck != null && objBlck.size() > 0) {
				// Only the order's current block index is compared, against every checked block.
				if (!isApply4Condition(jobOdr.getCrntPsnIdxNo1(), objBlck)) {
					result = false;
				}
			}
		}
		
		// CONTAINER TYPE Combo (ex. 20GP)
		if (result && "Y".equals(ConfigCache.getString("USE_TABLECOMBO_CONTTYPE"))) {
			// MOVEMENT Work, PinKey work는 Container type이 존재하지 않으므로 필터링 하지 않도록 수정한다.
			if ("MV".equals(jobOdr.getJobOdrJobtype()) || "PK".equals(jobOdr.getJobOdrJobtype())) return true;
			
			// An empty selection falls through to result. Otherwise the order passes only if its
			// type, null counted as empty, equals one checked type.
			Object[] objContType = contTypeCombo.getText(0).toArray();
			if (objContType != null && objContType.length > 0) {
				for (int i = 0; i < objContType.length; i++) {
					String contType = (String) objContType[i];
					if (contType.equals(NullChecker.fixNullString(jobOdr.getCyyContConttype()))) {  // NULL 포인터 예외처리한다.
						return true;
					}
				}
				return false;  
			}
		}

		return result;
	}

	/**
	 * Sets the part title to "Yard Job Manager", adding equipment and/or job type when they are
	 * not empty. Example: "Yard Job Manager - A1,A2 / DS".
	 */
	private void setViewTitle() {

		String equip = getYardEquipString();
		if (!"".equals(equip) && !"".equals(getJobtype())) {

			setPartName(TITLE_JOBMANAGER + " - " + equip + " / " + getJobtype());

		} else if (!"".equals(equip)) {

			setPartName(TITLE_JOBMANAGER + " - " + equip);

		} else if (!"".equals(getJobtype())) {

			setPartName(TITLE_JOBMANAGER + " - " + getJobtype());
			
		} else {

			setPartName(TITLE_JOBMANAGER);

		}
	}

	/**
	 * Fills jobtypeOption with every code in list order and checks All and every job-type box.
	 */
	private void selectAllJobtype() {

		jobtypeOption.clear();

		int i = 0;
		for (CommonCodeDomain codelist: commonCodeDomainList) {
			jobtypeOption.add(codelist.getCommCode());
			i++;

		}

		buttonAll.setSelection(true);
		i = 0;
		for (CommonCodeDomain codelist : commonCodeDomainList) {
			button[i].setSelection(true);
			i++;
		}
	}

	/**
	 * Clears jobtypeOption and unchecks All and every job-type box.
	 */
	private void unselectAllJobtype() {

		jobtypeOption.clear();

		buttonAll.setSelection(false);
		int i = 0;
		for (CommonCodeDomain codelist : commonCodeDomainList) {
			button[i].setSelection(false);
			i++;
		}
	}

	/**
	 * Column titles from the title file; index i becomes column i. Indices 11 and 27 use the same
	 * title key, and index 36 gets the suffix "(Wait)".
	 */
	private void setStrRes() {
		strRes = new String[38];
		strRes[0] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
		strRes[1] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName();
		strRes[2] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName();
		strRes[3] = 	ConfigurationFileHandler.getInstance().getTitleDomain("H051").getShortName();
		strRes[4] = 	ConfigurationFileHandler.getInstance().getTitleDomain("H052").getShortName();
		strRes[5] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T132").getShortName();
		strRes[6] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
		strRes[7] = 	ConfigurationFileHandler.getInstance().getTitleDomain("B009").getShortName();
		strRes[8] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName();
		strRes[9] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T117").getShortName();
		strRes[10] = 	ConfigurationFileHandler.getInstance().getTitleDomain("E007").getShortName();
		strRes[11] =	ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName();
		strRes[12] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T063").getShortName();
		strRes[13] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T064").getShortName();
		strRes[14] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T006").getShortName();
		strRes[15] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T065").getShortName();
		strRes[16] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName();
		strRes[17] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
		strRes[18] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();
		strRes[19] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName();
		strRes[20] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C015").getShortName();
		strRes[21] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName();
		strRes[22] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T086").getShortName();
		strRes[23] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T087").getShortName();
		strRes[24] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T106").getShortName();
		strRes[25] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T012").getShortName();
		strRes[26] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T050").getShortName();
		strRes[27] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName();
		strRes[28] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T052").getShortName();
		strRes[29] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName();
		strRes[30] = 	ConfigurationFileHandler.getInstance().getTitleDomain("T108").getShortName();
		strRes[31] =	ConfigurationFileHandler.getInstance().getTitleDomain("T109").getShortName();
		strRes[32] =	ConfigurationFileHandler.getInstance().getTitleDomain("T189").getShortName();
		strRes[33] =	ConfigurationFileHandler.getInstance().getTitleDomain("C110").getShortName();
		strRes[34] = 	ConfigurationFileHandler.getInstance().getTitleDomain("C025").getShortName();
		strRes[35] =	ConfigurationFileHandler.getInstance().getTitleDomain("C143").getShortName();
		strRes[36] =	ConfigurationFileHandler.getInstance().getTitleDomain("T048").getShortName() + "(Wait)";
		strRes[37] =	ConfigurationFileHandler.getInstance().getTitleDomain("C044").getShortName();
	}

	/**
	 * Yard Equipment String Array
	 * 
	 * @return String[]
	 */
	public String[] getYardEquip() {
		// Returns the selected equipment names from the map values, in HashMap order. It returns
		// null when no selection was ever made.
		String[] equips = null;
		if (equipMap != null) {
			java.util.Iterator<String> iter = equipMap.values().iterator();
			int i = 0;
			equips = new String[equipMap.size()];
			while (iter.hasNext()) {
				equips[i++] = iter.next();
			}
			return equips;
			
		} else return equips;
	}

	/**
	 * Yard Equipment 표시 문자열
	 * 
	 * @return String
	 */
	public String getYardEquipString() {

		// Up to five equipment names joined by commas; six or more become a count. Example: 7
		// selected gives "7 Equipments".
		StringBuffer equipText = new StringBuffer();
		if (equipMap != null) {
			if (equipMap.size() < 6) {

				java.util.Iterator<String> iter = equipMap.values().iterator();
				while (iter.hasNext()) {
					equipText.append(iter.next());
					if (iter.hasNext()) {
						equipText.append(",");
					}
				}

			} else {
				equipText.append(equipMap.size()).append(" Equipments");
			}
		}

		return equipText.toString();
	}

	/**
	 * jobtype
	 */
	public String getJobtype() {
		return jobtype;
	}

	/**
	 * 초기화 메쏘드 Yard Equipment
	 */
	public void setYardEquip(String yardEquip) {

		// Replaces the selection with one equipment without reloading. The caller must call
		// refreshView or retrieveJobOrderList.
		if (equipMap == null) {
			equipMap = new HashMap<String, String>();
		}
		equipMap.clear();
		equipMap.put(yardEquip, yardEquip);
	}

	/**
	 * 초기화 메쏘드 jobtype
	 */
	public void setJobtype(String jobtype) {

		this.jobtype = jobtype;
	}

	/**
	 * EQ 와 JOB TYPE 을 수정함.
	 * 
	 * @param equip
	 *            Job Equipment
	 * @param jobtype
	 *            Job Type
	 */
	public void setInquiryOption(String equip, String jobtype) {

		// Presets equipment and job type without querying. An empty equipment keeps the previous
		// equipMap; "*" selects every type; any other code checks only its own box and leaves All
		// off.
		comboJobEq.setText(equip);

		if (!"".equals(equip)) {
			setYardEquip(equip);
		}

		unselectAllJobtype();
		if (!"*".equals(jobtype)) {
			jobtypeOption.add(jobtype);

			int i = 0;
			for (CommonCodeDomain codelist : commonCodeDomainList) {
				if (codelist.getCommCode().equals(jobtype)) {
					button[i].setSelection(true);

					break;
				}
				i++;
			}

		} else {
			selectAllJobtype();
		}
	}

	private void loadRowMapping() {
		// Reads row names by keys "01", "02" and so on, up to the map size. A missing key leaves
		// null in that slot, and any failure leaves rowName as it was.
		YardBayControl ybSvr = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");

		try {
			HashMap hm = ybSvr.getRowMappingInfo();
			rowName = new String[hm.size()];
			for (int i = 0; i < hm.size(); i++) {
				rowName[i] = (String) hm.get(String.format("%02d", i + 1));
			}
		} catch (Exception e) {
			// Do Nothing
		}
	}

	/**
	 * Twistlock 를 설명 text 로 변환
	 * 
	 * @param twistlock
	 * @return
	 */
	private String convertTwistlock(String twistlock) {
		// Only "2" means Locked. Any other value, null included, shows Unlock.
		if ("2".equals(twistlock)) {
			return "Locked";
		} else {
			return "Unlock";
		}
	}

	/**
	 * Auto/Manual 에 대한 DB 에서의 mapping
	 * 
	 * @param auto
	 * @param manual
	 * @return
	 */
	private String checkAutotype(boolean auto, boolean manual) {

		// Both checked or both unchecked give "B" (both); one alone gives "A" or "M".
		String result = "B";

		if (auto == manual) {

		} else if (auto) {

			result = "A";

		} else if (manual) {

			result = "M";
		}

		return result;
	}

	/**
	 * Yard Equipment 를 Load
	 */
	private void loadYardEquipment() {

		// Refreshes automan from the checkboxes, then refills the equipment combo for the matching
		// SQL type. It does not reset equipMap or reload jobs.
		String sqlType = "3";

		automan = checkAutotype(buttonAuto.getSelection(), buttonManual.getSelection());

		sqlType = getSqlType(automan);

		comboJobEq.removeAll();
		// The blank first item lets the user pick "no equipment".
		comboJobEq.add("");
		
		CommonComboHandler.setComboBoxNoneDesc(comboJobEq, sqlType, 10, true);
	}

	/**
	 * Get SQL Type
	 * 
	 * @param automan
	 * @return
	 */
	private String getSqlType(String automan) {
		// Maps automan to the SQL type for the equipment lists: "A" to "5", "M" to "6", anything
		// else to "3".
		String result = "3";

		if ("A".equals(automan)) {
			result = "5";

		} else if ("M".equals(automan)) {

			result = "6";
		}

		return result;
	}

	/**
	 * jobStatus.
	 */
	public String getJobStatus() {
		return jobStatus;
	}

	/**
	 * jobStatus.
	 */
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}

	/**
	 * automaticStatus.
	 */
	public String getAutomaticStatus() {
		return automaticStatus;
	}

	/**
	 * automaticStatus.
	 */
	public void setAutomaticStatus(String automaticStatus) {
		this.automaticStatus = automaticStatus;
	}

	/**
	 * twistLock.
	 */
	public String getTwistLock() {
		return twistLock;
	}

	/**
	 * twistLock.
	 */
	public void setTwistLock(String twistLock) {
		this.twistLock = twistLock;
	}

	/**
	 * openSeq.
	 */
	public String getOpenSeq() {
		return openSeq;
	}

	/**
	 * openSeq.
	 */
	public void setOpenSeq(String openSeq) {
		this.openSeq = openSeq;
	}

	/**
	 * Refresh View
	 */
	public void refreshView() {
		// Public entry for a full reload with the current filters.
		retrieveJobOrderList(true);
	}

	/**
	 * Error Code 를 문자열로 변환한다.
	 * 
	 * @param errcode
	 * @return
	 */
	public String convertErrorcode(int errcode) {
		// Turns known error codes into message text from the message file. Any other code becomes
		// its decimal string.
		String strMsg = new String();
		if (errcode == 0) {
			strMsg = ConfigurationFileHandler.getInstance().getMessageDomain("IC006").getMsgContent();
		} else if (errcode == 5) {
			strMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WC121").getMsgContent();
		} else if (errcode == 6) {
			strMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WC122").getMsgContent();
		} else if (errcode == 7) {
			strMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WC123").getMsgContent();
		} else if (errcode == 8) {
			strMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WC124").getMsgContent();
		} else if (errcode == 100) {
			strMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WC125").getMsgContent();
		} else if (errcode == 91) {
			strMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WC126").getMsgContent();
		} else if (errcode == 30000) {
			strMsg = ConfigurationFileHandler.getInstance().getMessageDomain("WC127").getMsgContent();
		} else {
			strMsg = Integer.toString(errcode);
		}

		return strMsg;
	}

	/**
	 * Keeps the indices list in step with mouse selection. A plain click resets it to the clicked
	 * row; Ctrl-click adds or removes the row, matched by container number; Shift-click sets the
	 * range from anchor frmIdx; a right-click keeps a selection that holds the clicked row,
	 * otherwise it resets to that row.
	 */
	public void getJobIndicesForPrior(MouseEvent e, TableItem item) {
		// stateMask is compared for equality, so a click with more than one modifier held leaves
		// indices as it was.
		if (e.button == 1 && e.stateMask == 0) {
			if (indices != null) indices.clear();
			frmIdx = tableJobManager.getSelectionIndex();
			toIdx = -1;
			addSelectionIndex(frmIdx);
		} else if (e.button == 1 && e.stateMask == SWT.CTRL) {// Ctrl + click
			frmIdx = tableJobManager.getSelectionIndex();
			HashMap<String, String> jobIdx = new HashMap<String, String>();
			jobIdx.put("index", String.valueOf(frmIdx));
			boolean isadd = true;
			int arrIdx = 0;
			for (int i = 0; i < indices.size(); i++) {
				String frm = (String) indices.get(i).get("index");
				// Matches by the container number in column 0, so an entry is removed when the
				// same container is Ctrl-clicked again.
				if (ordersList.get(Integer.parseInt(frm)).getJobOdrContno().equals(item.getText(0))) {
					isadd = false;
					arrIdx = i;
					break;
				}
			}
			if (isadd) {
				indices.add(jobIdx);
			} else {
				indices.remove(arrIdx);
			}
			return;
		} else if (e.button == 1 && e.stateMask == SWT.SHIFT) { // Shift + click
			if (indices != null) indices.clear();
			toIdx = tableJobManager.getSelectionIndex();
			// Includes both ends in either direction. Example: anchor 5 and shift-click at 2 add
			// 5, 4, 3, 2.
			if (frmIdx < toIdx) {
				for (int i = frmIdx; i <= toIdx; i++) {
					addSelectionIndex(i);
				}
			} else {
				for (int i = frmIdx; i >= toIdx; i--) {
					addSelectionIndex(i);
				}
			}

			toIdx = -1;
		} else if (e.button == 3 && e.stateMask == 0) {
			// One picked row: it is kept when the right-clicked row has the same container number;
			// otherwise it is replaced by the clicked row.
			if (indices.size() == 1) {
				String frm = (String) indices.get(0).get("index");
				if (ordersList.get(Integer.parseInt(frm)).getJobOdrContno().equals(item.getText(0))) {

				} else {
					if (indices != null) indices.clear();
					frmIdx = tableJobManager.getSelectionIndex();
					addSelectionIndex(frmIdx);
				}
			} else if (indices.size() == 0) {
				if (indices != null) indices.clear();
				frmIdx = tableJobManager.getSelectionIndex();
				addSelectionIndex(frmIdx);
			} else {// Right-clicked item이 selection 되었나 확인.
				boolean isadd = true;
				for (int i = 0; i < indices.size(); i++) {
					String frm = (String) indices.get(i).get("index");
					if (ordersList.get(Integer.parseInt(frm)).getJobOdrContno().equals(item.getText(0))) {
						isadd = false;
						break;
					}
				}
				if (isadd) {
					if (indices != null) {
						indices.clear();
					}
					frmIdx = tableJobManager.getSelectionIndex();
					addSelectionIndex(frmIdx);
				} else {
					return;
				}
			}
			return;
		}
	}

	/**
	 * indices add시 sub메쏘드
	 * 
	 * @param val
	 */
	public void addSelectionIndex(int val) {
		// Wraps the row index in a one-entry map under key "index", stored as a string.
		HashMap<String, String> jobIdx = new HashMap<String, String>();
		jobIdx.put("index", String.valueOf(val));
		indices.add(jobIdx);
	}

	/**
	 * Yard Twin JobList 생성
	 * DS/LD/MO/MI 중 ITV가 할당된 JobOrder는 ITV 기준으로 Twin 판별하여 생성
	 * AH/RH JobOrder는 현재 및 직전 Location 기준으로 Twin 판별하여 생성
	 * 
	 * @return Map<Container No. + Point + Seq No., Map<Job Type, JobOrder Domain>>
	 * 
	 */
	private Map<?,?> makeYardTwinJobList() {
		
		// Splits ordersList into DS/LD/MO/MI jobs that have a ytno and no twin flag, and AH/RH
		// jobs. It pairs twins in each group and rebuilds yardTwinList. Pairing can change ETW on
		// the shared order objects.
		List<JobOrderListDomain> jobOrderList_1 = new ArrayList<JobOrderListDomain>();
		List<JobOrderListDomain> jobOrderList_2 = new ArrayList<JobOrderListDomain>();
		
		for (JobOrderListDomain jobOrder: ordersList) {
			
			if(!NullChecker.isNullOrEmpty(jobOrder.getJobOdrYtno()) && NullChecker.isNullOrEmpty(jobOrder.getYcTwinFlag()) 
					&& ("DS".equals(jobOrder.getJobOdrJobtype())
							|| "LD".equals(jobOrder.getJobOdrJobtype())
							|| "MO".equals(jobOrder.getJobOdrJobtype())
							|| "MI".equals(jobOrder.getJobOdrJobtype()))
					) {
				jobOrderList_1.add(jobOrder);
			} else if ("AH".equals(jobOrder.getJobOdrJobtype())
					|| "RH".equals(jobOrder.getJobOdrJobtype())
					) {
				jobOrderList_2.add(jobOrder);
			} 
		}
		
		// A new map is built on each call, so twin links from an earlier list never remain.
		yardTwinList = new HashMap<String, Map<String, Object>>();
		
		// DS/LD/MO/MI Work 중에서 ITV가 할당된 Data 중에서 컨테이너 번호가 다른 일치하는 Row Index 선별
		Map<String, Map<String, Object>> useItvJobs = (HashMap) getYcTwinJobs4UseITV(jobOrderList_1);
		yardTwinList.putAll(useItvJobs);
		
		// AH/RH는 현재 및 직전 Location 기준으로 Twin 판별하여 생성
		Map<String, Map<String, Object>> notUseItvJobs = (HashMap) getYcTwinJobs4NotUseITV(jobOrderList_2);
		yardTwinList.putAll(notUseItvJobs);

		return yardTwinList;
	}
	
	/**
	 * Twin JobOrder(ITV O)의 Now Position의 to-from 컨테이너 위치가 서로 동일한 경우
	 * 
	 * @param jobOrderList
	 * @return Map<Container No. + Point + Seq No., Map<Job Type, JobOrder Domain>>
	 */
	private Map<?, ?> getYcTwinJobs4UseITV(List<JobOrderListDomain> jobOrderList) {
		
		// Compares every pair in the group, so the cost grows with the square of its size. A
		// partner must pass the info and same-ITV checks and sit in an adjacent bay with the same
		// block, row and tier.
		Map<String, Map<String, Object>> twinJobs = new HashMap<String, Map<String, Object>>();
		
		for (JobOrderListDomain order_1: jobOrderList) {
			Map<String, Object> job = new HashMap<String, Object>();
			
			String blckIdx_1;
			String bayIdx_1;
			String rowIdx_1;
			String tierIdx_1;
			
			String blckIdx_2;
			String bayIdx_2;
			String rowIdx_2;
			String tierIdx_2;
			
			// Every order gets an entry, even with an empty map. Twins share a job type, so a
			// later partner overwrites an earlier one under that key.
			for (JobOrderListDomain order_2: jobOrderList) {
				if (!validateTwinInfo(order_1, order_2) || !validateTwinITV(order_1, order_2)) continue;
				
				
				blckIdx_1 = order_1.getCrntPsnIdxNo1();
				bayIdx_1  = order_1.getCrntPsnIdxNo2();
				rowIdx_1  = order_1.getCrntPsnIdxNo3();
				tierIdx_1 = order_1.getCrntPsnIdxNo4();
				
				blckIdx_2 = order_2.getCrntPsnIdxNo1();
				bayIdx_2 = order_2.getCrntPsnIdxNo2();
				rowIdx_2 = order_2.getCrntPsnIdxNo3();
				tierIdx_2 = order_2.getCrntPsnIdxNo4();
				
				if (validateTwinPosition(blckIdx_1, bayIdx_1, rowIdx_1, tierIdx_1, blckIdx_2, bayIdx_2, rowIdx_2, tierIdx_2)) {
					job.put(order_2.getJobOdrJobtype(), order_2);
					
					// YC Twin으로 생성된 JobList의 ETW Time을 동일하게 보정한다.
					updateEtw4TwinContainer(order_1, order_2);
				}
			}
			
			twinJobs.put(order_1.getJobOdrContno() + (int) order_1.getJobOdrPoint() + order_1.getJobOdrSeqno(), job);
		}
		
		return twinJobs;
	}

	/**
	 * Twin JobOrder(ITV X)의 현재 및 직전 위치가 서로 인접한 경우
	 * 
	 * @param jobOrderList
	 * @return Map<Container No. + Point + Seq No., Map<Job Type, JobOrder Domain>>
	 */
	private Map<?, ?> getYcTwinJobs4NotUseITV(List<JobOrderListDomain> jobOrderList) {
		
		// For jobs without ITV, both current and previous positions must be adjacent bays, and the
		// bays must be ordered the same way at both positions.
		Map<String, Map<String, Object>> twinJobs = new HashMap<String, Map<String, Object>>();
		
		String crntBlckIdx_1;
		String crntBayIdx_1;
		String crntRowIdx_1;
		String crntTierIdx_1;
		
		String crntBlckIdx_2;
		String crntBayIdx_2;
		String crntRowIdx_2;
		String crntTierIdx_2;
		
		for (JobOrderListDomain order_1: jobOrderList) {
			
			Map<String, Object> job = new HashMap<String, Object>();
			
			for (JobOrderListDomain order_2: jobOrderList) {
				
				if (!validateTwinInfo(order_1, order_2)) continue;
				
				crntBlckIdx_1 = order_1.getCrntPsnIdxNo1();
				crntBayIdx_1  = order_1.getCrntPsnIdxNo2();
				crntRowIdx_1  = order_1.getCrntPsnIdxNo3();
				crntTierIdx_1 = order_1.getCrntPsnIdxNo4();
				
				crntBlckIdx_2 = order_2.getCrntPsnIdxNo1();
				crntBayIdx_2 = order_2.getCrntPsnIdxNo2();
				crntRowIdx_2 = order_2.getCrntPsnIdxNo3();
				crntTierIdx_2 = order_2.getCrntPsnIdxNo4();
				
				// 현재 위치가 서로 인접해야함
				if (!validateTwinPosition(crntBlckIdx_1, crntBayIdx_1, crntRowIdx_1, crntTierIdx_1, crntBlckIdx_2, crntBayIdx_2, crntRowIdx_2, crntTierIdx_2)) continue;
				
				String oldBlckIdx_1;
				String oldBayIdx_1;
				String oldRowIdx_1;
				String oldTierIdx_1;
				
				String oldBlckIdx_2;
				String oldBayIdx_2;
				String oldRowIdx_2;
				String oldTierIdx_2;
				
				oldBlckIdx_1 = order_1.getOldPsnIdxNo1();
				oldBayIdx_1  = order_1.getOldPsnIdxNo2();
				oldRowIdx_1  = order_1.getOldPsnIdxNo3();
				oldTierIdx_1 = order_1.getOldPsnIdxNo4();
				
				oldBlckIdx_2 = order_2.getOldPsnIdxNo1();
				oldBayIdx_2  = order_2.getOldPsnIdxNo2();
				oldRowIdx_2  = order_2.getOldPsnIdxNo3();
				oldTierIdx_2 = order_2.getOldPsnIdxNo4();
				
				// 직전 위치가 서로 인접해야함
				if (!validateTwinPosition(oldBlckIdx_1, oldBayIdx_1, oldRowIdx_1, oldTierIdx_1, oldBlckIdx_2, oldBayIdx_2, oldRowIdx_2, oldTierIdx_2)) continue;
				
				if (!validateBayDirection(crntBayIdx_1, crntBayIdx_2, oldBayIdx_1, oldBayIdx_2)) continue;
				
				job.put(order_2.getJobOdrJobtype(), order_2);
				
				// YC Twin으로 생성된 JobList의 ETW Time을 동일하게 보정한다.
				updateEtw4TwinContainer(order_1, order_2);
			}
			
			twinJobs.put(order_1.getJobOdrContno() + (int) order_1.getJobOdrPoint() + order_1.getJobOdrSeqno(), job);
		}
		
		return twinJobs;
	}
	
	/**
	 * @param order_1
	 * @param order_2
	 * 
	 * Twin Container가 생성된 경우 빠른 ETW Time으로 JobList의 ETW를 보정한다.
	 * 
	 */
	private void updateEtw4TwinContainer(JobOrderListDomain order_1, JobOrderListDomain order_2) {
		// Gives both twin jobs the earlier ETW. Pairs with a missing or non-numeric ETW are left
		// alone. Example: 140000000 and 140500000 both become 140000000.
		if (NullChecker.isNullOrEmpty(order_1.getJobOdrEtwdate()) || NullChecker.isNullOrEmpty(order_1.getJobOdrEtwtime()) 
				|| NullChecker.isNullOrEmpty(order_2.getJobOdrEtwdate()) || NullChecker.isNullOrEmpty(order_2.getJobOdrEtwtime())) return;
		
		if (!NumberUtil.isNumber(order_1.getJobOdrEtwdate() + order_1.getJobOdrEtwtime()) || !NumberUtil.isNumber(order_2.getJobOdrEtwdate() + order_2.getJobOdrEtwtime())) {
			return;
		}
		
		if (NumberUtil.getStrTolong(order_1.getJobOdrEtwdate() + order_1.getJobOdrEtwtime()) <= NumberUtil.getStrTolong(order_2.getJobOdrEtwdate() + order_2.getJobOdrEtwtime())) {
			order_2.setJobOdrEtwdate(order_1.getJobOdrEtwdate());
			order_2.setJobOdrEtwtime(order_1.getJobOdrEtwtime());
		} else {
			order_1.setJobOdrEtwdate(order_2.getJobOdrEtwdate());
			order_1.setJobOdrEtwtime(order_2.getJobOdrEtwtime());
		}
	}

	/**
	 * Twin Container (YC) 생성 기본 정보를 검증한다.
	 * Equipment, Commodity, Job Status(Not Bypass), Container Length, Job Type
	 * 
	 * @param order_1
	 * @param order_2
	 * @return validated result (default: false)
	 */
	private boolean validateTwinInfo(JobOrderListDomain order_1, JobOrderListDomain order_2) {
		
		// Twins must be two different containers with the same equipment, commodity and job type.
		// Neither may be bypassed, and both must have container length code "10192".
		boolean result = false;
		
		// Orders that already have a twin flag are never paired again here.
		if (NullChecker.isNullOrEmpty(order_1.getYcTwinFlag()) && NullChecker.isNullOrEmpty(order_2.getYcTwinFlag())) {	
			
			if (order_1.getJobOdrContno().equals(order_2.getJobOdrContno())) return result;

			if (!order_1.getJobOdrArmgc().equals(order_2.getJobOdrArmgc())) return result;  // 장비번호가 서로 같아야한다.
			
			if (!order_1.getCyyContCommodity().equals(order_2.getCyyContCommodity())) return result;
			
			if ("B".equals(order_1.getJobOdrJobstatus()) || "B".equals(order_2.getJobOdrJobstatus())) return result;
			
			if (!"10192".equals(order_1.getCntrLength()) || !"10192".equals(order_2.getCntrLength())) return result;
			
			if (!order_1.getCntrLength().equals(order_2.getCntrLength())) return result;
			
			if (!order_1.getJobOdrJobtype().equals(order_2.getJobOdrJobtype())) return result;
			
			result = true;
		}
		
		return result;
	}

	
	/**
	 * Twin Container (YC) 생성 ITV 정보를 검증한다.
	 * 
	 * @param order_1
	 * @param order_2
	 * @return validated result (default: false)
	 * 
	 */
	private boolean validateTwinITV(JobOrderListDomain order_1, JobOrderListDomain order_2) {
		
		boolean result = false;
		
		// Both jobs need a ytno, and the ytno must be the same.
		if(NullChecker.isNullOrEmpty(order_1.getJobOdrYtno()) || NullChecker.isNullOrEmpty(order_2.getJobOdrYtno())) return result;
		
		if (!NullChecker.nvl(order_1.getJobOdrYtno()).equals(order_2.getJobOdrYtno())) return result;
		
		result = true;
		
		return result;
	}
	
	
	/**
	 * 같은 Block, Row, Tier 이고 Bay가 인접한 위치인지 검증한다.
	 * 
	 * @param blckIdx_1
	 * @param bayIdx_1
	 * @param rowIdx_1
	 * @param tierIdx_1
	 * @param blckIdx_2
	 * @param bayIdx_2
	 * @param rowIdx_2
	 * @param tierIdx_2
	 * @return
	 * 
	 */
	private boolean validateTwinPosition(String blckIdx_1, String bayIdx_1, String rowIdx_1, String tierIdx_1, String blckIdx_2, String bayIdx_2, String rowIdx_2, String tierIdx_2) {
		
		// Requires block and bay indices on both sides, the same block, row and tier, and bay
		// indices exactly one apart. Example: bays 07 and 08 in the same row and tier pass.
		boolean result = false;
		
		if ("".equals(NullChecker.nvl(blckIdx_1)) || "".equals(NullChecker.nvl(blckIdx_2))) return result;
		if ("".equals(NullChecker.nvl(bayIdx_1)) || "".equals(NullChecker.nvl(bayIdx_2))) return result;
		
		int positionGap = (NullChecker.fixNullStringToZeroInt(bayIdx_1)) - (NullChecker.fixNullStringToZeroInt(bayIdx_2));
		
		if (!blckIdx_1.equals(blckIdx_2))  return result;
		if(!(positionGap == 1 || positionGap == -1)) return result;
		if (!rowIdx_1.equals(rowIdx_2)) return result;
		if (!tierIdx_1.equals(tierIdx_2)) return result;
		
		result = true;
		
		return result;
	}
	
	
	/**
	 * 탠덤 working 장비 방향 check
	 * 현재 위치와 직전 위치에서 두 Bay의 순서가 같은 방향인 경우에만 Twin으로 판별한다.
	 * 
	 * @param fmBayIdx_1
	 * @param fmBayIdx_2
	 * @param toBayIdx_1
	 * @param toBayIdx_2
	 * @return
	 */
	private boolean validateBayDirection(String fmBayIdx_1, String fmBayIdx_2, String toBayIdx_1, String toBayIdx_2) {
		
		// True when the two bays are in the same order at the current and previous position.
		// Example: current 8 and 7 with previous 4 and 3 pass; previous 3 and 4 fail, and equal
		// bays always fail.
		boolean result = false;
		
		int nFmBayIdx_1 = NullChecker.fixNullStringToZeroInt(fmBayIdx_1);
		int nFmBayIdx_2 = NullChecker.fixNullStringToZeroInt(fmBayIdx_2);
		int nToBayIdx_1 = NullChecker.fixNullStringToZeroInt(toBayIdx_1);
		int nToBayIdx_2 = NullChecker.fixNullStringToZeroInt(toBayIdx_2);
		
		if ((nFmBayIdx_1 - nFmBayIdx_2) > 0 && (nToBayIdx_1 - nToBayIdx_2) > 0) {
			result = true;
		} else if ((nFmBayIdx_1 - nFmBayIdx_2) < 0 && (nToBayIdx_1 - nToBayIdx_2) < 0) {
			result = true;
		}
		
		
		return result;
	}

	private JobOrderListDomain getYardTwinJob(JobOrderListDomain jobOrderListDomain) {

		// Returns the twin stored for this order's key and job type. It is null when the entry has
		// no such type and an empty domain when there is no entry.
		JobOrderListDomain jobOrder = new JobOrderListDomain();
		
		if(yardTwinList != null) {
			
			Map<String, Object> map = yardTwinList.get(jobOrderListDomain.getJobOdrContno() + (int) jobOrderListDomain.getJobOdrPoint() + jobOrderListDomain.getJobOdrSeqno());
			
			if(map != null) {
				jobOrder = (JobOrderListDomain) map.get(jobOrderListDomain.getJobOdrJobtype());	
			}
		}
		
		return jobOrder;
	}
	
	/**
	 * Table Mouse Listener 추가
	 */
	private class JobTableMouseListener extends MouseAdapter {

		/**
		 * Right button only. Left-click selection is handled by the table itself.
		 */
		@Override
		public void mouseDown(MouseEvent e) {
			if (e.button == 3) {	// Right Click
				handleRightClick(e);
			}
		}

		@Override
		public void mouseDoubleClick(MouseEvent e) {
			// Looks up the clicked column by hit test. Location column opens the section view,
			// from-location column opens the bay view, truck column lists that truck's jobs, and
			// any other column opens container details.
			Point point = new Point(e.x, e.y);
			TableItem item = tableJobManager.getItem(point);
			if (item == null) return;
			
			int colIdx = getClickedColumnIndex(item, point);
			if (colIdx == -1) return;

			Integer index = (Integer) item.getData("index");
			// Guards against stale "index" data on rows beyond the current list.
			if (index == null || index >= ordersList.size()) return;

			JobOrderListDomain order = ordersList.get(index);
			if (hndr == null) {
				hndr = new CommonBayViewOpenHandler();
			}
			
			if (colIdx == INDEX_OF_LOCATION) {
			//----Location Try & Block View Open (Normal only)
				executeLocationColumnClick(order);
			} else if (colIdx == INDEX_OF_FROMLOC) {
			//----Current Position By Location Split Try & Block View Open (Normal only)
				executeFromLocationColumnClick(order);
			} else if (colIdx == INDEX_OF_ITV) {
			//----ITV DOUBLE CLICK EVT
				executeItvColumnClick(order);
			} else {
				MessageHandler.openContainerDetail(item.getText(0), "Y");
			}
		}
		
		private void handleRightClick(MouseEvent e) {
			// Gives the menu handler the selected orders, skipping indices beyond ordersList. With
			// no selection, the menu items are disabled.
			if (tableJobManager.getSelectionCount() > 0 && tableJobManager.getItemCount() > 0) {
				List<JobOrderListDomain> selectedJobList = new ArrayList<JobOrderListDomain>();
				
				int[] selectedIndices = tableJobManager.getSelectionIndices();
				
				for (int i=0; i<selectedIndices.length; i++) {
					if (selectedIndices[i] < ordersList.size()) {
						selectedJobList.add(ordersList.get(selectedIndices[i]));
					}
				}
				subMenuHandler.setMenuEnable(selectedJobList, tableJobManager.getParent());
			} else {
				subMenuHandler.setMenuUnable();
			}

		}
		private int getClickedColumnIndex(TableItem item, Point point) {
			// Returns the first column whose cell bounds contain the point, or -1 when the point
			// lies outside every cell.
			for (int i = 0; i < tableJobManager.getColumnCount(); i++) {
				Rectangle rect = item.getBounds(i);
				if (rect.contains(point)) {
					return i;
				} 
			}
			return -1;
		}
		private void executeLocationColumnClick(JobOrderListDomain order) {
			// LD and GO are skipped because their column 4 shows a crane or "Gate" instead of a
			// yard location.
			if ("LD".equals(order.getJobOdrJobtype()) || "GO".equals(order.getJobOdrJobtype())) {
				return;
			} 
			
			String location = order.getJobOdrLocation();
			if (location == null || location.split("-").length < 1) return;
			// Records status, automation state, twistlock and sequence before the section view
			// opens. The view must open after this step.
			updateArmgStatus(order);
			setupYardPlanJobDomain(order);
			// An order without a current block index does not open the view.
			String blckIdx = StringUtil.fixNull(order.getCrntPsnIdxNo1());
			if (!"".equals(blckIdx)) {
				hndr.openYardSectionView(order);
			}
		}

		private void executeFromLocationColumnClick(JobOrderListDomain order) {
			// Only types whose column 3 shows a yard location open a bay view. The location must
			// split on "-" into at least block and bay.
			boolean isValidJobType = "AH".equals(order.getJobOdrJobtype()) || "RH".equals(order.getJobOdrJobtype())
									 || "LD".equals(order.getJobOdrJobtype()) || "GO".equals(order.getJobOdrJobtype())
									 || "MO".equals(order.getJobOdrJobtype());
			
			if (!isValidJobType) return;
			
			String cyyLoc = order.getCyyContClocation();
			if (cyyLoc == null) return;
			
			String[] locAry = cyyLoc.split("-");
			if (locAry.length <= 1) return;
			
			YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(locAry[0]);
			if (ybDomain == null) return;

			String bayIndex = ybDomain.getBayByName(locAry[1]).getBayIndex();
			int maxRow = ybDomain.getRowMax()-1;
			
			YardPlanJobDomain.getInstance().setOpenYardJobManager("Y");
			
			YardLoc locationIndex = YardCache.getYardMap().getYardLoc(cyyLoc);
			if (locationIndex != null) {
				String locStr = locationIndex.getBlock() + "-"
												 + locationIndex.getBay() + "-" + locationIndex.getRow()
												 + "-" + locationIndex.getTier();
				YardPlanJobDomain.getInstance().setLocation(locStr);
			}
			// Opens a single bay, with the bay index as start and end, rows from 0 to rowMax-1.
			hndr.openSingleBayView(ybDomain.getBlckIdxNo(), Integer.parseInt(bayIndex),
								   Integer.parseInt(bayIndex), "0", Integer.toString(maxRow));
		}
		
		private void updateArmgStatus(JobOrderListDomain order) {
			// Status, disturbance and twistlock start at -1 and stay there when the service throws
			// or returns null, so the view then gets "-1" values.
			ArmgAutomaticStatus armgAutomaticStatus = new ArmgAutomaticStatus();
			armgAutomaticStatus.setAutomaticstatus(-1);
			armgAutomaticStatus.setDisturbancetype(-1);
			armgAutomaticStatus.setTwistlock(-1);
			
			try {
				JobOrderListControl jobSvr = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
				ArmgAutomaticStatus fetchedStatus = jobSvr.selectArmgAutomaticStatus(order.getJobOdrArmgc());
				if (fetchedStatus != null) {
					armgAutomaticStatus = fetchedStatus;
				}
			} catch (Exception e) {
				// Do Nothing
			}
			
			setJobStatus(order.getJobOdrJobstatus());
			setAutomaticStatus(NullChecker.fixNullString(Integer.toString(armgAutomaticStatus.getAutomaticstatus())));
			setTwistLock(NullChecker.fixNullString(Integer.toString(armgAutomaticStatus.getTwistlock())));
			setOpenSeq(order.getJobOdrSeqno());
		}
		
		private void setupYardPlanJobDomain(JobOrderListDomain order) {
			String blckIdx = StringUtil.fixNull(order.getCrntPsnIdxNo1());
			String bayIdx = StringUtil.fixNull(order.getCrntPsnIdxNo2());
			// A block with no bay counts as an area block. No cell location is set for it, though
			// the open flag still is.
			boolean areaBlockCheck = !"".equals(blckIdx) && "".equals(bayIdx);
			YardPlanJobDomain.getInstance().setOpenYardJobManager("Y");
			if (!areaBlockCheck) {	
				String rowIdx = StringUtil.fixNull(order.getCrntPsnIdxNo3());
				String tierIdx = StringUtil.fixNull(order.getCrntPsnIdxNo4());
				
				YardPlanJobDomain.getInstance().setLocation(blckIdx + "-" + bayIdx + "-"
						+ rowIdx + "-" + tierIdx);
			}
		}
	}
	

	/**
	 * Uses ytno, or regono when ytno is empty. With neither, nothing opens.
	 */
	private void executeItvColumnClick(JobOrderListDomain order) {
		
		String itvNo = order.getJobOdrYtno();

		if (itvNo == null || "".equals(itvNo)) {
			itvNo = order.getJobOdrRegono();
		}
		
		if (itvNo == null || "".equals(itvNo)) return;
				
		List<JobOrderListDomain> itvJobList = getJobListByItvNo(itvNo);
		
		RtJobInfoDialog dialog = new RtJobInfoDialog(tableJobManager.getShell(), SWT.NONE, itvJobList);
		dialog.open();	
	}
	
	
	private List<JobOrderListDomain> getJobListByItvNo(String itvNo) {
		
		// Keeps only fetched jobs whose ytno or regono equals the number exactly. A service
		// failure is printed and gives the jobs collected so far.
		List<JobOrderListDomain> resultList = new ArrayList<JobOrderListDomain>();
		
		try {
			
			JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
			
			List<JobOrderListDomain> fetchedList = jobSvr.getJobListByItvOtr(itvNo);
			
			for (JobOrderListDomain job : fetchedList ) {
				String jobItv = job.getJobOdrYtno();
				String jobRego = job.getJobOdrRegono();
				
				if (itvNo.equals(jobItv) || itvNo.equals(jobRego)) {
					resultList.add(job);
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return resultList;
		
	}
	
	/**
	 * Runs on the timer thread. Widget work goes through Display.asyncExec because SWT widgets may
	 * be used only on the UI thread. Runs are skipped once the workbench stops.
	 */
	class JobManagerSyncTask extends TimerTask {

		@Override
		public void run() {

			try {
				// 대기 시간 컬럼을 주기적으로 갱신한다.
				if (!PlatformUI.isWorkbenchRunning())
					return;

				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						updateWaitingTime();
					}
				});
			} catch (Exception ex) {
				ex.printStackTrace();
				LogWriter.errorTracking(this.getClass(), ex.getMessage());
			}
		}
	}
	// 대기 시간에 따라 Row 색상을 변경한다.
	private void setColorPerWaitingTime(TableItem itemData, long waitingTime, String jobSts, String itvNo) {
		
		// Bypass ("B") and completed ("C") rows take status colours. Other rows get a base look,
		// then the colour band for their waiting time.
		try {
			if (!"B".equals(jobSts) && !"C".equals(jobSts)) {
				// Processing rows become white on grey. Active rows, and inactive rows that have a
				// truck, get blue text.
				if ("P".equals(jobSts)) {
					itemData.setBackground(SWTResourceManager.getColor(170, 170, 170));
					itemData.setForeground(SWTResourceManager.getColor(255, 255, 255));
				} else if ("A".equals(jobSts) || "Q".equals(jobSts) && !NullChecker.isNullOrEmpty(itvNo)) {
					itemData.setForeground(SWTResourceManager.getColor(0, 0, 255));
				}
				
				// Bands are compared in seconds, from the waiting time in whole minutes.
				long elapsedTime = waitingTime * 60;
				ArrayList<WaitTimeDomain> colorAry = inactColorAry;
				if ("P".equals(jobSts)) {
					colorAry = proColorAry;
				} else if ("A".equals(jobSts)) {
					colorAry = activeColorAry;
				}
				
				int size = colorAry.size();
				int i = size;
				
				// Scans from the last band down and uses the first threshold reached. With
				// ascending thresholds 300, 600, 900 and 12 minutes (720 s), the 600 band wins.
				for (i = size; i > 0; i--) {
					WaitTimeDomain wt = colorAry.get(i-1);
					if (wt == null) continue;
					
					if (elapsedTime >= Integer.parseInt(wt.getWaitTime())) {
						itemData.setBackground(SWTResourceManager.getColor(wt.getBackground()));
						itemData.setForeground(SWTResourceManager.getColor(wt.getForeground()));
						break;
					}
				}
			} else {
				ControlColorUtil.setColor2TableItem(jobStsColors, jobSts, itemData);
			}

		} catch (Exception e) {
			log.error(e.getMessage());
		}
	}
	
	/**
	 * Minutes of waiting from a start time that depends on status. Active jobs use the activation
	 * time. Inactive jobs use seqno, then creation time, then activation time for the listed
	 * types. Processing jobs use the processing time. Others use now, which gives 0.
	 */
	private long calcuWwaitingTime(JobOrderListDomain order) {
		
		String current = 	Integer.toString(DateTimeUtil.getDay()) + DateTimeUtil.getTimeStr();
		String baseTime = current;
		
		if ("A".equals(order.getJobOdrJobstatus())) {
			if (!NullChecker.isNullOrEmpty(order.getActvDateTime())) baseTime = order.getActvDateTime();
		} else if ("Q".equals(order.getJobOdrJobstatus())) {
			baseTime = order.getJobOdrSeqno();  // default is sequence No.
			if (!NullChecker.isNullOrEmpty(order.getCreateDateTime())) baseTime = order.getCreateDateTime();
			if (("DS".equals(order.getJobOdrJobtype()) || "LD".equals(order.getJobOdrJobtype()) || "MO".equals(order.getJobOdrJobtype()) || "MI".equals(order.getJobOdrJobtype())  
					|| "GI".equals(order.getJobOdrJobtype()) || "GO".equals(order.getJobOdrJobtype()) || "GC".equals(order.getJobOdrJobtype())
					)&& !NullChecker.isNullOrEmpty(order.getActvDateTime())) baseTime = order.getActvDateTime();
		} else if ("P".equals(order.getJobOdrJobstatus())) {
			baseTime = order.getProcDateTime();
		}
		
		// Absolute difference, so a start time in the future also counts up. A time that cannot be
		// parsed gives 0.
		return getDateTimeGapReturnSec(current, baseTime) / 60;
	}
	
	private void updateWaitingTime() {
		try {
			// Timer path: recomputes column 22 and the wait colours for every row that has an
			// order. Other columns are left unchanged.
			TableItem[] tableItems = this.tableJobManager.getItems();
			
			if (tableItems.length > 0) {
				long waitingTime = 0;
				for (TableItem tableItem : tableItems) {
					if ((JobOrderListDomain) tableItem.getData() == null) {
						continue;
					}
					JobOrderListDomain job = (JobOrderListDomain) tableItem.getData();
					
					waitingTime = calcuWwaitingTime(job);
					
					tableItem.setText(22, Long.toString(waitingTime));

					setColorPerWaitingTime(tableItem, waitingTime, job.getJobOdrJobstatus(), job.getJobOdrYtno());
				}
			}
		} catch (Exception e) {
			log.error("JobManagerView.updateWaitingTime Exception :" + e.getMessage());
		}
	}
	
	private String getFromLocation(JobOrderListDomain jobOdr) {
		if ("AH".equals(jobOdr.getJobOdrJobtype()) || "RH".equals(jobOdr.getJobOdrJobtype())
				|| "LD".equals(jobOdr.getJobOdrJobtype()) || "GO".equals(jobOdr.getJobOdrJobtype())
				|| "MO".equals(jobOdr.getJobOdrJobtype()) ) {	// In these job types current location represented by "jobOdrLocation" or "cyyContClocation"
			return NullChecker.fixNullOrEmpty(jobOdr.getCyyContClocation(),jobOdr.getJobOdrLocation());
		} else if("DS".equals(jobOdr.getJobOdrJobtype())) {
			// DS jobs show the quay crane number and GI jobs show "Gate". Other types not in the
			// list above show nothing.
			return jobOdr.getJobQueCraneNo();
		} else if("GI".equals(jobOdr.getJobOdrJobtype())) {
			return "Gate";
		} else {
			return "";
		}
	}
	
	private String getToLocation(JobOrderListDomain jobOdr) {
		// GO shows "Gate". Every type other than LD and GO shows the job location.
		if ("LD".equals(jobOdr.getJobOdrJobtype()) ) {	// In these job types destination location represented by "jobQueCraneNo"
			return jobOdr.getJobQueCraneNo();
		} else if("GO".equals(jobOdr.getJobOdrJobtype())) {
			return "Gate";
		} else {
			return jobOdr.getJobOdrLocation();
		}
	}
	
	private void getOnchassisIcon(TableItem itemData, JobOrderListDomain jobOdr, int colIdx) {
		// icon04 is the default. Length code "10192" picks a fore, aft or centre icon from the
		// fore/aft value.
		String imgUrl = "icons/tlc/icon04.png";
		if ("10192".equals(jobOdr.getCntrLength())) {
			if ("F".equals(jobOdr.getJobOdrForeafter())) {
				imgUrl = "icons/tlc/icon02.png";
			} else if ("A".equals(jobOdr.getJobOdrForeafter())) {
				imgUrl = "icons/tlc/icon03.png";
			} else {
				imgUrl = "icons/tlc/20_center.png";
			}
		}

		itemData.setImage(colIdx, ResourceManager.getPluginImage(imgUrl));
	}
	
	// 현재 검색조건에 따라 표시할 Job Order만 필터링한다.
	private List<JobOrderListDomain> filteredJobOdrs(List<JobOrderListDomain> jobOdrs) {
		
		// If isDisplayable throws for any order, the original unfiltered list is returned.
		List<JobOrderListDomain> filteredJobOdrs = new ArrayList<JobOrderListDomain>();
		
		try {
			for (JobOrderListDomain jobOdr: jobOdrs) {
				if (!isDisplayable(jobOdr)) continue;
				
				filteredJobOdrs.add(jobOdr);	
			}
			
		} catch (Exception e) {
			log.error(e);
			return jobOdrs;
		}

		return filteredJobOdrs;
	}
	
	/**
	 * Midpoint of two 17-digit timestamps, returned as 17 digits, or "" when either fails to
	 * parse. The format is lenient, so hour 24 rolls to the next day: a date's 235000000 and
	 * 240000000 give 235500000.
	 */
	private String calculateEtwTime(String firstEtw, String secondEtw) {
		
		long diffEtw = 0;
		Date tEtw = null;
		Date nEtw = null;
		String etw = "";
		
		try {
			tEtw = millDateFormat.parse(firstEtw);
			nEtw = millDateFormat.parse(secondEtw);
			
			 diffEtw = (nEtw.getTime() -	tEtw.getTime())/2;
			 diffEtw = tEtw.getTime()+diffEtw;
		} catch (ParseException e) {
			log.error(e.getMessage(), e);
			return etw;
			
		}
		
		etw = millDateFormat.format(diffEtw);
		return etw;
	}

	/**
	 * True when any checked block's index number equals the given current block index.
	 */
	private boolean isApply4Condition(String compareVal, List<Object> objs) {
		for (Object o: objs) {
			YardBlockDomain blockInfo = (YardBlockDomain) o;
			if (blockInfo.getBlckIdxNo().equals(compareVal)) {
				return true;
			}
		}
		return false;
	}
}
