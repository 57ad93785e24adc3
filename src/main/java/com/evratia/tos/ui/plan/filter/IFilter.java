/*
 * Defines how every filter is used: values are added first, and isMatch then tests each wrapped
 * item against them.
 */
package com.evratia.tos.ui.plan.filter;

import java.util.Set;

/**
 * One filter condition of a plan view: the values it accepts and the test of an item against them.
 */
public interface IFilter<T> {

	public void addFilterValue(String value);

	public Set<String> getFilterValues();

	public boolean isMatch(Filterable<T> item);
}
