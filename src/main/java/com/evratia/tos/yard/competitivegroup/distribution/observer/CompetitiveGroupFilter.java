/*
 * Declares a yes/no test on a Position, plus getters for a service id and a set of positions.
 */
package com.evratia.tos.yard.competitivegroup.distribution.observer;

import com.evratia.tos.loc.Position;

import java.util.Set;

public interface CompetitiveGroupFilter {

	public boolean accept(Position p);

	public String getSvcId();

	public Set<Position> getFilterPosition();


}
