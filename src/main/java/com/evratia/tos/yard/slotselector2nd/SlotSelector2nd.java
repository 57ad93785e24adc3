package com.evratia.tos.yard.slotselector2nd;

import com.evratia.tos.loc.Position;
import com.evratia.tos.loc.TwinPosition;

import java.math.BigInteger;

/**
 * Implementations pick a free yard slot for a container, or a pair of slots for twin containers,
 * using the position of the next port the container visits and an optional preferred position.
 */
public interface SlotSelector2nd {
	/**
	 * Find a free yard slot for the given container and port.
	 *
	 * @param jobid			Container ID or job ID.
	 * @param nextPosition	position of the next port container visits
	 * @param pos			initial position, null if there is no preference
	 */
    Position chooseYardSlot(BigInteger jobid, Position nextPosition,String pos);

	/**
	 * Find two free yard slots for the given twin containers and port.
	 *
	 * @param jobid			Container ID or job ID.
	 * @param pos			initial position, null if there is no preference
	 */
    TwinPosition chooseTwinYardSlot(BigInteger jobid, BigInteger parentJobId, TwinPosition nextPosition,String pos);

}
