/*
 * Bay record within a block: name20 and name40 labels, size and cargo types, reefer and use flags
 * as strings, and maximum and available tier counts.
 */
package com.evratia.tos.yard.model;

public interface IBay {
	String getId();
	void setId(String id);
	String getBlockId();
	void setBlockId(String blockId);
	String getName20();
	void setName20(String name20);
	String getName40();
	void setName40(String name40);
	String getSizeType();
	void setSizeType(String sizeType);
	String getCargoType();
	void setCargoType(String cargoType);
	String getReeferFlag();
	void setReeferFlag(String reeferFlag);
	int getMaxTier();
	void setMaxTier(int MaxTier);
	int getAvailableTier();
	void setAvailableTier(int AvailableTier);
	String getUseFlag();
	void setUseFlag(String UseFlag);
}
