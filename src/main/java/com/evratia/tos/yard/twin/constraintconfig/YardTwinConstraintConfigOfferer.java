/*
 * Read-only lookup of one constraint group by id and of the constrainers belonging to it.
 */
package com.evratia.tos.yard.twin.constraintconfig;

import java.util.List;

public interface YardTwinConstraintConfigOfferer {

    YardTwinConstraintConfigGroup getConstrainerGroup(String groupId);

    List<YardTwinConstraintConfigConstrainer> getConstrainerServiceIdsByGroupId(String groupId);

}
