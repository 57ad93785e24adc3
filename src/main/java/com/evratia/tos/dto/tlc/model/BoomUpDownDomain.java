/*
 * Holds one boom up/down record with voyage, vessel and qcId, plus start, end, duration and type,
 * all as Strings. It is both the argument type and the element type of
 * BoomUpDownControl.getBoomUpDownList.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One boom up/down record of a quay crane.
 */
public class BoomUpDownDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String voyage;
	private String vessel;
	private String qcId;
	/**
	 * Times and duration are Strings, so this class does no time arithmetic and does not check
	 * that dur matches stTm and endTm.
	 */
	private String stTm;
	private String endTm;
	private String dur;
	private String boomTp;

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getQcId() {
		return qcId;
	}

	public String getStTm() {
		return stTm;
	}

	public String getEndTm() {
		return endTm;
	}

	public String getDur() {
		return dur;
	}

	public String getBoomTp() {
		return boomTp;
	}
}
