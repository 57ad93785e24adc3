package com.evratia.tos.control.operation.ayc.coverage.model;

/**
 * Inclusive bay range covered by a yard crane; -1 on both ends means not yet set.
 */
public class BoundaryBay {
	
	/** 시작 bay 인덱스 */
	private int startBay = -1;
	
	/** 마지막 bay 인덱스 */	
	private int endBay = -1;

	/**
	 * Getter for 'startBay'.
	 *
	 * @return the startBay
	 */
	public int getStartBay() {
		return startBay;
	}

	/**
	 * Setter for 'startBay'.
	 *
	 * @param startBay the startBay to set
	 */
	public void setStartBay(int startBay) {
		this.startBay = startBay;
	}

	/**
	 * Getter for 'endBay'.
	 *
	 * @return the endBay
	 */
	public int getEndBay() {
		return endBay;
	}

	/**
	 * Setter for 'endBay'.
	 *
	 * @param endBay the endBay to set
	 */
	public void setEndBay(int endBay) {
		this.endBay = endBay;
	}
	
	/**
	 * boundary bay 내부에 target bay가 있는지 체크한다.
	 *  
	 * @param point
	 * @return boolean
	 */
	public boolean isInBoundaryBay(int point){
		// Both ends are inclusive; with the default -1 bounds only bay -1 counts as inside.
		if(startBay <= point && point <= endBay){
			return true;
		}
		
		return false;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BoundaryBay [startBay=");
		builder.append(startBay);
		builder.append(", endBay=");
		builder.append(endBay);
		builder.append("]");
		return builder.toString();
	}
	
}
