/*
 * Identifies one bay of one voyage of one vessel by four strings and gives them value equality, so
 * the key can be used to group or look up in hash maps and sets.
 */
package com.evratia.tos.document.historydata.common;

public class MovinsInfo4BayKey {
    private String vessel;
    private String voyageSeq;
    private String voyageYear;
    private String bayIdx;
    
    /**
     * The arguments run vessel, sequence, year, bay; passing year and sequence the other way round
     * gives a different key.
     */
    public MovinsInfo4BayKey(String vessel, String voyageSeq, String voyageYear, String bayIdx) {
        this.vessel = vessel;
        this.voyageSeq = voyageSeq;
        this.voyageYear = voyageYear;
        this.bayIdx = bayIdx;
    }
    @Override
    public int hashCode() {
        // Each field adds to the hash in the order bay, vessel, sequence, year, and a null field
        // counts as 0; with all four null the result is 31^4 = 923521.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bayIdx == null) ? 0 : bayIdx.hashCode());
        result = prime * result + ((vessel == null) ? 0 : vessel.hashCode());
        result = prime * result + ((voyageSeq == null) ? 0 : voyageSeq.hashCode());
        result = prime * result + ((voyageYear == null) ? 0 : voyageYear.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes means an instance of a subclass is never equal to a plain key.
        if (getClass() != obj.getClass())
            return false;
        MovinsInfo4BayKey other = (MovinsInfo4BayKey) obj;
        // Two nulls count as equal, and this holds for each of the four fields, which keeps equals
        // in step with hashCode.
        if (bayIdx == null) {
            if (other.bayIdx != null)
                return false;
        } else if (!bayIdx.equals(other.bayIdx))
            return false;
        if (vessel == null) {
            if (other.vessel != null)
                return false;
        } else if (!vessel.equals(other.vessel))
            return false;
        if (voyageSeq == null) {
            if (other.voyageSeq != null)
                return false;
        } else if (!voyageSeq.equals(other.voyageSeq))
            return false;
        if (voyageYear == null) {
            if (other.voyageYear != null)
                return false;
        } else if (!voyageYear.equals(other.voyageYear))
            return false;
        return true;
    }
    public String getVessel() {
        return vessel;
    }
    public String getVoyageSeq() {
        return voyageSeq;
    }
    public String getVoyageYear() {
        return voyageYear;
    }
    public String getBayIdx() {
        return bayIdx;
    }
    @Override
    public String toString() {
        return "MovinsInfo4BayKey [vessel=" + vessel + ", voyageSeq=" + voyageSeq + ", voyageYear="
                + voyageYear + ", bayIdx=" + bayIdx + "]";
    }
}
