/*
 * Block record with String type, direction and approach-lane fields, integer position and tier
 * limits, create and update users, a terminal code, and an auto-coverage flag.
 */
package com.evratia.tos.yard.model;

public interface IBlock {
	String getId();
	void setId(String id);
	String getName();
	void setName(String name);
	String getType();
	void setType(String type);
	String getTypeDetail();
	void setTypeDetail(String typeDetail);
	String getDirection();
	void setDirection(String direction);
	String getBayDirection();
	void setBayDirection(String bayDirection);
	String getRowDirection();
	void setRowDirection(String rowDirection);
	int getPosX();
	void setPosX(int PosX);
	int getPosY();
	void setPosY(int PosY);
	String getApproachLane();
	void setApproachLane(String ApproachLane);
	int getMaxTier();
	void setMaxTier(int MaxTier);
	int getAvailableTier();
	void setAvailableTier(int AvailableTier);
	String getUseFlag();
	void setUseFlag(String UseFlag);
	String getCreateUser();
	void setCreateUser(String createUser);
	String getUpdateUser();
	void setUpdateUser(String updateUser);
	String getTmlCd();
	void setTmlCd(String tmlCd);

	/**
	 * Held as a String, not a boolean, so callers compare its value rather than test it directly.
	 */
	String getApplyAutoCvrgFlg();
	void setApplyAutoCvrgFlg(String applyAutoCvrgFlg);
}
