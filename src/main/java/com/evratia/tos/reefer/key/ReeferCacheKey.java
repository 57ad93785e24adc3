/*
 * Identifies a cached reefer record by container number and sequence, plus vessel and voyage when
 * the record is tied to a particular call. Equality and hashing use those four fields and ignore
 * sourceType, so keys that differ only in source type count as the same map entry. Two text forms
 * join the fields with @.
 */
package com.evratia.tos.reefer.key;

import java.io.Serializable;

public class ReeferCacheKey implements Serializable{
    
    private static final long serialVersionUID = -1722026786905995447L;
    
    private String cntrNo;
    
    private int cntrSeq;
    
    private String vessel;
    
    private String voyage;
    
    private String sourceType;
    
    public static final String DELI = "@";

    /**
     * The two-field form leaves vessel and voyage null; equals matches a null field only to null,
     * so this key never equals a four-field key whose vessel is non-null.
     */
    public ReeferCacheKey(String cntrNo, int cntrSeq) {
        this.cntrNo = cntrNo;
        this.cntrSeq = cntrSeq;
    }
    
    public ReeferCacheKey(String cntrNo, int cntrSeq, String vessel, String voyage) {
        this.cntrNo = cntrNo;
        this.cntrSeq = cntrSeq;
        this.vessel = vessel;
        this.voyage = voyage;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    
    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same four fields that equals checks, with null fields
        // contributing 0, so equal keys always hash equally.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cntrNo == null) ? 0 : cntrNo.hashCode());
        result = prime * result + cntrSeq;
        result = prime * result + ((vessel == null) ? 0 : vessel.hashCode());
        result = prime * result + ((voyage == null) ? 0 : voyage.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ReeferCacheKey other = (ReeferCacheKey) obj;
        if (cntrNo == null) {
            if (other.cntrNo != null)
                return false;
        } else if (!cntrNo.equals(other.cntrNo))
            return false;
        if (cntrSeq != other.cntrSeq)
            return false;
        if (vessel == null) {
            if (other.vessel != null)
                return false;
        } else if (!vessel.equals(other.vessel))
            return false;
        if (voyage == null) {
            if (other.voyage != null)
                return false;
        } else if (!voyage.equals(other.voyage))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Example: ABCU123456 with seq 1 gives ABCU123456@1, or ABCU123456@1@V1@001 when vessel is
        // non-empty; voyage is appended even when null, as "null".
        StringBuffer sb = new StringBuffer();
        sb.append(cntrNo + DELI);
        sb.append(cntrSeq);
        if (vessel != null && !vessel.isEmpty()) {
            sb.append(DELI);
            sb.append(vessel);
            sb.append(DELI);
            sb.append(voyage);
        }
        return sb.toString();
    }
    
    /**
     * Always emits all four parts, e.g. ABCU123456@1@null@null for a two-field key, unlike
     * toString, which drops an empty vessel.
     */
    public String toString4Vsp() {
        StringBuffer sb = new StringBuffer();
        sb.append(cntrNo);
        sb.append(DELI);
        sb.append(cntrSeq);
        sb.append(DELI);
        sb.append(vessel);
        sb.append(DELI);
        sb.append(voyage);
        return sb.toString();
    }
}
