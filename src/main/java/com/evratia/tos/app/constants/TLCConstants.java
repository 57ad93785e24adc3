/*
 * Queue state codes: "A" for active, "D" for deactive.
 */
package com.evratia.tos.app.constants;

public class TLCConstants {
	
	public  static final String QUEUE_STATE_ACTIVE   = "A";
	public  static final String QUEUE_STATE_DEACTIVE = "D";
}
