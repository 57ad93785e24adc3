/*
 * Supplies the cell text for the filter log grid, reading each row as an HkJobLogUo and choosing
 * the value by treating the column index as an ordinal of HkJobLogFilterColumnProvider.COLUMNS.
 * Images, foreground and background are always null, so the grid keeps its defaults.
 */
package com.evratia.tos.ui.housekeeping.job.log.provider;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.housekeeping.job.log.HkJobLogUo;
import com.evratia.tos.yard.housekeeping.HkProcessType;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HkJobLogFilterLabelProvider extends TGridLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		HkJobLogUo domain= (HkJobLogUo) element;
		
		// The column index must equal the constant's ordinal, so reordering COLUMNS shifts every
		// column's text; a constant with no case here reaches the null return below.
		switch (HkJobLogFilterColumnProvider.COLUMNS.values()[columnIndex]) {
		case PROCESSTYPE:
			return domain.getProcesstype().name();
		case CNTRNO:
			return domain.getCntrno();
		case CNTRPOINT:
			return Integer.toString(domain.getCntrpoint().intValue());
		case LOC:
			return domain.getLocation();
		case SERVICETYPE:
			return domain.getServicetype();
		case SERVICENM:
			return domain.getServicename();
		case FILTERUNIT:
			return domain.getFilterunit();
		case RESULT:
			// For candidates the filter value marks a rejection, otherwise a pass
			if(HkProcessType.Candidate.equals(domain.getProcesstype())){
				// Example: a Candidate row with filter value true shows "Fail", while a row of any
				// other process type with true shows "Success".
				if(domain.isFiltervalue()){
					return "Fail";
				}else{
					return "Success";
				}
			}else{
				if(domain.isFiltervalue()){
					return "Success";
				}else{
					return "Fail";					
				}
			}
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
