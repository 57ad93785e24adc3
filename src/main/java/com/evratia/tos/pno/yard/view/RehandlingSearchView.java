/*
 * Lets the user search for container housekeeping (rehandling) moves in one of three modes:
 * loading plan by outbound VVDs, after job by block code, or preadvice delivery. The chosen mode
 * fetches a list of AlgorHouseKeepingSearch entries from the "algorHouseKeepingService" bean.
 * Those entries are summed per block into a read-only combo, and the table shows one row per entry
 * of the selected block. houseSearchList holds the last result and is shared by the table fillers
 * and the bay-list dialog. isAfterLoadingPlan picks which filler the block combo uses.
 * createPartControl builds every widget before the initializers run, and the toolbar's search
 * action drives searchData.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.dto.yard.control.AlgorHouseKeepingControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.dto.yard.service.AlgorHouseKeepingSearch;
import com.evratia.tos.dto.yard.service.AlgorHouseKeepingStringPair;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;
import com.evratia.util.log.LogWriter;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Rectangle;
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

// OVERVIEW
//      : RehandlingSearchView
		
public class RehandlingSearchView extends ViewPart {
	/**
	 * Receives errors from the service calls; the search methods log them here instead of showing
	 * them to the user.
	 */
	private static final Logger log = Logger.getLogger(RehandlingSearchView.class);
	/**
	 * Public view id; its text equals the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.view.RehandlingSearchView"; //$NON-NLS-1$
	
	// Search Option
	private Text blockCodeText;
	/**
	 * Created with SWT.NONE, so it is editable: the user may type a minute value besides the four
	 * presets, and searchLoaingPlan parses whatever text it holds.
	 */
	private Combo timeIntervalCombo;
	/**
	 * Multi-line list of outbound VVDs, separated by ",\r\n" as selectOutVVDButton writes them;
	 * searchLoaingPlan splits on exactly that sequence.
	 */
	private Text outVvdText;

	// Housekeeping Result List
	private Table rehandlingTable;
	
	// Block Housekeeping
	private Combo blockRehandlingsCombo;
	
	// Search Option Radio Button
	private Button loadingPlanButton;
	/**
	 * The three mode radios share searchOptionGroup, so SWT lets only one of them be selected;
	 * searchData tests them in order loading plan, after job, then falls through to preadvice
	 * delivery.
	 */
	private Button afterJobButton;
	private Button preadviceDeliveryButton;
	// Flag Before & After Button
	private Button beforeButton;
	/**
	 * beforeButton and afterButton share beforeAfterComposite, so they are mutually exclusive;
	 * searchData maps Before to "PB" and anything else to "PA".
	 */
	private Button afterButton;
	/**
	 * Opens the outbound VVD dialog through selectOutVVDButton.
	 */
	private Button outVvdButton;
	// View Option Button
	private Button bayViewButton;
	/**
	 * Both bay buttons act on the currently selected table row, reading its hidden index columns 3
	 * and 4.
	 */
	private Button bayListButton;
	
	/**
	 * enableOptions enables only the group that matches the selected mode, and disables both in
	 * preadvice mode.
	 */
	private Group loadingPlanGroup;
	private Group afterJobGroup;

	/**
	 * Kept so selectOutVVDButton can parent its dialog on this view's shell.
	 */
	private Composite parent;
	/**
	 * Built in createActions; it must exist before initializeToolBar adds it to the toolbar.
	 */
	private Action searchAction;
	/**
	 * Handed to each CommonProgressBar that searchData creates.
	 */
	private Display display;

	/**
	 * Null until the first search, then replaced by each search that reaches the service;
	 * selectBayListButton checks it for null, and the table fillers iterate over it.
	 */
	private List<AlgorHouseKeepingSearch> houseSearchList;
	// Before Loading Plan(=false), After Loading Plan(=true)
	private boolean isAfterLoadingPlan = true;

	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ Constructor
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	public RehandlingSearchView() {

	}
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ create part control
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	public void createPartControl(Composite parent) {
		// Stored for later dialogs; the widgets below are all built under this composite.
		this.parent = parent;
		
		// <@layout composite
		GridLayout gridLayout = new GridLayout();
		// Two columns: search options on the left, housekeeping results on the right.
		gridLayout.numColumns = 2;
		parent.setLayout(gridLayout);

		// <@design Search Option
		// <@label Search Option
		Composite leftComposite = new Composite(parent, SWT.NONE);
		// The left side keeps a 200 px width hint and takes the full height, while the right side
		// holds the table.
		GridData gd_leftComposite = new GridData(SWT.LEFT, SWT.FILL, false, true, 1, 1);
		gd_leftComposite.widthHint = 200;
		leftComposite.setLayoutData(gd_leftComposite);
		leftComposite.setLayout(new GridLayout());
		Group searchOptionGroup = new Group(leftComposite, SWT.NONE);
		searchOptionGroup.setForeground(SWTResourceManager.getColor(128, 0, 0));
		GridData gd_searchOptionGroup = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		searchOptionGroup.setFont(SWTResourceManager.getFont("", 10, SWT.ITALIC)); //$NON-NLS-1$
		searchOptionGroup.setLayoutData(gd_searchOptionGroup);
		searchOptionGroup.setText("Search Option"); //$NON-NLS-1$
		searchOptionGroup.setLayout(new GridLayout());
		// <@end-of-ing

		// <@widget Loading Plan Radio Button
		loadingPlanButton = new Button(searchOptionGroup, SWT.RADIO);
		// Loading Plan starts selected, which matches loadingPlanGroup starting enabled and
		// afterJobGroup starting disabled.
		loadingPlanButton.setSelection(true);
		loadingPlanButton.setText("Loading Plan"); //$NON-NLS-1$
		// <@end-of-ing
		// <@widget After Job Button
		afterJobButton = new Button(searchOptionGroup, SWT.RADIO);
		afterJobButton.setText("After Job"); //$NON-NLS-1$
		// <@end-of-ing
		// <@widget After Preadvice Button
		preadviceDeliveryButton = new Button(searchOptionGroup, SWT.RADIO);
		preadviceDeliveryButton.setText("Preadvice Delivery"); //$NON-NLS-1$
		// <@end-of-ing

		// <@widget Loading Plan Group
		loadingPlanGroup = new Group(leftComposite, SWT.NONE);
		loadingPlanGroup.setForeground(SWTResourceManager.getColor(0, 0, 128));
		loadingPlanGroup.setFont(SWTResourceManager.getFont("", 10, SWT.ITALIC)); //$NON-NLS-1$
		loadingPlanGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		loadingPlanGroup.setText("Loading Plan"); //$NON-NLS-1$
		GridLayout sclgGridLayout = new GridLayout();
		loadingPlanGroup.setLayout(sclgGridLayout);
		// <@end-of-ing
		// <@widget Before & After Button
		Composite beforeAfterComposite = new Composite(loadingPlanGroup, SWT.NONE);
		beforeAfterComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		GridLayout sclgGridLayout0 = new GridLayout();
		sclgGridLayout0.numColumns = 2;
		beforeAfterComposite.setLayout(sclgGridLayout0);
		// <@widget Before
		beforeButton = new Button(beforeAfterComposite, SWT.RADIO);
		// A fixed 60 px width keeps Before and After aligned side by side.
		beforeButton.setLayoutData(new GridData(60, SWT.DEFAULT));
		beforeButton.setText("Before"); //$NON-NLS-1$
		// <@end-of-ing
		// <@widget After
		afterButton = new Button(beforeAfterComposite, SWT.RADIO);
		afterButton.setLayoutData(new GridData(60, SWT.DEFAULT));
		// After starts selected, so a first search without touching these radios sends "PA" and
		// uses the time interval.
		afterButton.setSelection(true);
		afterButton.setText("After"); //$NON-NLS-1$
		// <@end-of-ing
		// <@designer space
		Label separator = new Label(loadingPlanGroup, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_separator = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		separator.setLayoutData(gd_separator);
		// <@end-of-ing

		// <@label Time Interval
		Label timeIntervalLabel = new Label(loadingPlanGroup, SWT.NONE);
		timeIntervalLabel.setText("Time Interval"); //$NON-NLS-1$
		// <@end-of-ing
		// <@widget Time Interval Combo
		Composite timeIntervalComposite = new Composite(loadingPlanGroup, SWT.NONE);
		timeIntervalComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		GridLayout sclgGridLayout1 = new GridLayout();
		sclgGridLayout1.marginHeight = 0;
		sclgGridLayout1.numColumns = 2;
		timeIntervalComposite.setLayout(sclgGridLayout1);
		// Empty text here makes searchLoaingPlan fall back to 24 * 60 minutes for "PA" searches.
		timeIntervalCombo = new Combo(timeIntervalComposite, SWT.NONE);
		timeIntervalCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		Label minsLabel = new Label(timeIntervalComposite, SWT.NONE);
		GridData gd_minsLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		minsLabel.setFont(SWTResourceManager.getFont("", 9, SWT.NORMAL)); //$NON-NLS-1$
		minsLabel.setLayoutData(gd_minsLabel);
		minsLabel.setText("(Mins)"); //$NON-NLS-1$
		// <@end-of-ing
		// <@designer space
		Label separator2 = new Label(loadingPlanGroup, SWT.CENTER | SWT.SEPARATOR | SWT.HORIZONTAL);
		separator2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// <@end-of-ing
		// <@widget Outbound VVD label & Select Button
		Composite outVVDComposite = new Composite(loadingPlanGroup, SWT.NONE);
		outVVDComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		GridLayout sclgGridLayout2 = new GridLayout();
		sclgGridLayout2.marginHeight = 0;
		sclgGridLayout2.numColumns = 2;
		outVVDComposite.setLayout(sclgGridLayout2);
		Label outboundVvdLabel = new Label(outVVDComposite, SWT.NONE);
		outboundVvdLabel.setText("Outbound VVD"); //$NON-NLS-1$
		// <@select button
		outVvdButton = new Button(outVVDComposite, SWT.NONE);
		GridData gd_outVvdButton = new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1);
		gd_outVvdButton.widthHint = 25;
		outVvdButton.setLayoutData(gd_outVvdButton);
		// An icon-only button; its 25 px width hint keeps it beside the label.
		outVvdButton.setImage(ResourceManager.getPluginImage("icons/berth/vvd.png")); //$NON-NLS-1$
		// <@end-of-ing
		// <@widget Outbound
		outVvdText = new Text(loadingPlanGroup, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_outVvdText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		// The 60 px height plus vertical scroll leaves room for several appended VVD lines.
		gd_outVvdText.heightHint = 60; // VVD Text Multi Area
		outVvdText.setLayoutData(gd_outVvdText);
		// <@end-of-ing

		// <@widget After Job Group
		afterJobGroup = new Group(leftComposite, SWT.NONE);
		afterJobGroup.setForeground(SWTResourceManager.getColor(0, 0, 128));
		afterJobGroup.setFont(SWTResourceManager.getFont("", 10, SWT.ITALIC)); //$NON-NLS-1$
		// Disabled at start because the default mode is Loading Plan; enableOptions switches it on
		// when After Job is chosen.
		afterJobGroup.setEnabled(false);
		afterJobGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		afterJobGroup.setText("After Job"); //$NON-NLS-1$
		GridLayout sclgGridLayouti0 = new GridLayout();
		sclgGridLayouti0.numColumns = 2;
		afterJobGroup.setLayout(sclgGridLayouti0);
		// <@end-of-ing
		// <@label Block Code
		Label blockCodeLabel = new Label(afterJobGroup, SWT.NONE);
		blockCodeLabel.setText("Block Code"); //$NON-NLS-1$
		// <@text Block Code
		blockCodeText = new Text(afterJobGroup, SWT.NONE | SWT.BORDER);
		// Caps the typed block code at 100 characters.
		blockCodeText.setTextLimit(100);
		GridData gd_blockCodeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		blockCodeText.setLayoutData(gd_blockCodeText);
		// Runs before each edit is applied, so typed or pasted text is changed before it enters
		// the field.
		blockCodeText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(final VerifyEvent e) {
				// Upper-cases the inserted text, e.g. typing "a1" stores "A1", and that text is
				// what searchData passes to the block-name lookup.
				e.text = e.text.toUpperCase(); 
			}
		});
		// <@end-of-ing

		
		// <@design House Keeping Result
		// <@label House Keeing Result Group
		Composite rightComposite = new Composite(parent, SWT.NONE);
		rightComposite.setLayout(new GridLayout());
		GridData gd_rightComposite = new GridData(SWT.RIGHT, SWT.FILL, false, true, 1, 1);
		// The right side has a 222 px width hint and stretches vertically so the table can grow.
		gd_rightComposite.widthHint = 222;
		rightComposite.setLayoutData(gd_rightComposite);
		// <@block housekeeing group
		Group blockRehandlingsGroup = new Group(rightComposite, SWT.NONE);
		blockRehandlingsGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		blockRehandlingsGroup.setText("Block (Housekeeping)"); //$NON-NLS-1$
		GridLayout sclgGridLayout3 = new GridLayout();
		blockRehandlingsGroup.setLayout(sclgGridLayout3);
		// <@widget BLOCKxx housekeeing combo
		blockRehandlingsCombo = new Combo(blockRehandlingsGroup, SWT.READ_ONLY);
		blockRehandlingsCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// <@end-of-ing
		// <@block-bay housekeeing group
		Group blockbayrehandlingsGroup = new Group(rightComposite, SWT.NONE);
		blockbayrehandlingsGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// <@text BLOCK-BAY HOUSEKEEPING
		blockbayrehandlingsGroup.setText("Block-" + ConfigurationFileHandler.getShortName("Y065") + " (Housekeeping)"); //$NON-NLS-2$
		// <@end-of-ing
		GridLayout sclgGridLayout4 = new GridLayout();
		sclgGridLayout4.numColumns = 2;
		blockbayrehandlingsGroup.setLayout(sclgGridLayout4);
		// <@ BAY View Button
		bayViewButton = new Button(blockbayrehandlingsGroup, SWT.NONE);
		GridData gd_bayViewButton = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		bayViewButton.setLayoutData(gd_bayViewButton);
		// <@ image
		bayViewButton.setImage(ResourceManager.getPluginImage("icons/yard/bayplan.png")); //$NON-NLS-1$
		// <@ text - BAY View
		bayViewButton.setText(ConfigurationFileHandler.getShortName("Y065")+"View"); //$NON-NLS-1$
		// <@end-of-ing	
		// <@BAY List Button
		bayListButton = new Button(blockbayrehandlingsGroup, SWT.NONE);
		GridData gd_bayListButton = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		bayListButton.setLayoutData(gd_bayListButton);
		bayListButton.setImage(ResourceManager.getPluginImage("icons/yard/icon_bayList2.png"));
		bayListButton.setText(ConfigurationFileHandler.getShortName("Y065")+"List");
		// <@end-of-ing		
		// <@end-of-ing
		// <@design searches result
		// <@label searched table
		rehandlingTable = new Table(rightComposite, SWT.BORDER | SWT.FULL_SELECTION);
		rehandlingTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		rehandlingTable.setLinesVisible(true);
		rehandlingTable.setHeaderVisible(true);
		// <@end-of-ing
		// <@end-of-ing

		// <@::: initializer :::>
		createActions();
		initializeMenu();
		initializeToolBar();
		initializeCombo();
		initializeTable();
		initializeHouseKeeping();
		eventHandler();
		
	}
	
	/**
	 * Left empty, so no widget takes focus when the view is activated.
	 */
	public void setFocus() {

	}

	/**
	 * Resets the search state so no old result is used before the first search.
	 */
	private void initializeHouseKeeping() {
		houseSearchList = null;
		isAfterLoadingPlan = true;
	}
	
	private void initializeMenu() {

	}

	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ toolbar initializer
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void initializeToolBar() {	
		// The toolbar button is the shown way to start searchData from the UI; refreshView is the
		// other entry.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
	}
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ initialize
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void initializeCombo() {
		// Preset minute values for the loading-plan time interval; the combo stays editable for
		// other values.
		timeIntervalCombo.add("30"); //$NON-NLS-1$
		timeIntervalCombo.add("60"); //$NON-NLS-1$
		timeIntervalCombo.add("90"); //$NON-NLS-1$
		timeIntervalCombo.add("120"); //$NON-NLS-1$
		
	}
	
	private void initializeTable() {
		
		// Column 0 has zero width and stays blank, so the visible data starts in column 1.
		CommonTableHandler.setGridColumn(rehandlingTable, "", 0, SWT.CENTER, false,true);
		// The header comes from the configured full name for the block-bay column, which shows
		// block name and bay labels.
		CommonTableHandler.setGridColumn(rehandlingTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y050").getFullName(), 100, SWT.CENTER, false,true);
		CommonTableHandler.setGridColumn(rehandlingTable, "Qty.", 100, SWT.CENTER, false,true);
		// Columns 3 and 4 have zero width but hold the block and bay indexes that the bay buttons
		// read back.
		CommonTableHandler.setGridColumn(rehandlingTable, "BlockIdx.", 0, SWT.CENTER, false,false);
		CommonTableHandler.setGridColumn(rehandlingTable, "BayIdx", 0, SWT.CENTER, false,false);
	}
	

	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ create action
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void createActions() {
		
		// The toolbar action only delegates to searchData, which reads all the current option
		// widgets.
		searchAction = new Action("Search") { //$NON-NLS-1$
			public void run() {
				searchData();
			}
		};
		// icon
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Rehanlding Search Information");
	}
	

	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ search action for all view 
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void searchData() {
		// A new progress bar is created for each search; the finally block below closes it.
		CommonProgressBar progress = new CommonProgressBar(display);
		
		try {
			
			// Search Option Loading Plan Radio Button
			if (this.loadingPlanButton.getSelection()) {
				// An empty VVD text shows the WN014 message with "Outbound VVD" in place of #val#
				// and stops before the bar opens; finally still runs and writes the row count.
				if ("".equals(NullChecker.fixNullString(this.outVvdText.getText()))) { //$NON-NLS-1$
					MessageHandler.openMessageChange("WN014", "#val#", "Outbound VVD"); //$NON-NLS-1$
					return;
				}
				// Progress jumps to 90 of 100 before the service call and to 100 in finally; it
				// does not track real progress.
				progress.open();
				progress.setTotalSize(100);
				progress.setSelection(90);
				//
				String lba = this.beforeButton.getSelection()?"PB":"PA"; //$NON-NLS-1$
				searchLoaingPlan(lba);
			// Search Option After Job Radio Button
			} else if (this.afterJobButton.getSelection()) {
				// The typed block name is turned into a block index through the yard cache; an
				// unknown name gives null and the warning below.
				String blockIdx =  getYardBlockIdxByBlockNm(this.blockCodeText.getText());
				if (blockIdx == null || "".equals(blockIdx)) {//$NON-NLS-1$
					MessageHandler.openMessageChange("WN014", "#val#", "Block Code"); //$NON-NLS-1$
					return;
				}
				progress.open();
				progress.setTotalSize(100);
				progress.setSelection(90);
				searchAfterJob(blockIdx);
			} else {
				progress.open();
				progress.setTotalSize(100);
				progress.setSelection(90);
				searchPreadviceDelivery();
			}
		} catch (Exception e) {
			// Catches exceptions that the search methods let escape, e.g. a NumberFormatException
			// from a non-numeric time interval, and shows the exception text as a warning.
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN"); //$NON-NLS-1$
		} finally {
			// Runs on every path, including the early validation returns, so the status line
			// always reflects the table's current row count.
			progress.setSelection(100);
			progress.close();
			
			// Total Search Data Size
			writeStatusLineMessage();
		}
		
	}
	
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ search loading plan
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void searchLoaingPlan(String loadingBa) {
		// Stays 0 for "PB"; only "PA" sets a time window.
		int timeFactor = 0;
		
		// remove table & combo 
		rehandlingTable.removeAll();
		blockRehandlingsCombo.removeAll();
		// Splits only on the exact ",\r\n" sequence, e.g. "KL001(25W-E),\r\nKL002(26W-W)" gives
		// two entries.
		String[] outVvds = this.outVvdText.getText().trim().split(",\r\n");  // VVD List

		// VVD(전편(KL001(25W-E)),KL002(26W-W)) 추출
		for (int i=0; i<outVvds.length; i++) {
			// The greedy regex removes everything from the first "(" to the last ")", e.g.
			// "KL002(26W-W)" becomes "KL002".
			outVvds[i] = outVvds[i].replaceAll("\\(.*\\)", ""); //$NON-NLS-1$
		}
		// After Loading Plan
		if ("PA".equals(loadingBa)) {
			// No interval given means a full day: 24 * 60 = 1440 minutes.
			if (NullChecker.isNullOrEmpty(timeIntervalCombo.getText())) {
				timeFactor = 24 * 60;
			} else {
				// This parse is outside the try below, so text such as "abc" throws up to
				// searchData's catch, which shows it to the user.
				timeFactor = Integer.parseInt(NullChecker.fixNullString(timeIntervalCombo.getText()));
			}
		}
		
		// Get Data
		try {
			// The service bean is looked up by name from the shared application context on each
			// search.
			AlgorHouseKeepingControl algorHouseKeepingService = (AlgorHouseKeepingControl)ContextFactory.getInstance().ctx.getBean("algorHouseKeepingService");
			this.houseSearchList = algorHouseKeepingService.getHouseKeepingPlanPairList(outVvds, loadingBa, timeFactor);
			
			// 로딩 플랜 작업시간 없을때,  Space 없을때 메세지 처리
			if (this.houseSearchList.size() == 0 ) {
				MessageHandler.openMessage("IC005");
				return ;
			}		 
			// Block List
			TreeMap<String, Integer> blockTreeMap = AlgorHouseKeepingSearch.blockSummary(this.houseSearchList);

			if (blockTreeMap.size() > 0) {
				for (Map.Entry<String, Integer> it:blockTreeMap.entrySet()) {
					// The label is block name, " : ", count; e.g. a block named A1 with 12 moves
					// gives "A1 : 12".
					String blockComboLabel = toStringBlock(it.getKey(), it.getValue());
					this.blockRehandlingsCombo.add(blockComboLabel);
				}
				// Selecting the first entry lets the table below show that block at once, without
				// waiting for a combo event.
				this.blockRehandlingsCombo.select(0);
			}

			// Table
			String comboValue = NullChecker.fixNullString(this.blockRehandlingsCombo.getText());
			if (!"".equals(comboValue)) {//$NON-NLS-1$
				// Takes the text before ":" and trims it, e.g. "A1 : 12" gives "A1", then maps
				// that name back to a block index.
				String blockIdx = getYardBlockIdxByBlockNm(StringHandler.getPieceStr(comboValue, ":", 0).trim()); //$NON-NLS-1$
				// After Loading Plan
				if ("PA".equals(loadingBa)) {
					showTableAfterLoadingPlanHouseList(blockIdx);
				} else {
					showTableHouseKeepingList(blockIdx);
				}
			}

			// Drops the local service reference once the table is filled.
			algorHouseKeepingService = null;

		} catch (Exception e) {
			// Service errors are only logged, so the user sees an empty or partial table with no
			// message.
			log.error("After Job Service Error", e);
		}
	}	
	
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ search after job
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void searchAfterJob(String blockIdx) {
		
		// remove table & combo 
		rehandlingTable.removeAll();
		blockRehandlingsCombo.removeAll();
		
		// A null or empty index skips the fetch, which leaves the table and combo cleared.
		if (!NullChecker.isNullOrEmpty(blockIdx)) {
			
			// Get Data
			try {
				
				AlgorHouseKeepingControl algorHouseKeepingService = (AlgorHouseKeepingControl)ContextFactory.getInstance().ctx.getBean("algorHouseKeepingService");
				this.houseSearchList = algorHouseKeepingService.getHouseKeepingBlockPairList(blockIdx);
					
				// 로딩 플랜 작업시간 없을때,  Space 없을때 메세지 처리
				if (this.houseSearchList.size() == 0 ) {
					MessageHandler.openMessage("IC005");
					return ;
				}	
				// The empty map is replaced at once by the summary from the fetched list.
				TreeMap<String, Integer> blockTreeMap = new TreeMap<String, Integer>(); // Block List
				blockTreeMap = AlgorHouseKeepingSearch.blockSummary(this.houseSearchList);

				if (blockTreeMap.size() > 0) {
					for (Map.Entry<String, Integer> it:blockTreeMap.entrySet()) {
						String blockCount = toStringBlock(it.getKey(), it.getValue());
						this.blockRehandlingsCombo.add(blockCount);
					}
					this.blockRehandlingsCombo.select(0);
				}

				// Table
				showTableHouseKeepingList(blockIdx);

				algorHouseKeepingService = null;

			} catch (Exception e) {
				log.error("After Job Service Error",e); //$NON-NLS-1$
			}
		}
	}
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ show table housekeeping list 
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void showTableHouseKeepingList(String blockIdx) {
		
		// Clearing first means that picking another block in the combo replaces the rows instead
		// of appending them.
		rehandlingTable.removeAll();
		
		// An empty result or an unresolved block index leaves the table empty.
		if (this.houseSearchList.size() == 0 || blockIdx == null) {
			return;
		}
		
		for (AlgorHouseKeepingSearch search:this.houseSearchList) {
			
			// Only entries whose block index matches become rows, one row per entry.
			if (search.getBlockIdx().equals(blockIdx)) {
				TableItem itemData = new TableItem(this.rehandlingTable, SWT.BORDER);
				itemData.setText(1, toStringBlockBay(search));
				// The quantity column shows the entry's count for this block.
				itemData.setText(2, Integer.toString(search.getCount(blockIdx)));
				// The hidden columns 3 and 4 keep the raw indexes for selectBayViewButton and
				// selectBayListButton.
				itemData.setText(3, search.getBlockIdx());
				itemData.setText(4, search.getBayIdx());
				itemData = null;
			}
		}
		
	}
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ show table after loading plan housekeeping list (1.plan, 2.yard) 
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void showTableAfterLoadingPlanHouseList(String blockIdx) {
		
		// Fills the table with the same column layout as showTableHouseKeepingList; it is chosen
		// when the loading plan is "PA" or isAfterLoadingPlan is set.
		rehandlingTable.removeAll();
		
		if (this.houseSearchList.size() == 0 || blockIdx == null) {
			return;
		}
		
		for (AlgorHouseKeepingSearch search:this.houseSearchList) {
			
			if (search.getBlockIdx().equals(blockIdx)) {
				TableItem itemData = new TableItem(this.rehandlingTable, SWT.BORDER);
				itemData.setText(1, toStringBlockBay(search));
				itemData.setText(2, Integer.toString(search.getCount(blockIdx)));
				itemData.setText(3, search.getBlockIdx());
				itemData.setText(4, search.getBayIdx());
				itemData = null;
			}
		}
		
	}
	
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ search preadvice delivery
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void searchPreadviceDelivery() {
		
		// remove table & combo 
		rehandlingTable.removeAll();
		blockRehandlingsCombo.removeAll();
		
		// Get Data
		try {
			AlgorHouseKeepingControl algorHouseKeepingService = (AlgorHouseKeepingControl)ContextFactory.getInstance().ctx.getBean("algorHouseKeepingService");
			// The delivery search takes no input; its result depends only on the service.
			this.houseSearchList = algorHouseKeepingService.getHouseKeepingDeliveryPairList();
			
			// 로딩 플랜 작업시간 없을때,  Space 없을때 메세지 처리
			if (this.houseSearchList.size() == 0 ) {
				MessageHandler.openMessage("IC005");
				return ;
			}	
			TreeMap<String, Integer> blockTreeMap = new TreeMap<String, Integer>(); // Block List
			blockTreeMap = AlgorHouseKeepingSearch.blockSummary(this.houseSearchList);

			if (blockTreeMap.size() > 0) {
				for (Map.Entry<String, Integer> it:blockTreeMap.entrySet()) {
					String blockCount = toStringBlock(it.getKey(), it.getValue());
					this.blockRehandlingsCombo.add(blockCount);
				}
				this.blockRehandlingsCombo.select(0);
			}

			// Table
			String yardBlock = NullChecker.fixNullString(this.blockRehandlingsCombo.getText());
			if (!"".equals(yardBlock)) {//$NON-NLS-1$
				// Uses the same parsing of the "name : count" label as the loading-plan search to
				// get the block index.
				String blockIdx = getYardBlockIdxByBlockNm(StringHandler.getPieceStr(yardBlock, ":", 0).trim()); //$NON-NLS-1$
				showTableHouseKeepingList(blockIdx);
			}

			algorHouseKeepingService = null;

		} catch (Exception e) {		
			// Service errors are logged, and the table stays empty or partial.
			log.error("COPINO Delivery Service Error",e); //$NON-NLS-1$
		}
	}	

	

	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ select Group Bay View [Separate Window]
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void selectBayViewButton() {
		int width  = 0;
		int height = 0;
		int x = 0;
		int y = 0;
		
		// Without a selected row the button does nothing.
		if( rehandlingTable.getSelectionCount() > 0) {
			TableItem item = rehandlingTable.getItem(rehandlingTable.getSelectionIndex());
			// A row whose hidden bay index is empty cannot open a bay window.
			if("".equals(NullChecker.fixNullString(item.getText(4)))) {
				return;
			}
			
			String blockIdx = item.getText(3);
			String bayIdx = item.getText(4);
			
			YardMapDomain mapDomain = YardCache.getYardMap();
			// The block must exist in the cached yard map, because its row count bounds the row
			// range below.
			YardBlockDomain blockDomain = mapDomain.getBlock(blockIdx);
			
			if (blockDomain == null) {
				return;
			} 
			// The block, bay and row range are written into the shared YardPlanJobDomain singleton
			// before the window opens.
			YardPlanJobDomain.getInstance().setBlockCode(blockIdx);
			
			// The from and to bay are the same, so the range is one bay; a non-numeric index
			// throws here, outside the try below.
			YardPlanJobDomain.getInstance().setFromBayNo(Integer.parseInt(bayIdx));
			YardPlanJobDomain.getInstance().setToBayNo(Integer.parseInt(bayIdx));
			
			YardPlanJobDomain.getInstance().setFromRowNo("0");//$NON-NLS-1$
			// Rows run from "0" to rowMax - 1, e.g. a rowMax of 6 gives "0" to "5".
			YardPlanJobDomain.getInstance().setToRowNo(Integer.toString(blockDomain.getRowMax() - 1));
			
			DetachedWindowsHandler window = new DetachedWindowsHandler();
			try {				
				// The size scales with the zoom rate: at 1 it is 770 x 510, and at 2 it is 1540 x
				// 1070.
				width = (int)(770.0 * JobEventDomain.getInstance().getZoomRateInt());
				height = (int)(560.0 * JobEventDomain.getInstance().getZoomRateInt()) - 50;
				// offset each detached window by its sequence id
				x = window.getSecId() * 5;
				y = 50;
				
				// x is clamped to 0 or more; y is fixed at 50.
				Rectangle bound = new Rectangle(x < 0 ? 0 : x, y, width, height);
				
				window.setIncreaseId();
				// Opens the single bay plan view by its id in a detached window with the computed
				// bounds.
				window.showWindows("com.evratia.tos.pno.yard.view.YardSingleBayPlanView", bound);//$NON-NLS-1$
			} catch (Exception e) {
				// Window errors are logged through LogWriter and not shown to the user.
				LogWriter.errorTracking(getClass(), "openSingleBayView Error", e.fillInStackTrace()); //$NON-NLS-1$
			}
		}
	}
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ select Group Bay List [Separate Window]
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void selectBayListButton() {

		// Before any search there is no data to list.
		if (this.houseSearchList == null) {
			return;
		}

		// Row Index
		int selectionIndex = rehandlingTable.getSelectionIndex();
		// getSelectionIndex returns -1 when no row is selected.
		if (selectionIndex < 0) {
			return;
		}

		// 블록-베이 Index
		String blockIdx = rehandlingTable.getItem(selectionIndex).getText(3);
		String bayIdx = rehandlingTable.getItem(selectionIndex).getText(4);
		
		// Bay Container List Search
		List<AlgorHouseKeepingStringPair> targetBayList = AlgorHouseKeepingSearch.bayConList(this.houseSearchList, blockIdx, bayIdx); 
		if (targetBayList.size() == 0) {
			return;
		}
		
		DialogHouseKeepingList dialog = new DialogHouseKeepingList(WorkbenchDomain.getShell());
		// The dialog is titled with the row's visible block-bay text from column 1.
		dialog.open(rehandlingTable.getItem(selectionIndex).getText(1), targetBayList);

	}

	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ Select to open the button to add search Outbound VVD  
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * */
	private void selectOutVVDButton() {
		DialogSearchOutVvd dlgS = new DialogSearchOutVvd(parent.getShell());
		// The result is read right after open returns and is used only when the dialog reports OK.
		dlgS.open();
		
		// OK
		if (dlgS.getIsOK()) {
			// Outbound VVD Add
			if ("".equals(NullChecker.fixNullString(this.outVvdText.getText()))) { //$NON-NLS-1$
				this.outVvdText.setText(dlgS.getOutVvd());
			} else {
				this.outVvdText.setText(this.outVvdText.getText()+",\r\n"+dlgS.getOutVvd()); //$NON-NLS-1$
			}
			
		}
	}
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ event handler
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void eventHandler() {

		// 로딩플랜 Radio Event
		loadingPlanButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT sends selection events to both the radio that is deselected and the one that
				// is selected; enableOptions reads the current state, so repeated calls end in the
				// same state.
				enableOptions();
			}
		});
		// Loading Plan Before
		beforeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Flipping Before or After drops the shown results so rows from the other plan
				// type are not kept.
				planClearOptions();
			}
		});
		// Loading Plan After
		afterButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				planClearOptions();
			}
		});		
		// After Job Radio Event
		afterJobButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enableOptions();
				
			}
		});	
		
		// COPINO 화물 Radio Event
		preadviceDeliveryButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enableOptions();		
			}
		});	
		// VVD Select Button
		outVvdButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectOutVVDButton();
			}
		});	
		
		// Block COMBO Search Event
		blockRehandlingsCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Search Data
				String comboValue = NullChecker.fixNullString(blockRehandlingsCombo.getText());
				// The READ_ONLY combo only holds "name : count" labels, so the name before ":"
				// resolves back to a block index.
				if (!"".equals(comboValue)) {//$NON-NLS-1$
					String blockIdx = getYardBlockIdxByBlockNm(StringHandler.getPieceStr(comboValue, ":", 0).trim()); //$NON-NLS-1$

					// 로딩 플랜이고 After = true
					if ( isAfterLoadingPlan ) {
						showTableAfterLoadingPlanHouseList(blockIdx);
					} else {
						showTableHouseKeepingList(blockIdx);
					}
				}
			}
		});		
		blockRehandlingsCombo.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
			}
		});
		// Bay View
		bayViewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectBayViewButton();									
			}
		});
		// Bay List
		bayListButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectBayListButton();
			}
		});	
		rehandlingTable.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

			}
		});

	}
	
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ search option clear  
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * */
	private void enableOptions() {
		
		// Every branch clears the VVD text, the block code, the table and the combo, then enables
		// only the group for the chosen mode.
		if (this.loadingPlanButton.getSelection()) {
			if (this.afterJobButton.getSelection()) {
				isAfterLoadingPlan = true;	
			} 
			else {
				isAfterLoadingPlan = false;
			}
			this.loadingPlanGroup.setEnabled(true);
			this.afterJobGroup.setEnabled(false);
			
			this.outVvdText.setText(""); //$NON-NLS-1$
			this.blockCodeText.setText(""); //$NON-NLS-1$ 
			this.rehandlingTable.removeAll();
			this.blockRehandlingsCombo.removeAll();
		}
		else if (this.afterJobButton.getSelection()) {
			// Loading Plan 무조건 보기 X
			isAfterLoadingPlan = false;
			// After Job enables only the block code group.
			this.loadingPlanGroup.setEnabled(false);
			this.afterJobGroup.setEnabled(true);
			
			
			this.outVvdText.setText(""); //$NON-NLS-1$
			this.blockCodeText.setText(""); //$NON-NLS-1$ 
			this.rehandlingTable.removeAll();
			this.blockRehandlingsCombo.removeAll();
		}
		else {
			// Loading Plan 무조건 보기 X
			isAfterLoadingPlan = false;
			// Preadvice Delivery needs no input, so both option groups are disabled.
			this.loadingPlanGroup.setEnabled(false);
			this.afterJobGroup.setEnabled(false);
			
			this.outVvdText.setText(""); //$NON-NLS-1$
			this.blockCodeText.setText(""); //$NON-NLS-1$ 
			this.rehandlingTable.removeAll();
			this.blockRehandlingsCombo.removeAll();
		}
	}

	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ plan(before & After) search option clear  
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * */
	private void planClearOptions() {
		// Only the results are cleared here; the typed VVDs and the interval are kept.
		this.rehandlingTable.removeAll();
		this.blockRehandlingsCombo.removeAll();
		
		if (this.afterJobButton.getSelection()) {
			isAfterLoadingPlan = true;			
		} else {
			isAfterLoadingPlan = false;
		} 
	}
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ BLOCK Combo : blockNM - housekeeping total count
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private String toStringBlock(String blockIdx, int count) {
		// Builds the "name : count" label that the combo listener later splits on ":".
		StringBuilder tBlock = new StringBuilder();
		// A block index missing from the cache gives null, which StringBuilder appends as the text
		// "null".
		tBlock.append(getYardBlockNmByBlockIdx(blockIdx));
		tBlock.append(" : "); //$NON-NLS-1$
		tBlock.append(Integer.toString(count));
		
		return tBlock.toString();
	}
	
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ blockNm-bayFULLNM
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private String toStringBlockBay(AlgorHouseKeepingSearch param) {
		
		// Gives "block name-bay label", where the bay label comes from getYardBayFullNm, or null
		// if the bay is missing.
		return getYardBlockNmByBlockIdx(param.getBlockIdx()) 
				+ "-" //$NON-NLS-1$
				+ getYardBayFullNm(param.getBlockIdx(), param.getBayIdx());
	}
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ refresh view
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	public void refreshView() {
		// Reruns the search with whatever options are currently set.
		searchData();
	}

	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ YARD : getYardBlockNmByBlockIdx(blockIdx index) 
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private String getYardBlockNmByBlockIdx(String blockIdx) {
		// Resolves a block index to its name through the cached yard map; an unknown index gives
		// null.
		YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(blockIdx);
		
		if (blockDomain == null){
			return null;
		}
		return blockDomain.getBlckNm();
	}
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ YARD : getYardBlockIdxByBlockNm(blockName) 
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private String getYardBlockIdxByBlockNm(String blockNm) {
		
		// The reverse lookup by name; searchData and the combo listener treat a null result as "no
		// block".
		YardBlockDomain blockDomain = YardCache.getYardMap().getBlockByName(blockNm);	
		if (blockDomain == null){
			return null;
		}
		return blockDomain.getBlckIdxNo();	
	}
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ YARD : getYardBayFullNm(blockIdx, bayIdx) 
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private String getYardBayFullNm(String blockIdx, String bayIdx) {
		
		YardMapDomain mapDomain = YardCache.getYardMap();  
		
		YardBayDomain bayDomain = mapDomain.getBay(blockIdx, bayIdx);
		
		if (bayDomain == null) {
			return null;
		}
		// Formats getBay20Name followed by getBay40Name in parentheses.
		return bayDomain.getBay20Name()+"("+bayDomain.getBay40Name()+")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/*
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 * @ write StatusLine MessageLog
	 * @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@
	 */
	private void writeStatusLineMessage(){
		// Counts the rows now in the table, so an empty or failed search reports "Total Rows : 0".
		int totCnt = this.rehandlingTable.getItemCount();
		String message = "Total Rows : "+totCnt;	 //$NON-NLS-1$
		try {
			// If the status line cannot be reached, the stack trace is printed and the message is
			// dropped.
			IStatusLineManager statusLineManager = getViewSite().getActionBars().getStatusLineManager();			
			statusLineManager.setMessage(message);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
	}
	
}
