package com.evratia.tos.grid.gtable;

/**
 * Checked exception thrown by GTable.addHeader when the direction is neither 1 nor 2.
 */
public class GTableWrongPropertyException extends Exception {

	public GTableWrongPropertyException() {
	}

	public GTableWrongPropertyException(String msg) {
		super(msg);
	}

	public GTableWrongPropertyException(int property) {
	}

}
