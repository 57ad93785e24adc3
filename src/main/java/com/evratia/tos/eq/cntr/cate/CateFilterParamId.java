/*
 * A composite key: only the constructor sets the filter id and the sequence, and equals and
 * hashCode both use that pair.
 */
package com.evratia.tos.eq.cntr.cate;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * The key of a CateFilterParam: the filter it belongs to and its order in that filter.
 */
public class CateFilterParamId implements Serializable {
	private static final long serialVersionUID = 1L;

	private BigInteger filterId;
	private int seq;

	public CateFilterParamId(BigInteger filterId, int seq) {
		this.filterId = filterId;
		this.seq = seq;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CateFilterParamId)) {
			return false;
		}
		CateFilterParamId other = (CateFilterParamId) o;
		// Objects.equals treats two null filter ids as equal, so two keys built as (null, 1)
		// match.
		return seq == other.seq && Objects.equals(filterId, other.filterId);
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, so equal keys hash alike in maps and sets.
		return Objects.hash(filterId, seq);
	}
}
