/*
 * Immutable pairing of a machine id with an integer workload, passed in lists to the yard-crane
 * allocation methods.
 */
package com.evratia.tos.yard.crane.first.allocator;

public class YardCraneWorkloadPair {
	
	private String machineId;
	private int workload;
	
	public YardCraneWorkloadPair(String machineId, int workload) {
		this.machineId = machineId;
		this.workload = workload;
	}

	public String getMachineId() {
		return machineId;
	}

	public int getWorkload() {
		return workload;
	}
}
