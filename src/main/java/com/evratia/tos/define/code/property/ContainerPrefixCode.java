/*
 * Bean for one container number prefix: the prefix, its operator and operator description, a
 * colour, and standard and lease values, all strings behind plain accessors. No field is validated
 * or derived from another. The operator description is only what was set, and the standard and
 * lease values carry whatever encoding the caller uses.
 */
package com.evratia.tos.define.code.property;

import com.evratia.tos.core.model.OpusObject;

/**
 * desc      : 컨테이너 번호 Prefix 
 */
public class ContainerPrefixCode extends OpusObject {
	/**
	 * Serialization version id for this bean.
	 */
	private static final long serialVersionUID = 1L;
	
	/* 
	 * cdc_prfx_code
	 * desc                  : 컨테이너 번호 prefix
	 */
	private String cdcPrfxCode;               
	
	/* 
	 * cdc_prfx_operator
	 * desc                  : 운영주체
	 */
	private String cdcPrfxOperator;
	
	/* 
	 * cdc_prfx_operator_desc
	 * desc                  : 운영주체 설명
	 */
	private String cdcPrfxOperatorDesc;
	
	/* 
	 * cdc_prfx_color
	 * desc                  : 색상
	 */
	private String cdcPrfxColor;
	
	/* 
	 * cdc_prfx_standard
	 * desc                  : 스탠다드 컨테이너
	 */
	private String cdcPrfxStandard;	
	
	/* 
	 * cdc_prfx_lease
	 * desc                  : 리스 컨테이너
	 */
	private String cdcPrfxLease;

	public String getCdcPrfxCode() {
		return cdcPrfxCode;
	}

	public void setCdcPrfxCode(String cdcPrfxCode) {
		this.cdcPrfxCode = cdcPrfxCode;
	}

	public String getCdcPrfxOperator() {
		return cdcPrfxOperator;
	}

	public void setCdcPrfxOperator(String cdcPrfxOperator) {
		this.cdcPrfxOperator = cdcPrfxOperator;
	}

	public String getCdcPrfxOperatorDesc() {
		return cdcPrfxOperatorDesc;
	}

	public void setCdcPrfxOperatorDesc(String cdcPrfxOperatorDesc) {
		this.cdcPrfxOperatorDesc = cdcPrfxOperatorDesc;
	}

	public String getCdcPrfxColor() {
		return cdcPrfxColor;
	}

	public void setCdcPrfxColor(String cdcPrfxColor) {
		this.cdcPrfxColor = cdcPrfxColor;
	}

	/**
	 * Returned as stored; this class gives the value no meaning and does not relate it to
	 * cdcPrfxLease.
	 */
	public String getCdcPrfxStandard() {
		return cdcPrfxStandard;
	}

	public void setCdcPrfxStandard(String cdcPrfxStandard) {
		this.cdcPrfxStandard = cdcPrfxStandard;
	}

	public String getCdcPrfxLease() {
		return cdcPrfxLease;
	}

	public void setCdcPrfxLease(String cdcPrfxLease) {
		this.cdcPrfxLease = cdcPrfxLease;
	}

}
