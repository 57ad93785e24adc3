/*
 * Holds the font entries as public static String fields. None is final, so any code may reassign
 * them at run time. Every field except GRID_ROW is declared without a value and reads null until
 * assigned, while GRID_ROW starts as an empty string. The class has no methods and keeps no logic
 * of its own; it only stores values that callers write and read. Field names are the only handles
 * callers have, so renaming one breaks every reference to it at compile time.
 */
package com.evratia.tos.pno.rcp.constant;

/**
 * <p><strong>Description:</strong>
 * 该类用于定义系统中使用到的字体标准
 * 
 * </p>
 *
 */
public class FontConstants {

    /**
     * Among the fields from here to TREE_ROW, only GRID_ROW has an initializer; the rest start
     * null.
     */
    public static String GROUP_TITLE;
    public static String DIALOG_TITLE;
    public static String TAB_TITLE;
    public static String EXPANDBAR_TITLE;
    public static String GRID_HEADER;
    /**
     * Because it starts as the empty string rather than null, a reader that calls a String method
     * on it before assignment gets no NullPointerException, unlike its neighbours.
     */
    public static String GRID_ROW = "";
    public static String TREE_HEADER;
    public static String TREE_ROW;
    /**
     * This run of seven fields ending in _10_N matches the seven _9_N fields below: one each for
     * label, text, combo, radio, check, button and spinner.
     */
    public static String LABEL_10_N;
    public static String TEXT_10_N;
    public static String COMBO_10_N;
    public static String RADIO_10_N;
    public static String CHECK_10_N;
    public static String BUTTON_10_N;
    public static String SPINNER_10_N;
    public static String LABEL_9_N;
    public static String TEXT_9_N;
    public static String COMBO_9_N;
    public static String RADIO_9_N;
    public static String CHECK_9_N;
    public static String BUTTON_9_N;
    public static String SPINNER_9_N;
    /**
     * BUTTON_8_N has no 8-size partner for the other control kinds, so buttons are the only
     * control with that size here.
     */
    public static String BUTTON_8_N;
    /**
     * TAHOMA_40_B stands apart from the numbered runs below; the _B run otherwise stops at 30 and
     * then jumps to 32, 35 and 48.
     */
    public static String TAHOMA_40_B;
    /**
     * The _N run covers every size from 5 to 30 with no gaps, and 35, 50 and 80 are added near the
     * end.
     */
    public static String TAHOMA_5_N;
    public static String TAHOMA_6_N;

    public static String TAHOMA_7_N;
    public static String TAHOMA_8_N;
    public static String TAHOMA_9_N;
    public static String TAHOMA_10_N;
    public static String TAHOMA_11_N;
    public static String TAHOMA_12_N;
    public static String TAHOMA_13_N;
    public static String TAHOMA_14_N;
    public static String TAHOMA_15_N;
    public static String TAHOMA_16_N;
    public static String TAHOMA_17_N;
    public static String TAHOMA_18_N;
    public static String TAHOMA_19_N;
    public static String TAHOMA_20_N;
    public static String TAHOMA_21_N;
    public static String TAHOMA_22_N;
    public static String TAHOMA_23_N;
    public static String TAHOMA_24_N;
    public static String TAHOMA_25_N;
    public static String TAHOMA_26_N;
    public static String TAHOMA_27_N;
    public static String TAHOMA_28_N;
    public static String TAHOMA_29_N;
    public static String TAHOMA_30_N;

    //---------------------------------------------------------------------------------    
    public static String TAHOMA_5_B;
    public static String TAHOMA_6_B;
    public static String TAHOMA_7_B;
    public static String TAHOMA_8_B;
    public static String TAHOMA_9_B;
    public static String TAHOMA_10_B;
    public static String TAHOMA_11_B;
    public static String TAHOMA_12_B;
    public static String TAHOMA_13_B;
    public static String TAHOMA_14_B;
    public static String TAHOMA_15_B;
    public static String TAHOMA_16_B;
    public static String TAHOMA_17_B;
    public static String TAHOMA_18_B;
    public static String TAHOMA_19_B;
    public static String TAHOMA_20_B;
    public static String TAHOMA_21_B;
    public static String TAHOMA_22_B;
    public static String TAHOMA_23_B;
    public static String TAHOMA_24_B;
    public static String TAHOMA_25_B;
    public static String TAHOMA_26_B;
    public static String TAHOMA_27_B;
    public static String TAHOMA_28_B;
    public static String TAHOMA_29_B;
    public static String TAHOMA_30_B;
    //---------------------------------------------------------------------------------    

    public static String TAHOMA_6_I;
    public static String TAHOMA_7_I;
    public static String TAHOMA_8_I;
    public static String TAHOMA_9_I;
    public static String TAHOMA_10_I;
    public static String TAHOMA_11_I;
    public static String TAHOMA_12_I;
    public static String TAHOMA_13_I;
    public static String TAHOMA_14_I;
    public static String TAHOMA_15_I;
    public static String TAHOMA_16_I;
    public static String TAHOMA_17_I;
    public static String TAHOMA_18_I;
    public static String TAHOMA_19_I;
    public static String TAHOMA_20_I;
    public static String TAHOMA_21_I;
    public static String TAHOMA_22_I;
    public static String TAHOMA_23_I;
    public static String TAHOMA_24_I;
    public static String TAHOMA_25_I;
    public static String TAHOMA_26_I;
    public static String TAHOMA_27_I;
    public static String TAHOMA_28_I;
    public static String TAHOMA_29_I;
    public static String TAHOMA_30_I;

    /**
     * These extra sizes exist only for the styles listed here: 32, 35 and 48 in _B, and 35, 50 and
     * 80 in _N, plus TAHOMA_40_B above.
     */
    public static String TAHOMA_32_B;
    public static String TAHOMA_35_B;
    public static String TAHOMA_35_N;
    public static String TAHOMA_48_B;
    public static String TAHOMA_50_N;//vmt
    public static String TAHOMA_80_N;

    // common使用-----------------------------------------------------------------------------------
    public static String COM_A_6_N;

    public static String COM_A_7_N;

    public static String COM_A_8_N;
    public static String COM_A_8_B;

    public static String COM_A_9_N;
    public static String COM_A_9_B;

    /**
     * Sizes 10 to 30 run without gaps, then jump to 36, 50, 55 and 60. No COM_A field exists for
     * 31 to 35 or for any size between the listed ones.
     */
    public static String COM_A_10_N;
    public static String COM_A_10_B;
    public static String COM_A_10_I;

    public static String COM_A_11_N;
    public static String COM_A_11_B;
    public static String COM_A_11_I;

    public static String COM_A_12_N;
    public static String COM_A_12_B;
    public static String COM_A_12_I;

    public static String COM_A_13_N;
    public static String COM_A_13_B;
    public static String COM_A_13_I;

    public static String COM_A_14_N;
    public static String COM_A_14_B;
    public static String COM_A_14_I;

    public static String COM_A_15_N;
    public static String COM_A_15_B;
    public static String COM_A_15_I;

    public static String COM_A_16_N;
    public static String COM_A_16_B;
    public static String COM_A_16_I;

    public static String COM_A_17_N;
    public static String COM_A_17_B;
    public static String COM_A_17_I;

    public static String COM_A_18_N;
    public static String COM_A_18_B;
    public static String COM_A_18_I;

    public static String COM_A_19_N;
    public static String COM_A_19_B;
    public static String COM_A_19_I;

    public static String COM_A_20_N;
    public static String COM_A_20_B;
    public static String COM_A_20_I;

    public static String COM_A_21_N;
    public static String COM_A_21_B;
    public static String COM_A_21_I;

    public static String COM_A_22_N;
    public static String COM_A_22_B;
    public static String COM_A_22_I;

    public static String COM_A_23_N;
    public static String COM_A_23_B;
    public static String COM_A_23_I;

    public static String COM_A_24_N;
    public static String COM_A_24_B;
    public static String COM_A_24_I;

    public static String COM_A_25_N;
    public static String COM_A_25_B;
    public static String COM_A_25_I;

    public static String COM_A_26_N;
    public static String COM_A_26_B;
    public static String COM_A_26_I;

    public static String COM_A_27_N;
    public static String COM_A_27_B;
    public static String COM_A_27_I;

    public static String COM_A_28_N;
    public static String COM_A_28_B;
    public static String COM_A_28_I;

    public static String COM_A_29_N;
    public static String COM_A_29_B;
    public static String COM_A_29_I;

    public static String COM_A_30_N;
    public static String COM_A_30_B;
    public static String COM_A_30_I;

    public static String COM_A_36_N;
    public static String COM_A_36_B;
    public static String COM_A_36_I;


    public static String COM_A_50_N;
    public static String COM_A_50_B;
    public static String COM_A_50_I;

    public static String COM_A_55_N;
    public static String COM_A_55_B;
    public static String COM_A_55_I;

    public static String COM_A_60_N;
    public static String COM_A_60_B;
    public static String COM_A_60_I;


    /**
     * There are only two COURIER fields, both at size 10, one _B and one _N.
     */
    public static String COURIER_10_B;
    public static String COURIER_10_N;

}
