/*
 * Supplies every RouteNode as one flat list, unlike RouterOfferer, which groups nodes by key.
 */
package com.evratia.tos.route;

import java.util.List;

public interface RouteNodeManager {

	public List<RouteNode> getAllRouteNodes();
}
