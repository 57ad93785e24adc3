/*
 * Binds an occupant to the period it holds a cell; both are set once in the constructor and never
 * changed afterwards.
 */
package com.evratia.tos.dim;

/**
 * An occupant held in a cell for a time period.
 */
public class Occupancy<T> {
	private TimePeriod timePeriod;
	private T occupant;

	public Occupancy(TimePeriod timePeriod, T occupant) {
		this.timePeriod = timePeriod;
		this.occupant = occupant;
	}

	public TimePeriod getTimePeriod() {
		return timePeriod;
	}

	public T getOccupant() {
		return occupant;
	}

	@Override
	public String toString() {
		return "Occupancy [timePeriod=" + timePeriod + ", occupant=" + occupant + "]";
	}
}
