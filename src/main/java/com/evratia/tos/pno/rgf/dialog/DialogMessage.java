/*
 * Mutable holder returned by a check; isTF starts false and message starts null until they are
 * set.
 */
package com.evratia.tos.pno.rgf.dialog;

/**
 * The result of a check made before a dialog goes on: isTF tells whether the check passed and
 * message says why not.
 */
public class DialogMessage {

	public boolean isTF;

	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
