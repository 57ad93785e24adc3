/*
 * Eclipse view for managing QC connection pools and their connection plans. The upper form and
 * table edit pools, each tied to an ITV pool. The lower form and table edit loading and
 * discharging crane pairings for the pool row selected above. Selecting a pool row fills the form,
 * reloads the crane combos for that ITV pool and lists its connections, and selecting a connection
 * row fills the crane combos and the min and max fields. Saves, status changes and deletes go
 * through the quay order service and then re-read the affected table, and the child-side actions
 * read the selected pool row.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.dto.general.control.PoolControl;
import com.evratia.tos.dto.general.model.PoolCodeDomain;
import com.evratia.tos.dto.general.model.PoolServiceDomain;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.model.GCConnectionDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class GCConnectionManagementView extends ViewPart{

	/**
	 * Form fields shared between the two halves: the pool fields feed both saves, and cmbYTPool
	 * also supplies the pool key when a connection is saved.
	 */
	private Text txtDesc;
	private Text txtGCConnPoolName;
	private Combo cmbYTPool;
	private Text txtMaxWaiting;
	private Text txtMinWaiting;
	private Combo cmbDischarging;
	private Combo cmbLoading;

	/**
	 * pTable holds pool rows and chdTable holds connection rows; each row's data is the
	 * GCConnectionDomain it was built from, which the context menus cast back and send to the
	 * service.
	 */
	private Table pTable;
	private Table chdTable;
	private Menu menu;
	private Menu pMenu;
	private Action searchAction;

	/**
	 * Looked up by bean name when the view is instantiated, so the context must be ready before
	 * the view is created; every read and write of pools and connections goes through it.
	 */
	private QuayOrderControl qoSvr = 
			(QuayOrderControl) ContextFactory.getInstance().ctx.getBean("quayOrderService");
	
	/**
	 * Supplies the crane lists for the connection combos; initCodeData fetches its own copy of the
	 * same bean for the ITV pool list.
	 */
	PoolControl poolService = (PoolControl) ContextFactory.getInstance().ctx.getBean("poolService");
	public static final String ID = "com.evratia.tos.pno.tlc.view.GCConnectionManagementView"; //$NON-NLS-1$

	public GCConnectionManagementView() {
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Builds the pool group, pool table and menu, then the plan group, connection table and
		// menu, and only then loads combo data and actions, because initCodeData fills cmbYTPool,
		// which must exist by then.
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		
		Group grpParent = new Group(parent, SWT.NONE);
		GridData gd_makeConnectionPoolGroup_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_makeConnectionPoolGroup_1.heightHint = 71;
		grpParent.setLayoutData(gd_makeConnectionPoolGroup_1);
		GridLayout gridLayout_1 = new GridLayout();
		// Five columns hold name label, name text, ITV pool label, ITV pool combo and the Save
		// button; the description text then spans three columns on the second row.
		gridLayout_1.numColumns = 5;
		grpParent.setLayout(gridLayout_1);
		grpParent.setText("QC Connection Pool");		
		
		//Pool Registration
		Label lblDischarging = new Label(grpParent, SWT.NONE);
		GridData gd_lblDischarging_1 = new GridData(120, SWT.DEFAULT);
		lblDischarging.setLayoutData(gd_lblDischarging_1);
		lblDischarging.setAlignment(SWT.RIGHT);
		lblDischarging.setText("QC Connection Name");
		
		txtGCConnPoolName = new Text(grpParent, SWT.BORDER);
		txtGCConnPoolName.setLayoutData(new GridData(120, SWT.DEFAULT));
		txtGCConnPoolName.setTextLimit(50);

		Label lblLoading = new Label(grpParent, SWT.NONE);
		lblLoading.setAlignment(SWT.RIGHT);
		GridData gd_lblLoading = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblLoading.widthHint = 80;
		lblLoading.setLayoutData(gd_lblLoading);
		lblLoading.setText("ITV Pool");

		cmbYTPool = new Combo(grpParent, SWT.READ_ONLY);
		GridData gd_cmbLoading_1 = new GridData();
		cmbYTPool.setLayoutData(gd_cmbLoading_1);

		Button btnPSave = new Button(grpParent, SWT.NONE);
		// Save visibility is decided once at creation from the access check; OpusAdmin users are
		// checked with an empty permission string and others with CTL_QUY_POL_SAVE.
		if(OpusAdmin.isOpusAdmin()){
			btnPSave.setVisible(AccessControl.isAuthorized(""));
		}else{
			btnPSave.setVisible(AccessControl.isAuthorized("CTL_QUY_POL_SAVE"));
		}
		btnPSave.setText("Save");
		CommonIconHandler.setButtonIcon(btnPSave, 4);
		btnPSave.addSelectionListener(saveGcPoolListener);		

		Label lblDesc = new Label(grpParent, SWT.NONE);
		GridData gd_lblDesc = new GridData(120, SWT.DEFAULT);
		lblDesc.setLayoutData(gd_lblDesc);
		lblDesc.setAlignment(SWT.RIGHT);
		lblDesc.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		
		txtDesc = new Text(grpParent, SWT.BORDER);
		GridData gd_txtDesc = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
		gd_txtDesc.widthHint = 308;
		txtDesc.setTextLimit(100);
		txtDesc.setLayoutData(gd_txtDesc);
		
		TableViewer mstTableViewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION);
		pTable = mstTableViewer.getTable();
		GridData gd_ordersTable = new GridData(SWT.FILL, SWT.TOP, true, false);
		gd_ordersTable.heightHint = 150;
		pTable.setLayoutData(gd_ordersTable);
		
		CommonTableHandler.setTableStyle(pTable);
		CommonTableHandler.addCopyListener(pTable);
		CommonTableHandler.addCntrListener(pTable);

		pTable.addSelectionListener(selectionPoolListener);
		
		// Column order matters: retrieveConnPool writes name, ITV pool, active flag and
		// description into indexes 0 to 3, and selectGCConnectionPool reads them back by the same
		// indexes.
		CommonTableHandler.setGridColumn(pTable, "QC Connection Name",
				200, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(pTable, ConfigurationFileHandler.getInstance().getTitleDomain("T017").getShortName(),
				130, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(pTable, ConfigurationFileHandler.getInstance().getTitleDomain("T155").getShortName(),
				100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(pTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName(),
				200, SWT.CENTER, true, true);

		pMenu = new Menu(pTable);   
		
		MenuItem itemPAct = new MenuItem(pMenu, SWT.PUSH);
		itemPAct.setText("Active");

		itemPAct.addListener(SWT.Selection, new Listener() {
			 @Override
			 public void handleEvent(Event event) {
				 // Uses the first selected row; the flag is set on that row's own domain object
				 // before the service call, then the table is refreshed in place.
				 TableItem tItem = pTable.getSelection()[0];
				 GCConnectionDomain param = (GCConnectionDomain)tItem.getData();
				 param.setMchConnActFlg("A");
				 qoSvr.changeGCConnectionPoolSts(param);
				 retrieveConnPool(false);
			 }

		});
		
		MenuItem itemPDeAct = new MenuItem(pMenu, SWT.PUSH);
		itemPDeAct.setText("Deactive");
		
		itemPDeAct.addListener(SWT.Selection, new Listener() {
			 @Override
				public void handleEvent(Event event) {
				 TableItem tItem = pTable.getSelection()[0];
				 GCConnectionDomain param = (GCConnectionDomain)tItem.getData();
				 param.setMchConnActFlg("D");
				 qoSvr.changeGCConnectionPoolSts(param);
				 retrieveConnPool(false);
				}

		});

		Separator sep1 = new Separator();
		sep1.fill(pMenu, SWT.SEPARATOR);
		
		MenuItem itemPDel = new MenuItem(pMenu, SWT.PUSH);
		itemPDel.setText("Delete");

		itemPDel.addListener(SWT.Selection, new Listener() {
			 @Override
				public void handleEvent(Event event) {
				 TableItem tItem = pTable.getSelection()[0];
				 GCConnectionDomain param = (GCConnectionDomain)tItem.getData();				 
				 // Removes the pool and its connection list, then clears the pool form and the
				 // whole plan area so no stale connection data stays on screen before the pool
				 // table is re-read.
				 qoSvr.deleteGCConnectionPool(param);
				 qoSvr.deleteGCConnectionList(param);
				 cmbYTPool.setText("");
				 txtGCConnPoolName.setText("");
				 txtDesc.setText("");
				 initializeConnectonPlan();
				 retrieveConnPool(false);
				}
		});
		
		pTable.setMenu(pMenu);

		Group makeConnectionPoolGroup = new Group(parent, SWT.NONE);
		makeConnectionPoolGroup.setText("QC Connection Plan");
		GridData gd_makeConnectionPoolGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_makeConnectionPoolGroup.heightHint = 30;
		makeConnectionPoolGroup.setLayoutData(gd_makeConnectionPoolGroup);
		GridLayout gridLayout_3 = new GridLayout();
		// Nine columns hold the two crane label and combo pairs, the min and max labels and texts,
		// and the Save button on one row.
		gridLayout_3.numColumns = 9;
		makeConnectionPoolGroup.setLayout(gridLayout_3);
		
		Label lblCLoading = new Label(makeConnectionPoolGroup, SWT.NONE);
		GridData gd_lblCLoading = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblLoading.widthHint = 80;
		lblCLoading.setLayoutData(gd_lblCLoading);
		lblCLoading.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C089").getFullName());

		cmbLoading = new Combo(makeConnectionPoolGroup, SWT.READ_ONLY);
		GridData gd_cmbLoading = new GridData();
		cmbLoading.setLayoutData(gd_cmbLoading);

		Label lblCDischarging = new Label(makeConnectionPoolGroup, SWT.NONE);
		GridData gd_lblCDischarging = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblCDischarging.widthHint = 70;
		lblCDischarging.setLayoutData(gd_lblCDischarging);
		lblCDischarging.setAlignment(SWT.RIGHT);
		lblCDischarging.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C088").getFullName());

		cmbDischarging = new Combo(makeConnectionPoolGroup, SWT.READ_ONLY);
		GridData gd_cmbDischarging = new GridData();
		cmbDischarging.setLayoutData(gd_cmbDischarging);

		Label lblMinWaiting = new Label(makeConnectionPoolGroup, SWT.NONE);
		GridData gd_lblMinWaiting = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblMinWaiting.widthHint = 88;
		lblMinWaiting.setLayoutData(gd_lblMinWaiting);
		lblMinWaiting.setAlignment(SWT.RIGHT);
		lblMinWaiting.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T217").getShortName());
		
		txtMinWaiting = new Text(makeConnectionPoolGroup, SWT.BORDER | SWT.RIGHT);
		GridData gd_txtMinWaiting = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtMinWaiting.widthHint = 20;
		txtMinWaiting.setLayoutData(gd_txtMinWaiting);
		// Two characters at most, so min and max waiting values stay between 0 and 99 when parsed
		// in saveGCConnection.
		txtMinWaiting.setTextLimit(2);
		ValidationUtil.setNumberType(txtMinWaiting);

		Label lblMaxWaiting = new Label(makeConnectionPoolGroup, SWT.NONE);
		GridData gd_lblMaxWaiting = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_lblMaxWaiting.widthHint = 88;
		lblMaxWaiting.setLayoutData(gd_lblMaxWaiting);
		lblMaxWaiting.setAlignment(SWT.RIGHT);
		lblMaxWaiting.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T218").getShortName());
		
		txtMaxWaiting = new Text(makeConnectionPoolGroup, SWT.BORDER | SWT.RIGHT);
		GridData gd_txtMaxWaiting = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_txtMaxWaiting.widthHint = 20;
		txtMaxWaiting.setLayoutData(gd_txtMaxWaiting);
		txtMaxWaiting.setTextLimit(2);
		ValidationUtil.setNumberType(txtMaxWaiting); 
		
		Button btnCSave = new Button(makeConnectionPoolGroup, SWT.NONE);
		if(OpusAdmin.isOpusAdmin()){
			btnCSave.setVisible(AccessControl.isAuthorized(""));
		}else{
			btnCSave.setVisible(AccessControl.isAuthorized("CTL_QUY_POL_SAVE"));
		}
		btnCSave.setText("Save");
		btnCSave.addSelectionListener(saveGcConnectionListener);		
		CommonIconHandler.setButtonIcon(btnCSave, 4);

		TableViewer chdTableViewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION);
		chdTable = chdTableViewer.getTable();
		GridData gd_ordersTable_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		chdTable.setLayoutData(gd_ordersTable_1);
		
		chdTable.addSelectionListener(selectionGCConnListener);
		CommonTableHandler.setTableStyle(chdTable);
		CommonTableHandler.addCopyListener(chdTable);
		CommonTableHandler.addCntrListener(chdTable);
		
		// Column indexes 0 to 4 are active flag, loading crane, discharging crane, min and max;
		// retrieveGCConnection writes and selectGCConnectionList and saveGCConnection read them by
		// these indexes.
		CommonTableHandler.setGridColumn(chdTable, ConfigurationFileHandler.getInstance().getTitleDomain("T155").getShortName(),
				70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(chdTable, "Outbound QC",
				150, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(chdTable, "Inbound QC",
				150, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(chdTable, ConfigurationFileHandler.getInstance().getTitleDomain("T217").getShortName(),
				100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(chdTable, ConfigurationFileHandler.getInstance().getTitleDomain("T218").getShortName(),
				100, SWT.CENTER, true, true);

		menu = new Menu(chdTable);   
		
		MenuItem itemAct = new MenuItem(menu, SWT.PUSH);
		itemAct.setText("Active");

		itemAct.addListener(SWT.Selection, new Listener() {
			 @Override
			 public void handleEvent(Event event) {
				 TableItem tItem = chdTable.getSelection()[0];
				 GCConnectionDomain param = (GCConnectionDomain)tItem.getData();
				 // Copying the current discharging and loading cranes into the new fields makes
				 // the update keep the crane pair unchanged, so only the active flag changes.
				 param.setNewMchConnDs(param.getMchConnDs());
				 param.setNewMchConnLd(param.getMchConnLd());
				 param.setMchConnGcActFlg("A");
				 qoSvr.updateGCConnectionList(param);
				 selectGCConnectionPool();
			 }

		});
		
		MenuItem itemDeAct = new MenuItem(menu, SWT.PUSH);
		itemDeAct.setText("Deactive");
		
		itemDeAct.addListener(SWT.Selection, new Listener() {
			 @Override
			 public void handleEvent(Event event) {
				 TableItem tItem = chdTable.getSelection()[0];
				 GCConnectionDomain param = (GCConnectionDomain)tItem.getData();
				 param.setNewMchConnDs(param.getMchConnDs());
				 param.setNewMchConnLd(param.getMchConnLd());
				 param.setMchConnGcActFlg("D");
				 qoSvr.updateGCConnectionList(param);
				 selectGCConnectionPool();
				}

		});

		Separator sep = new Separator();
		sep.fill(menu, SWT.SEPARATOR);
		
		MenuItem itemDel = new MenuItem(menu, SWT.PUSH);
		itemDel.setText("Delete");

		itemDel.addListener(SWT.Selection, new Listener() {
			 @Override
				public void handleEvent(Event event) {
				 TableItem tItem = chdTable.getSelection()[0];
				 GCConnectionDomain param = (GCConnectionDomain)tItem.getData();
				 // The new crane fields are filled here as well, matching what the Active and
				 // Deactive items send with this row.
				 param.setNewMchConnDs(param.getMchConnDs());
				 param.setNewMchConnLd(param.getMchConnLd());
				 qoSvr.deleteGCConnectionList(param);
				 selectGCConnectionPool();
				}
		});
		
		chdTable.setMenu(menu);		

		// Initialize combo box
		initCodeData();		

		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		searchAction = new TAction("Search", 1,
				"CTL_QUY_POL_SEARCH") {
			@Override
			public void run() {
				// Clears the connection plan first so connection rows from a previously selected
				// pool are not left beside the fresh pool list, then rebuilds the pool table from
				// scratch.
				initializeConnectonPlan();
				retrieveConnPool();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolbarManager.add(searchAction);

	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
		// Shows the pool table's row count and selected index in the status line whenever the view
		// gains focus.
		CommonTableHandler.writeStatusLineMessage(pTable.getItemCount(),
				pTable.getSelectionIndex(), this);
	}	
	
	//Retrieve Pool Manages
	private void retrieveConnPool() {
		retrieveConnPool(true);
	}
	
	/**
	 * Filters by the three pool form fields. With init true the table is emptied and rows are
	 * created anew; with false the item count is set to the result size and existing rows are
	 * overwritten by index, so rows that remain keep their position. For example, a table of 3
	 * rows and a result of 2 is cut to 2 rows, and rows 0 and 1 are rewritten.
	 */
	private void retrieveConnPool(boolean init) {
		GCConnectionDomain gcConnectionDomain = new GCConnectionDomain();
		gcConnectionDomain.setMchConnYtPool(cmbYTPool.getText());
		gcConnectionDomain.setMchConnName(txtGCConnPoolName.getText());
		gcConnectionDomain.setMchConnDesc(txtDesc.getText());
		
		List <GCConnectionDomain> gcConnPoolList = qoSvr.getGCConnectionPool(gcConnectionDomain);
		

		if(init) {
			pTable.removeAll();
		} else {
			pTable.setItemCount(gcConnPoolList.size());
		}
		
		TableItem item;
		int index = 0;
		for( GCConnectionDomain gcConnPool : gcConnPoolList){
			item = null;
			
			if(init) {
				item = new TableItem(pTable, SWT.BORDER);
			} else {
				item = pTable.getItem(index);
			}
			
			item.setText(0,gcConnPool.getMchConnName());
			item.setText(1,gcConnPool.getMchConnYtPool());
			item.setText(2, gcConnPool.getMchConnActFlg());
			item.setText(3,gcConnPool.getMchConnDesc());
			item.setData(gcConnPool);
			
			index++;
		}
		
		// Both status line overloads are called, one with count and selection index for this part
		// and one with the table and view site.
		CommonTableHandler.writeStatusLineMessage(pTable.getItemCount(), pTable.getSelectionIndex(),
				this);
		CommonTableHandler.writeStatusLineMessage(pTable,
				this.getViewSite());	
		
	}
	
	//Save Pool Manage
	private boolean saveGCPool(){
		// Both the ITV pool and the connection name are required; if either is blank a message is
		// shown and false is returned, so the listener skips the refresh.
		if(!NullChecker.isNullOrEmpty(cmbYTPool.getText()) && !NullChecker.isNullOrEmpty(txtGCConnPoolName.getText())){
			GCConnectionDomain param = new GCConnectionDomain();			
			param.setMchConnYtPool(cmbYTPool.getText());
			// The lookup runs with only the ITV pool set, before name and description are added,
			// so an update or insert is chosen by whether any pool already exists for that ITV
			// pool.
			List <GCConnectionDomain> gcConnList = qoSvr.getGCConnectionPool(param);
			
			param.setMchConnName(txtGCConnPoolName.getText());
			param.setMchConnDesc(txtDesc.getText());
			param.setMchConnCreId(UserInfoDomain.getInstance().getUserId());
			
			if(gcConnList.size() > 0){ //Update
				//When Click the Table, Check the Deactive Status
				TableItem [] item = pTable.getSelection();
				GCConnectionDomain data =  null;
				// On update, the selected row's active flag is kept so saving does not reactivate
				// a deactivated pool; with no selection the flag is set to A.
				if(item != null && item.length > 0){
					data = (GCConnectionDomain)item[0].getData();
					param.setMchConnActFlg(data.getMchConnActFlg());
				} else {
					param.setMchConnActFlg("A");
				}				
				qoSvr.updateGCConnectionPool(param);	
			} else { //'Insert'
				//When insert the initial setting, AcitveFlag is A
				param.setMchConnActFlg("A");

				qoSvr.insertGCConnectionPool(param);	
			}			
		} else {
			MessageHandler.openMessageChange("EN000", "#usermsg#", "Please check the Name or ITV Pool!");
			return false;
		}
		
		return true;
	}
	
	private boolean saveGCConnection(){
		// Checks run in order: both cranes chosen, cranes differ, then min below max; each failure
		// shows a message and returns false before anything is saved.
		if(NullChecker.isNullOrEmpty(cmbDischarging.getText()) || NullChecker.isNullOrEmpty(cmbLoading.getText())){
			MessageHandler.openMessageChange("EN000", "#usermsg#", "Please check the QC!");
			return false;
		}
		
		if(cmbDischarging.getText().equals(cmbLoading.getText())){
			MessageHandler.openMessageChange("EN000", "#usermsg#", "You can't assign a same QC.");
			return false;
		}

		TableItem [] item = chdTable.getSelection();
		String ldGC = null;
		String dsGC = null;

		// Blank texts go through NullChecker.fixNullStringToZero before parsing. For example, min
		// 3 and max 3 are rejected because 3 >= 3, while min 2 and max 5 pass.
		int maxItv = Integer.parseInt(NullChecker.fixNullStringToZero(txtMaxWaiting.getText()));
		int minItv = Integer.parseInt(NullChecker.fixNullStringToZero(txtMinWaiting.getText()));
		
		if(minItv >= maxItv){
			MessageHandler.openMessageChange("EN000", "#usermsg#", "Max ITV should be more than Min ITV.");
			return false;
		}		
		
		// With a connection row selected, its loading and discharging cranes from columns 1 and 2
		// are the lookup key for the record being edited; otherwise the combo values are the key.
		if(item != null && item.length > 0){
			ldGC =  item[0].getText(1);
			dsGC =  item[0].getText(2);
		} else {
			ldGC = cmbLoading.getText();
			dsGC = cmbDischarging.getText();
		}
		
		try {
			GCConnectionDomain param = new GCConnectionDomain();			
			param.setMchConnYtPool(cmbYTPool.getText());
			param.setMchConnDs(dsGC);
			param.setMchConnLd(ldGC);
			// The maximum is sent both as the waiting count and as the max ITV value.
			param.setMchConnWatingCnt(maxItv);
			
			//Max & Min RITV
			param.setItvWtKntMax(maxItv);
			param.setItvWtKntMin(minItv);
			
			List <GCConnectionDomain> gcConnList = qoSvr.getGCConnectionList(param);
			
			param.setMchConnCreId(UserInfoDomain.getInstance().getUserId());
			
			// An existing match is updated from the key pair to the combo pair, keeping the active
			// flag from the selected row's column 0, or from the first match when no row is
			// selected.
			if(gcConnList.size() > 0){ //Update
				String gcFlg = (item != null && item.length > 0) ? item[0].getText(0)
						: gcConnList.get(0).getMchConnGcActFlg();
				param.setNewMchConnDs(cmbDischarging.getText());
				param.setNewMchConnLd(cmbLoading.getText());
				param.setMchConnGcActFlg(gcFlg);
				qoSvr.updateGCConnectionList(param);	
			} else { //insert
				//Default Deactivate 
				param.setMchConnGcActFlg("D");
				qoSvr.insertGCConnectionList(param);
			}
			// Refreshes the form and connection list from the selected pool row; any exception
			// from the service calls or this refresh is caught, reported and turned into false.
			selectGCConnectionPool();
		}catch(Exception e){
			e.printStackTrace();
			MessageHandler.openMessageChange("EN000", "#usermsg#", "Failed to save the QC connection.");
			return false;
		}
		
		return true;
	}
	
	private void initCodeData(){
		
		PoolControl poolService = (PoolControl) ContextFactory.getInstance().ctx.getBean("poolService");
		ArrayList<PoolCodeDomain> poolList = poolService.getVesselPoolCodeList( );
		
		// A blank first entry lets the pool filter be left empty for searches.
		cmbYTPool.add("");
		for(PoolCodeDomain poolCodeDom : poolList) {
			cmbYTPool.add(poolCodeDom.getPoolCode());
		}
		
	}
	
	/**
	 * Clears both crane combos and refills them from the cranes assigned to the given pool, each
	 * with a blank first entry; the same crane list goes into both combos.
	 */
	private void setGCComboData(String poolName){
		cmbLoading.removeAll();
		cmbDischarging.removeAll();
		
		PoolServiceDomain poolServiceDomain = new PoolServiceDomain();
		poolServiceDomain.setPoolName(poolName);
		
		ArrayList<PoolServiceDomain> gcList = poolService.getAssignedCranePool(poolServiceDomain);
		cmbLoading.add("");
		cmbDischarging.add("");		
		
		for(PoolServiceDomain gcDom : gcList) {
			cmbLoading.add(gcDom.getCraneName());
			cmbDischarging.add(gcDom.getCraneName());
		}
	}
	
	/**
	 * Rebuilds the connection table from scratch for one ITV pool, writing flag, loading crane,
	 * discharging crane, min and max into columns 0 to 4.
	 */
	private void retrieveGCConnection(String poolName){
		GCConnectionDomain param = new GCConnectionDomain();			
		param.setMchConnYtPool(poolName);
		List <GCConnectionDomain> gcConnList = qoSvr.getGCConnectionList(param);
		chdTable.removeAll();
		
		for(GCConnectionDomain gcConn : gcConnList){
			TableItem item = new TableItem(chdTable, SWT.BORDER);
			item.setText(0, gcConn.getMchConnGcActFlg()); //active status
			item.setText(1, gcConn.getMchConnLd()); //Loading Crane
			item.setText(2, gcConn.getMchConnDs()); //Discharging Crane
			item.setText(3, String.valueOf(gcConn.getItvWtKntMin())); //Min
			item.setText(4, String.valueOf(gcConn.getItvWtKntMax())); //Max
			item.setData(gcConn);
		}
	}
	
	 /**
	  * Selects the first item equal to value by linear search. For example, items "", P1, P2 and
	  * value P2 select index 2; with no match the text and selection are cleared so no earlier
	  * value stays shown.
	  */
	 private void setComboValue(Combo combo, String value) {
	     int index = 0;
	     boolean isFind = false;

	     for (String cbVal : combo.getItems()){	    	 
	    	  if(cbVal.equals(value)){
	    		  combo.select(index);
	    		  isFind = true;
	    		  break;
	    	  }
	    	  
	    	  index++;
	        }
	     
	    if(!isFind){	    	
	    	 combo.setText("");
	 		 combo.select(-1);
	 		 combo.clearSelection();
	    }
	 }
	 
	private SelectionListener saveGcPoolListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			if(saveGCPool())
				retrieveConnPool();  
		}
	};			
	
	private SelectionListener saveGcConnectionListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {	
			// Reloads the connection list using the ITV pool in column 1 of the selected pool row.
			if(saveGCConnection()){
				TableItem [] item = pTable.getSelection();
				retrieveGCConnection(item[0].getText(1));
			}
		}
	};	
	
	private SelectionListener selectionPoolListener = new SelectionAdapter () {
		public void widgetSelected(SelectionEvent e) {
			selectGCConnectionPool();
		}
	};
	
	private SelectionListener selectionGCConnListener = new SelectionAdapter () {
		public void widgetSelected(SelectionEvent e) {
			selectGCConnectionList();
		}
	};

	/**
	 * Needs a selected pool row. Fills the pool form from columns 0, 1 and 3, reloads the crane
	 * combos for that pool, clears min and max, and lists the pool's connections.
	 */
	private void selectGCConnectionPool() {
		TableItem [] item = pTable.getSelection(); 	      
        txtGCConnPoolName.setText(item[0].getText(0));
        setComboValue(cmbYTPool, item[0].getText(1));
        txtDesc.setText(item[0].getText(3));
        setGCComboData(item[0].getText(1));
        txtMaxWaiting.setText("");
        txtMinWaiting.setText("");
        retrieveGCConnection(item[0].getText(1));
	}
	
	/**
	 * Needs a selected connection row; copies its cranes into the combos and its min and max into
	 * the texts, so a following save edits that row.
	 */
	private void selectGCConnectionList() {
		TableItem [] item = chdTable.getSelection(); 	      
        setComboValue(cmbLoading, item[0].getText(1));
        setComboValue(cmbDischarging, item[0].getText(2));
        txtMinWaiting.setText(item[0].getText(3));
        txtMaxWaiting.setText(item[0].getText(4));
	}
	
	/**
	 * Clears the connection table, both crane combos and the min and max fields, leaving the pool
	 * form untouched.
	 */
	private void initializeConnectonPlan() {
		chdTable.removeAll();
		cmbLoading.removeAll();
		cmbDischarging.removeAll();
		txtMaxWaiting.setText("");
        txtMinWaiting.setText("");	
	}

}
