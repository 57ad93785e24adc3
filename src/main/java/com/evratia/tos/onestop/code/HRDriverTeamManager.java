/*
 * Declares the operations on HRDriverTeam records; the query methods take an HRDriverTeam as their
 * criteria, and the batch delete and save accept any collection.
 */
package com.evratia.tos.onestop.code;

import java.util.Collection;
import java.util.List;

public interface HRDriverTeamManager {
	
	public List<HRDriverTeam> getListHRDriverTeam();
	
	public List<HRDriverTeam> getListHRDriverTeam(HRDriverTeam hrDriverTeam);
	
	public HRDriverTeam getHRDriverTeam(HRDriverTeam hrDriverTeam);
	
	public void insertHRDriverTeam(HRDriverTeam hrDriverTeam);
	
	public void updateHRDriverTeam(HRDriverTeam hrDriverTeam);
	
	public void deleteHRDriverTeam(HRDriverTeam hrDriverTeam);
	
	public void deleteHRDriverTeams(Collection<HRDriverTeam> hrDriverTeams);
	
	public void saveHRDriverTeams(Collection<HRDriverTeam> hrDriverTeams);
	
}
