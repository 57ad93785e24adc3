/*
 * Pairs one YardCraneCoverage with one SortedJobWorkTime; both stay null until set, and this
 * holder adds no logic linking them.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

public class YardCraneCoverageJob {
	private YardCraneCoverage yardCraneCoverage;
	private SortedJobWorkTime woTime;

	public YardCraneCoverage getYardCraneCoverage() {
		return yardCraneCoverage;
	}

	public void setYardCraneCoverage(YardCraneCoverage yardCraneCoverage) {
		this.yardCraneCoverage = yardCraneCoverage;
	}

	public SortedJobWorkTime getWoTime() {
		return woTime;
	}

	public void setWoTime(SortedJobWorkTime woTime) {
		this.woTime = woTime;
	}
}
