/*
 * Equality and hash are both built from id and elapse, with a null id allowed, so instances can
 * act as keys in hash-based collections.
 */
package com.evratia.tos.aqs.split;

import java.io.Serializable;

/**
 * Where a split was judged: the section id and the elapsed time of the split. A later split of the
 * same section (larger elapse) replaces the earlier one, so both values tell sections apart.
 */
public class QueueSection implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private long elapse;

	public String getId() {
		return id;
	}

	public long getElapse() {
		return elapse;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		// Folds the 64-bit elapse into 32 bits by XOR of its two halves, as Long.hashCode does.
		result = prime * result + (int) (elapse ^ (elapse >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Uses getClass rather than instanceof, so a subclass instance never equals a
		// QueueSection.
		if (obj == null || getClass() != obj.getClass())
			return false;
		QueueSection other = (QueueSection) obj;
		// Two null ids count as equal.
		if (id == null ? other.id != null : !id.equals(other.id))
			return false;
		return elapse == other.elapse;
	}
}
