/*
 * Container identity bean: a number string and an int point, which default to null and 0. No
 * equals or hashCode is defined, so two keys with equal values are still different keys in a map.
 */
package com.evratia.tos.control.operation.model.container;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;

/**
 * Identity of a container: number and point.
 */
public class ContainerKey extends CommonInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cntrNo;
	private int point;

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}
}
