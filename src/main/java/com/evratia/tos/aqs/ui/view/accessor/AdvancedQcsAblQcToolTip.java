/*
 * Shows per-row tooltip text kept in the NatTable's own data map, keyed by the row index as a
 * string.
 */
package com.evratia.tos.aqs.ui.view.accessor;

import org.eclipse.jface.window.DefaultToolTip;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

public class AdvancedQcsAblQcToolTip extends DefaultToolTip {
    
    private NatTable natTable;

    public AdvancedQcsAblQcToolTip(NatTable natTable) {
        // NO_RECREATE keeps the tooltip while the area object stays equal, so the new Point
        // returned per cell makes it refresh on moving to another cell.
        super(natTable, ToolTip.NO_RECREATE, false);
        
        this.natTable = natTable;
    }
    
    @Override
    protected Object getToolTipArea(Event event) {
        int col = natTable.getColumnPositionByX(event.x); 
        int row = natTable.getRowPositionByY(event.y);    
        int idx = natTable.getRowIndexByPosition(row);
        
        // Row position 0 gets no tooltip. Neither does a row with no stored text, such as row
        // index 5 when nothing is stored under key "5".
        if (row == 0 || natTable.getData(Integer.toString(idx)) == null)
            return null;

        return new Point(col, row);
    }

    @Override
    protected String getText(Event event) {
        int row = natTable.getRowPositionByY(event.y);
        int idx = natTable.getRowIndexByPosition(row);
        
        return (String) natTable.getData(Integer.toString(idx));
    }

    @Override
    protected Composite createToolTipContentArea(Event event, Composite parent) {
        return super.createToolTipContentArea(event, parent);
    }
}
