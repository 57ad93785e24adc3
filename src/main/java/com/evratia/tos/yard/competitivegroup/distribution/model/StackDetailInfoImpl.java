/*
 * Holds the per-stack facts a distribution view reads: occupancy state, the representative
 * competitive group id, the manual-plan and import flags, and the remaining slot count. Occupancy,
 * group id and remaining slots can be changed later through setters, while the two flags are fixed
 * by the constructor. toString lists every field.
 */
package com.evratia.tos.yard.competitivegroup.distribution.model;

import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupId;
import com.evratia.tos.yard.competitivegroup.distribution.StackDetailInfo;
import com.evratia.tos.yard.competitivegroup.distribution.StackOccupancyState;

public class StackDetailInfoImpl implements StackDetailInfo {
	
    private static final long serialVersionUID = 1L;
	
	private StackOccupancyState stackOccupancyState;
	/**
	 * A null id marks a stack with no group. BlockStackDetailInfoImpl skips such stacks when
	 * building groups, and isSameGroup returns false for them.
	 */
	private CompetitiveGroupId representitiveId;
	private boolean isManualPlan;
	private boolean isImport;
	/**
	 * BlockStackDetailInfoImpl sums this value per bay once, when it builds its groups, so a later
	 * setRemainSlot does not change groups that already exist.
	 */
	private int remainSlot;
	
	
	public StackDetailInfoImpl( StackOccupancyState stackOccupancyState, CompetitiveGroupId representitiveId
	, boolean isManualPlan, boolean isImport, int remainSlot) {
		super();
		this.stackOccupancyState = stackOccupancyState;
		this.representitiveId = representitiveId;
		this.isManualPlan = isManualPlan;
		this.isImport = isImport;
		this.remainSlot = remainSlot;
	}

	@Override
	public StackOccupancyState getStackOccupancyState() {
		return stackOccupancyState;
	}

	public void setStackOccupancyState(StackOccupancyState stackOccupancyState) {
		this.stackOccupancyState = stackOccupancyState;
	}

	@Override
	public CompetitiveGroupId getRepresentitiveId() {
		return representitiveId;
	}

	public void setRepresentitiveId(CompetitiveGroupId representitiveId) {
		this.representitiveId = representitiveId;
	}

	@Override
	public int getRemainSlot() {
		return remainSlot;
	}

	public void setRemainSlot(int remainSlot) {
		this.remainSlot = remainSlot;
	}

	@Override
	public boolean isImport() {
		return isImport;
	}

	@Override
	public boolean isManualPlan() {
		return isManualPlan;
	}

	@Override
	public String toString() {
		return "StackDetailInfo [stackOccupancyState="
				+ stackOccupancyState + ", representitiveId="
				+ representitiveId + ", isManualPlan=" + isManualPlan
				+ ", isImport=" + isImport + ", remainSlot=" + remainSlot
				+ "]";
	}


	@Override
	public boolean isSameGroup( CompetitiveGroupId comingId ) {
		// The null check is needed because equals is called on the stored id, not on the incoming
		// one.
		if(  representitiveId == null )	
			return false; 
		else 
			return representitiveId.equals(comingId);		
	}
	
	
}
