/*
 * Supplies the text for each grid cell of a PreferZoneGroupUo. Class codes are shown as readable
 * names, and comma-separated berth numbers are shown as berth names from the berth view data.
 * Images and colours are left at their defaults.
 */
package com.evratia.tos.ui.yard.policy.preferzone.view;

import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class PreferZoneGroupLabelProvider extends TGridLabelProvider {

	public PreferZoneGroupLabelProvider() {
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		PreferZoneGroupUo domain = (PreferZoneGroupUo) element;
		
		 // The column index selects the enum constant by ordinal, so it relies on COLUMNS order
		 // matching the column order.
		 switch ( PreferZoneGroupColumnProvider.COLUMNS.values()[columnIndex] ) {
         case ID: return String.valueOf(domain.getId());
         case CLASS: {
         	 // The four known codes map back to the names the add dialog offers; any other value
         	 // is shown as it is.
         	 String classInfo = NullChecker.fixNullString(domain.getClassInfo());
         	 if("IZ".equals(classInfo))
         	 	return "Import";
         	 else if("XZ".equals(classInfo))
          	 	return "Export";
         	 else if("TL".equals(classInfo))
           	 	return "T/S Local";
         	 else if("SH".equals(classInfo))
             	return "Shifting";
         	 else
        	 	return classInfo; 
         }
         case DISCAHRGEBERTH: return getBerthName(domain.getBerth());
         case LOADINGBERTH: return getBerthName(domain.getLoadingBerth());
         
         default: return null;
		 }
	}

	/**
	 * Splits the stored numbers on commas and looks up each one in the current berth data; a
	 * number with no match is shown as it is, and entries are joined with ", ". For example, "3,7"
	 * where only 3 is known gives "Berth A, 7".
	 */
	private String getBerthName(String berthNos){
		
		// Null or empty input gives null, so the cell shows no berth.
		if( berthNos == null || "".equals(berthNos) ) return null;
		
		StringBuilder builder = new StringBuilder();
		
		java.util.List<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
		
		String[] berthNoArray = berthNos.split(",");
		for(int i = 0 ; i < berthNoArray.length ; i++){
		
			String berthName = getBerthNameReal(berthNoArray[i], berthList);
			if(berthName == null || "".equals(berthName))
				berthName = berthNoArray[i];
			
			builder.append(berthName);
			if(i < berthNoArray.length-1) builder.append( ", " );
		}
		
		return builder.toString();
	}
	
	/**
	 * Scans the berth list in order and returns the name of the first matching berth number, or
	 * null when none matches.
	 */
	private String getBerthNameReal(String berthNo, java.util.List<BerthVoyageDomain> berthList){
		for(BerthVoyageDomain berthVoyageDomain : berthList){
			if(berthNo.equals(berthVoyageDomain.getBrthNo()))
				return berthVoyageDomain.getBrthName();
		}
		
		return null;
	}
	
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

}
