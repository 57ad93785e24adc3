/*
 * The four members a filter variable can name as its key; a key left unset stays null.
 */
package com.evratia.tos.control.operation.model.filter;

/**
 * The member of a work order that a filter variable tests.
 */
public enum FilterMemberType {
	VESSEL,
	VOYAGE,
	JOB_TYPE,
	QUEUE_ID
}
