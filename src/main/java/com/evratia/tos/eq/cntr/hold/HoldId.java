/*
 * Forms the six-part key of a hold, with equals and hashCode both built from cntrNo, vessel,
 * voyage, mrn, holdGroup and holdOrder. Because equality is by value, a freshly built HoldId
 * matches one stored earlier, so instances can serve as map or set keys or fill the Collection
 * given to getHoldsByIds. Both methods treat two null fields as equal. The fields stay mutable
 * through setters.
 */
package com.evratia.tos.eq.cntr.hold;

import java.io.Serializable;

public class HoldId implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Changing any of these six fields after the HoldId is placed in a HashMap or HashSet changes
	 * its hash, and the entry can no longer be found.
	 */
	private String cntrNo;
	private String vessel;
	private String voyage;
	private String mrn;
	private String holdGroup;
	private int holdOrder;
	
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getMrn() {
		return mrn;
	}
	public void setMrn(String mrn) {
		this.mrn = mrn;
	}
	public String getHoldGroup() {
		return holdGroup;
	}
	public void setHoldGroup(String holdGroup) {
		this.holdGroup = holdGroup;
	}
	public int getHoldOrder() {
		return holdOrder;
	}
	public void setHoldOrder(int holdOrder) {
		this.holdOrder = holdOrder;
	}

	/**
	 * Folds the six fields with multiplier 31, with a null field adding 0; e.g. all Strings null
	 * and holdOrder 0 gives 1, 31, 961, 29791, 923521, 28629151, then 887503681.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cntrNo == null) ? 0 : cntrNo.hashCode());
		result = prime * result + ((holdGroup == null) ? 0 : holdGroup.hashCode());
		result = prime * result + holdOrder;
		result = prime * result + ((mrn == null) ? 0 : mrn.hashCode());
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
		// Comparing exact classes means an instance of any subclass is never equal to a plain
		// HoldId, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		HoldId other = (HoldId) obj;
		// Each String field uses the same null-safe test: equal when both are null or when
		// equals() holds, which matches hashCode treating null as 0.
		if (cntrNo == null) {
			if (other.cntrNo != null)
				return false;
		} else if (!cntrNo.equals(other.cntrNo))
			return false;
		if (holdGroup == null) {
			if (other.holdGroup != null)
				return false;
		} else if (!holdGroup.equals(other.holdGroup))
			return false;
		if (holdOrder != other.holdOrder)
			return false;
		if (mrn == null) {
			if (other.mrn != null)
				return false;
		} else if (!mrn.equals(other.mrn))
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
		return "HoldId [cntrNo=" + cntrNo + ", vessel=" + vessel + ", voyage="
				+ voyage + ", mrn=" + mrn + ", holdGroup=" + holdGroup
				+ ", holdOrder=" + holdOrder + "]";
	}
}
