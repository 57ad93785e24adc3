/*
 * Contract for listing yard twin constraint groups, reading one group's constrainers, and adding
 * or deleting constrainers as a list or per group id.
 */
package com.evratia.tos.yard.twin.constraintconfig;

import java.util.List;

public interface YardTwinConstraintConfigManager {

	public List<YardTwinConstraintConfigGroup> getAllYardTwinConstraintGroups();

	public List<YardTwinConstraintConfigConstrainer> getYardTwinConstrainers(String groupId);

	public void createYardTwinConstrainers(List<YardTwinConstraintConfigConstrainer> constrainers);

	public void removeYardTwinConstrainers(List<YardTwinConstraintConfigConstrainer> constrainers);

	public void removeYardTwinConstrainersByGroupId(String groupId);
}
