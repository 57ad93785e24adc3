/*
 * Location that marks one slot of a block's driving lane and adds whether it is stackable and
 * which transfer side it serves.
 */
package com.evratia.tos.yard.model;

import com.evratia.tos.container.Location;
import com.evratia.tos.yard.define.properties.TransferPoint;

import java.io.Serializable;

public class DrivingLaneSlot extends Location implements Serializable {

	private static final long serialVersionUID = 2003583535335689579L;

	private TransferPoint tpDirection;
	private boolean isStackable = false;
	/**
	 * Copies only the four position indices from slot; other Location fields keep the no-arg
	 * constructor's values, and a null slot throws NullPointerException.
	 */
	public DrivingLaneSlot(Location slot, boolean isStackable, TransferPoint tpDirection) {
		super();
		this.setPsnIdxNo1(slot.getPsnIdxNo1());
		this.setPsnIdxNo2(slot.getPsnIdxNo2());
		this.setPsnIdxNo3(slot.getPsnIdxNo3());
		this.setPsnIdxNo4(slot.getPsnIdxNo4());
		this.isStackable = isStackable;
		this.tpDirection = tpDirection;
	}
	
	
	@Override
	public String toString() {
		// tpDirection is printed first and last, e.g. "DrivingLaneSlot [ LAND_SIDE Slot : ...
		// isStackable : true ] TransferPoint : LAND_SIDE ]".
		StringBuffer buff = new StringBuffer();
		
		buff.append("DrivingLaneSlot [ " + this.tpDirection);
		buff.append(" Slot : " + super.toString());
		buff.append(" isStackable : " + this.isStackable + " ]");
		buff.append(" TransferPoint : " + this.tpDirection + " ]");
		return buff.toString();
	}

	public boolean isStackable() {
		return isStackable;
	}
	public TransferPoint getTransferPoint(){
		return this.tpDirection;
	}
	
}
