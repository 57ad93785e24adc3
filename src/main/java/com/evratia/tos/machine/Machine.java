/*
 * Holds the state of one machine as a model object: an ID, on, auto, break, virtual and processing
 * flags, a destination location, a cable boundary, and a coverage boundary with its sequence, plus
 * pool and access attributes. The getters and setters read and write each field directly, with no
 * checks or copies. toString renders every field except anticolBay, and reduces each boundary to
 * its key and endpoints.
 */
package com.evratia.tos.machine;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.core.model.OpusObject;

/**
 * 기계(앤틱)를 표현하는 클래스.
 *
 */
public class Machine extends OpusObject {

	/**
	 * Fixes the serialization version; changing it stops instances serialized under the old value
	 * from being read back.
	 */
	private static final long serialVersionUID = -4512076117541620783L;

	/**
	 * Starts as a fresh MachineID, so getMachineId returns an object until a caller sets null.
	 */
	private MachineID machineId = new MachineID();
	private boolean isAuto;
	private boolean isOn;
	private boolean isBreak;
	private boolean isVrtl;
	private boolean isProcessing;
	/**
	 * autoMode and prfTpDirCd default to empty strings, and toLoc and both boundaries default to
	 * new objects, so none of them is null unless a setter passes null.
	 */
	private String autoMode = "";
	private Location toLoc = new Location();
	private Boundary cableBoundary = new Boundary();

	/**
	 * Defaults to 0 until setCoverageSeq assigns a sequence.
	 */
	private int coverageSeq = 0;
	private Boundary coverageBoundary = new Boundary();
	private String prfTpDirCd = "";

	/**
	 * These fields have no initial values: the object-typed ones stay null, and anticolBay stays
	 * 0, until their setters are called.
	 */
	private String poolName;
	private String acssTp;
	private Long sdPkUpGrpId;
	private String cvrgLckFlg;
	private int anticolBay;
	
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

	public Location getToLoc() {
		return toLoc;
	}

	/**
	 * Takes the reference as given, without a null check; after setToLoc(null), toString prints
	 * toLoc=null.
	 */
	public void setToLoc(Location toLoc) {
		this.toLoc = toLoc;
	}

	public Boundary getCableBoundary() {
		return cableBoundary;
	}

	public void setCableBoundary(Boundary cableBoundary) {
		this.cableBoundary = cableBoundary;
	}

	public MachineID getMachineId() {
		return machineId;
	}

	public void setMachineId(MachineID machineId) {
		this.machineId = machineId;
	}

	public int getCoverageSeq() {
		return coverageSeq;
	}

	public void setCoverageSeq(int coverageSqn) {
		this.coverageSeq = coverageSqn;
	}

	public Boundary getCoverageBoundary() {
		return coverageBoundary;
	}

	public void setCoverageBoundary(Boundary coverageBoundary) {
		this.coverageBoundary = coverageBoundary;
	}

	public String getAutoMode() {
		return autoMode;
	}

	public void setAutoMode(String autoMode) {
		this.autoMode = autoMode;
	}

	public String getPrfTpDirCd() {
		return prfTpDirCd;
	}

	public void setPrfTpDirCd(String prfTpDirCd) {
		this.prfTpDirCd = prfTpDirCd;
	}

	public String getPoolName() {
		return poolName;
	}

	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	public String getAcssTp() {
		return acssTp;
	}

	public void setAcssTp(String acssTp) {
		this.acssTp = acssTp;
	}

	public Long getSdPkUpGrpId() {
		return sdPkUpGrpId;
	}

	public void setSdPkUpGrpId(Long sdPkUpGrpId) {
		this.sdPkUpGrpId = sdPkUpGrpId;
	}

	public String getCvrgLckFlg() {
		return cvrgLckFlg;
	}

	public void setCvrgLckFlg(String cvrgLckFlg) {
		this.cvrgLckFlg = cvrgLckFlg;
	}

	public boolean isProcessing() {
		return isProcessing;
	}

	public void setProcessing(boolean isProcessing) {
		this.isProcessing = isProcessing;
	}

	public int getAnticolBay() {
		return anticolBay;
	}

	public void setAnticolBay(int anticolBay) {
		this.anticolBay = anticolBay;
	}
	
	/**
	 * Appends the fields in declaration order and leaves anticolBay out; the ID and location print
	 * through their own toString, and the boundaries go through asStringOfBoundary.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Machine [machineId=");
		builder.append(machineId);
		builder.append(", isAuto=");
		builder.append(isAuto);
		builder.append(", isOn=");
		builder.append(isOn);
		builder.append(", isBreak=");
		builder.append(isBreak);
		builder.append(", isVrtl=");
		builder.append(isVrtl);
		builder.append(", isProcessing=");
		builder.append(isProcessing);
		builder.append(", autoMode=");
		builder.append(autoMode);
		builder.append(", toLoc=");
		builder.append(toLoc);
		builder.append(", cableBoundary=");
		// When the boundary is null, the helper returns null and StringBuilder appends the text
		// "null".
		builder.append(asStringOfBoundary(cableBoundary));
		builder.append(", coverageSeq=");
		builder.append(coverageSeq);
		builder.append(", coverageBoundary=");
		builder.append(asStringOfBoundary(coverageBoundary));
		builder.append(", prfTpDirCd=");
		builder.append(prfTpDirCd);
		builder.append(", poolName=");
		builder.append(poolName);
		builder.append(", acssTp=");
		builder.append(acssTp);
		builder.append(", sdPkUpGrpId=");
		builder.append(sdPkUpGrpId);
		builder.append(", cvrgLckFlg=");
		builder.append(cvrgLckFlg);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * Reads only getKey, getFmLoc and getToLoc, so a boundary prints as "Boundary [key=...,
	 * fmLoc=..., toLoc=...]"; returns null for a null boundary instead of throwing.
	 */
	private String asStringOfBoundary(Boundary bndy) {
		if (bndy == null) return null;
		StringBuilder builder = new StringBuilder();
		builder.append("Boundary [key=");
		builder.append(bndy.getKey());
		builder.append(", fmLoc=");
		builder.append(bndy.getFmLoc());
		builder.append(", toLoc=");
		builder.append(bndy.getToLoc());
		builder.append("]");
		return builder.toString();
	}
}
