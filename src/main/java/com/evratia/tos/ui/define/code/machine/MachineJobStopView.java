/*
 * Builds a maintenance screen for machine job stops: a filter bar with a type combo and a code
 * field sits above a multi-select grid, with Search, Add, Delete and Save toolbar actions. refresh
 * turns the filters into a MachineJobStop condition, asks MachineJobStopManager for matching
 * records and wraps each one as the grid input. That input list is shared state: Add appends to
 * it, Delete removes from it after the manager call, and Save walks it for rows flagged as
 * updated. Save and Delete ask for confirmation first, show errors in a dialog, and only Save
 * reloads afterwards.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.define.code.machine.MachineJobStop;
import com.evratia.tos.define.code.machine.MachineJobStopManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.define.code.net.ContextFactory;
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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class MachineJobStopView extends TerminalBaseView {

	public static final String ID = "com.evratia.tos.ui.define.code.machine.MachineJobStopView";
	private static final Logger log = Logger.getLogger(MachineJobStopView.class);

	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;
	
	private Combo cboType;	
	private Text txtCode;

	private TGrid tgList;
	private TGridViewer tvList;

	private MachineJobStopManager machineJobStopManager;
	private CommonComboCodeManager commonComboCodeManager;

	/**
	 * This is the first combo entry and means no type filter, so refresh skips the type condition
	 * when it is shown.
	 */
	private final String CMB_ALL = "*";
	
	/**
	 * Both managers are looked up here, before createPartControl, so they are ready when
	 * setComboData and the first refresh run.
	 */
	public MachineJobStopView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		machineJobStopManager = OpusServiceFinder.getService((MachineJobStopManager.class));
		commonComboCodeManager = (CommonComboCodeManager) ContextFactory.getInstance().ctx.getBean("commonComboCodeManager");
	}

	/**
	 * The order matters here. The combo must exist and be filled, and the grid viewer must exist,
	 * before refresh reads the filters and sets the input. The first refresh runs with no combo
	 * selection and an empty code, so it sets no condition fields.
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());
		createOptionComposite(parent);

		tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		tvList.decorateTable(new MachineJobStopColumnProvider(tvList).createColumn(),
				new MachineJobStopTableContentProvider(), new MachineJobStopTableLabelProvider());

		setComboData();
		this.refresh(null);
	}

	private void createOptionComposite(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout(4, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		Label label = new Label(group, SWT.NONE);
		label.setText("Type : ");

		cboType = new Combo(group, SWT.READ_ONLY);
		cboType.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));

		Label lblCode = new Label(group, SWT.NONE);
		lblCode.setText("Code : ");
		
		txtCode = new Text(group, SWT.BORDER);
		final GridData gd_txtCode = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_txtCode.widthHint = 100;
		txtCode.setLayoutData(gd_txtCode);
	
	}

	/**
	 * Loads the MACHINE_TYPE codes. Each item's display name becomes its visible text, and the
	 * code is attached to the combo under that name as the key.
	 */
	private void setComboData() {
		List<CommonComboCode> commonCodeList = commonComboCodeManager.getListCommonComboCode("MACHINE_TYPE");
		cboType.add(CMB_ALL);
		cboType.setData(CMB_ALL, "");

		for(CommonComboCode commonCode : commonCodeList) {
			cboType.add(commonCode.getCodeName());
			cboType.setData(commonCode.getCodeName(), commonCode.getCode());
		}
	}

	public void receiveInternalEvent(TEvent event) {
	}

	public void receiveMDSEvent(TEvent event) {
	}

	/**
	 * Only non-empty filters are copied into the condition, so an empty field or "*" leaves that
	 * property unset on the new MachineJobStop.
	 */
	public void refresh(TEvent event) {
		MachineJobStop condMachineJobStop = new MachineJobStop();
		
		String eqType = cboType.getText();
		if(eqType != null && !"".equals(eqType) && !CMB_ALL.equals(eqType)) {
			// The type is the text before the first ':' with spaces trimmed. For an entry such as
			// "QC : Quay" the condition gets "QC", and text with no ':' is used whole after
			// trimming.
			String[] eqTypes = eqType.split(":");
			condMachineJobStop.setCdyMstpType(eqTypes[0].trim());
		}
		
		String sCode = txtCode.getText();
		if(sCode != null && !"".equals(sCode)) {
			condMachineJobStop.setCdyMstpCode(sCode);
		}


		try {
			// The cast expects the manager to return an ArrayList. Any other List type raises a
			// ClassCastException that the catch below shows as an error.
			ArrayList<MachineJobStop> resultList = (ArrayList<MachineJobStop>) machineJobStopManager.getListMachineJobStop(condMachineJobStop);
			ArrayList<MachineJobStopUo> machineJobStopUos = new ArrayList<MachineJobStopUo>();
			for (MachineJobStop machineJobStop : resultList) {
				machineJobStopUos.add(new MachineJobStopUo(machineJobStop));
			}
			// This list becomes the shared grid input, which Add, Delete and Save cast back to a
			// List and change in place.
			tvList.setInput(machineJobStopUos);

			if (resultList.size() > 0) {
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
		} catch (Exception e) {
			log.error("MachineJobStopView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	protected void initializeToolBar(IToolBarManager toolBarManager) {
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_MCH_JST_SCH") {
			public void run() {
				refresh(null);
			}
		};

		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolBarManager.add(refreshAction);

		// Appends a blank row, marked both new and updated, to the existing input list, so refresh
		// must already have set that list. The row lives only in memory until Save sends it.
		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_MCH_JST_ADD") {
			public void run() {
				List<MachineJobStopUo> machineJobStopUos = (List<MachineJobStopUo>) tvList.getInput();
				MachineJobStopUo machineJobStopUo = new MachineJobStopUo(new MachineJobStop());
				machineJobStopUo.setUptFlg(true);
				machineJobStopUo.setNew(true);
				machineJobStopUos.add(machineJobStopUo);
				tvList.refresh();
				tvList.update(machineJobStopUo, null);
			}
		};

		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolBarManager.add(addAction);

		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_MCH_JST_DEL") {
			public void run() {
				deleteProcess();
			}
		};

		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolBarManager.add(removeAction);

		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_MCH_JST_SAVE") {
			public void run() {
				saveProcess();
			}
		};

		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolBarManager.add(saveAction);

	}

	/**
	 * Nothing is sent unless every updated row passes. The first validation error or existing key
	 * shows a warning and returns before saveMachineJobStops, but rows already checked keep their
	 * defaulted flag and user ids.
	 */
	public void saveProcess() {
		try {
			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}

			List<MachineJobStop> list = new ArrayList<MachineJobStop>();
			List<MachineJobStopUo> machineJobStopUos = (List<MachineJobStopUo>) tvList.getInput();

			for (MachineJobStopUo machineJobStopUo : machineJobStopUos) {
				if (machineJobStopUo.isUptFlg()) {
					// An empty fetching flag is set to "N" before validation runs.
					if(NullChecker.isNullOrEmpty(machineJobStopUo.getCdyMstpYtFtchFlg())){
						machineJobStopUo.setCdyMstpYtFtchFlg("N");
					}
					
					String errMsg = passValidation(machineJobStopUo);
					if (errMsg != null) {
						MessageHandler.openMessageChange("WN014", "#val#", errMsg);
						return;
					}
					// For a new row, a record the manager already finds for this delegate means
					// the Type and Code pair exists, and the save stops with a warning naming
					// both.
					if (machineJobStopUo.isNew()) {
						MachineJobStop chk = machineJobStopManager.getMachineJobStop(machineJobStopUo.getDelegate());
						if (chk != null) {
							MessageHandler.openMessageChange("WN016", "#val#", "Type, Code["+
									machineJobStopUo.getCdyMstpType()+","+machineJobStopUo.getCdyMstpCode()
									+"]");
							return;
						}
					}
					// Both user ids are set to the current user on every saved row, existing rows
					// included.
					machineJobStopUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					machineJobStopUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					list.add(machineJobStopUo.getDelegate());
				}
			}
			machineJobStopManager.saveMachineJobStops(list);
		}

		catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());

			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
					msgDomain.getMsgContent());
			return;
		}
		// This runs only after a successful save. The reload replaces every wrapper, which clears
		// all new and update flags.
		this.refresh(null);
		MessageHandler.openMessage("IN003");
	}

	/**
	 * Works on the current selection. It sets each selected row's update user, asks the manager to
	 * delete them all in one call, then removes the same wrappers from the input list and redraws
	 * without a new query. If the manager throws, the error dialog appears and the grid keeps all
	 * its rows.
	 */
	public void deleteProcess() {
		IStructuredSelection selection;
		selection = (IStructuredSelection) tvList.getSelection();

		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");// Select Warning
			return;
		}

		if (confirmDelete()) {
			try {
				List<MachineJobStopUo> delMachineJobStopUos = new ArrayList<MachineJobStopUo>();
				List<MachineJobStop> delMachineJobStops = new ArrayList<MachineJobStop>();
				for (Object obj : selection.toArray()) {
					((MachineJobStopUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					delMachineJobStopUos.add((MachineJobStopUo) obj);
					delMachineJobStops.add(((MachineJobStopUo) obj).getDelegate());
				}

				machineJobStopManager.deleteMachineJobStops(delMachineJobStops);

				List<MachineJobStopUo> machineJobStopUos = (List<MachineJobStopUo>) tvList.getInput();
				for (MachineJobStopUo machineJobStopUo : delMachineJobStopUos) {
					machineJobStopUos.remove(machineJobStopUo);
				}

				tvList.refresh();
				MessageHandler.openMessage("IN004");

			} catch (Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());

				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
						msgDomain.getMsgContent());
				return;
			}
		} else {
			return;
		}

	}
	

	/**
	 * The title and text of the question come from the CN004 entry of the configuration message
	 * file, and true means the user confirmed.
	 */
	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain
				.getMsgContent());
	}

	/**
	 * Returns the label of the first missing field, checked in the order Type, Code, then the
	 * fetching flag for QC rows only. The label fills the #val# slot of the WN014 warning, and
	 * null means the row is valid.
	 */
	private String passValidation(MachineJobStopUo machineJobStopUo) {

		if (NullChecker.isNullOrEmpty(machineJobStopUo.getCdyMstpType()))
			return "Type";
		if (NullChecker.isNullOrEmpty(machineJobStopUo.getCdyMstpCode()))
			return "Code";
		if("QC".equals(machineJobStopUo.getCdyMstpType()))
			if (NullChecker.isNullOrEmpty(machineJobStopUo.getCdyMstpYtFtchFlg()))
				return "ITV Fetching";		

		return null;
	}

}
