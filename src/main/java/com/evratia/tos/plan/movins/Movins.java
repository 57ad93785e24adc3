/*
 * Holds the plan data for one container move on a voyage: where it is stowed, how and in what
 * order it is handled, and descriptors of the cargo. It has no logic beyond getters, setters and a
 * reflective toString, and its instances are what IMovinsOfferer returns, either as lists or keyed
 * by VesselStowageCacheKey. Most object fields start as fresh default instances; voyageId,
 * flowDirection, cntrId and the cargo strings start null.
 */
package com.evratia.tos.plan.movins;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Dimension;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.container.Port;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.SpreaderType;
import com.evratia.tos.plan.vesselplan.JobQueueID;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Movins extends OpusObject{

	private static final long serialVersionUID = 8436727220851487563L;
	
	private VoyageID voyageId;
	private FlowDirection flowDirection;
	/**
	 * Both stowage and pairStow start as a new Location(Location.VESSEL) rather than null, so
	 * callers can read them without a null check until a setter replaces them.
	 */
	private Location stowage = new Location(Location.VESSEL);
	private Location pairStow = new Location(Location.VESSEL);
	/**
	 * Primitive, so an unset sequence reads as 0 and cannot be told apart from an explicit 0.
	 */
	private int planSeq ;
	/**
	 * Defaults to SINGLE when no setter is called.
	 */
	private SpreaderType spreaderType = SpreaderType.SINGLE;
	/**
	 * Left null, unlike queue, dim, overSlot and pod below, which start as empty instances.
	 */
	private ContainerID cntrId ;
	private JobQueueID queue = new JobQueueID();	
	private Dimension dim = new Dimension();
	private OverDimensions overSlot = new OverDimensions() ;
	private Port pod = new Port() ;
	/**
	 * Free-text cargo descriptors with no defaults; each stays null until set.
	 */
	private String cntrType;	
	private String commodity;
	private String status;
	private String clss;
	private String imdg;
	
	/**
	 * Starts false; read through isPlaned() and written through setPlaned().
	 */
	private boolean isPlaned;
	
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
	 * Replaces the default Location; passing null here removes the non-null start the field
	 * initializer gives.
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
	
	public JobQueueID getQueue() {
		return queue;
	}

	public void setQueue(JobQueueID queue) {
		this.queue = queue;
	}
	
	public Port getPod() {
		return pod;
	}

	public void setPod(Port pod) {
		this.pod = pod;
	}
	
	public Dimension getDim() {
		return dim;
	}
	
	public void setDim(Dimension dim) {
		this.dim = dim;
	}
	
	public String getCntrType() {
		return cntrType;
	}
	
	public void setCntrType(String cntrType) {
		this.cntrType = cntrType;
	}
	
	public String getCommodity() {
		return commodity;
	}
	
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getClss() {
		return clss;
	}
	
	public void setClss(String clss) {
		this.clss = clss;
	}	

	public OverDimensions getOverSlot() {
		return overSlot;
	}

	public void setOverSlot(OverDimensions overSlot) {
		this.overSlot = overSlot;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	@Override
	public String toString() {
		// Lists the fields by reflection in short-prefix form, "Movins[name=value,...]", calling
		// toString on each nested object such as Location and Port.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public boolean isPlaned() {
		return isPlaned;
	}

	public void setPlaned(boolean isPlaned) {
		this.isPlaned = isPlaned;
	}

	public SpreaderType getSpreaderType() {
		return spreaderType;
	}

	public void setSpreaderType(SpreaderType spreaderType) {
		this.spreaderType = spreaderType;
	}

	public Location getPairStow() {
		return pairStow;
	}

	public void setPairStow(Location pairStow) {
		this.pairStow = pairStow;
	}
	
}
