/*
 * Wraps a user-facing business message in an unchecked exception; getText returns the very message
 * handed to the constructor.
 */
package com.evratia.util.exception;

/**
 * Business exception of the terminal services. Its message is the text shown to the user. It is
 * unchecked: the service proxies throw it from methods that do not declare it.
 */
public class TException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public TException(String message) {
		super(message);
	}

	/**
	 * The message text, as shown to the user.
	 */
	public String getText() {
		return getMessage();
	}
}
