package com.evratia.tos.ui.yard.models;

import com.evratia.tos.machine.Machine;
import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * Logical model of a yard machine drawn at its position.
 */
public class MachineModel extends UIBasicModel {

	private static final long serialVersionUID = 1L;

	private Machine machine;

	public void setMachine(Machine machine) {
		this.machine = machine;
	}
}
