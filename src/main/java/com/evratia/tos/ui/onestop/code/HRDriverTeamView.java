/*
 * A search-and-maintain screen for driver team records, filtered by machine type, work group, user
 * ID and user name. The constructor looks up two managers by bean name. createPartControl builds
 * the filter row and the grid, fills the combos, then runs a first search. The grid's input is a
 * list of HRDriverTeamUo wrappers, and add, save and delete all read and change that same list.
 * Each combo item keeps its code as widget data keyed by its display text, so the selected text is
 * the lookup key back to the code.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.onestop.code.HRDriverTeam;
import com.evratia.tos.onestop.code.HRDriverTeamManager;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.onestop.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class HRDriverTeamView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.onestop.code.HRDriverTeamView";
	private static final Logger log = Logger.getLogger(HRDriverTeamView.class);

	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;
	
	private TGrid tgList;
	private TGridViewer tvList;
	
	private Combo cboMachineType;
	private Combo cboWorkGroup;
	private Text txtUserID;
	private Text txtUserName;
	
	/**
	 * Serves the search, the existence check for new rows, the batch save and the batch delete.
	 */
	private HRDriverTeamManager hRDriverTeamManager;
	
	private CommonComboCodeManager commonComboCodeManager;
	/**
	 * Loaded once in setComboData, then filtered again on every machine type change, so changing
	 * the machine type never re-queries the codes.
	 */
	private List<CommonComboCode> workGroupCodeList;
	
	private final String CMB_ALL = "*";
	
	public HRDriverTeamView() {
		// The internal and MDS event handlers below are empty.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		
		// Both managers are fetched by bean name from the shared context, and each is cast to its
		// expected type.
		hRDriverTeamManager = (HRDriverTeamManager)ContextFactory.getInstance().ctx.getBean("hRDriverTeamManager");
		commonComboCodeManager = (CommonComboCodeManager)ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());
		
		// The parent has a one-column GridLayout, so the filter group sits above the grid in
		// creation order.
		createOptionComposite(parent);
		
		tvList = new TGridViewer(parent, SWT.MULTI | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		tvList.decorateTable(
				(new HRDriverTeamColumnProvider(tvList)).createColumn(),
				new HRDriverTeamTableContentProvider(),
				new HRDriverTeamTableLabelProvider());
		
		// The combos must be filled before the first refresh, because refresh reads the selected
		// machine type code and warns if none is selected.
		setComboData();
		refresh(null);
	}
	
	private void createOptionComposite(Composite parent) {
		Composite composite = new Group(parent, SWT.NONE);
		// Eight columns hold the four label/input pairs on one row.
		composite.setLayout(new GridLayout(8, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		Label operLabel = new Label(composite, SWT.NULL);
		operLabel.setText("Machine Type : ");
		
		cboMachineType = new Combo(composite, SWT.READ_ONLY);
		cboMachineType.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		// Picking a machine type rebuilds the work group combo, so it lists only the groups of
		// that type.
		cboMachineType.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent event) {
				setCboWorkGroup();
			}
		});

		
		operLabel = new Label(composite, SWT.NULL);
		operLabel.setText("Work Group : ");

		cboWorkGroup = new Combo(composite, SWT.READ_ONLY);
		cboWorkGroup.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		
		operLabel = new Label(composite, SWT.NULL);
		operLabel.setText("ID : ");

		txtUserID = new Text(composite, SWT.BORDER);
		txtUserID.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		
		operLabel = new Label(composite, SWT.NULL);
		operLabel.setText("Name : ");

		txtUserName = new Text(composite, SWT.BORDER);
		// Only the name field grabs extra width, starting from a width hint of 100.
		GridData txtUserNamegridData = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		txtUserNamegridData.widthHint=100;			
		txtUserName.setLayoutData(txtUserNamegridData);
	}
	
	private void setComboData(){
		// Each name is added as an item, and its code is stored as data under the same name. A
		// duplicate name would overwrite the code of the earlier one.
		List<CommonComboCode> machineTypeCodeList = commonComboCodeManager.getListCommonComboCode("MACHINE_TYPE");
		
		for (CommonComboCode code : machineTypeCodeList) {
			this.cboMachineType.add(code.getCodeName());
			this.cboMachineType.setData(code.getCodeName(), code.getCode());
		}
		
		this.cboMachineType.deselectAll();
		// Selecting the first entry lets the initial search run without user input. With an empty
		// code list nothing is selected, and condValidation then blocks the search.
		this.cboMachineType.select(0);
		
		this.workGroupCodeList = commonComboCodeManager.getListCommonComboCode("MACHINE_WORK_GROUP");
		
		this.setCboWorkGroup();
	}
	
	private void setCboWorkGroup(){
		// After the rebuild the work group combo has no selection, so a search right after a type
		// change is not limited to one group.
		this.cboWorkGroup.removeAll();
		String machineType = (String)this.cboMachineType.getData(this.cboMachineType.getText());
		
		// only the work groups belonging to the selected machine type
		for (CommonComboCode code : this.workGroupCodeList) {
			// etc1 of a work group code holds the code of the machine type it belongs to.
			if(machineType.equals(code.getEtc1())) { 
				this.cboWorkGroup.add(code.getCodeName());
				this.cboWorkGroup.setData(code.getCodeName(), code.getCode());
			}
		}
	}

	public void receiveInternalEvent(TEvent e) {}
	public void receiveMDSEvent(TEvent e) {}
	
	public void refresh(TEvent e) {
		try {
			String retMsg = condValidation();
			if (retMsg != null) {
				if (retMsg != null) {
					MessageDomain msg = new MessageDomain();
					msg.setMsgTitle("Validation");
					msg.setMsgContent(retMsg);
					MessageDialog.openWarning(this.getSite().getWorkbenchWindow().getShell(), msg.getMsgTitle(), msg.getMsgContent());
				}
				return;
			}
			
			HRDriverTeam hRDriverTeam = new HRDriverTeam();
			// String.valueOf turns a missing code into the text "null" instead of throwing.
			hRDriverTeam.setCdsTmdrHrNo(String.valueOf(this.cboMachineType.getData(this.cboMachineType.getText())));
			// With no work group selected, the lookup by empty text yields no code, and "%" is
			// passed in its place.
			hRDriverTeam.setCdsTmdrHrGroup(NullChecker.fixNullOrEmpty((String)this.cboWorkGroup.getData(this.cboWorkGroup.getText()), "%"));

			// An empty ID or name is left unset on the criteria object rather than sent as an
			// empty string.
			if (!NullChecker.isNullOrEmpty(this.txtUserID.getText())) {
				hRDriverTeam.setCdsTmdrHrId(this.txtUserID.getText());
			}
			if (!NullChecker.isNullOrEmpty(this.txtUserName.getText())){
				hRDriverTeam.setCdsTmdrHrName(this.txtUserName.getText());
			}
			
			List<HRDriverTeam> resList = (ArrayList<HRDriverTeam>)hRDriverTeamManager.getListHRDriverTeam(hRDriverTeam);
			List<HRDriverTeamUo> resuList = new ArrayList<HRDriverTeamUo>();
			
			// Each result is wrapped so it can carry the update and new flags that saveProcess
			// checks.
			for (HRDriverTeam tmp : resList) {
				resuList.add(new HRDriverTeamUo(tmp));
			}
			this.tvList.setInput(resuList);
			
			// The first row is selected after loading so a selection exists for delete. The item
			// is read from the grid after setInput has filled it.
			if (resList.size() > 0) {
				StructuredSelection sel = new StructuredSelection(tgList.getItem(0).getData());
				tvList.setSelection(sel);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error("HRDriverTeamView.refresh",ex);
			MessageHandler.openMessage("ERROR", ex.getMessage(), "ERROR");
		}
	}

	protected void initializeToolBar(IToolBarManager toolbar) {
		// Each toolbar action is a TAction with a label, a push style and a code string, and its
		// run method delegates to a method of this view.
		refreshAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_OST_COD_HDT_SCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbar.add(refreshAction);
		
		addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_OST_COD_HDT_ADD") {

			@Override
			public void run() {
				// The blank row is appended to the grid's own input list. It is marked both new
				// and updated, so saveProcess validates it, checks it for duplicates and sends it.
				List<HRDriverTeamUo> list = (List<HRDriverTeamUo>) tvList.getInput();
				HRDriverTeamUo pp = new HRDriverTeamUo(new HRDriverTeam());
				pp.setUptFlg(true);
				pp.setNew(true);
				list.add(pp);
				tvList.refresh();
				tvList.update(pp, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbar.add(addAction);
		
		removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_OST_COD_HDT_DEL") {

			@Override
			public void run() {
				deleteProcess();
			}

		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");

		toolbar.add(removeAction);
		
		saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DFN_OST_COD_HDT_SAVE") {

			@Override
			public void run() {
				saveProcess();
			}

		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");

		toolbar.add(saveAction);
	}
	
	public void saveProcess() {
		try {
			// If the QN002 confirmation is declined, nothing is saved and no refresh runs.
			if (!MessageHandler.openMessageEvent("QN002")) return;

			List<HRDriverTeam> resList = new ArrayList<HRDriverTeam>();
			List<HRDriverTeamUo> resuList = (List<HRDriverTeamUo>)tvList.getInput();
			
			// Only rows flagged as updated are collected. The first row that fails validation or
			// the duplicate check ends the method before the manager is called, so nothing is
			// sent.
			for(HRDriverTeamUo uo : resuList){
				if(uo.isUptFlg()){
					String nullColumn = passValidation(uo);				
					if( nullColumn != null ) {
						MessageHandler.openMessageChange("WN014","#val#",nullColumn);
						return;
					} 
					
					// Only new rows are checked for an existing record. Edited existing rows skip
					// this lookup.
					if( uo.isNew() && hRDriverTeamManager.getHRDriverTeam(uo.getDelegate()) != null) {
						MessageHandler.openMessageChange("WN016","#val#","Type, Group, User["+uo.getCdsTmdrHrNo()+","+uo.getCdsTmdrHrGroup()+","+uo.getCdsTmdrHrId()+"]");
						return;
					} 
					// Both the create and update user IDs get the current user, and the row's
					// delegate is what goes to the manager.
					uo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					uo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					resList.add(uo.getDelegate());
				}
			}
			
			hRDriverTeamManager.saveHRDriverTeams(resList);
		}
		catch (Exception ex) {
			// On failure the error text is shown and the refresh is skipped, so the unsaved edits
			// stay in the grid.
			MessageDomain msg = new MessageDomain();
			msg.setMsgTitle("Work Process");
			msg.setMsgContent(ex.getMessage());
			MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), msg.getMsgTitle(), msg.getMsgContent());
			return;
		}
		// Reloading from the manager replaces the wrappers, which drops their update and new
		// flags.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}
	
	public void deleteProcess(){
		// The grid was created with SWT.MULTI, so several rows can be deleted at once.
		IStructuredSelection sel = (IStructuredSelection)tvList.getSelection();
		if (sel.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		
		if (this.confirmDelete()){
			try {
				List<HRDriverTeamUo> deleteListUo = new ArrayList<HRDriverTeamUo>();
				List<HRDriverTeam> deleteListDm = new ArrayList<HRDriverTeam>();
				// Wrappers and delegates are collected side by side. The delegates go to the
				// manager, and the wrappers are removed from the grid input.
				for(Object obj:sel.toArray()){
					deleteListUo.add( (HRDriverTeamUo)obj);
					deleteListDm.add( ((HRDriverTeamUo)obj).getDelegate());
				}
				
				hRDriverTeamManager.deleteHRDriverTeams(deleteListDm);
				
				List<HRDriverTeamUo> list = (List<HRDriverTeamUo>)tvList.getInput();
				
				// Rows are removed locally instead of re-querying, so unsaved edits in other rows
				// survive a delete.
				for(HRDriverTeamUo uo : deleteListUo){
					list.remove(uo);
				}
				
				tvList.refresh();
				
				MessageHandler.openMessage("IN004");
			}
			catch (Exception ex) {
				MessageDomain msg = new MessageDomain();
				msg.setMsgTitle("Work Process");
				msg.setMsgContent(ex.getMessage());
				MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), msg.getMsgTitle(), msg.getMsgContent());
				return;
			}
		}
	}
	
	protected boolean confirmDelete() {
		MessageDomain msg = new MessageDomain();
		// The title and text of the confirmation come from message code CN004. The method returns
		// true only when the user answers yes.
		msg = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(
				this.getSite().getWorkbenchWindow().getShell(), msg.getMsgTitle(),
				msg.getMsgContent());
	}
	
	/**
	 * Returns the label of the first empty key field, checked in the order machine type, group,
	 * user, or null when all three are set. saveProcess shows the label as #val# in WN014.
	 */
	private String passValidation(HRDriverTeamUo uo) {
		if(NullChecker.isNullOrEmpty(uo.getCdsTmdrHrNo())) {
			return "Machine Type";
		}
		else if(NullChecker.isNullOrEmpty(uo.getCdsTmdrHrGroup())) {
			return "Work Group";
		}
		else if(NullChecker.isNullOrEmpty(uo.getCdsTmdrHrId())) {
			return "User";
		} 
		return null;
	}
	
	/**
	 * Only the machine type is required before a search. The other filters may be empty.
	 */
	private String condValidation() {
		if (NullChecker.isNullOrEmpty(this.cboMachineType.getText())) {
			return "Please select Machine Type!";
		}
		return null;
	}
}
