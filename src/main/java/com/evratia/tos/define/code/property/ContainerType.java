package com.evratia.tos.define.code.property;

import com.evratia.tos.core.model.OpusObject;

public class ContainerType extends OpusObject {
	
	/**
	 * Kept at 1 so serialized instances stay readable across field changes.
	 */
	private static final long serialVersionUID = 1L;

	/* 
	 * CDC_TYPE_CODE
	 * desc                 : 컨테이너 타입 코드 값 
	 */	
	private String cdcTypeCode;
	
	/* 
	 * CDC_TYPE_NAME
	 * desc                 : 컨테이너 타입 명칭
	 */	
	private String cdcTypeName;
	
	/* 
	 * CDC_TYPE_ISO
	 * desc                 : ISO 코드
	 */	
	private String cdcTypeIso;
	
	/* 
	 * CDC_TYPE_ISO_DESC
	 * desc                 : ISO 코드 설명 
	 */	
	private String cdcTypeIsoDesc;
	
	/* 
	 * ISO_TP_SRT
	 * desc                 : ISO TYPE 정렬 순서
	 */	
	private String  isoTpSrt;
	
	/* 
	 * DEF_CNTR_TP_FLG
	 * desc                 : 기본 CNTR TYPE Flag
	 */	
	private String defCntrTpFlg;
	
	
	public String getDefCntrTpFlg() {
		return defCntrTpFlg;
	}
	public void setDefCntrTpFlg(String defCntrTpFlg) {
		this.defCntrTpFlg = defCntrTpFlg;
	}
	public String getCdcTypeCode() {
		return cdcTypeCode;
	}
	public void setCdcTypeCode(String cdcTypeCode) {
		this.cdcTypeCode = cdcTypeCode;
	}
	public String getCdcTypeName() {
		return cdcTypeName;
	}
	public void setCdcTypeName(String cdcTypeName) {
		this.cdcTypeName = cdcTypeName;
	}
	public String getCdcTypeIso() {
		return cdcTypeIso;
	}
	public void setCdcTypeIso(String cdcTypeIso) {
		this.cdcTypeIso = cdcTypeIso;
	}
	public String getCdcTypeIsoDesc() {
		return cdcTypeIsoDesc;
	}
	public void setCdcTypeIsoDesc(String cdcTypeIsoDesc) {
		this.cdcTypeIsoDesc = cdcTypeIsoDesc;
	}
	public String getIsoTpSrt() {
		return isoTpSrt;
	}
	public void setIsoTpSrt(String isoTpSrt) {
		this.isoTpSrt = isoTpSrt;
	}

}
