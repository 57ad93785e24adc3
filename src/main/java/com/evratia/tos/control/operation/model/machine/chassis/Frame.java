/*
 * Records one slot on a chassis: where it is placed, which container occupies it by key, and
 * whether it is laden.
 */
package com.evratia.tos.control.operation.model.machine.chassis;

import com.evratia.tos.control.operation.model.container.ContainerKey;
import com.evratia.tos.control.operation.model.location.Place;

import java.io.Serializable;

public class Frame implements Serializable {
	private static final long serialVersionUID = 1382203947497844865L;
	
	private Place plcdPsn;
	/**
	 * Holds only the container's key, not the full container model.
	 */
	private ContainerKey cntr;
	/**
	 * Defaults to false and is set independently of cntr, so a frame can hold a key yet report not
	 * laden.
	 */
	private boolean isLaden;

	public Place getPlcdPsn() {
		return plcdPsn;
	}

	public void setPlcdPsn(Place plcdPsn) {
		this.plcdPsn = plcdPsn;
	}

	public ContainerKey getCntr() {
		return cntr;
	}

	public void setCntr(ContainerKey cntr) {
		this.cntr = cntr;
	}

	public boolean isLaden() {
		return isLaden;
	}

	public void setLaden(boolean isLaden) {
		this.isLaden = isLaden;
	}
}
