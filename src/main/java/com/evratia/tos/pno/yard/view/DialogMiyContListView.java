/*
 * Shows the containers of one movement-in-yard order in a table and lets the user select, cancel,
 * import, re-sequence, export and open bay views for them. The order number comes from the view
 * parameter and sits in a hidden text field. getSearchParameter reads it, with the work-status
 * combo and the container-number field, on the UI thread; miyContListService returns
 * MiyContListDomain rows, and setTableItem writes each row into fixed column indices that the
 * listeners later read back. Selecting rows builds YardPlanContInfoDomain and YardMIYDomain pairs
 * into this view's contAry and miyAry, and also into the lists of the YardPlanJobDomain singleton
 * that all instances of this view use, so an import in one view consumes rows selected in another.
 * syncTableData refreshes rows in place and keeps the selection, and release, run on close or
 * dispose, drops this view from the shared order map and drops its selected rows from the shared
 * lists.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.app.sync.view.yard.YardListDataSyncHandlerImpl;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.define.operation.options.PreferenceCode;
import com.evratia.tos.dto.yard.control.MiyContListControl;
import com.evratia.tos.dto.yard.model.MiyContListDomain;
import com.evratia.tos.dto.yard.model.YardMIYDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.logic.JobManagerSubMenuHandler;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.logic.YardViewEventHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.container.views.ContainerSelectionProviderView;
import com.evratia.tos.ui.define.operation.ControlColorUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.ui.internal.WorkbenchPage;

/**
 * 
 * Move in Yard View Class.
 */
public class DialogMiyContListView extends ContainerSelectionProviderView {

	/**
	 * Kept so the right-click handler in tableListener can pass it to
	 * subMenuHandler.setMenuEnable.
	 */
	private Composite parent = null;

	/**
	 * Child 생성용 Instance Variable.
	 */

	private Text selectionMiyOrderNoText;
	/**
	 * Row i of this table and entry i of miyContList come from the same list in the same order,
	 * and the mouse and sync code look up domains by table index on that basis.
	 */
	private Table miyContListTable;
	private Button importButton;
	private Button searchButton;
	private Button resequenceButton;
	private Button dedicateButton;
	private Button deleteButton;
	private Button closeButton;
	private Button selectAllButton;
	private Button activeOrderButton;
	private Button bayViewButton;
	private Button excelButton;
	/**
	 * Read from the view parameter in createPartControl. It is the key under which release removes
	 * this view from the shared order map, the target order of imports and drops, and the value
	 * matched by receiveInternalEvent and updateTableData.
	 */
	private String orderNo;
	/**
	 * Filled lazily by getOrderDescription from an open MovementInYardView, and used as the part
	 * name when the view is detached.
	 */
	private String orderDescription;
	/**
	 * Normalized to "N" when null or empty, both on set and on get, so isSameYtUse always compares
	 * against a non-empty value.
	 */
	private String ytUse;

	private Combo workCombo;
	private Text cntrNoText;

	/**
	 * This view's own selection lists. They stay null until initCollection runs and are set back
	 * to null after a cancel or an import, so every handler that uses them calls initCollection
	 * first. The cancel check walks miyAry.
	 */
	ArrayList<YardMIYDomain> miyAry;
	ArrayList<YardPlanContInfoDomain> contAry;

	/**
	 * Block-bay pairs that drawMultiBay collects for setSelectBayNo. The list and the map below
	 * are rebuilt on each call, and duplicates are allowed in the list.
	 */
	private ArrayList<String> location;
	private HashMap<String,String> plocationMap;
	
	/**
	 * Working fields for bayCellNonSelected. cellFigure is a field rather than a local so that the
	 * repaint Runnable can read it.
	 */
	private YardMapFigure rootFigure;
	private YardBayFigure bayFigure;
	private YardCellFigure cellFigure;
	
	protected Object result;
	private Display display;
	/**
	 * Set by the key listener just before bayCellNonSelected, which reads its canvas.
	 */
	private YardBayPlanView yardBayPlanView;

	private int secId = 0;

	/**
	 * Also used as the key under which CommonTableHandler.addSaveTableLayout stores the column
	 * layout.
	 */
	public static String ID = "com.evratia.tos.pno.yard.view.DialogMiyContListView";
	
	/**
	 * Last list loaded from the service. It is replaced by createTableData, searchData and
	 * updateTableData, and it is indexed by table selection indices.
	 */
	private ArrayList<MiyContListDomain> miyContList;
	private JobManagerSubMenuHandler subMenuHandler;
	/**
	 * Looked up once, when the view object is constructed, from the application context bean named
	 * "miyContListService".
	 */
	private MiyContListControl miyContListService = 
		(MiyContListControl) ContextFactory.getInstance().ctx.getBean ("miyContListService");
	/**
	 * A single worker thread, so the UI updates that syncTableData posts through it are queued in
	 * the order the requests arrive.
	 */
	private Executor syncExecutor = Executors.newSingleThreadExecutor();
	/**
	 * The job-status and vehicle-status color maps are read once, when the view is constructed,
	 * and setTableItem applies them to every row it writes.
	 */
	private Map<String, PreferenceCode> jobStsColors = ControlColorUtil.getJobStsPrfColorMap();
	private Map<String, PreferenceCode> vehStsColors = ControlColorUtil.getVehStsPrfColorMap();

	@SuppressWarnings("static-access")
	@ Override 
	public void createPartControl (Composite parent) {
		this.parent = parent;
		// The display is kept for the syncExec repaint in bayCellNonSelected.
		display = parent.getDisplay();

		super.createPartControl(parent);

		// Registers for internal events so that receiveInternalEvent gets "Shift Plan" notices;
		// dispose removes the registration.
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);

		/**
		 * Layout(Composite) Object 생성.
		 */
		GridLayout gridLayout = new GridLayout ();
		parent.setLayout (gridLayout);

		final Composite topComp = new Composite (parent, SWT.NONE);
		GridData top_composite = new GridData (SWT.FILL , SWT.FILL , false, false);
		// Fixed height for the top area, which holds the button row and the option row stacked
		// vertically.
		top_composite.heightHint = 65 ;
		topComp.setLayoutData (top_composite);
		topComp.setLayoutData (top_composite);
		GridLayout topGridLayout = new GridLayout ();
		topGridLayout.marginHeight = 0 ;
		topComp.setLayout (topGridLayout);

		Composite composite = new Composite (topComp, SWT.NONE);
		GridData gd_composite = new GridData (SWT.RIGHT , SWT.FILL ,  true , false );
		gd_composite.heightHint = 30 ;
		composite.setLayoutData (gd_composite);
		GridLayout compositeGridLayout = new GridLayout ();
		// Nine columns with seven buttons added below, so all buttons fit on one row aligned to
		// the right.
		compositeGridLayout.numColumns = 9 ;
		composite.setLayout (compositeGridLayout );

		Composite optionComposite = new Composite (topComp, SWT.NONE);
		GridData gd_optionComposite = new GridData (SWT.LEFT , SWT.FILL ,  true , false );
		optionComposite.setLayoutData (gd_optionComposite);
		GridLayout optionGridLayout = new GridLayout ();
		// Seven columns for exactly the seven controls added below (two checks, two labels, the
		// combo and two texts), so they fit on one row.
		optionGridLayout.numColumns = 7 ;
		optionComposite.setLayout (optionGridLayout );

		selectAllButton = new Button (optionComposite, SWT.CHECK);
		selectAllButton.addSelectionListener(selectAllListener);
		selectAllButton.setText("Select All");

		GridData gd_activeOrderButton = new GridData (SWT.FILL, SWT.CENTER, true, false);
		gd_activeOrderButton.widthHint = 120;
		activeOrderButton = new Button (optionComposite, SWT.CHECK);
		activeOrderButton.addSelectionListener(activeOrderListener);
		activeOrderButton.setText("Recording Order");
		activeOrderButton.setLayoutData(gd_activeOrderButton);

		Label workStatusLabel = new Label (optionComposite, SWT.RIGHT);
		GridData gd_workStatusLabel = new GridData (SWT.FILL, SWT.CENTER, true, false);
		gd_workStatusLabel.widthHint = 42;
		workStatusLabel.setLayoutData(gd_workStatusLabel);

		workStatusLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T051").getFullName());

		workCombo = new Combo (optionComposite, SWT.READ_ONLY);
		workCombo.setLayoutData(new GridData (SWT.LEFT, SWT.CENTER, false, false));
		workCombo.addSelectionListener(workStatusListener);
		// getSearchParameter sends the combo's text, not its index, as the job-status filter, so
		// these display strings are what the service receives; the first item is empty.
		workCombo.add("");
		workCombo.add("All");
		workCombo.add("Processing");
		workCombo.add("Active");
		workCombo.add("Bypass");
		workCombo.add("Inactive");
		workCombo.add("Complete");

		//Container Label
		Label cntrNoLabel = new Label (optionComposite, SWT.RIGHT);
		GridData gd_cntrNoLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		cntrNoLabel.setLayoutData(gd_cntrNoLabel);

		cntrNoLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());

		cntrNoText = new Text (optionComposite , SWT.BORDER);
		// Container numbers are limited to 11 characters, and the verify listener upper-cases
		// typed or pasted text before it is inserted.
		cntrNoText.setTextLimit(11);
		cntrNoText.setText("");
		GridData gd_textCntrNo = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_textCntrNo.widthHint = 120;
		cntrNoText.setLayoutData(gd_textCntrNo);

		cntrNoText.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				e.text = e.text.toUpperCase();
			}
		});

		// Hidden and given zero width, this field still holds the order number.
		// getSearchParameter, the selection listeners and getDragSource read the order code from
		// here rather than from orderNo.
		selectionMiyOrderNoText = new Text (optionComposite, SWT.READ_ONLY);
		selectionMiyOrderNoText.setVisible(false);
		GridData gd_miyOrderNoText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_miyOrderNoText.widthHint = 0;
		selectionMiyOrderNoText.setLayoutData(gd_miyOrderNoText);
		orderNo = (String)getParam();
		selectionMiyOrderNoText.setText(NullChecker.nvl(orderNo));

		searchButton = new Button (composite, SWT.NONE);
		searchButton.addSelectionListener(searchListener);
		searchButton.setLayoutData(new GridData (SWT.RIGHT, SWT.CENTER, true, true));
		CommonIconHandler.setButtonIcon("Search", searchButton, 1);

		importButton = new Button (composite, SWT.NONE);
		importButton.addSelectionListener (importListener);
		importButton.setLayoutData(new GridData (SWT.RIGHT , SWT.CENTER , false , false ));
		CommonIconHandler.setButtonIcon("Import Order", importButton, "icons/etc/import_wiz.gif");
		UserGroupMenuHandler.isEnableFunctionButton("&Movement In Yard", importButton);

		resequenceButton = new Button(composite, SWT.NONE);
		resequenceButton.addSelectionListener(resequenceListener);
		resequenceButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		CommonIconHandler.setButtonIcon("Re-Sequence", resequenceButton, "icons/ship/rePlan.png");
		UserGroupMenuHandler.isEnableFunctionButton("&Movement In Yard", resequenceButton);

		deleteButton = new Button (composite, SWT.NONE);
		deleteButton.addSelectionListener (deleteListener);
		deleteButton.setLayoutData(new GridData (SWT.RIGHT , SWT.CENTER , false , false));
		CommonIconHandler.setButtonIcon("Cancel Order", deleteButton, 3);
		UserGroupMenuHandler.isEnableFunctionButton("&Movement In Yard", deleteButton);

		bayViewButton = new Button (composite, SWT.NONE);
		bayViewButton.addSelectionListener(bayViewListener);
		bayViewButton.setToolTipText("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Multi Open");
		CommonIconHandler.setButtonIcon(
				"Multi " + ConfigurationFileHandler.getShortName("Y065") + " View", 
				bayViewButton, "icons/yard/bayplan.png");

		excelButton = new Button (composite, SWT.NONE);
		excelButton.addSelectionListener(excelListener);
		excelButton.setToolTipText("Excel Download");
		CommonIconHandler.setButtonIcon("Excel Download", excelButton, 17);

		closeButton = new Button (composite, SWT.NONE);
		closeButton.addSelectionListener (closeListener);
		CommonIconHandler.setButtonIcon("Close", closeButton, 14);

		TableViewer tableViewer = null;
		try{
			// MULTI lets several rows be selected, and the selection, drag and bay-view code all
			// turn the selection into lists.
			tableViewer = new TableViewer(parent,SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		miyContListTable = tableViewer.getTable();
		miyContListTable.setLayoutData (new GridData (SWT.CENTER, SWT.FILL, true, true));
		getSite().setSelectionProvider(tableViewer);

		CommonTableHandler.setTableStyle(miyContListTable);
		CommonTableHandler.addCopyListener(miyContListTable);
		CommonTableHandler.addCntrListener(miyContListTable);
		
		// Disposing the table runs release, so the shared selection lists are cleaned up even when
		// the view goes away without using the Close button.
		miyContListTable.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent arg0) {
				release();
			}
		});

		// Columns must exist before createTableData, because setTableItem writes cells by column
		// index.
		createTableColumn();
		createTableData();

		getSite().setSelectionProvider(tableViewer);
		miyContListTable.addMouseListener(tableListener);
		miyContListTable.addSelectionListener(selectListener);

		// The sub-menu handler is bound to this table; mouseUp passes it the selected rows on a
		// right click.
		subMenuHandler = new JobManagerSubMenuHandler("&Movement In Yard", miyContListTable);
		
		new TableFinderEventAdapter(miyContListTable);
		
		// Key combinations of Ctrl, Alt and 's' clear the bay cell selection or open the multi bay view.
		miyContListTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if((e.keyCode == SWT.CTRL && (e.stateMask & 's') != 0 && (e.stateMask & SWT.ALT)
						!= 0) || (e.keyCode == SWT.ALT && (e.stateMask & 's')
								!= 0 && (e.stateMask & SWT.CTRL) != 0) || (e.keyCode == 's' && (e.stateMask & SWT.ALT)
										!= 0 && (e.stateMask & SWT.CTRL) != 0)) {
					// Each yard bay plan view open, where the selection shows the rows' cells.
					for (IViewReference ref : WorkbenchDomain.getRefs()) {
						// getPart(false) does not restore a view that has not been created yet, so
						// only bay plan views that are already instantiated get their cells
						// cleared.
						if (ref.getPart(false) instanceof YardBayPlanView) {
							yardBayPlanView = (YardBayPlanView) ref.getPart(false);
							bayCellNonSelected();
						}
					}
				} else if((e.keyCode == SWT.CTRL && (e.stateMask & 's')
						 != 0) || ('s' == e.keyCode && (e.stateMask & SWT.CTRL) != 0)) {
					drawMultiBay();
				}
			}
		});
	}

	/**
	 * Detaches this view into its own window.
	 */
	public void detachView() {
		// The page is cast to the internal WorkbenchPage type to find this view's reference by its
		// primary and secondary id.
		WorkbenchPage workbenchPage = (WorkbenchPage) this.getSite().getPage();
		String strPrimary = this.getSite().getId();
		String strSecondary = this.getViewSite().getSecondaryId();
		IViewReference partRef = workbenchPage.findViewReference(strPrimary, strSecondary);
		// Detaches the view's e4 part into its own window at (100,100), 1200 by 400 pixels, then
		// titles it with the order description.
		getSite().getWorkbenchWindow().getService(EModelService.class).detach(partRef.getPart(false).getSite().getService(MPart.class), 100, 100, 1200, 400);
		setPartName(orderDescription);

		// Applies the same bounds again to the shell of the page's active part and lays it out.
		workbenchPage.getActivePart().getSite().getShell().setBounds(new Rectangle(100, 100, 1200, 400));
		workbenchPage.getActivePart().getSite().getShell().layout();
	}

	/**
	 * Selection Listener Class.
	 */
	private final SelectionListener selectListener = new SelectionAdapter() {
		// Rebuilds the domain pair for every row on each selection event: selected rows are added
		// to the local and shared lists, and unselected rows are removed from both, so the lists
		// follow the current selection. For example, selecting rows 0 and 2 and then deselecting
		// row 2 leaves only row 0 in all four lists.
		public void widgetSelected(SelectionEvent e) {
			initCollection();
			for (TableItem itemData : miyContListTable.getItems()) {
				YardPlanContInfoDomain yardPlanDomain = new YardPlanContInfoDomain();
				yardPlanDomain.setContNo(itemData.getText(1));
				yardPlanDomain.setCurrentLocation(itemData.getText(3));
				yardPlanDomain.setPlanLocation(itemData.getText(4));
				yardPlanDomain.setOrderNo(selectionMiyOrderNoText.getText());
				yardPlanDomain.setCymOlistSeqno(itemData.getText(31));

				YardMIYDomain miyDomain = new YardMIYDomain();
				miyDomain.setJobQueQueName(selectionMiyOrderNoText.getText());
				miyDomain.setJobQueCompFlag("");
				miyDomain.setOrderCode(selectionMiyOrderNoText.getText());
				miyDomain.setOrderListContNo(itemData.getText(1));
				miyDomain.setOrderListPoint(itemData.getText(24));
				// Column 0 is written with String.valueOf of an int in setTableItem, so parseInt
				// succeeds for rows loaded from the service.
				miyDomain.setOrderListMiyPlanseq(Integer.parseInt(itemData.getText(0)));
				miyDomain.setOrderListDedicate(itemData.getText(30));
				miyDomain.setOrderListSeqno(itemData.getText(31));
				miyDomain.setCLocation(itemData.getText(3));
				miyDomain.setPLocation(itemData.getText(4));
				miyDomain.setJobOrderStatus(itemData.getText(25));
				miyDomain.setJobOrderYtNo(itemData.getText(6));
				miyDomain.setYtUse(itemData.getText(33));
				miyDomain.setSeqno(itemData.getText(34));
				miyDomain.setJobOdrJobtype(itemData.getText(2));
				miyDomain.setCymOlistOnchdatesum(itemData.getText(7));
				miyDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

				if(!isSelection(itemData)) {
					removeCollectionObject(yardPlanDomain, miyDomain);
					removeImportCollectionObject(yardPlanDomain, miyDomain);
				} else {
					addContAry(yardPlanDomain);
					addImportContAry(yardPlanDomain);
					addMiyAry(miyDomain);
					addImportMiyAry(miyDomain);
				}
				yardPlanDomain = null;
				miyDomain = null;
			}
			// Passes the new table selection on to the shared selection display.
			ContainerSelectionDisplayHandler.selectDisplayList(miyContListTable);
		}
	};

	/**
	 * Whether the table item is selected.
	 *
	 * @param itemData
	 * @return boolean
	 */
	private boolean isSelection(TableItem itemData) {
		// Compares items by identity against the current selection, so for each row it scans the
		// whole selection; the selection handlers therefore cost rows times selected rows.
		boolean isSelect = false;
		for(TableItem item : miyContListTable.getSelection()) {
			if(item == itemData) {
				isSelect = true;
				break;
			}
		}
		return isSelect;
	}

	/**
	 * Table Cloumn Object 생성.
	 */
	private void createTableColumn() {
		// Creates 36 columns, indices 0 to 35. The zero-width ones are hidden but hold values the
		// handlers read back: 24 is the point, 25 the raw job status code, 26 the job-order seqno,
		// 27 and 28 the ETW date and time, 32 the order number, and 34 and 35 the seqno.
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("S006"), 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C001"), 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T007"), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C027"), 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C030"), 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T001"), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T008"), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("Y001"), 170, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T051"), 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T063"), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T064"), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T065"), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C049"), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C017"), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C003"), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C004"), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C012"), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C022"), 120, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C023"), 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T012"), 175, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T013"), 150, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("S012"), 170, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T050"), 150, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T052"), 150, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("C002"), 0, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T107"), 0, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T066"), 0, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("E004"), 0, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("E005"), 0, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("T017"), 50, SWT.CENTER, true, true);
		
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("Y045"), 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("B023"), 130, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("Y003"), 0, SWT.CENTER, true, true);
		
		CommonTableHandler.setGridColumn(miyContListTable, ConfigurationFileHandler.getShortName("B048"), 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "", 0, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(miyContListTable, "", 0, SWT.CENTER, true, true);

		// Registers the column layout to be saved under this view's ID.
		CommonTableHandler.addSaveTableLayout(miyContListTable , ID);
	}

	/**
	 * 생성된 Table에 Data list를 가져와서 생성.
	 */
	public void createTableData() {
		// Loads nothing while the shared order map is empty. Otherwise it clears the table and
		// adds one item per service row in list order, which keeps table index i matched to
		// miyContList index i.
		if(YardPlanJobDomain.getInstance().getMiyListMap().size() > 0) {
			miyContListTable.removeAll();
			TableItem tbItem = null;
			miyContList = miyContListService.getSearchWorkStatus(getSearchParameter());
			for (MiyContListDomain domain : miyContList) {
				tbItem = new TableItem (miyContListTable, SWT.LEFT);
				setTableItem(tbItem, domain);
			}			
		}
	}

	/**
	 * Table Listener 생성.
	 */
	private final MouseAdapter tableListener = new MouseAdapter() {
		public void mouseUp(MouseEvent e) {
			// initCollection runs before the check so that later handlers find non-null local
			// lists.
			initCollection();
			if(miyContListTable.getSelectionCount() > 0 
					&& miyContListTable.getItemCount() > 0) {
				// Button 3 is the right mouse button, which drives the context sub-menu.
				if(e.button == 3) {
					List<MiyContListDomain> selectedJobList = new ArrayList<MiyContListDomain>();
					int[] ids = miyContListTable.getSelectionIndices();
					for (int i = 0; i < ids.length; i++) {
						// Maps each selected index to a domain through miyContList, which relies
						// on table rows staying in the same order as the list.
						selectedJobList.add(miyContList.get(ids[i]));
					}
					subMenuHandler.setMenuEnable(selectedJobList, parent);
				}
			} else {
				if(e.button == 3) {
					// A right click with nothing selected turns the sub-menu off.
					subMenuHandler.setMenuUnable();
				}
			}
		}

		public void mouseDoubleClick (MouseEvent e) {
			try{
				Point point = new Point(e.x , e.y );
				// The domain is taken from the selected index, while the item and column come from
				// the click point. With no selection, get(-1) throws, and the catch below swallows
				// the exception.
				int index = miyContListTable.getSelectionIndex();
				MiyContListDomain miyDomain = miyContList.get(index);
				TableItem item = miyContListTable.getItem(point);
				int nColumnIndex = 0;

				// Finds the clicked column by testing each cell's bounds against the point; if no
				// cell contains the point, column 0 is kept and no bay view opens.
				for (int i=0; i<miyContListTable.getColumnCount(); i++) {
					Rectangle rect = item.getBounds(i);
					if(rect.contains(point)) {
						nColumnIndex = i;
						break;
					}
				}
				CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
				if(item != null){
					// Column 3 (current location) opens the bay view from the current position
					// indexes with mode "C", and column 4 (planned location) uses the plan indexes
					// with "P". Values shorter than five characters are skipped, for example a
					// planned location shown as "N/A".
					if (nColumnIndex == 3) {
						if (item.getText(nColumnIndex).length() >= 5) {
							String location = item.getText(nColumnIndex);
							CommonBayViewOpenHandler.openSingleBayView(miyDomain.getCrntPsnIdxNo1()
									, miyDomain.getCrntPsnIdxNo2()
									, miyDomain.getCrntPsnIdxNo3()
									, miyDomain.getCrntPsnIdxNo4()
									, "C");
						}
					} else if(nColumnIndex == 4) {
						if (item.getText(nColumnIndex).length() >= 5) {
							String location = item.getText(nColumnIndex);
							CommonBayViewOpenHandler.openSingleBayView(miyDomain.getPlanPsnIdxNo1()
									, miyDomain.getPlanPsnIdxNo2()
									, miyDomain.getPlanPsnIdxNo3()
									, miyDomain.getPlanPsnIdxNo4()
									, "P");
						}
					}
				}
			} catch (Exception ex) {}
			// Runs even after a swallowed exception, so the selection display still follows the
			// table.
			ContainerSelectionDisplayHandler.selectDisplayList(miyContListTable);
		}
	};

	/**
	 * Cancel order시 추가된 Container정보 삭제시 miy List.
	 * @param yardPlanDomain
	 * @param miyDomain
	 */
	private void removeImportCollectionObject(YardPlanContInfoDomain yardPlanDomain, YardMIYDomain miyDomain) {
		// Removes the first entry in each shared list whose container number and order-list seqno
		// match. When no entry matches, the index ends equal to the list size, so nothing is
		// removed; for example, with a size of 3 the index becomes 3 and the size > idx test
		// fails.
		int idx = 0;
		for (YardPlanContInfoDomain domain : YardPlanJobDomain.getInstance().getContAryList()) {
			if(yardPlanDomain.getContNo().equals(domain.getContNo())
					&& yardPlanDomain.getCymOlistSeqno().equals(domain.getCymOlistSeqno())) {
				break;
			}
			idx++;
		}

		int contSize = YardPlanJobDomain.getInstance().getContAryList().size();

		if(contSize > 0 && contSize > idx) {
			YardPlanJobDomain.getInstance().getContAryList().remove(idx);
		}

		int miyIdx = 0;
		for (YardMIYDomain domain : YardPlanJobDomain.getInstance().getMiyAryList()) {
			if(miyDomain.getOrderListContNo().equals(domain.getOrderListContNo())
					&& miyDomain.getOrderListSeqno().equals(domain.getOrderListSeqno())) {
				break;
			}
			miyIdx++;
		}

		int miySize = YardPlanJobDomain.getInstance().getMiyAryList().size();

		if(miySize > 0 && miySize > miyIdx) {
			YardPlanJobDomain.getInstance().getMiyAryList().remove(miyIdx);
		}
	}

	/**
	 * The cancel and import handlers set the lists to null, so every handler that touches them
	 * calls this first.
	 */
	private void initCollection() {
		if(miyAry == null) {
			miyAry = new ArrayList<YardMIYDomain>();
		}

		if(contAry == null) {
			contAry = new ArrayList<YardPlanContInfoDomain>();
		}
	}

	/**
	 * Adds the entry only if no entry with the same container number and order-list seqno is
	 * already present, so re-selecting a row does not duplicate it.
	 */
	private void addContAry(YardPlanContInfoDomain yardPlanDomain) {
		boolean isExist = false;
		for (YardPlanContInfoDomain domain : contAry) {
			if(yardPlanDomain.getContNo().equals(domain.getContNo())
					&& yardPlanDomain.getCymOlistSeqno().equals(domain.getCymOlistSeqno())) {
				isExist = true;
				break;
			}
		}

		if(!isExist) {
			contAry.add(yardPlanDomain);
		}
	}

	/**
	 * The same check as addContAry, but against the shared list that the import in another view
	 * reads.
	 */
	private void addImportContAry(YardPlanContInfoDomain yardPlanDomain) {
		boolean isExist = false;
		for (YardPlanContInfoDomain domain : YardPlanJobDomain.getInstance().getContAryList()) {
			if(yardPlanDomain.getContNo().equals(domain.getContNo())
					&& yardPlanDomain.getCymOlistSeqno().equals(domain.getCymOlistSeqno())) {
				isExist = true;
				break;
			}
		}

		if(!isExist) {
			YardPlanJobDomain.getInstance().getContAryList().add(yardPlanDomain);
		}
	}

	/**
	 * Duplicates are detected by the order-list container number together with the order-list
	 * seqno.
	 */
	private void addMiyAry(YardMIYDomain miyDomain) {
		boolean isExist = false;
		for (YardMIYDomain domain : miyAry) {
			if(miyDomain.getOrderListContNo().equals(domain.getOrderListContNo())
					&& miyDomain.getOrderListSeqno().equals(domain.getOrderListSeqno())) {
				isExist = true;
				break;
			}
		}

		if(!isExist) {
			miyAry.add(miyDomain);
		}
	}

	/**
	 * The shared counterpart of addMiyAry, applying the same duplicate test to YardPlanJobDomain's
	 * list.
	 */
	private void addImportMiyAry(YardMIYDomain miyDomain) {
		boolean isExist = false;
		for (YardMIYDomain domain : YardPlanJobDomain.getInstance().getMiyAryList()) {
			if(miyDomain.getOrderListContNo().equals(domain.getOrderListContNo())
					&& miyDomain.getOrderListSeqno().equals(domain.getOrderListSeqno())) {
				isExist = true;
				break;
			}
		}

		if(!isExist) {
			YardPlanJobDomain.getInstance().getMiyAryList().add(miyDomain);
		}
	}

	/**
	 * Removes only the first match from each local list, using the same keys as the add helpers.
	 * When nothing matches, the index ends at the list size and nothing is removed.
	 */
	private void removeCollectionObject(YardPlanContInfoDomain yardPlanDomain, YardMIYDomain miyDomain) {
		int idx = 0;
		for (YardPlanContInfoDomain domain : contAry) {
			if(yardPlanDomain.getContNo().equals(domain.getContNo())
					&& yardPlanDomain.getCymOlistSeqno().equals(domain.getCymOlistSeqno())) {
				break;
			}
			idx++;
		}

		if(contAry.size() > 0 && contAry.size() > idx) {
			contAry.remove(idx);
		}

		idx = 0;
		for (YardMIYDomain domain : miyAry) {
			if(miyDomain.getOrderListContNo().equals(domain.getOrderListContNo())
					&& miyDomain.getOrderListSeqno().equals(domain.getOrderListSeqno())) {
				break;
			}
			idx++;
		}

		if(miyAry.size() > 0 && miyAry.size() > idx) {
			miyAry.remove(idx);
		}
	}

	/**
	 * Dedicate Label클릭당시 이벤트 발생.
	 */
	@SuppressWarnings("unused")
	private final SelectionListener dedicateListener = new SelectionAdapter() {
		// Sends one map for every row, not only for the selected ones: selected rows get dedicate
		// "Y" and all others get an empty string. Each map also carries the order code, container
		// number, point (column 24) and order-list seqno (column 31).
		public void widgetSelected(SelectionEvent e) {
			ArrayList<HashMap<String,String>> dedicateAry = new ArrayList<HashMap<String,String>>();
			HashMap<String,String> map = null;

			for (TableItem item : miyContListTable.getItems()) {
				map = new HashMap<String,String>();
				if(isSelection(item)) {
					map.put("dedicate", "Y");
				} else {
					map.put("dedicate", "");
				}
				map.put("miyCode", selectionMiyOrderNoText.getText());
				map.put("contNo", item.getText(1));
				map.put("point", item.getText(24));
				map.put("orderListSeqno", item.getText(31));
				dedicateAry.add(map);
				map = null;
			}
			YardPlanDataHandler ypHandler = new YardPlanDataHandler();
			ypHandler.updateLocationDedicate(dedicateAry);
		}
	};

	/**
	 * Order Cancel Process.
	 */
	private final SelectionListener deleteListener = new SelectionAdapter() {
		// Cancel rules by job type. RH may only be cancelled when Bypass. MI can never be
		// cancelled. MO is blocked when Complete, Processing or Active, and also when Bypass or
		// Inactive with a YT already assigned. Other job types are not checked. The check walks
		// this view's miyAry, which the cancel sends together with contAry.
		public void widgetSelected(SelectionEvent e) {
			// miyAry is null until the first table selection or Select All. The status is read
			// from the raw code (column 25) for rows picked by selection or by Select All, and
			// getJobStatus maps it to the display text.
			initCollection();
			if(miyAry.size() > 0) {
				ArrayList<String> arrListMessage = new ArrayList<String>();
				StringBuffer errMsg = new StringBuffer();
				StringBuffer errMsgSum = new StringBuffer();

				// The count is read once; the loop does not change miyAry.
				int nArraySize = miyAry.size();

				for ( int i = 0 ; i < nArraySize ; i++)
				{
					YardMIYDomain miyDomain = new YardMIYDomain();
					miyDomain = miyAry.get(i);

					if ( NullChecker.fixNullString(miyDomain.getJobOdrJobtype()).equals("RH"))
					{
						if ( !NullChecker.fixNullString(
								getJobStatus(miyDomain.getJobOrderStatus())).equals("Bypass"))
						{
							errMsg.delete(0, errMsg.length());
							errMsg.append(miyDomain.getOrderListContNo());
							errMsg.append(" : ");
							errMsg.append("You can not Cancel Order is in progress.");
							errMsg.append("\n");
							arrListMessage.add(errMsg.toString());
						}
					}
					else if ( NullChecker.fixNullString(miyDomain.getJobOdrJobtype()).equals("MI"))
					{
						errMsg.delete(0, errMsg.length());
						errMsg.append(miyDomain.getOrderListContNo());
						errMsg.append(" : ");
						errMsg.append("You can not Cancel Order is in progress.");
						errMsg.append("\n");
						arrListMessage.add(errMsg.toString());
					}
					else if ( NullChecker.fixNullString(miyDomain.getJobOdrJobtype()).equals("MO"))
					{
						if ( ( NullChecker.fixNullString(getJobStatus(miyDomain.getJobOrderStatus())).equals("Bypass")
								&& !NullChecker.fixNullString(miyDomain.getJobOrderYtNo()).equals(""))
								|| ( NullChecker.fixNullString(getJobStatus(miyDomain.getJobOrderStatus())).equals("Inactive")
										&& !NullChecker.fixNullString(miyDomain.getJobOrderYtNo()).equals(""))
										|| NullChecker.fixNullString(getJobStatus(miyDomain.getJobOrderStatus())).equals("Complete")
										|| NullChecker.fixNullString(getJobStatus(miyDomain.getJobOrderStatus())).equals("Processing")
										|| NullChecker.fixNullString(getJobStatus(miyDomain.getJobOrderStatus())).equals("Active"))
										{
											errMsg.delete(0, errMsg.length());
											errMsg.append(miyDomain.getOrderListContNo());
											errMsg.append(" : ");
											errMsg.append("You can not Cancel Order is in progress.");
											errMsg.append("\n");
											arrListMessage.add(errMsg.toString());
										}
					}
					miyDomain = null;
				}
				
				// errMsg only ever holds the last rejected row, but it is non-empty exactly when
				// at least one row was rejected, and the full text is then joined from
				// arrListMessage. For example, two selected MI rows produce two lines, and nothing
				// is cancelled.
				if(!"".equals(errMsg.toString())) {
					for ( int j = 0 ; j < arrListMessage.size() ; j++)
					{
						errMsgSum.append(arrListMessage.get(j));
					}
					MessageHandler.openMessageChange("IN000","#usermsg#",errMsgSum.toString());
				} else {
					// The cancel is sent only after the user confirms; the yard cell display is
					// then synced for the same containers with the flag "D".
					if(MessageHandler.openMessageEvent("CY003")) {
						YardPlanDataHandler ypHandler = new YardPlanDataHandler();
						ypHandler.updateTransferCancel(contAry, miyAry);
						YardCellDisplayHandler.syncMiyOrder(contAry, "D");
					}
				}
				errMsg.delete(0, errMsg.length());
				errMsgSum.delete(0, errMsgSum.length());
				arrListMessage = null;
			}

			// Whether the cancel ran or not, the local lists are dropped, the shared miy list is
			// cleared, and the table is reloaded; refreshSelectAll then clears the shared
			// container list as well.
			contAry = null;
			miyAry = null;

			YardPlanJobDomain.getInstance().getMiyAryList().clear();
			createTableData();

			YardListDataSyncHandlerImpl.refreshYardListView();
			refreshSelectAll();
		}
	};

	private final SelectionListener closeListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Close goes through release, so the shared selections are cleaned up before the view
			// is hidden.
			release();
		}
	};

	private final SelectionListener selectAllListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try {
				initCollection();
				// The shared lists are cleared first, so checking Select All rebuilds them from
				// this table alone and drops anything selected in other order views.
				YardPlanJobDomain.getInstance().getMiyAryList().clear();
				YardPlanJobDomain.getInstance().getContAryList().clear();
				
				int index = 0;
				List<String> selectionList = new ArrayList<String>();
				
				for (TableItem itemData : miyContListTable.getItems()) {
					YardPlanContInfoDomain yardPlanDomain = new YardPlanContInfoDomain();
					yardPlanDomain.setContNo(itemData.getText(1));
					yardPlanDomain.setCurrentLocation(itemData.getText(3));
					yardPlanDomain.setPlanLocation(itemData.getText(4));
					yardPlanDomain.setOrderNo(selectionMiyOrderNoText.getText());
					yardPlanDomain.setCymOlistSeqno(itemData.getText(31));

					YardMIYDomain miyDomain = new YardMIYDomain();
					miyDomain.setJobQueQueName(selectionMiyOrderNoText.getText());
					miyDomain.setJobQueCompFlag("");
					miyDomain.setOrderCode(selectionMiyOrderNoText.getText());
					miyDomain.setOrderListContNo(itemData.getText(1));
					miyDomain.setOrderListPoint(itemData.getText(24));
					miyDomain.setOrderListMiyPlanseq(Integer.parseInt(itemData.getText(0)));
					miyDomain.setOrderListDedicate(itemData.getText(30));
					miyDomain.setOrderListSeqno(itemData.getText(31));
					miyDomain.setCLocation(itemData.getText(3));
					miyDomain.setPLocation(itemData.getText(4));
					miyDomain.setJobOrderStatus(itemData.getText(25));
					miyDomain.setYtUse(itemData.getText(33));
					miyDomain.setJobOrderYtNo(NullChecker.fixNullString(itemData.getText(6)));
					miyDomain.setJobOdrJobtype(itemData.getText(2));
					miyDomain.setCymOlistOnchdatesum(itemData.getText(7));

					// Unchecking removes rows from the local lists only, since the shared lists
					// were just cleared. selectionList then stays empty, and setSelection with an
					// empty array clears the table selection.
					if (!selectAllButton.getSelection()) {
						removeCollectionObject(yardPlanDomain, miyDomain);
					} else {
						YardPlanJobDomain.getInstance().getContAryList().add(yardPlanDomain);
						YardPlanJobDomain.getInstance().getMiyAryList().add(miyDomain);
						addContAry(yardPlanDomain);
						addMiyAry(miyDomain);
						// index only advances in this branch, and every row reaches this branch
						// when the box is checked, so the indices come out as 0 to n-1 and every
						// row gets selected.
						selectionList.add(String.valueOf(index++));
					}
					yardPlanDomain = null;
					miyDomain = null;
				}
				
				int[] indices = new int[selectionList.size()];
				int idx = 0;
				for (String selIndex : selectionList) {
					indices[idx] = Integer.parseInt(selIndex);
					idx++;
				}
				// A selection set by code does not fire selectListener, which is why the lists
				// were filled directly above.
				miyContListTable.setSelection(indices);
				ContainerSelectionDisplayHandler.selectDisplayList(miyContListTable);
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
	};

	private final SelectionListener activeOrderListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Checking sets the shared movement-in-yard order code to this order and syncs it
			// through YardViewEventHandler. Unchecking resets the style and sets the shared code
			// to an empty string.
			if(activeOrderButton.getSelection()) {		
				activeOrderButton.setForeground(ColorConstants.blue);
				activeOrderButton.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.BOLD));
				activeOrderButton.redraw();
				YardPlanJobDomain.getInstance().setMovementInYardOrderCode(orderNo);
				YardViewEventHandler viewHandler = new YardViewEventHandler();
				viewHandler.setMiyOrderCodeSync(orderNo);
			} else {
				activeOrderButton.setForeground(null);
				activeOrderButton.setFont(null);
				activeOrderButton.redraw();
				YardPlanJobDomain.getInstance().setMovementInYardOrderCode("");
			}
		}
	};

	/**
	 * Gives the same style and sync as checking the box by hand, but does not set the shared order
	 * code; receiveInternalEvent calls it.
	 */
	public void checkRecordingOrder() {
		activeOrderButton.setSelection(true);
		activeOrderButton.setForeground(ColorConstants.blue);
		activeOrderButton.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.BOLD));
		activeOrderButton.redraw();
		YardViewEventHandler viewHandler = new YardViewEventHandler();
		viewHandler.setMiyOrderCodeSync(orderNo);
	}

	/**
	 * Changes only the check state and the style; the shared order code is left as it is.
	 */
	public void unCheckRecordingOrder() {
		activeOrderButton.setSelection(false);
		activeOrderButton.setForeground(null);
		activeOrderButton.setFont(null);
		activeOrderButton.redraw();
	}

	private final SelectionListener searchListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			createTableData();
		}
	};

	private final SelectionListener importListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {			
			// Works on the shared miy list, which may have been filled by selecting rows in
			// another order's view; the rows are moved into this view's order.
			int nArraySize = YardPlanJobDomain.getInstance().getMiyAryList().size();
			String srcOrderCode = null;
			if(nArraySize > 0)
			{
				StringBuffer errMsg = new StringBuffer();
				ArrayList<YardPlanContInfoDomain> yardAry = new ArrayList<YardPlanContInfoDomain> ();
				ArrayList<YardMIYDomain> miAry = new ArrayList<YardMIYDomain> ();
				
				for (YardMIYDomain miyDomain :YardPlanJobDomain.getInstance().getMiyAryList()) {
					// A ytUse mismatch shows the message and ends the loop. Rows collected before
					// the mismatch are still passed to importMIYOrder.
					if(!isSameYtUse(miyDomain)) {
						MessageHandler.openMessageChange("IN000","#usermsg#",
								"The property(ITV Use) of Target and Source Queue is different");
						break;
					}
					// isImpotable leaves out MI jobs and rows whose raw status is P or C.
					if ( isImpotable ( miyDomain))
					{
						YardPlanContInfoDomain yardDomain = new YardPlanContInfoDomain();
						yardDomain.setContNo(miyDomain.getOrderListContNo());
						yardDomain.setCurrentLocation(miyDomain.getCLocation());
						yardDomain.setPlanLocation(miyDomain.getPLocation());
						yardDomain.setOrderNo(orderNo);
						
						yardAry.add(yardDomain);
						miAry.add(miyDomain);
						// The source order is the order code of the first importable row, which
						// the source view set from its hidden order number text.
						if(srcOrderCode == null) {
							srcOrderCode = miyDomain.getOrderCode();
						}
					}
				}
				
				if ( yardAry.size() != 0)
				{
					YardPlanDataHandler ypHandler = new YardPlanDataHandler();
					// Called only when at least one row qualified, with orderNo as the target.
					ypHandler.importMIYOrder(yardAry, miAry, orderNo);
				}
				yardAry = null;
				miAry = null;
			}
			contAry = null;
			miyAry = null;
			createTableData();
			YardListDataSyncHandlerImpl.refreshYardListView();
			
			// Each view registered in the shared order map is refreshed, all with this view's
			// description and ytUse values.
			for (String strOrderNo : YardPlanJobDomain.getInstance().getMiyListMap().keySet()) {
				YardListDataSyncHandlerImpl.refreshMiyContList(
						strOrderNo, 
						getOrderDescription(), 
						getYtUse());
			}
			
			if(srcOrderCode != null) {
				DialogMiyContListView srcDialog = YardPlanJobDomain.getInstance().
					getMiyListMap().get(srcOrderCode); 
				// Resets the source view's local lists so that its stale selection is not reused.
				srcDialog.clearData();
			}

			// The shared lists are cleared whether or not anything was imported.
			YardPlanJobDomain.getInstance().getMiyAryList().clear();
			YardPlanJobDomain.getInstance().getContAryList().clear();
		}
	};

	/**
	 * miyAry is replaced only when it already exists, while contAry is always replaced by a new
	 * empty list.
	 */
	public void clearData() {
		if(miyAry != null) {
			miyAry = new ArrayList<YardMIYDomain>();
		}
		contAry = new ArrayList<YardPlanContInfoDomain>();
	}
	
	/**
	 * Unchecks Select All, clears the shared miy list, and removes each shared container from the
	 * YardPlanContInfoInstanceDomain selection. It then clears the shared container list and
	 * passes that same, now empty, list object as the selected list.
	 */
	public void refreshSelectAll() {
		selectAllButton.setSelection(false);
		selectAllButton.redraw();

		YardPlanJobDomain.getInstance().getMiyAryList().clear();
		for (YardPlanContInfoDomain domain : YardPlanJobDomain.getInstance().getContAryList()) {
			YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(domain);
		}

		YardPlanJobDomain.getInstance().getContAryList().clear();
		YardPlanContInfoInstanceDomain.getInstance()
			.setSelectedContInfoList(YardPlanJobDomain.getInstance().getContAryList());
	}

	/**
	 * The Re-Sequence handler is a separate class and receives this view.
	 */
	private final SelectionListener resequenceListener = new DialogMiyContListViewClosure10(this);

	/**
	 * TableItem Drag.
	 */
	@SuppressWarnings("unused")
	private void createDragSource(Transfer[] types) {
		//Drag Source
		DragSource source = new DragSource(miyContListTable, DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK);
		// Serializes the selected rows with getDragSource when a drag starts, and reloads the
		// table after a move finishes.
		source.setTransfer(types);
		source.addDragListener(new DragSourceAdapter() {
			public void dragSetData(DragSourceEvent event) {
				event.data = getDragSource();
			}
			public void dragFinished(DragSourceEvent event) {
				if (event.detail == DND.DROP_MOVE) {
					createTableData();
				}
			}
		});
	}

	/**
	 * A drop runs createDragTarget only for a move; the default operation is turned into a move on
	 * enter and on operation change, so a plain drag counts as a move.
	 */
	@SuppressWarnings("unused")
	private void createDropTarget(Transfer[] types) {
		// Drop Target
		DropTarget target = new DropTarget(miyContListTable, DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK | DND.DROP_DEFAULT);
		target.setTransfer(types);
		target.addDropListener(new DropTargetAdapter() {

			public void dragEnter(DropTargetEvent event) {
				if (event.detail == DND.DROP_DEFAULT) {
					event.detail = DND.DROP_MOVE;
				}
			}
			public void dragOperationChanged(DropTargetEvent event) {
				if (event.detail == DND.DROP_DEFAULT) {
					event.detail = DND.DROP_MOVE;
				}
			}
			public void drop(DropTargetEvent event) {
				if (event.detail == DND.DROP_MOVE) {
					createDragTarget((String) event.data);
				}
			}
		});
	}

	/**
	 * Builds the drag payload: the first line is the order number, and each following line is one
	 * selected row with its cell texts joined by "^". For example, order M1 with one row of three
	 * cells a, b and c gives "M1\na^b^c\n".
	 */
	private String getDragSource() {
		StringBuffer errMsg = new StringBuffer();
		TableItem[] item = miyContListTable.getSelection();
		StringBuffer sb = new StringBuffer();
		int selectedCount = item.length;
		int colCount = miyContListTable.getColumnCount();
		
		sb.append(selectionMiyOrderNoText.getText());
		sb.append("\n");
		
		for(int i = 0; i < selectedCount; i++) {
			// Column 8 holds the status display text. Only rows with a blank status are dragged;
			// the others are listed in a message and left out.
			if("".equals(item[i].getText(8).trim())) { /* 작업 상태가 비여있을경우 */				
				for(int j = 0; j < colCount; j++) {
					sb.append(item[i].getText(j));
					if(j != colCount - 1) {
						sb.append("^");
					}
				}
				sb.append("\n");
			} else {
				errMsg.append(item[i].getText(1));
				errMsg.append(" : ");
				//Message : You can not move container operation is in progress.
				errMsg.append("You can not move container operation is in progress.");
				errMsg.append("\n");
			}
		}
		
		if(!"".equals(errMsg.toString())) {
			MessageHandler.openMessageChange("IN000","#usermsg#",errMsg.toString());
		}
		errMsg = null;
		return sb.toString();
	}

	/**
	 * Takes a drag payload from another order's view, adds its rows to this table, and sends one
	 * change-order record per row with the old and new order codes.
	 */
	private void createDragTarget(String source) {
		//Drag Target
		ArrayList<YardMIYDomain> miyAry = new ArrayList<YardMIYDomain>();
		String strUserId = "";
		String line_splitter = "\\n";
		String item_splitter = "\\^";
		TableItem item = null;
		String[] tItem = null;

		// record[0] is the source order. Note that String.split drops trailing empty strings, so a
		// row whose last cells are empty yields a shorter array, and setText fills only the
		// leading columns.
		String [] record = source.split(line_splitter);
		int dataCount = record.length;
		YardMIYDomain miyDomain;

		strUserId = UserInfoDomain.getInstance().getUserId();
		// A payload from this same order changes nothing.
		if(!orderNo.equals(record[0].trim())) {
			for (int i = 1; i < dataCount; i++) {
				tItem = record[i].split(item_splitter);
				item = new TableItem(miyContListTable , SWT.LEFT);
				item.setText(tItem);
				
				miyDomain = new YardMIYDomain();
				miyDomain.setOldOrderCode(record[0].trim());
				miyDomain.setOrderCode(orderNo);
				miyDomain.setOrderListContNo(item.getText(1));
				miyDomain.setOrderListPoint(item.getText(24));
				miyDomain.setOrderListDedicate(item.getText(30));
				miyDomain.setOrderListSeqno(item.getText(31));
				miyDomain.setJobOdrUserid(strUserId);
				miyAry.add(miyDomain);
			}
			YardPlanDataHandler ypHandler = new YardPlanDataHandler();
			ypHandler.updateChangeOrderNo(miyAry, record[0], orderNo);
			YardListDataSyncHandlerImpl.refreshYardListView();
		}
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderDescription() {
		// An empty result is not cached, so the lookup is tried again on the next call.
		if("".equals(NullChecker.fixNullString(orderDescription))) {
			orderDescription = getDescription();
		}
		return orderDescription;
	}

	public void setOrderDescription(String orderDescription) {
		this.orderDescription = orderDescription;
	}

	@Override
	public void setFocus() {

	}

	public void syncTableData() {
		try {
			// The query, including getSearchParameter's syncExec, runs on the calling thread. The
			// executor only hands the result on to the UI thread through asyncExec.
			ArrayList<MiyContListDomain> miyList = miyContListService.getSearchWorkStatus(getSearchParameter());
			
			syncExecutor.execute(new Runnable(){
				public void run(){
					Display display = PlatformUI.getWorkbench().getDisplay();
					display.asyncExec(new Runnable() {
						public void run() {
							// The map is checked again when the update actually runs, so nothing
							// is updated once the shared order map is empty.
							if (YardPlanJobDomain.getInstance().getMiyListMap().size() > 0) {
								updateTableData(miyList);	
							}						
						}
					});
				}
			});
		} catch (Exception e) {
			LogWriter.errorTracking(getClass()
					, "syncTableData", e.fillInStackTrace());
		}
	}
	
	/**
	 * Refreshes rows in place instead of rebuilding the table, so scroll position and selection
	 * survive. The selected domains are captured first and re-found by key in the new list
	 * afterward.
	 */
	private void updateTableData(ArrayList<MiyContListDomain> miyList) {	
		List<MiyContListDomain> selections = new ArrayList<MiyContListDomain>(); 
		try {			
			if (miyContListTable.getSelectionIndex() > -1) {
				int[] selCols = miyContListTable.getSelectionIndices();
				for (int i = 0; i < selCols.length; i++) {
					// Domains are captured before miyContList is replaced, because the old indices
					// mean nothing in the new list.
					selections.add(miyContList.get(selCols[i]));
				}
			}
			miyContList = miyList;
			// Grows or shrinks the item count to match the new list; only rows whose order code
			// equals orderNo are then rewritten.
			miyContListTable.setItemCount(miyContList.size());			
			int i = 0; TableItem tbItem = null;
			for (MiyContListDomain domain : miyContList) {
				if(domain.getCymOlistCode().equals(orderNo)) {
					tbItem = miyContListTable.getItem(i);
					setTableItem(tbItem, domain);
				}
				i++;
			}			
		} catch (Exception e) {
			// Any failure falls back to a full reload.
			createTableData();
		} finally {
			// The finally block restores the selection even after the fallback reload.
			if (!selections.isEmpty()) {
				saveSelection(miyContListTable, selections);
			}
		}		
	}	
	
	private void saveSelection(Table table, List<MiyContListDomain> selections) {
		try {
			// Index -1 is out of range, so this call only clears the selection. select ignores the
			// -1 that findJobInMiyList returns for rows that are gone, so those rows simply drop
			// out of the selection.
			table.setSelection(-1);
			int[] indices = new int[selections.size()];
			for (int j = 0; j < selections.size(); j++) {
				int selIndex = findJobInMiyList(selections.get(j));
				indices[j] = selIndex;
			}
			table.select(indices);			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}	
	
	/**
	 * Finds a row by order code, container number and order-list seqno; for example, a row that
	 * keeps all three keys but moves from index 2 to index 5 is found at 5. Returns -1 when there
	 * is no match.
	 */
	private int findJobInMiyList(MiyContListDomain order) {
		for (int i = 0; i < miyContList.size(); i++) {
			MiyContListDomain job = miyContList.get(i);
			if (job.getCymOlistCode().equals(order.getCymOlistCode())
					&& job.getCymOlistContno().equals(order.getCymOlistContno())
					&& job.getCymOlistSeqno().equals(order.getCymOlistSeqno())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Turns a raw status code into display text, for example "Q" into "Inactive". Unknown codes
	 * are returned unchanged, and null stays null, which is why callers wrap the result in
	 * fixNullString.
	 */
	final String getJobStatus(String jobStatus)
	{
		if ( "A".equals(jobStatus))
			return "Active";
		else if ( "B".equals(jobStatus))
			return "Bypass";
		else if ( "P".equals(jobStatus))
			return "Processing";
		else if ( "Q".equals(jobStatus))
			return "Inactive";
		else if ( "C".equals(jobStatus))
			return "Complete";
		return jobStatus;
	}

	private String getDateTime( String date , String time) {

		StringBuffer datetime = new StringBuffer();

		// Joins the date, formatted with "-", and the time, formatted with ":", with a single
		// space between them.
		datetime.append(DateTimeUtil.getDayTypeStr(date, "-"));
		datetime.append(" ");
		datetime.append(DateTimeUtil.getTimeTypeStr(time, ":"));

		return datetime.toString();
	}

	private void setTableItem(TableItem tbItem, MiyContListDomain domain) {
		tbItem.setText(0, String.valueOf(domain.getCymOlistMiyplanseq()));
		tbItem.setText(1, domain.getCymOlistContno());
		tbItem.setText(2, NullChecker.fixNullString(domain.getJobOdrJobtype()));		
		
		// A current location of "Terminal Out" and a planned location of "N/A" are written through
		// setTableItemColor with fixed background colors instead of plain setText.
		if("Terminal Out".equals(NullChecker.fixNullString(domain.getCyyContClocation()))) {
			CommonTableHandler.setTableItemColor(tbItem, 3, 
					NullChecker.fixNullString(domain.getCyyContClocation()), "FAEBD7", "000000");
		} else {
			tbItem.setText(3, NullChecker.fixNullString(domain.getCyyContClocation()));
		}
		if("N/A".equals(NullChecker.fixNullString(domain.getCyyContPlocation()))) {		
			CommonTableHandler.setTableItemColor(tbItem, 4, 
					NullChecker.fixNullString(domain.getCyyContPlocation()), "E6E6FA", "000000");
		} else {
			tbItem.setText(4, NullChecker.fixNullString(domain.getCyyContPlocation()));
		}
		
		
		tbItem.setText(5,NullChecker.fixNullString( domain.getJobOdrArmgc()));
		tbItem.setText(6,NullChecker.fixNullString(domain.getJobOdrYtno()));
		tbItem.setText(7,NullChecker.fixNullString(domain.getCymOlistOnchdatesum()));
		// Column 8 gets the status display text, and column 25 keeps the raw code, which the
		// cancel check and isImpotable read.
		tbItem.setText(8, getJobStatus(domain.getJobOdrJobstatus()));
		tbItem.setText(9,convertForeAft(NullChecker.fixNullString(domain.getJobOdrForeafter())));
		tbItem.setText(10,convertForeAft( NullChecker.fixNullString(domain.getJobOdrRffa())));
		tbItem.setText(11,NullChecker.fixNullString(domain.getJobOdrErrorcode()));
		tbItem.setText(12,NullChecker.fixNullString(domain.getCymOlistIso()));
		tbItem.setText(13,NullChecker.fixNullString(domain.getCyyContOperator()));
		tbItem.setText(16,NullChecker.fixNullString(domain.getCyyContStatus()));
		tbItem.setText(17,NullChecker.fixNullString(domain.getCyyOutVvd()));
		tbItem.setText(19,getDateTime(domain.getJobOdrEtwdate(), domain.getJobOdrEtwtime()));
		tbItem.setText(20,getDateTime(domain.getJobOdrEtcdate(), domain.getJobOdrEtctime()));
		tbItem.setText(21 , NullChecker.fixNullString(domain.getCymOlistCompdatesum()));
		tbItem.setText(22 , Integer.toString(domain.getJobOdrJobSec()));
		tbItem.setText(23 , Integer.toString(domain.getJobOdrRmgSec()));
		tbItem.setText(24,NullChecker.fixNullString(domain.getCymOlistPoint()));
		tbItem.setText(25,NullChecker.fixNullString(domain.getJobOdrJobstatus()));
		tbItem.setText(26,NullChecker.fixNullString(domain.getJobOdrSeqno()));
		tbItem.setText(27,NullChecker.fixNullString(domain.getJobOdrEtwdate()));
		tbItem.setText(28,NullChecker.fixNullString(domain.getJobOdrEtwtime()));
		tbItem.setText(29,NullChecker.fixNullString(domain.getJobOdrPoolname()));
		tbItem.setText(30,NullChecker.fixNullString(domain.getCymOlistDedicate()));
		tbItem.setText(31,NullChecker.fixNullString(domain.getCymOlistSeqno()));
		// Column 32 stores this view's order number on every row.
		tbItem.setText(32,NullChecker.fixNullString(orderNo));
		tbItem.setText(33,NullChecker.fixNullString(domain.getYtUse()));
		tbItem.setText(34,NullChecker.fixNullString(domain.getSeqno()));
		tbItem.setText(35,NullChecker.fixNullString(domain.getSeqno()));
		tbItem.setText(36,StringUtil.fixNull(VesselCache.getUserVoyage(domain.getCyyOutVvd())));
		
		// Columns 14 and 15 show commodity and type images, and column 18 shows the discharge port
		// with the row's own background and foreground colors.
		CommonTableHandler.setTableItemCommImage(tbItem, 14, NullChecker.fixNullString(domain.getCyyContCommodity()));
		CommonTableHandler.setTableItemTypeImage(tbItem, 15, NullChecker.fixNullString(domain.getCyyContType()));
		CommonTableHandler.setTableItemColor(tbItem, 18, NullChecker.fixNullString(domain.getCyyContDischport())
				, NullChecker.fixNullString(domain.getPodBgcolor()), NullChecker.fixNullString(domain.getPodFgcolor()));
				
		// Column 6 is colored by the on-chassis status, and then the job-status color map is
		// applied to the item.
		ControlColorUtil.setColor4VehicleSts(vehStsColors, domain.getOnChassisStatus(), tbItem, 6);
		ControlColorUtil.setColor2TableItem(jobStsColors, domain.getJobOdrJobstatus(), tbItem);
		
		// The domain is attached to the item so code holding only the TableItem can reach it.
		tbItem.setData(domain);
	}
	
	/**
	 * Maps A, F and C to "Aft", "Fore" and "Center"; any other code, including an empty one, gives
	 * an empty label.
	 */
	private String convertForeAft(String foreaft) {
		String lbl = "";
		
		if("A".equals(foreaft)) {
			lbl = "Aft";
		} else if ("F".equals(foreaft)) {
			lbl = "Fore";
		} else if ("C".equals(foreaft)) {
			lbl = "Center";
		}
		
		return lbl;
	}

	private String getDescription() {
		IWorkbenchPart part = null;
		String desc = null;

		WorkbenchDomain.getInstance();
		IViewReference[] refs = WorkbenchDomain.getRefs();
		// Takes the description from the first open MovementInYardView found among the workbench
		// view references.
		for (int i = 0; i < refs.length; i++) {
			part = refs[i].getPart(false);

			if (part instanceof MovementInYardView) {
				desc = ((MovementInYardView) part).getDesc(orderNo);
				break;
			}
		}
		return NullChecker.fixNullString(desc);
	}

	public Button getActiveOrderButton() {
		return activeOrderButton;
	}

	private final SelectionListener workStatusListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// The first call normalizes the combo text; the second returns the chosen status. The
			// table is cleared because searchData only appends rows.
			getComboSepeDataSelect(workCombo);
			miyContListTable.removeAll();
			searchData(selectionMiyOrderNoText.getText(), getComboSepeDataSelect(workCombo));
		}
	};

	/**
	 * Upper-cases the combo text, then selects the first item whose leading characters equal the
	 * trimmed text; for example, the text "Comp" would select "Complete". The comparison uses
	 * equals, so it is case-sensitive against the items. An empty text, or one that no item starts
	 * with, sets the text to empty.
	 */
	private String getComboSepeDataSelect(Combo jobStatusCombo) {
		String reComboData = "";
		boolean selectCase = false;
		jobStatusCombo.setText(jobStatusCombo.getText().toUpperCase());
		int itemCount = jobStatusCombo.getItemCount();
		for (int i = 0; i < itemCount; i++) {
			if(jobStatusCombo.getItem(i).trim().length() >= jobStatusCombo.getText().trim().length() &&
					jobStatusCombo.getText().trim().equals(jobStatusCombo.getItem(i).substring(0,jobStatusCombo.getText().trim().length())) &&
				!jobStatusCombo.getText().trim().equals("")) {
				jobStatusCombo.select(i);
				selectCase = true;
				break;
			}
		}
		
		if ( !selectCase) {
			jobStatusCombo.setText("");
		}
			
		reComboData = jobStatusCombo.getText();

		return reComboData;
	}

	/**
	 * Appends rows without clearing the table; the caller removes the old rows first. This also
	 * replaces miyContList, so index-based lookups match the new rows.
	 */
	private void searchData(String orderNo, String workStatus) {
		
		ArrayList<MiyContListDomain> miyContList = null; 
		TableItem tbItem = null;
		// The query is built by getSearchParameter from the widgets themselves.
		miyContList = miyContListService.getSearchWorkStatus(getSearchParameter());
		for (MiyContListDomain domain : miyContList) {
			tbItem = new TableItem (miyContListTable, SWT.LEFT);
			setTableItem(tbItem, domain);
		}
		this.miyContList = miyContList;
		miyContList = null;
	}

	private final SelectionListener bayViewListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			drawMultiBay();
		}
	};

	private final SelectionListener excelListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Exports the table as shown, passing the order number along.
			ExcelDownloadAction.excelDownload4Table(miyContListTable, orderNo);
		}
	};

	/**
	 * Opens the yard bay views for the planned locations of the selected rows.
	 */
	@SuppressWarnings("unused")
	private void drawMultiBay() {
		// Does nothing when no row is selected.
		if (miyContListTable.getSelectionIndex() == -1) {
			return;
		}

		location = new ArrayList<String>();
		plocationMap = new HashMap<String,String>();

		String block = "";
		String bay = "";
		String row = "";
		String tier = "";
		String pLocation = "";
		String iso = "";

		int bayMode = 0;

		// bayMode is always 1 when it reaches setStandardModeByBay.
		bayMode = 1;

		String blockName =  "";
		String bayName =  "";
		String rowName =  "";
		String tierName =  "";

		try
		{
			HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();

			for (TableItem itemData : miyContListTable.getItems()) {
				if(isSelection(itemData)) {
					block = "";
					bay = "";

					// Only planned locations made of four dash-separated parts are used; "N/A" and
					// other values are skipped.
					if (itemData.getText(4).split("-").length == 4) {
						blockName = itemData.getText(4).split("-")[0];
						bayName = itemData.getText(4).split("-")[1];
						rowName = itemData.getText(4).split("-")[2];
						tierName = itemData.getText(4).split("-")[3];

						/** Block index 구하는 부분. */

						block = YardCache.getYardMap().getBlockByName(blockName).getBlckIdxNo();
						bay = YardCache.getYardMap().getBayByName(blockName, bayName).getBayIndex();
						row = YardCache.getYardMap().getRowByName(blockName, rowName).getRowIndex();
						tier = Integer.parseInt(tierName) - 1 + "";
						pLocation = block + "-" +  bay + "-" + row + "-" + tier;

						int intBay = Integer.parseInt(bay);

						iso = NullChecker.fixNullString(itemData.getText(12));

						// Only rows with an ISO code (column 12) go into plocationMap and the
						// selected-container map, while every four-part row adds its block-bay
						// pair to location.
						if(!"".equals(iso)) {
							plocationMap.put(pLocation, pLocation);
							YardPlanContInfoDomain yardDomain = new YardPlanContInfoDomain();
							yardDomain.setContNo(itemData.getText(1));
							yardPlanMap.put(itemData.getText(1)
									, yardDomain);
						}
						location.add(block + "-" + bay);
					}
				}
			}

			// The shared bay mode, the selected containers and the bay list are set before the bay
			// view opens, in that order.
			if(location.size() > 0) {
				YardPlanJobDomain.getInstance().setStandardModeByBay(bayMode);
				YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
				YardPlanJobDomain.getInstance().setSelectBayNo(location);

				CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
				openBayView.openYardBayView();
				ContainerSelectionDisplayHandler.selectDisplayList(miyContListTable);
			}
		} catch (Exception e1)
		{
			e1.printStackTrace();
		}
	}
	
	private void bayCellNonSelected()
	{
		int rootFigureChildrenSize = 0;
		int bayFigureChildrenSize = 0;

		// Needs yardBayPlanView to be set by the caller. Each child of the root figure is cast to
		// YardBayFigure.
		rootFigure = yardBayPlanView.getCanvas().getRootFigure();

		rootFigureChildrenSize = rootFigure.getChildren().size();

		for ( int i = 0 ; i < rootFigureChildrenSize ; i++)
		{
			bayFigure = (YardBayFigure) rootFigure.getChildren().get(i);
			bayFigureChildrenSize = bayFigure.getChildren().size();

			for ( int j = 0 ; j < bayFigureChildrenSize ; j++)
			{
				// Only YardCellFigure children are deselected and recolored with the shared
				// block-plan color mode.
				if (bayFigure.getChildren().get(j) instanceof YardCellFigure )
				{
					cellFigure = (YardCellFigure) bayFigure.getChildren().get(j);
					cellFigure.setIsSelected(false);
					cellFigure.setColorMode(YardPlanJobDomain.getInstance().getCellBgColorModeByBlockPlan());
					// syncExec blocks until the repaint has run, so the shared cellFigure field
					// still points at this cell when the Runnable reads it.
					display.syncExec( new Runnable() {
						public void run()
						{
							cellFigure.repaint();
						}
					});
				}
			}
		}
	}

	public String getYtUse() {
		// For example, a null or empty value is stored and returned as "N".
		if("".equals(NullChecker.fixNullString(ytUse))) {
			ytUse = "N";
		}
		return ytUse;
	}

	public void setYtUse(String ytUse) {
		if("".equals(NullChecker.fixNullString(ytUse))) {
			ytUse = "N";
		}
		this.ytUse = ytUse;
	}

	/**
	 * Returns true only for non-MI jobs whose raw status is neither P nor C. For example, an MO
	 * row with status "B" returns true, and an MI row returns false whatever its status.
	 */
	private boolean isImpotable(YardMIYDomain domain) {
		if(!"MI".equals(domain.getJobOdrJobtype())) {
			if(!"P".equals(domain.getJobOrderStatus())
					&& !"C".equals(domain.getJobOrderStatus())) {
				return true;
			}
			return false;
		} 
		return false;
	}

	private boolean isSameYtUse(YardMIYDomain domain) {
		// An empty ytUse on the row counts as "N", so an empty row value matches a view whose
		// value defaults to "N".
		String ytUse = "".equals(NullChecker.fixNullString(domain.getYtUse()))? 
				"N" : NullChecker.fixNullString(domain.getYtUse());
		if(getYtUse().equals(ytUse)) {
			return true;
		}
		return false;
	}

	public void receiveInternalEvent(TEvent tEvent) {
		String propName = tEvent.getPropertyName();
		// A "Shift Plan" event for this order reloads the table, marks the recording check and
		// resets Select All, in that order.
		if("Shift Plan".equals(propName)) {
			String value = (String)tEvent.getNewValue();
			if(orderNo.equals(value)) {
				createTableData();
				checkRecordingOrder();
				refreshSelectAll();
			}
		}
	}

	public void receiveMDSEvent(TEvent tEvent) {
	}

	public void refresh(TEvent tEvent) {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {		
	}
	
	public void release() {
		// Removes this view from the shared order map first, so that step happens even when the
		// table is already disposed.
		YardPlanJobDomain.getInstance().getMiyListMap().remove(getOrderNo());
		
		try {
			int idx = 0; int idx2 = 0;
			final int contSize = YardPlanJobDomain.getInstance().getContAryList().size();
			final int miySize = YardPlanJobDomain.getInstance().getMiyAryList().size();
			
			// With a disposed table the method returns here, before hideView.
			if (miyContListTable.isDisposed()) return;
			
			// For each selected row, the first shared entry with the same container number is
			// removed. Matching here uses the container number only, while the add and remove
			// helpers also compare the order-list seqno.
			for (TableItem item : miyContListTable.getItems()) {
				if(isSelection(item)) {
					for (YardPlanContInfoDomain domain : YardPlanJobDomain.getInstance().getContAryList()) {
						if(!item.getText(1).equals(domain.getContNo())) {
							idx++;
							continue;
						}
						
						item.setChecked(false);
						
						if(contSize > 0 && contSize > idx) {
							YardPlanJobDomain.getInstance().getContAryList().remove(idx);
						}
						break;
					}
		
					idx = 0;
					
					for (YardMIYDomain domain : YardPlanJobDomain.getInstance().getMiyAryList()) {
						if(!item.getText(1).equals(domain.getOrderListContNo())) {
							idx2++;
							continue;
						}
						item.setChecked(false);
						
						if(miySize > 0 && miySize > idx2) {
							YardPlanJobDomain.getInstance().getMiyAryList().remove(idx2);
						}
						break;
					}
					idx2 = 0;
				}
			}
		} catch (Exception ee) {
			ee.printStackTrace();
		}
		
		// Hides this view on the page.
		getViewSite().getPage().hideView(this);
	}
	
	@Override
	public void dispose() {
		// Runs release, then unregisters from internal events, before the superclass disposal.
		release();
		OpusInternalEventHandler.getInstance().removeListener(this);
		
		super.dispose();
	}
	
	private MiyContListDomain getSearchParameter() {
		final MiyContListDomain miyParam = new MiyContListDomain();	
		Display display = PlatformUI.getWorkbench().getDisplay();
		// The widgets are read through syncExec so that the values come from the UI thread even
		// when a caller runs elsewhere. While the shared order map is empty, an empty parameter
		// domain is returned.
		display.syncExec(new Runnable() {
			public void run() {
				if (YardPlanJobDomain.getInstance().getMiyListMap().size() > 0) {
					miyParam.setCymOlistCode(selectionMiyOrderNoText.getText());
					miyParam.setJobOdrJobstatus(workCombo.getText());
					miyParam.setJobOdrContno(cntrNoText.getText());
				}				
			}
		});
		return miyParam;
	}
}
