/*
 * Declares the list, lookup, insert, update, delete and bulk save operations for VesselDelayCode
 * beans.
 */
package com.evratia.tos.define.code.vessel;

import java.util.Collection;
import java.util.List;

public interface VesselDelayCodeManager {
	public List<VesselDelayCode> getListVesselDelayCode(VesselDelayCode entity);
	
	/**
	 * Takes a whole bean, whereas VesselOfferer looks delay codes up by an int.
	 */
	public VesselDelayCode getVesselDelayCode(VesselDelayCode entity);
	
	public void insertVesselDelayCode(VesselDelayCode entity);
	
	public void updateVesselDelayCode(VesselDelayCode entity);
	
	public void deleteVesselDelayCode(VesselDelayCode entity);
	
	public void deleteVesselDelayCodes(Collection<VesselDelayCode> entity);
	
	public void saveVesselDelayCodes(Collection<VesselDelayCode> entity);
}
