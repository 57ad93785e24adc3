/*
 * Shows ISO type records in an editable grid that can be searched, added to, deleted from and
 * saved through IsoTypeManager. createPartControl builds a filter group with code and definition
 * fields above the grid, then loads it through refresh. refresh sends the filter text to the
 * manager and wraps each result in an IsoTypeUo. The grid's input list is shared by every toolbar
 * action: add appends to it, delete removes from it, save reads its flagged rows, and refresh
 * replaces it.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.iso.IsoType;
import com.evratia.tos.define.code.iso.IsoTypeManager;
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

public class IsoTypeView extends TerminalBaseView {

	public static final String ID = "com.evratia.tos.ui.define.code.iso.IsoTypeView";
	private static final Logger log = Logger.getLogger(IsoTypeView.class);

	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;

	private TGrid tgList;
	private TGridViewer tvList;

	private IsoTypeManager isoTypeManager = OpusServiceFinder.getService(IsoTypeManager.class);
	
	private Text txtIsoCode;
	private Text txtIsoTypeDefinition;

	public IsoTypeView() {
		// The base view is given these listener flags OR-ed together; the internal and MDS
		// handlers below have empty bodies.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout());
		
		this.createOptionComposite(parent);
		
		// SWT.MULTI allows several rows to be selected, and deleteProcess handles every selected
		// row.
		tvList = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, "com.evratia.tos.ui.define.code.iso.IsoTypeView"); //$NON-NLS-1$
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		IsoTypeColumnProvider columnProvider = new IsoTypeColumnProvider(tvList);

		tvList.decorateTable(columnProvider.createColumn()
				, new IsoTypeTableContentProvider()
				, new IsoTypeTableLabelProvider()
		);
		tvList.setSorter(new IsoTypeSorter(false));

		// This runs after createOptionComposite because refresh reads both text fields; empty
		// fields give empty filter strings.
		this.setComboData();
		this.refresh(null);
	}

	private void createOptionComposite(Composite parent) {
		Group search_group = new Group(parent, SWT.NONE);
		// Six columns give room for the two label and field pairs on a single row.
		search_group.setLayout(new GridLayout(6, false));
		search_group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		Label label_B_Const = new Label(search_group, SWT.NONE);
		label_B_Const.setText("Code : ");
		txtIsoCode = new Text(search_group, SWT.BORDER);
		txtIsoCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		// The code field holds at most two characters, and ValidationUtil applies its character
		// and upper-case rules to what is typed.
		txtIsoCode.setTextLimit(2);
		ValidationUtil.setNotSpecialLetters(txtIsoCode);
		ValidationUtil.setUpperType(txtIsoCode);
		
		Label label_exprDT = new Label(search_group, SWT.NONE);
		label_exprDT.setText("ISO Type Definition : ");
		txtIsoTypeDefinition = new Text(search_group, SWT.BORDER);
		GridData gd_const = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_const.widthHint = 100;
		txtIsoTypeDefinition.setLayoutData(gd_const);
	}

	private void setComboData() {
	}
	
	public void receiveInternalEvent(TEvent event){
	}

	public void receiveMDSEvent(TEvent e) {
	}

	/**
	 * Builds an IsoType holding only the two filter values as the query condition, then replaces
	 * the grid input with a new list of wrappers, which drops any rows added but not saved.
	 */
	public void refresh(TEvent event) {
		try {
			IsoType cond = new IsoType();
			cond.setCdcIsotCode(txtIsoCode.getText());
			cond.setCdcIsotName(txtIsoTypeDefinition.getText());
			ArrayList<IsoType> resultList = (ArrayList)isoTypeManager.getListIsoType(cond);

			ArrayList<IsoTypeUo> list = new ArrayList<IsoTypeUo>();
			for ( IsoType isoType : resultList) {
				list.add(new IsoTypeUo(isoType));
			}
			
			tvList.setInput(list);

			// The first displayed row is selected, which after sorting need not be resultList's
			// first element; an empty result sets no selection.
			if ( resultList.size() > 0) {
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error("IsoTypeView.refresh", ex);
			// On failure the grid keeps its previous input.
			MessageHandler.openMessage("ERROR", ex.getMessage(), "ERROR");
		}
	}

	protected void initializeToolBar(IToolBarManager toolBarMgr) {
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_TYP_SCH") { //$NON-NLS-1$
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search"); //$NON-NLS-1$
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolBarMgr.add(refreshAction);

		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_TYP_ADD") { //$NON-NLS-1$
			public void run() {
				// The new row goes into the same list object the viewer holds, so refresh shows
				// it; a null input is replaced by a new list first.
				List<IsoTypeUo> list = (List<IsoTypeUo>) tvList.getInput();
				if ( list == null) {
					list = new ArrayList<IsoTypeUo>();
					tvList.setInput(list);
				}
				IsoTypeUo newVo = new IsoTypeUo(new IsoType());
				// Both flags are set so that saveProcess validates the row and checks that its
				// code does not already exist.
				newVo.setUptFlg(true);
				newVo.setNew(true);
				list.add(newVo);
				tvList.refresh();
				tvList.update(newVo, null);
			}
		};
		addAction.setId("New"); //$NON-NLS-1$
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolBarMgr.add(addAction);
		
		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON,"DFN_COD_ISO_TYP_DEL") { //$NON-NLS-1$
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete"); //$NON-NLS-1$
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data"); //$NON-NLS-1$
		toolBarMgr.add(removeAction);
		
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_TYP_SAVE") { //$NON-NLS-1$
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save"); //$NON-NLS-1$
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data"); //$NON-NLS-1$
		toolBarMgr.add(saveAction);
	}	

	@SuppressWarnings("unchecked")
	public void saveProcess() {
		try {
			// If the user declines QN002, nothing is sent.
			if ( !MessageHandler.openMessageEvent("QN002") ) { //$NON-NLS-1$
				return;
			}
			List<IsoType> saveIsoTypeList = new ArrayList<IsoType>();
			List<IsoTypeUo> list = (List<IsoTypeUo>) tvList.getInput();
			
			// Only rows with the update flag are sent. Rows are checked in list order, and the
			// first failure shows a message and returns before saveIsoTypes, so no row is saved.
			for ( IsoTypeUo vo : list) {
				if (vo.isUptFlg()) {
					String validation = passValidation(vo);
					if (validation != null) {
						// WN014 gets the name of the failing field, for example "Type" when the
						// code is blank.
						MessageHandler.openMessageChange("WN014", "#val#", validation); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						return;
					}
					if (vo.isNew()) {
						// Each new row is looked up by its delegate; a non-null result means the
						// code is already stored, and the save stops with WN016 naming that code.
						IsoType tmpIsoType = isoTypeManager.getIsoType(vo.getDelegate());
						if (tmpIsoType != null) {
							MessageHandler.openMessageChange("WN016", "#val#", "Code[" + vo.getCdcIsotCode() + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
							return;
						}
					}
					// Both the create and the update user are set to the current user for every
					// flagged row, new or existing.
					vo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					vo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					saveIsoTypeList.add(vo.getDelegate());
				}
			}
			// Called even when no row is flagged, in which case the list is empty.
			isoTypeManager.saveIsoTypes(saveIsoTypeList);
		} catch (Exception ex) {
			MessageDomain msgd = new MessageDomain();
			msgd.setMsgTitle("Work Process");
			msgd.setMsgContent(ex.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgd.getMsgTitle(), msgd.getMsgContent());
			return;
		}
		// Reached only when saving succeeded, so the grid is reloaded from the manager and the
		// flags are cleared by the new wrappers.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}

	@SuppressWarnings("unchecked")
	public void deleteProcess() {
		IStructuredSelection selection = (IStructuredSelection)tvList.getSelection();
		// With nothing selected, WN006 is shown and nothing is removed.
		if(selection.isEmpty()) {
			MessageHandler.openMessage("WN006"); //$NON-NLS-1$
			return;
		}

		if (confirmDelete()) {
			try {
				List<IsoTypeUo> delList = new ArrayList<IsoTypeUo>();
				List<IsoType> delIsoList = new ArrayList<IsoType>();
				for (Object obj : selection.toArray()) {
					((IsoTypeUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					delList.add((IsoTypeUo) obj);
					delIsoList.add(((IsoTypeUo) obj).getDelegate());
				}
				isoTypeManager.deleteIsoTypes(delIsoList);
				
				// Rows leave the grid input only after deleteIsoTypes returns. If it throws, the
				// catch shows the error and the grid is left unchanged.
				List<IsoTypeUo> tmpList = (List<IsoTypeUo>) tvList.getInput();
				for (IsoTypeUo vo : delList) {
					tmpList.remove(vo);
				}
				
				tvList.refresh();
				MessageHandler.openMessage("IN004"); //$NON-NLS-1$
			} catch (Exception ex) {
				MessageDomain msgd = new MessageDomain();
				msgd.setMsgTitle("Work Process");
				msgd.setMsgContent(ex.getMessage());
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgd.getMsgTitle(), msgd.getMsgContent());
				return;
			}
		}
	}

	/**
	 * Returns true only when the user confirms the question built from the CN004 message title and
	 * content.
	 */
	protected boolean confirmDelete() {
		MessageDomain msgd = new MessageDomain();
		msgd = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(),
				msgd.getMsgTitle(), msgd.getMsgContent());
	}

	private String passValidation(IsoTypeUo vo) {
		// Returns the name of the first failing field, or null when the row passes; only a null or
		// empty code fails, so a code of "" yields "Type".
		if(NullChecker.isNullOrEmpty(vo.getCdcIsotCode())) {
			return "Type";
		}
		return null;
	}
	
}
