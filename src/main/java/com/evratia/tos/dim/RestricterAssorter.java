/*
 * Groups restricters by the marker interfaces they implement (mass, section, stack, slot), so each
 * getter hands back a single Restricter for its group and getRestricter one for all.
 */
package com.evratia.tos.dim;

import java.util.List;

/**
 * Holds the restricters of a dim, in one group of all and in a group per restricter kind.
 */
public interface RestricterAssorter<T> {

	public void add(Restricter<T> restricter);

	public void remove(Restricter<T> restricter);

	public void removeAll();

	public Restricter<T> getRestricter();

	public Restricter<T> getMassRestricter();

	public Restricter<T> getSectionRestricter();

	public Restricter<T> getStackRestricter();

	public Restricter<T> getSlotRestricter();

	public List<Restricter<T>> getAllRestricters();
}
