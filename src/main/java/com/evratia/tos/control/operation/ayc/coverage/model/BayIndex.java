package com.evratia.tos.control.operation.ayc.coverage.model;

import java.io.Serializable;

/**
 * Links a bay index to its neighbours so callers can step to the previous or next bay.
 */
public class BayIndex implements Serializable{
	
	/**
	 * Index of this bay; the field name is currInx, not currIdx, and the accessors follow it.
	 */
	private int currInx;
	
	/**
	 * Previous and next bay indexes; BlockWorkLoad returns these as given and uses -1 only when
	 * the bay is not in the map.
	 */
	private int beforeIdx;
	
	private int afterIdx;

	/**
	 * Getter for 'currInx'.
	 *
	 * @return the currInx
	 */
	public int getCurrInx() {
		return currInx;
	}

	/**
	 * Setter for 'currInx'.
	 *
	 * @param currInx the currInx to set
	 */
	public void setCurrInx(int currInx) {
		this.currInx = currInx;
	}

	/**
	 * Getter for 'beforeIdx'.
	 *
	 * @return the beforeIdx
	 */
	public int getBeforeIdx() {
		return beforeIdx;
	}

	/**
	 * Setter for 'beforeIdx'.
	 *
	 * @param beforeIdx the beforeIdx to set
	 */
	public void setBeforeIdx(int beforeIdx) {
		this.beforeIdx = beforeIdx;
	}

	/**
	 * Getter for 'afterIdx'.
	 *
	 * @return the afterIdx
	 */
	public int getAfterIdx() {
		return afterIdx;
	}

	/**
	 * Setter for 'afterIdx'.
	 *
	 * @param afterIdx the afterIdx to set
	 */
	public void setAfterIdx(int afterIdx) {
		this.afterIdx = afterIdx;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BayIndex [currInx=");
		builder.append(currInx);
		builder.append(", beforeIdx=");
		builder.append(beforeIdx);
		builder.append(", afterIdx=");
		builder.append(afterIdx);
		builder.append("]");
		return builder.toString();
	}
}
