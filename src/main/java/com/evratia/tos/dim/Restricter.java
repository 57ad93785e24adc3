/*
 * Unlike a Permitter, it judges a Demand, which carries a time period, against a whole dim.
 */
package com.evratia.tos.dim;

/**
 * Decides whether a demand may be placed in a dim.
 */
public interface Restricter<T> {

	public boolean allowTo(Demand<T> demand, Dim<T> dim);
}
