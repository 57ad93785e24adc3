/*
 * A panel with a queue combo, a description field, a create button and a grid of refused
 * containers. The constructor builds the controls and then loads the queue codes from
 * HkQueueProvider into the combo, keeping them in queueCodes at the same positions as the combo
 * items. Pressing the button reads the checked candidates from the parent HkComposite, turns each
 * into a queue detail, and sends them in one createHkQueue call. Only the returned details that
 * carry a message are shown in the grid.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.candidates.HkCandidateUo;
import com.evratia.tos.ui.housekeeping.candidates.HousekeepingTableContentProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkQueueMsgColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkQueueMsgLabelProvider;
import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.job.queue.HkQueueDomain;
import com.evratia.tos.yard.housekeeping.job.queue.HkQueueProvider;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Manual queue panel of the candidate tab (shown with HK_CREATION_MANUAL_QUEUE_FLAG): the checked
 * candidates are sent to the chosen MIY queue, and the containers the queue refused are listed with
 * their messages.
 */
public class HkQueueComposite extends Composite {

	private static final Logger log = Logger.getLogger(HkQueueComposite.class);

	public static final String ID = "com.evratia.tos.ui.housekeeping.candidates.view.HkQueueComposite";

	/**
	 * Source of the checked candidates. createQueue asks it for them on every button press, so the
	 * panel holds no candidate state of its own.
	 */
	private HkComposite parent;

	private Combo cmbQueue;
	private Text txtDesc;
	private Button btnCreate;
	private TGridViewer tgvMsg;
	private TGrid tgMsg;

	/**
	 * MIY queue codes in the order of the combo items.
	 */
	private List<CommonCodeDomain> queueCodes;

	private HkQueueProvider queueProvider;

	/**
	 * jobKind is accepted but not read in this class. setQueueCombo runs after createPartControl
	 * because it fills cmbQueue, which must exist by then.
	 */
	public HkQueueComposite(HkComposite parent, int style, HkJobKind jobKind) {
		super(parent, style);
		this.parent = parent;
		// The service is looked up once and reused both for loading the queue codes and for
		// creating queues.
		this.queueProvider = OpusServiceFinder.getService(HkQueueProvider.class, "HkQueueProvider");

		GridData gd_queue = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gd_queue.heightHint = 120;
		this.setLayoutData(gd_queue);
		// Two columns: the input group on the left at its natural width, and the message grid
		// taking the remaining width on the right.
		this.setLayout(new GridLayout(2, false));
		createPartControl(this);
		setQueueCombo();
	}

	private void createPartControl(Composite composite) {
		Group grpQueue = new Group(composite, SWT.NONE);
		grpQueue.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, true, 1, 1));
		grpQueue.setLayout(new GridLayout(2, false));
		grpQueue.setText("Manual Queue");

		Label lblQueue = new Label(grpQueue, SWT.RIGHT);
		lblQueue.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblQueue.setText("Queue");
		// The combo is read-only, so the user can only pick a listed queue. The selection index is
		// then the only link back to the chosen code in queueCodes.
		cmbQueue = new Combo(grpQueue, SWT.READ_ONLY);
		GridData gd_cmbQueue = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_cmbQueue.widthHint = 200;
		cmbQueue.setLayoutData(gd_cmbQueue);

		Label lblDesc = new Label(grpQueue, SWT.RIGHT);
		lblDesc.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblDesc.setText("Description");
		txtDesc = new Text(grpQueue, SWT.BORDER);
		GridData gd_txtDesc = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_txtDesc.widthHint = 200;
		txtDesc.setLayoutData(gd_txtDesc);

		new Label(grpQueue, SWT.NONE);
		btnCreate = new Button(grpQueue, SWT.NONE);
		btnCreate.setText("Create Queue");
		GridData gd_btnCreate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_btnCreate.widthHint = 130;
		btnCreate.setLayoutData(gd_btnCreate);
		btnCreate.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				createQueue();
			}
		});

		tgvMsg = new TGridViewer(composite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
		tgMsg = tgvMsg.getGrid();
		tgMsg.setColumnScrolling(true);
		tgMsg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgMsg.setLinesVisible(true);
		tgMsg.setHeaderVisible(true);
		// decorateTable receives the created columns together with the content and label
		// providers, so the message grid's columns come entirely from HkQueueMsgColumnProvider.
		tgvMsg.decorateTable(new HkQueueMsgColumnProvider(tgvMsg).createColumn(), new HousekeepingTableContentProvider(),
				new HkQueueMsgLabelProvider());
	}

	/**
	 * Fills the queue combo with the MIY queue codes, shown as "code:name".
	 */
	private void setQueueCombo() {
		queueCodes = queueProvider.getMiyDescription();
		// A null result becomes an empty list, so the loop below and the index lookup in
		// createQueue always have a list to work with. The combo is then empty.
		if (queueCodes == null) {
			queueCodes = new ArrayList<CommonCodeDomain>();
		}
		List<String> items = new ArrayList<String>();
		for (CommonCodeDomain code : queueCodes) {
			// Items read as "code:name". Example: a code with id "Q1" and a null name shows as
			// "Q1:" followed by whatever fixNullString returns for null.
			items.add(code.getCommCodeId() + ":" + NullChecker.fixNullString(code.getCommCodeName()));
		}
		// Replacing all items drops any earlier selection.
		cmbQueue.setItems(items.toArray(new String[items.size()]));
	}

	/**
	 * Sends the checked candidates to the chosen queue; the containers the queue returns with a
	 * message are shown in the message grid.
	 */
	private void createQueue() {
		List<HkCandidateUo> candidates = parent.getCheckedCandidateUos();
		// Nothing is sent without checked candidates. The user gets message WN006 and the grid
		// keeps its previous content.
		if (candidates.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		// An index below zero means no queue was chosen. The #val# placeholder of message WY032 is
		// filled with "Queue".
		if (cmbQueue.getSelectionIndex() < 0) {
			MessageHandler.openMessageChange("WY032", "#val#", "Queue");
			return;
		}

		HkQueueDomain queue = new HkQueueDomain();
		// The combo index maps directly into queueCodes because setQueueCombo built both lists in
		// the same order. Example: picking the third item sends queueCodes.get(2)'s id as the
		// order code.
		queue.setOrderCode(queueCodes.get(cmbQueue.getSelectionIndex()).getCommCodeId());
		queue.setDescription(txtDesc.getText());
		queue.setUserId(UserInfoDomain.getInstance().getUserId());

		List<HkQueueDomain.HkQueueDetail> details = new ArrayList<HkQueueDomain.HkQueueDetail>();
		for (HkCandidateUo candidate : candidates) {
			// Details are created through the queue object and then collected in this local list.
			// They only become part of the queue through setDetails below.
			HkQueueDomain.HkQueueDetail detail = queue.createQueueDetail();
			detail.setCntrNo(candidate.getCntrNo());
			detail.setCntrPoint(candidate.getCntrPoint());
			detail.setMchnNo(candidate.getMchnNo());
			detail.setCurrLoc(candidate.getCurrLoc());
			detail.setCrntPsnIdxNo1(candidate.getCrntPsnIdxNo1());
			detail.setCrntPsnIdxNo2(candidate.getCrntPsnIdxNo2());
			detail.setCrntPsnIdxNo3(candidate.getCrntPsnIdxNo3());
			detail.setCrntPsnIdxNo4(candidate.getCrntPsnIdxNo4());
			detail.setEstLoc(candidate.getEstLoc());
			detail.setEstPsnIdxNo1(candidate.getEstPsnIdxNo1());
			detail.setEstPsnIdxNo2(candidate.getEstPsnIdxNo2());
			detail.setEstPsnIdxNo3(candidate.getEstPsnIdxNo3());
			detail.setEstPsnIdxNo4(candidate.getEstPsnIdxNo4());
			detail.setIso(candidate.getIso());
			// The candidate's vessel value goes into the detail's vvd field.
			detail.setVvd(candidate.getVsl());
			detail.setLogId(candidate.getJobLogId());
			details.add(detail);
		}
		queue.setDetails(details);

		try {
			// All candidates go in one call, and the returned list holds the per-container
			// results.
			List<HkQueueDomain.HkQueueDetail> results = queueProvider.createHkQueue(queue);
			List<HkQueueDomain.HkQueueDetail> refused = new ArrayList<HkQueueDomain.HkQueueDetail>();
			if (results != null) {
				for (HkQueueDomain.HkQueueDetail result : results) {
					// A detail whose message is null counts as accepted and is left out. Only the
					// ones with a message are listed as refused.
					if (result.getMessage() != null) {
						refused.add(result);
					}
				}
			}
			// The grid is set even when nothing was refused, which clears the refusals of the
			// previous request.
			tgvMsg.setInput(refused);
			tgvMsg.refresh();
			// Message IN003 is shown only when every container was accepted, including when the
			// service returns null.
			if (refused.isEmpty()) {
				MessageHandler.openMessage("IN003");
			}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Only the input controls are switched. The message grid stays usable so earlier refusals can
	 * still be read.
	 */
	public void setEnabled4Controls(boolean isEnabled) {
		cmbQueue.setEnabled(isEnabled);
		txtDesc.setEnabled(isEnabled);
		btnCreate.setEnabled(isEnabled);
	}

	/**
	 * The combo keeps its items and only loses the selection. The description and the refused list
	 * are emptied.
	 */
	public void clearItems() {
		cmbQueue.deselectAll();
		txtDesc.setText("");
		tgvMsg.setInput(null);
		tgvMsg.refresh();
	}
}
