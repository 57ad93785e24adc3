/*
 * Estimates yard locations for a twin pair of containers and shows the result. estimate first asks
 * ForeAfterJudgeDialog which container is fore. For rehandling it then fetches a rehandling
 * estimate for each container, using one yard crane found from the fore container's block
 * position; otherwise it fetches a plain allocation estimate for both in one service call.
 * estimateWithResult skips the dialog and works from results computed beforehand. Both paths end
 * in show, which fills the two info rows (index 0 fore, index 1 after), loads the fore container's
 * constraint and score logs, and sums both score lists into the Twin Score tab.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.yard.model.AlgorSlotChosen;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.LocationType;
import com.evratia.tos.ui.yard.score.log.view.YardScoreTwinLogSumComposite;
import com.evratia.tos.yard.score.log.YardScoreLog;
import com.evratia.util.NullChecker;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewSite;

/**
 * Allocation estimate of a twin pair: the fore and after container each with its estimated
 * location, grouping factor and error, the constraint and score logs of the fore container, and the
 * summed twin scores of both. Which container is fore is chosen in ForeAfterJudgeDialog.
 */
public class EstimateContainerInfoTwinCommonComposite extends EstimateContainerInfoCommonBase {

	/**
	 * Chooses the service path in estimate, the label of the third text, and what that text shows.
	 */
	private final boolean isRehandling;

	/** Title of every message box. */
	private final String messageTile;

	/**
	 * Filled through setForeCntrNo and setAfterCntrNo. Both are cleared before each dialog, so a
	 * dialog that sets nothing leaves them null and estimate stops.
	 */
	private String foreCntrNo;
	private String afterCntrNo;

	/**
	 * Each array holds the fore row at index 0 and the after row at index 1.
	 */
	private final Text[] txtCntrNo = new Text[2];
	private final Text[] txtLoc = new Text[2];
	private final Text[] txtGF = new Text[2];
	private final Text[] txtError = new Text[2];

	private final YardScoreTwinLogSumComposite twinLogSumComposite = new YardScoreTwinLogSumComposite();

	/**
	 * True while the score list of the current estimate has not been drawn yet; show and the tab
	 * listener both read and reset it.
	 */
	private boolean isFirst = true;
	/**
	 * Kept so show can check which tab is open when new results arrive.
	 */
	private TabFolder logTabFolder;

	public EstimateContainerInfoTwinCommonComposite(Composite parent, int style, boolean isRehandling, IViewSite iViewSite) {
		super(parent, style, isRehandling, true);
		this.isRehandling = isRehandling;
		messageTile = isRehandling ? "Yard Rehandling Twin Allocation" : "Yard Twin Allocation";

		setLayout(new FillLayout());

		Composite topForm = new Composite(this, SWT.NONE);
		topForm.setLayout(new GridLayout(1, false));

		createCntrInfo(topForm, 0, "FORE");
		createCntrInfo(topForm, 1, "AFTER");
		createLogPart(topForm);
	}

	private void createCntrInfo(Composite parent, int idx, String title) {
		Composite form = new Composite(parent, SWT.NONE);
		// Nine grid columns: the title label plus four label-and-text pairs (1 + 4 × 2 = 9).
		form.setLayout(new GridLayout(9, false));
		form.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));

		Label lblTitle = new Label(form, SWT.NONE);
		lblTitle.setText(title);
		txtCntrNo[idx] = addText(form, "CNTR", 85);
		txtLoc[idx] = addText(form, " E.LOC", 75);
		// In rehandling mode this text shows the yard crane instead of the grouping factor.
		txtGF[idx] = addText(form, isRehandling ? " YC" : " G.F", 150);
		txtError[idx] = addText(form, " ERROR", 110);
	}

	private Text addText(Composite parent, String label, int width) {
		Label lbl = new Label(parent, SWT.NONE);
		lbl.setText(label);
		Text text = new Text(parent, SWT.BORDER);
		GridData gd = new GridData(SWT.TOP, SWT.CENTER, false, false);
		gd.widthHint = width;
		text.setLayoutData(gd);
		// The texts are display only; they are filled solely by fillCntrInfo.
		text.setEditable(false);
		return text;
	}

	private void createLogPart(Composite parent) {
		final TabFolder tabFolder = new TabFolder(parent, SWT.NONE);
		logTabFolder = tabFolder;
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TabItem tabItemConst = new TabItem(tabFolder, SWT.NONE);
		tabItemConst.setText("Constraint List");
		Composite compConstLog = new Composite(tabFolder, SWT.FILL);
		compConstLog.setLayout(new GridLayout(1, false));
		tabItemConst.setControl(compConstLog);
		// Constraint List is tab index 0, Score List is index 1 and Twin Score is index 2; the
		// listener and show depend on index 1.
		constraintLogLogic.createComposite(compConstLog);

		TabItem tabItemScore = new TabItem(tabFolder, SWT.NONE);
		tabItemScore.setText("Score List");
		Composite compScoreLog = new Composite(tabFolder, SWT.FILL);
		compScoreLog.setLayout(new GridLayout(1, false));
		tabItemScore.setControl(compScoreLog);
		yardScoreLogLogic.createComposite(compScoreLog);

		TabItem tabItemTwin = new TabItem(tabFolder, SWT.NONE);
		tabItemTwin.setText("Twin Score");
		Composite compTwinLog = new Composite(tabFolder, SWT.FILL);
		compTwinLog.setLayout(new GridLayout(1, false));
		tabItemTwin.setControl(compTwinLog);
		twinLogSumComposite.createComposite(compTwinLog);

		// The score list is drawn the first time its tab is opened after each estimate.
		tabFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Index 1 is the Score List tab.
				if (isFirst && tabFolder.getSelectionIndex() == 1) {
					isFirst = false;
					showScoringLog();
				}
			}
		});
	}

	public void setForeCntrNo(String foreCntrNo) {
		this.foreCntrNo = foreCntrNo;
	}

	public void setAfterCntrNo(String afterCntrNo) {
		this.afterCntrNo = afterCntrNo;
	}

	/**
	 * Estimates the pair; the user first decides which container is fore.
	 */
	public void estimate(List<String> cntrNos) {
		// Fewer than two numbers stops here; two or more are handed to the dialog as they are.
		if (cntrNos == null || cntrNos.size() < 2) {
			MessageHandler.openMessage(messageTile, "Select two containers.", "ERROR");
			return;
		}
		foreCntrNo = null;
		afterCntrNo = null;
		// The fore and after numbers are read as soon as open returns; either one still null ends
		// the estimate silently.
		new ForeAfterJudgeDialog(getShell(), SWT.NONE, this, cntrNos).open();
		if (foreCntrNo == null || afterCntrNo == null) {
			return;
		}

		AlgorSlotChosen fore;
		AlgorSlotChosen after;
		if (isRehandling) {
			Cntr foreCntr = getCntr(foreCntrNo);
			Cntr afterCntr = getCntr(afterCntrNo);
			if (foreCntr == null || afterCntr == null) {
				MessageHandler.openMessage(messageTile, "Container info does not exists.", "ERROR");
				return;
			}
			// Only the fore container's location is checked, and its block position picks the one
			// crane used for both estimates.
			com.evratia.tos.loc.Location curLoc = foreCntr.getCurLoc();
			// The fore container must sit in a yard block (location type YDB) to be rehandled.
			if (curLoc == null || curLoc.getLocationType() != LocationType.YDB) {
				MessageHandler.openMessage(messageTile, "There isn't a selected container in a block.", "ERROR");
				return;
			}
			getYardCraneId(curLoc.getPosition());
			if (yardCraneId == null || "".equals(yardCraneId)) {
				MessageHandler.openMessage(messageTile, "Dose not exist available yard crane.", "ERROR");
				return;
			}
			// Both containers are estimated with the same crane.
			fore = getPreRh(foreCntr.getId());
			after = getPreRh(afterCntr.getId());
		} else {
			List<String> contNos = new ArrayList<String>();
			contNos.add(foreCntrNo);
			contNos.add(afterCntrNo);
			// Both containers go in one call, and each result is matched back by container number
			// rather than by list position.
			List<AlgorSlotChosen> retList = algorPrePlanLocationService.getUserPlanCheckFuture4Logging(contNos);
			fore = find(retList, foreCntrNo);
			after = find(retList, afterCntrNo);
		}
		show(fore, after);
	}

	private AlgorSlotChosen getPreRh(BigInteger cntrId) {
		return algorPrePlanLocationService.getPreRhPositionCheckFuture4Logging(cntrId, yardCraneId);
	}

	/**
	 * Returns the first result with a matching number, or null if the list is null or has none;
	 * show reports a null.
	 */
	private AlgorSlotChosen find(List<AlgorSlotChosen> list, String cntrNo) {
		if (list != null) {
			for (AlgorSlotChosen slot : list) {
				if (cntrNo.equals(slot.getCntrNo())) {
					return slot;
				}
			}
		}
		return null;
	}

	/**
	 * Estimates from results computed beforehand; the first container is taken as fore.
	 */
	public void estimateWithResult(List<AlgorSlotChosen> preProcessingCntrs, Cntr oneCntr, Cntr anotherCntr) {
		// The first container passed is shown as fore, so the argument order decides fore and
		// after.
		AlgorSlotChosen fore = algorPrePlanLocationService.getUserPlanCheckFuture4LoggingWithPreProcessing(preProcessingCntrs, oneCntr);
		AlgorSlotChosen after = algorPrePlanLocationService.getUserPlanCheckFuture4LoggingWithPreProcessing(preProcessingCntrs, anotherCntr);
		show(fore, after);
	}

	private void show(AlgorSlotChosen fore, AlgorSlotChosen after) {
		// If either result is missing, only the message is shown and the previous display stays as
		// it was.
		if (fore == null || after == null) {
			MessageHandler.openMessage(messageTile, "Container info does not exists.", "ERROR");
			return;
		}
		fillCntrInfo(0, fore);
		fillCntrInfo(1, after);

		// The constraint and score logs come only from the fore result.
		showLog(fore, isRehandling, true);
		// The flag is reset for the new estimate. If the Score List tab is already open, no
		// selection event will come, so the list is drawn here at once.
		isFirst = true;
		if (logTabFolder.getSelectionIndex() == 1) {
			isFirst = false;
			showScoringLog();
		}

		// Null score lists become empty lists, so the twin sum always receives two lists.
		List<YardScoreLog> foreLogs = fore.getScoreLogs() == null ? new ArrayList<YardScoreLog>() : fore.getScoreLogs();
		List<YardScoreLog> afterLogs = after.getScoreLogs() == null ? new ArrayList<YardScoreLog>() : after.getScoreLogs();
		twinLogSumComposite.getSearchYardScoreLogList(foreLogs, afterLogs);
	}

	private void fillCntrInfo(int idx, AlgorSlotChosen algorSlotChosen) {
		txtCntrNo[idx].setText(NullChecker.fixNullString(algorSlotChosen.getCntrNo()));
		// In rehandling mode both rows show the one crane chosen in estimate; estimateWithResult
		// leaves yardCraneId as it stands.
		if (isRehandling) {
			txtGF[idx].setText(NullChecker.fixNullString(yardCraneId));
		} else {
			String mode = algorSlotChosen.getAllocationMode();
			// A non-empty allocation mode is appended in brackets, so grouping factor "GF1" with
			// mode "X" shows "GF1(X)"; a null or empty mode adds nothing.
			String advancedModeStr = "".equals(NullChecker.fixNullString(mode)) ? "" : "(" + mode + ")";
			txtGF[idx].setText(makeYardPlanGroupGactor(algorSlotChosen) + advancedModeStr);
		}
		txtLoc[idx].setText(makePlanLocCtnt(algorSlotChosen.getPlanLoc(), algorSlotChosen.getCntrIso()));
		txtError[idx].setText(makeErrorMsg(algorSlotChosen));
	}

	@Override
	public boolean setFocus() {
		// Focus goes to the fore container number text.
		return txtCntrNo[0].setFocus();
	}
}
