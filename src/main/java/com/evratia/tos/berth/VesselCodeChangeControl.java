/*
 * Contract whose three methods each take a String-to-String HashMap of parameters and return an
 * Integer, a String or another such map respectively.
 */
package com.evratia.tos.berth;

import java.util.HashMap;

public interface VesselCodeChangeControl {
	
	public Integer getVesselPlanStatus(HashMap<String, String> paramMap);

	public String callFunChVesselName(HashMap<String, String> paramMap);

	public HashMap<String, String> getNextVoyage(HashMap<String, String> paramMap);

}
