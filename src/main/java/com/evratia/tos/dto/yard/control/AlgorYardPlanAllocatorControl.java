/*
 * Allocates an ARMGC for a block-bay location, optionally tied to a container number, and reports
 * whether a location can be reached from both approaches.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.Loc;

/**
 * Client view of the yard plan allocator (ARMGC allocation) service; the client calls it through a
 * Hessian proxy.
 */
public interface AlgorYardPlanAllocatorControl {

    public String allocateArmgc(Loc blockBayLoc, String mode, String contNo);

    public boolean accessBothApproach(Loc blockBayLoc);

    public String allocateArmgc(Loc blockBayLoc, String mode);

}
