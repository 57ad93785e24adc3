/*
 * Wraps one FactorWeight for editing in the grid: getters and setters for ID, service, equation,
 * name, weight and apply pass through to it, while the two sub equations and the update flag live
 * only in this row.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.score.factorweight.FactorEquation;
import com.evratia.tos.score.factorweight.FactorWeight;

/**
 * Grid row of a scoring factor weight. Reads and writes go straight to the wrapped FactorWeight,
 * which is what gets saved; the row also keeps up to two sub equations of the factor and the "Y"
 * update flag set when a cell is edited.
 */
public class FactorWeightUo extends Model {

	private static final long serialVersionUID = 1L;

	private final FactorWeight delegate;
	/**
	 * Filled by whoever builds the grid; the label provider and sorter treat a null as no sub
	 * equation.
	 */
	private FactorEquation subEquation1;
	private FactorEquation subEquation2;
	private String uptFlg;

	public FactorWeightUo(FactorWeight factorWeight) {
		this.delegate = factorWeight;
	}

	public FactorWeight getDelegate() {
		return delegate;
	}

	public long getId() {
		return delegate.getId();
	}

	public String getServiceId() {
		return delegate.getServiceId();
	}

	public String getEquationId() {
		return delegate.getEquationId();
	}

	public String getFactorName() {
		return delegate.getFactorName();
	}

	public void setFactorName(String factorName) {
		delegate.setFactorName(factorName);
	}

	public Long getWeight() {
		return delegate.getWeight();
	}

	/**
	 * Takes a primitive, so the weight can read back null but cannot be set to null here.
	 */
	public void setWeight(long weight) {
		delegate.setWeight(weight);
	}

	public boolean isApply() {
		// Reads a primitive while setApply takes a Boolean.
		return delegate.isApply();
	}

	public void setApply(Boolean apply) {
		delegate.setApply(apply);
	}

	public FactorEquation getSubEquation1() {
		return subEquation1;
	}

	public void setSubEquation1(FactorEquation subEquation1) {
		this.subEquation1 = subEquation1;
	}

	public FactorEquation getSubEquation2() {
		return subEquation2;
	}

	public void setSubEquation2(FactorEquation subEquation2) {
		this.subEquation2 = subEquation2;
	}

	public String getUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(String uptFlg) {
		this.uptFlg = uptFlg;
	}
}
