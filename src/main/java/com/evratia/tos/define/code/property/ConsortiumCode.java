/*
 * Bean for one consortium row holding a sequence number, code, definition, remark, member operator
 * text and member operator count.
 */
package com.evratia.tos.define.code.property;

import com.evratia.tos.core.model.OpusObject;

public class ConsortiumCode extends OpusObject {
	/**
	 * Integer rather than int, so an unset sequence number reads as null; callers that unbox it
	 * must check first.
	 */
	private Integer no;                    /* 순번 */
	private String  cdgCnsrCode;           /* Consortium Code */
	private String  cdgCnsrDefinition;     /* 설명 */
	private String  cdgCnsrRemark;         /* 비고 */
	private String  cdgCoprOperator;       /* 소속 선사 */
	/**
	 * Set separately from cdgCoprOperator; no code here derives the count from that text, so
	 * callers keep the two in step.
	 */
	private Integer cdgCoprNumOperator;    /* 소속 선사 수 */
	
	public Integer getNo() {
		return no;
	}
	public void setNo(Integer no) {
		this.no = no;
	}
	public String getCdgCnsrCode() {
		return cdgCnsrCode;
	}
	public void setCdgCnsrCode(String cdgCnsrCode) {
		this.cdgCnsrCode = cdgCnsrCode;
	}
	public String getCdgCnsrDefinition() {
		return cdgCnsrDefinition;
	}
	public void setCdgCnsrDefinition(String cdgCnsrDefinition) {
		this.cdgCnsrDefinition = cdgCnsrDefinition;
	}
	public String getCdgCnsrRemark() {
		return cdgCnsrRemark;
	}
	public void setCdgCnsrRemark(String cdgCnsrRemark) {
		this.cdgCnsrRemark = cdgCnsrRemark;
	}
	public String getCdgCoprOperator() {
		return cdgCoprOperator;
	}
	public void setCdgCoprOperator(String cdgCoprOperator) {
		this.cdgCoprOperator = cdgCoprOperator;
	}
	public Integer getCdgCoprNumOperator() {
		return cdgCoprNumOperator;
	}
	public void setCdgCoprNumOperator(Integer cdgCoprNumOperator) {
		this.cdgCoprNumOperator = cdgCoprNumOperator;
	}
}
