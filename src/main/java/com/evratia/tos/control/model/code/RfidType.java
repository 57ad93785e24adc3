/*
 * Two RFID reader kinds, each pairing a one-letter code with a display label. Enum.valueOf matches
 * constant names, so a stored code such as "B" has to be resolved by scanning values().
 */
package com.evratia.tos.control.model.code;

/**
 * Kind of an RFID reader: a block reader (land/water side) or a reader on a yard crane. getCode is
 * the stored reader type, getValue the text shown in the type combo.
 */
public enum RfidType {
	BLOCK("B", "Block"),
	CRANE("C", "Crane");

	private String code;
	private String value;

	private RfidType(String code, String value) {
		this.code = code;
		this.value = value;
	}

	public String getCode() {
		return code;
	}

	public String getValue() {
		return value;
	}
}
