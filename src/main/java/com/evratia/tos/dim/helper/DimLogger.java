/*
 * Defines the callbacks through which dim code reports restricter, permitter and twin-constraint
 * decisions, each with its boolean outcome and a why text. It also holds a key/value attribute
 * store and an isDummy flag.
 */
package com.evratia.tos.dim.helper;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Demand;
import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.Permitter;
import com.evratia.tos.dim.Restricter;

public interface DimLogger<T> {

    public abstract void logRestricter(Restricter<T> restricter, Demand<T> demand, Dim<T> dim,
                                       boolean result, String why);

    public abstract void logPermitter(Permitter<T> permitter, T content, Cell<T> demand,
                                      boolean result, String why);

    public abstract void logTwinConstrainer(String remoteDimId, String remoteDimType,
                                            T currentContent, Dim<T> remoteDim,
                                            boolean isCurrentSourceDim, String why);

    public abstract void setAttribute(String key, Object object);

    public abstract Object getAttribute(String key);

    /**
     * Both dummy implementations return true here, and their other methods do nothing.
     */
    public abstract boolean isDummy();

}
