/*
 * Shows the working status of the AYC cranes in a grid, lets an operator send commands to them,
 * and manages yard lighting. createPartControl looks up the services, builds a toolbar row and the
 * grid, and starts a java.util.Timer whose task moves onto the UI thread to reload the rows about
 * every 1.5 seconds while keeping the selected row index. Selecting a row rebuilds the right-click
 * menu. Its actions either open a dialog for the first selected machine or loop over the selected
 * rows and pass each row's column-0 text to AycWorkingStatusControl. A Manual/Auto radio pair,
 * sunrise and sunset offset spinners and a Save button read and write three ConfigManager keys.
 * The scheduled light times shown are the stored times shifted by those offsets.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.automation.ayc.control.AycWorkingStatusControl;
import com.evratia.tos.automation.model.MchnIfModel;
import com.evratia.tos.automation.ui.ayc.dialogs.ArmgLimit2Dialog;
import com.evratia.tos.automation.ui.ayc.dialogs.DialogArmgFix;
import com.evratia.tos.automation.ui.ayc.dialogs.MoveTCYardBayDlgView;
import com.evratia.tos.automation.ui.ayc.dialogs.ObstacleDialog;
import com.evratia.tos.automation.ui.ayc.dialogs.ParkDialog;
import com.evratia.tos.automation.ui.ayc.dialogs.WriteStackDialog;
import com.evratia.tos.automation.ui.net.ContextFactory;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.YardWorkingControl;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.MessageManualDomain;
import com.evratia.tos.dto.tlc.model.YardWorkingDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.external.model.machine.Machine;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.tlc.view.JobManagerView;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * The fields set in createPartControl and initializedSet are shared by the handlers below, so no
 * handler can work before createPartControl has run.
 */
public class AycWorkingView extends TerminalBaseView {

	/**
	 * Reads and writes the AYC_LIGHT_AUTO_MODE, AYC_LIGHT_SUNRISE and AYC_LIGHT_SUNSET keys; set
	 * in initializedSet.
	 */
	private ConfigManager configManager;
	private Composite tableComposite;
	/**
	 * Holds the parent composite given to createPartControl; getTop returns it and the Obstacle
	 * dialog takes its shell from it.
	 */
	private Composite comp;

	private Action searchAction;
	private Action updateAction;

	private TGrid tGrid;
	private TGridViewer tableViewer;
	/**
	 * Receives the status query and most of the crane commands sent from this view; it is null
	 * until initializedSet runs.
	 */
	private AycWorkingStatusControl aycWrkStsControl;
	/**
	 * Used by fixOrder alone, to load the full job order before DialogArmgFix opens.
	 */
	private JobOrderListControl jobControl;

	public Composite getTop() {
		return comp;
	}

	public AycWorkingView() {
		// The listener mask subscribes this view through the base class to internal and refresh
		// events.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	private static final Logger log = Logger.getLogger(AycWorkingView.class);
	/**
	 * Minimum gap in milliseconds between two timer-driven refreshes; a tick that reaches the UI
	 * thread sooner after the previous one is dropped.
	 */
	private static final Long busyTime = (long) 1000;

	private Timer timer;
	/**
	 * Time of the previous tick as seen on the UI thread; it is written in createPartControl and
	 * inside the posted runnable, and both run on that thread.
	 */
	private Long syncLastDt;

	@Override
	public void createPartControl(Composite parent) {

		this.timer = new Timer();
		// The first tick comes 1200 ms after this call and later ticks every 1500 ms; each tick
		// only posts work to the display.
		timer.schedule(new AycViewSync(), 1200, 1500);
		// Seeds the gap check, so the first tick, about 1200 ms later, sees a gap above busyTime
		// and refreshes.
		this.syncLastDt = System.currentTimeMillis();

		this.comp = parent;
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		// Must run before the toolbar row and the first retrieveYardWorking, because both use
		// aycWrkStsControl and configManager.
		this.initializedSet();

		// Toolbar row: light buttons, mode selection and auto settings
		Composite searchGroup = new Composite(this.comp, SWT.NONE);
		// Nine columns, one for each child added below: the two light buttons, a separator, the
		// mode label, the two radios, a separator, the auto settings area and Save.
		GridLayout sgLayout = new GridLayout(9, false);
		sgLayout.verticalSpacing = 0;
		searchGroup.setLayout(sgLayout);
		searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));

		tableComposite = new Composite(parent, SWT.NONE);
		tableComposite.setLayout(new GridLayout());
		GridData gd_tableComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableComposite.widthHint = 479;
		tableComposite.setLayoutData(gd_tableComposite);

		tableViewer = new TGridViewer(tableComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "AYC Working Status");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);

		// Column 0 of each row is read back as the machine id by getIndexFromTable,
		// initYardWorking and the right-click actions.
		tableViewer.decorateTable(new AycWorkingColumnProvider(tableViewer).createColumn(), new AycWorkingTableContentProvider(), 
				new AycWorkingTableLabelProvider());
		
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				try {
					// Only the first selected element is used; the job manager is filtered to that
					// machine, with "*" as the second option, and then loads its job orders.
					MchnIfModel mchn = (MchnIfModel) ((IStructuredSelection) event.getSelection()).getFirstElement();
					if (mchn != null) {
						JobManagerView view = TPlatformUI.showview(JobManagerView.class, null);
						view.setInquiryOption(mchn.getMchnId(), "*");
						view.retrieveJobOrderList(false);
					}
				} catch (Exception e) {
					log.error("Mouse Press Event Error", e);
				}
			}
		});

		// Although created after the grid, the light buttons belong to searchGroup, so they take
		// its first two columns.
		lightOnButton = new Button(searchGroup, SWT.NONE);
		lightOnButton.setText("Light On");
		lightOnButton.setImage(ResourceManager.getPluginImage("icons/tlc/lighton16.png"));
		lightOnButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lightOnButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Light On passes 1 to lightOnOffAll and Light Off passes 0; onModeChanged
				// disables both buttons in auto mode.
				aycWrkStsControl.lightOnOffAll(1);
			}
		});

		lightOffButton = new Button(searchGroup, SWT.NONE);
		lightOffButton.setText("Light Off");
		lightOffButton.setImage(ResourceManager.getPluginImage("icons/tlc/lightoff16.png"));
		lightOffButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		lightOffButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				aycWrkStsControl.lightOnOffAll(0);
			}
		});

		// Must come after both light buttons exist, because it ends in loadLightConfig, whose call
		// to onModeChanged enables or disables them.
		createLightAutoControls(searchGroup, parent);
		
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// mchn is the first selected row; the dialog actions capture it, while the bulk
				// actions read the grid's selected rows again when they run.
				MchnIfModel mchn = (MchnIfModel) ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (mchn != null) {
					// Clearing first keeps menu entries from piling up across selection changes.
					tableViewer.removeAllRightClickMenu();
					tableViewer.addRightClickMenu(tableViewer.getGridMenu().configColumnsAction);
					tableViewer.addSeparatorRightClickMenu();

					// Operation Mode menu
					MenuManager itemOperateMode = new MenuManager("Operation Mode");
					Action itemOM1 = new Action("Transition") {
						public void run() {
							// Transition sends operation mode 1 and Automatic sends 4;
							// changeModeCrane reports any failure.
							changeModeCrane(mchn.getMchnId(), 1);
						}
					};
					itemOM1.setId("Transition");
					Action itemOM4 = new Action("Automatic") {
						public void run() {
							changeModeCrane(mchn.getMchnId(), 4);
						}
					};
					itemOM4.setId("Automatic");
					itemOperateMode.add(itemOM1);
					itemOperateMode.add(itemOM4);
					tableViewer.addRightClickMenu(itemOperateMode);

					// Light request menu
					MenuManager itemLight = new MenuManager("Light");
					Action itemLightOn = new Action("On") {
						public void run() {
							// Each selected row's column-0 text is sent as a separate request, so
							// selecting three rows issues three light requests.
							int selectedIndexCount = tableViewer.getGrid().getSelectionIndices().length;
							for (int i = 0; i < selectedIndexCount; i++) {
								insertLightRequest(tableViewer.getGrid().getItem(tableViewer.getGrid().getSelectionIndices()[i]).getText(0), 1);
							}
						}
					};
					itemLightOn.setId("On");
					Action itemLightOff = new Action("Off") {
						public void run() {
							int selectedIndexCount = tableViewer.getGrid().getSelectionIndices().length;
							for (int i = 0; i < selectedIndexCount; i++) {
								insertLightRequest(tableViewer.getGrid().getItem(tableViewer.getGrid().getSelectionIndices()[i]).getText(0), 0);
							}
						}
					};
					itemLightOff.setId("Off");
					itemLight.add(itemLightOn);
					itemLight.add(itemLightOff);
					tableViewer.addRightClickMenu(itemLight);

					Action itemLimit = new Action("Limit") {
						public void run() {
							try {
								// Failures while opening this dialog, and the Park and Move
								// dialogs, are only logged and not shown to the operator.
								ArmgLimit2Dialog dlg = new ArmgLimit2Dialog(parent.getShell());
								dlg.setEquip(mchn.getMchnId(), "TIF_YC_STS");
								dlg.open();
							} catch (Exception ex) {
								log.error("YQWorkingView Limit Order : " + ex);
							}
						}
					};
					itemLimit.setId("Limit");
					tableViewer.addRightClickMenu(itemLimit);

					tableViewer.addSeparatorRightClickMenu();
					Action itemPark = new Action("Park") {
						public void run() {

							try {
								ParkDialog dlg = new ParkDialog(parent.getShell(), "AYC");
								dlg.setEquip(mchn.getMchnId());
								dlg.open();
							} catch (Exception ex) {
								log.error("Park Order Exception : " + ex);
							}
						}
					};
					itemPark.setId("Park");
					tableViewer.addRightClickMenu(itemPark);
					Action itemMove = new Action("Move") {
						public void run() {
							try {
								MoveTCYardBayDlgView dlg = new MoveTCYardBayDlgView(parent.getShell());
								dlg.setArmgc(mchn);
								dlg.open();
							} catch (Exception ex) {
								log.error("Move Order Exception : " + ex);
							}
						}
					};
					itemMove.setId("Move");
					tableViewer.addRightClickMenu(itemMove);

					tableViewer.addSeparatorRightClickMenu();
					Action itemObstacle = new Action("Obstacle") {
						public void run() {

							ObstacleDialog od = new ObstacleDialog(comp.getShell(), SWT.DIALOG_TRIM);
							od.setEquip(mchn.getMchnId());
							od.open();

						}
					};
					itemObstacle.setId("Obstacle");
					tableViewer.addRightClickMenu(itemObstacle);
					Action itemClearance = new Action("Clearance") {
						public void run() {
							int selectedIndexCount = tableViewer.getGrid().getSelectionIndices().length;
							// Clearance, Abort order and Initialize ask for confirmation once and
							// then act on every selected row; Light and Fix order act without a
							// prompt.
							if (MessageHandler.openMessageBtnEvent("Clearance", "Clearance ?", "QUESTION")) {
								for (int i = 0; i < selectedIndexCount; i++) {
									clearance(tableViewer.getGrid().getItem(tableViewer.getGrid().getSelectionIndices()[i]).getText(0));
								}
							}
						}
					};
					itemClearance.setId("Clearance");
					tableViewer.addRightClickMenu(itemClearance);

					tableViewer.addSeparatorRightClickMenu();
					Action itemAbortOrder = new Action("Abort order") {
						public void run() {
							int selectedIndexCount = tableViewer.getGrid().getSelectionIndices().length;
							if (MessageHandler.openMessageBtnEvent("Abort order", "Abort order ?", "QUESTION")) {
								for (int i = 0; i < selectedIndexCount; i++) {
									abortOrder(tableViewer.getGrid().getItem(tableViewer.getGrid().getSelectionIndices()[i]).getText(0));
								}
							}
						}
					};
					itemAbortOrder.setId("Abort order");
					tableViewer.addRightClickMenu(itemAbortOrder);

					Action itemFixOrder = new Action("Fix order") {
						public void run() {
							int selectedIndexCount = tableViewer.getGrid().getSelectionIndices().length;
							for (int i = 0; i < selectedIndexCount; i++) {
								// fixOrder opens its own dialog for each row, so a multi-row
								// selection can open several dialogs in turn.
								fixOrder(tableViewer.getGrid().getItem(tableViewer.getGrid().getSelectionIndices()[i]).getText(0));
							}
						}
					};
					itemFixOrder.setId("Fix order");
					tableViewer.addRightClickMenu(itemFixOrder);

					tableViewer.addSeparatorRightClickMenu();
					Action itemInitialize = new Action("Initialize") {
						public void run() {
							int selectedIndexCount = tableViewer.getGrid().getSelectionIndices().length;
							if (MessageHandler.openMessageBtnEvent("Initialize", "Initialize?", "QUESTION")) {
								for (int i = 0; i < selectedIndexCount; i++) {
									initialize(tableViewer.getGrid().getItem(tableViewer.getGrid().getSelectionIndices()[i]).getText(0));
								}
							}
						}
					};
					itemInitialize.setId("Initialize");
					tableViewer.addRightClickMenu(itemInitialize);

					Action itemWriteStack = new Action("WriteStack") {
						public void run() {
							if (!MessageHandler.openMessageBtnEvent("WriteStack", "Do you want to run WriteStack?", "QUESTION"))
								return;
							// The confirmation comes before the loop here, so declining stops
							// every row.
							int selectedIndexCount = tableViewer.getGrid().getSelectionIndices().length;
							for (int i = 0; i < selectedIndexCount; i++) {
								String mchnId = tableViewer.getGrid().getItem(tableViewer.getGrid().getSelectionIndices()[i]).getText(0);
								// Columns 9 and 10 of the row are passed to writeStack as actBlck
								// and actBay.
								String actBlck = tableViewer.getGrid().getItem(tableViewer.getGrid().getSelectionIndices()[i]).getText(9);
								String actBay = tableViewer.getGrid().getItem(tableViewer.getGrid().getSelectionIndices()[i]).getText(10);
								String jobType = aycWrkStsControl.selectJobtype(mchnId);
								
								// A machine that reports a twist lock while its job type is GO, MO
								// or LD is refused; the return ends the whole action, so the
								// selected rows after it are not processed either.
								if(aycWrkStsControl.isTwistLock(mchnId) && (jobType.equals("GO") || jobType.equals("MO") || jobType.equals("LD"))) {
									MessageHandler.openMessageChange("WN000", "#usermsg#", "These Crane cannot do the WriteStack.");
									return;
								}
								writeStack(mchnId, actBlck, actBay);
							}
						}
					};
					itemWriteStack.setId("WriteStack");
					tableViewer.addRightClickMenu(itemWriteStack);
					Action itemWriteStack2 = new Action("WriteStack2") {
						public void run() {

							// Hands the first selected machine to WriteStackDialog instead of
							// reading columns 9 and 10.
							WriteStackDialog wsd = new WriteStackDialog(parent.getShell());
							wsd.setArmgc(mchn);
							wsd.open();

						}
					};
					itemWriteStack2.setId("WriteStack2");
					tableViewer.addRightClickMenu(itemWriteStack2);

				} else {
					// An empty selection leaves no right-click menu at all.
					tableViewer.removeAllRightClickMenu();
				}
			}
		});

		// The toolbar actions and the first load come last, once the grid and its providers exist;
		// the empty argument loads the rows without selecting one.
		initializeToolBar();
		retrieveYardWorking("");
	}

	/**
	 * Runs on the Timer's background thread, so it touches no widgets itself and posts the refresh
	 * to the UI thread with asyncExec.
	 */
	private class AycViewSync extends TimerTask {
		@Override
		public void run() {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {

					// The gap is measured between runs on the UI thread. If that thread falls
					// behind and two queued refreshes run, for example, 40 ms apart instead of
					// 1500, the second sees 40 < 1000 and is skipped.
					long gapMs = System.currentTimeMillis() - syncLastDt;
					syncLastDt = System.currentTimeMillis();

					if (gapMs < busyTime)
						return;

					// The selection index is passed as text so the reload can reselect the same
					// row; with no selection, getSelectionIndex gives -1, which becomes "-1" and
					// selects nothing.
					retrieveYardWorking(Integer.toString(tGrid.getSelectionIndex()));
				}
			});
		}
	}

	@Override
	public void dispose() {
		// Cancelling the timer first stops further ticks from posting refreshes for a view that is
		// being disposed.
		timer.cancel();
		super.dispose();
	}

	/**
	 * Copies the fields one by one: text fields go through fixNullString; control, light, mode and
	 * workload go through fixNullStringToZero; disturbance is copied as it is.
	 */
	private YardWorkingDomain convertDomain(YardMachineInfoDomain ym) {
		YardWorkingDomain eq = new YardWorkingDomain();
		eq.setEquip(NullChecker.fixNullString(ym.getMachineCode()));
		eq.setJob(NullChecker.fixNullString(ym.getJob()));
		eq.setPosition(NullChecker.fixNullString(ym.getPosition()));
		eq.setControl(NullChecker.fixNullStringToZero(ym.getControl()));
		eq.setLight(NullChecker.fixNullStringToZero(ym.getLight()));
		eq.setMode(NullChecker.fixNullStringToZero(ym.getMchnMode()));
		eq.setStatus(NullChecker.fixNullString(ym.getOnOff()));
		eq.setAutotype(NullChecker.fixNullString(ym.getAutotype()));
		eq.setWorkload(NullChecker.fixNullStringToZero(ym.getWorkload()));
		eq.setYtno(NullChecker.fixNullString(ym.getYtno()));
		eq.setHold(NullChecker.fixNullString(ym.getHold()));
		eq.setConsole(NullChecker.fixNullString(ym.getConsole()));
		eq.setDisturbance(ym.getDisturbance());
		return eq;
	}

	/**
	 * Scans column 0 in order for an exact match and returns the first matching index, or -1 when
	 * no row matches or the grid is empty.
	 */
	public int getIndexFromTable(TGridViewer tableViewer, String machine) {
		int result = -1;
		for (int i = 0; i < tableViewer.getGrid().getItemCount(); i++) {
			GridItem itemData = tableViewer.getGrid().getItem(i);

			if (itemData.getText(0).equals(machine)) {
				result = i;
				break;
			}
		}
		return result;
	}

	public void setFocus() {
		// Puts the current row count on the status line each time the view gets focus.
		CommonTableHandler.writeStatusLineMessage(tGrid.getItemCount(), this);
	}

	/**
	 * Runs for the Update toolbar action; it uses only the first selected row and returns at once
	 * when nothing is selected.
	 */
	private void initYardWorking() {
		if (-1 == this.tableViewer.getGrid().getSelectionIndex()) {
			return;
		}
		try {
			getSite().getShell().getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {

					// The service is looked up by bean name each time the action runs.
					YardWorkingControl ywSvr = (YardWorkingControl) ContextFactory.getInstance().ctx.getBean("yardWorkingService");
					String eqName = tableViewer.getGrid().getSelection()[0].getText(0);

					MessageManualDomain eq = ywSvr.getMessageManual(eqName);

					// An empty status or "I" needs no reset. For any other status the operator
					// confirms first; "N" is then cleared at once, "S" needs a second
					// confirmation, and other statuses are left as they are.
					if (!("").equals(eq.getStatus()) && !"I".equals(eq.getStatus())) {
						if (MessageDialog.openConfirm(getSite().getShell(), "Init ARMGC status", "Do you want to initialize the status of '" + eqName + "'?")) {
							if ("N".equals(eq.getStatus()))
								ywSvr.cleanMessageManual(eqName);
							if ("S".equals(eq.getStatus())) {
								if (MessageDialog.openConfirm(getSite().getShell(), "Init ARMGC status",
										"System waiting AK message from ARMGC? Are you sure you want to initialize?"))
									ywSvr.cleanMessageManual(eqName);
							}
						}
					}
				}
			});

		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * The parameter holds a row index as text, either "" or a grid selection index converted by
	 * the timer task.
	 */
	private void retrieveYardWorking(String eqtype) {
		try {
			List<MchnIfModel> aycList = aycWrkStsControl.selectAycWorkingStatus();
			// Replacing the input rebuilds the rows, which is why the earlier selection index is
			// applied again afterwards.
			tableViewer.setInput(aycList);

			// An empty value means no row is to be selected
			int sIdx = eqtype.isEmpty() ? -1 : Integer.parseInt(eqtype);
			if (sIdx != -1) {
				this.tGrid.select(sIdx);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex);
		}
	}

	/**
	 * Any failure while building or sending the mode change shows message IT021 instead of
	 * propagating.
	 */
	private void changeModeCrane(String equip, int mode) {
		try {
			Machine machine = new Machine();
			machine.setMchnId(equip);
			machine.setOprMd(mode);
			aycWrkStsControl.setOperationMode(machine);
		} catch (Exception ex) {
			MessageHandler.openMessage("IT021");
			log.error(ex);
		}
	}

	private void insertLightRequest(String equip, int onoff) {
		Machine machine = new Machine();
		machine.setMchnId(equip);
		// Only 1 turns the light on; any other value, including the 0 sent by the Off action,
		// turns it off.
		machine.setLightOn(onoff == 1 ? true : false);
		aycWrkStsControl.lightOnOff(machine);
	}

	private void clearance(String equip) {
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		// The control takes a parameter map keyed by mchnId; abortOrder and initialize build the
		// same key.
		paramMap.put("mchnId", equip);
		aycWrkStsControl.clearance(paramMap);
	}

	private void abortOrder(String equip) {
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("mchnId", equip);
		// abrtTp is always sent as true, and the current user's id goes with the request.
		paramMap.put("abrtTp", true);
		paramMap.put("usrId", UserInfoDomain.getInstance().getUserId());
		aycWrkStsControl.abortJob(paramMap);
	}

	/**
	 * Loads the machine's current job order, lets the operator enter a fix location, converts that
	 * location to index form and sends it with the container number; any exception along the way
	 * shows message ET200.
	 */
	private void fixOrder(String equip) {

		try {
			JobOrderListDomain jobOrder = new JobOrderListDomain();
			jobOrder = aycWrkStsControl.getCrntJobOrder(equip);
			// An empty container number means the machine has no current job, so no dialog opens.
			if (!("").equals(jobOrder.getJobOdrContno())) {
				jobOrder = jobControl.getJobOrderList(jobOrder);
				DialogArmgFix dlg = new DialogArmgFix(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), jobOrder);
				dlg.open();

				// Nothing is sent when the dialog is cancelled or the location is left empty.
				if (!dlg.getFlagCancel()) {
					if (!NullChecker.isNullOrEmpty(dlg.getLocation())) {
						String fixLocation = dlg.getLocation().toUpperCase();

						MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), fixLocation, "INFO");
						HashMap<String, Object> paramMap = new HashMap<String, Object>();

						// The machine id sent comes from the job order, not from the equip
						// argument.
						paramMap.put("mchnId", jobOrder.getJobOdrArmgc());
						StringBuffer locBuf = new StringBuffer();

						// The location is rebuilt as block index, bay index, row and tier joined
						// by dashes. For example, a location whose block maps to 2, bay to 7 and
						// row to 4, with fourth part "3", becomes "2-7-4-2".
						locBuf.append(YardCache.getYardMap().getBlockByName(fixLocation).getBlckIdxNo() + "-");
						locBuf.append(YardCache.getYardMap().getBayByName(fixLocation).getBayIndex() + "-");

						// The upper-cased location must split into at least four dash-separated
						// parts; fewer parts throw and end in the ET200 catch.
						String[] locAry = fixLocation.split("-");

						// WS/LS positions are passed as-is instead of a row index
						if (!"WS LS".contains(locAry[2])) {
							locBuf.append(YardCache.getYardMap().getRowByName(fixLocation).getRowIndex() + "-");
						} else {
							locBuf.append(locAry[2] + "-");
						}
						// The tier is sent zero-based: a typed 1 goes out as 0.
						locBuf.append(Integer.parseInt(locAry[3]) - 1);
						paramMap.put("loc", locBuf.toString());

						paramMap.put("contNo", jobOrder.getJobOdrContno());
						paramMap.put("usrId", UserInfoDomain.getInstance().getUserId());
						aycWrkStsControl.fixOrder(paramMap);

					}
				}
			}

		} catch (Exception e) {

			MessageHandler.openMessage("ET200");
		}

	}

	private void fixOrder(MchnIfModel mchn, Composite parent) {
	}

	private void initialize(String equip) {
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("mchnId", equip);
		aycWrkStsControl.initialize(paramMap);
	}

	/**
	 * setWriteStack takes block, bay and then machine id, which is a different order from this
	 * method's arguments.
	 */
	private void writeStack(String mchnId, String actBlck, String actBay) {
		aycWrkStsControl.setWriteStack(actBlck, actBay, mchnId);
	}

	protected void initializeToolBar(IToolBarManager toolbar) {

	}

	/**
	 * createActions must run first, so that both actions exist when they are added to the view's
	 * toolbar.
	 */
	private void initializeToolBar() {
		createActions();
		IToolBarManager toolBarManager = this.getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(updateAction);
	}

	private void createActions() {
		this.searchAction = new Action("Search") {
			public void run() {
				// Search reloads the rows without reselecting one.
				retrieveYardWorking("");
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);

		this.updateAction = new Action("Update") {
			public void run() {
				initYardWorking();
			}
		};

		// Update has no icon from CommonIconHandler; its image and tooltip are set directly.
		this.updateAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/refresh.gif"));
		this.updateAction.setToolTipText("Initialize working status");
	}

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {
	}

	@Override
	public void refresh(TEvent tEvent) {
	}

	public void receiveInternalEvent(TEvent event) {
	}

	private void initializedSet() {
		// Two services come from OpusServiceFinder and the job order service comes by bean name;
		// all three must be set before any widget that uses them is built.
		this.aycWrkStsControl = OpusServiceFinder.getService(AycWorkingStatusControl.class);
		this.jobControl = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		this.configManager = OpusServiceFinder.getService(ConfigManager.class);
	}


	// ========= Light & Auto =========
	private Button radioManual;
	private Button radioAuto;
	/**
	 * Starts excluded from layout and hidden; onModeChanged switches both its exclude flag and its
	 * visibility.
	 */
	private Composite autoSettingsComposite;
	/**
	 * Read-only: loadLightConfig fills the sunrise and sunset fields from the configuration.
	 */
	private Text txtSunriseTime;
	private Text txtSunsetTime;
	private Spinner spinnerSunriseOffset;
	private Spinner spinnerSunsetOffset;
	/**
	 * Show the scheduled times from updateScheduledTimes: the on time comes from sunset and the
	 * off time from sunrise.
	 */
	private Label lblLightOnTime;
	private Label lblLightOffTime;

	private Button lightOnButton;
	private Button lightOffButton;

	/**
	 * Adds the mode, auto settings and Save controls to the remaining seven columns of
	 * searchGroup, then applies the stored configuration.
	 */
	private void createLightAutoControls(Composite searchGroup, Composite parent) {
		
		// Vertical separator between the Light On/Off buttons and the mode selection
		Label separator1 = new Label(searchGroup, SWT.SEPARATOR | SWT.VERTICAL);
		GridDataFactory.fillDefaults()
		.align(SWT.CENTER, SWT.FILL)
		.hint(SWT.DEFAULT, 30)
		.applyTo(separator1);
		
		// Mode label
		Label lblMode = new Label(searchGroup, SWT.NONE);
		lblMode.setText("Mode :");
		GridDataFactory.fillDefaults()
				.align(SWT.CENTER, SWT.CENTER)
				.applyTo(lblMode);

		// Manual radio
		radioManual = new Button(searchGroup, SWT.RADIO);
		radioManual.setText("Manual");
		// Manual is preselected so the controls agree with each other until loadLightConfig
		// applies the stored mode.
		radioManual.setSelection(true);
		GridDataFactory.fillDefaults()
				.align(SWT.CENTER, SWT.CENTER)
				.applyTo(radioManual);
		radioManual.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT radio buttons also fire on the button being deselected; the getSelection
				// check acts only for the newly chosen one.
				if (radioManual.getSelection()) {
					onModeChanged(false);
				}
			}
		});

		// Auto radio
		radioAuto = new Button(searchGroup, SWT.RADIO);
		radioAuto.setText("Auto");
		GridDataFactory.fillDefaults()
				.align(SWT.CENTER, SWT.CENTER)
				.applyTo(radioAuto);
		radioAuto.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (radioAuto.getSelection()) {
					onModeChanged(true);
				}
			}
		});
		
		// Vertical separator between the mode selection and the auto settings area
        Label separator2 = new Label(searchGroup, SWT.SEPARATOR | SWT.VERTICAL);
        GridDataFactory.fillDefaults()
            .align(SWT.CENTER, SWT.FILL)
            .hint(SWT.DEFAULT, 30)
            .applyTo(separator2);

		// Auto settings area
		autoSettingsComposite = new Composite(searchGroup, SWT.NONE);
		GridLayoutFactory.fillDefaults()
				.numColumns(4)
				.margins(15, 0)
				.spacing(15, 0)
				.applyTo(autoSettingsComposite);
		// The area is excluded from layout at first, so the row gives it no space until auto mode
		// is chosen.
		GridDataFactory.fillDefaults()
				.align(SWT.FILL, SWT.CENTER)
				.exclude(true)
				.applyTo(autoSettingsComposite);

		// Time fields and offset spinners
		createAutoSettingsContent(autoSettingsComposite);

		// Save button
		Button btnSave = new Button(searchGroup, SWT.PUSH);
		// Save writes the mode in either mode, but only auto mode also stores the times.
		btnSave.setText(" Save ");
		GridDataFactory.fillDefaults()
				.align(SWT.FILL, SWT.CENTER)
				.hint(80, 35)
				.applyTo(btnSave);
		btnSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				saveLightConfig();
			}
		});

		// Load the stored settings
		loadLightConfig();
	}

	/**
	 * Fills the four columns of the auto settings area: sunrise block, separator, sunset block,
	 * separator. Each block is a three-column grid holding a title, the time field, the offset
	 * spinner, a unit label and the scheduled-time label.
	 */
	private void createAutoSettingsContent(Composite parent) {
		// Bold font, disposed together with the parent
		FontData[] fontData = parent.getFont().getFontData();
		
		// Only the first FontData entry is used to derive the bold font.
		fontData[0].setStyle(SWT.BOLD);
		final Font boldFont = new Font(parent.getDisplay(), fontData[0]);
		// A font created in code holds a system resource that the widgets using it do not free,
		// hence this dispose listener.
		parent.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (boldFont != null && !boldFont.isDisposed()) {
					boldFont.dispose();
				}
			}
		});
		
		// ==================== Sunrise (Light Off) ====================
		Composite compSunrise = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).spacing(5, 5).applyTo(compSunrise);
		
		Label lblSunriseTitle = new Label(compSunrise, SWT.NONE);
		lblSunriseTitle.setText("\u25cb Sunrise (Light Off)");
		lblSunriseTitle.setFont(boldFont);
		lblSunriseTitle.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_DARK_BLUE));
		GridDataFactory.fillDefaults().span(3, 1).applyTo(lblSunriseTitle);
		
		txtSunriseTime = new Text(compSunrise, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		txtSunriseTime.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		GridDataFactory.fillDefaults().hint(45, SWT.DEFAULT).applyTo(txtSunriseTime);
		
		spinnerSunriseOffset = new Spinner(compSunrise, SWT.BORDER);
		// Offsets run from -60 to 60 minutes. The defaults, -15 for sunrise and 15 for sunset, are
		// replaced by loadLightConfig whenever a time is stored.
		spinnerSunriseOffset.setMinimum(-60);
		spinnerSunriseOffset.setMaximum(60);
		spinnerSunriseOffset.setSelection(-15);
		spinnerSunriseOffset.setFont(boldFont);
		GridDataFactory.fillDefaults().hint(50, SWT.DEFAULT).applyTo(spinnerSunriseOffset);
		
		// Colour the sunrise offset by its sign and refresh the scheduled times
		spinnerSunriseOffset.addModifyListener(new ModifyListener() {
		    @Override
		    public void modifyText(ModifyEvent e) {
		        int val = spinnerSunriseOffset.getSelection();
		        if (val < 0) {
		            spinnerSunriseOffset.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_RED)); // negative: red
		        } else if (val > 0) {
		            spinnerSunriseOffset.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_BLUE)); // positive: blue
		        } else {
		            spinnerSunriseOffset.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_BLACK)); // zero: black
		        }
		        // Any offset change recomputes both scheduled-time labels at once.
		        updateScheduledTimes();
		    }
		});
		
		Label lblMin1 = new Label(compSunrise, SWT.NONE);
		lblMin1.setText("\ubd84");
		
		lblLightOffTime = new Label(compSunrise, SWT.NONE);
		// This text stays until updateScheduledTimes finds a sunrise time in a usable form.
		lblLightOffTime.setText("\u25b6 \uc18c\ub4f1 \uc608\uc815 : 07:23");
		lblLightOffTime.setFont(boldFont);
		lblLightOffTime.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_DARK_GREEN));
		GridDataFactory.fillDefaults().span(3, 1).applyTo(lblLightOffTime);
		
		// Separator (40px)
		Label sep1 = new Label(parent, SWT.SEPARATOR | SWT.VERTICAL);
		GridDataFactory.fillDefaults()
		    .align(SWT.CENTER, SWT.FILL)
		    .hint(SWT.DEFAULT, 40)
		    .applyTo(sep1);
		
		// ==================== Sunset (Light On) ====================
		Composite compSunset = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).spacing(5, 5).applyTo(compSunset);
		
		Label lblSunsetTitle = new Label(compSunset, SWT.NONE);
		lblSunsetTitle.setText("\u25cf Sunset (Light On)");
		lblSunsetTitle.setFont(boldFont);
		lblSunsetTitle.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_DARK_BLUE));
		GridDataFactory.fillDefaults().span(3, 1).applyTo(lblSunsetTitle);
		
		txtSunsetTime = new Text(compSunset, SWT.BORDER | SWT.CENTER | SWT.READ_ONLY);
		txtSunsetTime.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		GridDataFactory.fillDefaults().hint(45, SWT.DEFAULT).applyTo(txtSunsetTime);
		
		spinnerSunsetOffset = new Spinner(compSunset, SWT.BORDER);
		// Same range as the sunrise spinner, so one pass of each wrap loop in calculateOffsetTime
		// is enough for these offsets.
		spinnerSunsetOffset.setMinimum(-60);
		spinnerSunsetOffset.setMaximum(60);
		spinnerSunsetOffset.setSelection(15);
		spinnerSunsetOffset.setFont(boldFont);
		GridDataFactory.fillDefaults().hint(50, SWT.DEFAULT).applyTo(spinnerSunsetOffset);
		
		// Colour the sunset offset by its sign and refresh the scheduled times
		spinnerSunsetOffset.addModifyListener(new ModifyListener() {
		    @Override
		    public void modifyText(ModifyEvent e) {
		        int val = spinnerSunsetOffset.getSelection();
		        if (val < 0) {
		            spinnerSunsetOffset.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_RED)); // negative: red
		        } else if (val > 0) {
		            spinnerSunsetOffset.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_BLUE)); // positive: blue
		        } else {
		            spinnerSunsetOffset.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_BLACK)); // zero: black
		        }
		        updateScheduledTimes();
		    }
		});
		
		Label lblMin2 = new Label(compSunset, SWT.NONE);
		lblMin2.setText("\ubd84");
		
		lblLightOnTime = new Label(compSunset, SWT.NONE);
		lblLightOnTime.setText("\u25b6 \uc810\ub4f1 \uc608\uc815 : 18:09");
		lblLightOnTime.setFont(boldFont);
		lblLightOnTime.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_DARK_RED));
		GridDataFactory.fillDefaults().span(3, 1).applyTo(lblLightOnTime);
		
		// Separator (40px)
		Label sep2 = new Label(parent, SWT.SEPARATOR | SWT.VERTICAL);
		GridDataFactory.fillDefaults()
		    .align(SWT.CENTER, SWT.FILL)
		    .hint(SWT.DEFAULT, 40)
		    .applyTo(sep2);
	}

	/**
	 * Auto mode shows the settings area and disables the manual Light On/Off buttons, and manual
	 * mode does the reverse; the method returns early if the area was never built or is disposed.
	 */
	private void onModeChanged(boolean isAutoMode) {
		if (autoSettingsComposite == null || autoSettingsComposite.isDisposed())
			return;
	
		GridData gd = (GridData) autoSettingsComposite.getLayoutData();
		// Both calls are needed, so that the hidden area also gives up its space in the row.
		gd.exclude = !isAutoMode;
		autoSettingsComposite.setVisible(isAutoMode);
		
		// Light On/Off buttons are only enabled in manual mode
		if (lightOnButton != null) {
			lightOnButton.setEnabled(!isAutoMode);
		}
		if (lightOffButton != null) {
			lightOffButton.setEnabled(!isAutoMode);
		}
		
		// Re-layout from the grandparent composite
		autoSettingsComposite.getParent().getParent().layout(true, true);
	}

	/**
	 * Recomputes both scheduled-time labels from the time fields and the spinners; a time shorter
	 * than four characters or without a colon leaves its label unchanged.
	 */
	private void updateScheduledTimes() {
	    try {
	        // Scheduled light-off time (sunrise)
	        String sunriseTime = txtSunriseTime.getText();
	        if (sunriseTime.length() >= 4 && sunriseTime.contains(":")) {
	            int sunriseOffset = spinnerSunriseOffset.getSelection();
	            // For example, sunrise "06:45" with offset -15 gives "06:30".
	            String lightOffTime = calculateOffsetTime(sunriseTime, sunriseOffset);
	            lblLightOffTime.setText("\u25b6 \uc18c\ub4f1 \uc608\uc815 : " + lightOffTime);
	        }
	        
	        // Scheduled light-on time (sunset)
	        String sunsetTime = txtSunsetTime.getText();
	        if (sunsetTime.length() >= 4 && sunsetTime.contains(":")) {
	            int sunsetOffset = spinnerSunsetOffset.getSelection();
	            String lightOnTime = calculateOffsetTime(sunsetTime, sunsetOffset);
	            lblLightOnTime.setText("\u25b6 \uc810\ub4f1 \uc608\uc815 : " + lightOnTime);
	        }
	        
	        // Re-layout so the changed label texts fit
	        if (lblLightOnTime.getParent() != null) lblLightOnTime.getParent().layout();
	        if (lblLightOffTime.getParent() != null) lblLightOffTime.getParent().layout();
	    } catch (Exception e) {
	        // A malformed stored time, such as a non-numeric hour, is only logged here.
	        log.error("updateScheduledTimes \uacc4\uc0b0\uc624\ub958:" + e.toString());
	    }
	}

	/**
	 * Applies a minute offset to an HH:MM time, wrapping around midnight.
	 */
	private String calculateOffsetTime(String timeStr, int offsetMinutes) {
		// Expects at least two colon-separated numeric parts; anything else throws to the caller's
		// catch.
		String[] parts = timeStr.split(":");
		int hours = Integer.parseInt(parts[0]);
		int minutes = Integer.parseInt(parts[1]);
		
		// For example, "23:50" plus 15 is 1445 minutes, which wraps to 5 and gives "00:05";
		// "00:10" minus 15 is -5, which wraps to 1435 and gives "23:55".
		int totalMinutes = hours * 60 + minutes + offsetMinutes;
		
		// Wrap into the range of one day
		while (totalMinutes < 0) {
		    totalMinutes += 1440; // 24 hours = 1440 minutes
		}
		while (totalMinutes >= 1440) {
		    totalMinutes -= 1440;
		}
		
		int newHours = totalMinutes / 60;
		int newMinutes = totalMinutes % 60;
		
		// Both fields are zero-padded, so "7:05" with offset 0 comes back as "07:05".
		return String.format("%02d:%02d", newHours, newMinutes);
	}

	/**
	 * The three getters read config values by key; an exception in any of them ends
	 * loadLightConfig through its catch, which leaves the preset widget values in place.
	 */
	private String getAutoMode() {
        Config config = configManager.getConfig("AYC_LIGHT_AUTO_MODE");
        return config.getValue();
    }

	private String getSunrise() {
        Config config = configManager.getConfig("AYC_LIGHT_SUNRISE");
        return config.getValue();
    }

	private String getSunset() {
        Config config = configManager.getConfig("AYC_LIGHT_SUNSET");
        return config.getValue();
    }

	/**
	 * Loads the stored light settings from the configuration into the UI.
	 */
	private void loadLightConfig() {
		try {
			
			// Any value other than "Y", including null, selects manual mode.
			String autoMode = getAutoMode();
			
			// Stored as "HH:MM" or "HH:MM,offset"
			String sunrise = getSunrise();
			
			String sunset = getSunset();
			
			boolean isAuto = "Y".equals(autoMode);
			
			radioManual.setSelection(!isAuto);
			radioAuto.setSelection(isAuto);
			
			// Show or hide the auto settings area
			onModeChanged(isAuto);

			if (sunrise != null && !sunrise.trim().isEmpty()) {
				if (sunrise.contains(",")) {
					String[] sunriseParts = sunrise.split(",");
					txtSunriseTime.setText(sunriseParts[0].trim());
					// A stored offset outside -60..60 is clamped by the spinner; a non-numeric
					// offset throws, and the rest of the load is skipped.
					spinnerSunriseOffset.setSelection(Integer.parseInt(sunriseParts[1].trim()));
				} else {
					// No offset stored
					txtSunriseTime.setText(sunrise.trim());
					spinnerSunriseOffset.setSelection(0);
				}
			}

			// A missing or blank sunset value leaves the field and spinner as they were.
			if (sunset != null && !sunset.trim().isEmpty()) {
				if (sunset.contains(",")) {
					String[] sunsetParts = sunset.split(",");
					txtSunsetTime.setText(sunsetParts[0].trim());
					spinnerSunsetOffset.setSelection(Integer.parseInt(sunsetParts[1].trim()));
				} else {
					// No offset stored
					txtSunsetTime.setText(sunset.trim());
					spinnerSunsetOffset.setSelection(0);
				}
			}

			// Called explicitly at the end so both labels show the loaded values whether or not
			// the spinner changes fired modify events.
			updateScheduledTimes();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves the current light settings to the configuration.
	 */
	private void saveLightConfig() {
		try {
			
			// "Y" and "N" match the check in loadLightConfig; in manual mode the times already
			// stored are left untouched.
			String autoMode = radioAuto.getSelection() ? "Y" : "N";
			configManager.changeValue("AYC_LIGHT_AUTO_MODE", autoMode);
			
			// Times and offsets are only stored in auto mode
			if ("Y".equals(autoMode)) {
				String sunriseValue = txtSunriseTime.getText() + "," + spinnerSunriseOffset.getSelection();
				String sunsetValue = txtSunsetTime.getText() + "," + spinnerSunsetOffset.getSelection();
				configManager.changeValue("AYC_LIGHT_SUNRISE", sunriseValue);
				configManager.changeValue("AYC_LIGHT_SUNSET", sunsetValue);
			}
			
			// The message appears only after every write has succeeded; any exception shows the
			// error message instead.
			MessageHandler.openMessageChange("IN003", "#usermsg#", "\uc124\uc815\uc774 \uc800\uc7a5\ub418\uc5c8\uc2b5\ub2c8\ub2e4");
			
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "\uc124\uc815 \uc800\uc7a5 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4", "ERROR");
		}
	}

	// Formats typed digits as HH:MM
	private ModifyListener timeFormatListener = new ModifyListener() {
        // setText fires this listener again; the flag makes that nested call return at once.
        boolean isFormatting = false; // guards against re-entry from setText

        @Override
        public void modifyText(ModifyEvent e) {
            if (isFormatting) return;

            Text txt = (Text) e.widget;
            String originalText = txt.getText();
            
            // Keep digits only
            String numbers = originalText.replaceAll("[^0-9]", "");

            // At most four digits
            if (numbers.length() > 4) {
                numbers = numbers.substring(0, 4);
            }

            // Insert the colon once there are three or more digits
            String formatted = numbers;
            if (numbers.length() >= 3) {
                formatted = numbers.substring(0, 2) + ":" + numbers.substring(2);
            }

            // Only update the text when the format changed
            if (!originalText.equals(formatted)) {
                isFormatting = true;
                txt.setText(formatted);
                // Move the caret to the end
                txt.setSelection(formatted.length());
                isFormatting = false;
            }

			// Runs on every change, reformatted or not, so the scheduled labels follow the typed
			// time.
			updateScheduledTimes();
        }
    };

}
