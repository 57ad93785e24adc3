/*
 * Declares one named string constant, SPR_TP, shared through this interface.
 */
package com.evratia.tos.vessel.etw.periods.builder;

public interface IPeriodBuilderOptions {
    static final String SPR_TP="SpreadType";
}
