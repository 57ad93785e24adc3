/*
 * Single-method contract through which an implementer is handed a list of ShipJobQueueDomain
 * records.
 */
package com.evratia.tos.app.sync.refresh.broadcastable;

import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;

import java.util.ArrayList;

public interface JobQueueRefreshable {
	public void broadcast_JobQueue(ArrayList<ShipJobQueueDomain> result);
}
