/*
 * Supplies the text, checkbox icon and colors for grid cells showing OperatorUo rows, with each
 * column index mapped by position to a constant of OperatorColumnProvider.COLUMNS. Text cells show
 * the operator's string fields as they are. The code and color columns are painted with the
 * operator's own hex colors. Other columns are highlighted only when the row carries its update
 * flag.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class OperatorTableLabelProvider extends TGridLabelProvider {
	@Override
    public Image getColumnImage(Object element, int columnIndex) {
		OperatorUo uo = (OperatorUo)element;
		boolean checked = false;
		// columnIndex must be within the range of COLUMNS.values(); a larger index throws
		// ArrayIndexOutOfBoundsException before any case is chosen.
		switch (OperatorColumnProvider.COLUMNS.values()[columnIndex]) {
			case Active:
				// Only the exact string "Y" counts as checked; null, "y" or "N" all give the
				// unchecked icon.
				checked = "Y".equals(uo.getCdgOperActive());
				if(checked) {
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
    	OperatorUo uo = (OperatorUo)element;
    	switch(OperatorColumnProvider.COLUMNS.values()[columnIndex]) {
	    	case Operator_Code:
	    		return uo.getCdgOperCode();
	    	case Name:
	    		return uo.getCdgOperName();
	    	case Back_Color:
	    		return uo.getCdgOperBcolor();
	    	case Fore_Color:
	    		return uo.getCdgOperFcolor();
	    	case Level:
	    		return uo.getCdgOperLevel();
	    	case Country:
	    		return uo.getCdgOperCountryDesc();
	    	case NIS_Code:
	    		return uo.getCdgOperUsercode();
	    	case Address:
	    		return uo.getCdgOperAddress();
	    	case Master_Operator:
	    		return uo.getCdgOperMaster();
	    	case Business_Registration_Number:
	    		return uo.getCdgOperRefno();
	    	// The Active cell also gets its raw value as text, beside the icon from
	    	// getColumnImage.
	    	case Active:
	    		return uo.getCdgOperActive();
	    	case CCT:
	    		return uo.getCdgOperCct();
    	}
        // Reached for any COLUMNS constant without a case above, giving null text.
        return null;
    }

	/**
	 * 배경색 지정
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		// Elements that are not OperatorUo keep the grid's default background.
		if(!(element instanceof OperatorUo)){
			return null;
		}
		
		OperatorUo domain = (OperatorUo)element;

		//Operator Code, 배경색, 글씨 색 컬럼 외에는 수정 여부로 배경색 지정
		if(OperatorColumnProvider.COLUMNS.values()[columnIndex] != OperatorColumnProvider.COLUMNS.Operator_Code &&
			OperatorColumnProvider.COLUMNS.values()[columnIndex] != OperatorColumnProvider.COLUMNS.Back_Color && 
			OperatorColumnProvider.COLUMNS.values()[columnIndex] != OperatorColumnProvider.COLUMNS.Fore_Color){
			
			String lastColor = "";
			// An updated row turns yellow in every column except Operator_Code, Back_Color and
			// Fore_Color.
			if(domain.isUptFlg()) {
				lastColor = ColorConstants.YELLO_GNRL;
				
				return TerminalResources.getColor(lastColor);
			}
			return null;
		}
		else if(OperatorColumnProvider.COLUMNS.values()[columnIndex] == OperatorColumnProvider.COLUMNS.Fore_Color){
			// The Fore_Color cell is filled with the color it names, so the value reads as a
			// swatch.
			String foreColor = NullChecker.fixNullString(domain.getCdgOperFcolor());
			
			return  ColorConverter.hexToRgb(foreColor);
		}
		else {
			// Reached only for Operator_Code and Back_Color, both painted with the operator's
			// background color.
			String backColor = NullChecker.fixNullString(domain.getCdgOperBcolor());
			
			return ColorConverter.hexToRgb(backColor);
		}
	}

	/**
	 * 글씨색 지정
	 */
	@Override
	public Color getForeground(Object element, int columnIndex) {
		
		//Operator Code 컬럼만 글씨색 지정
		if(OperatorColumnProvider.COLUMNS.values()[columnIndex] == OperatorColumnProvider.COLUMNS.Operator_Code){
			if(!(element instanceof OperatorUo)){
				return null;
			}
			
			OperatorUo domain = (OperatorUo)element;
			String foreColor = NullChecker.fixNullString(domain.getCdgOperFcolor());
			// Together with getBackground, the Operator_Code cell previews the operator's
			// foreground on its background.
			return  ColorConverter.hexToRgb(foreColor);
		}

		return null;
	}
}
