/*
 * Lets a checker list quay orders for loading or discharging containers and complete them one at a
 * time through the quayOrderService bean. In loading mode the Containers table shows loading
 * orders directly. Discharge mode, and loading with JobBay View checked, first need a vessel, a
 * voyage and a year; these fill the Sequence tab with job schedules, and picking a queue row there
 * loads that queue's orders. The Containers table rows and ordersList are kept index-aligned, so a
 * row's selection index fetches its domain object, and the code that adds or removes rows changes
 * both together. Broadcast callbacks from the two refreshable interfaces patch either table in
 * place, so they rely on createPartControl having built every widget first.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.JobQueueRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.QuayOrderRefreshable;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.control.JobScheduleControl;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.model.JobScheduleDomain;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Implementing the two refreshable interfaces lets outside changes arrive through
 * broadcastQuayOrder and broadcast_JobQueue, which edit single rows instead of reloading a whole
 * table.
 */
public class JobFunctionForCheckerView extends ViewPart implements JobQueueRefreshable, QuayOrderRefreshable {
	
	private Text ytnoText;
	private Label dischargePortLabel;
	private Label mrnLabel;
	private Label outvoyageLabel;
	private Label operatorLabel;
	private Label outVesselLabel;
	private Label commodityLabel;
	private Label invoyageLabel;
	private Composite innerComposite;
	private Label inVesselLabel;
	private Label isoCodeLabel;
	private Label classLabel;
	private Spinner yearSpinner;
	private Label voyageLabel;
	private Label vesselLabel;
	private Label label;
	private Table seqTable;
	private Text dischargeportText;
	private Text mrnText;
	private Text outvoyageText;
	private Text operatorText;
	private Text outvesselText;
	private Text commodityText;
	private Text invoyageText;
	private Text fullemptyText;
	private Text isoText;
	private Text invesselText;
	private Text classText;
	private Combo voyageCombo;
	private Combo vesselCombo;
	private Combo actualMachineCombo;
	private Text directTruckText;
	/**
	 * Containers table; row i shows element i of ordersList, and the container number in column 0
	 * is the key that broadcasts look rows up by.
	 */
	private Table table = null;
	/**
	 * Raw list of QuayOrderDomain objects, replaced wholesale by retrieveQuayOrder and edited in
	 * step with table rows by the complete handler and the broadcast helpers.
	 */
	private ArrayList ordersList;
	/**
	 * Row index of the order last selected or completed; it is re-read from the table before use,
	 * never trusted from an earlier event.
	 */
	private int indexOfOrder;
	private Action searchAction;
	private Button dischargingButton;
	private Button jobbayButton;
	
	/**
	 * Eighteen column titles: entries 0 to 11 head the Containers table and entries 12 to 17 head
	 * the Sequence table, filled by setStrRes before any column is built.
	 */
	private String[] strRes;
	/**
	 * Codes that checkYTNo accepts as YT numbers, loaded by setQuayEquipList; it stays unset if
	 * that lookup fails before reaching it.
	 */
	private String[] ytLists;
	
	/**
	 * View identifier, equal to the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.pno.tlc.view.JobFunctionForCheckerView";

	/**
	 * Order matters here: setStrRes runs first because column creation reads strRes, createActions
	 * runs before initializeToolBar because the toolbar adds searchAction, and setQuayEquipList
	 * fills ytLists before the Complete button can call checkYTNo.
	 */
	public void createPartControl(Composite parent) {
		setStrRes();
		
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		
		Composite topComposite = new Composite(parent, SWT.NONE);
		GridLayout gl_topComposite = new GridLayout();
		gl_topComposite.numColumns = 2;
		gl_topComposite.horizontalSpacing = 20;
		topComposite.setLayout(gl_topComposite);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_topComposite.heightHint = 176;
		topComposite.setLayoutData(gd_topComposite);
		
		Composite topLeftComposite = new Composite(topComposite, SWT.NONE);
		GridData topLeftComposite1 = new GridData();
		topLeftComposite.setLayoutData(topLeftComposite1);
		topLeftComposite.setLayout(new GridLayout());
		
		Group statusGroup = new Group(topLeftComposite, SWT.NONE);
		GridData gd_statusGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		statusGroup.setLayoutData(gd_statusGroup);
		statusGroup.setText("Status");
		statusGroup.setLayout(new GridLayout());
		
		Button loadingButton = new Button(statusGroup, SWT.RADIO);
		// Loading is the starting mode, which is why the schedule group starts hidden and the
		// first load below asks for loading orders.
		loadingButton.setSelection(true);
		loadingButton.setText("Loading Container");
		
		dischargingButton = new Button(statusGroup, SWT.RADIO);
		dischargingButton.setText("Discharging Container");
		
		final Group scheduleGroup = new Group(topLeftComposite, SWT.NONE);
		GridData gd_scheduleGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		scheduleGroup.setLayoutData(gd_scheduleGroup);
		// Vessel, voyage and year are only needed for discharge or JobBay work, so the group is
		// shown only by the discharging radio or the JobBay check box.
		scheduleGroup.setVisible(false);
		scheduleGroup.setText("Vessel Info");
		GridLayout gl_scheduleGroup = new GridLayout();
		gl_scheduleGroup.numColumns = 3;
		scheduleGroup.setLayout(gl_scheduleGroup);
		
		vesselLabel = new Label(scheduleGroup, SWT.NONE);
		vesselLabel.setText("Vessel");
		
		vesselCombo = new Combo(scheduleGroup, SWT.NONE);
		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		vesselCombo.setLayoutData(gd_vesselCombo);
		// Handlers below take the text before the first ':' of the vessel entry as the vessel
		// code, so entries are expected in a code-then-colon form.
		CommonComboHandler.setComboBox(vesselCombo, new String("6"), 23);
		vesselCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Reloads the voyage choices for the picked vessel code and spinner year; for an
				// entry "ABC : name" and year 2024 the call gets "ABC" and "2024".
				setVoyageList(voyageCombo, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), Integer.toString(yearSpinner.getSelection()));
			}
		});
		vesselCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter, from either Return key, moves focus on to the voyage combo instead of
				// starting a search.
				if (e.keyCode==SWT.CR || e.keyCode==SWT.KEYPAD_CR) {
					voyageCombo.setFocus();
				}
			}
		});
		vesselCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Text shorter than five characters is taken as a typed partial code: it is
				// uppercased, matched by prefix through getComboIndexByCode, and on a hit that
				// item is selected and its voyages loaded; longer text is left untouched.
				if (vesselCombo.getText().length() < 5) {
					vesselCombo.setText(vesselCombo.getText().toUpperCase());
					int index = getComboIndexByCode(vesselCombo, vesselCombo.getText());
					if (index!=-1) {
						vesselCombo.select(index);
						setVoyageList(voyageCombo, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), Integer.toString(yearSpinner.getSelection()));
					}
				}
			}
		});
		
		
		yearSpinner = new Spinner(scheduleGroup, SWT.BORDER);
		// Initial range 2000 to 2050 at 2008; setYearSpinner later in createPartControl widens the
		// range to 2100 and selects the current year.
		yearSpinner.setValues(2008, 2000, 2050, 0, 1, 10);
		// Any year change reloads the voyage list, because voyage codes are stored per year.
		yearSpinner.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setVoyageList(voyageCombo, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), Integer.toString(yearSpinner.getSelection()));
			}
		});
		
		voyageLabel = new Label(scheduleGroup, SWT.NONE);
		GridData gd_voyageLabel = new GridData();
		voyageLabel.setLayoutData(gd_voyageLabel);
		voyageLabel.setText("Voyage");
		
		voyageCombo = new Combo(scheduleGroup, SWT.NONE);
		// Picking a voyage loads the Sequence table for the direction of the radios, "D" or "L";
		// the voyage key rejoins the year, so voyage "012" with year 2024 is sent as "012/2024".
		voyageCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (dischargingButton.getSelection()) {
					retrieveJobSchedule("D", StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()));
				} else {
					retrieveJobSchedule("L", StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()));
				}
			}
		});
		
		// Empty filler for the third cell of the voyage row, so the three-column grid keeps
		// vessel, combo and spinner aligned above it.
		label = new Label(scheduleGroup, SWT.NONE);
		
		Composite bottomComposite = new Composite(parent, SWT.NONE);
		GridData gd_bottomComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		bottomComposite.setLayoutData(gd_bottomComposite);
		GridLayout gl_bottomComposite = new GridLayout();
		gl_bottomComposite.numColumns = 2;
		bottomComposite.setLayout(gl_bottomComposite);
		
		Group ordersGroup = new Group(bottomComposite, SWT.NONE);
		GridData gd_ordersGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
		ordersGroup.setLayoutData(gd_ordersGroup);
		ordersGroup.setText("Containers");
		ordersGroup.setLayout(new GridLayout());
		
		// The viewer only creates the table; rows are added as TableItem objects directly, not
		// through a content provider.
		TableViewer ordersTableViewer = new TableViewer(ordersGroup, SWT.BORDER | SWT.FULL_SELECTION);
		table = ordersTableViewer.getTable();
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);
		CommonTableHandler.addCntrListener(table);
		
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Titles are taken from strRes 0 to 11 in order, matching the column list below; widths
		// are in pixels.
		int colIndex = 0;
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, false, true); 
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 120, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++],  60, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++],  60, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++],  60, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++],  60, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++],  60, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++],  50, SWT.CENTER, true,  true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++],  70, SWT.CENTER, true,  true);
//		Table Header ----------- 
//		0	Container Number
//		1	Vessel V/V
//		2	Plan Seq
//		3	Queue Name
//		4	Stowage
//		5	Location
//		6	Direct Flag
//		7	Class
//		8	ISO
//		9	Commodity
//		10	Status
//		11	Opr
		
		Composite bottomrightComposite = new Composite(bottomComposite, SWT.NONE);
		GridData gd_bottomrightComposite = new GridData(SWT.FILL, SWT.FILL, false, false);
		bottomrightComposite.setLayoutData(gd_bottomrightComposite);
		bottomrightComposite.setLayout(new GridLayout());
		
		jobbayButton = new Button(bottomrightComposite, SWT.CHECK);
		jobbayButton.setText("JobBay View");
		
		Label directTruckLabel = new Label(bottomrightComposite, SWT.NONE);
		directTruckLabel.setText("Direct Truck");
		
		directTruckText = new Text(bottomrightComposite, SWT.BORDER);
		GridData gd_directTruckText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		directTruckText.setLayoutData(gd_directTruckText);
		
		Label actualMachineLabel = new Label(bottomrightComposite, SWT.NONE);
		actualMachineLabel.setText("Actual Machine");
		
		actualMachineCombo = new Combo(bottomrightComposite, SWT.NONE);
		GridData gd_actualMachineCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		actualMachineCombo.setLayoutData(gd_actualMachineCombo);
		
		Label ytNoLabel = new Label(bottomrightComposite, SWT.NONE);
		ytNoLabel.setText("YT No");
		
		ytnoText = new Text(bottomrightComposite, SWT.BORDER);
		// YT numbers are limited to five characters at entry.
		ytnoText.setTextLimit(5);
		GridData gd_ytnoText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		ytnoText.setLayoutData(gd_ytnoText);
		
		Button changeCompleteDatetimeButton = new Button(bottomrightComposite, SWT.CHECK);
		changeCompleteDatetimeButton.setVisible(false);
		changeCompleteDatetimeButton.setText("Change Complete Date/Time");
		
		Button locationChangeButton = new Button(bottomrightComposite, SWT.NONE);
		locationChangeButton.setVisible(false);
		locationChangeButton.setText("Loc Change");
		
		// This label grabs the spare vertical space, which pushes the Complete button to the
		// bottom of the right-hand column.
		Label blankLabel = new Label(bottomrightComposite, SWT.NONE);
		blankLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
		
		Button completeButton = new Button(bottomrightComposite, SWT.NONE);
		completeButton.setLayoutData(new GridData());
		completeButton.setText("Complete");
		
		
		// Sits in the second cell of the top composite, beside the status and vessel groups, with
		// one tab for container details and one for the queue sequence.
		TabFolder tabFolder = new TabFolder(topComposite, SWT.NONE);
		tabFolder.setLayoutData(new GridData());
		
		final TabItem containerTabItem = new TabItem(tabFolder, SWT.NONE);
		containerTabItem.setText("Container Information");
		
		final Group containerGroup = new Group(tabFolder, SWT.NONE);
		GridLayout gl_containerGroup = new GridLayout();
		gl_containerGroup.numColumns = 4;
		containerGroup.setLayout(gl_containerGroup);
		containerGroup.setText("Container Information");
		containerTabItem.setControl(containerGroup);
		
		classLabel = new Label(containerGroup, SWT.NONE);
		classLabel.setText("Class");
		
		classText = new Text(containerGroup, SWT.BORDER);
		classText.setEditable(false);
		GridData gd_classText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_classText.widthHint = 89;
		classText.setLayoutData(gd_classText);
		
		inVesselLabel = new Label(containerGroup, SWT.NONE);
		inVesselLabel.setText("In Vessel");
		
		invesselText = new Text(containerGroup, SWT.BORDER);
		invesselText.setEditable(false);
		GridData gd_invesselText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		invesselText.setLayoutData(gd_invesselText);
		
		isoCodeLabel = new Label(containerGroup, SWT.NONE);
		isoCodeLabel.setText("ISO Code");
		
		innerComposite = new Composite(containerGroup, SWT.NONE);
		GridData composite1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		innerComposite.setLayoutData(composite1);
		GridLayout gl_composite = new GridLayout();
		gl_composite.numColumns = 3;
		innerComposite.setLayout(gl_composite);
		
		isoText = new Text(innerComposite, SWT.BORDER);
		isoText.setEditable(false);
		GridData gd_isoText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_isoText.widthHint = 47;
		isoText.setLayoutData(gd_isoText);
		
		Label fmLabel = new Label(innerComposite, SWT.NONE);
		fmLabel.setText("F/M");
		
		fullemptyText = new Text(innerComposite, SWT.BORDER);
		fullemptyText.setEditable(false);
		GridData gd_fullemptyText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_fullemptyText.widthHint = 56;
		fullemptyText.setLayoutData(gd_fullemptyText);
		
		invoyageLabel = new Label(containerGroup, SWT.NONE);
		
		invoyageText = new Text(containerGroup, SWT.BORDER);
		invoyageText.setEditable(false);
		GridData gd_invoyageText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		invoyageText.setLayoutData(gd_invoyageText);
		
		commodityLabel = new Label(containerGroup, SWT.NONE);
		commodityLabel.setText("Commodity");
		
		commodityText = new Text(containerGroup, SWT.BORDER);
		commodityText.setEditable(false);
		GridData gd_commodityText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		commodityText.setLayoutData(gd_commodityText);
		
		outVesselLabel = new Label(containerGroup, SWT.NONE);
		outVesselLabel.setText("Out Vessel");
		
		outvesselText = new Text(containerGroup, SWT.BORDER);
		outvesselText.setEditable(false);
		GridData gd_outvesselText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		outvesselText.setLayoutData(gd_outvesselText);
		
		operatorLabel = new Label(containerGroup, SWT.NONE);
		GridData gd_operatorLabel = new GridData(SWT.LEFT, SWT.TOP, false, false);
		operatorLabel.setLayoutData(gd_operatorLabel);
		operatorLabel.setText("Operator");
		
		operatorText = new Text(containerGroup, SWT.BORDER);
		operatorText.setEditable(false);
		GridData gd_operatorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		operatorText.setLayoutData(gd_operatorText);
		
		outvoyageLabel = new Label(containerGroup, SWT.NONE);
		
		outvoyageText = new Text(containerGroup, SWT.BORDER);
		outvoyageText.setEditable(false);
		GridData gd_outvoyageText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_outvoyageText.widthHint = 149;
		outvoyageText.setLayoutData(gd_outvoyageText);
		
		mrnLabel = new Label(containerGroup, SWT.NONE);
		mrnLabel.setText("MRN");
		
		mrnText = new Text(containerGroup, SWT.BORDER);
		mrnText.setEditable(false);
		GridData gd_mrnText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		mrnText.setLayoutData(gd_mrnText);
		
		dischargePortLabel = new Label(containerGroup, SWT.NONE);
		dischargePortLabel.setText("Discharge Port");
		
		dischargeportText = new Text(containerGroup, SWT.BORDER);
		dischargeportText.setEditable(false);
		GridData gd_dischargeportText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		dischargeportText.setLayoutData(gd_dischargeportText);
		
		final TabItem sequenceTabItem = new TabItem(tabFolder, SWT.NONE);
		sequenceTabItem.setText("Sequence");
		
		// The Sequence table is the tab's control itself, with no wrapping group.
		TableViewer tableViewer = new TableViewer(tabFolder, SWT.BORDER | SWT.FULL_SELECTION);
		seqTable = tableViewer.getTable();
		CommonTableHandler.setTableStyle(seqTable);
		// Restarting at 12 makes the Sequence columns take strRes 12 to 17.
		colIndex = 12;
		CommonTableHandler.setGridColumn(seqTable, strRes[colIndex++], 100, SWT.CENTER, false, true); 
		CommonTableHandler.setGridColumn(seqTable, strRes[colIndex++],  80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(seqTable, strRes[colIndex++], 170, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(seqTable, strRes[colIndex++], 170, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(seqTable, strRes[colIndex++], 120, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(seqTable, strRes[colIndex++],  50, SWT.CENTER, false, true);
		sequenceTabItem.setControl(seqTable);
//		Table Header ----------- 
//		0 Queue Name
//		1 Crane No
//		2 Planed Date/Time
//		3 Completed Date/Time
//		4 PlanQty
//		5 Remaining
		
		createActions();
		initializeToolBar();
		
		// Fills the actual machine combo and the ytLists array used when completing an order.
		setQuayEquipList(actualMachineCombo);
		setYearSpinner(yearSpinner);
		
		// Tabbing inside the schedule group moves only between the vessel and voyage combos,
		// skipping the year spinner.
		scheduleGroup.setTabList(new Control[]{vesselCombo, voyageCombo});
		
		// Loading mode with no JobBay and empty keys, so the service's plain loading list is shown
		// at start.
		retrieveQuayOrder(0, false, "", "", "");
		
		// Switching to loading hides the schedule group, brings back the JobBay box and shows
		// container details; with JobBay checked it reloads the loading sequence, otherwise the
		// plain loading orders.
		loadingButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				scheduleGroup.setVisible(false);
				jobbayButton.setVisible(true);
				tabFolder.setSelection(containerTabItem);
				
				if (jobbayButton.getSelection()) {
					retrieveJobSchedule("L", StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()));
				} else {
					retrieveQuayOrder(0, false, "", "", "");
				}
			}
		});
		
		// Switching to discharge shows the schedule group and Sequence tab, and loads the
		// discharge sequence only when both vessel and voyage have text; the Containers table
		// keeps its old rows until a queue row is picked or Search runs.
		dischargingButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				scheduleGroup.setVisible(true);
				jobbayButton.setVisible(false);
				tabFolder.setSelection(sequenceTabItem);
				
				if (!vesselCombo.getText().equals("") && !voyageCombo.getText().equals("")) {
					retrieveJobSchedule("D", StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()));
				}
			}
		});
		
		// The JobBay box changes only visibility and the shown tab; neither table is reloaded
		// until a voyage or a queue row is picked.
		jobbayButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (jobbayButton.getSelection()) {
					scheduleGroup.setVisible(true);
					tabFolder.setSelection(sequenceTabItem);
				} else {
					scheduleGroup.setVisible(false);
					tabFolder.setSelection(containerTabItem);
				}
				
			}
		});
		
		tabFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (tabFolder.getSelectionIndex() == 1) {
					tabFolder.setSelection(0);
				} else {
					tabFolder.setSelection(1);
				}
			}
		});
		
		// The queue name in column 0 of the picked Sequence row selects which orders load:
		// discharge mode asks for that queue's discharge orders, JobBay for its job bay loading
		// orders, and plain loading ignores the row and reloads all loading orders.
		seqTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				TableItem item = seqTable.getItem(seqTable.getSelectionIndex());
				String queue = item.getText(0);
				if (dischargingButton.getSelection()) {
					retrieveQuayOrder(1, false, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()), queue);
				} else if (jobbayButton.getSelection()) {
					retrieveQuayOrder(0, true, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()), queue);
				} else {
					retrieveQuayOrder(0, false, "", "", "");
				}
			}
		});
		
		// Fills the read-only detail boxes from the ordersList element at the selected row index,
		// which only matches because rows and list entries share positions.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				indexOfOrder = table.getSelectionIndex();
				QuayOrderDomain order = (QuayOrderDomain)ordersList.get(indexOfOrder);
				classText.setText(order.getContClass());
				isoText.setText(order.getContIso());
				commodityText.setText(order.getCommodity());
				operatorText.setText(order.getOperator());
				mrnText.setText(order.getMrn());
				invesselText.setText(order.getVessel());
				invoyageText.setText(order.getVoyage());
				outvesselText.setText(order.getNextVessel());
				outvoyageText.setText(order.getNextVoyage());
				
				// show the order's machine and YT number
				actualMachineCombo.setText(order.getGcno());
				ytnoText.setText(order.getRegono());
			}
		});
		
		// Completion needs a non-empty actual machine, then a YT number that checkYTNo accepts for
		// the current direction; a rejected YT number shows message "ET008" and nothing is sent.
		completeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!"".equals(actualMachineCombo.getText())) {
					// An empty YT number passes only for loading ("L"); for discharge it must
					// match an entry of ytLists.
					if (checkYTNo(ytnoText.getText(), dischargingButton.getSelection() ? "D" : "L")) {
						QuayOrderControl quayOrderService = (QuayOrderControl)ContextFactory.getInstance().ctx.getBean("quayOrderService");
						String result = "";
						// If no row is selected, the index is -1 and nothing is sent to the
						// service.
						indexOfOrder = table.getSelectionIndex();
						if (indexOfOrder == -1) return;
						QuayOrderDomain order = (QuayOrderDomain)ordersList.get(indexOfOrder);
						if(!"".equals(actualMachineCombo.getText()))
							order.setGcno(actualMachineCombo.getText());
						order.setUserid(UserInfoDomain.getInstance().getUserId());
						order.setRegono(ytnoText.getText());
						// Each completion covers exactly one container.
						order.setContCount(1);
						
						if(dischargingButton.getSelection()){
							result = quayOrderService.completeQuayOrderForDischarging(order);
						}else{
							result = quayOrderService.completeQuayOrderForLoading(order);
						}
						 	
						// An empty result string means the service accepted the completion; the
						// row and its list entry are removed at the same index so later rows stay
						// aligned, and any other string is shown as the error text.
						if("".equals(result)){
								table.remove(indexOfOrder);
								ordersList.remove(indexOfOrder);			
						}else{
							MessageHandler.openMessage("Error", result, "ERROR");
						}
					} else {
						MessageHandler.openMessage("ET008");
					}
				}
			}
		});
		
		// Runs after the table exists because the menu entry is attached to it.
		initializeMenu();
		// Constructed only for its effect on the Containers table; no reference is kept.
		new TableFinderEventAdapter(table);
		
	}
	
	/**
	 * Adds a CommonTableHandler menu entry for the Containers table to the view's pull-down menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(table, menuManager);
	}
	
	public void setFocus() {
	}
	/**
	 * Replaces the range set at construction with 2000 to 2100, selects the year returned by
	 * DateTimeUtil.getYear(0) and steps by one.
	 */
	private void setYearSpinner(Spinner yearSpinner) {
		yearSpinner.setMinimum(2000);
		yearSpinner.setMaximum(2100);
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		yearSpinner.setIncrement(1);
	}

	
	/**
	 * Search reruns the query of the current mode, the same decision refreshView makes: discharge
	 * and JobBay read the queue name from the selected Sequence row and do nothing when none is
	 * selected, while plain loading reloads all loading orders.
	 */
	private void createActions() {
		searchAction = new Action("Search") {
			public void run() {
				// With no sequence row selected, discharge and JobBay mode search nothing.
				if((dischargingButton.getSelection() || jobbayButton.getSelection()) && seqTable.getSelectionIndex() == -1) return;
				if (dischargingButton.getSelection()) {
					retrieveQuayOrder(1, false, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()), seqTable.getItem(seqTable.getSelectionIndex()).getText(0));
				} else if (jobbayButton.getSelection()) {
					retrieveQuayOrder(0, true, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()), seqTable.getItem(seqTable.getSelectionIndex()).getText(0));
				} else {
					retrieveQuayOrder(0, false, "", "", "");
				}
			}
		};
		// The action is handed to UserGroupMenuHandler under the function name "Job Function for
		// Checker" after its icon is set.
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		UserGroupMenuHandler.isEnableFunctionAction("Job Function for Checker", searchAction);
	}
	
	/**
	 * Requires createActions to have run, since it adds searchAction to the view toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
	}
	
	/**
	 * Empties the nine detail boxes filled by a Containers row selection; the actual machine combo
	 * and the YT number keep their values.
	 */
	private void clearTextbox() {
		classText.setText("");
		isoText.setText("");
		commodityText.setText("");
		operatorText.setText("");
		mrnText.setText("");
		invesselText.setText("");
		invoyageText.setText("");
		outvesselText.setText("");
		outvoyageText.setText("");
	}
	
	/**
	 * Picks the service list by category first, then by the jobbay flag: category 1 gives
	 * discharge orders, otherwise true gives job bay loading orders and false plain loading
	 * orders; for example (1, false, "ABC", "012/2024", "Q1") asks for discharge orders of queue
	 * Q1.
	 */
	private void retrieveQuayOrder(int category, boolean jobbay, String vessel, String voyage, String queuename) {
		QuayOrderControl quayOrderService = (QuayOrderControl)ContextFactory.getInstance().ctx.getBean("quayOrderService");
		QuayOrderDomain arg = new QuayOrderDomain();
		arg.setVessel(vessel);
		arg.setVoyage(voyage);
		arg.setQueuename(queuename);
		// Rows and detail boxes are cleared before the new list replaces ordersList, so no stale
		// row can point into the new list.
		table.removeAll();
		clearTextbox();
		if (category == 1) {
			ordersList = quayOrderService.getListQuayOrderForDischarging(arg);
		} else if (jobbay) {
			ordersList = quayOrderService.getListQuayOrderForJobBayLoading(arg);
		} else {
			ordersList = quayOrderService.getListQuayOrderForLoading(arg);
		}
		
		// One row per list element in list order, which restores the row-to-list index alignment.
		for (int i=0;i<ordersList.size();i++) {
			QuayOrderDomain result = (QuayOrderDomain)ordersList.get(i);
			TableItem itemData = new TableItem(table, SWT.BORDER);
			updateTableItem(itemData, result);
		}
	}
	
	/**
	 * Writes the twelve Containers columns; vessel and voyage are joined with "-", so "ABC" and
	 * "012/2024" show as "ABC-012/2024", and a plan sequence of 0 shows as blank.
	 */
	private void updateTableItem(TableItem itemData, QuayOrderDomain order) {
		itemData.setText(0, order.getContno());
		itemData.setText(1, order.getVessel() + "-" + order.getVoyage());
		if (order.getPlanseq()==0) {
			itemData.setText(2, "");
		} else {
			itemData.setText(2, Integer.toString(order.getPlanseq()));
		}
		itemData.setText(3, order.getQueuename());
		itemData.setText(4, order.getStowage());
		itemData.setText(5, order.getLocation());
		itemData.setText(6, order.getDirectFlag());
		itemData.setText(7, order.getContClass());
		itemData.setText(8, order.getContIso());
		itemData.setText(9, order.getCommodity());
		itemData.setText(10, order.getContStatus());
		itemData.setText(11, order.getOperator());
		
		// Operator colours are applied only when the "C017" title, the same one that heads the Opr
		// column, has colour display set to "Y".
		if (ConfigurationFileHandler.getInstance().getTitleDomain("C017").getColorDisplay().equals("Y")) {
			itemData.setBackground(11, SWTResourceManager.getColor(order.getOperBackground()));
			itemData.setForeground(11, SWTResourceManager.getColor(order.getOperForeground()));
		}
	}

	//-------------------Quay Order Broadcast---------------------------------------
	public void broadcastQuayOrder(ArrayList<QuayOrderDomain> ary, boolean isBusy) {
		// Each incoming order is tested on its own; orders that fail the mode filter below are
		// ignored.
		for(QuayOrderDomain qOrder : ary) {
			// In discharge mode, an order is taken only when it matches the shown vessel, the
			// voyage/year and the selected queue. In loading mode, it must not be a discharge and
			// its yard job status must be "C". With no sequence row selected, no discharge order is taken.
			if(dischargingButton.getSelection() ?
					StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim().equals(qOrder.getVessel()) &&	// Vessel - Voyage
					qOrder.getVoyage().equals(voyageCombo.getText() + "/" + yearSpinner.getSelection()) &&	// Queue
					seqTable.getSelectionIndex() != -1 &&
					qOrder.getQueuename().equals(seqTable.getItem(seqTable.getSelectionIndex()).getText(0)) :
						!"D".equals(qOrder.getDisload()) && "C".equals(qOrder.getYardJobStatus())) {
				// Containers are matched by number against column 0, so a broadcast for a
				// container already shown updates or removes that row instead of adding another.
				int index = findIndexForTable(table, qOrder.getContno());
				if(index == -1) {
					// A new container is added only when its plan status is not "C" and its
					// history type is not "D", so a finished or deleted order never appears.
					if(!"C".equals(qOrder.getPlanStatus()) && !"D".equals(qOrder.getHistType()))	quayOrderInserted(qOrder, index);
				} else {
					// A shown row is removed when plan status and yard job status are both "C", or
					// the history type is "D"; any other change rewrites the row in place.
					if(("C".equals(qOrder.getPlanStatus()) && "C".equals(qOrder.getYardJobStatus())) || "D".equals(qOrder.getHistType()))	quayOrderDeleted(qOrder, index);
					else	quayOrderUpdated(qOrder, index);
				}
			}
		}
	}

	/**
	 * Appends at the end of both the table and ordersList, keeping their positions paired.
	 */
	private void quayOrderInserted(QuayOrderDomain order, int index) {
		TableItem itemData = new TableItem(table, SWT.BORDER);
		updateTableItem(itemData, order);
		ordersList.add(order);
	}

	/**
	 * Rewrites the row text and the list entry at the same index.
	 */
	private void quayOrderUpdated(QuayOrderDomain order, int index) {
		TableItem itemData = table.getItem(index);
		updateTableItem(itemData, order);
		ordersList.set(index, order);		
	}

	/**
	 * Removes the row and the list entry at the same index, which shifts later rows and entries
	 * together.
	 */
	private void quayOrderDeleted(QuayOrderDomain order, int index) {
		table.remove(index);
		ordersList.remove(index);
	}

	//------------------JobQueue Broadcast---------------------------------------------------------
	/**
	 * @see com.evratia.tos.app.sync.refresh.broadcastable.JobQueueRefreshable#broadcast_JobQueue(ArrayList)
	 */
	public void broadcast_JobQueue(ArrayList<ShipJobQueueDomain> ary) {
		// Job queue changes are applied only in discharge mode and only for queues whose direction
		// is "D"; history type "I" inserts, "U" updates, "D" deletes, and any other type is
		// skipped.
		if(dischargingButton.getSelection()) {
			for (ShipJobQueueDomain sQueue : ary) {
				JobScheduleDomain js = convertDomain(sQueue);
				if("D".equals(js.getJobQueDisload())) {
					if("I".equals(sQueue.getHistoryType())) jobQueueInserted(js);
					else if("U".equals(sQueue.getHistoryType()))	jobQueueUpdated(js);
					else if("D".equals(sQueue.getHistoryType()))	jobQueueDeleted(js);
				}
			}
		}
	}
	
	/**
	 * Only schedules for the shown vessel and voyage are applied; a queue name already present
	 * overwrites its row, otherwise a row is inserted at the sorted position, for example between
	 * "Q1" and "Q3" for a new "Q2".
	 */
	public void jobQueueInserted(JobScheduleDomain js) {
		if(checkSchedule(js.getJobQueVessel(), js.getJobQueVoyage())) {
			int index = findIndexForTable(seqTable, js.getJobQueQueuename());
			TableItem itemData;
			if(index == -1) {
				index = findInsertIndexForSeqTable(js.getJobQueQueuename());
				// An empty table gets an appended row; otherwise the row is inserted at the
				// computed position.
				if(index == 0 && seqTable.getItemCount() == 0)	itemData = new TableItem(seqTable, SWT.BORDER);
				else itemData = new TableItem(seqTable, SWT.BORDER, index);
			}else {
				itemData = seqTable.getItem(index);
			}
			updateTableItem(itemData, js);
		}
	}
	
	/**
	 * Rewrites the Sequence row whose queue name matches, when the schedule belongs to the shown
	 * vessel and voyage.
	 */
	public void jobQueueUpdated(JobScheduleDomain js) {
		if(checkSchedule(js.getJobQueVessel(), js.getJobQueVoyage())) {
			int index = findIndexForTable(seqTable, js.getJobQueQueuename());
			TableItem itemData = seqTable.getItem(index);
			updateTableItem(itemData, js);
		}
	}
	
	/**
	 * Removes the Sequence row whose queue name matches, under the same vessel and voyage test.
	 */
	public void jobQueueDeleted(JobScheduleDomain js) {
		if(checkSchedule(js.getJobQueVessel(), js.getJobQueVoyage())) {
			int index = findIndexForTable(seqTable, js.getJobQueQueuename());
			seqTable.remove(index);
		}
	}
	
	/**
	 * Matches a schedule against the screen: vessel "ABC" with voyage "012/2024" passes when the
	 * vessel combo reads "ABC : name", the voyage combo "012" and the spinner 2024.
	 */
	private boolean checkSchedule(String vessel, String voyage) {
		boolean result = true;
		if(!vessel.equals(vesselCombo.getText().split(":")[0].trim())) {
			result = false;
		}
		if(result && !voyage.equals(voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()))) {
			result = false;
		}
		return result;
	}
	
	/**
	 * Copies the job queue fields into a schedule object; empty plan or completed quantities
	 * become 0, and other text goes through Integer.parseInt, which throws NumberFormatException
	 * on non-numeric text.
	 */
	private JobScheduleDomain convertDomain(ShipJobQueueDomain q) {
		JobScheduleDomain result = new JobScheduleDomain();
		result.setJobQueVessel(q.getVessel());
		result.setJobQueVoyage(q.getVoyage());
		result.setJobQueQueuename(q.getQueuename());
		result.setJobQueDisload(q.getDisload());
		result.setJobQueCraneno(q.getCraneno());
		result.setJobQuePlndDate(q.getPlnd_date());
		result.setJobQuePlndTime(q.getPlnd_time());
		result.setJobQueCompDate(q.getComp_date());
		result.setJobQueCompTime(q.getComp_time());
		if("".equals(q.getPlanqty()))	result.setJobQuePlanqty(0);
		else	result.setJobQuePlanqty(Integer.parseInt(q.getPlanqty()));
		if("".equals(q.getCompqty()))	result.setJobQueCompqty(0);
		else	result.setJobQueCompqty(Integer.parseInt(q.getCompqty()));
		return result;
	}
	
	/**
	 * Returns the first row whose queue name sorts after the new one by String.compareTo, or the
	 * row count when none does; the order is by characters, so "Q10" lands before "Q2".
	 */
	private int findInsertIndexForSeqTable(String queuename) {
		int i=0;
		for(i=0;i<seqTable.getItemCount();i++) {
			TableItem itemData = seqTable.getItem(i);
			if(queuename.compareTo(itemData.getText(0)) < 0) break;
		}
		return i;
	}
	
	//------------------common-------------------------------------------------
	private int findIndexForTable(Table table, String searchStr) {
		// Linear search of column 0 for an exact, case-sensitive match, returning the first
		// matching row or -1; it serves container numbers in the Containers table and queue names
		// in the Sequence table.
		int result = -1;
		for(int i=0;i<table.getItemCount();i++) {
			TableItem itemData = table.getItem(i);
			if(searchStr.equals(itemData.getText(0))) {
				result = i;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Queries schedules for one vessel, voyage key and direction with a plan quantity of 0, then
	 * replaces every Sequence row with the result in the order the service returns; the Containers
	 * table is not touched.
	 */
	private void retrieveJobSchedule(String disload, String vessel, String voyage) {
		JobScheduleControl jobSchedule = (JobScheduleControl)ContextFactory.getInstance().ctx.getBean("jobScheduleService");
		JobScheduleDomain arg = new JobScheduleDomain();
		StringBuffer buffer = new StringBuffer();

		arg.setJobQueVessel(vessel);
		arg.setJobQueVoyage(voyage);
		arg.setJobQueDisload(disload);
		arg.setJobQuePlanqty(0);

		ArrayList itemList = jobSchedule.getListJobSchedule(arg);
		seqTable.removeAll();
		for (int i=0;i<itemList.size();i++) {
			JobScheduleDomain result = (JobScheduleDomain)itemList.get(i);
			TableItem itemData = new TableItem(seqTable, SWT.BORDER);
			
			updateTableItem(itemData, result);
		}
		
	}
	
	/**
	 * Writes the six Sequence columns; dates are formatted with "-" and times with ":", joined by
	 * a space, and remaining is plan quantity minus completed quantity, so plan "30" with 12
	 * completed shows "18".
	 */
	private void updateTableItem(TableItem itemData, JobScheduleDomain result) {
		itemData.setText(0, result.getJobQueQueuename());
		itemData.setText(1, result.getJobQueCraneno());
		String tempDate, tempTime;
		tempDate = DateTimeUtil.getDayTypeStr(result.getJobQuePlndDate(), "-");
		tempTime = DateTimeUtil.getTimeTypeStr(result.getJobQuePlndTime(), ":");
		itemData.setText(2, tempDate + " " + tempTime);
		StringBuffer buffer = new StringBuffer();
		tempDate = DateTimeUtil.getDayTypeStr(result.getJobQueCompDate(), "-");
		tempTime = DateTimeUtil.getTimeTypeStr(result.getJobQueCompTime(), ":");
		itemData.setText(3, tempDate + " " + tempTime);
		itemData.setText(4, result.getJobQuePlanQty());
		itemData.setText(5, Integer.toString(Integer.parseInt(result.getJobQuePlanQty())-result.getJobQueCompqty()));
	}
	
	
	/**
	 * Two lookups share one argument map: sqlType 1 fills the machine combo after a leading blank
	 * entry, so a machine can be left empty, and sqlType 4 fills ytLists; any exception shows a
	 * generic error, and a failure in the first lookup leaves ytLists as it was.
	 */
	private void setQuayEquipList(Combo qclist) {
		HashMap arg = new HashMap();

		try {
			CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			arg.put("sqlType", 1);
			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, 10);
			qclist.removeAll();
			qclist.add("");
			for(int i=0; i<ary.size(); i++) {
				qclist.add(ary.get(i).getCdCode());
			}
			
			// set yt
			arg.put("sqlType", 4);
			ary = commonComboDataService.getListComboData(arg, 10);
			ytLists = new String[ary.size()];
			for(int i=0; i<ary.size(); i++) {
				ytLists[i] = ary.get(i).getCdCode();
			}
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
		}
	}	
	/**
	 * Voyage codes come back with a "/" suffix and only the part before it is listed, so
	 * "012/2024" shows as "012"; callers rebuild the full key by appending the spinner year, and a
	 * blank first entry allows no choice.
	 */
	private void setVoyageList(Combo combo, String vessel, String year) {
		HashMap arg = new HashMap();

		try {
			CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			arg.put("voyVessel", vessel);
			arg.put("year", year);
			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, 24);
			combo.removeAll();
			combo.add("");
			for(int i=0; i<ary.size(); i++) {
				combo.add(ary.get(i).getCdCode().split("/")[0]);
			}
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
		}
	}
	
	/**
	 * Returns the first item whose code, the text before ':', is at least as long as the search
	 * text and starts with it; with combo text "ab", "ab" becomes "AB" and matches "ABCD : name"
	 * at its first two characters, else -1.
	 */
	private int getComboIndexByCode(Combo combo, String str) {
		String compareStr = str.toUpperCase();
		int itemCount = combo.getItemCount();
		for(int i=0;i<itemCount;i++) {
			if(combo.getItem(i).split(":")[0].trim().length() >= compareStr.length()  && 
					compareStr.equals(combo.getItem(i).substring(0,combo.getText().split(":")[0].trim().length()))) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Each title comes from the configuration title domain for its code; entry 7 uses the full
	 * name and the rest the short name, and entries 3 and 12 share one code because both tables
	 * have a queue name column.
	 */
	private void setStrRes() {
		strRes = new String[18];
		strRes[ 0] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();//Container Number  
		strRes[ 1] = ConfigurationFileHandler.getInstance().getTitleDomain("C020").getShortName();//Vessel V/V      
		strRes[ 2] = ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName();//Plan Seq        
		strRes[ 3] = ConfigurationFileHandler.getInstance().getTitleDomain("T006").getShortName();//Queue Name      
		strRes[ 4] = ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName();//Stowage         
		strRes[ 5] = ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName();//Location         
		strRes[ 6] = ConfigurationFileHandler.getInstance().getTitleDomain("C057").getShortName();//Direct Flag      
		strRes[ 7] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName(); //Class            
		strRes[ 8] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName();//ISO             
		strRes[ 9] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();//Commodity        
		strRes[10] = ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName();//Status          
		strRes[11] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();//Opr 
		strRes[12] = ConfigurationFileHandler.getInstance().getTitleDomain("T006").getShortName();//Queue Name       
		strRes[13] = ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName();//Crane No         
		strRes[14] = ConfigurationFileHandler.getInstance().getTitleDomain("T044").getShortName();//Planed Date/Time 
		strRes[15] = ConfigurationFileHandler.getInstance().getTitleDomain("T045").getShortName();//Completed Date/Time
		strRes[16] = ConfigurationFileHandler.getInstance().getTitleDomain("T046").getShortName();//Plan Quantity    
		strRes[17] = ConfigurationFileHandler.getInstance().getTitleDomain("T047").getShortName();//Remaining        
	}
	
	/**
	 * A non-empty YT number passes only on an exact, case-sensitive match with an entry of
	 * ytLists; an empty one passes only for "L", so an empty YT number in discharge mode returns
	 * false.
	 */
	private boolean checkYTNo(String ytno, String disload) {
		boolean result = false;
		if(!"".equals(ytno)) {
			for(int i=0; i<ytLists.length; i++) {
				if(ytno.equals(ytLists[i])) {
					result = true;
					break;
				}
			}
		} else {
			if("L".equals(disload)) result = true;
		}
		return result;
	} 
	
	/**
	 * Repeats the Search action's decision: it returns early in discharge or JobBay mode with no
	 * Sequence row selected, otherwise reloads the Containers table for the current mode.
	 */
	public void refreshView() {
		if((dischargingButton.getSelection() || jobbayButton.getSelection()) && seqTable.getSelectionIndex() == -1) return;
		if(dischargingButton.getSelection()) {
			retrieveQuayOrder(1, false, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()), seqTable.getItem(seqTable.getSelectionIndex()).getText(0));
		} else if (jobbayButton.getSelection()) {
			retrieveQuayOrder(0, true, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()), seqTable.getItem(seqTable.getSelectionIndex()).getText(0));
		} else {
			retrieveQuayOrder(0, false, "", "", "");
		}
	}
}
