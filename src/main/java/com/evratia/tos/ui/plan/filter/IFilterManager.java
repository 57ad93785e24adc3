/*
 * Takes a list of raw IFilter objects and answers, for each item, whether it passes them all.
 */
package com.evratia.tos.ui.plan.filter;

import java.util.List;

/**
 * Holds the filters applied to a plan view.
 */
public interface IFilterManager {

	public void setFilters(List<IFilter> filters);

	/**
	 * True when the item matches every filter (or there is none).
	 */
	public boolean isSatisfy(Object item);
}
