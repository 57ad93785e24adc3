/*
 * Activity rectangle that carries a quantity string next to the name it passes to ActivityRect.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

public class BackReachRect extends ActivityRect {
	
	/**
	 * Defaults to "0", so getQuantity has a value before any setQuantity call.
	 */
	private String quantity = "0";

	public BackReachRect(String name) {
		super(name);
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

}
