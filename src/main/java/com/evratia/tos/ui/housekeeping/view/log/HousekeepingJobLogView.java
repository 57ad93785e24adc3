/*
 * Builds an Eclipse view for querying housekeeping job logs and their score logs. The toolbar
 * Search action validates the search panel and clears both tables. It then turns the equipment and
 * container lists, the from/to block-bay combos and the radio groups into a search domain for the
 * housekeeping service. It fills the job log table, selects the first row and loads that row's
 * score logs. Selecting another job log row reloads the score log table. Block and bay combos keep
 * each shown name's index as widget data, which the bay list and the search domain read back.
 */
package com.evratia.tos.ui.housekeeping.view.log;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.housekeeping.IHousekeepingSvc;
import com.evratia.tos.housekeeping.domain.YardHkJobLogDomain;
import com.evratia.tos.housekeeping.domain.YardHkJobLogSearchDomain;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.housekeeping.HkJobType;
import com.evratia.tos.yard.housekeeping.job.log.HkJobResultType;
import com.evratia.tos.yard.score.log.YardScoreLog;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class HousekeepingJobLogView extends ViewPart {
	/**
	 * Housekeeping Job Log View ID.
	 */
	public static final String ID = "com.evratia.tos.ui.housekeeping.view.log.HousekeepingJobLogView";
	
	/*
	 * Search Group
	 * Search by Equipment List, Container List and Location.
	 */
	private Text txtEqList;
	/**
	 * Multi-line input; each line becomes one entry of the search domain's eq number list, and
	 * typed text is upper-cased by a verify listener.
	 */
	private Text txtCntrList;
	/**
	 * Block combos hold block names as items and each name's block index as widget data keyed by
	 * that name; the bay combos likewise key each bay index by its display label.
	 */
	private Combo cbFmBlock;
	private Combo cbFmBay;
	private Combo cbToBlock;
	private Combo cbToBay;
	/**
	 * The two All buttons start selected and leave the result type or job type unset in the search
	 * domain; only Success/Fail and Auto/Manual add a filter.
	 */
	private Button btnTpAll;
	private Button btnSuccess;
	private Button btnFail;
	private Button btnAmAll;
	private Button btnAuto;
	private Button btnManual;
	
	/*
	 * Bottom Group
	 * Job Log => Score Log
	 */
	private TableViewer tbvJobLog;
	private TableViewer tbvScoreLog;
	
	/**
	 * Display of the view's parent, kept so the score log progress bar can be opened on it.
	 */
	private Display display;
	
	/**
	 * Housekeeping Search Action.
	 */
	private Action searchAction;
	
	/**
	 * Housekeeping Service.
	 */
	private IHousekeepingSvc hkService = OpusServiceFinder.getService(IHousekeepingSvc.class, "HousekeepingService");
	
	@Override
	public void setFocus() {
		
	}

	@Override
	public void createPartControl(Composite parent) {
		display = parent.getDisplay();
		
		parent.setLayout(new GridLayout());
		
		/*
		 * Search Group
		 */
		Group grpSearch = new Group(parent, SWT.NONE);
		// The search panel takes the full width but keeps a fixed height of 105 pixels, so the two
		// log tables below get the remaining space.
		GridData gd_grpSearch = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_grpSearch.heightHint = 105;
		grpSearch.setLayoutData(gd_grpSearch);
		
		GridLayout gl_searchGroup = new GridLayout();
		// Five cells: equipment list, container list, location combos, radio groups and a trailing
		// empty label that fills the fifth cell.
		gl_searchGroup.numColumns = 5;
		grpSearch.setLayout(gl_searchGroup);
		
		Composite cpEq = new Composite(grpSearch, SWT.NONE);
		GridData gd_cpEq = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_cpEq.heightHint = 90;
		gd_cpEq.widthHint = 150;
		cpEq.setLayoutData(gd_cpEq);
		cpEq.setLayout(new GridLayout(2, false));
		
		Label lblEq = new Label(cpEq, SWT.RIGHT);
		lblEq.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblEq.setText(ConfigurationFileHandler.getFullName("H003"));
		
		txtEqList = new Text(cpEq, SWT.V_SCROLL | SWT.BORDER | SWT.MULTI);
		txtEqList.setLayoutData(new GridData(85, 70));
		txtEqList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		
		Composite cpCntr = new Composite(grpSearch, SWT.NONE);
		GridData gd_cpCntr = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_cpCntr.heightHint = 90;
		gd_cpCntr.widthHint = 230;
		cpCntr.setLayoutData(gd_cpCntr);
		cpCntr.setLayout(new GridLayout(2, false));
		
		Label lblCntrNo = new Label(cpCntr, SWT.RIGHT);
		lblCntrNo.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblCntrNo.setText(ConfigurationFileHandler.getFullName("H002"));
		
		txtCntrList = new Text(cpCntr, SWT.V_SCROLL | SWT.BORDER | SWT.MULTI);
		txtCntrList.setLayoutData(new GridData(100, 70));
		txtCntrList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		
		Composite cpLoc = new Composite(grpSearch, SWT.NONE);
		GridData gd_cpLoc = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_cpLoc.heightHint = 90;
		gd_cpLoc.widthHint = 250;
		cpLoc.setLayoutData(gd_cpLoc);
		// Four columns put label, block combo, dash and bay combo on one row, giving one row for
		// From and one for To.
		cpLoc.setLayout(new GridLayout(4, false));
		
		Label lblFmLoc = new Label(cpLoc, SWT.RIGHT);
		lblFmLoc.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblFmLoc.setText("From Block-Bay");
		
		cbFmBlock = new Combo(cpLoc, SWT.BORDER | SWT.CENTER);
		GridData gd_cbFmBlock = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cbFmBlock.widthHint = 40;
		cbFmBlock.setLayoutData(gd_cbFmBlock);
		
		Label lblFmBar = new Label(cpLoc, SWT.CENTER);
		lblFmBar.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false));
		lblFmBar.setText("-");
		
		cbFmBay = new Combo(cpLoc, SWT.BORDER | SWT.CENTER);
		GridData gd_cbFmBay = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cbFmBay.widthHint = 40;
		cbFmBay.setLayoutData(gd_cbFmBay);
		
		Label lblToLoc = new Label(cpLoc, SWT.RIGHT);
		lblToLoc.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblToLoc.setText("To Block-Bay");
		
		cbToBlock = new Combo(cpLoc, SWT.BORDER | SWT.CENTER);
		GridData gd_cbToBlock = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cbToBlock.widthHint = 40;
		cbToBlock.setLayoutData(gd_cbToBlock);
		
		Label lblToBar = new Label(cpLoc, SWT.CENTER);
		lblToBar.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false));
		lblToBar.setText("-");
		
		cbToBay = new Combo(cpLoc, SWT.BORDER | SWT.CENTER);
		GridData gd_cbToBay = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cbToBay.widthHint = 40;
		cbToBay.setLayoutData(gd_cbToBay);
		
		Composite cpResult = new Composite(grpSearch, SWT.NONE);
		GridData gd_cpResult = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_cpResult.heightHint = 90;
		cpResult.setLayoutData(gd_cpResult);
		cpResult.setLayout(new GridLayout(2, false));
		
		Group grpAuto = new Group(cpResult, SWT.NONE);
		grpAuto.setLayout(new GridLayout());
		grpAuto.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		
		btnAmAll = new Button(grpAuto, SWT.RADIO | SWT.CENTER);
		btnAmAll.setText("All");
		btnAmAll.setSelection(true);
		
		btnAuto = new Button(grpAuto, SWT.RADIO | SWT.CENTER);
		btnAuto.setText("Auto");
		
		btnManual = new Button(grpAuto, SWT.RADIO | SWT.CENTER);
		btnManual.setText("Manual");
		
		Group grpResult = new Group(cpResult, SWT.NONE);
		grpResult.setLayout(new GridLayout());
		grpResult.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false));
		
		btnTpAll = new Button(grpResult, SWT.RADIO | SWT.CENTER);
		btnTpAll.setText("All");
		btnTpAll.setSelection(true);
		
		btnSuccess = new Button(grpResult, SWT.RADIO | SWT.CENTER);
		btnSuccess.setText("Success");
		
		btnFail = new Button(grpResult, SWT.RADIO | SWT.CENTER);
		btnFail.setText("Fail / Exception");
		
		new Label(grpSearch, SWT.NONE);
		
		/*
		 * Bottom Composite
		 */
		Composite cpBtm = new Composite(parent, SWT.NONE);
		// The bottom composite grabs all remaining space, and both log groups inside it grab
		// vertically with a minimum height of 100, so they split that space.
		cpBtm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		GridLayout gl_cpBtm = new GridLayout(1, false);
		gl_cpBtm.horizontalSpacing = 0;
		gl_cpBtm.verticalSpacing = 0;
		gl_cpBtm.marginHeight = 0;
		cpBtm.setLayout(gl_cpBtm);
		
		/*
		 * Housekeeping Job Log Group
		 */
		Group grpJobLog = new Group(cpBtm, SWT.NONE);
		GridData gd_grpJobLog = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_grpJobLog.minimumHeight = 100;
		grpJobLog.setLayoutData(gd_grpJobLog);
		grpJobLog.setLayout(new GridLayout());
		grpJobLog.setText("Housekeeping Job Log");
		
		createJobLogTableViewer(grpJobLog);
		
		/*
		 * Housekeeping Score Log Group
		 */
		Group grpScoreLog = new Group(cpBtm, SWT.NONE);
		GridData gd_grpScoreLog = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_grpScoreLog.minimumHeight = 100;
		grpScoreLog.setLayoutData(gd_grpScoreLog);
		grpScoreLog.setLayout(new GridLayout());
		grpScoreLog.setText("Housekeeping Score Log");
		
		createScoreLogTableViewer(grpScoreLog);
		
		// These three run last because they use the combos, text fields and job log viewer created
		// above.
		initializeToolBar();
		addComboData();
		addComponentListener();
	}

	private void initializeToolBar() {
		// Search is started only from this toolbar action; exceptions escaping searchJobLogs are
		// printed, not shown to the user.
		searchAction = new Action("Search", IAction.AS_PUSH_BUTTON) {
			@Override
			public void run() {
				try {
					searchJobLogs();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);
		
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
	}
	
	private void createJobLogTableViewer(Composite parent) {
		tbvJobLog = new TableViewer(parent, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		
		Table tbJobLog = tbvJobLog.getTable();
		tbJobLog.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// The layout's twelve column data entries pair by index with the twelve columns that
		// createJobLogTableColumns adds afterwards; TableLayout applies them when the table is
		// laid out, so setting it before the columns exist works.
		tbJobLog.setLayout(createJobLogTableLayout());
		CommonTableHandler.setTableStyle(tbJobLog);
		
		/*
		 * Set Content and Label providers.
		 */
		attachContentProvider(tbvJobLog);
		tbvJobLog.setLabelProvider(new HkJobLogLabelProvider());
		
		String[] titles = createJobLogTableColumns(tbJobLog);
		
		/*
		 * Set column props.
		 */
		tbvJobLog.setColumnProperties(titles);
	}
	
	private void createScoreLogTableViewer(Composite parent) {
		tbvScoreLog = new TableViewer(parent, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		
		Table tbLog = tbvScoreLog.getTable();
		tbLog.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		CommonTableHandler.setTableStyle(tbLog);
		
		// Columns are created before the sorter is set; the header listeners added there read the
		// sorter only when a header is clicked, by which time it is in place.
		createScoreLogTableColumns();
		
		tbvScoreLog.setLabelProvider(new HkScoreLogLabelProvider());
		tbvScoreLog.setContentProvider(new HkScoreLogContentProvider());
		tbvScoreLog.setSorter(new HkScoreLogSorter());
	}
	
	private TableLayout createJobLogTableLayout() {
		TableLayout layout =  new TableLayout();
		// ColumnWeightData takes weight, minimum width and resizable; e.g. the first column gets
		// weight 150 and never shrinks below 150 pixels.
		layout.addColumnData(new ColumnWeightData(150, 150, true));
		layout.addColumnData(new ColumnWeightData(150, 150, true));
		layout.addColumnData(new ColumnWeightData(50, 50, true));
		layout.addColumnData(new ColumnWeightData(100, 100, true));
		layout.addColumnData(new ColumnWeightData(60, 60, true));
		layout.addColumnData(new ColumnWeightData(120, 120, true));
		layout.addColumnData(new ColumnWeightData(120, 120, true));
		layout.addColumnData(new ColumnWeightData(80, 80, true));
		layout.addColumnData(new ColumnWeightData(300, 300, true));
		layout.addColumnData(new ColumnWeightData(80, 80, true));
		// The last two columns have weight and minimum 0 and cannot be resized, so they stay
		// hidden.
		layout.addColumnData(new ColumnWeightData(0, 0, false));
		layout.addColumnData(new ColumnWeightData(0, 0, false));
		
		return layout;
	}
	
	private String[] createJobLogTableColumns(Table tbJobLog) {
		// Only the first ten titles are filled; entries 10 and 11 stay null to match the two
		// hidden, untitled columns.
		String[] titles = new String[12];
		
		titles[0] = ConfigurationFileHandler.getFullName("H047");
		titles[1] = ConfigurationFileHandler.getFullName("H048");
		titles[2] = ConfigurationFileHandler.getFullName("H003");
		titles[3] = ConfigurationFileHandler.getFullName("H002");
		titles[4] = ConfigurationFileHandler.getFullName("H025");
		titles[5] = ConfigurationFileHandler.getFullName("H051");
		titles[6] = ConfigurationFileHandler.getFullName("H052");
		titles[7] = ConfigurationFileHandler.getFullName("H010");
		titles[8] = ConfigurationFileHandler.getFullName("H049");
		titles[9] = ConfigurationFileHandler.getFullName("H050");

		
		/*
		 * Create table columns.
		 */
		new TableColumn(tbJobLog, SWT.CENTER, 0).setText(titles[0]);
		new TableColumn(tbJobLog, SWT.LEFT, 1).setText(titles[1]);
		new TableColumn(tbJobLog, SWT.CENTER, 2).setText(titles[2]);
		new TableColumn(tbJobLog, SWT.CENTER, 3).setText(titles[3]);
		new TableColumn(tbJobLog, SWT.CENTER, 4).setText(titles[4]);
		new TableColumn(tbJobLog, SWT.CENTER, 5).setText(titles[5]);
		new TableColumn(tbJobLog, SWT.CENTER, 6).setText(titles[6]);
		new TableColumn(tbJobLog, SWT.CENTER, 7).setText(titles[7]);
		new TableColumn(tbJobLog, SWT.LEFT, 8).setText(titles[8]);
		new TableColumn(tbJobLog, SWT.CENTER, 9).setText(titles[9]);
		new TableColumn(tbJobLog, SWT.CENTER, 10);
		new TableColumn(tbJobLog, SWT.CENTER, 11);
		
		return titles;
	}

	private void createScoreLogTableColumns() {
		String[] titles = createScoreLogTitles();
		int idx = 0;
        // Thirteen widths, one per title from createScoreLogTitles; the loop runs over this array
        // and indexes titles with it, so both must keep the same length. The final width 0 with an
        // empty title hides column 12.
        int[] weightTablesize = { 50, 150, 150, 150, 100, 100, 80, 80, 100, 100, 100, 100, 0};
		
		for(idx = 0; idx < weightTablesize.length; idx++) {
			TableViewerColumn columnV = new TableViewerColumn(tbvScoreLog, SWT.CENTER);
			TableColumn column = columnV.getColumn();
			column.setWidth(weightTablesize[idx]);
			column.setText(titles[idx]);
			// Overrides the CENTER style the column was created with.
			column.setAlignment(getAlignment(column, idx));
			
			// Each header click sorts by this column's index.
			addSorter(column, idx);
            column.setMoveable(true);
            column.setResizable(true);
		}
	}
	
	private String[] createScoreLogTitles() {
		String[] titles = new String[13];
		
		titles[0] = ConfigurationFileHandler.getShortName("H020");
		titles[1] = ConfigurationFileHandler.getShortName("H021");
		titles[2] = ConfigurationFileHandler.getShortName("H022");
		titles[3] = ConfigurationFileHandler.getShortName("H023");
		titles[4] = ConfigurationFileHandler.getShortName("H024");
		titles[5] = ConfigurationFileHandler.getShortName("H002");
		titles[6] = ConfigurationFileHandler.getShortName("H025");
		titles[7] = ConfigurationFileHandler.getShortName("H026");
		titles[8] = ConfigurationFileHandler.getShortName("H027");
		titles[9] = ConfigurationFileHandler.getShortName("H028");
		titles[10] = ConfigurationFileHandler.getShortName("H029");
		titles[11] = ConfigurationFileHandler.getShortName("H053");
		titles[12] = "";
		
		return titles;
	}
	
	/**
	 * Maps a column index to text alignment: 2 and 3 left, 7 through 11 right, and every other
	 * index, such as 0, 1, 4 to 6 and 12, centered.
	 */
	private int getAlignment(TableColumn column, int idx) {
		if (2 == idx || 3 == idx) {
			return SWT.LEFT;
		}
		else if (7 == idx || 8 == idx || 9 == idx || 10 == idx || 11 == idx) {
			return SWT.RIGHT;
		} else {
			return SWT.CENTER;
		}
	}

	private void addSorter(TableColumn tcolumn, final int column) {
		tcolumn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// The cast relies on the viewer's sorter being the HkScoreLogSorter set in
				// createScoreLogTableViewer; refresh makes the viewer reapply that sorter after
				// doSort is given the column.
				HkScoreLogSorter sorter = (HkScoreLogSorter) tbvScoreLog.getSorter();
				sorter.doSort(column);
				tbvScoreLog.refresh();
			}
		});
	}
	
	/**
	 * Block Combo Data 처리한다.
	 */
	private void addComboData() {
		List<YardBlockDomain> yardBlocks = YardCache.getYardMap().getBlockList();
		
		// With no blocks the combos stay completely empty, without even the blank entry.
		if (yardBlocks == null || yardBlocks.size() == 0) {
			return;
		}
		
		// A blank first entry lets the user clear the block choice.
		cbFmBlock.add("");
		cbToBlock.add("");
		
		for (YardBlockDomain blockDomain : yardBlocks) {
			String blockIdx = blockDomain.getBlckIdxNo();
			String blockNm = blockDomain.getBlckNm();
			
			cbFmBlock.add(blockNm);
			cbToBlock.add(blockNm);
			
			// Block names act as keys into the combo's data, so two blocks with the same name
			// would leave only the later index stored.
			cbFmBlock.setData(blockNm, blockIdx);
			cbToBlock.setData(blockNm, blockIdx);
		}
	}
	
	/**
	 * HK Job Log View Component Listener(Add).
	 */
	private void addComponentListener() {
		/*
		 * Event Control Data To Upper Case.
		 */
		txtEqList.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				// Verify listeners see typed and pasted text before it is inserted, so both lists
				// hold upper-case text.
				e.text = e.text.toUpperCase();
			}
		});
		txtCntrList.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}
		});
		
		/*
		 * Set Bay combo data by From Block.
		 */
		cbFmBlock.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Picking the blank entry returns here without touching the bay combo, so bays of
				// an earlier block stay listed and checkSearchDataValidation then asks for the
				// block.
				if (NullChecker.isNullOrEmpty(cbFmBlock.getText())) {
					return;
				}
				// The shown block name is turned back into its block index via the data stored by
				// addComboData.
				setBayListByBlock((String) cbFmBlock.getData(cbFmBlock.getText()), cbFmBay);
			}
		});
		
		/*
		 * Set Bay combo data by To Block.
		 */
		cbToBlock.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (NullChecker.isNullOrEmpty(cbToBlock.getText())) {
					return;
				}
				setBayListByBlock((String) cbToBlock.getData(cbToBlock.getText()), cbToBay);
			}
		});
		
		/*
		 * Search HK Score Log by HK Job Log.
		 */
		tbvJobLog.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				searchScoreLogs();
			}
		});
	}

	/**
	 * Set Bay Combo data by Block.
	 * 
	 * @param blockIdx Block Index
	 * @param bayCombo Bay Combo Box
	 */
	private void setBayListByBlock(String blockIdx, Combo bayCombo) {
		// Clearing first means no bays of a previous block remain, even when the new block has no
		// index or no bays.
		bayCombo.removeAll();
		
		if (NullChecker.isNullOrEmpty(blockIdx)) {
			return;
		}
		
		List<YardBayDomain> bays = YardCache.getYardMap().getBayList(blockIdx);
		if (bays == null || bays.size() == 0) {
			return;
		}
		
		for (YardBayDomain bayDomain : bays) {
			String addNm = bayDomain.getBay20Name();
			String evenNm = bayDomain.getBay40Name();
			String bayIdx = bayDomain.getBayIndex();
			
			// Each label joins getBay20Name and getBay40Name, e.g. names 01 and 02 give 01(02),
			// and that label keys the bay index.
			bayCombo.add(addNm + "(" + evenNm + ")");
			bayCombo.setData(addNm + "(" + evenNm + ")", bayIdx);
		}
		
		// Selecting the first bay right away means a chosen block always comes with a bay, which
		// satisfies the block-bay pair check.
		bayCombo.select(0);
	}
	
	/**
	 * HK Job Log Search.
	 */
	private void searchJobLogs() {
		if (!checkSearchDataValidation()) {
			return;
		}
		
		// Both tables are cleared before the service call, so a failed or empty search leaves them
		// empty instead of showing earlier rows.
		tbvJobLog.setInput(null);
		tbvScoreLog.setInput(null);
			
		try {
			YardHkJobLogSearchDomain searchDomain = createSearchDomain();
			List<YardHkJobLogDomain> logDomains = hkService.getHkJobLogs(searchDomain);
			// A null result is reported here; an empty list gets the same message from
			// searchJobLogsResultHandler.
			if (logDomains == null) {
				logDomains = new ArrayList<YardHkJobLogDomain>();
				
				MessageHandler.openMessageChange("WN000", "#usermsg#", "No data found.");
				return;
			}
			
			searchJobLogsResultHandler(logDomains);
		} catch (Exception e) {
			// Service failures are shown as an error message with the exception text.
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
			e.printStackTrace();
		}
	}
	
	/**
	 * Create Search Domain.
	 * 
	 * @return Search Domain
	 */
	private YardHkJobLogSearchDomain createSearchDomain() {
		YardHkJobLogSearchDomain searchDomain = new YardHkJobLogSearchDomain();
		
		if (!NullChecker.isNullOrEmpty(txtEqList.getText())) {
			// Each line of the equipment field becomes one entry of the movers list, split on
			// \r\n; e.g. text A1\r\nA2 gives [A1, A2].
			searchDomain.setMovers(Arrays.asList(txtEqList.getText().split("\r\n")));
		}
		if (!NullChecker.isNullOrEmpty(txtCntrList.getText())) {
			// The container list is split on "\r\n" or a bare "\n", one entry per line.
			searchDomain.setEqNos(Arrays.asList(txtCntrList.getText().split("\r?\n")));
		}
		
		// Blocks are sent as the shown block name, while bays are sent as the bay index stored
		// behind the shown label; a bay label not added by setBayListByBlock has no stored data,
		// so null is sent.
		searchDomain.setFmBlock(cbFmBlock.getText());
		searchDomain.setFmBay((String) cbFmBay.getData(cbFmBay.getText()));
		searchDomain.setToBlock(cbToBlock.getText());
		searchDomain.setToBay((String) cbToBay.getData(cbToBay.getText()));
		
		// With All selected neither branch runs, so no job type is set; the result type below
		// works the same way.
		if (btnAuto.getSelection()) {
			searchDomain.setJobType(HkJobType.AUTO.toString());
		} else if (btnManual.getSelection()) {
			searchDomain.setJobType(HkJobType.MANUAL.toString());
		}
		
		if (btnSuccess.getSelection()) {
			searchDomain.setResultType(HkJobResultType.SUCCESS.toString());
		} else if (btnFail.getSelection()) {
			searchDomain.setResultType(HkJobResultType.FAIL.toString());
		}
		
		return searchDomain;
	}
	
	/**
	 * Search data integrity check.
	 * 
	 * @return true if the search conditions are valid
	 */
	private boolean checkSearchDataValidation() {
		String fmBlock = NullChecker.fixNullString(cbFmBlock.getText());
		String fmBay = NullChecker.fixNullString(cbFmBay.getText());
		// Block and bay must be both given or both empty; e.g. a block with an empty bay, or a
		// leftover bay with a blank block, shows this warning and stops the search.
		if (("".equals(fmBlock) && !"".equals(fmBay)) ||
				(!"".equals(fmBlock) && "".equals(fmBay))) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Input From Block-Bay.");
			return false;
		}
		
		String toBlock = NullChecker.fixNullString(cbToBlock.getText());
		String toBay = NullChecker.fixNullString(cbToBay.getText());
		if (("".equals(toBlock) && !"".equals(toBay)) ||
				(!"".equals(toBlock) && "".equals(toBay))) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Input To Block-Bay.");
			return false;
		}
		
		// Location counts only through the blocks, since the checks above already tie each bay to
		// its block.
		if (NullChecker.isNullOrEmpty(txtEqList.getText()) &&
				NullChecker.isNullOrEmpty(txtCntrList.getText()) &&
				NullChecker.isNullOrEmpty(fmBlock) &&
				NullChecker.isNullOrEmpty(toBlock)) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Select one search item at least.");
			return false;
		}
		
		return true;
	}
	
	/**
	 * Search result handling.
	 * 
	 * @param logDomains Job Log Domains
	 */
	private void searchJobLogsResultHandler(List<YardHkJobLogDomain> logDomains) {
		if (logDomains == null || logDomains.size() == 0) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "No data found.");
			return;
		}
		
		tbvJobLog.setInput(logDomains);
		// Selecting the row from code does not notify the viewer's selection listener, so the
		// first row's score logs are loaded explicitly.
		tbvJobLog.getTable().setSelection(0);
		
		searchScoreLogs();
	}
	
	/**
	 * Search Housekeeping Score Logs by the selected Job Log.
	 */
	private void searchScoreLogs() {
		// No selected row, as after the tables are cleared, means nothing to load.
		int selectedIdx = tbvJobLog.getTable().getSelectionIndex();
		if (selectedIdx < 0) {
			return;
		}
		
		// ProgressBar
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		// The bar starts at 0 of 5000; createScoreLogUos later resets the total to the row count
		// plus one.
		progress.setTotalSize(5000);
		progress.setSelection(0);
		
		@SuppressWarnings("unchecked")
		List<YardHkJobLogDomain> logDomains = (List<YardHkJobLogDomain>) tbvJobLog.getInput();
		// The selection index maps straight into the input list because the job log viewer has no
		// sorter or filter, so rows keep the list's order.
		YardHkJobLogDomain logDomain = logDomains.get(selectedIdx);
		
		try {
			List<YardScoreLog> scoreLogs = hkService.getAutoHkScoreLogList(logDomain.getCndtLogId());
			
			// When the condition and slot log ids differ, the score logs of both ids are merged;
			// when they match, the second fetch is skipped so the same rows are not listed twice.
			// A null first result is replaced by an empty list so slot rows can still be appended.
			if (!NullChecker.fixNullString(logDomain.getCndtLogId()).equals(logDomain.getSlotLogId())) {
				if (scoreLogs == null) {
					scoreLogs = new ArrayList<YardScoreLog>();
				}
				List<YardScoreLog> slotScoreLogs = hkService.getAutoHkScoreLogList(logDomain.getSlotLogId());
				if (slotScoreLogs != null) {
					scoreLogs.addAll(slotScoreLogs);
				}
			}
			
			tbvScoreLog.setInput(createScoreLogUos(scoreLogs, progress));
		} catch (Exception e) {
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
			e.printStackTrace();
		}
		finally {
			// Closing in finally keeps the progress bar from staying open after a service error.
			progress.close();
		}
	}
	
	/**
	 * Create UI Objects from Score Logs.
	 * 
	 * @param scoreLogs Score Logs
	 * @param progress ProgressBar
	 * @return UI Objects
	 */
	private List<HkScoreLogUo> createScoreLogUos(List<YardScoreLog> scoreLogs, CommonProgressBar progress) {
		if (scoreLogs == null || scoreLogs.size() == 0) {
			// No rows returns null instead of an empty list, and that null becomes the score log
			// viewer's input.
			return null;
		}
		
		// The total is one more than the row count while the loop sets selections 0 to size minus
		// one; e.g. 3 logs give a total of 4 and selections 0, 1, 2.
		progress.setTotalSize(scoreLogs.size() + 1);
		
		List<HkScoreLogUo> scoreLogUos = new ArrayList<HkScoreLogUo>();
		int idx = 0;
		for (YardScoreLog scoreLog : scoreLogs) {
			scoreLogUos.add(new HkScoreLogUo(scoreLog));
			progress.setSelection(idx ++);
		}
		
		return scoreLogUos;
	}
	
	private void attachContentProvider(TableViewer viewer) {
		viewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void dispose() {
				
			}
			
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				// The job log viewer's input must be a List; each element becomes one row.
				return ((List<?>) inputElement).toArray();
			}
		});
	}
}
