/*
 * Carries a total and a completed count as Strings. Callers must parse them before any arithmetic
 * and must handle null when a value was never set.
 */
package com.evratia.tos.vessel.model;

import com.evratia.tos.core.model.OpusObject;

/**
 * Total and completed job counts, stored as Strings.
 */
public class Quantity extends OpusObject {
	private String total;
	private String complete;

	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getComplete() {
		return complete;
	}
	public void setComplete(String complete) {
		this.complete = complete;
	}
}
