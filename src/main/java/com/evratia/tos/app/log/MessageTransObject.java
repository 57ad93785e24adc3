/*
 * Serializable message envelope that pairs an int header with an untyped payload. Serialization
 * works only if the payload object is itself serializable.
 */
package com.evratia.tos.app.log;

import java.io.Serializable;

public class MessageTransObject implements Serializable{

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
