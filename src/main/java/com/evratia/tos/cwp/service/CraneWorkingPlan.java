package com.evratia.tos.cwp.service;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.vessel.etw.time.TimeBoard;

import java.io.Serializable;

/** Crane working plan
 */
public class CraneWorkingPlan implements Serializable {

	/** UID */
	private static final long serialVersionUID = -104237621322221416L;
	
	/** 입항회차 */
	private VoyageID voyageId;
	
	/** QC ID */
	private String qcId;
	
	/** time board */
	private TimeBoard timeBoard;
	
	/** base time */
	private long baseTime;
	
	
	/**
	 * constructor
	 */
	public CraneWorkingPlan(VoyageID voyageId, String qcId, TimeBoard timeBoard) {
		this.voyageId = voyageId;
		this.qcId = qcId;
		this.timeBoard = timeBoard;
		// The base time is copied once here. Replacing the time board later does not change it,
		// and a null timeBoard throws at this point.
		this.baseTime = timeBoard.getBaseTime();
	}
	
	///////////////////////////////////////////////////////////////////////////
	// getters & setters
	///////////////////////////////////////////////////////////////////////////
	
	/**
	 * 입항회차
	 */
	public VoyageID getVoyageId() {
		return voyageId;
	}

	/**
	 * 입항회차
	 */
	public void setVoyageId(VoyageID voyageId) {
		this.voyageId = voyageId;
	}

	/**
	 * QC ID
	 */
	public String getQcId() {
		return qcId;
	}

	/**
	 * time board
	 */
	public TimeBoard getTimeBoard() {
		return timeBoard;
	}

	/**
	 * start time (base time + 상위 board들의 y 누적 + y, 초 단위)
	 */
	public long getStartTime(TimeBoard tb) {
		// Board y values are relative to their parent, so every ancestor's y is summed to get an
		// absolute offset.
		TimeBoard parent = tb.getParent();
		int y = 0;
		while (parent != null) {
			y += parent.y;
			parent = parent.getParent();
		}
		// Offsets are in seconds and are scaled to milliseconds. Example: base 1000000, parent y
		// 60, tb.y 30 gives 1000000 + 90*1000 = 1090000.
		return baseTime + (y + tb.y) * 1000L;
	}
	
	/**
	 * end time (base time + 상위 board들의 y 누적 + y + height, 초 단위)
	 */
	public long getEndTime(TimeBoard tb) {
		TimeBoard parent = tb.getParent();
		int y = 0;
		while (parent != null) {
			y += parent.y;
			parent = parent.getParent();
		}
		// Same as the start time but with the board's height added. Example: parent y 60, tb.y 30,
		// height 120 gives base + 210000 ms.
		return baseTime + (y + (tb.y + tb.height)) * 1000L;
	}
}
