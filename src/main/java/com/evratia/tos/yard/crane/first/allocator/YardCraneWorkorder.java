/*
 * Immutable record tying a yard crane id and container number to a position and work order; the
 * allocator returns lists of these for a zone.
 */
package com.evratia.tos.yard.crane.first.allocator;

import com.evratia.tos.control.operation.model.job.WorkOrder;
import com.evratia.tos.loc.Position;

public class YardCraneWorkorder {
	
	private String ycId;
	private String cntrNo;
	private Position position;
	private WorkOrder workOrder;
	
	public YardCraneWorkorder(String ycId, String cntrNo, Position position, WorkOrder workOrder){
		this.ycId = ycId;
		this.cntrNo = cntrNo;
		this.position = position;
		this.workOrder = workOrder;
	}
	
	public String getYcId() {
		return ycId;
	}
	
	public String getCntrNo() {
		return cntrNo;
	}
	
	public Position getPosition() {
		return position;
	}
	
	public WorkOrder getWorkOrder() {
		return workOrder;
	}

	@Override
	public String toString() {
		// Leaves out the work order, so printed output shows only crane, container and position.
		return "YardCraneWorkorder [ycId=" + ycId + ", cntrNo=" + cntrNo + ", position=" + position + "]";
	}
}
