/*
 * Holds one stack rule as a class, a cypStackPlanba value and row and tier values, all readable
 * and writable. The row and tier values are ints, so an unset rule reads as row 0 and tier 0
 * rather than as missing.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One stack rule of a plan.
 */
public class StackRuleDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cypStackClass;
	private String cypStackPlanba;
	private int cypStackRow;
	private int cypStackTier;

	public String getCypStackClass() {
		return cypStackClass;
	}

	public void setCypStackClass(String cypStackClass) {
		this.cypStackClass = cypStackClass;
	}

	public String getCypStackPlanba() {
		return cypStackPlanba;
	}

	public void setCypStackPlanba(String cypStackPlanba) {
		this.cypStackPlanba = cypStackPlanba;
	}

	public int getCypStackRow() {
		return cypStackRow;
	}

	public void setCypStackRow(int cypStackRow) {
		this.cypStackRow = cypStackRow;
	}

	public int getCypStackTier() {
		return cypStackTier;
	}

	public void setCypStackTier(int cypStackTier) {
		this.cypStackTier = cypStackTier;
	}
}
