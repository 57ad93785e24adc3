/*
 * Maintenance contract for container prefixes: listing all, fetching one by a sample object,
 * single insert, update and delete, and bulk delete and save over a collection.
 */
package com.evratia.tos.define.code.property;

import java.util.Collection;
import java.util.List;

public interface ContainerPrefixCodeManager {
	
	List<ContainerPrefixCode> getListContainerPrefixCode();

	ContainerPrefixCode getContainerPrefixCode(ContainerPrefixCode dto);

	void insertContainerPrefixCode(ContainerPrefixCode dto);

	void updateContainerPrefixCode(ContainerPrefixCode dto);

	void deleteContainerPrefixCode(ContainerPrefixCode dto);

	void deleteContainerPrefixCodes(Collection<ContainerPrefixCode> dtos);

	void saveContainerPrefixCodes(Collection<ContainerPrefixCode> dtos);

}
