/*
 * Presents a YardBlockDomain as IBlock by copying the original's block attributes into fields
 * declared in this adapter rather than into inherited state. The getters here return those adapter
 * fields. The copy happens once in the constructor, so changing the original later, or replacing
 * it through setLegacyDomain, leaves the adapter's values as they were. The auto-coverage setting
 * is kept twice: as the inherited boolean through setApplyAutoCvrg and as a "Y"/"N" string.
 */
package com.evratia.tos.p.adapter.model;

import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.yard.model.IBlock;

public class YardBlockAdapter extends YardBlockDomain implements IBlock {
	private static final long serialVersionUID = 6257959054655063716L;
	private YardBlockDomain   legacyDomain;
	private String            id;
	private String            name;
	private String            type;
	private String            typeDetail;
	private String            direction;
	private String            bayDirection;
	private String            rowDirection;
	private String            position;
	private String            approachLane;
	private int               posX;
	private int               posY;
	private int               maxTier;
	private int               availableTier;
	private String            useFlag;
	private String            createUser;
	private String            updateUser;
	private String            tmlCd;
	/**
	 * Overrides the inherited getter to return the adapter's own copy, which converterDomain fills
	 * from the original's value.
	 */
	@Override
	public String getYtDirCtnt() {
		return ytDirCtnt;
	}
	public void setYtDirCtnt(String ytDirCtnt) {
		this.ytDirCtnt = ytDirCtnt;
	}
	@Override
	public String getOtrDirCtnt() {
		return otrDirCtnt;
	}
	public void setOtrDirCtnt(String otrDirCtnt) {
		this.otrDirCtnt = otrDirCtnt;
	}
	/**
	 * The lane counts stay 0 until converterDomain copies them from the original.
	 */
	@Override
	public int getWaterLaneCount() {
		return waterLaneCount;
	}

	public void setWaterLaneCount(int waterLaneCount) {
		this.waterLaneCount = waterLaneCount;
	}
	@Override
	public int getLandLaneCount() {
		return landLaneCount;
	}

	public void setLandLaneCount(int landLaneCount) {
		this.landLaneCount = landLaneCount;
	}

	/**
	 * These fields back the overriding getters above; Java allows a field to be declared after the
	 * methods that use it.
	 */
	private String ytDirCtnt;
	private String otrDirCtnt;
	private int waterLaneCount;
	private int landLaneCount;
	/**
	 * converterDomain never sets blckMod, so it stays null unless setBlckMod is called.
	 */
	private String blckMod;
	private String applyAutoCvrgFlg;
	public String getBlckMod() {
		return blckMod;
	}

	public void setBlckMod(String blckMod) {
		this.blckMod = blckMod;
	}
	public String getApplyAutoCvrgFlg() {
		return applyAutoCvrgFlg;
	}

	public void setApplyAutoCvrgFlg(String applyAutoCvrgFlg) {
		this.applyAutoCvrgFlg = applyAutoCvrgFlg;
	}

	/**
	 * legacyDomain must be non-null, because conversion dereferences it immediately.
	 */
	public YardBlockAdapter(YardBlockDomain legacyDomain) {
		this.legacyDomain = legacyDomain;
		converterDomain(this.legacyDomain);
	}

	private void converterDomain(YardBlockDomain legacyDomain) {
		this.setId(legacyDomain.getBlckIdxNo());
		this.setName(legacyDomain.getBlckNm());
		this.setType(legacyDomain.getBlockType());
		this.setTypeDetail(legacyDomain.getBlockTypeDetail());
		this.setDirection(legacyDomain.getBlckAnglDgr());
		this.setBayDirection(legacyDomain.getBayDirCd());
		this.setRowDirection(legacyDomain.getRowDirCd());
		// The approach lane is not taken from the original and is the empty string after
		// construction. position is never filled here, so it stays null.
		this.setApproachLane("");
		this.setPosX(legacyDomain.getPositionX());
		this.setPosY(legacyDomain.getPositionY());
		this.setMaxTier(legacyDomain.getMaxTrKnt());
		this.setAvailableTier(legacyDomain.getUsblTrKnt());
		// Values are copied as given with no null handling, so a null name or flag in the original
		// stays null here.
		this.setUseFlag(legacyDomain.getUseFlg());
		this.setCreateUser(legacyDomain.getCreateUserId());
		this.setUpdateUser(legacyDomain.getUpdateUserId());
		this.setTmlCd(legacyDomain.getTerminalCode());
		this.setYtDirCtnt(legacyDomain.getYtDirCtnt());
		this.setOtrDirCtnt(legacyDomain.getOtrDirCtnt());
		this.setWaterLaneCount(legacyDomain.getWaterLaneCount());
		this.setLandLaneCount(legacyDomain.getLandLaneCount());
		// Both forms come from one isApplyAutoCvrg value: true gives the boolean true and the flag
		// "Y", and false gives "N".
		this.setApplyAutoCvrg(legacyDomain.isApplyAutoCvrg());
		this.setApplyAutoCvrgFlg(legacyDomain.isApplyAutoCvrg()?"Y":"N");
	}

	public YardBlockDomain getLegacyDomain() {
		return legacyDomain;
	}

	/**
	 * Only swaps the reference; converterDomain is not run again, so getId, getName and the rest
	 * still report the earlier original.
	 */
	public void setLegacyDomain(YardBlockDomain legacyDomain) {
		this.legacyDomain = legacyDomain;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeDetail() {
		return this.typeDetail;
	}

	public void setTypeDetail(String typeDetail) {
		this.typeDetail = typeDetail;
	}

	public String getDirection() {
		return this.direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getBayDirection() {
		return this.bayDirection;
	}

	public void setBayDirection(String bayDirection) {
		this.bayDirection = bayDirection;
	}

	public String getRowDirection() {
		return this.rowDirection;
	}

	public void setRowDirection(String rowDirection) {
		this.rowDirection = rowDirection;
	}

	public String getPosition() {
		return this.position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getApproachLane() {
		return this.approachLane;
	}

	public void setApproachLane(String approachLane) {
		this.approachLane = approachLane;
	}

	public int getPosX() {
		return this.posX;
	}

	public void setPosX(int posX) {
		this.posX = posX;
	}

	public int getPosY() {
		return this.posY;
	}

	public void setPosY(int posY) {
		this.posY = posY;
	}

	public int getMaxTier() {
		return this.maxTier;
	}

	public void setMaxTier(int maxTier) {
		this.maxTier = maxTier;
	}

	public int getAvailableTier() {
		return this.availableTier;
	}

	public void setAvailableTier(int availableTier) {
		this.availableTier = availableTier;
	}

	/**
	 * Returns the value copied at construction or set later, not the original's current flag.
	 */
	public String getUseFlag() {
		return this.useFlag;
	}

	public void setUseFlag(String useFlag) {
		this.useFlag = useFlag;
	}

	public String getCreateUser() {
		return this.createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public String getTmlCd() {
		return tmlCd;
	}

	public void setTmlCd(String tmlCd) {
		this.tmlCd = tmlCd;
	}
}
