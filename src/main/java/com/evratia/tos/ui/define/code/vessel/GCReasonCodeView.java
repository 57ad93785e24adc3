/*
 * Hosts the reason code maintenance screen: a grid of GCReasonCodeUo rows with search, add, delete
 * and save toolbar actions backed by GCReasonCodeManager. refresh loads the records, wraps each in
 * a row object and sets that list as the grid input. The add and delete actions then change that
 * same list in place and refresh the viewer. Save walks the list, validates and sends only the
 * rows flagged as updated, and on success reloads from the manager, which drops all flags. Errors
 * from the manager are shown in dialogs rather than propagated.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.vessel.GCReasonCode;
import com.evratia.tos.define.code.vessel.GCReasonCodeManager;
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

public class GCReasonCodeView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.define.code.vessel.GCReasonCodeView";

	private static final Logger log = Logger.getLogger(GCReasonCodeView.class);

	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;

	private TGrid tgList;
	private TGridViewer tvList;

	/**
	 * Resolved once when the view object is built and shared by every toolbar action.
	 */
	private GCReasonCodeManager gCReasonCodeManager = OpusServiceFinder
			.getService(GCReasonCodeManager.class);

	public GCReasonCodeView() {
		// Subscribes the view to internal, refresh and MDS event kinds through the base view.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		// 화면 구성
		parent.setLayout(new GridLayout());

		// 검색부
		createOptionComposite(parent);

		// Table
		tvList = new TGridViewer(parent, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL,
				GCReasonCodeView.class.getName());
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		// Table Set up
		tvList.decorateTable(new GCReasonCodeColumnProvider(tvList).createColumn(),
				new GCReasonCodeTableContentProvider(), new GCReasonCodeTableLabelProvider());

		// 초기 데이터 setting
		setComboData();

		// Loads the initial rows once the grid and its providers exist, because refresh needs
		// tvList and tgList to be set.
		refresh(null);
	}

	private void createOptionComposite(Composite parent) {

	}

	private void setComboData() {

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

			// search condition
			GCReasonCode condGCReasonCode = new GCReasonCode();

			ArrayList<GCReasonCode> resultList = (ArrayList<GCReasonCode>) gCReasonCodeManager
					.getListGCReasonCode(condGCReasonCode);

			ArrayList<GCReasonCodeUo> gCReasonCodeUos = new ArrayList<GCReasonCodeUo>();

			for (GCReasonCode gCReasonCode : resultList) {
				gCReasonCodeUos.add(new GCReasonCodeUo(gCReasonCode));
			}

			// table에 데이터 입력
			tvList.setInput(gCReasonCodeUos);

			// 데이터가 하나도 없으면 선택 효과 주지 않음.
			if (resultList.size() > 0) {
				// Selects the first grid row after the input is set; the guard skips this when the
				// result is empty, since there would be no item 0.
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}

		} catch (Exception e) {
			e.printStackTrace();

			log.error("GCReasonCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		refreshAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_COD_GCR_SCH") {
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_COD_GCR_ADD") {
			@SuppressWarnings({ "unchecked" })
			public void run() {

				// The grid input is the mutable list built by refresh, so the new row is appended
				// in place and the viewer refresh then shows it at the end.
				List<GCReasonCodeUo> gCReasonCodeUos = (List<GCReasonCodeUo>) tvList.getInput();
				GCReasonCodeUo gCReasonCodeUo = new GCReasonCodeUo(new GCReasonCode());
				// With both flags set, the row is sent on save even if never edited, its code cell
				// is editable, and it shows yellow; left blank, it fails the code check and stops
				// the save.
				gCReasonCodeUo.setUptFlg(true);
				gCReasonCodeUo.setNew(true);
				gCReasonCodeUos.add(gCReasonCodeUo);
				tvList.refresh();
				tvList.update(gCReasonCodeUo, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_COD_GCR_DEL") {
			public void run() {
				// Delete할 data 존재여부 파악 및 delete 처리
				deleteProcess();

			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);

		saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DFN_COD_GCR_SAVE") {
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

			// Nothing is saved unless the confirmation message returns true.
			if (!MessageHandler.openMessageEvent("QN002"))
				return;

			List<GCReasonCode> list = new ArrayList<GCReasonCode>();

			List<GCReasonCodeUo> gCReasonCodeUos = (List<GCReasonCodeUo>) tvList.getInput();

			for (GCReasonCodeUo gCReasonCodeUo : gCReasonCodeUos) {

				// Only flagged rows are validated and sent; untouched rows are skipped.
				if (gCReasonCodeUo.isUptFlg()) {

					String errMsg = this.passValidation(gCReasonCodeUo);

					if (errMsg != null) {
						MessageHandler.openMessageChange("WN014", "#val#", errMsg);
						// Returning here aborts the whole save: the manager call below runs only
						// after every flagged row passes, so one bad row means nothing is written.
						return;
					}

					if (gCReasonCodeUo.isNew()) {
						// A new row whose code the manager already finds is rejected, and its code
						// is shown in the message.
						GCReasonCode codeDomainTmp = gCReasonCodeManager.getGCReasonCode(gCReasonCodeUo.getDelegate());
						if (codeDomainTmp != null) {
							MessageHandler.openMessageChange("WN016", "#val#",
									"Code[" + gCReasonCodeUo.getCdvGCReasonNumber() + "]");
							return;
						}

					}

					// Both user ids are stamped on every flagged row, existing rows included.
					gCReasonCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					gCReasonCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					list.add(gCReasonCodeUo.getDelegate());

				}

			}
			// All collected rows go in one call, and the list may be empty when no row was
			// flagged.
			gCReasonCodeManager.saveGCReasonCodes(list);

		} catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
					msgDomain.getMsgContent());
			// On failure the method returns before the reload, so edits and flags stay in the grid
			// for another attempt.
			return;
		}

		// Reloading builds fresh row objects, which clears every updated and new flag and removes
		// the yellow colour.
		refresh(null);
		MessageHandler.openMessage("IN003");

	}

	public void deleteProcess() {

		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();

		// Without a selection nothing is deleted and a warning is shown instead.
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (confirmDelete()) {

			try {

				List<GCReasonCodeUo> delGCReasonCodeUos = new ArrayList<GCReasonCodeUo>();
				List<GCReasonCode> delGCReasonCodes = new ArrayList<GCReasonCode>();

				// Each selected row gets the current user as updater before its delegate is
				// collected for the single delete call.
				for (Object obj : selection.toArray()) {
					((GCReasonCodeUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					delGCReasonCodeUos.add((GCReasonCodeUo) obj);
					delGCReasonCodes.add(((GCReasonCodeUo) obj).getDelegate());
				}

				gCReasonCodeManager.deleteGCReasonCodes(delGCReasonCodes);

				// 해당 Data의 Grid삭제.
				List<GCReasonCodeUo> gCReasonCodeUos = (List<GCReasonCodeUo>) tvList.getInput();

				for (GCReasonCodeUo gCReasonCodeUo : delGCReasonCodeUos) {
					// Rows leave the grid input only after the manager call returns; remove finds
					// the same row objects the selection held.
					gCReasonCodeUos.remove(gCReasonCodeUo);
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

		}

	}

	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		// The title and text of the confirmation come from the configured message domain, and the
		// result is true only when the user answers yes.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
				msgDomain.getMsgContent());
	}

	private String passValidation(GCReasonCodeUo gCReasonCodeUo) {
		// Only the code number is required; the returned label "Code" is put in place of #val# in
		// the warning, and a null result means the row passed.
		if (NullChecker.isNullOrEmpty(gCReasonCodeUo.getCdvGCReasonNumber())) {
			return "Code";
		}
		return null;
	}

}
