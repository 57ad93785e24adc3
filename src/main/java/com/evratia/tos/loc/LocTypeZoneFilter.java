/*
 * Zone filter that accepts a zone only when its location type equals the one given at
 * construction.
 */
package com.evratia.tos.loc;

public class LocTypeZoneFilter implements ZoneFilter {
    private static final long serialVersionUID = 1L;

    private LocationType locType;

    public LocTypeZoneFilter(LocationType locType) {
        this.locType = locType;
    }

    @Override
    public boolean accept(Zone zone) {
        // A null locType makes this throw NullPointerException instead of rejecting the zone.
        return locType.equals(zone.getLocType());
    }
}
