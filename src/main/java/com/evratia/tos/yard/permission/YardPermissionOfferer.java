/*
 * Exposes YardPermission records either filtered by a set of zone ids or grouped into lists keyed
 * by zone.
 */
package com.evratia.tos.yard.permission;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface YardPermissionOfferer {

    List<YardPermission> getYardPermissionsByZones(Collection<String> zoneIds);

    Map<String, List<YardPermission>> getYardPermissionMapByZone();

}
