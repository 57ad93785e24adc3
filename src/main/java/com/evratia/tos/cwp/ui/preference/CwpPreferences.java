/*
 * Defines the preference key strings for guide-line transparency, touching and gray-colour checks,
 * ETW display options and crane width. Each value equals its own field name.
 */
package com.evratia.tos.cwp.ui.preference;

public class CwpPreferences {
    public static final String TRANSPARENCY_GUIDE_LINE = "TRANSPARENCY_GUIDE_LINE";
    public static final String DISPLAY_LINE_CNTR_ETW = "DISPLAY_LINE_CNTR_ETW";
    public static final String CHECK_TOUCHING_GUIDE_LINE = "CHECK_TOUCHING_GUIDE_LINE";
    public static final String CHECK_DISPLAY_ETW_TYPE = "CHECK_DISPLAY_ETW_TYPE";
    public static final String VALUE_WIDTH_CRANE = "VALUE_WIDTH_CRANE";
    public static final String GRAY_COLOR_TOUCHING_GUIDE_LINE = "GRAY_COLOR_TOUCHING_GUIDE_LINE";
}
