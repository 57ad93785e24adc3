/*
 * Grid row wrapper around a FactorEquation: the ID, name, parent factor ID and use flag are read
 * live from the wrapped equation, while the parent factor's display name is kept only in this row.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.score.factorweight.FactorEquation;

/**
 * Grid row of a factor equation; the parent factor is shown by the name resolved when the grid is
 * filled.
 */
public class FactorWeightEquationUo extends Model {

	private static final long serialVersionUID = 1L;

	private final FactorEquation delegate;
	/**
	 * Null until the grid filler sets it.
	 */
	private String paraentFactorName;

	public FactorWeightEquationUo(FactorEquation factorEquation) {
		this.delegate = factorEquation;
	}

	public FactorEquation getDelegate() {
		return delegate;
	}

	public String getEquationId() {
		return delegate.getEquationId();
	}

	public String getEquationName() {
		return delegate.getEquationName();
	}

	public String getParentFactorId() {
		return delegate.getParentFactorId();
	}

	/**
	 * Reports the wrapped equation's use mode.
	 */
	public boolean isUse() {
		return delegate.isUseMode();
	}

	public String getParaentFactorName() {
		return paraentFactorName;
	}

	public void setParaentFactorName(String paraentFactorName) {
		this.paraentFactorName = paraentFactorName;
	}
}
