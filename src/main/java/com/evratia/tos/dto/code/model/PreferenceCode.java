/*
 * A Serializable value object passed between client and server; through OpusDomain it also carries
 * audit fields, the terminal code and the command id.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A status colour of the preferences: the status (code, value, name, group, order) and its back and
 * fore colours with the preference keys they are stored under.
 */
public class PreferenceCode extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String value;
	private String name;
	private String groupName;
	/**
	 * sequence is an int, so an entry whose order was never set reads 0 and sorts ahead of
	 * numbered entries in ascending order.
	 */
	private int sequence;
	/**
	 * Each colour sits beside the key it is stored under; when a colour changes, keep backColor
	 * with backColorKey and foreColor with foreColorKey in step.
	 */
	private String backColorKey;
	private String backColor;
	private String foreColorKey;
	private String foreColor;
	/**
	 * waitTime is a String like the other values, so callers must parse it to use it as a number.
	 */
	private String waitTime;

	public void setCode(String code) {
		this.code = code;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public String getBackColorKey() {
		return backColorKey;
	}

	public void setBackColorKey(String backColorKey) {
		this.backColorKey = backColorKey;
	}

	public String getBackColor() {
		return backColor;
	}

	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}

	public String getForeColorKey() {
		return foreColorKey;
	}

	public void setForeColorKey(String foreColorKey) {
		this.foreColorKey = foreColorKey;
	}

	public String getForeColor() {
		return foreColor;
	}

	public void setForeColor(String foreColor) {
		this.foreColor = foreColor;
	}

	public String getWaitTime() {
		return waitTime;
	}
}
