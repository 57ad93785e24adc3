/*
 * Returns the same four rule codes in a fixed order, as a new array on each call.
 */
package com.evratia.tos.pno.ship.qwp.logic;

public class ShipPlanStrategy {

	public String[] getLoadingDischargingRule() {
		String[] rule = { "DD", "HD", "HL", "DL" };
		return rule;
	}

}
