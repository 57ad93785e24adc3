package com.evratia.tos.dto.yt.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * WorkGroupListDomain Domain class
 */

public class WorkGroupListDomain extends OpusDomain implements Serializable {

	/**
	 * Code and display name are set separately, and nothing keeps them consistent.
	 */
	private String dpCd;
	private String dpCdNm;
	/**
	 * A primitive int, so a group that was never given a sequence reports 0 and will sort first
	 * when ordered by it.
	 */
	private int dpCdSeq;
	
	
	
	/**
	 * @return the dpCd
	 */
	public String getDpCd() {
		return dpCd;
	}
	/**
	 * @param dpCd the dpCd to set
	 */
	public void setDpCd(String dpCd) {
		this.dpCd = dpCd;
	}
	/**
	 * @return the dpCdNm
	 */
	public String getDpCdNm() {
		return dpCdNm;
	}
	/**
	 * @param dpCdNm the dpCdNm to set
	 */
	public void setDpCdNm(String dpCdNm) {
		this.dpCdNm = dpCdNm;
	}
	/**
	 * @return the dpCdSeq
	 */
	public int getDpCdSeq() {
		return dpCdSeq;
	}
	/**
	 * @param dpCdSeq the dpCdSeq to set
	 */
	public void setDpCdSeq(int dpCdSeq) {
		this.dpCdSeq = dpCdSeq;
	}
	
	

}
