/*
 * Holds one mover's coverage rectangle within a zone and tests whether a zone, bay and row fall
 * inside it. Fields are set only by the constructors and read through getters; there are no
 * setters.
 */
package com.evratia.tos.mover.coverage;

import java.io.Serializable;

public class WorkingCoverage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String moverId;
	private String zoneId;
	private int offsetBay;
	private int offsetRow;
	private int baySize;
	private int rowSize;
	private String moverType;
	private String accessDirection;
	
	/**
	 * Leaves the strings null and the ints zero; being package-private, only code in this package
	 * can call it.
	 */
	WorkingCoverage() {
	}
	
	public WorkingCoverage(String moverId, String zoneId, int offsetBay, int offsetRow, int baySize, int rowSize, String moverType, String accessDirection) {
		this.moverId = moverId;
		this.zoneId = zoneId;
		this.offsetBay = offsetBay;
		this.offsetRow = offsetRow;
		this.baySize = baySize;
		this.rowSize = rowSize;
		this.moverType = moverType;
		this.accessDirection = accessDirection;
	}

	public String getMoverId() {
		return moverId;
	}

	public String getZoneId() {
		return zoneId;
	}

	public int getOffsetBay() {
		return offsetBay;
	}

	public int getOffsetRow() {
		return offsetRow;
	}

	public int getBaySize() {
		return baySize;
	}

	public int getRowSize() {
		return rowSize;
	}

	public String getMoverType() {
		return moverType;
	}

	public String getAccessDirection() {
		return accessDirection;
	}
	
	/**
	 * Bay and row ranges are half-open: with offsetBay 3 and baySize 4, bays 3 to 6 match and bay
	 * 7 does not. A size of zero or less matches nothing, and a zone id that differs by equals
	 * gives false.
	 */
	public boolean contains(String zoneId, int bay, int row) {
		if (this.zoneId.equals(zoneId)) {
			if (bay < offsetBay + baySize && bay >= offsetBay) {
				if (row < offsetRow + rowSize && row >= offsetRow) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return "WorkingCoverage [moverId=" + moverId + ", zoneId=" + zoneId + ", offsetBay=" + offsetBay + ", offsetRow=" + offsetRow + ", baySize=" + baySize + ", rowSize=" + rowSize + ", moverType=" + moverType + ", accessDirection=" + accessDirection + "]";
	}
}
