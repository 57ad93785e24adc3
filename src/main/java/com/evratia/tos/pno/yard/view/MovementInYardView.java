/*
 * Shows yard movement orders in a grid and lets the user create, edit and delete them through a
 * form, toolbar actions and a queue button bar. createPartControl builds the form, the grid, the
 * queue bar and the crane combo, wires the actions and listeners, then fills the grid through
 * searchData using the director, complete and date filters. Selecting a row copies its cells into
 * the form and fires a SELECT_HK_QUEUE event. Save inserts or updates an order plus its job queue
 * schedule, then syncData reloads the grid while keeping the selection and check marks. Delete
 * removes only checked rows, and only when none of them has processing or completed jobs.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.yard.YardListDataSyncHandlerImpl;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.tlc.control.JobScheduleControl;
import com.evratia.tos.dto.tlc.model.JobScheduleDomain;
import com.evratia.tos.dto.yard.control.MiyContListControl;
import com.evratia.tos.dto.yard.control.MovementInYardControl;
import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.general.viewers.ContainerFilterTableContentProvider;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.grid.util.ColumnExpand;
import com.evratia.tos.pno.grid.util.ColumnShrink;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.logic.OrderQueueMenuHandler;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.provider.MovementInYardLabelProvider;
import com.evratia.tos.pno.yard.view.provider.MovementInYardListColumnProvider;
import com.evratia.tos.pno.yard.view.provider.MovementInYardListSorter;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class MovementInYardView extends ViewPart {

	/**
	 * Receives the exceptions caught in supplyHKQueue, syncTableData, setSelectionGrid and
	 * setCheckGrid.
	 */
	private static final Logger log = Logger.getLogger(MovementInYardView.class);

	/** Action Fields */
	private Combo comboCrane;

	/**
	 * Holds the code of the order being edited; it is empty for a new order, and saveData uses
	 * that emptiness to choose insert over update.
	 */
	private Text cymOrderCodeText;
	/**
	 * Static, so each call of createDataArea overwrites it; saveData reads it as the order
	 * description.
	 */
	private static Text descText;
	private Text remarksText;

	/**
	 * Viewer over a List of MovementInYardDomain; each row's data object carries the check flag
	 * that select-all, delete and sync all read.
	 */
	private TGridViewer tGridViewer;
	private TGrid tGrid;
	private Combo mocCombo;
	private Button holdchkButton;
	private Button billchkButton;
	private Button selectAllButton;
	private Button ytUseButton;

	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;

	private Composite comp;

	/**
	 * Read once when the view object is built; when false the hold and bill checkboxes, the
	 * director field and the complete combo are never created and stay null, so every use of them
	 * is guarded by this flag.
	 */
	private final Boolean housekeepingVisible = ConfigCache.getBoolean(ConfigIds.HOUSEKEEPING_VISIBLE_OPTION);

	private Label virtualCraneLabel;

	private Composite insertFormComposite;

	public static final String ID = "com.evratia.tos.pno.yard.view.MovementInYardView";

	private Combo directorCombo;
	private Combo completeCombo;
	private Text directorText;

	/**
	 * These three are static, so the last built view's widgets are the ones searchData and
	 * syncData read for the date filter.
	 */
	public static DateTime fromDate;
	public static DateTime toDate;
	public static Combo searchDateCombo;
	
	/**
	 * Set by saveData after a successful insert or update; the save action shows the "Saved"
	 * dialog only when it is set, then clears it.
	 */
	private boolean isSave = false;
	
	@Override
	public void createPartControl(Composite parent) {
		// Kept so createTableArea can put the grid directly under the parent, below topGroup,
		// where it takes the remaining space.
		comp = parent;
		GridLayout parentLayout = new GridLayout();
		parent.setLayout(parentLayout);

		Group topGroup = new Group(parent, SWT.NONE);
		topGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout topLayout = new GridLayout();
		topGroup.setLayout(topLayout);

		// createDataArea must come before createTableArea because the latter ends in setCodeData,
		// which fills mocCombo, and before createVirtualCraneCombo, which fills comboCrane.
		createDataArea(topGroup);
		createTableArea();
		createEventArea(topGroup);

		// The queue bar needs tGrid, so it can only be built after createTableArea.
		createQueueHandleArea(topGroup);
		createVirtualCraneCombo();

		createActions();
		eventHandler();
		// searchData reads fromDate, toDate and searchDateCombo, which createDataArea has already
		// created and set to the default range.
		searchData();

		CommonTableHandler.writeStatusLineMessage(tGrid.getItemCount(), 0, this);
		initializeToolBar();
		initializeMenu();

	}

	@Override
	public void setFocus() {
		// Rewrites the row count on the status line each time the view gets focus, since another
		// view may have replaced the message.
		CommonTableHandler.writeStatusLineMessage(tGrid.getItemCount(), 0, this);
	}

	private void createDataArea(Group topGroup) {

		insertFormComposite = new Composite(topGroup, SWT.BORDER);
		GridLayout gridLayout = new GridLayout();
		// Seven columns give two rows: filter label and combo, code label and text, a filler
		// label, description label and text; then the crane, ITV and remarks controls, padded to
		// seven cells by checkboxes or filler labels.
		gridLayout.numColumns = 7;
		insertFormComposite.setLayout(gridLayout);
		insertFormComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label filterNameLabel = new Label(insertFormComposite, SWT.NONE);
		GridData gd_filterNameLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_filterNameLabel.widthHint = 148;
		filterNameLabel.setLayoutData(gd_filterNameLabel);
		filterNameLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y009").getFullName());

		mocCombo = new Combo(insertFormComposite, SWT.READ_ONLY);
		mocCombo.setLayoutData(new GridData(115, SWT.DEFAULT));

		Label cymOrderCodeLabel = new Label(insertFormComposite, SWT.RIGHT);
		GridData gd_cymOrderCodeLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_cymOrderCodeLabel.widthHint = 167;
		cymOrderCodeLabel.setLayoutData(gd_cymOrderCodeLabel);
		cymOrderCodeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y003").getFullName());

		cymOrderCodeText = new Text(insertFormComposite, SWT.BORDER);
		GridData gd_cymOrderCodeText = new GridData(134, SWT.DEFAULT);
		cymOrderCodeText.setLayoutData(gd_cymOrderCodeText);
		cymOrderCodeText.setTextLimit(50);
		// Empty filler that takes the fifth cell so the description pair lands in cells six and
		// seven.
		Label lblNewLabel = new Label(insertFormComposite, SWT.NONE);

		Label descLabel = new Label(insertFormComposite, SWT.RIGHT);
		descLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		descLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C082").getFullName());

		descText = new Text(insertFormComposite, SWT.BORDER);
		GridData gd_descText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_descText.widthHint = 101;
		descText.setLayoutData(gd_descText);
		descText.setTextLimit(100);

		// With housekeeping shown, row two is hold, bill, crane label, crane combo, ITV, remarks
		// label and remarks text, which is seven cells.
		if (housekeepingVisible) {
			holdchkButton = new Button(insertFormComposite, SWT.CHECK | SWT.LEFT);
			GridData gd_holdchkButton = new GridData(149, SWT.DEFAULT);
			holdchkButton.setLayoutData(gd_holdchkButton);
			holdchkButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y046").getFullName());
			billchkButton = new Button(insertFormComposite, SWT.CHECK | SWT.LEFT);
			GridData gd_billchkButton = new GridData(150, SWT.DEFAULT);
			billchkButton.setLayoutData(gd_billchkButton);
			billchkButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("U030").getFullName());
			virtualCraneLabel = new Label(insertFormComposite, SWT.RIGHT);
		} else {
			virtualCraneLabel = new Label(insertFormComposite, SWT.NONE);
		}
		GridData gd_virtualCraneLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_virtualCraneLabel.widthHint = 87;
		virtualCraneLabel.setLayoutData(gd_virtualCraneLabel);
		virtualCraneLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y044").getFullName());

		comboCrane = new Combo(insertFormComposite, SWT.READ_ONLY);
		comboCrane.setLayoutData(new GridData());
		// Without housekeeping the row is crane label, crane combo, filler, ITV, filler, remarks
		// label, remarks text, still seven cells; the width change works even after setLayoutData
		// because the same GridData object is kept and read at layout time.
		if (!housekeepingVisible) {
			Label lblNewLabel1 = new Label(insertFormComposite, SWT.NONE);
			gd_virtualCraneLabel.widthHint = 148;
		}

		ytUseButton = new Button(insertFormComposite, SWT.CHECK | SWT.RIGHT);
		GridData gd_ytUseButton = new GridData(64, SWT.DEFAULT);
		ytUseButton.setLayoutData(gd_ytUseButton);
		ytUseButton.setText("ITV Use");
		if (!housekeepingVisible) {
			Label lblNewLabel2 = new Label(insertFormComposite, SWT.NONE);
		}

		Label remarksLabel = new Label(insertFormComposite, SWT.RIGHT);
		remarksLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		remarksLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C039").getFullName());

		// printSelectionDataAll relies on each Text directly following its Label among the
		// composite's children, as here, to know which field to fill.
		remarksText = new Text(insertFormComposite, SWT.BORDER);
		GridData gd_remarksText = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_remarksText.widthHint = 220;
		remarksText.setLayoutData(gd_remarksText);
		remarksText.setTextLimit(175);

		Composite eventComposite = new Composite(topGroup, SWT.BORDER);
		eventComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		GridLayout eventLayout = new GridLayout();
		eventLayout.marginWidth = 3;
		// Six columns, but only two or four children are added depending on housekeepingVisible.
		eventLayout.numColumns = 6;
		eventComposite.setLayout(eventLayout);

		createSelectArea(eventComposite);
		if (housekeepingVisible) {
			directorArea(eventComposite);
			completeArea(eventComposite);
		}
		searchDateArea(eventComposite);
	}

	private void createEventArea(Group topGroup) {

	}

	private void createSelectArea(Composite eventComposite) {

		Composite selectComposite = new Composite(eventComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		selectComposite.setLayout(gridLayout);

		selectAllButton = new Button(selectComposite, SWT.CHECK);
		selectAllButton.setText("Select All");
		selectAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Writes the flag into every row's domain object, not the widget; the refresh then
				// redraws the checkbox column from those objects.
				if (selectAllButton.getSelection()) {
					for (int i = 0; i < tGrid.getItemCount(); i++) {
						((MovementInYardDomain) tGrid.getItem(i).getData()).setChecked(true);
					}
				} else {
					for (int i = 0; i < tGrid.getItemCount(); i++) {
						((MovementInYardDomain) tGrid.getItem(i).getData()).setChecked(false);
					}
				}
				tGridViewer.refresh();

			}
		});
	}

	private void directorArea(Composite eventComposite) {

		Composite directorComposite = new Composite(eventComposite, SWT.NONE);
		GridData gd_directorComposite = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_directorComposite.widthHint = 220;
		directorComposite.setLayoutData(gd_directorComposite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		directorComposite.setLayout(gridLayout);

		Label userLabel = new Label(directorComposite, SWT.LEFT);
		userLabel.setText("Director");

		directorText = new Text(directorComposite, SWT.BORDER);
		GridData gd_directorText = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_directorText.widthHint = 158;
		directorText.setLayoutData(gd_directorText);
		directorText.setText("");

	}

	private void searchDateArea(Composite eventComposite) {

		Composite searchDateComposite = new Composite(eventComposite, SWT.NONE);
		GridData gd_searchDateComposite = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_searchDateComposite.widthHint = 372;
		searchDateComposite.setLayoutData(gd_searchDateComposite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		searchDateComposite.setLayout(gridLayout);

		Label searchLabel = new Label(searchDateComposite, SWT.LEFT);
		searchLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		searchLabel.setAlignment(SWT.CENTER);
		searchLabel.setText("Search Date");

		searchDateCombo = new Combo(searchDateComposite, SWT.READ_ONLY);
		GridData gd_searchDateCombo = new GridData(57, 35);
		searchDateCombo.setLayoutData(gd_searchDateCombo);
		// The blank first item means no date kind; its text is sent to getListCymOrderUser as an
		// empty string.
		searchDateCombo.add("");
		searchDateCombo.add("PLAN");
		searchDateCombo.add("ALLOCATE");
		searchDateCombo.add("COMPLETE");
		searchDateCombo.select(0);
		// completeListener is a field initialised when the view object is built, so it already
		// exists when this runs from createPartControl.
		searchDateCombo.addSelectionListener(completeListener);

		fromDate = new DateTime(searchDateComposite, SWT.BORDER);
		GridData gd_fromDate = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_fromDate.widthHint = 40;
		fromDate.setLayoutData(gd_fromDate);

		toDate = new DateTime(searchDateComposite, SWT.BORDER);
		GridData gd_toDate = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_toDate.widthHint = 40;

		GridData gd_toDateData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_toDateData.widthHint = 40;
		toDate.setLayoutData(gd_toDateData);

		// Defaults the range to seven days back through today.
		setFromAndToDate();

	}

	private void completeArea(Composite eventComposite) {

		Composite completeComposite = new Composite(eventComposite, SWT.NONE);
		GridData gd_completeComposite = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_completeComposite.widthHint = 157;
		completeComposite.setLayoutData(gd_completeComposite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		completeComposite.setLayout(gridLayout);

		Label userLabel = new Label(completeComposite, SWT.LEFT);
		userLabel.setText("Not Used");

		completeCombo = new Combo(completeComposite, SWT.READ_ONLY);
		GridData gd_completeCombo = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_completeCombo.heightHint = 35;
		gd_completeCombo.widthHint = 57;
		completeCombo.setLayoutData(gd_completeCombo);
		completeCombo.add("");
		completeCombo.add("Y");
		completeCombo.select(0);
		// With housekeeping hidden this method is not called, so completeCombo stays null.
		completeCombo.addSelectionListener(completeListener);
	}

	private void createQueueHandleArea(Group topGroup) {
		Composite actionComposite = new Composite(topGroup, SWT.NONE);
		// Right-aligned and grabbing horizontal space, so the queue bar sits at the right edge of
		// the group.
		GridData gd_actionComposite = new GridData(SWT.RIGHT, SWT.TOP, true, false);
		gd_actionComposite.heightHint = 35;
		actionComposite.setLayoutData(gd_actionComposite);

		OrderQueueMenuHandler oqmHandler = new OrderQueueMenuHandler(tGrid, actionComposite);
		// Five regions side by side, each 3 pixels after the previous: 0+127+3=130, 130+144+3=277,
		// 277+140+3=420, 420+140+3=563.
		oqmHandler.setActiveQueue(new Rectangle(0, 0, 127, 26));
		oqmHandler.setDeactiveQueue(new Rectangle(130, 0, 144, 26));
		oqmHandler.setYtFetchingStart(new Rectangle(277, 0, 140, 26));
		oqmHandler.setYtFetchingStop(new Rectangle(420, 0, 140, 26));
		oqmHandler.setQueueComplete(new Rectangle(563, 0, 140, 26));
	}

	private void createTableArea() {
		// The grid is single-selection, so the space-key toggle and setSelectionGrid handle at
		// most one row.
		tGridViewer = new TGridViewer(comp, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION, "com.evratia.tos.pno.yard.view.MovementInYardView");
		tGridViewer.setUseHashlookup(true);
		tGridViewer.setAutoCounting(true);
		tGrid = tGridViewer.getGrid();
		tGrid.setHeaderVisible(true);
		tGrid.setRowHeaderVisible(true);
		// Lets other workbench parts listen to the grid's selection.
		getSite().setSelectionProvider(tGridViewer);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		tGrid.setLayoutData(gd_table);

		CommonTableHandler.addCopyListener(tGrid);

		// The column provider fixes the column order the rest of this class reads by index: 1
		// description, 2 order code, 4 hold, 9 crane, 14 bill, 15, 17 ITV use, 18 vessel, 19
		// voyage.
		tGridViewer.decorateTable(new MovementInYardListColumnProvider(tGridViewer).createColumn(),
				new ContainerFilterTableContentProvider(), new MovementInYardLabelProvider(), new MovementInYardListSorter());
		CommonTableHandler.addSaveTableLayout(tGrid, "com.evratia.tos.pno.yard.view.MovementInYardView.FLT_GRID");
		tGrid.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {

				// Passes the selected row's order code, description and ITV flag to the yard list
				// sync handler.
				String orderNo = tGrid.getItem(tGrid.getSelectionIndex()).getText(2);
				String orderDescription = tGrid.getItem(tGrid.getSelectionIndex()).getText(1);
				String ytUse = tGrid.getItem(tGrid.getSelectionIndex()).getText(17);

				YardListDataSyncHandlerImpl.refreshMiyContList(orderNo, orderDescription, ytUse);

			}

			public void mouseUp(MouseEvent e) {

				// Control checkbox action
				Point point = new Point(e.x, e.y);
				// The clicked column is matched by identity against every column to find its
				// index, and colIndex starts at 0.
				GridItem item = tGrid.getItem(point);
				GridColumn gColumn = tGrid.getColumn(point);
				int colIndex = 0;
				for (int i = 0; i < tGrid.getColumnCount(); i++) {
					if (gColumn == tGrid.getColumn(i)) {
						colIndex = i;
					}
				}

				if (item == null) {
					return;
				}

				// Only the first column acts as the checkbox; the flag lives on the domain object
				// and the refresh redraws it.
				if (colIndex == 0) {
					MovementInYardDomain dom = (MovementInYardDomain) item.getData();
					if (dom.isChecked()) {
						dom.setChecked(false);
					} else {
						dom.setChecked(true);
					}

					// Keeps select-all in step after a single toggle.
					checkboxControl();

					tGridViewer.refresh();
				}
			}
		});

		tGrid.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Space toggles the check flag of every selected row, mirroring a click in the
				// first column.
				if (e.keyCode == SWT.SPACE) {
					IStructuredSelection selection = (IStructuredSelection) tGridViewer.getSelection();
					List<MovementInYardDomain> selectionList = selection.toList();

					if (selectionList != null) {
						for (MovementInYardDomain que : selectionList) {
							if (que.isChecked()) {
								que.setChecked(false);
							} else {
								que.setChecked(true);
							}
						}
					}

					checkboxControl();

					tGridViewer.refresh();

				}
			}
		});

		setCodeData();
	}

	private void checkboxControl() {
		int chkCnt = 0;
		for (int inx1 = 0; inx1 < tGrid.getItemCount(); inx1++) {
			if (((MovementInYardDomain) tGrid.getItem(inx1).getData()).isChecked()) {
				chkCnt++;
			}
		}

		// Select-all is ticked only when every row is checked; an empty grid gives 0 == 0, so it
		// is ticked then as well.
		if (tGrid.getItemCount() == chkCnt) {
			selectAllButton.setSelection(true);
		} else {
			selectAllButton.setSelection(false);
		}

	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(newAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(deleteAction);
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		// Runs after createTableArea, so the grid columns exist and one menu entry is made per
		// titled column.
		addRecapMenuReturnExceptionNonColumnText(tGrid, menuManager);
	}

	/** All Actions Initialize Method */
	private void createActions() {

		searchAction = new Action("Search") {
			public void run() {
				// Clears the grid, reloads it with the current filters, then resets the form and
				// locks the code field again, since initializeInsertArea makes every Text
				// editable.
				tGrid.removeAll();
				searchData();
				initializeInsertArea(insertFormComposite);
				cymOrderCodeText.setEditable(false);

			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setText("Search");
		searchAction.setToolTipText("Search information");

		newAction = new Action("New") {
			public void run() {
				// Resets the form so the code text is empty, which makes the next save take the
				// insert path; the order type combo is enabled so a type can be chosen.
				initializeInsertArea(insertFormComposite);
				tGrid.deselectAll();
				cymOrderCodeText.setEnabled(false);
				mocCombo.setEnabled(true);
			}
		};
		CommonIconHandler.setActionIcon(newAction, 2);
		newAction.setText("New");
		newAction.setToolTipText("Forms initialize.");

		saveAction = new Action("Save") {
			public void run() {
				// Refuses to save only when both the order type and the code are empty, showing
				// message EY007 with the Y009 title filled in.
				if ("".equals(mocCombo.getText()) && "".equals(cymOrderCodeText.getText())) {
					MessageHandler.openMessageChange("EY007", "#title#", ConfigurationFileHandler
							.getInstance().getTitleDomain("Y009").getFullName());
					mocCombo.setFocus();
				} else {
					saveData();
					initializeInsertArea(insertFormComposite);
					cymOrderCodeText.setEnabled(false);
					// isSave is true only when saveData reached its end without an exception, so
					// the dialog never follows a failed save.
					if(isSave){
						MessageDialog.openInformation(null, "Config Save", "Saved");
						isSave = false;
					}
				}
			}
		};
		CommonIconHandler.setActionIcon(saveAction, 4);
		saveAction.setText("Save");
		saveAction.setToolTipText("Save Data");
		// The save and delete actions may be enabled or disabled according to the user's group
		// rights for the menu entry shown.
		UserGroupMenuHandler.isEnableFunctionAction("&Movement In Yard", saveAction);

		deleteAction = new Action("Delete") {
			public void run() {
				deleteRow();
				tGrid.removeAll();
				searchData();
				initializeInsertArea(insertFormComposite);
				cymOrderCodeText.setEditable(false);
			}
		};
		CommonIconHandler.setActionIcon(deleteAction, 3);
		deleteAction.setText("Delete");
		deleteAction.setToolTipText("Delete Data");
		UserGroupMenuHandler.isEnableFunctionAction("&Movement In Yard", deleteAction);
	}

	private void createVirtualCraneCombo() {

		// Cleared first so a repeated call does not add the cranes twice.
		comboCrane.removeAll();
		try {
			JobScheduleControl jobScheduleService = (JobScheduleControl) ContextFactory.getInstance().ctx.getBean(
					"jobScheduleService");

			ArrayList<String> arrString = new ArrayList<String>();
			arrString = jobScheduleService.getMIYCrane();
			// Index 0 is a blank choice with data "" so that no crane can be picked.
			comboCrane.add("");
			comboCrane.setData("0", "");
			// Data keys are offset by one to match the combo index: with cranes A and B, A is item
			// 1 with key "1" and B is item 2 with key "2".
			for (int inx = 0; inx < arrString.size(); inx++) {
				String str = arrString.get(inx);
				comboCrane.add(str);
				comboCrane.setData(Integer.toString(inx + 1), str);
			}

		} catch (Exception e) {

			LogWriter.errorTracking(this.getClass(), "Virtual Crane Inquiry Error");

		}
	}

	// 콤보박스 데이터 셋팅
	private void setCodeData() {
		try {

			// Fills the order type combo from code group 28; its items have the form "code :
			// name", which the grid selection handler splits on ":".
			CommonComboHandler.setComboBox(mocCombo, 28);

		} catch (Exception e) {
			LogWriter.errorTracking(MovementInYardView.class, "setCodeData Method error");
			MessageHandler.openMessageChange("EN001", "#error#", e.getMessage());
		}
	}

	private String getButtonSelectionValue(Button button) {
		// Returns "Y" for a ticked box and "" otherwise, including for the hold and bill boxes,
		// which are null when housekeeping is hidden.
		if (button != null && button.getSelection()) {
			return "Y";
		} else {
			return "";
		}
	}

	// MIY String 형태로 조건조회
	public void retrieveCymOrderListWithCond(MovementInYardDomain moveDomain) {
		// The grid is emptied first, so syncTableData finds no checked rows to carry over.
		tGrid.removeAll();
		MovementInYardControl movementInYardService = null;
		movementInYardService = (MovementInYardControl) ContextFactory.getInstance().ctx.getBean("movementInYardService");

		// CymOrder List Search
		syncTableData(movementInYardService.getCymOrderList(moveDomain));

	}

	// MIY 조회
	private void searchData() {
		// Takes the same filters as syncData, but sets the input directly, so the earlier
		// selection and check marks are not restored.
		MovementInYardControl movementInYardService = null;
		movementInYardService = (MovementInYardControl) ContextFactory.getInstance().ctx.getBean("movementInYardService");
		String directorText = "";
		String completeCombo = "";
		// The director and complete widgets exist only in housekeeping mode; otherwise both
		// filters are sent as empty strings.
		if (housekeepingVisible) {
			directorText = NullChecker.fixNullString(this.directorText.getText());
			completeCombo = NullChecker.fixNullString(this.completeCombo.getText());
		} else {
			directorText = "";
			completeCombo = "";
		}
		try {
			// Builds yyyyMMdd strings from the date widgets; SWT months count from 0, so month
			// index 2 becomes 3 and is padded to "03", and day 5 becomes "05".
			StringBuffer fDate = new StringBuffer();
			StringBuffer tDate = new StringBuffer();

			fDate.delete(0, fDate.length());
			fDate.append(fromDate.getYear());

			if ((fromDate.getMonth() + 1) < 10) {
				fDate.append("0" + (fromDate.getMonth() + 1));
			} else {
				fDate.append(fromDate.getMonth() + 1);
			}

			if (fromDate.getDay() < 10) {
				fDate.append("0" + fromDate.getDay());
			} else {
				fDate.append(fromDate.getDay());
			}

			tDate.delete(0, tDate.length());
			tDate.append(toDate.getYear());

			if ((toDate.getMonth() + 1) < 10) {
				tDate.append("0" + (toDate.getMonth() + 1));
			} else {
				tDate.append((toDate.getMonth() + 1));
			}

			if (toDate.getDay() < 10) {
				tDate.append("0" + toDate.getDay());
			} else {
				tDate.append(toDate.getDay());
			}
			// The service gets the director, the complete flag, the date kind from
			// searchDateCombo, and the from and to dates as yyyyMMdd strings.
			ArrayList<MovementInYardDomain> orderList = movementInYardService.getListCymOrderUser(NullChecker.fixNullString(directorText),
					NullChecker.fixNullString(completeCombo), NullChecker.fixNullString(searchDateCombo.getText()), fDate.toString(), tDate.toString());

			tGridViewer.setInput(orderList);

		} catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(MovementInYardView.class, "searchData Method error");
		}
	}

	// MIY 조회
	private void syncData() {
		MovementInYardControl movementInYardService = null;
		movementInYardService = (MovementInYardControl) ContextFactory.getInstance().ctx.getBean("movementInYardService");
		String directorText = "";
		String completeCombo = "";
		if (housekeepingVisible) {
			directorText = NullChecker.fixNullString(this.directorText.getText());
			completeCombo = NullChecker.fixNullString(this.completeCombo.getText());
		} else {
			directorText = "";
			completeCombo = "";
		}
		// Same date building as searchData; the difference is that the result goes through
		// syncTableData so the selection and check marks survive the reload.
		try {			
			StringBuffer fDate = new StringBuffer();
			StringBuffer tDate = new StringBuffer();

			fDate.delete(0, fDate.length());
			fDate.append(fromDate.getYear());

			if ((fromDate.getMonth() + 1) < 10) {
				fDate.append("0" + (fromDate.getMonth() + 1));
			} else {
				fDate.append(fromDate.getMonth() + 1);
			}

			if (fromDate.getDay() < 10) {
				fDate.append("0" + fromDate.getDay());
			} else {
				fDate.append(fromDate.getDay());
			}

			tDate.delete(0, tDate.length());
			tDate.append(toDate.getYear());

			if ((toDate.getMonth() + 1) < 10) {
				tDate.append("0" + (toDate.getMonth() + 1));
			} else {
				tDate.append(toDate.getMonth() + 1);
			}

			if (toDate.getDay() < 10) {
				tDate.append("0" + toDate.getDay());
			} else {
				tDate.append(toDate.getDay());
			}

			syncTableData(movementInYardService.getListCymOrderUser(NullChecker.fixNullString(directorText),
					NullChecker.fixNullString(completeCombo), NullChecker.fixNullString(searchDateCombo.getText()), fDate.toString(), tDate.toString()));

			movementInYardService = null;
			// Unlike searchData, this also updates the row count on the status line.
			CommonTableHandler.writeStatusLineMessage(tGrid.getItemCount(), 0, this);

		} catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(MovementInYardView.class, "searchData Method error");
		}

	}

	// MIY Data 저장
	private void saveData() {

		MovementInYardControl movementInYardService = null;
		movementInYardService = (MovementInYardControl) ContextFactory.getInstance().ctx.getBean("movementInYardService");
		MovementInYardDomain movementInYardDomain = new MovementInYardDomain();

		JobScheduleControl jobScheduleService = null;
		jobScheduleService = (JobScheduleControl) ContextFactory.getInstance().ctx.getBean("jobScheduleService");

		String cdmOrderCode = "";
		String holdchk = "";
		String director = "";
		String ytUsechk = "";
		String billchk = "";

		// The order type code of the chosen combo item, or "" when none is chosen; on insert it
		// becomes the prefix of the new order code.
		cdmOrderCode = mocCombo.getSelectionIndex() >= 0 ? CommonComboHandler.getComboCode(mocCombo, mocCombo.getSelectionIndex()) : "";
		holdchk = getButtonSelectionValue(holdchkButton);
		// The logged-in user id is stored both as director and as user id; the director text field
		// is not read here.
		director = UserInfoDomain.getInstance().getUserId();
		ytUsechk = getButtonSelectionValue(ytUseButton);
		billchk = getButtonSelectionValue(billchkButton);

		try {

			movementInYardDomain.setCymOrderCode(cymOrderCodeText.getText());
			movementInYardDomain.setCymOrderDescription(descText.getText());
			movementInYardDomain.setCymOrderRemark(remarksText.getText());
			movementInYardDomain.setCymOrderHoldchk(holdchk);
			movementInYardDomain.setCymOrderDirector(director);
			movementInYardDomain.setCymOrderUserid(director);
			movementInYardDomain.setYtuse(ytUsechk);

			// The bill flag is sent as "Y" or null, while the other flags are sent as "Y" or "".
			movementInYardDomain.setBillCheck("Y".equals(billchk) ? billchk : null);

			HashMap hm = new HashMap();
			// An empty code field means no row was selected since the last reset, so a new order
			// is inserted; otherwise the selected order is updated.
			if (NullChecker.fixNullString(cymOrderCodeText.getText()).equals("")) {
				// insert CymOrder
				StringBuffer orderCode = new StringBuffer();
				orderCode.append(cdmOrderCode);
				// The new code is the type code, then the day string without its first two
				// characters, then the time string.
				orderCode.append(DateTimeUtil.getDayStr().substring(2));
				orderCode.append(DateTimeUtil.getTimeStr());

				movementInYardDomain.setCymOrderCode(orderCode.toString());
				movementInYardService.insertCymOrder(movementInYardDomain);
				movementInYardService.insertJobQueueSchedule(movementInYardDomain);

				// The crane is looked up by the selected index's key; with nothing selected the
				// key is "-1", which createVirtualCraneCombo never set.
				hm.put("vcno", StringUtil.fixNull(comboCrane.getData(Integer.toString(comboCrane.getSelectionIndex()))));
				hm.put("queue", orderCode.toString());
				hm.put("ytuse", ytUsechk);
				jobScheduleService.updateJobScheduleCrane(hm);

				
			} else {
				// update
				movementInYardService.updateCymOrder(movementInYardDomain);
				// The order and its job queue schedule are updated before the crane, so the crane
				// update can use the same queue name.
				movementInYardService.updateJobQueueSchedule(movementInYardDomain);

				hm.put("vcno", StringUtil.fixNull(comboCrane.getData(Integer.toString(comboCrane.getSelectionIndex()))));
				// The queue name comes from column 2 of the selected row, the same row that filled
				// the code field through printSelectionDataAll.
				hm.put("queue", tGrid.getItem(tGrid.getSelectionIndex()).getText(2));
				hm.put("ytuse", ytUsechk);
				jobScheduleService.updateJobScheduleCrane(hm);

			}
			
			// Reached only when every service call above succeeded; refreshData then reloads the
			// grid and keeps the selection.
			isSave = true;
			refreshData();
			
		} catch (Exception ex) {
			LogWriter.errorTracking(this.getClass(), "Movement In Yard View Data create error" + ex.getCause());

			MessageHandler.openMessageChange("EN001", "#error#", ex.getMessage());
		}
	}

	// MIY Data 삭제
	private void deleteRow() {
		// Asks for confirmation with message QN001, then collects the order codes of the checked
		// rows.
		MovementInYardControl movementInYardService = null;
		StringBuffer errMsg = new StringBuffer();
		int check = 0;
		try {
			movementInYardService = (MovementInYardControl) ContextFactory.getInstance().ctx.getBean("movementInYardService");
			boolean isConfirm = false;
			isConfirm = MessageHandler.openMessageEvent("QN001");
			boolean isDelete = true;
			if (isConfirm) {

				ArrayList<String> selectionArray = new ArrayList<String>();

				int tGridSize = tGrid.getItemCount();
				for (int i = 0; i < tGridSize; i++) {

					// The first checked row that has a processing job or a completed job ends the
					// scan and blocks the whole deletion, so no order is deleted when any of them
					// is busy or partly done.
					if (((MovementInYardDomain) tGrid.getItem(i).getData()).isChecked()) {

						/** HouseKeeping host Queue의 실행 작업 중 check */
						if (isProcessing(tGrid.getItem(i).getText(2))) {
							errMsg.append(tGrid.getItem(i).getText(2));
							errMsg.append(" : ");
							errMsg.append("The Processing Job exists in this HouseKeeping Queue ");
							errMsg.append("\n");
							isDelete = false;
							break;
						}

						/** HouseKeeping host Queue의 완료 된 작업 중 check */
						if (isComplete(tGrid.getItem(i).getText(2), tGrid.getItem(i).getText(18), tGrid.getItem(i).getText(19))) {
							errMsg.append(tGrid.getItem(i).getText(2));
							errMsg.append(" : ");
							errMsg.append("The Completed Job exists in this HouseKeeping Queue ");
							errMsg.append("\n");
							isDelete = false;
							break;
						}

						selectionArray.add(tGrid.getItem(i).getText(2));
						check++;
					}
				}
				// Shows the collected reasons in one IN000 message.
				if (!"".equals(errMsg.toString())) {
					MessageHandler.openMessageChange("IN000", "#usermsg#", errMsg.toString());
					errMsg = null;
				}

				// With no error but no checked row, message WN005 is shown instead of deleting.
				if (isDelete && check < 1) {
					isDelete = false;
					MessageHandler.openMessage("WN005");
				}

				if (isDelete && isDelete) {
					int selectionArraySize = selectionArray.size();
					if (selectionArraySize > 0) {
						String[] selectionOrderCode = new String[selectionArraySize];
						for (int i = 0; i < selectionArraySize; i++) {
							selectionOrderCode[i] = selectionArray.get(i);
						}
						// Both the order rows and their job queue schedules are removed for the
						// same codes.
						movementInYardService.deleteCymOrder(selectionOrderCode);
						movementInYardService.deleteJobQueueSchedule(selectionOrderCode);

						// Clears the order code shared through YardPlanJobDomain, which the grid
						// selection handler sets on each selection.
						YardPlanJobDomain.getInstance().setMovementInYardOrderCode("");
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "Movement In Yard View Data delete error" + ex.getCause());

			MessageHandler.openMessageChange("EN001", "#error#", ex.getMessage());
		}
	}

	/**
	 * get MIY HK Queue가 실행 중인지 Check
	 * 
	 * @param cymOrderCode
	 *            Queue NO
	 * @return boolean
	 */
	private boolean isProcessing(String cymOrderCode) {
		boolean isProcessing = false;

		MovementInYardControl movementInYardService = (MovementInYardControl) ContextFactory.getInstance().ctx.getBean("movementInYardService");
		int processingCount = 0;

		// A returned domain whose process count is above 0 means a job is running; a null result
		// counts as not processing.
		MovementInYardDomain miyDomain = movementInYardService.getProcessingCymOrder(cymOrderCode);

		if (miyDomain != null) {
			processingCount = miyDomain.getProcess();
			if (processingCount > 0) {
				isProcessing = true;
			}
		}
		return isProcessing;
	}

	/**
	 * get MIY HK Queue가 완료되었는지 Check
	 * 
	 * @param cymOrderCode
	 *            Queue NO
	 * @param vessel
	 *            Job Schedule Vessel
	 * @param voyage
	 *            Job Schedule Voyage
	 * @return boolean
	 */
	private boolean isComplete(String cymOrderCode, String vessel, String voyage) {
		boolean isComplete = false;

		MiyContListControl miyContListService = (MiyContListControl) ContextFactory.getInstance().ctx.getBean("miyContListService");
		JobScheduleDomain jobScheduleDomain = new JobScheduleDomain();
		jobScheduleDomain.setJobQueQueuename(cymOrderCode);
		jobScheduleDomain.setJobQueVessel(vessel);
		jobScheduleDomain.setJobQueVoyage(voyage);

		// The job schedule is keyed by queue name, vessel and voyage (columns 18 and 19 of the
		// row); a completed quantity above 0 means some work is done.
		JobScheduleDomain returnDomain = miyContListService.getJobSchedule(jobScheduleDomain);

		if (returnDomain != null) {
			if (returnDomain.getJobQueCompqty() > 0) {
				isComplete = true;
			}
		}
		return isComplete;
	}

	/**
	 * Initialize insert area elements.
	 * 
	 * @param composite
	 */
	public static void initializeInsertArea(Composite composite) {

		// Only direct children are reset, so controls nested in inner composites keep their
		// values; every Text becomes editable again, which is why callers lock the code field
		// afterwards.
		Control[] controls = composite.getChildren();
		String controlSimpleName = "";

		for (int i = 0; i < controls.length; i++) {
			controlSimpleName = controls[i].getClass().getSimpleName();

			// Matches on the simple class name, so subclasses with other names are left unchanged.
			if (controlSimpleName.equals("Text")) {
				((Text) controls[i]).setText("");
				((Text) controls[i]).setEditable(true);
			} else if (controlSimpleName.equals("Combo")) {
				((Combo) controls[i]).deselectAll();
			} else if (controlSimpleName.equals("Button")) {
				((Button) controls[i]).setSelection(false);
			} else if (controlSimpleName.equals("List")) {
				((org.eclipse.swt.widgets.List) (Object) controls[i]).deselectAll();
			}
		}
	}

	public static void printSelectionDataAll(Composite composite, TGrid table) {
		Control[] controls = composite.getChildren();
		String controlSimpleName = "";
		try {
			for (int i = 0; i < controls.length; i++) {
				controlSimpleName = controls[i].getClass().getSimpleName();

				// Each Label whose text equals the header of column 2, 1 or 15 has the selected
				// row's cell written into the control right after it; on the form that is the
				// code, description and remarks texts, as long as their labels match those
				// headers.
				if (controlSimpleName.equals("Label") || controlSimpleName.equals("Button")) {

					if (controlSimpleName.equals("Label")) {
						if (table.getColumn(2).getText().equals(((Label) controls[i]).getText())) {
							((Text) controls[i + 1]).setText(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(2)));
						} else if (table.getColumn(1).getText().equals(((Label) controls[i]).getText())) {
							((Text) controls[i + 1]).setText(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(1)));
						} else if (table.getColumn(15).getText().equals(((Label) controls[i]).getText())) {
							((Text) controls[i + 1]).setText(NullChecker.fixNullString(table.getItem(table.getSelectionIndex()).getText(15)));
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void eventHandler() {

		// The code is never typed by hand; it is either empty for a new order or filled from a
		// selected row.
		cymOrderCodeText.setEditable(false);

		tGrid.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// -1 means the selection was cleared; the form is then left as it is, but
				// supplyHKQueue is still called.
				int selectionIndex = tGrid.getSelectionIndex();
				if (selectionIndex > -1) {
					cymOrderCodeText.setEditable(false);
					mocCombo.setEnabled(false);

					// Shares the selected order code with other yard views through
					// YardPlanJobDomain.
					YardPlanJobDomain.getInstance().setMovementInYardOrderCode(tGrid.getItem(selectionIndex).getText(2));

					// The order code's first two characters are the type code; the loop below then
					// selects the item whose part before ":" equals them, since a read-only combo
					// takes text only when it matches a whole item.
					mocCombo.setText((tGrid.getItem(selectionIndex).getText(2)).substring(0, 2));

					for (int inx1 = 0; inx1 < mocCombo.getItemCount(); inx1++) {
						if ((tGrid.getItem(selectionIndex).getText(2).substring(0, 2)).equals((mocCombo.getItem(inx1)).split(":")[0].trim())) {
							mocCombo.select(inx1);
							break;
						}
					}
					// Fills the code, description and remarks fields from columns 2, 1 and 15.
					printSelectionDataAll(insertFormComposite, tGrid);

					// Column 17 holds the ITV use flag; only "Y" ticks the box.
					ytUseButton.setSelection("Y".equals(NullChecker.fixNullString(tGrid.getItem(selectionIndex).getText(17))));

					// Column 9 holds the crane; on a read-only combo it is selected only if it
					// matches an item.
					comboCrane.setText(tGrid.getItem(selectionIndex).getText(9));

                    // Columns 4 and 14 hold the hold and bill flags, applied only when those
                    // checkboxes exist.
                    if (housekeepingVisible) {
						holdchkButton.setSelection("Y".equals(NullChecker.fixNullString(tGrid.getItem(selectionIndex).getText(4))));
						billchkButton.setSelection("Y".equals(NullChecker.fixNullString(tGrid.getItem(selectionIndex).getText(14))));
					}

				}
				// Called for every selection event, so listeners of SELECT_HK_QUEUE see each new
				// row.
				supplyHKQueue();
			}

		});

	}

	// query result 선택시, 해당 jobQueue 선택 이벤트 방출
	protected void supplyHKQueue() {
		try {
			IStructuredSelection selection = (IStructuredSelection) tGridViewer.getSelection();
			List<MovementInYardDomain> selectionList = selection.toList();

			// Sends the first selected domain; with an empty selection get(0) throws, the catch
			// logs it, and no event is sent.
			TEvent tEvent = new TEvent("SELECT_HK_QUEUE", null, selectionList.get(0));

			OpusInternalEventHandler.getInstance().fireOpusEvent(tEvent);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
	}

	/**
	 * Public entry used by saveData and callable from outside to reload the grid while keeping the
	 * selection and check marks.
	 */
	public void refreshData() {
		syncData();
	}

	public Composite getComp() {
		return comp;
	}

	public void setComp(Composite comp) {
		this.comp = comp;
	}

	/**
	 * Rows are matched by order code, because setInput brings new domain objects that replace the
	 * old rows.
	 */
	public void syncTableData(ArrayList<MovementInYardDomain> orderList) {
		try {
			// table input 이전에 TGRidSelection Element를 백업
			IStructuredSelection selection = (IStructuredSelection) tGridViewer.getSelection();
			// The selection and the checked order codes are read before setInput, which replaces
			// the rows they come from.
			List<MovementInYardDomain> selectionList = selection.toList();

			// table input 이전에 두루미 체크 되어 있는 element를 백업
			List<String> checkOrderList = new ArrayList<String>();
			for (int inx1 = 0; inx1 < tGrid.getItemCount(); inx1++) {
				MovementInYardDomain dom = (MovementInYardDomain) tGrid.getItem(inx1).getData();

				if (dom.isChecked()) {
					checkOrderList.add(dom.getCymOrderCode());
				}
			}

			// 신규 data를 table에 input
			tGridViewer.setInput(orderList);

			// Restores the selection first and the check marks second, both matched by order code.
			setSelectionGrid(selectionList);

			// checkbox 복구
			setCheckGrid(checkOrderList);

		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
	}

	// 신규 데이터에 없는 기존 데이터를 지운다.
	private void noDataDelete(ArrayList<MovementInYardDomain> orderList) {
		boolean isExist = false;
		int idx = 0;
		for (GridItem item : tGrid.getItems()) {
			for (MovementInYardDomain domain : orderList) {
				if (item.getText(2).equals(domain.getCymOrderCode())) {
					isExist = true;
				}
			}

			if (!isExist) {
				tGrid.remove(idx);
			}

			isExist = false;
			idx++;

		}

	}

	/**
	 * get description of MIY Order
	 * 
	 * @param code
	 *            MIY Order Code
	 * @return MIY Order Description
	 */
	public String getDesc(String code) {
		// Returns the description (column 1) of the first row whose code (column 2) equals the
		// given code, or whatever fixNullString gives for null when none matches.
		String desc = null;
		for (GridItem item : tGrid.getItems()) {
			if (item.getText(2).equals(code)) {
				desc = item.getText(1);
				break;
			}
		}

		return NullChecker.fixNullString(desc);
	}

	private final SelectionListener directorListener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			directorCombo.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					tGrid.removeAll();
					searchData();
				}
			});
		}
	};

	/**
	 * Bound to both searchDateCombo and completeCombo; a selection does not search at once but
	 * adds a listener to completeCombo that clears the grid and runs searchData on later
	 * selections of that combo, and nothing happens when completeCombo is null.
	 */
	private final SelectionListener completeListener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			if (completeCombo != null) {
				completeCombo.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						tGrid.removeAll();
						searchData();
					}
				});
			}

		}
	};

	/**
	 * Date Control Default: from 7 days ago to today
	 */
	private void setFromAndToDate() {
		// -7 and 0 are day offsets from today.
		setFromAndToDate(-7, 0);
	}

	/**
	 * Date Control
	 * 
	 * @param from
	 *            : Default From Date (0 : Today)
	 * @param to
	 *            : Default To Date (0 : Today)
	 */
	private void setFromAndToDate(int from, int to) {
		// DateTimeUtil.getDay(offset) is read as yyyyMMdd text: characters 0-4 give the year, 4-6
		// the month (minus 1 because DateTime months start at 0), and 6-8 the day.
		fromDate.setDate(Integer.parseInt((String.valueOf(DateTimeUtil.getDay(from))).substring(0, 4)), Integer.parseInt((String.valueOf(DateTimeUtil.getDay(from))).substring(4, 6)) - 1, Integer.parseInt((String.valueOf(DateTimeUtil.getDay(from))).substring(6, 8)));

		toDate.setDate(Integer.parseInt((String.valueOf(DateTimeUtil.getDay(to))).substring(0, 4)), Integer.parseInt((String.valueOf(DateTimeUtil.getDay(to))).substring(4, 6)) - 1, Integer.parseInt((String.valueOf(DateTimeUtil.getDay(to))).substring(6, 8)));
	}

	/**
	 * Refresh MIY View
	 */
	public void refreshView() {
		// Same steps as the search action: clear, reload, reset the form and lock the code field.
		tGrid.removeAll();
		searchData();
		initializeInsertArea(insertFormComposite);
		cymOrderCodeText.setEditable(false);
	}

	/**
	 * Builds one check item per column with a non-blank header; columns with blank headers, such
	 * as a checkbox column, get no entry.
	 */
	public static IMenuManager addRecapMenuReturnExceptionNonColumnText(TGrid tViewer, IMenuManager menuManager) {
		for (int i = 0; i < tViewer.getColumnCount(); i++) {
			final GridColumn column = tViewer.getColumn(i);
			if (!"".equals(column.getText().trim())) {

				Action action = new Action(tViewer.getColumn(i).getText(), SWT.CHECK) {
					public void runWithEvent(Event event) {
						// Unchecked shrinks the column through ColumnShrink, checked expands it
						// through ColumnExpand.
						if (!this.isChecked()) {
							ColumnShrink t = new ColumnShrink(column);
							t.run();
						} else {
							ColumnExpand t = new ColumnExpand(column);
							t.run();
						}
					}
				};
				// All entries start checked, matching columns that begin visible.
				action.setChecked(true);
				menuManager.add(action);
			}
		}
		return menuManager;
	}

	/**
	 * sync 전의 grid item selection과 같은 item을 grid에서 select 함
	 * 
	 * @param selectionList
	 */
	public void setSelectionGrid(List<MovementInYardDomain> selectionList) {

		try {
			// Compares every new row with every previously selected row by order code, so an order
			// that still exists stays selected after the reload.
			List<MovementInYardDomain> queues = (List<MovementInYardDomain>) tGridViewer.getInput();
			List<MovementInYardDomain> newSelection = new ArrayList<MovementInYardDomain>();

			for (MovementInYardDomain newS : queues) {
				String newId = newS.getCymOrderCode(); // 업데이트 후
														// order no
				for (MovementInYardDomain oldS : selectionList) {
					String oldId = oldS.getCymOrderCode(); // 업데이트 전
															// order no
					if (newId.equals(oldId)) {
						newSelection.add(newS);
					}
				}
			}
			// Setting an empty selection clears the grid selection.
			tGridViewer.setSelection(new StructuredSelection(newSelection));

		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}

	}

	/**
	 * sync 전 TGrid에 check되어 있는 두루미와 같은 order no를 retrieve후 check 표시한다.
	 * 
	 * @param checkOrdList
	 */
	public void setCheckGrid(List<String> checkOrdList) {

		try {
			// 체크되어 있으나 백업된 order에 없는 것은 체크 해제함
			for (GridItem item : tGrid.getItems()) {
				// Rows checked by the service but not checked before the reload are unchecked, so
				// only the user's marks are kept.
				MovementInYardDomain dom = (MovementInYardDomain) item.getData();
				if (dom.isChecked()) {
					boolean isChk = false;
					for (String odrStr : checkOrdList) {
						if (dom.getCymOrderCode().equals(odrStr)) {
							isChk = true;
							break;
						}
					}

					// A checked row is kept only if its code was among the backed-up codes.
					if (!isChk) {
						dom.setChecked(false);
					}

				} else {
					// 백업된 order와 같은 데이터가 있으면 체크함
					for (String odrStr : checkOrdList) {
						if (dom.getCymOrderCode().equals(odrStr)) {
							dom.setChecked(true);
						}
					}
				}
			}
			// One refresh after all flags are set redraws the checkbox column.
			tGridViewer.refresh();

		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
	}
}
