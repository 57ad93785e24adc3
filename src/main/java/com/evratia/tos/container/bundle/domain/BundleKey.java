/*
 * Identifies a bundle pairing by receive mode, vessel and voyage, plus a master and a slave
 * container with their points. BundleCntr extends it, and the manager interface takes it alone for
 * lookups, deletes and syncs.
 */
package com.evratia.tos.container.bundle.domain;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * <code>BundleKey</code>는 Container정보를 관리하는  Domain Class이다.
 */
public class BundleKey extends OpusDomain implements Serializable {

	/**
	 * BundleCntrManager declares RCV_MODE_SHIP "S", RCV_MODE_ROAD "R" and RCV_MODE_CNTR "C"
	 * alongside this field, but the setter accepts any string.
	 */
	private String rcvMode;
	private String vessel;
    private String voyage;
    private String masterCntr;
    private String masterPoint;
    private String slaveCntr;
    private String slavePoint;
	   
	public String getRcvMode() {
		return rcvMode;
	}
	public void setRcvMode(String rcvMode) {
		this.rcvMode = rcvMode;
	}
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
	public String getMasterCntr() {
		return masterCntr;
	}
	public void setMasterCntr(String masterCntr) {
		this.masterCntr = masterCntr;
	}
	public String getSlaveCntr() {
		return slaveCntr;
	}
	public void setSlaveCntr(String slaveCntr) {
		this.slaveCntr = slaveCntr;
	}
	public String getMasterPoint() {
		return masterPoint;
	}
	public void setMasterPoint(String masterPoint) {
		this.masterPoint = masterPoint;
	}
	public String getSlavePoint() {
		return slavePoint;
	}
	public void setSlavePoint(String slavePoint) {
		this.slavePoint = slavePoint;
	}
	
    @Override
    public String toString() {
        // Only rcvMode, vessel, voyage, masterCntr and masterPoint are printed, so keys that
        // differ only in slaveCntr or slavePoint print alike. Null fields print as "null", for
        // example "BundleKey [rcvMode=S, vessel=V1, voyage=001, masterCntr=M1, masterPoint=null]".
        StringBuilder sb = new StringBuilder();
        sb.append("BundleKey [rcvMode=").append(rcvMode).append(", ").append("vessel=").append(vessel).append(", ").append("voyage=").append(voyage).append(", ").append("masterCntr=").append(masterCntr).append(", ").append("masterPoint=").append(masterPoint).append("]");
        return sb.toString();
    }  	
}
