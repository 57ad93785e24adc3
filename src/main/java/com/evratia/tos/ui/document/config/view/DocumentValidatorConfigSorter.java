/*
 * Gives the inherited TGridMultiSorter the value to sort each grid column by for a
 * DocumentValidatorMemberUo row.
 */
package com.evratia.tos.ui.document.config.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.document.config.view.DocumentValidatorConfigColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

public class DocumentValidatorConfigSorter extends TGridMultiSorter {

    public DocumentValidatorConfigSorter(boolean showProgress) {
        super(showProgress);
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model){
        DocumentValidatorMemberUo uo = (DocumentValidatorMemberUo)model;
        // The grid column index is used as a COLUMNS ordinal. This holds because the column
        // provider adds its columns in enum order, and an index beyond the last constant would
        // throw.
        switch (COLUMNS.values()[column.getColumnIdx()]) {
        case SERVICE_ID:
            return uo.getService().getServiceId();
        case SERVICE_NAME:
            return uo.getService().getServiceName();
        case SERVICE_DESC:
            return uo.getService().getServiceDesc();
        case ORDER_SEQ:
            // The order is returned as a number, not as text.
            return uo.getDocumentValidatorMember().getOrderSeq();
        case SAVE_FLG:
            // A null or empty flag compares as "N", the same value an unchecked box represents.
            return NullChecker.isNullOrEmpty(uo.getDocumentValidatorMember().getSaveUseFlg()) ? "N" : uo.getDocumentValidatorMember().getSaveUseFlg();
        case DELETE_FLG:
            return NullChecker.isNullOrEmpty(uo.getDocumentValidatorMember().getDeleteUseFlg()) ? "N" : uo.getDocumentValidatorMember().getDeleteUseFlg();
        case SYSTEM_FLG:
            return NullChecker.isNullOrEmpty(uo.getDocumentValidatorMember().getSystemFlg()) ? "N" : uo.getDocumentValidatorMember().getSystemFlg();
        }
        return null;
    }

}
