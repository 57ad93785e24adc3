/*
 * A serializable answer bean. Callers check id, and a new instance's default of 0 already reads as
 * success, so a failure must set a non-zero id.
 */
package com.evratia.tos.yard.model;

import java.io.Serializable;

/**
 * The answer of a yard planner update: an id (0 for success), a description and a result object.
 */
public class ReturnMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String description;
	/**
	 * Typed as Object, so callers cast it to the type the call returns.
	 */
	private Object object;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
