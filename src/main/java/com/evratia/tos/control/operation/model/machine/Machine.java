package com.evratia.tos.control.operation.model.machine;

import com.evratia.tos.control.operation.model.location.Location;
import com.evratia.tos.control.operation.model.plan.Pool;
import com.evratia.tos.control.operation.model.plan.PoolKey;

import java.io.Serializable;

public class Machine extends MachineKey implements Serializable {
	private static final long serialVersionUID = 1979493861958450376L;

	/**
	 * The source column no longer exists, so this flag is only set through setAuto and stays false
	 * otherwise.
	 */
	private boolean isAuto; // AUTO_YN -> 컬럼 삭제됨.
	/**
	 * On, break and virtual now come from single bits of one machine status value (bits 0, 1 and
	 * 2).
	 */
	private boolean isOn; // MCN_ONOFF -> MCN_STS비트0
	private boolean isBreak; // DEAD_STS -> MCN_STS비트1
	private boolean isVrtl; // VERT_MCN_YN -> MCN_STS비트2
	private Location crntLoc; // PSN_LOC_NM -> VD_ID 로 대체
	private PoolKey pool;
	private String approachLane;
	/**
	 * Stored as text here, unlike the int lane number in ApproachLane.
	 */
	private String approachLaneNo;
	private String mchnSts;
	private boolean isMain;
	private boolean isAssigned;

	/**
	 * Location and pool start non-null so callers can read them without a null check; setters may
	 * still replace them with null.
	 */
	public Machine() {
		this.crntLoc = new Location();
		// A Pool instance fills the PoolKey field, so callers that need Pool data must cast when
		// reading it back.
		this.pool = new Pool();

	}

	public boolean isAuto() {
		return isAuto;
	}

	public void setAuto(boolean isAuto) {
		this.isAuto = isAuto;
	}

	public boolean isOn() {
		return isOn;
	}

	public void setOn(boolean isOn) {
		this.isOn = isOn;
	}

	public boolean isBreak() {
		return isBreak;
	}

	public void setBreak(boolean isBreak) {
		this.isBreak = isBreak;
	}

	public boolean isVrtl() {
		return isVrtl;
	}

	public void setVrtl(boolean isVrtl) {
		this.isVrtl = isVrtl;
	}

	public Location getCrntLoc() {
		return crntLoc;
	}

	public void setCrntLoc(Location crntLoc) {
		this.crntLoc = crntLoc;
	}

	public PoolKey getPool() {
		return pool;
	}

	public void setPool(PoolKey pool) {
		this.pool = pool;
	}

	/**
	 * @return the mchnSts
	 */
	public String getMchnSts() {
		return mchnSts;
	}

	/**
	 * @param mchnSts the mchnSts to set
	 */
	public void setMchnSts(String mchnSts) {
		this.mchnSts = mchnSts;
	}
	
	/**
	 * @return the isMain
	 */
	public boolean isMain() {
		return isMain;
	}

	/**
	 * @param isMain the isMain to set
	 */
	public void setMain(boolean isMain) {
		this.isMain = isMain;
	}

	/**
	 * @return the approachLane
	 */
	public String getApproachLane() {
		return approachLane;
	}

	/**
	 * @param approachLane the approachLane to set
	 */
	public void setApproachLane(String approachLane) {
		this.approachLane = approachLane;
	}

	/**
	 * @return the approachLaneNo
	 */
	public String getApproachLaneNo() {
		return approachLaneNo;
	}

	/**
	 * @param approachLaneNo the approachLaneNo to set
	 */
	public void setApproachLaneNo(String approachLaneNo) {
		this.approachLaneNo = approachLaneNo;
	}

	/**
	 * @return the isAssigned
	 */
	public boolean isAssigned() {
		return isAssigned;
	}

	/**
	 * @param isAssigned the isAssigned to set
	 */
	public void setAssigned(boolean isAssigned) {
		this.isAssigned = isAssigned;
	}
	
	

}
