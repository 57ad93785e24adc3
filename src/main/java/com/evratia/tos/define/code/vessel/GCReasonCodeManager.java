/*
 * Declares the list, lookup, insert, update, delete and bulk save operations for GCReasonCode
 * beans.
 */
package com.evratia.tos.define.code.vessel;

import java.util.Collection;
import java.util.List;

public interface GCReasonCodeManager {
	/**
	 * The list query takes a GCReasonCode bean as its argument.
	 */
	public List<GCReasonCode> getListGCReasonCode(GCReasonCode entity);
	
	public GCReasonCode getGCReasonCode(GCReasonCode entity);
	
	public void insertGCReasonCode(GCReasonCode entity);
	
	public void updateGCReasonCode(GCReasonCode entity);
	
	public void deleteGCReasonCode(GCReasonCode entity);
	
	public void deleteGCReasonCodes(Collection<GCReasonCode> entity);
	
	public void saveGCReasonCodes(Collection<GCReasonCode> entity);
}
