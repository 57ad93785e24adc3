/*
 * Holds one serializable record of voyage cargo: vessel, voyage year and sequence, discharge port,
 * size, full/empty flag, container type, commodity and stowage.
 */
package com.evratia.tos.document.historydata.common;

import java.io.Serializable;

/**
 * The class has no setters and no constructor of its own, so code that only holds an instance can
 * read its fields but not change them.
 */
public class MovinsDataDomain implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String vessel;
	private String voyageYear;
	private String voyageSeq;
	private String dischport;
	private String size;
	private String fullEmpty;
	private String contType;
	private String commodity;
	private String stowage;
	
	public String getVessel() {
		return vessel;
	}
	
	public String getVoyageYear() {
		return voyageYear;
	}
	
	public String getVoyageSeq() {
		return voyageSeq;
	}
	
	public String getDischport() {
		return dischport;
	}
	
	public String getSize() {
		return size;
	}
	
	public String getFullEmpty() {
		return fullEmpty;
	}
	
	public String getContType() {
		return contType;
	}
	
	public String getCommodity() {
		return commodity;
	}
	
	public String getStowage() {
		return stowage;
	}

	@Override
	public String toString() {
		// Lists all nine fields; a field that is null prints as "null".
		return "MovinsDataDomain [vessel=" + vessel + ", voyageYear=" + voyageYear + ", voyageSeq=" + voyageSeq
				+ ", dischport=" + dischport + ", size=" + size + ", fullEmpty=" + fullEmpty + ", contType="
				+ contType + ", commodity=" + commodity + ", stowage=" + stowage + "]";
	}
}
