/*
 * Supplies the cell text and colors for a grid of MachineCodeDomain rows. Each method turns the
 * column index into a MachineCodeColumnProvider.COLUMNS constant through values()[columnIndex], so
 * the enum's order must match the grid's column order. The Code cell is painted in the row's own
 * back and fore colors, and the BackColor and ForeColor cells each use the color they hold as
 * their background. Text comes straight from the row's getters, except that an empty update flag
 * shows as "N". No images are supplied.
 */
package com.evratia.tos.ui.define.code;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.define.model.MachineCodeDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MachineCodeTableLabelProvider extends TGridLabelProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
     
		// Any element that is not a MachineCodeDomain throws ClassCastException here.
		MachineCodeDomain item = (MachineCodeDomain) element;

		// Column index is used as the enum ordinal, e.g. index 0 is the first COLUMNS constant; an
		// index past the enum's length throws ArrayIndexOutOfBoundsException.
		switch (MachineCodeColumnProvider.COLUMNS.values()[columnIndex]) {
	           // The Code cell previews the row's colors: it takes the stored back color here, and
	           // getForeground gives it the stored fore color.
	           case Code:
	                  return SWTResourceManager.getColor(item.getBackcolor());	                  
	           case BackColor:
	               return SWTResourceManager.getColor(item.getBackcolor());
	           // The ForeColor cell uses the fore color as its background, so the cell shows the
	           // color itself rather than only its text.
	           case ForeColor:
	               return SWTResourceManager.getColor(item.getForecolor());
	           // Other columns return null and keep the grid's default background.
	           default:
	                return null;
		}        
		
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
     
		MachineCodeDomain item = (MachineCodeDomain) element;

		switch (MachineCodeColumnProvider.COLUMNS.values()[columnIndex]) {
	           case Code:
	               // Only the Code column gets a custom text color.
	               return SWTResourceManager.getColor(item.getForecolor());	                 
	           default:
	                return null;
		}        
		
	}
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		MachineCodeDomain item = (MachineCodeDomain) element;

		// Each case returns the matching String field unchanged, so the text shown is exactly what
		// the row stores.
		switch (MachineCodeColumnProvider.COLUMNS.values()[columnIndex]) {
                 case Code:
                      return item.getCode();
                 case Type:
                      return item.getType();
                      
                 case Height:
                     return item.getHeight();
              	    
              	 case Weight:
              	     return item.getWeight();
              	    
              	 case Capacity:
       	            return item.getCapacity();
    	    
                 case Status:
                      return item.getStatus();
                 
                 case Status2:
                     return item.getStatus2();
                     
        	    case BackColor:
        	        return item.getBackcolor();
        	    case ForeColor:
        	        return item.getForecolor();
        	        
                 case OnOff:
                     return item.getOnoff();
                     
                 case LastDateTime:
                     return item.getLastdatetime();
                    
                 case Number:
                        return item.getNumber();
                        
                 case YTPoolName:
                    return item.getYtpoolname();
                    
                 case ARMGCCurrentPos:
                        return item.getCposition();
                        
                 case ARMGCTargetPos:
                    return item.getTposition();
                    
                 case RFIDDateTime:
                    return item.getRfiddatetime();
                    
                 case YTPath:
                    return item.getYtpath();
                    
                 case FromCoverag:
                     return item.getFromcoverag();
                
                 case ToCoverag:
                	 return item.getTocoverag();
                
                 case VirtualCrane:
                     return item.getVirtualcrane();
                
                 case AutoType:
                     return item.getAutotype();
                
                 case FromCoverag2:
                     return item.getFromcoverag2();
    
                 case ToCoverag2:
                     return item.getTocoverag2();
    
                 case FromCable:
                     return item.getFromcable();
    
                 case ToCable:
                     return item.getTocable();
    
                 case MachineConsole:
                     return item.getMachineconsole();
                                     
                 case UptFlg:
                     // An empty flag is shown as "N"; otherwise the stored value is shown, e.g.
                     // "Y" for rows added or marked changed by the view.
                     return NullChecker.fixNullString(item.getUptFlg()).equals("")?"N":item.getUptFlg();
                                     
                // Unmapped columns show no text.
                default:
                    return null;
		}
				
	}

}
