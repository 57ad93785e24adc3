/*
 * Zone filter accepting zones whose id is in the set given at construction.
 */
package com.evratia.tos.loc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ZoneIdsZoneFilter implements ZoneFilter {
    private static final long serialVersionUID = 1L;

    private Set<String> zoneIds;

    public ZoneIdsZoneFilter(Collection<String> zoneIds) {
        // A null collection is treated as empty, so the filter then rejects every zone.
        if(zoneIds == null) {
            zoneIds = new ArrayList<String>(0);
        }

        // Ids are copied into a hash set, so later changes to the caller's collection have no
        // effect and duplicate ids collapse.
        this.zoneIds = new HashSet<String>(zoneIds.size());
        for(String zoneId : zoneIds) {
            this.zoneIds.add(zoneId);
        }
    }

    @Override
    public boolean accept(Zone zone) {
        return zoneIds.contains(zone.getId());
    }
}
