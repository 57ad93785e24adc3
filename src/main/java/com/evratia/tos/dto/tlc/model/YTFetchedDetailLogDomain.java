package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Detail row for a fetch log. Every field is a String with no conversion or validation, so
 * numeric-looking values such as cndtSeq, trvlRng or ttlWtTm are kept as given and parsed, if at
 * all, by the caller.
 */
public class YTFetchedDetailLogDomain extends OpusDomain implements Serializable {
	private String cndtTp;
    private String cndtSeq;
    private String cndtCntrNo;
    private String trvlRng;
    /**
     * ydCrnWkld and ttlWtTm are held as text. Compare or sum them only after converting, because
     * string order differs from numeric order ("10" sorts before "9").
     */
    private String ydCrnWkld;
    private String ttlWtTm;
    private String cndtQcNo;
    
    
    
	/**
	 * @return the cndtTp
	 */
	public String getCndtTp() {
		return cndtTp;
	}
	/**
	 * @param cndtTp the cndtTp to set
	 */
	public void setCndtTp(String cndtTp) {
		this.cndtTp = cndtTp;
	}
	/**
	 * @return the cndtSeq
	 */
	public String getCndtSeq() {
		return cndtSeq;
	}
	/**
	 * @param cndtSeq the cndtSeq to set
	 */
	public void setCndtSeq(String cndtSeq) {
		this.cndtSeq = cndtSeq;
	}
	/**
	 * @return the cndtCntrNo
	 */
	public String getCndtCntrNo() {
		return cndtCntrNo;
	}
	/**
	 * @param cndtCntrNo the cndtCntrNo to set
	 */
	public void setCndtCntrNo(String cndtCntrNo) {
		this.cndtCntrNo = cndtCntrNo;
	}
	/**
	 * @return the trvlRng
	 */
	public String getTrvlRng() {
		return trvlRng;
	}
	/**
	 * @param trvlRng the trvlRng to set
	 */
	public void setTrvlRng(String trvlRng) {
		this.trvlRng = trvlRng;
	}
	/**
	 * @return the ydCrnWkld
	 */
	public String getYdCrnWkld() {
		return ydCrnWkld;
	}
	/**
	 * @param ydCrnWkld the ydCrnWkld to set
	 */
	public void setYdCrnWkld(String ydCrnWkld) {
		this.ydCrnWkld = ydCrnWkld;
	}
	/**
	 * @return the ttlWtTm
	 */
	public String getTtlWtTm() {
		return ttlWtTm;
	}
	/**
	 * @param ttlWtTm the ttlWtTm to set
	 */
	public void setTtlWtTm(String ttlWtTm) {
		this.ttlWtTm = ttlWtTm;
	}
	/**
	 * @return the cndtQcNo
	 */
	public String getCndtQcNo() {
		return cndtQcNo;
	}
	/**
	 * @param cndtQcNo the cndtQcNo to set
	 */
	public void setCndtQcNo(String cndtQcNo) {
		this.cndtQcNo = cndtQcNo;
	}
}
