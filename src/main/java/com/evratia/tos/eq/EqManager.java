package com.evratia.tos.eq;

import com.evratia.tos.eq.cntr.Cntr;

/**
 * Equipment records kept by equipment number.
 */
public interface EqManager {

	/**
	 * The last record of the container with this number, or null when there is none.
	 */
	Cntr getLastEq(String eqNo);
}
