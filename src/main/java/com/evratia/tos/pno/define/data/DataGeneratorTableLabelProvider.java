/*
 * Supplies the cell text for a JFace table whose rows are DataGeneratorDomain objects. Each column
 * index is mapped to one getter through the declaration order of
 * DataGeneratorColumnProvider.COLUMNS. Colors and images are always null, so the viewer's defaults
 * apply.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.tos.dto.define.model.DataGeneratorDomain;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DataGeneratorTableLabelProvider extends LabelProvider implements ITableLabelProvider,
    ITableColorProvider {

    @Override
    public Color getBackground(Object element, int columnIndex) {
        // Returning null leaves the viewer's default background for every cell.
        DataGeneratorDomain domain = (DataGeneratorDomain) element;
        return null;
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        DataGeneratorDomain domain = (DataGeneratorDomain) element;

        return null;
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    @SuppressWarnings("incomplete-switch")
    @Override
    public String getColumnText(Object element, int columnIndex) {
        DataGeneratorDomain domain = (DataGeneratorDomain) element;

        // The column index is used as an ordinal of COLUMNS, so the enum's declaration order must
        // match the table's column order. For example, index 0 selects the first declared
        // constant. An index at or past the enum's length throws ArrayIndexOutOfBoundsException.
        switch (DataGeneratorColumnProvider.COLUMNS.values()[columnIndex]) {
        case chk:
            return domain.getCheck();
        case cntrprefix:
            return domain.getCntrprefix();
        case cntrnofm:
            return domain.getCntrnofm();
        case cntrnoto:
            return domain.getCntrnoto();
        case count:
            return domain.getCount();
        case VVD:
            return domain.getVvd();
        case pod:
            return domain.getPod();
        case fpod:
            return domain.getFpod();
        case OPR:
            return domain.getOpr();
        case sizetype:
            return domain.getSizetype();
        case weight:
            return domain.getWeight();
        case unno:
            return domain.getUnno();
        case imdg:
            return domain.getImdg();
        case temp:
            return domain.getTemp();
        case tempCf:
            return domain.getTempCf();
        case left:
            return domain.getLeft();
        case front:
            return domain.getFront();
        case height:
            return domain.getHeight();
        case right:
            return domain.getRight();
        case rear:
            return domain.getRear();
        case bookingNo:
            return domain.getBookingNo();
        }

        // Any COLUMNS constant without a case falls through to here and shows no text. The
        // incomplete-switch suppression silences the compiler warning about those constants.
        return null;
    }

}
