/*
 * Declares the operations on YardRestrictionSystem records: listing them all, creating, saving or
 * removing a single record, and removing all records at once.
 */
package com.evratia.tos.yard.restriction.sys.api;

import java.util.List;

public interface YardRestrictionSystemManager {

	List<YardRestrictionSystem> getRestrictionSysAll();
	
	void create(final YardRestrictionSystem yardRestrictionSystem);
	
	void save(final YardRestrictionSystem yardRestrictionSystem);
	
	void remove(final YardRestrictionSystem yardRestrictionSystem);
	
	void removeAll();
}
