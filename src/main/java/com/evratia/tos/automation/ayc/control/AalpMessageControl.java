/*
 * Declares two lookups: one builds a list of JobMessageArmgcDomain message rows from an untyped
 * parameter map, the other returns message structures for a form map.
 */
package com.evratia.tos.automation.ayc.control;

import com.evratia.tos.automation.model.JobMessageArmgcDomain;
import com.evratia.tos.dto.tlc.model.AalpMessageStructureDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface AalpMessageControl {

	public ArrayList<JobMessageArmgcDomain> getAalpMessageList(HashMap paramMap);
	
    public List<AalpMessageStructureDomain> getMessageStructureByMethod(HashMap formMap);
}
