/*
 * Matches a boundary when the port code in its category plan's filter is exactly one of the added
 * values.
 */
package com.evratia.tos.ui.yard.filter;

import com.evratia.tos.ui.plan.filter.Filterable;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.yard.model.IYardPlanBoundary;

import java.util.HashSet;
import java.util.Set;

public class BoundaryPODFilter implements IFilter<IYardPlanBoundary> {
	Set<String> filterValues = new HashSet<String>();

	public void addFilterValue(String value) {
		filterValues.add(value);
	}

	public Set<String> getFilterValues() {
		return filterValues;
	}

	@Override
	public boolean isMatch(Filterable<IYardPlanBoundary> item) {
		// Each getter in the chain must return non-null, or isMatch throws a NullPointerException
		// instead of returning false.
		String value = item.getFilterable().getCategoryPlan().getFilter().getPort().getPortCd();
		return filterValues.contains(value);
	}

}
