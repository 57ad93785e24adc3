/*
 * Orders nodes by yard position: zone first, then bay, row and tier. Each key is used only when
 * all earlier keys tie.
 */
package com.evratia.tos.pno.yard.log.ui.uo;

import com.evratia.tos.loc.Position;

import java.util.Comparator;

public class PositionComparator implements Comparator<Node> {

	public PositionComparator() {
	}
	
	public int compare(Node o1, Node o2) {
		// Both nodes need a position; a null position throws NullPointerException at getZone.
		Position p1 = o1.getPosition();
		Position p2 = o2.getPosition();
		
		// zone
		int resZone = compareZone(p1.getZone(), p2.getZone());
		if (resZone != 0) return resZone;
		
		// bay
		Integer bay1 = p1.getBay();
		Integer bay2 = p2.getBay();
		int resBay = bay1.compareTo(bay2);
		if (resBay != 0) return resBay;
		
		// row
		Integer row1 = p1.getRow();
		Integer row2 = p2.getRow();
		int resRow = row1.compareTo(row2);
		if (resRow != 0) return resRow;
		
		// tier
		Integer tier1 = p1.getTier();
		Integer tier2 = p2.getTier();
		return tier1.compareTo(tier2);
	}
	
	/**
	 * Zones that both parse as integers compare numerically, so zone 9 sorts before 10. If either
	 * zone fails to parse, both are compared as strings, and then "10" sorts before "9".
	 */
	private int compareZone(String zone1, String zone2) {
		try {
			Integer iZone1 = Integer.parseInt(zone1);
			Integer iZone2 = Integer.parseInt(zone2);
			return iZone1.compareTo(iZone2);
		} catch (NumberFormatException e) {}
		
		// non-numeric zones fall back to text order
		return zone1.compareTo(zone2);
	}

}
