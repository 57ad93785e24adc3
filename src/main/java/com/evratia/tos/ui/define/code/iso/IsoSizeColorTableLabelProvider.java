/*
 * Supplies cell text and colors for the size-color grid from IsoSizeColorUo rows. Only the Size
 * column shows text. The Size, Back_Color and Fore_Color cells are painted from the row's stored
 * hex colors, and the other columns turn yellow once the row is flagged as updated.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.iso.IsoSizeColorColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class IsoSizeColorTableLabelProvider extends TGridLabelProvider { 
    
    /*
     * (non-Javadoc)
     * @see com.evratia.tos.pno.grid.TGridLabelProvider#getColumnImage(java.lang.Object, int)
     */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

    /* (non-Javadoc)
     * @see com.evratia.tos.pno.grid.TGridLabelProvider#getColumnText(java.lang.Object, int)
     */
    @Override
    public String getColumnText(Object element, int columnIndex) {

        IsoSizeColorUo domain = (IsoSizeColorUo) element;

        // Columns map onto COLUMNS by ordinal, so the grid's column order must match the enum's
        // declaration order.
        switch (COLUMNS.values()[columnIndex]) {        
            case Size:
                return domain.getCdcSizeCode();
            default:
                return null;
        }

    }

	/* (non-Javadoc)
	 * @see com.evratia.tos.pno.grid.TGridLabelProvider#getBackground(java.lang.Object, int)
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (!(element instanceof IsoSizeColorUo)) {
			return null;
		}
		IsoSizeColorUo domain = (IsoSizeColorUo) element;
		
		// Example: a flagged row gets the general yellow in every column outside the three color
		// columns, while an unflagged row gets null and keeps the default background.
		if(COLUMNS.values()[columnIndex] != COLUMNS.Size && 
				COLUMNS.values()[columnIndex] != COLUMNS.Back_Color && 
				COLUMNS.values()[columnIndex] != COLUMNS.Fore_Color){
			if(domain.isUptFlg()){
				return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
			}
			return null;
		}else{
			String strColor;
			// Only the Fore_Color column takes the fore color as its background; the Size and
			// Back_Color columns both show the back color.
			if(COLUMNS.values()[columnIndex] == COLUMNS.Fore_Color){
				strColor = NullChecker.fixNullString(domain.getCdcSizeFcolor());
			}else{
				strColor = NullChecker.fixNullString(domain.getCdcSizeBcolor());
			}
			return ColorConverter.hexToRgb(strColor);
		}
	}
	
	@Override
	public Color getForeground(Object element, int columnIndex) {
		// The Size text is drawn in the fore color over the back color, so the cell previews the
		// pair together.
		if(COLUMNS.values()[columnIndex] == COLUMNS.Size){
			if (!(element instanceof IsoSizeColorUo)) {
				return null;
			}
			IsoSizeColorUo domain = (IsoSizeColorUo) element;
			String strColor = NullChecker.fixNullString(domain.getCdcSizeFcolor());
			return ColorConverter.hexToRgb(strColor);
		}else{
			return null;
		}
	}
}
