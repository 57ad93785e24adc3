/*
 * Serializable query object holding an untyped list of filter variables and an expire flag.
 * Because the list is List<Object>, any object can be added, and nothing here checks that entries
 * are FilterVariable subclasses. The list is null until set.
 */
package com.evratia.tos.control.operation.model.filter;

import java.io.Serializable;
import java.util.List;

/**
 * Conditions (FilterVariableType4* objects, all of which must hold) for reading work orders from
 * the operation cache; expire asks the server to refresh its cache first.
 */
public class Filter implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Object> filters;
	private boolean expire;

	public List<Object> getFilters() {
		return filters;
	}

	public void setFilters(List<Object> filters) {
		this.filters = filters;
	}

	public boolean isExpire() {
		return expire;
	}

	public void setExpire(boolean expire) {
		this.expire = expire;
	}
}
