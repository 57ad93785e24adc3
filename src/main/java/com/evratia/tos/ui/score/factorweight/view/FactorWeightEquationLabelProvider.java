/*
 * Supplies the text and icons for each grid cell of an equation row. It maps the column index to a
 * COLUMNS constant by ordinal and reads the FactorWeightEquationUo behind the row.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.score.factorweight.view.FactorWeightEquationColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class FactorWeightEquationLabelProvider extends TGridLabelProvider {

    @Override
    public Image getColumnImage(Object element, int columnIndex) {


        FactorWeightEquationUo domain = (FactorWeightEquationUo) element;

        // The Name icon marks top-level versus child equations by a null parent ID; the Apply
        // column shows a checked or unchecked box from the use flag.
        switch (COLUMNS.values()[columnIndex]) {
        case Name:
            if(domain.getParentFactorId() == null) {
                return ResourceManager.getPluginImage("/icons/score/MainFactor.png");
            }
            else {
                return ResourceManager.getPluginImage("/icons/score/SubFactor.png");
            }
        case Apply:
        	if(domain.isUse()) {
        		return ResourceManager.getPluginImage("/icons/define/checked.gif");
        	} else {	
        		return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
        	}
        default:
            return null;
        }
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
    	FactorWeightEquationUo domain = (FactorWeightEquationUo) element;

        switch (COLUMNS.values()[columnIndex]) {
        case ID:
        	return NullChecker.fixNullString(domain.getEquationId());
        case Name:
            return NullChecker.fixNullString(domain.getEquationName());
        case ParentFactorId:
        	// Shows the parent name resolved in searchEquations, not the raw parent ID.
        	return NullChecker.fixNullString(domain.getParaentFactorName());
        default:
            return null;
        }
    }

    /**
     * Returning null keeps the grid's default colours.
     */
    @Override
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {
        return null;
    }
}
