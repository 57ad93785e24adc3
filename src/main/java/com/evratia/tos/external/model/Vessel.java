/*
 * Adds a berth side, stowage index, queue id, location, deck or hold marker and plan sequence to
 * the identity fields it inherits from VesselId. Every field has a plain getter and setter with no
 * checks.
 */
package com.evratia.tos.external.model;

import com.evratia.tos.external.model.location.Location;

import java.io.Serializable;

/**
 * External Bay Program Information
 */

public class Vessel extends VesselId implements Serializable {

	private static final long serialVersionUID = -6790013983908952121L;

	// Schedule Date : TERM_ID, VSL_CD, VSL_VOY or CLLNG_SEQ, VSL_NAME, BERTH_ALONGSIDE, BERTH_WAYSIDE, STATE

	private String berthAlongSide;
	private String stowageIdx;
	private String queueId;
	/**
	 * Starts as an empty Location, so getVslLoc returns null only if setVslLoc has been given
	 * null.
	 */
	private Location vslLoc = new Location();

	private String deckHold;
	/**
	 * A primitive int, so it reads 0 until setPlanSeq is called.
	 */
	private int planSeq;

	public String getBerthAlongSide() {
    return berthAlongSide;
  }
	public void setBerthAlongSide(String berthAlongSide) {
    this.berthAlongSide = berthAlongSide;
  }

	public String getStowageIdx() {
    return stowageIdx;
  }

	public void setStowageIdx(String stowageIdx) {
    this.stowageIdx = stowageIdx;
  }

	public Location getVslLoc() {
    return vslLoc;
  }

	public void setVslLoc(Location vslLoc) {
    this.vslLoc = vslLoc;
  }

	public String getQueueId() {
    return queueId;
  }

	public void setQueueId(String queueId) {
    this.queueId = queueId;
  }

	public String getDeckHold() {
    return deckHold;
  }
	public void setDeckHold(String deckHold) {
    this.deckHold = deckHold;
  }
	public int getPlanSeq() {
    return planSeq;
  }
	public void setPlanSeq(int planSeq) {
    this.planSeq = planSeq;
  }
}
