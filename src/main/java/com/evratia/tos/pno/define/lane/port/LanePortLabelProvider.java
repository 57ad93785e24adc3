/*
 * Supplies the lane port table's text, fonts, check icons and colors for each column of a
 * LanePortCodeDomain row, using the same column indices as the composite: 0 check, 1 Lane, 2 Seq,
 * 3 Port, 4 Prefix, 5 B.Color, 6 F.Color. Rows marked changed get a check icon and yellow Lane and
 * Seq cells. The Port cell is drawn in the row's own foreground and background colors, and the two
 * color cells show only their color with empty text.
 */
package com.evratia.tos.pno.define.lane.port;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.berth.model.LanePortCodeDomain;
import com.evratia.tos.pno.define.basic.TableLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class LanePortLabelProvider extends TableLabelProvider {

	@Override
	public Font getFont(Object element, int columnIndex) {

		// Seq and Port are bold; every other column uses the normal font.
		if( columnIndex == 2
				|| columnIndex == 3){
			return TerminalResources.getFont(FontConstants.TAHOMA_9_B);
		}
		
		return TerminalResources.getFont(FontConstants.TAHOMA_9_N);
	}
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Only the check column carries an image, and only for changed rows.
		if (columnIndex == 0) {
			LanePortCodeDomain domain = (LanePortCodeDomain)element;
    		
			if (domain.isChanged()) {
    			return ResourceManager.getPluginImage("/icons/define/checked.gif");
    		}
		}
		
		return null;
	}
	
	@Override
	public Color getBackground(Object item, int columnIndex){
		
		if( columnIndex == 1
				|| columnIndex == 2){
			
			LanePortCodeDomain domain = (LanePortCodeDomain)item;
    		
			// Changed rows are highlighted in the Lane and Seq cells.
			if (domain.isChanged()) {
				return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
			}
			
			return null;
			
		}else if( columnIndex == 3 //Code
				|| columnIndex == 5 //B.Color
				|| columnIndex == 6 //F.Color
				){
			
			
			if(!(item instanceof LanePortCodeDomain)){
				return null;
			}
			
			LanePortCodeDomain domain = (LanePortCodeDomain)item;
			
			// The F.Color cell shows the foreground color as its background; the Port and B.Color
			// cells show the background color; a null color is passed through fixNullString before
			// conversion.
			String color = null;
			if( columnIndex == 6){
				color = NullChecker.fixNullString(domain.getCdgLnptFcolor());
			}else{
				color = NullChecker.fixNullString(domain.getCdgLnptBcolor());
			}	
			
			return ColorConverter.hexToRgb(color);
		}
		
		return null;
	}
	
	@Override
	public Color getForeground(Object item, int columnIndex) {
		if( columnIndex == 3){ //Code
			
			if(!(item instanceof LanePortCodeDomain)){
				return null;
			}
			
			LanePortCodeDomain domain = (LanePortCodeDomain)item;
			
			// The port code is drawn in the row's foreground color over its background color.
			String color = NullChecker.fixNullString(domain.getCdgLnptFcolor());
			
			return ColorConverter.hexToRgb(color);
		}
		
		return null;
	}
	
	@Override
	public String getColumnText(Object element, int columnAry) {
		if( !(element instanceof LanePortCodeDomain)){
			return null;
		}
		
		LanePortCodeDomain domain = (LanePortCodeDomain)element;
		
		switch (columnAry) {
    	
	    	case 1: //Lane
	    		return domain.getCdgLnptLane();
	    		
	    	case 2: // Seq
	    		return domain.getCdgLnptNumber();
	    		
	    	case 3: //Port
	    		return domain.getCdgLnptCode();
	    		
	    	case 4: //Prefix
	    		return domain.getCdgLnptPortinit();
	    		
	    	case 5: // B.Color
	    		// The color cells get empty text so only their background color is seen.
	    		return "";
	    		
	    	case 6: // F.Color
	    		return "";
		}
		
		// Column 0 and any other index give no text.
		return null;
	}

}
