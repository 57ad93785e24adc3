/*
 * Carries the outcome of a call as a ResultType, an untyped payload and a message, and extends
 * External so it can travel with other external models.
 */
package com.evratia.tos.external.model;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Result object for common return value
 * @see ResultType
 */
public class Result extends External implements Serializable{

	private static final long serialVersionUID = 3953786131777484984L;

	private ResultType resultTp;
  
  /**
   * Untyped payload; callers must cast it back to whatever type the sender stored, and a
   * non-serializable object here would make serializing the Result fail.
   */
  private Object resultObj;
  

  /**
   * Result message, Error Message handling
   */
  private String resultMsg;

  /**
   * Leaves the type, payload and message null until the setters fill them.
   */
  public Result() {
    
  }
  
  public Result(ResultType resultTp) {
    this.resultTp = resultTp;
  }

	public ResultType getResultTp() {
    return resultTp;
  }
	public void setResultTp(ResultType resultTp) {
    this.resultTp = resultTp;
  }
	public Object getResultObj() {
    return resultObj;
  }
	public void setResultObj(Object resultObj) {
    this.resultObj = resultObj;
  }
	public String getResultMsg() {
    return resultMsg;
  }
	public void setResultMsg(String resultMsg) {
    this.resultMsg = resultMsg;
  }

}
