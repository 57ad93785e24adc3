/*
 * Discharging variant of DisLoadGeneralView: its constructor passes the code "D", and it adds only
 * its view ID.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.pno.ship.stowage.DisLoadGeneralView;

import org.apache.log4j.Logger;

public class DischargingGeneralView extends DisLoadGeneralView {
	private static final org.apache.log4j.Logger	log	= org.apache.log4j.Logger.getLogger(DischargingGeneralView.class);
	
	public static final String ID = "com.evratia.tos.pno.ship.view.DischargingGeneralView";
	
	public DischargingGeneralView() {
		super("D");
	}

}
