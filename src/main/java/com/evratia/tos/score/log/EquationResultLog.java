/*
 * Holds one equation's outcome: its id, its Score and the per-factor logs behind it. Instances
 * order by score alone.
 */
package com.evratia.tos.score.log;

import com.evratia.tos.score.Score;

import java.util.List;

public class EquationResultLog implements Comparable<EquationResultLog> {

	private String equationId;
	private Score score;
	private List<FactorResultLog> factorResultLogs;

	public EquationResultLog(
			String equationId
			, Score score
			, List<FactorResultLog> factorResultLogs
	) {
		this.equationId = equationId;
		this.score = score;
		// The list reference is stored as given, so later changes to it by the caller show through
		// getFactorResultLogs.
		this.factorResultLogs = factorResultLogs;
	}

	public String getEquationId() {
		return equationId;
	}

	public Score getScore() {
		return score;
	}

	public List<FactorResultLog> getFactorResultLogs() {
		return factorResultLogs;
	}

	@Override
	public int compareTo(EquationResultLog equationResultLog) {
		// Delegates to Score.compareTo, so a null score on this instance throws
		// NullPointerException, and two equations with equal scores compare as 0 even when their
		// ids differ.
		return score.compareTo(equationResultLog.getScore());
	}
}
