/*
 * Exposes the route data itself: nodes grouped under String keys and routes keyed by RouteId. It
 * also answers distance queries, some of which start or end at a quay node named by its id.
 */
package com.evratia.tos.route;

import com.evratia.tos.loc.Position;

import java.util.List;
import java.util.Map;

public interface RouterOfferer {

	public Map<String, List<RouteNode>> getAllNodes();

	/**
	 * Keyed by RouteId, so a lookup needs from and to strings that match in that order.
	 */
	public Map<RouteId, Route> getAllRoutes();

	public Double getMaxRouteDistance();
	
	public double getDrivingDistance(Position currentPosition, Position toPosition, boolean toLoadContainer);
	
	public double getDrivingDistQuayNodeToBlock(String fmQuayNodeId, Position toBlock);
	
	public double getDrivingDistBlockToQuayNode(Position fmBlock, String toQuayNodeId);

}
