package com.evratia.tos.gate.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Error for one truck: either a truck-level code and message, or a list of container errors, or
 * both.
 */
public class TruckError {
	
	/** The error code. */
	private String errorCode;
	
	/** The error msg. */
	private String errorMsg;
	
	/** The cntr errors. */
	private List<CntrError> cntrErrors = new ArrayList<CntrError>();

	
	/**
	 * Leaves code and message null with an empty container error list.
	 */
	public TruckError() {
		
	}
	
	/**
	 * Instantiates a new truck error.
	 *
	 * @param gateValidatorErrorCode the gate validator error code
	 * @param gateValidatorErrorMsg the gate validator error msg
	 */
	public TruckError(String gateValidatorErrorCode,
			String gateValidatorErrorMsg) {
		this.errorCode = gateValidatorErrorCode;
		this.errorMsg = gateValidatorErrorMsg;
	}
	
	/**
	 * Instantiates a new truck error.
	 *
	 * @param cntrNo the cntr no
	 * @param errorCode the error code
	 * @param errorMsg the error msg
	 */
	public TruckError(String cntrNo , String errorCode, String errorMsg){
		addCntrError(cntrNo, errorCode, errorMsg);
	}
	
	/**
	 * Instantiates a new truck error.
	 *
	 * @param cntrNo the cntr no
	 * @param errorCode the error code
	 * @param errorMsg the error msg
	 * @param cntrNo2 the cntr no2
	 * @param errorCode2 the error code2
	 * @param errorMsg2 the error msg2
	 */
	public TruckError(String cntrNo , String errorCode, String errorMsg, String cntrNo2, String errorCode2, String errorMsg2){
		addCntrError(cntrNo, errorCode, errorMsg);
		addCntrError(cntrNo2, errorCode2 ,errorMsg2);
	}
	
	private void addCntrError(String cntrNo, String errorCode, String errorMsg){
		CntrError cntrError = new CntrError(cntrNo, errorCode, errorMsg);
		cntrErrors.add(cntrError);
	}
	
	/**
	 * TruckError getErrorCode
	 * @return errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}
	
	/**
	 * TruckError setErrorCode setter
	 * @param errorCode
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
	/**
	 * TruckError getErrorMsg
	 * @return errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}
	
	/**
	 * TruckError setErrorMsg setter
	 * @param errorMsg
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * TruckError getCntrErrors
	 * @return cntrErrors
	 */
	public List<CntrError> getCntrErrors() {
		// Returns the live list, so additions through it change this error.
		return cntrErrors;
	}

	/**
	 * TruckError setCntrErrors setter
	 * @param cntrErrors
	 */
	public void setCntrErrors(List<CntrError> cntrErrors) {
		// Replaces the list; passing null makes a later addCntrError throw NullPointerException.
		this.cntrErrors = cntrErrors;
	}
	
	/**
	 * TruckError addCntrError
	 * @param cntrError
	 */
	public void addCntrError(CntrError cntrError) {
		this.cntrErrors.add(cntrError);
	}
	
}
