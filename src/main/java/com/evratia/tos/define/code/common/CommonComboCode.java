/*
 * Declares getters only, so code outside this class cannot set the four fields. On an instance
 * built with new, all of them stay null.
 */
package com.evratia.tos.define.code.common;

import com.evratia.tos.core.model.OpusObject;

/**
 * One combo entry of a list from CommonComboCodeManager: the code, its name, the text shown in
 * the combo, and one extra value whose meaning depends on the list.
 */
public class CommonComboCode extends OpusObject {

	private static final long serialVersionUID = 1L;
	private String code;
	private String name;
	private String codeName;
	private String etc1;

	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public String getCodeName() {
		return codeName;
	}
	public String getEtc1() {
		return etc1;
	}
}
