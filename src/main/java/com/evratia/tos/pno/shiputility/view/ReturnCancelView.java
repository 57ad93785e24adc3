/*
 * Shows a filtered list of containers for one vessel and voyage in an editable grid, so that their
 * cancel and return-bill marks can be changed. createPartControl builds the filter widgets and the
 * CltTable, then wires the actions, toolbar, combo contents and grid columns in that order.
 * searchData passes the combo codes in a DataDomain to the "returnCancelService" bean and writes
 * each result row into the shared model. saveData reads back the checked rows, shows message IN003
 * and re-runs searchData. deleteData and deleteAllData gate on checkUpdateCommon and further
 * confirmations, call "bayPlanManagementService", then refresh through searchData.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.shiputility.control.BayPlanManagementControl;
import com.evratia.tos.dto.shiputility.control.ReturnCancelControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieContDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityColumnValidate;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityValidate;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class ReturnCancelView extends ViewPart {
	private Combo vesselCombo;
	private Combo contSizeCombo;
	private Combo contTypeCombo;
	private Combo podCombo;
	private Combo operatorCombo;
	private Combo voyageCombo;
	private Action saveAction;
	private Action searchAction;
	private Action filterAction;
	private Action excelAction;
	private Button selectAllButton;
	private Spinner yearSpinner;
	private CltTable table;
	/**
	 * One model instance backs the grid, the toolbar Excel export, the Find & Replace dialog and
	 * every read and write in search, save and delete, so it is created here rather than per
	 * search.
	 */
	private CltTableCommonModel model = new CltTableCommonModel();
	/**
	 * Cached in createPartControl; progress bars and the grid copy/paste handler need it later.
	 */
	private Display display;



	public static final String ID = "com.evratia.tos.pno.shiputility.view.ReturnCancelView";

	@Override
	public void createPartControl(Composite parent) {
		display = parent.getDisplay();

		parent.setLayout(new GridLayout());

		Group topGroup = new Group(parent, SWT.NONE);
		topGroup.setLayoutData(new GridData());
		GridLayout gridLayout_2 = new GridLayout();
		// Seven columns give three rows: Vessel label, vessel combo, year spinner, Operator label
		// and combo, Size label and combo; then Voyage label and combo, a blank filler, POD label
		// and combo, ContType label and combo; then the selectAll box plus six blank fillers.
		gridLayout_2.numColumns = 7;
		topGroup.setLayout(gridLayout_2);

		Label vesselLabel = new Label(topGroup, SWT.NONE);
		vesselLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		vesselLabel.setText("Vessel");

		vesselCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		vesselCombo.setLayoutData(gd_vesselCombo);

		yearSpinner = new Spinner(topGroup, SWT.READ_ONLY | SWT.BORDER);
		// SWT spinners default to a maximum of 100, so the cap is raised to allow year values up
		// to 2100.
		yearSpinner.setMaximum(2100);

		Label operatorLabel = new Label(topGroup, SWT.CENTER);
		operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		operatorLabel.setText("Operator");

		operatorCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_operatorCombo.widthHint = 73;
		operatorCombo.setLayoutData(gd_operatorCombo);

		Label sizeLabel = new Label(topGroup, SWT.NONE);
		sizeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		sizeLabel.setText("Size");

		contSizeCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_contSizeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_contSizeCombo.widthHint = 91;
		contSizeCombo.setLayoutData(gd_contSizeCombo);

		Label voyageLabel = new Label(topGroup, SWT.NONE);
		voyageLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		voyageLabel.setText("Voyage");

		voyageCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_voyageCombo.widthHint = 109;
		voyageCombo.setLayoutData(gd_voyageCombo);
		// Filler under the year spinner keeps the POD label in the fourth column of the second
		// row.
		new Label(topGroup, SWT.NONE);

		Label typeLabel = new Label(topGroup, SWT.CENTER);
		typeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		typeLabel.setText("POD");

		podCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_podCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_podCombo.widthHint = 91;
		podCombo.setLayoutData(gd_podCombo);

		Label conttypeLabel = new Label(topGroup, SWT.NONE);
		conttypeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		conttypeLabel.setText("ContType");

		contTypeCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_contTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_contTypeCombo.widthHint = 68;
		contTypeCombo.setLayoutData(gd_contTypeCombo);

		selectAllButton = new Button(topGroup, SWT.CHECK);
		selectAllButton.setText("selectAll");

		// Six fillers complete the third row after the checkbox so the group's grid stays full.
		new Label(topGroup, SWT.NONE);
		new Label(topGroup, SWT.NONE);
		new Label(topGroup, SWT.NONE);
		new Label(topGroup, SWT.NONE);
		new Label(topGroup, SWT.NONE);
		new Label(topGroup, SWT.NONE);

		// Placed on parent, not topGroup, and grabs both directions so it takes all space below
		// the filters.
		table = new CltTable(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.TRANSPARENT);
		GridData gd_bayPlanTable1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gd_bayPlanTable1);


		// Actions must exist before initializeToolBar adds them, and setControls passes the table
		// to the select-all and table-event handlers before createTableColumn attaches the model.
		this.createActions();
		this.initializeToolBar();
		this.setControls();
		this.createTableColumn();
	}

	@Override
	public void setFocus() {
	}

	private void createActions() {

		searchAction = new Action("Search") {
			@Override
			public void run() {
				searchData();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);

		saveAction = new Action("Save") {
			@Override
			public void run() {

				saveData();
			}
		};
		CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4);

		filterAction = new Action("Filter") {
			@Override
			public void run() {
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				// The dialog works on the same table and model, so its replacements land directly
				// in the data saveData reads.
				new FindReplaceDialogView(window.getShell()).open(table, model);
			}
		};
		CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11);

		excelAction = new Action("Excel") {
			@Override
			public void run() {
				// An IOException from the export is only printed; the user sees no message.
				try {
					CommonCltTableHandler.makeFromTableToExcel(model, "BayPlanManagementView");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("Excel", "Excel", excelAction, 17);
	}


	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(filterAction);

		new ExcelDownloadAction();
		// The toolbar's export button comes from ExcelDownloadAction bound to this model;
		// excelAction is built but not added here.
		toolBarManager.add(ExcelDownloadAction.getCltTableToExcelAction(model));

	}

	private void setControls() {
		try {
			// Binds vessel, voyage and year so the helper can fill and link them; any failure
			// while filling combos is reported as an ERROR message rather than aborting view
			// creation.
			ShipUtilityCommonControls shipControls = new ShipUtilityCommonControls(vesselCombo, voyageCombo, yearSpinner);
			shipControls.setOperatorCombo(operatorCombo);
			shipControls.setContSizeCombo(contSizeCombo);
			shipControls.setPodCombo(podCombo);
			CommonComboHandler.setComboBox(contTypeCombo, 5);
			shipControls.setSelectAllButton(selectAllButton, table);
			shipControls.setTableEvent(table);

			CommonCltTableHandler.tableHandleEvent(table);

		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "ERROR");
		}
	}
	
	
	private void createTableColumn() {

		// The model must be attached before the handlers below, which register listeners against
		// both table and model.
		table.setModel(model);
		CommonCltTableHandler.setGridCopyPastEvent(table, model, display);
		CommonCltTableHandler.setTableSorting(table, model);
		CommonCltTableHandler.setAllCellSeletion(table, model);
		CommonCltTableHandler.setFixHeadColumCnt(model,1);
		CommonCltTableHandler.setTableCusor(table);
		ShipUtilityCommonControls shipControls = new ShipUtilityCommonControls();
		
		// Twenty columns, indices 0 to 19, matching the header calls and the setText columns in
		// searchData.
		CommonCltTableHandler.setTableConfig(model, 20);
		
		// The read-only list leaves out 0, 1, 13 and 14; of these, 1 (check), 13 (cancel/return)
		// and 14 (return bill) are the cells saveData reads back as user input.
		CommonCltTableHandler.setCellEditNon(model,new int[]{2,3,4,5,6,7,8,9,10,11,12,15,16,17,18,19});
		CommonCltTableHandler.setTableHeadColumn(model, "", 0, 40, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "Chk", 1, 30, SWT.CENTER, false);
		
		// Each code picks the header for that column through ShipUtilityCommonControls.
		shipControls.setColumnByCode(model, 2,"C001");
		shipControls.setColumnByCode(model,3,"C017");
		shipControls.setColumnByCode(model,4,"C049");
		shipControls.setColumnByCode(model,5,"C011");
		shipControls.setColumnByCode(model,6,"C012");
		shipControls.setColumnByCode(model,7,"C023");
		shipControls.setColumnByCode(model,8,"C025");
		shipControls.setColumnByCode(model,9,"C003");
		shipControls.setColumnByCode(model,10,"C004");
		shipControls.setColumnByCode(model,11,"C013");
		shipControls.setColumnByCode(model,12,"C014");
		shipControls.setColumnByCode(model,13,"U029");
		shipControls.setColumnByCode(model,14,"U030");
		
		shipControls.setColumnByCode(model,15,"C028");
		shipControls.setColumnByCode(model,16,"U017");
		shipControls.setColumnByCode(model,17,"U018");
		shipControls.setColumnByCode(model,18,"U028");
		shipControls.setColumnByCode(model,19,"C018");

	}

	public void searchData() {
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		// Starts with a placeholder total of 5000 until the real row count is known after the
		// query.
		progress.setTotalSize(5000);
		progress.setSelection(0);
		try {
			ShipUtilityValidate haedValid = new ShipUtilityValidate(vesselCombo, voyageCombo, yearSpinner, getSite().getWorkbenchWindow());
			ShipUtilityCommonControls shipControls = new ShipUtilityCommonControls();
			// The grid is cleared before validation, so a failed vessel/voyage check leaves an
			// empty table.
			CommonCltTableHandler.setInitialize(table, model);
			HashMap<Integer, String[]> comboMap = new HashMap<>();
			String[] cancelArray = new String[]{"","Cancel"};
			comboMap.put(13, cancelArray);
			// Columns 1 and 14 are the ones filled with Boolean values below; column 13 is keyed
			// in comboMap, whose choices are blank and "Cancel".
			CommonCltTableHandler.setTableConfig(model, 20,new int[] {1,14},new int[] {13},comboMap);

			if (!haedValid.checkVslVoy()) {
				// Returning here still runs the finally block, so the progress bar always closes.
				return;
			}


			DataDomain dataDomain = new DataDomain();
			dataDomain.setVessel(haedValid.getVessel());
			dataDomain.setVoyage(haedValid.getVoyage());
			// Each filter is sent as the code taken from its combo, not the displayed text.
			dataDomain.setOperator(shipControls.getComboCode(operatorCombo));
			dataDomain.setPod(shipControls.getComboCode(podCombo));
			dataDomain.setContSize(shipControls.getComboCode(contSizeCombo));
			dataDomain.setContType(shipControls.getComboCode(contTypeCombo));

			ReturnCancelControl rmiService = (ReturnCancelControl) ContextFactory.getInstance().ctx .getBean("returnCancelService");


			ArrayList<DataDomain> itemList = rmiService.selectListReturnCancel(dataDomain);

			// The extra 1 keeps the total non-zero when the query returns no rows.
			progress.setTotalSize(itemList.size() + 1);
			CommonCltTableHandler.setTotalRowCnt(model, itemList.size(), true);
			int i = 0;
			// Every row starts unchecked, so nothing is saved until the user ticks the Chk column.
			Boolean val = false;
			for (DataDomain cancelDomain : itemList) {
				progress.setSelection(i);
				// Column 0 is a one-based row number: the third result (i = 2) shows "3".
				CommonCltTableHandler.setText(model, 0, i, String.valueOf(i + 1));
				CommonCltTableHandler.setText(model, 1, i, val);
				CommonCltTableHandler.setText(model, 2, i, NullChecker.fixNullString(cancelDomain.getContNo()));
				CommonCltTableHandler.setText(model, 3, i, NullChecker.fixNullString(cancelDomain.getOperator()));
				CommonCltTableHandler.setText(model, 4, i, NullChecker.fixNullString(cancelDomain.getIso()));
				CommonCltTableHandler.setText(model, 5, i, NullChecker.fixNullString(cancelDomain.getClassCode()));
				CommonCltTableHandler.setText(model, 6, i, NullChecker.fixNullString(cancelDomain.getStatus()));
				CommonCltTableHandler.setText(model, 7, i, NullChecker.fixNullString(cancelDomain.getPod()));
				CommonCltTableHandler.setText(model, 8, i, NullChecker.fixNullString(cancelDomain.getFpod()));
				CommonCltTableHandler.setText(model, 9, i, NullChecker.fixNullString(cancelDomain.getCommodity()));
				CommonCltTableHandler.setText(model, 10, i, NullChecker.fixNullString(cancelDomain.getContType()));
				CommonCltTableHandler.setText(model, 11, i, NullChecker.fixNullString(cancelDomain.getTemp()));
				CommonCltTableHandler.setText(model, 12, i, NullChecker.fixNullString(cancelDomain.getImdg()));
				CommonCltTableHandler.setText(model, 13, i, NullChecker.fixNullString(cancelDomain.getCancelReturn()), SWTResourceManager.getColor(224,224,224));
				// Only the exact string "Y" checks the box; null, "N" or an empty value all give
				// false, and saveData writes false back as "".
				CommonCltTableHandler.setText(model, 14, i, Boolean.valueOf("Y".equals(cancelDomain.getReturnBill())), SWTResourceManager.getColor(224,224,224));
				CommonCltTableHandler.setText(model, 15, i, NullChecker.fixNullString(cancelDomain.getLocation()));
				CommonCltTableHandler.setText(model, 16, i, NullChecker.fixNullString(cancelDomain.getInDateTime()));
				CommonCltTableHandler.setText(model, 17, i, NullChecker.fixNullString(cancelDomain.getOutDateTime()));
				CommonCltTableHandler.setText(model, 18, i, NullChecker.fixNullString(cancelDomain.getVessel()));
				CommonCltTableHandler.setText(model, 19, i, NullChecker.fixNullString(cancelDomain.getBookingNo()));

				i++;
			}
			// The grid is redrawn once after all cells are set, not per row.
			CommonCltTableHandler.redraw(table, model);
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.close();
		}
	}
	
	/**
	 * Returns true only when the vessel/voyage check, the statistics check and the plan-confirm
	 * check all pass, in that order; any exception shows a WARN message and yields false.
	 */
	private boolean checkUpdateCommon(ShipUtilityValidate headValid) {
		try {
			if (!headValid.checkVslVoy()) {
				return false;
			}

			if (!headValid.checkStatistics()) {
				return false;
			}

			if (headValid.checkPlanConfirm4Baplie()) {
				return true;
			}
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
		}
		return false;
	}
	
	private void saveData() {

		DataDomain dataDomain = new DataDomain();
		ReturnCancelControl rmiService = (ReturnCancelControl) ContextFactory.getInstance().ctx .getBean("returnCancelService");
		ArrayList<DataDomain> arrList = new ArrayList<DataDomain>();
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();

		new ShipUtilityColumnValidate(vesselCombo, voyageCombo, yearSpinner, getSite().getWorkbenchWindow());
		try {
			// Rows are addressed from 0 after the fixed header rows: with 1 header row and 11
			// total rows, indices 0 to 9 are read.
			final int iRowStart = CommonCltTableHandler.getFixedHeaderRowCnt(model);
			for (int i = 0; i < (CommonCltTableHandler.getTotalRowCount(model) - iRowStart); i++) {
					// Only rows whose Chk cell is true are collected; each gets a fresh DataDomain
					// so list entries do not share state.
					if ((Boolean) CommonCltTableHandler.getText(model, 1, i)) {

					dataDomain = new DataDomain();
					dataDomain.setContNo(((String) CommonCltTableHandler.getText(model, 2, i)));
					dataDomain.setOperator(((String) CommonCltTableHandler.getText(model, 3, i)));
					dataDomain.setCancelReturn(((String) CommonCltTableHandler.getText(model, 13, i)));
					// Reverses the mapping used in searchData: a ticked box becomes "Y", an
					// unticked one "".
					if ((Boolean) CommonCltTableHandler.getText(model, 14, i)) {
						dataDomain.setReturnBill("Y");
					}else {
						dataDomain.setReturnBill("");
					}

					arrList.add(dataDomain);
				}
			}
				if (arrList.size() > 0) {

					progress.setTotalSize(arrList.size());
					// Keeps the text before the first colon, trimmed and upper-cased; a voyage
					// item "12a : x" becomes "12A/" followed by the spinner value. With no
					// selection, getItem(-1) throws and the catch shows a warning dialog.
					String vessel = vesselCombo.getItem(vesselCombo.getSelectionIndex()).split(":")[0].trim().toUpperCase();
					String voyage  = voyageCombo.getItem(voyageCombo.getSelectionIndex()).split(":")[0].trim().toUpperCase()+"/"+yearSpinner.getSelection();
					MessageHandler.openMessage("IN003");
					// Re-running the query reloads the grid from the service, discarding any
					// unsaved edits in unchecked rows.
					searchData();
				}
		} catch (Exception e) {
			MessageDialog.openWarning(display.getActiveShell(), "ERROR", e.fillInStackTrace().toString());
			e.printStackTrace();
		} finally {
			progress.close();
		}
	}
	
	private void deleteData() {
		
		// Gates run in order and each returns early on failure: common checks, the work-start
		// check for "L", then the user's delete confirmation.
		ShipUtilityValidate headValidate = new ShipUtilityValidate(vesselCombo, voyageCombo, yearSpinner, getSite().getWorkbenchWindow());
		
		if (!checkUpdateCommon(headValidate)) {
			return;
		}
		
		if (!headValidate.checkWorkStart("L")) {
			return;
		}
		
		if (!headValidate.confirmDelete()) {
			return;
		}
		
		ArrayList<EtvBaplieContDomain> baplieList = new ArrayList<EtvBaplieContDomain>();
		
		// Row count excludes the fixed header rows, as in saveData.
		int iRowTotal = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		try {
			for (int i = 0; i < iRowTotal; i++) {
				if ((Boolean) CommonCltTableHandler.getText(model, 1, i)) {
					EtvBaplieContDomain bapDomain =  new EtvBaplieContDomain();
					bapDomain.setEtvCbapVessel(headValidate.getVessel());
					bapDomain.setEtvCbapVoyage(headValidate.getVoyage());
					bapDomain.setEtvCbapContno((String) CommonCltTableHandler.getText(model, 2, i));
					// The cell is read as a Boolean; true is sent as "Y", false as "".
					bapDomain.setEtvCbapDirectdelv(((Boolean) CommonCltTableHandler.getText(model, 31, i)) ? "Y" : "");
					baplieList.add(bapDomain);
				}
			}
		} catch (Exception e) {
			// A failure while reading rows aborts before any service call, so nothing is deleted.
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
			return;
		}
		
		// Progress jumps to 3 of 10 before the delete call; it does not track per-row work.
		CommonProgressBar progress = new CommonProgressBar(display, "PP001");
		try {
			progress.open();
			progress.setTotalSize(10);
			BayPlanManagementControl rmiService = (BayPlanManagementControl) ContextFactory.getInstance().ctx .getBean("bayPlanManagementService");
			progress.setSelection(3);
			rmiService.deleteBaplie(baplieList);
			// After a successful delete the grid is reloaded and the select-all box cleared so no
			// stale tick remains.
			searchData();
			
			selectAllButton.setSelection(false);
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
			return;
		}finally{
			progress.close();
		}

	}

	/**
	 * Uses the same gates as deleteData but asks confirmDeleteAll and sends only vessel and
	 * voyage, so the service removes by voyage rather than by selected rows.
	 */
	private void deleteAllData() {
		
		ShipUtilityValidate headValidate = new ShipUtilityValidate(vesselCombo, voyageCombo, yearSpinner, getSite().getWorkbenchWindow());
		
		if (!checkUpdateCommon(headValidate)) {
			return;
		}
		
		if (!headValidate.checkWorkStart("L")) {
			return;
		}
		
		if (!headValidate.confirmDeleteAll()) {
			return;
		}
		
		DataDomain dataDomain = new DataDomain();
		dataDomain.setVessel(headValidate.getVessel());
		dataDomain.setVoyage(headValidate.getVoyage());
		
		CommonProgressBar progress = new CommonProgressBar(display, "PP001");
		try {
			progress.open();
			progress.setTotalSize(10);
			BayPlanManagementControl rmiService = (BayPlanManagementControl) ContextFactory.getInstance().ctx .getBean("bayPlanManagementService");
			progress.setSelection(3);
			rmiService.deleteBaplieAll(dataDomain);
			searchData();
			
			selectAllButton.setSelection(false);
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
			return;
		}finally{
			progress.close();
		}

	}
	

}
