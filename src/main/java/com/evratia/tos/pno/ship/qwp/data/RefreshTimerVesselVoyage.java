/*
 * An empty class, with no fields or methods.
 */
package com.evratia.tos.pno.ship.qwp.data;

public class RefreshTimerVesselVoyage {
}
