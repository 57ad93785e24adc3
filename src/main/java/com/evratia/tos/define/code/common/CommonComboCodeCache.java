/*
 * Holds string constants that name code categories, each with a value spelled exactly like its own
 * field name. Keep that match when adding one.
 */
package com.evratia.tos.define.code.common;

public class CommonComboCodeCache {

    /**
     * These are compile-time constant Strings, so Java inlines their values into any class that
     * reads them; changing a value requires those classes to be recompiled.
     */
    public static final String CLASS_GROUP = "CLASS_GROUP";
    public static final String ISO_CODE = "ISO_CODE";
    public static final String ISO_TYPE = "ISO_TYPE";
    public static final String ISO_GROUP = "ISO_GROUP";
    public static final String OPERATOR = "OPERATOR";
    public static final String MACHINE_TYPE = "MACHINE_TYPE";
    public static final String MACHINE = "MACHINE";
    public static final String MACHINE_JOBSTOP = "MACHINE_JOBSTOP";
    public static final String MACHINE_WORK_GROUP = "MACHINE_WORK_GROUP";
    public static final String COUNTRY = "COUNTRY";
    public static final String PREFIX = "PREFIX";
    public static final String CONT_TYPE = "CONT_TYPE";
    public static final String COMMODITY = "COMMODITY";
    public static final String CARRIER = "CARRIER";
    public static final String USER = "USER";
    public static final String RDT_USER = "RDT_USER";
    public static final String USER_TEAM = "USER_TEAM";
    public static final String VESSEL = "VESSEL";
}
