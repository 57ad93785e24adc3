/*
 * Supplies the text for each cell of the berth plan audit grid from an AuditBerthPlanUo row. It
 * maps the column index to a COLUMNS constant and picks the matching field for that column. No
 * cell gets an image or a custom color.
 */
package com.evratia.tos.ui.audit.berth.plan;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AuditBerthPlanGroupLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider{

    @Override
    public Color getBackground(Object element, int columnIndex) {
        // Returning null leaves the viewer's default color.
        return null;
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        // no column has an image
        switch(AuditBerthPlanGroupColumnProvider.COLUMNS.values()[columnIndex]) {
        default:
            break;
        }
        return null;
    }

    @Override
    public String getColumnText(Object o, int index) {

        // A null row gives null text before the cast is attempted.
        if(o == null) return null;

        AuditBerthPlanUo data = (AuditBerthPlanUo) o;
        // The index must lie between 0 and 5, since a larger index throws when it indexes the enum
        // values.
        AuditBerthPlanGroupColumnProvider.COLUMNS col = AuditBerthPlanGroupColumnProvider.COLUMNS.values()[index];

        switch(col) {
        case EVNT_DT:
            return data.getEvntDt();
        case VSB_VOY_VESSEL:
            return data.getVsbVoyVessel();
        case VSB_VOY_VOYAGE:
            return data.getVsbVoyVoyage();
        case EVNT_USRID:
            return data.getEvntUsrId();
        case EVNT_USR_NM:
            return data.getEvntusrNm();
        case CUD_TP:
            // Turns the change-type code into a word, so "U" shows as "Update"; any other code,
            // including null, reaches the break and gives null.
            if("I".equals(data.getCudTp()))
                return "Insert";
            else if("U".equals(data.getCudTp()))
                return "Update";
            else if("D".equals(data.getCudTp()))
                return "Delete";
            break;
        }
        return null;
    }

}
