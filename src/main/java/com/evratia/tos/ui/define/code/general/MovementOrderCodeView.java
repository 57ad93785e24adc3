/*
 * Shows all movement order codes in a grid view, with toolbar actions to search, add, delete and
 * save. refresh asks the manager for the list, wraps each record in a MovementOrderCodeUo and
 * makes that ArrayList the viewer's input. The add, save and delete actions all cast and change
 * that same input list, so createPartControl runs refresh before the toolbar is usable. Save
 * validates and sends only flagged rows and then reloads everything. Delete calls the manager
 * first and then removes the rows from the input list locally.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.general.MovementOrderCode;
import com.evratia.tos.define.code.general.MovementOrderCodeManager;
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

public class MovementOrderCodeView extends TerminalBaseView {
	/**
	 * Also passed to TGridViewer as its identifier.
	 */
	public static final String ID = "com.evratia.tos.ui.define.code.general.MovementOrderCodeView"; //$NON-NLS-1$

	private static final Logger log = Logger.getLogger(MovementOrderCodeView.class);

	private Action refreshAction, saveAction, addAction, removeAction;

	private TGrid tgList;

	private TGridViewer tvList;

	/**
	 * Looked up once when the view is built and shared by every action.
	 */
	private MovementOrderCodeManager movementOrderCodeManager = OpusServiceFinder.getService(MovementOrderCodeManager.class);

	public MovementOrderCodeView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evratia.tos.app.ui.TerminalBaseView#createPartControl(org.eclipse .swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		parent.setLayout(new GridLayout());

		createOptionComposite(parent);

		// SWT.MULTI allows several selected rows, and deleteProcess deletes every one of them.
		tvList = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		tvList.decorateTable(new MovementOrderCodeColumnProvider(tvList).createColumn(), new MovementOrderCodeTableContentProvider(),
				new MovementOrderCodeTableLabelProvider());

		setComboData();
		// Sets the input list that the add, save and delete actions later cast and modify.
		refresh(null);
	}

	private void createOptionComposite(Composite composite) {
		
	}

	private void setComboData() {
	}

	public void receiveInternalEvent(TEvent event) {
	}

	public void receiveMDSEvent(TEvent event) {
	}

	public void refresh(TEvent event) {

		try {

			// A fresh MovementOrderCode with no fields set serves as the search condition.
			MovementOrderCode condMovementOrderCode = new MovementOrderCode();

			ArrayList<MovementOrderCode> resultList = (ArrayList<MovementOrderCode>) movementOrderCodeManager.getListMovementOrderCode(condMovementOrderCode);

			// A new mutable list, so the Add action can append to the viewer input directly.
			ArrayList<MovementOrderCodeUo> movementOrderCodeUos = new ArrayList<MovementOrderCodeUo>();
			for (MovementOrderCode movementOrderCode : resultList) {
				movementOrderCodeUos.add(new MovementOrderCodeUo(movementOrderCode));
			}
			tvList.setInput(movementOrderCodeUos);

			// With at least one row, the first row starts selected, so Delete has a target right
			// after loading.
			if (resultList.size() > 0) {
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("MovementOrderCodeView.refresh", e);
			// If the failure comes before setInput, the grid keeps showing its previous input.
			MessageHandler.openMessage("ERROR", (e.getMessage()), "ERROR");
		}

	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {

		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_MMO_SCH") {
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_MMO_ADD") {
			public void run() {
				// Appends to the live input list, and refresh then makes the viewer show the new
				// element.
				List<MovementOrderCodeUo> movementOrderCodeUos = (List<MovementOrderCodeUo>) tvList.getInput();
				MovementOrderCodeUo movementOrderCodeUo = new MovementOrderCodeUo(new MovementOrderCode());
				// Setting both flags puts the row into the next save and makes save check the code
				// for a duplicate first.
				movementOrderCodeUo.setUptFlg(true);
				movementOrderCodeUo.setNew(true);
				movementOrderCodeUos.add(movementOrderCodeUo);
				tvList.refresh();

				tvList.update(movementOrderCodeUo, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_MMO_DEL") {
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);

		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_MMO_SAVE") {
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}

	/**
	 * Saves nothing unless every flagged row passes, because both checks return before the manager
	 * call; e.g. flagged rows A (code "X") and B (empty code) give WN014 with "Code", and A is not
	 * saved either.
	 */
	public void saveProcess() {
		try {

			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}

			List<MovementOrderCode> list = new ArrayList<MovementOrderCode>();

			List<MovementOrderCodeUo> movementOrderCodeUos = (List<MovementOrderCodeUo>) tvList.getInput();

			for (MovementOrderCodeUo movementOrderCodeUo : movementOrderCodeUos) {
				if (movementOrderCodeUo.isUptFlg()) {
					String errMsg = passValidation(movementOrderCodeUo);
					if (errMsg != null) {
						MessageHandler.openMessageChange("WN014", "#val#", errMsg);
						return;
					}

					if (movementOrderCodeUo.isNew()) {
						// A non-null lookup result means the code already exists, so the whole
						// save stops.
						MovementOrderCode findMovementOrderCode = movementOrderCodeManager.getMovementOrderCode(movementOrderCodeUo.getDelegate());
						if (findMovementOrderCode != null) {
							MessageHandler.openMessageChange("WN016", "#val#",
									"Code[" + movementOrderCodeUo.getCdmOrderCode() + "]");
							return;
						}
					}

					// Both user IDs are set to the current user on every flagged row, including
					// rows that already existed.
					movementOrderCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					movementOrderCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

					list.add(movementOrderCodeUo.getDelegate());
				}

			}

			// Called even when no row was flagged, in which case the list is empty.
			movementOrderCodeManager.saveMovementOrderCodes(list);

		} catch (Exception e2) {

			// The exception message is shown, and the reload and success message below are
			// skipped.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e2.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}

		// Refresh
		refresh(null);

		MessageHandler.openMessage("IN003");

	}

	public void deleteProcess() {
		// Selected elements are the MovementOrderCodeUo wrappers that refresh or Add placed in the
		// input list.
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();

		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (confirmDelete()) {

			try {

				List<MovementOrderCodeUo> delMovementOrderCodeUos = new ArrayList<MovementOrderCodeUo>();
				List<MovementOrderCode> delMovementOrderCodes = new ArrayList<MovementOrderCode>();

				for (Object obj : selection.toArray()) {
					((MovementOrderCodeUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					delMovementOrderCodeUos.add((MovementOrderCodeUo) obj);

					delMovementOrderCodes.add(((MovementOrderCodeUo) obj).getDelegate());
				}

				// The manager is called before the local list changes, so a failure leaves the
				// grid untouched.
				movementOrderCodeManager.deleteMovementOrderCodes(delMovementOrderCodes);

				List<MovementOrderCodeUo> movementOrderCodeUos = (List<MovementOrderCodeUo>) tvList.getInput();
				for (MovementOrderCodeUo movementOrderCodeUo : delMovementOrderCodeUos) {
					// MovementOrderCodeUo does not override equals, so removal matches by
					// identity, which holds because the selection holds the same wrapper objects.
					movementOrderCodeUos.remove(movementOrderCodeUo);

				}

				tvList.refresh();

				MessageHandler.openMessage("IN004");

				return;
			} catch (Exception e2) {

				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e2.getMessage());
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			}
		}
	}

	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		// Title and text of the confirmation come from the configured message "CN004".
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}

	/**
	 * Returns the label of the first invalid field for the WN014 message, or null when the row is
	 * valid; only an empty or null code fails.
	 */
	private String passValidation(MovementOrderCodeUo movementOrderCodeUo) {
		if (NullChecker.isNullOrEmpty(movementOrderCodeUo.getCdmOrderCode())) {
			return "Code";
		}
		return null;
	}

}
