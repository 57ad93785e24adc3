/*
 * Shows a live, filterable table of RDT machines with their user, job type, login time, idle time,
 * location, on/off state and coverage. createPartControl builds a filter row (EQ text plus four
 * combos) above a 13-column table, fills the combos from the code caches and stores each entry's
 * code on the combo with setData. setGridData reads the filters back through those keys, asks the
 * rdtMonitoringService bean for matching rows and rewrites the table cells and colors in place. A
 * java.util.Timer calls setGridData on the UI thread every three seconds, and the toolbar Search
 * action does the same on demand. Configuration flags add a Send MSG button and a context menu for
 * force logout and machine history.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.control.code.IControlCodeManager;
import com.evratia.tos.control.util.WaitTimeType;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.rdt.control.RdtControl;
import com.evratia.tos.dto.rdt.model.RdtDomain;
import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.define.operation.ControlColorUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;
import com.evratia.util.StringHandler;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * Eclipse view part; all widgets are built in createPartControl, and the timer it starts is
 * cancelled in dispose.
 */
public class RDTMonitoring extends ViewPart {

	public RDTMonitoring() {
	}

	private Combo comboJobType;
	private Combo comboEq;
	private Combo comboMachType;
	private Combo comboRlg;
	private Combo comboAccm;
	private Combo comboOnOff;
	private Text textEq;
	private Table tableMachineStatus;
	public static final String ID = "com.evratia.tos.pno.tlc.view.RDTMonitoring";
	private String[] column;
	private Action searchAction;
	/**
	 * Rebuilt on every Send MSG click, holding the quoted machine list for RDTSendMsgDialog; it
	 * stays empty when no row is selected, which triggers the warning instead of the dialog.
	 */
	private String eqNo = "";
	/**
	 * Created only when VMT_FORCE_LOGOFF is on; otherwise it stays null and setMenu leaves the
	 * table without a context menu.
	 */
	private Menu contextMenu;
	private MenuItem itemForceLogout;
	private MenuItem itemMachineHistory;

	/**
	 * Loaded once by retrieveIdleTimeColor before the first setGridData and reused on every
	 * refresh, so idle-color changes made elsewhere only show after the view is reopened.
	 */
	private List<WaitTimeDomain> idleColors;

	/**
	 * Looked up in setGridData by each row's on/off code to color the whole table item.
	 */
	private Map<String, PreferenceCode> stateColors = ControlColorUtil.getMchnStsPrfColorMap();

	/**
	 * Its background thread runs RdtMonitoringSyncTask; dispose cancels it so it does not outlive
	 * the view.
	 */
	Timer rdtTimer = new Timer();

	private static final Logger log = Logger.getLogger(RDTMonitoring.class);

	/**
	 * Resolved once when the class loads and shared by every instance of the view.
	 */
	private static final IControlCodeManager controlCodeManager =
	        OpusServiceFinder.getService(IControlCodeManager.class);

	/**
	 * Order matters here: setColumn must run before the columns are created, the combos must be
	 * filled and idleColors loaded before the first setGridData, and searchAction must exist
	 * before the toolbar adds it.
	 */
	public void createPartControl(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		Composite topComposite = new Composite(parent, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_topComposite.heightHint = 40;
		topComposite.setLayoutData(gd_topComposite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 15;
		topComposite.setLayout(gridLayout_1);

		Label equipmentsLabel = new Label(topComposite, SWT.NONE);
		equipmentsLabel.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		equipmentsLabel.setText("EQ");

		textEq = new Text(topComposite, SWT.BORDER);
		textEq.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_bodyText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_bodyText.widthHint = 50;
		textEq.setLayoutData(gd_bodyText);
		// Upper-cases typed or pasted text before it is inserted, so the EQ filter always reaches
		// the service in upper case.
		textEq.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}
		});

		Composite composite = new Composite(parent, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_composite.heightHint = 128;
		gd_composite.widthHint = 418;
		composite.setLayoutData(gd_composite);
		composite.setLayout(new GridLayout());

		// SWT.MULTI lets Send MSG collect several machines; the context-menu actions read only
		// getSelectionIndex, the first selected row.
		TableViewer tableViewerMachineStatus = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		tableMachineStatus = tableViewerMachineStatus.getTable();
		CommonTableHandler.setTableStyle(tableMachineStatus);
		CommonTableHandler.addCopyListener(tableMachineStatus);
		tableMachineStatus.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tableMachineStatus.addSelectionListener(tableListener);

		// Fills the 13-entry column array that the setGridColumn calls below index into one by
		// one.
		setColumn();

		// Columns are created in array order, so their positions must match the cell indices 0 to
		// 12 written in setGridData and read by the force-logout handler.
		int colIndex = 0;
		
		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 100, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 100, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 100, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 100, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 130, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 80, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 100, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 100, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 120, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 100, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 120, SWT.CENTER, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 180, SWT.LEFT, false, true);

		CommonTableHandler.setGridColumn(tableMachineStatus, this.column[colIndex++], 120, SWT.LEFT, false, true);

		// Runs after all columns exist so sorting can attach to each of them.
		CommonTableHandler.tableSorting(tableMachineStatus);

		// Although created after the table, these filter controls belong to topComposite and so
		// follow the EQ field in the top row; their titles reuse the header codes of columns 8, 10
		// and 7.
		Label lblMachineType = new Label(topComposite, SWT.NONE);
		lblMachineType.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
		lblMachineType.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T129").getShortName());

		comboMachType = new Combo(topComposite, SWT.READ_ONLY);
		comboMachType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label lblNewLabel_1 = new Label(topComposite, SWT.NONE);
		GridData gd_lblNewLabel_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblNewLabel_1.widthHint = 15;
		lblNewLabel_1.setLayoutData(gd_lblNewLabel_1);

		Label lblRlg = new Label(topComposite, SWT.NONE);
		lblRlg.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
		lblRlg.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T126").getShortName());

		comboRlg = new Combo(topComposite, SWT.READ_ONLY);
		GridData gd_comboRlg = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_comboRlg.widthHint = 70;
		comboRlg.setLayoutData(gd_comboRlg);

		Label lblNewLabel = new Label(topComposite, SWT.NONE);
		GridData gd_lblNewLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblNewLabel.widthHint = 15;
		lblNewLabel.setLayoutData(gd_lblNewLabel);

		Label lblAccm = new Label(topComposite, SWT.NONE);
		lblAccm.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
		lblAccm.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T127").getShortName());

		comboAccm = new Combo(topComposite, SWT.READ_ONLY);
		GridData gd_comboAccm = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_comboAccm.widthHint = 70;
		comboAccm.setLayoutData(gd_comboAccm);

		Label lblNewLabel2 = new Label(topComposite, SWT.NONE);
		GridData gd_lblNewLabel2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblNewLabel2.widthHint = 15;
		lblNewLabel2.setLayoutData(gd_lblNewLabel2);

		Label lblOnOff = new Label(topComposite, SWT.NONE);
		lblOnOff.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
		lblOnOff.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName());

		comboOnOff = new Combo(topComposite, SWT.READ_ONLY);
		GridData gd_comboOnOff = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_comboOnOff.widthHint = 45;
		comboOnOff.setLayoutData(gd_comboOnOff);

		Label label_1 = new Label(topComposite, SWT.NONE);
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_label_1.widthHint = 15;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("      ");

		// The Send MSG button and its trailing empty label are added only when
		// ACTIVATED_RDT_MSG_YN is set.
		if (ConfigCache.getBoolean(ConfigIds.ACTIVATED_RDT_MSG_YN)){
			Button btnSendMsg = new Button(topComposite, SWT.NONE);
			btnSendMsg.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					eqNo = "";
					if (tableMachineStatus.getSelectionCount() != 0) {
						// Build a quoted, comma separated list of the selected machines: 'A','B'
						eqNo = "'";
						for (int i = 0; i < tableMachineStatus.getSelectionCount(); i++) {
							eqNo = eqNo + tableMachineStatus.getItem(tableMachineStatus.getSelectionIndices()[i]).getText() + "','";
						}
						// Dropping the last two characters removes the trailing comma and opening
						// quote, so for rows A and B the text 'A','B',' becomes 'A','B'.
						eqNo = eqNo.substring(0, eqNo.length() - 2);
					}

					if (eqNo.equals("")) {
						MessageDialog.openWarning(getSite().getShell(), " ", "Please, Selected Grid");
					}
					else {
						Shell shell = new Shell();
						RDTSendMsgDialog dialog = new RDTSendMsgDialog(shell, eqNo);
						dialog.open();
					}

				}
			});
			btnSendMsg.setText("Send MSG");

			new Label(topComposite, SWT.NONE);
		}
		// Both context-menu items exist only when VMT_FORCE_LOGOFF is set.
		if ( ConfigCache.getBoolean(ConfigIds.VMT_FORCE_LOGOFF)){
			contextMenu = new Menu(tableMachineStatus);

			itemForceLogout = new MenuItem(contextMenu, SWT.PUSH);
			itemForceLogout.setText("Force Logout");
			itemForceLogout.addListener(SWT.Selection, new Listener() {
				public void handleEvent(final Event event) {
					MessageBox messageBox = new MessageBox(new Shell(), SWT.OK | SWT.CANCEL | SWT.ICON_WARNING);
					messageBox.setText("Confirm");
					// Reads machine (column 0), user id (column 2) and start time (column 4) from
					// the first selected row as setGridData wrote them.
					TableItem selectedItem = tableMachineStatus.getItem(tableMachineStatus.getSelectionIndex());
					String selectedMchNo = selectedItem.getText(0);
					String selectedUserId = selectedItem.getText(2);
					String selectedStartDateTime = selectedItem.getText(4);
					messageBox.setMessage("Terminate the '" + selectedMchNo +
					        "' system?");
					int response = messageBox.open();

					if (response == SWT.OK) {
						try {
							RdtControl rdtService = (RdtControl) ContextFactory.getInstance().ctx.getBean("rdtService");

							RdtDomain domain = new RdtDomain();
							domain.setMchNo(selectedMchNo);
							domain.setUserId(selectedUserId);
							// Removes the dash, colon and space that setGridData put into column
							// 4, so the start time is sent as digits only, to the minute, since
							// the column shows no seconds.
							domain.setStartDateTime(selectedStartDateTime.replaceAll("[-: ]", ""));
							domain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

							// The table is reloaded right away so the change shows without waiting
							// for the next timer tick.
							rdtService.updateUserForceLogOutStatus(domain, "");
							setGridData();
						}
						catch (Exception e) {
							log.error("RDTMonitoringControl.setRdtLogOut Exception :" + e.getMessage());
							e.printStackTrace();
							MessageHandler.openMessageChange("IN000", "#usermsg#", e.getMessage());
						}
					}
				}
			});

			itemMachineHistory = new MenuItem(contextMenu, SWT.PUSH);
			itemMachineHistory.setText("Machine History");
			itemMachineHistory.addListener(SWT.Selection, new Listener() {
				public void handleEvent(final Event event) {
					try {
						Shell shell = new Shell();
						MachineJobActivatedView machineJobActivatedView = new MachineJobActivatedView(shell);
						// Opens the history for the machine code in column 0 of the first selected
						// row.
						machineJobActivatedView.setMachine(tableMachineStatus.getItem(tableMachineStatus.getSelectionIndex()).getText(0));
						machineJobActivatedView.open();
					}
					catch (Exception e) {
						log.error("RDTMonitoringControl.machineJobActivatedView Exception :" + e.getMessage());
						e.printStackTrace();
					}
				}
			});
		}
		// When the force-logout flag is off contextMenu is still null here, which leaves the table
		// with no menu.
		tableMachineStatus.setMenu(contextMenu);
		setComboData();
		retrieveIdleTimeColor();
		setGridData();

		// Must run before initializeToolBar, which adds searchAction to the toolbar.
		createActions();
		initializeToolBar();
		initializeMenu();

		// Refresh the table periodically: first after 1s, then every 3s
		rdtTimer.schedule(new RdtMonitoringSyncTask(), 1000, 3000);

	}

	@Override
	public void dispose() {
		super.dispose();
		// After cancel the timer schedules no further refreshes of this view.
		rdtTimer.cancel();
	}

	private SelectionListener tableListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
		}
	};

	/**
	 * Search reloads the table with the current filters and then refreshes the status-line row
	 * count through setFocus.
	 */
	private void createActions() {
		searchAction = new Action("Search") {
			@Override
			public void run() {
				setGridData();
				setFocus();
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search");
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(tableMachineStatus, menuManager);
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
	}

	/**
	 * Writes the current row count to the status line whenever the view gains focus, once the
	 * table exists.
	 */
	public void setFocus() {
		if (tableMachineStatus != null) {
			CommonTableHandler.writeStatusLineMessage(tableMachineStatus.getItemCount(), this);
		}
	}

	/**
	 * Header texts come from configuration title codes, mostly short names; index 2 uses the full
	 * name.
	 */
	private void setColumn() {

		this.column = new String[13];

		this.column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T003").getShortName();
		this.column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T031").getShortName();
		this.column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("C040").getFullName();
		this.column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName();
		this.column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T200").getShortName();
		this.column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("T042").getShortName();
		this.column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("T041").getShortName();
		this.column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("T033").getShortName();
		this.column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("T126").getShortName();
		// The only header not taken from the configuration titles.
		this.column[9] = "Remaind Job";
		this.column[10] = ConfigurationFileHandler.getInstance().getTitleDomain("T127").getShortName();
		this.column[11] = ConfigurationFileHandler.getInstance().getTitleDomain("T128").getShortName();
		this.column[12] = ConfigurationFileHandler.getInstance().getTitleDomain("T034").getShortName();
	}

	/**
	 * Every combo gets a blank first entry that means no filter; codes are stored with setData so
	 * setGridData can turn a selection back into a code.
	 */
	private void setComboData() {

		Map<String, String> mapDesc = new HashMap<String, String>();
		try {
			CodeCache.getInstance();
			List<CommonComboDataDomain> itemMach = CodeCache.getCodeList("MACHINE_TYPE");
			comboMachType.add("");
			for (int i2 = 0; i2 < itemMach.size(); i2++) {
				comboMachType.add(itemMach.get(i2).getCdCodeName());
				// Keys are the item index as text, offset by one for the blank entry: the first
				// code is stored under "1", matching getSelectionIndex of 1; index 0 or -1 finds
				// no code.
				comboMachType.setData(Integer.toString(i2 + 1), itemMach.get(i2).getCdCode());
			}

			comboRlg.add("");
			comboAccm.add("");

			CodeCache.getInstance();
			List<CommonCodeDomain> itemRlg = CodeCache.getCommonCodeList("1001");
			for (int inx1 = 0; inx1 < itemRlg.size(); inx1++) {
				comboRlg.add(itemRlg.get(inx1).getCommCodeNameDp());
				comboRlg.setData(Integer.toString(inx1 + 1), itemRlg.get(inx1).getCommCodeId());
			}

			CodeCache.getInstance();
			List<CommonCodeDomain> itemAccm = CodeCache.getCommonCodeList("1002");
			for (int inx2 = 0; inx2 < itemAccm.size(); inx2++) {
				comboAccm.add(itemAccm.get(inx2).getCommCodeNameDp());
				comboAccm.setData(Integer.toString(inx2 + 1), itemAccm.get(inx2).getCommCodeId());
			}

			List<CommonCodeDomain> itemMchnSts = CodeCache.getCommonCodeList("1041");
			comboOnOff.add("");
			// Unlike the other combos, on/off codes are keyed by their display name, and the blank
			// entry maps to an empty code.
			comboOnOff.setData("", "");
			for (CommonCodeDomain mchnSts : itemMchnSts) {
				comboOnOff.add(mchnSts.getCommCodeName());
				// If two codes shared a name, the later one would replace the earlier under the
				// same key.
				comboOnOff.setData(mchnSts.getCommCodeName(), mchnSts.getCommCode());
			}
		}
		catch (Exception e) {
			MessageHandler.openMessage("IT012");
		}
	}

	/**
	 * Builds a query from the filter controls, fetches matching machines and writes each row's 13
	 * cells, colors and texts, reusing existing table items rather than recreating them.
	 */
	private void setGridData() {

		RDTMonitoringControl rdtMonitoringService = null;
		RDTMonitoringDomain rdtMonitoringDomain = null;

		ArrayList<RDTMonitoringDomain> arrRDTMonitoringDomain = null;
		String strTempJobType = new String();
		TableItem tbItem = null;

		rdtMonitoringService = (RDTMonitoringControl) ContextFactory.getInstance().ctx.getBean("rdtMonitoringService");
		rdtMonitoringDomain = new RDTMonitoringDomain();

		rdtMonitoringDomain.setMachineCode(StringUtil.fixNull(textEq.getText()));
		// The combo's selection index is turned back into the code stored by setComboData; a blank
		// or absent selection finds no code and goes through fixNull.
		rdtMonitoringDomain.setMachineType(StringUtil.fixNull(comboMachType.getData(Integer.toString(comboMachType.getSelectionIndex()))));
		rdtMonitoringDomain.setMachineUserRlg(StringUtil.fixNull(comboRlg.getData(Integer.toString(comboRlg.getSelectionIndex()))));
		rdtMonitoringDomain.setMachineUserAccm(StringUtil.fixNull(comboAccm.getData(Integer.toString(comboAccm.getSelectionIndex()))));
		// The on/off combo is looked up by its visible text, following the name keys set in
		// setComboData.
		rdtMonitoringDomain.setMachineOnOff(StringUtil.fixNull(comboOnOff.getData(comboOnOff.getText())));

		arrRDTMonitoringDomain = rdtMonitoringService.getRDTStatusList(rdtMonitoringDomain);

		int nCount = arrRDTMonitoringDomain.size();

		// setItemCount trims or extends the table to the result size, so surviving rows are
		// overwritten in place on every refresh.
		tableMachineStatus.setItemCount(nCount);
		String strOnOff = "";

		for (int i = 0; i < nCount; i++) {
			tbItem = tableMachineStatus.getItem(i);

			tbItem.setText(0, arrRDTMonitoringDomain.get(i).getMachineCode());

			if (arrRDTMonitoringDomain.get(i).getMachineUserNm() == null)
				tbItem.setText(1, "");
			else
				tbItem.setText(1, new String(arrRDTMonitoringDomain.get(i).getMachineUserNm()));

			if (arrRDTMonitoringDomain.get(i).getMachineUserId() == null)
				tbItem.setText(2, "");
			else
				tbItem.setText(2, arrRDTMonitoringDomain.get(i).getMachineUserId());

			if (arrRDTMonitoringDomain.get(i).getMachineStatus() == null) {
				strTempJobType = "";
			}
			else {
				// Only the first "^"-separated piece of the status is shown, so a status of X^Y
				// displays X.
				strTempJobType = StringHandler.getPieceStr(arrRDTMonitoringDomain.get(i).getMachineStatus(), "^", 0);
			}

			// A job type of YT is shown as a blank cell.
			if ("YT".equals(strTempJobType)) {
				strTempJobType = "";
			}

			tbItem.setText(3, strTempJobType);

			// Color is chosen by the on/off code through stateColors before any idle-time color is
			// applied.
			ControlColorUtil.setColor2TableItem(stateColors, arrRDTMonitoringDomain.get(i).getMachineOnOff(), tbItem);

			String mchDateTime = arrRDTMonitoringDomain.get(i).getMachineTime();

			// yyyyMMddHHmmss is shown as yyyy-MM-dd HH:mm
			if ("".equals(NullChecker.fixNullString(mchDateTime)))
				tbItem.setText(4, "");
			else {
				// Only a 14-character value is formatted: the first 8 characters become the date
				// and characters 8 to 11 the hour and minute; other non-empty lengths leave the
				// cell untouched.
				if (mchDateTime.length() == 14)
					tbItem.setText(4, DateTimeUtil.getDayTypeStr(mchDateTime.substring(0, 8), "-") + " "
							+ DateTimeUtil.getTimeTypeStr(mchDateTime.substring(8, 12), ":"));
			}

			String idleTime = arrRDTMonitoringDomain.get(i).getMachineIdleTime();

			// Idle time is given in seconds and shown in minutes, only for machines that are on
			if (("O".equals(arrRDTMonitoringDomain.get(i).getMachineOnOff())) && (!NullChecker.isNullOrEmpty(idleTime))
			        && (NumberUtil.isNumber(idleTime))) {

				// Integer division truncates, so 125 seconds shows as 2.
				tbItem.setText(5, String.valueOf(Long.parseLong(idleTime) / 60));

				// Runs after the on/off color, so where it sets a color it takes precedence; the
				// raw seconds, not minutes, are passed for the lookup.
				if (ConfigCache.getBoolean(ConfigIds.IDLE_TIME_COLOR)){
					ControlColorUtil.setColor4WaitTime2TableItem(idleColors, idleTime, tbItem);
				}
			}
			else {
				tbItem.setText(5, "");
			}

			tbItem.setText(6, arrRDTMonitoringDomain.get(i).getMachineLoc());

			// Maps the code to text: O is On, F is Off, S is Suspend, and a null or empty code is
			// blank.
			if ("".equals(NullChecker.fixNullString(arrRDTMonitoringDomain.get(i).getMachineOnOff())))
				strOnOff = "";
			else if ("O".equals(arrRDTMonitoringDomain.get(i).getMachineOnOff()))
				strOnOff = "On";
			else if ("F".equals(arrRDTMonitoringDomain.get(i).getMachineOnOff()))
				strOnOff = "Off";
			else if ("S".equals(arrRDTMonitoringDomain.get(i).getMachineOnOff()))
				strOnOff = "Suspend";

			tbItem.setText(7, strOnOff);

			if ("".equals(NullChecker.fixNullString(arrRDTMonitoringDomain.get(i).getMachineUserRlgNm())))
				tbItem.setText(8, "");
			else
				tbItem.setText(8, arrRDTMonitoringDomain.get(i).getMachineUserRlgNm());

			// Null or empty values from the service are written as blank cells here and below, so
			// no cell keeps text from a previous refresh.
			if ("".equals(NullChecker.fixNullString(arrRDTMonitoringDomain.get(i).getMachineJobCnt())))
				tbItem.setText(9, "");
			else
				tbItem.setText(9, arrRDTMonitoringDomain.get(i).getMachineJobCnt());

			if ("".equals(NullChecker.fixNullString(arrRDTMonitoringDomain.get(i).getMachineUserAccmNm())))
				tbItem.setText(10, "");
			else
				tbItem.setText(10, arrRDTMonitoringDomain.get(i).getMachineUserAccmNm());

			if ("".equals(NullChecker.fixNullString(arrRDTMonitoringDomain.get(i).getMachineCoverage())))
				tbItem.setText(11, "");
			else
				tbItem.setText(11, arrRDTMonitoringDomain.get(i).getMachineCoverage());

			if ("".equals(NullChecker.fixNullString(arrRDTMonitoringDomain.get(i).getStopCode())))
				tbItem.setText(12, "");
			else
				tbItem.setText(12, arrRDTMonitoringDomain.get(i).getStopCode());

		}

		// Reports the new row count on the status line after each refresh, including timer
		// refreshes.
		CommonTableHandler.writeStatusLineMessage(tableMachineStatus.getItemCount(), 0, this);
	}


	/**
	 * Fetches the idle-time color thresholds from the control-code service; called once from
	 * createPartControl.
	 */
	private void retrieveIdleTimeColor() {
		idleColors = controlCodeManager.retrieveWaitTimeColor(WaitTimeType.IDLE_TIME);
	}

	/**
	 * Entry point the timer task uses to reload the table; it must be called on the UI thread
	 * because it touches widgets.
	 */
	public void refreshView() {
		setGridData();
	}

	/**
	 * Runs on the Timer thread every three seconds and hands the refresh to the UI thread.
	 */
	class RdtMonitoringSyncTask extends TimerTask {

		@Override
		public void run() {
			try {
				// Skips the tick when the workbench is not running, so no refresh is posted
				// without a display to run it.
				if (!PlatformUI.isWorkbenchRunning()) {
					return;
				}

				// Timer thread: the table must be refreshed on the UI thread
				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {

					@Override
					public void run() {
						// This runs later on the UI thread, so an exception thrown by refreshView
						// is not caught by the try around asyncExec.
						refreshView();
					}

				});

			}
			catch (Exception ex) {
				// Catches failures while posting the refresh, so a bad tick is logged and the
				// timer keeps running.
				ex.printStackTrace();
				LogWriter.errorTracking(getClass(), ex.getMessage());
			}
		}

	}

}
