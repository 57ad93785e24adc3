/*
 * Serializable description of a zone: id, name, location type, virtual and in-use flags, and
 * maximum bay, row and tier.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

public interface Zone extends Serializable {
    String getId();

    String getName();

    LocationType getLocType();

    boolean isVirtual();

    boolean isUse();

    int getMaxBay();

    int getMaxRow();

    int getMaxTier();
}
