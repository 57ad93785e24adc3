/*
 * Carries one current-situation code as three strings: code, description and group. Each has a
 * plain getter and setter, with no checks.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class CurrentSituationCodeDomain extends OpusDomain implements Serializable{
	private String cdySttsCode;
	private String cdySttsDescription;
	private String cdySttsGroup;

	public String getCdySttsCode() {
		return cdySttsCode;
	}

	public String getCdySttsDescription() {
		return cdySttsDescription;
	}

	public String getCdySttsGroup() {
		return cdySttsGroup;
	}

	public void setCdySttsCode(String cdySttsCode) {
		this.cdySttsCode = cdySttsCode;
	}

	public void setCdySttsDescription(String cdySttsDescription) {
		this.cdySttsDescription = cdySttsDescription;
	}

	public void setCdySttsGroup(String cdySttsGroup) {
		this.cdySttsGroup = cdySttsGroup;
	}

	

}
