/*
 * Queue identity made of one string id, null until set, built on the shared serializable base of
 * the other key classes.
 */
package com.evratia.tos.control.operation.model.plan;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;

/**
 * Identity part of a job queue; Queue adds the crane and the planned containers.
 */
public class QueueKey extends CommonInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
