/*
 * Holds one serializable yard boundary record: its own id, the category and zone it belongs to,
 * bay and row offsets and sizes with ascending flags, a tier size, an optional expiry date and
 * restrict group, and creation and update timestamps. Every field is read and written through
 * plain getters and setters with no validation. The two timestamps have getters but no setters.
 */
package com.evratia.tos.yard.boundary;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

public class Boundary implements Serializable {

	/**
	 * Fixed at 1, so bytes from an earlier serialization still deserialize as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	// ID
	private BigInteger id;

	// cate id
	private BigInteger cateId;

	// zone id
	private String zoneId;

	// offset bay
	private int offsetBay;

	//offset row
	private int offsetRow;

	//bay size
	private int baySize;

	//row size
	private int rowSize;

	//is bay ascending
	private boolean isBayAscending;

	//is row ascending
	private boolean isRowAscending;

	//is apply
	private boolean isApply = true;

	//tier size
	private int tierSize;

	//expire date
	private Date expireDate;

	//restrict groupId
	private Long restrictGroupId;

	// cre ts
	private Date creTs;

	// upd ts
	private Date updTs;

	public BigInteger getId() {
		return id;
	}

	public void setId(BigInteger id) {
		this.id = id;
	}

	public BigInteger getCateId() {
		return cateId;
	}

	public void setCateId(BigInteger cateId) {
		this.cateId = cateId;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public int getOffsetBay() {
		return offsetBay;
	}

	public void setOffsetBay(int offsetBay) {
		this.offsetBay = offsetBay;
	}

	public int getOffsetRow() {
		return offsetRow;
	}

	public void setOffsetRow(int offsetRow) {
		this.offsetRow = offsetRow;
	}

	public int getBaySize() {
		return baySize;
	}

	public void setBaySize(int baySize) {
		this.baySize = baySize;
	}

	public int getRowSize() {
		return rowSize;
	}

	public void setRowSize(int rowSize) {
		this.rowSize = rowSize;
	}

	public boolean isBayAscending() {
		return isBayAscending;
	}

	/**
	 * Writes the isBayAscending field, so bean tools see the boolean property as bayAscending, not
	 * isBayAscending.
	 */
	public void setBayAscending(boolean isBayAscending) {
		this.isBayAscending = isBayAscending;
	}

	public boolean isRowAscending() {
		return isRowAscending;
	}

	public void setRowAscending(boolean isRowAscending) {
		this.isRowAscending = isRowAscending;
	}

	/**
	 * True unless setApply(false) has been called, because the field starts as true.
	 */
	public boolean isApply() {
		return isApply;
	}

	public void setApply(boolean isApply) {
		this.isApply = isApply;
	}

	public int getTierSize() {
		return tierSize;
	}

	public void setTierSize(int tierSize) {
		this.tierSize = tierSize;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this boundary's
	 * expiry.
	 */
	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	/**
	 * A Long rather than an int, so it can be null when no restrict group is set.
	 */
	public Long getRestrictGroupId() {
		return restrictGroupId;
	}

	public void setRestrictGroupId(Long restrictGroupId) {
		this.restrictGroupId = restrictGroupId;
	}

	/**
	 * No setter exists in this class, so this stays null unless the field is filled by other
	 * means.
	 */
	public Date getCreTs() {
		return creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}

	@Override
	public String toString() {
		// Leaves out creTs and updTs and prints restrictGroupId under the label restrictGroup.
		return "Boundary [id=" + id
				+ ", cateId=" + cateId + ", zoneId="
				+ zoneId + ", offsetBay=" + offsetBay
				+ ", offsetRow=" + offsetRow
				+ ", baySize=" + baySize + ", rowSize="
				+ rowSize + ", isBayAscending="
				+ isBayAscending + ", isRowAscending="
				+ isRowAscending + ", isApply=" + isApply
				+ ", tierSize=" + tierSize
				+ ", expireDate=" + expireDate
				+ ", restrictGroup=" + restrictGroupId + "]";
	}

}
