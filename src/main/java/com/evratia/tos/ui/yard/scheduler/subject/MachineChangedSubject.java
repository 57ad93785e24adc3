/*
 * Reports which machines on the yard layout changed since the previous poll, keyed by machine id.
 * getChangedSubject diffs the service's current machine list against the one kept from the last
 * call and then keeps the new list as the baseline. Matched machines that differ are marked U,
 * machines gone from the new list D and new ones I, with the mark set on the machine object.
 * Unlike the other subjects, each machine is handled in its own try block, so one that throws is
 * skipped without ending the diff.
 */
package com.evratia.tos.ui.yard.scheduler.subject;

import com.evratia.tos.machine.Machine;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.yard.constants.IChangedSubjectID;
import com.evratia.tos.yard.IYardLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineChangedSubject implements IChangedSubject {
	
	IYardLayout yardLayout = OpusServiceFinder.getService(IYardLayout.class);

	private List<Machine> oldMachineList = new ArrayList<Machine>();

	@Override
	public int getSubjectID() {
		return IChangedSubjectID.CHANGED_MACHINE;
	}

	@Override
	public Object getChangedSubject() {
		
		List<Machine> newMachineList = yardLayout.getMachineList();
		
		List<Machine>  changedMachineList = getChangedMachineCoverage(oldMachineList, newMachineList);
		// The baseline moves to the new list; a machine whose comparison throws is left out and the
		// others are still reported.
		oldMachineList = newMachineList;

		return changedMachineList;
	}
	
	private List<Machine> getChangedMachineCoverage(List<Machine> oldMachineList, List<Machine> newMachineList) {
		
		List<Machine>  changedMachineList = new ArrayList<Machine>();
		
		try {
			Map<String, Machine> oldMap = getListToMap(oldMachineList);
			Map<String, Machine> newMap = getListToMap(newMachineList);
			String oldKey = "";
			String newKey = "";
			
			for (Machine oldMachine : oldMachineList) {
				try {
					oldKey = oldMachine.getMachineId().getId();
					Machine newMachine = newMap.get(oldKey);
					if ( newMachine != null) {
						if(!isEquals(newMachine, oldMachine)){
							newMachine.setCrud("U");
							changedMachineList.add(newMachine);
						}
					} else {
						oldMachine.setCrud("D");
						changedMachineList.add(oldMachine);
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			// A new machine whose id cannot be read throws here and is skipped, so it is not
			// reported as I.
			for (Machine newMachine : newMachineList) {
				try {
					newKey = "";
					newKey = newMachine.getMachineId().getId();
					Machine oldMachine = oldMap.get(newKey);
					if ( oldMachine == null) {
						newMachine.setCrud("I");
						changedMachineList.add(newMachine);
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return changedMachineList;
	}
	
	private Map<String, Machine> getListToMap(List<Machine> list) {
		Map<String, Machine> returnMap = new HashMap<String, Machine>();
		
		// A machine whose id cannot be read is left out of the map and logged, and building the
		// map continues with the rest.
		for (Machine machine : list) {
			try {
				returnMap.put(machine.getMachineId().getId(), machine);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		return returnMap;
	}
	
	private boolean isEquals(Machine newMachine, Machine oldMachine) {
		boolean returnVal = true; 

//		- machineType 변경
//		- toLoc 변경
//		- on/off
//		- BreakIn/BreakOff
//		- processing
		
		if (!newMachine.getMachineId().getType().equals(oldMachine.getMachineId().getType())) {
			return false;
		} 
		
		// Only the first two position indexes of the destination take part, joined with a dash. A
		// move from "A-3" to "A-4" counts as a change, while a change in any later index does not.
		StringBuffer newLocBuffer = new StringBuffer();
		newLocBuffer.append(newMachine.getToLoc().getPsnIdxNo1());
		newLocBuffer.append("-");
		newLocBuffer.append(newMachine.getToLoc().getPsnIdxNo2());
		
		StringBuffer oldLocBuffer = new StringBuffer();
		oldLocBuffer.append(oldMachine.getToLoc().getPsnIdxNo1());
		oldLocBuffer.append("-");
		oldLocBuffer.append(oldMachine.getToLoc().getPsnIdxNo2());
		
		if(!newLocBuffer.toString().equals(oldLocBuffer.toString())) {
			return false;
		}
		
		if(newMachine.isOn() != oldMachine.isOn()){
			return false;
		}
		
		if(newMachine.isBreak() != oldMachine.isBreak()) {
			return false;
		}
		
		if(newMachine.isProcessing() != oldMachine.isProcessing()) {
			return false;
		}

		return returnVal;
	}
}
