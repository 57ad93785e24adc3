/*
 * Identifies one container's work on a voyage by three parts: voyage ID, flow direction and
 * container ID. It is Serializable, and its equals and hashCode both cover all three parts, so it
 * can key hash-based maps of container ETW subjects. Two IDs are equal only when every part
 * matches, and a null part matches only another null.
 */
package com.evratia.tos.vessel.etw.provider;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.FlowDirection;

import java.io.Serializable;

public class VesselCntrEtwID implements Serializable {
    
    
    private static final long serialVersionUID = 4268031711290429736L;

    private VoyageID voyageId;
    
    private FlowDirection flowDir;

    private ContainerID cntrId;

    public VesselCntrEtwID(VoyageID voyageId, FlowDirection flowDir, ContainerID cntrId) {
        super();
        this.voyageId = voyageId;
        this.flowDir = flowDir;
        this.cntrId = cntrId;
    }

    /**
     * @return the voyageID
     */
    public VoyageID getVoyageID() {
        return voyageId;
    }

    
    
    /**
     * @return the cntrID
     */
    public ContainerID getConteinrID() {
        return cntrId;
    }

    
    
    /**
     * @return the flowDir
     */
    public FlowDirection getFlowDir() {
        return flowDir;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	// Folds the parts in with multiplier 31, starting from 1, and a null part contributes 0; for
	// example, all three null gives 31*31*31 = 29791.
	result = prime * result + ((cntrId == null) ? 0 : cntrId.hashCode());
	result = prime * result + ((flowDir == null) ? 0 : flowDir.hashCode());
	result = prime * result + ((voyageId == null) ? 0 : voyageId.hashCode());
	return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	// Requires the exact same runtime class, so a subclass instance never equals a base instance.
	if (getClass() != obj.getClass())
	    return false;
	VesselCntrEtwID other = (VesselCntrEtwID) obj;
	if (cntrId == null) {
	    if (other.cntrId != null)
		return false;
	} else if (!cntrId.equals(other.cntrId))
	    return false;
	// Flow direction is compared by reference, so both sides must hold the same instance or both
	// be null.
	if (flowDir != other.flowDir)
	    return false;
	if (voyageId == null) {
	    if (other.voyageId != null)
		return false;
	} else if (!voyageId.equals(other.voyageId))
	    return false;
	return true;
    }
    
}
