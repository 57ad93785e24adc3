/*
 * Extends Machine with the machine's current location, its work date-time information, and its
 * loading and unloading distances. Each instance creates its own location object, while workDt
 * stays null until set, so callers of getWorkDt must handle null.
 */
package com.evratia.tos.external.model.machine;

import com.evratia.tos.external.model.location.Location;

import java.io.Serializable;

public class MachineWithLocation extends Machine implements Serializable{
	private static final long serialVersionUID = -1472274604178086228L;
	
	private Location loc = new Location(); //현재 장비 위치
	private WorkDateTime workDt ; //작업 일시정보
	private int ldnDist;          //적재 작업 거리
	private int unldnDist;        //인출 작업 거리
	
	public Location getLoc() {
		return loc;
	}
	public void setLoc(Location loc) {
		this.loc = loc;
	}
	public WorkDateTime getWorkDt() {
		return workDt;
	}
	public void setWorkDt(WorkDateTime workDt) {
		this.workDt = workDt;
	}
	
	public int getLdnDist() {
		return ldnDist;
	}
	public void setLdnDist(int ldnDist) {
		this.ldnDist = ldnDist;
	}
	public int getUnldnDist() {
		return unldnDist;
	}
	public void setUnldnDist(int unldnDist) {
		this.unldnDist = unldnDist;
	}
	
}
