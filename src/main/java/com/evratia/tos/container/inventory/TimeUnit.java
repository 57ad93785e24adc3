/*
 * Lists time units with UNDIFINED first at ordinal 0. SEC, MIN, HOUR and DAY follow at ordinals 1
 * to 4, in order of increasing length.
 */
package com.evratia.tos.container.inventory;

public enum TimeUnit {

	// ------------------------------------------------------------------------
    /** Undefined */
    UNDIFINED,

    // ------------------------------------------------------------------------
    /** Second */
    SEC,
    
    // ------------------------------------------------------------------------
    /** Minute */
    MIN,
    
    // ------------------------------------------------------------------------
    /** Hour */
    HOUR,
    
    // ------------------------------------------------------------------------
    /** Day */
    DAY,

}
