/*
 * Zone filter that accepts only the zone whose id equals the one supplied at construction.
 */
package com.evratia.tos.loc;

public class OneZoneFilter implements ZoneFilter {
    private static final long serialVersionUID = 1L;

    private String zoneId;

    public OneZoneFilter(String zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public boolean accept(Zone zone) {
        // A null zoneId makes this throw NullPointerException rather than reject the zone.
        return zoneId.equals(zone.getId());
    }
}
