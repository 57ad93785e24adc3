/*
 * Bundles the data one stowage view draws from: inbound, outbound, stowage-instruction and
 * through-cargo container lists, the berth schedule, QcLocation entries and bay remarks keyed by
 * string. Callers fill it through setters, and it can be handed to
 * IVesselStowageViewHandler.openView together with a property. Every accessor stores or returns
 * the reference it is given. As a result, edits made through a returned list or map are seen by
 * every holder of the model.
 */
package com.evratia.tos.ui.vessel.views;

import com.evratia.tos.berth.BerthSchedule;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.vessel.model.QcLocation;
import com.evratia.tos.vessel.model.VesselBayRemark;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serialization succeeds only if the stored lists, maps and their elements are serializable
 * themselves. Every field starts null until its setter is called.
 */
public class VesselStowageDataModel implements Serializable {
	private List<ContainerParticular> inboundList;
	private List<ContainerParticular> outboundList;
	private List<ContainerParticular> stowageInstruction;
	private List<ContainerParticular> throughCargo;
	private BerthSchedule berthSchedule;
	private List<QcLocation> qcLocationList;
	/**
	 * Remarks are looked up by a string key. A second remark put under the same key replaces the
	 * first.
	 */
	private Map<String, VesselBayRemark> remarkMap;

	public List<ContainerParticular> getInboundList() {
		return inboundList;
	}

	public void setInboundList(List<ContainerParticular> inboundList) {
		this.inboundList = inboundList;
	}

	public List<ContainerParticular> getOutboundList() {
		return outboundList;
	}

	public void setOutboundList(List<ContainerParticular> outboundList) {
		this.outboundList = outboundList;
	}

	public List<ContainerParticular> getStowageInstruction() {
		return stowageInstruction;
	}

	public void setStowageInstruction(
			List<ContainerParticular> stowageInstruction) {
		this.stowageInstruction = stowageInstruction;
	}

	public List<ContainerParticular> getThroughCargo() {
		return throughCargo;
	}

	public void setThroughCargo(List<ContainerParticular> throughCargo) {
		this.throughCargo = throughCargo;
	}

	public BerthSchedule getBerthSchedule() {
		return berthSchedule;
	}

	public void setBerthSchedule(BerthSchedule berthSchedule) {
		this.berthSchedule = berthSchedule;
	}

	public Map<String, VesselBayRemark> getRemarkMap() {
		return remarkMap;
	}

	public void setRemarkMap(Map<String, VesselBayRemark> remarkMap) {
		this.remarkMap = remarkMap;
	}

	public List<QcLocation> getQcLocationList() {
		return qcLocationList;
	}

	public void setQcLocationList(List<QcLocation> qcLocationList) {
		this.qcLocationList = qcLocationList;
	}
}
