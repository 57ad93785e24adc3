/*
 * Holds one item of any type for IFilter.isMatch; the wrapped item is set only in the constructor.
 */
package com.evratia.tos.ui.plan.filter;

/**
 * Wraps the item a filter is tested against.
 */
public class Filterable<T> {

	private T filterable;

	public Filterable(T filterable) {
		this.filterable = filterable;
	}

	public T getFilterable() {
		return filterable;
	}
}
