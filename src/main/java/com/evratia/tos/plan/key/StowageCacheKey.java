/*
 * Builds a mutable, serializable key for one vessel-plan entry from vessel, voyage and flow
 * direction, plus a container number or a stowage name depending on the constructor. Two text
 * forms share the prefix "vessel@voyage@L|D@": toString ends in cntrNo and getId ends in
 * stowageName, and compareTo orders by the first and then the second. equals and hashCode instead
 * compare all five fields one by one.
 */
package com.evratia.tos.plan.key;

import com.evratia.tos.container.FlowDirection;

import java.io.Serializable;

public class StowageCacheKey implements Serializable, Comparable<StowageCacheKey>{
	
	private static final long serialVersionUID = -248631532726510864L;
		
	private String vessel;
	private String voyage;
	private FlowDirection flowDir;
	private String cntrNo;
	private String stowageName ;
	
	/**
	 * Separator between the parts of toString and getId; e.g. vessel V1, voyage 001, loading,
	 * container C1 gives "V1@001@L@C1".
	 */
	public final static String DELI = "@" ;
	
	/**
	 * The flag picks the direction: true gives SHORE_TO_VESSEL (written "L"), false gives
	 * VESSEL_TO_SHORE (written "D"). stowageName stays null, so getId on such a key ends in the
	 * text "null".
	 */
	public StowageCacheKey(String vslCd, String voySeq, String cntrNo, boolean isLoading){
		this.vessel = vslCd ;
		this.voyage = voySeq ;
		this.cntrNo = cntrNo ;
		
		if(isLoading)
			this.flowDir = FlowDirection.SHORE_TO_VESSEL ;
		else
			this.flowDir = FlowDirection.VESSEL_TO_SHORE ;			
	}
	
	public StowageCacheKey(String vslCd, String voySeq, String cntrNo, FlowDirection flowDir ){
		this.vessel = vslCd ;
		this.voyage = voySeq ;
		this.cntrNo = cntrNo ;
		this.flowDir = flowDir ;
	}
	
	/**
	 * Stowage-name form of the key: cntrNo stays null, so toString ends in "null" and getId
	 * carries the distinguishing text, e.g. "V1@001@D@S1".
	 */
	public StowageCacheKey(String vslCd, String voySeq, FlowDirection flowDir, String stowageName ){
		this.vessel = vslCd ;
		this.voyage = voySeq ;
		this.flowDir = flowDir ;
		this.stowageName = stowageName ;
	}

	public String getVessel() {
		return vessel;
	}

	/**
	 * Every setter changes a field that hashCode, equals and compareTo read, so change a key only
	 * while no hash map or sorted collection holds it.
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

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getStowageName() {
		return stowageName;
	}

	public void setStowageName(String stowageName) {
		this.stowageName = stowageName;
	}

	public FlowDirection getFlowDir() {
		return flowDir;
	}

	public void setFlowDir(FlowDirection flowDir) {
		this.flowDir = flowDir;
	}
	
	@Override
	public int compareTo(StowageCacheKey o2) {
		// Ordering goes by the text of toString, which leaves out stowageName, so ties are
		// broken by the text of getId, which ends in stowageName.
		int result = toString().compareTo(o2.toString());
		if (result != 0)
			return result;
		return getId().compareTo(o2.getId());
	}
	
	@Override
	public String toString(){
		
		StringBuffer buff = new StringBuffer() ;
		// String concatenation writes a null field as the text "null" rather than failing.
		buff.append(vessel + DELI) ;
		buff.append(voyage + DELI) ;
		
		// Any flowDir other than SHORE_TO_VESSEL, null included, is written as "D".
		String disLoad = "D" ;
		if(FlowDirection.SHORE_TO_VESSEL == flowDir)
			disLoad = "L" ;
		
		buff.append(disLoad + DELI) ;
		buff.append(cntrNo) ;
		return buff.toString() ;
	}
	
	/**
	 * Same prefix as toString but ending in stowageName, so two keys whose cntrNo is null differ
	 * here even when their toString forms match.
	 */
	public String getId() {
		StringBuffer buff = new StringBuffer() ;
		buff.append(vessel + DELI) ;
		buff.append(voyage + DELI) ;
		
		String disLoad = "D" ;
		if( FlowDirection.SHORE_TO_VESSEL == getFlowDir() )
			disLoad = "L" ;
		
		buff.append(disLoad + DELI) ;
		buff.append(stowageName) ;
		
		return buff.toString() ;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds all five fields with multiplier 31, counting null as 0, so keys that equals
		// accepts produce the same hash.
		result = prime * result + ((cntrNo == null) ? 0 : cntrNo.hashCode());
		result = prime * result + ((flowDir == null) ? 0 : flowDir.hashCode());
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
		StowageCacheKey other = (StowageCacheKey) obj;
		if (cntrNo == null) {
			if (other.cntrNo != null)
				return false;
		} else if (!cntrNo.equals(other.cntrNo))
			return false;
		// Enum values are compared by identity; two null directions count as equal.
		if (flowDir != other.flowDir)
			return false;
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
	
	
}
