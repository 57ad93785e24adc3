/*
 * Activity rectangle holding a bay side's text values: loading or discharging, quantity, hatch
 * number, deck or hold, and disload, plus an optional font. Of these setters, only setQuantity
 * changes its value on the way in; the rest store what they are given.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class BaySideRect extends ActivityRect {
	private Font font;
	private String loadingDischarging;
	private String quantity;
	private String hatchNo;
	private String deckHold;
	private String disload;
	public BaySideRect(String name) {
		super(name);
	}

	public BaySideRect(String name, Color foregroundColor, Color backgroundColor, Color borderColor) {
		super(name, foregroundColor, backgroundColor, borderColor);
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public String getLoadingDischarging() {
		return loadingDischarging;
	}

	public void setLoadingDischarging(String loadingDischarging) {
		this.loadingDischarging = loadingDischarging;
	}

	public String getQuantity() {
		return quantity;
	}

	/**
	 * Pads a one-character quantity with a leading zero, so "7" is stored as "07"; strings of any
	 * other length are kept as they are, and a null argument throws NullPointerException at
	 * length().
	 */
	public void setQuantity(String quantity) {
		if(quantity.length() == 1)
			quantity = "0" + quantity;
		this.quantity = quantity;
	}

	public String getHatchNo() {
		return hatchNo;
	}

	public void setHatchNo(String hatchNo) {
		this.hatchNo = hatchNo;
	}

	public String getDeckHold() {
		return deckHold;
	}

	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}

	public String getDisload() {
		return disload;
	}

	public void setDisload(String disload) {
		this.disload = disload;
	}

}
