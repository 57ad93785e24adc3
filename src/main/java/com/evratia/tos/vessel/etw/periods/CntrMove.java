/*
 * Serializable data record for one planned container move: identity, plan sequence, size and type,
 * stowage and pair stowage, crane and queue, spreader, cargo flags and port of discharge.
 * CntrMovePeriod reads the plan sequence for ordering, the stowage for location, and the QC id or
 * queue id for linking.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Dimension;
import com.evratia.tos.container.Location;
import com.evratia.tos.plan.SpreaderType;
import com.evratia.tos.plan.vesselplan.JobQueueID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CntrMove implements Serializable{
	/**
	 * Fixed so that serialized moves stay readable after compatible field changes; change it only
	 * when the serialized form must break.
	 */
	private static final long serialVersionUID = 8606962129164438447L;
	
	
	
	
	
	private ContainerID cntrId;
	/**
	 * Returned as a float by CntrMovePeriod.getSeq and used to order the children of a crane or
	 * queue period.
	 */
	private int planSeq;
	private Dimension dim;
	private String cntrType;
	private Location stowage;
	private Location pairStowage;
	/**
	 * Read and written through getActualQcId and setActualQcId; when it is null or empty,
	 * CntrMovePeriod links by queueId instead.
	 */
	private String qcId;
	private JobQueueID queueId;
	private boolean isOog;
	private SpreaderType spreaderType;
	/**
	 * Created at construction so addPairs never meets null; getPairs returns this live list, so
	 * callers can change it directly.
	 */
	private List<CntrMove> pairs = new ArrayList<CntrMove>();
	private boolean isEmpty;
	private boolean isReeferCargo;
	private boolean isDangerCargo;
	private String pod;
	public ContainerID getCntrId() {
		return cntrId;
	}
	public void setCntrId(ContainerID cntrId) {
		this.cntrId = cntrId;
	}
	public int getPlanSeq() {
		return planSeq;
	}
	public void setPlanSeq(int planSeq) {
		this.planSeq = planSeq;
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
	public Location getStowage() {
		return stowage;
	}
	public void setStowage(Location stowage) {
		this.stowage = stowage;
	}
	public Location getPairStowage() {
		return pairStowage;
	}
	public void setPairStowage(Location pairStowage) {
		this.pairStowage = pairStowage;
	}
	public String getActualQcId() {
		return qcId;
	}
	public void setActualQcId(String qcId) {
		this.qcId = qcId;
	}
	public JobQueueID getQueueId() {
		return queueId;
	}
	public void setQueueId(JobQueueID queueId) {
		this.queueId = queueId;
	}
	public boolean isOog() {
		return isOog;
	}
	public void setOog(boolean isOog) {
		this.isOog = isOog;
	}
	public SpreaderType getSpreaderType() {
		return spreaderType;
	}
	public void setSpreaderType(SpreaderType spreaderType) {
		this.spreaderType = spreaderType;
	}
	public List<CntrMove> getPairs() {
		return pairs;
	}
	public void addPairs(CntrMove pair) {
		pairs.add(pair);
	}
	public boolean isEmpty() {
		return isEmpty;
	}
	public void setEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}
	public boolean isReeferCargo() {
		return isReeferCargo;
	}
	public void setReeferCargo(boolean isReeferCargo) {
		this.isReeferCargo = isReeferCargo;
	}
	public boolean isDangerCargo() {
		return isDangerCargo;
	}
	public void setDangerCargo(boolean isDangerCargo) {
		this.isDangerCargo = isDangerCargo;
	}
	public String getPod() {
		return pod;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	
	
}
