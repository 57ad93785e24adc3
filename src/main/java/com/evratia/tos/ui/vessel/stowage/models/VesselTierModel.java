/*
 * Keeps a tier's stacking weight as the sum of one weight per bay-and-row key, so registering the
 * same slot again replaces its weight instead of adding to it; registerRow keeps the running total
 * and the per-key map in step.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.HashMap;

public class VesselTierModel extends UIBasicModel {
	private Location location;
	private float actualStackingWeight;
	private HashMap<String,Float> actualWeightRow;
	
	public VesselTierModel (){
		location = new Location();
		actualWeightRow = new HashMap<String,Float>();
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}
	
	public float getActualStackingWeight() {
		return actualStackingWeight;
	}

	public void registerRow(boolean isAdd, Location location, float weight) {
		String bay = location.getPsnIdxNo2();
		String row = location.getPsnIdxNo3();
		// The key joins bay and row with a caret, e.g. bay 02 row 04 gives "02^04"; adding 10 then
		// 12 for it leaves the total at 12, and removing it subtracts 12.
		String weightKey = bay + "^" + row;
		if (isAdd) {
			if (actualWeightRow.get(weightKey) != null) {
				actualStackingWeight -= actualWeightRow.get(weightKey);
			}
				
			actualStackingWeight += weight;
			actualWeightRow.put(weightKey, weight);
		} else {
			if ((actualWeightRow.get(weightKey) != null) && (!isAdd)) {				
				actualStackingWeight -= actualWeightRow.get(weightKey);
				actualWeightRow.remove(weightKey);		
			}	
		}
	}
}
