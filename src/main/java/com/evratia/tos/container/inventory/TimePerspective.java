/*
 * Names three time perspectives as an enum. Declaration order gives PAST, CURRENT and FUTURE the
 * ordinals 0, 1 and 2.
 */
package com.evratia.tos.container.inventory;

public enum TimePerspective {

    // ------------------------------------------------------------------------
    /** Past */
    PAST,
    
    // ------------------------------------------------------------------------
    /** Current */
    CURRENT,
    
    // ------------------------------------------------------------------------
    /** Future */
    FUTURE,

}
