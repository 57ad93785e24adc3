/*
 * Defines yard command ids as plain string constants with no logic. Most values use the
 * "com.evratia.yard" prefix; others sit under "com.evratia.view.yard", "com.evratia.plan.yard",
 * "com.evratia.tos.pno.yard.view" or "com.evratia.tos.pno.general.command", so no single prefix
 * covers them.
 */
package com.evratia.command;

public interface YardCommandIds {
	public static final String CMD_STACK_RULE = "com.evratia.yard.stack.rule";
	public static final String CMD_BAY_STRATEGY = "com.evratia.yard.bay.strategy";
	public static final String CMD_ROW_STRATEGY = "com.evratia.yard.row.strategy";
	public static final String CMD_WEIGHT_RANK = "com.evratia.yard.weight.rank";
	public static final String CMD_NODE_ROUTE_TABLE = "com.evratia.yard.node.route.table";
	public static final String CMD_YARD_BLOCK_MAP = "com.evratia.yard.block.map";
	public static final String CMD_YARD_BAY = "com.evratia.yard.bay";
	public static final String CMD_SET_COLOR_OF_SELECTED_PLAN_INFORMAION = "com.evratia.yard.set.color.of.selected.plan.informaion"; 
	public static final String CMD_YARD_MAP_LAYOUT_EDIT = "com.evratia.yard.map.layout.edit";
	public static final String CMD_YARD_MAP_LAYOUT_LIST = "com.evratia.yard.map.layout.list";
	/**
	 * The filter summary and filter list values share the "com.evratia.tos.pno.yard.view" path and
	 * differ in the class-name part.
	 */
	public static final String CMD_YARD_CONTAINER_FILTER_SUMMARY = "com.evratia.tos.pno.yard.view.YardContainerFilterSummaryView";
	public static final String CMD_YARD_CONTAINER_FILTER = "com.evratia.tos.pno.yard.view.YardContainerFilterListView";
	public static final String CMD_GROUPING_FACTOR = "com.evratia.yard.grouping.factor";
	/**
	 * The tree id is CMD_GROUPING_FACTOR's value with ".tree" appended, so a prefix test on the
	 * grouping factor id also matches it.
	 */
	public static final String CMD_GRP_FACTOR_TREE = "com.evratia.yard.grouping.factor.tree";
	public static final String CMD_YARD_BLOCK_PLAN = "com.evratia.yard.block.plan";
	public static final String CMD_YARD_AREA_PLAN = "com.evratia.yard.area.plan";
	public static final String CMD_MOVEMENT_IN_YARD = "com.evratia.yard.movement.in.yard";
	public static final String CMD_MIY_CONT_LIST = "com.evratia.yard.miy.cont.list";
	public static final String CMD_REALTIME_MONITORING_AFTER_PLAN = "com.evratia.yard.realtime.monitoring.after.plan";
	public static final String CMD_YARD_WORKING_STATUS = "com.evratia.yard.working.status";
	/**
	 * Holds the same string as CMD_YARD_CONTAINER_FILTER, so the two constants compare equal and
	 * name one id.
	 */
	public static final String CMD_CONTAINER_FIND_FILTER = "com.evratia.tos.pno.yard.view.YardContainerFilterListView";
	public static final String CMD_YARD_BAY_PLAN = "com.evratia.yard.yardbayplan";
	public static final String CMD_NON_ALLOCATED_CONTAINER = "com.evratia.yard.nonallocatedcontainer";
	public static final String CMD_REHANDLING_SEARCH = "com.evratia.yard.rehandlingsearch";
	public static final String CMD_PREADVICE_SUMMARY = "com.evratia.yard.preadvice.summary";
	/**
	 * The value repeats "yard" as "yard.yard.logic.test"; the doubled segment is part of the id.
	 */
	public static final String CMD_YARD_LOGIC_TEST = "com.evratia.yard.yard.logic.test";
	/* YT 모니터링  */
	public static final String CMD_YT_MONITORING_DIALOG = "com.evratia.yard.yt.monitoring";  
	/* Nest Cntr View */
	public static final String CMD_NEST_CNTR = "com.evratia.plan.yard.nestcntr";
	
	public static final String CMD_UNMATCHED_YARD_GROUPING_FACTOR = "com.evratia.view.yard.UnmatchedYardGroupingFactorSearchView";
	/**
	 * Its class-name part starts lowercase, "invalidContainerListView", unlike the capitalised
	 * view name on the line above.
	 */
	public static final String CMD_INVALID_CONTAINER = "com.evratia.view.yard.invalidContainerListView";
	/* 자동 REHANDLING Score Log List */
	public static final String CMD_AUTO_REHANDLING_SCORE_LIST = "com.evratia.view.yard.auto.rehandling.score.list";	
	/* Yard Allocation Score Log List */
	public static final String CMD_YARD_ALLOCATION_SCORE_LIST = "com.evratia.view.yard.yard.allocation.score.list";
	/**
	 * Yard Bay Map Open Handler 
	 */
	public static final String CMD_QUICK_YARD_BAY_VIEW = "com.evratia.tos.pno.general.command.QuickYardBayOpenHandler" ;	
}
