/*
 * Orders housekeeping preview rows by the clicked column and falls back to rank when that column
 * gives a tie.
 */
package com.evratia.tos.ui.housekeeping.view.preview;

import com.evratia.tos.housekeeping.domain.YardHousekeepingDomain;
import com.evratia.tos.ui.housekeeping.TableViewerSorter;

public class HkPreviewSorter extends TableViewerSorter {
	private final String LOC_SPLITER = "-";

	public int getSortValue(Object e1, Object e2) {
		int rc = 0;

		YardHousekeepingDomain domain1 = (YardHousekeepingDomain) e1;
		YardHousekeepingDomain domain2 = (YardHousekeepingDomain) e2;
		
		// Column 13 sorts purely by rank and skips the tie-break and direction handling below.
		if (getColumn() ==  13) {
			return domain1.getRank().compareTo(domain2.getRank());
		} 
		
		switch (getColumn()) {
		
			case 3:
				rc = domain1.getMchnNo().compareTo(domain2.getMchnNo());
				break;
			case 4:
				rc = getBlockBay(domain1.getCurrLoc()).compareTo(getBlockBay(domain2.getCurrLoc()));
				break;
			case 5:
				// Column 5 compares nothing, so its order comes entirely from the rank fallback.
				break;
			case 10:
				rc = domain1.getScore().compareTo(domain2.getScore());
				break;
			case 11:
				rc = domain1.getScoreGap().compareTo(domain2.getScoreGap());
				break;
			default:
				break;
		}

		// default order
		if (rc == 0) {
				rc = domain1.getRank().compareTo(domain2.getRank());
				
				// The rank fallback is negated only when getDirection() returns 1.
				if( getDirection() == 1 )
					rc = rc * -1;
		}

		return rc;
	}

	private String getBlockBay(String location) {
		// Keeps the first two hyphen-separated parts, so "A1-05-03" compares as "A1-05". A
		// location with fewer parts is compared whole.
		String locs[] = location.split(LOC_SPLITER);

		if (locs != null && locs.length >= 2) {
			return locs[0] + LOC_SPLITER + locs[1];
		}

		return location;
	}
}
