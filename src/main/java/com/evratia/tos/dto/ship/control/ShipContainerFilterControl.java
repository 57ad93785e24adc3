/*
 * Declares no methods, so a reference of this type offers only Object's methods.
 */
package com.evratia.tos.dto.ship.control;

public interface ShipContainerFilterControl {

}
