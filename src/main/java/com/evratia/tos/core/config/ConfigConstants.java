/*
 * Holds the string codes that tell vessel voyages apart from terminal voyages.
 */
package com.evratia.tos.core.config;

public class ConfigConstants {
    
    /**
     * Based VVD Code
     */
    public static final String VVD_TYPE_VESSEL = "VesselVoyage";
    public static final String VVD_TYPE_TERMINAL = "TerminalVoyage";
}
