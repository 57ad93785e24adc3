/*
 * Mutable OpusDomain bean holding terminal, block and lane identifiers and attributes as strings,
 * plus one Integer sequence number and a readable string form. Every field starts null and changes
 * only through its setter, and nothing here validates the values or links them to each other.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class YrdLaneDefineDomain extends OpusDomain implements Serializable{

	/**
	 * Fixed at 1, so adding or removing fields does not by itself change this class's
	 * serialization identity.
	 */
	private static final long serialVersionUID = 1L;

	private String tmlCd;
    private String blckIdxNo; 
    private String blckNm; 
    private String laneIdxNo; 
    private String laneName; 
    private String laneTpCd; 
    private String laneDir; 
    /**
     * Boxed Integer, so an unset sequence is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer laneSeqNo;
    private String laneMachineType; 
    private String useFlg; 
    
	public String getTmlCd() {
		return tmlCd;
	}
	public void setTmlCd(String tmlCd) {
		this.tmlCd = tmlCd;
	}
	public String getBlckIdxNo() {
		return blckIdxNo;
	}
	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}
	public String getBlckNm() {
		return blckNm;
	}
	public void setBlckNm(String blckNm) {
		this.blckNm = blckNm;
	}
	public String getLaneIdxNo() {
		return laneIdxNo;
	}
	public void setLaneIdxNo(String laneIdxNo) {
		this.laneIdxNo = laneIdxNo;
	}
	public String getLaneName() {
		return laneName;
	}
	public void setLaneName(String laneName) {
		this.laneName = laneName;
	}
	public String getLaneTpCd() {
		return laneTpCd;
	}
	public void setLaneTpCd(String laneTpCd) {
		this.laneTpCd = laneTpCd;
	}
	public String getLaneDir() {
		return laneDir;
	}
	public void setLaneDir(String laneDir) {
		this.laneDir = laneDir;
	}
	public Integer getLaneSeqNo() {
		return laneSeqNo;
	}
	public void setLaneSeqNo(Integer laneSeqNo) {
		this.laneSeqNo = laneSeqNo;
	}
	public String getLaneMachineType() {
		return laneMachineType;
	}
	public void setLaneMachineType(String laneMachineType) {
		this.laneMachineType = laneMachineType;
	}
	public String getUseFlg() {
		return useFlg;
	}
	public void setUseFlg(String useFlg) {
		this.useFlg = useFlg;
	}
	/**
	 * Lists all ten fields in declaration order and prints null for unset ones; a newly added
	 * field is left out until it is appended here.
	 */
	@Override
	public String toString() {
		return "YrdLaneDefineDomain [tmlCd=" + tmlCd + ", blckIdxNo=" + blckIdxNo + ", blckNm=" + blckNm
				+ ", laneIdxNo=" + laneIdxNo + ", laneName=" + laneName + ", laneTpCd=" + laneTpCd + ", laneDir="
				+ laneDir + ", laneSeqNo=" + laneSeqNo + ", laneMachineType=" + laneMachineType + ", useFlg=" + useFlg
				+ "]";
	}

    
}
