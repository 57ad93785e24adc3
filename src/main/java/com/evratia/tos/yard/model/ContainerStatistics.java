/*
 * A serializable count row: id is the code counted, name is its label and count is the number of
 * containers, which is 0 when unset because it is a primitive int.
 */
package com.evratia.tos.yard.model;

import java.io.Serializable;

/**
 * The number of yard containers of one code (a class or cargo code) and the code's name.
 */
public class ContainerStatistics implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private int count;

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

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
