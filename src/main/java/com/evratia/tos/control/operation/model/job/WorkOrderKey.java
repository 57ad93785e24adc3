/*
 * Work order identity made of three strings, all null until set: an identifier, a job type code
 * and an alternate key. No equals or hashCode is defined here, so two keys in a collection are
 * compared by reference. The type is free text and is not checked against any list of codes.
 */
package com.evratia.tos.control.operation.model.job;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;

/**
 * Identity part of a work order: its identifier, job type (DS, LD, ...) and alternate key.
 */
public class WorkOrderKey extends CommonInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String identifier;
	private String type;
	private String alternateKey;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAlternateKey() {
		return alternateKey;
	}

	public void setAlternateKey(String alternateKey) {
		this.alternateKey = alternateKey;
	}
}
