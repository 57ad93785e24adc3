/*
 * Supplies text, images and colors for the QcsResource grid, mapping each column index to the
 * column provider's enum by ordinal. CHK shows a checked or unchecked icon with empty text. Every
 * other column shows the matching resource field. Only QC_ID is colored, with foreground and
 * background looked up in the code cache under MACHINE_CODE for that QC ID.
 */
package com.evratia.tos.aqs.ui.view.accessor;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.aqs.QcsResource;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AdvancedQcsSelRsLblProvider extends TGridLabelProvider {

    /**
     * Fetched once in the constructor and shared by the two color methods.
     */
    private ICodeCache codeCache;

    public AdvancedQcsSelRsLblProvider() {
        codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        QcsResource domain = (QcsResource) element;

        // columnIndex must be 0 to 7, one value for each of the eight enum constants.
        switch (AdvancedQcsSelRsColProvider.COLUMNS.values()[columnIndex]) {
        case CHK:
            if (domain.isChk())
                return ResourceManager.getPluginImage("/icons/define/checked.gif");
            else
                return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
        default:
            return null;
        }
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        QcsResource domain = (QcsResource) element;

        switch (AdvancedQcsSelRsColProvider.COLUMNS.values()[columnIndex]) {
        case CHK:
            // The text is empty so that only the icon from getColumnImage shows.
            return "";
        case GRP_ID:
            return domain.getGropuId();
        case WRK_TM:
            return domain.getWorkTime();
        case QC_ID:
            return domain.getQcId();
        case ASSIGNED:
            return domain.getAssigned();
        case QC_CVRG:
            return domain.getQcCableCoverage();
        case START_TM:
            return domain.getStartDt();
        case END_TM:
            return domain.getEndDt();
        default:
            return null;
        }
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        // Stays null for every column but QC_ID.
        Color textColor = null;

        if (AdvancedQcsSelRsColProvider.COLUMNS.values()[columnIndex] == AdvancedQcsSelRsColProvider.COLUMNS.QC_ID) {
            QcsResource domain = (QcsResource) element;
            textColor = codeCache.getForeColor("MACHINE_CODE", domain.getQcId());
        }

        return textColor;
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {
        Color bgColor = null;

        // Uses the same code-cache lookup as the period grid's QC ID labels, so a QC ID gets the
        // same colors in both grids.
        if (AdvancedQcsSelRsColProvider.COLUMNS.values()[columnIndex] == AdvancedQcsSelRsColProvider.COLUMNS.QC_ID) {
            QcsResource domain = (QcsResource) element;
            bgColor = codeCache.getBackColor("MACHINE_CODE", domain.getQcId());
        }

        return bgColor;
    }
}
