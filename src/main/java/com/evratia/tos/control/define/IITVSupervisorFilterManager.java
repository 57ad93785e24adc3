/*
 * Declares reading ITVSupervisorFilterStructure entries selected by a String oprFl, and saving one
 * entry at a time.
 */
package com.evratia.tos.control.define;

import com.evratia.tos.control.model.define.ITVSupervisorFilterStructure;

import java.util.List;

public interface IITVSupervisorFilterManager {
	public List<ITVSupervisorFilterStructure> retrieveITVSupervisorList(String oprFl);
	
	public void saveITVSupervisorFilter(ITVSupervisorFilterStructure itvSupervisorFilterStructure);
}
