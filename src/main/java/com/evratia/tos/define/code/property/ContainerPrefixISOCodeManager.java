/*
 * Maintenance contract for ISO codes per container prefix, with the same listing, single-row and
 * bulk operations as the other code managers.
 */
package com.evratia.tos.define.code.property;

import java.util.Collection;
import java.util.List;

public interface ContainerPrefixISOCodeManager {

	List<ContainerPrefixISOCode> getListContainerPrefixISOCode();
	
	/**
	 * Listing variant that takes a prefix string, named after the cdcPisoPrefix field, instead of
	 * the no-argument full list.
	 */
	List<ContainerPrefixISOCode> getListContainerPrefixISOCode(String cdcPisoPrefix);

	ContainerPrefixISOCode getContainerPrefixISOCode(ContainerPrefixISOCode dto);

	void insertContainerPrefixISOCode(ContainerPrefixISOCode dto);

	void updateContainerPrefixISOCode(ContainerPrefixISOCode dto);

	void deleteContainerPrefixISOCode(ContainerPrefixISOCode dto);

	void deleteContainerPrefixISOCodes(Collection<ContainerPrefixISOCode> dtos);

	void saveContainerPrefixISOCodes(Collection<ContainerPrefixISOCode> dtos);
	
}
