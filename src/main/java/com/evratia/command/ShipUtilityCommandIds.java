/*
 * Declares the ship utility command ids as constants with no logic; the values are compile-time
 * strings, so a changed value reaches other classes only after they are recompiled.
 */
package com.evratia.command;

/**
 * Command ids for ship utility screens; all values share the "com.evratia.shiputility" prefix.
 */
public interface ShipUtilityCommandIds {
	/**
	 * The two bay plan ids share "shiputility.bayplan", with "bayplan" as one segment, unlike the
	 * Ship interface's "ship.bay.plan".
	 */
	public static final String CMD_BAY_PLAN_MANAGEMENT = "com.evratia.shiputility.bayplan.management";
	public static final String CMD_BAY_PLAN_LIST = "com.evratia.shiputility.bayplan.list";
	public static final String CMD_INBOUND_NEXT_VVD_SUMMARY = "com.evratia.shiputility.inbound.next.vvd.summary";
	public static final String CMD_CHANGE_OF_DESTINATION = "com.evratia.shiputility.change.of.destination";
	public static final String CMD_TS_REPLACEMENT = "com.evratia.shiputility.ts.replacement";
	public static final String CMD_COLDLT_MANAGEMENT = "com.evratia.shiputility.coldlt.management";
	public static final String CMD_CLL_LOADING_CROSS_CHECK = "com.evratia.shiputility.cll.loading.cross.check";	
	public static final String CMD_CONTAINER_LOADING_LIST = "com.evratia.shiputility.container.loading.list";
	/**
	 * Only "movins" follows the shared prefix; no other value here extends it.
	 */
	public static final String CMD_MOVINS = "com.evratia.shiputility.movins";
	public static final String CMD_RETURN_CANCEL_CONTAINER = "com.evratia.shiputility.return.cancel.container";
	public static final String CMD_SHIP_PLAN_JOB_LIST = "com.evratia.shiputility.ship.plan.job.list";
	public static final String CMD_EDI_PLAN_CONFIRM = "com.evratia.shiputility.edi.plan.confirm";
}
