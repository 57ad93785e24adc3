/*
 * Plain mutable holder for an index, an imdg value and a subStacne string, with no logic beyond
 * getters and setters; fields start at 0 and null.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

public class HazardousDetailSubRiskUo {

	private int index;
	private String imdg;
	private String subStacne;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getSubStacne() {
		return subStacne;
	}

	public void setSubStacne(String subStacne) {
		this.subStacne = subStacne;
	}
	
	

}
