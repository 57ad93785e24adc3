/*
 * Defines the berth command ids as string constants with no behaviour; interface fields are
 * implicitly public static final, and because they are compile-time constants, classes that read
 * them keep copied values until they are recompiled.
 */
package com.evratia.command;

public interface BerthCommandIds {
    public static final String CMD_VESSEL_VOYAGE_DETAIL="com.evratia.berth.vessel.voyage.detail"; 
    public static final String CMD_ACTUAL_VVD_MANAGEMENT="com.evratia.berth.actual.vvd.management";
    public static final String CMD_LONG_TERM_PLAN = "com.evratia.berth.long.term.plan";
    public static final String CMD_AUTO_GC_ALLOCATION = "com.evratia.berth.auto.gc.allocation";
    public static final String CMD_BERTH_PLAN_VIEW = "com.evratia.berth.plan.view";
    public static final String CMD_BERTH_SCHEDULE_CHART = "com.evratia.berth.schedule.chart";
    public static final String CMD_BERTHING_SCHEDULE_LIST = "com.evratia.berth.schedule.list";
    public static final String CMD_VESSEL_PRODUCTIVITY = "com.evratia.berth.vessel.productivity";
    public static final String CMD_CONTAINER_OPERATOR = "com.evratia.berth.container.operator";
    public static final String CMD_PORT_OF_DISCHARGE = "com.evratia.berth.port.of.discharge";
    /**
     * Unlike the other ids here, which start with "com.evratia.berth", this value is written as a
     * class-name style path.
     */
    public static final String CMD_BERTH_PLAN_CHART = "com.evratia.tos.pno.berth.view.BerthPlanChartView"; 
}
