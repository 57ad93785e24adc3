/*
 * Per-crane state used in coverage planning: an id, an on/off flag, the current position, two
 * Coverage objects, three BoundaryBay values, a flag string, the job being processed and an
 * anti-collision bay. The constructor pre-creates the position, both coverages and all boundaries,
 * so their getters return usable objects until a setter replaces them. ycId, convMcnhFlg and
 * processingJob start null, both booleans start false, and the class inherits further fields from
 * CommonInfo.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

import com.evratia.tos.control.operation.model.CommonInfo;
import com.evratia.tos.control.operation.model.job.WorkOrder;
import com.evratia.tos.control.operation.model.location.Location;
import com.evratia.tos.control.operation.model.machine.coverage.Coverage;

import java.io.Serializable;

public class YardCraneCoverage extends CommonInfo implements Serializable {
	private static final long serialVersionUID = 2515886816156191468L;
	/** 장비ID LHHA등 */
	private String ycId;

	/** 크레인 온오프상태 */
	private boolean isOn;

	/** 현재위치 */
	private Location crntPos;

	/** 기존 리스트업 되어 있는 커버리지 */
	private Coverage cblCvrg;

	/** 작업베이의 커버리지 */
	private Coverage wrkCvrg;

	/** 해당 크레인이 이블럭에 할일이 있으면 TRUE 없으면 False */
	private boolean isAycInBlock;

	/** 해당 장비 처리 리프트 경계 */
	private BoundaryBay workableBoundary;

	/** 2개 Ayc 동시 처리시 */
	private BoundaryBay dedicateCvrgBoundary;

	/** 해당 장비의 작업 가능 커버리지 */
	private BoundaryBay coverageBoundary;

	/**
	 * H:HMHC, ON:ON Mixed Crane, 이외:Q3WN
	 */
	private String convMcnhFlg;

	/**
	 * Null until setProcessingJob is called; the constructor does not create it.
	 */
	private WorkOrder processingJob;

	// 매뉴얼 커버리지 수정 시 동일 Block에서 Anti Collision Bay
	// 정보를 산출하여 Horizontal Move시 이용한다.
	private int anticollisionBay = -1;

	/**
	 * Callers may change the pre-built Location, Coverage and BoundaryBay objects in place through
	 * the getters, because each getter returns the held instance.
	 */
	public YardCraneCoverage() {
		this.crntPos = new Location();
		this.cblCvrg = new Coverage();
		this.wrkCvrg = new Coverage();
		this.workableBoundary = new BoundaryBay();
		this.dedicateCvrgBoundary = new BoundaryBay();
		this.coverageBoundary = new BoundaryBay();
	}

	public String getYcId() {
		return ycId;
	}

	public void setYcId(String ycId) {
		this.ycId = ycId;
	}

	public boolean isOn() {
		return isOn;
	}

	/**
	 * Bean-style pair for the isOn field; isOn() reads it and setOn writes it.
	 */
	public void setOn(boolean isOn) {
		this.isOn = isOn;
	}

	public Location getCrntPos() {
		return crntPos;
	}

	/**
	 * Replaces the constructor's Location; passing null makes getCrntPos return null.
	 */
	public void setCrntPos(Location crntPos) {
		this.crntPos = crntPos;
	}

	public Coverage getCblCvrg() {
		return cblCvrg;
	}

	public void setCblCvrg(Coverage cblCvrg) {
		this.cblCvrg = cblCvrg;
	}

	public Coverage getWrkCvrg() {
		return wrkCvrg;
	}

	public void setWrkCvrg(Coverage wrkCvrg) {
		this.wrkCvrg = wrkCvrg;
	}

	public WorkOrder getProcessingJob() {
		return processingJob;
	}

	public void setProcessingJob(WorkOrder processingJob) {
		this.processingJob = processingJob;
	}

	public BoundaryBay getWorkableBoundary() {
		return workableBoundary;
	}

	public void setWorkableBoundary(BoundaryBay workableBoundary) {
		this.workableBoundary = workableBoundary;
	}

	public BoundaryBay getDedicateCvrgBoundary() {
		return dedicateCvrgBoundary;
	}

	public void setDedicateCvrgBoundary(BoundaryBay dedicateCvrgBoundary) {
		this.dedicateCvrgBoundary = dedicateCvrgBoundary;
	}

	public BoundaryBay getCoverageBoundary() {
		return coverageBoundary;
	}

	public void setCoverageBoundary(BoundaryBay coverageBoundary) {
		this.coverageBoundary = coverageBoundary;
	}

	public boolean isAycInBlock() {
		return isAycInBlock;
	}

	/**
	 * Bean-style setter for isAycInBlock, matching the isAycInBlock() getter.
	 */
	public void setAycInBlock(boolean isAycInBlock) {
		this.isAycInBlock = isAycInBlock;
	}

	public String getConvMcnhFlg() {
		return convMcnhFlg;
	}

	public void setConvMcnhFlg(String convMcnhFlg) {
		this.convMcnhFlg = convMcnhFlg;
	}

	/**
	 * Returns -1 until setAnticollisionBay is called, since that is the field's initial value.
	 */
	public int getAnticollisionBay() {
		return anticollisionBay;
	}

	public void setAnticollisionBay(int anticollisionBay) {
		this.anticollisionBay = anticollisionBay;
	}

}
