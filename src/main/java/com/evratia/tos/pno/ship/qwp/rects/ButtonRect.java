/*
 * Label rectangle that also carries a one-letter short key taken from its name.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import org.eclipse.swt.graphics.Color;

public class ButtonRect extends LabelRect {
	private String shortKey;

	public ButtonRect() {
	}

	/**
	 * The short key is the upper-cased first character, so "load" gives "L"; a name with no
	 * characters makes substring throw.
	 */
	public ButtonRect(String name) {
		super(name);
		shortKey = name.substring(0, 1).toUpperCase();
	}

	public ButtonRect(String name, Color foregroundColor, Color backgroundColor, Color borderColor) {
		super(name, foregroundColor, backgroundColor, borderColor);
		shortKey = name.substring(0, 1).toUpperCase();
	}

	public String getShortKey() {
		return shortKey;
	}

	public void setShortKey(String shortKey) {
		this.shortKey = shortKey;
	}
}
