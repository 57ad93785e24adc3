/*
 * Single-method contract through which an implementer receives a list of YardOrderDomain records.
 */
package com.evratia.tos.app.sync.refresh.broadcastable;

import com.evratia.tos.dto.tlc.model.YardOrderDomain;

import java.util.ArrayList;

public interface JobOrderRefreshable {
	public void broadcast_JobOrder(ArrayList<YardOrderDomain> result);
}
