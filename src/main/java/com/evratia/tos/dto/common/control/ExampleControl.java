package com.evratia.tos.dto.common.control;

import com.evratia.util.exception.TException;

/**
 * Sample service of the example screen.
 */
public interface ExampleControl {

	/**
	 * Answers with a message, or, when throwException is true, throws.
	 */
	public String throwException(boolean throwException) throws TException;
}
