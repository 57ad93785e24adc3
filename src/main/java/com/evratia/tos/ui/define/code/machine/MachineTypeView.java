/*
 * Shows the machine-type code table in an editable grid with Search, Add, Delete and Save toolbar
 * actions, all backed by MachineTypeManager. refresh loads every record, wraps each one in a
 * MachineTypeUo and makes that list the viewer input. Add, Delete and Save then all work on that
 * same list object, which is the state the actions share. Edits mark rows through uptFlg, Save
 * sends only marked rows and then reloads, and Delete calls the manager first and removes the rows
 * locally only afterwards.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.machine.MachineType;
import com.evratia.tos.define.code.machine.MachineTypeManager;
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
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class MachineTypeView extends TerminalBaseView {
	/**
	 * Create View ID
	 */
	public static final String ID = "com.evratia.tos.ui.define.code.machine.MachineTypeView";

	private static final Logger log = Logger.getLogger(MachineTypeView.class);
	
	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;
	private TGrid tgList;
	private TGridViewer tvList;
	/**
	 * Looked up once in the constructor and used by every load, save and delete.
	 */
	private MachineTypeManager machineTypeManager;

	/**
	 * Constructor
	 */
	public MachineTypeView() {
		// Registers for internal, refresh and MDS events; the internal and MDS handlers below are
		// empty, so those events change nothing.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		machineTypeManager = OpusServiceFinder.getService(MachineTypeManager.class);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout());
		
		createOptionComposite(parent);
		
		tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, "com.evratia.tos.ui.define.code.machine.MachineTypeView");
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);
		
		// Columns, content provider and label provider are attached in one call, before the sorter
		// is set and before the data is first loaded at the end of this method.
		tvList.decorateTable(new MachineTypeColumnProvider(tvList).createColumn(), new MachineTypeTableContentProvider(), new MachineTypeTableLabelProvider());
		
		tvList.setSorter(new MachineTypeSorter(false));
		setComboData();
		
		refresh(null);
	}
	
	private void createOptionComposite(Composite parent) {
	}

	/**
	 * <pre>
	 * 설명 : supply contents of combo & approp.
	 */
	private void setComboData(){
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
	}

	@Override
	public void receiveMDSEvent(TEvent event) {
	}
	
	@Override
	public void refresh(TEvent event) {
		try {
			// The manager's result must be an ArrayList for this cast; every row is wrapped in a
			// new MachineTypeUo, so a reload drops any unsaved edits and added rows.
			ArrayList<MachineType> resultList = (ArrayList<MachineType>) machineTypeManager.getListMachineType();
			ArrayList<MachineTypeUo> machineTypeUos = new ArrayList<MachineTypeUo>();
			for(MachineType machineType : resultList){
				machineTypeUos.add(new MachineTypeUo(machineType));
			}
			
			tvList.setInput(machineTypeUos);
			
			// Selects the grid's first item, which follows the sorter's order and is not
			// necessarily the first record returned.
			if (resultList.size() > 0) {
				// init 설정
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("MachineTypeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	@Override
	protected void initializeToolBar(IToolBarManager manager) {
		
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_MCH_TYP_SCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		manager.add(refreshAction);
		
		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_MCH_TYP_ADD") {
			@Override
			public void run() {
				// Appends to the live input list set by refresh, so the new row is lost on the
				// next reload unless it is saved; both flags are set, so its Code can be edited,
				// it is painted yellow and it goes into the next save.
				List<MachineTypeUo> machineTypeUos = (List<MachineTypeUo>) tvList.getInput();
				MachineTypeUo machineTypeUo = new MachineTypeUo(new MachineType());
				machineTypeUo.setUptFlg(true);
				machineTypeUo.setNew(true);
				machineTypeUos.add(machineTypeUo);
				// refresh makes the viewer pick up the appended element, and update then repaints
				// it.
				tvList.refresh();
				tvList.update(machineTypeUo, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		manager.add(addAction);
		
		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_MCH_TYP_DEL") {
			@Override
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		manager.add(removeAction);
		
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_MCH_TYP_SAVE") {
			@Override
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		manager.add(saveAction);
	}
	
	/**
	 * Save operation
	 */
	public void saveProcess() {
		try {
			// confirm 
			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}
			
			// valid check
			String errMsg = null;
			List<MachineType> list = new ArrayList<MachineType>();
			List<MachineTypeUo> machineTypeUos = (List<MachineTypeUo>) tvList.getInput();
			// Rows are checked in list order, and the first failure returns before
			// saveMachineTypes is called, so nothing is saved unless every flagged row passes;
			// with no flagged rows an empty list is still sent.
			for(MachineTypeUo machineTypeUo : machineTypeUos){
				if(machineTypeUo.isUptFlg()){
					// column validation 
					errMsg = passValidation(machineTypeUo);
					if(errMsg != null){
						MessageHandler.openMessageChange("WN014", "#val#", errMsg);
						return;
					}

					// Only new rows are checked against stored records, by asking the manager for
					// a record that matches the delegate; a match aborts the save and names the
					// code in the message.
					if(machineTypeUo.isNew() && machineTypeManager.getMachineType(machineTypeUo.getDelegate()) != null){
						MessageHandler.openMessageChange("WN016", "#val#", "Code[" + machineTypeUo.getCdyMctyCode() + "]");
						return;
					}
					
					// Both user ids are stamped on every flagged row, whether existing or new,
					// before its delegate is queued.
					machineTypeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					machineTypeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					list.add(machineTypeUo.getDelegate());
				}
			}
			machineTypeManager.saveMachineTypes(list);
		} catch (Exception e2) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e2.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}
		
		// refresh
		refresh(null);
		MessageHandler.openMessage("IN003");
	}
	
	
	/**
	 * delete workprocess 
	 */
	public void deleteProcess() {
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		
		// confirm
		if (confirmDelete()) {
			try {
				List<MachineTypeUo> delMachineTypeUos = new ArrayList<MachineTypeUo>();
				List<MachineType> delMachineTypes = new ArrayList<MachineType>();
				for (Object obj : selection.toArray()) {
					((MachineTypeUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					delMachineTypeUos.add((MachineTypeUo) obj);
					delMachineTypes.add(((MachineTypeUo) obj).getDelegate());
				}
				
				machineTypeManager.deleteMachineTypes(delMachineTypes);

				// Local rows are removed only after deleteMachineTypes returns, so after an
				// exception the grid still lists every selected row; the list is trimmed rather
				// than reloaded, which leaves other unsaved edits in place.
				List<MachineTypeUo> machineTypeUos = (List<MachineTypeUo>) tvList.getInput();
				for(MachineTypeUo machineTypeUo : delMachineTypeUos){
					machineTypeUos.remove(machineTypeUo);
				}
				tvList.refresh();
				
                MessageHandler.openMessage("IN004");
			} catch (Exception e2) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e2.getMessage());
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			}
		}
	}

	/**
	 * Confirm delete operation
	 * @return
	 */
	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		// Title and text come from the configured message looked up by key; returns true when the
		// user confirms.
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	/**validation check 
	 * @return
	 */
	private String passValidation(MachineTypeUo machineTypeUo) {

		// Only Code is required; the returned field name replaces the #val# placeholder in the
		// warning shown by saveProcess, and null means the row passes.
		if (NullChecker.isNullOrEmpty(machineTypeUo.getCdyMctyCode())) {
			return "Code";
		}

		return null;
	}

}
