package com.evratia.tos.pno.define.config;

import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.Viewer;

/**
 * 통제구분을 위한 Column header click sorting 이벤트 처리
 */
public class ConfigGroupCodeSorter extends TGridSorter {

    public ConfigGroupCodeSorter() {
    }

    public ConfigGroupCodeSorter(boolean showProgress) {
        super(showProgress);
    }

    /**
     * Rows are compared as ConfigGroupUo; any other element type fails on the cast. Only the
     * groupId column sorts, and every other column leaves rc at 0.
     */
    public int compare(Viewer viewer, Object e1, Object e2) {
        int rc = 0;
        ConfigGroupUo domain1 = (ConfigGroupUo) e1;
        ConfigGroupUo domain2 = (ConfigGroupUo) e2;

        // The bound comes from ConfigCodeColumnProvider while the switch below indexes
        // ConfigGroupCodeColumnProvider, so both enums need at least as many values for the index
        // to stay in range.
        if (getColumnIdx() >= 0 && getColumnIdx() < ConfigCodeColumnProvider.COLUMNS.values().length) {
            switch (ConfigGroupCodeColumnProvider.COLUMNS.values()[getColumnIdx()]) {
                case groupId:
                    if (domain1 != null && domain2 != null) {
                        if (!"".equals(NullChecker.fixNullString(domain1.getGroupId())) && !"".equals(NullChecker.fixNullString(domain2.getGroupId()))) {
                            // A row whose groupId is "ALL" is ordered before any other row before the
                            // direction flip, so it stays first in both ascending and descending order.
                            if ("ALL".equals(domain1.getGroupId()) && !"ALL".equals(domain2.getGroupId())) {
                                // ALL 건은 최상단에 둔다
                                return -1;
                            }
                            if ("ALL".equals(domain2.getGroupId()) && !"ALL".equals(domain1.getGroupId())) {
                                return 1;
                            }
                            rc = collator.compare(domain1.getGroupId(), domain2.getGroupId());
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Direction 1 means descending, so the result of the comparison is negated.
        if (getDirection() == DESCENDING)
            rc = -rc;

        return rc;
    }
}
