/*
 * Filter on the port of discharge: addFilterValue collects the wanted values and isMatch checks a
 * wrapped container's value against them, so an empty set matches no container.
 */
package com.evratia.tos.ui.plan.filter;

import com.evratia.tos.container.extension.ContainerParticular;

import java.util.HashSet;
import java.util.Set;

/**
 * Matches a container whose the port of discharge (inventory.cntr.travel.pod) is one of the filter values.
 */
public class PODFilter implements IFilter<ContainerParticular> {
	Set<String> filterValues = new HashSet<String>();

	public void addFilterValue(String value) {
		filterValues.add(value);
	}

	public Set<String> getFilterValues() {
		return filterValues;
	}

	@Override
	public boolean isMatch(Filterable<ContainerParticular> item) {
		// Every object on this chain must be present for the lookup to reach the port.
		String value = item.getFilterable().getInventory().getCntr().getTravel().getPod();
		return filterValues.contains(value);
	}

}
