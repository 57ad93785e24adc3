/*
 * Pairs a container with its inventory record, which may be absent, and holds an estimated work
 * time that callers set after construction.
 */
package com.evratia.tos.yard.housekeeping.job.twotime;

import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.inventory.Inventory;
import com.evratia.tos.loc.Position;

public class HkCntrInv {
	private Cntr cntr;
	private Inventory inventory;
	// etw (estimated time work)
	private long etw;
	 
	public HkCntrInv(Cntr cntr, Inventory inventory) {
		this.cntr = cntr;
		this.inventory = inventory;
	}
	
	public Cntr getCntr() {
		return cntr;
	}
	
	/**
	 * Prefers the inventory's position, falls back to the container's current location, and
	 * returns null when neither is available.
	 */
	public Position getPosition(){
		if(inventory != null) return inventory.getPosition();
		else if(cntr != null && cntr.getCurLoc() != null) return cntr.getCurLoc().getPosition();
		else return null;
	}

	public long getEtw() {
		return etw;
	}
	
	public void setEtw(long etw){
		this.etw = etw;
	}
}
