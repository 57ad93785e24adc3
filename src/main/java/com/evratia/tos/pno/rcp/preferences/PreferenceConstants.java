/*
 * Holds the preference key for the plan version and the choices offered for it, as pairs whose two
 * entries are identical.
 */
package com.evratia.tos.pno.rcp.preferences;

/**
 * Constant definitions for plug-in preferences
 */
public class PreferenceConstants 
{
    public static final String PLAN_VERSION = "PLAN_VERSION";
    
    public static final String[][] planVersion = new String[][] {
            {"P2.5.7", "P2.5.7"},
            {"P3.0.0", "P3.0.0"}
    };
}
