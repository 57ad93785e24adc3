/*
 * Supplies cell text for a grid whose columns are indexed by
 * CompetitiveInfomationColumnProvider.COLUMNS. Each row element is cast to
 * CompetitiveGroupBlockInfoUo. Its delegate supplies the position, stacking count, remaining count
 * and distance to the quay side. No image, foreground or background color is returned for any
 * cell.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view.CompetitiveInfomationColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Class Name : CompetitiveInformationLabelProvider.java
 * Description :
 */
public class CompetitiveInformationLabelProvider extends TGridLabelProvider {

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {

        CompetitiveGroupBlockInfoUo domain = (CompetitiveGroupBlockInfoUo)element;

        // The column index is read as an ordinal of COLUMNS, so index 0 gives Location and 3 gives
        // the distance; an index above 3 throws ArrayIndexOutOfBoundsException, and an element of
        // another type throws ClassCastException at the cast.
        switch (COLUMNS.values()[columnIndex]) {
        case Location:
            return convertLocation(domain.getDelegate().getPosition());
        case StackedCount:
            return String.valueOf(domain.getDelegate().getStackingCount());
        case remainCount:
            return String.valueOf(domain.getDelegate().getRemainCount());
        case distance4BlockToQuay:
            return String.valueOf(domain.getDelegate().getDistanceToQuaySide());
        default:
            break;
        }

        return null;
    }

    /**
     * <pre>
     *  위치를 "블록명-Bay명" 형태로 보여줌
     * </pre>
     * @param position
     * @return
     */
    private String convertLocation(Position position) {
        // Joins the block name for the position's zone, a dash, and the getBay20Name value of the
        // bay found by zone and bay number (bay 7 is looked up as "7"), e.g. block name A1 and bay
        // name 07 give "A1-07".
        return YardCache.getYardMap().getBlock(position.getZone()).getBlckNm()
                + "-"
                + YardCache.getYardMap().getBay(position.getZone(), String.valueOf(position.getBay())).getBay20Name();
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
