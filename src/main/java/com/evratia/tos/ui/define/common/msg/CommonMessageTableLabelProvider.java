/*
 * Supplies the text shown in each cell of a common message row, with no images and default
 * colours. getColumnText picks the field by treating the column index as the ordinal of
 * CommonMessageColumnProvider.COLUMNS.
 */
package com.evratia.tos.ui.define.common.msg;

import com.evratia.tos.dto.define.model.CommonMessageDomain;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CommonMessageTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

    @Override
    public Color getBackground(Object element, int columnIndex) {
        return null;
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }

    @Override
    public Image getColumnImage(Object object, int index) {
        return null;
    }

    @Override
    public String getColumnText(Object object, int index) {
        CommonMessageDomain domain = (CommonMessageDomain)object;
        // Index 0 is Language and 5 is Display, matching the order the columns are added; an index
        // of 6 or more throws ArrayIndexOutOfBoundsException.
        switch(CommonMessageColumnProvider.COLUMNS.values()[index]) {
            case Language: return domain.getMsgLanguage();
            case Code: return domain.getMsgCode();
            case Type: return domain.getMsgType();
            case Handler: return domain.getMsgHandler();
            case Body : return domain.getMsgBody();
            case Display: return domain.getMsgDpCdNm();
        }
        return null;
    }

}
