/*
 * Shared base for the allocation estimate composites. The constructor takes the estimate service
 * bean from the application context and creates the constraint log part and the score log part. A
 * subclass must place both parts through their createComposite methods before showLog is used. For
 * a rehandling estimate, getYardCraneId resolves a yard crane from the crane coverages of a
 * position and leaves it in yardCraneId for the subclass to read. The make helpers turn one
 * AlgorSlotChosen into display text. showLog feeds that estimate's logs to the two parts, and
 * showScoringLog later draws the score list.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.yard.control.AlgorPrePlanLocationControl;
import com.evratia.tos.dto.yard.model.AlgorSlotChosen;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.eq.EqManager;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;
import com.evratia.tos.mover.coverage.CoverageOfferer;
import com.evratia.tos.mover.coverage.WorkingCoverage;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.yard.score.log.YardScoreLogLogic;
import com.evratia.tos.ui.yard.score.log.view.newone.YardScoreLogLogicImplNewer;
import com.evratia.tos.yard.score.log.YardScoreLog;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.swt.widgets.Composite;

/**
 * Common part of the allocation estimate composites: the estimate service, the constraint and
 * score log parts, and the texts shown for an estimate (grouping factor, planned location, error).
 */
public abstract class EstimateContainerInfoCommonBase extends Composite {

	/**
	 * Looked up by the bean name "algorPrePlanLocationService" once, when the composite is built.
	 */
	protected AlgorPrePlanLocationControl algorPrePlanLocationService;
	protected ConstraintLogLogic constraintLogLogic;
	protected YardScoreLogLogic yardScoreLogLogic;

	/**
	 * Yard crane used for a rehandling estimate; set by getYardCraneId or by the crane dialog.
	 */
	protected String yardCraneId;

	/**
	 * The two flags reach only the constraint log part, where they decide the headers and the
	 * extra container column.
	 */
	public EstimateContainerInfoCommonBase(Composite parent, int style, boolean isRehandling, boolean isTwin) {
		super(parent, style);
		algorPrePlanLocationService = (AlgorPrePlanLocationControl) ContextFactory.getInstance().ctx.getBean("algorPrePlanLocationService");
		constraintLogLogic = new ConstraintLogLogicImpl(isRehandling, isTwin);
		yardScoreLogLogic = new YardScoreLogLogicImplNewer();
	}

	public void setYardCraneId(String yardCraneId) {
		this.yardCraneId = yardCraneId;
	}

	/**
	 * Returns the latest equipment record for the number through EqManager; callers test the
	 * result for null.
	 */
	protected Cntr getCntr(String cntrNo) {
		EqManager eqManager = OpusServiceFinder.getService(EqManager.class);
		return eqManager.getLastEq(cntrNo);
	}

	/**
	 * Finds the yard crane whose coverage holds the position. One crane is taken as it is; with
	 * several (overlapping coverages) or none the user picks one, and with none a dedicated crane
	 * may be typed in.
	 */
	protected void getYardCraneId(Position position) {
		// Cleared first, so a crane from an earlier estimate never carries over; callers treat
		// null or "" as no crane available.
		yardCraneId = null;
		CoverageOfferer coverageOfferer = (CoverageOfferer) ContextFactory.getInstance().ctx.getBean("coverageOfferer");
		List<WorkingCoverage> coverages = coverageOfferer.getCoveragesByPosition(position);

		// The TreeSet merges coverages of the same mover, so two coverages of crane Y1 give one
		// candidate, which is taken without asking. It also hands the dialog its ids in sorted
		// order.
		Set<String> candidateYardCranes = new TreeSet<String>();
		if (coverages != null) {
			for (WorkingCoverage coverage : coverages) {
				candidateYardCranes.add(coverage.getMoverId());
			}
		}

		if (candidateYardCranes.size() == 1) {
			yardCraneId = candidateYardCranes.iterator().next();
			return;
		}
		// The last argument tells the dialog the candidate set is empty. The twin composite's
		// estimate reads yardCraneId as soon as this call returns.
		new YardCraneInPutDialog(getShell(), candidateYardCranes, this, candidateYardCranes.isEmpty()).open();
	}

	/**
	 * Grouping factor the container was planned with.
	 */
	protected String makeYardPlanGroupGactor(AlgorSlotChosen algorSlotChosen) {
		// A null category name shows as "".
		return NullChecker.fixNullString(algorSlotChosen.getCateName());
	}

	/**
	 * Name of the planned location, e.g. "A1-05-03-1"; an area block shows its block name only.
	 */
	protected String makePlanLocCtnt(Loc loc, String iso) {
		// A null location, or one without a block, shows blank.
		if (loc == null || NullChecker.isNullOrEmpty(loc.getBlock())) {
			return "";
		}
		if (loc.isArea()) {
			return YardCache.getYardMap().getBlock(loc.getBlock()).getBlckNm();
		}
		// Any location that is not an area gets its full name from the yard map, using the ISO
		// code.
		return YardCache.getYardMap().getLocation(loc, iso);
	}

	/**
	 * Message text of the estimate's error code; "" when there is none.
	 */
	protected String makeErrorMsg(AlgorSlotChosen algorSlotChosen) {
		String errorCode = algorSlotChosen.getErrorCode();
		// A null or empty error code means the estimate has no error to show.
		if (errorCode == null || "".equals(errorCode)) {
			return "";
		}
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(errorCode);
		// With no message text configured, the raw error code itself is shown.
		if (msgDomain == null || msgDomain.getMsgContent() == null) {
			return errorCode;
		}
		return msgDomain.getMsgContent();
	}

	/**
	 * Puts the constraint logs of the estimate on show and hands its score logs to the score part,
	 * which draws them when its tab is first opened (showScoringLog).
	 */
	protected void showLog(AlgorSlotChosen algorSlotChosen, boolean isRehandling, boolean isTwin) {
		constraintLogLogic.showLogWithData(algorSlotChosen.getRestrictLogs(), algorSlotChosen.getPermitLogs());

		List<YardScoreLog> scoreLogs = algorSlotChosen.getScoreLogs();
		// A null score list is replaced by an empty one, so the score part always gets a list.
		yardScoreLogLogic.setScoreLogList(scoreLogs == null ? new ArrayList<YardScoreLog>() : scoreLogs);
		// For a twin estimate the score part is also told both container numbers of the pair.
		if (isTwin) {
			yardScoreLogLogic.setTwinCntrNo(algorSlotChosen.getCntrNo(), algorSlotChosen.getPairCntrNo());
		}
	}

	protected void showScoringLog() {
		// Draws the list handed over in showLog; the twin composite calls this once per estimate,
		// when the Score List tab is or becomes visible.
		yardScoreLogLogic.getSearchYardScoreLogList();
	}
}
