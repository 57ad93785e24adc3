/*
 * Matches a boundary when any comma-separated part of its category plan's classes text is one of
 * the added values.
 */
package com.evratia.tos.ui.yard.filter;

import com.evratia.tos.ui.plan.filter.Filterable;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.yard.model.IYardPlanBoundary;

import java.util.HashSet;
import java.util.Set;

public class BoundaryClassesMultiFilter implements IFilter<IYardPlanBoundary> {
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
		// Parts are not trimmed: "A, B" splits into "A" and " B", and " B" does not equal an added
		// "B".
		String[] values = value.split(",");
		if(values != null){
			for(String val:values){
				if(filterValues.contains(val))
					return true;
			}
		}
		return false;
	}

}
