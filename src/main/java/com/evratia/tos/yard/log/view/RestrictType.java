/*
 * Held in RestrictViewLog.restricterType, beside the area sizes.
 */
package com.evratia.tos.yard.log.view;

/**
 * The kind of area a restricter judges.
 */
public enum RestrictType {
    MASS,
    SECTION,
    STACK,
    SLOT,
    UNKNOWN;
}
