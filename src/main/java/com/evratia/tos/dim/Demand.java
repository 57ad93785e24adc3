/*
 * Pairs the occupant being placed with the span it would hold, for Restricter.allowTo.
 */
package com.evratia.tos.dim;

/**
 * What a {@link Restricter} is asked to allow: an occupant for a time period.
 */
public interface Demand<T> {

	public T getOccupant();

	public TimePeriod getTimePeriod();
}
