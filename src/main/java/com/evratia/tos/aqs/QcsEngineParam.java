/*
 * Input for IQcsEngineCommunicator.communicate: a pattern, a limit, and crane, hatch and cover
 * rows held as primitive arrays, plus one int array. The constructor creates the three row lists
 * empty so callers can add rows straight away, while the int array starts null.
 */
package com.evratia.tos.aqs;

import java.util.ArrayList;
import java.util.List;

public class QcsEngineParam {

	/**
	 * The default means getPattern has an enum to read unless setPattern(null) is called, which
	 * would make getPattern throw.
	 */
	private SequencePattern pattern = SequencePattern.HATCH_WISE;

	private long limit;

	private List<long[]> cranes;

	private List<long[]> hatches;

	private List<int[]> covers;

	private int[] indv20bays;

	public QcsEngineParam() {
		cranes = new ArrayList<long[]>();
		hatches = new ArrayList<long[]>();
		covers = new ArrayList<int[]>();
	}

	/**
	 * Returns the enum's text form rather than the enum itself, for example HATCH_WISE gives
	 * "Hatch-wise".
	 */
	public String getPattern() {
		return pattern.getPattern();
	}

	public void setPattern(SequencePattern pattern) {
		this.pattern = pattern;
	}

	public long getLimit() {
		return limit;
	}

	public void setLimit(long limit) {
		this.limit = limit;
	}

	public List<long[]> getCranes() {
		return cranes;
	}

	public void setCranes(List<long[]> cranes) {
		this.cranes = cranes;
	}

	public List<long[]> getHatches() {
		return hatches;
	}

	public void setHatches(List<long[]> hatches) {
		this.hatches = hatches;
	}

	public List<int[]> getCovers() {
		return covers;
	}

	public void setCovers(List<int[]> covers) {
		this.covers = covers;
	}

	public int[] getIndv20bays() {
		return indv20bays;
	}

	public void setIndv20bays(int[] indv20bays) {
		this.indv20bays = indv20bays;
	}

}
