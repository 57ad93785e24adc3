/*
 * Pairs a Type constant with a string value. Both are set only in the constructor and there are no
 * setters, so a condition is built once and passed on unchanged; the ITV dialog, for example,
 * builds POOL with a pool code.
 */
package com.evratia.tos.control.util;

import java.io.Serializable;

/**
 * One search condition of the machine monitoring screens: what is compared (type) and with which
 * value.
 */
public class MchnMntrCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum Type {
		MCHN_CD, // machine code (part of)
		MCHN_TP, // machine type
		RELIGION, // driver religion
		REGION, // driver region (accommodation)
		STATE, // on / off / suspend
		POOL, // pool name
		ISUNASSIGNED // "0" unassigned machines only
	}

	private Type type;
	private String value;

	public MchnMntrCondition(Type type, String value) {
		this.type = type;
		this.value = value;
	}

	public Type getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
