package com.evratia.tos.define.code.vessel;

import com.evratia.tos.core.model.OpusObject;

/**
 *    @packageName       : com.evratia.tos.define.code.vessel
 *    @source name       : VesselDelayCode.java
 */
public class VesselDelayCode extends OpusObject {

	/**
	 * Serialized form is versioned by hand; change this value if fields are removed or retyped,
	 * since stored or remote copies would otherwise fail to deserialize or load with wrong values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer may be null, but VesselOfferer looks it up by a primitive int, so a null
	 * number unboxes into a NullPointerException.
	 */
	private Integer cdvDelayNumber;

	private String cdvDelayCode;

	/**
	 * @return cdvDelayNumber
	 */
	public Integer getCdvDelayNumber() {
		return cdvDelayNumber;
	}

	/**
	 * @param cdvDelayNumber 세팅할 cdvDelayNumber
	 */
	public void setCdvDelayNumber(Integer cdvDelayNumber) {
		this.cdvDelayNumber = cdvDelayNumber;
	}

	/**
	 * @return cdvDelayCode
	 */
	public String getCdvDelayCode() {
		return cdvDelayCode;
	}

	/**
	 * @param cdvDelayCode 세팅할 cdvDelayCode
	 */
	public void setCdvDelayCode(String cdvDelayCode) {
		this.cdvDelayCode = cdvDelayCode;
	}
	
	
}
