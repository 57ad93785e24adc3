/*
 * Kinds of spreader a Spreader can hold, with UNDEFINED listed first.
 */
package com.evratia.tos.control.operation.model.machine.spreader;

public enum SpreaderType {
	UNDEFINED, 
	SINGLE_SPREADER20, 
	SINGLE_SPREADER40, 
	SINGLE_SPREADER45, 
	TWIN_SPREADER20
}
