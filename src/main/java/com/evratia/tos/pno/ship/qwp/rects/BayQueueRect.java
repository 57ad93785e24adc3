/*
 * Hatch queue rectangle whose bay is its own name, so reading the bay reads the name and writing
 * the bay renames the rectangle.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import org.eclipse.swt.graphics.Color;

public class BayQueueRect extends HatchQueueRect {
	private String hatch;

	public BayQueueRect(String name) {
		super(name);
	}

	public BayQueueRect(String name, Color foregroundColor, Color backgroundColor, Color borderColor) {
		super(name, foregroundColor, backgroundColor, borderColor);
	}

	public String getBay() {
		return getName();
	}

	/**
	 * Renames the rectangle rather than storing a separate value.
	 */
	public void setBay(String bay) {
		setName(bay);
	}
}
