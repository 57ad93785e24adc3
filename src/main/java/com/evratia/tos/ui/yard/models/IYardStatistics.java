package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.Location;

/**
 *  L-Plan 에서 Yard Operation중에 통한 정보를 제공하기위한 Interface
 *
 */
public interface IYardStatistics {
	/**
	 * 
	 * @param location - L-Plan Location
	 */
	public IYardStatistics getStatistics(Location location);
}
