package com.evratia.tos.define.code.vessel;

import com.evratia.tos.core.model.OpusObject;

/**
 *    @packageName       : com.evratia.tos.define.code.vessel
 *    @source name       : GCReasonCode.java
 */
public class GCReasonCode extends OpusObject {

	/**
	 * Serialized form is versioned by hand; change this value if fields are removed or retyped,
	 * since stored or remote copies would otherwise fail to deserialize or load with wrong values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Number is held as a String, so it sorts and compares as text: "10" comes before "9".
	 */
	private String cdvGCReasonNumber;

	private String cdvGCReasonCode;

	/**
	 * @return cdvGCReasonNumber
	 */
	public String getCdvGCReasonNumber() {
		return cdvGCReasonNumber;
	}

	/**
	 * @param cdvGCReasonNumber 세팅할 cdvGCReasonNumber
	 */
	public void setCdvGCReasonNumber(String cdvGCReasonNumber) {
		this.cdvGCReasonNumber = cdvGCReasonNumber;
	}

	/**
	 * @return cdvGCReasonCode
	 */
	public String getCdvGCReasonCode() {
		return cdvGCReasonCode;
	}

	/**
	 * @param cdvGCReasonCode 세팅할 cdvGCReasonCode
	 */
	public void setCdvGCReasonCode(String cdvGCReasonCode) {
		this.cdvGCReasonCode = cdvGCReasonCode;
	}
	
	
	
}
