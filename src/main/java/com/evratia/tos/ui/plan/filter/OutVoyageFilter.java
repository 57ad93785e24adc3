/*
 * Tests a container's outbound voyage id against a set of accepted values that are added one at a
 * time; duplicate values collapse in the HashSet.
 */
package com.evratia.tos.ui.plan.filter;

import com.evratia.tos.container.extension.ContainerParticular;

import java.util.HashSet;
import java.util.Set;

/**
 * Matches a container whose the outbound voyage id (inventory.cntr.travel.outVoyage.voyId) is one of the filter values.
 */
public class OutVoyageFilter implements IFilter<ContainerParticular> {
	Set<String> filterValues = new HashSet<String>();

	public void addFilterValue(String value) {
		filterValues.add(value);
	}

	public Set<String> getFilterValues() {
		// Returns the live set, so changes made by a caller take effect on the next isMatch call.
		return filterValues;
	}

	@Override
	public boolean isMatch(Filterable<ContainerParticular> item) {
		// The voyage id is reached through the container's travel and outbound voyage, then
		// compared by exact string match against the set.
		String value = item.getFilterable().getInventory().getCntr().getTravel().getOutVoyage().getVoyId();
		return filterValues.contains(value);
	}

}
