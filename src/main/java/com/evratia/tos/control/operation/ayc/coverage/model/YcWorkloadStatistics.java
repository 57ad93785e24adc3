/*
 * Pairs a ycId string with an int count. Its fields are package-private, so code in the same
 * package can set them without the setters.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

public class YcWorkloadStatistics {
	String ycId;
	int workloacCount;

	public String getYcId() {
		return ycId;
	}

	public void setYcId(String ycId) {
		this.ycId = ycId;
	}

	public int getWorkloacCount() {
		return workloacCount;
	}

	public void setWorkloacCount(int workloacCount) {
		this.workloacCount = workloacCount;
	}
}
