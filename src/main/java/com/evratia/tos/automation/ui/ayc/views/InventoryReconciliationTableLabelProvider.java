/*
 * Produces the cell text for the reconciliation grid. Each row is an Inventory4Comparison, and the
 * column index is mapped to a COLUMNS constant by ordinal to pick the location or the TOS or
 * external container's number or ISO. No colours or images are supplied, so cells keep the grid
 * defaults.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.automation.ui.ayc.views.InventoryReconciliationColumnProvider.COLUMNS;
import com.evratia.tos.external.model.Inventory4Comparison;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class InventoryReconciliationTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {
    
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
        Inventory4Comparison inven = (Inventory4Comparison) object;
        
        // An index outside 0–4 throws ArrayIndexOutOfBoundsException here rather than reaching
        // default. Index 2, for example, maps to TOS_ISO and reads the TOS container's ISO code.
        switch (COLUMNS.values()[index]) {
        case LOCATION: 
            return inven.getLoc().getLocation();
        case TOS_CNTRNO: 
            return inven.getCntr().getCntrNo();
        case TOS_ISO: 
            return inven.getCntr().getCntrIso();
        case EXT_CNTRNO:
            return inven.getExtCntr().getCntrNo();
        case EXT_ISO: 
            return inven.getExtCntr().getCntrIso();
        default:
            return null;
        }
    }
    
}
