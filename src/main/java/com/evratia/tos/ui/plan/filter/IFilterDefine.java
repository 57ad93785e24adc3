/*
 * Pairs a list of FilterDefineModel field definitions with an id and with the IFilterManager that
 * gets the built filters.
 */
package com.evratia.tos.ui.plan.filter;

import java.util.List;

/**
 * A set of filter fields shown by a FilterComposite, with the manager that receives the filters.
 */
public interface IFilterDefine {

	public String getId();

	public IFilterManager getFilter();

	public List<FilterDefineModel> getFilterList();
}
