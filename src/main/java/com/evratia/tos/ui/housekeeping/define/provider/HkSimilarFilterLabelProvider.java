/*
 * Supplies display text and check icons for the similar-filter grid of HkTarget rows. Column
 * indexes map to HkSimilarFilterColumnProvider.COLUMNS by ordinal, which matches the CODE,
 * ATTRIBUTE, APPLY order in which that provider creates its columns. Background and foreground
 * return null, which keeps the grid's default colours for every cell.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HkSimilarFilterLabelProvider extends TGridLabelProvider {

    @Override
    public Image getColumnImage(Object object, int index) {
        HkTarget target = (HkTarget) object;
        switch (HkSimilarFilterColumnProvider.COLUMNS.values()[index]) {
        case APPLY:
            // The icon uses the same "Y" test as the editing supporter, so a null status draws the
            // unchecked image.
            if ("Y".equals(target.getTargetstatus()))
                return ResourceManager.getPluginImage("/icons/define/checked.gif");
            else
                return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
        default:
            break;
        }
        return null;
    }

    @Override
    public String getColumnText(Object object, int index) {
        HkTarget target = (HkTarget) object;
        switch (HkSimilarFilterColumnProvider.COLUMNS.values()[index]) {
        case CODE:
            return target.getTargetcode();
        case ATTRIBUTE:
            return target.getTargetname();
        case APPLY:
            // Empty text, so the APPLY cell shows only its icon.
            return "";
        default:
            break;
        }
        return null;
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {

        return null;
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }

}
