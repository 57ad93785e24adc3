/*
 * Source of zones of one Zone class that looks them up by id, lists all or filtered ones, and
 * creates or updates them.
 */
package com.evratia.tos.loc;

import java.util.Collection;

public interface ZoneProvider {
    Class<? extends Zone> getZoneType();

    Zone getZone(String zoneId);

    Collection<? extends Zone> getAllZones();

    Collection<? extends Zone> getZonesByFilter(ZoneFilter zoneFilter);

    void createZone(Zone zone);

    void updateZone(Zone zone);
}
