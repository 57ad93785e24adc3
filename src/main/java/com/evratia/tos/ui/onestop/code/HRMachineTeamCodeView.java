/*
 * Shows the code table in an editable grid with Search, Add, Delete and Save toolbar actions,
 * backed by a manager bean taken from the application context. refresh loads all records, wraps
 * each one and makes the resulting ArrayList the grid input. Add and Delete then change that same
 * list in place and redraw the grid, so the input must stay the mutable list built by refresh.
 * Save validates and sends only flagged rows, then reloads everything; Delete removes the selected
 * rows from the store first and then from the list.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.onestop.code.HRMachineTeamCode;
import com.evratia.tos.onestop.code.HRMachineTeamCodeManager;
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
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;

public class HRMachineTeamCodeView extends TerminalBaseView{
	public final static String ID = "com.evratia.tos.ui.onestop.code.HRMachineTeamCodeView";

	private static final Logger log = Logger.getLogger(HRMachineTeamCodeView.class);

	private Action refreshAction, saveAction, addAction, removeAction;
	private TGrid tgList;
	private TGridViewer tvList;

	/* 서비스 가져오기 */
	private HRMachineTeamCodeManager hRMachineTeamCodeManager = (HRMachineTeamCodeManager) ContextFactory.getInstance().ctx.getBean("hRMachineTeamCodeManager");

	public HRMachineTeamCodeView(){

		/* 리스너 등록 : 내부, 새로고침 및  다른 화면에서 호출할 경우를 위한 리스너 */
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		//contants viewer의 레이아웃의 폼을 결정해준다
		parent.setLayout(new GridLayout());

		createOptionComposite(parent);

		// SWT.MULTI allows several rows to be selected, and deleteProcess deletes all of them
		// together.
		tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, HRMachineTeamCodeView.ID);
		tgList = tvList.getGrid();

		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		// Columns must exist before decorateTable, which binds them to the content and label
		// providers.
		HRMachineTeamCodeColumnProvider columnProvider = new HRMachineTeamCodeColumnProvider(tvList);
		List<Item> columns = columnProvider.createColumn();
		tvList.decorateTable(columns, new HRMachineTeamCodeTableContentProvider(), new HRMachineTeamCodeTableLabelProvider());

		setComboData();

		// Initial load so the grid is filled as soon as the part opens.
		refresh(null);
	}

	/**
	 * No option controls are created, so the grid is the only child of the parent.
	 */
	private void createOptionComposite(Composite composite){}

	private void setComboData(){



	}

	/**
	 * Internal and MDS events are registered in the constructor but handled by empty methods, so
	 * they have no effect here.
	 */
	public void receiveInternalEvent(TEvent event){
	}

	public void receiveMDSEvent(TEvent event){
	}

	public void refresh(TEvent event){
		try {
			// An empty record is passed as the criteria for the list query.
			HRMachineTeamCode code = new HRMachineTeamCode();

			// The cast requires the manager to return an ArrayList; any other type throws and is
			// handled by the catch below.
			List<HRMachineTeamCode> arrList = (ArrayList<HRMachineTeamCode>)hRMachineTeamCodeManager.getListHRMachineTeamCode(code);
			List<HRMachineTeamCodeUo> returnList = new ArrayList<HRMachineTeamCodeUo>();

			for (Iterator<HRMachineTeamCode> iterator = arrList.iterator(); iterator
					.hasNext();) {
				HRMachineTeamCode hrMachineTeamCode = iterator
						.next();
				returnList.add(new HRMachineTeamCodeUo(hrMachineTeamCode));
			}

			// This ArrayList is the list that Add appends to and Delete removes from.
			tvList.setInput(returnList);

			// When there is at least one record, the first grid item's data, which is the first
			// wrapper, becomes the selection.
			if(arrList.size() > 0){
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}

		} catch (Exception e) {

			// The error is printed, logged and shown; if it happens before setInput, the grid
			// keeps its previous rows.
			e.printStackTrace();

			log.error("HRMachineTeamCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}

	}

	/**
	 * Adds four buttons in order: Search, Add, Delete, Save.
	 */
	protected void initializeToolBar(IToolBarManager manager) {

		/* Search Action */
		refreshAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_OST_COD_HMT_SCH") {
			public void run() {refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		manager.add(refreshAction);

		/* 리스트 추가 Action */
		addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_OST_COD_HMT_ADD") {
			
			@SuppressWarnings("unchecked")
			public void run() {
				List<HRMachineTeamCodeUo> list = (List<HRMachineTeamCodeUo>)tvList.getInput();
				HRMachineTeamCodeUo hRMachineTeamCodeUo = new HRMachineTeamCodeUo(new HRMachineTeamCode());
				// Both flags make the row part of the next save, subject to the duplicate check,
				// and give it the yellow background.
				hRMachineTeamCodeUo.setUptFlg(true);
				hRMachineTeamCodeUo.setNew(true);
				list.add(hRMachineTeamCodeUo);
				// refresh makes the viewer show the appended element, and update redraws it with
				// its highlight.
				tvList.refresh();
				tvList.update(hRMachineTeamCodeUo, null);
 		}};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		manager.add(addAction);
		
		removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_OST_COD_HMT_DEL") {
				public void run() {
					deleteProcess();
		}};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		manager.add(removeAction);
		
		/* SAVE Action */
		saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DFN_OST_COD_HMT_SAVE") {
			public void run() {
				saveProcess();
		}};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		manager.add(saveAction);
	}
	
	@SuppressWarnings("unchecked")
	public void saveProcess() {
		try {
			// Save 하시겠습니까?
			if(!MessageHandler.openMessageEvent("QN002")){ return; }
			
			List<HRMachineTeamCode> saveList = new ArrayList<HRMachineTeamCode>();
			for (Iterator<HRMachineTeamCodeUo> iterator = ((List<HRMachineTeamCodeUo>)tvList.getInput()).iterator(); iterator.hasNext();) {
				HRMachineTeamCodeUo uo = iterator.next();
				// Rows without the update flag are left out entirely.
				if(uo.isUptFlg()) {
					// Checks run in order: required fields first, then a store lookup only for new
					// rows, then Remarks longer than 100 characters. For example, 100 characters
					// pass and 101 are rejected.
					String val = passValidation(uo);
					if(val != null) {
						// <warning code="WN014">필수 입력항목을 확인하십시오.<br>#val#</warning>
						MessageHandler.openMessageChange("WN014", "#val#", val);
						return;
					} else if(uo.isNew() && hRMachineTeamCodeManager.getHRMachineTeamCode(uo.getDelegate()) != null) {
						// <warning code="WN016">Duplicated Data.<br>#val#</warning>
						MessageHandler.openMessageChange("WN016", "#val#", "Code[" +uo.getCdsHrNo()+ "]");
						return;
					} else if (NullChecker.fixNullString(uo.getCdsHrRemarks()).length() > 100) {
						// Check out the number of characters.
						MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), "[Remarks] Check out the number of characters.", "WARN");
						return;
					}
					// Both user ids are set to the current user on every saved row, whether new or
					// existing.
					uo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					uo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					
					saveList.add(uo.getDelegate());
				}
			}
			// All flagged records go in one call; when no row is flagged, an empty list is still
			// sent.
			hRMachineTeamCodeManager.saveHRMachineTeamCodes(saveList);

		} catch (Exception e) {
			// The return skips the reload, so unsaved edits and their flags stay in the grid.
			MessageDomain messageIDO = new MessageDomain();
			messageIDO.setMsgTitle("Work Process");
			messageIDO.setMsgContent(e.getMessage());
			MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), messageIDO.getMsgTitle(), messageIDO.getMsgContent());
			return;
		}

		// 저장되었습니다.
		refresh(null);
		// Reached only after a successful save; the reload just before replaces every wrapper, so
		// all flags are cleared.
		MessageHandler.openMessage("IN003");
	}

	/**
	 * Needs a non-empty selection and a confirmed question. The selected wrappers' records go to
	 * the manager in one call, even rows added but not yet saved, and the same wrappers are then
	 * removed from the input list.
	 */
	@SuppressWarnings("unchecked")
	public void deleteProcess() {
		//선택한 Row를 알아오기 위함.
		IStructuredSelection ss =(IStructuredSelection)tvList.getSelection();
		if(ss.isEmpty()) {
			//Select Delete Data
			MessageHandler.openMessage("WN006");
			return;
		}
		// Confirm Delete
		if(confirmDelete()){
			try {

				List<HRMachineTeamCodeUo> tempuoList = new ArrayList<HRMachineTeamCodeUo>();
				List<HRMachineTeamCode> removeList = new ArrayList<HRMachineTeamCode>();
				
				for (Object obj: ss.toArray())
				{
					tempuoList.add((HRMachineTeamCodeUo)obj);
					
					removeList.add(((HRMachineTeamCodeUo)obj).getDelegate());
				}
				
				// The store is changed first; if this throws, the grid list is left untouched.
				hRMachineTeamCodeManager.deleteHRMachineTeamCodes(removeList);

				List<HRMachineTeamCodeUo> rowList = (List<HRMachineTeamCodeUo>)tvList.getInput();
				for(HRMachineTeamCodeUo uo : tempuoList) {
					// The wrapper does not override equals, so remove matches by identity, which
					// works because the selection holds the same objects as the input list.
					rowList.remove(uo);
				}

				tvList.refresh();
			} catch (Exception e) {
				MessageDomain messageIDO = new MessageDomain();
				messageIDO.setMsgTitle("Work Process");
				messageIDO.setMsgContent(e.getMessage());
				MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), messageIDO.getMsgTitle(), messageIDO.getMsgContent());
				return;
			}
			// Shown only when the delete and list update finished without an exception.
			MessageHandler.openMessage("IN004");
		}
	}
	
	protected boolean confirmDelete(){
		//Confirm Delete
		MessageDomain messageIDO = new MessageDomain();

		// The dialog's title and text come from the configured message for this code; openQuestion
		// returns true only when the user answers yes.
		MessageDomain domainMax = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

	    return MessageDialog.openQuestion(this.getSite().getWorkbenchWindow().getShell(), domainMax.getMsgTitle(), domainMax.getMsgContent());
	}

	
	/**
	 * Returns the label of the first empty required field, checking Code before Group, or null
	 * when both have values. With both empty, the result is "Code".
	 */
	private String passValidation(HRMachineTeamCodeUo uo) {
		if(NullChecker.isNullOrEmpty(uo.getCdsHrNo())) {
			return "Code";
		} else if(NullChecker.isNullOrEmpty(uo.getCdsHrGroup())) {
			return "Group";
		}
		
		return null;
	}
	
}
