/*
 * Maintenance contract for container types: a full list, a list variant that takes a caller's
 * list, a single fetch by sample, single insert, update and delete, and bulk delete and save.
 */
package com.evratia.tos.define.code.property;

import java.util.Collection;
import java.util.List;

public interface ContainerTypeManager {

	List<ContainerType> getListContainerType();
	
	List<ContainerType> getListContainerType(List<ContainerType> listContainerType);

	ContainerType getContainerType(ContainerType containerType);

	void insertContainerType(ContainerType containerType);

	void updateContainerType(ContainerType containerType);

	void deleteContainerType(ContainerType containerType);

	void deleteContainerTypes(Collection<ContainerType> collectionContainerType);

	void saveContainerTypes(Collection<ContainerType> collectionContainerType);
	
}
