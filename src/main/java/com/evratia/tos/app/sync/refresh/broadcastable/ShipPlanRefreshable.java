/*
 * Single-method contract through which an implementer receives a list of ShipPlanDomain records.
 */
package com.evratia.tos.app.sync.refresh.broadcastable;

import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.ArrayList;

public interface ShipPlanRefreshable {
	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> result);
}
