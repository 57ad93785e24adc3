/*
 * Holds outbound-only values on top of Target. Each field is read and written through plain
 * accessors that store and return it unchanged, with no validation.
 */
package com.evratia.tos.document.validator.outbound;

import com.evratia.tos.document.validator.Target;

public class OutboundTarget extends Target {

	private static final long serialVersionUID = 1L;
	
	private String sealNo;
	private String bkgNo;
	// POR 사용 여부 조회
	private boolean showPor;
	// 이전 SL의 POR
	private String beforePor;

	public String getSealNo() {
		return sealNo;
	}

	public void setSealNo(String sealNo) {
		this.sealNo = sealNo;
	}
	
	public String getBkgNo() {
		return bkgNo;
	}

	public void setBkgNo(String bkgNo) {
		this.bkgNo = bkgNo;
	}
	

	/**
	 * Returns false until setShowPor is called, since the field is a primitive boolean.
	 */
	public boolean isShowPor() {
		return showPor;
	}

	public void setShowPor(boolean showPor) {
		this.showPor = showPor;
	}
	

	public String getBeforePor() {
		return beforePor;
	}

	public void setBeforePor(String beforePor) {
		this.beforePor = beforePor;
	}
}
