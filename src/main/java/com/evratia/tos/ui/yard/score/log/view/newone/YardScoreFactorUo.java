/*
 * Holds one factor of a score equation for the factor grid. Its fields are fixed at construction,
 * and equality and hashing use only the factor id and equation.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.process.dto.Model;

/**
 * Row of the score factor grid: a factor of an equation, by id and name. Two rows are equal when
 * factor id and equation match, so a set keeps one row per factor of an equation.
 */
public class YardScoreFactorUo extends Model {

	private static final long serialVersionUID = 1L;

	private final String factorId;
	private final String equation;
	private final String factorName;
	private final String equationName;
	/**
	 * Carried for display; it plays no part in equals or hashCode.
	 */
	private final boolean subFactor;

	public YardScoreFactorUo(String factorId, String equation, String factorName, String equationName, boolean subFactor) {
		this.factorId = factorId;
		this.equation = equation;
		this.factorName = factorName;
		this.equationName = equationName;
		this.subFactor = subFactor;
	}

	public String getFactorId() {
		return factorId;
	}

	public String getEquation() {
		return equation;
	}

	public String getFactorName() {
		return factorName;
	}

	public String getEquationName() {
		return equationName;
	}

	public boolean isSubFactor() {
		return subFactor;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof YardScoreFactorUo)) {
			return false;
		}
		YardScoreFactorUo that = (YardScoreFactorUo) obj;
		// String.valueOf turns null into "null", so two null ids are equal, and a null id also
		// equals the literal text "null".
		return String.valueOf(factorId).equals(String.valueOf(that.factorId)) && String.valueOf(equation).equals(String.valueOf(that.equation));
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal rows hash alike; names and subFactor do not
		// affect it.
		return String.valueOf(factorId).hashCode() * 31 + String.valueOf(equation).hashCode();
	}
}
