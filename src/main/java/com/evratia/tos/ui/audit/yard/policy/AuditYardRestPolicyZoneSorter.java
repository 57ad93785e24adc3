/*
 * Orders zone rows by the block name that each row's zone id resolves to in the yard cache, and
 * reverses that order when the grid direction is descending.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.audit.yard.policy.AuditYardRestrictZoneUo;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.grid.TGridSorter;

import org.eclipse.jface.viewers.Viewer;

public class AuditYardRestPolicyZoneSorter extends TGridSorter {

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		int rc = 0;

		// Every row must be an AuditYardRestrictZoneUo, otherwise the cast throws
		// ClassCastException.
		AuditYardRestrictZoneUo domain1 = (AuditYardRestrictZoneUo) e1;
		AuditYardRestrictZoneUo domain2 = (AuditYardRestrictZoneUo) e2;

		// Always sorts by the first column
		switch (AuditYardRestPolicy4ZoneColumProvider.COLUMNS.values()[0]) {
		case Zone:
			// Ids with no block in the cache become "", so an ascending sort puts them before
			// every named block.
			String zoneId1 = convertZoneName(domain1.getZoneId());
			String zoneId2 = convertZoneName(domain2.getZoneId());
			rc = zoneId1.compareTo(zoneId2);
			break;

		default:
			break;
		}

		if (getDirection() == DESCENDING) {
			rc = -rc;
		}

		return rc;
	}

    /**
     * Resolves a zone id to its block name through YardCache, returning "" when there is no
     * matching block so the compareTo call never receives null.
     */
    private String convertZoneName(String blockIndex) {
    	YardBlockDomain yardBlockDomain = YardCache.getYardMap().getBlock(blockIndex);
    	if(yardBlockDomain != null){
    		return yardBlockDomain.getBlckNm();
    	}else {
    		return "";
    	}
	}
	
}
