/*
 * Supplies cell text and colors for the commodity-code grid. Each element is cast to
 * CommodityCodeUo, and each column index is looked up in CommodityCodeColumnProvider.COLUMNS, so
 * the index must fall inside that enum. The code cell and the two color cells are painted with the
 * row's stored hex colors. Other cells of an edited row get a highlight. No images or fonts are
 * ever supplied.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class CommodityCodeTableLabelProvider extends TGridLabelProvider implements ITableFontProvider {
	public Image getColumnImage(Object _element, int _columnIndex) {
		return null;
	}

	/**
	 * Label Provider 이므로 컬럼에 해당하는 Label 값을 반영해줌.
	 */
	public String getColumnText(Object _element, int _index) {
		CommodityCodeUo domain = (CommodityCodeUo) _element;
		// The enum's declaration order decides which field each column index shows, and an index
		// past its last constant throws.
		switch (CommodityCodeColumnProvider.COLUMNS.values()[_index]) {
		case Code:
			return domain.getCdcCmmdCode();
		case Commodity_Description:
			return domain.getCdcCmmdName();
		case Default_ISO_Type:
			return domain.getCdcCmmdIsotypeDesc();
		case Back_Color:
			return domain.getCdcCmmdBcolor();
		case Fore_Color:
			return domain.getCdcCmmdFcolor();
		default:	
			return null;
		}
	}
	
	public Color getBackground(Object element, int columnIndex) {
		if(!(element instanceof CommodityCodeUo))
			return null;
		
		CommodityCodeUo domain = (CommodityCodeUo)element;		
		// Code, Back_Color and Fore_Color cells take their background from the row's stored
		// colors, so the color columns work as swatches.
		if((CommodityCodeColumnProvider.COLUMNS.values()[columnIndex] == CommodityCodeColumnProvider.COLUMNS.Code)
				||(CommodityCodeColumnProvider.COLUMNS.values()[columnIndex] == CommodityCodeColumnProvider.COLUMNS.Back_Color)
				||(CommodityCodeColumnProvider.COLUMNS.values()[columnIndex] == CommodityCodeColumnProvider.COLUMNS.Fore_Color)){
			// Only Fore_Color uses the foreground hex as its background, while Code and Back_Color
			// use the background hex. Both strings pass through fixNullString before conversion.
			String color = (CommodityCodeColumnProvider.COLUMNS.values()[columnIndex] == CommodityCodeColumnProvider.COLUMNS.Fore_Color) ? NullChecker.fixNullString(domain.getCdcCmmdFcolor()) : NullChecker.fixNullString(domain.getCdcCmmdBcolor());
			return ColorConverter.hexToRgb(color);
		}else if (domain.isUptFlg()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		
		return null;
	}
	
	public Color getForeground(Object element, int columnIndex) {
		CommodityCodeUo domain = (CommodityCodeUo)element;
		// Code text is drawn in the row's foreground color over its background color, so the code
		// cell previews both chosen colors together.
		if(CommodityCodeColumnProvider.COLUMNS.values()[columnIndex] == CommodityCodeColumnProvider.COLUMNS.Code){
			if(!(element instanceof CommodityCodeUo)) return null;
			String color = NullChecker.fixNullString(domain.getCdcCmmdFcolor());
			return ColorConverter.hexToRgb(color);	
		}else{
			switch (CommodityCodeColumnProvider.COLUMNS.values()[columnIndex]) {
			case Back_Color:
				String cdcCmmdBcolor = NullChecker.fixNullString(domain.getCdcCmmdBcolor());
				return ColorConverter.hexToRgb(cdcCmmdBcolor);	
			case Fore_Color:
				String cdcCmmdFcolor = NullChecker.fixNullString(domain.getCdcCmmdFcolor());
				return ColorConverter.hexToRgb(cdcCmmdFcolor);	
			}
			return null;
		}
	}

	public Font getFont(Object element, int columnIndex) {
		return null;
	}
}
