/*
 * Declares audit lookups for dwell-time levels, their groups and their blocks, each taking an
 * object of its row type as filter. It also declares save and delete operations that take the
 * acting user's id.
 */
package com.evratia.tos.audit.dwelltime;

import com.evratia.tos.yard.dwelltime.DwellTimeLevel;

import java.util.List;

public interface AuditDwellTimeLevelManager {

	List<AuditDwellTimeLevelUo> getAuditDwellTimeLevelList(AuditDwellTimeLevelUo condition);
	List<AuditDwellTimeLevelGroupUo> getAuditDwellTimeLevelGroupList(AuditDwellTimeLevelGroupUo condition);
	List<AuditDwellTimeLevelBlockUo> getAuditDwellTimeLevelBlockList(AuditDwellTimeLevelBlockUo condition);

	void saveDwellTimeLevelList(List<DwellTimeLevel> yardDwellTimeLevelList, String userId);
	void deleteDwellTimeLevel(long id, String userId);
	/**
	 * The block group is picked by both its level id and its sequence.
	 */
	void deleteDwellTimeLevelBlockGroup(long levelId, long seq, String userId);

}
