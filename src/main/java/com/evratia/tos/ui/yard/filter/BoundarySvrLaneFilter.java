/*
 * Matches a boundary when the service lane of either the out-voyage or the in-voyage in its
 * category plan's filter is one of the added values.
 */
package com.evratia.tos.ui.yard.filter;

import com.evratia.tos.ui.plan.filter.Filterable;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.yard.model.IYardPlanBoundary;

import java.util.HashSet;
import java.util.Set;

public class BoundarySvrLaneFilter implements IFilter<IYardPlanBoundary> {
	Set<String> filterValues = new HashSet<String>();

	public void addFilterValue(String value) {
		filterValues.add(value);
	}

	public Set<String> getFilterValues() {
		return filterValues;
	}

	@Override
	public boolean isMatch(Filterable<IYardPlanBoundary> item) {
		String value = item.getFilterable().getCategoryPlan().getFilter().getOutVoyage().getSrvLane()
				.getServiceLaneID();
		boolean isMatch = filterValues.contains(value);
		// The in-voyage lane is read only when the out-voyage lane misses, so a boundary whose
		// out-voyage lane matches never walks the in-voyage chain.
		if (!isMatch) {
			value = item.getFilterable().getCategoryPlan().getFilter().getInVoyage().getSrvLane().getServiceLaneID();
			isMatch = filterValues.contains(value);
		}

		return isMatch;
	}

}
