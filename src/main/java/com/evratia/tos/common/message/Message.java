/*
 * A read-only message with one helper that substitutes a value into its text.
 */
package com.evratia.tos.common.message;

import java.io.Serializable;

/**
 * A common message (code and text) as the server's message table holds it. The text may carry a
 * placeholder such as "#val#" that getChgMsgContent fills in.
 */
public class Message implements Serializable {

	private static final long serialVersionUID = 1L;

	private String messageCode;
	private String messageContent;

	public String getMessageCode() {
		return messageCode;
	}

	public String getMessageContent() {
		return messageContent;
	}

	/**
	 * Returns the text with every occurrence of the placeholder replaced by the value, e.g.
	 * ("#val#", "POD") on "#val# is mandatory" gives "POD is mandatory".
	 */
	public String getChgMsgContent(String placeholder, String value) {
		// A message with no text returns null instead of throwing.
		if (messageContent == null) {
			return null;
		}
		// A null value is replaced by empty text, e.g. ("#val#", null) on "#val# is mandatory"
		// gives " is mandatory"; a null placeholder makes String.replace throw a
		// NullPointerException.
		return messageContent.replace(placeholder, value == null ? "" : value);
	}
}
