/*
 * Lists, reads, saves and removes code groups; all writes take whole lists.
 */
package com.evratia.tos.common.code;

import java.util.List;

/**
 * Stores the common code groups.
 */
public interface CommonGroupCodeManager {

	List<CommonGroupCode> getAllCommonGroupCodes();

	/**
	 * The group with this id, or null when there is none.
	 */
	CommonGroupCode getCommonGroupCode(String groupId);

	/**
	 * Creates the groups that are new and updates the others.
	 */
	void saveCommonGroupCodes(List<CommonGroupCode> commonGroupCodes);

	void removeCommonGroupCodes(List<CommonGroupCode> commonGroupCodes);
}
