/*
 * Supplies the cell text for the master IMDG grid and shows no images. It turns a column index
 * into a MasterImdgMgtListColumnProvider.COLUMNS constant and returns the matching getter of the
 * MasterImdgMgtDomainVO row.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.dto.hazardous.model.MasterImdgMgtDomainVO;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class MasterImdgMgtListTableLabelProvider extends LabelProvider implements ITableLabelProvider {

    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    public String getColumnText(Object element, int columnIndex) {
        
        // The element must be a MasterImdgMgtDomainVO, as produced by
        // MasterImdgMgtListTableContentProvider.
        MasterImdgMgtDomainVO dom = (MasterImdgMgtDomainVO) element;
        
        // The column index is used as the enum ordinal, so column 5 maps to Imdg1 and column 7 to
        // ImdgPage1. An index of 20 or more throws ArrayIndexOutOfBoundsException.
        MasterImdgMgtListColumnProvider.COLUMNS cols = MasterImdgMgtListColumnProvider.COLUMNS.values()[columnIndex];
        switch (cols) {
            case Selected :
                return dom.getSelected();
            case CntrNo :
                return dom.getCntrNo();
            case CntrPoint :
                return dom.getCntrPoint();
            case MasterImdg :
                return dom.getMasterImdg();
            case MasterImdgSeq :
                return dom.getMasterImdgSeq();
            case Imdg1 :
                return dom.getImdg1();
            case Unno1 :
                return dom.getUnno1();
            case ImdgPage1 :
                return dom.getImdgPage1();
            case Imdg2 :
                return dom.getImdg2();
            case Unno2 :
                return dom.getUnno2();
            case ImdgPage2 :
                return dom.getImdgPage2();
            case Imdg3 :
                return dom.getImdg3();
            case Unno3 :
                return dom.getUnno3();
            case ImdgPage3 :
                return dom.getImdgPage3();
            case Imdg4 :
                return dom.getImdg4();
            case Unno4 :
                return dom.getUnno4();
            case ImdgPage4 :
                return dom.getImdgPage4();
            case Imdg5 :
                return dom.getImdg5();
            case Unno5 :
                return dom.getUnno5();
            case ImdgPage5 :
                return dom.getImdgPage5();
        }
        // Every constant has a case, so null is returned here only if a constant is added to
        // COLUMNS without a matching case.
        return null;
    }

}
