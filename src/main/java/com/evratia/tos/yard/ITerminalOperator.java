/*
 * Terminal equipment operations: listing machines whose coverage includes a location, moving a
 * planned job's location, which may throw TException, and reallocating a block's equipment with an
 * int result.
 */
package com.evratia.tos.yard;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.MachineID;
import com.evratia.tos.container.utils.PlanItem;
import com.evratia.util.exception.TException;

import java.util.List;

public interface ITerminalOperator {
	public List<MachineID> getMachineListInCoverage(Location loc);
	public PlanItem changeJobLocation(PlanItem pi) throws TException;
	public int reallocateEqOfBlock(String parameter1,String parameter2);
}
