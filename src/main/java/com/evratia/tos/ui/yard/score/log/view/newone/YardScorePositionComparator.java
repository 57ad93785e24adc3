/*
 * Orders position nodes by zone, then bay, row and tier, comparing each later field only when all
 * earlier ones are equal.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.loc.Position;

import java.util.Comparator;

import org.apache.log4j.Logger;

public class YardScorePositionComparator implements
		Comparator<YardScorePosNode> {
	private static final Logger log = Logger.getLogger(YardScorePositionComparator.class);
	@Override
	public int compare(YardScorePosNode o1, YardScorePosNode o2) {
		Position p1 = o1.getPos();
		Position p2 = o2.getPos();
		
		int resZone = compareZone(p1.getZone(), p2.getZone());
		if ( resZone != 0) return resZone;
		
		Integer bay1 = p1.getBay();
		Integer bay2 = p2.getBay();
		int resBay = bay1.compareTo(bay2);
		if ( resBay != 0) return resBay;
		
		Integer row1 = p1.getRow();
		Integer row2 = p2.getRow();
		int resRow = row1.compareTo(row2);
		if ( resRow != 0) return resRow;
		
		Integer tier1 = p1.getTier();
		Integer tier2 = p2.getTier();
		return tier1.compareTo(tier2);
	}
	
	private int compareZone(String zone1, String zone2) {
		// zone 이름이 숫자처럼 생겼으면 숫자로 처리한다. (1,2,3,4,5,6,7,8,9,10)
		try {
			Integer iZone1 = Integer.parseInt(zone1);
			Integer iZone2 = Integer.parseInt(zone2);
			// When both zones are numeric they compare as numbers, so 2 sorts before 10 rather
			// than after it as text would.
			return iZone1.compareTo(iZone2);
		} catch (NumberFormatException e) {
			// If either zone fails to parse, the warning is logged and the zones are compared as
			// plain strings.
			log.warn(e);
		}
		
		// A, B 나 가나다 이면 이쪽으로
		return zone1.compareTo(zone2);
	}
}
