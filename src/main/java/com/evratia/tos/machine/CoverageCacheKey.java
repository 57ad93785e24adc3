/*
 * Wraps a coverage id string as a serializable map key: equality and hash follow the id alone, and
 * a null id is allowed, equal only to another null-id key and hashing to 0.
 */
package com.evratia.tos.machine;

import java.io.Serializable;

/**
 * Key of the machine cache maps: the coverage id (machine id-coverage sequence).
 */
public class CoverageCacheKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	public CoverageCacheKey(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	@Override
	public int hashCode() {
		return (id == null) ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof CoverageCacheKey))
			return false;
		CoverageCacheKey other = (CoverageCacheKey) obj;
		return (id == null) ? other.id == null : id.equals(other.id);
	}
}
