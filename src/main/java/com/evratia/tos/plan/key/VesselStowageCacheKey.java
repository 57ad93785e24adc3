/*
 * Keys a stowage position by vessel, voyage and stowage name alone, with no direction or
 * container; IMovinsOfferer uses it as the map key for Movins entries. equals and hashCode compare
 * the three fields, while compareTo orders by the "@"-joined text that toString builds.
 */
package com.evratia.tos.plan.key;

import java.io.Serializable;

public class VesselStowageCacheKey implements Serializable, Comparable<VesselStowageCacheKey>{

	private static final long serialVersionUID = -2407673618504527588L;
	
	private String vessel;
	private String voyage;
	private String stowageName ;
	
	public final static String DELI = "@" ;
	
	/**
	 * Values are stored as given; a null part appears as "null" in toString, e.g. ("V1", null,
	 * "S1") gives "V1@null@S1".
	 */
	public VesselStowageCacheKey(String vslCd, String voySeq, String stowageName ){
		this.vessel = vslCd ;
		this.voyage = voySeq ;
		this.stowageName = stowageName ;
	}

	public String getVessel() {
		return vessel;
	}

	/**
	 * Changing a field changes hashCode and ordering, so do it only while the key sits in no map
	 * or sorted set.
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getStowageName() {
		return stowageName;
	}

	public void setStowageName(String stowageName) {
		this.stowageName = stowageName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((stowageName == null) ? 0 : stowageName.hashCode());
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
		VesselStowageCacheKey other = (VesselStowageCacheKey) obj;
		if (stowageName == null) {
			if (other.stowageName != null)
				return false;
		} else if (!stowageName.equals(other.stowageName))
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
		StringBuffer buff = new StringBuffer() ;
		
		buff.append(vessel + DELI) ;
		buff.append(voyage + DELI) ;
		buff.append(stowageName) ;
		
		return buff.toString() ;
	}

	@Override
	public int compareTo(VesselStowageCacheKey o2) {
		// Plain string comparison of the joined text: ("V1","001","S2") sorts after
		// ("V1","001","S1") because only the last character differs.
		return toString().compareTo(o2.toString());
	}
	
}
