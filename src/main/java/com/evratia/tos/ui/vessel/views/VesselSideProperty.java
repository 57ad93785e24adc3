/*
 * Adds a deck/hold side display option to the stowage view settings. It also defines three string
 * keys named for queue, remaining quantity and container display.
 */
package com.evratia.tos.ui.vessel.views;

public class VesselSideProperty extends VesselStowageProperty {
	public static final String DP_QUEUE = "DP_QUEUE";
	public static final String DP_REMAIN_QUANTITY = "DP_REMAIN_QUANTITY";
	public static final String DP_CONTAINER = "DP_CONTAINER";
	
	/**
	 * Starts null and is separate from the deckHoldDisplayOption field that this class inherits.
	 */
	private String deckHoldSideDisplayOption;

	public String getDeckHoldSideDisplayOption() {
		return deckHoldSideDisplayOption;
	}

	public void setDeckHoldSideDisplayOption(String deckHoldSideDisplayOption) {
		this.deckHoldSideDisplayOption = deckHoldSideDisplayOption;
	}
}
