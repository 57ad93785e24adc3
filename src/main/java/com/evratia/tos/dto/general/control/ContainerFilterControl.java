/*
 * Declares the container filter calls: reading filters and one filter's items by a parameter
 * domain, saving a list of items in one call, and deleting a filter.
 */
package com.evratia.tos.dto.general.control;

import com.evratia.tos.dto.general.model.ContainerFilterDomain;

import java.util.List;

/**
 * Container filter service: the saved filters and their items.
 */
public interface ContainerFilterControl {

	public List<ContainerFilterDomain> getCntrFilter(ContainerFilterDomain param);

	public List<ContainerFilterDomain> getCntrFilterItem(ContainerFilterDomain param);

	public void saveCntrFilterItem(List<ContainerFilterDomain> items);

	public void deleteCntrFilter(ContainerFilterDomain param);
}
