/*
 * Looks up zones by id, lists all zones or those a filter accepts, and returns the provider for a
 * zone class.
 */
package com.evratia.tos.loc;

import java.util.Collection;

public interface LocationManager {
    Zone getZone(String zoneId);

    Collection<? extends Zone> getAllZones();

    Collection<? extends Zone> getZonesByFilter(ZoneFilter zoneFilter);

    ZoneProvider getZoneProvider(Class<? extends Zone> zoneType);
}
