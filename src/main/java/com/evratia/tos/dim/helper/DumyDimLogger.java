/*
 * Implements DimLogger with methods that record nothing: every log call is empty and setAttribute
 * discards its value.
 */
package com.evratia.tos.dim.helper;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Demand;
import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.Permitter;
import com.evratia.tos.dim.Restricter;

/**
 * It just prints nothing.
 * 
 */
public class DumyDimLogger<T> implements DimLogger<T> {

    @Override
    public boolean isDummy() {
        // Reports itself as the logger that records nothing, so callers can tell it apart from a
        // real one.
        return true;
    }

    @Override
    public void logRestricter(Restricter<T> restricter, Demand<T> demand, Dim<T> dim,
                              boolean result, String why) {}

    @Override
    public void logPermitter(Permitter<T> permitter, T occupant, Cell<T> demand, boolean result,
                             String why) {}

    @Override
    public void logTwinConstrainer(String remoteDimId, String remoteDimType, T currentContent,
                                   Dim<T> remoteDim, boolean isCurrentSourceDim, String why) {}

    @Override
    public void setAttribute(String key, Object object) {}

    @Override
    public Object getAttribute(String key) {
        // Always null, for any key, since setAttribute keeps nothing.
        return null;
    }
}
