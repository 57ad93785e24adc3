/*
 * Turns each ReeferPlugInOutUo row into cell text for the second plug list grid, without images.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ReeferDataPlugList2TableLabelProvider  extends LabelProvider implements ITableLabelProvider {

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }


    @Override
    public String getColumnText(Object object, int index) {
        ReeferPlugInOutUo row = (ReeferPlugInOutUo) object;
        // Index i selects ReeferDataPlugList2ColumnProvider.COLUMNS.values()[i]; for example,
        // index 3 gives PinDateTime. The enum order, the order in which createColumn adds columns
        // and this mapping must therefore stay aligned.
        ReeferDataPlugList2ColumnProvider.COLUMNS col = ReeferDataPlugList2ColumnProvider.COLUMNS.values()[index];

        switch (col) {
            case ContNo:
                return row.getContNo();

            case ContPoint:
                return row.getContPoint();

            case plugSeq:
                return row.getPlugSeq();

            case PinDateTime:
                return row.getPinDateTime();

            case PinTemp:
                return row.getPinTemp();

            case PoutDateTime:
                return row.getPoutDateTime();

            case poutTemp:
                return row.getPoutTemp();
        }

        // All seven constants return inside the switch, so no valid index reaches this line.
        return null;
    }
}
