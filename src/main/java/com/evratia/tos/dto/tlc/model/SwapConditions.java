/*
 * Collects the conditions of a container swap request through setters only: container number,
 * point, job sequence and ytNo.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Condition for a container swap request.
 */
public class SwapConditions extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cntrNo;
	/**
	 * point is an int that stays 0 when setPoint is never called.
	 */
	private int point;
	private String jbSeq;
	private String ytNo;

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setJbSeq(String jbSeq) {
		this.jbSeq = jbSeq;
	}

	public void setYtNo(String ytNo) {
		this.ytNo = ytNo;
	}
}
