/*
 * Lets a caller pick which occupancies Cell.getOccupancies(filter) returns, one occupancy at a
 * time.
 */
package com.evratia.tos.dim;

public interface OccupancyFilter<T> {

	public boolean accept(Occupancy<T> occupancy);
}
