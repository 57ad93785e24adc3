/*
 * Table-row adapter over a FactorWeight: every accessor except those for selected forwards to the
 * wrapped object, so edits made through a row land directly in that FactorWeight.
 */
package com.evratia.tos.ui.housekeeping.uo;

import com.evratia.tos.score.factorweight.FactorWeight;

import java.util.Date;

/**
 * The only state kept outside FactorWeight is selected, a string flag that starts as "N" for each
 * new row and is never written back to the delegate.
 */
public class HkDefFactorUo {
	private FactorWeight delegate;
	private String selected;
	
	public HkDefFactorUo(FactorWeight factorWeight) {
		// Keeps the given reference itself, so setters below also change the object any other
		// holder sees.
		this.delegate = factorWeight;
		this.selected = "N";
	}
	
	public long getId() {
		return this.delegate.getId();
	}

	public void setId(long id) {
		this.delegate.setId(id);
	}
	
	public String getServiceId() {
		return delegate.getServiceId();
	}

	public void setServiceId(String serviceId) {
		this.delegate.setServiceId(serviceId);
	}

	public String getEquationId() {
		return delegate.getEquationId();
	}
	
	public void setEquationId(String equationId) {
		this.delegate.setEquationId(equationId);
	}

	public long getWeight() {
		return delegate.getWeight();
	}

	public void setWeight(long weight) {
		this.delegate.setWeight(weight);
	}
	
	public boolean isApply() {
		return delegate.isApply();
	}

	public void setApply(boolean isApply) {
		this.delegate.setApply(isApply);
	}
	
	public boolean isUse() {
		return delegate.isUse();
	}

	public void setUse(boolean isUse) {
		this.delegate.setUse(isUse);
	}

	public boolean isActiveFlag() {
		return delegate.isActiveFlag();
	}

	public void setActiveFlag(boolean activeFlag) {
		delegate.setActiveFlag(activeFlag);
	}

	public String getFactorName() {
		return delegate.getFactorName();
	}

	public void setFactorName(String factorName) {
		delegate.setFactorName(factorName);
	}

	/**
	 * Timestamps are read-only here; no setter is offered for either.
	 */
	public Date getCreTs() {
		return delegate.getCreTs();
	}

	public Date getUpdTs() {
		return delegate.getUpdTs();
	}
	
	public String getFactorGroup() {
		return delegate.getFactorGroup();
	}

	public void setFactorGroup(String factorGroup) {
		this.delegate.setFactorGroup(factorGroup);
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}
	/**
	 * Returns the wrapped instance, already carrying every edit made through this row.
	 */
	public FactorWeight getDelegate() {
		return delegate;
	}
}
