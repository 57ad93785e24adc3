package com.evratia.tos.container.numberchange;

import com.evratia.tos.core.model.OpusObject;

import java.util.HashMap;

/**
 * <pre>
 * VO class for Container Number History
 * </pre>
 */

public class ContainerNumberChange extends OpusObject {

	/**
	 * The serialVersionUID is fixed at 1, so serialized forms are not versioned against field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	/** Vessel */
	private String vessel;
	
	/** Voyage */
	private String voyage;
	
	/** OLD Container No */
	private String oldCntrNo;
	
	/** NEW Container No */
	private String newCntrNo;
	
	/** Container Status of OLD Container No */
	private String exitContStatus;
	
	/** Container Info of Old Container No */
	private HashMap<String, String> oldContInfo;
	
	public String getVessel() {
		return vessel;
	}
	
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}
	
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getOldCntrNo() {
		return oldCntrNo;
	}
	
	public void setOldCntrNo(String oldCntrNo) {
		this.oldCntrNo = oldCntrNo;
	}

	public String getNewCntrNo() {
		return newCntrNo;
	}
	
	public void setNewCntrNo(String newCntrNo) {
		this.newCntrNo = newCntrNo;
	}

	public String getExitContStatus() {
		return exitContStatus;
	}

	public void setExitContStatus(String exitContStatus) {
		this.exitContStatus = exitContStatus;
	}

	/**
	 * The live map is returned, so changes made by the caller show up on this object.
	 */
	public HashMap<String, String> getOldContInfo() {
		return oldContInfo;
	}

	/**
	 * The reference is stored as given, so the caller and this object share one map.
	 */
	public void setOldContInfo(HashMap<String, String> oldContInfo) {
		this.oldContInfo = oldContInfo;
	}
	
}
