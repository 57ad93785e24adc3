/*
 * Runs a modal SWT dialog for listing, creating, updating, deleting and renaming yard
 * grouping-factor filters within the category that the owning GrpFactorTreeBaseView reports. open
 * stores the plan context, builds the widgets in createContents, fills the table through
 * searchData and then spins the event loop until the shell is disposed. The table rows are the
 * shared state: each row builder writes the filter fields in one fixed column order, and
 * changeBoxValue reads them back into the form by the same positions. saveData turns the form into
 * a filter record with a computed option count, then either updates the selected filter and
 * adjusts the linked plans or inserts a new filter. The oldGroupIndex and selectionFilterIndexText
 * fields decide which controls are shown and whether Delete removes a row or resets the plan
 * filter.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.define.code.operation.GroupHoldCodeManager;
import com.evratia.tos.define.code.operation.HoldCode;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorFilterControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorFilterDomain;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonListHandler;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Besides being the dialog, the class is its own VerifyListener, attached to the container prefix
 * and booking number fields in createContents.
 */
public class GrpFactorFilterDialogTreeView extends Dialog implements VerifyListener {
	
	/**
	 * Field initializers run in declaration order, so this cache is already set when isUseFireCode
	 * below reads from it.
	 */
	private final IConfigCache configCache = OpusUIServiceFinder.getService(IConfigCache.class);

	protected static final String ID = null;
	private Text bookingNoText;
	private Text billNoText;
	private List containerGradeList;
	
	private List containerTypeList;
	
	/**
	 * Being static, this field holds the table of the dialog whose createContents ran last, and
	 * every instance method of the class reads and writes rows through it.
	 */
	private static Table grpFactorFilterTable;
	private Text imdgCodeText;
	private Text fireCodeText;
	/**
	 * Read once per instance. When false, fireCodeText is never created and the fire code column
	 * is never added, so every use of fireCodeText or of that column is guarded by this flag.
	 */
	private final boolean isUseFireCode = configCache.getBoolean("FIRE_CODE_USE_YN");
	
	private List commodityList;
	private Text filterNameText;
	private Button hicubicButton;
	private Combo bondAreaCombo;
	/**
	 * Snapshot of the table rows, refreshed by searchData, searchData_2, changeBoxValue and
	 * saveData; the save handler checks its length to choose between a full search and an in-place
	 * refresh.
	 */
	private TableItem[] tbItems;
	private Composite composite;
	protected Object result;
	protected Shell shell;
	/**
	 * Column 0 text of the row last loaded or saved. deleteRow and the update path in saveData
	 * parse it as an int, and the Delete handler treats "0" as the plan-filter reset case.
	 */
	private String selectionFilterIndexText = "";
	private Combo userGroupCombo;
	private Text dedicationText;
	private Text contPrefixText;
	private Text allocUserFromTimeText;
	private Text allocUserToTimeText;
	private List weekDayList;
	private Text renameFilterText;
	private String planClass;
	private String planSeq;
	private String openfilterName;
	/**
	 * Set by open before createContents runs; createContents, searchData and saveData call equals
	 * on it, so it must not be null.
	 */
	private String oldGroupIndex;
	private Text text_filter_priority;
	
	private Combo damageCombo;
	private Combo doorOpenCombo;
	private Button chkOOG;
	private Button chkSpecialType;
	/**
	 * Supplies the category type for every service query and receives combo refreshes after save,
	 * delete and rename. It has to be set before createContents because setUserGroupCombo and
	 * createTableData already use it.
	 */
	private GrpFactorTreeBaseView grpFactorTreeBaseView;
	private Label totalRowsLabel;
	private List holdGroupList;
	/**
	 * Assigned only by the single-argument constructor; setCodeData calls find on it to build the
	 * hold group list.
	 */
	private GroupHoldCodeManager groupHoldCodeManager;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public GrpFactorFilterDialogTreeView(Shell parent, int style) {
		// Only hands parent and style to Dialog; the hold code manager is looked up by the other
		// constructor.
		super(parent, style);
	}

	/**
	 * @param parent
	 */
	public GrpFactorFilterDialogTreeView(Shell parent) {
		// Delegates with style 0 and then fetches the hold code service that setCodeData needs.
		this(parent, 0);
		groupHoldCodeManager = OpusServiceFinder.getService(GroupHoldCodeManager.class);
	}
	
	/**
	 * @param openFilterName
	 * @param planClass
	 * @param planSeq
	 * @param oldGroupIndex
	 * @param grpFactorTreeBaseView
	 */
	public Object open(String openFilterName, String planClass, String planSeq, String oldGroupIndex, GrpFactorTreeBaseView grpFactorTreeBaseView) {
		// These values are stored before createContents because widget visibility and the first
		// service queries inside it depend on oldGroupIndex and the tree view.
		this.grpFactorTreeBaseView = grpFactorTreeBaseView;
		this.planClass = planClass;
		this.planSeq = planSeq;
		this.openfilterName = openFilterName;
		this.oldGroupIndex = oldGroupIndex;
		createContents();

		// The name passed in becomes the search criterion, so the searchData call below lists the
		// filters matching that name rather than the whole category.
		filterNameText.setText(openFilterName);
		
		shell.open();
		shell.layout();
		
		// searchData first clears both the form and the table, so the unfiltered rows that
		// createTableData added during createContents are replaced by the name search result.
		searchData();

		// For group index "0" the first row is selected and loaded into the form at once.
		if (!oldGroupIndex.equals("") && oldGroupIndex.equals("0")) {
			grpFactorFilterTable.setSelection(0);
			changeBoxValue();
			grpFactorFilterTable.forceFocus();
		}

		// Standard SWT modal loop: open does not return until the shell is disposed, which the
		// Delete reset path, the rename action and the window close button all lead to.
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// The shell uses a four-column grid: the top group and the button composite (spanning
		// three) form the first row, the four criteria groups the second, the table spanning all
		// four the third, and the total-rows label falls into the next free cell.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.MAX | SWT.RESIZE | SWT.MULTI);
		shell.setSize(1250, 750);
		shell.setImage(ResourceManager.getPluginImage("icons/etc/filter.gif"));
		shell.setText("Grouping Factor Filter");
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		shell.setLayout(gridLayout);
		
		// Three columns: the filter name label and a field spanning two, then the rename label,
		// field and button on the second row.
		Group groupTop = new Group(shell, SWT.NONE);
		groupTop.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		GridLayout gridLayout_9 = new GridLayout();
		gridLayout_9.numColumns = 3;
		groupTop.setLayout(gridLayout_9);
				
		Label filternameLabel = new Label(groupTop, SWT.RIGHT);
		filternameLabel.setAlignment(SWT.RIGHT);
		GridData gd_filternameLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_filternameLabel.widthHint = 65;
		filternameLabel.setLayoutData(gd_filternameLabel);
		filternameLabel.setText("Filter Name");
		
		filterNameText = new Text(groupTop, SWT.BORDER);
		GridData gd_filterNameText = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_filterNameText.widthHint = 100;
		filterNameText.setLayoutData(gd_filterNameText);
		filterNameText.setBackground(TColor.getMandatoryBackColor());
		// Names are limited to 50 characters; saveData upper-cases the name before storing it.
		filterNameText.setTextLimit(50);
		
		Label renameFilterLabel = new Label(groupTop, SWT.RIGHT);
		renameFilterLabel.setAlignment(SWT.RIGHT);
		GridData gd_renameFilterLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_renameFilterLabel.widthHint = 92;
		renameFilterLabel.setLayoutData(gd_renameFilterLabel);
		renameFilterLabel.setText("Filter Rename");
		
		renameFilterText = new Text(groupTop, SWT.BORDER);
		GridData gd_renameFilterText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_renameFilterText.widthHint = 100;
		renameFilterText.setLayoutData(gd_renameFilterText);
		renameFilterText.setTextLimit(50);
		
		// The listener is an instance field initialized before any constructor body runs, so it is
		// already set when it is attached here.
		Button renameFilterButton = new Button(groupTop, SWT.NONE);
		renameFilterButton.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		CommonIconHandler.setButtonIcon(renameFilterButton, 10);
		renameFilterButton.setToolTipText("Rename Filter");
		
		renameFilterButton.addMouseListener(renameFilterMouseListener);
		
		// The rename field is only enabled for a non-empty index other than "0"; the rename
		// controls are hidden at the end of createContents anyway.
		if (!oldGroupIndex.equals("") && !oldGroupIndex.equals("0")) {
			// Only enabling happens here; no branch disables the field for the other index values.
			renameFilterText.setEnabled(true);
		} 

		// Spans the remaining three shell columns next to groupTop.
		composite = new Composite(shell, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		
		Composite composite_1 = new Composite(composite, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 20;
		// Twenty columns hold exactly one row: label, combo, spacer and four buttons make 7, and
		// the 13 empty labels below make up the other 13.
		composite_1.setLayout(gridLayout_2);

		Label userGroupLabel = new Label(composite_1, SWT.LEFT);
		userGroupLabel.setAlignment(SWT.RIGHT);
		GridData gd_userGroupLabel = new GridData(SWT.FILL, SWT.CENTER,false,false);
		gd_userGroupLabel.widthHint = 65;
		userGroupLabel.setLayoutData(gd_userGroupLabel);
		userGroupLabel.setText("Filter Group");
		
		// Editable combo, so a typed group name is used by searchData as it is, upper-cased.
		userGroupCombo = new Combo(composite_1,SWT.NONE);
		userGroupCombo.addKeyListener(new ComboKeyAdapter());
		userGroupCombo.setLayoutData(new GridData(110, SWT
				.DEFAULT));
		
		// the filter group is hidden when the dialog was opened for group index "0"
		if (oldGroupIndex.equals("")) {
			userGroupLabel.setVisible(true);
			userGroupCombo.setVisible(true);
		} else if (oldGroupIndex.equals("0")) {
			userGroupLabel.setVisible(false);
			userGroupCombo.setVisible(false);
		} else {
			userGroupLabel.setVisible(true);
			userGroupCombo.setVisible(true);
		}

		// Must follow the combo's creation; it clears the combo and fills it with a blank entry
		// and the category's user groups.
		setUserGroupCombo();
		
		Label tempLabel = new Label(composite_1, SWT.CENTER);
		tempLabel.setAlignment(SWT.CENTER);
		tempLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,false, false));
		
		// Search, New and the filter group combo are all hidden when the dialog was opened for
		// group index "0", leaving only Save and Delete for that plan filter.
		Button searchButton = new Button(composite_1, SWT.NONE);
		searchButton.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false));
		CommonIconHandler.setButtonIcon(searchButton, 1);
		searchButton.setText("Search");
		
		if (oldGroupIndex.equals("")) {
			searchButton.setVisible(true);
		} else if (oldGroupIndex.equals("0")) {
			searchButton.setVisible(false);
		} else {
			searchButton.setVisible(true);
		}

		Button newButton = new Button(composite_1, SWT.NONE);
		newButton.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false));
		CommonIconHandler.setButtonIcon(newButton, 2);
		newButton.setText("New");
		
		if (oldGroupIndex.equals("")) {
			newButton.setVisible(true);
		} else if (oldGroupIndex.equals("0")) {
			newButton.setVisible(false);
		} else {
			newButton.setVisible(true);
		}

		Button saveButton = new Button(composite_1, SWT.NONE);
		saveButton.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false));
		CommonIconHandler.setButtonIcon(saveButton, 4);
		saveButton.setText("Save");
		
		// Save and Delete are passed to UserGroupMenuHandler with the menu title, while Search and
		// New are not.
		UserGroupMenuHandler.isEnableFunctionButton("&Grouping Factor",  saveButton);
		
		Button deleteButton = new Button(composite_1, SWT.NONE);
		deleteButton.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false));
		CommonIconHandler.setButtonIcon(deleteButton, 3);
		deleteButton.setText("Delete");
		
		UserGroupMenuHandler.isEnableFunctionButton("&Grouping Factor",  deleteButton);
		
		// These thirteen empty labels only fill the rest of the twenty-column row.
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);		

		// All buttons react on mouse down rather than on a selection event, so keyboard activation
		// does not trigger them.
		searchButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				searchData();
			}			
		});
		newButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// New leaves a cleared, editable name and no table selection, so the next Save
				// goes down the insert path of saveData.
				filterNameText.setText("");
				filterNameText.setEnabled(true);
				userGroupCombo.deselectAll();
				initializeData(true, true);
			}			
		});
		
		saveButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				if(MessageHandler.openMessageEvent("CN003","#usermsg#", "Do you want to Save ?")){
					// The raw text is checked here; saveData checks again after upper-casing and
					// shows its own message.
					if("".equals(filterNameText.getText())){
						MessageHandler.openMessage("WY015");
						return;
					}
					// saveData returns false on any validation failure or exception, and then
					// neither the table is refreshed nor the success message shown.
					if(!saveData()) return;
					
						// Updating one selected row refreshes it in place, or re-runs the search
						// when only one row is listed; inserting reloads the whole table and
						// clears the form.
						if (grpFactorFilterTable.getSelectionCount() == 1) {
							
							grpFactorTreeBaseView.setFilterGroupCombo();
							grpFactorTreeBaseView.setFilterNameCombo();
							
							// tbItems was refreshed inside saveData, so this is the number of rows
							// the table held when Save was pressed.
							if (tbItems.length == 1) {
								searchData();
							}else{
								searchDataForUpdate();
							}
							grpViewrefresh();
						}else{
							// On insert the table is rebuilt from the whole category through
							// createTableData, and only the form is reset so the fresh rows stay
							// visible.
							grpFactorFilterTable.removeAll();
							grpFactorTreeBaseView.setFilterGroupCombo();
							grpFactorTreeBaseView.setFilterNameCombo();
							createTableData();
							
							filterNameText.setText("");
							filterNameText.setEnabled(true);
							userGroupCombo.deselectAll();
							initializeData(true, false);
						}					
						
					// Shown after both the update and the insert path.
					MessageHandler.openMessage("IN003");
				}
			}
		});
		
		deleteButton.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				if(MessageHandler.openMessageEvent("QN001")){
					// An index of "0" means the dialog manages the plan's own filter, so deleting
					// resets that plan and closes the dialog.
					if (selectionFilterIndexText.equals("0")) {
						// The reset path clears the plan's own filter fields and bays and then
						// closes the dialog, ending the loop in open.
						deleteRenameFilter();
						
						grpFactorFilterTable.removeAll();
						grpFactorTreeBaseView.setFilterGroupCombo();
						grpFactorTreeBaseView.setFilterNameCombo();
						
						shell.close();
						return;
					}else{
						// deleteRow only acts when exactly one row is selected and shows a message
						// otherwise; the table is cleared and refilled either way.
						deleteRow();
						grpFactorFilterTable.removeAll();
						
						grpFactorTreeBaseView.setFilterGroupCombo();
						grpFactorTreeBaseView.setFilterNameCombo();
					}	
					filterNameText.setText("");
					filterNameText.setEnabled(true);
					userGroupCombo.deselectAll();
					initializeData(true, true);
					// Refills with every filter of the category, not only those matching the
					// former name.
					createTableData();
				}
			}
		});

		// Six columns: the container type label and a list spanning five; a blank cell, OOG label
		// and check, special type label and check, and the hidden check; then the commodity label
		// and a list spanning five.
		Group group_1 = new Group(shell, SWT.NONE);
		group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.numColumns = 6;
		group_1.setLayout(gridLayout_8);

		Label containerTypeLabel = new Label(group_1, SWT.RIGHT);
		GridData gd_containerTypeLabel = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		gd_containerTypeLabel.widthHint = 65;
		containerTypeLabel.setLayoutData(gd_containerTypeLabel);
		// Label texts come from title codes in the configuration file rather than literals.
		containerTypeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());

		containerTypeList = new List(group_1, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		GridData gd_containerTypeList = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
		gd_containerTypeList.widthHint = 150;
		gd_containerTypeList.heightHint = 70;
		containerTypeList.setLayoutData(gd_containerTypeList);
		containerTypeList.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});

		new Label(group_1, SWT.NONE);
		Label lblOOG = new Label(group_1, SWT.RIGHT);
		GridData gd_lblOOG = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblOOG.widthHint = 65;
		lblOOG.setLayoutData(gd_lblOOG);
		lblOOG.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C112").getShortName());
		lblOOG.setForeground(SWTResourceManager.getColor(16, 52, 255));
		
		// Saved as "Y" or "N" and shown in table column 3 with a check image.
		chkOOG = new Button(group_1, SWT.CHECK);

		Label lblSpecialType = new Label(group_1, SWT.RIGHT);
		GridData gd_lblSpecialType = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblSpecialType.widthHint = 85;
		lblSpecialType.setLayoutData(gd_lblSpecialType);
		lblSpecialType.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C109").getShortName());
		lblSpecialType.setForeground(SWTResourceManager.getColor(16, 52, 255));
		
		chkSpecialType = new Button(group_1, SWT.CHECK);
		hicubicButton = new Button(group_1, SWT.CHECK);
		hicubicButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		// Hidden, yet changeBoxValue still sets it from column 2 and saveData stores its value and
		// counts it in the option count.
		hicubicButton.setVisible(false);
		
		Label commodityLabel = new Label(group_1, SWT.RIGHT);
		GridData gd_commodityLabel = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		gd_commodityLabel.widthHint = 65;
		commodityLabel.setLayoutData(gd_commodityLabel);
		commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());

		commodityList = new List(group_1, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		GridData gd_commodityList = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
		gd_commodityList.widthHint = 150;
		gd_commodityList.heightHint = 60;
		commodityList.setLayoutData(gd_commodityList);
		// Marked mandatory by colour; saveData refuses to save when no commodity other than the
		// first entry is selected.
		commodityList.setBackground(TColor.getMandatoryBackColor());

		Group group_2 = new Group(shell, SWT.NONE);
		group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.numColumns = 6;
		group_2.setLayout(gridLayout_7);

		GridData gd_fireCodeLabel = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		gd_fireCodeLabel.widthHint = 65;

		Label imdgCodeLabel = new Label(group_2, SWT.NONE);
		imdgCodeLabel.setLayoutData(gd_fireCodeLabel);
		imdgCodeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C014").getFullName());
		
		imdgCodeText = new Text(group_2, SWT.BORDER);
		GridData gd_imdgCodeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_imdgCodeText.horizontalSpan = 5;
		gd_imdgCodeText.widthHint = 150;
		imdgCodeText.setLayoutData(gd_imdgCodeText);
		imdgCodeText.setTextLimit(30);
		
		// The fire code label and field exist only when the flag is on; the layout then gets one
		// more row in this group.
		if (isUseFireCode) {
			Label fireCodeLabel = new Label(group_2, SWT.NONE);
			fireCodeLabel.setLayoutData(gd_fireCodeLabel);
			fireCodeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C015").getFullName());
			fireCodeLabel.setForeground(SWTResourceManager.getColor(16, 52, 255));
			
			fireCodeText = new Text(group_2, SWT.BORDER);
			GridData gd_fireCodeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_fireCodeText.horizontalSpan = 5;
			gd_fireCodeText.widthHint = 150;
			fireCodeText.setLayoutData(gd_fireCodeText);
			fireCodeText.setTextLimit(30);
			fireCodeText.setBackground(SWTResourceManager.getColor(236, 227, 180));
		}

		new Label(group_2, SWT.NONE);
		Label lblSeperator = new Label(group_2, SWT.NONE);
		lblSeperator.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		// The separator hint names both code fields only when the fire code field is shown.
		lblSeperator.setText(isUseFireCode ? "( , = IMDG and FIRE Seperator)" : "( , = IMDG Seperator)");

		Label containerGradeLabel = new Label(group_2, SWT.RIGHT);
		GridData gd_containerGradeLabel = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		gd_containerGradeLabel.widthHint = 65;
		containerGradeLabel.setLayoutData(gd_containerGradeLabel);
		containerGradeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C044").getShortName());

		// Filled by the static setListItemAll of this class, so it starts with a blank and an "NA"
		// entry ahead of the grade codes.
		containerGradeList = new List(group_2, SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.BORDER);
		GridData gd_containerGradeList = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_containerGradeList.horizontalSpan = 5;
		gd_containerGradeList.widthHint = 150;
		gd_containerGradeList.heightHint = 133;
		containerGradeList.setLayoutData(gd_containerGradeList);
		
		Label doorOpenLabel = new Label(group_2, SWT.NONE);
		doorOpenLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		doorOpenLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("II001").getFullName());
		// Both combos share these items; index 0 is the blank, and saveData counts only "N" or "Y"
		// as a criterion.
		String[] ynItems = { "", "N", "Y" };
		doorOpenCombo = new Combo(group_2, SWT.READ_ONLY);
		doorOpenCombo.setLayoutData(new GridData(53, SWT.DEFAULT));
		doorOpenCombo.setItems(ynItems);

		Label damageLabel = new Label(group_2, SWT.NONE);
		damageLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		damageLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C054").getFullName());
		damageCombo = new Combo(group_2, SWT.READ_ONLY);
		damageCombo.setLayoutData(new GridData(53, SWT.DEFAULT));
		damageCombo.setItems(ynItems);

		Group group_3 = new Group(shell, SWT.NONE);
		group_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		group_3.setLayout(gridLayout_3);

		Label holdGroupLabel = new Label(group_3, SWT.RIGHT);
		GridData gd_holdGroupLabel = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		gd_holdGroupLabel.widthHint = 65;
		holdGroupLabel.setLayoutData(gd_holdGroupLabel);
		holdGroupLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y114").getShortName());

		// Multi-select, like every code list here; selected codes are saved as one value and
		// matched back by code prefix.
		holdGroupList = new List(group_3, SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.BORDER);
		GridData gd_holdGroupList = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_holdGroupList.widthHint = 150;
		gd_holdGroupList.heightHint = 200;
		holdGroupList.setLayoutData(gd_holdGroupList);

		// Five columns: each label is followed by a field spanning four, except the time row,
		// which holds label, from field, hyphen, to field and a spacer.
		Group group_6 = new Group(shell, SWT.NONE);
		group_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_12 = new GridLayout();
		gridLayout_12.numColumns = 5;
		group_6.setLayout(gridLayout_12);

		Label dedicationLabel = new Label(group_6, SWT.NONE);
		dedicationLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		dedicationLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T132").getFullName());
		dedicationLabel.setForeground(SWTResourceManager.getColor(16, 52, 255));
		
		dedicationText = new Text(group_6, SWT.BORDER);
		GridData gd_dedicationText = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		dedicationText.setLayoutData(gd_dedicationText);
		// Up to 20 characters; on save the text is upper-cased, stripped of blanks and
		// de-duplicated by removeBlank and written back.
		dedicationText.setTextLimit(20);
		dedicationText.setBackground(SWTResourceManager.getColor(236, 227, 180));
		
		Label lblSeperator2 = new Label(group_6, SWT.NONE);
		lblSeperator2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		lblSeperator2.setText("\t\t( , = Seperator) ");

		Label contPrefixLabel = new Label(group_6, SWT.NONE);
		contPrefixLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		contPrefixLabel.setText("Container Prefix");

		contPrefixText = new Text(group_6, SWT.BORDER);
		GridData gd_contPrefixText = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		contPrefixText.setLayoutData(gd_contPrefixText);
		contPrefixText.setTextLimit(8);
		// Routes typed and pasted text through verifyText, which accepts only alphanumeric input.
		contPrefixText.addVerifyListener(this);
		
		Label bookingNoLabel = new Label(group_6, SWT.NONE);
		bookingNoLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		bookingNoLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C018").getFullName());
		
		bookingNoText = new Text(group_6, SWT.BORDER);
		GridData gd_bookingNoText = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		bookingNoText.setLayoutData(gd_bookingNoText);
		bookingNoText.setTextLimit(20);
		
		bookingNoText.addVerifyListener(this);

		Label billNoLabel = new Label(group_6, SWT.RIGHT);
		billNoLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		billNoLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C061").getFullName());
		// The title-code text set just above is replaced at once by the fixed label "B/L No".
		billNoLabel.setText("B/L No");
		billNoText = new Text(group_6, SWT.BORDER);
		GridData gd_billNoText = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		billNoText.setLayoutData(gd_billNoText);
		billNoText.setTextLimit(20);

		Label allocUserFromTimeLabel = new Label(group_6, SWT.NONE);
		GridData gd_allocUserFromTimeLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		allocUserFromTimeLabel.setLayoutData(gd_allocUserFromTimeLabel);
		allocUserFromTimeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		allocUserFromTimeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T032").getFullName());
		allocUserFromTimeText = new Text(group_6, SWT.BORDER);
		GridData gd_allocUserFromTimeText = new GridData(SWT.FILL, SWT.CENTER,false,false);
		gd_allocUserFromTimeText.widthHint = 30;
		allocUserFromTimeText.setLayoutData(gd_allocUserFromTimeText);
		// Five characters fit "HH:MM"; saveData rejects any filled time of another length.
		allocUserFromTimeText.setTextLimit(5);
		
		// SWT calls key listeners in the order they were added, so the number adapter runs before
		// the time adapter on every key.
		allocUserFromTimeText.addKeyListener(new NumberFormattedKeyAdapter(
				allocUserFromTimeText));
		allocUserFromTimeText.addKeyListener(new TimeFormattedKeyAdapter(
				allocUserFromTimeText, ":"));
		
		Label hyphenLabel = new Label(group_6, SWT.NONE);
		hyphenLabel.setAlignment(SWT.CENTER);
		GridData gd_hyphenLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_hyphenLabel.widthHint = 5;
		hyphenLabel.setLayoutData(gd_hyphenLabel);
		hyphenLabel.setText("-");
		allocUserToTimeText = new Text(group_6, SWT.BORDER);
		GridData gd_allocUserToTimeText = new GridData(SWT.FILL, SWT.CENTER, false, false);		
		gd_allocUserToTimeText.widthHint = 30;
		allocUserToTimeText.setLayoutData(gd_allocUserToTimeText);
		allocUserToTimeText.setTextLimit(5);
		
		allocUserToTimeText.addKeyListener(new NumberFormattedKeyAdapter(
				allocUserToTimeText));
		allocUserToTimeText.addKeyListener(new TimeFormattedKeyAdapter(
				allocUserToTimeText, ":"));
		
		Label temp3Label = new Label(group_6, SWT.NONE);
		temp3Label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		
		Label weekDayLabel = new Label(group_6, SWT.RIGHT);
		weekDayLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		weekDayLabel.setText("Week Day");
		weekDayList = new List(group_6, SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.BORDER);
		GridData gd_weekDayList = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_weekDayList.widthHint = 150;
		gd_weekDayList.heightHint = 40;
		weekDayList.setLayoutData(gd_weekDayList);
		// The leading blank entry is deselected by saveData before the selection is read; the "N :
		// Day" form lets changeBoxValue match stored codes 1 to 7 by the part before the colon.
		weekDayList.add("");
		weekDayList.add("1 : Sunday");
		weekDayList.add("2 : Monday");
		weekDayList.add("3 : Tuesday");
		weekDayList.add("4 : Wednesday");
		weekDayList.add("5 : Thursday");
		weekDayList.add("6 : Friday");
		weekDayList.add("7 : Saturday");
		weekDayList.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});

		Label label_filter_priority = new Label(group_6, SWT.RIGHT);
		label_filter_priority.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		label_filter_priority.setText("F.Priority");
		text_filter_priority = new Text(group_6, SWT.BORDER);
		GridData gd_text_filter_priority = new GridData(SWT.LEFT, SWT.CENTER,false,false);
		gd_text_filter_priority.widthHint = 30;
		text_filter_priority.setLayoutData(gd_text_filter_priority);
		// One character only; the value is saved as the option plus and shown in the F.Priority
		// column.
		text_filter_priority.setTextLimit(1);
		
		text_filter_priority.addKeyListener(new NumberFormattedKeyAdapter(text_filter_priority));

		Label bondAreaLabel = new Label(group_6, SWT.NONE);
		bondAreaLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		bondAreaLabel.setText("Terminal ID");
		// The bond area label and combo are hidden, but setCodeData still fills the combo and
		// selects its second entry, and saveData stores that entry's code.
		bondAreaLabel.setVisible(false);
		
		new Label(group_6, SWT.NONE);
		new Label(group_6, SWT.NONE);
		
		bondAreaCombo = new Combo(group_6, SWT.READ_ONLY);
		bondAreaCombo.setBackground(TColor.getMandatoryBackColor());
		bondAreaCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,false,false, 4, 1));
		bondAreaCombo.setVisible(false);
		new Label(group_6, SWT.NONE);

		// The column order below is the one every row builder and changeBoxValue rely on; the fire
		// code column only exists while FIRE_CODE_USE_YN is on.
		grpFactorFilterTable = new Table(shell, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE | SWT.MULTI);
		
		CommonTableHandler.setTableStyle(grpFactorFilterTable);
		grpFactorFilterTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1));

		// Columns with width 0 are hidden (filter index, C053, max tier, bond area, T132 short
		// name, option count, user group). The trailing numbers hold with the fire column present;
		// without it every column after IMDG sits one place further left, so the option count is
		// 19 and F.Priority 22.
		CommonTableHandler.setGridColumn(grpFactorFilterTable, "Filter Index", 0, SWT.CENTER,  false, true);//0
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C051").getShortName(), 140, SWT.LEFT,  false, true);//1
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C053").getShortName(), 0, SWT.CENTER,  false, true);//2
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C112").getShortName(), 40, SWT.CENTER,  false, true);//3
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C109").getShortName(), 100, SWT.CENTER,  false, true);// 4
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 70, SWT.LEFT,  false, true);//5
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName(), 80, SWT.LEFT,  true, true);//6				
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName(), 50, SWT.CENTER,  true, true);//7
		if(isUseFireCode) CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C015").getShortName(), 50, SWT.LEFT,  true, true);//8
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C044").getShortName(), 70, SWT.CENTER,  true, true);//9
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C054").getShortName(), 60, SWT.CENTER,  true, true);//10
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("II001").getShortName(), 50, SWT.CENTER,  false, true);//11
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y114").getShortName(), 50, SWT.CENTER,  true, true);//12
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C060").getShortName(), 0, SWT.CENTER,  true, true);//Max Tiers 13
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C038").getShortName(), 0, SWT.CENTER,  true, true);//Bond Area 14
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("T132").getFullName(), 85, SWT.CENTER,  true, true);// 15
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("T132").getShortName(), 0, SWT.CENTER,  true, true);//16
		CommonTableHandler.setGridColumn(grpFactorFilterTable, "CNTR Prefix", 90, SWT.LEFT,  true, true);//17
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C018").getShortName(), 100, SWT.CENTER,  true, true);//18
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("C061").getFullName(), 100, SWT.CENTER,  true, true);//19
		CommonTableHandler.setGridColumn(grpFactorFilterTable, "Option Count", 0, SWT.CENTER, true, true);//20
		CommonTableHandler.setGridColumn(grpFactorFilterTable, ConfigurationFileHandler.getInstance().getTitleDomain("T032").getShortName(), 130, SWT.CENTER,  true, true);//Alloc Time  21
		CommonTableHandler.setGridColumn(grpFactorFilterTable, "WeekDay", 80, SWT.CENTER,  true, true);		
		
		CommonTableHandler.setGridColumn(grpFactorFilterTable, "F.Priority", 85, SWT.CENTER,  true, true);		
		CommonTableHandler.setGridColumn(grpFactorFilterTable, "User Group", 0, SWT.CENTER,  true, true);//24
		
		// The code lists must be filled before any row is loaded into the form, because
		// changeBoxValue selects list items by matching their codes.
		setCodeData();// Bond Area, containerTypeList, commodityList, containerGradeList
		// This first fill lists every filter of the category without check images; searchData in
		// open replaces it.
		createTableData();
		
		initializeToolBar();		
		
		// Clicking a row copies its columns into the form and records its filter index for Save
		// and Delete.
		grpFactorFilterTable.addMouseListener(new MouseAdapter() {			
			public void mouseDown(MouseEvent e) {
				changeBoxValue();
			}			
		});
		
		// The rename controls are hidden after construction whatever oldGroupIndex holds.
		renameFilterLabel.setVisible(false);
		renameFilterText.setVisible(false);
		renameFilterButton.setVisible(false);
	}

	/**
	 * Lets through only digits, commas and dots; pasted text is rejected as a whole when any
	 * character is outside that set.
	 */
	public static void setNumberTypeMulti(Text _text) {
		// A deletion arrives with empty e.text, so the loop does not run and the edit goes
		// through. Example: typing "1,5" passes, while pasting "1a" is rejected whole at 'a'.
		_text.addListener(SWT.Verify, new Listener() {
			public void handleEvent(Event e) {
				String string = e.text;
				char[] chars = new char[string.length()];
				string.getChars(0, chars.length, chars, 0);
				for (int i = 0; i < chars.length; i++) {
					if (('0' > chars[i] || chars[i] > '9') && chars[i] != ','&& chars[i] != '.') {
							e.doit = false;
						return;
					}
				}
			}
		});
	}

	/**
	 * Fills the code lists, the bond area combo and the hold group list.
	 */
	private void setCodeData() {
		// The numeric arguments are type codes passed on to the combo data service, selecting
		// which code set each list or combo gets.
		try {
			CommonListHandler.setListItemAll(this.containerTypeList,
					5, false);
			CommonListHandler.setListItemAll(this.commodityList,
					1, false);
			setListItemAll(this.containerGradeList,
					40);
			CommonComboHandler.setComboBoxAll(this.bondAreaCombo,
					32, false);
			
			// The second entry is selected when there is one, since the first is taken to be a
			// blank.
			if (bondAreaCombo.getItemCount() > 1) {
				// With two or more items the second is selected, and because the combo is hidden
				// this choice is what saveData stores as the bond area.
				bondAreaCombo.select(1);
			}
			
			// The hold group list starts with a blank and an "NA" entry ahead of the codes from
			// the service.
			java.util.List<HoldCode> list = groupHoldCodeManager.find();
			// Entries use the "code : description" form so changeBoxValue can select them by the
			// text before the colon; the "NA" entry therefore matches a stored "NA".
			holdGroupList.add("");
			holdGroupList.add("NA : N/A (No Hold)");
			
			for(HoldCode code: list){
				holdGroupList.add(code.getYardOperationGroupCode() +
					" : " + code.getDescription());
			}
			
		} catch (Exception e) {
			// Any failure here shows the exception message and logs it; lists filled before the
			// failure keep their items.
			MessageDialog.openWarning(composite.getShell(), "ERROR", e.getMessage());
			LogWriter.errorTracking(this.getClass(), "setCodeData() Method Error");
		}
	}

	/**
	 * Fills the list with a blank item, an N/A item and the combo data of the given type.
	 * 
	 * @param listBox
	 * @param gubun
	 */
	public static void setListItemAll(List listBox, int gubun) {
		// The query map stays empty, so the service filters only by the type code in gubun.
		HashMap queryParams = new HashMap();
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		
		ArrayList<CommonComboDataDomain> ary = null;
		ary = commonComboDataService.getListComboData(queryParams, gubun);
		
		// Courier New is monospaced, which keeps the codes in this list in one column.
		listBox.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		// The blank entry sits at index 0, which saveData deselects before reading the selection.
		listBox.add("");
		listBox.add("NA : N/A (No Grade)");
		
		for (int i = 0; i < ary.size(); i++) {
			listBox.add(ary.get(i).getCdCode() +
				" : " + ary.get(i).getCdName());
		}
	}

	
	private void initializeToolBar() {
	}

	private void createTableData() {
		YardGrpFactorFilterControl yardGrpFactorFilterService = null;
		TableItem tbItem = null;
		
		YardGrpFactorFilterDomain yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();
		ArrayList<YardGrpFactorFilterDomain> yardGrpFactorFilterList = null;
		int yardGrpFactorFilterListSize = 0;

		try {
			// Only the category type is set on the query domain, so the service returns every
			// filter of that category whatever the name field holds.
			yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");
			yardGrpFactorFilterDomain.setCateGrpTp(grpFactorTreeBaseView.getCateType());	
			yardGrpFactorFilterList = yardGrpFactorFilterService.getListCypPlanGroup(yardGrpFactorFilterDomain);

			// A null result is treated as zero rows for the loop.
			yardGrpFactorFilterListSize = yardGrpFactorFilterList != null ? yardGrpFactorFilterList.size() : 0;
			
			for (int i = 0; i < yardGrpFactorFilterListSize; i++) {
				tbItem = new TableItem(grpFactorFilterTable, SWT.CENTER);

				// Columns are written in header order and colInx advances once per column, keeping
				// each value under its header.
				int colInx = 0;
				tbItem.setText(colInx++, NullChecker.fixNullString(Integer.toString(yardGrpFactorFilterList.get(i).getCypGrpGroupindx())));
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpGroupname()));
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpHicue()));	
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpOverdim()));
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getSpecialType()));
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpConttype()));
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpCommodity()));
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpImdg()));	
				// The fire value is written only when its column exists, so the columns after it
				// stay aligned with the header.
				if(isUseFireCode)tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpFire()));						
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpGrade()));	
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpDamage()));	
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypDoorOpen()));	
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpHoldgroup()));	
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpMaxtier()));	
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpBondarea()));	
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpDedication()));
				// Goes into the hidden T132 short-name column, which changeBoxValue skips.
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpGroup()));
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpContprefix()));
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpBookingno()));
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpBillno()));

				tbItem.setText(colInx++, NullChecker.fixNullString(Integer.toString(yardGrpFactorFilterList.get(i).getCypGrpOptioncnt())));
				
				// The window column is filled only when both times are stored: "083000" and
				// "170000" appear as "08:30-17:00".
				if (!NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseFromTime()).equals("") && !NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseToTime()).equals("")) {
					tbItem.setText(colInx++, getDayTypeStr(yardGrpFactorFilterList.get(i).getCypGrpUseFromTime(), ":") + "-" + getDayTypeStr(yardGrpFactorFilterList.get(i).getCypGrpUseToTime(), ":"));
				} else tbItem.setText(colInx++, "");
				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseWeekDay()));
				tbItem.setText(colInx++, NullChecker.fixNullString(Integer.toString(yardGrpFactorFilterList.get(i).getCypGrpOptionplus())));				
				tbItem.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUserGroup()));
			}
				
			// The row total is refreshed in the label below the table.
			writeTotalRowsLabel(yardGrpFactorFilterList.size());
		
		} catch (Exception e) {
			// Errors are printed and logged only; rows added before the failure stay in the table.
			e.printStackTrace();
			LogWriter.errorTracking(GrpFactorFilterDialogTreeView.class, "createTableData() Method Error");
		}
	}

	/**
	 * Grouping Factor 리스트 조회-조회된 데이터를 테이블에 하나씩 추가한다.
	 */
	private void searchData() {
		try {
			// Clearing the form does not touch the filter name field or the group combo, so the
			// criteria read next are the ones the user typed.
			initializeData(true, true);

			YardGrpFactorFilterControl yardGrpFactorFilterService = null;
			yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");

			YardGrpFactorFilterDomain yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();
			ArrayList<YardGrpFactorFilterDomain> yardGrpFactorFilterList = null;

			// The name is used as typed while the group is upper-cased; the category restricts the
			// search to the current tree view.
			String filterNameTextValue = NullChecker.fixNullString(filterNameText.getText());
			String cypGrpUserGroup = NullChecker.fixNullString(userGroupCombo.getText().toUpperCase());			
			yardGrpFactorFilterDomain.setCypGrpGroupname(filterNameTextValue);
			yardGrpFactorFilterDomain.setCypGrpUserGroup(cypGrpUserGroup);
			// search only within the current category
			yardGrpFactorFilterDomain.setCateGrpTp(grpFactorTreeBaseView.getCateType());

			yardGrpFactorFilterList = yardGrpFactorFilterService.getListCypPlanGroup(yardGrpFactorFilterDomain);

			// The check images are fetched once per search and reused for every row.
			Image trueImg = ResourceManager.getPluginImage("/icons/define/checked.gif");
			Image falseImg = ResourceManager.getPluginImage("/icons/define/unchecked.gif");			
			
			// The same column order as the table header has to be kept; OOG and special type also
			// get a check image.
			for (int i = 0; i < yardGrpFactorFilterList.size(); i++) {
				int colInx = 0;
				TableItem itemData = new TableItem(grpFactorFilterTable, SWT.BORDER);
				yardGrpFactorFilterDomain = yardGrpFactorFilterList.get(i);

				itemData.setText(colInx++, Integer.toString(yardGrpFactorFilterDomain.getCypGrpGroupindx()));
				itemData.setText(colInx++,NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpGroupname()));
				itemData.setText(colInx++,NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpHicue()));
				
				// The image and the text share one column, so the image is set before colInx is
				// advanced by the setText call.
				itemData.setImage(colInx, "Y".equals(yardGrpFactorFilterDomain.getCypGrpOverdim()) ? trueImg : falseImg);
				itemData.setText(colInx++ ,NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpOverdim()));

				itemData.setImage(colInx, "Y".equals(yardGrpFactorFilterDomain.getSpecialType()) ? trueImg : falseImg);
				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getSpecialType()));
								
				// Container type
				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpConttype()));

				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpCommodity()));
				
				itemData.setText(colInx++,NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpImdg()));
				if(isUseFireCode)itemData.setText(colInx++,NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpFire()));
								
				itemData.setText(colInx++,NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpGrade()));
				itemData.setText(colInx++,NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpDamage()));
				itemData.setText(colInx++,NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypDoorOpen()));

				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpHoldgroup()));
				itemData.setText(colInx++,NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpMaxtier()));
				
				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpBondarea()));
				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpDedication()));
				
				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpGroup()));
				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpContprefix()));
				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpBookingno()));
				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpBillno()));

				itemData.setText(colInx++, Integer.toString(yardGrpFactorFilterDomain.getCypGrpOptioncnt()));
							
				if (!NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseFromTime()).equals("") && !NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseToTime()).equals("")) {
					itemData.setText(colInx++, getDayTypeStr(yardGrpFactorFilterDomain.getCypGrpUseFromTime(), ":") + "-" + getDayTypeStr(yardGrpFactorFilterDomain.getCypGrpUseToTime(), ":"));
				} else itemData.setText(colInx++, "");
				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpUseWeekDay()));

				itemData.setText(colInx++, NullChecker.fixNullString(Integer.toString(yardGrpFactorFilterList.get(i).getCypGrpOptionplus())));

				itemData.setText(colInx++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpUserGroup()));

				itemData = null;
			}

			// The snapshot is taken after all rows are added, for the save handler and
			// changeBoxValue.
			tbItems = grpFactorFilterTable.getItems();

			// Group index "0" selects the first row; after that a single result is selected, or
			// the row whose name equals the filter name field.
			if (!oldGroupIndex.equals("")) {
				if (oldGroupIndex.equals("0")) {
					grpFactorFilterTable.setSelection(0);
					changeBoxValue();
					grpFactorFilterTable.forceFocus();
				}
			}
			if (yardGrpFactorFilterList.size() == 1) {
				grpFactorFilterTable.setSelection(0);
				changeBoxValue();
				grpFactorFilterTable.forceFocus();
			} else if (yardGrpFactorFilterList.size() > 1) {
				// setSelection with an item replaces the current selection, so when several rows
				// carry the name the last one is selected.
				for (TableItem item : grpFactorFilterTable.getItems()) {
					if (item.getText(1).equals(filterNameText.getText())) {
						grpFactorFilterTable.setSelection(item);
					}
				} changeBoxValue();
				grpFactorFilterTable.forceFocus();
			}
			// Also called when the search returns nothing, so the label shows 0.
			writeTotalRowsLabel(yardGrpFactorFilterList.size());
			
		} catch (Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(GrpFactorFilterDialogTreeView.class, "searchData() Method Error");
		}
	}

	/*
	 * 테이블 선택한 값을 popup eidtor box로 전달하기. 
	 * **/
	public void changeBoxValue() {
		// Selecting a list item adds to the existing selection in these multi-select lists, so
		// clearing first stops codes of the previously loaded row from staying selected.
		containerTypeList.deselectAll();
		commodityList.deselectAll();
		containerGradeList.deselectAll();
		weekDayList.deselectAll();
		holdGroupList.deselectAll();

		// Every value below is read from the selected row by position, which is why the column
		// order of the row builders must not change.
		int selectionIndex = grpFactorFilterTable.getSelectionIndex();
		tbItems = grpFactorFilterTable.getItems();
		
		try {
			int colIdx = 0;
			// The filter index is kept for delete and save; "0" means the delete button resets the
			// plan filter instead of deleting a row.
			selectionFilterIndexText = String.valueOf(tbItems[selectionIndex].getText(colIdx++));

			// The name goes into the name field, and any pending rename text is cleared.
			filterNameText.setText(tbItems[selectionIndex].getText(colIdx++));
			renameFilterText.setText("");
			
			oldGroupIndex.equals("");
			
			// Columns are read in the same order they are written when rows are built, so any
			// column added to the table has to be added here too.
			if (tbItems[selectionIndex].getText(colIdx++).equals("Y")) hicubicButton.setSelection(true);
			else hicubicButton.setSelection(false);
			
			String oogValue = NullChecker.fixNullStringSpace(tbItems[selectionIndex].getText(colIdx++)); 
			chkOOG.setSelection("Y".equals(oogValue));
			
			String specialTypeValue = NullChecker.fixNullStringSpace(tbItems[selectionIndex].getText(colIdx++)); 
			chkSpecialType.setSelection("Y".equals(specialTypeValue));
			
			String selectionContainerTypeListValue = NullChecker.fixNullStringSpace(tbItems[selectionIndex].getText(colIdx++));
			// Each stored code is matched against the part of a list item before " : ", so "20 :
			// ..." is selected by the code "20".
			int selectionContainerTypeListValueLength = selectionContainerTypeListValue.split(",").length;

			for (int j = 0; j < selectionContainerTypeListValueLength; j++) {
				for (int i = 0; i < containerTypeList.getItemCount(); i++) {
					if (selectionContainerTypeListValue.split(",")[j].equals(containerTypeList.getItem(i).split(":")[0].trim())) {
						containerTypeList.select(i);
					}
				}
			}

			// Example: a stored "A1,B2" selects the items whose text before the colon is "A1" and
			// "B2", and any other selections stay cleared.
			String selectionCommodityListValue = NullChecker.fixNullStringSpace(tbItems[selectionIndex].getText(colIdx++));
			int selectionCommodityListValueLeghth = selectionCommodityListValue.split(",").length;
			
			for (int j = 0; j < selectionCommodityListValueLeghth; j++) {
				for (int i = 0; i < commodityList.getItemCount(); i++)
					if (selectionCommodityListValue.split(",")[j].equals(commodityList.getItem(i).split(":")[0].trim()))
						commodityList.select(i);
			}
			
			// IMDG and fire texts are copied into their fields unchanged; the fire column is read
			// only when it exists, keeping the later indexes aligned.
			imdgCodeText.setText(tbItems[selectionIndex].getText(colIdx++));
			if(isUseFireCode)fireCodeText.setText(tbItems[selectionIndex].getText(colIdx++));

			String selectionContainerGradeListValue = NullChecker.fixNullStringSpace(tbItems[selectionIndex].getText(colIdx++));			
			int selectionContainerGradeListValueLength = selectionContainerGradeListValue.split(",").length;
			
			for (int j = 0; j < selectionContainerGradeListValueLength; j++) {
				for (int i = 0; i < containerGradeList.getItemCount(); i++)
					if (selectionContainerGradeListValue.split(",")[j].equals(containerGradeList.getItem(i).split(":")[0].trim()))
						containerGradeList.select(i);
			}
				
			// The combo entry whose trimmed text equals the stored value is selected, so ""
			// selects the blank entry; the combo is not cleared first, so a value that matches no
			// entry leaves the previous selection.
			String damageValue = NullChecker.fixNullStringSpace(tbItems[selectionIndex].getText(colIdx++));
			String[] damageComboValues = damageCombo.getItems();
			int nDamageCombo = damageComboValues.length;
			
			for (int j = 0; j < nDamageCombo; j++)
				if (damageValue.equals(damageComboValues[j].trim())) damageCombo.select(j);

			String doorOpenValue = NullChecker.fixNullStringSpace(tbItems[selectionIndex].getText(colIdx++));
			String[] doorOpenComboValues = doorOpenCombo.getItems();
			int nDoorOpenCombo = doorOpenComboValues.length;
			
			for (int j = 0; j < nDoorOpenCombo; j++)
				if (doorOpenValue.equals(doorOpenComboValues[j].trim())) doorOpenCombo.select(j);

			// The hold group value is matched the same way, so a stored "NA" selects the "NA : N/A
			// (No Hold)" entry.
			String selectionHoldGroupListValue = NullChecker.fixNullStringSpace(tbItems[selectionIndex].getText(colIdx++));
			int selectionHoldGroupListValueLength = selectionHoldGroupListValue.split(",").length;
			
			for (int j = 0; j < selectionHoldGroupListValueLength; j++) {
				for (int i = 0; i < holdGroupList.getItemCount(); i++) {
					if (selectionHoldGroupListValue.split(",")[j].equals(holdGroupList.getItem(i).split(":")[0].trim())) {
						holdGroupList.select(i);
					}
				}
			}

			// max tier and bond area columns are not shown in the form
			colIdx++;
			
			colIdx++;

			// Dedication is copied as stored; saveData normalizes it again on the next save.
			dedicationText.setText(tbItems[selectionIndex].getText(colIdx++));
			// This skips the hidden T132 short-name column that sits between dedication and
			// container prefix.
			colIdx++;
			contPrefixText.setText(tbItems[selectionIndex].getText(colIdx++));
			bookingNoText.setText(tbItems[selectionIndex].getText(colIdx++));
			billNoText.setText(tbItems[selectionIndex].getText(colIdx++));
			
			// This skips the option count column, which is derived on save and never edited.
			colIdx++;
			
			String allTime = NullChecker.fixNullString(tbItems[selectionIndex].getText(colIdx++));
			// A stored window is shown as "HH:MM-HH:MM" and split on the hyphen into the two time
			// fields.
			if (!allTime.equals("") && !allTime.equals("-")) {
				String fromTime = "";
				String toTime = "";
				String[] tempAllTime = new String[2];
				// "08:30-17:00" splits into "08:30" and "17:00"; a value with nothing after the
				// hyphen leaves the to field empty.
				tempAllTime = allTime.split("-");

				fromTime = tempAllTime[0];
				toTime = tempAllTime.length > 1 ? tempAllTime[1] : "";

				allocUserFromTimeText.setText(fromTime);
				allocUserToTimeText.setText(toTime);
			} else {
				allocUserFromTimeText.setText("");
				allocUserToTimeText.setText("");
			}

			// An empty stored value splits into one empty code, which matches the blank first
			// item, so that item ends up selected.
			String selectionWeekDayListValue = NullChecker.fixNullStringSpace(tbItems[selectionIndex].getText(colIdx++));
			int nWeekDayList = selectionWeekDayListValue.split(",").length;
			
			for (int j = 0; j < nWeekDayList; j++) {
				for (int i = 0; i < weekDayList.getItemCount(); i++)
					if (selectionWeekDayListValue.split(",")[j].equals(weekDayList.getItem(i).split(":")[0].trim()))
						weekDayList.select(i);
			}

			// The stored option plus is shown as the priority.
			text_filter_priority.setText(tbItems[selectionIndex].getText(colIdx++));

			// The user group is the last column of the row.
			userGroupCombo.deselectAll();
			String[] comboValues = userGroupCombo.getItems();			
			String userGroup = tbItems[selectionIndex].getText(colIdx++);
			for(int j=0; j < comboValues.length; j++){
				// The combo entry equal to the stored user group is selected; when none matches,
				// the combo stays empty.
				if (NullChecker.fixNullStringSpace(userGroup).equals(comboValues[j].trim())) userGroupCombo.select(j);				
			}			
		} catch (Exception e) {
			// An exception, such as reading a row with no selection, is logged and leaves the form
			// partly filled.
			e.printStackTrace();
			LogWriter.errorTracking(GrpFactorFilterDialogTreeView.class, "changeBoxValue() Method Error");
		}
	}

	/**
	 * 저장
	 */
	private boolean saveData() {		
		try {
			YardGrpFactorFilterControl yardGrpFactorFilterService = null;
			YardGrpFactorFilterDomain yardGrpFactorFilterDomain = null;
			ArrayList<YardGrpFactorFilterDomain> yardGrpFactorFilterList = null;
			
			yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();

			// With no selected row, the index is -1 and filterIndexValue stays 0.
			int selectionIndex = grpFactorFilterTable.getSelectionIndex();
			tbItems = grpFactorFilterTable.getItems();
			int filterIndexValue = 0;
			
			if (selectionIndex > -1) {
				selectionFilterIndexText = String.valueOf(tbItems[selectionIndex].getText(0));
				filterIndexValue = Integer.parseInt(selectionFilterIndexText);
			}
			
			// Names are saved upper-cased, which searchFilterNameCheck relies on when it compares
			// names.
			String filterNameTextValue = NullChecker.fixNullString(filterNameText.getText().toUpperCase());
			if (filterNameTextValue.equals("")) {
				MessageHandler.openMessage("WY007");
				filterNameText.forceFocus();
				return false;
			}
			// Each c variable is 1 when its criterion is filled and 0 otherwise; their sum becomes
			// the option count below.
			String hicubicButtonValue = (hicubicButton.getSelection()) ? "Y" : "N";
			int c1 = hicubicButtonValue.equals("Y")?1: 0;			
			
			String oogValue = (chkOOG.getSelection()) ? "Y" : "N";
			int c2 = 1;
			
			String specialTypeValue = (chkSpecialType.getSelection()) ? "Y" : "N";
			int c2_SpecialType = 1;
			
			String containerTypeListValue = "";
			if (containerTypeList.getSelectionCount() >= 1) {
				// Deselecting row 0 drops the blank first entry so it never ends up in the saved
				// comma list.
				containerTypeList.deselect(0);
				// The deselect changes the visible selection too, so the blank entry appears
				// unselected after saving.
				containerTypeListValue = CommonListHandler.getSelectionList(containerTypeList);
			} else containerTypeListValue = "";
			
			int c3 = (!containerTypeListValue.equals("")) ? 1 : 0;

			String commodityListValue = "";
			if (commodityList.getSelectionCount() >= 1) {
				commodityList.deselect(0);
				commodityListValue = CommonListHandler.getSelectionList(commodityList);
			} else commodityListValue = "";
			// A commodity is mandatory; saving stops here when no real commodity is chosen.
			if (commodityListValue.equals("")) {
				MessageHandler.openMessage("WY022");
				commodityList.forceFocus();
				return false;
			}
			
			// Always 1 at this point, since an empty commodity value has already returned.
			int c4 = (!commodityListValue.equals("")) ? 1 : 0;
			
			// remove blanks and duplicate codes
			String imdgCodeTextValue = NullChecker.fixNullString(imdgCodeText.getText());
			// Blanks are removed and duplicate codes dropped while keeping first-seen order, e.g.
			// " A, B ,A" is stored as "A,B"; the cleaned value is written back to the field.
			imdgCodeTextValue = imdgCodeTextValue.replace(" ", "");
			String[] imdgArray = imdgCodeTextValue.split(",");
			java.util.List<String> imdgList = new ArrayList<String>();
			
			for(String imdg: imdgArray){
				if(!NullChecker.isNullOrEmpty(imdg)){
					if (!imdgList.contains(imdg)) imdgList.add(imdg);
				}
			}
			
			String txtImdg = "";
			String delImdg = "";
			for(String imdg: imdgList){
				txtImdg += delImdg + imdg;
				delImdg = ",";
			}
			
			imdgCodeTextValue = txtImdg;
			// The cleaned list is written back so the field shows exactly what is saved.
			imdgCodeText.setText(imdgCodeTextValue);
			int c5 = (!imdgCodeTextValue.equals("")) ? 1 : 0;
					
			String fireCodeTextValue = "";
			// When the fire code field is absent, the value stays empty and c6 is 0.
			if(isUseFireCode){
				fireCodeTextValue = NullChecker.fixNullString(fireCodeText.getText());
				fireCodeTextValue = fireCodeTextValue.replace(" ", "");
				String[] fireArray = fireCodeTextValue.split(",");
				java.util.List<String> fireList = new ArrayList<String>();				
				for(String fire: fireArray){
					if(!NullChecker.isNullOrEmpty(fire)){
						if (!fireList.contains(fire)) fireList.add(fire);
					}
				}				
				String txtFire = "";
				String delFire = "";
				for(String fire: fireList){
					txtFire += delFire + fire;
					delFire = ",";
				}
				fireCodeTextValue = txtFire;
				fireCodeText.setText(fireCodeTextValue);
			} 
			int c6 = (!fireCodeTextValue.equals("")) ? 1 : 0;
			
			String containerGradeListValue = "";
			if (containerGradeList.getSelectionCount() >= 1) {
				containerGradeList.deselect(0);
				containerGradeListValue = CommonListHandler.getSelectionList(containerGradeList);
			} else containerGradeListValue = "";
			int c7 = (!containerGradeListValue.equals("")) ? 1 : 0;

			String damageButtonValue = "";
			int c8 = 0;			
			// Index 0 is the blank entry, so only "N" or "Y" counts as a criterion.
			damageButtonValue = damageCombo.getSelectionIndex() > 0 ? CommonComboHandler.getComboFullText(damageCombo, damageCombo.getSelectionIndex()) : "";
			if (damageButtonValue.equals("")) c8 = 0; else c8 = 1;

			String doorOpenValue = "";
			int c17 = 0;
			
			// Door open follows the same rule: index 0 is blank and only "N" or "Y" counts.
			doorOpenValue = doorOpenCombo.getSelectionIndex() > 0 ? CommonComboHandler.getComboFullText(doorOpenCombo, doorOpenCombo.getSelectionIndex()) : "";
			if (doorOpenValue.equals("")) c17 = 0; else c17 = 1;
			
			String holdGroupListValue = "";
			if (holdGroupList.getSelectionCount() >= 1) {
				// The blank entry is dropped, so the "NA" entry is the only non-code value that
				// can be saved.
				holdGroupList.deselect(0);
				holdGroupListValue = CommonListHandler.getSelectionList(holdGroupList);
			} else holdGroupListValue = "";		
			
			int c15 = (!holdGroupListValue.equals("")) ? 1 : 0;
			
			// Max tier is not editable in the form and is always saved as "99", which is also
			// written into the plan quantity update below.
			String maxTiersTextValue = "99";
			int c9 = 1;
			
			// Index 0 is skipped, so the first combo entry is never stored as a bond area.
			String bondAreaValue = bondAreaCombo.getSelectionIndex() > 0 ? CommonComboHandler.getComboCode(bondAreaCombo, bondAreaCombo.getSelectionIndex()) : "";
			int c10 = (!bondAreaValue.equals("")) ? 1 : 0;
			
			String bookingNoTextValue = NullChecker.fixNullString(bookingNoText.getText().toUpperCase());
			int c11 = (!bookingNoTextValue.equals("")) ? 1 : 0;

			String billNoTextValue = NullChecker.fixNullString(billNoText.getText().toUpperCase());
			int c12 = (!billNoTextValue.equals("")) ? 1 : 0;
			
			// removeBlank upper-cases, strips blanks and de-duplicates; the field gets the cleaned
			// text, which is the text stored further down.
			String dedicationTextValue = removeBlank(dedicationText.getText());		
			dedicationText.setText(dedicationTextValue);
			int c13 = (!dedicationTextValue.equals("")) ? 1 : 0;			

			// Booking number, B/L number and container prefix are all saved upper-cased.
			String contPrefixTextValue = NullChecker.fixNullString(contPrefixText.getText().toUpperCase());
			int c14 = (!contPrefixTextValue.equals("")) ? 1 : 0;					
			// The option count is the number of filled criteria; OOG, special type and max tier
			// always add 1 each, so a saved filter never counts less than 4 once a commodity is
			// required.
			int optionCount = c1 + c2 + c2_SpecialType + c3 + c4 + c5 + c6 + c7 + c8 + c9 + c10 + c11 + c12 + c13 + c14 + c15 + c17;
			// Example: commodity and IMDG filled, bond area taken from the preselected second
			// entry, nothing else set gives 0 + 1 + 1 + 0 + 1 + 1 + 0 + 0 + 0 + 1 + 1 + 0 + 0 + 0
			// + 0 + 0 + 0 = 6.
			yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");
			
			// The same domain object that carries the category type is filled with every field
			// below, so the category also reaches the update or insert.
			yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();
			
			yardGrpFactorFilterDomain.setCateGrpTp(grpFactorTreeBaseView.getCateType());					
			yardGrpFactorFilterList = yardGrpFactorFilterService.getListCypPlanGroup(yardGrpFactorFilterDomain);
			
			if (yardGrpFactorFilterList != null) {
				yardGrpFactorFilterList.size();
			}
			
			// 0 when no row is selected; on update the service is given the plan group index
			// separately below.
			yardGrpFactorFilterDomain.setCypGrpGroupindx(filterIndexValue);			
			yardGrpFactorFilterDomain.setCypGrpGroupname(filterNameTextValue);
			yardGrpFactorFilterDomain.setCypGrpHicue(hicubicButtonValue);
			
			yardGrpFactorFilterDomain.setCypGrpOverdim(oogValue);

			yardGrpFactorFilterDomain.setSpecialType(specialTypeValue);
			
			yardGrpFactorFilterDomain.setCypGrpConttype(containerTypeListValue);			
			yardGrpFactorFilterDomain.setCypGrpCommodity(commodityListValue);			
			yardGrpFactorFilterDomain.setCypGrpImdg(imdgCodeTextValue);
			if(isUseFireCode)yardGrpFactorFilterDomain.setCypGrpFire(fireCodeTextValue);
			yardGrpFactorFilterDomain.setCypGrpGrade(containerGradeListValue);
			yardGrpFactorFilterDomain.setCypGrpDamage(damageButtonValue);
			yardGrpFactorFilterDomain.setCypDoorOpen(doorOpenValue);
			yardGrpFactorFilterDomain.setCypGrpHoldgroup(holdGroupListValue);
			yardGrpFactorFilterDomain.setCypGrpMaxtier(maxTiersTextValue);
			yardGrpFactorFilterDomain.setCypGrpBondarea(bondAreaValue);			
			yardGrpFactorFilterDomain.setCypGrpBookingno(bookingNoTextValue);			
			yardGrpFactorFilterDomain.setCypGrpBillno(billNoTextValue);
			yardGrpFactorFilterDomain.setCypGrpOptioncnt(optionCount);			
			// from combo
			String cypGrpUserGroup = NullChecker.fixNullString(userGroupCombo.getText().toUpperCase());
			yardGrpFactorFilterDomain.setCypGrpUserGroup(cypGrpUserGroup);
			yardGrpFactorFilterDomain.setCypGrpDedication(dedicationText.getText());
			yardGrpFactorFilterDomain.setCypGrpContprefix(contPrefixTextValue);
			// The window is saved only when both times are filled; filling only one saves both as
			// empty.
			if (!NullChecker.fixNullString(allocUserFromTimeText.getText()).equals("") && !NullChecker.fixNullString(allocUserToTimeText.getText()).equals("")) {
				// Both times are parsed with the colon removed, so "08:30" becomes 830 and the
				// from-before-to comparison is numeric.
				int fromTimeValue = Integer.parseInt(getTextWithoutSpliter(allocUserFromTimeText.getText(), ":"));
				int toTimeValue = Integer.parseInt(getTextWithoutSpliter(allocUserToTimeText.getText(), ":"));				

				// Only the full "HH:MM" form of five characters is accepted; a partly typed time
				// is rejected before saving.
				if (!NullChecker.fixNullString(allocUserFromTimeText.getText()).equals("") && allocUserFromTimeText.getText().length() != 5) {
					MessageHandler.openMessage("WY021");
					allocUserFromTimeText.forceFocus();
					return false;
				}
				if (!NullChecker.fixNullString(allocUserToTimeText.getText()).equals("") && allocUserToTimeText.getText().length() != 5) {
					MessageHandler.openMessage("WY021");
					allocUserToTimeText.forceFocus();
					return false;
				}
				// An equal or later start than end is rejected, so a window cannot wrap past
				// midnight.
				if (fromTimeValue - toTimeValue >= 0) {
					MessageHandler.openMessage("WY020");
					allocUserFromTimeText.forceFocus();
					return false;
				}
				// Times are stored as HHMMSS with zero seconds, e.g. "08:30" is saved as "083000";
				// getDayTypeStr turns the six digits back into "08:30" for the table.
				yardGrpFactorFilterDomain.setCypGrpUseFromTime(getTextWithoutSpliter(allocUserFromTimeText.getText(),":")+ "00");
				yardGrpFactorFilterDomain.setCypGrpUseToTime(getTextWithoutSpliter(allocUserToTimeText.getText(),":")+ "00");
			} else {
				yardGrpFactorFilterDomain.setCypGrpUseFromTime("");
				yardGrpFactorFilterDomain.setCypGrpUseToTime("");
			}
						
			String weekDayListValue = "";
			// The blank first entry is dropped before the selected day codes are joined.
			if (weekDayList.getSelectionCount() >= 1)
			{
				weekDayList.deselect(0);
				weekDayListValue = CommonListHandler.getSelectionList(weekDayList);
			} else weekDayListValue = "";
			
			yardGrpFactorFilterDomain.setCypGrpUseWeekDay(weekDayListValue);
			// The priority field becomes the option plus; an empty field is turned into an int by
			// NullChecker.
			int option_plus = NullChecker.fixNullStringToZeroInt(text_filter_priority.getText());
			
			yardGrpFactorFilterDomain.setCypGrpOptionplus(option_plus);
			
			// With exactly one row selected the filter is updated in place using that row's index;
			// otherwise it is inserted as a new filter after a name check.
			if (grpFactorFilterTable.getSelectionCount() == 1) {
				// selectionFilterIndexText was read from the selected row at the top of this
				// method.
				yardGrpFactorFilterDomain.setCypPlanGroupindx(Integer.parseInt(selectionFilterIndexText));
				// The update goes out first, but the old option count and priority are still read
				// from the table row, which keeps its pre-save text until the table is refreshed
				// after this method returns.
				yardGrpFactorFilterService.updateCypPlanGroup(yardGrpFactorFilterDomain);				
				
				int beforeOptionCount = 0;
				int nOldOptionPlus = 0;
				if(isUseFireCode){
					// With the fire code column present every column after the IMDG column moves
					// right by one, so the option count is read from column 20 and the priority
					// from column 23; without it they are read from 19 and 22.
					beforeOptionCount = Integer.parseInt(NullChecker.fixNullStringToZero(grpFactorFilterTable.getItem(grpFactorFilterTable.getSelectionIndex()).getText(20)));
					nOldOptionPlus = Integer.parseInt(NullChecker.fixNullStringToZero(grpFactorFilterTable.getItem(grpFactorFilterTable.getSelectionIndex()).getText(23)));
				} else {
					beforeOptionCount = Integer.parseInt(NullChecker.fixNullStringToZero(grpFactorFilterTable.getItem(grpFactorFilterTable.getSelectionIndex()).getText(19)));
					nOldOptionPlus = Integer.parseInt(NullChecker.fixNullStringToZero(grpFactorFilterTable.getItem(grpFactorFilterTable.getSelectionIndex()).getText(22)));
				}

				// The priority entered in the form is compared with the value stored in the table
				// row, and the difference is used to correct the option-count gap so a priority
				// change alone does not shift the plan options.
				int nOptionPlusGap = nOldOptionPlus - option_plus;

				// 옵션카운트 +- 체크
				int optionCountGap = 0;
				if(nOptionPlusGap !=0){
					// Example: stored option count 5 and priority 2, new option count 6 and
					// priority 3 gives a priority gap of -1, so the count gap is 5 - (6 + 1) = -2,
					// and each linked plan option is then raised by 2.
					optionCountGap = beforeOptionCount - (optionCount - nOptionPlusGap);
				} else optionCountGap = beforeOptionCount - optionCount;
				
				// One domain object is reused for every plan update, with its fields overwritten
				// on each pass.
				YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
				ArrayList<YardGrpFactorDomain> cypPlanList = yardGrpFactorFilterService.getListCypPlan(yardGrpFactorFilterDomain);				
				int cypPlanListSize = cypPlanList.size();
				
				// Linked plans are only rewritten when the count really changed; their option
				// value is shifted by the gap rather than being recomputed.
				if(optionCountGap != 0){				
					for(int i = 0; i < cypPlanListSize; i++){
						yardGrpFactorDomain.setCypPlanClass(cypPlanList.get(i).getCypPlanClass());
						yardGrpFactorDomain.setCypPlanPseq(cypPlanList.get(i).getCypPlanPseq());
						// The plan option is shifted by the gap rather than recomputed from the
						// new filter.
						yardGrpFactorDomain.setCypPlanOption(cypPlanList.get(i).getCypPlanOption() - optionCountGap);		
						yardGrpFactorDomain.setCypPlanGroupindx(selectionFilterIndexText);	
						yardGrpFactorDomain.setCypPlanGroupname(cypPlanList.get(i).getCypPlanGroupname());
						
						yardGrpFactorFilterService.updateCypPlan(yardGrpFactorDomain);
					}
				}
				// Opened for group index "0", the saved filter settings are also pushed to every
				// plan through updateCypPlanAll, with the fire code cleared first.
				if (!oldGroupIndex.equals("") && oldGroupIndex.equals("0")) {
					for(int i = 0; i < cypPlanListSize; i++){
						yardGrpFactorFilterDomain.setCypPlanClass(cypPlanList.get(i).getCypPlanClass());
						yardGrpFactorFilterDomain.setCypPlanPseq(cypPlanList.get(i).getCypPlanPseq());
						
					}
					yardGrpFactorFilterDomain.setCypGrpFire("");
					yardGrpFactorFilterService.updateCypPlanAll(yardGrpFactorFilterDomain);
				}
				// update the plan quantities
				YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
				YardGrpFactorDomain domain = new YardGrpFactorDomain();
				// Uses the plan class and sequence passed to open, not the plans linked to the
				// filter.
				domain.setCypPlanClass(this.getPlanClass()); domain.setCypPlanPseq(this.getPlanSeq());
				ArrayList<YardGrpFactorDomain> cypArrayList = yardGrpFactorService.selectForCypUpdate(domain);
				for(int i =0; i<cypArrayList.size(); i++){
					YardGrpFactorDomain updateDomain = new YardGrpFactorDomain();
					updateDomain.setCypPlanClass(cypArrayList.get(i).getCypPlanClass());
					updateDomain.setCypPlanPseq(cypArrayList.get(i).getCypPlanPseq());
					updateDomain.setCypBayBorderNo(cypArrayList.get(i).getCypBayBorderNo());
					updateDomain.setCypBayBaycount(cypArrayList.get(i).getCypBayBaycount());
					updateDomain.setFmBayIdxNo(cypArrayList.get(i).getFmBayIdxNo());
					updateDomain.setToBayIdxNo(cypArrayList.get(i).getToBayIdxNo());
					updateDomain.setFmRowIdxNo(cypArrayList.get(i).getFmRowIdxNo());
					updateDomain.setToRowIdxNo(cypArrayList.get(i).getToRowIdxNo());
					// Every row gets the fixed max tier "99" set above, and the site code comes
					// from the terminal code cache.
					updateDomain.setMaxTier(maxTiersTextValue);
					updateDomain.setCypPlanIsolength(cypArrayList.get(i).getCypPlanIsolength());
					updateDomain.setSiteDiv(CodeCache.getInstance().getTerminalCode());
					yardGrpFactorService.updateCypPlanQty(updateDomain);
				}
				
				// Combo.removeAll also clears the combo text, so the group combo is empty after a
				// save and lists any group added by it.
				setUserGroupCombo();
				return true;
			} 			
			// Duplicate names are checked only when inserting, so the update path above can keep
			// an existing name.
			if (searchFilterNameCheck()) {
				MessageHandler.openMessage("WY018");
				return false;
			}			
			
			// The insert carries filter index 0 when no row was selected.
			yardGrpFactorFilterService.insertCypPlanGroup(yardGrpFactorFilterDomain);
			setUserGroupCombo();
		} catch (Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(GrpFactorFilterDialogTreeView.class, "saveData() Method Error");
			// Any exception ends the save with a system error dialog and false, so the save
			// handler shows no success message.
			MessageHandler.openMessage(grpFactorTreeBaseView.getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
			
			return false;
		}
		return true;
	}
	
	/**
	 * Uppercases the text, removes blanks and drops empty or repeated comma parts, e.g. "a, b,,a"
	 * becomes "A,B".
	 */
	private String removeBlank(String originText){
		// The text is upper-cased before blanks are stripped, so the duplicate check compares
		// upper-case codes.
		String upperStr = NullChecker.fixNullString(originText.toUpperCase());
		String rest = upperStr.replace(" ", "");
		String[] array = rest.split(",");
		java.util.List<String> stringList = new ArrayList<String>();
		
		for(String string : array){
			if(!NullChecker.isNullOrEmpty(string)){
				if(!stringList.contains(string)) stringList.add(string.trim());
			}
		}
		
		// Parts are joined with single commas in first-seen order, with no leading or trailing
		// comma.
		String restStr = "";
		String del = "";
		for(String string : stringList){
			restStr += del + string;
			del = ",";
		}
		
		return restStr;
	}

	/**
	 * 삭제
	 */
	private void deleteRow() {
		YardGrpFactorFilterControl yardGrpFactorFilterService = null;
		YardGrpFactorFilterDomain yardGrpFactorFilterDomain = null;
		// Only a single selected row is deleted; none or several selected rows show WN006.
		if (grpFactorFilterTable.getSelectionCount() == 1) {
			try {
				// yardGrpFactorFilter 테이블에서 삭제
				yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");
				
				yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();
				// The index comes from the last row loaded by changeBoxValue or saveData rather
				// than from the current selection.
				yardGrpFactorFilterDomain.setCypGrpGroupindx(Integer.parseInt(selectionFilterIndexText));
				// The filter record is removed first, then the plan data for the same index.
				yardGrpFactorFilterService.deleteCypPlanGroup(yardGrpFactorFilterDomain);
				yardGrpFactorFilterService.deleteCypPlan(yardGrpFactorFilterDomain);
			} catch (Exception e) {
				// A failure is only logged; the Delete handler still clears and reloads the table.
				LogWriter.errorTracking(GrpFactorFilterDialogTreeView.class, "deleteRow() Method Error");
			}
		} else MessageHandler.openMessage("WN006");
	}

	public boolean searchFilterNameCheck() {
		boolean isFilterName = false;
		
		try {
			YardGrpFactorFilterControl yardGrpFactorFilterService = null;
			yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");

			YardGrpFactorFilterDomain yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();
			ArrayList<YardGrpFactorFilterDomain> yardGrpFactorFilterList = null;

			// Upper-cased to match the way saveData stores names.
			String filterNameTextValue = NullChecker.fixNullString(filterNameText.getText().toUpperCase());
			yardGrpFactorFilterDomain.setCypGrpGroupname(filterNameTextValue);
			yardGrpFactorFilterDomain.setCateGrpTp(grpFactorTreeBaseView.getCateType());
			yardGrpFactorFilterList = yardGrpFactorFilterService.getListCypPlanGroup(yardGrpFactorFilterDomain);
			
			for (int i = 0; i < yardGrpFactorFilterList.size(); i++) {
				yardGrpFactorFilterDomain = yardGrpFactorFilterList.get(i);
				// Only an identical name counts, whatever rows the query returns.
				if (yardGrpFactorFilterDomain.getCypGrpGroupname().equals(filterNameTextValue)) {
					isFilterName = true;
					break;
				}
			}
		} catch (Exception e) {
			// On failure the method returns false, so saveData goes on with the insert.
			LogWriter.errorTracking(GrpFactorFilterDialogTreeView.class, "searchFilterNameCheck() Method Error");
		}
		
		return isFilterName;
	}

	private void setUserGroupCombo() { 
		// removeAll also clears the combo text, so any typed group is lost; the blank entry added
		// next lets "no group" be chosen.
		userGroupCombo.removeAll();
		YardGrpFactorFilterControl yardGrpFactorFilterService = null;
		yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");
		
		YardGrpFactorFilterDomain yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();
		ArrayList itemArrayList = null;
		yardGrpFactorFilterDomain.setCateGrpTp(grpFactorTreeBaseView.getCateType());	
		// The groups are read for the current category only.
		itemArrayList = yardGrpFactorFilterService.getUserGroup(yardGrpFactorFilterDomain);
		
		userGroupCombo.add("");		
		int itemListSize = itemArrayList.size();
		for (int i = 0; i < itemListSize; i++) {
			yardGrpFactorFilterDomain = (YardGrpFactorFilterDomain) itemArrayList.get(i);			
			userGroupCombo.add(yardGrpFactorFilterDomain.getCypGrpUserGroup());
		}
	}
	
	private void grpViewrefresh(){
		// The refresh goes only to the first GrpFactorTreeBaseView found among the open views.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();
		refs = page.getViewReferences();
		for (int k = 0; k < refs.length; k++) {
			// getPart(false) returns null for views that have not been restored, so those are
			// skipped by the instanceof test.
			IWorkbenchPart part = refs[k].getPart(false);
			if(part instanceof GrpFactorTreeBaseView){
				((GrpFactorTreeBaseView)part).refreshGrpViewForPlanBayOrder();				
				break;
			}
		}
	}
	
	private final MouseListener renameFilterMouseListener = new MouseAdapter() {

		@Override
		public void mouseDown(MouseEvent e) {
			try {
				if(!MessageHandler.openMessageEvent("CN000","#usermsg#", "Do you want to Filter Rename ?")){
					return;
				}							

				YardGrpFactorFilterControl yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");				
				// Filters are looked up by the current name as typed, within the current category.
				String filterNameTextValue = NullChecker.fixNullString(filterNameText.getText()); 
				YardGrpFactorFilterDomain yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();
				yardGrpFactorFilterDomain.setCypGrpGroupname(filterNameTextValue);
				yardGrpFactorFilterDomain.setCateGrpTp(grpFactorTreeBaseView.getCateType());
				ArrayList<YardGrpFactorFilterDomain> yardGrpFactorFilterList = yardGrpFactorFilterService.getListCypPlanGroup(yardGrpFactorFilterDomain);				
				int nGrpFactorFilterList = yardGrpFactorFilterList.size();
				
				// The new name is upper-cased; an empty value ends with WY007 in the else branch.
				String renameFilterValue = NullChecker.fixNullString(renameFilterText.getText().toUpperCase());
				
				if (!renameFilterValue.equals("")) {
					YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
					// The rename is applied to the plan given to open, identified by class and
					// sequence.
					yardGrpFactorDomain.setCypPlanClass(getPlanClass());
					yardGrpFactorDomain.setCypPlanPseq(getPlanSeq());

					// Each pass overwrites the same domain object, so only the last matching
					// filter's values reach the update.
					for (int i = 0; i < nGrpFactorFilterList; i++) {
						yardGrpFactorFilterDomain = yardGrpFactorFilterList.get(i);
						
						// The renamed plan group name gets the "**" prefix, and the same prefixed
						// name is then searched to show the result.
						yardGrpFactorDomain.setCypPlanGroupname("**" + renameFilterValue);
						yardGrpFactorDomain.setCypPlanHicue(yardGrpFactorFilterDomain.getCypGrpHicue());
						yardGrpFactorDomain.setCypPlanOverdim(yardGrpFactorFilterDomain.getCypGrpOverdim());
						// The special type value is written into the IMDG slot first and then
						// replaced by the IMDG code a few lines later.
						yardGrpFactorDomain.setCypPlanImdg(yardGrpFactorFilterDomain.getSpecialType());
						
						yardGrpFactorDomain.setCypPlanConttype(yardGrpFactorFilterDomain.getCypGrpConttype());						
						yardGrpFactorDomain.setCypPlanCommodity(yardGrpFactorFilterDomain.getCypGrpCommodity());
						yardGrpFactorDomain.setCypPlanImdg(yardGrpFactorFilterDomain.getCypGrpImdg());
						if(isUseFireCode)yardGrpFactorDomain.setCypPlanFire(yardGrpFactorFilterDomain.getCypGrpFire());
						yardGrpFactorDomain.setCypPlanGrade(yardGrpFactorFilterDomain.getCypGrpGrade());

						yardGrpFactorDomain.setCypPlanDamage(yardGrpFactorFilterDomain.getCypGrpDamage());
						yardGrpFactorDomain.setCypPlanMaxtier(yardGrpFactorFilterDomain.getCypGrpMaxtier());
						
						yardGrpFactorDomain.setCypPlanBondarea(yardGrpFactorFilterDomain.getCypGrpBondarea());

						
						yardGrpFactorDomain.setCypPlanBookingno(yardGrpFactorFilterDomain.getCypGrpBookingno());
						yardGrpFactorDomain.setCypPlanBillno(yardGrpFactorFilterDomain.getCypGrpBillno());
						
						yardGrpFactorDomain.setCypPlanDedication(NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpDedication()));
						yardGrpFactorDomain.setCypPlanContprefix(NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpContprefix()));
						
						yardGrpFactorDomain.setCypPlanUsefromtime(NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpUseFromTime()));
						yardGrpFactorDomain.setCypPlanUsetotime(NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpUseToTime()));
						yardGrpFactorDomain.setCypPlanUseweekday(NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpUseWeekDay()));
						
						yardGrpFactorDomain.setCypPlanoptioncnt(Integer.toString(yardGrpFactorFilterDomain.getCypGrpOptioncnt()));
						yardGrpFactorDomain.setCypPlanOptionplus(Integer.toString(yardGrpFactorFilterDomain.getCypGrpOptionplus()));
						yardGrpFactorDomain.setCypPlanHoldgroup(NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpHoldgroup()));						
					}
					
					// One update is sent for the plan, carrying the copied filter values and the
					// prefixed name.
					yardGrpFactorFilterService.updateCypPlanRenameFilter(yardGrpFactorDomain);
					grpFactorFilterTable.removeAll();
					// The table is reloaded with the renamed filter, its first row loaded into the
					// form, the tree refreshed and the dialog closed, which ends the loop in open.
					searchData_2("**" + renameFilterValue);					
					grpFactorTreeBaseView.setFilterGroupCombo();
					grpFactorTreeBaseView.setFilterNameCombo();
					grpFactorFilterTable.setSelection(0);
					changeBoxValue();
					grpFactorFilterTable.forceFocus();
					grpViewrefresh();				
					shell.close();
				} else {
					MessageHandler.openMessage("WY007");
					renameFilterText.forceFocus();
					return;
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "rename Filter Error",e1);
			}
		}
	};

	public String getPlanClass() {
		return planClass;
	}
	public void setPlanClass(String planClass) {
		this.planClass = planClass;
	}
	public String getPlanSeq() {
		return planSeq;
	}
	public void setPlanSeq(String planSeq) {
		this.planSeq = planSeq;
	}
	/**
	 * Expects at least four digits as HHMM; hours 0-23 and minutes 0-59 are valid, and a shorter
	 * or non-numeric input throws.
	 */
	public static boolean isWorkTimeOracle(String inTime) {
		// Example: "0830" gives hour 8 and minute 30, so true; "2460" gives hour 24, so false;
		// "08300" gives minute 300, so false.
		int hour = Integer.parseInt(inTime.substring(0, 2));
		int min = Integer.parseInt(inTime.substring(2));
		if ((hour < 0) || (hour > 23) || (min < 0) || (min > 59)) {
			return false;
		}
		return true;
	}
	
	/**
	 * 리네임한 필터명으로 그룹팩터를 찾아준다. 
	 */
	private void searchData_2(String strRenameFilterName) {
		try {
			// Clears the table itself, unlike searchData, which relies on initializeData.
			grpFactorFilterTable.removeAll();
			YardGrpFactorFilterControl yardGrpFactorFilterService = null;
			yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");

			YardGrpFactorFilterDomain yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();
			ArrayList<YardGrpFactorFilterDomain> yardGrpFactorFilterList = null;
			
			// Searches by the name passed in rather than by the name field, together with the
			// typed user group and the category.
			String filterNameTextValue = strRenameFilterName;
			String cypGrpUserGroup = NullChecker.fixNullString(userGroupCombo.getText().toUpperCase());
			
			yardGrpFactorFilterDomain.setCypGrpGroupname(filterNameTextValue);
			yardGrpFactorFilterDomain.setCypGrpUserGroup(cypGrpUserGroup);
			yardGrpFactorFilterDomain.setCateGrpTp(grpFactorTreeBaseView.getCateType());

			yardGrpFactorFilterList = yardGrpFactorFilterService.getListCypPlanGroup(yardGrpFactorFilterDomain);

			for (int i = 0; i < yardGrpFactorFilterList.size(); i++) {
				
				TableItem itemData = new TableItem(grpFactorFilterTable, SWT.BORDER);
				yardGrpFactorFilterDomain = yardGrpFactorFilterList.get(i);
				
				int col = 0;
				itemData.setText(col++, Integer.toString(yardGrpFactorFilterDomain.getCypGrpGroupindx()));
				// Values here are set without null fixing, and SWT's TableItem.setText throws on a
				// null string, so a null field ends the fill in the catch block below.
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpGroupname());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpHicue());				
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpOverdim());
				itemData.setText(col++, yardGrpFactorFilterDomain.getSpecialType());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpConttype());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpCommodity());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpImdg());
				
				if(isUseFireCode)itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpFire());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpGrade());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpDamage());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypDoorOpen());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpHoldgroup());				
				// In this row builder the damage value is written twice, so every later column
				// here is one place further right than the header.
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpDamage());				
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpMaxtier());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpBondarea());
				itemData.setText(col++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpDedication()));
				itemData.setText(col++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpContprefix()));			
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpBookingno());
				itemData.setText(col++, yardGrpFactorFilterDomain.getCypGrpBillno());				
				itemData.setText(col++, Integer.toString(yardGrpFactorFilterDomain.getCypGrpOptioncnt()));
				
				if (!NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseFromTime()).equals("") && !NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseToTime()).equals("")) {
					itemData.setText(col++, getDayTypeStr(yardGrpFactorFilterDomain.getCypGrpUseFromTime(), ":") + "-" + getDayTypeStr(yardGrpFactorFilterDomain.getCypGrpUseToTime(), ":"));
				} else itemData.setText(col++, "");
				
				itemData.setText(col++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpUseWeekDay()));
				itemData.setText(col++, Integer.toString(yardGrpFactorFilterDomain.getCypGrpOptionplus()));				
				itemData.setText(col++, NullChecker.fixNullString(yardGrpFactorFilterDomain.getCypGrpUserGroup()));
				itemData = null; 
			}
			// The snapshot is refreshed so the rename listener can select and load the first row.
			tbItems = grpFactorFilterTable.getItems();
		} catch (Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(GrpFactorFilterDialogTreeView.class, "searchData_2() Method Error");
		}
	}
	
	/**
	 * Resets the filter settings of the current plan to the defaults and deletes its bays.
	 */
	private void deleteRenameFilter() {
		YardGrpFactorFilterControl yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");
		YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
		// Group index "-1", blank criteria, option count 0, option plus 0 and option 1 make up the
		// reset state of the plan's filter.
		yardGrpFactorDomain.setCypPlanGroupindx("-1");
		yardGrpFactorDomain.setCypPlanClass(getPlanClass());
		yardGrpFactorDomain.setCypPlanPseq(getPlanSeq());
		
		yardGrpFactorDomain.setCypPlanGroupname("");
		yardGrpFactorDomain.setCypPlanHicue("");
		yardGrpFactorDomain.setCypPlanOverdim("");
		
		yardGrpFactorDomain.setCypPlanConttype("");					
		yardGrpFactorDomain.setCypPlanCommodity("");
		yardGrpFactorDomain.setCypPlanImdg("");
		if(isUseFireCode)yardGrpFactorDomain.setCypPlanFire("");
		yardGrpFactorDomain.setCypPlanGrade("");					

		yardGrpFactorDomain.setCypPlanDamage("");
		yardGrpFactorDomain.setCypPlanMaxtier("");
		
		yardGrpFactorDomain.setCypPlanBondarea("");
		yardGrpFactorDomain.setCypPlanBookingno("");
		yardGrpFactorDomain.setCypPlanBillno("");
		
		yardGrpFactorDomain.setCypPlanDedication("");
		yardGrpFactorDomain.setCypPlanContprefix("");
		
		yardGrpFactorDomain.setCypPlanUsefromtime("");
		yardGrpFactorDomain.setCypPlanUsetotime("");
		yardGrpFactorDomain.setCypPlanUseweekday("");
		
		yardGrpFactorDomain.setCypPlanoptioncnt("0");
		yardGrpFactorDomain.setCypPlanOptionplus("0");
		yardGrpFactorDomain.setCypPlanOption(1);
		
		yardGrpFactorDomain.setCypPlanHold("");
		yardGrpFactorDomain.setCypPlanHoldgroup("");
		
		// The reset is written first, then every bay of the plan is removed with the same domain,
		// then the tree view is refreshed.
		yardGrpFactorFilterService.updateCypPlanRenameFilter(yardGrpFactorDomain);
		yardGrpFactorService.deleteCypBayAll(yardGrpFactorDomain);
		
		grpViewrefresh();
	}

	/**
	 * Drops every separator and trims each part, e.g. "08:30" becomes "0830".
	 */
	public String getTextWithoutSpliter(String source, String spliter) {
		StringBuffer value = new StringBuffer();
		
		// split takes a regular expression, so ":" is matched literally; the source is split again
		// on each pass. Example: "08 : 30" yields "08" and "30", joined to "0830".
		int xSize = source.split(spliter).length;		
		for (int i = 0; i < xSize; i++) {
			value.append(source.split(spliter)[i].trim());
		}
		return value.toString();
	}
	
	/**
	 * Eight characters turn into "YYYY:MM:DD" form and six into "HH:MM" with the seconds dropped;
	 * any other length gives an empty string.
	 */
	public static String getDayTypeStr(String day, String delim) {
		StringBuffer DAY = new StringBuffer();

		// Example: an eight-character "YYYYMMDD" value gives "YYYY:MM:DD", "083000" gives "08:30",
		// and a four-character "0830" gives an empty string.
		if (day.length() == 8) {
			DAY.append(day.substring(0, 4));
			DAY.append(delim);
			DAY.append(day.substring(4, 6));
			DAY.append(delim);
			DAY.append(day.substring(6));
		} else if (day.length() == 6) {
			DAY.append(day.substring(0, 2));
			DAY.append(delim);
			DAY.append(day.substring(2, 4));
		} else DAY.append("");
		
		return DAY.toString();
	}
	
	/**
	 * 테이블 데이터를 갱신한다.
	 */
	private void searchDataForUpdate() {
		try {
			// Reads the whole category again, not the name-filtered list, and uses it only to
			// refresh rows already shown.
			YardGrpFactorFilterControl yardGrpFactorFilterService = (YardGrpFactorFilterControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorFilterService");
			YardGrpFactorFilterDomain yardGrpFactorFilterDomain = new YardGrpFactorFilterDomain();				
			ArrayList<YardGrpFactorFilterDomain> yardGrpFactorFilterList = null;
			
			yardGrpFactorFilterDomain.setCateGrpTp(grpFactorTreeBaseView.getCateType());
			yardGrpFactorFilterList = yardGrpFactorFilterService.getListCypPlanGroup(yardGrpFactorFilterDomain);		
			
			int nTableCount = grpFactorFilterTable.getItemCount();
			
			Image trueImg = ResourceManager.getPluginImage("/icons/define/checked.gif");
			Image falseImg = ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			
			// Only rows already in the table are rewritten, matched by filter index; rows from the
			// service that are not shown are ignored.
			for(int i = 0; i < yardGrpFactorFilterList.size(); i++){
				for(int j = 0; j < nTableCount; j++){
					// The column index restarts for each table row; column 0 holds the filter
					// index used for matching.
					int colIndx = 0;

					// only rows whose filter index matches are refreshed
					if(grpFactorFilterTable.getItem(j).getText(colIndx).equals(Integer.toString(yardGrpFactorFilterList.get(i).getCypGrpGroupindx()))){					
						grpFactorFilterTable.getItem(j).setText(colIndx++, Integer.toString(yardGrpFactorFilterList.get(i).getCypGrpGroupindx()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, yardGrpFactorFilterList.get(i).getCypGrpGroupname());
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpHicue()));	
						
						// As in searchData, the image and text share one column, so the index is
						// advanced by setText.
						grpFactorFilterTable.getItem(j).setImage(colIndx, "Y".equals(yardGrpFactorFilterList.get(i).getCypGrpOverdim()) ? trueImg : falseImg);
						grpFactorFilterTable.getItem(j).setText(colIndx++ ,NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpOverdim()));	
						
						grpFactorFilterTable.getItem(j).setImage(colIndx, "Y".equals(yardGrpFactorFilterList.get(i).getSpecialType()) ? trueImg : falseImg);
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getSpecialType()));
						
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpConttype()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpCommodity()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpImdg()));
						
						if(isUseFireCode) {
							grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpFire()));
						}
						
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpGrade()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpDamage()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypDoorOpen()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpHoldgroup()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpMaxtier()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpBondarea()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpDedication()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpGroup()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpContprefix()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpBookingno()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpBillno()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, Integer.toString(yardGrpFactorFilterList.get(i).getCypGrpOptioncnt()));
						
						if(!NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseFromTime()).equals("") && !NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseToTime()).equals("")){
							grpFactorFilterTable.getItem(j).setText(colIndx++, getDayTypeStr(yardGrpFactorFilterList.get(i).getCypGrpUseFromTime(), ":") + "-" + getDayTypeStr(yardGrpFactorFilterList.get(i).getCypGrpUseToTime(), ":"));
						} else grpFactorFilterTable.getItem(j).setText(colIndx++, "");
						
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUseWeekDay()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, Integer.toString(yardGrpFactorFilterList.get(i).getCypGrpOptionplus()));
						grpFactorFilterTable.getItem(j).setText(colIndx++, NullChecker.fixNullString(yardGrpFactorFilterList.get(i).getCypGrpUserGroup()));
					}
				}
			}
		} 
		catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(this.getClass(), ex.getMessage());
		}
	}

	public void disposed() {
		// Disposing the shell ends the event loop in open.
		shell.dispose();
	}
	
	/**
	 * The label is created only once and added to the shell layout, then just has its text
	 * updated.
	 */
	private void writeTotalRowsLabel(int totalRows) {
		// Created lazily on the shell on the first call; it lands in the next free cell of the
		// four-column grid, below the table.
		if (totalRowsLabel == null) {
			totalRowsLabel = new Label(shell, SWT.LEFT);
		}
		
		// Later calls only replace the text.
		totalRowsLabel.setText("Total Rows : " + totalRows);
	}
	
	/**
	 * @see org.eclipse.swt.events.VerifyListener#verifyText(org.eclipse.swt.events.VerifyEvent)
	 */
	public void verifyText(VerifyEvent e) {
		// Container prefix and booking number accept only alphanumeric input.
		if (StringHandler.isAlphaNumeric(e.text)) {
			// Deletions arrive with an empty e.text, so they pass only if isAlphaNumeric accepts
			// the empty string.
			e.doit = true;
		} else {
			e.doit = false;
		}
	}
	
	/*
	 * 입력시 필요한 값의 초기화를 위해서
	 * **/ 
	private void initializeData(boolean form, boolean table) {
		if (form) {
			renameFilterText.setText("");
			// The form reset leaves the filter name field and the group combo alone; callers clear
			// those themselves when needed.
			hicubicButton.setSelection(false);
			
			chkOOG.setSelection(false);
			chkSpecialType.setSelection(false);
			
			containerTypeList.deselectAll();
			commodityList.deselectAll();
			imdgCodeText.setText("");
			if(isUseFireCode)fireCodeText.setText("");			
			containerGradeList.deselectAll();
			
			// Damage is cleared while door open is set to its blank entry.
			damageCombo.deselectAll();			
			doorOpenCombo.select(0);			
			holdGroupList.deselectAll();
			billNoText.setText("");
			bookingNoText.setText("");
			
			// With no row selected, the next Save inserts a new filter instead of updating one.
			grpFactorFilterTable.deselectAll();
			// Focus moves to the name field so a new filter can be named at once.
			filterNameText.forceFocus();
			
			// For category "1023YP" dedication starts empty; in every other category it starts as
			// "*".
			if ("1023YP".equals(grpFactorTreeBaseView.getCateType()))
				dedicationText.setText("");
			else dedicationText.setText("*");			
			
			// Contents, times, week days and priority are cleared last, giving a blank form except
			// for the dedication default set above.
			contPrefixText.setText("");	
			allocUserFromTimeText.setText("");
			allocUserToTimeText.setText("");
			weekDayList.deselectAll();		
			
			text_filter_priority.setText("");
		}		
		if (table) {
			// When the table is cleared the row total is reset to 0.
			grpFactorFilterTable.removeAll();
			writeTotalRowsLabel(grpFactorFilterTable.getItemCount());
		}
	}
}
