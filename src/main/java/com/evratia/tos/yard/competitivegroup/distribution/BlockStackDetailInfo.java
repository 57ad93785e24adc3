/*
 * Serializable read view of one block: its zone id and size, stack detail looked up by bay and
 * row, and its distributed groups, fetched by group id or listed whole.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.loc.Size;
import com.evratia.tos.yard.competitivegroup.distribution.model.DistributedGroup;

import java.io.Serializable;
import java.util.List;

public interface BlockStackDetailInfo extends Serializable {
	public String getZoneId();
	public Size getSize();
	public StackDetailInfo getStackDetailInfo(int bay, int row);
	public DistributedGroup getDistributedGroupByGroupId(CompetitiveGroupId groupId);
	public List<DistributedGroup> getAllDistributedGroups();
}
