/*
 * Holds a pool event of a job queue as plain string fields that callers fill through setters;
 * nothing is validated or converted, so null or empty input is stored as given.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Pool event of a job queue.
 */
public class JobPoolEventDomain extends OpusDomain implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable across builds as long as the
	 * field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String craneno;
	private String pool;
	private String vessel;
	private String voyage;
	private String ytmax;
	private String ytmin;
	private String queuename;

	public void setCraneno(String craneno) {
		this.craneno = craneno;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setYtmax(String ytmax) {
		this.ytmax = ytmax;
	}

	public void setYtmin(String ytmin) {
		this.ytmin = ytmin;
	}

	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}
}
