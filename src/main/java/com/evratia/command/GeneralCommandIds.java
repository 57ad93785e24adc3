/*
 * Collects the general command ids as string constants; every value here starts with
 * "com.evratia.general", and the interface has no methods or state.
 */
package com.evratia.command;

public interface GeneralCommandIds {
    public static final String CMD_VESSEL_VOYAGE_SCHEDULE = "com.evratia.general.vessel.voyage.schedule";
    public static final String CMD_SEARCH_MULTI_CONTAINER = "com.evratia.general.multi.search";
    /**
     * Differs from YardCommandIds.CMD_QUICK_YARD_BAY_VIEW, which names a handler path instead.
     */
    public static final String CMD_QUICK_YARD_BAY = "com.evratia.general.quick.yard.bay";
    public static final String CMD_POOL_CODE = "com.evratia.general.pool.code";
    public static final String CMD_POOL_YT_ALLOCATION = "com.evratia.general.pool.yt.allocation";
    public static final String CMD_HELP = "com.evratia.general.help";
    
    /**
     * Distinct from YardCommandIds.CMD_CONTAINER_FIND_FILTER, whose value is a class-name style
     * path, so the two constants are not interchangeable.
     */
    public static final String CMD_CONT_FIND_FILTER = "com.evratia.general.container.find.filter";
    public static final String CMD_CONTAINER_INQUIRY = "com.evratia.general.container.inquiry";
    public static final String CMD_CONTAINER_MOVE_MODE = "com.evratia.general.container.move";
    public static final String CMD_DATA_CORRECTION = "com.evratia.general.datacorrection";
    public static final String CMD_MULTI_DATA_CORRECTION = "com.evratia.general.multidatacorrection";
}
