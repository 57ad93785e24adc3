/*
 * Serializable holder for one service-lane ID string, which is null until set; VoyageID.toString
 * embeds the text this class's toString produces.
 */
package com.evratia.tos.berth;

import java.io.Serializable;

public class SeviceLaneID implements Serializable {
	private String	serviceLaneID;

	public SeviceLaneID() {
		super();
	}

	public String getServiceLaneID() {
		return serviceLaneID;
	}

	public void setServiceLaneID(String serviceLaneID) {
		this.serviceLaneID = serviceLaneID;
	}

	@Override
	public String toString() {
		return "SeviceLaneID [serviceLaneID=" + serviceLaneID + "]";
	}
}
