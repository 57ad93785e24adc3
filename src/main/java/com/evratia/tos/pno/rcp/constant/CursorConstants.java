/*
 * Six public static String fields with no initial value, so each reads null until code assigns it.
 */
package com.evratia.tos.pno.rcp.constant;

/**
 * <p><strong>Description:</strong>
 * 该类用于定义系统中使用到的标准鼠标样式 
 * </p>
 *
 */
public class CursorConstants {

    public static String ARROW;
    public static String WAIT;
    public static String HAND;
    public static String CROSS;
    public static String HELP;
    public static String NO;
}
