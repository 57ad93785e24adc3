/*
 * Holds a coverage area's machine and hold flag as plain fields. The setters shown notify no
 * listeners, so a view must be refreshed by whoever changes them.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.machine.Machine;
import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * Logical model of a yard machine's coverage area; a held coverage is drawn differently.
 */
public class CoverageModel extends UIBasicModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setMacine is called.
	 */
	private Machine macine;
	private boolean hold;

	public Machine getMacine() {
		return macine;
	}

	public void setMacine(Machine macine) {
		this.macine = macine;
	}

	public boolean isHold() {
		return hold;
	}

	public void setHold(boolean hold) {
		this.hold = hold;
	}
}
