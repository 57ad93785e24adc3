/*
 * Value object holding an IMDG class code and its description, built on OpusObject.
 */
package com.evratia.tos.segregation.rule;

import com.evratia.tos.core.model.OpusObject;

/**
 * One IMDG class with its description.
 */
public class ImdgClass extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * The class code, stored exactly as setImdg receives it.
	 */
	private String imdg;
	private String description;

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
