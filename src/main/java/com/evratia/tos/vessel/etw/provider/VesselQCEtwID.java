/*
 * Identifies a QC's work on a voyage by its voyage ID and a QC ID string, and serves as the key
 * type of QC ETW subjects. Its equals and hashCode cover both fields and treat two nulls as
 * matching, so instances can act as hash keys.
 */
package com.evratia.tos.vessel.etw.provider;

import com.evratia.tos.berth.VoyageID;

import java.io.Serializable;

public class VesselQCEtwID implements Serializable {
    
    
    private static final long serialVersionUID = 4268031711290429736L;

    private VoyageID voyageId;
    
    private String qcId;

    public VesselQCEtwID(VoyageID voyageId, String qcId) {
        super();
        this.voyageId = voyageId;
        this.qcId = qcId;
    }

    /**
     * @return the voyageID
     */
    public VoyageID getVoyageID() {
        return voyageId;
    }

   
    
    /**
     * @return the qcId
     */
    public String getQcID() {
        return qcId;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The result is 31 * (31 + qcId hash) + voyage hash, with null counted as 0; for example,
        // both fields null gives 31*31 = 961.
        result = prime * result + ((qcId == null) ? 0 : qcId.hashCode());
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
        // Requires the exact same runtime class, so subclasses never compare equal to this type.
        if (getClass() != obj.getClass())
            return false;
        VesselQCEtwID other = (VesselQCEtwID) obj;
        if (qcId == null) {
            if (other.qcId != null)
                return false;
        } else if (!qcId.equals(other.qcId))
            return false;
        if (voyageId == null) {
            if (other.voyageId != null)
                return false;
        } else if (!voyageId.equals(other.voyageId))
            return false;
        return true;
    }
    
}
