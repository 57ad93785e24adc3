/*
 * Serializable bean describing a scoring equation: an id, a name, a use flag and the id of a
 * parent factor, all changed through plain setters and printed in full by toString.
 */
package com.evratia.tos.score.factorweight;

import java.io.Serializable;

public class FactorEquation implements Serializable {		
	private static final long serialVersionUID = 1L;
	
	private String equationId;					// 방정식 식별자
	private String equationName;				// 방정식 이름
	/**
	 * A primitive boolean, so it reads false until setUseMode is called.
	 */
	private boolean useMode;
	private String parentFactorId;
	

	public String getEquationId() {
		return equationId;
	}
	public void setEquationId(String equationId) { 
		this.equationId = equationId;
	}
	public String getEquationName() {
		return equationName;
	}
	public void setEquationName(String equationName) {
		this.equationName = equationName;
	}
	public boolean isUseMode() {
		return useMode;
	}
	public void setUseMode(boolean useMode) {
		this.useMode = useMode;
	}
	public String getParentFactorId() {
		return parentFactorId;
	}
	public void setParentFactorId(String parentFactorId) {
		this.parentFactorId = parentFactorId;
	}
	
	@Override
	public String toString() {
		// Null string fields are appended as the text "null" by StringBuilder, so printing an
		// unset bean never fails.
		StringBuilder tmp = new StringBuilder().append("FactorEquation [")
				.append("equationId=").append(equationId)
				.append(", equationName=").append(equationName)
				.append(", useMode=").append(useMode)
				.append(", parentFactorId=").append(parentFactorId)
				.append("]");

		return tmp.toString();
	}
}
