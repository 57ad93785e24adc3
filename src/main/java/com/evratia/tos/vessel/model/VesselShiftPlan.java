/*
 * One shift row made of a voyage, a flow direction, a location, a container, a travel class, and
 * two strings for the bill operator and the shift reason. IVesselPlanner.changeClass takes a list
 * of these rows and returns ContainerParticular results. No field has a default, so every getter
 * returns null until its setter runs, and callers must set each field they rely on before passing
 * the row on.
 */
package com.evratia.tos.vessel.model;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.TravelClass;
import com.evratia.tos.core.model.OpusObject;

public class VesselShiftPlan extends OpusObject {

	private VoyageID voyageId;
	private FlowDirection flowDirection;
	private Location location;
	private ContainerID containerId;
	private TravelClass travelClass;
	private String billOperator;
	/**
	 * The reason is a free string that this class does not check, so any value, including null, is
	 * stored and returned exactly as given.
	 */
	private String shiftReason;
	
	public VoyageID getVoyageId() {
		return voyageId;
	}
	public void setVoyageId(VoyageID voyageId) {
		this.voyageId = voyageId;
	}
	public FlowDirection getFlowDirection() {
		return flowDirection;
	}
	public void setFlowDirection(FlowDirection flowDirection) {
		this.flowDirection = flowDirection;
	}
	public Location getLocation() {
		return location;
	}
	public void setLocation(Location location) {
		this.location = location;
	}
	public ContainerID getContainerId() {
		return containerId;
	}
	public void setContainerId(ContainerID containerId) {
		this.containerId = containerId;
	}
	public TravelClass getTravelClass() {
		return travelClass;
	}
	public void setTravelClass(TravelClass travelClass) {
		this.travelClass = travelClass;
	}
	public String getBillOperator() {
		return billOperator;
	}
	public void setBillOperator(String billOperator) {
		this.billOperator = billOperator;
	}
	public String getShiftReason() {
		return shiftReason;
	}
	public void setShiftReason(String shiftReason) {
		this.shiftReason = shiftReason;
	}
	
	
}
