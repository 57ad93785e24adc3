/*
 * Serializable place described by a location type and a position.
 */
package com.evratia.tos.loc;

import java.io.Serializable;

public interface Location extends Serializable {
    LocationType getLocationType();

    Position getPosition();
}
