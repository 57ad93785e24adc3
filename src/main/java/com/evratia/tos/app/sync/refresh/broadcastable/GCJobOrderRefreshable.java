/*
 * Two-method contract that hands an implementer GCJobOrderDomain lists, with one entry point for
 * job orders and one for GC orders.
 */
package com.evratia.tos.app.sync.refresh.broadcastable;

import com.evratia.tos.dto.tlc.model.GCJobOrderDomain;

import java.util.ArrayList;

public interface GCJobOrderRefreshable {

	public void broadcastJobOrder(ArrayList<GCJobOrderDomain> result);
	public void broadcastGCOrder(ArrayList<GCJobOrderDomain> result);
}
