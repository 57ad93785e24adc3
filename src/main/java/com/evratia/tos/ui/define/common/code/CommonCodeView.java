/*
 * Provides an editing view for common group codes in a top grid and their common codes in a bottom
 * grid. refresh loads all group codes from the group manager and filters them by account kind and
 * the two search texts. Selecting a group then reloads that group's codes through
 * refreshCommonCode. New rows are added only to the grid's input list, flagged as updated and new,
 * until saveProcess validates them, checks for duplicates and persists every flagged row through
 * the matching manager before reloading. The codeModifyMode flag, set by setModifyMode and cleared
 * by resetModifyMode, decides which grid a save writes and which controls stay enabled, so editing
 * one grid locks the other until a save or reload.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.common.code.CommonCode;
import com.evratia.tos.common.code.CommonCodeId;
import com.evratia.tos.common.code.CommonCodeManager;
import com.evratia.tos.common.code.CommonGroupCode;
import com.evratia.tos.common.code.CommonGroupCodeManager;
import com.evratia.tos.common.code.GroupCodeKind;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * CommonCodeView composite
 * has
 *  - read data
 *  - show data
 *  - insert data
 *  - update data
 *  - delete data
 *
 * \ingroup ui
 *
 */
public class CommonCodeView extends TerminalBaseView {
	/**
	 * CommonCodeView ID
	 */
	public final static String ID = "com.evratia.tos.ui.define.common.code.CommonCodeView"; //$NON-NLS-1$
	/**
	 * Logger for this class
	 */
	private final static Logger log = Logger.getLogger(CommonCodeView.class);

	private Action refreshAction;
	private Action saveAction;
	private Action addGroupCodeAction;
	private Action removeAction;
	/**
	 * True only while bottom-grid code rows are being edited; false both when idle and in
	 * group-edit mode, so saveProcess treats those two states alike and saves group codes.
	 */
	private boolean codeModifyMode;

	private TButton btnAdd;
	private TButton btnSave;
	private TButton btnRemove;

	private TGrid tgGroupCodeList;
	private TGridViewer tvGroupCodeList;
	private TGrid tgCodeList;
	private TGridViewer tvCodeList;
	private Combo accountCombo;
	private Text txtGroupId;
	private Text txtGroupCodeName;

	/**
	 * Service instances looked up once in the constructor and shared by every load, save,
	 * duplicate check and delete below.
	 */
	private CommonCodeManager commonCodeManager;
	private CommonGroupCodeManager commonGroupCodeManager;

	/**
	 * constructor
	 */
	public CommonCodeView() {
		// Registers the view for internal, refresh and MDS events; refresh(TEvent) below serves as
		// the refresh handler, while the internal and MDS handlers do nothing.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		commonCodeManager = OpusServiceFinder.getService(CommonCodeManager.class);
		commonGroupCodeManager = OpusServiceFinder.getService(CommonGroupCodeManager.class);
	}	

	/**
	 * create partial control
	 * @param composite
	 */
	public void createPartControl(Composite composite) {
		super.createPartControl(composite);
		composite.setLayout(new FillLayout());
		// A vertical sash stacks the group-code area above the code area, and each part gets its
		// own layout.
		SashForm sashForm = new SashForm(composite, SWT.VERTICAL);

		// TOP GROUP CODE LIST
		Composite groupCodeComposite = new Composite(sashForm, SWT.NONE);
		groupCodeComposite.setLayout(new GridLayout());

		// TABLE HEADER
		createOptionComposite(groupCodeComposite);

		// TABLE CONTENTS
		tvGroupCodeList = new TGridViewer(groupCodeComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tgGroupCodeList = tvGroupCodeList.getGrid();
		tgGroupCodeList.setColumnScrolling(true);
		tgGroupCodeList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgGroupCodeList.setLinesVisible(true);
		tgGroupCodeList.setHeaderVisible(true);
		tvGroupCodeList.decorateTable(new CommonGroupCodeColumnProvider(tvGroupCodeList, this).createColumn(), 
				new CommonGroupCodeTableContentProvider(), 
				new CommonGroupCodeTableLabelProvider());

		// Any selection change in the group grid, including the programmatic one made at the end
		// of refresh, reloads the bottom grid for the newly selected group.
		tvGroupCodeList.addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event) {
				refreshCommonCode();
			}
		});

		// BOTTOM COMMON CODE LIST
		Composite codeComposite = new Composite(sashForm, SWT.NONE);
		// Three columns: the code grid spans all three, and the Add, Delete and Save buttons then
		// share the single row beneath it.
		codeComposite.setLayout(new GridLayout(3, false));

		// TABLE CONTENTS
		tvCodeList = new TGridViewer(codeComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tgCodeList = tvCodeList.getGrid();
		tgCodeList.setColumnScrolling(true);
		tgCodeList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		tgCodeList.setLinesVisible(true);
		tgCodeList.setHeaderVisible(true);
		tvCodeList.decorateTable(new CommonCodeColumnProvider(tvCodeList, this).createColumn(), 
				new CommonCodeTableContentProvider(), 
				new CommonCodeTableLabelProvider());
		// clicking the color columns opens a color dialog
		tgCodeList.addMouseListener(new MouseAdapter(){
			public void mouseUp(MouseEvent e){
				Point pt = new Point(e.x, e.y);
				try{
					int index = 0;
					// The row is the grid's current selection, not the row under the pointer; only
					// the column is taken from the click point, so with no selection (index -1)
					// nothing happens.
					index = tgCodeList.getSelectionIndex();
					if(index != -1){
						CommonCodeUo commonCodeUo = (CommonCodeUo)tgCodeList.getItem(index).getData();
						// Column 7 edits the background color and column 8 the foreground color;
						// the dialog opens on the row's current hex color and the result is stored
						// as a hex string.
						if(tvCodeList.getCell(pt).getColumnIndex() == 7){
							Color color = null;
							color = TResourceDialog.openColor(SWTResourceManager.getColor(commonCodeUo.getBackColorContent()));
							String backColor = ColorConverter.rgbToHex(color);
							// Picking the same color returns early, so the row is not flagged and
							// edit mode does not change.
							if(backColor.equals(commonCodeUo.getBackColorContent())){
								return;
							}
							commonCodeUo.setBackColorContent(backColor);
							commonCodeUo.setUptFlg(true);
						}else if(tvCodeList.getCell(pt).getColumnIndex() == 8){
							Color color = null;
							color = TResourceDialog.openColor(SWTResourceManager.getColor(commonCodeUo.getForeColorContent()));
							String backColor = ColorConverter.rgbToHex(color);
							if(backColor.equals(commonCodeUo.getForeColorContent())){
								return;
							}
							commonCodeUo.setForeColorContent(backColor);
							commonCodeUo.setUptFlg(true);
						}
						// Clicks on any other column still redraw the row, and a row already
						// flagged from an earlier edit still switches the view into code-edit
						// mode.
						tvCodeList.update(commonCodeUo, null);
						if(commonCodeUo.isUptFlg()){
							// Passing false enters code-edit mode: codeModifyMode becomes true,
							// the group grid is disabled and the next save targets code rows.
							setModifyMode(false);
						}
					}
				}catch(Exception ex){
				}
			}
		});
		// BUTTON : ADD
		btnAdd = new TButton(codeComposite, SWT.CENTER, "DFN_COM_COD_NEW");
		GridData gd_btnAdd = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnAdd.widthHint = 85;		
		btnAdd.setLayoutData(gd_btnAdd);
		btnAdd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				List<CommonCodeUo> commonCodeUos = (List<CommonCodeUo>)tvCodeList.getInput();
				CommonCodeUo commonCodeUo = new CommonCodeUo(new CommonCode());
				commonCodeUo.setUptFlg(true);
				commonCodeUo.setNew(true);
				// A new code row starts as white background on black foreground in the same hex
				// form the color columns produce.
				commonCodeUo.setBackColorContent("FFFFFF");
				commonCodeUo.setForeColorContent("000000");

				// A code row needs a selected group to take its group id from; without one the
				// handler returns before anything is added to the list.
				if(tvGroupCodeList.getSelection()!=null){
					if(((IStructuredSelection)tvGroupCodeList.getSelection()).getFirstElement() instanceof CommonGroupCodeUo){
						commonCodeUo.setGroupId(((CommonGroupCodeUo)((IStructuredSelection)tvGroupCodeList.getSelection()).getFirstElement()).getGroupId());
					}else{
						return;
					}
				}else{
					return;
				}	
				commonCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				commonCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				// The row goes straight into the viewer's input list, so it exists only in memory
				// until saveProcess sends it to the manager.
				commonCodeUos.add(commonCodeUo);
				tvCodeList.refresh();
				tvCodeList.update(commonCodeUo, null);
				tvCodeList.setSelection(new StructuredSelection(commonCodeUo));
				tvGroupCodeList.refresh();
				setModifyMode(false);
			}			
		});
		// Button captions come from title lookups in the configuration file, not from fixed text.
		btnAdd.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T182").getFullName());
		// BUTTON :DELETE
		btnRemove = new TButton(codeComposite, SWT.CENTER, "DFN_COM_COD_DELETE");
		GridData gd_btnRemove = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnRemove.widthHint = 85;
		btnRemove.setLayoutData(gd_btnRemove);
		btnRemove.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				deleteProcess_Code();
			}
		});
		btnRemove.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T173").getFullName());
		// BUTTON :SAVE
		btnSave = new TButton(codeComposite, SWT.CENTER, "DFN_COM_COD_SAVE");
		GridData gd_btnSave = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnSave.widthHint = 85;
		btnSave.setLayoutData(gd_btnSave);
		btnSave.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveProcess();
			}
		});
		btnSave.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName());

		// create combo data
		setComboData();
		// read table data from database
		refresh(null);
	}

	/**
	 * Builds the search bar above the group grid; its column count matches the widgets actually
	 * added so they all fit on one row.
	 */
	private void createOptionComposite(Composite composite){

		Group searchGroup = new Group(composite, SWT.NONE);
		searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		// Authorized users get a label and combo in addition to the other five cells (two labels,
		// two text boxes and a trailing empty label), giving 7 columns instead of 5.
		searchGroup.setLayout(new GridLayout(AccessControl.isAuthorized("DFN_COM_COD_ACCOUNT")?7:5, false));

		if(AccessControl.isAuthorized("DFN_COM_COD_ACCOUNT")){

			// ACCOUNT
			Label lblNewLabel = new Label(searchGroup, SWT.NONE);
			lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
			lblNewLabel.setText("Account : ");

			// The combo is created only for authorized users; refresh reads it only under the same
			// authorization check, so it stays null and unused otherwise.
			accountCombo = new Combo(searchGroup, SWT.READ_ONLY);
			accountCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			accountCombo.addSelectionListener(accountComboListener);
			accountCombo.add("ALL");
			accountCombo.add("USER");
			accountCombo.add("SYSTEM");
			accountCombo.setText("ALL");
		}

		// GROUP ID
		Label lblGroupId = new Label(searchGroup, SWT.NONE);
		lblGroupId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblGroupId.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y086").getShortName());

		txtGroupId = new Text(searchGroup, SWT.BORDER);
		txtGroupId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		// GROUP CODE NAME
		Label lblGroupCodeName = new Label(searchGroup, SWT.NONE);
		lblGroupCodeName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblGroupCodeName.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y242").getShortName());

		txtGroupCodeName = new Text(searchGroup, SWT.BORDER);
		GridData gd_txtGroupCodeName = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtGroupCodeName.widthHint = 185;
		txtGroupCodeName.setLayoutData(gd_txtGroupCodeName);		
		new Label(searchGroup, SWT.NONE);
	}
	
	/**
	 * Changing the account choice reloads the group list immediately, while the two search texts
	 * apply only on the next refresh.
	 */
	private SelectionListener accountComboListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			refresh(null);
		}
	};

	/**
	 * set combo data
	 */
	private void setComboData(){

	}

	/**
	 * receive events from main view
	 */
	public void receiveInternalEvent(TEvent tEvent) {

	}

	/**
	 * receive events from MDS
	 */
	public void receiveMDSEvent(TEvent tEvent) {

	}

	/**
	 * receive events from refresh function
	 */	
	public void refresh(TEvent tEvent) {
		// The whole list is rebuilt from the manager on every call, so unsaved in-memory rows and
		// flags in both grids are discarded.
		try {
			// RETRIEVE DATA FROM DATABASE
			ArrayList<CommonGroupCode> resultList = (ArrayList<CommonGroupCode>) commonGroupCodeManager.getAllCommonGroupCodes();
			ArrayList<CommonGroupCodeUo> commonGroupCodeUos = new ArrayList<CommonGroupCodeUo>();
			for (CommonGroupCode commonGroupCode : resultList) {
				// With account rights, ALL or an empty combo keeps every group and SYSTEM or USER
				// keeps only that kind; without rights, only USER groups are ever shown.
				if (AccessControl.isAuthorized("DFN_COM_COD_ACCOUNT")){
					if("ALL".equals(accountCombo.getText()) || "".equals(accountCombo.getText())){
						commonGroupCodeUos.add(new CommonGroupCodeUo(commonGroupCode));
					}else if("SYSTEM".equals(accountCombo.getText())){
						if(GroupCodeKind.SYSTEM.equals(commonGroupCode.getGroupCodeKind())){
							commonGroupCodeUos.add(new CommonGroupCodeUo(commonGroupCode));		
						}				
					}else if("USER".equals(accountCombo.getText())){
						if(GroupCodeKind.USER.equals(commonGroupCode.getGroupCodeKind())){
							commonGroupCodeUos.add(new CommonGroupCodeUo(commonGroupCode));		
						}				
					}
				}else{
					if(GroupCodeKind.USER.equals(commonGroupCode.getGroupCodeKind())){
						commonGroupCodeUos.add(new CommonGroupCodeUo(commonGroupCode));		
					}	
				}

			}

			ArrayList<CommonGroupCodeUo> realCommonGroupCodeUos = new ArrayList<CommonGroupCodeUo>();
			for(CommonGroupCodeUo commonGroupCodeUo: commonGroupCodeUos){
				//조건 
				if(isGroupId(commonGroupCodeUo) 
						&& isGroupCodeName(commonGroupCodeUo)) {
					realCommonGroupCodeUos.add(commonGroupCodeUo);
				}
			}

			tvGroupCodeList.setInput(realCommonGroupCodeUos);
			if(realCommonGroupCodeUos.size() > 0){
				// Selecting the first row fires the selection listener, which loads that group's
				// codes; an empty result fires no event, so the code grid is cleared by hand.
				tvGroupCodeList.setSelection(new StructuredSelection(tgGroupCodeList.getItem(0).getData()));
			}else{
				tvCodeList.setInput(null);
			}
			// Every reload ends in the idle state, with both grids and all permitted controls
			// enabled again.
			resetModifyMode();
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error("CommonGroupCodeView.refresh", ex);
			MessageHandler.openMessage("ERROR", ex.getMessage(), "ERROR");
		}
	}

	/**
	 * Case-insensitive substring test of the group id against the search text, with a null id
	 * treated as empty. For example, filter "ves" matches id "VESSEL_TYPE" because
	 * "VESSEL_TYPE".indexOf("VES") is 0.
	 */
	private boolean isGroupId(CommonGroupCodeUo commonGroupCodeUo) {
		if(NullChecker.isNullOrEmpty(txtGroupId.getText())) {
			return true;
		}
		else {
			if(NullChecker.fixNullString(commonGroupCodeUo.getGroupId()).toUpperCase().indexOf(txtGroupId.getText().toUpperCase()) > -1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same case-insensitive substring test as isGroupId, applied to the group code name and its
	 * own search text.
	 */
	private boolean isGroupCodeName(CommonGroupCodeUo commonGroupCodeUo) {
		if(NullChecker.isNullOrEmpty(txtGroupCodeName.getText())) {
			return true;
		}
		else {
			if(NullChecker.fixNullString(commonGroupCodeUo.getGroupCodeName()).toUpperCase().indexOf(txtGroupCodeName.getText().toUpperCase()) > -1) {
				return true;
			}
		}
		return false;
	}


	@SuppressWarnings("unchecked")
	public void refreshCommonCode() {
		try {
			// With no selection, getFirstElement gives null, the instanceof test fails and the
			// code grid keeps its current contents.
			if(!(((IStructuredSelection)tvGroupCodeList.getSelection()).getFirstElement() instanceof CommonGroupCodeUo)){
				return ;
			}
			CommonGroupCodeUo commonGroupCodeUo = (CommonGroupCodeUo)((IStructuredSelection)tvGroupCodeList.getSelection()).getFirstElement();
			// RETRIEVE DATA FROM DATABASE
			ArrayList<CommonCode> resultList = (ArrayList<CommonCode>) commonCodeManager.getCommonCodesByGroupId(commonGroupCodeUo.getGroupId());
			ArrayList<CommonCodeUo> commonCodeUos = new ArrayList<CommonCodeUo>();
			for (CommonCode commonCode : resultList) {
				commonCodeUos.add(new CommonCodeUo(commonCode));
			}
			tvCodeList.setInput(commonCodeUos);
			if(commonCodeUos.size() > 0){
				// The first code row is selected so the grid always shows a current row after a
				// load.
				tvCodeList.setSelection(new StructuredSelection(tgCodeList.getItem(0).getData()));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error("CommonGroupCodeView.refresh", ex);
			MessageHandler.openMessage("ERROR", ex.getMessage(), "ERROR");
		}
	}

	/**
	 * initialize tool bar
	 * @param toolbarManager
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		/*
		 * SEARCH ACTION
		 */
		refreshAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName(), IAction.AS_PUSH_BUTTON, "DFN_COM_COD_GRP_SCH") {
			public void run() {
				refresh(null);
			} 
		};
		refreshAction.setId(ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName());
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		/*
		 * ADD ACTION
		 */
		addGroupCodeAction = new TAction("Add Group Code", IAction.AS_PUSH_BUTTON, "DFN_COM_COD_GRP_ADD") {
			// Passing true enters group-edit mode: the code grid and its Add and Save buttons are
			// disabled, and codeModifyMode stays false so a save writes group codes.
			public void run() {
				// switch to group code modify mode
				setModifyMode(true);
				List<CommonGroupCodeUo> commonGroupCodeUos = (List<CommonGroupCodeUo>)tvGroupCodeList.getInput();
				CommonGroupCodeUo commonGroupCodeUo = new CommonGroupCodeUo(new CommonGroupCode());
				commonGroupCodeUo.setUptFlg(true);
				commonGroupCodeUo.setNew(true);
				// New group codes are created as SYSTEM kind, so with account rights and the combo
				// set to USER, or without account rights, the next refresh filters them out of
				// view.
				commonGroupCodeUo.setGroupCodeKind(GroupCodeKind.SYSTEM);				
				commonGroupCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				commonGroupCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				commonGroupCodeUos.add(commonGroupCodeUo);
				tvGroupCodeList.refresh();
				tvGroupCodeList.update(commonGroupCodeUo, null);
				tvGroupCodeList.setSelection(new StructuredSelection(commonGroupCodeUo));
				// The code grid is emptied because the new group has no codes yet.
				tvCodeList.setInput(null);
				tvCodeList.refresh();
			} 
		};
		addGroupCodeAction.setId("Add Group Code");
		addGroupCodeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addGroupCodeAction);

		/*
		 * DELETE ACTION
		 */
		removeAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T173").getFullName(), IAction.AS_PUSH_BUTTON, "DFN_COM_COD_GRP_DEL") {
			public void run() {
				deleteProcess_Group();
			}
		};
		removeAction.setId(ConfigurationFileHandler.getInstance().getTitleDomain("T173").getFullName());

		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);

		/*
		 * SAVE ACTION
		 */	
		saveAction = new TAction(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName(), IAction.AS_PUSH_BUTTON, "DFN_COM_COD_GRP_SAVE") {
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName());

		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}

	@SuppressWarnings("unchecked")
	public void saveProcess() {
		try {
			// saveProcess picks its branch from the current edit mode:
			// setModifyMode(false) marks a pending code-row edit, which routes the
			// save to the code list, while both the idle state and group-edit mode save group
			// codes.
			if(!codeModifyMode){
				// GROUP CODE
				// ASK CONTINUE WHETHER SAVE
				if(!MessageHandler.openMessageEvent("QN002")){
					return;
				}
				List<CommonGroupCode> list = new ArrayList<CommonGroupCode>();
				List<CommonGroupCodeUo> commonGroupCodeUos = (List<CommonGroupCodeUo>)tvGroupCodeList.getInput();
				// Only rows flagged as updated are checked and saved; the first validation or
				// duplicate failure returns before anything is persisted, so a save writes either
				// every flagged row or none.
				for(CommonGroupCodeUo commonGroupCodeUo: commonGroupCodeUos){
					if(commonGroupCodeUo.isUptFlg()){		
						String errMsg = this.passValidationGroupCode(commonGroupCodeUo);

						if(errMsg != null) {
							MessageHandler.openMessageChange("WN014", "#val#", errMsg);
							return;
						}
						// 중복 체크
						if(commonGroupCodeUo.isNew()){
							// A new group is a duplicate when the manager already returns a group
							// for the same id.
							if(commonGroupCodeManager.getCommonGroupCode(commonGroupCodeUo.getDelegate().getGroupId()) != null){
								MessageHandler.openMessageChange("WN016", "#val#", "Code["+commonGroupCodeUo.getGroupId()+"]");
								return;
							}
						}
						commonGroupCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
						commonGroupCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());						
						list.add(commonGroupCodeUo.getDelegate());
					}
				}
				commonGroupCodeManager.saveCommonGroupCodes(list);
				// The reload replaces the grid contents with stored data and also resets the edit
				// mode.
				refresh(null);
			}else{
				// COMMON CODE
				// ASK CONTINUE WHETHER SAVE
				if(!MessageHandler.openMessageEvent("QN002")){
					return;
				}
				List<CommonCode> list = new ArrayList<CommonCode>();
				List<CommonCodeUo> commonCodeUos = (List<CommonCodeUo>)tvCodeList.getInput();
				for(CommonCodeUo commonCodeUo: commonCodeUos){
					if(commonCodeUo.isUptFlg()){		
						String errMsg = this.passValidationCode(commonCodeUo);

						if(errMsg != null) {
							MessageHandler.openMessageChange("WN014", "#val#", errMsg);
							return;
						}
						// The duplicate lookup key combines the code id, the code value and the
						// group id, so the same code under another group is not treated as a
						// duplicate.
						CommonCodeId commonCodeId = new CommonCodeId();
						commonCodeId.setCommonCodeId(commonCodeUo.getDelegate().getCommonCodeId());
						commonCodeId.setCommonCode(commonCodeUo.getDelegate().getCommonCode());
						commonCodeId.setGroupId(commonCodeUo.getDelegate().getGroupId());
						// 중복 체크
						if(commonCodeUo.isNew()){
							if(commonCodeManager.getCommonCode(commonCodeId) != null){
								MessageHandler.openMessageChange("WN016", "#val#", "Code["+commonCodeUo.getGroupId()+"]");
								return;
							}
						}
						commonCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
						commonCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

						list.add(commonCodeUo.getDelegate());
					}
				}
				commonCodeManager.saveCommonCodes(list);
				// Only the current group's codes are reloaded; the group grid keeps its contents
				// and the mode is then reset by hand.
				refreshCommonCode();
				resetModifyMode();
			}
		}catch (Exception ex) {
			// Any failure in either branch shows the exception message and returns, so the success
			// message below appears only after a completed save.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(ex.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), 
					msgDomain.getMsgTitle(), 
					msgDomain.getMsgContent());
			return;
		} 
		// Also reached after a save of zero flagged rows; a cancelled confirmation or a validation
		// stop returns earlier and skips it.
		MessageHandler.openMessage("IN003");		
	}

	@SuppressWarnings("unchecked")
	public void deleteProcess_Code() {
		IStructuredSelection selection = (IStructuredSelection)tvCodeList.getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		} else {
			// ASK WHETHER DELETE
			if (this.confirmDelete() ) {
				try {
					List<CommonCodeUo> delCommonCodeUos = new ArrayList<CommonCodeUo>();
					List<CommonCode> delCommonCodes = new ArrayList<CommonCode>();
					// Every selected code row, new or stored, is passed to the manager for removal
					// and then taken out of the grid's input list.
					for(Object obj: selection.toArray()){
						delCommonCodeUos.add((CommonCodeUo)obj);
						delCommonCodes.add(((CommonCodeUo)obj).getDelegate());
					}
					commonCodeManager.removeCommonCodes(delCommonCodes);
					List<CommonCodeUo> commonCodeUos = (List<CommonCodeUo>)tvCodeList.getInput();
					for(CommonCodeUo commonCodeUo: delCommonCodeUos){						
						commonCodeUos.remove(commonCodeUo);
					}
					tvCodeList.refresh();
					// The list is updated only after the manager call succeeds; on failure the
					// rows stay visible.
					MessageHandler.openMessage("IN004");
				} catch (Exception ex) {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Work Process");
					msgDomain.setMsgContent(ex.getMessage());
					MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), 
							msgDomain.getMsgTitle(), 
							msgDomain.getMsgContent());
					return;
				} 
			}
		}	
	}
	
	@SuppressWarnings("unchecked")
	public void deleteProcess_Group() {
		IStructuredSelection selection = (IStructuredSelection)tvGroupCodeList.getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		} else {
			// ASK WHETHER DELETE
			if (this.confirmDelete()) {
				try {
					List<CommonGroupCodeUo> delCommonGroupCodeUos = new ArrayList<CommonGroupCodeUo>();
					List<CommonGroupCode> delCommonGroupCodes = new ArrayList<CommonGroupCode>();
					// unsaved new group codes are only removed from the list
					for(Object obj: selection.toArray()){
						delCommonGroupCodeUos.add((CommonGroupCodeUo)obj);
						// Unsaved new group rows are removed only from the list; just stored
						// groups are passed to the manager.
						if(!((CommonGroupCodeUo)obj).isNew()){
							delCommonGroupCodes.add(((CommonGroupCodeUo)obj).getDelegate());
						}
					}
					commonGroupCodeManager.removeCommonGroupCodes(delCommonGroupCodes);
					
					List<CommonGroupCodeUo> commonGroupCodeUos = (List<CommonGroupCodeUo>)tvGroupCodeList.getInput();
					for(CommonGroupCodeUo commonGroupCodeUo: delCommonGroupCodeUos){
						commonGroupCodeUos.remove(commonGroupCodeUo);
					}
					tvGroupCodeList.refresh();
					MessageHandler.openMessage("IN004");
					
					// The code grid is emptied because its group may have just been deleted.
					tvCodeList.setInput(null);
					tvCodeList.refresh();
				} catch (Exception ex) {
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Work Process");
					msgDomain.setMsgContent(ex.getMessage());
					MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), 
							msgDomain.getMsgTitle(), 
							msgDomain.getMsgContent());
					return;
				} 
				
			}
		}	
	}
	/**
	 * Asks the user to confirm with the CN004 message from the configuration file; true means the
	 * user agreed and the delete goes ahead.
	 */
	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain =  ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(),
				msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	/**
	 * validate code data 
	 * @param commonGroupCodeUo
	 * @return
	 */
	private String passValidationGroupCode(CommonGroupCodeUo commonGroupCodeUo){
		// 그룹아이디 누락 체크
		if(NullChecker.isNullOrEmpty(commonGroupCodeUo.getGroupId())) {
			return "Group ID";
		}
		return null;
	}

	/**
	 * validate code data
	 * @param commonCodeUo
	 * @return
	 */
	
	private String passValidationCode(CommonCodeUo commonCodeUo) {
		// 그룹아이디 누락 체크
		if(NullChecker.isNullOrEmpty(commonCodeUo.getGroupId())) {
			return "Group ID";
		}
		// 코드아이디 누락 체크
		else if(NullChecker.isNullOrEmpty(commonCodeUo.getCommonCodeId())) {
			return "Common Code ID";
		}
		// 코드 누락 체크
		else if(NullChecker.isNullOrEmpty(commonCodeUo.getCommonCode())) {
			return "Common Code";
		}
		// Display Common Code
		else if(NullChecker.isNullOrEmpty(commonCodeUo.getDisplayCommonCode())) {
			return "Display Common Code";
		}
		// 코드네임 누락 체크
		else if(NullChecker.isNullOrEmpty(commonCodeUo.getCodeName())) {
			return "Code Name";
		}
		// Display Order Sequence
		else if(NullChecker.isNullOrEmpty(NullChecker.fixNullString(commonCodeUo.getDisplayOrderSequence()))) {
			return "Display Order Sequence";
		}
		return null;
	}

	/**
	 * The argument names which grid is being edited: true keeps the group side active and locks
	 * the code grid, false does the opposite. Group add and code add or save are also gated by
	 * each action's access right.
	 */
	public void setModifyMode(boolean isGroupCode){
		codeModifyMode = !isGroupCode;
		addGroupCodeAction.setEnabled(isGroupCode && AccessControl.isAuthorized("DFN_COM_COD_GRP_ADD"));
		tgGroupCodeList.setEnabled(isGroupCode);
		btnAdd.setEnabled(!isGroupCode && AccessControl.isAuthorized("DFN_COM_COD_NEW"));
		btnSave.setEnabled(!isGroupCode && AccessControl.isAuthorized("DFN_COM_COD_SAVE"));
		tgCodeList.setEnabled(!isGroupCode);
	}

	/**
	 * Restores the idle state: both grids enabled, and the group add, code add and code save
	 * controls enabled according to access rights alone.
	 */
	public void resetModifyMode(){
		codeModifyMode = false;
		addGroupCodeAction.setEnabled(AccessControl.isAuthorized("DFN_COM_COD_GRP_ADD"));
		tgGroupCodeList.setEnabled(true);
		btnAdd.setEnabled(AccessControl.isAuthorized("DFN_COM_COD_NEW"));
		btnSave.setEnabled(AccessControl.isAuthorized("DFN_COM_COD_SAVE"));
		tgCodeList.setEnabled(true);
	}
}
