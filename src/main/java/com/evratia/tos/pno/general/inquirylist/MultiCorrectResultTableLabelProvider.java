/*
 * Shows each correction result row, a String-to-String HashMap, as two text cells with no images.
 * The container number comes from key "contno" and the message from key "msg".
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.general.inquirylist.MultiCorrectResultColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class MultiCorrectResultTableLabelProvider extends LabelProvider implements ITableLabelProvider {

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String getColumnText(Object element, int columnIndex) {
        // Each element must be a HashMap<String, String>; the cast is unchecked, so other map
        // types are not caught here.
        HashMap<String, String> errMap = (HashMap<String, String>) element;
        switch (COLUMNS.values()[columnIndex]) {
            case CntrNo:
                // A missing "contno" key gives null from get, which fixNullString then handles
                // before display.
                return NullChecker.fixNullString(errMap.get("contno"));
            case ErrorMsg:
                return NullChecker.fixNullString(errMap.get("msg"));
        }
        return null;
    }
}
