/*
 * Carries a single read-only status string for an equipment's manual message state.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Manual message state of an equipment.
 */
public class MessageManualDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String status;

	public String getStatus() {
		return status;
	}
}
