/*
 * Added to a cell through Cell.addPermitter; it judges an occupant alone, with no time period.
 */
package com.evratia.tos.dim;

/**
 * Set on a cell: decides whether the cell accepts an occupant.
 */
public interface Permitter<T> {

	public boolean permit(T occupant);
}
