/*
 * Carries a single container number, read through getContNo and null until filled in.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Container part of the interface result domains.
 */
public class ContainerDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String contNo;

	public String getContNo() {
		return contNo;
	}
}
