/*
 * Combines plan filters by AND: isSatisfy wraps the item once and asks each filter in list order,
 * stopping at the first miss.
 */
package com.evratia.tos.ui.plan.views.properties;

import com.evratia.tos.ui.plan.filter.Filterable;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.ui.plan.filter.IFilterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of a plan view; an item satisfies them when every filter matches it.
 */
public class FilterManager implements IFilterManager {

	/**
	 * Starts empty, so a new manager passes every item.
	 */
	private List<IFilter> filters = new ArrayList<IFilter>();

	/**
	 * Keeps the given list itself, so later changes to it show through here.
	 */
	@Override
	public void setFilters(List<IFilter> filters) {
		this.filters = filters;
	}

	/**
	 * Each filter is tested on the item as the type it filters, so the item must be of that type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean isSatisfy(Object item) {
		// A null list passes every item, as an empty one does through the loop below.
		if (filters == null) return true;
		Filterable filterable = new Filterable(item);
		for (IFilter filter : filters) {
			if (!filter.isMatch(filterable)) return false;
		}
		return true;
	}
}
