/*
 * Per-location yard figures: an occupancy rate as a double, capacity, occupied and balanced slot
 * counts, and container counts split into export, tslocal, import, empty and reefer.
 */
package com.evratia.tos.yard.model;

public interface IStatistics {
	/**
	 * The ID is a Location object rather than a String.
	 */
	public com.evratia.tos.container.Location getId();
	public void setId(com.evratia.tos.container.Location id);
	/**
	 * Declared on its own; nothing here ties the rate to occupied and capacity slots, so
	 * implementations must keep them consistent.
	 */
	public double getOccupancyRate();
	public void setOccupancyRate(double occupancyRate);
	public int getCapacitySlots();
	public void setCapacitySlots(int capacitySlots);
	public int getOccupiedSlots();
	public void setOccupiedSlots(int occupiedSlots);	
	public int getBalancedSlots();
	public void setBalancedSlots(int balancedSlots);
	public int getNumberOfContainer();
	public void setNumberOfContainer(int numberOfContainer);
	public int getExportContainer();
	public void setExportContainer(int exportContainer);
	public int getTslocalContainer();
	public void setTslocalContainer(int tslocalContainer);
	public int getImportContainer();
	public void setImportContainer(int importContainer);
	public int getEmptyContainer();
	public void setEmptyContainer(int emptyContainer);
	public int getReeferContainer();
	public void setReeferContainer(int reeferContainer);
}
