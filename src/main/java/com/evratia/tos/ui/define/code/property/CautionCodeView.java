/*
 * Workbench view for maintaining caution codes. It loads every code from the CautionCodeManager
 * service, wraps each one in a CautionCodeUo and shows them in an editable grid. Toolbar actions
 * search again, append a blank new row, delete the selected rows and save. Each row tracks its own
 * state in uptFlg and isNew, set by the cell editor and the Add action, and Save sends only
 * flagged rows. Add, save and delete all work on the list held as viewer input, which refresh
 * replaces on every load.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.property.CautionCode;
import com.evratia.tos.define.code.property.CautionCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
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
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class CautionCodeView extends TerminalBaseView {
	
	public static final String ID = "com.evratia.tos.ui.define.code.property.CautionCodeView";
	
	private static final Logger log = Logger.getLogger(CautionCodeView.class);
	/**
	 * Looked up in the constructor. Every load, save and duplicate check goes through this
	 * service.
	 */
	private CautionCodeManager cautionCodeManager;
	
	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;

	private TGrid tgList;
	private TGridViewer tvList;
	
	public CautionCodeView(){
		// Subscribes to internal, refresh and MDS events. The internal and MDS handlers below are
		// empty.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh	| TEvent.Listener_MDS);
		cautionCodeManager = OpusServiceFinder.getService(CautionCodeManager.class);
	}
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());
		
		createOptionComposite(parent);
		
		// MULTI selection lets Delete remove several rows at once.
		tvList = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);
		tvList.decorateTable(new CautionCodeColumnProvider(tvList).createColumn(), new CautionCodeTableContentProvider(), new CautionCodeTableLabelProvider());
		tvList.setSorter(new CautionCodeSorter(false));
		
		setComboData();
		// The first load runs only after the grid and its providers exist, because refresh sets
		// the viewer input.
		refresh(null);
	}

	private void createOptionComposite(Composite parent) {}
	
	private void setComboData() {}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {}
	
	@Override
	public void refresh(TEvent tEvent) {
		try {
			// The cast needs the manager to return an ArrayList. Any other list type throws
			// ClassCastException, which the catch below reports.
			ArrayList<CautionCode> resultList = (ArrayList<CautionCode>) cautionCodeManager.getListCautionCode();
			ArrayList<CautionCodeUo> list = new ArrayList<CautionCodeUo>();
			CautionCodeUo uo; 
			
			// New wrappers are made on every load, so uptFlg and isNew start false. Rows added but
			// not saved are dropped.
			for(CautionCode cautionCode : resultList) {
				uo = new CautionCodeUo(cautionCode);
				list.add(uo);
			}
			
			tvList.setInput(list);
			// Selects the first grid item when any data came back. Item 0 is the first row as
			// displayed.
			if(resultList.size() > 0) {
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error("CautionCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	@Override
	protected void initializeToolBar(IToolBarManager toolBar) {
		// Search
		refreshAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_CCD_PPT_CUT_SCH") {
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolBar.add(refreshAction);
		
		// New
		addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_CCD_PPT_CUT_ADD") {
			public void run() {
				// The blank row goes into the same list that refresh set as input, so saveProcess
				// and deleteProcess see it.
				List<CautionCodeUo> list = (List<CautionCodeUo>)tvList.getInput();
				CautionCodeUo uo = new CautionCodeUo(new CautionCode());
				// uptFlg makes Save include the row and paints it yellow. isNew unlocks the Code
				// cell and triggers the duplicate check on save.
				uo.setUptFlg(true);
				uo.setNew(true);
				list.add(uo);
				tvList.refresh();
				tvList.update(uo, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolBar.add(addAction);
		
		// Delete
		removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_CCD_PPT_CUT_DEL") {
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolBar.add(removeAction);

		// Save
		saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DFN_CCD_PPT_CUT_SAVE") {
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolBar.add(saveAction);
	}
	
	public void saveProcess() {
		try {
			// Confirm the saving again.
			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}

			List<CautionCode> list = new ArrayList<>();
			String errMsg = null;
			List<CautionCodeUo> input = (List<CautionCodeUo>) tvList.getInput();
			
			// The loop stops at the first failing row and shows a message. saveCautionCodes runs
			// only after the loop, so no row is sent if any flagged row is invalid or duplicated.
			for(CautionCodeUo cautionCode : input) {
				if(!cautionCode.isUptFlg()) {
					continue;
				}
				
				errMsg = passValidation(cautionCode);
				if(errMsg != null) {
					// WN014
					MessageHandler.openMessageChange("WN014", "#val#", errMsg);
					return;
				}
				
				// Only new rows are checked against the store. For example, adding code AB when AB
				// already exists stops the save with WN016 naming Code[AB].
				if(cautionCode.isNew() && cautionCodeManager.getCautionCode(cautionCode.getDelegate()) != null) {
					// WN016
					MessageHandler.openMessageChange("WN016", "#val#", "Code[" + cautionCode.getCdvCautCode() + "]");
					return;
				}
				
				// Both user ids are set to the current user on every row sent, existing rows
				// included.
				cautionCode.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				cautionCode.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				
				list.add(cautionCode.getDelegate());
			}
			
			// Called even when no row was flagged, in which case the list is empty.
			cautionCodeManager.saveCautionCodes(list);
		} catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}
		
		// Reloading after a successful save clears every flag. On an exception the method returns
		// earlier, so the edits stay on screen.
		refresh(null);
		
		// IN003
		MessageHandler.openMessage("IN003");
	}
	
	public void deleteProcess() {
		IStructuredSelection selection = (IStructuredSelection)tvList.getSelection();
		Object[] all = selection.toArray();

		// WN006
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		
		// CN004
		if (confirmDelete() == false) {
			return;
		}
		
		try {
			List<CautionCodeUo> delRfList = new ArrayList<>();
			List<CautionCode> delList = new ArrayList<>();
			// Each selected row is stamped with the current user as updater before its CautionCode
			// is queued for deletion.
			for (Object obj : all) {
				((CautionCodeUo)obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				delRfList.add((CautionCodeUo)obj);
				delList.add(((CautionCodeUo)obj).getDelegate());
			}
			
			// Rows leave the input list only after this call returns. If it throws, the grid stays
			// unchanged and the error dialog is shown.
			cautionCodeManager.deleteCautionCodes(delList);
			List<CautionCodeUo> input = (List<CautionCodeUo>) tvList.getInput();
			for(CautionCodeUo rf : delRfList) {
				input.remove(rf);
			}
			
			tvList.refresh();
			
			MessageHandler.openMessage("IN004"); // IN004
		} catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}
	}

	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		// Title and text come from the configured CN004 message. openQuestion returns true only
		// when the user confirms.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell()
				, msgDomain.getMsgTitle()
				, msgDomain.getMsgContent());
	}
	
	private String passValidation(CautionCodeUo cautionCode) {
		// Only the code is required, so a blank description passes. The method returns the field
		// name used in the WN014 message, or null when the row is valid.
		if(NullChecker.isNullOrEmpty(cautionCode.getCdvCautCode())) {
			return "Code";
		}
		
		return null;
	}
}
