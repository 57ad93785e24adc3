/*
 * Pool identity holding an id and a name as two independent strings, both null until set. Nothing
 * here keeps the two in step.
 */
package com.evratia.tos.control.operation.model.plan;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;

/**
 * Identity part of a pool: id and name; Pool adds the fetch settings.
 */
public class PoolKey extends CommonInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
