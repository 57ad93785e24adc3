/*
 * Names the zero-based column positions 0 through 28 of the equipment table; each constant's value
 * equals its suffix. EquLabelProvider switches on these same constants to choose each column's
 * font, color and text, so changing a value moves a column in all three.
 */
package com.evratia.tos.pno.define.equ;

public interface EquColumn {
    /**
     * EQU_COL_0 and EQU_COL_1 are drawn bold. EQU_COL_0 also takes the row's background and
     * foreground colors.
     */
    public static final int EQU_COL_0 = 0;
    public static final int EQU_COL_1 = 1;
    public static final int EQU_COL_2 = 2;
    public static final int EQU_COL_3 = 3;
    public static final int EQU_COL_4 = 4;
    public static final int EQU_COL_5 = 5;
    public static final int EQU_COL_6 = 6;
    public static final int EQU_COL_7 = 7;
    public static final int EQU_COL_8 = 8;
    public static final int EQU_COL_9 = 9;
    public static final int EQU_COL_10 = 10;
    public static final int EQU_COL_11 = 11;
    public static final int EQU_COL_12 = 12;
    
    public static final int EQU_COL_13 = 13;
    public static final int EQU_COL_14 = 14;
    public static final int EQU_COL_15 = 15;
    public static final int EQU_COL_16 = 16;
    public static final int EQU_COL_17 = 17;
    public static final int EQU_COL_18 = 18;
    public static final int EQU_COL_19 = 19;
    public static final int EQU_COL_20 = 20;
    public static final int EQU_COL_21 = 21;
    public static final int EQU_COL_22 = 22;
    
    /**
     * EQU_COL_23 is shown as a spreader type name looked up from a code list, not as the raw code.
     */
    public static final int EQU_COL_23 = 23;
    public static final int EQU_COL_24 = 24;
    public static final int EQU_COL_25 = 25;
    public static final int EQU_COL_26 = 26;
    
    /**
     * EQU_COL_27 is shown as an access type name from a code list. EQU_COL_28 is blank unless the
     * anti-col bay value is positive.
     */
    public static final int EQU_COL_27 = 27;
    public static final int EQU_COL_28 = 28;
}
