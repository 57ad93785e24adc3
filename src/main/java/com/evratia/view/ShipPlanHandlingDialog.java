/*
 * Builds a modal SWT dialog for cancelling or executing ship plans for the active vessel and
 * voyage taken from VesselCache. createContents places every widget at fixed pixel bounds, fills a
 * checkable bay table from the active vessel profile, attaches listeners and then sets the
 * defaults. open() then blocks in the event loop until the shell is disposed. Radio listeners keep
 * the widgets consistent: Plan Excution enables the direction options and locks the job type to
 * discharging, while Cancel Plans disables them again. On Excute, generateParameter turns the
 * current widget state into a string map, which goes to ShipPlanDataHandler after a confirmation
 * message.
 */
package com.evratia.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class ShipPlanHandlingDialog extends Dialog {
	private Button holdHorizontal;
	private Button holdVertical;
	private Button deckHorizontal;
	private Button deckVertical;
	private Table table;
	private Label vslCode;
	private Label voyageLabel;
	private Button cancelPlans;
	private Button excutePlans;
	private Button dischargingPlans;
	private Button loadingPlans;
	private Button allBay;
	private Button bayPlan;
	private Button lToR;
	private Button rToL;
	private Button execution;
	private Button close;
	private Group planOption;
	/**
	 * Set by readVesselProfile just before the table is filled; each hatch entry in it becomes one
	 * table row.
	 */
	private VesselProfileVo profileVo;
	protected Object result;
	protected Shell shell;

	/**
	 * Create the dialog
	 * 
	 * @param parent
	 * @param style
	 */
	public ShipPlanHandlingDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog
	 * 
	 * @param parent
	 */
	public ShipPlanHandlingDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog
	 * 
	 * @return the result
	 */
	public Object open() {
		// Widgets must exist before the shell opens. The loop below keeps dispatching events, so
		// this method returns only after the shell is disposed, for example by the Close button's
		// shell.close().
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * Create contents of the dialog
	 */
	protected void createContents() {
		// SWT.DIALOG_TRIM gives a title bar and close box. The fixed size of 385 by 568 holds the
		// groups placed below, whose absolute bounds reach down to the buttons at y 510 with
		// height 25.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		shell.setSize(385, 568);
		shell.setText("Ship Plan Information Manager");
				
		Composite composite = new Composite(shell, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		composite.setLayout(gridLayout);
		 
		Group GroupVslInfo = new Group(shell, SWT.NONE);
		GroupVslInfo.setBounds(10, 0, 359, 40);
		Label codedynamiclabel = new Label(GroupVslInfo, SWT.RIGHT);
		codedynamiclabel.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.BOLD));
		codedynamiclabel.setText("Vessel : ");
		codedynamiclabel.setBounds(10, 15, 64, 20);
		vslCode = new Label(GroupVslInfo, SWT.LEFT);
		vslCode.setFont(SWTResourceManager.getFont("Courier New", 10, SWT.BOLD));
		// The vessel and voyage labels are filled once here; generateParameter later reads their
		// text as the vessel and voyage parameters.
		vslCode.setText(VesselCache.getActiveVessel());
		vslCode.setBounds(80, 15, 75, 20);

		Label yearDisplay = new Label(GroupVslInfo, SWT.RIGHT);
		
		yearDisplay.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.BOLD));
		yearDisplay.setText("Voyage : ");
		yearDisplay.setBounds(175, 15, 69, 20);
		voyageLabel = new Label(GroupVslInfo, SWT.LEFT);
		voyageLabel.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.BOLD));
		voyageLabel.setText(VesselCache.getActiveVoyage());
		voyageLabel.setBounds(250, 15, 75, 20);

		Group Event = new Group(shell, SWT.NONE);
		Event.setForeground(SWTResourceManager.getColor(0, 0, 255));
		Event.setFont(SWTResourceManager.getFont("Courier New", 10, SWT.BOLD));
		Event.setText("Handling Type");
		Event.setBounds(10, 45, 359, 40);

		cancelPlans = new Button(Event, SWT.RADIO);
		cancelPlans.setFont(SWTResourceManager
				.getFont("Courier New", 10, SWT.NONE));
		cancelPlans.setText("Cancel Plans");
		cancelPlans.setBounds(10, 20, 117, 16);

		excutePlans = new Button(Event, SWT.RADIO);
		excutePlans.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		excutePlans.setText("Plan Excution");
		excutePlans.setBounds(135, 20, 125, 16);

		Group CargoGroup = new Group(shell, SWT.NONE);
		CargoGroup.setForeground(SWTResourceManager.getColor(0, 0, 255));
		CargoGroup.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.BOLD));
		CargoGroup.setText("Planning Job Type");
		CargoGroup.setBounds(10, 90, 359, 40);

		dischargingPlans = new Button(CargoGroup, SWT.RADIO);
		dischargingPlans.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		dischargingPlans.setText("Discharging");
		dischargingPlans.setBounds(10, 20, 109, 16);

		loadingPlans = new Button(CargoGroup, SWT.RADIO);
		loadingPlans.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		loadingPlans.setText("Loading");
		loadingPlans.setBounds(135, 20, 77, 16);

		planOption = new Group(shell, SWT.NONE);
		planOption.setForeground(SWTResourceManager.getColor(0, 0, 255));
		planOption.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.BOLD));
		planOption.setText("Planning Option");
		planOption.setBounds(10, 135, 359, 158);

		Group directGroup = new Group(planOption, SWT.NONE);
		directGroup.setBounds(10, 15, 339, 36);

		lToR = new Button(directGroup, SWT.RADIO);
		lToR.setFont(SWTResourceManager
				.getFont("Courier New", 10, SWT.NONE));
		lToR.setText("Left to Right");
		lToR.setBounds(10, 15, 130, 16);

		rToL = new Button(directGroup, SWT.RADIO);
		rToL.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		rToL.setText("Right to Left");
		rToL.setBounds(155, 15, 130, 16);

		Group deckGroup = new Group(planOption, SWT.NONE);
		deckGroup.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		deckGroup.setText("Deck Plan Direction");
		deckGroup.setBounds(10, 55, 339, 45);

		deckVertical = new Button(deckGroup, SWT.RADIO);
		deckVertical.setBounds(10, 20, 130, 16);
		deckVertical.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		deckVertical.setText("Vertical");

		deckHorizontal = new Button(deckGroup, SWT.RADIO);
		deckHorizontal.setBounds(140, 20, 130, 16);
		deckHorizontal.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		deckHorizontal.setText("Horizontal");

		Group holdGroup = new Group(planOption, SWT.NONE);
		holdGroup.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		holdGroup.setText("Hold Plan Direction");
		holdGroup.setBounds(10, 106, 339, 45);

		holdVertical = new Button(holdGroup, SWT.RADIO);
		holdVertical.setBounds(10, 20, 130, 16);
		holdVertical.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		holdVertical.setText("Vertical");

		holdHorizontal = new Button(holdGroup, SWT.RADIO);
		holdHorizontal.setBounds(140, 20, 130, 16);
		holdHorizontal.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.NONE));
		holdHorizontal.setText("Horizontal");

		Group ceplanGroup = new Group(shell, SWT.NONE);
		ceplanGroup.setForeground(SWTResourceManager.getColor(0, 0, 255));
		ceplanGroup.setFont(SWTResourceManager.getFont("Courier New", 10,
				SWT.BOLD));
		ceplanGroup.setText("Bay Selection");
		ceplanGroup.setBounds(10, 300, 359, 202);

		allBay = new Button(ceplanGroup, SWT.RADIO);
		allBay.setBounds(10, 20, 84, 16);
		allBay.setFont(SWTResourceManager.getFont("Courier New", 10, SWT.NONE));
		allBay.setText("All Bay");

		bayPlan = new Button(ceplanGroup, SWT.RADIO);
		bayPlan.setBounds(107, 20, 113, 16);
		bayPlan.setFont(SWTResourceManager.getFont("Courier New", 10, SWT.NONE));
		bayPlan.setText("Bay Select");
		
		// SWT.CHECK gives each row a check box. In Bay Select mode the checked rows decide which
		// bays a cancel applies to.
		table = new Table(ceplanGroup, SWT.BORDER
				| SWT.FULL_SELECTION | SWT.CHECK);
		table.setBounds(10, 42, 339, 150);
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);
		// tableListener and the other listener fields are field initializers. They already exist
		// here because they run during construction, before open() is called.
		table.addSelectionListener(tableListener);
		
		// Columns must exist before createItem writes cell text by column index.
		createColumn();
		createItem();
		
		execution = new Button(shell, SWT.NONE);
		execution.setText("E&xcute");
		execution.setBounds(185, 510, 90, 25);
		CommonIconHandler.setButtonIcon(execution, 6);
		execution.addSelectionListener(executionListener);

		close = new Button(shell, SWT.NONE);
		close.setText("&Close");
		close.setBounds(279, 510, 90, 25);
		CommonIconHandler.setButtonIcon(close, 14);
		close.addSelectionListener(closeListener);
		
		// Listeners are attached before initFormLoad sets the defaults. Setting a selection from
		// code does not fire SWT selection events, so the defaults do not trigger the cancel or
		// bay listeners.
		createObjectListener();
		initFormLoad();
	}

	/**
	 * Puts the dialog into its cancel state: Cancel Plans and Discharging are selected, every
	 * planning option is disabled, and deck horizontal and hold vertical are preselected. allBay
	 * has not been selected on a fresh dialog, so Bay Select becomes the default and the table
	 * keeps its enabled state, as baySelectionListener would set it.
	 */
	private void initFormLoad(){
		cancelPlans.setSelection(true);
		planOption.setEnabled(false);
		lToR.setEnabled(false);
		rToL.setEnabled(false);
		dischargingPlans.setSelection(true);
		deckHorizontal.setSelection(true);
		holdVertical.setSelection(true);
		deckHorizontal.setEnabled(false);
		deckVertical.setEnabled(false);
		holdHorizontal.setEnabled(false);
		holdVertical.setEnabled(false);
		if(!allBay.getSelection())
			bayPlan.setSelection(true);
	}

	private void createObjectListener() {
		cancelPlans.addSelectionListener(cancelListener);
		excutePlans.addSelectionListener(executeListener);
		allBay.addSelectionListener(allBaySelectionListener);
		bayPlan.addSelectionListener(baySelectionListener);
	}

	/**
	 * Creates five columns. The narrow 20-pixel first column carries only the row check box. Job
	 * Bay is at index 1, and generateParameter reads its text. Three untitled columns follow for
	 * the start, middle and end bay numbers written by createItem.
	 */
	private void createColumn() {
		CommonTableHandler.setGridColumn(table, "",        20, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, "Job Bay", 70, SWT.CENTER, true , true );
		CommonTableHandler.setGridColumn(table, "", 50, SWT.CENTER, true , true );
		CommonTableHandler.setGridColumn(table, "", 50, SWT.CENTER, true , true );
		CommonTableHandler.setGridColumn(table, "", 50, SWT.CENTER, true , true );
	}

	/**
	 * Re-enables both job type radios, which executeListener had locked to discharging. lToR and
	 * rToL are disabled but keep whatever selection they had.
	 */
	private SelectionListener cancelListener = new SelectionAdapter() {
		// 選擇取消計畫時，停用計畫選項並還原預設方向
		public void widgetSelected(SelectionEvent e) {
			dischargingPlans.setEnabled(true);
			loadingPlans.setEnabled(true);

			planOption.setEnabled(false);
			lToR.setEnabled(false);
			rToL.setEnabled(false);

			lToR.setEnabled(false);
			rToL.setEnabled(false);

			deckHorizontal.setSelection(true);
			holdVertical.setSelection(true);
			deckHorizontal.setEnabled(false);
			deckVertical.setEnabled(false);
			holdHorizontal.setEnabled(false);
			holdVertical.setEnabled(false);
			
			if(!allBay.getSelection())
				bayPlan.setSelection(true);
		}
	};

	/**
	 * Setting a radio's selection from code does not clear its siblings in SWT. Each pair is
	 * therefore set to true and false explicitly, leaving one selected. Loading is disabled and
	 * deselected, so the execute map carries disload D. The direction radios are enabled here but
	 * neither is selected.
	 */
	private SelectionListener executeListener = new SelectionAdapter() {
		// 選擇執行計畫時，設定畫面組件的啟用狀態
		public void widgetSelected(SelectionEvent e) {
			dischargingPlans.setEnabled(true);
			loadingPlans.setEnabled(false);
			dischargingPlans.setSelection(true);
			loadingPlans.setSelection(false);

			planOption.setEnabled(true);
			lToR.setEnabled(true);
			rToL.setEnabled(true);

			deckHorizontal.setSelection(true);
			deckVertical.setSelection(false);
			holdVertical.setSelection(true);
			holdHorizontal.setSelection(false);
			deckHorizontal.setEnabled(true);
			deckVertical.setEnabled(true);
			holdHorizontal.setEnabled(true);
			holdVertical.setEnabled(true);
		}
	};

	private SelectionListener allBaySelectionListener = new SelectionAdapter() {
		// 選到  AllBay 選項 就 Disable Table
		public void widgetSelected(SelectionEvent e) {
			table.setEnabled(false);
		}
	};

	/**
	 * The table is enabled only while Bay Select is chosen, and tableListener checks isEnabled
	 * before toggling a row.
	 */
	private SelectionListener baySelectionListener = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e) {
			table.setEnabled(true);
		}
	};

	private SelectionListener closeListener = new SelectionAdapter() {
	// 關閉本視窗
		public void widgetSelected(SelectionEvent e) {
			shell.close();
		}
	};
	
	/**
	 * e.detail is SWT.CHECK when the click hits the check box, which SWT has already toggled. For
	 * a click elsewhere on the row, the state is flipped here, so either kind of click toggles the
	 * row once. Clicks are ignored while All Bay keeps the table disabled.
	 */
	private SelectionListener tableListener = new SelectionAdapter() {
		// 點選列時切換該列的勾選狀態
		public void widgetSelected(SelectionEvent e) {
			if(table.isEnabled() && e.detail != SWT.CHECK) {
				TableItem checkItem = (TableItem) e.item;
				checkItem.setChecked(!checkItem.getChecked());
			}
		}
	};

	private SelectionListener executionListener = new SelectionAdapter() {
		// 依處理類型取消或執行船舶計畫
		public void widgetSelected(SelectionEvent e) {
			ShipPlanDataHandler spdHandler = new ShipPlanDataHandler();
			// The branch follows the Handling Type radio, and a new ShipPlanDataHandler is created
			// for each click.
			if (cancelPlans.getSelection()) {
				// Bay Select with no row checked names no bay: nothing is asked or cancelled (its
				// empty extjob would cancel the plans of all bays, as All Bay's does).
				if (bayPlan.getSelection() && "".equals(generateParameter("C").get("extjob")))
					return;
				// chgValue is the visible label of the chosen job type, such as Discharging. It
				// replaces #disload# in the CS010 confirmation and in the IS006 message that
				// follows.
				String chgValue = (dischargingPlans.getSelection()) ? dischargingPlans.getText() : loadingPlans.getText(); 
				if (MessageHandler.openMessageEvent("CS010",
						"#disload#", chgValue)) {
					// generateParameter rebuilds its map from the current widgets on each call, so
					// this map matches the one checked above.
					spdHandler.cancelShipPlanData(generateParameter("C"));

					MessageHandler.openMessageChange("IS006",  "#disload#", chgValue);
				}

			} else if (excutePlans.getSelection()) {
				if (MessageHandler.openMessageEvent("CS011")) {

					// The P map carries no extjob, so the bay choice reaches the handler only
					// through the table and the two bay selection flags passed here.
					spdHandler.executeShipPlanData(generateParameter("P"), table, allBay.getSelection(), bayPlan.getSelection());

				}
			}

		}
	};

	/**
	 * Rebuilds the rows from scratch: any earlier rows are removed, then one row is added for each
	 * hatch entry of the active profile.
	 */
	private void createItem() {
		if (table.getItemCount() > 0) {
			table.removeAll();
		}

		readVesselProfile();
		TableItem itemData;
		
		for(VesselHatchNoInfoDomain hatchNoInfo : profileVo.getHatchNoAry()) {
			itemData = new TableItem(table, SWT.BORDER);
			
			// Column 0 holds only the check box, so its text is blank.
			CommonTableHandler.setTableItem(itemData, 0, "");
			// Job Bay uses the middle bay number and falls back to the start bay when the middle
			// one is empty after fixNullString. For example, start 01, middle 02, end 03 shows 02,
			// while start 05 with no middle bay shows 05.
			CommonTableHandler.setTableItem(itemData, 1, "".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())) ? hatchNoInfo.getStartBayNo() : hatchNoInfo.getMiddleBayNo());
			CommonTableHandler.setTableItem(itemData, 2, hatchNoInfo.getStartBayNo());
			CommonTableHandler.setTableItem(itemData, 3, hatchNoInfo.getMiddleBayNo());
			CommonTableHandler.setTableItem(itemData, 4, hatchNoInfo.getEndBayNo());
		}
	}

	private void readVesselProfile() {
		// Takes the profile that VesselCache reports as active, the same source as the vessel and
		// voyage labels.
		profileVo = VesselCache.getActiveProfile();
	}

	/**
	 * Builds a new map of string parameters from widget state. Vessel and voyage come from the
	 * header labels. Further keys depend on planType: C for cancel and P for execute. Any other
	 * type gets only vessel and voyage.
	 */
	private HashMap<String, String> generateParameter(String planType) {
		HashMap<String,String> result = new HashMap<String,String>();
		
		result.put("vessel" , vslCode.getText());
		result.put("voyage" , voyageLabel.getText());
		
		if("C".equals(planType)) { // Cancel Plan
			// 確認是卸貨還是裝貨作業
			if(dischargingPlans.getSelection())
				result.put("disload", "D");
			else if(loadingPlans.getSelection())
				result.put("disload", "L");
			
			// 已確認選擇方式，如果是全選
			if(allBay.getSelection()) {
				result.put("extjob", "");
			} else if(bayPlan.getSelection()) {
				// extjob is a comma-separated list of quoted Job Bay values from checked rows,
				// e.g. rows 02 and 06 checked give '02','06'; with no row checked it is an empty
				// string, the same value All Bay produces, so the cancel is not sent then.
				StringBuffer sb = new StringBuffer();
				// idx counts checked rows so far, so a comma is written only before the second and
				// later values.
				int idx = 0;
				for(TableItem item : table.getItems()) {
					if(item.getChecked()) {
						if(idx>0) sb.append(",");
						sb.append("'" + item.getText(1) + "'");
						idx++;
					}
				}
				result.put("extjob", sb.toString());
			}
		} else if("P".equals(planType)) { // Execute Plan
			
			// flag joins the deck orientation letter, V or H, with the direction LR or RL; for
			// example, Vertical with Right to Left gives VRL. flag is added only when a direction
			// radio is selected, while deckhold D is added whenever a deck orientation is
			// selected.
			if(deckVertical.getSelection()) { // Deck為垂直走向
				if(lToR.getSelection()) {
					result.put("flag", "VLR");
				} else if (rToL.getSelection()){
					result.put("flag", "VRL");
				}
				result.put("deckhold", "D");
			} else if (deckHorizontal.getSelection()){ // Deck為水平走向
				if(lToR.getSelection()) {
					result.put("flag", "HLR");
				} else if (rToL.getSelection()){
					result.put("flag", "HRL");
				}
				result.put("deckhold", "D");
			}
			
			// hflag and hdeckhold follow the same scheme for the hold; for example, Vertical with
			// Left to Right gives hflag VLR and hdeckhold H.
			if(holdVertical.getSelection()) { // Hold為垂直走向
				if(lToR.getSelection()) {
					result.put("hflag", "VLR");
				} else if (rToL.getSelection()){
					result.put("hflag", "VRL");
				}
				result.put("hdeckhold", "H");
			} else if (holdHorizontal.getSelection()){ // Hold為水平走向
				if(lToR.getSelection()) {
					result.put("hflag", "HLR");
				} else if (rToL.getSelection()){
					result.put("hflag", "HRL");
				}
				result.put("hdeckhold", "H");
			}
			
			// Only discharging is written for execute. No L value is produced in this branch,
			// which matches executeListener disabling Loading.
			if(dischargingPlans.getSelection())
				result.put("disload", "D");
			
		}
		
		
		return result;
	}
}
