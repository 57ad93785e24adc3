/*
 * Shows and edits the work-stop times of quay machines for one vessel voyage, in an Eclipse RCP
 * view with three grids: the vessel plan, an outage summary and the editable work-stop rows.
 * Choosing a vessel in the combo stores the voyage in vd and clears all three grids. search reads
 * that voyage plus the machine and Actual/Plan choice, queries the manager bean and wraps each
 * result in a row object for its grid. add, remove and save act only on the work-stop grid, and
 * remove and save end by calling search, which reloads every grid from the manager.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.onestop.workingtime.HRMachineVesselPlanShip;
import com.evratia.tos.onestop.workingtime.HRMachineWorkStopTime;
import com.evratia.tos.onestop.workingtime.HRMachineWorkStopTimeManager;
import com.evratia.tos.onestop.workingtime.HRMachineWorkStopTimeOutageSummary;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.onestop.net.ContextFactory;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class HRMachineWorkStopTimeView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.onestop.workingtime.HRMachineWorkStopTimeView";

	// member variable for grid
	private TGridViewer mvpstgv; // MACHINE VESSEL PLAN SHIP GRID
	private TGridViewer mwstgv; // MACHINE WORK STOP TIME GRID
	private TGridViewer oagetgv; // OUTAGE SUMMARY GRID
	/**
	 * Raw grid widgets behind the three viewers, used to set layout data and, for the work-stop
	 * grid, to select a row by index.
	 */
	private TGrid mvpstg;
	private TGrid mwstg;
	private TGrid oagetg;

	// member variable for grid columns
	private List<Item> mvpscolumns;
	/**
	 * Column items built by each column provider and passed back to decorateTable with the content
	 * and label providers.
	 */
	private List<Item> mwscolumns;
	private List<Item> oagecolumns;

	// member variable for action
	private Action searchAction;
	private Action newAction;
	private Action saveAction;
	private Action removeAction;

	// member variable for input field
	private Text txtMachine;
	private Text txtLastDateTime;
	private Text txtFirstDateTime;
	private Button btnRadioActual;
	private Button btnRadioPlan;
	/**
	 * Vessel/voyage picker; its vvdChange callback is the only place vd is assigned.
	 */
	private VvdCombo vvdCombo;
	/**
	 * Machine filter, filled with code names; search uses only the text before the first colon.
	 */
	private Combo cboMachine;

	// selected vessel voyage
	private VoyageDomain vd;

	// member variable for interface
	// spring beans
	private HRMachineWorkStopTimeManager hRMachineWorkStopManager = (HRMachineWorkStopTimeManager) ContextFactory
			.getInstance().ctx.getBean("hRMachineWorkStopTimeManager");
	private CommonComboCodeManager commonComboCodeManager = (CommonComboCodeManager) ContextFactory
			.getInstance().ctx.getBean("commonComboCodeManager");

	/**
	 * The constructor.
	 */
	public HRMachineWorkStopTimeView() {
		// Registers for internal, refresh and MDS events, but all three handlers in this view have
		// empty bodies.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh
				| TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		// input field Layout
		parent.setLayout(new GridLayout(3, false));
		// A Group spans all three columns of the parent's grid and holds the input fields in its
		// own seven-column grid.
		Composite cps = new Group(parent, SWT.NONE);
		GridLayout mainlayout = new GridLayout(7, false);
		cps.setLayout(mainlayout);
		GridData cpsgdata = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3,
				1);
		cps.setLayoutData(cpsgdata);

		// Minimum width for the machine text field only; the date fields just fill their cells.
		final int TXTWIDTH = 120;
		Label label = new Label(cps, SWT.NONE);
		GridData gdata1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1);
		label.setLayoutData(gdata1);
		label.setText("Vessel");

		// Clearing all three grids on a voyage change means getInputData returns null afterwards,
		// so add runs a fresh search before it adds a row.
		vvdCombo = new VvdCombo(cps, SWT.LEFT, VvdCombo.Layout.Grid, 140, 140,
				false) {
			public void vvdChange(VoyageDomain vd, VesselCodeDomain vsldoamin) {
				mvpstgv.setInput(null);
				oagetgv.setInput(null);
				mwstgv.setInput(null);
				HRMachineWorkStopTimeView.this.vd = vd;
			}
		};
		// The vessel/voyage combo takes two columns and two rows of the input group.
		gdata1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 2);
		gdata1.verticalSpan = 2;
		vvdCombo.setLayoutData(gdata1);
		// Starts empty, so vd stays null and search shows WS006 until a vessel is picked.
		vvdCombo.setVesselVoyage(null, null);

		// Empty labels act as filler cells so later fields line up in the seven-column grid.
		new Label(cps, SWT.NONE);
		new Label(cps, SWT.NONE);

		label = new Label(cps, SWT.NONE);
		gdata1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		label.setLayoutData(gdata1);
		label.setText("Machine");

		txtMachine = new Text(cps, SWT.BORDER);
		// Read-only; search fills it from the first/last working result.
		txtMachine.setEditable(false);
		GridData gdata2 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1);
		gdata2.minimumWidth = TXTWIDTH;
		txtMachine.setLayoutData(gdata2);

		label = new Label(cps, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1));
		label.setText("Voyage");

		new Label(cps, SWT.NONE);
		new Label(cps, SWT.NONE);
		label = new Label(cps, SWT.NONE);
		gdata1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		label.setLayoutData(gdata1);
		label.setText("First Date / Time");

		txtFirstDateTime = new Text(cps, SWT.BORDER);
		txtFirstDateTime.setEditable(false);
		gdata2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		txtFirstDateTime.setLayoutData(gdata2);

		Label lb = new Label(cps, SWT.NONE);
		lb.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lb.setText("Machine");
		
		cboMachine = new Combo(cps, SWT.NONE);
		cboMachine.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Restricts the MACHINE code list to machines of type QC.
		final Map<String, String> searchFilter = new HashMap<String, String>();
		searchFilter.put("mchType", "QC");

		// The raw List cast lets the manager's result be read as CommonComboCode items.
		List<CommonComboCode> list = (List<CommonComboCode>) (List) commonComboCodeManager
				.getListCommonComboCode("MACHINE", searchFilter);
		for (CommonComboCode cmbcode : list) {
			cboMachine.add(cmbcode.getCodeName());
			// Stores each code under its display name as key, so the combo text can be mapped back
			// to a code.
			cboMachine.setData(cmbcode.getCodeName(), cmbcode.getCode());
		}

		new Label(cps, SWT.NONE);
		btnRadioActual = new Button(cps, SWT.RADIO);
		btnRadioActual.setText("Actual Machine");
		// Actual is preselected, so search sends machine kind "A" unless Plan Machine is chosen.
		btnRadioActual.setSelection(true);

		btnRadioPlan = new Button(cps, SWT.RADIO);
		btnRadioPlan.setText("Plan Machine");

		label = new Label(cps, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1));
		label.setText("Last Date / Time");

		txtLastDateTime = new Text(cps, SWT.BORDER);
		txtLastDateTime.setEditable(false);
		gdata2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		txtLastDateTime.setLayoutData(gdata2);

		// define vessel plan / Working STop Time Information
		// Plan(MachineVesselPlanShip) Grid
		mvpstgv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				"com.evratia.tos.ui.onestop.workingtime.HRMachineWorkStopTimeView");
		// Plan grid: one column wide and two rows tall, on the left below the input group.
		mvpstg = mvpstgv.getGrid();
		mvpstg.setColumnScrolling(true);
		GridData grd = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2);
		grd.widthHint = 350;
		mvpstg.setLayoutData(grd);
		mvpstg.setLinesVisible(true);
		mvpstg.setHeaderVisible(true);
		mvpscolumns = new HRMachineVesselPlanShipColumnProvider(mvpstgv)
				.createColumn();
		mvpstgv.decorateTable(mvpscolumns,
				new HRMachineVesselPlanShipContentProvider(),
				new HRMachineVesselPlanShipLabelProvider());
		// Each grid gets a sorter constructed with false.
		mvpstgv.setSorter(new HRMachineVesselPlanShipSorter(false));

		// Outage Summary (MachineWorkStopTimeOutageSummary)Grid
		oagetgv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				"com.evratia.tos.ui.onestop.workingtime.HRMachineWorkStopTimeView2");
		oagetg = oagetgv.getGrid();
		oagetg.setColumnScrolling(true);
		// Outage grid fills the remaining two columns beside the plan grid, also two rows tall.
		grd = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 2);
		grd.widthHint = 382;
		oagetg.setLayoutData(grd);
		oagetg.setLinesVisible(true);
		oagetg.setHeaderVisible(true);
		oagecolumns = new HRMachineWorkStopTimeOutageSummaryColumnProvider(
				oagetgv).createColumn();
		oagetgv.decorateTable(oagecolumns,
				new HRMachineWorkStopTimeOutageSummaryContentProvider(),
				new HRMachineWorkStopTimeOutageSummaryLabelProvider());
		oagetgv.setSorter(new HRMachineWorkStopTimeOutageSummarySorter(false));

		// Work Stop Time Information Grid
		mwstgv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				"com.evratia.tos.ui.onestop.workingtime.HRMachineWorkStopTimeView3");
		mwstg = mwstgv.getGrid();
		mwstg.setColumnScrolling(true);
		// Work-stop grid spans all three columns, below the other two grids.
		grd = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
		grd.widthHint = 309;
		mwstg.setLayoutData(grd);
		mwstg.setLinesVisible(true);
		mwstg.setHeaderVisible(true);
		mwscolumns = new HRMachineWorkStopTimeColumnProvider(mwstgv)
				.createColumn();
		mwstgv.decorateTable(mwscolumns,
				new HRMachineWorkStopTimeContentProvider(),
				new HRMachineWorkStopTimeLabelProvider());
		mwstgv.setSorter(new HRMachineWorkStopTimeSorter(false));
		// Its body is empty, so no field key actions are added.
		createWidgetsKeyActions();
	}

	@Override
	/**
	 * Not used
	 */
	@SuppressWarnings("rawtypes")
	public void receiveInternalEvent(TEvent ev) {
	}

	@Override
	/**
	 * Not used
	 */
	public void refresh(TEvent ev) {
	}

	/**
	 * Not used
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void receiveMDSEvent(TEvent ev) {
	}

	// Create key action of Field
	private void createWidgetsKeyActions() {
	}

	// Create button key actions
	@Override
	@SuppressWarnings("deprecation")
	protected void initializeToolBar(IToolBarManager toolBarManager) {
		// Add 'Search' button of RealWorking Toolbar
		searchAction = new TAction("search", Action.AS_PUSH_BUTTON,
				"DFN_OST_WKT_HMS_SCH") {
			public void run() {
				search();
			}
		};

		// this id is used in hot key definition.
		searchAction.setId("search");
		// The ids set on each action are used by the hot key definitions.
		searchAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolBarManager.add(searchAction);

		// Toolbar "add" action; its id is "new", not "add".
		newAction = new TAction("add", Action.AS_PUSH_BUTTON,
				"DFN_OST_WKT_HMS_ADD") {
			public void run() {
				add();
			}
		};

		// this id is used in hot key definition.
		newAction.setId("new");
		newAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolBarManager.add(newAction);

		removeAction = new TAction("remove", Action.AS_PUSH_BUTTON,
				"DFN_OST_WKT_HMS_DEL") {
			public void run() {
				remove();
			}
		};

		// this id is used in hot key definition.
		removeAction.setId("remove");
		removeAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolBarManager.add(removeAction);

		saveAction = new TAction("save", Action.AS_PUSH_BUTTON,
				"DFN_OST_WKT_HMS_SAVE") {
			public void run() {
				save();
			}
		};

		// this id is used in hot key definition.
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolBarManager.add(saveAction);
	}

	/**
	 * Search by condition as vessel / voyage / machine
	 */
	private boolean search() {
		// Without a chosen voyage nothing is queried; returning false also makes add stop.
		if (vd == null) {
			MessageHandler.openMessage("WS006");
			return false;
		}
		String vessel = vd.getVessel();
		String voyage = vd.getVoyage();
		// Takes the part before the first colon, trimmed: "QC01 : Crane" gives "QC01". Empty combo
		// text gives "", because splitting "" yields one empty element.
		String machine = cboMachine.getText().split(":")[0].trim();
				
		// if select the Actual Machine or Plan Machine
		String machineKind = btnRadioActual.getSelection() ? "A" : "P";
		
		// get data for grid from database and add input to each grid
		HRMachineVesselPlanShip ship = hRMachineWorkStopManager
				.findFirstLastWorkingCompletedDate(vessel, voyage);
		List<HRMachineVesselPlanShip> planshiplist = null;
		planshiplist = hRMachineWorkStopManager.findVesselPlanShip(vessel,
				voyage, machine, machineKind);
		List<HRMachineWorkStopTimeOutageSummary> outages = hRMachineWorkStopManager
				.findOutageSummary(vessel, voyage,machine);
		List<HRMachineWorkStopTime> hrmRSTlist = hRMachineWorkStopManager
				.findWorkStopTime(vessel, voyage,machine);

		// setting InputField Machine / First Date Time / Last Date Time data
		txtMachine.setText(ship.getActualGantryCraneCode());
		txtFirstDateTime.setText(ship.getFirstWorkingCompletedDate());
		txtLastDateTime.setText(ship.getLastWorkingCompletedDate());

		// setting vessel plan information
		List<HRMachineVesselPlanShipUo> palnshiprlist = new ArrayList<HRMachineVesselPlanShipUo>();
		// Each DTO is wrapped in a row object so the grid's providers can display and track it.
		for (HRMachineVesselPlanShip mshp : planshiplist)
			palnshiprlist.add(new HRMachineVesselPlanShipUo(mshp));
		mvpstgv.setInput(palnshiprlist);

		// setting outage summary information
		List<HRMachineWorkStopTimeOutageSummaryUo> outageUos = new ArrayList<HRMachineWorkStopTimeOutageSummaryUo>();
		for (HRMachineWorkStopTimeOutageSummary out : outages)
			outageUos.add(new HRMachineWorkStopTimeOutageSummaryUo(out));
		oagetgv.setInput(outageUos);

		// setting work stop time information
		List<HRMachineWorkStopTimeUo> hrmRSTUlist = new ArrayList<HRMachineWorkStopTimeUo>();
		for (HRMachineWorkStopTime hrmRST : hrmRSTlist)
			hrmRSTUlist.add(new HRMachineWorkStopTimeUo(hrmRST));
		// Setting new input replaces any rows not yet saved.
		mwstgv.setInput(hrmRSTUlist);
		
		return true;
	}

	/**
	 * Add on 'Work Stop Time Information' Grid Row
	 */
	private void add() {

		// find input data on viewer
		List<HRMachineWorkStopTimeUo> mlist = getInputData();
		// Input is null when no search has run or the voyage changed; a failed search aborts the
		// add.
		if (mlist == null) {
			if (!search())
				return;
			mlist = getInputData();
		}

		// add more one row on grid
		HRMachineWorkStopTime hsp = new HRMachineWorkStopTime();
		// The new row's number is the last row's number plus one, so a last row "7" gives 8. It
		// follows list order, not the largest number.
		if (mlist.isEmpty())
			hsp.setNo(1);
		else
			hsp.setNo(Integer.parseInt(mlist.get(mlist.size() - 1).getNo()) + 1);

		HRMachineWorkStopTimeUo hspu = new HRMachineWorkStopTimeUo(hsp);
		// Marked changed and new, so save puts it in the insert list rather than the modify list.
		hspu.setChanged(true);
		hspu.setNew(true);
		mlist.add(hspu);

		// update grid as selected type
		renewalSelectedItem(hspu);
		// After the refresh the appended row is last, so it is selected by index count minus one.
		mwstg.setSelection(mwstg.getItemCount() - 1);
	}

	/**
	 * Remove on 'Work Stop Time Information' Grid Row
	 */
	private void remove() {
		IStructuredSelection selection = getSelection();
		// Nothing selected shows WN006 and removes nothing.
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
		} else {
			// delete confirm
			boolean yes = confirmRemove();
			if (yes) {
				// if length is more than one length, delete each element
				if (selection.size() != 1) {
					// Several rows go to the manager as one list; a single row goes as one object.
					List<HRMachineWorkStopTimeUo> rowlist = selection.toList();
					List<HRMachineWorkStopTime> delDto = new ArrayList<HRMachineWorkStopTime>();
					for (HRMachineWorkStopTimeUo rows : rowlist) {
						delDto.add(rows.getMachineWorkStop());
					}
					hRMachineWorkStopManager.remove(delDto);

				} else {
					// or delete a row
					HRMachineWorkStopTimeUo row = (HRMachineWorkStopTimeUo) selection
							.getFirstElement();
					hRMachineWorkStopManager.remove(row.getMachineWorkStop());
				}
				// Reloading from the manager makes the grids show the state after deletion.
				search();
				MessageHandler.openMessage("IN004");
			}
		}
	}

	/**
	 * Save
	 */
	private void save() {
		List<HRMachineWorkStopTimeUo> mlist = getInputData();
		// No input counts as an empty list, so after confirmation the user gets WN006.
		if (mlist == null)
			mlist = new ArrayList<HRMachineWorkStopTimeUo>();

		List<HRMachineWorkStopTime> vsps = new ArrayList<HRMachineWorkStopTime>();
		List<HRMachineWorkStopTime> vsps2 = new ArrayList<HRMachineWorkStopTime>();

		// message - ask question
		boolean yes = MessageHandler.openMessageEvent("QN002");
		// Declining the question skips validation and saving but still re-runs search below.
		if (yes) {
			// check input data before save
			for (HRMachineWorkStopTimeUo vspu : mlist) {
				HRMachineWorkStopTime vsp = vspu.getMachineWorkStop();
				// An empty machine number or code on any row cancels the whole save with WB032
				// before anything is written; the check compares with "" only.
				if ("".equals(vspu.getMachineNumber())
						|| "".equals(vspu.getCode())) {
					MessageHandler.openMessage("WB032");
					return;
				}
				// validate only B5 field (Remark must be a number up to 99)
				if ("B5".equals(vspu.getCode())) {
					// For code B5 an empty remark passes; otherwise it must be numeric and at most
					// 99, so "12" passes and "120" is rejected.
					if (!"".equals(NullChecker.fixNullString(vspu.getRemark()))) {
						if (!StringHandler.isNumeric(vspu.getRemark())
								|| Integer.parseInt(vspu.getRemark()) > 99) {
							
							MessageHandler.openMessageChange("EN000", "#usermsg#", "The count of hatch cover(Remark) should be number and less than 99.");
							return;
						}
					}
				}
				// Both user ids are set on every row in the list, changed or not.
				vspu.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				vspu.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				// make data to 'Save' list
				if (vspu.isChanged() && vspu.isNew()) {
					// New rows take vessel and voyage from the current vd; existing rows keep the
					// values they were loaded with.
					vsp.setVessel(vd.getVessel());
					vsp.setVoyage(vd.getVoyage());
					vsps.add(vsp);
				}
				// make data to 'Modify' list
				if (vspu.isChanged() && !vspu.isNew()) {
					vsps2.add(vsp);
				}
			}

			// save , modify method
			if (vsps.isEmpty() && vsps2.isEmpty()) {
				// When nothing changed, IN003 still follows this WN006 message.
				MessageHandler.openMessage("WN006");
			} else {
				// Both calls run whenever either list has rows, so one of them may get an empty
				// list.
				hRMachineWorkStopManager.save(vsps);
				hRMachineWorkStopManager.modify(vsps2);
			}
			MessageHandler.openMessage("IN003");

		}
		// Runs whether or not the user confirmed, reloading all grids and dropping unsaved edits.
		search();
	}

	/**
	 * get all data on grid
	 */
	@SuppressWarnings("unchecked")
	private List<HRMachineWorkStopTimeUo> getInputData() {
		// Unchecked cast: the work-stop grid's input is always set to a list of row objects.
		return (List<HRMachineWorkStopTimeUo>) mwstgv.getInput();
	}

	/**
	 * get selected data
	 */
	private IStructuredSelection getSelection() {
		return (IStructuredSelection) mwstgv.getSelection();
	}

	/**
	 * update
	 */
	private void renewalSelectedItem(HRMachineWorkStopTimeUo sp) {
		// Refresh picks up the appended row, then update redraws that row's labels.
		mwstgv.refresh();
		mwstgv.update(sp, null);
	}

	/**
	 * Confirm delete
	 */
	protected boolean confirmRemove() {
		// The title and text of the delete question come from message CN004 in the configuration
		// file.
		MessageDomain msDomain = new MessageDomain();
		msDomain = ConfigurationFileHandler.getInstance().getMessageDomain(
				"CN004");
		// A new Shell is the dialog's parent; the method returns true only when the user answers
		// yes.
		return MessageDialog.openQuestion(new Shell(), msDomain.getMsgTitle(),
				msDomain.getMsgContent());
	}
}
