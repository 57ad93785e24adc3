/*
 * Holds one scoring factor with its integer score and an update flag; only type, score and id can
 * be set here, while name, remark and the flag are read-only.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One job score factor.
 */
public class JobScoreDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String scoFactorType;
	/**
	 * Score defaults to 0 when it is never set.
	 */
	private int scoScore;
	private String scoFactorId;
	private String scoFactorName;
	private String scoRemark;
	/**
	 * Update flag defaults to false and has no setter here, so isUptFlg returns false unless the
	 * field is restored another way.
	 */
	private boolean uptFlg;

	public String getScoFactorType() {
		return scoFactorType;
	}

	public void setScoFactorType(String scoFactorType) {
		this.scoFactorType = scoFactorType;
	}

	public int getScoScore() {
		return scoScore;
	}

	public void setScoScore(int scoScore) {
		this.scoScore = scoScore;
	}

	public String getScoFactorId() {
		return scoFactorId;
	}

	public void setScoFactorId(String scoFactorId) {
		this.scoFactorId = scoFactorId;
	}

	public String getScoFactorName() {
		return scoFactorName;
	}

	public String getScoRemark() {
		return scoRemark;
	}

	public boolean isUptFlg() {
		return uptFlg;
	}
}
