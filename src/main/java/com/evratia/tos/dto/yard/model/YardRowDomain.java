/*
 * Carries one yard row's attributes as a mutable bean that extends OpusDomain. Each setter stores
 * its argument unchanged and each getter returns it, with no validation and no derived fields.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class YardRowDomain extends OpusDomain{
	private String rowName;
	/**
	 * The row and block indexes are held as text, so when they are compared as strings "10" sorts
	 * before "9". Convert them to numbers before relying on numeric order.
	 */
	private String rowIndex;
	private String blockIndex;
	private String blockName;
	/**
	 * Because orderSeq is a primitive int, an unset value reads as 0 rather than null and cannot
	 * mark that no value was given.
	 */
	private int orderSeq;
	private String useFlag;
	private String bayRowType;
	private String abbRowNo;
	private String rowPosCode;
	
	public String getRowName() {
		return rowName;
	}
	public void setRowName(String rowName) {
		this.rowName = rowName;
	}
	
	public int getOrderSeq() {
		return orderSeq;
	}
	public void setOrderSeq(int orderSeq) {
		this.orderSeq = orderSeq;
	}
	public String getUseFlag() {
		return useFlag;
	}
	public void setUseFlag(String useFlag) {
		this.useFlag = useFlag;
	}
	public String getBayRowType() {
		return bayRowType;
	}
	public void setBayRowType(String bayRowType) {
		this.bayRowType = bayRowType;
	}
	public String getAbbRowNo() {
		return abbRowNo;
	}
	public void setAbbRowNo(String abbRowNo) {
		this.abbRowNo = abbRowNo;
	}
	public String getRowPosCode() {
		return rowPosCode;
	}
	public void setRowPosCode(String rowPosCode) {
		this.rowPosCode = rowPosCode;
	}
	public String getRowIndex() {
		return rowIndex;
	}
	public void setRowIndex(String rowIndex) {
		this.rowIndex = rowIndex;
	}
	public String getBlockIndex() {
		return blockIndex;
	}
	public void setBlockIndex(String blockIndex) {
		this.blockIndex = blockIndex;
	}
	public String getBlockName() {
		return blockName;
	}
	public void setBlockName(String blockName) {
		this.blockName = blockName;
	}
	
	
	
	
}
