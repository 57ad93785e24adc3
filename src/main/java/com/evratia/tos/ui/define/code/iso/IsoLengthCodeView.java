/*
 * Shows ISO length codes in a grid below a one-character code filter, with Search, Add, Delete and
 * Save toolbar actions. refresh queries IsoLengthCodeManager with the filter and replaces the grid
 * input with fresh IsoLengthCodeUo wrappers. Add appends a flagged blank row to that same input
 * list, Save validates the flagged rows and sends their records in one call before reloading, and
 * Delete sends the selected records and removes them from the list. The grid's input list is the
 * state that all actions share and change in place. createPartControl must run before refresh,
 * because refresh reads txtIsoLengthCode and tvList.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.iso.IsoLengthCode;
import com.evratia.tos.define.code.iso.IsoLengthCodeManager;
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

public class IsoLengthCodeView extends TerminalBaseView {

	public static final String ID = "com.evratia.tos.ui.define.code.iso.IsoLengthCodeView"; //$NON-NLS-1$
	private static final Logger log = Logger.getLogger(IsoLengthCodeView.class);
	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;
	private TGrid tgList;
	private TGridViewer tvList;
	/**
	 * Resolved when the view is constructed, and every query, save and delete goes through this
	 * one manager.
	 */
	private IsoLengthCodeManager isoLengthCodeManager = OpusServiceFinder.getService(IsoLengthCodeManager.class);
	private Text txtIsoLengthCode;
	
	public IsoLengthCodeView() {
		// The view registers for internal, refresh and MDS events, but the internal and MDS
		// handlers below do nothing, so only refresh reacts.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout());
		
		// The filter group is built first so it sits above the grid, and so txtIsoLengthCode
		// exists before the refresh(null) at the end reads it.
		createOptionComposite(parent);
    	
        tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
    	tgList = tvList.getGrid();
    	tgList.setColumnScrolling(true);
    	tgList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
    	tgList.setLinesVisible(true);
    	tgList.setHeaderVisible(true);
    	    	
    	// The label provider resolves column indexes through the same COLUMNS enum this column
    	// provider is built from, so their orders stay in step.
    	tvList.decorateTable(new IsoLengthCodeColumnProvider(tvList).createColumn(), 
    			new IsoLengthCodeTableContentProvider(), new IsoLengthCodeTableLabelProvider());
    	
    	setComboData();
		refresh(null);
	}

	private void createOptionComposite(Composite parent) {
		Group grpSearch = new Group(parent, SWT.NONE);
		grpSearch.setLayout(new GridLayout(6, false));
		grpSearch.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false, 1, 1));
		
		Label lblIsoLengthCodeCode = new Label(grpSearch, SWT.NONE);
		lblIsoLengthCodeCode.setText("ISO Length Code : ");
		
		txtIsoLengthCode = new Text(grpSearch, SWT.BORDER);
		txtIsoLengthCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		// A text limit of 1 means the filter can hold at most one character.
		txtIsoLengthCode.setTextLimit(1);
		ValidationUtil.setUpperType(txtIsoLengthCode);
	}
	
	private void setComboData(){
		
	}
	
	@Override
	public void receiveInternalEvent(TEvent e) {
		
	}
	
	@Override
	public void receiveMDSEvent(TEvent e) {
		
	}
	
	@Override
	public void refresh(TEvent e) {
		try {
			// Builds a query example that carries only the code filter; all other fields keep the
			// new record's defaults.
			IsoLengthCode isoLengthCode = new IsoLengthCode();
			isoLengthCode.setCdcIsolCode(txtIsoLengthCode.getText());
			// The cast requires the manager to return an ArrayList; any other List type raises
			// ClassCastException, which the catch below shows as an error message.
			ArrayList<IsoLengthCode> result = (ArrayList<IsoLengthCode>) isoLengthCodeManager.getListIsoLengthCode(isoLengthCode);
			ArrayList<IsoLengthCodeUo> uos = new ArrayList<IsoLengthCodeUo>();
			
			for(IsoLengthCode po : result){
				uos.add(new IsoLengthCodeUo(po));
			}
			// New wrappers are created on every refresh, so all uptFlg and isNew flags reset and
			// any unsaved Add rows are dropped.
			tvList.setInput(uos);
			if(result.size()>0){
				// Selects the data of the first displayed grid item, and only when the query
				// returned at least one record.
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
		} catch (Exception e2) {
			e2.printStackTrace();    
			log.error("IsoLengthCodeView.refresh", e2); //$NON-NLS-1$
			MessageHandler.openMessage("ERROR",e2.getMessage(),"ERROR");
		}
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		this.refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_LGT_SCH"){
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
		
		this.addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_LGT_ADD"){
			@Override
			public void run() {
				// The list is changed in place; when there is no input yet, an empty list is
				// installed first so the new row is part of the viewer's input.
				List<IsoLengthCodeUo> isoLengthCodeUos = (List<IsoLengthCodeUo>) tvList.getInput();
				if (isoLengthCodeUos == null) {
					isoLengthCodeUos = new ArrayList<IsoLengthCodeUo>();
					tvList.setInput(isoLengthCodeUos);
				}
				// The blank record is flagged as both updated and new, so save validates it and
				// checks its code for duplicates.
				IsoLengthCodeUo isoLengthCodeUo = new IsoLengthCodeUo(new IsoLengthCode());
				isoLengthCodeUo.setUptFlg(true);
				isoLengthCodeUo.setNew(true);
				isoLengthCodeUos.add(isoLengthCodeUo);
				// refresh makes the viewer pick up the added element, and update redraws it so the
				// label provider applies the yellow background.
				tvList.refresh();
				tvList.update(isoLengthCodeUo, null);
			}
		};
		this.addAction.setId("New");
		this.addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);
		
		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_LGT_DEL"){
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);
		
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_LGT_SAVE"){
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}

	public void saveProcess() {
		try {
			// Declining the QN002 confirmation returns before any row is read or changed.
			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}
			List<IsoLengthCode> list = new ArrayList<IsoLengthCode>();
			List<IsoLengthCodeUo> uos = (List<IsoLengthCodeUo>) tvList.getInput();
			// The first row that fails validation or duplicates a code returns before
			// saveIsoLengthCodes, so one bad row blocks the whole save. For example, with three
			// flagged rows where the second has an empty code, nothing is sent.
			for(IsoLengthCodeUo uo : uos){
				if(uo.isUptFlg()){
					String errMsg = passValidation(uo);
					if(errMsg != null){
						MessageHandler.openMessageChange("WN014", "#val#", errMsg);
						return;
					}
					//신규 코드인 경우 코드 중복 체크
					if(uo.isNew() && isoLengthCodeManager.getIsoLengthCode(uo.getDelegate())!=null){
						MessageHandler.openMessageChange("WN016", "#val#", "Code["+uo.getCdcIsolCode()+"]");
						return;
					}
					// Both user ids are set to the current user on every flagged row, existing
					// ones included.
					uo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					uo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					list.add(uo.getDelegate());
				}
			}
			// Sends only the flagged records in one call; with no flagged rows, the list passed is
			// empty.
			isoLengthCodeManager.saveIsoLengthCodes(list);
			
		} catch (Exception e2) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e2.getMessage());
			MessageDialog.openInformation(
					getSite().getWorkbenchWindow().getShell(),
					msgDomain.getMsgTitle(),
					msgDomain.getMsgContent()
			);
			return;
		}
		// Reloading after a successful save resets all flags and reselects the first row before
		// the IN003 message.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}

	public void deleteProcess() {
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		if(selection.isEmpty()){
			MessageHandler.openMessage("WN006"); //$NON-NLS-1$
			return;
		}
		if(confirmDelete()){
			try {
				List<IsoLengthCodeUo> delete = new ArrayList<IsoLengthCodeUo>();
				
				List<IsoLengthCode> delVo = new ArrayList<IsoLengthCode>();
				
				// Each selected record gets the current user as update user before deletion, so
				// the manager receives who deleted it.
				for (Object object : selection.toArray()) {
					((IsoLengthCodeUo)object).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					delete.add((IsoLengthCodeUo)object);
					delVo.add(((IsoLengthCodeUo) object).getDelegate());
				}
				
				// The manager is called before the rows leave the grid, so if it throws, the rows
				// stay visible.
				isoLengthCodeManager.deleteIsoLengthCodes(delVo);
				
				// Rows are removed from the input list in place rather than reloaded, so unsaved
				// edits and flags on the other rows survive.
				List<IsoLengthCodeUo> uos = (List<IsoLengthCodeUo>) tvList.getInput();
				for (IsoLengthCodeUo isoLengthCodeUo : delete) {
					uos.remove(isoLengthCodeUo);
				}
				tvList.refresh();
				
				MessageHandler.openMessage("IN004"); //$NON-NLS-1$
			} catch (Exception e2) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e2.getMessage());
				MessageDialog.openInformation(
						getSite().getWorkbenchWindow().getShell(),
						msgDomain.getMsgTitle(),
						msgDomain.getMsgContent()
				);
				return;
			}
		}
	}
	
	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		// Title and text come from the configured CN004 message; the result is true only when the
		// user confirms.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	/**
	 * Returns the label of the first missing required field for the WN014 message, or null when
	 * the row is valid. Only the code is checked: a null or empty code gives "Code".
	 */
	private String passValidation(IsoLengthCodeUo uo){
		if (NullChecker.isNullOrEmpty(uo.getCdcIsolCode())){
			return "Code";
		}
		
		return null;
	}
}
