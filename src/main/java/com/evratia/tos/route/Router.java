/*
 * Looks up routes between quay positions, given as doubles, and blocks, given by name. It also
 * gives driving distances between Position values.
 */
package com.evratia.tos.route;

import com.evratia.tos.loc.Position;

public interface Router {

	public Route getRouteQuayToBlock(double fmQuay, String toBlock);

	public Route getRouteBlockToBlock(String fmBlock, String toBlock);

	public Route getRouteBlockToQuay(String fmBlock, double toQuay);

	public Double getMaxRouteDistance();
	
	public double getDrivingDistance(Position currentPosition, Position toPosition, boolean toLoadContainer);


}
