/*
 * Checked exception whose message is "Not available value : " followed by the value; an int value
 * is turned into text first.
 */
package com.evratia.util.exception;

/**
 * Thrown when a setting or mode has a value the code does not handle.
 */
public class NotAvailableValueException extends Exception {

	private static final long serialVersionUID = 1L;

	public NotAvailableValueException(String value) {
		super("Not available value : " + value);
	}

	public NotAvailableValueException(int value) {
		this(String.valueOf(value));
	}
}
