/*
 * Extends QueueKey with the crane serving a queue and the planned containers in it.
 */
package com.evratia.tos.control.operation.model.plan;

import com.evratia.tos.control.operation.model.container.PlannedContainer;
import com.evratia.tos.control.operation.model.machine.MachineKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Queue extends QueueKey implements Serializable {
	private static final long serialVersionUID = -3582577005491623547L;
	private MachineKey crane;
	private List<PlannedContainer> cntrs;

	/**
	 * Creates an empty MachineKey and an empty list, so a new queue never returns null from its
	 * getters; the setters can still store null.
	 */
	public Queue() {
		crane = new MachineKey();
		cntrs = new ArrayList<>();
	}

	public MachineKey getCrane() {
		return crane;
	}

	public void setCrane(MachineKey crane) {
		this.crane = crane;
	}

	/**
	 * Returns the live list, so adding to it changes this queue directly.
	 */
	public List<PlannedContainer> getCntrs() {
		return cntrs;
	}

	public void setCntrs(List<PlannedContainer> cntrs) {
		this.cntrs = cntrs;
	}
}
