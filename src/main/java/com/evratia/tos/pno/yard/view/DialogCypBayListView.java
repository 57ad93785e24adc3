/*
 * Shows the bay-range rows of one factor class and sequence in an SWT dialog. From there the user
 * can set their bay and row direction, hold, max tier, expiry and restriction group, delete them,
 * reorder them by drag and drop, or open a bay view for one. open stores the caller's keys in
 * fields, builds the widgets and table in createContents, then runs the event loop until the shell
 * closes. Every read and write goes through the yardGrpFactorService bean, keyed by factorClass,
 * pSeq and the border value kept in hidden table column 1. After each save, delete or drop the
 * table is rebuilt from the service, and save and delete also refresh an open GrpFactorTreeView.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorBndyDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.tos.yard.boundary.restriction.group.uimanager.YardBoundaryRestrictionUiManager;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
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
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/***************************************************
*----------------------------------------------------------------------
* @source DialogCypBayListView.java
* @desc   To make Group Factor and Block Group by Cyp Bay List
*----------------------------------------------------------------------
***************************************************/
public class DialogCypBayListView extends Dialog {
	
	/**
	 * Each open instance of this dialog keeps its own table, so its listeners act only on it.
	 */
	private Table cypBayListTable;
	private TableEditor editor;	//swt graphic	
	
	private Text txtSelectionGfName;
	private Text txtSelectionClass;
	private Text txtSelectionFilter;
	/**
	 * txtSelectionPseq and txtSelectionBorder are created invisible. The border field holds column
	 * 1 of the last selected row, and the drop handler reads it as the source border of a reorder.
	 */
	private Text txtSelectionPseq;
	private Text txtSelectionBorder;
	private Text txtMaxTier;
	private Text txtExpireDate;
	private Text txtExpireTime;
	
	private Button btnHold;
	private Button btnRefresh;
	private Button btnSave;
	private Button btnDelete;
	private Button btnSelectAll;
	private Button btnHoldSelectAll;
	private Button btnDHold;
	
	/**
	 * The direction combos list a blank item followed by LR/RL or TB/BT. Saving prefixes the
	 * chosen text with code group 1016 or 1017, and selecting a row maps the stored code back to a
	 * combo index.
	 */
	private Combo cmbBayDirection;
	private Combo cmbRowDirection;
	/**
	 * Editable combo whose item 0 is blank and stands for no group; the remaining items are
	 * trimmed display names from the restriction manager.
	 */
	private Combo restrictGroup;
	/**
	 * validateData records here which of the expiry date or time fields failed its length check.
	 */
	private Control focusedControl;
	
	@SuppressWarnings("unused")
	private int singleBayViewInsNum = 0;
	
	/**
	 * Set by open before createContents, which writes gfName, factorClass, filter and pSeq into
	 * Text fields; SWT's Text.setText rejects null, so these must be non-null. factorClass and
	 * pSeq also key every service call, while size and groupIndex only go into saves.
	 */
	private String gfName;
	private String factorClass;
	private String filter;
	private String pSeq;
	private String size;
	private String groupIndex;
	
	protected Object result;
	/**
	 * Created anew by createContents on each open; the event loop in open runs until it is
	 * disposed.
	 */
	protected Shell shell;
	
	@SuppressWarnings("unused")
	private final boolean isOK = false;
	
	private static final Logger log = Logger.getLogger(DialogCypBayListView.class);
	
	/**
	 * Create the dialog
	 * @param parent
	 * @param style
	 */
	public DialogCypBayListView(Shell parent, int style) {
		
		super(parent, style);		
	}
	
	/**
	 * Create the dialog
	 * @param parent
	 */
	public DialogCypBayListView(Shell parent) {
		
		super(parent);
	}
	
	/**
	 * Open the dialog
	 * @param gfName
	 * @param factorClass
	 * @param pSeq
	 * @param filter
	 * @param size
	 * @param groupIndex
	 * @return
	 */
	public Object open(String gfName, String factorClass, String pSeq, String filter, String size, String groupIndex) {
				
		// The keys are stored first because createContents and every later service call read these
		// fields.
		this.gfName = gfName;
		this.factorClass = factorClass;		
		this.filter = filter;
		this.pSeq = pSeq;
		this.size = size;
		this.groupIndex = groupIndex;
				
		createContents();
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
		// Nested event loop: the caller is blocked here until the user closes the shell, so open
		// returns only after the dialog is gone.
		while(!shell.isDisposed()) {
			if(!display.readAndDispatch())
				display.sleep();					
		}
		
		return result;
	}
	
	/**
	 * Create contents of the dialog
	 */	
	protected void createContents() {
		
		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE | SWT.RESIZE);
		
		shell.setImage(ResourceManager.getPluginImage("icons/yard/bayplan.png"));
		
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(1170, 500);
		shell.setText("Plan "+ConfigurationFileHandler.getShortName("Y065")+" Order");
		
		Composite optionComposite = new Composite(shell, SWT.NONE);
		GridData gd_optionComposite = new GridData();
		optionComposite.setLayoutData(gd_optionComposite);
						
		GridLayout gridLayout_1 = new GridLayout();
		// The grid has far more columns than controls in this row, so the labels, read-only
		// fields, combos and hidden fields all sit on one line.
		gridLayout_1.numColumns = 120;
		optionComposite.setLayout(gridLayout_1);
		
		Label lblselectionGfNameLabel = new Label(optionComposite ,SWT.RIGHT);
		GridData gd_gfNameLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		lblselectionGfNameLabel.setLayoutData(gd_gfNameLable);
		lblselectionGfNameLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T097").getFullName());
		
		txtSelectionGfName = new Text(optionComposite,SWT.BORDER|SWT.READ_ONLY);
		GridData gd_gfNameText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		txtSelectionGfName.setLayoutData(gd_gfNameText);
		// The three read-only fields only display the keys passed to open; nothing reads them
		// back.
		txtSelectionGfName.setText(gfName);
				
		Label lblselectionClassLabel = new Label(optionComposite ,SWT.RIGHT);
		GridData gd_classLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		lblselectionClassLabel.setLayoutData(gd_classLable);
		lblselectionClassLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
		
		txtSelectionClass = new Text(optionComposite,SWT.BORDER|SWT.READ_ONLY);
		GridData gd_classText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		txtSelectionClass.setLayoutData(gd_classText);
		txtSelectionClass.setText(factorClass);
		
		Label selectionFilterLabel = new Label(optionComposite,SWT.RIGHT);
		GridData gd_filterLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		selectionFilterLabel.setLayoutData(gd_filterLable);
		selectionFilterLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C051").getFullName());
		
		txtSelectionFilter = new Text(optionComposite,SWT.BORDER|SWT.READ_ONLY);
		GridData gd_filterText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_filterText.widthHint = 120;
		txtSelectionFilter.setLayoutData(gd_filterText);
		txtSelectionFilter.setText(filter);
		
		/*
		 * Bay DR
		 */
		Label selectionBayDrLabel = new Label(optionComposite,SWT.RIGHT);
		GridData gd_bayDrLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_bayDrLable.widthHint = 65;
		selectionBayDrLabel.setLayoutData(gd_bayDrLable);
		selectionBayDrLabel.setText(ConfigurationFileHandler.getShortName("Y065") + " DR.");
		
		cmbBayDirection = new Combo(optionComposite, SWT.READ_ONLY);
		GridData gd_bayDrCombo = new GridData(40, SWT.DEFAULT);	
		cmbBayDirection.setLayoutData(gd_bayDrCombo);
		// Index 0 is blank, which saveData refuses with a Select Bay DR. message; the other items
		// are appended to 1016 when saved, so RL is stored as 1016RL.
		cmbBayDirection.setItems(new String[] {"", "LR", "RL"});
		
		/*		 
		 * Row DR
		 */
		Label selectionRowDrLabel = new Label(optionComposite,SWT.RIGHT);
		GridData gd_rowDrLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_rowDrLable.widthHint = 65;
		selectionRowDrLabel.setLayoutData(gd_rowDrLable);
		selectionRowDrLabel.setText("Row DR.");
		
		cmbRowDirection = new Combo(optionComposite, SWT.READ_ONLY);
		GridData gd_rowDrCombo = new GridData(40, SWT.DEFAULT);
		cmbRowDirection.setLayoutData(gd_rowDrCombo);
		// Same scheme as the bay direction: TB or BT is appended to 1017 on save, and the blank
		// item is refused.
		cmbRowDirection.setItems(new String[] {"", "TB", "BT"});
		
		/*
		 * Restrict Group
		 */
		Label restrictLabel = new Label(optionComposite, SWT.RIGHT);
		GridData gd_restrictLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_restrictLabel.widthHint = 100;
		restrictLabel.setLayoutData(gd_restrictLabel);
		restrictLabel.setText("Restriction Group");
		
		// Editable so a group name can be typed; the focus listener below snaps typed text to a
		// matching item, ignoring case, when the combo loses focus.
		restrictGroup = new Combo(optionComposite, SWT.NONE);
		GridData gd_restrictGroup = new GridData(100, SWT.DEFAULT);
		restrictGroup.setLayoutData(gd_restrictGroup);
		restrictGroup.addKeyListener(new ComboKeyAdapter());
		restrictGroup.addFocusListener(listenerRestGrpComboFocus);		
		// Items are filled before any row can be selected, because setSelectedRestrictGroup and
		// isExistRestrictGroup search them.
		setRestricterGrpCombo();
		
		txtSelectionPseq = new Text(optionComposite, SWT.NONE);
		txtSelectionPseq.setLayoutData(new GridData(8, SWT.DEFAULT));
		txtSelectionPseq.setText(pSeq);
		txtSelectionPseq.setVisible(false);
		
		// Starts empty; printSelectionDataAll fills it with the selected row's border, which the
		// drop handler sends as the source border.
		txtSelectionBorder = new Text(optionComposite, SWT.NONE);
		txtSelectionBorder.setLayoutData(new GridData(8, SWT.DEFAULT));
		txtSelectionBorder.setText("");
		txtSelectionBorder.setVisible(false);
				
		Composite selectComposite = new Composite(shell, SWT.TOP);
		
		GridData gd_selectComposite = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_selectComposite.heightHint = 43;
		gd_selectComposite.widthHint = 895;
		selectComposite.setLayoutData(gd_selectComposite);
		
		GridLayout gridLayout_05 = new GridLayout();
		gridLayout_05.numColumns = 12;
		selectComposite.setLayout(gridLayout_05);
		
		btnSelectAll = new Button(selectComposite,SWT.CHECK);
		btnSelectAll.addSelectionListener(selectAllListener);
		btnSelectAll.setText("Select All");
		
		Label selectAllLabel = new Label(selectComposite, SWT.LEFT);
		GridData gd_selectAllLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_selectAllLable.widthHint = 14;
		selectAllLabel.setLayoutData(gd_selectAllLable);
		
		Label holdLabel = new Label(selectComposite, SWT.RIGHT);		
		GridData gd_holdLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_holdLable.widthHint = 35;
		holdLabel.setLayoutData(gd_holdLable);
		holdLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getShortName());
		// The hold label and check box are created hidden; hold is instead toggled per row by
		// clicking its cell in column 12.
		holdLabel.setVisible(false);
		
		btnHold = new Button(selectComposite, SWT.CHECK);		
		btnHold.setVisible(false);
				
		Label maxTierLabel = new Label(selectComposite, SWT.RIGHT);					
		GridData gd_maxTierLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_maxTierLabel.widthHint = 70;
		maxTierLabel.setLayoutData(gd_maxTierLabel);
		maxTierLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y023").getFullName());
		
		txtMaxTier = new Text(selectComposite,SWT.BORDER);
		GridData gd_maxTierText = new GridData(23, SWT.DEFAULT);		
		txtMaxTier.setLayoutData(gd_maxTierText);
		// Limited to two characters; saveData sends 0 when the field is left empty.
		txtMaxTier.setTextLimit(2);
		txtMaxTier.addKeyListener(new NumberFormattedKeyAdapter(txtMaxTier));
	
		Label expireDateLabel = new Label(selectComposite, SWT.RIGHT);					
		GridData gd_expireDateLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_expireDateLable.widthHint = 70;
		expireDateLabel.setLayoutData(gd_expireDateLable);
		expireDateLabel.setText("Expire Date");
		
		txtExpireDate = new Text(selectComposite,SWT.BORDER);
		GridData gd_expireDateText = new GridData(63, SWT.DEFAULT);
		txtExpireDate.setLayoutData(gd_expireDateText);
		// Ten characters fit the yyyy-mm-dd form shown in the example label; validateData rejects
		// any other length when a time is also given.
		txtExpireDate.setTextLimit(10);
			
		txtExpireTime = new Text(selectComposite,SWT.BORDER);
		GridData gd_expireTimeText = new GridData(30, SWT.DEFAULT);
		txtExpireTime.setLayoutData(gd_expireTimeText);
		// Five characters fit HH:MM; saveData strips the colon and appends seconds, so 15:00 is
		// stored as 150000.
		txtExpireTime.setTextLimit(5);
			
		Label expireExeLabel = new Label(selectComposite, SWT.RIGHT);
		GridData gd_expireExeLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		expireExeLabel.setLayoutData(gd_expireExeLable);
		expireExeLabel.setText(" Ex)2009-01-01 1500");
		
		cypBayListTable = new Table(shell, SWT.BORDER
												| SWT.CHECK
												| SWT.FULL_SELECTION 
												| SWT.H_SCROLL
												| SWT.V_SCROLL);
				
		cypBayListTable.setCursor(SWTResourceManager.getCursor(SWT.NONE));
		CommonTableHandler.setTableStyle(cypBayListTable);
		cypBayListTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));		
		// Check-box toggles and row clicks both reach this listener, which keeps Select All in
		// step and fills the form.
		cypBayListTable.addSelectionListener(tbSelectionListener);
		
		txtExpireDate.addKeyListener(new DateFormattedKeyAdapter(txtExpireDate, "-"));
		// Once the date is cleared, the time is cleared and locked too, so a time is not kept
		// without a date; typing a date unlocks the time field again.
		txtExpireDate.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent evt) {
				String text = txtExpireDate.getText();
				if(text == null || "".equals(text.trim())) {
					txtExpireTime.setText("");
					txtExpireTime.setEditable(false);
				} else {
					txtExpireTime.setEditable(true);
				}
			}			
		});
		
		txtExpireTime.addKeyListener(new TimeFormattedKeyAdapter(txtExpireTime, ":"));
		
		// Columns must exist before createTableData, which sets cell text by column index 0 to 15.
		createTableColumn();
		
		createTableData();
			
		// This listener toggles hold when a mouse-up lands on a row's column 12 cell.
		cypBayListTable.addMouseListener(holdChangeListener);			
		
		// The button composite is a child of selectComposite, so Refresh, Save and Delete share
		// the row with the max tier and expiry fields.
		Composite composite = new Composite(selectComposite, SWT.NONE);		
		GridData gd_composite = new GridData(SWT.RIGHT, SWT.FILL, true, true);
		composite.setLayoutData(gd_composite);
		
		GridLayout gridButtonLayout = new GridLayout();
		gridButtonLayout.numColumns = 3;
		composite.setLayout(gridButtonLayout);
		
		btnRefresh = new Button(composite, SWT.NONE);
		btnRefresh.setLayoutData(new GridData());
		CommonIconHandler.setButtonIcon(btnRefresh, 7);
		btnRefresh.setText("Refresh");
		// removeAll comes first because createTableData only appends rows.
		btnRefresh.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				cypBayListTable.removeAll();
				createTableData();
			}
		});
		
		btnSave = new Button(composite, SWT.NONE);		
		btnSave.setLayoutData(new GridData());
		CommonIconHandler.setButtonIcon(btnSave, 4);
		btnSave.setText("Save");
		// The table is rebuilt and the form cleared even when saveData stopped early on a message
		// or a declined confirmation.
		btnSave.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				saveData();
				cypBayListTable.removeAll();
				createTableData();
				initForm();
			}
		});
		
		btnDelete = new Button(composite,SWT.NONE);
		CommonIconHandler.setButtonIcon(btnDelete, 3);
		btnDelete.setText("Delete");
		// As with Save, the reload and form reset run whether or not anything was deleted.
		btnDelete.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				deleteRow();
				cypBayListTable.removeAll();
				createTableData();
				initForm();
			}
		});
		
		// A double-click opens the bay view for the highlighted row.
		cypBayListTable.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				openBayView();
			}
		});
		
		/*
		 * drag & drop Start.
		 */
		try {
			// Rows travel as plain text carrying the border value from column 1.
			Transfer[] types = new Transfer[] {TextTransfer.getInstance()};			
			int operations = DND.DROP_MOVE | DND.DROP_COPY | DND.DROP_LINK | DND.DROP_DEFAULT;			
			DragSource source = new DragSource(cypBayListTable, operations);
			source.setTransfer(types);
			cypBayListTable.getSelection();
			source.addDragListener(new DragSourceAdapter() {
				String selectValue = "";
				public void dragStart(DragSourceEvent event) {
					// A drag starts only from exactly one selected row; with no selected row it is
					// cancelled.
					if(cypBayListTable.getSelectionCount() == 1) {
						event.doit = true;
						selectValue = cypBayListTable.getItem((cypBayListTable.getSelectionIndex())).getText(1);
					} else {
						event.doit = false;						
					}
				}
				
				public void dragSetData(DragSourceEvent event) {
					event.data = selectValue;
				}
				
				public void dragFinished(DragSourceEvent event) {
					int detail = event.detail;
				}
			});
						
			// The table is also its own drop target and accepts only move, so a drag reorders rows
			// within this dialog.
			DropTarget target = new DropTarget(cypBayListTable, DND.DROP_MOVE);
			target.setTransfer(types);
			target.addDropListener(new DropTargetAdapter() {				
				public void dragEnter(DropTargetEvent e) {
					// A default operation is turned into move, the only one this target accepts.
					if(e.detail == DND.DROP_DEFAULT)
						e.detail = DND.DROP_MOVE;				
				}
				
				public void dragOperationChanged(DropTargetEvent e) {
					if(e.detail == DND.DROP_DEFAULT)
						e.detail = DND.DROP_MOVE;
				}					
				 
				public void dragOver(DropTargetEvent event) {
					event.feedback = DND.FEEDBACK_SELECT | DND.FEEDBACK_SCROLL | DND.FEEDBACK_EXPAND;
					if(event.item != null) {
						TableItem item = (TableItem)event.item;						
					}					
				}				 
						
				// The reorder is done here rather than in drop. The dragged row's border comes
				// from the hidden field and the target row's border from column 1. Both go to
				// updateCypBayBorderno, and then the table is reloaded. A drop below the last row
				// leaves event.item null, so getText throws and the catch only logs it.
				public void dropAccept(DropTargetEvent event) {					
					TableItem item = (TableItem)event.item;					
					try {
						String targetBorderValue = item.getText(1);
						
						YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
						YardGrpFactorControl yardGrpFactorService = 
							(YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

						yardGrpFactorDomain.setCypBayClass(factorClass);
						yardGrpFactorDomain.setCypBayPseq(pSeq);
						yardGrpFactorDomain.setCypBaySourceBorder(NullChecker.fixNullString(txtSelectionBorder.getText()));
						yardGrpFactorDomain.setCypBayTargetBorder(NullChecker.fixNullString(targetBorderValue));
						yardGrpFactorService.updateCypBayBorderno(yardGrpFactorDomain);
						
						cypBayListTable.removeAll();
						createTableData();
						
					} catch(Exception e) {
						log.error("DropTargetEvent Error", e);						
						e.printStackTrace();						
					}
				}
				
				public void drop(DropTargetEvent event) {
				
				}				
			});			
		} catch(Exception ex) {
			ex.printStackTrace();
		}		
	}
	
	/*
	 * drag & drop End.
	 */
	
	/**
     * set the list data acoindg to restriction group
     */
	public void setRestricterGrpCombo() {	
		// Items are rebuilt from scratch, so calling this again does not duplicate them.
		restrictGroup.removeAll();	
		
		YardBoundaryRestrictionUiManager yardBoundaryRestrictionUiManager = 
			(YardBoundaryRestrictionUiManager) ContextFactory.getInstance().ctx.getBean("yardBoundaryRestrictionUiManager");
		List<YardBoundaryRestrictionGroup> resGrp = yardBoundaryRestrictionUiManager.getAllBoundaryRestrictionGroups();

		// With no groups from the manager the combo stays empty, without the blank item.
		// isExistRestrictGroup then rejects even an empty choice on save.
		if(resGrp == null) return ;
		// Item 0 is blank and stands for no restriction group.
		restrictGroup.add("");	
		restrictGroup.setData("", 0);
		
		String disName = "";
		for(YardBoundaryRestrictionGroup yardBoundaryRestrictionGroup : resGrp) {
			// Names are trimmed before they are added, so lookups against the items compare
			// trimmed text.
			disName = yardBoundaryRestrictionGroup.getDisplayName().trim();
			restrictGroup.add(disName);
			restrictGroup.setData(disName, disName);
		}		
	}
	
	/**
	 * create the columns of the bay list table
	 */
	private void createTableColumn() {
		
		// Other methods read and write these columns by index: 1 holds the border key, 3 the
		// border number, 12 hold, 13 max tier, 14 expire date and 15 restriction group. Width 0
		// hides columns 1 and 3.
		CommonTableHandler.setGridColumn(cypBayListTable, "CHK", 40, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y049").getFullName(), 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "Bay Range", 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "Row Range", 80, SWT.CENTER, false, true);
	 	
		CommonTableHandler.setGridColumn(cypBayListTable, "Bay DR.", 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "Row DR.",  80, SWT.CENTER, false, true);	
		CommonTableHandler.setGridColumn(cypBayListTable, ConfigurationFileHandler.getInstance().getTitleDomain("T046").getFullName(), 60, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "Valid", 60, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "Stacked", 70, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "Planned", 70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getFullName(), 45, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y023").getFullName(), 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "Expire Date", 120, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(cypBayListTable, "Restrict Group", 110, SWT.CENTER, false, true);		
	}

	/**
     * set the restrict group selection
     */
	private void setSelectedRestrictGroup(String restrictedGroup) {
		// Selecting the blank item first means that an empty or unmatched name leaves no group
		// selected.
		restrictGroup.select(0);
		String signD = "(D)";
		
		if(restrictedGroup == null || "".equals(restrictedGroup)) return;
		
		// strip the default group marker before matching the combo items
		if(restrictedGroup.contains(signD)) {
			int endIndex = restrictedGroup.length();
			// The marker is a prefix added by createTableData, so cutting its length off keeps the
			// name; for example, (D)GRP1 becomes GRP1.
			restrictedGroup = restrictedGroup.substring(signD.length(), endIndex);
		}		
		
		String[] resList = restrictGroup.getItems();
		// The search starts at 1 to skip the blank item, and the first exact, case-sensitive match
		// wins.
		for(int i=1;i<resList.length;i++) {
			if(restrictedGroup.equals(resList[i])) {
				restrictGroup.select(i);
				break;
			}
		}
	}
	
	/**
	 * 
	 * @descrption setting yard table 
	 */
	private void createTableData() {
		// Appends one table row per boundary of every factor pair returned for factorClass and
		// pSeq under the configured block direction. The table is not cleared here, so callers
		// remove old rows first.
		YardGrpFactorControl yardGrpFactorService = 
			(YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		
		List<YardGrpFactorPairDomain> yardGrpFactorBayInfoList = yardGrpFactorService.getListBayInfo(factorClass, pSeq, ContextFactory.getInstance().getBaseConfig().getBlockDirection());
				
		String blockName = "";
		String bayRange = "";
 		String rowRange = "";
				
		for(YardGrpFactorPairDomain pairDomain : yardGrpFactorBayInfoList) {
			List<YardGrpFactorBndyDomain> bndyDoms = pairDomain.getYardGrpFactorBndyDomains();
			try{
				// Within each pair, boundaries are ordered by block name looked up in the yard
				// map. If a lookup fails, the error is logged and the rows are still built from
				// the list as it stands.
				Collections.sort(bndyDoms, new Comparator<YardGrpFactorBndyDomain>() {

					@Override
					public int compare(YardGrpFactorBndyDomain o1, YardGrpFactorBndyDomain o2) {
						String o1BlckNm = YardCache.getYardMap().getBlock(o1.getBlckIdxNo()).getBlckNm();
						String o2BlckNm = YardCache.getYardMap().getBlock(o2.getBlckIdxNo()).getBlckNm();
						return o1BlckNm.compareTo(o2BlckNm);
					}
				});
				
			}catch(Exception e){
				log.error(e.getMessage(), e);
			}
		
			for(YardGrpFactorBndyDomain bndy : bndyDoms) {
				// Block, bay and row names come from the yard cache; an unknown index shows as an
				// empty string instead of failing.
				blockName = fixBlockName(bndy.getBlckIdxNo());
				bayRange = "";
				rowRange = "";
				TableItem item = new TableItem(cypBayListTable, SWT.CENTER);
				item.setText(0, "");
				item.setText(1, bndy.getCypBayBorder());
				item.setText(2, blockName);
				
				// bay range check (from bayIdxNo to bayIdx20)
				if(!NullChecker.isNullOrEmpty(NullChecker.fixNullString(bndy.getBayRange()))) {
					String[] bay = NullChecker.fixNullString(bndy.getBayRange()).split("~");
					if(bay.length > 0) {
						bayRange = fixBay20Name(bndy.getBlckIdxNo(), bay[0]);
					}
					if(bay.length > 1) {
						bayRange += "~" + fixBay20Name(bndy.getBlckIdxNo(), bay[1]);
					}
				}
				
				// row range check (from rowIdxNo to rowidxno) 
				if(!NullChecker.isNullOrEmpty(NullChecker.fixNullString(bndy.getRowRange()))) {
					String[] row = NullChecker.fixNullString(bndy.getRowRange()).split("~");
					if(row.length > 0) {
						rowRange = fixRowName(bndy.getBlckIdxNo(), row[0]);
					}
					if(row.length > 1) {
						rowRange += "~" + fixRowName(bndy.getBlckIdxNo(), row[1]);
					}
				}
				
				item.setText(3, NullChecker.fixNullString(bndy.getCypBayBorderNo()));				
				item.setText(4, bayRange);
				item.setText(5, rowRange);
				// Direction codes are shown by the names CodeCache returns for them under groups
				// 1016 and 1017.
				item.setText(6, NullChecker.fixNullString(CodeCache.getCommonCodeNameList("1016", bndy.getBayDirection())));
				item.setText(7, NullChecker.fixNullString(CodeCache.getCommonCodeNameList("1017", bndy.getRowDirection())));
				item.setText(8, NullChecker.fixNullString(bndy.getCypTotal()));
				item.setText(9, NullChecker.fixNullString(bndy.getCypValid()));
				item.setText(10, NullChecker.fixNullString(bndy.getCypStack()));
				item.setText(11, NullChecker.fixNullString(bndy.getCypPlanned()));			
				
				item.setText(12, NullChecker.fixNullString(bndy.getCypBayHold()));
				
				// A hold of Y or N also gets a checked or unchecked icon; any other value shows as
				// text only.
				if(NullChecker.fixNullString(bndy.getCypBayHold()).equals("Y")){
					item.setImage(12, ResourceManager.getPluginImage("icons/etc/checked.gif"));
				} else if(NullChecker.fixNullString(bndy.getCypBayHold()).equals("N")){
					item.setImage(12, ResourceManager.getPluginImage("icons/etc/unchecked.gif"));
				}
				item.setText(13, NullChecker.fixNullString(bndy.getMaxTier()));
				item.setText(14, NullChecker.fixNullString(bndy.getExpireDate()));
				
				// setting restrict group name for draw table
				Long restrictId = bndy.getRestrictGroupId();
				String restrictName = getRestrictName(restrictId);
				// A row without its own group falls back to the pair's group and is marked with a
				// (D) prefix. For example, pair group 7 named GRP7 shows (D)GRP7, and when both
				// ids are null the cell is empty.
				if(restrictId == null) {
					restrictId = pairDomain.getYardGrpFactorDomain().getRestrictGroupId();
					if(restrictId != null) {
						restrictName = "(D)" + getRestrictName(restrictId);
					} 
				}
				item.setText(15, restrictName);
				
				// The total and valid columns are shaded light grey.
				item.setBackground(8, SWTResourceManager.getColor(246, 246, 246));
				item.setBackground(9, SWTResourceManager.getColor(246, 246, 246));
			}
		}	
	}
	
	/**
	 * 
	 * @param blockIndex
	 * @return
	 */
	private static String fixBlockName(String blockIndex) {
		
		// Returns the block's name from the yard map, or an empty string when the index is
		// unknown.
		return YardCache.getYardMap().getBlock(blockIndex) != null	?
				YardCache.getYardMap().getBlock(blockIndex).getBlckNm() : "";
	}
	
	/**
	 * 
	 * @param blockIndex
	 * @param bayIndex
	 * @return
	 */
	private static String fixBay20Name(String blockIndex, String bayIndex) {
	
		// Returns the bay's 20-foot name, or an empty string when the block and bay pair is
		// unknown; the row lookup below works the same way.
		return YardCache.getYardMap().getBay(blockIndex, bayIndex) != null ?
				YardCache.getYardMap().getBay(blockIndex, bayIndex).getBay20Name() : "";		
	}
	
	/**
	 * 
	 * @param blockIndex
	 * @param rowIndex
	 * @return
	 */
	private static String fixRowName(String blockIndex, String rowIndex) {
		
		return YardCache.getYardMap().getRow(blockIndex, rowIndex) != null ?
				YardCache.getYardMap().getRow(blockIndex, rowIndex).getRowName() : "";		
	}

	/**
	 * syncs 'Select All' with the checked rows and shows the selected row's data
	 */
	private final SelectionListener tbSelectionListener = new SelectionAdapter() {
	
		// SWT sends this event for check-box toggles as well as row clicks, so Select All follows
		// the checked rows. With an empty table, 0 equals 0 and the box becomes checked.
		public void widgetSelected(SelectionEvent e) {
						
			int totalCnt = cypBayListTable.getItemCount();
			int selectionCnt = 0;
			
			for(TableItem item : cypBayListTable.getItems()) {
				if(item.getChecked()) {	//check selection
					selectionCnt++;					
				}
			}
			
			if(totalCnt == selectionCnt)	//verify that all check box is selected, then select 'all'.
				btnSelectAll.setSelection(true);
			else
				btnSelectAll.setSelection(false);	

			// The form is filled only while a row is highlighted, not for a check toggle without a
			// selection.
			if(cypBayListTable.getSelectionCount()>0){
				printSelectionDataAll(cypBayListTable);		// display data in upper step
			}
		}
	};
	
	/**
	 * 
	 * @param cypBayListTable
	 */	
	public void printSelectionDataAll(Table cypBayListTable) {

		// Reads the selected row's border from column 1; this needs a selection, which the
		// listener checks before calling.
		String targetValue = cypBayListTable.getItem(cypBayListTable.getSelectionIndex()).getText(1);

		// The hidden border field becomes the source border for a later drop.
		txtSelectionBorder.setText("");
		txtSelectionBorder.setText(targetValue);

		try{
			YardGrpFactorControl yardGrpFactorService = 
				(YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
			YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain(); 

			yardGrpFactorDomain.setCypBayClass(factorClass);
			yardGrpFactorDomain.setCypBayPseq(pSeq);
			yardGrpFactorDomain.setCypBayBorder(targetValue);
			// The form is refilled from the service record rather than the table cells, except max
			// tier and restriction group, which come from columns 13 and 15.
			yardGrpFactorDomain = yardGrpFactorService.getCypBay(yardGrpFactorDomain);

			String bayDrValue = NullChecker.fixNullStringSpace(yardGrpFactorDomain.getBayDirection());
			String[] bayDrComboValues = cmbBayDirection.getItems();
			int bayDrComboSize = bayDrComboValues.length;

			// A stored code such as 1016LR matches the item LR and selects index 1. A bare 1016
			// matches the blank item, and no match leaves the previous selection.
			for(int j=0 ;j<bayDrComboSize;j++){
				if(bayDrValue.equals("1016" + bayDrComboValues[j])){
					cmbBayDirection.select(j);
				}
			}
			String rowDrValue = NullChecker.fixNullStringSpace(yardGrpFactorDomain.getRowDirection());
			String[] rowDrComboValues = cmbRowDirection.getItems();
			int rowDrComboSize = rowDrComboValues.length;

			for(int j=0 ;j<rowDrComboSize;j++){
				if(rowDrValue.equals("1017" + rowDrComboValues[j])){
					cmbRowDirection.select(j);
				}
			}
			txtMaxTier.setText(cypBayListTable.getItem(cypBayListTable.getSelectionIndex()).getText(13));

			if(!NullChecker.fixNullString(yardGrpFactorDomain.getCypBayTodate()).equals("")){
				// Stored dates are reformatted with - separators to fit the ten-character field.
				txtExpireDate.setText(DateTimeUtil.getDayTypeStr(yardGrpFactorDomain.getCypBayTodate(), "-"));
			} else {
				txtExpireDate.setText("");
			}

			if(!NullChecker.fixNullString(yardGrpFactorDomain.getCypBayTotime()).equals("")){
				// Only the first five characters of the formatted time are kept, matching the
				// HH:MM field.
				txtExpireTime.setText(DateTimeUtil.getDayTypeStr(yardGrpFactorDomain.getCypBayTotime(), ":").substring(0,5));
			} else {
				txtExpireTime.setText("");
			}
			
			// Column 15 may carry the (D) prefix, which setSelectedRestrictGroup removes before
			// matching.
			setSelectedRestrictGroup(cypBayListTable.getItem(cypBayListTable.getSelectionIndex()).getText(15));
			
		} catch(Exception e) {
			log.error(e);
			e.printStackTrace();
		}
	}
	
	/**
	 * @return		error message, or an empty string if the input is valid
	 * 
	 */
	private String validateData() {
		// An empty string means valid. Otherwise the last failing check wins, so a bad restriction
		// group message replaces a date or time one.
		String message = "";
		
		// Lengths are checked only when both date and time are filled, and a date alone passes.
		// For example, 2009-1-1 with time 15:00 fails with length 8.
		if(txtExpireDate.getText().length() != 0 && txtExpireTime.getText().length() != 0) {
			if(txtExpireDate.getText().length() != 10) {
				message = "Expire date format is wrong!";
				focusedControl = txtExpireDate;
			} else if(txtExpireTime.getText().length() != 5) {
				message = "Expire time format is wrong!";
				focusedControl = txtExpireTime;			
			} 
		}
	
		// validate that is restricted group exist.
		String restricterGroup = restrictGroup.getText();
		// A blank entry passes only if the combo holds the blank item added by
		// setRestricterGrpCombo.
		if(!isExistRestrictGroup(restricterGroup)) {		
			message = "Restriction Group doesn't exist!";
		}			
		return message;
	}
	
	/**
     * check whether is existed restriction group or not
     * @param restricterGroup
     * @return
     */
    private boolean isExistRestrictGroup(String restricterGroup) {
    	// Trimmed items are compared with the text exactly, so case must already match; the focus
    	// listener normally matches case when the combo is left.
    	String[] restrictList = restrictGroup.getItems();
    	if(restrictList == null) return false;
    	for(String s : restrictList) {
    		if(s.trim().equals(restricterGroup)) return true;    			
    	}
    	return false;
    }
	
	private void saveData() {
		// Checked rows take priority: when any row is checked, each is updated with the same form
		// values and its own hold. Otherwise only the highlighted row is saved, and with neither
		// the WN006 message is shown.
		List<String> bayBorderArray = new ArrayList<String>();
		List<String> holdArray = new ArrayList<String>();
		TableItem[] items;
		boolean checkFlag = false;	// checked item condition
		int nX = 0;
		
		items = cypBayListTable.getItems();
		for(TableItem item : items) {
			if(item.getChecked()) {	// add selected information to array
				// Columns 1 and 12 are collected into parallel lists, so index i in both refers to
				// the same row.
				bayBorderArray.add(cypBayListTable.getItem(nX).getText(1));
				holdArray.add(cypBayListTable.getItem(nX).getText(12));
				checkFlag = true;
			}
			nX++;
		}
		
		int selectionArraySize = bayBorderArray.size();	// array size
		YardGrpFactorControl yardGrpFactorService = null;
		YardGrpFactorDomain yardGrpFactorDomain = null;
		
		boolean isUpdate = false;
		
		if(checkFlag == true) {	
			// QN004 asks for confirmation; declining skips both the update and the tree view
			// refresh.
			isUpdate = MessageHandler.openMessageEvent("QN004");
			
			if(isUpdate) {
				String message = validateData();
				
				if(message.equals("")) {	// check optionFrame's input value
					try {					
						yardGrpFactorService = 
							(YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
						// One domain object is reused across rows. Each field set below is set
						// again on every pass, so no value carries over from one row to the next.
						yardGrpFactorDomain = new YardGrpFactorDomain();
						String strMaxTier = "0";
					
						for(int i=0;i<selectionArraySize;i++) {
							yardGrpFactorDomain.setCypBayClass(factorClass);
							yardGrpFactorDomain.setCypBayPseq(pSeq);
							yardGrpFactorDomain.setCypBayBorder(bayBorderArray.get(i));
							yardGrpFactorDomain.setCypBayHold(holdArray.get(i));
							//restrict group		
							yardGrpFactorDomain.setRestrictGroupId(getRestrictId(restrictGroup.getText().trim()));
							
							String bayDirection = StringUtil.fixNull(cmbBayDirection.getText());
							
							// The direction checks sit inside the loop but depend only on the
							// form. A blank direction therefore returns on the first pass, before
							// any row is updated and without refreshing the tree view.
							if("".equals(bayDirection)) {
								MessageHandler.openMessageChangeEvent("E000", "#usermsg#", "Select Bay DR.");
								return;
							}
														
							String rowDirection = StringUtil.fixNull(cmbRowDirection.getText());
							
							if("".equals(rowDirection)) {
								MessageHandler.openMessageChangeEvent("E000", "#usermsg#", "Select Row DR.");
								return;
							}
							
							yardGrpFactorDomain.setBayDirection("1016" + cmbBayDirection.getText());
							yardGrpFactorDomain.setRowDirection("1017" + cmbRowDirection.getText());					
							yardGrpFactorDomain.setCypPlanIsolength(size);
						
							// An empty max tier is saved as 0.
							if("".equals(NullChecker.fixNullString(txtMaxTier.getText()))) {
								strMaxTier = "0";
							} else {
								strMaxTier = txtMaxTier.getText();
							}
							
							yardGrpFactorDomain.setMaxTier(strMaxTier);
							
							if("".equals(NullChecker.fixNullString(txtExpireDate.getText()))) {
								yardGrpFactorDomain.setCypBayTodate("");
							} else {
								// Separators are stripped: 2009-01-01 becomes 20090101, and 15:00
								// becomes 1500 plus 00, giving 150000.
								yardGrpFactorDomain.setCypBayTodate(getTextWithoutSpliter(txtExpireDate.getText(), "-"));
							}

							if(NullChecker.fixNullString(txtExpireTime.getText()).equals("")){
								yardGrpFactorDomain.setCypBayTotime("");
							} else{
								yardGrpFactorDomain.setCypBayTotime(getTextWithoutSpliter(txtExpireTime.getText(), ":") + "00");
							}
							
							yardGrpFactorService.updateCypBay(yardGrpFactorDomain);
						}
					} catch (Exception e) {
						// A failure stops the loop, and the exception text is shown through the
						// #usermsg# placeholder of the E000 message.
						log.error("Save Data Error : ", e);
						MessageHandler.openMessageChangeEvent("E000", "#usermsg#", "Save Data Error : " + e.getMessage());
					}
				} else {					
					// WB032 reports that validation failed.
					MessageHandler.openMessage("WB032");
				}
				
				// Once the user has confirmed, the tree view is refreshed even after a validation
				// or save failure.
				grpViewrefresh();	// update grouping view
			}
			
		} else {						
			// With no checked rows the highlighted row is saved. This branch also sends the group
			// index and, as site division, the terminal code from CodeCache.
			if(cypBayListTable.getSelectionCount() > 0) {				
				isUpdate = MessageHandler.openMessageEvent("QN004");
				if(isUpdate) {
					String message = validateData();
					
					if(message.equals("")) {	// check optionFrame's input value
						try {
							String targetValue = cypBayListTable.getItem(cypBayListTable.getSelectionIndex()).getText(1);
							String bayDirection = StringUtil.fixNull(cmbBayDirection.getText());
							
							if("".equals(bayDirection)) {
								MessageHandler.openMessageChangeEvent("E000", "#usermsg#", "Select Bay DR.");
								return;
							}
							
							String rowDirection = StringUtil.fixNull(cmbRowDirection.getText());						
							
							if("".equals(rowDirection)) {
								MessageHandler.openMessageChangeEvent("E000", "#usermsg#", "Select Row DR.");
								return;
							}
							
							// Hold comes from column 12, which may have been toggled by clicking
							// since the last reload.
							String bayHold = cypBayListTable.getItem(cypBayListTable.getSelectionIndex()).getText(12);	
							yardGrpFactorService = 
								(YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
							yardGrpFactorDomain = new YardGrpFactorDomain();
													
							yardGrpFactorDomain.setCypBayClass(factorClass);
							yardGrpFactorDomain.setCypBayPseq(pSeq);
							yardGrpFactorDomain.setCypBayBorder(targetValue);	// cyp bay border
						
							yardGrpFactorDomain.setBayDirection("1016" + bayDirection);
							yardGrpFactorDomain.setRowDirection("1017" + rowDirection);
							yardGrpFactorDomain.setCypBayHold(bayHold);	// hold						
							yardGrpFactorDomain.setCypPlanIsolength(size);
							yardGrpFactorDomain.setCypPlanGroupindx(groupIndex);
							String strMaxTier = "0";
						
							if(NullChecker.fixNullString(txtMaxTier.getText()).equals("")) {
								strMaxTier = "0";
							} else {
								strMaxTier = txtMaxTier.getText();													
							}
							
							yardGrpFactorDomain.setMaxTier(strMaxTier);
							
							if(NullChecker.fixNullString(txtExpireDate.getText()).equals("")) {
								yardGrpFactorDomain.setCypBayTodate("");
							} else {
								yardGrpFactorDomain.setCypBayTodate(getTextWithoutSpliter(txtExpireDate.getText(), "-"));
							}
							
							if(NullChecker.fixNullString(txtExpireTime.getText()).equals("")) {
								yardGrpFactorDomain.setCypBayTotime("");	
							} else {
								yardGrpFactorDomain.setCypBayTotime(getTextWithoutSpliter(txtExpireTime.getText(), ":") + "00");
							}
							
							//restrict group		
							yardGrpFactorDomain.setRestrictGroupId(getRestrictId(restrictGroup.getText().trim()));	
							
							//SiteDiv
							CodeCache.getInstance();
							yardGrpFactorDomain.setSiteDiv(CodeCache.getTerminalCode());					
							yardGrpFactorService.updateCypBay(yardGrpFactorDomain);
							
						} catch (Exception e) {
								log.error("Save Data Error : ", e);
								MessageHandler.openMessageChangeEvent("E000", "#usermsg#", "Save Data Error : " + e.getMessage());
						}
					} else {						
						MessageHandler.openMessage("WB032");
					}
					
					grpViewrefresh();	// update grouping view					
				}
			} else {					
				MessageHandler.openMessage("WN006");
			}
		}
	}
	
	// delete row function
	private void deleteRow() {
		
		// Uses the same selection rule as saveData: checked rows first, else the highlighted row,
		// else WN006. QN001 asks for confirmation before anything is deleted.
		TableItem[] items;
		
		List<String> selectionArray = new ArrayList<String>();
		boolean checkFlag = false;	// checked item condition
		int nX = 0;
		
		items = cypBayListTable.getItems();
		for(TableItem item : items) {
			if(item.getChecked()) {	// add selected information to array
				selectionArray.add(cypBayListTable.getItem(nX).getText(1));
				checkFlag = true;
			}
			nX++;
		}
		
		int selectionArraySize = selectionArray.size();	// array size		
		boolean isDelete = false;

		if(checkFlag == true) {
			isDelete = MessageHandler.openMessageEvent("QN001");
			if(isDelete) {
				YardGrpFactorControl yardGrpFactorService = 
					(YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
				YardGrpFactorDomain yardGrpFactorDomain = null;
				yardGrpFactorDomain = new YardGrpFactorDomain();
				
				// Each checked border is deleted by a separate call on one reused domain object,
				// whose three keys are set again on every pass.
				for(int i=0;i<selectionArraySize;i++) {
					yardGrpFactorDomain.setCypBayClass(factorClass);
					yardGrpFactorDomain.setCypBayPseq(pSeq);
					yardGrpFactorDomain.setCypBayBorder(selectionArray.get(i));
					yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);
				}
				
				// The tree view is refreshed only after a confirmed delete.
				grpViewrefresh();	// update grouping view
			}
		} else {						
			if(cypBayListTable.getSelectionCount() > 0) {				
				YardGrpFactorDomain yardGrpFactorDomain = null;
				isDelete = MessageHandler.openMessageEvent("QN001");
				
				if(isDelete) {
					YardGrpFactorControl yardGrpFactorService = 
						(YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
					
					yardGrpFactorDomain = new YardGrpFactorDomain();
					String targetValue = cypBayListTable.getItem(cypBayListTable.getSelectionIndex()).getText(1);
					
					yardGrpFactorDomain.setCypBayClass(factorClass);
					yardGrpFactorDomain.setCypBayPseq(pSeq);
					yardGrpFactorDomain.setCypBayBorder(targetValue);
					yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);
					grpViewrefresh();	// update grouping view
				}
				
			} else {					
				MessageHandler.openMessage("WN006");
			}
		}
	}
	
	/**
	 * 
	 * @descrption clear input value
	 */
	private void initForm() {	
		// Blanks the editable fields and returns each combo to its item 0. Clearing the date also
		// locks the time field through its modify listener.
		cmbBayDirection.select(0);
		cmbRowDirection.select(0);		
		txtMaxTier.setText("");
		txtExpireDate.setText("");
		txtExpireTime.setText("");
		restrictGroup.select(0);
	}
	
	/**
	 * Looks up the selected row's record and, when it has a block, stores the block and its bay
	 * and row range in the shared YardPlanJobDomain instance before opening the bay view.
	 */
	private void openBayView() {	
		YardGrpFactorControl yardGrpFactorService = 
			(YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		// A double-click with no selected row opens nothing.
		if(cypBayListTable.getSelectionIndex() < 0) {
			return;
		}
		String targetValue = cypBayListTable.getItem(cypBayListTable.getSelectionIndex()).getText(1);
	
		YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
		yardGrpFactorDomain.setCypBayPseq(pSeq);
		yardGrpFactorDomain.setCypBayClass(factorClass);
		yardGrpFactorDomain.setCypBayBorder(targetValue);
		yardGrpFactorDomain = yardGrpFactorService.getCypBay(yardGrpFactorDomain);	
		
		// A record without a block opens nothing.
		if(!NullChecker.fixNullString(yardGrpFactorDomain.getBlckIdxNo()).equals("")) {			
			YardPlanJobDomain.getInstance().setBlockCode(yardGrpFactorDomain.getBlckIdxNo());
			
			if(!NullChecker.isNullOrEmpty(yardGrpFactorDomain.getFmBayIdxNo())) {
				// Bay indexes must parse as integers; this parse is outside the try, so a
				// non-numeric value throws out of the method.
				YardPlanJobDomain.getInstance().setFromBayNo(Integer.parseInt(yardGrpFactorDomain.getFmBayIdxNo()));
				YardPlanJobDomain.getInstance().setToBayNo(Integer.parseInt(yardGrpFactorDomain.getToBayIdxNo()));
				YardPlanJobDomain.getInstance().setFromRowNo(yardGrpFactorDomain.getFmRowIdxNo());
				YardPlanJobDomain.getInstance().setToRowNo(yardGrpFactorDomain.getToRowIdxNo());					
			}
			
			// Bay View Open
			IWorkbench workbench = PlatformUI.getWorkbench();	
			IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();			
			window.getActivePage();	
			
			try {
				ArrayList<String> locationList = new ArrayList<String>();				
				HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();
				
				// Each bay in the range becomes a block-bay location, so block A1 with bays 3 to 5
				// gives A1-3, A1-4 and A1-5. Without a bay range, the whole block is the only
				// location. An empty container-info map is passed along with the locations.
				if(!NullChecker.isNullOrEmpty(yardGrpFactorDomain.getFmBayIdxNo())) {
					int fmBay = Integer.parseInt(yardGrpFactorDomain.getFmBayIdxNo());
					int toBay = Integer.parseInt(yardGrpFactorDomain.getToBayIdxNo());
					StringBuilder blckBay = new StringBuilder();
					for(int i=fmBay;i<=toBay;i++) {
						blckBay.delete(0, blckBay.length());
						blckBay.append(yardGrpFactorDomain.getBlckIdxNo());
						blckBay.append("-");
						blckBay.append(i);
						
						locationList.add(blckBay.toString());
					}
				} else {
					locationList.add(yardGrpFactorDomain.getBlckIdxNo());
				}
				
				YardPlanJobDomain.getInstance().setSelectBayNo(locationList);	// 선택한 블럭명 추출
				YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
				CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
				openBayView.openYardBayView();					
				
			} catch (Exception e1) {
				e1.printStackTrace();
			}					 		
		}
	}
	
	/**
	 * @desc	split value, and set to spliter
	 * @param source
	 * @param spliter
	 * @return
	 */
	public String getTextWithoutSpliter(String source, String spliter) {
		// Splits on the separator and joins the trimmed pieces, so 2009-01-01 with - gives
		// 20090101. The separator is a regular expression, in which - and : have no special
		// meaning, and a source made only of separators yields an empty string.
		StringBuffer value = new StringBuffer();				
		int xSize = source.split(spliter).length;
				
		for(int i=0;i<xSize;i++) {	// make characters except spliter to value 
			value.append(source.split(spliter)[i].trim());
		}		
		return value.toString();
	}

	/**
	 * @return	always false
	 */
	public boolean getIsOK() {
		return false;
	}
		
	/**
	 * @desc	refresh the group view
	 */
	private void grpViewrefresh() {		
		
		// Finds the first open GrpFactorTreeView on the active page and asks it to refresh its
		// plan-bay-order grouping. getPart(false) does not create views that were never
		// instantiated, and if none is found nothing happens.
		IWorkbench workbench = PlatformUI.getWorkbench();	
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		IWorkbenchPage page =  window.getActivePage();		
		IViewReference ref[]  = page.getViewReferences(); // get all open views 
		ref  = page.getViewReferences();
		for(int k=0; k<ref .length; k++) { 
			IWorkbenchPart  part = ref[k].getPart(false); // get the IWorkbenchPart 
			if(part instanceof GrpFactorTreeView) {
				// isOpenTree checks again, through the page held by WorkbenchDomain.
				boolean isOpen = isOpenTree();	// verify that is view open
			
				if(isOpen) {
					((GrpFactorTreeView)part).refreshGrpViewForPlanBayOrder();
				}
				break;
		  }
		}
	}
	
	/**
	 * checks or unchecks all rows
	 */
	private final SelectionListener selectAllListener = new SelectionAdapter() {
		
		@Override
		public void widgetSelected(SelectionEvent e) {
			
			// Sets every row to match the box; programmatic setChecked does not raise table
			// selection events, so tbSelectionListener does not run again.
			if(btnSelectAll.getSelection()) {
				for(int i=0;i<cypBayListTable.getItemCount();i++) {
					cypBayListTable.getItem(i).setChecked(true);
				}
			} else {
				for(int i=0;i<cypBayListTable.getItemCount();i++) {
					cypBayListTable.getItem(i).setChecked(false);
				}
			}
		}
	};
	
	/**
	 * Click하면 Hold가 Y/N 으로 바뀜
	 */	
	private final MouseListener holdChangeListener = new MouseAdapter() {
		
		@Override
		public void mouseUp(MouseEvent event) {
			
			// The clicked column is found by testing each cell's bounds against the point; a click
			// outside any row or on another column does nothing.
			Point pt = new Point(event.x, event.y);
			TableItem item = cypBayListTable.getItem(pt);
			
			if(item != null) {
				int column = -1;
				int n = cypBayListTable.getColumnCount();
				for(int i=0;i<n;i++) {
					Rectangle rect = item.getBounds(i);
					if(rect.contains(pt)) {
						column = i;
						break;
					}
				}
				
				// Y flips to N, and anything else, including empty, flips to Y. The row is also
				// checked so that the next Save sends the new hold for it.
				if(column == 12) {
					String old_hold = cypBayListTable.getItem(new Point(event.x, event.y)).getText(12);		
					
					if(old_hold.equals("Y")){
						item.setImage(12, ResourceManager.getPluginImage("icons/etc/unchecked.gif"));
						item.setText(12, "N");			
						item.setChecked(true);						
					} else {
						item.setImage(12, ResourceManager.getPluginImage("icons/etc/checked.gif"));
						item.setText(12, "Y");
						item.setChecked(true);
					}				
				} else {
					return;
				}
			} else {
				return;
			}
		}
	 };
	
	/**
	 * hold : Y(checked), N(unchecked)
	 */
	@SuppressWarnings("unused")
	private void holdForTableEditor() {
		
		TableItem[] items = cypBayListTable.getItems();
						
		for(final TableItem item : items) {
			editor = new TableEditor(cypBayListTable);
		    btnDHold = new Button(cypBayListTable, SWT.CHECK | SWT.CENTER);
		    btnDHold.pack();
		    editor.minimumWidth = btnDHold.getSize().x;
		    editor.horizontalAlignment = SWT.CENTER;
		    editor.setEditor(btnDHold, item, 12);
		    
		    if(item.getText(14).equals("Y")) {
		    	btnDHold.setSelection(true);
		    } else {
		    	btnDHold.setSelection(false);
		    }
		    		    
		    btnDHold.addMouseListener(new MouseAdapter() {
		    	
		    	public void mouseDown(MouseEvent event) {
		    		
		    		if(editor != null) {
		    			Control oldEditor = editor.getEditor();
		    			
		    			if(oldEditor != null) {
		    				editor = new TableEditor(cypBayListTable);
		    		        btnDHold = new Button(cypBayListTable, SWT.CHECK | SWT.CENTER);
		    		        btnDHold.pack();
		    		        editor.minimumWidth = btnDHold.getSize().x;
		    		        editor.horizontalAlignment = SWT.CENTER;
		    		        editor.setEditor(btnDHold, item, 12);		    		        
		    		        if(item.getText(14).equals("Y")) {
		    		        	btnDHold.setSelection(true);
		    		        } else {
		    		        	btnDHold.setSelection(false);
		    		        }		    		        
		    		        cypBayListTable.getItems();
		    		    }
		    		}
		    		
		    	    if(btnDHold.getSelection()) {
		    	    	item.setText(14, "N");
		    	    } else {
		    	    	item.setText(14, "Y");
		    	    }
		    	}		    	
		    });			
		}   		
	}
	
	/***
	 * @desc	grouping view is open or not
	 * @return
	 */
	private boolean isOpenTree() {
		
		// Scans the page held by WorkbenchDomain for an instantiated GrpFactorTreeView; views not
		// yet created give null from getPart(false) and do not count.
		WorkbenchDomain.getInstance();
		IViewReference[] refs = WorkbenchDomain.getPage().getViewReferences();
		boolean isOpen = false;
		for(int i=0; i<refs.length; i++) {
			
			IWorkbenchPart workbenchPart = refs[i].getPart(false);	
			
			if(workbenchPart instanceof GrpFactorTreeView) {
				isOpen = true;
				break;
			}				
		}		
		return isOpen;
	}
	
	private final FocusListener listenerRestGrpComboFocus = new FocusAdapter() {
    	// Snaps typed text to the first item that is equal when case and surrounding spaces are
    	// ignored, so typing grp1 selects GRP1 and later exact lookups by name succeed. With no
    	// match the text stays as typed, and validateData rejects it.
    	public void focusLost(FocusEvent e) {
    		String comboText = restrictGroup.getText().toUpperCase();
    		for(int i=0;i<restrictGroup.getItemCount();i++) {
    			if(comboText.trim().equals(restrictGroup.getItem(i).toUpperCase().trim())) {
    				restrictGroup.select(i);
    				break;
    			}
    		}    		
    	}
    };
    
    /**
     * get restrict name
     * @param id
     * @return
     */
    private String getRestrictName(Long id) {
    	// Null gives an empty name. Otherwise all groups are fetched again on each call, once per
    	// table row when building, and the display name of the group whose id matches is returned,
    	// or an empty string when none does.
    	if(id == null) return "";
    	
    	YardBoundaryRestrictionUiManager yardBoundaryRestrictionUiManager = 
			(YardBoundaryRestrictionUiManager) ContextFactory.getInstance().ctx.getBean("yardBoundaryRestrictionUiManager");
    	List<YardBoundaryRestrictionGroup> resGrp = yardBoundaryRestrictionUiManager.getAllBoundaryRestrictionGroups();
   	 	for(YardBoundaryRestrictionGroup yardBoundaryRestrictionGroup : resGrp) {
   	 		if(id.longValue() == yardBoundaryRestrictionGroup.getId()) {
   	 			return yardBoundaryRestrictionGroup.getDisplayName();
   	 		}
   	 	}
   	 	return "";
    }
    
    /**
     * get restriction's id
     * @param name
     * @return
     */
    private Long getRestrictId(String name) {
    	// A blank name means no group and gives null. Otherwise the first group whose display name
    	// equals the name exactly supplies the id, and an unknown name also gives null.
    	if(name == null || "".equals(name)) return null;
    	
    	YardBoundaryRestrictionUiManager yardBoundaryRestrictionUiManager = 
			(YardBoundaryRestrictionUiManager) ContextFactory.getInstance().ctx.getBean("yardBoundaryRestrictionUiManager");
    	List<YardBoundaryRestrictionGroup> resGrp = yardBoundaryRestrictionUiManager.getAllBoundaryRestrictionGroups();
   	 	for(YardBoundaryRestrictionGroup yardBoundaryRestrictionGroup : resGrp) {
   	 		if(name.equals(yardBoundaryRestrictionGroup.getDisplayName())) {
   	 			return yardBoundaryRestrictionGroup.getId();
   	 		}
   	 	}
   	 	return null;
    }
}
