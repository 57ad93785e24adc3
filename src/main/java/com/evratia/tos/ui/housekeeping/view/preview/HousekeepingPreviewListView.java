/*
 * Builds an Eclipse view that collects yard housekeeping search conditions, runs the preview
 * search on a background thread and shows the returned rows in a checkable, sortable table. The
 * Search action validates the inputs and packs them into searchDomain. It then submits
 * HkPrevCallable to a one-thread executor and schedules a progress Job that polls the resulting
 * future. The worker calls the housekeeping service, and refreshTable stores the rows in
 * searchItems and posts the table update back to the UI thread, where editSearchItems filters them
 * by the All/Success/Error option. When HOUSEKEEPING_CREATE_ORDER_FLAG is on, an extra group sends
 * checked, message-free rows to createHkOrder; that flag also decides whether those widgets exist,
 * so later code checks it or tests for null. Table double-clicks and toolbar actions open
 * container detail, yard bay views and the score log.
 */
package com.evratia.tos.ui.housekeeping.view.preview;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.tlc.control.JobScheduleControl;
import com.evratia.tos.housekeeping.IHousekeepingSvc;
import com.evratia.tos.housekeeping.domain.YardHousekeepingDomain;
import com.evratia.tos.housekeeping.domain.YardHousekeepingSearchDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.score.log.IYardScoreLogOpenCommand;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.tos.yard.housekeeping.config.HkDefinitionOfferer;
import com.evratia.tos.yard.housekeeping.config.HkGroup;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class HousekeepingPreviewListView extends ViewPart {
	/**
	 * Public id string for this view part; it equals the class's fully qualified name.
	 */
	public static final String ID = "com.evratia.tos.ui.housekeeping.view.preview.HousekeepingPreviewListView";

	/**
	 * Column weight of the Machine column, and with 50 added (120) the weight of the Message
	 * column in createPreviewTableLayout.
	 */
	public static final int CELL_BIG_SIZE = 70;

	/**
	 * Configuration key read as an integer in getProgressBarMsg, where it is multiplied by the
	 * equipment count to show the largest possible result size.
	 */
	private static final String CONFIG_ID_PREVIEW = "HOUSEKEEPING_PREVIEW_COUNT";

	/* Search groups */
	private Text txtMchns;
	private Text txtBlocks;
	/**
	 * Zero-sized labels holding the comma-separated ids picked for machines and blocks. The
	 * read-only text fields beside them hold the display codes, while validation and the search
	 * domain read these labels instead.
	 */
	private Label lblMchnIds, lblBlckIds;
	private Combo vesselCombo;
	private Combo voyageCombo;
	private Combo groupCombo;
	private Combo serviceCombo;

	// option buttons
	private Button btnOptAll, btnOptSuc, btnOptErr, btnAuto, btnManual;
	private Button btnSelectAll;
	/**
	 * Paired with the vessel code when loading voyages; its maximum is 2100 and setSearchComboData
	 * starts it at the current year.
	 */
	private Spinner yearSpinner;

	/* Result group */
	// Table Grid View
	private Table tbHkPreview;
	private TableViewer tbvHkPreview;
	/**
	 * Status line under the table: shows the progress message during a search and is emptied by a
	 * new search or by clear.
	 */
	private Label lblMsg;

	// Miy Order create
	private Text txtMiyDesc;
	/**
	 * Created only when HOUSEKEEPING_CREATE_ORDER_FLAG is on; otherwise these three fields stay
	 * null.
	 */
	private Combo craneCombo;
	private Button btnCreateOrder;

	// tool bars
	private Action searchAction, clearAction;
	private Action yardMultiBayView;
	private Action excelAction;
	private Action yardScoreLogViewAction;

	/**
	 * Captured in createPartControl; code running on the worker thread uses it to move table and
	 * dialog work onto the UI thread.
	 */
	private Display display;

	/**
	 * Runnable form of the search: fetches rows for the view's current search domain, passes them
	 * to refreshTable, and sends any exception to searchFailHandler.
	 */
	private static class HkPrevRunable implements Runnable {
		private HousekeepingPreviewListView callView;

		public HkPrevRunable(HousekeepingPreviewListView callView) {
			this.callView = callView;
		}

		public void run() {
			try {
				List<YardHousekeepingDomain> results = callView.getHkService()
						.searchHkPreviewList(callView.getSearchDomain());
				Thread.currentThread().interrupt();
				callView.refreshTable(results);
			} catch (Exception e) {
				callView.searchFailHandler(e);
			}
		}
	}

	/**
	 * Search task that refresh submits to the executor. On the worker thread it asks the service
	 * for rows matching the view's searchDomain and hands them to refreshTable, which defers the
	 * table work to the UI thread. An exception goes to searchFailHandler and the task returns its
	 * initial empty list, so the future completes either way and the progress Job stops polling.
	 */
	private static class HkPrevCallable implements Callable<List<YardHousekeepingDomain>> {
		private HousekeepingPreviewListView callView;

		public HkPrevCallable(HousekeepingPreviewListView callView) {
			this.callView = callView;
		}

		@Override
		public List<YardHousekeepingDomain> call() throws Exception {

			// Starts as an empty list so a failed service call returns an empty list rather than
			// null.
			List<YardHousekeepingDomain> results = new ArrayList<YardHousekeepingDomain>();
			try {
				results = callView.getHkService().searchHkPreviewList(callView.getSearchDomain());
				Thread.currentThread().interrupt();
				callView.refreshTable(results);
			} catch (Exception e) {
				callView.searchFailHandler(e);
			}
			return results;
		}
	}

	/**
	 * Supplies the command the Show Score List action uses to open the score log dialog; it has to
	 * be set before that action runs.
	 */
	public void setYardScoreLogOpenCommand(IYardScoreLogOpenCommand yardScoreLogOpenCommand) {
		this.yardScoreLogOpenCommand = yardScoreLogOpenCommand;
	}

	/**
	 * These accessors expose the picker fields, hidden id labels, service and current search
	 * domain to other classes; the code list dialog receives this view through setParent.
	 */
	public Text getTxtMchns() {
		return txtMchns;
	}

	public Text getTxtBlocks() {
		return txtBlocks;
	}

	public Label getLblMchnIds() {
		return lblMchnIds;
	}

	public Label getLblBlckIds() {
		return lblBlckIds;
	}

	public IHousekeepingSvc getHkService() {
		return hkService;
	}

	/**
	 * Returns the domain built by the latest makeYardHousekeepingSearchDomain call, or null before
	 * the first search.
	 */
	public YardHousekeepingSearchDomain getSearchDomain() {
		return searchDomain;
	}

	/**
	 * Service handles are looked up once per view instance during field initialisation, before
	 * createPartControl runs.
	 */
	private IHousekeepingSvc hkService = OpusServiceFinder.getService(IHousekeepingSvc.class,
			"HousekeepingService");
	private HkDefinitionOfferer offerer = OpusServiceFinder.getService(HkDefinitionOfferer.class,
			"HkDefinitionOfferer");

	private JobScheduleControl jobScheduleService = OpusServiceFinder
			.getService(JobScheduleControl.class, "JobScheduleService");

	/**
	 * Single-thread executor made in initializeExecutor, so searches submitted to it run one after
	 * another.
	 */
	private ExecutorService executor;
	private IYardScoreLogOpenCommand yardScoreLogOpenCommand;

	/**
	 * Replaced by a new object on every search; the worker reads it through getSearchDomain when
	 * its task starts.
	 */
	private YardHousekeepingSearchDomain searchDomain; // 검색조건 설정용
	/**
	 * Unfiltered rows of the last search, set on the worker thread in refreshTable and read on the
	 * UI thread by the result filter, container detail and order creation.
	 */
	private List<YardHousekeepingDomain> searchItems; // 검색결과 list item용
	/**
	 * Handle of the running search. The progress Job polls isDone on it, so it must be assigned
	 * before that Job is scheduled.
	 */
	public Future<List<YardHousekeepingDomain>> future;

	public void setFocus() {
	}

	/**
	 * Lays out the search group and option groups side by side in a two-column grid, then the
	 * optional order group and the result table, each spanning both columns. The four calls at the
	 * end come last because the toolbar actions, combo data, listeners and executor all use the
	 * widgets created above.
	 */
	public void createPartControl(Composite parent) {
		display = parent.getDisplay();
		parent.setLayout(new GridLayout(2, false));

		Group grpSearch = new Group(parent, SWT.NONE);
		GridData gd_grpSearch = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_grpSearch.heightHint = 70;
		grpSearch.setLayoutData(gd_grpSearch);
		GridLayout gl_searchGroup = new GridLayout();
		// Ten columns. Row one holds machine label and text, block label and text, vessel label
		// and combo, year spinner, voyage combo and the two hidden id labels, which is ten cells.
		gl_searchGroup.numColumns = 10;
		grpSearch.setLayout(gl_searchGroup);

		// Row - 1
		// MCHN_NO
		Label lblMchnNo = new Label(grpSearch, SWT.RIGHT);
		lblMchnNo.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblMchnNo.setText(ConfigurationFileHandler.getFullName("H003"));
		// Read-only: codes are chosen in the dialog opened on mouse-up, not typed.
		txtMchns = new Text(grpSearch, SWT.LEFT | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtMchns = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtMchns.widthHint = 160;
		txtMchns.setLayoutData(gd_txtMchns);

		// BLOCK_IDX
		Label lblBlock = new Label(grpSearch, SWT.RIGHT);
		lblBlock.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblBlock.setText(ConfigurationFileHandler.getFullName("H013"));
		txtBlocks = new Text(grpSearch, SWT.LEFT | SWT.BORDER | SWT.READ_ONLY);
		GridData gd_txtBlocks = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtBlocks.widthHint = 160;
		txtBlocks.setLayoutData(gd_txtBlocks);

		// OutVvd
		Label lblVsl = new Label(grpSearch, SWT.RIGHT);
		lblVsl.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblVsl.setText(ConfigurationFileHandler.getFullName("H014"));
		vesselCombo = new Combo(grpSearch, SWT.NONE);
		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_vesselCombo.widthHint = 150;
		vesselCombo.setLayoutData(gd_vesselCombo);

		// Year
		yearSpinner = new Spinner(grpSearch, SWT.BORDER | SWT.READ_ONLY);
		yearSpinner.setMaximum(2100);
		// voyage combo
		voyageCombo = new Combo(grpSearch, SWT.NONE);
		GridData gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_voyageCombo.widthHint = 60;
		voyageCombo.setLayoutData(gd_voyageCombo);

		lblMchnIds = new Label(grpSearch, SWT.NONE);
		GridData gd_lblMchnIds = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		// Zero width and height hints keep this id holder invisible while it still fills one grid
		// cell.
		gd_lblMchnIds.widthHint = 0;
		gd_lblMchnIds.heightHint = 0;
		lblMchnIds.setLayoutData(gd_lblMchnIds);

		lblBlckIds = new Label(grpSearch, SWT.NONE);
		GridData gd_lblBlckIds = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblBlckIds.widthHint = 0;
		gd_lblBlckIds.heightHint = 0;
		lblBlckIds.setLayoutData(gd_lblBlckIds);

		// Row - 2
		// Group
		Label lblGroup = new Label(grpSearch, SWT.RIGHT);
		lblGroup.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblGroup.setText(ConfigurationFileHandler.getFullName("H017"));
		groupCombo = new Combo(grpSearch, SWT.LEFT);
		GridData gd_groupCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_groupCombo.widthHint = 150;
		groupCombo.setLayoutData(gd_groupCombo);
		// Service
		Label lblService = new Label(grpSearch, SWT.RIGHT);
		lblService.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblService.setText(ConfigurationFileHandler.getFullName("H018"));
		serviceCombo = new Combo(grpSearch, SWT.LEFT);
		GridData gd_serviceCombo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_serviceCombo.widthHint = 145;
		serviceCombo.setLayoutData(gd_serviceCombo);

		// Two empty labels complete row two: 1 + 3 + 1 + 3 + 2 = 10 cells.
		new Label(grpSearch, SWT.NONE);
		new Label(grpSearch, SWT.NONE);

		// Option
		Composite cmpOpt = new Composite(parent, SWT.NONE);
		GridData gd_cmpOpt = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_cmpOpt.heightHint = 70;
		cmpOpt.setLayoutData(gd_cmpOpt);
		GridLayout gl_cmpOpt = new GridLayout(2, false);
		gl_cmpOpt.marginWidth = 0;
		gl_cmpOpt.marginHeight = 0;
		cmpOpt.setLayout(gl_cmpOpt);

		// Option - Algo Type
		Group grpType = new Group(cmpOpt, SWT.NONE);
		GridData gd_grpType = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_grpType.heightHint = 70;
		gd_grpType.widthHint = 80;
		grpType.setLayoutData(gd_grpType);
		grpType.setLayout(new GridLayout());
		btnAuto = new Button(grpType, SWT.RADIO);
		btnAuto.setText("Auto");
		btnManual = new Button(grpType, SWT.RADIO);
		btnManual.setText("Manual");
		// Manual is preselected, so searches send auto=false until Auto is chosen.
		btnManual.setSelection(true);

		// Option - Result Type
		Group grpOpt = new Group(cmpOpt, SWT.NONE);
		GridData gd_grpOpt = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_grpOpt.heightHint = 70;
		gd_grpOpt.widthHint = 80;
		grpOpt.setLayoutData(gd_grpOpt);

		grpOpt.setLayout(new GridLayout());
		btnOptAll = new Button(grpOpt, SWT.RADIO);
		btnOptAll.setText("All");
		btnOptSuc = new Button(grpOpt, SWT.RADIO);
		btnOptSuc.setText("Success");
		// Success is preselected, so the first result shows only rows whose message is empty.
		btnOptSuc.setSelection(true);
		btnOptErr = new Button(grpOpt, SWT.RADIO);
		btnOptErr.setText("Error");
		btnOptErr.setSelection(false);

		// Dummy Label
		new Label(cmpOpt, SWT.NONE);

		// The order group and its widgets exist only when this setting is true; the same check
		// guards every later use of them.
		if (ConfigCache.getBoolean(ConfigIds.HOUSEKEEPING_CREATE_ORDER_FLAG)) {

			Group grpMiy = new Group(parent, SWT.NONE);
			GridData gd_grpMiy = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
			gd_grpMiy.heightHint = 30;
			grpMiy.setLayoutData(gd_grpMiy);
			grpMiy.setLayout(new GridLayout(5, false));

			// DESCRIPTION
			Label lblDesc = new Label(grpMiy, SWT.RIGHT);
			lblDesc.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
			lblDesc.setText(ConfigurationFileHandler.getShortName("H011"));
			txtMiyDesc = new Text(grpMiy, SWT.LEFT | SWT.BORDER);
			GridData gd_txtMiyDesc = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txtMiyDesc.widthHint = 160;
			txtMiyDesc.setLayoutData(gd_txtMiyDesc);
			// VM Crane
			Label lblCrane = new Label(grpMiy, SWT.RIGHT);
			lblCrane.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
			lblCrane.setText(ConfigurationFileHandler.getShortName("Y044"));
			craneCombo = new Combo(grpMiy, SWT.NONE);
			// The width hint of 80 pixels fixes the crane combo's width.
			craneCombo.setLayoutData(new GridData(80, SWT.DEFAULT));

			// create button
			btnCreateOrder = new Button(grpMiy, SWT.NONE);
			btnCreateOrder.setText(ConfigurationFileHandler.getShortName("H016"));
			GridData gd_btnCreateOrder = new GridData(SWT.CENTER, SWT.CENTER, false, false);
			gd_btnCreateOrder.widthHint = 130;
			btnCreateOrder.setLayoutData(gd_btnCreateOrder);
		}

		Group grpList = new Group(parent, SWT.NONE);
		// Spans both parent columns and takes the spare space in both directions, so the table
		// grows with the view.
		GridData gd_grpList = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gd_grpList.heightHint = 500;
		grpList.setLayoutData(gd_grpList);
		grpList.setLayout(new GridLayout());

		btnSelectAll = new Button(grpList, SWT.CHECK);
		btnSelectAll.setText("Select All");
		// Result Table : center
		createHkPreviewTable(grpList);

		lblMsg = new Label(grpList, SWT.LEFT);
		lblMsg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// These run after every widget exists, because the toolbar, combo contents, listeners and
		// executor all refer to the fields set above.
		initializeToolBar();
		setSearchComboData();
		createControlListener();
		initializeExecutor();

	}

	private void initializeExecutor() {
		// The factory makes a thread named HOUSEKEEPING_PREVIEW on its first request and returns
		// that same Thread object on any later request.
		executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
			private Thread thread = null;

			public Thread newThread(Runnable task) {
				if (thread == null) {
					thread = new Thread(task, "HOUSEKEEPING_PREVIEW");
				}
				return thread;
			}
		});
	}

	private void createHkPreviewTable(Composite parent) {
		// SWT.CHECK puts a check box in the first column, and MULTI lets several rows be selected
		// for the multi bay view and shift-click copying.
		tbvHkPreview = new TableViewer(parent,
				SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.CHECK);
		tbHkPreview = tbvHkPreview.getTable();
		tbHkPreview.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// The table layout applies its column data by position, so the 14 entries in
		// createPreviewTableLayout must stay aligned with the 14 columns made in
		// createTableColumns.
		tbHkPreview.setLayout(createPreviewTableLayout());
		CommonTableHandler.setTableStyle(tbHkPreview);
		createTableColumns();
		tbvHkPreview.setLabelProvider(new HkPreviewLabelProvider());
		tbvHkPreview.setContentProvider(new HkPreviewContentProvider());
		tbvHkPreview.setSorter(new HkPreviewSorter());
	}

	private TableLayout createPreviewTableLayout() {
		TableLayout layout = new TableLayout();

		// With the order feature off, the check-box column gets weight and minimum width 0. It is
		// hidden rather than removed, so every other column keeps its index.
		if (ConfigCache.getBoolean(ConfigIds.HOUSEKEEPING_CREATE_ORDER_FLAG)) {
			layout.addColumnData(new ColumnWeightData(40, 30, true)); // check box
		} else {
			layout.addColumnData(new ColumnWeightData(0, 0, true)); // check box
		}
		layout.addColumnData(new ColumnWeightData(40, 40, true)); // No.
		layout.addColumnData(new ColumnWeightData(100, 100, true)); // Cntr No
		layout.addColumnData(new ColumnWeightData(CELL_BIG_SIZE, 70, true)); // Machine
		layout.addColumnData(new ColumnWeightData(100, 100, true)); // Current
		layout.addColumnData(new ColumnWeightData(100, 100, true)); // Estimate
		layout.addColumnData(new ColumnWeightData(100, 100, true));
		layout.addColumnData(new ColumnWeightData(50, 50, true));
		layout.addColumnData(new ColumnWeightData(50, 50, true));
		layout.addColumnData(new ColumnWeightData(50, 50, true));
		layout.addColumnData(new ColumnWeightData(80, 70, true));
		layout.addColumnData(new ColumnWeightData(100, 100, true)); // Score - Threshold
		layout.addColumnData(new ColumnWeightData(CELL_BIG_SIZE + 50, 100, true));// Message
		layout.addColumnData(new ColumnWeightData(40, 40, true)); // rank

		return layout;
	}

	/**
	 * Each title's array index is the column index that the mouse handlers, searchResultHandler
	 * and order creation rely on: 1 is the row number, 2 the container, 12 the message and 13 the
	 * rank.
	 */
	private String[] setTableColumnTitles() {
		String[] titles = new String[14];

		titles[0] = ConfigurationFileHandler.getShortName("H001");
		titles[1] = "No.";
		titles[2] = ConfigurationFileHandler.getShortName("C001");
		titles[3] = ConfigurationFileHandler.getFullName("H003");
		titles[4] = ConfigurationFileHandler.getFullName("H004");
		titles[5] = ConfigurationFileHandler.getFullName("H005");
		titles[6] = ConfigurationFileHandler.getFullName("H006");
		titles[7] = ConfigurationFileHandler.getFullName("H007");
		titles[8] = ConfigurationFileHandler.getShortName("H008");
		titles[9] = ConfigurationFileHandler.getFullName("H009");
		titles[10] = ConfigurationFileHandler.getFullName("H010");
		titles[11] = "Score - Threshold";
		titles[12] = "Message";
		titles[13] = "Rank";

		return titles;
	}

	private void createTableColumns() {

		String[] titles = setTableColumnTitles();

		// The bound 14 has to match both the titles array and the layout entries.
		for (int idx = 0; idx < 14; idx++) {

			TableViewerColumn columnV = new TableViewerColumn(tbvHkPreview, SWT.CENTER);
			TableColumn column = columnV.getColumn();

			if (idx == 3 || idx == 4 || idx == 10 || idx == 11)
				column.setText(titles[idx] + "(^)");
			else
				column.setText(titles[idx]);
			column.setAlignment(SWT.CENTER);
			// A header click re-sorts on this column index through addSorter.
			addSorter(column, idx);
			column.setMoveable(true);
			column.setResizable(true);
		}
	}

	/**
	 * A header click passes the column index to the shared HkPreviewSorter and refreshes the
	 * viewer so it re-sorts. It then renumbers column 1 so the No. values run from 1 in the new
	 * display order.
	 */
	private void addSorter(TableColumn tcolumn, final int column) {
		tcolumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				HkPreviewSorter sorter = (HkPreviewSorter) tbvHkPreview.getSorter();
				sorter.doSort(column);
				tbvHkPreview.refresh();
				setRowNo();
			}
		});
	}

	/**
	 * Writes 1-based positions into column 1 of each item; with three rows the texts become 1, 2
	 * and 3 from top to bottom.
	 */
	private void setRowNo() {
		int totCnt = tbHkPreview.getItemCount();
		for (int idx = 0; idx < totCnt; idx++) {
			TableItem item = tbHkPreview.getItem(idx);
			item.setText(1, Integer.toString(idx + 1));
		}
	}

	/**
	 * 조회를 처리하기 위한 키를 생성하여 데이터를 조회한다
	 */
	private void refresh() {

		if (!checkSearchDataValidation()) {
			return;
		}

		// The new domain has to be in place before submit, because the worker reads it through
		// getSearchDomain when it starts and getProgressBarMsg reads it too.
		makeYardHousekeepingSearchDomain();
		this.searchItems = null;
		// Dropping the old rows and status first leaves an empty table while the search runs.
		this.tbvHkPreview.setInput(null);
		this.lblMsg.setText("");

		try {
			// Actions and the create button stay disabled until refreshTable's UI runnable or
			// searchFailHandler enables them again.
			setEnabled4Controls(false);
			// future is set here, before showProgressBar, whose Job polls it.
			future = executor.submit(new HkPrevCallable(this));
			showProgressBar();
		} catch (Exception e) {
			searchFailHandler(e);
		}
	}

	/**
	 * get search info
	 */
	private void makeYardHousekeepingSearchDomain() {
		this.searchDomain = new YardHousekeepingSearchDomain();

		// Ids arrive as a comma-separated label text, so "M1,M2" becomes movers [M1, M2]. An empty
		// label leaves movers unset.
		if (!"".equals(NullChecker.fixNullString(this.lblMchnIds.getText()))) {

			List<String> movers = Arrays.asList(NullChecker.fixNullString(this.lblMchnIds.getText()).split(","));
			searchDomain.setMovers(movers);
		}
		if (!"".equals(NullChecker.fixNullString(this.lblBlckIds.getText()))) {

			List<String> blocks = Arrays.asList(NullChecker.fixNullString(this.lblBlckIds.getText()).split(","));
			searchDomain.setBlocks(blocks);
		}
		String outVvd = "";
		// Both vessel and voyage are required. Only the vessel text before the first colon is
		// kept, so vessel "ABC : SHIP" with voyage "0012" gives the single out VVD "ABC/0012".
		if (!"".equals(NullChecker.fixNullString(this.vesselCombo.getText()))
				&& !"".equals(NullChecker.fixNullString(this.voyageCombo.getText()))) {
			outVvd = this.vesselCombo.getText().split(":")[0].trim() + "/" + this.voyageCombo.getText();
			List<String> outVvds = new ArrayList<>();
			outVvds.add(outVvd);
			searchDomain.setOutVvds(outVvds);
		}
		if (!"".equals(NullChecker.fixNullString(this.serviceCombo.getText()))) {
			// Reads the combo text, which is the selected item or the typed text. Only the code
			// before the colon is sent.
			String vesselService = this.serviceCombo.getText();
			searchDomain.setVesselService(vesselService.split(":")[0].trim());
		}
		if (this.btnAuto.getSelection()) { // auto=true
			searchDomain.setAuto(true);
		} else {
			searchDomain.setAuto(false);
		}
		// The group is read from the combo text. Validation only checks that the combo text is not
		// empty.
		String groupVal = this.groupCombo.getText();
		// Keeps the text before the first colon, so "G01:Main" gives group id "G01". Unlike vessel
		// and service, the value is not trimmed.
		searchDomain.setGroupId(groupVal.split(":")[0]);
	}

	/**
	 * Puts the progress text in the status line and schedules an Eclipse Job that reports progress
	 * until the search future is done. The Job runs off the UI thread.
	 */
	private void showProgressBar() throws Exception {

		String msg = getProgressBarMsg();
		lblMsg.setText(msg);

		Job hkJob = new Job(msg) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// 100 work units in total; each report below adds 2.
				monitor.beginTask("", 100);
				long startTime = System.currentTimeMillis();
				long preTime = startTime;
				boolean isWorked = false;
				int idx = 1;

				// busy-wait until the search finishes, reporting progress every 10 sec (later every 30 sec)
				while (!future.isDone()) {
					try {
						// For the first 24 reports the interval is 10 seconds, then 30. Integer
						// division makes the test true for the whole second from 10000 to 10999 ms
						// after preTime, and resetting preTime restarts the count. After 24
						// reports about 240 seconds have passed and 48 of the 100 units are done.
						if (idx < 25)
							isWorked = ((System.currentTimeMillis() - preTime) / 1000) == 10;
						else
							isWorked = ((System.currentTimeMillis() - preTime) / 1000) == 30;

						if (isWorked) {
							monitor.subTask("Processing [" + ((System.currentTimeMillis() - startTime) / 1000) + "Sec.]");
							monitor.worked(2);
							idx++;
							preTime = System.currentTimeMillis();

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// Reached once the future completes, whether or not the search succeeded, since
				// HkPrevCallable catches its own exceptions.
				return Status.OK_STATUS;
			}
		};

		hkJob.schedule();

	}

	/**
	 * With no machines chosen, the equipment count comes from the service for the whole search
	 * domain, and if that call throws the count stays 0. Example: a configured value of 50 with 3
	 * chosen machines gives "EQ:3, Max Search Result:150".
	 */
	private String getProgressBarMsg() {
		Integer moverCnt = 0;
		int rowCnt = ConfigCache.getInteger(CONFIG_ID_PREVIEW);

		if (searchDomain.getMovers() == null || searchDomain.getMovers().size() == 0) {
			try {
				moverCnt = hkService.getHkMoverCnt(searchDomain);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			moverCnt = this.searchDomain.getMovers().size();
		}

		return "Auto Shuffling Preview Search [EQ:" + moverCnt + ", Max Search Result:" + (rowCnt * moverCnt) + "]";
	}

	/**
	 * Called on the worker thread. It stores the rows and posts the rest to the UI thread with
	 * asyncExec, so the worker returns without waiting for the table.
	 */
	public void refreshTable(List<YardHousekeepingDomain> results) throws Exception {

		this.searchItems = results;

		display.asyncExec(new Runnable() {
			public void run() {

				try {
					// A null or empty result re-enables the controls and shows a message, leaving
					// the table that refresh already emptied.
					if (searchItems == null || searchItems.size() == 0) {
						MessageHandler.openMessageChange("IN000", "#usermsg#", "No data found.");
						setEnabled4Controls(true);
						return;
					}

					searchResultHandler();

					String doneMsg = "Search Action is done at auto housekeeping preview.\n"
							+ searchDomain.toString();
					MessageHandler.openMessage("INFO", doneMsg, "INFO");

					setEnabled4Controls(true);

				} catch (Exception e) {
					searchFailHandler(e);
				}
			}
		});

	}

	/**
	 * Runs on the UI thread through syncExec, so the worker can call it, and so can UI code such
	 * as refresh's catch, where SWT runs the runnable directly. It re-enables the controls that
	 * refresh disabled and shows the exception message.
	 */
	public void searchFailHandler(final Throwable th) {
		display.syncExec(new Runnable() {
			public void run() {
				th.printStackTrace();
				setEnabled4Controls(true);
				MessageHandler.openMessage("ERROR", th.getMessage(), "ERROR");
			}
		});
	}

	/**
	 * Covers all five toolbar actions, plus the create button only when the order feature built
	 * it.
	 */
	private void setEnabled4Controls(boolean isEnabled) {
		searchAction.setEnabled(isEnabled);
		clearAction.setEnabled(isEnabled);
		yardMultiBayView.setEnabled(isEnabled);
		excelAction.setEnabled(isEnabled);
		yardScoreLogViewAction.setEnabled(isEnabled);

		if (ConfigCache.getBoolean(ConfigIds.HOUSEKEEPING_CREATE_ORDER_FLAG)) {
			btnCreateOrder.setEnabled(isEnabled);
		}
	}

	/**
	 * Rebuilds the table from searchItems with the current result option. It sets the filtered
	 * list as input, calls doSort(13, 0) on the rank column, then numbers rows from 1 in column 1.
	 * The option radios call it too, and SWT sends selection to both the deselected and the newly
	 * selected radio, so one option change runs it twice.
	 */
	private void searchResultHandler() {
		List<YardHousekeepingDomain> results = editSearchItems();
		tbvHkPreview.setInput(results);
		this.tbHkPreview.setItemCount(results.size());
		HkPreviewSorter sorter = (HkPreviewSorter) tbvHkPreview.getSorter();
		sorter.doSort(13, 0);
		tbvHkPreview.refresh();

		for (int idx = 0; idx < results.size(); idx++) {
			TableItem item = tbHkPreview.getItem(idx);
			item.setText(1, Integer.toString(idx + 1));
		}
	}

	/**
	 * Returns a new list, empty when searchItems is null. A row is a success when its message is
	 * null or empty and an error otherwise. All keeps every row, Success keeps empty-message rows
	 * and Error keeps rows with a message.
	 */
	private List<YardHousekeepingDomain> editSearchItems() {
		List<YardHousekeepingDomain> results = new ArrayList<>();
		if (searchItems == null) {
			return results;
		}
		for (YardHousekeepingDomain domain : searchItems) {
			if (btnOptAll.getSelection()) {
				results.add(domain);
			} else {
				String msg = domain.getMsg();
				if (NullChecker.isNullOrEmpty(msg)) {
					if (btnOptSuc.getSelection()) {
						results.add(domain);
					}
				} else {
					if (btnOptErr.getSelection()) {
						results.add(domain);
					}
				}
			}
		}
		return results;
	}

	private void initializeToolBar() {
		searchAction = new Action("Search", IAction.AS_PUSH_BUTTON) {
			public void run() {
				// Exceptions here are only printed; refresh itself routes submit failures to
				// searchFailHandler.
				try {
					refresh();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);

		clearAction = new Action("Clear", IAction.AS_PUSH_BUTTON) {
			public void run() {
				clearAllInformation();
			}
		};

		CommonIconHandler.setActionIcon("Clear", "Clear Information", clearAction, 2);

		yardMultiBayView = new Action("Yard Bay View Multi Open", IAction.AS_UNSPECIFIED) {

			public void run() {
				try {
					// A failure is printed and shown in an error dialog.
					openMultiBayView();
				} catch (Exception ex) {
					ex.printStackTrace();

					MessageHandler.openMessage("ERROR", ex.getMessage(), "ERROR");
				}
			}
		};
		yardMultiBayView.setToolTipText("Yard Bay View Multi Open");
		CommonIconHandler.setActionIcon("Yard Bay View Multi Open", yardMultiBayView, "icons/yard/icon_bayList2.png");

		// Excel
		excelAction = new Action("Excel") {
			public void run() {
				try {
					saveExcel();
					// The success message appears once saveExcel returns without throwing.
					MessageHandler.openMessage("INFO", "Successful[Download Excel]..", "INFO");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("Excel", "Excel", excelAction, 17);

		// Show Score List
		yardScoreLogViewAction = new Action("Show Score List", IAction.AS_PUSH_BUTTON) {
			public void run() {
				// getSelectionIndex is -1 with no selection; with several rows selected it yields
				// a single index, so only one row's log ids are used.
				if (tbHkPreview.getSelectionIndex() < 0) {
					MessageHandler.openMessageChange("EN000", "#usermsg#", "No selected container");
					return;
				}
				// The selected row's element is read from its table item.
				YardHousekeepingDomain yardHousekeepingDomain = (YardHousekeepingDomain) tbHkPreview
						.getItem(tbHkPreview.getSelectionIndex()).getData();
				String cntrLogId = yardHousekeepingDomain.getCntrLogId();
				String slotLogId = yardHousekeepingDomain.getSlotLogId();

				openYardScoreLogListView(cntrLogId, slotLogId);
			}
		};
		yardScoreLogViewAction.setText("Show Score List");
		yardScoreLogViewAction.setToolTipText("Show Score List");
		CommonIconHandler.setActionIcon("Show Score List", yardScoreLogViewAction, "icons/yard/movement.png");

		// Toolbar buttons appear in the order they are added.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(clearAction);
		toolBarManager.add(yardMultiBayView);
		toolBarManager.add(excelAction);
		toolBarManager.add(yardScoreLogViewAction);

	}

	/**
	 * Wires the code pickers, Select All, the result options and table mouse handling, and the
	 * create button when it exists. The vessel and year listeners are attached last.
	 */
	private void createControlListener() {
		// mchn code click
		txtMchns.addListener(SWT.MouseUp, new Listener() {
			@Override
			public void handleEvent(Event event) {
				openHkSearchCodeListViewByMchn();
			}
		});
		// block code click
		txtBlocks.addListener(SWT.MouseUp, new Listener() {
			@Override
			public void handleEvent(Event event) {
				openHkSearchCodeListViewByBlock();
			}
		});

		// select all checkbox
		btnSelectAll.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int totCnt = tbHkPreview.getItemCount();
				for (int idx = 0; idx < totCnt; idx++) {
					// Sets each current item's check box to the Select All state.
					tbHkPreview.getItem(idx).setChecked(btnSelectAll.getSelection());
				}
			}
		});

		// result option
		btnOptAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				searchResultHandler();
			}
		});
		btnOptSuc.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				searchResultHandler();
			}
		});
		btnOptErr.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				searchResultHandler();
			}
		});

		tbHkPreview.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				int colIdx = getClickColumn(e);

				// Only clicks on the check-box column are handled. getClickColumn also returns 0
				// when the point is under no row or no cell.
				if (colIdx != 0) {
					return;
				}

				// shift-click on the check column copies the first item's check state to the selection
				if ((e.stateMask & SWT.SHIFT) == SWT.SHIFT) {
					// Copies the check state of the first entry in the selection array to every
					// other selected item. If that entry is checked after the click, all the other
					// selected rows become checked as well.
					TableItem[] items = tbHkPreview.getSelection();
					if (items == null || items.length == 0) {
						return;
					}
					int totCnt = items.length;
					for (int idx = 1; idx < totCnt; idx++) {
						items[idx].setChecked(items[0].getChecked());
					}
				}
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
				int colIdx = getClickColumn(e);

				// Column 2 opens the container detail. Columns 4 and 5 open a single bay view at
				// the row's crnt or est block and bay indices.
				if (colIdx == 2) {
					openContainerDetailView();
				} else if (colIdx == 4 || colIdx == 5) {
					// The selected row's element is read from its table item.
					YardHousekeepingDomain domain = (YardHousekeepingDomain) tbHkPreview
							.getItem(tbHkPreview.getSelectionIndex()).getData();

					if (colIdx == 4) {
						openSingleBayView(domain.getCrntPsnIdxNo1(), domain.getCrntPsnIdxNo2());
					} else if (colIdx == 5) {
						openSingleBayView(domain.getEstPsnIdxNo1(), domain.getEstPsnIdxNo2());
					}
				}
			}

			// Tests each cell's bounds on the row under the pointer. The default 0 covers both a
			// miss and a hit in the first column.
			private int getClickColumn(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				int colIdx = 0;
				TableItem item = tbHkPreview.getItem(point);
				if (item == null) {
					return colIdx;
				}

				for (int i = 0; i < tbHkPreview.getColumnCount(); i++) {
					Rectangle rect = item.getBounds(i);
					if (rect.contains(point)) {
						colIdx = i;
						break;
					}
				}
				return colIdx;
			}

		});
		// create button
		if (ConfigCache.getBoolean(ConfigIds.HOUSEKEEPING_CREATE_ORDER_FLAG)) {
			// Registered only when the order group was built, since btnCreateOrder is null
			// otherwise.
			btnCreateOrder.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					createMiyOrderFromHousekeeping();
				}
			});
		}

		setVesselCombo();
	}

	private void setVesselCombo() {
		// Editing the vessel or the year empties the voyage list, and leaving either control
		// reloads it. Voyages therefore come from the vessel and year present when focus leaves.
		vesselCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter and keypad Enter both move focus to the voyage combo.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					voyageCombo.setFocus();
				}
			}
		});
		vesselCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setVoyageComboData();
			}
		});
		vesselCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				voyageCombo.removeAll();
			}
		});
		yearSpinner.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					voyageCombo.setFocus();
				}
			}
		});
		yearSpinner.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				setVoyageComboData();
			}
		});
		yearSpinner.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				voyageCombo.removeAll();
			}
		});

	}

	/**
	 * Uppercases the typed vessel text, then loads voyages only when getSelectionIndex points at a
	 * combo item. The code before the first colon and the spinner value go to CommonComboHandler,
	 * so item "ABC : SHIP" sends voyVessel=ABC.
	 */
	private void setVoyageComboData() {
		vesselCombo.setText(vesselCombo.getText().toUpperCase());
		int vslIdx = vesselCombo.getSelectionIndex();
		String vsl = vslIdx < 0 ? "" : vesselCombo.getItem(vslIdx);

		if (!"".equals(NullChecker.fixNullString(vsl))) {
			String vslCode = vsl.split(":")[0].trim();

			HashMap<String, String> param = new HashMap<>();
			param.put("voyVessel", vslCode);
			param.put("year", Integer.toString(yearSpinner.getSelection()));
			CommonComboHandler.setComboItemNoneDesc(voyageCombo, param, 24, true);
		}
	}

	/**
	 * Gives the dialog this view, the current codes and the picked ids, then clears the field and
	 * hidden label before opening it. With nothing picked, splitting the empty label yields a
	 * one-element list holding an empty string.
	 */
	private void openHkSearchCodeListViewByMchn() {
		HkSearchCodeListView codeListView = new HkSearchCodeListView(Display.getDefault().getActiveShell());
		codeListView.setParent(this);
		codeListView.setCodeType(HkSearchCodeListView.HkSearchCodeType.MACHINE);
		codeListView.setCodes(txtMchns.getText());
		codeListView.setSelIds(new ArrayList<>(Arrays.asList(lblMchnIds.getText().split(","))));

		txtMchns.setText("");
		lblMchnIds.setText("");

		codeListView.open();
	}

	private void openHkSearchCodeListViewByBlock() {
		HkSearchCodeListView codeListView = new HkSearchCodeListView(Display.getDefault().getActiveShell());
		codeListView.setParent(this);
		codeListView.setCodeType(HkSearchCodeListView.HkSearchCodeType.BLOCK);
		codeListView.setCodes(txtBlocks.getText());
		codeListView.setSelIds(new ArrayList<>(Arrays.asList(lblBlckIds.getText().split(","))));

		txtBlocks.setText("");
		lblBlckIds.setText("");

		codeListView.open();

	}

	/**
	 * Delegates to the command supplied through setYardScoreLogOpenCommand.
	 */
	private void openYardScoreLogListView(String cntrLogId, String slotLogId) {
		yardScoreLogOpenCommand.openYardScoreLogDialog(cntrLogId, slotLogId);
	}

	/**
	 * Fills the service and vessel combos, sets the spinner to the current year and loads groups.
	 * The crane list loads only when the order group exists.
	 */
	private void setSearchComboData() {

		CommonComboHandler.setComboBox(this.serviceCombo, 6);
		CommonComboHandler.setComboBox(this.vesselCombo, "3", 23);
		this.yearSpinner.setSelection(DateTimeUtil.getYear(0));
		setHkGroupCombo();

		if (ConfigCache.getBoolean(ConfigIds.HOUSEKEEPING_CREATE_ORDER_FLAG)) {
			setVirtualCraneCombo();
		}
	}

	private void openContainerDetailView() {
		// Returns early when the last search produced no rows; otherwise it reads the selected
		// row's data element.
		if (searchItems == null || searchItems.size() == 0) {
			return;
		}

		YardHousekeepingDomain domain = (YardHousekeepingDomain) tbHkPreview
				.getItem(tbHkPreview.getSelectionIndex()).getData();

		MessageHandler.openContainerDetail(domain.getCntrNo(), "Y");
	}

	/**
	 * Builds one yard Location from block and bay indices and opens it as a single view.
	 */
	private void openSingleBayView(String blockIdx, String bayIdx) {
		Location loc = new Location(Location.YARD);
		loc.setPsnIdxNo1(blockIdx);
		loc.setPsnIdxNo2(bayIdx);

		List<Location> locList = new ArrayList<Location>();
		locList.add(loc);

		openBayViewReal(locList, true);
	}

	/**
	 * Collects the current positions of all selected rows and skips a Location already listed (by
	 * equals), so rows sharing a bay open it once. The positions then open together in one multi
	 * view.
	 */
	private void openMultiBayView() throws Exception {
		if (this.tbHkPreview.getSelectionCount() < 1) {
			return;
		}

		List<Location> locations = new ArrayList<Location>();
		for (int idx : this.tbHkPreview.getSelectionIndices()) {

			YardHousekeepingDomain domain = (YardHousekeepingDomain) this.tbHkPreview.getItem(idx).getData();

			Location selLoc = new Location(Location.YARD);
			selLoc.setPsnIdxNo1(domain.getCrntPsnIdxNo1());
			selLoc.setPsnIdxNo2(domain.getCrntPsnIdxNo2());

			if (!locations.contains(selLoc)) {
				locations.add(selLoc);
			}
		}
		if (locations.size() > 0) {
			openBayViewReal(locations, false);
		}
	}

	/**
	 * Opens the yard section view through the UI service with the current time perspective, zoom 1
	 * and the location tree hidden.
	 */
	private void openBayViewReal(List<Location> locations, boolean openSingleView) {

		YardSectionProperties prop = new YardSectionProperties();
		prop.setLocations(locations);
		prop.setTimePerspective(TimePerspective.CURRENT);
		prop.setZoomLevel(1d);
		prop.setShowLocationTree(false);
		prop.setSingleView(openSingleView);

		IYardSectionViewHandler handler = OpusUIServiceFinder
				.getService(IYardSectionViewHandler.class);
		handler.openYardSectionView(prop);
	}

	/**
	 * Items are "id:name" strings sorted as text, the format that makeYardHousekeepingSearchDomain
	 * splits on the colon. With no groups the combo is left unchanged.
	 */
	private void setHkGroupCombo() {

		List<HkGroup> groups = offerer.getAllHkGroups();

		if (groups == null || groups.size() == 0) {
			return;
		}

		List<String> items = new ArrayList<String>();

		for (HkGroup hkGroup : groups) {
			String value = hkGroup.getId() + ":" + hkGroup.getGroupName();
			items.add(value);
		}

		Collections.sort(items);

		groupCombo.setItems(items.toArray(new String[items.size()]));

	}

	/**
	 * Adds a blank first entry keyed "0", then each crane keyed by its 1-based position, so the
	 * second crane sits under "2". If the service throws, the combo keeps whatever was added
	 * before the failure.
	 */
	private void setVirtualCraneCombo() {
		craneCombo.removeAll();

		List<String> arrString;
		try {
			arrString = jobScheduleService.getMIYCrane();
			craneCombo.add("");
			craneCombo.setData("0", "");
			for (int inx = 0; inx < arrString.size(); inx++) {
				String craneName = arrString.get(inx);
				craneCombo.add(craneName);
				craneCombo.setData(String.valueOf(inx + 1), craneName);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requires at least one of machine ids, block ids, vessel or service, and a non-empty group
	 * text. A vessel without a voyage, or the reverse, shows WB029 but still returns true; the
	 * search then runs with no out VVD set.
	 */
	private boolean checkSearchDataValidation() {

		String mchnNo = NullChecker.fixNullString(lblMchnIds.getText());
		String block = NullChecker.fixNullString(lblBlckIds.getText());

		String vessel = NullChecker.fixNullString(vesselCombo.getText());
		String voyage = NullChecker.fixNullString(voyageCombo.getText());

		if ("".equals(mchnNo) && "".equals(block) && "".equals(NullChecker.fixNullString(vessel))
				&& "".equals(NullChecker.fixNullString(serviceCombo.getText()))) {

			// 검색키 중 하나는 입력 되도록 처리해야함.
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Select one search item at least.");
			return false;
		}

		if (NullChecker.isNullOrEmpty(groupCombo.getText())) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Select Housekeeping Group");
			return false;
		}
		// VVD 중 하나만 입력된 경우 경고
		if ((!"".equals(vessel) && "".equals(voyage)) || ("".equals(vessel) && !"".equals(voyage))) {
			MessageHandler.openMessage("WB029");
		}

		return true;
	}

	/**
	 * Checks the description, the crane choice and that a search produced rows, then gathers the
	 * checked rows. One checked row with text in column 12 (Message) aborts the whole order. Other
	 * checked rows map back to searchItems by the column 13 number minus one, so rank 3 picks
	 * searchItems.get(2).
	 */
	private void createMiyOrderFromHousekeeping() {

		if (NullChecker.isNullOrEmpty(txtMiyDesc.getText())) {
			MessageHandler.openMessageChange("WN014", "#val#", ConfigurationFileHandler.getShortName("C082"));
			return;
		}

		// The blank first entry has index 0, so choosing it passes this check and an empty crane
		// name is sent.
		if (craneCombo.getSelectionIndex() < 0) {
			MessageHandler.openMessageChange("WY032", "#val#", ConfigurationFileHandler.getShortName("Y044"));
			return;
		}

		if (this.searchItems == null || this.searchItems.size() == 0) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Select Container");
			return;
		}

		List<YardHousekeepingDomain> orders = new ArrayList<>();
		int totalCnt = this.tbHkPreview.getItemCount();
		boolean isShowConfirm = false;

		for (int idx = 0; idx < totalCnt; idx++) {
			TableItem item = tbHkPreview.getItem(idx);

			if (item.getChecked()) {
				if (!NullChecker.isNullOrEmpty(item.getText(12))) {

					MessageHandler.openMessageChange("WN000", "#usermsg#",
							"Can not select the error container.[" + item.getText(2) + "]");
					return;
				}

				// Integer.parseInt throws NumberFormatException when the rank text is not a
				// number, and get throws when the value falls outside searchItems.
				int itemIdx = Integer.parseInt(item.getText(13)) - 1;
				orders.add(searchItems.get(itemIdx));
			}
		}

		if (orders == null || orders.size() == 0) {
			MessageHandler.openMessageChange("WY032", "#val#", "Container");

			return;
		}

		if (isShowConfirm) {
			boolean isOk = MessageHandler.openMessageEvent("QH001");

			if (!isOk)
				return;
		}

		String virtualCrane = craneCombo.getItem(craneCombo.getSelectionIndex());

		try {
			// Sends the rows, description, crane name and current user id. A failure is printed
			// and shown in an error dialog; success shows IN003.
			hkService.createHkOrder(orders, txtMiyDesc.getText(), virtualCrane, UserInfoDomain.getInstance().getUserId());
			MessageHandler.openMessage("IN003");
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}

	}

	/**
	 * Resets every search input, sets the year back to the current year, and clears the result
	 * list, table items and status. The order-group fields are null-checked because they exist
	 * only when the order flag is on.
	 */
	public void clearAllInformation() {

		/** combo null **/
		this.txtMchns.setText("");
		this.txtBlocks.setText("");
		if (this.txtMiyDesc != null) {
			this.txtMiyDesc.setText("");
		}

		this.lblMchnIds.setText("");
		this.lblBlckIds.setText("");
		this.vesselCombo.clearSelection();
		this.voyageCombo.clearSelection();
		this.groupCombo.clearSelection();
		this.serviceCombo.clearSelection();
		if (this.craneCombo != null) {
			this.craneCombo.clearSelection();
		}

		this.vesselCombo.setText("");
		this.voyageCombo.setText("");
		this.groupCombo.setText("");
		this.serviceCombo.setText("");
		if (this.craneCombo != null) {
			this.craneCombo.setText("");
		}

		this.yearSpinner.setSelection(DateTimeUtil.getYear(0));

		/** table null **/
		this.searchItems = null;
		this.tbHkPreview.removeAll();

		this.lblMsg.setText("");
	}

	private void saveExcel() throws Exception {
	}

	/**
	 * Turns the List input into an array for the viewer and returns null for null input. Input
	 * changes and disposal need no work.
	 */
	private class HkPreviewContentProvider implements IStructuredContentProvider {
		@SuppressWarnings("unchecked")
		public Object[] getElements(Object element) {
			if (element == null) {
				return null;
			}
			List<YardHousekeepingDomain> inputList = (List<YardHousekeepingDomain>) element;
			return inputList.toArray();
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		public void dispose() {
		}
	}

}
