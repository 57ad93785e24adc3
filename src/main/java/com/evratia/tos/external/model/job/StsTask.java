/*
 * Extends Task with a spreader position index and the Vessel the task is tied to; the vessel
 * starts as an empty instance and the index as 0.
 */
package com.evratia.tos.external.model.job;

import com.evratia.tos.external.model.Vessel;

import java.io.Serializable;

public class StsTask extends Task implements Serializable {

	private static final long serialVersionUID = 7256819215481718884L;

	/**
	 * REEFER: 0, 1, 2, 3, 4 GROUP, ODD: 5
	 */
	private int sprdPosIdx;

	/**
	 * This is never null unless setVsl is given null.
	 */
	private Vessel vsl = new Vessel();


  public int getSprdPosIdx() {
    return sprdPosIdx;
  }
	public void setSprdPosIdx(int sprdPosIdx) {
    this.sprdPosIdx = sprdPosIdx;
  }
	public Vessel getVsl() {
	  return vsl;
	}
	public void setVsl(Vessel vsl) {
	  this.vsl = vsl;
	}
}
