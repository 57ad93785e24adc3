/*
 * Declares the list, lookup, insert, update, delete and bulk save operations for VesselTypeCode
 * beans.
 */
package com.evratia.tos.define.code.vessel;

import java.util.Collection;
import java.util.List;

public interface VesselTypeCodeManager {
	/**
	 * The list query takes a VesselTypeCode bean as its argument.
	 */
	public List<VesselTypeCode> getListVesselTypeCode(VesselTypeCode entity);
	
	public VesselTypeCode getVesselTypeCode(VesselTypeCode entity);

	public void insertVesselTypeCode(VesselTypeCode entity);
	
	public void updateVesselTypeCode(VesselTypeCode entity);
	
	public void deleteVesselTypeCode(VesselTypeCode entity);
	
	public void deleteVesselTypeCodes(Collection<VesselTypeCode> entity);
	
	public void saveVesselTypeCodes(Collection<VesselTypeCode> entity);
}
