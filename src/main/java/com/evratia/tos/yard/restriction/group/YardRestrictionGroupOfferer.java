/*
 * Declares only queries for active restrictions: a batch lookup by zone ids and a full set grouped
 * into lists keyed by zone id.
 */
package com.evratia.tos.yard.restriction.group;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface YardRestrictionGroupOfferer {

	// AMT 조회
	public List<YardZoneRestriction> getActiveRestrictionsByZones(Collection<String> zoneIds);
	// ZoneId-RestrictionList Map<>
	public Map<String, List<YardZoneRestriction>> getAllActiveRestrictionsMapByZoneId();

}
