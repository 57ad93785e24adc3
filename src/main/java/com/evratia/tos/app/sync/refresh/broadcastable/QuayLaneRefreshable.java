/*
 * Single-method contract through which an implementer receives a list of CraneGCLaneDomain
 * records.
 */
package com.evratia.tos.app.sync.refresh.broadcastable;

import com.evratia.tos.dto.tlc.model.CraneGCLaneDomain;

import java.util.ArrayList;

public interface QuayLaneRefreshable {

	public void broadcastQuayLane(ArrayList<CraneGCLaneDomain> result);
}
