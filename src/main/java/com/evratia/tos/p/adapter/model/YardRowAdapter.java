/*
 * Presents a YardRowDomain as IRow. The constructor copies the row index, name and block index
 * into this object's inherited fields, which the ID, name and block getters read back. Bay ID and
 * tier values are not carried: their getters return null or 0 and their setters keep nothing. Only
 * the use flag goes straight to and from the held original.
 */
package com.evratia.tos.p.adapter.model;

import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.yard.model.IRow;

public class YardRowAdapter extends YardRowDomain implements IRow {
	private static final long	serialVersionUID	= 553074600453479481L;
	private YardRowDomain		legacyDomain;

	public YardRowAdapter(YardRowDomain legacyDomain) {
		this.legacyDomain = legacyDomain;
		converterDomain(legacyDomain);
	}

	private void converterDomain(YardRowDomain legacyDomain) {
		this.setId(legacyDomain.getRowIndex());
		this.setRowName(legacyDomain.getRowName());
		this.setBlockId(legacyDomain.getBlockIndex());
	}

	public String getId() {
		return this.getRowIndex();
	}

	public void setId(String id) {
		this.setRowIndex(id);
	}

	public String getName() {
		return this.getRowName();
	}

	public void setName(String name) {
		this.setRowName(name);
	}

	public String getBlockId() {
		return this.getBlockIndex();
	}

	public void setBlockId(String blockId) {
		this.setBlockIndex(blockId);
	}

	public String getBayId() {
		return null;
	}

	public void setBayId(String bayId) {
	}

	public int getMaxTier() {
		return 0;
	}

	public void setMaxTier(int maxTier) {
	}

	public int getAvailableTier() {
		return 0;
	}

	public void setAvailableTier(int availableTier) {
	}

	@Override
	public String getUseFlag() {
		// Reads the held original rather than this object.
		return this.legacyDomain.getUseFlag();
	}

	@Override
	public void setUseFlag(String useFlag) {
		// With no original, the flag is dropped without error.
		if (this.legacyDomain != null)
			this.legacyDomain.setUseFlag(useFlag);

	}

}
