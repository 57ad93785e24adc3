/*
 * Declares lookups of machines and coverage entries, each in full or filtered by keys.
 */
package com.evratia.tos.machine;

import java.util.List;

public interface IMachineList {

	public List<Machine> getMachineList();

	public List<Machine> getMachineListByKey(List<String> machineIds);

	public List<Machine> getCoverageList();

	public List<Machine> getCoverageListByKey(List<String> cvrgKeys);
}
