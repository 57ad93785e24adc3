/*
 * String constants that serve as action ids, set through setId by the plan actions, and in one
 * case as a viewer property key. The string value, not the constant name, is the key, so two
 * lookups match only when the values agree. Renaming a constant changes nothing at runtime, but
 * editing a value changes every lookup that relies on it. The values are grouped by prefix, such
 * as action.dir, action.time, action.show and action.open.
 */
package com.evratia.tos.ui.plan.actions;

public class PlanActionIDs {
	
	/**
	 * These are the layout direction ids. HorizontalAction also uses HORIZONTAL_ACTION as the
	 * property name it writes on the graphical viewer.
	 */
	public static final String HORIZONTAL_ACTION = "action.dir.horizontal";
	public static final String VERTICAL_ACTION = "action.dir.vertical";
	public static final String CENTER_ACTION = "action.dir.center";
	
	/**
	 * Ids of the Current and Future radio actions that select the time perspective.
	 */
	public static final String CURRENT_ACTION = "action.time.current";
	public static final String FUTURE_ACTION = "action.time.future";
	
	public static final String SUPPRESS_FILTER_ACTION  = "action.suppress.filter";
	
	/**
	 * NEXT_ACTION's value ends in "after", not "next", so refer to it through the constant rather
	 * than a guessed string.
	 */
	public static final String PREVIOUS_ACTION = "action.move.previous";
	public static final String NEXT_ACTION = "action.move.after";
	
	/**
	 * Ids set by the Show check-box actions, which toggle what is displayed.
	 */
	public static final String SHOW_LOC_TREE_ACTION  = "action.show.loc_tree"; //$NON-NLS-1$
	public static final String SHOW_MACHINE_ACTION  = "action.show.machine"; //$NON-NLS-1$
	public static final String SHOW_COVERAGE_ACTION  = "action.show.coverage"; //$NON-NLS-1$
	public static final String SHOW_CONTAINER_ACTION  = "action.show.container"; //$NON-NLS-1$
	public static final String SHOW_RESTRICT_ACTION  = "action.show.restrict"; //$NON-NLS-1$
	public static final String SHOW_TUNNEL_ACTION  = "action.show.tunnel"; //$NON-NLS-1$
	public static final String SHOW_BOUNDARY_ACTION  = "action.show.boundary"; //$NON-NLS-1$
	/**
	 * OPEN_HEAP_ZONE_MACHINE, OPEN_RE_ALLOCATION_ACTION and OPEN_CONTAINER_ACTION are the ids of
	 * HeapZoneMachineAction, ReAllocateAction and ContainerDetailAction.
	 */
	public static final String OPEN_HEAP_ZONE_MACHINE  = "action.open.heapZoneMachine"; //$NON-NLS-1$
	public static final String OPEN_RE_ALLOCATION_ACTION  = "action.open.reallocation"; //$NON-NLS-1$
	public static final String OPEN_SECTION_ACTION  = "action.open.section"; //$NON-NLS-1$
	public static final String OPEN_CONTAINER_ACTION  = "action.open.container"; //$NON-NLS-1$
	public static final String OPEN_AREA_CONTAINER_LIST_ACTION  = "action.open.area.container.list"; //$NON-NLS-1$
	//	yard Category Action 
	public static final String OPEN_YARD_CATEGORY_ACTION  = "action.open.yard.category.paln"; //$NON-NLS-1$
	//	Job Work Manager By Machine Action 
	public static final String OPEN_YARD_JOB_MANAGER_BY_MACHINE  = "action.open.yardJobManagerByMachine"; //$NON-NLS-1$
	
	public static final String REFRESH_ACTION  = "action.refresh"; //$NON-NLS-1$
	
	/**
	 * Show and hide ids come in pairs for each layout feature, so each direction of a toggle has
	 * its own id.
	 */
	public static final String SHOW_YARD_LAYOUT_BOUNDARY = "action.show.yard.layout.boundary"; //$NON-NLS-1$
	public static final String HIDE_YARD_LAYOUT_BOUNDARY = "action.hide.yard.layout.boundary"; //$NON-NLS-1$
	public static final String SHOW_YARD_LAYOUT_COVERAGE = "action.show.yard.layout.coverage"; //$NON-NLS-1$
	public static final String HIDE_YARD_LAYOUT_COVERAGE = "action.hide.yard.layout.coverage"; //$NON-NLS-1$
	
	public static final String SHOW_YARD_LAYOUT_RESTRICT = "action.show.yard.layout.restrict"; //$NON-NLS-1$
	public static final String HIDE_YARD_LAYOUT_RESTRICT = "action.hide.yard.layout.restrict"; //$NON-NLS-1$
	
	/**
	 * Hold and release ids, each with a block-level variant.
	 */
	public static final String HOLD_ACTION = "action.hold";
	public static final String HOLD_BLOCK_ACTION = "action.hold.block";
	public static final String HOLD_RELEASE_ACTION = "action.hold.release";
	public static final String HOLD_RELEASE_BLOCK_ACTION = "action.hold.release.block";

	public static final String SHOW_BLOCK_GUIDE_LINE = "action.show.block.guide.line"; //$NON-NLS-1$
	
	public static final String SHOW_STATISTICS_RATE = "action.show.statistics.rate"; //$NON-NLS-1$
	
	public static final String SHOW_JOB_DISTRIBUTION = "action.show.job.distribution"; //$NON-NLS-1$

	public static final String CANCEL_LOADING_PLAN = "action.cancel.loanding.plan";				//$NON-NLS-1$
	
	public static final String APPLY_REMARK = "action.apply.remark"; //$NON-NLS-1$
	
	/**
	 * Auto coverage is switched by two separate ids instead of one check-box id.
	 */
	public static final String AUTO_COVERAGE_ON_ACTION = "action.auto.coverage.on"; //$NON-NLS-1$
	public static final String AUTO_COVERAGE_OFF_ACTION = "action.auto.coverage.off"; //$NON-NLS-1$
}
