/*
 * Renders ReeferMonitoringUo rows in the plug list grid. getColumnText picks a getter through the
 * column enum constant at the cell's index, and getBackground tints every cell of a confirmed row
 * light blue. getColumnImage shows a checked or unchecked mark in one column based on AirVent, and
 * other cells get no image. No foreground color is ever set.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ReeferDataPlugListTableLabelProvider  extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

    private String viewSearhMode = "";

    /**
     * isConfirm is checked for each cell, so a confirmed row is tinted across all its columns;
     * returning null leaves the grid's default background.
     */
    public Color getBackground(Object element, int columnIndex){
        ReeferMonitoringUo row = (ReeferMonitoringUo) element;
        if(row.isConfirm()) {
            return TerminalResources.getColor(ColorConstants.BLUE_LIGHT1);
        }
        else {
            return null;
        }
    }
    public Color getForeground(Object element, int columnIndex){return null;}

    @Override
    public Image getColumnImage(Object object, int index) {
        ReeferMonitoringUo row = (ReeferMonitoringUo) object;
        // Only index 16 gets an image. For that index, an AirVent of "Y" also copies the set
        // temperature into the row's work temperature before the checked mark is returned, so
        // drawing this cell changes the row.
        if(index == 16) {
            if("Y".equals(row.getAirVent())) {
                row.setWorkTemp(row.getSetTemp());
                return TerminalResources.getImage(ImageConstants.CPCM_CHECKED);
            }
            else {
                return TerminalResources.getImage(ImageConstants.CPCM_UNCHECKED);
            }
        }
        else {
            return null;
        }
    }

    @Override
    public String getColumnText(Object object, int index) {
        ReeferMonitoringUo row = (ReeferMonitoringUo) object;
        // values()[index] ties this method to the order of ReeferDataPlugListColumnProvider's
        // enum; for example, index 8 is EdiTemp.
        ReeferDataPlugListColumnProvider.COLUMNS col = ReeferDataPlugListColumnProvider.COLUMNS.values()[index];

        switch (col) {
            case No:
                return row.getRowNo();
            case ContNo:
                return row.getContNo();
            case ContPoint:
                return row.getContPoint();
            case ContClass:
                return row.getContClass();
            case Clocation:
                return row.getClocation();
            case ContStatus:
                return row.getContStatus();
            case Iso:
                return row.getIso();
            case AirVent:
                return row.getAirVent();
            case AirVentRate:
                return row.getAirVentRate();
            case Operator:
                return row.getOperator();
            case RefRemark:
                return row.getRefRemark();
            case EdiTemp:
                return row.getEdiTemp();
            case EdiTempF:
                return row.getEdiTempF();
        }

        return null;
    }

    public String setViewSearhMode(String viewSearhMode){
        return this.viewSearhMode;
    }
}
