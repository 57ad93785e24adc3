/*
 * Unchecked exception for the viewer code, so callers need not declare it; each constructor passes
 * message and cause to RuntimeException unchanged.
 */
package com.evratia.tos.ui.nattable;

/**
 * NatTableViewerのベース例外となる例外クラス ベース例外クラスは基本的にRuntimeExceptionを継承させる
 */
public class NatTableViewerException extends RuntimeException {

	public NatTableViewerException(String message) {
		super(message);
	}

	public NatTableViewerException(String message, Throwable cause) {
		super(message, cause);
	}

	public NatTableViewerException(Throwable cause) {
		super(cause);
	}
}
