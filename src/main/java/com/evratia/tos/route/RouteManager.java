/*
 * Supplies the complete list of Route objects to its callers.
 */
package com.evratia.tos.route;

import java.util.List;

public interface RouteManager {

	public List<Route> getAllRoutes();
}
