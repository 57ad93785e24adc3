/*
 * Holds one container's yard position, vessel, job and truck-movement values as plain properties,
 * each with a getter and setter and no logic of its own. Most fields are Strings that start null,
 * while contPoint, seq and ladenDist are ints that start at 0.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * The annotation only hides the compiler warning about a missing serialVersionUID; the runtime
 * still derives one from the class shape, so changing the fields breaks reading instances
 * serialized earlier.
 */
@SuppressWarnings("serial")
public class YardLocationDomain extends OpusDomain implements Serializable {

	private String contNo;	//컨테이너 번호
	/**
	 * As an int, contPoint reads 0 when never set, so a real 0 cannot be told apart from an unset
	 * value; the same holds for seq and ladenDist.
	 */
	private int contPoint;	//양적하/비양적 정보 분석용 
	private int seq;	//SIS PORT_ROTN_YRD SEQ  
	private String vessel; //VSL_CD
	private String voyage; //VOY_NO + DIR_CD
	private String disload; //양적하/비양적 정보
	private String blockIdx; //yard block
	private String bayIdx;	//yard bay
	private String rowIdx;	//yard row
	private String tierIdx;	// yard tier
	private String mchnNo; // 장비번호
	/**
	 * ytTravel is a String while ladenDist is an int, so code combining the two distances must
	 * parse ytTravel first.
	 */
	private String ytTravel;	//야드트럭 이동거리
	private String ytFetchChk;
	private String jobType;	//작업종
	private String ytToPos;	//야드트럭 목적지
	private int ladenDist; //laden 거리
	/**
	 * locCnts holds a count as text, and as a String "12" compares below "9", so parse it before
	 * ordering or summing.
	 */
	private String locCnts;	//버스 작업시 적업 작업 총개수
	/**
	 * etwDate and etwTime are stored apart, with no format enforced; joining them into one point
	 * in time is left to the caller.
	 */
	private String etwDate;
	private String etwTime;
	private String usrId;

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getBlockIdx() {
		return blockIdx;
	}

	public void setBlockIdx(String blockIdx) {
		this.blockIdx = blockIdx;
	}

	public String getBayIdx() {
		return bayIdx;
	}

	public void setBayIdx(String bayIdx) {
		this.bayIdx = bayIdx;
	}

	public String getRowIdx() {
		return rowIdx;
	}

	public void setRowIdx(String rowIdx) {
		this.rowIdx = rowIdx;
	}

	public String getTierIdx() {
		return tierIdx;
	}

	public void setTierIdx(String tierIdx) {
		this.tierIdx = tierIdx;
	}

	public String getMchnNo() {
		return mchnNo;
	}

	public void setMchnNo(String mchnNo) {
		this.mchnNo = mchnNo;
	}

	public String getLocCnts() {
		return locCnts;
	}

	public void setLocCnts(String locCnts) {
		this.locCnts = locCnts;
	}

	
	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public int getContPoint() {
		return contPoint;
	}

	public void setContPoint(int contPoint) {
		this.contPoint = contPoint;
	}

	public String getYtTravel() {
		return ytTravel;
	}

	public void setYtTravel(String ytTravel) {
		this.ytTravel = ytTravel;
	}

	public String getYtFetchChk() {
		return ytFetchChk;
	}

	public void setYtFetchChk(String ytFetchChk) {
		this.ytFetchChk = ytFetchChk;
	}


	public int getSeq() {
		return seq;
	}


	public void setSeq(int seq) {
		this.seq = seq;
	}


	public String getDisload() {
		return disload;
	}


	public void setDisload(String disload) {
		this.disload = disload;
	}


	public String getYtToPos() {
		return ytToPos;
	}


	public void setYtToPos(String ytToPos) {
		this.ytToPos = ytToPos;
	}


	public String getEtwDate() {
		return etwDate;
	}


	public void setEtwDate(String etwDate) {
		this.etwDate = etwDate;
	}


	public String getEtwTime() {
		return etwTime;
	}


	public void setEtwTime(String etwTime) {
		this.etwTime = etwTime;
	}


	public int getLadenDist() {
		return ladenDist;
	}


	public void setLadenDist(int ladenDist) {
		this.ladenDist = ladenDist;
	}
	
	
}
