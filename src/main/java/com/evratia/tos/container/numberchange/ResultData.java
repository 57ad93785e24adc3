/*
 * Read-only, serializable holder of a call outcome: a success flag, a MessageDomain and an untyped
 * payload. It has getters only, so a new instance reports false, null and null.
 */
package com.evratia.tos.container.numberchange;

import com.evratia.tos.dto.property.model.MessageDomain;

import java.io.Serializable;

/**
 * Result of a container number change call: whether it succeeded, the message to show when it did
 * not, and the data it gives back (getListContainer: the status of the container and its rows).
 */
public class ResultData implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean success;
	private MessageDomain messageVO;
	/**
	 * Declared as Object, so a caller must cast the payload to the type that the particular call
	 * returns.
	 */
	private Object resultData;

	public boolean isSuccess() {
		return success;
	}

	public MessageDomain getMessageVO() {
		return messageVO;
	}

	public Object getResultData() {
		return resultData;
	}
}
