/*
 * Carries one yard block's attributes together with the bays it contains, as a serializable
 * transfer object built on External. Every member is a plain getter or setter with no validation,
 * so any consistency between fields is up to the code that fills the object, such as maxTier
 * matching the bays.
 */
package com.evratia.tos.external.model.location;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 장치장 Block 정보
 * com.evratia.tos.external.model.location
 *    YardBlock.java
 *
 */
public class YardBlock extends External implements Serializable{
	private static final long serialVersionUID = -2849797464676748438L;
	private String blckIdx; //장치장블록인덱스
	private String blck;    //장치장블록명
	private boolean isVrtl; //가상블록 여부
	private String maxTier; //최대단수
	private String blckDtlTp; //장치장블록 상세유형코드
	private String rowDir; //장치장블록 행방향

	/**
	 * Starts as an empty list, so getBlckBay returns a list rather than null until setBlckBay is
	 * given null. The getter returns this same list, so adding to it changes the block directly.
	 */
	private List<YardBlockBay> blckBay = new ArrayList<YardBlockBay>();  
	
	public String getBlckIdx() {
		return blckIdx;
	}
	public void setBlckIdx(String blckIdx) {
		this.blckIdx = blckIdx;
	}
	public String getBlck() {
		return blck;
	}
	public void setBlck(String blck) {
		this.blck = blck;
	}
	public boolean isVrtl() {
		return isVrtl;
	}
	public void setVrtl(boolean isVrtl) {
		this.isVrtl = isVrtl;
	}
	public String getMaxTier() {
		return maxTier;
	}
	public void setMaxTier(String maxTier) {
		this.maxTier = maxTier;
	}
	public List<YardBlockBay> getBlckBay() {
		return blckBay;
	}
	public void setBlckBay(List<YardBlockBay> blckBay) {
		this.blckBay = blckBay;
	}
	public String getBlckDtlTp() {
		return blckDtlTp;
	}
	public void setBlckDtlTp(String blckDtlTp) {
		this.blckDtlTp = blckDtlTp;
	}
	public String getRowDir() {
		return rowDir;
	}
	public void setRowDir(String rowDir) {
		this.rowDir = rowDir;
	}
	
}
