/*
 * Supplies the grid cell text for outage summary rows, casting each element to
 * HRMachineWorkStopTimeOutageSummaryUo and choosing the getter from the column; colours and images
 * are left alone.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HRMachineWorkStopTimeOutageSummaryLabelProvider extends TGridLabelProvider
{
    /**
     * Null colours and images mean the provider adds none of its own.
     */
    @Override
    public Color getBackground(Object element, int columnIndex)
    {
        return null;
    }

    @Override
    public Color getForeground(Object element, int columnIndex)
    {
        return null;
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex)
    {
        return null;
    }

    @Override
    public String getColumnText(Object obj, int columnIndex)
    {
        if( obj == null ) return null;

        HRMachineWorkStopTimeOutageSummaryUo uo = (HRMachineWorkStopTimeOutageSummaryUo) obj;
        // The column index is used directly as the COLUMNS ordinal, so grid column order must
        // match the enum's declaration order; an index past its last constant throws
        // ArrayIndexOutOfBoundsException.
        HRMachineWorkStopTimeOutageSummaryColumnProvider.COLUMNS col = HRMachineWorkStopTimeOutageSummaryColumnProvider.COLUMNS.values()[columnIndex];

        switch( col )
        {
        case NO:
            return uo.getNo();
        case MACHINE:
            return uo.getMachineNumber();
        case STOP_CODE:
            return uo.getStopCode();
        case OUTAGE_SUMMARY:
            return uo.getIntervalSummary();
        default:
            return null;
        }

    }
}
