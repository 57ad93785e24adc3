/*
 * Gives the text for each cell of the data monitor grid from a ReeferDataMonUo row. It picks the
 * getter through the column provider's enum constant at the cell's index, and it supplies no
 * images or colors.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ReeferDataMonTableLabelProvider extends LabelProvider implements ITableLabelProvider,
        ITableColorProvider {

    private String viewSearhMode = "";

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    @Override
    public String getColumnText(Object object, int index) {
        ReeferDataMonUo row = (ReeferDataMonUo) object;
        // The column index maps to the enum constant at the same position, so
        // ReeferDataMonColumnProvider must add its columns in enum order. An index past the last
        // constant throws.
        ReeferDataMonColumnProvider.COLUMNS col = ReeferDataMonColumnProvider.COLUMNS.values()[index];

        switch (col) {
            case No:
                return row.getRowNo();
            case ContNo:
                return row.getContNo();
            case ContPoint:
                return row.getContPoint();
            case Temp:
                return row.getTemp();
            case HistDateTime:
                return row.getHistDateTime();
        }

        return null;
    }

    public String setViewSearhMode(String viewSearhMode) {
        return this.viewSearhMode;
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {
        return null;
    }
}
