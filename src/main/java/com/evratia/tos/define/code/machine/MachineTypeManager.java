/*
 * Declares the MachineType operations. Its list method takes no argument, while lookup, insert,
 * update and delete each take one MachineType, and batch delete and save take a Collection.
 */
package com.evratia.tos.define.code.machine;

import java.util.Collection;
import java.util.List;

public interface MachineTypeManager {
	
	List<MachineType> getListMachineType();
	
	MachineType getMachineType(MachineType machineType);
	
	void insertMachineType(MachineType machineType);
	
	void updateMachineType(MachineType machineType);
	
	void deleteMachineType(MachineType machineType);
	
	void deleteMachineTypes(Collection<MachineType> machineTypes);
	
	void saveMachineTypes(Collection<MachineType> machineTypes);
}
