/*
 * Presents a YardBayDomain as IBay by subclassing it and keeping the original. The constructor
 * copies the bay and block index, 20- and 40-foot names, cargo and size type, door-direction value
 * and usable tier count into this object's inherited fields. Unlike the other adapters, the bay
 * getters read those inherited fields back, so their setters take effect. Only the use flag goes
 * to and from the held original.
 */
package com.evratia.tos.p.adapter.model;

import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.yard.model.IBay;
import com.evratia.util.NullChecker;

import org.apache.commons.lang.StringUtils;

public class YardBayAdapter extends YardBayDomain implements IBay {
	private static final long serialVersionUID = 7575628089850719313L;
	private YardBayDomain     legacyDomain;

	public YardBayAdapter(YardBayDomain legacyDomain) {
		this.legacyDomain = legacyDomain;
		converterDomain(legacyDomain);
	}

	private void converterDomain(YardBayDomain legacyDomain) {
		this.setId(legacyDomain.getBayIndex());
		this.setBlockId(legacyDomain.getBlockIndex());
		this.setName20(legacyDomain.getBay20Name());
		this.setName40(legacyDomain.getBay40Name());
		this.setCargoType(legacyDomain.getCargoTypeCtnt());
		this.setSizeType(legacyDomain.getCntrTypeSizeCtnt());
		// The reefer flag is carried in the door-direction field, here and in getReeferFlag and
		// setReeferFlag.
		this.setReeferFlag(legacyDomain.getCntrDoorDir());
		int maxTier = 0;

		// A null or empty count leaves maxTier at 0, and "6" parses to 6. Non-numeric text throws
		// NumberFormatException out of the constructor.
		if (!StringUtils.isEmpty(legacyDomain.getMaxTierCount())) {
			maxTier = Integer.parseInt(legacyDomain.getMaxTierCount());
		}
		// setMaxTier keeps nothing, so the parsed count cannot be read back: getMaxTier returns 0
		// whatever was passed.
		this.setMaxTier(maxTier);
		this.setAvailableTier(legacyDomain.getUsableTierCount());
	}

	public String getId() {
		return this.getBayIndex();
	}

	public void setId(String id) {
		this.setBayIndex(id);
	}

	public String getBlockId() {
		return this.getBlockIndex();
	}

	public void setBlockId(String blockId) {
		this.setBlockIndex(blockId);
	}

	public String getName20() {
		return this.getBay20Name();
	}

	public void setName20(String name20) {
		this.setBay20Name(name20);
	}

	public String getName40() {
		return this.getBay40Name();
	}

	public void setName40(String name40) {
		this.setBay40Name(name40);
	}

	public String getSizeType() {
		return this.getCntrTypeSizeCtnt();
	}

	public void setSizeType(String sizeType) {
		this.setCntrTypeSizeCtnt(sizeType);
	}

	public String getCargoType() {
		return this.getCargoTypeCtnt();
	}

	public void setCargoType(String cargoType) {
		this.setCargoTypeCtnt(cargoType);
	}

	public String getReeferFlag() {
		return this.getCntrDoorDir();
	}

	public void setReeferFlag(String reeferFlag) {
		this.setCntrDoorDir(reeferFlag);
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public int getMaxTier() {
		return 0;
	}

	public void setMaxTier(int maxTier) {
	}

	public int getAvailableTier() {
		return this.getUsableTierCount();

	}

	public void setAvailableTier(int availableTier) {
		this.setUsableTierCount(availableTier);
	}

	@Override
	public String getUseFlag() {
		// Reads the original rather than this object, and passes the result through
		// NullChecker.fixNullString.
		return NullChecker.fixNullString(this.legacyDomain.getUseFlag());
	}

	@Override
	public void setUseFlag(String useFlag) {
		// When an original is present, the flag is run through NullChecker.fixNullString and
		// written into that original, where getUseFlag reads it.
		if (this.legacyDomain != null)
			this.legacyDomain.setUseFlag(NullChecker.fixNullString(useFlag));
		else
			this.legacyDomain.setUseFlag("");

	}
}
