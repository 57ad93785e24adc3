/*
 * Presents a MachineCodeDomain record through the IQCCoverage interface by subclassing the domain
 * and also holding the original. The constructor copies the original's code, colours, coverage
 * range, start position and the total, plan, complete and remain values into this object's
 * inherited fields. Most getters then read the held original, while the setters write this object,
 * so a value set after construction does not show up in getBackColor, getFromCoverage and the
 * like. The availability flag and the three timestamps live only in the adapter and start as false
 * and 0.
 */
package com.evratia.tos.p.adapter.model;

import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;

public class QCCoverageAdapter extends MachineCodeDomain implements IQCCoverage {

	private final MachineCodeDomain legacyDomain;

	/**
	 * legacyDomain must be non-null, because convert dereferences it straight away.
	 */
	public QCCoverageAdapter(MachineCodeDomain legacyDomain) {
		this.legacyDomain = legacyDomain;

		convert(this.legacyDomain);
	}

	/**
	 * Each setter called here writes into this object's inherited fields, not into the original,
	 * so the original is read but never changed.
	 */
	private void convert(MachineCodeDomain legacyDomain) {
		this.setCode(legacyDomain.getCode());
		this.setBackColor(legacyDomain.getBcolor());
		this.setForeColor(legacyDomain.getFcolor());
		this.setFromCoverage(legacyDomain.getFromcvrg());
		this.setToCoverage(legacyDomain.getTocvrg());
		this.setStartPosition(legacyDomain.getBerthingStartPosition());
		this.setTotal(legacyDomain.getTotal());
		this.setPlan(legacyDomain.getPlan());
		this.setComplete(legacyDomain.getComplete());
		this.setRemain(legacyDomain.getRemains());
	}

	/**
	 * Adapter-only state, never copied from the original, so it stays false until setAvailable is
	 * called.
	 */
	private boolean available;

	public void setAvailable(boolean available) {
		this.available = available;
	}

	public boolean isAvailable() {
		return this.available;
	}

	/**
	 * No name is carried: getName returns null on every call and setName discards its argument.
	 */
	public String getName() {
		return null;
	}

	public void setName(String name) {
	}

	/**
	 * Reads the held original, so a colour passed to setBackColor after construction is not
	 * returned here.
	 */
	public String getBackColor() {
		return this.legacyDomain.getBcolor();
	}

	public void setBackColor(String backColor) {
		this.setBcolor(backColor);
	}

	public String getForeColor() {
		return this.legacyDomain.getFcolor();
	}

	public void setForeColor(String foreColor) {
		this.setFcolor(foreColor);
	}

	public void setFromCoverage(String fromCoverage) {
		this.setFromcvrg(fromCoverage);
	}

	public String getFromCoverage() {
		return this.legacyDomain.getFromcvrg();
	}

	public void setToCoverage(String toCoverage) {
		this.setTocvrg(toCoverage);
	}

	public String getToCoverage() {
		return this.legacyDomain.getTocvrg();
	}

	public void setStartPosition(String startPosition) {
		this.setBerthingStartPosition(startPosition);
	}

	public String getStartPosition() {
		return this.legacyDomain.getBerthingStartPosition();
	}

	public void setComplete(String complete) {
		super.setComplete(complete);
	}

	public void setRemain(String remain) {
		this.setRemains(remain);
	}

	public String getRemain() {
		return this.legacyDomain.getRemains();
	}

	/**
	 * The timestamps below are adapter-only longs that default to 0; nothing in this class fills
	 * them, so callers must set them.
	 */
	private long craneStartDateTime;

	public void setCraneStartDateTime(long craneStartDateTime) {
		this.craneStartDateTime = craneStartDateTime;
	}

	public long getCraneStartDateTime() {
		return this.craneStartDateTime;
	}

	private long scheduleStartDateTime;
	private long scheduleEndDateTime;

	public void setScheduleStartDateTime(long scheduleStartDateTime) {
		this.scheduleStartDateTime = scheduleStartDateTime;
	}

	public long getScheduleStartDateTime() {
		return this.scheduleStartDateTime;
	}

	public void setScheduleEndDateTime(long scheduleEndDateTime) {
		this.scheduleEndDateTime = scheduleEndDateTime;
	}

	public long getScheduleEndDateTime() {
		return this.scheduleEndDateTime;
	}

}
