/*
 * Renders port code rows: cell text, a checked or unchecked icon for Active, and per-cell colours.
 * Every method turns the grid column index into a column by indexing COLUMNS.values(), so it
 * relies on the grid's columns being in enum order. Colours come from the row's own hex values for
 * the code and colour cells, and from the update flag for the rest.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class PortCodeTableLabelProvider extends TGridLabelProvider 
{

	public Image getColumnImage(Object object, int index) 
	{
		PortCodeUo rewp = (PortCodeUo) object;
		
		boolean checked = false;
		
		switch (PortCodeColumnProvider.COLUMNS.values()[index]) {
		
		case Active:
			// Only exactly "Y" shows as checked; null or any other value shows the unchecked icon.
			checked = "Y".equals(rewp.getCdgActive());
			
			if(checked)
			{
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			}
			else
			{
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		
		default:
			return null;
		}
	}

	public String getColumnText(Object object, int index) 
	{
		PortCodeUo rewp = (PortCodeUo) object;
		
		switch (PortCodeColumnProvider.COLUMNS.values()[index]) {
		
		case Code: 
			return rewp.getCdgPortCode();
			
		case Pure_Code:
			return rewp.getCdgPortPurecode();
			
		case Name:
			return rewp.getCdgPortName();
			
		case Active:
			// Empty text, so only the icon from getColumnImage is visible in this cell.
			return "";
			
		case Country_Code:
			return rewp.getCdgPortCountry();
			
		case Country_Name:
			return rewp.getCdgCNTRname();
			
		case Geographical_Area_Code:
			return rewp.getCdgPortGpareacode(); 
			
		case Geographical_Area_Name:
			return rewp.getCdgPortGpareaname(); 
			
		// Back_Color and Fore_Color fall here and show no text; their values appear only as the
		// cell colour from getBackground.
		default:
			return null;
		}
	}
	
	/**
	 * Code and Back_Color cells are filled with the row's background hex, and the Fore_Color cell
	 * with its foreground hex, so the colour columns act as swatches. Any other cell turns yellow
	 * once setValue has set the update flag, and otherwise keeps the default.
	 */
	public Color getBackground(Object element, int columnIndex) 
	{
		if (!(element instanceof PortCodeUo))
			return null;
		
		PortCodeUo domain = (PortCodeUo) element;
		
		if ((PortCodeColumnProvider.COLUMNS.values()[columnIndex] == PortCodeColumnProvider.COLUMNS.Code) 
				|| (PortCodeColumnProvider.COLUMNS.values()[columnIndex] == PortCodeColumnProvider.COLUMNS.Back_Color)
				|| (PortCodeColumnProvider.COLUMNS.values()[columnIndex] == PortCodeColumnProvider.COLUMNS.Fore_Color)) {
			
			String color = (PortCodeColumnProvider.COLUMNS.values()[columnIndex] == PortCodeColumnProvider.COLUMNS.Fore_Color) ? NullChecker
					.fixNullString(domain.getCdgPortFcolor())
					: NullChecker.fixNullString(domain.getCdgPortBcolor());
			
			return ColorConverter.hexToRgb(color);
			
		} else if (domain.isUptFlg()) {
			
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		
		return null;
	}
	
	public Color getForeground(Object element, int columnIndex) 
	{
		// Only the Code cell gets a foreground, the row's foreground hex, so the code is drawn in
		// the row's own colour pair over the background set above.
		if (PortCodeColumnProvider.COLUMNS.values()[columnIndex] == PortCodeColumnProvider.COLUMNS.Code) {
			if (!(element instanceof PortCodeUo))
				return null;
			
			PortCodeUo domain = (PortCodeUo) element;
			
			String color = NullChecker.fixNullString(domain.getCdgPortFcolor());
			
			return ColorConverter.hexToRgb(color);
		}
		
		return null;
	}

}
