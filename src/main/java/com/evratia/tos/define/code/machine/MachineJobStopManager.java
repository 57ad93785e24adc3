/*
 * Declares the operations on MachineJobStop records. The list and single lookups both take a
 * MachineJobStop argument, and single insert, update and delete sit beside Collection-based batch
 * delete and save.
 */
package com.evratia.tos.define.code.machine;

import java.util.Collection;
import java.util.List;

public interface MachineJobStopManager {
	
	List<MachineJobStop> getListMachineJobStop(MachineJobStop machineJobStop);
	
	MachineJobStop getMachineJobStop(MachineJobStop machineJobStop);
	
	void insertMachineJobStop(MachineJobStop machineJobStop);
	
	void updateMachineJobStop(MachineJobStop machineJobStop);
	
	void deleteMachineJobStop(MachineJobStop machineJobStop);
	
	void deleteMachineJobStops(Collection<MachineJobStop> machineJobStops);
	
	void saveMachineJobStops(Collection<MachineJobStop> machineJobStops);
}
