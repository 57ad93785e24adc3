/*
 * Ship validation error that also records the container number and stowage of the Target it was
 * raised for.
 */
package com.evratia.tos.document.validator;

public class CntrValidatorError extends ShipValidatorError {
	
	private static final long serialVersionUID = 1L;
	
	private String cntrNo;
	private String stowage;
	
	/**
	 * Both values are read from the target once, here, so later setter calls on that Target leave
	 * this error unchanged.
	 */
	public CntrValidatorError(Target target, String errorCode, String serviceId) {
		super(target, errorCode, serviceId);
		this.cntrNo = target.getCntrNo();
		this.stowage = target.getStowage();
	}
	
	public String getCntrNo() {
		return cntrNo;
	}
	
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	
	public String getStowage() {
		return stowage;
	}
	
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}

}
