/*
 * A plain holder with no logic: success defaults to false, so a result whose flag is never set
 * reads as a failure.
 */
package com.evratia.tos.dto.common.model;

import com.evratia.tos.dto.property.model.MessageDomain;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a service call that saves or checks: whether it succeeded, the message to show when it
 * did not, and the data the call gives back (its type depends on the call).
 */
public class ResultDataDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean success;
	private MessageDomain messageVO;
	/**
	 * resultData is an Object, so the receiver must cast it to the type its own call returns; a
	 * wrong cast fails only at run time with a ClassCastException.
	 */
	private Object resultData;
	private String errMsg;
	/**
	 * setErrCds keeps the caller's list itself, not a copy.
	 */
	private List<String> errCds;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public MessageDomain getMessageVO() {
		return messageVO;
	}

	public void setMessageVO(MessageDomain messageVO) {
		this.messageVO = messageVO;
	}

	public Object getResultData() {
		return resultData;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public List<String> getErrCds() {
		return errCds;
	}

	public void setErrCds(List<String> errCds) {
		this.errCds = errCds;
	}
}
