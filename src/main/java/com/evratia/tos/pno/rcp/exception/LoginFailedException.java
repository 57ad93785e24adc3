/*
 * Checked exception signalling a failed login, carrying only the given message.
 */
package com.evratia.tos.pno.rcp.exception;

public class LoginFailedException extends Exception {

	public LoginFailedException(String msg) {
		super(msg);
	}
}
