/*
 * Fixed set of container status steps; ordinal() and compareTo follow the declared order.
 */
package com.evratia.tos.dto.general.model;

public enum CntrStatusTimeStep {
    BAPLIE
    , CORARA
    , CLL
    , PREADVICE
    , MOVINS
    , IN_TERMINAL
    , OUT_TERMINAL


}
