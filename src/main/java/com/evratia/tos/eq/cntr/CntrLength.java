/*
 * Container lengths; each constant stores its size in feet, which getFeetOfLength returns.
 */
package com.evratia.tos.eq.cntr;

public enum CntrLength {
	FEET_20(20), FEET_40(40), FEET_45(45), FEET_48(48), FEET_53(53);
	
	private int lenFeet;

	CntrLength(int lenFeet) {
		this.lenFeet = lenFeet;
	}

	public int getFeetOfLength() {
		return this.lenFeet;
	}
	
}
