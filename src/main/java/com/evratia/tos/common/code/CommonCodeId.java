/*
 * Holds the three key parts in fields that can only be set, for use in a lookup; it does not
 * override equals or hashCode, so two ids with equal parts are not equal.
 */
package com.evratia.tos.common.code;

import java.io.Serializable;

/**
 * The key of a common code: its id, its code and its group (CommonCodeManager.getCommonCode).
 */
public class CommonCodeId implements Serializable {

	private static final long serialVersionUID = 1L;

	private String commonCodeId;
	private String commonCode;
	private String groupId;

	public void setCommonCodeId(String commonCodeId) {
		this.commonCodeId = commonCodeId;
	}

	public void setCommonCode(String commonCode) {
		this.commonCode = commonCode;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
