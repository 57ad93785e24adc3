/*
 * Holds one screen title's code, names and display settings as plain strings with matching getters
 * and setters; nothing is checked or derived, so every value is passed through exactly as stored.
 */
package com.evratia.tos.dto.property.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A title of the screens: its full and short name, and the colour and icon it is shown with.
 */
public class TitleDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String fullName;
	private String shortName;
	/**
	 * colorDisplay and iconDisplay are kept as text, and the setters accept any string, null
	 * included.
	 */
	private String colorDisplay;
	private String iconDisplay;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getColorDisplay() {
		return colorDisplay;
	}

	public void setColorDisplay(String colorDisplay) {
		this.colorDisplay = colorDisplay;
	}

	public String getIconDisplay() {
		return iconDisplay;
	}

	public void setIconDisplay(String iconDisplay) {
		this.iconDisplay = iconDisplay;
	}
}
