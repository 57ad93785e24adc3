/*
 * Pairs an arriving cargo truck with its candidate task orders, both fixed at construction. The
 * list is stored as given, not copied, so changes made through getTasks or through the caller's
 * list show on both sides.
 */
package com.evratia.tos.job.jobselector.model;

import java.io.Serializable;
import java.util.List;

/**
 * An arriving cargo truck together with its candidate tasks; the arrival job filters pass or drop
 * whole entries.
 */
public class ArrivalCargoTruckTask implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrivalCargoTruck arrivalCargoTruck;
	private List<TaskOrder> tasks;

	public ArrivalCargoTruckTask(ArrivalCargoTruck arrivalCargoTruck, List<TaskOrder> tasks) {
		this.arrivalCargoTruck = arrivalCargoTruck;
		this.tasks = tasks;
	}

	public ArrivalCargoTruck getArrivalCargoTruck() {
		return arrivalCargoTruck;
	}

	public List<TaskOrder> getTasks() {
		return tasks;
	}
}
