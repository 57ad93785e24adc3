/*
 * Pairs a location with an optional pallet inside it; both are fixed by the constructor and
 * serialized with the place.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

/**
 * A place: a location and, inside it, the pallet (null when there is none; see LocUtil.genPlace).
 */
public class Place implements Serializable {
    private static final long serialVersionUID = 1L;

    private Location location;
    private Pallet pallet;

    public Place(Location location, Pallet pallet) {
        this.location = location;
        this.pallet = pallet;
    }
}
