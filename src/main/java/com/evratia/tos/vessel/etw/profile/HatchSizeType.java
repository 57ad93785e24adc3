/*
 * Gives the three values a SimpleHatch can hold as its hatch size type.
 */
package com.evratia.tos.vessel.etw.profile;

public enum HatchSizeType {

    TWENTY_ONLY,
    FORTY_ONLY,
    BOTH
}
