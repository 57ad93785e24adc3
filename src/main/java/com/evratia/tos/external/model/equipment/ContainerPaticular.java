/*
 * Stores a container number and an ISO code as strings with plain accessors; nothing checks their
 * format or that they belong together.
 */
package com.evratia.tos.external.model.equipment;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Identity part of a container on the external interface: number and ISO code; Container adds
 * the cargo data.
 */
public class ContainerPaticular extends External implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cntrNo;
	private String cntrIso;

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getCntrIso() {
		return cntrIso;
	}

	public void setCntrIso(String cntrIso) {
		this.cntrIso = cntrIso;
	}
}
