/*
 * Plain value object carrying a yard block's blckIdxNo, blckNm, blckTpCd and blckTpDtlCd strings
 * plus the applyAutoCvrgFlg boolean, with a getter and setter for each; it is the element type
 * returned by every yard interface in this package.
 */
package com.evratia.tos.define.code.yard;

import com.evratia.tos.core.model.OpusObject;

public class YardBlock extends OpusObject {
	private static final long serialVersionUID = 7280356685972772987L;
	private String		blckIdxNo	; 
	private String		blckNm		; 
	private String		blckTpCd	; 
	private String		blckTpDtlCd	; 
	/**
	 * Primitive, so it is false until set, while the string fields start as null.
	 */
	private boolean applyAutoCvrgFlg; 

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
	public String getBlckTpCd() {
		return blckTpCd;
	}
	public void setBlckTpCd(String blckTpCd) {
		this.blckTpCd = blckTpCd;
	}
	public String getBlckTpDtlCd() {
		return blckTpDtlCd;
	}
	public void setBlckTpDtlCd(String blckTpDtlCd) {
		this.blckTpDtlCd = blckTpDtlCd;
	}
	/**
	 * Uses the is prefix that JavaBeans expects for a primitive boolean getter.
	 */
	public boolean isApplyAutoCvrgFlg() {
		return applyAutoCvrgFlg;
	}
	public void setApplyAutoCvrgFlg(boolean applyAutoCvrgFlg) {
		this.applyAutoCvrgFlg = applyAutoCvrgFlg;
	}
}
