/*
 * Holds only the tier number of a bay line on a plan view, 0 until setTier is called.
 */
package com.evratia.tos.ui.plan.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * One tier line of a bay on a plan view.
 */
public class TierModel extends UIBasicModel {
	private static final long serialVersionUID = 1L;

	private int tier;

	public int getTier() {
		return tier;
	}

	public void setTier(int tier) {
		this.tier = tier;
	}
}
