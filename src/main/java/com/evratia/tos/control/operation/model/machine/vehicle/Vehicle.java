/*
 * Extends Machine with one Travel reference, held as a plain property that is serialized with the
 * machine.
 */
package com.evratia.tos.control.operation.model.machine.vehicle;

import com.evratia.tos.control.operation.model.machine.Machine;
import com.evratia.tos.control.operation.model.machine.Travel;

import java.io.Serializable;

public class Vehicle extends Machine implements Serializable {

	private static final long serialVersionUID = -5594389271311007223L;

	/**
	 * Starts null because nothing creates a default Travel.
	 */
	private Travel trvl;

	public Travel getTrvl() {
		return trvl;
	}

	public void setTrvl(Travel trvl) {
		this.trvl = trvl;
	}
}
