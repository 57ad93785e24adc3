/*
 * Holds the command ids for tlc screens and actions as string constants, with no methods or state.
 * The values come in three styles: class-name style paths mostly under "com.evratia.view.tlc",
 * dotted ids under "com.evratia.tlc" or "com.evratia.view.tlc", and bare values equal to the field
 * name. All the bare values sit at the end, and because they are compile-time constants, every
 * value is inlined into the classes that read it.
 */
package com.evratia.command;

public interface TlcCommandIds {
	public static final String CMD_CRANE_SCHEDULE_ALLOCATION = "com.evratia.view.tlc.CraneScheduleView";
	public static final String CMD_GC_CONNECTION_MANGEMENT = "com.evratia.view.tlc.GCConnectionManagementView";
	public static final String CMD_RDT_MONITORING = "com.evratia.view.tlc.RDTMonitoring";
	public static final String CMD_JOB_QUEUE_POOL_ALLOCATION = "com.evratia.tlc.job.queue.pool.allocation";
	public static final String CMD_POOL_ALLOCATION_LIST = "com.evratia.tlc.pool.allocation.list";
	/**
	 * Written all lowercase as "queuemanagerview", unlike the camel-case class-name style values
	 * around it.
	 */
	public static final String CMD_QUEUE_MANAGER = "com.evratia.view.tlc.queuemanagerview";
	public static final String CMD_JOB_PLAN = "com.evratia.tlc.job.plan";
	public static final String CMD_JOB_ORDER_CONFIGURATION = "com.evratia.tlc.job.order.configuration";
	public static final String CMD_JOB_ORDER_CONTROL = "com.evratia.view.tlc.job.order.control";
	public static final String CMD_JOB_MANAGER = "com.evratia.tlc.job.manager";
	/**
	 * The value uses "armgc.working.view" under "com.evratia.view.tlc", while the YT working view
	 * below uses "com.evratia.tlc"; the two share no prefix beyond "com.evratia".
	 */
	public static final String CMD_YQ_WORKING_VIEW = "com.evratia.view.tlc.armgc.working.view";
	public static final String CMD_YT_WORKING_VIEW = "com.evratia.tlc.yt.working.view";
	public static final String CMD_ARMGC_LEVEL_VIEW = "com.evratia.tlc.armgc.level.view";
	public static final String CMD_YT_WAITING_LIST_VIEW = "com.evratia.view.tlc.yt.waiting.list.view";
	public static final String CMD_JOB_FUNCTION_FOR_GATE = "com.evratia.tlc.job.function.for.gate";
	public static final String CMD_JOB_FUNCTION_FOR_QUAY = "com.evratia.tlc.job.function.for.quay";
	public static final String CMD_JOB_FUNCTION_FOR_CHECKER = "com.evratia.tlc.job.function.for.checker";
	public static final String CMD_ARMGC_LOG_TRACKING = "com.evratia.tlc.armgc.log.tracking";
	public static final String CMD_YARD_JOB_ORDER_SUMMARY = "com.evratia.tlc.yard.job.order.summary";
	/**
	 * The dialog id is the summary value with ".dialog" appended, so a prefix test for the summary
	 * also matches the dialog.
	 */
	public static final String CMD_YARD_JOB_ORDER_SUMMARY_DIALOG = "com.evratia.tlc.yard.job.order.summary.dialog";
	public static final String CMD_LOADING_RECAP = "com.evratia.view.tlc.LoadingRecapView";
	/**
	 * Not the same id as CMD_YARD_JOB_ORDER_SUMMARY above; this one is a class-name style value.
	 */
	public static final String CMD_STS_YARD_JOB_ORDER_SUMMARY = "com.evratia.view.tlc.STSYardJobOrderSummaryView";
	public static final String CMD_GC_JOB_LIST_VIEW = "com.evratia.view.tlc.GCJobListView";
	public static final String CMD_INTERFACE_TEST_VIEW = "com.evratia.view.tlc.InterfaceTestView";	
	public static final String CMD_ARMGC_MONITOR = "com.evratia.tlc.armgc.monitor";
	public static final String CMD_OPTIMIZED_ARMGC_WORK_ORDER = "com.evratia.view.tlc.OptimizedARMGCWorkOrderView";	
	public static final String CMD_REMOTE_OPERATOR = "com.evratia.tlc.remote.operator";
	public static final String CMD_YT_MONITORING_VIEW = "com.evratia.view.tlc.YTMonitoringView";
	public static final String CMD_MANUAL_SWAPPING_VIEW = "com.evratia.view.tlc.YTManualSwapView";
	/**
	 * The only value here under "com.evratia.tos.pno.tlc.view"; the other class-name style values
	 * use "com.evratia.view.tlc".
	 */
	public static final String CMD_QUAY_LANE_MANAGER_VIEW = "com.evratia.tos.pno.tlc.view.QuayLaneManager";
	public static final String CMD_GC_JOB_MANAGER_VIEW = "com.evratia.view.tlc.GCJobManagerView";
	/**
	 * Despite the View suffix on the field, the value is a dotted id under "com.evratia.tlc".
	 */
	public static final String CMD_UNCOMPLETED_CONTAINER_VIEW = "com.evratia.tlc.uncompleted.container";
	public static final String CMD_ARMGC_SUPERVISOR_VIEW = "com.evratia.view.tlc.ArmgcSupervisorView";
	
	public static final String CMD_AALP_MESSAGE_VIEW = "com.evratia.view.tlc.AalpMessageView";	
	
	/**
	 * From here each value equals its field name and has no dots and no "com.evratia" part, unlike
	 * every other id in these interfaces.
	 */
	public static final String CMD_RETURN_TO_YARD = "CMD_RETURN_TO_YARD";
	public static final String CMD_ACTIVATE_ORDER = "CMD_ACTIVATE_ORDER";
	public static final String CMD_APPROACH_LANE = "CMD_APPROACH_LANE";
	public static final String CMD_BYPASS_ORDER = "CMD_BYPASS_ORDER";
	public static final String CMD_COMPLETE = "CMD_COMPLETE";
	public static final String CMD_DOOR_DIR = "CMD_DOOR_DIR";
	public static final String CMD_FORE_AFTER = "CMD_FORE_AFTER";
	public static final String CMD_HIGHEST_PRIOR = "CMD_HIGHEST_PRIOR";
	public static final String CMD_ITV_ALLOCATION = "CMD_ITV_ALLOCATION";
	public static final String CMD_ITV_READY = "CMD_ITV_READY";
	public static final String CMD_REALLOCATION = "CMD_REALLOCATION";
	public static final String CMD_UNBYPASS_ORDER = "CMD_UNBYPASS_ORDER";
	public static final String CMD_ROLLBACK_ORDER = "CMD_ROLLBACK_ORDER";
	
	/**
	 * These four follow the same rule: value and field name are identical.
	 */
	public static final String CMD_DE_TWIN ="CMD_DE_TWIN";
	public static final String CMD_REMOVE_CONE ="CMD_REMOVE_CONE";
	public static final String CMD_YARD_SECTIONVIEW ="CMD_YARD_SECTIONVIEW";
	public static final String CMD_YT_REVERSE ="CMD_YT_REVERSE";

	/**
	 * The one field without the CMD_ prefix; its value still equals its name.
	 */
	public static final String CONTEXT_CONTROL = "CONTEXT_CONTROL";
	public static final String CMD_QC_WORK_ORDER = "CMD_QC_WORK_ORDER";
}
