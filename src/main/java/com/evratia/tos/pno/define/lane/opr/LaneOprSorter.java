/*
 * Orders lane operator rows by the column the inherited sorter currently reports, comparing text
 * with the inherited collator. Both elements are cast to LaneOperCodeDomain. Column 0, and any
 * column past 4, yields 0, so those rows compare as equal.
 */
package com.evratia.tos.pno.define.lane.opr;

import com.evratia.tos.dto.berth.model.LaneOperCodeDomain;
import com.evratia.tos.pno.define.basic.TableViewerSorter;
import com.evratia.util.NullChecker;

/**
 * Lane Operator Sorter
 */
public class LaneOprSorter extends TableViewerSorter {

    public LaneOprSorter() {
        super();
    }

     public int getSortValue( Object e1, Object e2) {

        int rc = 0;
        LaneOperCodeDomain domain1 = (LaneOperCodeDomain)e1;
        LaneOperCodeDomain domain2 = (LaneOperCodeDomain)e2;

        // compare column by column by sorting column

        switch ( this.getColumn() ) {

            case 1 :
                 // The lane operation number goes through fixNullStringToZeroInt and then through
                 // the inherited dformat before collating. Ordering therefore follows that
                 // formatted text rather than the raw string.
                 rc = collator.compare( dformat.format(NullChecker.fixNullStringToZeroInt(domain1.getCdgLnopNumber()))
                		 , dformat.format(NullChecker.fixNullStringToZeroInt(domain2.getCdgLnopNumber())) );
                break;

            case 2 :
                 rc = collator.compare( NullChecker.fixNullString(domain1.getCdgLnopLane())
                		 , NullChecker.fixNullString(domain2.getCdgLnopLane()) );
                break;

            case 3 :
                rc = collator.compare( NullChecker.fixNullString(domain1.getCdgLnopCode())
                		, NullChecker.fixNullString(domain2.getCdgLnopCode()) );
                break;

            case 4 :
            	rc = collator.compare( NullChecker.fixNullString(domain1.getCdgLnopOperinit())
                		, NullChecker.fixNullString(domain2.getCdgLnopOperinit()) );
                break;
        }

        return rc;
    }

}
