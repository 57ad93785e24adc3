/*
 * Declares a single method that lists YardRestrictionSystem records, with no write operations.
 */
package com.evratia.tos.yard.restriction.sys.api;

import java.util.List;

public interface YardRestrictionSystemOfferer {

	List<YardRestrictionSystem> getRestrictionSysAll();
	
}
