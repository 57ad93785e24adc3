/*
 * Builds an Eclipse view that matches stowage-instruction slots against CLL container entries for
 * the active vessel and voyage, can run a weight simulation over the matched slots, and lets the
 * user save or clear the result. Filter combos and the deck weight limit field feed a request to
 * the weight simulation service. The service's matched and exceptional lists are kept in fields
 * and written into three tables. The mode field records whether matching or simulation ran last,
 * and a ship plan broadcast repeats that same action. Simulation always re-runs matching first,
 * and Save is only enabled after a simulation that finished without an exception.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.sort.SWTTableSorter;
import com.evratia.tos.app.ui.event.TableClipBoardHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyagePortDomain;
import com.evratia.tos.dto.ship.control.WeightSimulationControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.WeightSimulationDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.logic.UtilForWS;
import com.evratia.tos.pno.ship.logic.WeightSimulator;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * This class represents all of Weight Simulation View part.
 */
public class WeightSimulationView extends ViewPart {
	/**
	 * Free-text deck weight limit read by the simulation; zero or below makes the simulation use
	 * 50000 instead, and a non-numeric entry makes the simulation fail.
	 */
	private Text deckWeightLimitText;
	private Combo overSlotCombo;
	/**
	 * This combo and the type and full/empty combos below send only their text up to the first ':'
	 * to the matching request; the over-slot combo above is sent unchanged.
	 */
	private Combo commodityCombo;
	private Combo typeCombo;
	private Combo fullEmptyCombo;
	/**
	 * View ID
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.WeightSimulationView"; //$NON-NLS-1$

	/**
	 * Group captions are rewritten on each match or simulate, so the lower tables say whether they
	 * show mismatched rows or exceptional simulation rows.
	 */
	private Group movinsGroup;
	private Group cllGroup;
	private Table cllTable;
	private Table movinsTable;
	private Combo sizeCombo;
	private Combo podCombo;
	/**
	 * Top table with twelve columns; columns 8 and 9 hold container and weight, are shown at width
	 * 100 after a simulation and are hidden at width 0 after matching.
	 */
	private Table matchedTable;
	private TableViewer matchedTableViewer;
	private TableViewer movinsTableViewer;
	private TableViewer cllTableViewer;
	private Display display;
	private Button saveButton;
	/**
	 * Ten header titles from the configuration; the three tables take different subsets of them by
	 * index.
	 */
	private String tableColumn[];
	/**
	 * Captured once when the part is built; the service calls below read the active vessel and
	 * voyage from the cache again each time instead.
	 */
	private String vessel;
	private String voyage;
	/**
	 * Result lists from the last match. After a simulation, matchedData and exceptionalCll come
	 * from the simulator, and exceptionalMovins holds the slots left without a container.
	 */
	private ArrayList<WeightSimulationDomain> matchedData;
	private ArrayList<WeightSimulationDomain> exceptionalMovins;
	private ArrayList<WeightSimulationDomain> exceptionalCll;
	/**
	 * Created by initializeSubClass at the end of createPartControl and reused for every
	 * simulation run.
	 */
	private WeightSimulator weightSimulator;
	/**
	 * Mode values are compared with equals; mode starts in matching, so a broadcast received
	 * before any button press runs a match.
	 */
	private final String MODE_SIMULATION = "SIMULATION";
	private final String MODE_MATCHING = "MATCHING";
	private String mode = MODE_MATCHING;
	/**
	 * True only when the last simulation run completed.
	 */
	private boolean simulated = false;

	public WeightSimulationView() {
	}

	/**
	 * This method initializes composite
	 * It heavily depends on org.eclipse.swt library.
	 */
	public void createPartControl(Composite parent) {
		// Kept so the progress bar opened while filling the tables can use the same display.
		display = parent.getDisplay();

		FillLayout fillLayout = new FillLayout();
		parent.setLayout(fillLayout);
		// Vertical sash: the upper pane holds filters, buttons and the matched table, and the
		// lower pane holds the two mismatch groups side by side.
		SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
		sashForm.setLayout(new FillLayout());
		Composite composite0 = new Composite(sashForm, SWT.NONE);
		composite0.setLayout(new FillLayout());
		Composite composite1 = new Composite(sashForm, SWT.NONE);
		composite1.setLayout(new FillLayout());
		Composite composite = new Composite(composite0, SWT.NONE);

		GridLayout gridLayout = new GridLayout();
		composite.setLayout(gridLayout);
		Composite conditionHeaderComposite = new Composite(composite, SWT.NONE);
		GridData gd_conditionHeaderComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		conditionHeaderComposite.setLayoutData(gd_conditionHeaderComposite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		gridLayout_1.horizontalSpacing = 10;
		conditionHeaderComposite.setLayout(gridLayout_1);
		Composite conditionComposite = new Composite(conditionHeaderComposite, SWT.NONE);
		GridData gd_conditionComposite = new GridData();
		conditionComposite.setLayoutData(gd_conditionComposite);
		GridLayout gridLayout_2 = new GridLayout();
		// Six columns, so the six label and combo pairs wrap into two rows of three pairs each.
		gridLayout_2.numColumns = 6;
		conditionComposite.setLayout(gridLayout_2);
		Label label = new Label(conditionComposite, SWT.NONE);
		label.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName()+":");
		podCombo = new Combo(conditionComposite, SWT.NONE);
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);

		podCombo.setLayoutData(gd_combo);
		Label label_1 = new Label(conditionComposite, SWT.NONE);
		label_1.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName()+": ");
		sizeCombo = new Combo(conditionComposite, SWT.NONE);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		sizeCombo.setLayoutData(gd_combo_1);
		Label label_3 = new Label(conditionComposite, SWT.NONE);
		label_3.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName()+": ");
		fullEmptyCombo = new Combo(conditionComposite, SWT.NONE);
		GridData gd_combo_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		fullEmptyCombo.setLayoutData(gd_combo_5);
		Label typeLabel = new Label(conditionComposite, SWT.NONE);
		typeLabel.setLayoutData(new GridData());
		typeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName()+": ");
		typeCombo = new Combo(conditionComposite, SWT.NONE);
		GridData gd_combo_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		typeCombo.setLayoutData(gd_combo_2);
		Label commodityLabel = new Label(conditionComposite, SWT.NONE);
		commodityLabel.setLayoutData(new GridData());
		commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName()+": ");
		commodityCombo = new Combo(conditionComposite, SWT.NONE);
		GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		commodityCombo.setLayoutData(gd_combo_3);
		Label label_4 = new Label(conditionComposite, SWT.NONE);
		label_4.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName()+": ");
		overSlotCombo = new Combo(conditionComposite, SWT.NONE);
		GridData gd_combo_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		overSlotCombo.setLayoutData(gd_combo_4);
		Composite btnComposite = new Composite(conditionHeaderComposite, SWT.NONE);

		// Right-aligned button panel in the second column of the header grid.
		btnComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));

		GridLayout gridLayout_3 = new GridLayout();
		// Four columns: the Match, Simulate, Save and Clear buttons fill the first row. The deck
		// weight limit label, its text field and two empty labels fill the second.
		gridLayout_3.numColumns = 4;
		btnComposite.setLayout(gridLayout_3);
		Button matchingBtn = new Button(btnComposite, SWT.NONE);
		matchingBtn.setLayoutData(new GridData(160, SWT.DEFAULT));
		CommonIconHandler.setButtonIcon(matchingBtn, 1);
		matchingBtn.setText("Match CLL-SI");
		Button simBtn = new Button(btnComposite, SWT.NONE);
		simBtn.setLayoutData(new GridData(90, SWT.DEFAULT));
		CommonIconHandler.setButtonIcon(simBtn, 6);
		simBtn.setText("Simulate");

		saveButton = new Button(btnComposite, SWT.NONE);
		saveButton.setLayoutData(new GridData(80, SWT.DEFAULT));
		CommonIconHandler.setButtonIcon(saveButton, 4);
		saveButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName());
		// Save starts disabled; only a completed simulation turns it on.
		saveButton.setEnabled(false);

		matchedTableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		matchedTable = matchedTableViewer.getTable();
		CommonTableHandler.setTableStyle(matchedTable);

		CommonTableHandler.addCopyListener(matchedTable);
		matchedTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		//composite1
		Composite composite_3 = new Composite(composite1, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_4 = new GridLayout();
		// Two columns place the stowage-instruction group and the CLL group next to each other.
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);

		movinsGroup = new Group(composite_3, SWT.NONE);
		movinsGroup.setText("Stowage Instruction : Mismatched Data");

		GridData gd_movinsGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
		movinsGroup.setLayoutData(gd_movinsGroup);
		movinsGroup.setLayout(new GridLayout());

		movinsTableViewer = new TableViewer(movinsGroup, SWT.BORDER | SWT.FULL_SELECTION);
		movinsTable = movinsTableViewer.getTable();
		CommonTableHandler.setTableStyle(movinsTable);

		GridData gd_movinsTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		movinsTable.setLayoutData(gd_movinsTable);

		cllGroup = new Group(composite_3, SWT.NONE);
		cllGroup.setText("CLL : Mismatched Data");

		GridData gd_cllGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
		cllGroup.setLayoutData(gd_cllGroup);

		cllGroup.setLayout(new GridLayout());
		cllTableViewer = new TableViewer(cllGroup, SWT.BORDER | SWT.FULL_SELECTION);
		cllTable = cllTableViewer.getTable();
		CommonTableHandler.setTableStyle(cllTable);

		GridData gd_movinsTable_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		cllTable.setLayoutData(gd_movinsTable_1);


		//테이블 명 indexing columns
		int col = 0;

		// Must run before the column calls below, which index into the array it fills.
		setTableColumn();
		// Matched table: the ten configured titles in order, then two fixed titles, twelve columns
		// in all. Cells are later written by position, so this column order must match the setText
		// indexes used when the tables are filled.
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 42, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(matchedTable, tableColumn[col++], 100, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(matchedTable, "BRDIGE", 100, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(matchedTable, "DH", 50, SWT.LEFT, false, true);
		// Reset so the next table again starts at the first title.
		col = 0;

		// Stowage-instruction table takes titles 0 to 7, eight columns ending with stowage.
		CommonTableHandler.setGridColumn(movinsTable, tableColumn[col++], 42, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(movinsTable, tableColumn[col++], 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(movinsTable, tableColumn[col++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(movinsTable, tableColumn[col++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(movinsTable, tableColumn[col++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(movinsTable, tableColumn[col++], 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(movinsTable, tableColumn[col++], 70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(movinsTable, tableColumn[col++], 100, SWT.CENTER, false, true);
		col = 0;

		// CLL table takes titles 0 to 6, skips title 7 and adds titles 8 and 9, giving nine
		// columns. These match the container and weight cells later written at positions 7 and 8.
		CommonTableHandler.setGridColumn(cllTable, tableColumn[col++], 42, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cllTable, tableColumn[col++], 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cllTable, tableColumn[col++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cllTable, tableColumn[col++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cllTable, tableColumn[col++], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cllTable, tableColumn[col++], 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cllTable, tableColumn[col++], 70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cllTable, tableColumn[8], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cllTable, tableColumn[9], 100, SWT.LEFT, false, true);


		//테이블 헤더 sort
		SWTTableSorter.setTableMultiColumnSort(this.matchedTable, 1, 1);
		SWTTableSorter.setTableMultiColumnSort(this.movinsTable, 1, 1);
		SWTTableSorter.setTableMultiColumnSort(this.cllTable, 1, 1);

		//테이블 팝업 추가
		CommonTableHandler.addRecapMenu(matchedTableViewer);
		CommonTableHandler.addRecapMenu(movinsTableViewer);
		CommonTableHandler.addRecapMenu(cllTableViewer);

		// Clipboard and find handlers are attached to each of the three tables alike.
		new TableClipBoardHandler(matchedTableViewer.getTable());
		new TableClipBoardHandler(movinsTableViewer.getTable());
		new TableClipBoardHandler(cllTableViewer.getTable());

		new TableFinderEventAdapter(matchedTableViewer.getTable());
		new TableFinderEventAdapter(movinsTableViewer.getTable());
		new TableFinderEventAdapter(cllTableViewer.getTable());

		//initialize toolbar
		initializeToolBar();

		this.vessel =  NullChecker.fixNullString(VesselCache.getActiveVessel());
		this.voyage = NullChecker.fixNullString(VesselCache.getActiveVoyage());

		// Selecting a row in the matched or stowage-instruction table passes that table to the
		// shared selection display handler; the CLL table has no such listener.
		matchedTableViewer.getTable().addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				ContainerSelectionDisplayHandler.selectDisplayListStowage(matchedTableViewer.getTable());
			}
		});
		movinsTableViewer.getTable().addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				ContainerSelectionDisplayHandler.selectDisplayListStowage(movinsTableViewer.getTable());
			}
		});
		matchingBtn.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectMatchButton();
			}
		});
		simBtn.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectSimulateButton();
			}
		});
		saveButton.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				save();
			}
		});
		// Clear is created after the listeners above but still before the label and text field, so
		// it takes the fourth cell of the first button row.
		Button clearBtn = new Button(btnComposite, SWT.NONE);
		clearBtn.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectClearButton();
			}
		});
		GridData gd_clearBtn = new GridData(90, SWT.DEFAULT);
		clearBtn.setLayoutData(gd_clearBtn);
		clearBtn.setText("Clear");

		Label deckWeightLimitLabel = new Label(btnComposite, SWT.NONE);
		deckWeightLimitLabel.setText("Deck weight limit behind H/M");
		deckWeightLimitText = new Text(btnComposite, SWT.BORDER);
		GridData gd_deckWeightLimitText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		deckWeightLimitText.setLayoutData(gd_deckWeightLimitText);

		// Two empty labels fill the last two cells of the second row of the four-column button
		// grid.
		new Label(btnComposite, SWT.NONE);
		new Label(btnComposite, SWT.NONE);

		// Combos are filled only after all widgets exist; the POD list is queried from the voyage
		// service for the active vessel and voyage.
		setCommonCombo();
	    setPodCombo();
	    setSize();

		// The simulator must exist before the first Simulate click, which calls its run method.
		initializeSubClass();
	}
	/**
	 * Runs a fresh match with the current filters and shows mismatches in both lower tables. It
	 * then disables Save, so a result from an earlier simulation can no longer be saved after
	 * matching.
	 */
	private void selectMatchButton() {
		this.mode = this.MODE_MATCHING;
		movinsGroup.setText("Stowage Instruction : Mismatched Data");
		cllGroup.setText("CLL : Mismatched Data");
		matchCllMovins();
		setResultOfMatchingIntoTables();
		this.saveButton.setEnabled(false);
	}
	/**
	 * Matches, then simulates over the matched slots, then fills the tables. Save follows the
	 * simulated flag, so it stays off if the simulation threw.
	 */
	private void selectSimulateButton() {
		this.mode = this.MODE_SIMULATION;
		movinsGroup.setText("Stowage Instruction : Exceptional Simulation Data");
		cllGroup.setText("CLL : Exceptional Simulation Data");
		matchCllMovins();	//매칭작업을 먼저 하면서 테이블에 매칭이 된 결과를 보여주어야 한다.
		// Without the match just before, the simulator would work on the matched list of an older
		// request.
		weightSimulating();
		setResultOfMatchingIntoTables();
		this.saveButton.setEnabled(this.simulated);
	}
	/**
	 * Asks the service to clear the stored simulation for the active vessel and voyage. The tables
	 * and the in-memory lists keep their current content until the next match or simulate.
	 */
	private void selectClearButton() {
		WeightSimulationControl weightSimulationService = (WeightSimulationControl)ContextFactory.getInstance().ctx
				.getBean("weightSimulationService");
		WeightSimulationDomain param =  new WeightSimulationDomain();
		param.setVessel(NullChecker.fixNullString(VesselCache.getActiveVessel()));
		param.setVoyage(NullChecker.fixNullString(VesselCache.getActiveVoyage()));
		weightSimulationService.clearWeightSimulation(param);
	}
	/**
	 * Called on a ship plan broadcast; repeats whichever action set the mode last, so the tables
	 * follow the latest plan. With the default mode this is a match.
	 */
	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> shipPlanList){
		if(MODE_MATCHING.equals(this.mode)){
			selectMatchButton();
		}else if(MODE_SIMULATION.equals(this.mode)){
			selectSimulateButton();
		}
	}
	/**
	 * Index order follows the cells written when filling the tables: row number, then pod, size,
	 * full/empty, type, commodity, over-slot, stowage, container and weight. The same codes label
	 * the filter combos.
	 */
	private void setTableColumn() {
		tableColumn = new String[10];
		tableColumn[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName();
		tableColumn[1] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
		tableColumn[2] = ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName();
		tableColumn[3] = ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName();
		tableColumn[4] = ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName();;
		tableColumn[5] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();;
		tableColumn[6] = ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName();
		tableColumn[7] = ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName();
		tableColumn[8] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
		tableColumn[9] = ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName();;
	}

	/**
	 * Each of these three combos gets an empty first entry before the shared handler adds its
	 * items, so an empty filter can be picked.
	 */
	private void setCommonCombo(){
		typeCombo.add("");
		commodityCombo.add("");
		fullEmptyCombo.add("");

		CommonComboHandler.setComboBox(typeCombo, 5);
		CommonComboHandler.setComboBox(commodityCombo, 1);
		CommonComboHandler.setComboBox(fullEmptyCombo, 8);
	}
	/**
	 * Rebuilds the POD list: an empty entry first, then one entry per port returned for the active
	 * vessel and voyage, in service order. removeAll first keeps repeated calls from duplicating
	 * entries.
	 */
	private void setPodCombo(){
		podCombo.removeAll();

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx
            	.getBean("berthVesselVoyageService");

		VoyagePortDomain voyagePortDomain = new VoyagePortDomain();

		voyagePortDomain.setVessel(NullChecker.fixNullString(VesselCache.getActiveVessel()));
		voyagePortDomain.setVoyage(NullChecker.fixNullString(VesselCache.getActiveVoyage()));
		voyagePortDomain.setPort(podCombo.getText());

		ArrayList<VoyagePortDomain> itemList = berthVesselVoyageService.getListVoyagePortCode(voyagePortDomain);

		podCombo.add("");
		for (int i = 0; i < itemList.size(); i++) {
			podCombo.add(itemList.get(i).getPort());
		}
	}
	/**
	 * Fixed size choices with an empty first entry; the chosen text is sent to matching unchanged.
	 */
	private void setSize(){
		sizeCombo.removeAll();

		sizeCombo.add("");
		sizeCombo.add("20");
		sizeCombo.add("40");
		sizeCombo.add("40H");
		sizeCombo.add("45");
	}
	private void search2() {
		WeightSimulationControl weightSimulationService = (WeightSimulationControl)ContextFactory.getInstance().ctx
				.getBean("weightSimulationService");
		WeightSimulationDomain param =  new WeightSimulationDomain();
		param.setVessel(NullChecker.fixNullString(VesselCache.getActiveVessel()));
		param.setVoyage(NullChecker.fixNullString(VesselCache.getActiveVoyage()));
		ArrayList<WeightSimulationDomain> rs = weightSimulationService.getResultOfWeightSimulation(param);

		SWTTableSorter sorter = new SWTTableSorter();
		ArrayList<ArrayList<String>> result = new ArrayList<ArrayList<String>>();
		for(int i=0;i<rs.size();i++){
			ArrayList<String> columns = new ArrayList<String>();
			columns.add(rs.get(i).getPod());
			columns.add(rs.get(i).getSize());
			columns.add(rs.get(i).getFullEmpty());
			columns.add(rs.get(i).getType());
			columns.add(rs.get(i).getCommodity());
			columns.add(rs.get(i).getOverslot());
			columns.add(rs.get(i).getStowage());
			columns.add(rs.get(i).getContainer());
			columns.add(rs.get(i).getWeight());
			result.add(columns);
		}
		this.matchedTable.getItem(3);
		matchedTable.getItem(3).dispose();
		TableItem item1 = new TableItem(matchedTable, SWT.NONE,3);
		String[] text = new String[]{"aaa","bbb","ccc","ddd"};
		item1.setText(text);

		int [] sortColumns = {3,1,0};
	}
	private void initializeSubClass(){
		this.weightSimulator = new WeightSimulator();
	}
	/**
	 * Builds one request from the active vessel and voyage, the six filters and the bridge
	 * position, then runs it on the service. It then reads the three result lists from the same
	 * service bean, and these reads depend on executeWeightSimulation having run first.
	 */
	private void matchCllMovins(){
		UtilForWS wsUtil = new UtilForWS();

		WeightSimulationControl weightSimulationService = (WeightSimulationControl)ContextFactory.getInstance().ctx
				.getBean("weightSimulationService");
		WeightSimulationDomain weightSimulationDomain =  new WeightSimulationDomain();
		weightSimulationDomain.setVessel(NullChecker.fixNullString(VesselCache.getActiveVessel()));
		weightSimulationDomain.setVoyage(NullChecker.fixNullString(VesselCache.getActiveVoyage()));
		weightSimulationDomain.setPod(podCombo.getText());
		weightSimulationDomain.setSize(sizeCombo.getText());
		weightSimulationDomain.setFullEmpty(fullEmptyCombo.getText().split(":")[0].trim());// keeps only the code before ':'
		// Example: a selected text "AB : Label" becomes "AB"; text without ':' is sent whole, only
		// trimmed.
		weightSimulationDomain.setType(typeCombo.getText().split(":")[0].trim());
		weightSimulationDomain.setCommodity(commodityCombo.getText().split(":")[0].trim());
		weightSimulationDomain.setOverslot(overSlotCombo.getText());

		weightSimulationDomain.setBridgePosition(wsUtil.getBridgePosition());

		weightSimulationService.executeWeightSimulation(weightSimulationDomain);
		this.matchedData = weightSimulationService.getMatchedData_weightSimulation();
		this.exceptionalMovins = weightSimulationService.getExceptionalMovins_weightSimulation();
		this.exceptionalCll = weightSimulationService .getExceptionalCll_weightSimulation();
	}
	/**
	 * Clears and refills all three tables from the result fields. Any exception is caught and
	 * logged here, so an error stops the filling at that point without reaching the caller.
	 */
	private void setResultOfMatchingIntoTables() {
		try{
			CommonProgressBar progress = new CommonProgressBar(display);
			progress.open();

			this.matchedTable.removeAll();

			// Progress is measured by the CLL exception count only and advanced only in the CLL
			// loop.
			progress.setTotalSize(this.exceptionalCll.size());

			TableItem itemData;
			int matchedData_size = this.matchedData.size();;
			int count = 0;
			for(int i=0;i<matchedData_size;i++){
				// In simulation mode, rows with an empty container are skipped, and count numbers
				// only the rows shown. Example: five matched slots, two without a container, give
				// rows numbered 1 to 3. In matching mode every slot is shown.
				if(this.MODE_MATCHING.equals(mode) || (this.MODE_SIMULATION.equals(mode) && !this.matchedData.get(i).getContainer().equals(""))){
					itemData = new TableItem(matchedTable, SWT.BORDER);
					count++;
					itemData.setText(0, Integer.toString(count));
					itemData.setText(1, this.matchedData.get(i).getPod());
					itemData.setText(2, this.matchedData.get(i).getSize());
					itemData.setText(3, this.matchedData.get(i).getFullEmpty());
					itemData.setText(4, this.matchedData.get(i).getType());
					itemData.setText(5, this.matchedData.get(i).getCommodity());
					itemData.setText(6, this.matchedData.get(i).getOverslot());
					itemData.setText(7, this.matchedData.get(i).getStowage());
					// Container and weight cells are written only after a simulation; in matching
					// mode those columns stay empty and are hidden at the end.
					if(this.MODE_SIMULATION.equals(mode)){
						itemData.setText(8, this.matchedData.get(i).getContainer());
						itemData.setText(9, this.matchedData.get(i).getWeight());
					}
					itemData.setText(10, this.matchedData.get(i).getBridgeTag());
					itemData.setText(11, NullChecker.fixNullString(this.matchedData.get(i).getDeckHold()));

					// Pod, size and full/empty cells take their colours from the hex values
					// carried on each row.
					itemData.setBackground(1, CColor.hexToRgb(this.matchedData.get(i).getPortBackcolor()));
					itemData.setForeground(1, CColor.hexToRgb(this.matchedData.get(i).getPortForecolor()));
					itemData.setBackground(2, CColor.hexToRgb(this.matchedData.get(i).getSizeBackcolor()));
					itemData.setForeground(2, CColor.hexToRgb(this.matchedData.get(i).getSizeForecolor()));
					itemData.setBackground(3, CColor.hexToRgb(this.matchedData.get(i).getFmBackcolor()));
					itemData.setForeground(3, CColor.hexToRgb(this.matchedData.get(i).getFmForecolor()));
				}
			}
			this.movinsTable.removeAll();
			int exceptionalMovins_size = this.exceptionalMovins.size();
			for(int i=0;i<exceptionalMovins_size;i++){
				int cnt = 0;
				itemData = new TableItem(movinsTable, SWT.BORDER);
				// Rows are numbered by list position, starting at 1.
				itemData.setText(cnt++, Integer.toString(i + 1));
				itemData.setText(cnt++, this.exceptionalMovins.get(i).getPod());
				itemData.setText(cnt++, this.exceptionalMovins.get(i).getSize());
				itemData.setText(cnt++, this.exceptionalMovins.get(i).getFullEmpty());
				itemData.setText(cnt++, this.exceptionalMovins.get(i).getType());
				itemData.setText(cnt++, this.exceptionalMovins.get(i).getCommodity());
				itemData.setText(cnt++, this.exceptionalMovins.get(i).getOverslot());
				itemData.setText(cnt++, this.exceptionalMovins.get(i).getStowage());

				itemData.setBackground(1, CColor.hexToRgb(this.exceptionalMovins.get(i).getPortBackcolor()));
				itemData.setForeground(1, CColor.hexToRgb(this.exceptionalMovins.get(i).getPortForecolor()));
				itemData.setBackground(2, CColor.hexToRgb(this.exceptionalMovins.get(i).getSizeBackcolor()));
				itemData.setForeground(2, CColor.hexToRgb(this.exceptionalMovins.get(i).getSizeForecolor()));
				itemData.setBackground(3, CColor.hexToRgb(this.exceptionalMovins.get(i).getFmBackcolor()));
				itemData.setForeground(3, CColor.hexToRgb(this.exceptionalMovins.get(i).getFmForecolor()));
			}


			this.cllTable.removeAll();
			int exceptionalCll_size = this.exceptionalCll.size();
			for(int i=0;i<exceptionalCll_size;i++){
				int cnt = 0;

				itemData = new TableItem(cllTable, SWT.BORDER);


				itemData.setText(cnt++, Integer.toString(i + 1));
				itemData.setText(cnt++, this.exceptionalCll.get(i).getPod());
				itemData.setText(cnt++, this.exceptionalCll.get(i).getSize());
				itemData.setText(cnt++, this.exceptionalCll.get(i).getFullEmpty());
				itemData.setText(cnt++, this.exceptionalCll.get(i).getType());
				itemData.setText(cnt++, this.exceptionalCll.get(i).getCommodity());
				itemData.setText(cnt++, this.exceptionalCll.get(i).getOverslot());
				// Container and weight go to positions 7 and 8, matching the CLL table's header
				// titles 8 and 9.
				itemData.setText(cnt++, this.exceptionalCll.get(i).getContainer());
				itemData.setText(cnt++, this.exceptionalCll.get(i).getWeight());

				itemData.setBackground(1, CColor.hexToRgb(this.exceptionalCll.get(i).getPortBackcolor()));
				itemData.setForeground(1, CColor.hexToRgb(this.exceptionalCll.get(i).getPortForecolor()));
				itemData.setBackground(2, CColor.hexToRgb(this.exceptionalCll.get(i).getSizeBackcolor()));
				itemData.setForeground(2, CColor.hexToRgb(this.exceptionalCll.get(i).getSizeForecolor()));
				itemData.setBackground(3, CColor.hexToRgb(this.exceptionalCll.get(i).getFmBackcolor()));
				itemData.setForeground(3, CColor.hexToRgb(this.exceptionalCll.get(i).getFmForecolor()));

				progress.setSelection(i);
			}
			// Width 0 hides the container and weight columns after a match; a simulation shows
			// them at 100.
			if(this.MODE_SIMULATION.equals(mode)){
				this.matchedTable.getColumn(8).setWidth(100);
				this.matchedTable.getColumn(9).setWidth(100);
			}else{
				this.matchedTable.getColumn(8).setWidth(0);
				this.matchedTable.getColumn(9).setWidth(0);
			}
		}catch(Exception e){
			LogWriter.errorTracking(SWTTableSorter.class, "setResultOfMatchingIntoTables error: " + e);
		}
	}
	/**
	 * Builds a per-slot limit map, reads the deck limit, runs the simulator on the matched slots
	 * and replaces the result lists. simulated becomes true only if every step passes.
	 */
	private void weightSimulating() {
		// Reset first, so a failure below leaves Save disabled.
		this.simulated = false;
		try{
			WeightSimulationControl weightSimulationService = (WeightSimulationControl)ContextFactory.getInstance().ctx
					.getBean("weightSimulationService");
			WeightSimulationDomain param =  new WeightSimulationDomain();
			param.setVessel(VesselCache.getActiveVessel());
			ArrayList<WeightSimulationDomain> hcLimitList = weightSimulationService.getHCLimit(param);
			HashMap<String, Float> limits = new HashMap<String, Float>();
			for(WeightSimulationDomain rs : hcLimitList){
				// Key is the bay text followed by the row text, e.g. bay "01" and row "02" give
				// "0102". An empty limit becomes 1000, and a later row with the same key replaces
				// the earlier one. A non-numeric limit throws and ends the simulation.
				if("".equals(rs.getVsphclLimit())){
					limits.put(rs.getVsphclBay() + rs.getVsphclRow(), 1000f);
				}else{
					limits.put(rs.getVsphclBay() + rs.getVsphclRow(), Float.parseFloat(rs.getVsphclLimit()));
				}
			}

			// A non-numeric entry throws here and ends the run. Zero or a negative number is
			// replaced by 50000, e.g. "-5" gives 50000, while "30000" is used as is.
			int deckWeightLimitBehindBridge = Integer.parseInt(NullChecker.fixNullStringToZero(this.deckWeightLimitText.getText()));
			if(deckWeightLimitBehindBridge<=0){
				deckWeightLimitBehindBridge = 50000;
			}
			// Keeps the list given to the simulator, so its slots can still be checked after
			// matchedData is replaced.
			ArrayList<WeightSimulationDomain> slots = this.matchedData;
			this.weightSimulator.run(slots, limits, deckWeightLimitBehindBridge);

			this.matchedData = weightSimulator.getMatchedData();
			this.exceptionalCll = weightSimulator.getExceptionalCll();
			// The stowage exceptions are the slots the simulator left without a container.
			this.exceptionalMovins = new ArrayList<WeightSimulationDomain>();
			for(WeightSimulationDomain slot : slots){
				if("".equals(slot.getContainer())) this.exceptionalMovins.add(slot);
			}
			// Set last, so it is true only when the run and every list update finished.
			this.simulated = true;

		}catch(Exception e){
			e.printStackTrace();
			LogWriter.errorTracking(SWTTableSorter.class, "weightSimulating error: " + e);
		}
	}

	/**
	 * Writes the current matched list through the service. After a simulation this is the
	 * simulator's output, and that is the only state in which Save is enabled.
	 */
	private void save() {
		WeightSimulationControl weightSimulationService = (WeightSimulationControl)ContextFactory.getInstance().ctx
				.getBean("weightSimulationService");
		weightSimulationService.updateWeightSimulation(this.matchedData);
	}

	@Override
	public void setFocus() {
	}

	/**
	 * initializeToolBar
	 */
	private void initializeToolBar(){
	    @SuppressWarnings("unused")
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
	}
}
