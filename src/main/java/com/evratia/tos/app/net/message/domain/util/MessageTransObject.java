/*
 * Serializable envelope of an int header and an Object payload, with the same fields as the log
 * package's MessageTransObject, though the two are distinct, non-interchangeable types.
 */
package com.evratia.tos.app.net.message.domain.util;

import java.io.Serializable;

public class MessageTransObject implements Serializable {

	private int msgHead;
	private Object msgObject;
	
	public MessageTransObject() {
		super();
	}
	public MessageTransObject(int msgHead, Object msgObject) {
		super();
		this.msgHead = msgHead;
		this.msgObject = msgObject;
	}
	public int getMsgHead() {
		return msgHead;
	}
	public void setMsgHead(int msgHead) {
		this.msgHead = msgHead;
	}
	public Object getMsgObject() {
		return msgObject;
	}
	public void setMsgObject(Object msgObject) {
		this.msgObject = msgObject;
	}	
}
