/*
 * Describes one run of neighbouring bays used by a competitive group, from startBay to endBay.
 * Each bay in the run has a VirtualRowBoundary that counts the distinct rows used and sums their
 * remaining slots. DistributedGroup feeds the plan through addRemainSlots and updateEndBay, and
 * asks include whether a bay extends the run.
 */
package com.evratia.tos.yard.competitivegroup.distribution.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VirtualBoundaryPlan implements Serializable {

	private static final long serialVersionUID = 1L;

	private int startBay;

	private int endBay;
	
	/**
	 * Keyed by bay number, with one entry for each bay that has been added.
	 */
	private Map<Integer, VirtualRowBoundary> rowVirtualBoundaryMap = new HashMap<Integer, VirtualRowBoundary>();

	
	public VirtualBoundaryPlan(int startBay, int endBay) {
	
		this.startBay = startBay;
		this.endBay = endBay;
	}

	public int getStartBay() {
		return startBay;
	}
	
	public int getEndBay() {
		return endBay;
	}

	public void addRemainSlots(int bay,  int row, int remainSlot ) {
		VirtualRowBoundary virtualRowBoundary = rowVirtualBoundaryMap.get(bay);
		if( virtualRowBoundary == null ) {
			virtualRowBoundary = new VirtualRowBoundary(bay);
			rowVirtualBoundaryMap.put(bay, virtualRowBoundary );
		}
		virtualRowBoundary.addRemainSlots(row, remainSlot);
	}
	
	public List<VirtualRowBoundary> getVirtualRowBoundary() {
		return (new ArrayList<VirtualRowBoundary>(rowVirtualBoundaryMap.values()));
	}

	public void updateEndBay(int bay) {
		// The end bay only grows, and the start stays at the bay the plan was created with.
		if( endBay < bay ) endBay = bay;
	}
	
	// a bay belongs to this plan when it lies within one bay of the end bay
	public boolean include(int bay) {
		// Only endBay is compared, so with end bay 4 both bays 3 and 5 match while bay 2 does not,
		// whatever startBay is.
		int dif = Math.abs( bay - endBay);		
		if( dif < 2  ) return true; else return false; 			
	}
	
	
	public class VirtualRowBoundary implements Serializable {
		private static final long serialVersionUID = 1L;
		private int bay;
		private Set<Integer> rowSet = new HashSet<Integer>();
		private int nRemainSlots;
			
			public VirtualRowBoundary(int bay) {
				this.bay = bay;
			}

			public int getBay() {
				return bay;
			}

			/**
			 * Rows go into a set while slots are summed, so adding the same row twice counts it
			 * once in getNumOfUsedRows but adds its slots twice.
			 */
			public void addRemainSlots( int row, int remainSlots) {
				rowSet.add(row);
				nRemainSlots += remainSlots;
			}

			public int getNumOfUsedRows() {
				return rowSet.size();
			}

			public int getNumOfRemainSlot() {
				return nRemainSlots;
			}
			
			
		}
	
}
