/*
 * Groups the job queues of one deck or hold by direction; the location is given at construction
 * and the direction code is set afterwards.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * The discharge or load ("D"/"L") job queues of a deck or hold in the side view; its children are VesselQueueModels.
 */
public class VesselQueueGroupModel extends UIBasicModel {
	private static final long serialVersionUID = 439051612896327992L;

	private Location location;
	/**
	 * Discharge/load code; null until setDisload is called, and nothing restricts it to D or L.
	 */
	private String disload;

	public VesselQueueGroupModel(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public String getDisload() {
		return disload;
	}

	public void setDisload(String disload) {
		this.disload = disload;
	}

}
