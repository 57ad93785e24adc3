/*
 * Bundles three strings that the constructor sets once; the class has no setters, so a value never
 * changes after construction.
 */
package com.evratia.tos.gate.validator;

import java.io.Serializable;

/**
 * Error for one container of a truck: the container number, the error code and its message.
 */
public class CntrError implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cntrNo;
	private String errorCode;
	private String errorMsg;

	public CntrError(String cntrNo, String errorCode, String errorMsg) {
		this.cntrNo = cntrNo;
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}
}
