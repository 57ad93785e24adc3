/*
 * Serializable predicate deciding whether a zone is included in a filtered lookup.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

public interface ZoneFilter extends Serializable {
    boolean accept(Zone zone);
}
