/*
 * Holds the part of a vessel plan entry that the baplie view needs: voyage, flow direction, slot
 * location, job queue, sequence, container ID, dimension and over-dimensions. Setters store the
 * given reference without copying and getters return it. toString reflects over all fields for
 * logging.
 */
package com.evratia.tos.plan.bapile;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Dimension;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.vesselplan.JobQueueID;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @Description The baplie
 */
public class Bapile extends OpusObject {

	private static final long serialVersionUID = 6871777810435733294L;
	/** voyage ID (vessel visit ID) */
	private VoyageID voyageId;
	/** flow direction */
	private FlowDirection flowDirection;
	/** vessel stowage */
	private Location stowage = new Location(Location.VESSEL);
	
	/** work queue id */
	private JobQueueID queue = new JobQueueID();
	/** plan sequence */
	private int planSeq;
	/** container ID */
	private ContainerID cntrId;
	/** dimension: BBMMLLHHH */
	private Dimension dim = new Dimension();
	/** over dimensions */
	private OverDimensions overSlot = new OverDimensions();
	
	@Override
	public String toString() {
		// reflectionToString reads every non-static field through reflection, so a new field
		// appears in the output without any edit here. SHORT_PREFIX_STYLE prefixes the output with
		// the simple class name.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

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

	public Location getStowage() {
		return stowage;
	}
	/**
	 * No null check. A null replaces the Location(Location.VESSEL) default.
	 */
	public void setStowage(Location stowage) {
		this.stowage = stowage;
	}
	
	public int getPlanSeq() {
		return planSeq;
	}
	public void setPlanSeq(int planSeq) {
		this.planSeq = planSeq;
	}
	
	public ContainerID getCntrId() {
		return cntrId;
	}
	public void setCntrId(ContainerID cntrId) {
		this.cntrId = cntrId;
	}
	
	public Dimension getDim() {
		return dim;
	}
	public void setDim(Dimension dim) {
		this.dim = dim;
	}
	
	public OverDimensions getOverSlot() {
		return overSlot;
	}
	public void setOverSlot(OverDimensions overSlot) {
		// Null is stored too, replacing the default OverDimensions. VesselStowagePlan.getBaplie
		// passes its own instance here, so both objects then share it.
		this.overSlot = overSlot;
	}
	public JobQueueID getQueue() {
		return queue;
	}
	public void setQueue(JobQueueID queue) {
		this.queue = queue;
	}
	
}
