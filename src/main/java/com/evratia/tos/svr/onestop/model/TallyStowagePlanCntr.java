package com.evratia.tos.svr.onestop.model;

import com.evratia.tos.core.util.dualsort.IDualCycleEnable;

/**
 * Stowage plan entry that can be fed to the dual-cycle sort through the IDualCycleEnable getters
 * below.
 */
public class TallyStowagePlanCntr implements IDualCycleEnable {
	private String vspShpDisLoad;
	private String vspShpContNo;
	/**
	 * A primitive int, so a plan entry with no sequence set sorts as 0.
	 */
	private int vspShpPlanSeq;

	private String vspContSize;
	private String vspYtNo;
	private String vspShpLoc;
	private String twintandem;	
	private String vspShpQueueName;
	private String isoCd;
	private String vspShpStowage;
	
	// for twin/tandem round
	private String twSpreaderType;	
	private String tandemrow;
	
	//DUALIZING
	private String planStatus;
	/**
	 * Defaults to 0 when never set; it is handed to the sorter as the dual start point.
	 */
	private int dualStart;
	private String dualQueueName;

	/**
	 * Plain flag with no link to planStatus; setting one never changes the other.
	 */
	private boolean isUsed;
	/**
	 * @return the vspShpPlanSeq
	 */
	public int getVspShpPlanSeq() {
		return vspShpPlanSeq;
	}

	/**
	 * @param vspShpPlanSeq the vspShpPlanSeq to set
	 */
	public void setVspShpPlanSeq(int vspShpPlanSeq) {
		this.vspShpPlanSeq = vspShpPlanSeq;
	}
	/**
	 * @return the vspShpDisLoad
	 */
	public String getVspShpDisLoad() {
		return vspShpDisLoad;
	}
	/**
	 * @param vspShpDisLoad the vspShpDisLoad to set
	 */
	public void setVspShpDisLoad(String vspShpDisLoad) {
		this.vspShpDisLoad = vspShpDisLoad;
	}
	/**
	 * @return the vspShpContNo
	 */
	public String getVspShpContNo() {
		return vspShpContNo;
	}
	/**
	 * @param vspShpContNo the vspShpContNo to set
	 */
	public void setVspShpContNo(String vspShpContNo) {
		this.vspShpContNo = vspShpContNo;
	}
	/**
	 * @return the vspContSize
	 */
	public String getVspContSize() {
		return vspContSize;
	}
	/**
	 * @param vspContSize the vspContSize to set
	 */
	public void setVspContSize(String vspContSize) {
		this.vspContSize = vspContSize;
	}
	/**
	 * @return the vspYtNo
	 */
	public String getVspYtNo() {
		return vspYtNo;
	}
	/**
	 * @param vspYtNo the vspYtNo to set
	 */
	public void setVspYtNo(String vspYtNo) {
		this.vspYtNo = vspYtNo;
	}
	/**
	 * @return the vspShpLoc
	 */
	public String getVspShpLoc() {
		return vspShpLoc;
	}
	/**
	 * @param vspShpLoc the vspShpLoc to set
	 */
	public void setVspShpLoc(String vspShpLoc) {
		this.vspShpLoc = vspShpLoc;
	}
	/**
	 * @return the twintandem
	 */
	public String getTwintandem() {
		return twintandem;
	}
	/**
	 * @param twintandem the twintandem to set
	 */
	public void setTwintandem(String twintandem) {
		this.twintandem = twintandem;
	}

	/**
	 * @return the vspShpQueueName
	 */
	public String getVspShpQueueName() {
		return vspShpQueueName;
	}
	/**
	 * @param vspShpQueueName the vspShpQueueName to set
	 */
	public void setVspShpQueueName(String vspShpQueueName) {
		this.vspShpQueueName = vspShpQueueName;
	}
	/**
	 * @return the isoCd
	 */
	public String getIsoCd() {
		return isoCd;
	}
	/**
	 * @param isoCd the isoCd to set
	 */
	public void setIsoCd(String isoCd) {
		this.isoCd = isoCd;
	}
	/**
	 * @return the vspShpStowage
	 */
	public String getVspShpStowage() {
		return vspShpStowage;
	}
	/**
	 * @param vspShpStowage the vspShpStowage to set
	 */
	public void setVspShpStowage(String vspShpStowage) {
		this.vspShpStowage = vspShpStowage;
	}

	/**
	 * @return the dualStart
	 */
	public int getDualStart() {
		return dualStart;
	}

	/**
	 * @param dualStart the dualStart to set
	 */
	public void setDualStart(int dualStart) {
		this.dualStart = dualStart;
	}

	/**
	 * @return the planStatus
	 */
	public String getPlanStatus() {
		return planStatus;
	}

	/**
	 * @param planStatus the planStatus to set
	 */
	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}

	/**
	 * @return the twSpreaderType
	 */
	public String getTwSpreaderType() {
		return twSpreaderType;
	}

	/**
	 * @param twSpreaderType the twSpreaderType to set
	 */
	public void setTwSpreaderType(String twSpreaderType) {
		this.twSpreaderType = twSpreaderType;
	}

	/**
	 * @return the tandemrow
	 */
	public String getTandemrow() {
		return tandemrow;
	}

	/**
	 * @param tandemrow the tandemrow to set
	 */
	public void setTandemrow(String tandemrow) {
		this.tandemrow = tandemrow;
	}

	/**
	 * @return the dualQueueName
	 */
	public String getDualQueueName() {
		return dualQueueName;
	}

	/**
	 * @param dualQueueName the dualQueueName to set
	 */
	public void setDualQueueName(String dualQueueName) {
		this.dualQueueName = dualQueueName;
	}

	@Override
	public int getIfDualStartPoint() {
		return getDualStart();
	}

	@Override
	public int getIfPlanSeq() {
		return getVspShpPlanSeq();
	}

	@Override
	public String getIfPlanStatus() {
		return getPlanStatus();
	}

	@Override
	public String getIfDisLoad() {
		return getVspShpDisLoad();
	}

	/**
	 * Returns the spreader type, not the twintandem field; the twintandem value is never passed to
	 * the dual-cycle sort.
	 */
	@Override
	public String getIfTwinTandom() {
		return getTwSpreaderType();
	}

	@Override
	public String getIfTandemRow() {
		return getTandemrow();
	}

	@Override
	public String getIfQueuename() {
		return getVspShpQueueName();
	}

	@Override
	public String getIfDualQueueName() {
		return getDualQueueName();
	}

	/**
	 * Does nothing: a dual flag set by the sorter is not kept, so nothing in this class can read
	 * it back.
	 */
	public void setDual(boolean isDual) {
	}

	/**
	 * Always false, so this class never presents an entry as a hatch cover to the sorter.
	 */
	public boolean isHatchcover() {
		return false;
	}

	/**
	 * @return the isUsed
	 */
	public boolean isUsed() {
		return isUsed;
	}

	/**
	 * @param isUsed the isUsed to set
	 */
	public void setUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}

}
