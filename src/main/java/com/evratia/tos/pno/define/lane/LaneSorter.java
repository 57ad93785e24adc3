/*
 * Orders LaneCodeDomain table rows by the column chosen through the inherited sorter state. Column
 * 0 compares lane codes, 1 lane names, 2 background colors and 3 foreground colors, all as text
 * through the inherited collator.
 */
package com.evratia.tos.pno.define.lane;

import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

/* 
 ****************************************************************************
 * @FileName		: LaneSorter.java 
 *
 ****************************************************************************
 */
public class LaneSorter extends TableViewerSorter
{
	/*************************************************************************
	 * @function				: getSortValue
	 * @ReturnType			: int
	 * @Param					: Object e1, Object e2
	 *************************************************************************
	 */
	@Override
	public int getSortValue(Object e1, Object e2)
	{
		// Stays 0 for any column index outside 0 to 3, so such columns report every pair as equal.
		int rc = 0;

		// Both elements must be LaneCodeDomain; anything else fails here with a
		// ClassCastException.
		LaneCodeDomain domain1 = (LaneCodeDomain) e1;
		LaneCodeDomain domain2 = (LaneCodeDomain) e2;

		switch (this.getColumn()) {
			case 0:
				// Each field passes through NullChecker.fixNullString before the collator compares
				// it.
				rc = this.collator.compare(NullChecker.fixNullString(domain1.getCdgLaneCode()), NullChecker.fixNullString(domain2.getCdgLaneCode()));
				break;
			case 1:
				rc = this.collator.compare(NullChecker.fixNullString(domain1.getCdgLaneName()), NullChecker.fixNullString(domain2.getCdgLaneName()));
				break;
			case 2:
				rc = this.collator.compare(NullChecker.fixNullString(domain1.getCdgLaneBcolor()), NullChecker.fixNullString(domain2.getCdgLaneBcolor()));
				break;
			case 3:
				rc = this.collator.compare(NullChecker.fixNullString(domain1.getCdgLaneFcolor()), NullChecker.fixNullString(domain2.getCdgLaneFcolor()));
				break;
		}
		return rc;
	}
}
