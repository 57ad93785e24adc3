/*
 * Describes one stack: its occupancy state, import and manual-plan flags, remaining slots and
 * group membership.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import java.io.Serializable;

public interface StackDetailInfo extends Serializable{
	StackOccupancyState getStackOccupancyState();
	boolean isImport();
	boolean isManualPlan();
	int getRemainSlot();
	CompetitiveGroupId getRepresentitiveId();
	boolean isSameGroup(CompetitiveGroupId cmptGrpKey);
}
