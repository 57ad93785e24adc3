/*
 * Holds a single error message string for a gate slip result; it can be set through setErrorMsg,
 * but this class declares no getter for it.
 */
package com.evratia.tos.dto.gate.model.hjit;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One slip of a truck-in; a result that is not a list of slips is carried as its error message.
 */
public class Jat3GateSlipDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorMsg;

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
