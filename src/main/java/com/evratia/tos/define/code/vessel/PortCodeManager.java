/*
 * Declares the list, lookup, insert, update, delete and bulk save operations for PortCode beans.
 */
package com.evratia.tos.define.code.vessel;

import java.util.Collection;
import java.util.List;

/**
 *    @packageName       : com.evratia.tos.define.code.vessel
 *    @source name       : PortCodeManager.java
 */
public interface PortCodeManager {
	
	public List<PortCode> getListPortCode(PortCode entity);
	
	/**
	 * Java picks between the two overloads by the static argument type, so a List argument
	 * resolves here.
	 */
	public List<PortCode> getListPortCode(List<PortCode> entity);
	
	public PortCode getPortCode(PortCode entity);
	
	public void insertPortCode(PortCode entity);
	
	public void updatePortCode(PortCode entity);
	
	public void deletePortCode(PortCode entity);
	
	public void deletePortCodes(Collection<PortCode> entity);

	public void savePortCodes(Collection<PortCode> entity);
	

}
