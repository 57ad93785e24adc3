package com.evratia.tos.container;

import java.io.Serializable;

/**
 * Container ID for vessel information
 * 
 */
public class ContainerID implements Serializable {

	private static final long serialVersionUID = -6855213125147546455L;

	/** Container no (BIC code + serial no + digit check no) */
	private String cntrNo;

	/** Visit sequence no */
	private int cntrSeq;

	/** Constructor */
	public ContainerID() {
	}

	/** Constructor */
	public ContainerID(String cntrNo, int cntrSeq) {
		this.cntrNo = cntrNo;
		this.cntrSeq = cntrSeq;
	}

	/**
	 * @return the cntrNo
	 */
	public String getCntrNo() {
		return cntrNo;
	}

	/**
	 * @param cntrNo
	 *            the cntrNo to set
	 */
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	/**
	 * @return the cntrSeq
	 */
	public int getCntrSeq() {
		return cntrSeq;
	}

	/**
	 * @param cntrSeq
	 *            the cntrSeq to set
	 */
	public void setCntrSeq(int cntrSeq) {
		this.cntrSeq = cntrSeq;
	}

	/**
	 * Assumes cntrNo has at least four characters; a shorter non-null value throws
	 * StringIndexOutOfBoundsException. Null gives an empty string.
	 */
	public String getCntrNoPrefix() {
		if (this.cntrNo == null)
			return "";
		return this.cntrNo.substring(0, 4);
	}

	/**
	 * Everything after the first four characters; needs length of at least four, null gives an
	 * empty string.
	 */
	public String getCntrNoSuffix() {
		if (this.cntrNo == null)
			return "";
		return this.cntrNo.substring(4, this.cntrNo.length());
	}

	/**
	 * A null cntrNo prints as "null", e.g. "null:0".
	 */
	public String toString() {
		return this.cntrNo + ":" + this.cntrSeq;
	}

	/**
	 * Uses the same two fields as equals, so equal IDs hash alike; changing either field after
	 * insertion into a hash set or map loses the entry.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cntrNo == null) ? 0 : cntrNo.hashCode());
		result = prime * result + cntrSeq;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals a plain ContainerID.
		if (getClass() != obj.getClass())
			return false;
		ContainerID other = (ContainerID) obj;
		if (cntrNo == null) {
			if (other.cntrNo != null)
				return false;
		} else if (!cntrNo.equals(other.cntrNo))
			return false;
		if (cntrSeq != other.cntrSeq)
			return false;
		return true;
	}
}
