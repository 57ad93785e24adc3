/*
 * Lists ship planning command ids as string constants only; nothing here computes or stores state,
 * so each value matters only as an exact string, and two fields that must stay apart need
 * different text, not just different names. Because they are compile-time constants, the values
 * are inlined into the classes that reference them.
 */
package com.evratia.command;

/**
 * Command ids for ship planning screens; prefixes vary between "com.evratia.ship", "com.evratia.view.ship"
 * and "com.evratia.tos.pno.ship.view", so no prefix test can select them all.
 */
public interface ShipCommandIds {
    public static final String CMD_OPEN_VESSEL_VOYAGE = "com.evratia.ship.open.vessel.voyage";
	public static final String CMD_CONFIGURATION = "com.evratia.ship.configuration";
	public static final String CMD_STOWAGE_VALIDATION = "com.evratia.ship.stowage.validation";
	public static final String CMD_WEIGHT_SIMULATION = "com.evratia.ship.weight.simulation";
	public static final String CMD_YARD_MARSHALLING = "com.evratia.ship.yard.marshalling";
	/**
	 * The value drops the "from" of the field name and keeps only "through.cargo.to.shifting"; the
	 * reverse id below mirrors it as "shifting.to.through.cargo".
	 */
	public static final String CMD_FROM_THROUGH_CARGO_TO_SHIFTING = "com.evratia.ship.through.cargo.to.shifting";
	public static final String CMD_FROM_SHIFTING_TO_THROUGH_CARGO = "com.evratia.ship.shifting.to.through.cargo";
	public static final String CMD_MOVINS_DRAW = "com.evratia.ship.movins.draw";
	public static final String CMD_LOADING_PLAN = "com.evratia.ship.loading.plan";
	public static final String CMD_JOB_QUEUE_LIST = "com.evratia.ship.job.queue.list";
	public static final String CMD_GC_SCHEDULE_PLAN = "com.evratia.ship.gc.schedule.plan";
	/**
	 * The list id is the plan id with ".list" appended, so a prefix test on the plan id also
	 * matches the list id.
	 */
	public static final String CMD_GC_SCHEDULE_PLAN_LIST = "com.evratia.ship.gc.schedule.plan.list";
	public static final String CMD_ESTIMATE_WORK_TIME_EVALUATION = "com.evratia.ship.estimate.work.time.evaluation";	
	public static final String CMD_TWIN_TANDEM_VALIDATION = "com.evratia.ship.twin.tandem.validation";	
	public static final String CMD_WORK_LOAD_EVALUATION = "com.evratia.ship.work.load.evaluation";	
	public static final String CMD_VESSEL_SIDE_VIEW = "com.evratia.ship.vessel.side.view";	
	public static final String CMD_CLL_VIEW = "com.evratia.ship.cll.view";	
	public static final String CMD_YARD_VIEW_LOADING_PLAN = "com.evratia.ship.yard.view.loading.plan";	
	/**
	 * The discharging and loading general view ids differ only in their first segment after
	 * "com.evratia.ship".
	 */
	public static final String CMD_DISCHARGING_GENERAL_VIEW = "com.evratia.ship.discharging.general.view";	
	public static final String CMD_LOADING_GENERAL_VIEW = "com.evratia.ship.loading.general.view";	
	/**
	 * The four tool ids share "com.evratia.ship.tool" and differ only in the last segment.
	 */
	public static final String CMD_TOOL_EWT = "com.evratia.ship.tool.ewt";	
	public static final String CMD_TOOL_CONE = "com.evratia.ship.tool.cone";	
	public static final String CMD_TOOL_LOCK = "com.evratia.ship.tool.lock";	
	public static final String CMD_TOOL_UNLOCK = "com.evratia.ship.tool.unlock";	
	public static final String CMD_PLAN_STATUS_SUMMARY = "com.evratia.ship.plan.status.summary";	
	/**
	 * This one uses the "com.evratia.view.ship" prefix although most summary ids here use
	 * "com.evratia.ship".
	 */
	public static final String CMD_JOB_COMPLETE_SUMMARY = "com.evratia.view.ship.job.complete.summary";	
	public static final String CMD_MOVINS_STACKING_SUMMARY = "com.evratia.ship.movins.stacking.summary";		
	public static final String CMD_SHIP_FILTER_SUMMARY = "com.evratia.ship.filter.summary";	
	public static final String CMD_PROFILE_STACKING_DIFFERENCE_SUMMARY = "com.evratia.ship.profile.stacking.difference.summary";	
	public static final String CMD_VISIBILITY = "com.evratia.ship.visibility";	
	public static final String CMD_GENERAL_STOWAGE_PLAN = "com.evratia.ship.general.stowage.plan";	
	/**
	 * Not related to ShipUtilityCommandIds.CMD_BAY_PLAN_LIST, whose prefix is
	 * "com.evratia.shiputility".
	 */
	public static final String CMD_BAY_PLAN = "com.evratia.ship.bay.plan";	
	public static final String CMD_LEGEND = "com.evratia.ship.legend";	
	public static final String CMD_SELECTED_CONTAINER_LIST = "com.evratia.ship.selected.container.list";	
	/**
	 * Here "movinsummary" is one segment, so a test for a ".summary" segment does not match this
	 * id.
	 */
	public static final String CMD_MAKE_MOVINS_SUMMARY = "com.evratia.ship.make.movinsummary";
	/**
	 * The value shares the "com.evratia.ship.make" path with the make command above even though the
	 * field name says delete.
	 */
	public static final String CMD_DELETE_MOVINS_SUMMARY = "com.evratia.ship.make.deletesummary";
	public static final String CMD_INBOUND_PLAN_LIST = "com.evratia.ship.inbound.plan.list";
	/**
	 * These three plan ids share the "com.evratia.ship.plan" prefix; each value differs only in its
	 * last segment.
	 */
	public static final String CMD_OT_TO_SHIFTONE = "com.evratia.ship.plan.ot.to.shiftone";
	public static final String CMD_OT_TO_SHIFTTWO = "com.evratia.ship.plan.ot.to.shifttwo";
	public static final String CMD_SHIFT_TO_OT = "com.evratia.ship.plan.shift.to.ot";
	/**
	 * From here most ids use the "com.evratia.view.ship" prefix; the exceptions are the class-name
	 * style values and CMD_REVISED_STOWAGE and CMD_MOVINS_MATCH_LIST, which keep
	 * "com.evratia.ship".
	 */
	public static final String CMD_AVAILABLE_HC = "com.evratia.view.ship.available.hc";
	/**
	 * This value and the next are class-name style paths under "com.evratia.tos.pno.ship.view"
	 * rather than dotted lowercase ids.
	 */
	public static final String CMD_WRONG_HC = "com.evratia.tos.pno.ship.view.WrongHCView";
	/**
	 * Separate from CMD_WEIGHT_SIMULATION; the two values share no prefix beyond "com.evratia".
	 */
	public static final String CMD_WEIGHT_SIMUL_OPTION = "com.evratia.tos.pno.ship.view.WeightSimulOptionView";
	public static final String CMD_GC_WORK_LIST = "com.evratia.view.ship.gc.worklist";	
	/**
	 * The print variant uses a class-name style value, while the work list above uses
	 * "com.evratia.view.ship.gc.worklist"; the two are not derived from each other.
	 */
	public static final String CMD_GC_WORK_LIST_PRINT = "com.evratia.tos.pno.ship.view.GCWorkListPrintView";
	public static final String CMD_SHIFT_LIST = "com.evratia.view.ship.shift.list";
	public static final String CMD_SHIFTING_SUMMARY = "com.evratia.view.ship.shifting.summary";
	public static final String CMD_TWINTANDEM_LIST = "com.evratia.view.ship.twintandem.list";
	/**
	 * The value ends in "semiauto.plan" and contains no dialog segment, so it cannot be derived
	 * from the field name.
	 */
	public static final String CMD_PLAN_HANDLING_DIALOG = "com.evratia.view.ship.semiauto.plan";
	public static final String CMD_STEVEDORAGE_MONITORING = "com.evratia.view.ship.stevedorage.monitoring";
	/**
	 * The value repeats "ship" as "view.ship.ship.monitoring"; the doubled segment is part of the
	 * exact id text.
	 */
	public static final String CMD_SHIP_MONITORING = "com.evratia.view.ship.ship.monitoring";
	public static final String CMD_GC_PRODUCTIVITY = "com.evratia.view.ship.gc.productivity";
	public static final String CMD_REVISED_STOWAGE = "com.evratia.ship.revised.stowage";
	public static final String CMD_TERMINAL_MONITORING = "com.evratia.view.ship.terminal.monitoring";
	/**
	 * The value joins "matchlist" into a single segment, unlike the dotted "shift.list" above.
	 */
	public static final String CMD_MOVINS_MATCH_LIST = "com.evratia.ship.movins.matchlist";	
}
