/*
 * Carries one truck record as eleven String fields with plain getters and setters that store
 * values unchanged, so null passes through and unset fields read as null. TruckCodeManager takes
 * single instances for lookup, insert, update and delete, and Collections of them for batch delete
 * and save.
 */
package com.evratia.tos.define.code.partner;

import com.evratia.tos.core.model.OpusObject;

/**
 * TruckCode DTO
 */
public class TruckCode extends OpusObject{
	
	//vo class serial Version ID
	private static final long serialVersionUID = 1L;
	//트럭코드
	private String cdyTrckCode;
	//Last Inout과 Last Out갱신여부
	private String cdyTrckEdi; 
	//Check Job카메라 처리 가능 여부
	private String cdyTrckCamera;
	//트럭 최종 IN 날짜,시간
	private String cdyTrckLastIndate;
	//트럭 최종 OUT날짜,시간
	private String cdyTrckLastOutdate;
	//회사코드
	private String cdyTrckCarrier;
	//홀드정보
	private String cdyTrckHold;
	//비고
	private String cdyTrckRemark;
	//연락처
	private String cdyTrckDrvTel1;
	//RF ID
	private String cdyTrckRfId;
	//이슈 날짜
	private String cdyTrckRfIssuDate;
	
	public String getCdyTrckCode() {
		return cdyTrckCode;
	}
	public void setCdyTrckCode(String cdyTrckCode) {
		this.cdyTrckCode = cdyTrckCode;
	}
	/**
	 * Flag values are free-form Strings. No setter limits them to a fixed set.
	 */
	public String getCdyTrckEdi() {
		return cdyTrckEdi;
	}
	public void setCdyTrckEdi(String cdyTrckEdi) {
		this.cdyTrckEdi = cdyTrckEdi;
	}
	public String getCdyTrckCamera() {
		return cdyTrckCamera;
	}
	public void setCdyTrckCamera(String cdyTrckCamera) {
		this.cdyTrckCamera = cdyTrckCamera;
	}
	/**
	 * The last in and out timestamps are plain Strings, not date types. Their format, and whether
	 * they compare in time order, depend entirely on what callers store.
	 */
	public String getCdyTrckLastIndate() {
		return cdyTrckLastIndate;
	}
	public void setCdyTrckLastIndate(String cdyTrckLastIndate) {
		this.cdyTrckLastIndate = cdyTrckLastIndate;
	}
	public String getCdyTrckLastOutdate() {
		return cdyTrckLastOutdate;
	}
	public void setCdyTrckLastOutdate(String cdyTrckLastOutdate) {
		this.cdyTrckLastOutdate = cdyTrckLastOutdate;
	}
	/**
	 * Held only as a code String. Nothing in this class links it to a CarrierCode record or checks
	 * that one exists.
	 */
	public String getCdyTrckCarrier() {
		return cdyTrckCarrier;
	}
	public void setCdyTrckCarrier(String cdyTrckCarrier) {
		this.cdyTrckCarrier = cdyTrckCarrier;
	}
	public String getCdyTrckHold() {
		return cdyTrckHold;
	}
	public void setCdyTrckHold(String cdyTrckHold) {
		this.cdyTrckHold = cdyTrckHold;
	}
	public String getCdyTrckRemark() {
		return cdyTrckRemark;
	}
	public void setCdyTrckRemark(String cdyTrckRemark) {
		this.cdyTrckRemark = cdyTrckRemark;
	}
	/**
	 * The contact number is stored unformatted and unchecked.
	 */
	public String getCdyTrckDrvTel1() {
		return cdyTrckDrvTel1;
	}
	public void setCdyTrckDrvTel1(String cdyTrckDrvTel1) {
		this.cdyTrckDrvTel1 = cdyTrckDrvTel1;
	}
	/**
	 * The RF ID and its issue date are set separately. Changing one leaves the other as it was.
	 */
	public String getCdyTrckRfId() {
		return cdyTrckRfId;
	}
	public void setCdyTrckRfId(String cdyTrckRfId) {
		this.cdyTrckRfId = cdyTrckRfId;
	}
	public String getCdyTrckRfIssuDate() {
		return cdyTrckRfIssuDate;
	}
	public void setCdyTrckRfIssuDate(String cdyTrckRfIssuDate) {
		this.cdyTrckRfIssuDate = cdyTrckRfIssuDate;
	}
	
}
