/*
 * Zone filter whose accept returns true for every zone passed in.
 */
package com.evratia.tos.loc;

public class AllZoneFilter implements ZoneFilter {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean accept(Zone zone) {
        return true;
    }
}
