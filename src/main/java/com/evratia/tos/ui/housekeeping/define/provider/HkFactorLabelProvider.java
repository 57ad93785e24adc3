/*
 * Supplies the text and icons for each cell of the factor grid from the FactorWeight of an
 * HkFactor row. Both methods turn the column index into a COLUMNS constant by position, so index 0
 * is ID and index 4 is LOGACTIVE. This holds only while the columns are created in enum order, and
 * an index past the last constant throws. The two flag columns show a checked or unchecked icon
 * with empty text, while ID, name and score are rendered as text.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.yard.housekeeping.define.domain.HkFactor;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HkFactorLabelProvider  extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		HkFactor hkFactor = (HkFactor) element;
		FactorWeight factorWeight = hkFactor.getFactorWeight();
		switch (HkFactorColumnProvider.COLUMNS.values()[columnIndex]) {
			case APPLY : {
				           if ( factorWeight.isApply())
                               return ResourceManager.getPluginImage("/icons/define/checked.gif");       
						   else
							   return ResourceManager.getPluginImage("/icons/define/unchecked.gif");     
					     }         
			case LOGACTIVE : { 
				           if ( factorWeight.isActiveFlag())
			                   return ResourceManager.getPluginImage("/icons/define/checked.gif");    
			    	       else
			    	    	   return ResourceManager.getPluginImage("/icons/define/unchecked.gif");  
			    }        
			default           			   : return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		HkFactor hkFactor = (HkFactor) element;
		FactorWeight factorWeight = hkFactor.getFactorWeight();
		switch (HkFactorColumnProvider.COLUMNS.values()[columnIndex]) {
		case ID 	  : return Long.toString(factorWeight.getId());
		case SERVICENM: return NullChecker.fixNullString(factorWeight.getFactorName());
		case MAXSCORE : return NullChecker.fixNullString(Long.valueOf(factorWeight.getWeight()));
		// The flag cells return empty text because their value is drawn as the icon from
		// getColumnImage.
		case APPLY 	  : return "";
		case LOGACTIVE: return "";
		default		  : return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) { return null; }

	@Override
	public Color getForeground(Object element, int columnIndex) { return null; }
}
