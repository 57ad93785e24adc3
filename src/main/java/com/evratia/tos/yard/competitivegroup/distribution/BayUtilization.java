/*
 * Mutable per-bay slot tally with three counters: total, empty and other. The constructor seeds
 * them, each add call raises one counter by one, and the getters read them back unchanged.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

public class BayUtilization {

	private int totalCount;
	private int emptyCount;
	private int otherCount;
	
	public BayUtilization(int totalCnt, int emptyCnt, int otherCnt) {
		totalCount = totalCnt;
		emptyCount = emptyCnt;
		otherCount = otherCnt;
	}
	
	public int getTotalCount() {
		return totalCount;
	}

	public int getEmptyCount() {
		return emptyCount;
	}

	public int getOtherCount() {
		return otherCount;
	}
	
	public void addTotal() {
		totalCount++;
	}
	
	public void addOther() {
		otherCount++;
	}
	
	public void addEmpty() {
		emptyCount++;
	}
}
