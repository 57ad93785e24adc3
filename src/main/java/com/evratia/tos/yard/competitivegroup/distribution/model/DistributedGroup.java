/*
 * Collects, for one competitive group, the runs of neighbouring bays where its stacks sit. Each
 * run is a VirtualBoundaryPlan holding per-bay row counts and remaining slots.
 */
package com.evratia.tos.yard.competitivegroup.distribution.model;

import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistributedGroup implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private CompetitiveGroupId groupId;
	
	private List<VirtualBoundaryPlan> virtualBoundaryPlans;
	
	
	public DistributedGroup(CompetitiveGroupId groupId) {
		super();
		this.groupId = groupId;
		this.virtualBoundaryPlans = new ArrayList<VirtualBoundaryPlan>();
	}
	
	public CompetitiveGroupId getGroupId() {
		return groupId;
	}
	
    public List<VirtualBoundaryPlan> getVirtualBoundaryPlans() {
		return virtualBoundaryPlans;
	}

	/**
	 * Example: cells at bays 0, 1 and 3 first create plan [0,0]. Bay 1 joins that plan because it
	 * is within one of end bay 0, and it moves the end to 1. Bay 3 is two away and opens a new
	 * plan [3,3].
	 */
	public void summarize( int bay,  int row, int remainSlot ) {
		VirtualBoundaryPlan virtualBoundaryPlan = getSameVirtualBoundaryPlan( bay );
		if( virtualBoundaryPlan == null ) {
			virtualBoundaryPlan = new VirtualBoundaryPlan( bay, bay );
			virtualBoundaryPlans.add(virtualBoundaryPlan);
		}
		virtualBoundaryPlan.addRemainSlots(bay, row, remainSlot);
		virtualBoundaryPlan.updateEndBay(bay);
	}
	
	
	/**
	 * Returns the first plan, in insertion order, whose end bay is within one of the given bay, or
	 * null if there is none.
	 */
	public VirtualBoundaryPlan getSameVirtualBoundaryPlan(int bay ) {
		for(VirtualBoundaryPlan virtualBoundaryPlan1  : virtualBoundaryPlans  ) {
			if(virtualBoundaryPlan1.include(bay)) return virtualBoundaryPlan1;
		}
	    return null;
	}

    	
}
