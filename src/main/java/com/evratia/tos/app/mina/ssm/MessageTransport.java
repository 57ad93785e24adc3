/*
 * Serializable carrier built with its sender, target and action, then filled through setters with
 * a text, the sender's hash code and a domain list. Every field, the untyped domain and the list
 * contents included, must be serializable for the whole object to be written.
 */
package com.evratia.tos.app.mina.ssm;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A message sent from one view to the others (DataBroadCaster): who sent it (view id and the
 * hash code of the sending instance), what it is about (target, NetCommand.TARGET_*), the action
 * (NetCommand.ACTION_*), a text and the data it carries.
 */
public class MessageTransport implements Serializable {

	private static final long serialVersionUID = 1L;

	private String senderID;
	private String target;
	private String action;
	private String message;
	/**
	 * Stays 0 unless setHashCodeOfSender is called; together with senderID it tells apart two open
	 * instances of one view.
	 */
	private int hashCodeOfSender;
	private Object domain;
	private ArrayList domainList;

	public MessageTransport(String senderID, String target, String action) {
		this.senderID = senderID;
		this.target = target;
		this.action = action;
	}

	public String getSenderID() {
		return senderID;
	}

	public String getTarget() {
		return target;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getHashCodeOfSender() {
		return hashCodeOfSender;
	}

	public void setHashCodeOfSender(int hashCodeOfSender) {
		this.hashCodeOfSender = hashCodeOfSender;
	}

	public Object getDomain() {
		return domain;
	}

	public void setDomainList(ArrayList domainList) {
		this.domainList = domainList;
	}
}
