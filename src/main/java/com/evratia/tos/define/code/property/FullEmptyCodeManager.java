/*
 * Maintenance contract for full/empty codes: listing all, fetching one by a sample object, single
 * insert, update and delete, and bulk delete and save over a collection.
 */
package com.evratia.tos.define.code.property;

import java.util.Collection;
import java.util.List;

public interface FullEmptyCodeManager {

	List<FullEmptyCode> getListFullEmptyCode();

	FullEmptyCode getFullEmptyCode(FullEmptyCode fullEmptyCode);

	void insertFullEmptyCode(FullEmptyCode fullEmptyCode);

	void updateFullEmptyCode(FullEmptyCode fullEmptyCode);

	void deleteFullEmptyCode(FullEmptyCode fullEmptyCode);

	void deleteFullEmptyCodes(Collection<FullEmptyCode> collectionFullEmptyCode);

	void saveFullEmptyCodes(Collection<FullEmptyCode> collectionFullEmptyCode);
	
}
