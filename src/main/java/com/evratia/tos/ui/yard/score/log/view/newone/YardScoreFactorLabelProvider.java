package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.yard.score.log.view.newone.YardScoreFactorColumProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Supplies the factor grid's cell text and icons from YardScoreFactorUo rows, leaving colors at
 * the grid defaults.
 */
public class YardScoreFactorLabelProvider extends TGridLabelProvider {

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        YardScoreFactorUo yardScoreFactorUo = (YardScoreFactorUo) element;
        // The column index is mapped through COLUMNS.values(), so it must be 0 or 1. Only the
        // Factor column gets an icon, and the icon depends on whether the row is a sub factor.
        switch (COLUMNS.values()[columnIndex]) {
        case Factor:
            Image image = null;
            if(yardScoreFactorUo.isSubFactor()){
                image = ResourceManager.getPluginImage("/icons/score/SubFactor.png");
            }else{
                image = ResourceManager.getPluginImage("/icons/score/MainFactor.png");
            }
            return image;
        default:
            return null;
        }
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        YardScoreFactorUo yardScoreFactorUo = (YardScoreFactorUo) element;
        // The Factor column shows the factor name and the Equation column shows the equation name.
        switch (COLUMNS.values()[columnIndex]) {
        case Factor:
            return yardScoreFactorUo.getFactorName();
        case Equation:
            return yardScoreFactorUo.getEquationName();
        default:
            return null;
        }
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        // Returning null keeps the grid's default foreground; getBackground does the same for the
        // background.
        return null;
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {
        return null;
    }
}
