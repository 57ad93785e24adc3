/*
 * Chassis identity made of one string id, null until set, with the same plain serializable shape
 * as the other key classes.
 */
package com.evratia.tos.control.operation.model.machine.chassis;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;

/**
 * Identity part of a chassis; Chassis adds its sequence, lane and frames.
 */
public class ChassisKey extends CommonInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
