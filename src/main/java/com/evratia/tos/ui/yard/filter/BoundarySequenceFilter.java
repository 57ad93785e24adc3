/*
 * Matches a boundary when the seq text of its category plan equals one of the added values.
 */
package com.evratia.tos.ui.yard.filter;

import com.evratia.tos.ui.plan.filter.Filterable;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.yard.model.IYardPlanBoundary;

import java.util.HashSet;
import java.util.Set;

public class BoundarySequenceFilter implements IFilter<IYardPlanBoundary> {
	Set<String> filterValues = new HashSet<String>();

	public void addFilterValue(String value) {
		filterValues.add(value);
	}

	/**
	 * Returns the live set rather than a copy, so values added through it affect later matches
	 * too.
	 */
	public Set<String> getFilterValues() {
		return filterValues;
	}

	@Override
	public boolean isMatch(Filterable<IYardPlanBoundary> item) {
		String value = item.getFilterable().getCategoryPlan().getSeq();
		return filterValues.contains(value);
	}

}
