/*
 * Activity rectangle labelled with a bay, which starts as the name given to either constructor and
 * can later be changed apart from that name.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class BayNumberRect extends ActivityRect {
	private String bay;
	private Font font;

	public BayNumberRect(String name) {
		super(name);
		this.bay = name;
	}

	public BayNumberRect(String name, Color foregroundColor, Color backgroundColor, Color borderColor) {
		super(name, foregroundColor, backgroundColor, borderColor);
		this.bay = name;
	}

	public String getBay() {
		return bay;
	}

	/**
	 * Changes only the bay value, not the rectangle's name.
	 */
	public void setBay(String bay) {
		this.bay = bay;
	}

	public void setFont(Font font) {
		this.font = font;
	}

}
