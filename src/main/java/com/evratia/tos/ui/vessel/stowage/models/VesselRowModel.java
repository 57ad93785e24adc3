/*
 * Row label model that tracks what has been registered into its stack. registerTier keeps a weight
 * and a high cube flag for each tier, plus a running weight total, and the two remain methods turn
 * these into display values. The allowed values come in through setters. Only registerTier changes
 * the running total, so the total always equals the sum of the per-tier weights.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.HashMap;

/**
 * Row label of a deck or hold stack. It keeps the weight (tons x 10) and the high cube flag of each
 * tier registered in the stack, so the remaining stacking weight and hatch cover clearance can be
 * shown without summing again.
 */
public class VesselRowModel extends UIBasicModel {
	private static final long serialVersionUID = 5580247925372641373L;

	private Location location;
	/** allowed stacking weight of the row, in tons */
	private float allowStackingWeight;
	/** hatch cover clearance of the (hold) row: high cubes the stack can take */
	private float allowHatchcoverClearance;
	/** hold tiers the stack has */
	private int allowHoldTier;
	/** registered weight, tons x 10 */
	private float actualStackingWeight;
	/**
	 * Weight per tier key; the number of entries is the number of filled tiers that
	 * remainHatchcoverClearance compares with allowHoldTier.
	 */
	private HashMap<String, Float> actualWeightTier = new HashMap<String, Float>();
	/**
	 * Uses the same keys as actualWeightTier; the two maps always gain and lose entries together.
	 */
	private HashMap<String, Boolean> highCubicTier = new HashMap<String, Boolean>();

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setAllowStackingWeight(float allowStackingWeight) {
		this.allowStackingWeight = allowStackingWeight;
	}

	public float getAllowHatchcoverClearance() {
		return allowHatchcoverClearance;
	}

	public void setAllowHatchcoverClearance(float allowHatchcoverClearance) {
		this.allowHatchcoverClearance = allowHatchcoverClearance;
	}

	public void setAllowHoldTier(int allowHoldTier) {
		this.allowHoldTier = allowHoldTier;
	}

	public float getActualStackingWeight() {
		return actualStackingWeight;
	}

	/**
	 * Adds or removes the weight of one container of the stack. The tier is keyed by bay and tier,
	 * so adding again for the same position replaces the weight held for it.
	 */
	public void registerTier(boolean isAdd, Location location, float weight, boolean isHighcubic) {
		// The key joins the location's PsnIdxNo2 and PsnIdxNo4 values with "^", so values 2 and 82
		// give "2^82"; the other position indexes are not part of it.
		String tierKey = location.getPsnIdxNo2() + "^" + location.getPsnIdxNo4();
		// Taking any earlier entry out first stops a re-add from counting the old weight twice,
		// and removing a tier that was never registered changes nothing. For example, registering
		// 120 and then 150 on the same tier leaves the total at 150, not 270.
		if (actualWeightTier.get(tierKey) != null) {
			actualStackingWeight -= actualWeightTier.get(tierKey);
			actualWeightTier.remove(tierKey);
			highCubicTier.remove(tierKey);
		}
		// On a remove the weight argument is ignored; only the stored weight is subtracted.
		if (isAdd) {
			actualStackingWeight += weight;
			actualWeightTier.put(tierKey, weight);
			highCubicTier.put(tierKey, isHighcubic);
		}
	}

	/**
	 * Allowed stacking weight less the registered weight, in tons.
	 */
	public String remainStackingWeight() {
		// The total is held in tenths, so it is divided by 10 before it is subtracted: an
		// allowance of 100 with 650 registered gives "35.0".
		return String.valueOf(allowStackingWeight - actualStackingWeight / 10.0F);
	}

	/**
	 * High cubes the hatch cover still clears. The clearance is used up only when the stack is full;
	 * while a hold tier is free the cover clears any high cubes.
	 */
	public float remainHatchcoverClearance() {
		// With allowHoldTier 4 and three tiers registered, the full clearance comes back. Once
		// four tiers are registered, a clearance of 2 with one high cube gives 1.
		if (actualWeightTier.size() < allowHoldTier) {
			return allowHatchcoverClearance;
		}
		int highCubes = 0;
		for (Boolean highCubic : highCubicTier.values()) {
			if (highCubic) highCubes++;
		}
		// The result goes below zero when more high cubes are registered than the clearance
		// allows.
		return allowHatchcoverClearance - highCubes;
	}
}
