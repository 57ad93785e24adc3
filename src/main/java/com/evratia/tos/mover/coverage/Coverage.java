/*
 * Carries one stored coverage entry as a mutable serializable bean. It holds a mover id and a zone
 * id, and a rectangle given by bay and row offsets with sizes. It also holds the isPhsical flag,
 * mover type, access direction, id, creTs and updTs. Every field except creTs and updTs has a
 * public setter.
 */
package com.evratia.tos.mover.coverage;

import java.io.Serializable;
import java.util.Date;

public class Coverage implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String moverId;
	private String zoneId;
	/**
	 * Bay and row ranges are given as a start offset plus a size, the same four values that
	 * WorkingCoverage's constructor takes. There, a baySize of 4 from offsetBay 3 spans bays 3 to
	 * 6.
	 */
	private int offsetBay;
	private int offsetRow;
	private int baySize;
	private int rowSize;
	private boolean isPhsical = false;
	private String moverType;
	private String accessDirection;
	/**
	 * creTs and updTs have only getters here, so no code in this class assigns them.
	 */
	private Date creTs;
	private Date updTs;
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getMoverId() {
		return moverId;
	}

	public void setMoverId(String moverId) {
		this.moverId = moverId;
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

	public boolean isPhsical() {
		return isPhsical;
	}

	/**
	 * Paired with isPhsical(), this makes a boolean bean property named phsical rather than
	 * isPhsical.
	 */
	public void setPhsical(boolean isPhsical) {
		this.isPhsical = isPhsical;
	}

	public String getMoverType() {
		return moverType;
	}
	
	public void setMoverType(String moverType) {
		this.moverType = moverType;
	}

	public String getAccessDirection() {
		return accessDirection;
	}

	public void setAccessDirection(String accessDirection) {
		this.accessDirection = accessDirection;
	}

	public Date getCreTs() {
		return creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}

	@Override
	public String toString() {
		return "Coverage [id=" + id + ", moverId=" + moverId + ", zoneId=" + zoneId + ", offsetBay=" + offsetBay + ", offsetRow=" + offsetRow + ", baySize=" + baySize + ", rowSize=" + rowSize + ", isPhsical=" + isPhsical + ", moverType=" + moverType + ", accessDirection=" + accessDirection + ", creTs=" + creTs + ", updTs=" + updTs + "]";
	}
}
