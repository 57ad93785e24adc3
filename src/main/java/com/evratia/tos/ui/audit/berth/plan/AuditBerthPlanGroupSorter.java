/*
 * Gives the multi-column sorter the value to compare for a row under a given column, using the
 * same index-to-enum mapping as the label provider. Each value is the row's raw field rather than
 * the text shown in the cell.
 */
package com.evratia.tos.ui.audit.berth.plan;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class AuditBerthPlanGroupSorter extends TGridMultiSorter{

    public AuditBerthPlanGroupSorter(boolean adjustIndicators) {
        super(adjustIndicators);
    }


    @Override
    protected Object rewrapCompareValue(TGridColumn col, Model model) {

        // Every model passed in must be an AuditBerthPlanUo, or this cast throws.
        AuditBerthPlanUo data = (AuditBerthPlanUo) model;
        AuditBerthPlanGroupColumnProvider.COLUMNS column = AuditBerthPlanGroupColumnProvider.COLUMNS.values()[col.getColumnIdx()];
        switch (column) {
            case EVNT_DT:
                return data.getEvntDt();
            case VSB_VOY_VESSEL:
                return data.getVsbVoyVessel();
            case VSB_VOY_VOYAGE:
                return data.getVsbVoyVoyage();
            case EVNT_USRID:
                return data.getEvntUsrId();
            case EVNT_USR_NM:
                return data.getEvntusrNm();
            case CUD_TP:
                return data.getCudTp();
        }
        return null;
    }
}
