/*
 * Provides the text, font and colors for each cell of the lane table. The Code column is drawn in
 * bold with the lane's own colors: the background comes from the stored back color and the text
 * color from the stored fore color. The B.Color and F.Color columns show no text, only their
 * stored color as background.
 */
package com.evratia.tos.pno.define.lane;

import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class LaneLabelProvider extends TableLabelProvider {

	@Override
	public Font getFont(Object element, int columnIndex){
		
		if(columnIndex == 0){
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		}else{
			return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
		}
		
	}
	
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		
		// Only columns 0, 2 and 3 are colored; the others keep the table's default.
		if(columnIndex != 0 && columnIndex != 2 && columnIndex != 3){
			return null;
		}
		
		
		if (!(element instanceof LaneCodeDomain)){
			return null;
		}
		
		LaneCodeDomain domain = (LaneCodeDomain)element;
		
		String color;
		// Column 3 shows the fore color as a swatch; columns 0 and 2 use the back color.
		if(columnIndex == 3){
			color = NullChecker.fixNullString(domain.getCdgLaneFcolor());
		}else{
			color = NullChecker.fixNullString(domain.getCdgLaneBcolor());
		}
		
		return ColorConverter.hexToRgb(color);
	}

	
	@Override
	public Color getForeground(Object element, int columnIndex) {
		
		// Only the Code column gets the lane's fore color as text color.
		if(columnIndex == 0){
			if (!(element instanceof LaneCodeDomain)){
				return null;
			}
			
			LaneCodeDomain domain = (LaneCodeDomain)element;
			
			String color = NullChecker.fixNullString(domain.getCdgLaneFcolor());
			
			return ColorConverter.hexToRgb(color);
		}
		
		return null;
	}

	
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof LaneCodeDomain)){
			return null;
		}
		
		LaneCodeDomain domain = (LaneCodeDomain)element;
		
		switch(columnIndex){
			case LaneColumn.LNE_CMN_0 :return domain.getCdgLaneCode();
			case LaneColumn.LNE_CMN_1 : return domain.getCdgLaneName();
			// Blank text, so these cells show only the color swatch set by getBackground.
			case LaneColumn.LNE_CMN_2 : return "";
			case LaneColumn.LNE_CMN_3 : return "";
			default : return null;
		}
	}

}
