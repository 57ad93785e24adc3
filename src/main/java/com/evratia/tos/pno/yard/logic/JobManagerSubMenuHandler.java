/*
 * Builds the right-click context menu of a job table and keeps it in step with the rows the user
 * has selected. The constructor creates the common items, adds items that depend on menuId, and
 * then removes every command item the current user is not authorized for. Before the menu opens,
 * the caller passes the selection to setMenuEnable, which stores it in jobList, enables or
 * disables each item and rebuilds the cascade submenus from the first selected row. The selection
 * listeners read jobList, turn each row into a JobOrderListDomain and call the backend control
 * beans. Reallocation runs as a background Eclipse Job that collects warnings in warningMsgList,
 * and those warnings are shown on the UI thread once the job ends.
 */
package com.evratia.tos.pno.yard.logic;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.control.ui.handler.IControlHandler;
import com.evratia.tos.control.yc.twin.control.TwinOperationControl;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.SituationChangeControl;
import com.evratia.tos.dto.container.model.SituationChangeDomain;
import com.evratia.tos.dto.define.model.AdmAccessActionDomain;
import com.evratia.tos.dto.define.model.AdmMenuPgmDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.control.RfidInterfaceControl;
import com.evratia.tos.dto.tlc.model.ArmgAutomaticStatus;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.JobPlanDomain;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.dto.tlc.model.SwapConditions;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.MiyContListDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.widget.menu.TMenuItem;
import com.evratia.tos.pno.swap.control.SwapControl;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.define.operation.ControlColorUtil;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.exception.TException;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.PlatformUI;

/**
 * Any listener that acts on rows relies on setMenuEnable having stored a non-empty selection
 * first, and validateSelection is the guard each listener uses for that.
 */
public class JobManagerSubMenuHandler {

	/**
	 * Owner of the reallocation confirm dialog and the ITV allocation dialog. It is replaced on
	 * every setMenuEnable call, even when the selection is not.
	 */
	Composite parent;

	/**
	 * Chooses which extra items createMenuItem4MenuType adds and changes several enable rules
	 * ("Quay Job Manager", "JobOrder Manager", "&Movement In Yard"). It is also part of every
	 * program id and every log line.
	 */
	private String menuId;

	/**
	 * Rows of the current selection. They may be JobOrderListDomain, QuayOrderDomain or
	 * MiyContListDomain objects, and convertToJobOrder reads all of them in one form.
	 */
	private List<Object> jobList;

	private Table table;

	private Map<String, PreferenceCode> stateColors = ControlColorUtil
			.getMchnStsPrfColorMap();

	/**
	 * Root popup menu attached to the table. The cascade menus below are thrown away and rebuilt
	 * by the set...MenuItem methods each time the selection changes.
	 */
	private Menu subMenuHandler;
	private Menu menuItvAllocation;
	private Menu menuForeAfter;
	private Menu menuHighestPrior;
	private Menu menuApproachLane;
	private Menu menuYTReverse;
	private Menu menuQcWorkOrder;

	/**
	 * Fields for items that createMenuItem4MenuType does not build for the current menuId stay
	 * null, so every enable helper first checks for null.
	 */
	private MenuItem itemActivate;
	private MenuItem itemBypass;
	private MenuItem itemUnbypass;
	private MenuItem itemItvAllocation;
	private MenuItem itemForeAfter;
	private MenuItem itemReallocation;
	private MenuItem itemDoorDir;
	private MenuItem itemComplete;
	private MenuItem itemRollback;
	private MenuItem itemHighestPrior;
	private MenuItem itemApproachLane;
	private MenuItem itemCntrInfo;
	private TMenuItem itemReturnToYard;
	private MenuItem itemDetwin;
	private MenuItem itemYardBayView;
	private MenuItem itemYTReverse;
	private MenuItem itemQcOrder;
	private MenuItem itemRemoveCone;

	/**
	 * Backend services are looked up by bean name once per handler instance and shared by all
	 * listeners.
	 */
	private RfidInterfaceControl rfidControl = (RfidInterfaceControl) ContextFactory
			.getInstance().ctx.getBean("rfidInterfaceService");

	private JobOrderListControl jobControl = (JobOrderListControl) ContextFactory
			.getInstance().ctx.getBean("jobOrderListService");

	private QuayOrderControl quayControl = (QuayOrderControl) ContextFactory
			.getInstance().ctx.getBean("quayOrderService");
	private JobPlanControl jobPlanControl = (JobPlanControl) ContextFactory
			.getInstance().ctx.getBean("jobPlanService");

	private SituationChangeControl situControl = (SituationChangeControl) ContextFactory
			.getInstance().ctx.getBean("situationChangeService");

	private YardPlanContInfoControl yardControl = (YardPlanContInfoControl) ContextFactory
			.getInstance().ctx.getBean("yardPlanContInfoService");

	private ShipJobQueueControl shipJobQueueControl = (ShipJobQueueControl) ContextFactory
			.getInstance().ctx.getBean("shipJobQueueService");

	private TwinOperationControl twinOperationControl = (TwinOperationControl) ContextFactory
			.getInstance().ctx.getBean("yardCraneTwinOperationControl");
	
	/**
	 * Common-code lists that feed the Fore/After and Approach Lane submenus. Each code's display
	 * name becomes the item label, and the code value is stored as widget data under that label.
	 */
	private List<CommonCodeDomain> chssList = CodeCache
			.getCommonCodeList("1030");

	private List<CommonCodeDomain> aprchList = CodeCache
			.getCommonCodeList("1038");

	/**
	 * Filled with "On" and "Off" in the constructor. These are the labels of the Highest Prior and
	 * QC Work Order submenus, and their listeners compare the clicked text with "On".
	 */
	private List<String> onOffList = new ArrayList<String>();

	/**
	 * Filled by the reallocation job and by reallocate, which run on a worker thread, and emptied
	 * by getMessage once the job has ended. Each map uses the KEY_* constants as keys.
	 */
	private List<HashMap<String, String>> warningMsgList = new ArrayList<HashMap<String, String>>();

	/**
	 * The item labels also go into getProgramId, so they appear in the program id stored with each
	 * backend update.
	 */
	private static final String MI_ACTIVATE = "Activate Order";
	private static final String MI_BYPASS = "Bypass Order";
	private static final String MI_UNBYPASS = "Unbypass Order";
	private static final String MI_ITV_ALLOC = "ITV Allocation";
	private static final String MI_ITV_READY = "ITV Ready";
	private static final String MI_CHSS_POS = "Fore/After";
	private static final String MI_REALLOC = "Reallocation";
	private static final String MI_DOOR_DIR = "Door Dir.";
	private static final String MI_COMPLETE = "Complete";
	private static final String MI_ROLLBACK = "Rollback Order";
	private static final String MI_HOT_JOB = "Highest Prior";
	private static final String MI_RTRN_YARD = "Return to Yard.";
	private static final String MI_APPRCH_LANE = "Approach Lane";
	private static final String MI_CNTR_INFO = "Container Detail Information";
	private static final String MI_DE_TWIN = "De-twin";
	private static final String MI_REMOVE_CONE = "Remove cone";
	private static final String MI_YARD_SECTION_VIEW = "Yard Section View";

	/**
	 * Error text shown when an action's re-check against server data rejects the selected job's
	 * status.
	 */
	private static final String ERR_CHK_JOBSTS = "Check the Job Status.\n";

	private static final String MI_YT_REVERSE = "YT Reverse";
	private static final String QC_WORK_ORDER = "QC Work Order";

	private AdminDefineControl admControl = (AdminDefineControl) ContextFactory
			.getInstance().ctx.getBean("admDefService");

	/**
	 * Keys of the warning maps stored in warningMsgList and read by getMessage.
	 */
	private static final String KEY_MSG_CODE = "keyMsgCode";
	private static final String KEY_ERR_MSG = "keyErrMsg";
	private static final String KEY_CNTRNO = "keyCntrNo";

	/**
	 * onOffList has to be filled before createMenuItem runs, and the whole menu is built and
	 * attached to the table right here, so the table must already exist.
	 */
	public JobManagerSubMenuHandler(String menuId, Table table) {
		this.menuId = menuId;
		this.table = table;
		onOffList.add("On");
		onOffList.add("Off");
		createMenuItem();
	}

	/**
	 * Creates the common items in display order. ITV Allocation and Fore/After are created as
	 * cascades with empty submenus, which are filled later by setItvAllocationMenuItem and
	 * setForeAfterMenuItem.
	 */
	private void createMenuItem() {

		// SWT's checkSubclass rejects subclasses of its widgets, so it is overridden empty to
		// allow this anonymous Menu subclass.
		subMenuHandler = new Menu(table) {

			@Override
			protected void checkSubclass() {
			}
		};

		// The third argument is the command id that removeNotUseMunu looks up in the authorization
		// data to decide whether the item stays.
		itemActivate = new TMenuItem(subMenuHandler, SWT.PUSH,
				"CMD_ACTIVATE_ORDER");
		itemActivate.setText(MI_ACTIVATE);
		itemActivate.addSelectionListener(activateListener);

		itemBypass = new TMenuItem(subMenuHandler, SWT.PUSH, "CMD_BYPASS_ORDER");
		itemBypass.setText(MI_BYPASS);
		itemBypass.addSelectionListener(bypassListener);

		itemUnbypass = new TMenuItem(subMenuHandler, SWT.PUSH,
				"CMD_UNBYPASS_ORDER");
		itemUnbypass.setText(MI_UNBYPASS);
		itemUnbypass.addSelectionListener(unbypassListener);

		new MenuItem(subMenuHandler, SWT.SEPARATOR);

		// The listener on the cascade item opens the allocation dialog, while the submenu built in
		// setItvAllocationMenuItem offers direct one-click choices.
		itemItvAllocation = new TMenuItem(subMenuHandler, SWT.CASCADE,
				"CMD_ITV_ALLOCATION");
		itemItvAllocation.setText(MI_ITV_ALLOC);
		itemItvAllocation.addSelectionListener(allocationListener);
		menuItvAllocation = new Menu(itemItvAllocation);

		new MenuItem(subMenuHandler, SWT.SEPARATOR);

		itemForeAfter = new TMenuItem(subMenuHandler, SWT.CASCADE,
				"CMD_FORE_AFTER");
		itemForeAfter.setText(MI_CHSS_POS);
		menuForeAfter = new Menu(itemForeAfter);

		itemReallocation = new TMenuItem(subMenuHandler, SWT.PUSH,
				"CMD_REALLOCATION");
		itemReallocation.setText(MI_REALLOC);
		itemReallocation.addSelectionListener(reallocationListener);

		itemDoorDir = new TMenuItem(subMenuHandler, SWT.PUSH, "CMD_DOOR_DIR");
		itemDoorDir.setText(MI_DOOR_DIR);
		itemDoorDir.addSelectionListener(doorDirListener);

		new MenuItem(subMenuHandler, SWT.SEPARATOR);

		itemComplete = new TMenuItem(subMenuHandler, SWT.PUSH, "CMD_COMPLETE");
		itemComplete.setText(MI_COMPLETE);
		itemComplete.addSelectionListener(completeListener);

		// The menuId-specific items are appended first so that the authorization pass below also
		// checks them.
		createMenuItem4MenuType();
		// drop the menu items the user is not authorized for
		removeNotUseMunu(subMenuHandler);

		// Attaching the menu to the table makes it open on right-click over the rows.
		table.setMenu(subMenuHandler);
	}

	/**
	 * Administrators are checked against the full menu-program list, where an item is removed if
	 * its command id is missing or its use flag is "N". Other users are checked against their own
	 * authorized sub-menu map, where an item is removed if its command id is absent. Only
	 * TMenuItem entries are checked, so separators and the plain Container Detail item are never
	 * removed.
	 */
	private void removeNotUseMunu(Menu subMenuHandler) {
		MenuItem items[] = subMenuHandler.getItems();

		HashMap<String, AdmMenuPgmDomain> mnuMap = null;
		Map<String, AdmAccessActionDomain> subMnuMap = null;

		if (OpusAdmin.isOpusAdmin()) {
			mnuMap = admControl
					.searchMenuTypeListByUpprMnu("CONTEXT_CONTROL");
		} else {
			subMnuMap = UserInfoDomain.getInstance().getAuthSubMnuMap(
					"CONTEXT_CONTROL");

		}

		// The item is disposed and marked not in use, but the field still refers to it.
		// setEnableMenuItem checks isUse() so that it never touches a removed item later.
		String commId = "";
		for (MenuItem item : items) {
			if (item instanceof TMenuItem) {
				commId = ((TMenuItem) item).getCommandId();
				if (OpusAdmin.isOpusAdmin()) {
					if (!mnuMap.containsKey(commId)
							|| "N".equals(mnuMap.get(commId).getMnuPgmUseFlg())) {
						item.dispose();
						((TMenuItem) item).setIsUse(false);

					}
				} else {
					if (!subMnuMap.containsKey(commId)) {
						item.dispose();
						((TMenuItem) item).setIsUse(false);
					}
				}
			}

		}
	}

	/**
	 * Disables every item. Because setEnableMenuItem detaches submenus when disabling, each
	 * cascade item also loses its submenu.
	 */
	public void setMenuUnable() {
		setEnableMenuItem(itemActivate, false);
		setEnableMenuItem(itemBypass, false);
		setEnableMenuItem(itemUnbypass, false);
		setEnableMenuItem(itemItvAllocation, false);
		setEnableMenuItem(itemForeAfter, false);
		setEnableMenuItem(itemReallocation, false);
		setEnableMenuItem(itemDoorDir, false);
		setEnableMenuItem(itemComplete, false);
		setEnableMenuItem(itemRollback, false);
		setEnableMenuItem(itemHighestPrior, false);
		setEnableMenuItem(itemApproachLane, false);
		setEnableMenuItem(itemCntrInfo, false);
		setEnableMenuItem(itemReturnToYard, false);
		setEnableMenuItem(itemDetwin, false);
		setEnableMenuItem(itemRemoveCone, false);
		setEnableMenuItem(itemYTReverse, false);
		setEnableMenuItem(itemQcOrder, false);
	}

	/**
	 * Adjusts the menu for the given selection. Multiple rows leave only the batch actions
	 * available, while a single row is checked rule by rule and has its submenus rebuilt. The
	 * local map is never assigned, so null is returned on every path.
	 */
	public HashMap<String, String> setMenuEnable(Object obj, Composite parent) {

		this.parent = parent;
		HashMap<String, String> map = null;

		// Only a non-empty List replaces jobList. A null, empty or non-list argument keeps the
		// previous selection, so the listeners would keep acting on those older rows.
		if (obj instanceof List) {
			if (!((List<?>) obj).isEmpty()) {
				jobList = (List<Object>) obj;
			}
		}

		// With no stored selection nothing is changed, and the items keep whatever state they had
		// before.
		if (validateSelection()) {
			// If the user lacks action permission for this menuId, every item is disabled.
			if (!UserGroupMenuHandler.isEnableAction(menuId)) {
				setMenuUnable();
				return null;
			}
			// Multi-select: only Reallocation is always enabled. Bypass, Unbypass, QC Work Order
			// and Return to Yard depend on the selected rows, and everything else is turned off.
			if (jobList.size() > 1) { // Multi Select

				setEnableMenuItem(itemActivate, false);
				setMultiBypassUnbypassMenuItem();
				setEnableMenuItem(itemItvAllocation, false);
				setEnableMenuItem(itemForeAfter, false);
				setEnableMenuItem(itemReallocation, true);
				setEnableMenuItem(itemDoorDir, false);
				setEnableMenuItem(itemComplete, false);
				setEnableMenuItem(itemRollback, false);
				setEnableMenuItem(itemHighestPrior, false);
				setEnableMenuItem(itemApproachLane, false);
				setEnableMenuItem(itemCntrInfo, false);
				setEnableMenuItem(itemDetwin, false);
				setEnableMenuItem(itemRemoveCone, false);
				setEnableMenuItem(itemYTReverse, false);
				setReturnToYardMenuItem();

			} else if (jobList.size() == 1) {

				// For a JobOrderListDomain row this is the row object itself. For other row types
				// it is a new domain filled from the row.
				JobOrderListDomain jobOrder = convertToJobOrder(jobList.get(0));

				QuayOrderDomain quayOrder;

				// Rows that are not quay rows get an empty QuayOrderDomain so that the
				// content-class test below can be written once for every row type.
				if (jobList.get(0) instanceof QuayOrderDomain) {
					quayOrder = (QuayOrderDomain) jobList.get(0);
				} else {
					quayOrder = new QuayOrderDomain();
				}

				// The fields are passed through NullChecker.nvl before the string comparisons that
				// follow.
				String jobStatus = NullChecker.nvl(jobOrder.getJobOdrJobstatus());
				String jobType = NullChecker.nvl(jobOrder.getJobOdrJobtype());
				String ycNo = NullChecker.nvl(jobOrder.getJobOdrArmgc());

				// Rows whose quay content class is "S1" allow only Complete.
				if ("S1".equals(quayOrder.getContClass())) {
					setEnableMenuItem(itemActivate, false);
					setEnableMenuItem(itemBypass, false);
					setEnableMenuItem(itemUnbypass, false);
					setEnableMenuItem(itemItvAllocation, false);
					setEnableMenuItem(itemForeAfter, false);
					setEnableMenuItem(itemReallocation, false);
					setEnableMenuItem(itemDoorDir, false);
					setEnableMenuItem(itemComplete, true);
					setEnableMenuItem(itemRollback, false);
					setEnableMenuItem(itemHighestPrior, false);
					setEnableMenuItem(itemApproachLane, false);
					setEnableMenuItem(itemCntrInfo, false);
					setEnableMenuItem(itemReturnToYard, false);
					setEnableMenuItem(itemCntrInfo, false);
					setEnableMenuItem(itemDetwin, false);
					setEnableMenuItem(itemRemoveCone, false);
					setEnableMenuItem(itemYTReverse, false);
				} else {
					// A row without a job status offers only Container Detail. The method returns
					// early here, so the QC Work Order submenu is not rebuilt for this row.
					if (NullChecker.isNullOrEmpty(jobStatus)) {
						setEnableMenuItem(itemActivate, false);
						setEnableMenuItem(itemBypass, false);
						setEnableMenuItem(itemUnbypass, false);
						setEnableMenuItem(itemItvAllocation, false);
						setEnableMenuItem(itemForeAfter, false);
						setEnableMenuItem(itemReallocation, false);
						setEnableMenuItem(itemDoorDir, false);
						setEnableMenuItem(itemComplete, false);
						setEnableMenuItem(itemRollback, false);
						setEnableMenuItem(itemHighestPrior, false);
						setEnableMenuItem(itemApproachLane, false);
						setEnableMenuItem(itemCntrInfo, false);
						setEnableMenuItem(itemReturnToYard, false);
						setEnableMenuItem(itemCntrInfo, true);
						setEnableMenuItem(itemDetwin, false);
						setEnableMenuItem(itemRemoveCone, false);
						setEnableMenuItem(itemYTReverse, false);
						return null;
					} else {
						// The false argument makes the check use the row's own values without
						// reloading the job from the server, which keeps opening the menu cheap.
						// The listeners re-check with fresh data.
						boolean isActivate = isEnableActivate(jobOrder, false);
						setEnableMenuItem(itemActivate, isActivate);

						// Checks the single row without reloading it. A "P" job with a yard crane
						// still triggers a machine-status lookup.
						boolean isBypass = isEnableBypass(Arrays.asList(jobOrder), false);
						setEnableMenuItem(itemBypass, isBypass);

						boolean isUnbypass = isEnableUnbypass(jobOrder);
						setEnableMenuItem(itemUnbypass, isUnbypass);

						// Completed jobs lose ITV Allocation, except in Quay Job Manager while the
						// ship plan status is not "C". For example, jobStatus "C" with plan status
						// "P" in Quay Job Manager keeps the item available.
						boolean unableItvMenu = false;
						if ("C".equals(jobStatus)) {
							if (!"Quay Job Manager".equals(menuId)) {
								unableItvMenu = true;
							} else if ("Quay Job Manager".equals(menuId)
									&& "C".equals(jobOrder
											.getVspShpPlanStatus())) {
								unableItvMenu = true;
							}
						}
						if (unableItvMenu) {
							setEnableMenuItem(itemItvAllocation, false);
						} else {
							// configuration ITV_ALLOCATION_MENU_ITEM_SHOW_FLAG
							// true = show , false = not show
							boolean showItem = ConfigCache
									.getBoolean("ITV_ALLOCATION_MENU_ITEM_SHOW_FLAG");
							setItvAllocationMenuItem(jobOrder, showItem);
						}

						setForeAfterMenuItem(jobOrder);

						setDoorDirMenuItem(jobOrder);

						// These are the same conditions the reallocation job uses to skip rows.
						// For example, a "DS" job with no yard crane cannot be reallocated.
						if ("P".equals(jobStatus)
								|| "C".equals(jobStatus)
								|| "MV".equals(jobType)
								|| "PK".equals(jobType)) {
							setEnableMenuItem(itemReallocation, false);
						} else if ("DS".equals(jobType)
								&& NullChecker.isNullOrEmpty(ycNo)) {
							setEnableMenuItem(itemReallocation, false);
						} else {
							setEnableMenuItem(itemReallocation, true);
						}
						
						setCompleteMenuItem(jobOrder);

						// Rollback is offered only for completed jobs whose type is not AH, RH, MV
						// or PK.
						if ("C".equals(jobStatus) && !"AH".equals(jobType)
								&& !"RH".equals(jobType) && !"MV".equals(jobType)
								&& !"PK".equals(jobType)) {
							setEnableMenuItem(itemRollback, true);
						} else {
							setEnableMenuItem(itemRollback, false);
						}
						setHighestPriorMenuItem(jobOrder);
						setApproachLaneMenuItem(jobOrder);
						setEnableMenuItem(itemCntrInfo, true);
						setReturnToYardMenuItem();
						setDetwinMenuItem(jobOrder);
						setRemoveConeMenuItem(jobOrder);
						setYTReverseMenuItem(jobOrder);
						setQcWorkOrderMenuItem(jobOrder);
					}
				}
			}
		}
		return map;
	}

	/**
	 * Re-reads the job from the server through isEnableActivate(…, true) so that a status that
	 * changed after the menu opened is caught before activateOrder runs.
	 */
	private SelectionListener activateListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				JobOrderListDomain jobOrder = convertToJobOrder(jobList.get(0));

				if (!isEnableActivate(jobOrder, true)) {
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(), ERR_CHK_JOBSTS,
							"ERROR");
					return;
				}

				// User id and program id are stamped on the domain first, because activateOrder
				// takes them from it.
				jobOrder.setJobOdrUserid(UserInfoDomain.getInstance()
						.getUserId());
				jobOrder.setJobOdrProgram(getProgramId(MI_ACTIVATE));

				// Activate Order
				boolean result = rfidControl.activateOrder(jobOrder
						.getJobOdrContno(), (int) jobOrder.getJobOdrPoint(),
						jobOrder.getJobOdrSeqno(),
						jobOrder.getJobOdrUserid(), jobOrder
								.getJobOdrProgram());
				if (!result) {
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(),
							" Fail to Activate Order.\n",
							"ERROR");
				}

			} catch (Exception ex) {
				// Errors are logged with the menu and action name, and the user sees only the
				// generic ET200 message.
				LogWriter.errorTracking(getClass(), menuId + " - "
						+ MI_ACTIVATE + " Error : " + ex.fillInStackTrace());
				MessageHandler.openMessage("ET200");
			}
		}
	};

	/**
	 * Bypasses every selected row at once. The whole set is refused if any reloaded row fails
	 * isEnableBypass.
	 */
	private SelectionListener bypassListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				// JobOrderListDomain rows are reused as they are, so the setters below also change
				// the objects held in the table selection. Rows of other types are copied into new
				// objects first.
				List<JobOrderListDomain> cnvtJobList = convertToJobOrderList(jobList);
				if (!isEnableBypass(cnvtJobList, true)) {
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(), ERR_CHK_JOBSTS,
							"ERROR");
					return;
				}

				ArrayList<JobOrderListDomain> arrJob = new ArrayList<JobOrderListDomain>();
				for (JobOrderListDomain order : cnvtJobList) {
					// The status is set to "B" on the client before the batch call. The server's
					// reply, if any, is shown through the IN000 template with #usermsg# replaced.
					order.setJobOdrJobstatus("B");
					order.setJobOdrUserid(UserInfoDomain.getInstance()
							.getUserId());
					order.setJobOdrProgram(getProgramId(MI_BYPASS));
					arrJob.add(order);
				}
				String msg = jobControl.bypassJobOrder(arrJob);
				if (msg != null) {
					MessageHandler.openMessageChange(
							"IN000",
							"#usermsg#", msg
									.toString());
				}

			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), menuId + " - "
						+ MI_BYPASS + " Error : " + ex.fillInStackTrace());
				MessageHandler.openMessage("ET200");
			}
		}
	};

	/**
	 * Unbypass goes ahead only if every selected row, reloaded from the server, is currently "B".
	 */
	private SelectionListener unbypassListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				List<JobOrderListDomain> cnvtJobList = convertToJobOrderList(jobList);
				if (!isEnableUnbypass(cnvtJobList, true)) {
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(), ERR_CHK_JOBSTS,
							"ERROR");
					return;
				}

				ArrayList<JobOrderListDomain> arrJob = new ArrayList<JobOrderListDomain>();
				for (JobOrderListDomain order : cnvtJobList) {
					order.setJobOdrUserid(UserInfoDomain.getInstance()
							.getUserId());
					order.setJobOdrProgram(getProgramId(MI_UNBYPASS));
					arrJob.add(order);
				}
				String msg = jobControl.unBypassJobOrder(arrJob);
				if (msg != null) {
					MessageHandler.openMessageChange(
							"IN000",
							"#usermsg#", msg
									.toString());
				}

			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), menuId + " - "
						+ MI_UNBYPASS + " Error : " + ex.fillInStackTrace());
				MessageHandler.openMessage("ET200");
			}
		}
	};

	private SelectionListener itvReadyListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				JobOrderListDomain jobOrder = convertToJobOrder(jobList.get(0));
				String itvNo = jobOrder.getJobOdrYtno();
				String ycNo = jobOrder.getJobOdrArmgc();
				boolean goReady = false;
				if (!NullChecker.isNullOrEmpty(itvNo)) {

					String[] chgTarget = { "#ytno#" };
					String[] chgValue = new String[1];
					chgValue[0] = jobControl.checkReady(itvNo, ycNo);

					if (!"".equals(chgValue[0])) {

						if (MessageHandler.openMessageChangeEvent(
								"QT002", chgTarget, chgValue)) {
							goReady = true;
						}

					} else {
						goReady = true;
					}

					if (goReady) {
						jobOrder.setJobOdrUserid(UserInfoDomain.getInstance()
								.getUserId());
						jobOrder.setJobOdrProgram(getProgramId(MI_ITV_READY));

						boolean result = jobControl.readyOrder(jobOrder);
						if (!result) {
							MessageHandler.openMessage("CT001");
						}
					}
				}

			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), menuId + " - "
						+ MI_ITV_READY + " Error : " + ex.fillInStackTrace());
				MessageHandler.openMessage("ET200");
			}
		}
	};

	/**
	 * The job's done callback may run off the UI thread, so the message dialog is pushed onto the
	 * display thread with asyncExec.
	 */
	protected void showResults(final String str) {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				getReallocationCompletedAction(str).run();
			}
		});
	}

	/**
	 * A null or empty text shows nothing, so a reallocation without warnings ends silently.
	 */
	protected static Action getReallocationCompletedAction(final String str) {
		return new Action(MI_REALLOC) {
			@Override
			public void run() {
				if (!NullChecker.isNullOrEmpty(str))
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), str,"INFO");
			}
		};
	}

	/**
	 * Checks the selection size against a configured limit, asks for confirmation, and then
	 * reallocates each eligible row in a background job.
	 */
	private SelectionListener reallocationListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {

			if (!validateSelection()) {
				MessageHandler.openMessage("EY001");
				return;
			}

			int maxcnt;
			// A configured value of 0 is treated as 1. For example, with the limit at 0 and three
			// rows selected, 1 < 3 holds, so "…[1]" is shown and nothing runs.
			maxcnt = ConfigCache
					.getInteger("REALLOCATION_HANDLE_LIMIT_MAXCNT");
			if (maxcnt == 0)
				maxcnt = 1;

			if (maxcnt < jobList.size()) {
				MessageDomain messageDomain = ConfigurationFileHandler
						.getInstance().getMessageDomain(
								"WY041");
				// If the WY041 text is not found, a plain "Limit[n]" message is shown instead.
				if (messageDomain != null)
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(), messageDomain.getMsgContent() + "["+ maxcnt + "]", "INFO");
				else
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), "Limit["+ maxcnt + "]", "INFO");
				return;
			}

			if (!MessageDialog.openConfirm(parent.getShell(), MI_REALLOC,
					"Do you want to change the To Position?")) {
				return;
			}

			// The job body runs on a worker thread and iterates the jobList field as it is when
			// the job runs.
			final Job job = new Job("Reallocation") {
				protected IStatus run(IProgressMonitor monitor) {
					try {
						// -1 is IProgressMonitor.UNKNOWN, so the progress is shown without a
						// percentage.
						monitor.beginTask("Reallocation", -1);
						// Optional pause between backend calls. It applies only when the
						// configured value is positive.
						int delay = ConfigCache.getInteger("REALLOCATION_DELAY_MILLISECOND");
						for (Object object : jobList) {
							HashMap<String, String> msgMap = null;
							JobOrderListDomain jobOrder = convertToJobOrder(object);

							String jobStatus = NullChecker.nvl(jobOrder.getJobOdrJobstatus());
							String jobType = NullChecker.nvl(jobOrder.getJobOdrJobtype());
							String ycNo = NullChecker.nvl(jobOrder.getJobOdrArmgc());
							String contNo = jobOrder.getJobOdrContno();

							// Ineligible rows are skipped with a warning: WY042 when the status is
							// missing, WY043 when the status or type forbids reallocation. Each
							// warning is tagged with its container number.
							if (NullChecker.isNullOrEmpty(jobStatus)) {
								msgMap = new HashMap<String, String>();
								msgMap.put(KEY_MSG_CODE, "WY042");
								msgMap.put(KEY_CNTRNO, contNo);
								warningMsgList.add(msgMap);
								continue;
							} else if ("P".equals(jobStatus)
									|| "C".equals(jobStatus)
									|| "MV".equals(jobType)
									|| "PK".equals(jobType)) {
								msgMap = new HashMap<String, String>();
								msgMap.put(KEY_MSG_CODE, "WY043");
								msgMap.put(KEY_CNTRNO, contNo);
								warningMsgList.add(msgMap);
								continue;
							} else if ("DS".equals(jobType)
									&& NullChecker.isNullOrEmpty(ycNo)) {
								msgMap = new HashMap<String, String>();
								msgMap.put(KEY_MSG_CODE, "WY043");
								msgMap.put(KEY_CNTRNO, contNo);
								warningMsgList.add(msgMap);
								continue;
							}
							// reallocate adds its own warning when the server returns an error
							// code or the call throws.
							reallocate(object);
							try {
								if (delay > 0)
									Thread.sleep(delay);
							} catch (InterruptedException ex) {
								LogWriter.errorTracking(getClass(),  menuId + " - " + MI_REALLOC
												+ " Error : " + ex.fillInStackTrace());
							}
						}

						// Cancellation is checked only after the loop, so a cancel request does
						// not stop the rows still left. Because done() then sees a non-OK result,
						// the warnings stay in warningMsgList until a later successful run shows
						// them.
						if (monitor.isCanceled()) {
							return Status.CANCEL_STATUS;
						}
					} catch (Exception e) {
						e.fillInStackTrace();
					} finally {
						monitor.done();
					}
					return Status.OK_STATUS; // Indicate that the job
												// finished successfully.
				}
			};
			// The listener is added before schedule() so that it is in place when the job
			// completes.
			job.addJobChangeListener(new JobChangeAdapter() {

				/**
				 * Handles the completed reallocation.
				 */
				public void done(IJobChangeEvent event) {
					// getMessage empties warningMsgList while building the text.
					if (event.getResult().isOK())
						showResults(getMessage());
				}

			});
			// A user job gets a progress dialog instead of running silently in the background.
			job.setUser(true);
			job.schedule();

		}
	};

	/**
	 * Opens the allocation dialog for the first selected row only.
	 */
	private SelectionListener allocationListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			// Dialog logic
			IControlHandler controlHandler = OpusUIServiceFinder
					.getService(IControlHandler.class);
			controlHandler.openItvAllocationDialog(
					parent.getShell(),
					2144,
					convertToJobOrder(jobList.get(0)));

		}
	};

	/**
	 * Stamps the user and program id, runs the server reallocation and records any returned error
	 * code with the container number in warningMsgList. A thrown exception becomes an ET200 entry
	 * carrying the exception message instead of a container number. A null object is ignored.
	 */
	public void reallocate(Object obj) {
		try {
			if (obj != null) {
				JobOrderListDomain jobOrder = convertToJobOrder(obj);
				jobOrder.setJobOdrUserid(UserInfoDomain.getInstance()
						.getUserId());
				jobOrder.setJobOdrProgram(getProgramId(MI_REALLOC));

				// call realloc proc
				jobOrder = quayControl.reallocateOrder(jobOrder);

				HashMap<String, String> msgMap = new HashMap<String, String>();

				if (!NullChecker.isNullOrEmpty(jobOrder.getJobOdrErrorcode())) {
					msgMap.put(KEY_MSG_CODE, jobOrder.getJobOdrErrorcode());
					msgMap.put(KEY_CNTRNO, jobOrder.getJobOdrContno());
					warningMsgList.add(msgMap);
				}
			}

		} catch (Exception ex) {
			LogWriter.errorTracking(getClass(), menuId + " - " + MI_REALLOC
					+ " Error : " + ex.fillInStackTrace());
			HashMap<String, String> msgMap = new HashMap<String, String>();
			msgMap.put(KEY_MSG_CODE, "ET200");
			msgMap.put(KEY_ERR_MSG, menuId + " - " + MI_REALLOC
					+ " Error : " + ex.getMessage());
			warningMsgList.add(msgMap);
		}
	}

	/**
	 * Flips the door direction: "A" becomes "F", and any other value, including none, becomes "A".
	 * If the row carries no direction, it is reloaded from the server first.
	 */
	private SelectionListener doorDirListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				JobOrderListDomain jobOrder = convertToJobOrder(jobList.get(0));
				if (NullChecker.isNullOrEmpty(jobOrder.getJobOdrRffa())) {
					jobOrder = jobControl.getJobOrderList(jobOrder);
				}

				String doorDict = "";
				if ("A".equals(jobOrder.getJobOdrRffa())) {
					doorDict = "F";
				} else {
					doorDict = "A";
				}

				// Only the key fields, the new direction and the current fore/after value are
				// sent. The fore/after is copied so the shared update call keeps it unchanged.
				JobOrderListDomain job = new JobOrderListDomain();
				job.setJobOdrContno(jobOrder.getJobOdrContno());
				job.setJobOdrPoint(jobOrder.getJobOdrPoint());
				job.setJobOdrSeqno(jobOrder.getJobOdrSeqno());
				job.setJobOdrRffa(doorDict);
				job.setJobOdrForeafter(jobOrder.getJobOdrForeafter());
				job.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
				job.setJobOdrProgram(getProgramId(MI_DOOR_DIR));

				// call Door Dir proc
				jobControl.changeOrderForForeAfter(job);

			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), menuId + " - "
						+ MI_DOOR_DIR + " Error : " + ex.fillInStackTrace());
				MessageHandler.openMessage("ET200");
			}

		}
	};

	/**
	 * Quay Job Manager completes the quay order, and every other menu completes the yard job
	 * order.
	 */
	private SelectionListener completeListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			if (!validateSelection()) {
				MessageHandler.openMessage("EY001");
				return;
			}

			if (!"Quay Job Manager".equals(menuId)) {
				completeYardJob();
			} else {
				completeVesselJob();
			}
		}
	};

	private SelectionListener bayviewListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {

			List<JobOrderListDomain> jobOrderList = convertToJobOrderList(jobList);

			List<Location> locations = new ArrayList<Location>();

			for (JobOrderListDomain domain : jobOrderList) {
				Location selLoc = new Location(Location.YARD);
				if (NullChecker.isNullOrEmpty(domain.getCrntPsnIdxNo1())) {
					continue;
				}
				// Set current location index
				selLoc.setPsnIdxNo1(domain.getCrntPsnIdxNo1());
				selLoc.setPsnIdxNo2(domain.getCrntPsnIdxNo2());

				if (!locations.contains(selLoc)) {
					locations.add(selLoc);
				}
			}
			YardSectionProperties prop = new YardSectionProperties();
			prop.setLocations(locations);
			prop.setTimePerspective(TimePerspective.CURRENT);
			prop.setZoomLevel(1.0);
			prop.setShowLocationTree(false);
			prop.setSingleView(false);

			IYardSectionViewHandler handler = OpusUIServiceFinder
					.getService(IYardSectionViewHandler.class);
			handler.openYardSectionView(prop);

		}

	};

	/**
	 * Reloads the job, checks whether a "P" job may be completed, asks for confirmation when the
	 * target slot is taken, and calls the completion routine for the job type. Each routine's int
	 * result is turned into text by convertErrorcode. Types not listed below do nothing.
	 */
	private void completeYardJob() {
		StringBuffer msg = null;
		try {
			msg = new StringBuffer();
			boolean isComplete = false;
			// The reload makes the type and status checks below use server data, not the possibly
			// stale table row.
			JobOrderListDomain jobOrder = convertToJobOrder(jobList.get(0));
			jobOrder = jobControl.getJobOrderList(jobOrder);
			jobOrder.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
			jobOrder.setJobOdrProgram(getProgramId(MI_COMPLETE));
			// A job in progress ("P") may be completed only if isAvailableByPass allows it for the
			// assigned yard crane. Any other status is treated as completable.
			if ("P".equals(jobOrder.getJobOdrJobstatus())) {
				isComplete = jobControl.isAvailableByPass(jobOrder
						.getJobOdrArmgc());

			} else {
				isComplete = true;
			} 
			String jobType = jobOrder.getJobOdrJobtype();
			if (isComplete) {
				// pop up message
				if (CommonUtil.isYardInJob(jobType) && isOccupiedSlot(jobOrder)) {
					if (!MessageHandler.openMessageBtnEvent("Info",
							"This position is already occupied by another container.? \n Do you want to continue?", "CONFIRM")) {
						return;
					}
				}

				// AH and RH share the MI stacking completion call.
				if ("AH".equals(jobType)
						|| "RH".equals(jobType)) {
					int result = jobControl.doneJobOrderForMIStacking(jobOrder);
					String strMsg = convertErrorcode(result);
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(), strMsg,"INFO");

				} else if ("GO".equals(jobType)) {
					int result = jobControl.doneJobOrderForOnChassis(jobOrder,
							true);
					String strMsg = convertErrorcode(result);
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(), strMsg,"INFO");

				} else if ("GI".equals(jobType)) {
					int result = jobControl.doneJobOrderForReceival(jobOrder,false);
					String strMsg = convertErrorcode(result);
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), strMsg, "INFO");

				} else if ("DS".equals(jobType)) {
					int result = jobControl.doneJobOrderForDischarge(jobOrder,false);
					String strMsg = convertErrorcode(result);
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), strMsg, "INFO");

				} else if ("MO".equals(jobType)) {
					int result = jobControl.doneJobOrderForMIOnChassis(jobOrder);
					String strMsg = convertErrorcode(result);
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), strMsg, "INFO");

				} else if ("MI".equals(jobType)) {
					int result = jobControl.doneJobOrderForMIStacking(jobOrder);
					String strMsg = convertErrorcode(result);
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), strMsg, "INFO");

				} else if ("LD".equals(jobType)) {
					int result = jobControl.doneJobOrderForLoading(jobOrder, true);
					String strMsg = convertErrorcode(result);
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), strMsg, "INFO");

				} else if ("LC".equals(jobType)) {
					int result = jobControl.doneJobOrderForLoadingCancel(jobOrder);
					String strMsg = convertErrorcode(result);
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), strMsg, "INFO");

				} else if ("GC".equals(jobType)) {
					int result = jobControl.doneJobOrderForGateOutCancel(jobOrder);
					String strMsg = convertErrorcode(result);
					MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), strMsg, "INFO");
				}

			} else {

				// msg is filled only on this refusal path or by the catch block, so a successful
				// completion shows no IN000 dialog.
				msg.append(jobOrder.getJobOdrContno());
				msg.append("[");
				msg.append(jobOrder.getJobOdrArmgc());
				msg.append("]");
				msg.append(" Complete job failure.\n\n");

				msg.append("This container is in progress.");
			}

		} catch (Exception ex) {
			// After an exception the message is replaced by a generic text.
			msg = null;
			msg = new StringBuffer();
			msg.append("Order Complete Error");
			LogWriter.errorTracking(getClass(), menuId + " - Complete Job Error : "
					+ ex.fillInStackTrace());
		}
		// msg is never null here, because both the try body and the catch assign it before this
		// point.
		if ( !NullChecker.isNullOrEmpty(msg.toString())) {
			MessageHandler.openMessageChange(
					"IN000",
					"#usermsg#", msg
							.toString());
		}
	}

	/**
	 * Works only when the first selected row is a QuayOrderDomain, and does nothing for other row
	 * types. Loading ("L") and discharging orders have separate server calls. A successful load
	 * can adjust the dual-loading start sequence, and activated-job counting can re-activate the
	 * crane's job queue.
	 */
	private void completeVesselJob() {
		try {

			Object obj = jobList.get(0);
			QuayOrderDomain quayOrder = null;
			if (obj instanceof QuayOrderDomain) {
				quayOrder = (QuayOrderDomain) obj;
			}
			if (quayOrder != null) {
				String result = "";
				quayOrder.setUpdateUserId(UserInfoDomain.getInstance()
						.getUserId());
				quayOrder.setCreateUserId(UserInfoDomain.getInstance()
						.getUserId());
				quayOrder.setCommandId("JobManagerSubMenuHandler.completeVesselJob");
				// An order without a truck number is completed with the virtual machine id from
				// configuration.
				if (NullChecker.isNullOrEmpty(quayOrder.getRegono())) {
					quayOrder.setRegono(ConfigCache.getString("YARD.VIRTUAL_MACHINE"));
				}
				if ("L".equals(quayOrder.getDisload())) {
					result = quayControl.completeQuayOrderForLoading(quayOrder);
				} else {
					result = quayControl.completeQuayOrderForDischarging(quayOrder);
				}
				// A non-empty result is the server's failure text, shown as a warning.
				if (!NullChecker.isNullOrEmpty(result)) {
					// fail
					MessageHandler.openMessage(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow(), result, "WARN");
				} else {
					// for a loading job, fix the dual loading start sequence
					// when there is no previous dual loading job
					if ("L".equals(quayOrder.getDisload())) {

						// The dual-loading queue is looked up first with "PREV". Only when no
						// previous dual-loading job exists and a "NEXT" one does is the fixed
						// start sequence updated, and that update is sent with the condition set
						// to "NEXT".
						ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
						shipPlanDomain.setVessel(quayOrder.getVessel());
						shipPlanDomain.setVoyage(quayOrder.getVoyage());
						shipPlanDomain.setQueuename(quayOrder.getQueuename());
						shipPlanDomain.setCraneNo(quayOrder.getGcno());
						shipPlanDomain.setPlanseq(quayOrder.getPlanseq()+"");
						shipPlanDomain.setUpdateUserId(quayOrder.getUpdateUserId());

						shipPlanDomain.setSelectCondition("PREV");

						ArrayList<ShipPlanDomain> prevLoadingJobList = shipJobQueueControl
								.getPrevNextDualLoadingJobList(shipPlanDomain);

						if (prevLoadingJobList.size() == 0) {
							shipPlanDomain.setSelectCondition("NEXT");

							ArrayList<ShipPlanDomain> nextLoadingJobList = shipJobQueueControl
									.getPrevNextDualLoadingJobList(shipPlanDomain);

							if (nextLoadingJobList.size() > 0) {
								shipJobQueueControl
										.updateDualFixStartSeq(shipPlanDomain);
							}
						}
					}

					// The feature switch is read through the job-plan service using the
					// ACTIVATED_JOB_COUNT_USE_YN config id.
					HashMap<String, Object> cfgMap = new HashMap<String, Object>();
					cfgMap.put("configId", ConfigIds.ACTIVATED_JOB_COUNT_USE_YN);
					String actJobCntUseYn = NullChecker
							.fixNullString(jobPlanControl
									.getConfigActivatedJobCount(cfgMap));

					if ("Y".equals(actJobCntUseYn)) {
						// This local list hides the jobList field inside this block.
						ArrayList<JobPlanDomain> jobList = new ArrayList<JobPlanDomain>();
						if (quayOrder.getContno() != null
								&& !"".equals(quayOrder.getContno())) {
							JobPlanDomain jobDomain = new JobPlanDomain();
							jobDomain.setJobQueVessel(quayOrder.getVessel());
							jobDomain.setJobQueVoyage(quayOrder.getVoyage());
							jobDomain.setJobQueCraneNo(quayOrder.getGcno());
							// Discharge ("D") maps to "DS", and any other disload value maps to
							// "LD".
							jobDomain
									.setVspShpDisLoad("D".equals(quayOrder
											.getDisload()) ? "DS"
											: "LD");
							jobDomain.setJobQueName(quayOrder.getQueuename());
							jobDomain.setTallyYn("Y");
							jobList.add(jobDomain);
						}

						HashMap<String, String> hm = new HashMap<String, String>();
						hm.put("vessel", quayOrder.getVessel());
						hm.put("voyage", quayOrder.getVoyage());
						hm.put("machine", quayOrder.getGcno());
						hm.put("activeyn", "A");
						hm.put("userId", quayOrder.getUserid());
						hm.put("programId",
								"JobManagerSubMenuHandler.completeVesselJob.activeJobQueue");
						// The queue is activated only when the order has a container number, since
						// only then is a job added to the list.
						if (jobList.size() > 0)
							jobPlanControl.activeJobQue(jobList, hm);
					}
					// On success the IC006 message is shown, whether or not the dual-loading or
					// queue steps ran.
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(),
							ConfigurationFileHandler
									.getInstance().getMessageDomain(
											"IC006")
									.getMsgContent(), "INFO");
				}
			}

		} catch (Exception ex) {
			LogWriter.errorTracking(getClass(), menuId + " - Complete Job Error : "
					+ ex.fillInStackTrace());
			MessageHandler.openMessage("ET200");
		}
	}

	/**
	 * The returned error code, if any, is opened as a message code, not as plain text.
	 */
	private SelectionListener rollbackListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				JobOrderListDomain jobOrder = convertToJobOrder(jobList.get(0));
				jobOrder.setJobOdrUserid(UserInfoDomain.getInstance()
						.getUserId());
				jobOrder.setJobOdrProgram(getProgramId(MI_ROLLBACK));

				String errCd = jobControl.rollbackOrder(jobOrder);
				if (!NullChecker.isNullOrEmpty(errCd)) {
					MessageHandler.openMessage(errCd);
				}

			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), menuId + " - "
						+ MI_ROLLBACK + " Error : " + ex.fillInStackTrace());
				MessageHandler.openMessage("ET200");
			}
		}
	};

	/**
	 * Sends the first selected row to the twin-operation control. Any non-empty result text is
	 * shown as information.
	 */
	private SelectionListener deTwinListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				// Unlike most actions, this sets only the generic user id and no program id.
				JobOrderListDomain jobOrder = convertToJobOrder(jobList.get(0));
				jobOrder.setUserid(UserInfoDomain.getInstance().getUserId());
				String rtnRslt = twinOperationControl.setDetwin(jobOrder);
				if (!NullChecker.isNullOrEmpty(rtnRslt)) {
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(), rtnRslt,"INFO");
				}

			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), menuId + " - "
						+ MI_DE_TWIN + " Error : " + ex.fillInStackTrace());
				MessageHandler.openMessage("ET200");
			}
		}
	};

	/**
	 * Opens the container detail view for the first selected row's container.
	 */
	private SelectionListener cntrInfoListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {

			if (!validateSelection()) {
				MessageHandler.openMessage("EY001");
				return;
			}

			JobOrderListDomain jobOrder = convertToJobOrder(jobList.get(0));
			MessageHandler.openContainerDetail(jobOrder.getJobOdrContno(), "Y");
		}
	};

	/**
	 * Collects loading quay orders whose yard job is complete and whose plan is not complete, and
	 * returns them to the yard in one call. The loop stops at the first row that is not a quay
	 * order, so later rows are not checked. These conditions match setReturnToYardMenuItem through
	 * the mapping in convertToJobOrder.
	 */
	private SelectionListener returnToYardListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {

			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				List<SituationChangeDomain> situDomains = new ArrayList<SituationChangeDomain>();

				for (Object obj : jobList) {

					if (!(obj instanceof QuayOrderDomain)) {
						break;
					}
					QuayOrderDomain quayOrder = (QuayOrderDomain) obj;

					if (!"L".equals(quayOrder.getDisload())
							|| !"C".equals(quayOrder
									.getYardJobStatus())
							|| "C".equals(quayOrder
									.getPlanStatus())) {
						continue;
					}
					situDomains.add(convertQuayOrderToSituationChange(quayOrder));

				}

				// If no row qualifies, WY029 is shown and the server is not called.
				if (situDomains.size() == 0) {
					MessageHandler.openMessage("WY029");
					return;
				}

				ResultDataDomain resultDomain = situControl
						.returnToYard4MultiCntrs(situDomains);
				if (!resultDomain.isSuccess()) {
					MessageHandler.openMessage(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow(),
							resultDomain.getErrMsg(),"ERROR");
				}

			} catch (TException te) {
				// Service exceptions show their own message, while other exceptions are only
				// logged.
				LogWriter.errorTracking(getClass(), menuId
						+ " - Return to Yard Error : " + te.fillInStackTrace());
				MessageHandler.openMessage(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow(), te.getMessage(), "ERROR");
			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), menuId
						+ " - Return to Yard Error : " + ex.fillInStackTrace());
			}
		}
	};

	/**
	 * "&Movement In Yard" adds only Container Detail. "JobOrder Manager" adds Rollback, Highest
	 * Prior and De-twin. "Quay Job Manager" adds Return to Yard, YT Reverse and QC Work Order.
	 * Both manager menus also get Approach Lane and Remove cone.
	 */
	private void createMenuItem4MenuType() {
		if ("&Movement In Yard".equals(menuId)) {
			new MenuItem(subMenuHandler, SWT.SEPARATOR);

			itemCntrInfo = new MenuItem(subMenuHandler, SWT.PUSH);
			itemCntrInfo.setText(MI_CNTR_INFO);
			itemCntrInfo.addSelectionListener(cntrInfoListener);
		} else {
			if ("JobOrder Manager".equals(menuId)
					|| "Quay Job Manager".equals(menuId)) {

				if ("JobOrder Manager".equals(menuId)) {
					itemRollback = new TMenuItem(subMenuHandler, SWT.PUSH,
							"CMD_ROLLBACK_ORDER");
					itemRollback.setText(MI_ROLLBACK);
					itemRollback.addSelectionListener(rollbackListener);
					itemHighestPrior = new TMenuItem(subMenuHandler,
							SWT.CASCADE,"CMD_HIGHEST_PRIOR");
					itemHighestPrior.setText(MI_HOT_JOB);
					menuHighestPrior = new Menu(itemHighestPrior);
					itemDetwin = new TMenuItem(subMenuHandler, SWT.PUSH, "CMD_DE_TWIN");
					itemDetwin.setText(MI_DE_TWIN);
					itemDetwin.addSelectionListener(deTwinListener);

				} else if ("Quay Job Manager".equals(menuId)) {
					itemReturnToYard = new TMenuItem(subMenuHandler, SWT.PUSH, "CMD_RETURN_TO_YARD");
					itemReturnToYard.setText(MI_RTRN_YARD);
					itemReturnToYard.addSelectionListener(returnToYardListener);
					itemYTReverse = new TMenuItem(subMenuHandler, SWT.CASCADE, "CMD_YT_REVERSE");
					itemYTReverse.setText(MI_YT_REVERSE);
					menuYTReverse = new Menu(itemYTReverse);
				}

				itemApproachLane = new TMenuItem(subMenuHandler, SWT.CASCADE, "CMD_APPROACH_LANE");
				itemApproachLane.setText(MI_APPRCH_LANE);
				menuApproachLane = new Menu(itemApproachLane);

				itemRemoveCone = new TMenuItem(subMenuHandler, SWT.PUSH, "CMD_REMOVE_CONE");
				itemRemoveCone.setText(MI_REMOVE_CONE);
				itemRemoveCone.addSelectionListener(removeConeListener);
				
				if ("Quay Job Manager".equals(menuId)) {
					itemQcOrder = new TMenuItem(subMenuHandler, SWT.CASCADE, "CMD_QC_WORK_ORDER");
					itemQcOrder.setText(QC_WORK_ORDER);
					menuQcWorkOrder = new Menu(itemQcOrder);
				}
			} 
		}

	}

	/**
	 * Ignores null items and items removed by authorization. Disabling also detaches the cascade
	 * submenu so that it cannot be opened. Enabling never reattaches one, so the submenu builders
	 * call setMenu themselves.
	 */
	private void setEnableMenuItem(MenuItem mi, boolean enabled) {
		if (mi != null) {
			if (mi instanceof TMenuItem && !((TMenuItem) mi).isUse()) {
				return;
			}
			mi.setEnabled(enabled);
			if (mi.getMenu() != null && !enabled) {
				mi.setMenu(null);
			}
		}
	}

	/**
	 * Throws away the old ITV submenu and, if the job is not in progress and its type uses an ITV,
	 * builds a new one from the pool's ITV list with a "None" entry first. Each entry's icon shows
	 * whether the ITV already has work and its on/off state. Every other case ends by disabling
	 * the item.
	 */
	private void setItvAllocationMenuItem(final JobOrderListDomain jobOrder,
			boolean showItem) {
		if (itemItvAllocation != null && !itemItvAllocation.isDisposed()) {
			String jobStatus = NullChecker.nvl(jobOrder.getJobOdrJobstatus());
			String jobType = NullChecker.nvl(jobOrder.getJobOdrJobtype());

			if (menuItvAllocation != null) {
				for (int x = 0; x < menuItvAllocation.getItemCount(); x++) {
					MenuItem disItem = menuItvAllocation.getItem(x);
					disItem.dispose();
					disItem = null;
				}
			}

			if (menuItvAllocation != null && !menuItvAllocation.isDisposed()) {
				menuItvAllocation.dispose();
				menuItvAllocation = null;
			}

			// Example: status "Q" with a type for which CommonUtil.isUseItv4Job is true gets a
			// submenu, while status "P" goes straight to the disable call at the end.
			if (!"P".equals(jobStatus)
					&& CommonUtil.isUseItv4Job(jobType)) {
				// enable to select ItvAllocation from menu
				itemItvAllocation.setEnabled(true);

				List<HashMap<String, String>> itvList = jobControl
						.getItvsByPool(jobOrder);
				// "None" at index 0 lets the user clear the assignment. Its ASSIGNCNT is "None",
				// so it gets no icon.
				HashMap<String, String> none = new HashMap<String, String>();
				none.put("CDY_MCHN_CODE", "None");
				none.put("ASSIGNCNT", "None");
				none.put("CDY_MCHN_ONOFF", "None");
				itvList.add(0, none);

				// loading icon for ITV
				Image yt_empty_o = ResourceManager
						.getPluginImage("icons/tlc/yt_emptytruck_o.png");
				Image yt_empty_f = ResourceManager
						.getPluginImage("icons/tlc/yt_emptytruck_f.png");
				Image yt_empty_s = ResourceManager
						.getPluginImage("icons/tlc/yt_emptytruck_s.png");
				Image yt_empty_p = ResourceManager
						.getPluginImage("icons/tlc/yt_emptytruck_p.png");
				Image yt_assigned_o = ResourceManager
						.getPluginImage("icons/tlc/yt_assigned_o.png");
				Image yt_assigned_f = ResourceManager
						.getPluginImage("icons/tlc/yt_assigned_f.png");
				Image yt_assigned_s = ResourceManager
						.getPluginImage("icons/tlc/yt_assigned_s.png");
				Image yt_assigned_p = ResourceManager
						.getPluginImage("icons/tlc/yt_assigned_p.png");

				menuItvAllocation = new Menu(itemItvAllocation);

				for (HashMap<String, String> itv : itvList) {
					MenuItem itemItv = new MenuItem(menuItvAllocation,
							SWT.PUSH);
					String itvNo = itv.get("CDY_MCHN_CODE");
					String itvCnt = itv.get("ASSIGNCNT");
					String on = itv.get("CDY_MCHN_ONOFF");
					itemItv.setText(itvNo);
					itemItv.setData("on", on);

					// Icon choice: ASSIGNCNT "0" with state "F" gives yt_empty_f, and "2" with "O"
					// gives yt_assigned_o. A state other than O, F, S or P gives no icon.
					if ("0".equals(itvCnt)) {
						if ("O".equals(on)) {
							itemItv.setImage(yt_empty_o);
						} else if ("F".equals(on)) {
							itemItv.setImage(yt_empty_f);
						} else if ("S".equals(on)) {
							itemItv.setImage(yt_empty_s);
						} else if ("P".equals(on)) {
							itemItv.setImage(yt_empty_p);
						}
					} else if (!"0".equals(itvCnt)
							&& !"None".equals(itvCnt)) {

						if ("O".equals(on)) {
							itemItv.setImage(yt_assigned_o);
						} else if ("F".equals(on)) {
							itemItv.setImage(yt_assigned_f);
						} else if ("S".equals(on)) {
							itemItv.setImage(yt_assigned_s);
						} else if ("P".equals(on)) {
							itemItv.setImage(yt_assigned_p);
						}
					}

					// The listener holds the jobOrder from the moment the submenu was built, so it
					// acts on that row.
					itemItv.addListener(SWT.Selection, new Listener() {

						public void handleEvent(Event evt) {

							if (!validateSelection()) {
								MessageHandler
										.openMessage("EY001");
								return;
							}

							String itvNo = "";

							// get ITV No from the selected widget
							if (evt.widget instanceof MenuItem) {
								// The ITV number is taken from the label of the clicked widget,
								// which may be a menu item or a button.
								itvNo = ((MenuItem) evt.widget).getText();

							} else {
								itvNo = ((Button) evt.widget).getText();
							}

							// The current ITV is read before any change so that it can be passed
							// on as the previous one.
							String prevItv = jobOrder.getJobOdrYtno();
							
							// With swap control active, "None" is turned into an empty string and
							// the change is checked with validation4ManualSwap. A non-empty error
							// code is shown. If the user declines the confirm prompt for a real
							// ITV, nothing changes and no error is shown. Otherwise
							// isAllowSwap4Manual performs the swap, and a refusal shows "Fail to
							// allocate ITV.".
							if(ConfigCache.getBoolean(ConfigIds.ACTIVATED_SWAP_ON_CONTROL_MENU)) {
								
								boolean isOk = false;
								SwapControl swapControl = OpusServiceFinder.getService(SwapControl.class);
								
								if(swapControl != null) {
									
									if("None".equals(itvNo)) {
										itvNo = "";
									}
									
									if("None".equals(prevItv)) {
										prevItv = "";
									}
									
									SwapConditions targetCntr = new SwapConditions();
									targetCntr.setCntrNo(jobOrder.getJobOdrContno());
									targetCntr.setPoint((int) jobOrder.getJobOdrPoint());
									targetCntr.setJbSeq(jobOrder.getJobOdrSeqno());
									targetCntr.setYtNo(prevItv);
									targetCntr.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
									
									String errCd = swapControl.validation4ManualSwap(targetCntr, itvNo);
									
									if(!NullChecker.isNullOrEmpty(errCd)) {
										// validation failed, report errCd below
									} else if(!NullChecker.isNullOrEmpty(itvNo) && !MessageHandler.openMessageBtnEvent("ITV Swap", "Do you want to assign ITV?", "QUESTION")) {
										isOk = true;
									} else if(swapControl.isAllowSwap4Manual(targetCntr, itvNo)) {
										isOk = true;
									} else {
										errCd = "Fail to allocate ITV.";
									}
									
									if(!isOk) {
										MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), errCd, "ERROR");
									}
								}
								
							} else {

								// Without swap control, the previous ITV is recorded and the new
								// one ("None" meaning empty) is written straight through
								// updateYTNoA4JobManager.
								JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory
										.getInstance().ctx
										.getBean("jobOrderListService");

								jobOrder.setPrevYtNo(prevItv);
								if (!"None".equals(itvNo)) {
									jobOrder.setJobOdrYtno(itvNo);
								} else {
									jobOrder.setJobOdrYtno("");
								}
								jobOrder.setJobOdrUserid(UserInfoDomain
										.getInstance().getUserId());
								jobOrder.setJobOdrProgram(getProgramId(MI_ITV_ALLOC));
	
								jobSvr.updateYTNoA4JobManager(jobOrder);
							}
						}});
				}

				// When the show flag is off, the rebuilt submenu is not attached, so the cascade
				// opens nothing.
				if (showItem) {
					itemItvAllocation.setMenu(menuItvAllocation);
				} else {
					if (menuItvAllocation != null) {
						menuItvAllocation.getItemCount();
					}
				}
				return;
			}
		}
		// Reached when the item is missing or disposed, or when the job is not eligible for ITV
		// allocation.
		setEnableMenuItem(itemItvAllocation, false);
	}

	/**
	 * Rebuilds the chassis-position submenu only for containers whose ISO code starts with "2". An
	 * ISO beginning with "4", or none at all, disables the item.
	 */
	private void setForeAfterMenuItem(final JobOrderListDomain jobOrder) {
		if (itemForeAfter != null && !itemForeAfter.isDisposed()) {
			String jobStatus = NullChecker.nvl(jobOrder.getJobOdrJobstatus());
			String iso = NullChecker.nvl(jobOrder.getCyyContIso());

			if (menuForeAfter != null) {
				for (int x = 0; x < menuForeAfter.getItemCount(); x++) {
					MenuItem disItem = menuForeAfter.getItem(x);
					disItem.dispose();
					disItem = null;
				}
			}

			if (menuForeAfter != null && !menuForeAfter.isDisposed()) {
				menuForeAfter.dispose();
				menuForeAfter = null;
			}

			if (NullChecker.isNullOrEmpty(iso)
					|| !"2".equals(iso.substring(0, 1))) {
				setEnableMenuItem(itemForeAfter, false);
			} else if (!"P".contains(jobStatus)
					&& (!"C".contains(jobStatus)
							|| "LD".equals(jobOrder.getJobOdrJobtype())
							&& !"C".equals(jobOrder
									.getVspShpPlanStatus()))) {
				// enable to select ForeAfter from menu
				itemForeAfter.setEnabled(true);

				menuForeAfter = new Menu(itemForeAfter);
				for (CommonCodeDomain chssCd : chssList) {
					MenuItem itemFA = new MenuItem(menuForeAfter,
							SWT.PUSH);
					// The code value is stored under the display-name key, and the listener reads
					// it back using the clicked item's text.
					itemFA.setText(chssCd.getCommCodeNameDp());
					itemFA.setData(chssCd.getCommCodeNameDp(), chssCd
							.getCommCode());
					itemFA.addListener(SWT.Selection, new Listener() {

						public void handleEvent(Event evt) {
							if (!validateSelection()) {
								MessageHandler
										.openMessage("EY001");
								return;
							}

							// Only the key fields and the new fore/after code are sent, not the
							// whole row.
							JobOrderListDomain job = new JobOrderListDomain();
							String lb = ((MenuItem) evt.widget).getText();
							String val = (String) ((MenuItem) evt.widget)
									.getData(lb);
							job.setJobOdrForeafter(val);
							job.setJobOdrContno(jobOrder.getJobOdrContno());
							job.setJobOdrPoint(jobOrder.getJobOdrPoint());
							job.setJobOdrSeqno(jobOrder.getJobOdrSeqno());
							job.setJobOdrUserid(UserInfoDomain
									.getInstance().getUserId());
							job.setJobOdrProgram(getProgramId(MI_CHSS_POS));
							jobControl.updateJobOrderForChangingForeAft(job);
						}
					});
				}
				itemForeAfter.setMenu(menuForeAfter);
			} else {
				setEnableMenuItem(itemForeAfter, false);
			}
		}
	}

	/**
	 * Disabled for jobs in progress and for MV or PK types. Outside Quay Job Manager, completed
	 * jobs are also excluded. In Quay Job Manager, the item is excluded only when both the job and
	 * the ship plan are complete.
	 */
	private void setDoorDirMenuItem(JobOrderListDomain jobOrder) {
		if (itemDoorDir != null) {
			String jobStatus = NullChecker.nvl(jobOrder.getJobOdrJobstatus());
			String jobType = NullChecker.nvl(jobOrder.getJobOdrJobtype());

			if ("P".equals(jobStatus)
					|| "MV".equals(jobType)
					|| "PK".equals(jobType)) {
				setEnableMenuItem(itemDoorDir, false);

			} else if (!"Quay Job Manager".equals(menuId)) {

				if ("C".equals(jobStatus)) {
					setEnableMenuItem(itemDoorDir, false);
				} else {
					setEnableMenuItem(itemDoorDir, true);
				}

			} else {

				if ("C".equals(jobStatus)
						&& "C".equals(jobOrder
								.getVspShpPlanStatus())) {
					setEnableMenuItem(itemDoorDir, false);
				} else {
					setEnableMenuItem(itemDoorDir, true);
				}
			}
		}
	}

	/**
	 * Outside Quay Job Manager, Complete is allowed for any job not yet complete. In Quay Job
	 * Manager an ITV other than "NA" must be assigned, and then either a completed "LD" job or any
	 * "DS" job is allowed, as long as the ship plan is not complete.
	 */
	private void setCompleteMenuItem(JobOrderListDomain jobOrder) {

		if (itemComplete != null) {

			String jobStatus = NullChecker.nvl(jobOrder.getJobOdrJobstatus());
			String itvNo = NullChecker.nvl(jobOrder.getJobOdrYtno());
			String jobType = NullChecker.nvl(jobOrder.getJobOdrJobtype());

			if (!"Quay Job Manager".equals(menuId)) {
				if (!"C".equals(jobStatus)) {
					setEnableMenuItem(itemComplete, true);

				} else {
					setEnableMenuItem(itemComplete, false);
				}
			} else {
				// Quay Job Manager
				// Complete button enalbed at QUAY when Itv was assigned
				if (!NullChecker.isNullOrEmpty(itvNo)
						&& !"NA".equals(itvNo)) {
					// For Loading_job
					if ("LD".equals(jobType)
							&& "C".equals(jobStatus)) {

						if ("C".equals(jobOrder
								.getVspShpPlanStatus())) {
							setEnableMenuItem(itemComplete, false);
						} else {
							setEnableMenuItem(itemComplete, true);
						}
					} else if ("DS".equals(jobType)
							&& !"C".equals(jobOrder
									.getVspShpPlanStatus())) {
						setEnableMenuItem(itemComplete, true);
					} else {
						setEnableMenuItem(itemComplete, false);
					}
				} else {
					setEnableMenuItem(itemComplete, false);
				}
			}
		}
	}

	/**
	 * Offers an On/Off submenu unless the job is in progress, bypassed or complete. "On" stamps
	 * the current time as the priority, but only for Q or A jobs. "Off" clears it, but only when a
	 * priority is set.
	 */
	private void setHighestPriorMenuItem(final JobOrderListDomain jobOrder) {
		if (itemHighestPrior != null && !itemHighestPrior.isDisposed()) {
			final String jobStatus = NullChecker.nvl(jobOrder.getJobOdrJobstatus());

			if (menuHighestPrior != null) {
				for (int x = 0; x < menuHighestPrior.getItemCount(); x++) {
					MenuItem disItem = menuHighestPrior.getItem(x);
					disItem.dispose();
					disItem = null;
				}
			}

			if (menuHighestPrior != null && !menuHighestPrior.isDisposed()) {
				menuHighestPrior.dispose();
				menuHighestPrior = null;
			}

			if ("P".contains(jobStatus)
					|| "B".contains(jobStatus)
					|| "C".contains(jobStatus)) {
				setEnableMenuItem(itemHighestPrior, false);
			} else {

				// enable to select Highest Prior from menu
				itemHighestPrior.setEnabled(true);

				menuHighestPrior = new Menu(itemHighestPrior);
				for (String onOff : onOffList) {
					MenuItem itemOnOff = new MenuItem(menuHighestPrior,
							SWT.PUSH);
					itemOnOff.setText(onOff);
					itemOnOff.addListener(SWT.Selection, new Listener() {

						public void handleEvent(Event evt) {
							if (!validateSelection()) {
								MessageHandler
										.openMessage("EY001");
								return;
							}

							String val = ((MenuItem) evt.widget).getText();

							String prgmId = getProgramId(MI_HOT_JOB);

							// start time
							if ("On".equals(val)) {
								// The current time from DateTimeUtil.getDayMilliSeqTime is sent as
								// the start of the highest-priority period.
								String crntDT = DateTimeUtil
										.getDayMilliSeqTime();

								if ("Q".contains(jobStatus)
										|| "A".contains(jobStatus)) {
									jobOrder.setJobOdrUserid(UserInfoDomain
											.getInstance().getUserId());
									jobOrder.setJobOdrProgram(prgmId);
									String errMsg = jobControl.updateJobOrderForRmgPrior(jobOrder, crntDT);
									if (errMsg != null) {
										MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), errMsg, "INFO");
									}
								}

							} else {
								// end time
								if (!NullChecker.isNullOrEmpty(jobOrder
										.getJobOdrRMGPrior())) {

									jobOrder.setJobOdrUserid(UserInfoDomain
											.getInstance().getUserId());
									jobOrder.setJobOdrProgram(prgmId);
									jobControl.updateJobOrderForRmgPriorOff(jobOrder);
								}
							}
						}
					});
				}
				itemHighestPrior.setMenu(menuHighestPrior);
				return;
			}

		}
	}

	/**
	 * Rebuilds the On/Off submenu whenever the item exists, whatever the job status. The choice is
	 * applied to every selected row.
	 */
	private void setQcWorkOrderMenuItem(JobOrderListDomain jobOrder) {
		if (itemQcOrder != null && !itemQcOrder.isDisposed()) {

			String jobStatus = NullChecker.nvl(jobOrder.getJobOdrJobstatus());
			String jobType = NullChecker.nvl(jobOrder.getJobOdrJobtype());

			if (menuQcWorkOrder != null) {
				for (int x = 0; x < menuQcWorkOrder.getItemCount(); x++) {
					MenuItem disItem = menuQcWorkOrder.getItem(x);
					disItem.dispose();
					disItem = null;
				}
			}

			if (menuQcWorkOrder != null && !menuQcWorkOrder.isDisposed()) {
				menuQcWorkOrder.dispose();
				menuQcWorkOrder = null;
			}

			// enable to select QC Work Order from menu
			itemQcOrder.setEnabled(true);

			menuQcWorkOrder = new Menu(itemQcOrder);
			for (String onOff : onOffList) {
				MenuItem itemOnOff = new MenuItem(menuQcWorkOrder, SWT.PUSH);
				itemOnOff.setText(onOff);
				itemOnOff.addListener(SWT.Selection, new Listener() {

					public void handleEvent(Event evt) {
						if (!validateSelection()) {
							MessageHandler.openMessage("EY001");
							return;
						}

						String val = ((MenuItem) evt.widget).getText();

						String prgmId = getProgramId(QC_WORK_ORDER);

						// Uses the whole current selection, not the row the submenu was built for.
						// "On" is stored as "O" and "Off" as "F" in one batch update.
						List<JobOrderListDomain> cnvtJobList = convertToJobOrderList(jobList);
						for (JobOrderListDomain jb : cnvtJobList) {
							if ("On".equals(val)) {
								jb.setQcOdrSts("O");
							} else {
								jb.setQcOdrSts("F");
							}

							jb.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
							jb.setJobOdrProgram(prgmId);

						}
						jobControl.updateQcOdrSts(cnvtJobList);
					}
				});
			}
			itemQcOrder.setMenu(menuQcWorkOrder);
		} else {
			setEnableMenuItem(itemQcOrder, false);
		}
	}

	/**
	 * Rebuilds the lane submenu unless the job is in progress, complete, or of a type that
	 * CommonUtil.isUseYt4Job rejects. A chosen lane code is written to both the approach lane and
	 * the fore/after field of the captured row.
	 */
	private void setApproachLaneMenuItem(final JobOrderListDomain jobOrder) {
		if (itemApproachLane != null && !itemApproachLane.isDisposed()) {

			String jobStatus = NullChecker.nvl(jobOrder.getJobOdrJobstatus());
			String jobType = NullChecker.nvl(jobOrder.getJobOdrJobtype());

			if (menuApproachLane != null) {
				for (int x = 0; x < menuApproachLane.getItemCount(); x++) {
					MenuItem disItem = menuApproachLane.getItem(x);
					disItem.dispose();
					disItem = null;
				}
			}

			if (menuApproachLane != null && !menuApproachLane.isDisposed()) {
				menuApproachLane.dispose();
				menuApproachLane = null;
			}

			if ("P".contains(jobStatus)
					|| "C".contains(jobStatus)
					|| !CommonUtil.isUseYt4Job(jobType)) {
				setEnableMenuItem(itemApproachLane, false);
			} else {

				// enable to select Approach Lane from menu
				itemApproachLane.setEnabled(true);

				menuApproachLane = new Menu(itemApproachLane);
				for (CommonCodeDomain aprchLane : aprchList) {
					MenuItem itemLane = new MenuItem(menuApproachLane,
							SWT.PUSH);
					itemLane.setText(aprchLane.getCommCodeNameDp());
					itemLane.setData(aprchLane.getCommCodeNameDp(), aprchLane
							.getCommCode());
					itemLane.addListener(SWT.Selection, new Listener() {

						public void handleEvent(Event evt) {
							if (!validateSelection()) {
								MessageHandler
										.openMessage("EY001");
								return;
							}

							String lb = ((MenuItem) evt.widget).getText();
							String val = (String) ((MenuItem) evt.widget)
									.getData(lb);

							jobOrder.setJobOdrYtAprchLane(val);
							jobOrder.setJobOdrForeafter(val);
							jobOrder.setJobOdrUserid(UserInfoDomain
									.getInstance().getUserId());
							jobOrder
									.setJobOdrProgram(getProgramId(MI_APPRCH_LANE));
							jobControl
									.updateJobOrderForChangingYtAprchLane(jobOrder);

							// WC130 is shown when the row's status reads "P" after the update.
							if ("P".equals(jobOrder
									.getJobOdrJobstatus())) {
								MessageHandler
										.openMessage("WC130");
							}
						}
					});
				}
				itemApproachLane.setMenu(menuApproachLane);
				return;

			}
		}
	}

	/**
	 * Enabled when at least one selected row is a completed "LD" job whose ship plan is not
	 * complete. That is the same set the Return to Yard listener acts on.
	 */
	private void setReturnToYardMenuItem() {
		if (itemReturnToYard != null) {
			int cntLoad = 0;

			List<JobOrderListDomain> cnvtJobList = convertToJobOrderList(jobList);

			for (JobOrderListDomain jobOrder : cnvtJobList) {
				if ("LD".equals(jobOrder.getJobOdrJobtype())
						&& "C".equals(jobOrder
								.getJobOdrJobstatus())
						&& !"C".equals(jobOrder
								.getVspShpPlanStatus())) {
					cntLoad++;
				}
			}

			if (cntLoad > 0) {
				setEnableMenuItem(itemReturnToYard, true);
				return;
			}
			setEnableMenuItem(itemReturnToYard, false);
		}
	}

	/**
	 * De-twin is possible for A, Q or B jobs that have a twin container recorded for the yard
	 * crane.
	 */
	private void setDetwinMenuItem(JobOrderListDomain jobOrder) {
		if (itemDetwin != null) {
			if (("A"
					.equals(jobOrder.getJobOdrJobstatus())
					|| "Q".equals(jobOrder.getJobOdrJobstatus()) || "B".equals(jobOrder.getJobOdrJobstatus()))
					&& !NullChecker.isNullOrEmpty(jobOrder.getYcTwinCntr())) {
				// enable to select De-twin from menu
				setEnableMenuItem(itemDetwin, true);
				return;
			}
			setEnableMenuItem(itemDetwin, false);
		}
	}

	/**
	 * For discharge jobs in A, Q or B status, reloads the job and enables Remove cone only if a
	 * cone type is recorded. That costs one server call per menu refresh.
	 */
	private void setRemoveConeMenuItem(JobOrderListDomain jobOrder) {

		boolean isAllow = false;

		if (itemRemoveCone != null) {

			if ("DS".equals(jobOrder.getJobOdrJobtype())
					&& ("A".equals(jobOrder
							.getJobOdrJobstatus())
							|| "Q".equals(jobOrder
									.getJobOdrJobstatus()) || "B".equals(jobOrder
									.getJobOdrJobstatus()))) {

				JobOrderListDomain rtnJobOdr = jobControl
						.getJobOrderList(jobOrder);

				if (rtnJobOdr != null
						&& !NullChecker.isNullOrEmpty(rtnJobOdr
								.getJobOdrCorntype())) {
					isAllow = true;
				}
			}
			setEnableMenuItem(itemRemoveCone, isAllow);
		}
	}

	/**
	 * With several rows, Bypass and Unbypass are both disabled if any row lacks a job type.
	 * Otherwise both are enabled together with QC Work Order, and the real status checks happen
	 * when an item is clicked.
	 */
	private void setMultiBypassUnbypassMenuItem() {
		for (Object obj : jobList) {
			JobOrderListDomain jobOrder = convertToJobOrder(obj);
			if (NullChecker.isNullOrEmpty(jobOrder.getJobOdrJobtype())) {
				setEnableMenuItem(itemBypass, false);
				setEnableMenuItem(itemUnbypass, false);
				return;
			}
		}
		setEnableMenuItem(itemBypass, true);
		setEnableMenuItem(itemUnbypass, true);
		setEnableMenuItem(itemQcOrder, true);
	}

	// YT Reverse Y/N is selectable only for loading jobs
	private void setYTReverseMenuItem(final JobOrderListDomain jobOrder) {

		if (itemYTReverse != null && !itemYTReverse.isDisposed()) {
			if ("LD".equals(jobOrder.getJobOdrJobtype())) {
				// enable to select YT Reverse from menu
				itemYTReverse.setEnabled(true);
				menuYTReverse = new Menu(itemYTReverse);
				List<String> reversFlg = new ArrayList<String>();
				reversFlg.add("Y");
				reversFlg.add("N");
				for (String flg : reversFlg) {
					MenuItem itemLane = new MenuItem(menuYTReverse,
							SWT.PUSH);
					itemLane.setText(flg);
					itemLane.setData(flg);
					itemLane.addListener(SWT.Selection, new Listener() {

						public void handleEvent(Event evt) {
							if (!validateSelection()) {
								MessageHandler
										.openMessage("EY001");
								return;
							}

							String lb = ((MenuItem) evt.widget).getText();
							jobOrder.setJobOdrProgram(MI_YT_REVERSE);
							jobOrder.setYtRvsFlg(lb);
							jobOrder.setUserid(UserInfoDomain.getInstance()
									.getUserId());
							jobControl
									.updateYTReverse(jobOrder);
						}
					});

				}
				itemYTReverse.setMenu(menuYTReverse);
				return;
			}
		}
		setEnableMenuItem(itemYTReverse, false);

	}

	private void setYardBayViewMenuItem() {
		if (itemYardBayView != null) {
			int hasLocationCount = 0;

			List<JobOrderListDomain> jobOrderList = convertToJobOrderList(jobList);

			for (JobOrderListDomain jobOrder : jobOrderList) {
				if (!NullChecker.isNullOrEmpty(jobOrder.getCrntPsnIdxNo1())) {
					hasLocationCount++;
				}
			}

			if (hasLocationCount > 0) {
				setEnableMenuItem(itemYardBayView, true);
				return;
			}
			setEnableMenuItem(itemYardBayView, false);
		}
	}

	/**
	 * Returns an empty list for a null, empty or non-list argument, so callers can loop over the
	 * result without checks.
	 */
	@SuppressWarnings("unchecked")
	private List<JobOrderListDomain> convertToJobOrderList(Object obj) {
		List<JobOrderListDomain> jobList = new ArrayList<JobOrderListDomain>();
		if (obj instanceof List) {
			if (!((List<?>) obj).isEmpty()) {
				for (Object tmpObj : (List<Object>) obj) {
					jobList.add(convertToJobOrder(tmpObj));
				}
				return jobList;
			}
		}
		return jobList;
	}

	/**
	 * A JobOrderListDomain is returned as the same instance. Quay and yard-movement rows are
	 * copied into a new domain, and any other object yields a blank domain. For quay rows, disload
	 * "L" becomes job type "LD" and anything else becomes "DS".
	 */
	private JobOrderListDomain convertToJobOrder(Object obj) {

		JobOrderListDomain job = new JobOrderListDomain();

		if (obj instanceof JobOrderListDomain) {
			return ((JobOrderListDomain) obj);

		} else if (obj instanceof QuayOrderDomain) {
			QuayOrderDomain quayDomain = (QuayOrderDomain) obj;
			job.setJobOdrContno(quayDomain.getContno());
			job.setJobOdrPoint(quayDomain.getContPoint());
			job.setJobOdrSeqno(quayDomain.getSequence());
			job.setJobOdrJobstatus(quayDomain.getYardJobStatus());
			job.setJobOdrJobtype("L".equals(quayDomain.getDisload()) ? "LD"
					: "DS");
			job.setJobOdrArmgc(quayDomain.getYardMachine());
			job.setJobOdrYtno(quayDomain.getRegono());
			job.setCyyContIso(quayDomain.getContIso());
			job.setJobOdrPoolname(quayDomain.getPoolname());
			job.setVspShpPlanStatus(quayDomain.getPlanStatus());
			job.setJobQueCraneNo(quayDomain.getGcno());
			job.setJobOdrVessel(quayDomain.getVessel());
			job.setJobOdrVoyage(quayDomain.getVoyage());
			job.setYtRvsFlg(quayDomain.getYtRvsFlg());
			// A load whose yard job is complete has already left its yard slot, so its location
			// fields are cleared instead of copied.
			if ("L".equals(quayDomain.getDisload())
					&& "C".equals(quayDomain.getYardJobStatus())) {
				job.setIndexLocation("");
				job.setCrntPsnIdxNo1("");
				job.setCrntPsnIdxNo2("");
				job.setCrntPsnIdxNo3("");
				job.setCrntPsnIdxNo4("");
			} else {
				job.setIndexLocation(quayDomain.getIndexLocation());
				job.setCrntPsnIdxNo1(quayDomain.getCrntPsnIdxNo1());
				job.setCrntPsnIdxNo2(quayDomain.getCrntPsnIdxNo2());
				job.setCrntPsnIdxNo3(quayDomain.getCrntPsnIdxNo3());
				job.setCrntPsnIdxNo4(quayDomain.getCrntPsnIdxNo4());
			}

		} else if (obj instanceof MiyContListDomain) {
			MiyContListDomain miyDomain = (MiyContListDomain) obj;
			job.setJobOdrContno(miyDomain.getCymOlistContno());
			// The yard-movement point is held as a string and is parsed to a double here.
			job.setJobOdrPoint(CommonUtil.parseDouble(miyDomain
					.getCymOlistPoint()));
			job.setJobOdrSeqno(miyDomain.getJobOdrSeqno());
			job.setJobOdrJobstatus(miyDomain.getJobOdrJobstatus());
			job.setJobOdrJobtype(miyDomain.getJobOdrJobtype());
			job.setJobOdrArmgc(miyDomain.getJobOdrArmgc());
			job.setJobOdrYtno(miyDomain.getJobOdrYtno());
			job.setCyyContIso(miyDomain.getCymOlistIso());
			job.setJobOdrPoolname(miyDomain.getJobOdrPoolname());

			// The current position is used when one exists, and the planned position otherwise.
			if (!NullChecker.isNullOrEmpty(miyDomain.getCrntPsnIdxNo1())) {
				job.setIndexLocation(miyDomain.getCyyContClocation());
				job.setCrntPsnIdxNo1(miyDomain.getCrntPsnIdxNo1());
				job.setCrntPsnIdxNo2(miyDomain.getCrntPsnIdxNo2());
				job.setCrntPsnIdxNo3(miyDomain.getCrntPsnIdxNo3());
				job.setCrntPsnIdxNo4(miyDomain.getCrntPsnIdxNo4());
			} else {
				job.setIndexLocation(miyDomain.getCyyContPlocation());
				job.setCrntPsnIdxNo1(miyDomain.getPlanPsnIdxNo1());
				job.setCrntPsnIdxNo2(miyDomain.getPlanPsnIdxNo2());
				job.setCrntPsnIdxNo3(miyDomain.getPlanPsnIdxNo3());
				job.setCrntPsnIdxNo4(miyDomain.getPlanPsnIdxNo4());
			}
		}
		return job;
	}

	/**
	 * Copies the container, truck, voyage and current block/bay/row/tier of a quay order into a
	 * return-to-yard request. A disload value other than "D" or "L" leaves the job type unset.
	 */
	private SituationChangeDomain convertQuayOrderToSituationChange(
			QuayOrderDomain quayOrder) {
		SituationChangeDomain situDomain = new SituationChangeDomain();

		situDomain.setContNo(quayOrder.getContno());
		situDomain.setPoint(quayOrder.getContPoint());
		situDomain.setYtno(quayOrder.getRegono());
		situDomain.setVessel(quayOrder.getVessel());
		situDomain.setVoyage(quayOrder.getVoyage());
		situDomain.setAllocBlock(quayOrder.getCrntPsnIdxNo1());
		situDomain.setAllocBay(quayOrder.getCrntPsnIdxNo2());
		situDomain.setAllocRow(quayOrder.getCrntPsnIdxNo3());
		situDomain.setAllocTier(quayOrder.getCrntPsnIdxNo4());
		situDomain.setUserID(UserInfoDomain.getInstance().getUserId());

		if ("D".equals(quayOrder.getDisload())) {
			situDomain.setJobType("DS");
		} else if ("L".equals(quayOrder.getDisload())) {
			situDomain.setJobType("LD");
		}
		situDomain.setJobSeq(quayOrder.getSequence());

		return situDomain;
	}

	/**
	 * Example: getProgramId("Complete") with menuId "JobOrder Manager" returns "Complete (JobOrder
	 * Manager)".
	 */
	private String getProgramId(String functionId) {
		StringBuffer sb = new StringBuffer();
		sb.append(functionId);
		sb.append(" (");
		sb.append(menuId);
		sb.append(")");

		return sb.toString();
	}

	private boolean validateSelection() {
		if (jobList == null || jobList.isEmpty()) {
			return false;
		}
		return true;
	}

	/**
	 * Allows activation only for Q or B jobs. In Quay Job Manager, a discharge job additionally
	 * needs the ship plan status "C". The plan status is read before the optional reload, so it
	 * always comes from the table row.
	 */
	private boolean isEnableActivate(JobOrderListDomain jobOdr,
			boolean isRetrieve) {

		String planStatus = jobOdr.getVspShpPlanStatus();

		if (isRetrieve)
			jobOdr = jobControl.getJobOrderList(jobOdr);

		if (!"Q".equals(jobOdr.getJobOdrJobstatus())
				&& !"B".equals(jobOdr.getJobOdrJobstatus())) {
			return false;
		} else if ("Quay Job Manager".equals(menuId)
				&& "DS".equals(jobOdr.getJobOdrJobtype())
				&& !"C".equals(planStatus)) {
			return false;
		}
		return true;
	}

	/**
	 * Re-reads the jobs from the server and applies the bypass rules, except that bypassed ("B")
	 * jobs are accepted.
	 */
	public boolean isEnableDelete(List<JobOrderListDomain> jobOdrList) {
		return isEnableBypass(jobOdrList, true, false);
	}

	private boolean isEnableBypass(List<JobOrderListDomain> jobOdrList,
			boolean doExcute) {
		return isEnableBypass(jobOdrList, doExcute, true);
	}

	/**
	 * The jobs are optionally reloaded by key (container number + int point + sequence, e.g. "X",
	 * 3.0, 7 gives "X37"). Any completed job fails, as does any bypassed job when doBypass is set,
	 * or any "P" job whose yard crane reports an automatic or twistlock status above 1. An empty
	 * list passes.
	 */
	private boolean isEnableBypass(List<JobOrderListDomain> jobOdrList,
			boolean doExcute, boolean doBypass) {

		if (doExcute) {
			List<String> jobKeys = new ArrayList<String>();
			for (JobOrderListDomain job : jobOdrList) {
				StringBuffer keySb = new StringBuffer();
				keySb.append(job.getJobOdrContno());
				keySb.append((int) job.getJobOdrPoint());
				keySb.append(job.getJobOdrSeqno());
				jobKeys.add(keySb.toString());
			}
			jobOdrList = jobControl.getJobOrderListByJobKeys(jobKeys);
		}

		// Machine status is fetched once per crane id within a single call and reused for other
		// rows on the same crane.
		Map<String, ArmgAutomaticStatus> mchnStsMap = new HashMap<String, ArmgAutomaticStatus>();
		for (JobOrderListDomain job : jobOdrList) {

			String ycId = job.getJobOdrArmgc();
			String jobStatus = job.getJobOdrJobstatus();

			if ("C".equals(jobStatus)) {
				return false;
			}
			if (doBypass && "B".equals(jobStatus)) {
				return false;
			}
			if ("P".equals(jobStatus)
					&& !NullChecker.isNullOrEmpty(ycId)) {

				if (!mchnStsMap.containsKey(ycId)) {
					mchnStsMap.put(ycId, getMachineStatus(ycId));
				}
				ArmgAutomaticStatus mchnSts = mchnStsMap.get(ycId);
				if (mchnSts == null) {
					continue;
				} else if (1 < mchnSts.getAutomaticstatus()
						|| 1 < mchnSts.getTwistlock()) {
					return false;
				}
			}
		}
		return true;
	}

	private boolean isEnableUnbypass(JobOrderListDomain jobOdr) {
		List<JobOrderListDomain> jobOdrList = new ArrayList<JobOrderListDomain>();
		jobOdrList.add(jobOdr);
		return isEnableUnbypass(jobOdrList, false);
	}

	/**
	 * Every row, reloaded when doExcute is set, must be "B". An empty list gives cntFalse 0 and
	 * returns true.
	 */
	private boolean isEnableUnbypass(List<JobOrderListDomain> jobOdrList,
			boolean doExcute) {
		if (doExcute) {
			List<String> jobKeys = new ArrayList<String>();
			for (JobOrderListDomain job : jobOdrList) {
				StringBuffer keySb = new StringBuffer();
				keySb.append(job.getJobOdrContno());
				keySb.append((int) job.getJobOdrPoint());
				keySb.append(job.getJobOdrSeqno());
				jobKeys.add(keySb.toString());
			}
			jobOdrList = jobControl.getJobOrderListByJobKeys(jobKeys);
		}
		int cntFalse = 0;
		for (JobOrderListDomain job : jobOdrList) {
			if (!"B".equals(job.getJobOdrJobstatus())) {
				cntFalse++;
			}
		}
		if (cntFalse == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Maps the completion routines' int results to message texts, where 0 gives the IC006 text.
	 * Unknown codes are shown as their decimal number, e.g. 42 becomes "42".
	 */
	private String convertErrorcode(int errcode) {
		String strMsg = new String();
		if (errcode == 0) {
			strMsg = ConfigurationFileHandler.getInstance()
					.getMessageDomain("IC006")
					.getMsgContent();
		} else if (errcode == 5) {
			strMsg = ConfigurationFileHandler.getInstance()
					.getMessageDomain("EY005")
					.getMsgContent();
		} else if (errcode == 6) {
			strMsg = ConfigurationFileHandler.getInstance()
					.getMessageDomain("WC122")
					.getMsgContent();
		} else if (errcode == 7) {
			strMsg = ConfigurationFileHandler.getInstance()
					.getMessageDomain("WC123")
					.getMsgContent();
		} else if (errcode == 8) {
			strMsg = ConfigurationFileHandler.getInstance()
					.getMessageDomain("WC124")
					.getMsgContent();
		} else if (errcode == 100) {
			strMsg = ConfigurationFileHandler.getInstance()
					.getMessageDomain("WC125")
					.getMsgContent();
		} else if (errcode == 91) {
			strMsg = ConfigurationFileHandler.getInstance()
					.getMessageDomain("WC126")
					.getMsgContent();
		} else if (errcode == 30000) {
			strMsg = ConfigurationFileHandler.getInstance()
					.getMessageDomain("WC127")
					.getMsgContent();
		} else if (errcode == 1) {
			strMsg = ConfigurationFileHandler.getInstance()
					.getMessageDomain("EA035")
					.getMsgContent();
		} else {
			strMsg = Integer.toString(errcode);
		}
		return strMsg;
	}

	/**
	 * Builds the slot from the row's current block and its bay, row and tier, each converted by
	 * NullChecker.fixNullStringToZeroInt. It then asks the yard service whether another container
	 * occupies that slot for this ISO type.
	 */
	private boolean isOccupiedSlot(JobOrderListDomain jobOrder) {
		String iso = NullChecker.nvl(jobOrder.getCyyContIso());

		int bay = NullChecker.fixNullStringToZeroInt(jobOrder.getCrntPsnIdxNo2());
		int row = NullChecker.fixNullStringToZeroInt(jobOrder.getCrntPsnIdxNo3());
		int tier = NullChecker.fixNullStringToZeroInt(jobOrder.getCrntPsnIdxNo4());
		Loc loc = new Loc(jobOrder.getCrntPsnIdxNo1(), bay, row, tier);

		return yardControl.isOccupyLoc(loc, iso);

	}

	/**
	 * Reloads the job to confirm that a cone type is recorded. It warns and stops if none is, and
	 * otherwise updates the cone plan and reports success.
	 */
	private SelectionListener removeConeListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				JobOrderListDomain jobOdr = convertToJobOrder(jobList.get(0));
				jobOdr.setUserid(UserInfoDomain.getInstance().getUserId());
				jobOdr.setJobOdrProgram(getProgramId(MI_REMOVE_CONE));

				// get CONE info by JobOrder
				JobOrderListDomain rtnJobOdr = jobControl
						.getJobOrderList(jobOdr);

				String rtnRslt = "";

				if (rtnJobOdr == null
						|| NullChecker.isNullOrEmpty(rtnJobOdr.getJobOdrCorntype())) {
					rtnRslt = "There is not the information of cone. Please check again.";
				}

				if (!NullChecker.isNullOrEmpty(rtnRslt)) {
					alertMsg(rtnRslt, "WARN");
					return;
				}

				// update cone plan info
				jobControl.updateConePlan(jobOdr);
				rtnRslt = "The cone was removed successfully.";
				alertMsg(rtnRslt,"INFO");

			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), menuId
						+ " - Remove Cone Exception : "
						+ ex.fillInStackTrace());
				String errMsg = "Unexpected error occurred when OPUS updated the cone's information. please try again.";
				alertMsg(errMsg, "ERROR");
			}
		}
	};

	/**
	 * Shows free text in the active workbench window at the given level, such as INFO, WARN or
	 * ERROR.
	 */
	private void alertMsg(String msg, String msgTp) {
		MessageHandler.openMessage(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow(), msg, msgTp);

	}

	/**
	 * Never returns null. Both a failed lookup and an empty result give a status with every field
	 * set to -1, which the bypass check treats as not blocking.
	 */
	private ArmgAutomaticStatus getMachineStatus(String ycId) {
		ArmgAutomaticStatus mchnSts = null;
		if (!NullChecker.isNullOrEmpty(ycId)) {
			try {
				mchnSts = jobControl.selectArmgAutomaticStatus(ycId);
			} catch (Exception e) {
				mchnSts = new ArmgAutomaticStatus();
				mchnSts.setAutomaticstatus(-1);
				mchnSts.setDisturbancetype(-1);
				mchnSts.setTwistlock(-1);
			}
		}
		if (mchnSts == null) {
			mchnSts = new ArmgAutomaticStatus();
			mchnSts.setAutomaticstatus(-1);
			mchnSts.setDisturbancetype(-1);
			mchnSts.setTwistlock(-1);
		}
		return mchnSts;
	}

	/**
	 * Turns the queued warnings into one text, one entry per line. Entries without a message code
	 * are skipped, and the list is emptied afterwards. Example: {WY043, container "A"} followed by
	 * {ET200, error "x"} yields "[A]  <WY043 text>", a line separator and then ":x". An empty list
	 * returns null.
	 */
	private String getMessage() {
		String msg = null;
		if (warningMsgList == null || warningMsgList.isEmpty())
			return msg;
		for (HashMap<String, String> msgMap : warningMsgList) {

			if (!NullChecker.isNullOrEmpty(msg))
				msg += System
						.getProperty("line.separator");

			String msgCode = msgMap.get(KEY_MSG_CODE);
			String cntrNo = msgMap.get(KEY_CNTRNO);
			String errMsg = msgMap.get(KEY_ERR_MSG);

			if (NullChecker.isNullOrEmpty(msgCode))
				continue;
			MessageDomain messageDomain = ConfigurationFileHandler
					.getInstance().getMessageDomain(msgCode);
			if (messageDomain != null) {
				String msgContent = messageDomain.getMsgContent();
				// The message text is added only when a container number is present, so an entry
				// that has only a code adds nothing here.
				if (!NullChecker.isNullOrEmpty(cntrNo))
					if (!NullChecker.isNullOrEmpty(msg))
						msg = msg + "[" + cntrNo + "]" + "  " + msgContent;
					else
						msg = "[" + cntrNo + "]" + "  " + msgContent;
			} else if (!NullChecker.isNullOrEmpty(cntrNo)) {
				if (!NullChecker.isNullOrEmpty(msg))
					msg = msg + "[" + cntrNo + "]";
				else
					msg = "[" + cntrNo + "]";
			}
			if (!NullChecker.isNullOrEmpty(errMsg)) {
				if (!NullChecker.isNullOrEmpty(msg))
					msg = msg + ":" + errMsg;
				else
					msg = errMsg;
			}
		}
		// Emptying the list keeps a later reallocation from showing these warnings again.
		warningMsgList.clear();
		return msg;
	}
	
	private SelectionListener updateQcWorkOrderListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			try {

				if (!validateSelection()) {
					MessageHandler.openMessage("EY001");
					return;
				}

				JobOrderListDomain jobOdr = convertToJobOrder(jobList.get(0));
				jobOdr.setUserid(UserInfoDomain.getInstance().getUserId());
				jobOdr.setJobOdrProgram(getProgramId(MI_REMOVE_CONE));

				// get CONE info by JobOrder
				JobOrderListDomain rtnJobOdr = jobControl
						.getJobOrderList(jobOdr);

				String rtnRslt = "";

				if (rtnJobOdr == null
						|| NullChecker.isNullOrEmpty(rtnJobOdr.getJobOdrCorntype())) {
					rtnRslt = "There is not the information of cone. Please check again.";
				}

				if (!NullChecker.isNullOrEmpty(rtnRslt)) {
					alertMsg(rtnRslt, "WARN");
					return;
				}

				// update cone plan info
				jobControl.updateConePlan(jobOdr);
				rtnRslt = "The cone was removed successfully.";
				alertMsg(rtnRslt,"INFO");

			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), menuId
						+ " - Remove Cone Exception : "
						+ ex.fillInStackTrace());
				String errMsg = "Unexpected error occurred when OPUS updated the cone's information. please try again.";
				alertMsg(errMsg, "ERROR");
			}
		}
	};
}
