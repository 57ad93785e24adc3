/*
 * Describes one field of an Aalp message layout by start position, type, length and name;
 * fieldValue is the only property with a setter.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One field of an AALP message layout.
 */
public class AalpMessageStructureDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Position and length are Strings, so any offset arithmetic needs parsing first.
	 */
	private String startPosition;
	private String fieldType;
	private String fieldLength;
	private String fieldName;
	private String fieldValue;

	public String getStartPosition() {
		return startPosition;
	}

	public String getFieldType() {
		return fieldType;
	}

	public String getFieldLength() {
		return fieldLength;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
}
