/*
 * Draws each country code row: text for the code, name and continent columns, a checked or
 * unchecked icon for the Local column, and a yellow background for rows whose uptFlg is set.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.general.CountryCodeColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class CountryCodeTableLabelProvider extends TGridLabelProvider {
	
	public Image getColumnImage(Object element, int index) {
		CountryCodeUo countryCodeUo = (CountryCodeUo) element;
		boolean checked = false;
		// Only the Local column has an image, and the icon follows whether the stored value is
		// exactly "Y".
		switch (COLUMNS.values()[index]) {
		case Local:
			checked = "Y".equals(countryCodeUo.getCdgCntrLocal());
			if (checked) {
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			} else {
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		default:
			return null;
		}
	}

	public String getColumnText(Object element, int index) {
		CountryCodeUo countryCodeUo = (CountryCodeUo) element;
		switch (COLUMNS.values()[index]) {
		case Code:
			return countryCodeUo.getCdgCntrCode();
		case Name:
			return countryCodeUo.getCdgCntrName();
		case Continent:
			return countryCodeUo.getCdgCntrContinent();
		case Local:
			// Empty text keeps the Local cell showing only its icon.
			return "";
		}
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if(!(element instanceof CountryCodeUo)) {
			return null;
		}
		
		CountryCodeUo domain = (CountryCodeUo) element;
		// The editing support sets this once a cell really changes, so the highlight survives any
		// refresh until the flag is cleared.
		if(domain.isUptFlg()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		} else {
			return null;
		}
		
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
    
    
}
