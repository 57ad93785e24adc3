/*
 * Holds one lane's terminal, block and lane identifiers plus its type, direction and sequence
 * number as a mutable bean extending OpusDomain, with a toString that prints every field declared
 * here.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class YardLaneDomain extends OpusDomain {

    private static final long serialVersionUID = 1L;
	
	private String tmlCd;

	private String blckIdxNo;

	private String blckNm;

	private String laneIdxNo;

	private String laneName;

	private String laneTpCd;

	private String laneDir;

	/**
	 * Boxed Integer, so an unset sequence number is null, and unboxing it into an int would throw
	 * NullPointerException.
	 */
	private Integer laneSeqNo;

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

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null fields print as "null"; fields inherited
        // from OpusDomain are left out because super.toString is not called.
        return "YardLaneDomain [tmlCd=" + tmlCd + ", blckIdxNo=" + blckIdxNo + ", blckNm=" + blckNm + ", laneIdxNo="
                + laneIdxNo + ", laneName=" + laneName + ", laneTpCd=" + laneTpCd + ", laneDir=" + laneDir + ", laneSeqNo="
                + laneSeqNo + "]";
    }
	
}
