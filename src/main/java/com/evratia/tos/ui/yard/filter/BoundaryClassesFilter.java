/*
 * Matches a yard plan boundary when the classes text of its category plan is exactly one of the
 * values added to the filter.
 */
package com.evratia.tos.ui.yard.filter;

import com.evratia.tos.ui.plan.filter.Filterable;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.yard.model.IYardPlanBoundary;

import java.util.HashSet;
import java.util.Set;

public class BoundaryClassesFilter implements IFilter<IYardPlanBoundary> {
	Set<String> filterValues = new HashSet<String>();

	public void addFilterValue(String value) {
		filterValues.add(value);
	}

	public Set<String> getFilterValues() {
		return filterValues;
	}

	@Override
	public boolean isMatch(Filterable<IYardPlanBoundary> item) {
		String value = item.getFilterable().getCategoryPlan().getClasses();
		// An empty value set matches nothing, and adding the same value twice changes nothing.
		return filterValues.contains(value);
	}

}
