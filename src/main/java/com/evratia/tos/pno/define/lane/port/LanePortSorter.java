/*
 * Compares two lane port rows for table sorting, by the column chosen through getColumn(), using
 * the inherited collator. Only columns 1 to 4 are handled; any other column, such as 0, returns 0
 * and leaves the two rows in their current relative order.
 */
package com.evratia.tos.pno.define.lane.port;

import com.evratia.tos.dto.berth.model.LanePortCodeDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

/**
 * LanePortSorter.java Description : get sort value and manipulate sort value
 * 
 */
public class LanePortSorter extends TableViewerSorter {

    /**
     * compares two lane port rows by the currently selected column
     */
    @Override
    public int getSortValue(Object e1, Object e2) {
        int rc = 0;

        // Both arguments are cast without a check, so passing anything other than
        // LanePortCodeDomain rows throws ClassCastException.
        LanePortCodeDomain domain1 = (LanePortCodeDomain) e1;
        LanePortCodeDomain domain2 = (LanePortCodeDomain) e2;
        switch (getColumn()) {
        case 1:
            rc = collator.compare(NullChecker.fixNullString(domain1.getCdgLnptLane()), NullChecker.fixNullString(domain2.getCdgLnptLane()));
            break;
        case 2:
            // The sequence number is turned into an int (null becomes 0) and formatted with
            // dformat before the collator compares it.
            rc = collator.compare(dformat.format(NullChecker.fixNullStringToZeroInt(domain1.getCdgLnptNumber())),
                    dformat.format(NullChecker.fixNullStringToZeroInt(domain2.getCdgLnptNumber())));
            break;
        case 3:
            rc = collator.compare(NullChecker.fixNullString(domain1.getCdgLnptCode()), NullChecker.fixNullString(domain2.getCdgLnptCode()));
            break;
        case 4:
            rc = collator.compare(NullChecker.fixNullString(domain1.getCdgLnptPortinit()), NullChecker.fixNullString(domain2.getCdgLnptPortinit()));
            break;
        }

        return rc;
    }

}
