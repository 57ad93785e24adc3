/*
 * Runs an Eclipse view for reviewing and editing the yard bays of one block: a scrollable form on
 * the left, and a table with a checkbox on each row on the right, with New, Save and Delete on the
 * toolbar. The table is filled by createTableData from yardBayService.getListCdyYardBay, using the
 * block code held in the read-only selection field that getBayList sets. Clicking a row copies it
 * into the form. Save writes the form values to every checked row, and Delete removes the checked
 * rows. After each change the table is cleared and reloaded. The table and the selection field are
 * static, so every instance shares them, and createPartControl must have run before any static
 * method is called.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonInsertAreaHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class YardBayView extends ViewPart {

	/**
	 * Holds the three size items, a "not stacking" item and a blank item. saveData sends null when
	 * the blank item is chosen.
	 */
	private Combo baySizePrivateCombo;
	private Text reeferPlugText;
	/**
	 * Block whose bays are listed. It is static so that the static createTableData and getBayList
	 * can reach it, and only getBayList writes to it.
	 */
	private static Text selectionBlockCodeText;
	private Combo bayReeferCombo;
	private Combo bayManualModeCombo;
	private Text rowEndText;
	private Combo bayHoldCombo;
	private List commodityList;
	private Combo commodityCombo;
	private List classList;
	private Combo classCombo;
	private Text remarksText;
	private Text tierDefaultText;
	private Text tierMaxText;
	private Text rowStartText;
	private Text bayNameText;
	private Text bayNumberText;
	/**
	 * Together with allButton, chooses which fields saveData writes: Row/Tier is selected at
	 * start, and All also sends size, hold, reefer and plug values.
	 */
	private Button rowTierButton;
	private Button allButton;
	/**
	 * Static for the same reason as selectionBlockCodeText. Each row's checkbox marks it for
	 * saveData and deleteRow.
	 */
	private static Table yardBayTable;
	private Text blockCodeText;
	
	private Action deleteAction;
	private Action saveAction;
	private Action newAction;
	/**
	 * Column titles in display order, filled by setColumn and read in the same order by
	 * createTableColumn.
	 */
	private String[] column;
	
	public final static String ID = "com.evratia.tos.pno.yard.view.YardBayView";

    /** Composite */
    private Composite borderComposite;
    
    /** Log4j */
    private final static Logger log                              = Logger.getLogger(YardBayView.class);

	/**
	 * Builds the form and the table, then runs the setup steps in an order they depend on. Titles
	 * must exist before columns, listeners need the fields already built, combos must be filled
	 * before setDefaultValue selects their first item, the table needs its columns before rows are
	 * added, and the actions must exist before they go on the toolbar.
	 */
	public void createPartControl(Composite parent) {

		parent.setLayout(new GridLayout());

		Composite topComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		topComposite.setLayout(gridLayout_4);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		
		ScrolledComposite scrolledComposite = new ScrolledComposite(topComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, true));

	    GridLayout gridLayout_1 = new GridLayout();
	    gridLayout_1.numColumns = 2;
	    
	    // A ScrolledComposite does not size its content, so the form gets an explicit starting
	    // size here and a scroll size after its last widget.
	    borderComposite = new Composite(scrolledComposite, SWT.NONE);
        borderComposite.setLocation(0, 0);
        borderComposite.setSize(250, 569);
        borderComposite.setLayout(gridLayout_1);		

		Label blockCodeLabel = new Label(this.borderComposite, SWT.NONE);
		blockCodeLabel.setText("Block Code: ");

		blockCodeText = new Text(this.borderComposite, SWT.BORDER);
		GridData gd_blockCodeText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		blockCodeText.setLayoutData(gd_blockCodeText);
		blockCodeText.setTextLimit(3);

		Label bayNumberLabel = new Label(this.borderComposite, SWT.NONE);
		// Label text combines the short name configured under key Y065 with a fixed suffix. Four
		// more labels below follow the same pattern.
		bayNumberLabel.setText(ConfigurationFileHandler
				.getShortName("Y065") + " Number: ");

		bayNumberText = new Text(this.borderComposite, SWT.BORDER);
		GridData gd_bayNumberText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bayNumberText.setLayoutData(gd_bayNumberText);
		bayNumberText.setTextLimit(100);

		Label bayNameLabel = new Label(this.borderComposite, SWT.NONE);
		bayNameLabel.setText(ConfigurationFileHandler
				.getShortName("Y065") + " Name: ");

		bayNameText = new Text(this.borderComposite, SWT.BORDER);
		GridData gd_bayNameText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bayNameText.setLayoutData(gd_bayNameText);
		bayNameText.setTextLimit(2);

		Label classLabel = new Label(this.borderComposite, SWT.NONE);
		classLabel.setText("Class: ");

		classCombo = new Combo(this.borderComposite, SWT.READ_ONLY);
		GridData gd_classCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		classCombo.setLayoutData(gd_classCombo);

		// Empty label fills the first column of the two-column grid, so the list sits under the
		// combo in the second column.
		new Label(this.borderComposite, SWT.NONE);

		classList = new List(this.borderComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER);
        GridData gd_classList = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_classList.heightHint = 65;
		classList.setLayoutData(gd_classList);

		Label commodityLabel = new Label(this.borderComposite, SWT.NONE);
		commodityLabel.setText("Commodity: ");

		commodityCombo = new Combo(this.borderComposite, SWT.READ_ONLY);
		GridData gd_commodityCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		commodityCombo.setLayoutData(gd_commodityCombo);

		new Label(this.borderComposite, SWT.NONE);

		commodityList = new List(this.borderComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER);
        GridData gd_commodityList = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_commodityList.heightHint = 65;
        commodityList.setLayoutData(gd_commodityList);

		Label rowStartLabel = new Label(this.borderComposite, SWT.NONE);
		rowStartLabel.setText("Row Start: ");

		// Not editable by the user. The white background keeps it looking like the other inputs.
		rowStartText = new Text(this.borderComposite, SWT.BORDER);
		rowStartText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		rowStartText.setEditable(false);
		GridData gd_rowStartText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		rowStartText.setLayoutData(gd_rowStartText);
		rowStartText.setTextLimit(2);

		Label rowEndLabel = new Label(this.borderComposite, SWT.NONE);
		rowEndLabel.setText("Row End: ");

		rowEndText = new Text(this.borderComposite, SWT.BORDER);
		rowEndText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		rowEndText.setEditable(false);
		rowEndText.setTextLimit(2);
		GridData gd_rowEndText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		rowEndText.setLayoutData(gd_rowEndText);

		Label tierMaxLabel = new Label(this.borderComposite, SWT.NONE);
		tierMaxLabel.setText("Tier Max: ");

		tierMaxText = new Text(this.borderComposite, SWT.BORDER);
		tierMaxText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		tierMaxText.setEditable(false);
		GridData gd_tierMaxText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		tierMaxText.setLayoutData(gd_tierMaxText);
		tierMaxText.setTextLimit(1);

		Label tierDefaultLabel = new Label(this.borderComposite, SWT.NONE);
		tierDefaultLabel.setText("Tier Default: ");

		tierDefaultText = new Text(this.borderComposite, SWT.BORDER);
		// Marked with the mandatory color because both Save paths parse this field as an int.
		tierDefaultText.setBackground(TColor.getMandatoryBackColor());
		GridData gd_tierDefaultText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		tierDefaultText.setLayoutData(gd_tierDefaultText);
		tierDefaultText.setTextLimit(1);

		Label baySizePrivateLabel = new Label(this.borderComposite, SWT.NONE);
		baySizePrivateLabel.setText(ConfigurationFileHandler
				.getShortName("Y065") + " Size Private: ");

		baySizePrivateCombo = new Combo(this.borderComposite, SWT.READ_ONLY);
		baySizePrivateCombo.setItems(new String[] { "2 : 20'", "4 : 40'",
				"9 : 45'", "X : Not Stacking", "" });
		GridData gd_baySizePrivateCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		baySizePrivateCombo.setLayoutData(gd_baySizePrivateCombo);

		Label bayHoldLabel = new Label(this.borderComposite, SWT.NONE);
		bayHoldLabel.setText(ConfigurationFileHandler
				.getShortName("Y065") + " Hold: ");

		bayHoldCombo = new Combo(this.borderComposite, SWT.READ_ONLY);
		GridData gd_bayHoldCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bayHoldCombo.setLayoutData(gd_bayHoldCombo);
		// With setDefaultValue selecting index 0, hold starts as "Y". Manual mode also starts as
		// "Y", and reefer starts as "F".
		bayHoldCombo.setItems(new String[] {"Y",""});

		Label bayManualModeLabel = new Label(this.borderComposite, SWT.NONE);
		bayManualModeLabel.setText(ConfigurationFileHandler
				.getShortName("Y065") + " Manual Mode: ");

		bayManualModeCombo = new Combo(this.borderComposite, SWT.READ_ONLY);
		bayManualModeCombo.setItems(new String[] { "Y", "" });
		GridData gd_bayManualModeCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bayManualModeCombo.setLayoutData(gd_bayManualModeCombo);

		Label bayReeferLabel = new Label(this.borderComposite, SWT.NONE);
		bayReeferLabel
				.setText(ConfigurationFileHandler.getShortName("Y065")
						+ " Reefer: ");

		bayReeferCombo = new Combo(this.borderComposite, SWT.READ_ONLY);
		bayReeferCombo.setItems(new String[] {"F","A","" });
		GridData gd_bayReeferCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bayReeferCombo.setLayoutData(gd_bayReeferCombo);

		Label remarksLabel = new Label(this.borderComposite, SWT.NONE);
		remarksLabel.setText("Remarks: ");

		remarksText = new Text(this.borderComposite, SWT.BORDER);
		GridData gd_remarksText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		remarksText.setLayoutData(gd_remarksText);
		remarksText.setTextLimit(250);

		Label reeferPlugLabel = new Label(this.borderComposite, SWT.NONE);
		reeferPlugLabel.setText("Reefer Plug");

		reeferPlugText = new Text(this.borderComposite, SWT.BORDER);
		reeferPlugText.setBackground(TColor.getMandatoryBackColor());
		reeferPlugText.setTextLimit(3);
		GridData gd_reeferPlugText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		reeferPlugText.setLayoutData(gd_reeferPlugText);
		// Spacer so the Save button lands in the right-hand column.
		new Label(this.borderComposite, SWT.NONE);

		Button saveButton = new Button(this.borderComposite, SWT.NONE);
		GridData gd_saveButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		saveButton.setLayoutData(gd_saveButton);
		saveButton.setText("Save");
		// Updates only the default tier and the reefer plug count of the bay whose block code and
		// number are typed in the form, through updateCdyYardBayTierDefault. The checked rows are
		// not involved. A blank or non-numeric default tier makes Integer.parseInt throw, so
		// nothing is stored. A value such as 7 shows message WY026 and returns before the service
		// call.
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				YardBayDomain ybDomain = new YardBayDomain();
				ybDomain.setBlockIndex(blockCodeText.getText());
				ybDomain.setBayIndex(bayNumberText.getText());
				ybDomain.setUsableTierCount(Integer.parseInt(tierDefaultText.getText()));
				
				if (Integer.parseInt(tierDefaultText.getText()) > 6) {
					MessageHandler.openMessage("WY026");
					return;
				}
				
				ybDomain.setBayRfPlgKnt(reeferPlugText.getText());
				YardBayControl yardBayService = (YardBayControl) ContextFactory
				.getInstance().ctx.getBean("yardBayService");
				yardBayService.updateCdyYardBayTierDefault(ybDomain);
				
				// The table is emptied first because createTableData only appends rows. Without
				// this, rows would appear twice.
				yardBayTable.removeAll();
				createTableData();
				CommonInsertAreaHandler.initializeInsertArea(borderComposite);
			}
		});
        CommonCompositeHandler.setScrollViewSize(scrolledComposite, borderComposite, 270, 569);

		Composite displayComposite = new Composite(topComposite, SWT.NONE);
		displayComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		displayComposite.setLayout(new GridLayout());
		
        Composite optionComposite = new Composite(displayComposite, SWT.NONE);
        optionComposite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
        optionComposite.setBounds(244, 0, 167, 26);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		optionComposite.setLayout(gridLayout);

		Label selectionBlockCodeLabel = new Label(optionComposite, SWT.NONE);
		selectionBlockCodeLabel.setText("Selection Block Code: ");

		// Read-only; the block shown here is chosen through getBayList, not typed.
		selectionBlockCodeText = new Text(optionComposite, SWT.BORDER
				| SWT.READ_ONLY);
		selectionBlockCodeText.setLayoutData(new GridData());

		Group editOptionGroup = new Group(optionComposite, SWT.NONE);
		editOptionGroup.setText("Edit Option");
		GridData gd_editOptionGroup = new GridData(136, SWT.DEFAULT);
		editOptionGroup.setLayoutData(gd_editOptionGroup);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		editOptionGroup.setLayout(gridLayout_3);

		// Both radios share one group, so selecting one clears the other.
		rowTierButton = new Button(editOptionGroup, SWT.RADIO);
		rowTierButton.setSelection(true);
		rowTierButton.setText("Row/Tier");

		allButton = new Button(editOptionGroup, SWT.RADIO);
		allButton.setText("All");

		
		final Button selectAllCheckButton = new Button(optionComposite, SWT.CHECK);
		GridData gd_selectAllCheckButton = new GridData(113, SWT.DEFAULT);
		selectAllCheckButton.setLayoutData(gd_selectAllCheckButton);
		selectAllCheckButton.setText("Select All");
		// Sets every row's checkbox to match this box. An empty table is left alone.
		selectAllCheckButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int nTableCount = yardBayTable.getItemCount();

				if (nTableCount > 0) {
					if (selectAllCheckButton.getSelection()) {
						for (int i = 0; i < nTableCount; i++) {
							yardBayTable.getItem(i).setChecked(true);
						}
					} else {
						for (int i = 0; i < nTableCount; i++) {
							yardBayTable.getItem(i).setChecked(false);
						}
					}
				}
			}
		});
		
		
		//Table
		TableViewer tableViewer = new TableViewer(displayComposite, SWT.CHECK | SWT.FULL_SELECTION
				| SWT.BORDER);
		yardBayTable = tableViewer.getTable();		
	    CommonTableHandler.addCopyListener(yardBayTable);
		yardBayTable.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_ARROW));
		yardBayTable.setLinesVisible(true);
		yardBayTable.setHeaderVisible(true);
		yardBayTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		setColumn();
		addListener();
		createTableColumn(yardBayTable);
		setCodeData();
		setDefaultValue();

		createTableData();
		
		createActions();
		initializeToolBar();

	}

	public void setFocus() {

	}

	/**
	 * Must run after createActions, which builds the three actions it adds in the order New, Save,
	 * Delete.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolBarManager.add(newAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(deleteAction);
	}

	/**
	 * Each action ends by reloading the table, so its rows reflect the store after the change. New
	 * also resets the form through initializeInsertArea.
	 */
	private void createActions() {
		newAction = new Action("New") {
			public void run() {
				yardBayTable.removeAll();
				createTableData();
				CommonInsertAreaHandler.initializeInsertArea(borderComposite);
			}
		};
		CommonIconHandler.setActionIcon("New", "New", newAction, 2);

		saveAction = new Action("Save") {
			public void run() {
				yardBayTable.setFocus();
				saveData();
				yardBayTable.removeAll();
				createTableData();
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("Yard Bay", saveAction);
		CommonIconHandler.setActionIcon("Save", "Save", saveAction, 4);
		
		// Deletes the checked rows, then rebuilds the table from the service.
		deleteAction = new Action("Delete") {
			public void run() {
				deleteRow();
				yardBayTable.removeAll();
				createTableData();
			}
		};
		CommonIconHandler.setActionIcon("Delete", "Delete", deleteAction, 3);
	}
	
    /**
     * Fills 17 titles from configured title keys. Index i becomes table column i, and
     * createTableData writes its cells by the same indexes.
     */
    private void setColumn() {
		column = new String[17];
		column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("Y032").getShortName();
		column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("Y033").getShortName();
		column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("Y034").getShortName();
		column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("Y013").getShortName();
		column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("Y014").getShortName();
		column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("Y015").getShortName();
		column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("Y016").getShortName();
		column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("Y035").getShortName();
		column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("Y036").getShortName();
		column[9] = ConfigurationFileHandler.getInstance().getTitleDomain("Y023").getShortName();
		column[10] = ConfigurationFileHandler.getInstance().getTitleDomain("Y024").getShortName();
		column[11] = ConfigurationFileHandler.getInstance().getTitleDomain("Y037").getShortName();
		column[12] = ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getShortName();
		column[13] = ConfigurationFileHandler.getInstance().getTitleDomain("Y039").getShortName();
		column[14] = ConfigurationFileHandler.getInstance().getTitleDomain("Y040").getShortName();
		column[15] = ConfigurationFileHandler.getInstance().getTitleDomain("C039").getShortName();
		column[16] = ConfigurationFileHandler.getInstance().getTitleDomain("Y044").getShortName();
	}

	/**
	 * Makes one call per title, taking them in order through colIndex. A call beyond the 17th
	 * would read past the array. Columns 1 and 3 to 6 get width 0, so they take no space, but they
	 * still hold the bay number, class and commodity that saveData and deleteRow read with
	 * getText.
	 */
	private void createTableColumn(Table mainTable) {
		int colIndex = 0;

		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 80,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 0, SWT.CENTER, true, true); 
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);

		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 0,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 0,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 0,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 0,  SWT.CENTER, true, true);
		
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(mainTable, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setTableStyle(mainTable);
		CommonTableHandler.tableSorting(mainTable);
	}
	
	private void addListener() {
		
		// On a row click, the row is copied into the form and the block code and bay number fields
		// are locked, so the key of the loaded row cannot be retyped.
		yardBayTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				int selectionIndex = yardBayTable.getSelectionIndex();

				if (selectionIndex > -1) {
					blockCodeText.setEditable(false);
					bayNumberText.setEditable(false);
					CommonInsertAreaHandler.printSelectionData(borderComposite, yardBayTable);
				}
			}
		});
		
		bayNumberText.addKeyListener(new NumberFormattedKeyAdapter(bayNumberText));
		rowStartText.addKeyListener(new NumberFormattedKeyAdapter(rowStartText));
		rowEndText.addKeyListener(new NumberFormattedKeyAdapter(rowEndText));
		tierMaxText.addKeyListener(new NumberFormattedKeyAdapter(tierMaxText));
		tierDefaultText.addKeyListener(new NumberFormattedKeyAdapter(tierDefaultText));
	}

	/**
	 * Combo and list share code group 9 for class and group 1 for commodity, which lets saveData
	 * select the list item by the combo's index. If loading fails, the error is only logged and
	 * the controls stay empty.
	 */
	private void setCodeData() {
		try {
			CommonComboHandler.setComboBox(classCombo, 9);
			CommonListHandler.setListBox(classList, 9);
			CommonComboHandler.setComboBox(commodityCombo, 1);
			CommonListHandler.setListBox(commodityList, 1);
		} catch (Exception e) {
			log.error(e);
		}
	}

	/**
	 * Picks the first item of each combo. On an empty combo, SWT ignores select(0), leaving no
	 * selection.
	 */
	private void setDefaultValue() {
		classCombo.select(0);
		commodityCombo.select(0);
		bayHoldCombo.select(0);
		bayManualModeCombo.select(0);
		bayReeferCombo.select(0);
	}

	/**
	 * Reads all form values first, then fetches the bay list of the selected block only to get a
	 * count. It walks the table rows by index up to that count, acting on checked rows and reusing
	 * one domain object. Row/Tier mode calls updateCdyYardBayRowTier, and All mode calls
	 * updateCdyYardBayAll with size, hold, reefer and plug added. Message IN003 is shown even when
	 * no row is checked.
	 */
	private void saveData() {
		
		//Set Service
		YardBayControl yardBayService = null;
		
		//Set Domain
		YardBayDomain yardBayDomain = null;
		
		String majorClass = CommonComboHandler.getComboCode(classCombo);
		// The major class and commodity are saved with those picked in the lists: each is selected
		// in the list beside its combo, which holds the same codes in the same order.
		classList.select(classCombo.getSelectionIndex());
		String addClass = CommonListHandler.getSelectionList(classList);
		String majorCommodity = CommonComboHandler.getComboCode(commodityCombo);
		commodityList.select(commodityCombo.getSelectionIndex());
		String addCommodity = CommonListHandler.getSelectionList(commodityList);
		String rowStart = rowStartText.getText();
		String rowEnd = rowEndText.getText();
		String tierMax = tierMaxText.getText();
		String tierDefault = tierDefaultText.getText();
		
		String baySizePrivate = "";
		
		// If the blank item is chosen, the size code is sent as null. Otherwise the code of the
		// selected item is used.
		if (baySizePrivateCombo.getText().equals("")) {
			baySizePrivate = null;
		} else {
			baySizePrivate = CommonComboHandler.getComboCode(baySizePrivateCombo, baySizePrivateCombo.getSelectionIndex());
		}
		
		// Needs a selected item: getItem rejects index -1, and this line sits outside the try.
		// setDefaultValue provides the selection.
		String bayHold = bayHoldCombo.getItem(bayHoldCombo.getSelectionIndex());
		String bayManualMode = bayManualModeCombo.getItem(bayManualModeCombo.getSelectionIndex());
		String bayReefer = bayReeferCombo.getItem(bayReeferCombo.getSelectionIndex());
		String remarks = remarksText.getText();
		String reeferPlug = reeferPlugText.getText();

		// Any failure inside is logged and reported as a client error dialog, including a blank
		// row start or end parsed for a checked row.
		try {
			yardBayService = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");
			yardBayDomain = new YardBayDomain();
			ArrayList<YardBayDomain> yardBayList = null;
			int yardBayListSize = 0;
			
			yardBayList = yardBayService.getListCdyYardBay(selectionBlockCodeText
							.getText());
			// A null list is treated as empty, so nothing is written.
			yardBayListSize = yardBayList != null ? yardBayList.size() : 0;
			
			if (rowTierButton.getSelection()) {
				// Example: 5 bays with rows 1 and 3 checked makes two update calls. Each uses that
				// row's block, bay and name, plus the same form values. Parsing happens only for
				// checked rows, so blank row fields fail only when a row is checked.
				for (int i = 0; i < yardBayListSize; i++) {
					if (yardBayTable.getItem(i).getChecked()) {
						yardBayDomain.setBlockIndex(yardBayTable.getItem(i).getText(0));
						yardBayDomain.setBayIndex(yardBayTable.getItem(i).getText(1));
						yardBayDomain.setBay20Name(yardBayTable.getItem(i).getText(2));
						yardBayDomain.setClssCdCtnt(majorClass);
						yardBayDomain.setClssCdCtnt(addClass);
						yardBayDomain.setCargoTypeCtnt(majorCommodity);
						yardBayDomain.setCargoTypeCtnt(addCommodity);
						yardBayDomain.setRowStart(Integer.parseInt(rowStart));
						yardBayDomain.setRowEnd(Integer.parseInt(rowEnd));
						yardBayDomain.setMaxTierCount(tierMax);
						yardBayDomain.setUsableTierCount(Integer.parseInt(tierDefault));
						yardBayService.updateCdyYardBayRowTier(yardBayDomain);
					}
				}
			} else if (allButton.getSelection()) {
				for (int i = 0; i < yardBayListSize; i++) {
					
					if (yardBayTable.getItem(i).getChecked()) {
						yardBayDomain.setBlockIndex(yardBayTable.getItem(i).getText(0));
						yardBayDomain.setBayIndex(yardBayTable.getItem(i).getText(1));
						yardBayDomain.setBay20Name(yardBayTable.getItem(i).getText(2));
						yardBayDomain.setClssCdCtnt(majorClass);
						yardBayDomain.setClssCdCtnt(addClass);
						yardBayDomain.setCargoTypeCtnt(majorCommodity);
						yardBayDomain.setCargoTypeCtnt(addCommodity);
						yardBayDomain.setRowStart(Integer.parseInt(rowStart));
						yardBayDomain.setRowEnd(Integer.parseInt(rowEnd));
						yardBayDomain.setMaxTierCount(tierMax);
						yardBayDomain.setUsableTierCount(Integer.parseInt(tierDefault));
						yardBayDomain.setCntrTypeSizeCtnt(baySizePrivate);
						yardBayDomain.setUseFlag(bayHold);
						yardBayDomain.setCntrDoorDir(bayReefer);
						yardBayDomain.setBayRfPlgKnt(reeferPlug);
						yardBayService.updateCdyYardBayAll(yardBayDomain);
					}
				}
			}
			MessageHandler.openMessage("IN003");
		} catch (Exception e) {
			log.error("Save Data Error : ", e);
			MessageHandler.openMessage(getSite().getWorkbenchWindow(),"Client System Error", "ERROR");
		}
	}

	/**
	 * Static so that getBayList can call it without a view instance. It appends one item per bay
	 * of the selected block and never clears, so callers call removeAll first. It needs
	 * createPartControl to have set the static table and field.
	 */
	public static void createTableData() {
		
		//Set Service
		YardBayControl yardBayService = null;
		
		//Set List
		ArrayList<YardBayDomain> yardBayList = null;
		int yardBayListSize = 0;
		
		//Set Table Item
		TableItem tbItem = null;

		yardBayService = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");
		yardBayList = yardBayService.getListCdyYardBay(selectionBlockCodeText.getText());
		// A null list from the service yields no rows.
		yardBayListSize = yardBayList != null ? yardBayList.size() : 0;

		for (int i = 0; i < yardBayListSize; i++) {
			tbItem = new TableItem(yardBayTable, SWT.CENTER);
			// Columns 3 and 4 both show the class content, and columns 5 and 6 both show the cargo
			// type content. Row start and row end are unboxed, so they must be non-null.
			tbItem.setText(0, yardBayList.get(i).getBlockIndex());
			tbItem.setText(1, yardBayList.get(i).getBayIndex());
			tbItem.setText(2, NullChecker.fixNullString(yardBayList.get(i).getBay20Name()));
			tbItem.setText(3, NullChecker.fixNullString(yardBayList.get(i).getClssCdCtnt()));
			tbItem.setText(4, NullChecker.fixNullString(yardBayList.get(i).getClssCdCtnt()));
			tbItem.setText(5, NullChecker.fixNullString(yardBayList.get(i).getCargoTypeCtnt()));
			tbItem.setText(6, NullChecker.fixNullString(yardBayList.get(i).getCargoTypeCtnt()));
			tbItem.setText(7, Integer.toString(yardBayList.get(i).getRowStart().intValue()));
			tbItem.setText(8, Integer.toString(yardBayList.get(i).getRowEnd().intValue()));
			tbItem.setText(9, yardBayList.get(i).getMaxTierCount());
			tbItem.setText(10, Integer.toString(yardBayList.get(i).getUsableTierCount()));
			tbItem.setText(11, NullChecker.fixNullString(yardBayList.get(i).getCntrTypeSizeCtnt()));
			tbItem.setText(12, NullChecker.fixNullString(yardBayList.get(i).getUseFlag()));
			tbItem.setText(14, NullChecker.fixNullString(yardBayList.get(i).getCntrDoorDir()));
			tbItem.setText(16, yardBayList.get(i).getBayRfPlgKnt());
		}
	}

	/**
	 * Gathers the block code and bay number of each checked row into two parallel lists, then
	 * converts them to arrays for one service call. Example: checked rows (A01, "12") and (A01,
	 * "14") send ["A01", "A01"] and [12, 14]. Nothing is sent when no row is checked. A
	 * non-numeric bay number throws here, before the call.
	 */
	public void deleteRow(){
		
		//Set Service
		YardBayControl yardBayService = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");
		
		ArrayList<String> selectionBlockCdAry = new ArrayList<String>();
		ArrayList<String> selectionBayNumAry = new ArrayList<String>();
		boolean isChecked = false;
		
		for (int i = 0; i < yardBayTable.getItemCount(); i++) {
			isChecked = yardBayTable.getItem(i).getChecked();
			
			if (isChecked) {
				selectionBlockCdAry.add(yardBayTable.getItem(i).getText(0));
				selectionBayNumAry.add(yardBayTable.getItem(i).getText(1));
			}
		}

		if (selectionBlockCdAry.size() > 0) {
			String[] selectionBlockCode = new String[selectionBlockCdAry.size()];
			int[] selectionBayNumber = new int[selectionBlockCdAry.size()];

			for (int i = 0; i < selectionBlockCdAry.size(); i++) {
				selectionBlockCode[i] = selectionBlockCdAry.get(i);
				selectionBayNumber[i] = Integer.parseInt(selectionBayNumAry.get(i)); 
			}
			yardBayService.deleteCdyYardBay(selectionBlockCode, selectionBayNumber);
		}
	}

	/**
	 * Entry point for other code to show a block's bays: sets the selection field, then reloads
	 * the table. It fails if this view's part control has not been created yet.
	 */
	public static void getBayList(String blockCode) {
		selectionBlockCodeText.setText(blockCode);
		yardBayTable.removeAll();
		createTableData();
	}

	/**
	 * Runs the same sequence as the toolbar Save action: focus the table, save the checked rows,
	 * then reload the table.
	 */
	public void refreshView() {
		yardBayTable.setFocus();
		saveData();
		yardBayTable.removeAll();
		createTableData();
	}
}
