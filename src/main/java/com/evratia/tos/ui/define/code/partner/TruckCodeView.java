/*
 * Shows truck codes in a grid and drives search, add, delete and save through TruckCodeManager.
 * The grid uses TruckCodeColumnProvider, TruckCodeTableContentProvider and
 * TruckCodeTableLabelProvider, and its input is an ArrayList of TruckCodeUo wrappers. Search
 * replaces that list with fresh wrappers, and Add appends flagged rows to it. Delete calls the
 * manager and then removes the rows from the list, while Save sends the entities of flagged rows
 * to the manager and then searches again. Edit state lives in the wrappers, so a search drops
 * unsaved changes.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.partner.TruckCode;
import com.evratia.tos.define.code.partner.TruckCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Truck Code
 */
public class TruckCodeView extends TerminalBaseView {
	
	/**
	 * Also passed to TGridViewer as its identifier when the grid is built.
	 */
	public static final String ID = "com.evratia.tos.ui.define.code.partner.TruckCodeView";

	private static final Logger log = Logger.getLogger(TruckCodeView.class);
	
	private Action refreshAction;
	private Action saveAction, addAction, removeAction;
	
	private TGrid tgList;
	private TGridViewer tvList;
	
	private Text txtTruckNo;
	
	/**
	 * Looked up once, when the view object is created, and used for every query and change.
	 */
	private TruckCodeManager truckCodeManager =OpusServiceFinder.getService(TruckCodeManager.class);
	
	public TruckCodeView() {
		// Registers for internal, refresh and MDS events, though the internal and MDS handlers
		// below do nothing.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
        
		parent.setLayout(new GridLayout());
		
		// option
		createOptionComposite(parent);
		
		// List Table
		tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		tgList.setLayoutData(gd_table_1);
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);
		// The column provider must be built on tvList itself, because its editing supports are
		// bound to this viewer.
		tvList.decorateTable(new TruckCodeColumnProvider(tvList).createColumn(),
							 new TruckCodeTableContentProvider(),
							 new TruckCodeTableLabelProvider());
		
		setComboData(); 
	}
	
	private void createOptionComposite(Composite parent) {
		Group optionGroup = new Group(parent, SWT.NONE);
		optionGroup.setLayout(new GridLayout(6, false));
		optionGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		Label lblTruckNo = new Label(optionGroup, SWT.NONE);
		lblTruckNo.setText("Truck No : ");
		
		txtTruckNo = new Text(optionGroup, SWT.BORDER);
		txtTruckNo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		ValidationUtil.setUpperType(txtTruckNo);
	}
	
	/**
	 * 콤보 데이타 설정
	 */

	private void setComboData() {

	}

	@Override
	public void receiveInternalEvent(TEvent event) {

	}

	@Override
	public void receiveMDSEvent(TEvent event) {

	}
	
	public void refresh(TEvent event) {
		try {
			TruckCode cond = new TruckCode();
			// The search field text goes into the condition as typed; how it matches is up to
			// getListTruckCode.
			cond.setCdyTrckCode(txtTruckNo.getText());
			List<TruckCode> resultList = truckCodeManager.getListTruckCode(cond);
			
			List<TruckCodeUo> uoList = new ArrayList<TruckCodeUo>();
			// Each result gets a new wrapper with both flags false, so any unsaved rows and edits
			// shown before are discarded.
			for (TruckCode truckCode : resultList) {
				uoList.add(new TruckCodeUo(truckCode));
			}
			
			tvList.setInput(uoList);
			
			// The first row is selected only when something was found, reading item 0 from the
			// grid after setInput.
			if(resultList.size() > 0)
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error("TruckCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON,"DFN_COD_PTN_TRK_SCH") {
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));	// SELECT
		toolbarManager.add(refreshAction);
		
		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON,"DFN_COD_PTN_TRK_ADD") {
			public void run() {
				List<TruckCodeUo> inputList = (List<TruckCodeUo>) tvList.getInput();
				// Before any search the viewer has no input, so an empty list is created and set
				// to hold the new row.
				if (inputList == null) {
					inputList = new ArrayList<TruckCodeUo>();
					tvList.setInput(inputList);
				}
				TruckCodeUo newModel= new TruckCodeUo( new TruckCode());
				// Setting both flags highlights the row, includes it in the next save and has its
				// code checked for an existing entry.
				newModel.setUptFlg(true);
				newModel.setNew(true);
				inputList.add(newModel);
				tvList.refresh();
				tvList.update(newModel, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));		// ADD
		toolbarManager.add(addAction);
		
		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON,"DFN_COD_PTN_TRK_DEL") {
			public void run() {
				deleteProcess();
			};
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);
		
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON,"DFN_COD_PTN_TRK_SAVE") {
			public void run() {
				saveProcess();
			};
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}
	
	/**
	 * Asks for confirmation, then checks and collects only rows whose update flag is set. The
	 * first row that fails validation, or a new row whose code the manager already returns, stops
	 * the save with a message, and nothing is sent. Otherwise both user ids are set to the current
	 * user and the entities go to saveTruckCodes in one call, even when the list is empty. Success
	 * reloads the grid and clears all flags; a failure shows the exception message and leaves the
	 * rows as they are.
	 */
	public void saveProcess(){
		try{
			// Save Message
			if(!MessageHandler.openMessageEvent("QN002"))
				return;

			List<TruckCode> saveList = new ArrayList<>();
			List<TruckCodeUo> uoList = (List<TruckCodeUo>) tvList.getInput();
			for (TruckCodeUo model : uoList) {
				if (model.isUptFlg()) {
					
					String valResult = passValidation(model);
					if (valResult != null) {
						MessageHandler.openMessageChange("WN014", "#val#", valResult);
						return;
					}
					
					// new code must not exist yet
					if ( model.isNew() && truckCodeManager.getTruckCode(model.getDelegate()) != null) {
						MessageHandler.openMessageChange("WN016", "#val#", "Code["+model.getCdyTrckCode()+"]");
						return;
					}

					model.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					model.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					saveList.add(model.getDelegate());
				}
			}
			
			truckCodeManager.saveTruckCodes(saveList);
			
		} catch (Exception e) {
			MessageDomain tmi = new MessageDomain();
			tmi.setMsgTitle("Work Process");
			tmi.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), tmi.getMsgTitle(), tmi.getMsgContent());	
			return ;
		}
		
		refresh(null);
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * Stamps the current user as updater on every selected row, then sends all their entities to
	 * deleteTruckCodes in one call, including new rows that were never saved. Only after that call
	 * succeeds are the rows removed from the input list and the grid refreshed, with no new
	 * search. If the manager call fails, nothing is removed and the exception message is shown.
	 */
	public void deleteProcess(){
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		if (selection.isEmpty()) {
			// nothing selected
			MessageHandler.openMessage("WN006");
			return;
		}

		// Delete Message
		if(confirmDelete()){
			try{
				// delete process
				
				List<TruckCodeUo> delList = new ArrayList<>();
				List<TruckCode> delModels = new ArrayList<>();
				
				for (Object model : selection.toArray()) {
					((TruckCodeUo) model).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					delList.add((TruckCodeUo) model);
					
					delModels.add(((TruckCodeUo) model).getDelegate());
				}
				
				truckCodeManager.deleteTruckCodes(delModels);
				
				List<TruckCodeUo> inputList = (List<TruckCodeUo>) tvList.getInput();
				for (TruckCodeUo removeModel : delList) {
					inputList.remove(removeModel);
				}
				tvList.refresh();
				
			} catch (Exception e) {
				MessageDomain tmi = new MessageDomain();
				tmi.setMsgTitle("Work Process");
				tmi.setMsgContent(e.getMessage());
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), tmi.getMsgTitle(), tmi.getMsgContent());	
				return ;
			}
		} else { 
			return ;
		}
		MessageHandler.openMessage("IN004");
	}
	
	/**
	 * Shows the CN004 message as a yes/no question and returns true only when the user accepts.
	 */
	protected boolean confirmDelete() {
		MessageDomain tmi = new MessageDomain();
		tmi = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(this.getSite().getWorkbenchWindow().getShell(), tmi.getMsgTitle(), tmi.getMsgContent());
	}
	
	
	/**
	 * Returns the label of the first missing required field, checking Truck Code before EDI Code;
	 * saveProcess puts this label into the #val# slot of WN014. A null result means the row
	 * passes.
	 */
	private String passValidation(TruckCodeUo model) {
		// Check Truck NO
		if (NullChecker.isNullOrEmpty(model.getCdyTrckCode())) {
			return "Truck Code";
		}
		// Check EDI Code
		if (NullChecker.isNullOrEmpty(model.getCdyTrckEdi())) {
			return "EDI Code";
		}

		return null;
	}
}
