/*
 * Reads codes by group or by key, and saves or removes them in lists.
 */
package com.evratia.tos.common.code;

import java.util.List;

/**
 * Stores the common codes of the code groups.
 */
public interface CommonCodeManager {

	/**
	 * The group id matches the groupId each CommonCode carries.
	 */
	List<CommonCode> getCommonCodesByGroupId(String groupId);

	/**
	 * The code with this id, or null when there is none.
	 */
	CommonCode getCommonCode(CommonCodeId id);

	/**
	 * Creates the codes that are new and updates the others.
	 */
	void saveCommonCodes(List<CommonCode> commonCodes);

	void removeCommonCodes(List<CommonCode> commonCodes);
}
