/*
 * Row record tied to a block and a bay by String IDs, with maximum and available tier counts and a
 * use flag.
 */
package com.evratia.tos.yard.model;

public interface IRow {
	String getId();
	void setId(String id);
	String getName();
	void setName(String name);
	String getBlockId();
	void setBlockId(String blockId);
	String getBayId();
	void setBayId(String bayId);
	int getMaxTier();
	void setMaxTier(int maxTier);
	int getAvailableTier();
	void setAvailableTier(int availableTier);
	String getUseFlag();
	void setUseFlag(String userFlag);
}
