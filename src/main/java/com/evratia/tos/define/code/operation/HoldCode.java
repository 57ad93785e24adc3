package com.evratia.tos.define.code.operation;

/**
 * Adds a child code and the exposed-item text to the group hold code fields it inherits.
 */
public class HoldCode extends GroupHoldCode {
	//그룹 홀드 코드
	private String code;
	//외부노출항목
	private String outItems; 

	//그룹 홀드 코드
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	//외부노출항목
	public String getOutItems() {
		return outItems;
	}
	public void setOutItems(String outItems) {
		this.outItems = outItems;
	}
}
