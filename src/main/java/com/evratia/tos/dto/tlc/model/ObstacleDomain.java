/*
 * Describes one obstacle area of a block as a bay range and a row range, plus height, travel-over
 * and hidden-crane values, all read-only here.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One obstacle area of a block.
 */
public class ObstacleDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Bay and row bounds are strings, so range checks need numeric conversion; nothing here
	 * ensures the from value is not above the to value.
	 */
	private String frombay;
	private String tobay;
	/**
	 * Sequence is an int and reads 0 when it was never filled.
	 */
	private int seq;
	private String block;
	private String fromrow;
	private String torow;
	private String height;
	private String travelOver;
	private String hiddenCrane;

	public String getFrombay() {
		return frombay;
	}

	public String getTobay() {
		return tobay;
	}

	public int getSeq() {
		return seq;
	}

	public String getBlock() {
		return block;
	}

	public String getFromrow() {
		return fromrow;
	}

	public String getTorow() {
		return torow;
	}

	public String getHeight() {
		return height;
	}

	public String getTravelOver() {
		return travelOver;
	}

	public String getHiddenCrane() {
		return hiddenCrane;
	}
}
