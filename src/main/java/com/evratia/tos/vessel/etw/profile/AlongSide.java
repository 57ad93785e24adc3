/*
 * Lists the two values, START_BOARD and PORT_SIDE, that a SimpleVessel stores as its side.
 */
package com.evratia.tos.vessel.etw.profile;

public enum AlongSide {

    START_BOARD,
    PORT_SIDE
}
