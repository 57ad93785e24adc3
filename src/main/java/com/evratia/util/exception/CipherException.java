/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.evratia.util.exception;

/**
 * Thrown when a key cannot encrypt or decrypt a text.
 */
public class CipherException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CipherException(String message) {
		super(message);
	}
}
