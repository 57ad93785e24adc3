/*
 * Serializable key for a job queue that combines a voyage with a queue id and name, and implements
 * IJobQueue by returning the queue fields directly.
 */
package com.evratia.tos.plan.vesselplan;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.core.model.OpusObject;

/**
 * 作业队列主键类
 */
public class JobQueueID extends OpusObject implements IJobQueue{
	
	private static final long serialVersionUID = -6486621461151563014L;

	/**
	 * Starts as an empty VoyageID, so getVoyageID returns non-null until setVoyageID is passed
	 * null.
	 */
	private VoyageID voyageID = new VoyageID();
	
	/**
	 * The setters store values without any check, including null.
	 */
	private String queueId;
	
	private String queueName;

	public JobQueueID() {
		super();
	}
	
	public VoyageID getVoyageID() {
		return voyageID;
	}

	public void setVoyageID(VoyageID voyageID) {
		this.voyageID = voyageID;
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.plan.vesselplan.IJobQueue#getQueueId()
	 */
	@Override
	public String getQueueId() {
		return queueId;
	}

	public void setQueueId(String queueId) {
		this.queueId = queueId;
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.plan.vesselplan.IJobQueue#getQueueName()
	 */
	@Override
	public String getQueueName() {
		return queueName;
	}
	
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

}
