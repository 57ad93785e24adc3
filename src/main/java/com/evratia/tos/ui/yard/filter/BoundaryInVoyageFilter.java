/*
 * Matches a boundary when the voyage id of the in-voyage in its category plan's filter is one of
 * the added values.
 */
package com.evratia.tos.ui.yard.filter;

import com.evratia.tos.ui.plan.filter.Filterable;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.yard.model.IYardPlanBoundary;

import java.util.HashSet;
import java.util.Set;

public class BoundaryInVoyageFilter implements IFilter<IYardPlanBoundary> {
	Set<String> filterValues = new HashSet<String>();

	public void addFilterValue(String value) {
		filterValues.add(value);
	}

	public Set<String> getFilterValues() {
		return filterValues;
	}

	@Override
	public boolean isMatch(Filterable<IYardPlanBoundary> item) {
		String value = item.getFilterable().getCategoryPlan().getFilter().getInVoyage().getVoyId();
		// The match is exact and case-sensitive through HashSet.contains; with an empty set the
		// result is always false.
		return filterValues.contains(value);
	}

}
