/*
 * Declares a slot that keeps the occupancies placed in it and answers whether it is taken at a
 * point or over a period. Its bay, row and tier are what DimHelper reads to find a cell's tier,
 * and its permitters and available flag are kept apart from the dim's restricters.
 */
package com.evratia.tos.dim;

import java.util.List;

/**
 * One slot of a {@link Dim}: its occupancies over time and the permitters that decide which
 * occupants it accepts.
 */
public interface Cell<T> {

	public String getName();

	public List<Occupancy<T>> getOccupancies();

	public List<Occupancy<T>> getOccupancies(OccupancyFilter<T> filter);

	public List<Occupancy<T>> getOccupancies(TimePoint timePoint);

	public List<Occupancy<T>> getOccupancies(TimePeriod timePeriod);

	public Occupancy<T> getOccupancy(TimePoint timePoint);

	/**
	 * DimHelper.isEmpty and the top-tier searches call these on each cell, so a dim counts as
	 * empty only when every cell answers false.
	 */
	public boolean isOccupied(TimePoint timePoint);

	public boolean isOccupied(TimePeriod timePeriod);

	public void addOccupant(Occupancy<T> occupancy);

	public void removeAllOccupancies();

	public String getZone();

	public int getBay();

	public int getRow();

	public int getTier();

	public boolean isAvailable();

	public void setAvailable(boolean available);

	public boolean permit(T occupant);

	public void addPermitter(Permitter<T> permitter);

	public void removeAllPermitters();

	public List<Permitter<T>> getAllPermitters();
}
