/*
 * Carries one machine type as a code String and a description String, both stored as given.
 * MachineTypeManager takes and returns instances of it.
 */
package com.evratia.tos.define.code.machine;

import com.evratia.tos.core.model.OpusObject;

/**
 * MachineType DTO
 */
public class MachineType extends OpusObject {
	
	/**
	 * Fixed serialization version tag. Keep it unless the serialized fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	private String cdyMctyCode;//기계종류
	private String cdyMctyDescription;//설명
	
	public String getCdyMctyCode() {
		return cdyMctyCode;
	}
	public void setCdyMctyCode(String cdyMctyCode) {
		this.cdyMctyCode = cdyMctyCode;
	}
	public String getCdyMctyDescription() {
		return cdyMctyDescription;
	}
	public void setCdyMctyDescription(String cdyMctyDescription) {
		this.cdyMctyDescription = cdyMctyDescription;
	}
	
}
